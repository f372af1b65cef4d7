package bean;

/**
 * One collected resource. Stored with Gson as a list under the SP key "COLLECTION"; entries are
 * matched by url.
 */
public class CollectionItem {
    public String img;
    public String title;
    public String desc;
    public String url;

    public CollectionItem(String img, String title, String desc, String url) {
        this.img = img;
        this.title = title;
        this.desc = desc;
        this.url = url;
    }
}

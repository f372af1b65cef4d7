package bean;

/**
 * One opened resource. Stored with Gson as a list under the SP key "HISTORY"; entries are matched
 * by url. date is "yyyy-MM-dd HH:mm:ss" (the history tabs filter on its day), and collected is the
 * star the history list shows and toggles.
 */
public class HistoryItem {
    public String date;
    public String thumbUrl;
    public String name;
    public String kinds;
    public boolean collected;
    public String url;

    public HistoryItem(String date, String thumbUrl, String name, String kinds, boolean collected, String url) {
        this.date = date;
        this.thumbUrl = thumbUrl;
        this.name = name;
        this.kinds = kinds;
        this.collected = collected;
        this.url = url;
    }
}

// Stands in for the app maker's stark.common.bean.StkResBean (not served): one resource of the catalogue
// (see StkResApi). selected is the screen's collected flag, not part of the catalogue.
package stark.common.bean;

import java.util.List;

public class StkResBean {
    private int id;
    private String name;
    private String desc;
    private String thumbUrl;
    private String url;
    private List<String> tagNameList;
    private transient boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

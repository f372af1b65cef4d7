// Stands in for the app maker's stark.common.bean.StkTagResBean (not served): a child tag of the catalogue
// with its resources (see StkResApi.getChildTagAndResource).
package stark.common.bean;

import java.util.List;

public class StkTagResBean {
    private final String hashid;
    private final String name;
    private final List<StkResBean> dataList;

    public StkTagResBean(String hashid, String name, List<StkResBean> dataList) {
        this.hashid = hashid;
        this.name = name;
        this.dataList = dataList;
    }

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }

    public List<StkResBean> getDataList() {
        return dataList;
    }
}

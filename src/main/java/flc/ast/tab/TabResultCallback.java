package flc.ast.tab;

import java.util.List;

import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

import callback.ResultCallback;

/**
 * Routes API results into a TabFragment. Kind 0 is one tag's resource page; any other kind is the
 * child tag listing.
 */
public final class TabResultCallback implements ResultCallback {
    public final int kind;
    public final TabFragment fragment;

    public TabResultCallback(TabFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean success, String msg, Object obj) {
        TabFragment fragment2;
        switch (this.kind) {
            case 0:
                List<StkResBean> data = (List) obj;
                // A failed, null or empty result leaves the adapter as it was.
                if (success && data != null && data.size() > 0) {
                    fragment2 = this.fragment;
                    if (TabFragment.getPage(fragment2) == 1) {
                        TabFragment.getRankAdapter(fragment2).setList(data);
                        return;
                    } else {
                        TabFragment.getRankAdapter(fragment2).addData(data);
                        return;
                    }
                } else {
                    return;
                }
            default:
                List<StkTagResBean> data2 = (List) obj;
                if (success && data2 != null && data2.size() > 0) {
                    fragment2 = this.fragment;
                    for (StkTagResBean tagResBean : data2) {
                        // Items pile up in listAll across results, and the adapter is given the
                        // whole accumulated list.
                        TabFragment.getListAll(fragment2).addAll(tagResBean.getDataList());
                    }
                    TabFragment.getRankAdapter(fragment2).setList(TabFragment.getListAll(fragment2));
                    return;
                }
                return;
        }
    }
}

/*
 * Routes the answer to a TabFragment request into that fragment's adapter, choosing the branch by
 * the kind given at construction. Kind 0 means one page of a tag's resources, and any other value
 * means child tags with their resources.
 */
package flc.ast.tab;

import java.util.List;

import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

import callback.ResultCallback;

public final class TabResultCallback implements ResultCallback {
    public final int kind;
    public final TabFragment fragment;

    public TabResultCallback(TabFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean success, String msg, Object obj) {
        switch (this.kind) {
            case 0:
                List<StkResBean> data = (List) obj;
                // A failed or empty answer returns early and leaves the shown rows unchanged.
                if (success && data != null && data.size() > 0) {
                    // Page 1 replaces the rows, and later pages append to them.
                    if (TabFragment.getPage(this.fragment) == 1) {
                        TabFragment.getRankAdapter(this.fragment).setList(data);
                        return;
                    } else {
                        TabFragment.getRankAdapter(this.fragment).addData(data);
                        return;
                    }
                } else {
                    return;
                }
            default:
                List<StkTagResBean> tags = (List) obj;
                if (success && tags != null && tags.size() > 0) {
                    for (StkTagResBean tagResBean : tags) {
                        TabFragment.getListAll(this.fragment).addAll(tagResBean.getDataList());
                    }
                    // The whole gathered list is shown, so rows from every child tag appear in the
                    // order of the answer.
                    TabFragment.getRankAdapter(this.fragment).setList(TabFragment.getListAll(this.fragment));
                    return;
                }
                return;
        }
    }
}

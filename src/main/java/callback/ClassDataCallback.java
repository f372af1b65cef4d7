package callback;

import flc.ast.fragment.RankingFragment;
import flc.ast.tab.KindsFragment;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkTagResBean;

/**
 * Routes API results into a fragment. Kind 9 is RankingFragment's tag list; any other kind (10)
 * is one page of a KindsFragment.
 */
public final class ClassDataCallback implements ResultCallback {
    public final int kind;
    public final BaseNoModelFragment fragment;

    public ClassDataCallback(BaseNoModelFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean success, String msg, Object obj) {
        List data = (List) obj;
        // A failed, null or empty result leaves the fragment as it was.
        if (!success || data == null || data.size() == 0) {
            return;
        }
        switch (this.kind) {
            case 9:
                RankingFragment.showTabData((RankingFragment) this.fragment, (List<StkTagResBean>) data);
                return;
            default:
                KindsFragment kindsFragment = (KindsFragment) this.fragment;
                // Page 1 replaces the list, later pages append to it.
                if (KindsFragment.getPage(kindsFragment) == 1) {
                    KindsFragment.getPlayLetAdapter(kindsFragment).setList(data);
                } else {
                    KindsFragment.getPlayLetAdapter(kindsFragment).addData(data);
                }
                KindsFragment.refreshCollected(kindsFragment);
                return;
        }
    }
}

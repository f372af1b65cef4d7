/*
 * Supplies fragments and titles to a ViewPager from one of three hosts chosen by type: a
 * KindsActivity, a ViewingHistoryActivity or a RankingFragment. Each method casts host to that
 * class and reads the host's fragment list or title list by the same index.
 */
package flc.ast.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import flc.ast.fragment.RankingFragment;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    // 0: KindsActivity, 1: ViewingHistoryActivity, otherwise RankingFragment
    public final int type;
    /**
     * Declared as Object so that one adapter class serves both activities and the fragment. A host
     * of the wrong class for type throws ClassCastException in any of the three methods.
     */
    public final Object host;

    public TabPagerAdapter(Object host, FragmentManager fragmentManager, int type) {
        super(fragmentManager);
        this.type = type;
        this.host = host;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        switch (this.type) {
            case 0:
                return KindsActivity.getFragments((KindsActivity) this.host).size();
            case 1:
                return ViewingHistoryActivity.getFragments((ViewingHistoryActivity) this.host).size();
            default:
                return RankingFragment.getFragments((RankingFragment) this.host).size();
        }
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    public final Fragment getItem(int i) {
        switch (this.type) {
            case 0:
                return KindsActivity.getFragments((KindsActivity) this.host).get(i);
            case 1:
                return ViewingHistoryActivity.getFragments((ViewingHistoryActivity) this.host).get(i);
            default:
                return RankingFragment.getFragments((RankingFragment) this.host).get(i);
        }
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final CharSequence getPageTitle(int i) {
        switch (this.type) {
            case 0:
                // getCount comes from the fragment list only, so a title list shorter than the
                // fragment list throws IndexOutOfBoundsException when a title is requested for one
                // of the last pages.
                return KindsActivity.getTabTitle((KindsActivity) this.host).get(i);
            case 1:
                return ViewingHistoryActivity.getTabTitle((ViewingHistoryActivity) this.host).get(i);
            default:
                return RankingFragment.getTabTitle((RankingFragment) this.host).get(i);
        }
    }
}

package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.activity.MySettingActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CommentaryFragment;
import flc.ast.fragment.RankingFragment;
import flc.ast.fragment.ScreeningFragment;

/**
 * Launcher: the recommend, ranking and player pages in flContainer, switched by the bottom bar,
 * and the entry to the settings screen.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    private final Fragment[] pages = new Fragment[3];
    private Fragment current;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvCommentary.setOnClickListener(this);
        mDataBinding.tvRanking.setOnClickListener(this);
        mDataBinding.tvScreening.setOnClickListener(this);
        mDataBinding.tvSetting.setOnClickListener(this);
        // After a recreation the restored pages are reused and the page that was shown stays shown.
        int shown = 0;
        for (int i = 0; i < pages.length; i++) {
            pages[i] = getSupportFragmentManager().findFragmentByTag("page" + i);
            if (pages[i] != null && !pages[i].isHidden()) shown = i;
        }
        showPage(shown);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCommentary) {
            showPage(0);
        } else if (id == R.id.tvRanking) {
            showPage(1);
        } else if (id == R.id.tvScreening) {
            showPage(2);
        } else if (id == R.id.tvSetting) {
            startActivity(MySettingActivity.class);
        }
    }

    /**
     * Each page is made once on first use, then hidden and shown, so it keeps its state. The tab
     * of the shown page is marked selected.
     */
    private void showPage(int index) {
        if (pages[index] == null) {
            pages[index] = index == 0 ? new CommentaryFragment() : index == 1 ? new RankingFragment() : new ScreeningFragment();
        }
        Fragment page = pages[index];
        if (page == current) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment other : pages) {
            if (other != null && other != page) ft.hide(other);
        }
        if (page.isAdded()) {
            ft.show(page);
        } else {
            ft.add(R.id.flContainer, page, "page" + index);
        }
        ft.commit();
        current = page;
        mDataBinding.tvCommentary.setSelected(index == 0);
        mDataBinding.tvRanking.setSelected(index == 1);
        mDataBinding.tvScreening.setSelected(index == 2);
    }
}

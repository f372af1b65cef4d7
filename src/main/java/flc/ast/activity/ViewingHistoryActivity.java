/*
 * History screen with three tabs of HistoryFragment pages in a view pager, plus a delete-all
 * dialog. initData builds the tabs and then runs getClassData. getClassData reads the HISTORY
 * preference as a JSON list of HistoryItem only to choose between the tab area and the empty view.
 * Confirming the dialog blanks that key and re-runs the check. TabPagerAdapter receives this
 * activity, and the static getters expose the titles and fragments lists.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityViewingHistoryBinding;
import flc.ast.tab.HistoryFragment;

import bean.HistoryItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class ViewingHistoryActivity extends BaseAc<ActivityViewingHistoryBinding> {

    /**
     * Titles and fragments share indexes: entry i of each backs tab i.
     */
    private List<String> TabTitle = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Built once in initView; its buttons report back to onClick.
     */
    private Dialog mydelAllDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_viewing_history;
    }

    @Override
    public void initView() {
        mDataBinding.ivViewingHistoryBack.setOnClickListener(this);
        mDataBinding.tvhistorydelAll.setOnClickListener(this);
        // Must run before any click, since onClick shows this dialog without creating it.
        delAllDialog();
    }

    @Override
    public void initData() {
        setTabData();
        getClassData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvhistorydelAll) {
            mydelAllDialog.show();
        } else if (id == R.id.cancel) {
            mydelAllDialog.dismiss();
        } else if (id == R.id.conform) {
            // getClassData reads a blank key as no history, so the empty view comes back.
            SPUtil.putString(mContext, "HISTORY", "");
            getClassData();
            mydelAllDialog.dismiss();
        } else if (id == R.id.iv_viewing_history_back) {
            finish();
        }


    }

    private void getClassData() {
        String jsonValue = SPUtil.getString(mContext, "HISTORY", "");
        // Starts on the empty view; only a parsed non-empty list shows the tabs.
        mDataBinding.rlTabHis.setVisibility(View.GONE);
        mDataBinding.llTabDel.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(jsonValue)) {
            return;
        }

        Type getHistoryListType = new TypeToken<List<HistoryItem>>() {}.getType();
        List<HistoryItem> totalConfigList = GsonUtils.fromJson(jsonValue, getHistoryListType);

        if (totalConfigList.size() > 0) {
            mDataBinding.rlTabHis.setVisibility(View.VISIBLE);
            mDataBinding.llTabDel.setVisibility(View.GONE);
        } else {
            mDataBinding.rlTabHis.setVisibility(View.GONE);
            mDataBinding.llTabDel.setVisibility(View.VISIBLE);
        }

    }

    //获取头标
    private View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_history_tab, null);
        TextView tabView = view.findViewById(R.id.tv_tab_name);
        tabView.setText(TabTitle.get(position));
        return view;
    }

    private void setTabData() {
        TabTitle.add(getString(R.string.history_all));
        TabTitle.add(getString(R.string.history_week));
        TabTitle.add(getString(R.string.history_earlier));

        Calendar calendar = Calendar.getInstance();
        int actualMaximum = 1;
        // Day 1 of next month minus a day gives this month's day count. For example, in a
        // leap-year February, March 1 minus one day is the 29th. December's month 12 rolls into
        // January of the next year.
        calendar.set(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), actualMaximum);
        calendar.add(Calendar.DATE, -1);    //减一天，返回月份的最后一天
        int lastDay = calendar.get(Calendar.DAY_OF_MONTH);
        // The pages get 0, 7 and the month's day count for tabs 0, 1 and 2.
        fragments.add(HistoryFragment.newInstance(0));
        fragments.add(HistoryFragment.newInstance(7));
        fragments.add(HistoryFragment.newInstance(lastDay));

        for (String title : TabTitle) {
            mDataBinding.tabEdit.addTab(mDataBinding.tabEdit.newTab().setText(title));
        }

        mDataBinding.viewpagerEdit.setAdapter(new TabPagerAdapter(this, getSupportFragmentManager(), 1));
        mDataBinding.tabEdit.setupWithViewPager(mDataBinding.viewpagerEdit);

        // Custom views are set after setupWithViewPager, which rebuilds the tabs from the adapter
        // and would drop earlier views.
        for (int i = 0; i < mDataBinding.tabEdit.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabEdit.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }

        // The listener is added after tab 0 is already selected, so tab 0's underline and dark 16
        // sp title are applied by hand. Later changes go to HistoryTabHighlightListener.
        View view = mDataBinding.tabEdit.getTabAt(0).getCustomView();
        TextView tabName = view.findViewById(R.id.tv_tab_name);
        ImageView ivView = view.findViewById(R.id.iv_tab_line);
        ivView.setVisibility(View.VISIBLE);
        tabName.setTextColor(Color.parseColor("#131313"));
        tabName.setTextSize(16);
        mDataBinding.tabEdit.addOnTabSelectedListener(new HistoryTabHighlightListener());

    }

    private void delAllDialog() {
        mydelAllDialog = new Dialog(mContext, R.style.DialogStyle);
        //填充对话框的布局
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_empty_all, null);
        //将布局设置给Dialog
        mydelAllDialog.setContentView(inflate);
        // Back presses and outside taps cannot close it; only the cancel and confirm handlers
        // dismiss it.
        mydelAllDialog.setCancelable(false);
        //获取对话框所在的窗体
        Window dialogWindow = mydelAllDialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        // Width is 90% of the screen; for example, 1080 px gives 972. With bottom gravity, y
        // raises the dialog 80 px from the bottom edge.
        attributes.width = (int) (d.widthPixels * 0.9);
        attributes.y = 80;
        //将属性设置给窗体
        dialogWindow.setAttributes(attributes);
        inflate.findViewById(R.id.cancel).setOnClickListener(this);
        inflate.findViewById(R.id.conform).setOnClickListener(this);

    }

    // Static accessors used by the helper classes of this package.
    public static List<String> getTabTitle(ViewingHistoryActivity activity) {
        return activity.TabTitle;
    }

    public static List<Fragment> getFragments(ViewingHistoryActivity activity) {
        return activity.fragments;
    }
}

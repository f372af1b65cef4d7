package flc.ast.fragment;

import android.graphics.Color;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

/**
 * Styles RankingFragment's tabs through the tvTab text of their item_top custom view: selected is
 * dark, 16sp, on the zdj background; unselected is half-transparent, 14sp, with no background.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        TextView textView = tab.getCustomView().findViewById(R.id.tvTab);
        textView.setTextColor(Color.parseColor("#131313"));
        textView.setBackgroundResource(R.drawable.zdj);
        textView.setTextSize(16);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        TextView textView = tab.getCustomView().findViewById(R.id.tvTab);
        textView.setTextColor(Color.parseColor("#80131313"));
        textView.setBackgroundResource(0);
        textView.setTextSize(14);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}

package flc.ast.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

/**
 * Behaves exactly like TabHighlightListener, on the history tab view's ids. A style change made in
 * one class does not carry over to the other.
 */
public final class HistoryTabHighlightListener implements TabLayout.OnTabSelectedListener {
    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView textView = customView.findViewById(R.id.tv_tab_name);
        ImageView imageView = customView.findViewById(R.id.iv_tab_line);
        textView.setTextColor(Color.parseColor("#131313"));
        textView.setTextSize(16.0f);
        imageView.setVisibility(View.VISIBLE);
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView textView = customView.findViewById(R.id.tv_tab_name);
        ImageView imageView = customView.findViewById(R.id.iv_tab_line);
        // The unselected text keeps the same colour at alpha 0x80, about 50% opacity, and drops
        // from 16sp to 14sp.
        textView.setTextColor(Color.parseColor("#80131313"));
        textView.setTextSize(14.0f);
        // INVISIBLE rather than GONE keeps the image's space, so the tab width does not jump
        // between states.
        imageView.setVisibility(View.INVISIBLE);
    }
}

/*
 * Styles tabs whose custom view holds a title and a corner image. The selected tab gets #131313
 * text at 16sp and a visible image. An unselected tab gets the same color at about half alpha (the
 * 0x80 prefix), 14sp text and a hidden image. Reselecting a tab changes nothing.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

public final class TabHighlightListener implements TabLayout.OnTabSelectedListener {
    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        // getCustomView returns null for a tab without a custom view, so each tab this listener
        // serves must have one holding item_tab_title and corner_tag.
        View customView = tab.getCustomView();
        TextView textView = customView.findViewById(R.id.item_tab_title);
        ImageView imageView = customView.findViewById(R.id.corner_tag);
        textView.setTextColor(Color.parseColor("#131313"));
        textView.setTextSize(16.0f);
        imageView.setVisibility(View.VISIBLE);
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView textView = customView.findViewById(R.id.item_tab_title);
        ImageView imageView = customView.findViewById(R.id.corner_tag);
        textView.setTextColor(Color.parseColor("#80131313"));
        textView.setTextSize(14.0f);
        // INVISIBLE rather than GONE, so the image keeps its space and the tab does not resize.
        imageView.setVisibility(View.INVISIBLE);
    }
}

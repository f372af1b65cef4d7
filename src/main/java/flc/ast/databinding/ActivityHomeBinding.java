/*
 * Holds typed references to the home layout's views, so HomeActivity can wire the bottom-bar
 * clicks, mark the selected tab and add its pages into flContainer; ActivityHomeBindingImpl
 * supplies the binding behaviour.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The home screen: the page container and the four bottom-bar entries.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final FrameLayout flContainer;
    public final TextView tvCommentary;
    public final TextView tvRanking;
    public final TextView tvScreening;
    public final TextView tvSetting;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root, FrameLayout flContainer,
            TextView tvCommentary, TextView tvRanking, TextView tvScreening, TextView tvSetting) {
        // No observable fields are tracked, so the count is zero; the base keeps only root, which
        // getRoot returns.
        super((Object) bindingComponent, root, 0);
        this.flContainer = flContainer;
        this.tvCommentary = tvCommentary;
        this.tvRanking = tvRanking;
        this.tvScreening = tvScreening;
        this.tvSetting = tvSetting;
    }
}

/*
 * Holds final typed references to two ImageViews, a RecyclerView and a StkLinearLayout, each set
 * once in the constructor so screen code can use them without looking them up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivityPlayingHistoryBinding extends ViewDataBinding {
    public final StkLinearLayout container;
    public final ImageView backImage;
    public final RecyclerView historyList;
    public final ImageView playImage;

    public ActivityPlayingHistoryBinding(DataBindingComponent bindingComponent, View root
        , ImageView backImage, ImageView playImage, RecyclerView historyList, StkLinearLayout container) {
        // Passing 0 as the local field count means no observable fields are tracked; the cast
        // picks the Object-typed super constructor.
        super((Object) bindingComponent, root, 0);
        this.backImage = backImage;
        this.playImage = playImage;
        this.historyList = historyList;
        this.container = container;
    }

}

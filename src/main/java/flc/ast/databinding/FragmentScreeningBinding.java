/*
 * Holds typed references to the views of the screening fragment: two event containers, four
 * ImageView entries, a recent-items list with its container, an empty-state container and a
 * TextView. The constructor stores each argument in a final field and looks nothing up itself.
 * Screen code reads these fields to choose which container to show and to attach the list adapter.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class FragmentScreeningBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final ImageView selectVideoView;
    public final ImageView linkPlaybackView;
    public final ImageView localPlaybackView;
    public final ImageView recordPlayView;
    public final RecyclerView recentList;
    public final StkLinearLayout recentLayout;
    public final StkLinearLayout emptyLayout;
    public final TextView playingHistoryView;

    /**
     * Each entry view is named after the screen it opens. The four ImageViews are told apart only
     * by position.
     */
    public FragmentScreeningBinding(DataBindingComponent bindingComponent, View root
        , StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView selectVideoView
        , ImageView linkPlaybackView, ImageView localPlaybackView, ImageView recordPlayView
        , RecyclerView recentList, StkLinearLayout recentLayout, StkLinearLayout emptyLayout
        , TextView playingHistoryView) {
        // The 0 tells ViewDataBinding that this layout has no observable local fields, so no
        // listeners are registered and only direct calls change these views.
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.selectVideoView = selectVideoView;
        this.linkPlaybackView = linkPlaybackView;
        this.localPlaybackView = localPlaybackView;
        this.recordPlayView = recordPlayView;
        this.recentList = recentList;
        // recentLayout and emptyLayout are separate containers, so showing one and hiding the
        // other is left entirely to the caller.
        this.recentLayout = recentLayout;
        this.emptyLayout = emptyLayout;
        this.playingHistoryView = playingHistoryView;
    }

}

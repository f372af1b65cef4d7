/*
 * Holds the collection screen's views as final fields: the back and delete controls, the list, and
 * the content and empty containers. Each is assigned once from the mapper's lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivityMyCollectionBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final ImageView deleteImage;
    public final RecyclerView collectionList;
    public final StkLinearLayout contentLayout;
    public final StkLinearLayout emptyLayout;

    /**
     * contentLayout holds the list and emptyLayout the empty state. Both are StkLinearLayout, so
     * swapping them still compiles but inverts the empty check.
     */
    public ActivityMyCollectionBinding(DataBindingComponent bindingComponent, View root
        , ImageView backImage, ImageView deleteImage, RecyclerView collectionList, StkLinearLayout contentLayout
        , StkLinearLayout emptyLayout) {
        super((Object) bindingComponent, root, 0);
        this.backImage = backImage;
        this.deleteImage = deleteImage;
        // collectionList is the view the mapper finds by id rvDrama. backImage and deleteImage
        // come from ivCollectBack and ivCollectDelete.
        this.collectionList = collectionList;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
    }

}

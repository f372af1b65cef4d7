/*
 * Holds typed references to the views of the commentary fragment: three StkEvent1Container slots,
 * a Banner, three StkRecycleView lists, eight TextView entries and a daily card. Most views come
 * in through the constructor, while the constructor looks up the daily card's image and two texts
 * itself. Screen code reads these final fields to fill the lists, wire the entries and set the
 * daily card. The binding observes no fields, so nothing here updates on its own.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import flc.ast.R;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentCommentaryBinding extends ViewDataBinding {
    public final StkEvent1Container container1;
    public final StkEvent1Container container2;
    public final StkEvent1Container container3;
    public final Banner banner;
    public final StkRecycleView rvChinUs;
    public final StkRecycleView rvJapn;
    public final StkRecycleView rvChine;
    public final TextView llAnime;
    public final TextView llChinUs;
    public final TextView llChine;
    public final TextView llClassify;
    public final TextView llCollect;
    public final TextView llJapn;
    public final TextView llKins;
    public final TextView llRecord;
    public final ImageView ivDaily;
    public final TextView tvDailyName;
    public final TextView tvDailyDesc;

    /**
     * The daily card's three views are not passed in; they are looked up in root by id.
     */
    public FragmentCommentaryBinding(DataBindingComponent bindingComponent, View root
        , StkEvent1Container container1, StkEvent1Container container2, StkEvent1Container container3
        , Banner banner, StkRecycleView rvChinUs, StkRecycleView rvJapn, StkRecycleView rvChine
        , TextView llAnime, TextView llChinUs, TextView llChine, TextView llClassify, TextView llCollect
        , TextView llJapn, TextView llKins, TextView llRecord) {
        // Zero observable local fields, so no change listeners are registered for this layout.
        super((Object) bindingComponent, root, 0);
        this.container1 = container1;
        this.container2 = container2;
        this.container3 = container3;
        this.banner = banner;
        this.rvChinUs = rvChinUs;
        this.rvJapn = rvJapn;
        this.rvChine = rvChine;
        this.llAnime = llAnime;
        this.llChinUs = llChinUs;
        this.llChine = llChine;
        this.llClassify = llClassify;
        this.llCollect = llCollect;
        this.llJapn = llJapn;
        this.llKins = llKins;
        this.llRecord = llRecord;
        // findViewById searches the whole subtree of root and returns null when no view has the
        // id, so these three fields are null if the inflated layout lacks them. The generic return
        // type lets each call be assigned to its own field type without a cast.
        this.ivDaily = root.findViewById(R.id.ivDaily);
        this.tvDailyName = root.findViewById(R.id.tvDailyName);
        this.tvDailyDesc = root.findViewById(R.id.tvDailyDesc);
    }

}

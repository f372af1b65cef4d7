/*
 * Holds typed references to the views of the recording screen: a CameraView, four ImageViews and a
 * TextView. Each view comes in through the constructor and is kept in a final field, so screen
 * code can reach it without looking it up by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityRecordPlayBinding extends ViewDataBinding {
    public final CameraView cameraView;
    public final ImageView ivRecordBack;
    public final ImageView ivRecord;
    public final ImageView ivRecordFlash;
    public final ImageView ivRecordRotate;
    public final TextView tvRecordTime;

    /**
     * ivRecord is the record start/stop button. The four ImageViews are told apart only by position.
     */
    public ActivityRecordPlayBinding(DataBindingComponent bindingComponent, View root
        , CameraView cameraView, ImageView ivRecordBack, ImageView ivRecord, ImageView ivRecordFlash
        , ImageView ivRecordRotate, TextView tvRecordTime) {
        // The trailing 0 is the count of observable local fields, so this binding never registers
        // change listeners of its own.
        super((Object) bindingComponent, root, 0);
        this.cameraView = cameraView;
        this.ivRecordBack = ivRecordBack;
        this.ivRecord = ivRecord;
        this.ivRecordFlash = ivRecordFlash;
        this.ivRecordRotate = ivRecordRotate;
        this.tvRecordTime = tvRecordTime;
    }

}

// Stands in for the app maker's com.stark.camera.kit.filter.CameraActivity (not served): a plain camera screen,
// a cameraview CameraView tied to this screen's lifecycle, whose filter applyFilter sets.
package com.stark.camera.kit.filter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.filter.Filter;

public class CameraActivity extends AppCompatActivity {
    public CameraView cameraView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraView = new CameraView(this);
        cameraView.setExperimental(true);
        cameraView.setLifecycleOwner(this);
        setContentView(cameraView);
    }

    /** Shows the camera preview through filter. */
    public static void applyFilter(CameraActivity activity, Filter filter) {
        activity.cameraView.setFilter(filter);
    }
}

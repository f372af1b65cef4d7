// Stands in for the app maker's com.stark.picselect.activity.PictureSelectActivity (not served): a plain screen
// that shows the progress of copying picked media (percent and item index); setProgress may be called off
// the main thread.
package com.stark.picselect.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class PictureSelectActivity extends AppCompatActivity {
    private ProgressBar bar;
    private TextView text;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(text);
        setContentView(root);
    }

    /** Shows progress percent while item index (from 0) is copied. */
    public void setProgress(int progress, int index) {
        runOnUiThread(() -> {
            bar.setProgress(progress);
            text.setText(progress + "% (" + (index + 1) + ")");
        });
    }
}

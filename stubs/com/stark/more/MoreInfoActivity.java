// Stands in for the app maker's com.stark.more.MoreInfoActivity (not served): a plain screen listing
// "more" entries in a MoreItemAdapter (empty until filled).
package com.stark.more;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MoreInfoActivity extends AppCompatActivity {
    public final MoreItemAdapter adapter = new MoreItemAdapter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        setContentView(list);
    }
}

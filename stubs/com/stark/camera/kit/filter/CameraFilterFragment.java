// Stands in for the app maker's com.stark.camera.kit.filter.CameraFilterFragment (not served): a horizontal
// list of filters in a CameraFilterAdapter; mListener is whoever the host set to hear filter picks
// (null for none).
package com.stark.camera.kit.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CameraFilterFragment extends Fragment {
    public Object mListener;
    public final CameraFilterAdapter adapter = new CameraFilterAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        return list;
    }
}

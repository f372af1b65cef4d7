// Stands in for the app maker's com.stark.camera.kit.filter.CameraFilterAdapter (not served): the filter list,
// one text row per item (rows built in code), the row at selectedPosition highlighted.
package com.stark.camera.kit.filter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CameraFilterAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /** The selected row, -1 for none; set it, then notifyDataSetChanged. */
    public int selectedPosition = -1;

    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseViewHolder(row);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object item) {
        TextView row = (TextView) holder.itemView;
        row.setText(String.valueOf(item));
        row.setTextColor(holder.getBindingAdapterPosition() == selectedPosition ? Color.parseColor("#0090FF") : Color.parseColor("#131313"));
    }
}

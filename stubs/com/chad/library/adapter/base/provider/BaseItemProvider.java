// Stands in for BaseRecyclerViewAdapterHelper 3's BaseItemProvider (the library is not served):
// creates and binds the rows of one view type inside a BaseProviderMultiAdapter.
package com.chad.library.adapter.base.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseItemProvider<T> {
    private Context context;

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(@NonNull BaseViewHolder helper, T item);

    /** The context of the list the rows live in (set when the first row is created). */
    public Context getContext() {
        return context;
    }

    /** Inflates getLayoutId(); providers that build their row in code override this. */
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    /** Called by the adapter: remembers the list's context, then creates the row. */
    @NonNull
    public final BaseViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return onCreateViewHolder(parent, viewType);
    }
}

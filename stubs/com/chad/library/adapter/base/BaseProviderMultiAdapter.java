// Stands in for BaseRecyclerViewAdapterHelper 3's BaseProviderMultiAdapter (the library is not served):
// a BaseQuickAdapter whose rows are created and bound by the item provider registered for their view type.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseArray<BaseItemProvider<T>> providers = new SparseArray<>();

    /** The view type of the row at this position. */
    protected abstract int getItemType(@NonNull List<? extends T> data, int position);

    /** Registers a provider under its getItemViewType(); a later one with the same type replaces it. */
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        providers.put(provider.getItemViewType(), provider);
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return providerFor(viewType).createViewHolder(parent, viewType);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        providerFor(holder.getItemViewType()).convert(holder, item);
    }

    private BaseItemProvider<T> providerFor(int viewType) {
        BaseItemProvider<T> provider = providers.get(viewType);
        if (provider == null) {
            throw new IllegalStateException("No item provider for view type " + viewType);
        }
        return provider;
    }
}

// Stands in for the app maker's stark.common.basic.adaptermutil.StkProviderMultiAdapter (not served):
// a provider-based multi adapter whose rows all use the (last) data provider added; StkSingleSpanProvider
// is the ad-row provider, and this stand-in inserts no ad rows, so every row is valid data.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private int dataViewType;

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        if (!(provider instanceof StkSingleSpanProvider)) {
            dataViewType = provider.getItemViewType();
        }
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return dataViewType;
    }

    /** The data rows (all rows here, as no ad rows are inserted). */
    public List<T> getValidData() {
        return getData();
    }
}

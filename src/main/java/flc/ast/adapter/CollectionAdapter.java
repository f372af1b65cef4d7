/*
 * Multi-type adapter for CollectionItem rows. It registers a StkSingleSpanProvider built with 60
 * and then a MixedItemProvider built with 0; HistoryAdapter builds the same pair with 1.
 */
package flc.ast.adapter;

import app.provider.MixedItemProvider;

import bean.CollectionItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CollectionAdapter extends StkProviderMultiAdapter<CollectionItem> {
    public CollectionAdapter() {
        StkSingleSpanProvider<CollectionItem> stkSingleSpanProvider = new StkSingleSpanProvider<>(60);
        addItemProvider(stkSingleSpanProvider);
        addItemProvider(new MixedItemProvider(0));
    }
}

/*
 * Same provider pair as CollectionAdapter, typed for HistoryItem: a StkSingleSpanProvider built
 * with 60, then a MixedItemProvider built with 1 instead of 0.
 */
package flc.ast.adapter;

import app.provider.MixedItemProvider;

import bean.HistoryItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class HistoryAdapter extends StkProviderMultiAdapter<HistoryItem> {
    public HistoryAdapter() {
        StkSingleSpanProvider<HistoryItem> stkSingleSpanProvider = new StkSingleSpanProvider<>(60);
        addItemProvider(stkSingleSpanProvider);
        addItemProvider(new MixedItemProvider(1));
    }
}

/*
 * Adapter for StkResBean items: a StkSingleSpanProvider built with 60, then an StkItemProvider
 * given this adapter and 1. PlayLetAdapter instead passes 0 and uses a default single-span
 * provider.
 */
package flc.ast.adapter;

import app.provider.StkItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class RankKindsAdapter extends StkProviderMultiAdapter<StkResBean> {
    public static final int viewType = 0;

    public RankKindsAdapter() {
        StkSingleSpanProvider<StkResBean> stkSingleSpanProvider = new StkSingleSpanProvider<>(60);
        addItemProvider(stkSingleSpanProvider);
        addItemProvider(new StkItemProvider(this, 1));
    }
}

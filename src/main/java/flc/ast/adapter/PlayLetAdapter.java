/*
 * Adapter for StkResBean items that registers a default StkSingleSpanProvider and an
 * StkItemProvider given this adapter and 0. The checked flag is public and starts as FALSE.
 */
package flc.ast.adapter;

import app.provider.StkItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class PlayLetAdapter extends StkProviderMultiAdapter<StkResBean> {
    public static final int viewType = 0;
    public Boolean checked = Boolean.FALSE;

    public PlayLetAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new StkItemProvider(this, 0));
    }
}

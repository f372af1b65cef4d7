// Stands in for the app maker's com.stark.more.about.DefAboutItemAdapter (not served): the about list's adapter;
// its rows are bound by the provider added to it.
package com.stark.more.about;

import com.stark.more.entity.AboutItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {
    /** The number of about rows (data rows only). */
    public int getRealDataCount() {
        return getValidData().size();
    }
}

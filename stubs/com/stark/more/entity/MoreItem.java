// Stands in for the app maker's com.stark.more.entity.MoreItem (not served): one entry of the "more" list,
// a title and the screen it opens.
package com.stark.more.entity;

import android.app.Activity;
import android.content.Intent;

public class MoreItem {
    public final String title;
    public final Class<? extends Activity> target;

    public MoreItem(String title, Class<? extends Activity> target) {
        this.title = title;
        this.target = target;
    }

    /** Runs this entry's action from the host screen: opens its target screen. */
    public void action(Activity host) {
        host.startActivity(new Intent(host, target));
    }
}

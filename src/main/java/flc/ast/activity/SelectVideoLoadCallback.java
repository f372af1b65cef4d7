/*
 * RxUtil callback that fills SelectVideoActivity's video adapter. doBackground runs
 * LocalMediaQuery.query with the activity's context and code 2 and emits the result, and accept
 * then receives that list.
 */
package flc.ast.activity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.LocalMediaQuery;
import stark.common.basic.utils.RxUtil;

public final class SelectVideoLoadCallback implements RxUtil.Callback {
    public final SelectVideoActivity activity;

    public SelectVideoLoadCallback(SelectVideoActivity selectVideoActivity) {
        this.activity = selectVideoActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        List list = (List) obj;
        // Only a non-empty list replaces the adapter's contents; an empty query keeps whatever was
        // already shown.
        if (list.size() > 0) {
            SelectVideoActivity.getVideoAdapter(this.activity).setList(list);
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(LocalMediaQuery.query(this.activity.mContext, 2));
    }
}

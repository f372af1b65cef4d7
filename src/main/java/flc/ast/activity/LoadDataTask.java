/*
 * Loads local media for LocalPlaybackActivity through RxUtil. doBackground runs
 * LocalMediaQuery.query with the activity's context and code 2 and emits the result, and accept
 * then receives that list.
 */
package flc.ast.activity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.LocalMediaQuery;
import stark.common.basic.utils.RxUtil;

public final class LoadDataTask implements RxUtil.Callback {
    public final LocalPlaybackActivity activity;

    public LoadDataTask(LocalPlaybackActivity localPlaybackActivity) {
        this.activity = localPlaybackActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        List list = (List) obj;
        // An empty result leaves the adapter's current list in place instead of clearing it.
        if (list.size() > 0) {
            LocalPlaybackActivity.getVideoAdapter(this.activity).setList(list);
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(LocalMediaQuery.query(this.activity.mContext, 2));
    }
}

// Stands in for the app maker's stark.common.basic.utils.RxUtil (not served), on RxJava 3: doBackground runs
// on an io thread, each value it emits is handed to accept on the main thread. A Callback may override
// onNext instead of accept (accept hands on to it), as LocalPlaybackActivity does. Errors are dropped.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RxUtil {
    private RxUtil() {
    }

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        default void accept(T t) {
            onNext(t);
        }

        default void onNext(T t) {
        }
    }

    public static <T> void create(Callback<T> callback) {
        Observable.<T>create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command)))
                .subscribe(callback::accept, error -> {
                });
    }
}

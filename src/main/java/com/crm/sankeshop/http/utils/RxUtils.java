package com.crm.sankeshop.http.utils;

import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * Work on the IO scheduler, results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Ends the stream when the provider's activity/fragment is destroyed.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(LifecycleProvider<?> provider) {
        return provider.<T>bindToLifecycle();
    }

    /**
     * Binds to the object's lifecycle when it is a LifecycleProvider (the app's activities and
     * fragments are); any other object leaves the stream as it is.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(Object obj) {
        if (obj instanceof LifecycleProvider) {
            return bindToLifecycle((LifecycleProvider<?>) obj);
        }
        return upstream -> upstream;
    }
}

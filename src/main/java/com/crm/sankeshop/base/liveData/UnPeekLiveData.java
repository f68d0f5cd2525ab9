package com.crm.sankeshop.base.liveData;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * LiveData that does not replay: an observer gets only the values set after it started
 * observing, not the value current when it subscribed. getValue() still returns the current
 * value.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {

    private int version = 0;

    public UnPeekLiveData(T value) {
        super(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        final int startVersion = version;
        super.observe(owner, new Observer<T>() {
            private int seenVersion = startVersion;

            @Override
            public void onChanged(T t) {
                if (version > seenVersion) {
                    seenVersion = version;
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }
}

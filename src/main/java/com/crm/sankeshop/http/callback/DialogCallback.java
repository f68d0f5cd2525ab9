package com.crm.sankeshop.http.callback;

import android.content.Context;

/**
 * Callback that shows a loading dialog on the given context while the request runs. A null
 * context means no dialog.
 */
public abstract class DialogCallback<T> extends HttpCallback<T> {

    private final Context context;
    private String tips = "";

    public DialogCallback(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getTips() {
        return tips;
    }
}

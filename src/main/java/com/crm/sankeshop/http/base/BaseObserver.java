/*
 * Adapts an RxJava stream of already-typed values to an AbsCallback, adding a loading dialog and
 * user-facing error handling. The dialog opens as soon as the observer is built and is closed by
 * onNext, onError or onComplete. The Context is held weakly, so the observer does not keep a
 * finished screen alive; once it is collected, dialog calls and the login redirect are skipped.
 * Errors are sorted into API errors, HTTP errors and network or parse failures, and each becomes a
 * toast. The login-expired code clears the session and may open the login screen.
 */
package com.crm.sankeshop.http.base;

import android.content.Context;
import android.net.ParseException;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.crm.sankeshop.http.bean.ApiHttpException;
import com.crm.sankeshop.http.bean.NullDataSuccessException;
import com.crm.sankeshop.http.callback.AbsCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.login.LoginActivity;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.Utils;
import com.crm.sankeshop.widget.dialog2.LoadDialogManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

public class BaseObserver<T> implements Observer<T> {

    private WeakReference<Context> contextWeakReference;
    private boolean isShowDialog = false;
    /**
     * When false, every toast from this observer is suppressed, including the login-expired
     * message, but session clearing still runs.
     */
    private boolean isShowToast = true;
    private String dialogTips = "";
    /**
     * Only decides whether LoginActivity opens; the cached user and push alias are cleared on
     * expiry either way.
     */
    private boolean tokenExpireShowLoginPage = true;
    private AbsCallback<T> mCallback;
    private Object mTag;

    /**
     * Shows the dialog right away, before any subscription; with a null context no dialog can
     * show.
     */
    public BaseObserver(AbsCallback<T> absCallback, Context context, boolean isShowDialog, boolean isShowToast, String dialogTips, boolean tokenExpireShowLoginPage) {
        mCallback = absCallback;
        if (context != null) {
            contextWeakReference = new WeakReference<>(context);
        }
        this.isShowDialog = isShowDialog;
        this.isShowToast = isShowToast;
        this.dialogTips = dialogTips;
        this.tokenExpireShowLoginPage = tokenExpireShowLoginPage;
        showDialog();
    }

    public void setTag(Object object) {
        mTag = object;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Passes the Disposable to the callback's onPre before any value or error arrives.
        if (mCallback != null) {
            mCallback.onPre(d);
        }
    }

    @Override
    public void onNext(T value) {
        closeLoadingDialog();
        if (mCallback != null) {
            mCallback.onSuccess(value);
        }
    }

    private void showDialog() {
        if (isShowDialog) {
            if (contextWeakReference != null && contextWeakReference.get() != null) {
                LogUtils.e("showDialog2");
                LoadDialogManager.getInstance().show(contextWeakReference.get(), dialogTips);
            }
        }
    }

    private void closeLoadingDialog() {
        if (isShowDialog) {
            if (contextWeakReference != null && contextWeakReference.get() != null) {
                LogUtils.e("closeLoadingDialog2");
                LoadDialogManager.getInstance().close();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        closeLoadingDialog();
        // A NullDataSuccessException skips handleError, so no toast appears, and the callback gets
        // onSuccess(null) instead of onError.
        if (e instanceof NullDataSuccessException) {
            if (mCallback != null) {
                mCallback.onSuccess(null);
            }
        } else {
            // Toasts and the login redirect happen before the callback's onError runs.
            handleError(e);
            if (mCallback != null) {
                mCallback.onError(e);
            }
        }
    }


    /**
     * Everything is wrapped in try/catch, so a failure while reading or parsing an error body only
     * prints a stack trace and never escapes onError.
     */
    private void handleError(Throwable e) {
        try {
            if (e instanceof ApiHttpException) {
                ApiHttpException httpException = (ApiHttpException)e;
                // 65537: login expired, -2: no toast
                if (httpException.getCode() == 65537) {
                    toLogin(httpException.getMessage());
                } else if (httpException.getCode() != -2) {
                    String errorMsg = httpException.getMessage();
                    if (TextUtils.isEmpty(errorMsg)) {
                        toast("服务异常(" + httpException.getCode() + ")");
                    } else {
                        toast(errorMsg);
                    }
                }
            } else if (e instanceof HttpException) {
                HttpException exception = (HttpException)e;
                LogUtils.e("HttpException错误 -- > code :" + exception.code() + "  msg: " + exception.message());
                // Reads the raw error body as text for handleWithHttpCode; string() consumes the
                // body.
                String errorMsg = exception.response().errorBody().string();
                handleWithHttpCode(exception.code(), errorMsg);

            } else if (e instanceof SocketTimeoutException) {
                // Timeouts, JSON or parse failures, refused connections and any other throwable
                // all show the same network message.
                toast("网络开小差了");
            } else if (e instanceof JSONException
                || e instanceof ParseException) {
                toast("网络开小差了");
            } else if (e instanceof ConnectException) {
                toast("网络开小差了");
            } else {
                toast("网络开小差了");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only 400 looks inside the body: a JSON object with error_description shows that text. Every
     * other status, 401 and 5xx included, shows the load-failure text with the code; e.g. 404
     * gives the text ending in (404). A non-JSON 400 body throws and is absorbed by handleError's
     * catch.
     */
    private void handleWithHttpCode(int httpCode, String errorMsg) {
        switch (httpCode) {
            case 400: {
                String errorDesc = "";
                JsonObject jsonObject = JsonParser.parseString(errorMsg).getAsJsonObject();
                if (jsonObject.has("error_description")) {
                    errorDesc = jsonObject.get("error_description").getAsString();
                    toast(errorDesc);
                } else {
                    toast("加载失败(" + httpCode + ")");
                }
                break;
            }
            case 401:
            case 500:
            case 502:
                toast("加载失败(" + httpCode + ")");
                break;
            default:
                toast("加载失败(" + httpCode + ")");
                break;
        }
    }


    /**
     * Order: toast first, then clear the cached user and delete the push alias, then open login
     * only if the context survives and tokenExpireShowLoginPage is set.
     */
    private void toLogin(String message) {
        toast(message);
        // Null either because no context was passed or because it has been collected.
        Context context = contextWeakReference != null ? contextWeakReference.get() : null;
        UserCache.getInstance().clearAll();
        JPushInterface.deleteAlias(Utils.getContext(), 1);
        if (context != null && tokenExpireShowLoginPage) {
            LoginActivity.launch(context);
        }
    }

    /**
     * All user-facing messages pass through here, so isShowToast gates them in one place.
     */
    private void toast(String msg) {
        if (isShowToast) {
            ToastUtils.show(msg);
        }
    }

    /**
     * Needed for streams that complete without emitting, where onNext never closed the dialog.
     */
    @Override
    public void onComplete() {
        closeLoadingDialog();
    }

}

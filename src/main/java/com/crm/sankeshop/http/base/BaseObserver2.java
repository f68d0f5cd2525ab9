/*
 * Parses a raw response body into a typed result and reports it to an AbsCallback, with the same
 * dialog, toast and login-expiry handling as BaseObserver. The body must be a JSON object with an
 * integer code: 200 is success, with the result field converted to mType. The login-expired codes
 * and every other code are turned into ApiHttpException and sent through onError. Unlike
 * BaseObserver, the dialog opens in onSubscribe, not in the constructor. Code 65537 clears the
 * session and may open the login screen.
 */
package com.crm.sankeshop.http.base;

import android.content.Context;
import android.net.ParseException;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.crm.sankeshop.http.bean.ApiHttpException;
import com.crm.sankeshop.http.bean.RspBean;
import com.crm.sankeshop.http.callback.AbsCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.login.LoginActivity;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.Utils;
import com.crm.sankeshop.widget.dialog2.LoadDialogManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * T is the result type the callback sees; mType must describe the same type, because the generic
 * parameter is erased at runtime and Gson needs the real Type.
 */
public class BaseObserver2<T> implements Observer<ResponseBody> {

    private WeakReference<Context> contextWeakReference;
    private boolean isShowDialog = false;
    private boolean isShowToast = true;

    private String dialogTips = "";
    private boolean tokenExpireShowLoginPage = true;
    /**
     * Raw type, so onSuccess accepts whatever Gson builds from mType without a compile-time check.
     */
    private AbsCallback mCallback;
    private Type mType;

    public BaseObserver2(Type type, AbsCallback absCallback, Context context, boolean isShowDialog, boolean isShowToast, String dialogTips, boolean tokenExpireShowLoginPage) {
        this.mType = type;
        mCallback = absCallback;
        if (context != null) {
            contextWeakReference = new WeakReference<>(context);
        }
        this.isShowDialog = isShowDialog;
        this.isShowToast = isShowToast;
        this.dialogTips = dialogTips;
        this.tokenExpireShowLoginPage = tokenExpireShowLoginPage;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The dialog opens here, so it shows only once a subscription actually starts.
        showDialog();
        if (mCallback != null) {
            mCallback.onPre(d);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(ResponseBody value) {
        // Closed before parsing, so the dialog is gone even when the body turns into an error.
        closeLoadingDialog();
        try {
            // string() reads the whole body into memory; the finally block closes it whether
            // parsing succeeds or fails.
            String result = value.string();
            Gson gson = new Gson();
            JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();
            int code;
            // Stays empty when message is absent or JSON null, so the later fallbacks apply.
            String message = "";
            // A body without "code" is reported through onError.
            if (jsonObject.has("code")) {
                // A non-numeric code throws and lands in the catch below, so it is reported
                // through onError.
                code = jsonObject.get("code").getAsInt();
                if (jsonObject.has("message")) {
                    JsonElement jsonElement = jsonObject.get("message");
                    if (!jsonElement.isJsonNull()) {
                        message = jsonElement.getAsString();
                    }
                }
                switch (code) {
                    case 200:
                        // Bundles code and message with the parsed result so the two-argument
                        // onSuccess sees the whole envelope.
                        RspBean<T> results = new RspBean<>();
                        results.code = code;
                        results.message = message;
                        String data;
                        if (jsonObject.has("result")) {
                            JsonElement jsonElement = jsonObject.get("result");
                            // A missing or JSON-null result leaves results.result null, yet both
                            // success callbacks still fire.
                            if (jsonElement != null && !(jsonElement instanceof JsonNull)) {
                                data = jsonElement.toString();
                                // For String the callback gets the raw JSON text of result; e.g.
                                // {"id":1} stays that text instead of being parsed.
                                if (mType.equals(String.class)) {
                                    results.result = (T) data;
                                } else {
                                    // Any other type is converted by Gson; a shape mismatch throws
                                    // and becomes an onError.
                                    results.result = gson.fromJson(data, mType);
                                }
                            }
                        }
                        if (mCallback != null) {
                            // Both overloads are called in turn, first with the result alone, then
                            // with the envelope.
                            mCallback.onSuccess(results.result);
                            mCallback.onSuccess(results, results.result);
                        }
                        break;
                    // login expired codes are mapped to 65537
                    case 401:
                    case 4010:
                    case 4011:
                    case 4012:
                    case 4013:
                    case 4014:
                        // An empty server message is replaced with the default re-login text
                        // before handleError passes it to toLogin.
                        onError(new ApiHttpException(65537, TextUtils.isEmpty(message) ? "登录过期，请重新登录" : message));
                        break;
                    default:
                        // Other codes keep their value, so -2 stays silent and the rest show the
                        // server message or the fallback; e.g. code 5001 with an empty message
                        // shows the text ending in (5001).
                        onError(new ApiHttpException(code, message));
                }

            } else {
                // Goes to the catch like any other parse failure; handleError's last branch then
                // shows the network toast.
                throw new JsonParseException("missing code");
            }
        } catch (Exception e) {
            LogUtils.e("错误：" + e.getMessage());
            onError(e);
        } finally {
            value.close();
        }
    }

    private void showDialog() {
        if (isShowDialog) {
            if (contextWeakReference != null && contextWeakReference.get() != null) {
                LoadDialogManager.getInstance().show(contextWeakReference.get(), dialogTips);
            }
        }
    }

    private void closeLoadingDialog() {
        if (isShowDialog) {
            if (contextWeakReference != null && contextWeakReference.get() != null) {
                LoadDialogManager.getInstance().close();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        closeLoadingDialog();
        if (e != null) {
            e.printStackTrace();
        }
        // There is no NullDataSuccessException case here; every error reaches handleError and then
        // the callback's onError.
        handleError(e);
        if (mCallback != null) {
            mCallback.onError(e);
        }
    }

    /**
     * Same mapping as in BaseObserver; the try/catch keeps failures from reading or parsing an
     * error body inside this method.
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
                // Non-2xx responses arrive as HttpException from the RxJava adapter; the error
                // body text is passed on for the 400 case.
                String errorMsg = exception.response().errorBody().string();
                handleWithHttpCode(exception.code(), errorMsg);

            } else if (e instanceof SocketTimeoutException) {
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
     * Only a 400 body is parsed for error_description; every other status shows the load-failure
     * text with its code.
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

    private void toLogin(String message) {
        toast(message);
        Context context = contextWeakReference != null ? contextWeakReference.get() : null;
        UserCache.getInstance().clearAll();
        JPushInterface.deleteAlias(Utils.getContext(), 1);
        // The cache and push alias were already cleared above, so only the redirect depends on the
        // context and the flag.
        if (context != null && tokenExpireShowLoginPage) {
            LoginActivity.launch(context);
        }
    }

    /**
     * Gates every message from this observer, the login-expired one included.
     */
    private void toast(String msg) {
        if (isShowToast) {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void onComplete() {
        // Covers streams that complete without emitting, where onNext never closed the dialog.
        closeLoadingDialog();
    }
}

/*
 * Builds and sends one HTTP call through the Api of the SanKeHttp singleton. A static factory
 * fixes the method (GET, POST or FILE). Chained setters then store query or body parameters, a raw
 * body, path substitutions, a lifecycle owner, a context, and toast and login flags on the
 * instance. execute chooses one Api call from that state, and go binds it to the lifecycle,
 * applies RxUtils schedulers and subscribes a BaseObserver2 built from the callback and flags.
 * Setters must run before execute.
 */
package com.crm.sankeshop.http;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.crm.sankeshop.http.base.Api;
import com.crm.sankeshop.http.base.BaseObserver2;
import com.crm.sankeshop.http.bean.HttpParams;
import com.crm.sankeshop.http.bean.HttpPath;
import com.crm.sankeshop.http.callback.AbsCallback;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.HttpUtils;
import com.crm.sankeshop.http.utils.RxUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class SimpleRequest {
    /**
     * Holds the collected key/value pairs. GET sends them as the query, and POST sends them as
     * JSON, form fields or query depending on the flags below.
     */
    private HttpParams httpParams;
    @Method
    private int type = Method.GET;
    /**
     * When non-null, a POST sends this body and ignores httpParams and both flags.
     */
    private RequestBody requestBody;
    private String url;
    private boolean isShowDialog = false;
    private String dialogTips = "";
    private boolean isShowToast = true;
    private Context context;
    private boolean tokenExpireShowLoginPage = true;
    private HttpPath httpPath;
    private boolean formUrlEncoded = false;
    private boolean postQuery = false;
    /**
     * Set only when with() receives a LifecycleProvider; otherwise the request is bound to no
     * lifecycle.
     */
    private LifecycleProvider lifecycle;

    //文件上传
    private List<MultipartBody.Part> parts = null;

    public SimpleRequest(String url, @Method int type) {
        this.url = url;
        this.type = type;
        this.httpParams = new HttpParams();
    }

    public SimpleRequest(String url, List<MultipartBody.Part> parts, @Method int type) {
        this.url = url;
        this.type = type;
        this.parts = parts;
        this.httpParams = new HttpParams();
    }

    public static SimpleRequest post(String url) {
        return new SimpleRequest(url, Method.POST);
    }

    public static SimpleRequest get(String url) {
        return new SimpleRequest(url, Method.GET);
    }

    public static SimpleRequest file(String url, List<MultipartBody.Part> parts) {
        return new SimpleRequest(url, parts, Method.FILE);
    }

    public SimpleRequest put(String key, Object value) {
        // Null values are dropped, so put("page", null) leaves the params untouched. If nothing
        // else is added, a GET then goes out without a query.
        if (value != null) {
            httpParams.put(key, value);
        }
        return this;
    }

    public SimpleRequest putAll(HashMap<String, Object> map) {
        if (map != null) {
            Iterator<String> keys = map.keySet().iterator();
            String key;
            while (keys.hasNext()) {
                key = keys.next();
                // Only null keys are skipped here; unlike put, null values are passed on to
                // httpParams.
                if (key != null) {
                    httpParams.put(key, map.get(key));
                }
            }
        }
        return this;
    }

    public SimpleRequest put(RequestBody body) {
        requestBody = body;
        return this;
    }

    public SimpleRequest put(Object obj) {
        // For GET, a Map replaces the query parameters. Any other object becomes requestBody,
        // which the GET branch of execute does not read.
        if (type == Method.GET && obj instanceof Map) {
            Map<String, String> map = (Map<String, String>) obj;
            httpParams.setUrlParamsMap(map);
            return this;
        }
        if (obj instanceof RequestBody) {
            requestBody = (RequestBody) obj;
        } else if (obj != null) {
            Gson gson = new Gson();
            String jsonStr = gson.toJson(obj);
            requestBody = RequestBody.create(HttpParams.MEDIA_TYPE_JSON, jsonStr);
        }
        return this;
    }

    /**
     * 用来设置生命周期监听的。通过对rxjava2的封装，绑定生命周期之后，如果view已经被销毁，网络请求的回调不会进行回调
     * 支持activity、fragment对象
     */
    public SimpleRequest with(Object obj) {
        // One object can match both checks, so a Context that is also a LifecycleProvider sets
        // lifecycle and context together.
        if (obj instanceof LifecycleProvider) {
            lifecycle = (LifecycleProvider) obj;
        }
        if (obj instanceof Context) {
            context = (Context) obj;
        } else if (obj instanceof Fragment) {
            Fragment fm = (Fragment) obj;
            context = fm.getContext();
        }
        return this;
    }

    public SimpleRequest path(String key, String value) {
        // Created on first use, so repeated path() calls add to the same substitutions.
        if (httpPath == null) {
            httpPath = new HttpPath();
        }
        httpPath.put(key, value);
        return this;
    }

    public SimpleRequest formUrlEncoded() {
        // execute checks this before postQuery, so when both are set the form-encoded call wins.
        formUrlEncoded = true;
        return this;
    }

    public SimpleRequest postQuery() {
        postQuery = true;
        return this;
    }

    public SimpleRequest disableToast() {
        isShowToast = false;
        return this;
    }

    public SimpleRequest isShowToast(boolean isShow) {
        this.isShowToast = isShow;
        return this;
    }

    public SimpleRequest setTokenExpireShowLoginPage(boolean isShowLoginPage) {
        this.tokenExpireShowLoginPage = isShowLoginPage;
        return this;
    }

    /**
     * Applies path substitution, then picks one Api call by method and collected data. For POST
     * the order is explicit body, empty params, form, query, then JSON.
     */
    public <T> void execute(@Nullable AbsCallback<T> callback) {
        Api api = SanKeHttp.getInstance().getApi();
        if(httpPath != null && !httpPath.isEmpty()) {
            // The substituted URL overwrites the url field itself.
            url = httpPath.getPathUrl(url);
        }
        switch (type) {
            case Method.GET: {
                //get请求
                if (this.httpParams.isEmpty()) {
                    go(api.get(url), callback);
                } else {
                    go(api.get(url, this.httpParams.getUrlParams()), callback);
                }
                break;
            }
            case Method.POST: {
                //post请求
                if (this.requestBody != null) {
                    go(api.post(url, requestBody), callback);
                } else {
                    if (this.httpParams.isEmpty()) {
                        // With no params, a literal {} JSON body is sent rather than an empty
                        // body.
                        RequestBody requestBody = RequestBody.create(HttpParams.MEDIA_TYPE_JSON, "{}");
                        go(api.post(url, requestBody), callback);
                    } else if (formUrlEncoded) {
                        go(api.post(url, this.httpParams.getUrlParams()), callback);
                    } else if (postQuery) {
                        go(api.postQuery(url, this.httpParams.getUrlParams()), callback);
                    } else {
                        String json = this.httpParams.toJsonString();

                        RequestBody body = RequestBody.create(HttpParams.MEDIA_TYPE_JSON, json);
                        go(api.post(url, body), callback);
                    }
                }
                break;
            }
            case Method.FILE: {
                //上传文件
                if(parts != null){
                    go(api.upload(url,parts),callback);
                }
                break;
            }
        }
    }

    /**
     * Binds the lifecycle before the schedulers, takes dialog settings from the callback, and
     * subscribes a BaseObserver2 carrying the type, callback, context and flags.
     */
    private <T> void go(Observable<ResponseBody> observable, AbsCallback<T> cb) {
        if (lifecycle != null) {
            observable = observable.compose(RxUtils.bindToLifecycle(lifecycle));
        }
        boolean isShow = false;
        String tips = "";
        if (cb != null && cb instanceof DialogCallback) {
            DialogCallback<T> temp = (DialogCallback<T>) cb;
            // A DialogCallback's context replaces any set by with(), even when it is null. A null
            // context means no dialog and empty tips.
            context = temp.getContext();
            if (context != null) {
                isShow = true;
                tips = temp.getTips();
            }
        }

        Type type = HttpUtils.getType(cb);
        observable.compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver2<T>(type, cb, context, isShow, isShowToast, tips, tokenExpireShowLoginPage));
    }

}

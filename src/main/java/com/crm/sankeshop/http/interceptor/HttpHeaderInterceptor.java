/*
 * Rewrites each outgoing request before it is sent. The token header is added only when the stored
 * token is non-empty, and the tenant mark is always added.
 */
package com.crm.sankeshop.http.interceptor;

import android.text.TextUtils;

import com.crm.sankeshop.http.net.ServerCommCfg;
import com.crm.sankeshop.http.utils.UserCache;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the login token (when one is stored) and the tenant mark to every request.
 */
public class HttpHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String token = UserCache.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            // header() replaces any existing token header instead of adding a second one.
            builder.header("token", token);
        }
        builder.header("fix_tenant_mark", ServerCommCfg.getTalentMark());
        // The rebuilt request, not the original, goes down the chain.
        return chain.proceed(builder.build());
    }
}

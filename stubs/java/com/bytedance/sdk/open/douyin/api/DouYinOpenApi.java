// Stand-in for the Douyin open SDK's DouYinOpenApi (SDK not served by the registry).
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

/**
 * Talks to the Douyin app.
 */
public interface DouYinOpenApi {

    /** True when the Douyin app is installed. */
    boolean isAppInstalled();

    /** Starts sign-in in the Douyin app; false when it could not be started. */
    boolean authorize(Authorization.Request request);

    /**
     * Reads a request or response the Douyin app delivered in {@code intent} and hands it to
     * {@code handler}; false (after {@code handler.onErrorIntent}) when the intent carries none.
     */
    boolean handleIntent(Intent intent, IApiEventHandler handler);
}

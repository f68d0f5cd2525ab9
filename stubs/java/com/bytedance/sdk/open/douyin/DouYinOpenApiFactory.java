// Stand-in for the Douyin open SDK's DouYinOpenApiFactory (SDK not served by the registry).
// Sign-in through another app is a service that is not rebuilt: the Douyin app is reported as not
// installed, authorization can't be started, and no response ever arrives.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

/**
 * Creates the object that talks to the Douyin app.
 */
public final class DouYinOpenApiFactory {

    private static DouYinOpenConfig config;

    private DouYinOpenApiFactory() {
    }

    /** Registers the app's client key. */
    public static void init(DouYinOpenConfig openConfig) {
        config = openConfig;
    }

    /** The registered client key settings, or null before {@link #init}. */
    public static DouYinOpenConfig getConfig() {
        return config;
    }

    public static DouYinOpenApi create(Activity activity) {
        return new DouYinOpenApi() {
            @Override
            public boolean isAppInstalled() {
                return false;
            }

            @Override
            public boolean authorize(Authorization.Request request) {
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IApiEventHandler handler) {
                // The Douyin app never answers here, so no intent carries a response.
                if (handler != null) {
                    handler.onErrorIntent(intent);
                }
                return false;
            }
        };
    }
}

// Stand-in for the Douyin open SDK's IApiEventHandler (SDK not served by the registry).
package com.bytedance.sdk.open.aweme.common.handler;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

/**
 * Receives what the Douyin app hands back to the app's entry activity.
 */
public interface IApiEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);

    /** The intent carried no request or response. */
    void onErrorIntent(Intent intent);
}

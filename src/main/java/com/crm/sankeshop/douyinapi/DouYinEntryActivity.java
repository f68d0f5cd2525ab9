/*
 * Receives a result intent from the Douyin open SDK. onCreate creates a DouYinOpenApi and hands
 * the launching intent to handleIntent with this activity as the handler, which reports through
 * onReq, onResp or onErrorIntent. For response type 2, onResp posts the authCode in a
 * DouYinLoginEvent through EventManager when authorization succeeded. Every response and error
 * path then finishes the activity.
 */
package com.crm.sankeshop.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.crm.sankeshop.event.DouYinLoginEvent;
import com.crm.sankeshop.utils.EventManager;

public class DouYinEntryActivity extends Activity implements IApiEventHandler {

    DouYinOpenApi douYinOpenApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        douYinOpenApi = DouYinOpenApiFactory.create(this);
        douYinOpenApi.handleIntent(this.getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        //不需要处理
    }

    @Override
    public void onResp(BaseResp baseResp) {
        //4：分享，2：授权
        if (baseResp.getType() == 4) {
            Share.Response response = (Share.Response) baseResp;
        } else if (baseResp.getType() == 2) {
            Authorization.Response response = (Authorization.Response) baseResp;
            // A failed authorization posts nothing, but the activity still finishes below.
            if (baseResp.isSuccess()) {
                //获得authCode
                EventManager.post(new DouYinLoginEvent(response.authCode));
            }
        }
        finish();
    }

    @Override
    public void onErrorIntent(Intent intent) {
        //错误数据
        finish();
    }
}

/*
 * Hands each intent this activity receives, the one it was created with and any later one, to a
 * WeChat API object made with the app's id, which then calls back onReq or onResp on this
 * activity. Both callbacks end with finish().
 */
package com.crm.sankeshop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.crm.sankeshop.event.WxPaySuccessEvent;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.EventManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Entry activity WeChat returns payment results to. A successful payment posts
 * WxPaySuccessEvent; a cancelled or failed one shows a toast. It finishes on every response.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, SanKeConstant.WEI_XIN_APP_ID);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent() calls return it and not the one the activity
        // was created with.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // handleIntent returns false when the intent holds nothing the WeChat API can read; no
        // callback will then finish the activity, so it closes here.
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // A response of any other type skips this block and only finishes.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventManager.post(new WxPaySuccessEvent());
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtils.show("支付已取消");
            } else {
                ToastUtils.show("支付失败");
            }
        }
        finish();
    }
}

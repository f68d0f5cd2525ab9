/*
 * Binds a phone number to a third-party login (Alipay, Douyin or WeChat) and then signs the user
 * in. launch puts the platform, the platform code, the access token and the home flag into extras,
 * which initView reads back. Getting a code validates the phone, clears the cached token, requests
 * a "bind" code and starts a countdown on success. Confirming validates the phone and code, then
 * calls bindThreePlatform. If that succeeds, it logs in with the returned phone. The loading
 * dialog is closed on every completion path of both requests.
 */
package com.crm.sankeshop.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.user.UserInfo;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.main.MainActivity;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.VerifyCodeTimer;
import com.crm.sankeshop.widget.dialog2.LoadDialogManager;

public class BindPhoneActivity extends BaseActivity2 implements View.OnClickListener {
    //手机号
    private EditText et_phone;
    //验证码
    private EditText et_code;
    //获取验证码tv
    private TextView tv_getCode;
    private SuperTextView stv_ok;
    private TextView tv_tip;

    /**
     * These values are what launch expects as bindPlatform.
     */
    public static final String BIND_PLATFORM_ZFB = "ALI";
    public static final String BIND_PLATFORM_DY = "DOUYIN";
    public static final String BIND_PLATFORM_WX = "WEIXIN";

    private VerifyCodeTimer verifyCodeTimer;
    /**
     * code holds the code from the third-party platform. The user's SMS code is a separate local
     * inside bind().
     */
    private String bindPlatform, code, accessToken;
    private boolean isStartHome;

    public static void launch(Context mContext, String bindPlatform, String code, String accessToken, boolean isStartHome) {
        Intent intent = new Intent(mContext, BindPhoneActivity.class);
        intent.putExtra("bindPlatform", bindPlatform);
        intent.putExtra("code", code);
        intent.putExtra("accessToken", accessToken);
        intent.putExtra("isStartHome", isStartHome);
        mContext.startActivity(intent);
    }


    @Override
    public void initView() {
        et_phone = findViewById(R.id.et_phone);
        et_code = findViewById(R.id.et_code);
        tv_getCode = findViewById(R.id.tv_getCode);
        stv_ok = findViewById(R.id.stv_ok);
        tv_tip = findViewById(R.id.tv_tip);
        verifyCodeTimer = new VerifyCodeTimer();
        bindPlatform = getIntent().getStringExtra("bindPlatform");
        code = getIntent().getStringExtra("code");
        accessToken = getIntent().getStringExtra("accessToken");
        isStartHome = getIntent().getBooleanExtra("isStartHome",false);
    }

    @Override
    public void initEvent() {
        tv_getCode.setOnClickListener(this);
        stv_ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_getCode:
                String phone = et_phone.getText().toString();
                // An invalid number stops here, before the token is cleared or any request is
                // sent.
                if (!StringUtils.checkMobile(phone)) {
                    return;
                }
                //清空鉴权token
                UserCache.getInstance().clearToken();
                CommHttpService.sendVerify(mContext, phone, "bind", new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        // The countdown starts only after the server accepts the request.
                        verifyCodeTimer.start(tv_getCode, "%ss后，重新获取");
                    }
                });

                break;
            case R.id.stv_ok:
                bind();
                break;
        }
    }

    private void bind() {
        String phone = et_phone.getText().toString();
        if (!StringUtils.checkMobile(phone)) {
            return;
        }
        // This local shadows the code field, which is why the platform code is passed below as
        // BindPhoneActivity.this.code.
        String code = et_code.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        // Shown before the request. Each onSuccess and onError path below closes it, so no branch
        // leaves it open.
        LoadDialogManager.getInstance().show(mContext);
        //绑定
        UserHttpService.bindThreePlatform(mContext, phone, code,BindPhoneActivity.this.code,accessToken, bindPlatform, new HttpCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo rsp) {
                // Login is nested inside the bind success callback, so it runs only after binding
                // succeeds. It uses the phone returned by the server, not the text field.
                UserHttpService.login(mContext, 2, rsp.phone, "111111", new HttpCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo data) {
                        LoadDialogManager.getInstance().close();
                        // A null login result closes the loading dialog but leaves this screen
                        // open.
                        if (data != null) {
                            if(isStartHome){
                                MainActivity.launch(mContext, MainActivity.HOME);
                            }
                            finish();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadDialogManager.getInstance().close();
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                LoadDialogManager.getInstance().close();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep updating a view after the activity is gone.
        if (verifyCodeTimer != null) {
            verifyCodeTimer.destroy();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }
}

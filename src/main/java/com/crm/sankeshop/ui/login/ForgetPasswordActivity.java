/*
 * The first step of password recovery or password change: it verifies that the user owns the phone
 * by code, then opens ResetPasswordActivity. The type passed to launch picks the title. 0, which
 * is also the default when the extra is missing, shows the recovery title. Any other value shows
 * the change title and prefills the phone. Getting a code clears the cached token, requests an
 * "old" code and starts a countdown. Confirming checks the code with checkVerify type 3. On a true
 * reply it opens the reset screen with the phone and closes itself.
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
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.VerifyCodeTimer;

public class ForgetPasswordActivity extends BaseActivity2 implements View.OnClickListener {
    //手机号
    private EditText et_phone;
    //验证码
    private EditText et_code;
    //获取验证码tv
    private TextView tv_getCode;
    private SuperTextView stv_ok;
    private TextView tv_tip;

    private VerifyCodeTimer verifyCodeTimer;

    public static void launch(Context mContext, int type, String defaultPhone) {
        Intent intent = new Intent(mContext, ForgetPasswordActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("defaultPhone", defaultPhone);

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
        // Defaults to 0 when the extra is absent, which selects the recovery mode.
        int type = getIntent().getIntExtra("type", 0);
        String defaultPhone = getIntent().getStringExtra("defaultPhone");


        if (type == 0) {
            tv_tip.setText("找回密码");
        } else {
            tv_tip.setText("修改密码");
            // The phone is prefilled only in change mode, and only when a non-empty number was
            // passed.
            if (!TextUtils.isEmpty(defaultPhone)) {
                et_phone.setText(defaultPhone);
            }
        }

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
                // An invalid number stops here, before the token is cleared or a code is
                // requested.
                if (!StringUtils.checkMobile(phone)) {
                    return;
                }
                //清空鉴权token
                UserCache.getInstance().clearToken();
                CommHttpService.sendVerify(mContext, phone, "old", new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        verifyCodeTimer.start(tv_getCode, "%ss后，重新获取");
                    }
                });

                break;
            case R.id.stv_ok:
                goForget();
                break;
        }
    }

    private void goForget() {
        String phone = et_phone.getText().toString();
        if (!StringUtils.checkMobile(phone)) {
            return;
        }
        String code = et_code.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        CommHttpService.checkVerify(mContext,
                3,//password = 3
                phone, code, new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        // parseBoolean is true only for "true" in any letter case. For example,
                        // "TRUE" passes, while "false", "1" or null all show the wrong-code toast.
                        if (!Boolean.parseBoolean(data)) {
                            ToastUtils.show("验证码错误");
                            return;
                        }
                        // The screen closes only after a successful check, so a wrong code leaves
                        // the user here to retry.
                        ResetPasswordActivity.launch(mContext, phone);
                        finish();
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
        return R.layout.activity_forget_password;
    }
}

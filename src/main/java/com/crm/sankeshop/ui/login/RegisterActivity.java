/*
 * Collects a phone number and an SMS verification code for registration. Tapping the get-code
 * label checks the number, asks the server to send a code and, on success, starts a countdown on
 * that label. The confirm button checks the number again, requires a non-empty code and a checked
 * agreement toggle, then asks the server to verify the code. Only a reply that parses as true
 * opens InitPasswordActivity with the phone number and closes this screen. The countdown timer is
 * created in initView and released in onDestroy.
 */
package com.crm.sankeshop.ui.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.VerifyCodeTimer;

public class RegisterActivity extends BaseActivity2 implements View.OnClickListener {

    private EditText et_phone, et_code;
    private TextView tv_getCode, tv_ys;
    private ImageView iv_agree;
    private SuperTextView stv_ok;
    /**
     * Drives the resend countdown shown on tv_getCode, so it has to be destroyed along with the
     * activity.
     */
    private VerifyCodeTimer verifyCodeTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        et_phone = findViewById(R.id.et_phone);
        et_code = findViewById(R.id.et_code);
        tv_getCode = findViewById(R.id.tv_getCode);
        tv_ys = findViewById(R.id.tv_ys);
        iv_agree = findViewById(R.id.iv_agree);
        stv_ok = findViewById(R.id.stv_ok);
        verifyCodeTimer = new VerifyCodeTimer();

        // The agreement toggle starts checked, so goRegister passes its agreement check unless the
        // user unchecks it.
        iv_agree.setSelected(true);
    }

    @Override
    public void initEvent() {
        tv_getCode.setOnClickListener(this);
        iv_agree.setOnClickListener(this);
        stv_ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_getCode:
                String phone = et_phone.getText().toString();
                // checkMobile is the only gate here: an invalid number returns without sending a
                // request or starting the timer.
                if (!StringUtils.checkMobile(phone)) {
                    return;
                }

                CommHttpService.sendVerify(mContext, phone, "new", new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        // The countdown starts only after the server accepts the send request, so
                        // a failed request leaves the label as it was.
                        verifyCodeTimer.start(tv_getCode, "%ss后，重新获取");
                    }
                });

                break;
            case R.id.iv_agree:
                // Flips the selected state, which goRegister reads as the user's agreement.
                iv_agree.setSelected(!iv_agree.isSelected());
                break;
            case R.id.stv_ok:
                goRegister();
                break;
        }
    }

    private void goRegister() {
        final String phone = et_phone.getText().toString();
        if (!StringUtils.checkMobile(phone)) {
            return;
        }
        String verifyCode = et_code.getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        if (!iv_agree.isSelected()) {
            ToastUtils.show("请勾选同意隐私政策");
            return;
        }

        CommHttpService.checkVerify(mContext, 3, phone, verifyCode, new DialogCallback<String>(mContext) {
            @Override
            public void onSuccess(String data) {
                // The server answers with a string, and parseBoolean accepts only "true" in any
                // case, so "false", an empty body or null all count as a wrong code.
                if (!Boolean.parseBoolean(data)) {
                    ToastUtils.show("验证码错误");
                    return;
                }
                InitPasswordActivity.launch(mContext, phone);
                // Closing here means going back from the password screen does not return to
                // registration.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (verifyCodeTimer != null) {
            verifyCodeTimer.destroy();
        }
    }
}

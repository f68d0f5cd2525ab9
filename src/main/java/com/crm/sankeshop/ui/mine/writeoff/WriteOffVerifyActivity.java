/*
 * Checks the account owner by SMS before account deletion. The screen shows the cached phone
 * number masked, sends a type 3 verification code to that number and checks the entered code with
 * the server. Only a response body of exactly "true" opens WriteOffActivity, and this screen then
 * finishes so back navigation skips it. A VerifyCodeTimer created in initView runs the countdown
 * on the get-code button and is destroyed with the activity.
 */
package com.crm.sankeshop.ui.mine.writeoff;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.databinding.ActivityWriteOffVerifyBinding;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.VerifyCodeTimer;

public class WriteOffVerifyActivity extends BaseBindingActivity<ActivityWriteOffVerifyBinding> implements View.OnClickListener {
    public static void launch(Context context) {
        context.startActivity(new Intent(context, WriteOffVerifyActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_write_off_verify;
    }

    @Override
    public void initView() {
        verifyCodeTimer = new VerifyCodeTimer();
        // getUserInfo() is dereferenced without a check, so this screen requires a signed-in user
        // with cached info.
        binding.tvTip.setText("\u9a8c\u8bc1\u7801\u5c06\u4f1a\u901a\u8fc7\u77ed\u4fe1\u53d1\u9001\u81f3 " + StringUtils.getPhoneEncryption(UserCache.getInstance().getUserInfo().phone));
    }
    @Override
    public void initEvent() {
        binding.tvGetCode.setOnClickListener(this);
        binding.stvOk.setOnClickListener(this);
    }
    /**
     * Assigned only in initView, which is why onDestroy null-checks it.
     */
    private VerifyCodeTimer verifyCodeTimer;

    @Override
    public void onClick(View v) {
        // Both buttons share this listener and are told apart by view id.
        switch (v.getId()) {
            case R.id.tv_getCode:
                getVerifyCode();
                break;
            case R.id.stv_ok:
                goWriteOff();
                break;
        }
    }

    private void getVerifyCode() {
        // The same type 3 and cached phone are passed again to checkVerify in goWriteOff.
        CommHttpService.sendCommonVerify(mContext, 3, UserCache.getInstance().getUserInfo().phone, new DialogCallback<String>(mContext) {
            @Override
            public void onSuccess(String data) {
                // The countdown on tvGetCode starts only after the send succeeds.
                verifyCodeTimer.start(binding.tvGetCode, "%ss\u540e\uff0c\u91cd\u65b0\u83b7\u53d6");
            }
        });
    }

    private void goWriteOff() {
        String code = binding.etCode.getText().toString();
        // An empty field is rejected locally with no network call; whitespace-only input is not
        // empty and is sent as is.
        if (TextUtils.isEmpty(code))
            ToastUtils.show("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
        else {
            CommHttpService.checkVerify(mContext, 3, UserCache.getInstance().getUserInfo().phone
                    , code, new DialogCallback<String>(mContext) {
                @Override
                public void onSuccess(String data) {
                    // The server replies with a string; any body other than exactly "true",
                    // including null, counts as a wrong code.
                    if ("true".equals(data)) {
                        WriteOffActivity.launch(mContext);
                        // Finishing keeps this screen off the back stack, so back from
                        // WriteOffActivity does not return to an already used code.
                        finish();
                    } else {
                        ToastUtils.show("\u9a8c\u8bc1\u7801\u9519\u8bef");
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is destroyed together with the activity that owns its button.
        if (verifyCodeTimer != null) {
            verifyCodeTimer.destroy();
        }
    }
}

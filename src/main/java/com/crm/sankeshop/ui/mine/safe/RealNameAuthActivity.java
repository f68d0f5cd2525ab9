/*
 * Collects a real name and an 18-digit ID card number, checks both, and posts them to the
 * certificate endpoint. The UserInfo returned by the server replaces the cached one, so
 * AccountSafeActivity and RealNameAuthLookActivity read the new status and data afterwards. On
 * success it opens RealNameAuthSuccessActivity and finishes itself.
 */
package com.crm.sankeshop.ui.mine.safe;

import android.content.Context;
import android.content.Intent;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.user.UserInfo;
import com.crm.sankeshop.databinding.ActivityRealNameAuthBinding;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.Utils;

/**
 * describe：实名认证
 */
public class RealNameAuthActivity extends BaseBindingActivity<ActivityRealNameAuthBinding> {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, RealNameAuthActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name_auth;
    }

    @Override
    public void initEvent() {
        //提交
        binding.tvSubmit.setOnClickListener(v -> {
            if (isLogin()) {
                String realName = binding.etRealName.getText().toString().trim();
                String idCard = binding.etIdCard.getText().toString().trim();
                // Validation runs in order (name first, then ID card), and the first failing check
                // stops the submit with no request sent.
                if (!StringUtils.checkRealName(realName)) return;
                if (!StringUtils.checkIDCard18(idCard)) return;

                UserInfo userInfo = Utils.cloneObject(UserCache.getInstance().getUserInfo());
                userInfo.certificatePhone = idCard;
                userInfo.name = realName;

                // The ID card number is sent under the key certificatePhone, which is also the
                // UserInfo field that RealNameAuthLookActivity reads it from.
                SimpleRequest.post("healthy/api/v1/member/certificate")
                        .with(mContext)
                        .put("id", UserCache.getInstance().getUserId())
                        .put("name", realName)
                        .put("certificatePhone", idCard)
                        .execute(new DialogCallback<UserInfo>(mContext) {

                            @Override
                            public void onSuccess(UserInfo data) {
                                //实名认证成功
                                UserCache.getInstance().saveUserInfo(data);
                                RealNameAuthSuccessActivity.launch(RealNameAuthActivity.this.mContext);
                                // Finishing removes the form from the back stack, so pressing back
                                // on the success screen does not return to it.
                                finish();
                            }
                        });


            }
        });
    }

}

/*
 * Shows account safety details from the cached UserInfo, namely the phone number and whether
 * real-name authentication is done. The display is refreshed in onResume, so coming back from the
 * authentication screens shows the status in the cache at that point. The real-name row opens the
 * viewing screen when realNameStatus is 1 and the form otherwise, and the write-off row opens
 * WriteOffVerifyActivity.
 */
package com.crm.sankeshop.ui.mine.safe;

import android.content.Context;
import android.content.Intent;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.user.UserInfo;
import com.crm.sankeshop.databinding.ActivityAccountSafeBinding;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.mine.writeoff.WriteOffVerifyActivity;

/**
 * describe：账户安全界面
 */
public class AccountSafeActivity extends BaseBindingActivity<ActivityAccountSafeBinding> {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, AccountSafeActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not just at creation, so a status saved by
        // RealNameAuthActivity shows up once the user comes back.
        updateUi();
    }

    @Override
    public void initEvent() {
        //实名认证
        binding.llRealName.setOnClickListener(v -> {
            // User info is read again at tap time, and if it is null the tap does nothing.
            UserInfo userInfo = UserCache.getInstance().getUserInfo();
            if (userInfo != null) {
                if (userInfo.realNameStatus == 1) {
                    //已认证
                    RealNameAuthLookActivity.launch(mContext);
                } else {
                    //未认证
                    RealNameAuthActivity.launch(mContext);
                }
            }
        });

        //注销账户
        binding.llWriteOff.setOnClickListener(v -> WriteOffVerifyActivity.launch(mContext));
    }

    /**
     * If there is no cached user info, the views keep whatever text they already hold.
     */
    private void updateUi() {
        UserInfo userInfo = UserCache.getInstance().getUserInfo();
        if (userInfo != null) {
            //手机号
            binding.tvPhone.setText(userInfo.phone);
            //认证状态 1已认证
            if (userInfo.realNameStatus == 1) {
                binding.tvRealName.setText("已认证");
            } else {
                binding.tvRealName.setText("未认证");
            }
        }
    }
}

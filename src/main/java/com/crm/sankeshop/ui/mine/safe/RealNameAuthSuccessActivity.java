/*
 * Shows the real-name authentication success screen from its layout, and RealNameAuthActivity
 * opens it through launch after a successful submission. It has no logic beyond the layout and
 * that launch helper.
 */
package com.crm.sankeshop.ui.mine.safe;

import android.content.Context;
import android.content.Intent;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.databinding.ActivityRealNameAuthSuccessBinding;

/**
 * describe：实名认证成功
 */
public class RealNameAuthSuccessActivity extends BaseBindingActivity<ActivityRealNameAuthSuccessBinding> {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, RealNameAuthSuccessActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name_auth_success;
    }
}

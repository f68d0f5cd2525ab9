/*
 * Shows a fixed page telling the user that a new group is waiting for review. Its one wired event,
 * a tap on the home link, opens the main screen on its community section.
 */
package com.crm.sankeshop.ui.community.group.manager;

import android.content.Context;
import android.content.Intent;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.databinding.ActivityDtGroupAuditingBinding;
import com.crm.sankeshop.ui.main.MainActivity;

public class DtGroupAuditingActivity extends BaseBindingActivity<ActivityDtGroupAuditingBinding>{

    public static void launch(Context context) {
        context.startActivity(new Intent(context, DtGroupAuditingActivity.class));
    }

    @Override
    public void initEvent() {
        binding.tvHome.setOnClickListener(v -> {
            // This screen does not call finish(), so whether it stays behind the main screen
            // depends on how MainActivity.launch starts that activity.
            MainActivity.launch(mContext, MainActivity.COMMUNITY);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dt_group_auditing;
    }
}

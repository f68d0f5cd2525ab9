/*
 * Static "appeal under review" page. It takes no extras and its single button opens MainActivity
 * on the COMMUNITY tab.
 */
package com.crm.sankeshop.ui.community.publish.appeal;

import android.content.Context;
import android.content.Intent;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.databinding.ActivityDtAppealAuditingBinding;
import com.crm.sankeshop.ui.main.MainActivity;

/**
 * 帖子申诉-审核中
 */
public class DtAppealAuditingActivity extends BaseBindingActivity<ActivityDtAppealAuditingBinding> {


    public static void launch(Context context) {
        Intent intent = new Intent(context, DtAppealAuditingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initEvent() {
        // The page does not finish itself here, so it stays in the back stack behind MainActivity.
        binding.tvHome.setOnClickListener(view -> MainActivity.launch(mContext, MainActivity.COMMUNITY));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dt_appeal_auditing;
    }
}

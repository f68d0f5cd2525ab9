/*
 * Shows why an appeal was rejected and lets the user file a new one. The title and id from the
 * extras are passed unchanged to DtAppealActivity.
 */
package com.crm.sankeshop.ui.community.publish.appeal;

import android.content.Context;
import android.content.Intent;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.databinding.ActivityDtAppealRejectBinding;

/**
 * 帖子申诉-被驳回
 */
public class DtAppealRejectActivity extends BaseBindingActivity<ActivityDtAppealRejectBinding> {
    private String dtTitle;
    private String id;

    /**
     * All three extras are read back in initEvent; the title is not shown on this page and is only
     * forwarded.
     */
    public static void launch(Context context, String dtTitle, String id, String rejectReason) {
        Intent intent = new Intent(context, DtAppealRejectActivity.class);
        intent.putExtra("dtTitle", dtTitle);
        intent.putExtra("id", id);
        intent.putExtra("rejectReason", rejectReason);
        context.startActivity(intent);
    }

    @Override
    public void initEvent() {
        dtTitle = getIntent().getStringExtra("dtTitle");
        id = getIntent().getStringExtra("id");
        String rejectReason = getIntent().getStringExtra("rejectReason");
        binding.tvReject.setText(rejectReason);
        binding.tvCreate.setOnClickListener(view -> {
            DtAppealActivity.launch(mContext, dtTitle, id);
            // Finishing after the launch means that backing out of the new appeal form skips this
            // rejection page.
            finish();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dt_appeal_reject;
    }
}

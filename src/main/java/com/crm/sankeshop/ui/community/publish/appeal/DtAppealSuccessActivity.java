/*
 * Appeal-succeeded page. It receives only the post id, and its button opens DtDetailActivity for
 * that post.
 */
package com.crm.sankeshop.ui.community.publish.appeal;

import android.content.Context;
import android.content.Intent;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.databinding.ActivityDtAppealSuccessBinding;
import com.crm.sankeshop.ui.community.detail.DtDetailActivity;

public class DtAppealSuccessActivity extends BaseBindingActivity<ActivityDtAppealSuccessBinding> {
    private String id;

    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, DtAppealSuccessActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    public void initEvent() {
        id = getIntent().getStringExtra("id");
        // The page does not finish here, so backing out of the detail screen returns to this page.
        binding.tvGo.setOnClickListener(view -> DtDetailActivity.launch(mContext, id));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_dt_appeal_success;
    }
}

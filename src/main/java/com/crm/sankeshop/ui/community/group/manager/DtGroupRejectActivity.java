/*
 * Shows why a group creation request was rejected, using a DtGroupBean passed serialized in the
 * intent. Its button replaces this notice with a fresh creation form.
 */
package com.crm.sankeshop.ui.community.group.manager;

import android.content.Context;
import android.content.Intent;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.community.DtGroupBean;
import com.crm.sankeshop.databinding.ActivityDtGroupRejectBinding;

public class DtGroupRejectActivity extends BaseBindingActivity<ActivityDtGroupRejectBinding>{

    public static void launch(Context context, DtGroupBean bean) {
        Intent starter = new Intent(context, DtGroupRejectActivity.class);
        starter.putExtra("bean", bean);
        context.startActivity(starter);
    }

    @Override
    public void initEvent() {
        // launch is the expected entry point: it stores the bean under "bean", and this line needs
        // it to be there.
        DtGroupBean bean = (DtGroupBean) getIntent().getSerializableExtra("bean");
        binding.tvReject.setText(bean.rejectReason);
        binding.tvCreate.setOnClickListener(v -> {
            DtGroupCreateActivity.launch(mContext);
            // finish() after launching means going back from the new form does not return to this
            // rejection notice.
            finish();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dt_group_reject;
    }
}

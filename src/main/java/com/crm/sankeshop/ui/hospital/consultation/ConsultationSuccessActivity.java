/*
 * Confirms that a consultation was submitted and offers two ways on: the consultation list, or a
 * chat with the consulting doctor. On start it posts the consultation as an event, so any
 * ConsultationBean subscriber, such as the list fragment, refreshes. Both buttons close this page
 * after navigating.
 */
package com.crm.sankeshop.ui.hospital.consultation;

import android.content.Context;
import android.content.Intent;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.hospital.ConsultationBean;
import com.crm.sankeshop.databinding.ActivityConsulationSuccessBinding;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.UiUtils;

/**
 * 问诊成功页
 */

public class ConsultationSuccessActivity extends BaseBindingActivity<ActivityConsulationSuccessBinding> {
    private ConsultationBean consultationBean;

    public static void launch(Context context, ConsultationBean result) {
        Intent intent = new Intent(context, ConsultationSuccessActivity.class);
        intent.putExtra("consultationBean", result);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consulation_success;
    }

    @Override
    public void initEvent() {
        // The bean comes back through the "consultationBean" extra that launch writes.
        consultationBean = (ConsultationBean) getIntent().getSerializableExtra("consultationBean");
        // Posted as soon as the page starts, so open consultation lists reload before the user
        // returns to them.
        EventManager.post(consultationBean);
        binding.stvMyConsultation.setOnClickListener(view -> {
            // Opens the list with 0 as its argument, then closes this page so back does not return
            // here.
            ConsultationListActivity.launch(mContext, 0);
            finish();
        });
        binding.stvAsk.setOnClickListener(view -> {
            // The chat is opened with the consultation's chat id and the doctor's uid, name and
            // image from the bean.
            UiUtils.goDocChat(mContext, consultationBean.chatId, consultationBean.shopDoctor.uid, consultationBean.shopDoctor.name, consultationBean.shopDoctor.image);
            finish();
        });
    }
}

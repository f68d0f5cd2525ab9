/*
 * Lets the user rate and review the doctor of a consultation passed in through the intent.
 * initData fills the doctor header from the bean. initEvent wires a character counter, a rating
 * bar held to at least one star, and a submit button. Submitting sends the consultation id, the
 * doctor id, the score and the trimmed text. On success the page posts an empty ConsultationBean
 * event so lists listening for it refresh, then closes.
 */
package com.crm.sankeshop.ui.hospital.consultation.eva;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.base.listener.SimpleTextWatcher;
import com.crm.sankeshop.bean.hospital.ConsultationBean;
import com.crm.sankeshop.databinding.ActivityConsultationEvaSendBinding;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.widget.ratingbar.AndRatingBar;

public class ConsultationEvaSendActivity extends BaseBindingActivity<ActivityConsultationEvaSendBinding> {
    private ConsultationBean bean;

    public static void launch(Context context, ConsultationBean bean) {
        Intent intent = new Intent(context, ConsultationEvaSendActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation_eva_send;
    }

    @Override
    public void initEvent() {
        binding.etContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Shows the current untrimmed length against 100, e.g. "42/100".
                binding.tvContentCount.setText(binding.etContent.getText().toString().length() + "/100");
            }
        });
        binding.ratingBar.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser) {
                // Clearing the stars snaps the bar back to one, so the lowest score that can be
                // shown is 1.
                if (rating == 0) ratingBar.setRating(1);
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A zero rating is sent as 1, and any other value is cut down to a whole number,
                // so 3.5 stars is sent as 3.
                int score = binding.ratingBar.getRating() == 0 ? 1 : (int) binding.ratingBar.getRating();
                String content = binding.etContent.getText().toString().trim();
                // Text made only of spaces trims to empty and is rejected here with a toast,
                // before any request is made.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请填写医生评价！");
                    return;
                }
                // Uses the consultation's id as cid and its did field as the doctor id;
                // DialogCallback shows a progress dialog while the request runs.
                SimpleRequest.post("healthy/shopConsultationReply/add")
                        .with(mContext)
                        .put("cid", bean.id)
                        .put("did", bean.did)
                        .put("score", score)
                        .put("comment", content)
                        .execute(new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String data) {
                                // The event carries no data; it only makes subscribers such as the
                                // consultation list reload.
                                EventManager.post(new ConsultationBean());
                                ToastUtils.show("评价提交成功");
                                finish();
                            }
                        });
            }
        });
    }

    @Override
    public void initData() {
        bean = (ConsultationBean) getIntent().getSerializableExtra("bean");
        // Without a bean or doctor, the header is left as the layout defines it.
        if (bean == null || bean.shopDoctor == null) return;

        GlideManage.load(binding.ivDoctor, bean.shopDoctor.image);
        binding.tvName.setText(bean.shopDoctor.name);
        binding.tvPost.setText(bean.shopDoctor.title);
        binding.tvHosp.setText(bean.shopDoctor.hospital);
        binding.tvSubject.setText(bean.shopDoctor.department);
    }
}

/*
 * Loads and shows the review left for one consultation, found by the cid passed in the launch
 * intent. setLoadSir wraps the content area so loading, empty, error and content states swap in
 * place. A result with no data or no doctor shows the empty state. A failed request shows the
 * error state, and reTry runs the same request again.
 */
package com.crm.sankeshop.ui.hospital.consultation.eva;

import android.content.Context;
import android.content.Intent;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.hospital.ConsultationEvaBean;
import com.crm.sankeshop.databinding.ActivityConsultationEvaBinding;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SpanUtils;

//问诊评价详情
public class ConsultationEvaActivity extends BaseBindingActivity<ActivityConsultationEvaBinding> {

    private String cid;

    public static void launch(Context context,String cid) {
        Intent intent = new Intent(context, ConsultationEvaActivity.class);
        intent.putExtra("cid",cid);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation_eva;
    }

    @Override
    public void initData() {
        transparentStatusBar();
        cid = getIntent().getStringExtra("cid");
        // Must run before getData so the loading-state views exist when the callback calls
        // showEmpty, showError or showContent.
        setLoadSir(binding.llContent);
        getData();
    }

    private void getData() {
        SimpleRequest.get("healthy/shopConsultationReply/getByCid")
                .with(this)
                .put("cid",cid)
                .execute(new HttpCallback<ConsultationEvaBean>() {
                    @Override
                    public void onSuccess(ConsultationEvaBean data) {
                        // The header fields all read from shopDoctor, so a missing doctor counts
                        // as no review.
                        if (data==null || data.shopDoctor==null){
                            showEmpty();
                            return;
                        }
                        GlideManage.load(binding.ivDoctor,data.shopDoctor.image);
                        binding.tvName.setText(data.shopDoctor.name);
                        binding.tvPost.setText(data.shopDoctor.title);
                        binding.tvHosp.setText(data.shopDoctor.hospital);
                        binding.tvSubject.setText(data.shopDoctor.department);
                        // The stored score fills the rating bar directly.
                        binding.ratingBar.setRating(data.score);
                        // Builds one line in which the label is drawn in the colorA8 color and the
                        // comment text follows in the view's default color.
                        SpanUtils.with(binding.tvEvaContent).append("内容：").setForegroundColor(ResUtils.getColor(R.color.colorA8))
                                .append(data.comment)
                                .create();
                        showContent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError();
                    }
                });
    }

    /**
     * Called when the user taps retry on the error or empty state; it repeats the same request
     * with the same cid.
     */
    @Override
    public void reTry() {
        getData();
    }
}

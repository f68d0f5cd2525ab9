/*
 * Loads one consultation by the id passed through launch and fills a read-only detail screen with
 * it. launch refuses an unusable id with a toast. initView stores the id, sets up a horizontal
 * image row and a prescription list, attaches the load state to llContent and calls getData.
 * getData requests healthy/shopConsultation/get. On success, showUi binds the fields and
 * showContent reveals them; on failure, showError is shown and reTry repeats the same request.
 */
package com.crm.sankeshop.ui.hospital.consultation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.ImgAdapter;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.hospital.ConsultationBean;
import com.crm.sankeshop.databinding.ActivityConsultationDetailBinding;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.widget.decoration.SpacesItemDecoration;

/**
 * 问诊单详情activity
 */

public class ConsultationDetailActivity extends BaseBindingActivity<ActivityConsultationDetailBinding> {
    /**
     * Shows the images listed in the consultation's proveMark in a horizontal row.
     */
    ImgAdapter imgAdapter = new ImgAdapter();
    /**
     * Lists the prescriptionDetailList entries of the loaded consultation.
     */
    ConsultationPresAdapter mAdapter = new ConsultationPresAdapter(false);
    private String id;

    public static void launch(Context context, String consultationId) {
        // When StringUtils.isZeroBlank rejects the id, only a toast appears and no screen is
        // started.
        if (StringUtils.isZeroBlank(consultationId)) {
            ToastUtils.show("问诊单id不存在");
            return;
        }
        Intent intent = new Intent(context, ConsultationDetailActivity.class);
        intent.putExtra("id", consultationId);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");

        binding.rvImg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvImg.addItemDecoration(new SpacesItemDecoration(mContext, 0, 0, 0).setParam(ResUtils.getColor(R.color.transparent),
                ResUtils.getDimen(R.dimen.app_dp_8), 0, 0));
        binding.rvImg.setAdapter(imgAdapter);

        binding.rvPres.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvPres.setAdapter(mAdapter);

        // Set up before getData so that the request's showContent and showError calls act on
        // llContent.
        setLoadSir(binding.llContent);
        getData();
    }

    public void getData() {
        // Sends the id taken from the Intent as the "id" parameter.
        SimpleRequest.get("healthy/shopConsultation/get")
                .with(this)
                .put("id", id)
                .execute(new HttpCallback<ConsultationBean>() {
                    @Override
                    public void onSuccess(ConsultationBean response) {
                        // Fields are bound before showContent, so the content appears already
                        // filled.
                        showUi(response);
                        showContent();
                    }

                    @Override
                    public void onError(Throwable t) {
                        showError();
                    }
                });
    }

    /**
     * Binds one loaded consultation. If shopVisitor is null, the visitor line and the past medical
     * and allergy history texts are left as they were.
     */
    public void showUi(ConsultationBean model) {
        if (model.shopVisitor != null) {
            binding.tvVisitor.setText(model.shopVisitor.patientName + " | " + model.shopVisitor.getSexStr() + " | " + model.shopVisitor.patientAge + "岁");
        }

        // Type 1 shows the goods box and hides the disease, first-visit drug, first-visit
        // department and disease history rows; any other type does the reverse.
        if (model.consultationType == 1) {
            binding.llGoodsBox.setVisibility(View.VISIBLE);
            binding.llDisease.setVisibility(View.GONE);
            binding.llFirstVisitDrug.setVisibility(View.GONE);
            binding.llFirstVisitDeptName.setVisibility(View.GONE);
            binding.llDiseasesHistory.setVisibility(View.GONE);
        } else {
            binding.llGoodsBox.setVisibility(View.GONE);
            binding.llDisease.setVisibility(View.VISIBLE);
            binding.llFirstVisitDrug.setVisibility(View.VISIBLE);
            binding.llFirstVisitDeptName.setVisibility(View.VISIBLE);
            binding.llDiseasesHistory.setVisibility(View.VISIBLE);
        }

        // These four texts are set for every type, even when their rows are hidden.
        binding.tvIcdName.setText(model.icdName);
        binding.tvFirstVisitDrug.setText(model.firstVisitDrug);
        binding.tvFirstVisitDeptName.setText(model.firstVisitDeptName);
        binding.tvDiseasesHistory.setText(model.diseasesHistory);
        if (model.shopVisitor != null) {
            binding.tvPastMedicalHistory.setText(model.shopVisitor.pastMedicalHistory);
            binding.tvAllergyHistory.setText(model.shopVisitor.allergyHistory);
        }
        binding.tvType.setText(model.getTypeStr());
        binding.tvTime.setText(model.consultationDate);
        // proveMark is handed whole to setDataByAllUrl; a blank value hides the proof section
        // instead.
        if (StringUtils.isNotBlank(model.proveMark)) {
            binding.llProveMark.setVisibility(View.VISIBLE);
            imgAdapter.setDataByAllUrl(model.proveMark);
        } else {
            binding.llProveMark.setVisibility(View.GONE);
        }

        // Replaces the prescription rows on every load, including loads started by reTry.
        mAdapter.setNewData(model.prescriptionDetailList);
    }

    @Override
    public void reTry() {
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation_detail;
    }
}

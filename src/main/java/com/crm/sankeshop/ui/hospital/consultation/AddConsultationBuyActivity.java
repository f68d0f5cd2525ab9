/*
 * Submits a consultation for a list of prescription drugs handed in through launch, with the drugs
 * shown by ConsultationPresAdapter. initData builds the ConsultationBean with type 2 and
 * consultationType 1 and points both the bean and the adapter at the same drug list. On submit it
 * requires a visitor and a non-empty icdName on every drug, while the images are optional. It
 * posts to the same endpoint as AddConsultationActivity and then opens
 * ConsultationSuccessActivity. Visitor selection works the same way as there, through the dialog,
 * an activity result or a VisitorBean event.
 */
package com.crm.sankeshop.ui.hospital.consultation;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.UploadImgAdapter;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.hospital.ConsultationBean;
import com.crm.sankeshop.bean.hospital.PrescriptionDrugBean;
import com.crm.sankeshop.bean.hospital.VisitorBean;
import com.crm.sankeshop.databinding.ActivityAddConsultationBuyBinding;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.hospital.dialog.SelectVisitorDialog;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SpanUtils;
import com.crm.sankeshop.widget.decoration.SpaceHorDivider;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddConsultationBuyActivity extends BaseBindingActivity<ActivityAddConsultationBuyBinding> {

    UploadImgAdapter imgAdapter = new UploadImgAdapter();
    ConsultationPresAdapter mAdapter = new ConsultationPresAdapter(true);

    /**
     * The drug list travels as the serializable "drugList" extra, which initData reads back.
     */
    public static void launch(Context mContext, ArrayList<PrescriptionDrugBean> data) {
        Intent intent = new Intent(mContext, AddConsultationBuyActivity.class);
        intent.putExtra("drugList", data);
        mContext.startActivity(intent);
    }

    ConsultationBean bean;
    SelectVisitorDialog selectVisitorDialog;

    @Override
    public void initView() {

        // Only the dialog is created here; the bean is built later in initData.
        selectVisitorDialog = new SelectVisitorDialog(mContext);

        //图片
        imgAdapter.setMaxImgCount(5);//最多5张图片
        binding.rvImg.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.rvImg.addItemDecoration(new SpaceHorDivider(ResUtils.getDimen(R.dimen.app_dp_8)));
        binding.rvImg.setAdapter(imgAdapter);

        //提示
        SpanUtils.with(binding.tvImgTip)
                .append("(选填)请上传用药的复诊凭证，如线下实体医院出具的病历、处方单、取药单等")
                .setBold().append("（最多上传5张）")
                .setFontSize(ResUtils.getDimen(R.dimen.sp_12))
                .setForegroundColor(ResUtils.getColor(R.color.colorA8))
                .create();

        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // This unchecked cast assumes the extra was stored by launch.
        ArrayList<PrescriptionDrugBean> drugList = (ArrayList<PrescriptionDrugBean>) getIntent().getSerializableExtra("drugList");

        bean = new ConsultationBean();
        bean.type = 2;
        bean.consultationType = 1;
        // The bean and the adapter are given the same list, so the submit loop reads icdName from
        // the objects the rows display.
        bean.prescriptionDetailList = drugList;
        mAdapter.setNewData(bean.prescriptionDetailList);
    }

    @Override
    public void initEvent() {
        selectVisitorDialog.setSelectListener(new SelectVisitorDialog.SelectListener() {
            @Override
            public void onSelect(VisitorBean item) {
                bean.vid = item.id;
                bean.shopVisitor = item;
                setVisitorUi();
            }
        });

        binding.tvSelectVisitor.setOnClickListener(v -> {
            selectVisitorDialog.show();
        });

        binding.tvNext.setOnClickListener(v -> {
            if (bean.shopVisitor == null) {
                ToastUtils.show("请选择就诊人");
                return;
            }

            // Inside this loop the name bean refers to each drug, not to the field. The first drug
            // with an empty icdName stops the submit with a toast.
            for (PrescriptionDrugBean bean : bean.prescriptionDetailList) {
                if (TextUtils.isEmpty(bean.icdName)) {
                    ToastUtils.show("每个药品至少添加一个线下初诊疾病！");
                    return;
                }
            }

            // The URL string is sent as is, even when no image was uploaded.
            bean.proveMark = imgAdapter.getUrlsStr();

            // On success the returned consultation goes to the success screen, and this form is
            // finished.
            SimpleRequest
                    .post("healthy/shopConsultation/add")
                    .with(this)
                    .put(bean)
                    .execute(new DialogCallback<ConsultationBean>(mContext) {
                        @Override
                        public void onSuccess(ConsultationBean data) {
                            ConsultationSuccessActivity.launch(AddConsultationBuyActivity.this.mContext, data);
                            finish();
                        }
                    });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //选中了就诊人
        if (resultCode == 2) {
            VisitorBean bean1 = (VisitorBean) data.getSerializableExtra("obj");
            bean.vid = bean1.id;
            bean.shopVisitor = bean1;
            setVisitorUi();
        }
    }

    /**
     * Marks the chosen visitor in the dialog and fills in its label and histories, or resets the
     * dialog's selection when there is no visitor.
     */
    private void setVisitorUi() {
        if (bean.shopVisitor != null) {
            selectVisitorDialog.setSelectVid(bean.shopVisitor.id);

            binding.llAllergyHistory.setVisibility(View.VISIBLE);
            binding.llPastMedicalHistory.setVisibility(View.VISIBLE);
            binding.tvSelectVisitor.setText(bean.shopVisitor.patientName + " | " + bean.shopVisitor.getSexStr() + " | " + bean.shopVisitor.patientAge + "岁");
            binding.tvPastMedicalHistory.setText(bean.shopVisitor.pastMedicalHistory);
            binding.tvAllergyHistory.setText(bean.shopVisitor.allergyHistory);
        } else {
            selectVisitorDialog.setSelectVid("");
        }
    }

    //eventBue事件接收
    @Override
    protected boolean isUseEvent() {
        return true;
    }

    /**
     * Any VisitorBean on the bus makes the dialog reload its list on the main thread. The event's
     * content is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressAddEvent(VisitorBean event) {
        if (selectVisitorDialog != null) {
            selectVisitorDialog.queryData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_consultation_buy;
    }

}

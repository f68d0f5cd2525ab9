/*
 * Shows one prescription loaded from the server by id and offers an action that depends on its
 * state. launch puts the id in the intent, and initData reads it, wires the drug list and
 * load-state container, then calls getData. A successful response is stored in bean and refreshUi
 * fills the header, signature images, drug rows, state image and buttons. State 3 shows a buy
 * button that confirms an order and opens CreateOrderActivity, and state 6 with an order number
 * shows a view-order button. Any OrderRefreshEvent finishes the screen.
 */
package com.crm.sankeshop.ui.hospital.prescription;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.hospital.PreCheckBean;
import com.crm.sankeshop.bean.hospital.PrescriptionBean;
import com.crm.sankeshop.bean.hospital.PrescriptionDrugBean;
import com.crm.sankeshop.bean.order.ConfirmOrder;
import com.crm.sankeshop.databinding.ActivityPrescriptionDetailBinding;
import com.crm.sankeshop.event.OrderRefreshEvent;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.order.CreateOrderActivity;
import com.crm.sankeshop.ui.order.OrderDetailActivity2;
import com.crm.sankeshop.utils.DataUtils;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrescriptionDetailActivity extends BaseBindingActivity<ActivityPrescriptionDetailBinding> {

    /**
     * This resolves to the nested PreDrugAdapter declared below, which shadows the package-level
     * class of the same name and adds a usage line to each row.
     */
    private PreDrugAdapter adapter = new PreDrugAdapter();
    private String id;
    /**
     * Stays null until a load succeeds. The buy and view-order handlers read it, and refreshUi
     * makes those buttons visible only after it holds a loaded prescription.
     */
    PrescriptionBean bean;

    public static void launch(Context mContext, String id) {
        // A blank or zero id is rejected with a toast and no activity is started.
        if (StringUtils.isZeroBlank(id)) {
            ToastUtils.show("处方id不存在");
            return;
        }
        Intent localIntent = new Intent(mContext, PrescriptionDetailActivity.class);
        localIntent.putExtra("id", id);
        mContext.startActivity(localIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_prescription_detail;
    }

    @Override
    public void initData() {
        // Kept in a field so that both the first load and reTry request the same prescription.
        id = getIntent().getStringExtra("id");

        binding.rvPreDrug.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPreDrug.setAdapter(adapter);
        // Registers llContent with the load-state helper that showContent, showEmpty and showError
        // switch between.
        setLoadSir(binding.llContent);
        getData();
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    /**
     * On success the response is stored and refreshUi decides between the content and empty
     * states. On failure the error state is shown, and reTry calls this method again.
     */
    private void getData() {
        SimpleRequest.get("healthy/shopPrescription/getPrescriptionNote")
                .with(this)
                .put("id", id)
                .execute(new HttpCallback<PrescriptionBean>() {
                    @Override
                    public void onSuccess(PrescriptionBean data) {
                        bean = data;
                        refreshUi();
                    }

                    @Override
                    public void onError(Throwable t) {
                        showError();
                    }
                });
    }

    /**
     * 收到订单刷新事件时关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderRefreshEvent(OrderRefreshEvent event) {
        // Finishes on any OrderRefreshEvent, delivered on the main thread, whatever order it
        // refers to.
        finish();
    }

    @Override
    public void initEvent() {
        binding.tvBuy.setOnClickListener((View v) -> {
            // Confirms an order for this prescription's id. A non-null confirmation opens
            // CreateOrderActivity with the result and the loaded bean, and a null one toasts that
            // order creation failed.
            OrderHttpService.orderConfirmForPres(
                    mContext,
                    bean.id,
                    new DialogCallback<ConfirmOrder>(mContext) {
                        @Override
                        public void onSuccess(ConfirmOrder result) {
                            if (result != null) {
                                CreateOrderActivity.launchByPres(PrescriptionDetailActivity.this.mContext, result, bean);
                            } else {
                                ToastUtils.show("生成订单失败");
                            }
                        }
                    }
            );
        });
        // Opens the order detail for the order number stored on the prescription.
        binding.tvLookOrder.setOnClickListener(v -> OrderDetailActivity2.launch(mContext, bean.orderNum));
    }

    private void refreshUi() {
        if (bean != null) {
            binding.tvBillNo.setText("处方单号：" + bean.id);
            binding.tvName.setText("姓名：" + bean.patientName);
            // Sex text is looked up from patientSex in the map returned by
            // DataUtils.genGenderMap2.
            binding.dtvSex.setText("性别：" + DataUtils.findValueByKey(bean.patientSex, DataUtils.genGenderMap2()));
            binding.dtvFirstVisitDeptName.setText("科室：" + bean.departmentName);
            binding.dtvAge.setText("年龄：" + bean.resultPatientAge + "岁");
            binding.dtvCreateTime.setText("开具日期：" + TimeUtils.formatStr(bean.createdAt, "yyyy-MM-dd"));
            binding.dtvIcdName.setText(bean.resultIcdName);
            // An image is loaded only when its URL is non-empty, so an empty URL leaves that
            // ImageView untouched.
            if (!TextUtils.isEmpty(bean.internetHospitalSignatureUrl)) {
                GlideManage.load(binding.ivInternetHospitalSignatureUrl, bean.internetHospitalSignatureUrl);
            }
            if (!TextUtils.isEmpty(bean.docCaImgUrl)) {
                GlideManage.load(binding.ivDocCaImgUrl, bean.docCaImgUrl);
            }

            // preCheckListStr is a JSON array held as a string. The TypeToken keeps the element
            // type so Gson builds PreCheckBean objects, and a null string yields a null list,
            // which the next check allows for.
            List<PreCheckBean> preCheckBeanList = new Gson().fromJson(bean.preCheckListStr, new TypeToken<List<PreCheckBean>>() {
            }.getType());

            if (preCheckBeanList != null && preCheckBeanList.size() > 0) {
                // Only the first audit entry's signature image is shown, and an empty list leaves
                // the audit image untouched.
                if (!TextUtils.isEmpty(preCheckBeanList.get(0).checkDocCaImgUrl)) {
                    GlideManage.load(binding.ivAuditCaImgUrl, preCheckBeanList.get(0).checkDocCaImgUrl);
                }
            }
            adapter.setNewData(bean.prescriptionDetailList);

            // Both buttons are hidden first so that a reload resets them before the state chooses
            // which one to show. State 6 shows the view-order button when an order number is
            // present, state 3 shows the buy button, and any other state shows only the expired
            // image.
            binding.tvBuy.setVisibility(View.GONE);
            binding.tvLookOrder.setVisibility(View.GONE);
            if (bean.getState() == 6) {
                binding.ivState.setImageResource(R.mipmap.pres_use);
                if (StringUtils.isNotZeroBlank(bean.orderNum)) {
                    binding.tvLookOrder.setVisibility(View.VISIBLE);
                }
            } else if (bean.getState() == 3) {
                binding.ivState.setImageResource(R.mipmap.pres_vaild);
                binding.tvBuy.setVisibility(View.VISIBLE);
            } else {
                binding.ivState.setImageResource(R.mipmap.pres_unvaild);
            }
            showContent();
        } else {
            // A successful response with no body shows the empty state instead of the content.
            showEmpty();
        }
    }

    @Override
    public void reTry() {
        getData();
    }

    /**
     * Used only by this screen. It inflates the detail row layout and adds the drug usage line
     * that the list card's rows omit.
     */
    private static class PreDrugAdapter extends BaseQuickAdapter<PrescriptionDrugBean, BaseViewHolder> {
        public PreDrugAdapter() {
            super(R.layout.prescription_detail_drug_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, PrescriptionDrugBean item) {
            TextView tvName = (TextView) helper.getView(R.id.tvName);
            tvName.setText(item.skuName);
            TextView tvCountUnit = (TextView) helper.getView(R.id.tvCountUnit);
            tvCountUnit.setText("x" + item.drugTotalDose + item.drugTotalDoseUnit);
            TextView dtvDrugUsage = (TextView) helper.getView(R.id.dtvDrugUsage);
            dtvDrugUsage.setText("用法：" + item.drugUsage);
        }
    }
}

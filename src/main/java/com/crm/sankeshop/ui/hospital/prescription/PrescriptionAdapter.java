/*
 * Renders each prescription as a list card showing patient name, sex, issue date, a numbered
 * diagnosis list, a status label taken from the state code, and a nested drug list. Tapping a card
 * opens PrescriptionDetailActivity with that prescription's id. That launch toasts instead of
 * opening when StringUtils.isZeroBlank rejects the id.
 */
package com.crm.sankeshop.ui.hospital.prescription;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.hospital.PrescriptionBean;
import com.crm.sankeshop.utils.TimeUtils;

public class PrescriptionAdapter extends BaseQuickAdapter<PrescriptionBean, BaseViewHolder> {

    public PrescriptionAdapter() {
        super(R.layout.prescription_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrescriptionBean item) {
        helper.setText(R.id.tvName, "姓名：" + item.patientName);
        helper.setText(R.id.tvGender, "性别：" + item.getSexStr());
        helper.setText(R.id.tvTime, "开方时间：" + TimeUtils.formatStr(item.createdAt, "yyyy-MM-dd"));

        // resultIcdName holds diagnoses separated by a pipe, which is escaped because split takes
        // a regex; "A|B" becomes 1.A and 2.B on separate lines, with no newline after the last
        // entry.
        String[] icdStrArr = item.resultIcdName.split("\\|");
        StringBuilder icdSb = new StringBuilder();
        for (int i = 0; i < icdStrArr.length; i++) {
            icdSb.append((i + 1) + "." + icdStrArr[i]);
            if (i != icdStrArr.length - 1) {
                icdSb.append("\n");
            }
        }
        helper.setText(R.id.tvIcdName, "诊断：" + icdSb.toString());

        TextView tvStatusDes = (TextView) helper.getView(R.id.tvStatusDes);
        //处方状态
        if (item.getState() == 6) {
            tvStatusDes.setText("已使用");
        } else if (item.getState() == 3) {
            tvStatusDes.setText("已生效");
        } else {
            tvStatusDes.setText("已失效");
        }

        //药品
        RecyclerView rvDrug = (RecyclerView) helper.getView(R.id.rvDrug);
        // A new layout manager and drug adapter are set on every bind, so a recycled card never
        // keeps the drugs of the prescription it showed before.
        rvDrug.setLayoutManager(new LinearLayoutManager(mContext));
        PreDrugAdapter preDrugAdapter = new PreDrugAdapter();
        rvDrug.setAdapter(preDrugAdapter);
        preDrugAdapter.setNewData(item.prescriptionDetailList);

        // The listener is set again on each bind so that it captures the id of the item now shown
        // in this view.
        helper.itemView.setOnClickListener((View v) -> {
            PrescriptionDetailActivity.launch(mContext, item.id);
        });
    }
}

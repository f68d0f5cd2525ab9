/*
 * Binds each drug of a prescription into one row of the nested list that SessionAdapter builds for
 * prescription message cards: name, total dose and spec.
 */
package com.crm.sankeshop.ui.kefu.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.hospital.PrescriptionDrugBean;

public class SessionPreDrugAdapter extends BaseQuickAdapter<PrescriptionDrugBean, BaseViewHolder> {
    public SessionPreDrugAdapter() {
        super(R.layout.session_pres_drug_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, PrescriptionDrugBean item) {
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvCount = holder.getView(R.id.tvCount);
        TextView tvSpecs = holder.getView(R.id.tvSpecs);
        tvName.setText(item.skuName);
        // Dose shows as "x" followed by drugTotalDose, for example "x2".
        tvCount.setText("x"+item.drugTotalDose);
        tvSpecs.setText(item.skuSpecModel);

    }
}

/*
 * Binds each prescription drug to a prescription_drug_rv_item row with its SKU name and total
 * dose; PrescriptionAdapter creates one of these per card for the nested drug list.
 */
package com.crm.sankeshop.ui.hospital.prescription;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.hospital.PrescriptionDrugBean;

public class PreDrugAdapter extends BaseQuickAdapter<PrescriptionDrugBean, BaseViewHolder> {

    public PreDrugAdapter() {
        super(R.layout.prescription_drug_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrescriptionDrugBean item) {
        TextView tvName = (TextView) helper.getView(R.id.tvName);
        tvName.setText(item.skuName);
        TextView tvCountUnit = (TextView) helper.getView(R.id.tvCountUnit);
        // Dose and unit are joined with no separator, so a dose of 2 with unit 盒 shows as x2盒.
        tvCountUnit.setText("x" + item.drugTotalDose + item.drugTotalDoseUnit);
    }
}

/*
 * Binds the rows of a prescription drug list: each row shows the drug's name and specification,
 * plus a nested list of its diagnosis. The nested list wraps its items left to right. Edits made
 * in the nested list are written back into the row's bean, so the data list always holds the
 * current diagnosis for each drug.
 */
package com.crm.sankeshop.ui.hospital.consultation;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.hospital.PrescriptionDrugBean;
import com.crm.sankeshop.ui.hospital.adapter.DiseaseAdapter;
import com.crm.sankeshop.utils.PriceUtils;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

public class ConsultationPresAdapter extends BaseQuickAdapter<PrescriptionDrugBean, BaseViewHolder> {
    /**
     * Passed unchanged to each row's DiseaseAdapter.
     */
    private boolean isShowAdd;

    public ConsultationPresAdapter(boolean isShowAdd) {
        super(R.layout.consultation_prescription_rv_item);
        this.isShowAdd = isShowAdd;
    }

    @Override
    protected void convert(BaseViewHolder helper, PrescriptionDrugBean item) {
        helper.setText(R.id.tvName, item.skuName);
        PriceUtils.setSpec2(helper.getView(R.id.tvSpecs), item.skuSpecModel);

        // A fresh flexbox layout manager and adapter are attached on every bind, so a recycled row
        // never keeps the previous drug's diagnosis.
        RecyclerView rvDisease = helper.getView(R.id.rvDisease);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvDisease.setLayoutManager(flexboxLayoutManager);
        rvDisease.setHasFixedSize(true);
        DiseaseAdapter adapter = new DiseaseAdapter(isShowAdd);
        rvDisease.setAdapter(adapter);
        // Seeds the nested list with the drug's current code and name.
        adapter.setDisease(item.icdCode, item.icdName);
        // Writes the chosen code and name straight into this item, so anything that later reads
        // the adapter's data sees the edit without any extra step.
        adapter.setChangeListener(new DiseaseAdapter.OnChangeListener() {
            @Override
            public void onChange(String key, String name) {
                item.icdCode = key;
                item.icdName = name;
            }
        });
    }
}

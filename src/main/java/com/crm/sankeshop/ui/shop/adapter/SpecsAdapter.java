/*
 * Renders one selectable spec option as a SuperTextView chip whose enabled flag, fill colour and
 * text colour follow the option's integer state. It holds no selection logic of its own; a parent
 * adapter changes each SpecsVo.state and then asks this adapter to redraw.
 */
package com.crm.sankeshop.ui.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.shop.SpecsVo;
import com.crm.sankeshop.utils.ResUtils;

public class SpecsAdapter extends BaseQuickAdapter<SpecsVo, BaseViewHolder> {
    public SpecsAdapter() {
        super(R.layout.specs_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecsVo item) {
        SuperTextView superTextView = helper.getView(R.id.stv_specs);
        superTextView.setText(item.name);

        /**
         * 0 可选可用
         * 1 置灰不可选
         * 2 已选中
         */
        if (item.state == 0) {
            superTextView.setEnabled(true);
            superTextView.setSolid(ResUtils.getColor(R.color.colorEF));
            superTextView.setTextColor(ResUtils.getColor(R.color.color333));
        } else if (item.state == 1) {
            superTextView.setEnabled(false);
            superTextView.setSolid(ResUtils.getColor(R.color.colorEF));
            superTextView.setTextColor(ResUtils.getColor(R.color.color999));
        } else if (item.state == 2) {
            superTextView.setEnabled(true);
            superTextView.setSolid(ResUtils.getColor(R.color.lightRed));
            superTextView.setTextColor(ResUtils.getColor(R.color.colorPrimary));
        }
    }
}

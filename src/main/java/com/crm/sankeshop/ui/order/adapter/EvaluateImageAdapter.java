/*
 * Binds a list of image URL strings to rows of the evaluation-finished image layout, loading each
 * string into the row's ImageView through GlideManage.
 */
package com.crm.sankeshop.ui.order.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.utils.GlideManage;

import java.util.List;

public class EvaluateImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public EvaluateImageAdapter(List<String> data) {
        super(R.layout.evaluate_finish_rv_item_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideManage.load((ImageView) helper.getView(R.id.iv), item);
    }
}

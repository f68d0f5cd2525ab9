/*
 * Binds a list of image URL strings into a RecyclerView, loading each into the row's iv view
 * through GlideManage and opening a preview of the whole list when a row is tapped.
 */
package com.crm.sankeshop.ui.order.evaluate;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.UiUtils;

import java.util.List;

public class EvaluateImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public EvaluateImageAdapter(List<String> data) {
        super(R.layout.evaluate_rv_item_img2, data);
    }

    public EvaluateImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        ImageView iv = helper.getView(R.id.iv);
        GlideManage.load(iv, item);
        helper.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens rather than at bind time, so the preview
            // opens at the image's current index within getData().
            UiUtils.openPreImageView(mContext, getData(), helper.getBindingAdapterPosition(), iv);
        });
    }
}

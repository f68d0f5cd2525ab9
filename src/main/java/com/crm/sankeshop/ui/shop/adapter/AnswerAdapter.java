/*
 * Binds each product question into a list row: the question text, an answer count of 0 or 1
 * depending on whether a merchant reply exists, and a divider on every row but the last.
 */
package com.crm.sankeshop.ui.shop.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.shop.ProductQuestion;

public class AnswerAdapter extends BaseQuickAdapter<ProductQuestion, BaseViewHolder> {

    public AnswerAdapter() {
        super(R.layout.goods_detail_answer_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductQuestion item) {
        helper.setText(R.id.tv_ask_content, item.comment);
        if (TextUtils.isEmpty(item.merchantReplyContent)) {
            helper.setText(R.id.tv_answer_count, "0个回答");
        } else {
            helper.setText(R.id.tv_answer_count, "1个回答");
        }

        // setGone(id, false) hides the divider here; e.g. with 5 items only position 4 has no
        // divider.
        if (helper.getBindingAdapterPosition() == getItemCount() - 1) {
            helper.setGone(R.id.line, false);
        } else {
            helper.setGone(R.id.line, true);
        }


    }
}

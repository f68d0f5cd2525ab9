/*
 * Shows each KeFuQuestion as a row with its comment text, and opens KeFuQuestionDetailActivity for
 * that question when the row is tapped.
 */
package com.crm.sankeshop.ui.mine.kfcenter.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.comm.KeFuQuestion;
import com.crm.sankeshop.ui.mine.kfcenter.KeFuQuestionDetailActivity;
import com.crm.sankeshop.utils.ClickHelper;

public class KeFuQuestionListAdapter extends BaseQuickAdapter<KeFuQuestion, BaseViewHolder> {

    public KeFuQuestionListAdapter() {
        super(R.layout.ke_fu_question_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeFuQuestion item) {
        helper.setText(R.id.tvQuestion,item.comment);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ClickHelper.isFastDoubleClick() is true the handler returns before
                // launching, so a rapid second tap does not open another detail screen.
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                KeFuQuestionDetailActivity.launch(mContext, item);
            }
        });
    }
}

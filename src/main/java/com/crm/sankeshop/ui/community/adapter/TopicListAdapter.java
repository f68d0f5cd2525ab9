/*
 * Shows each topic as "#" plus its content with a formatted read count, and opens the topic's
 * detail screen on tap. The caller chooses the layout, which must contain tvName and tvReadCount.
 */
package com.crm.sankeshop.ui.community.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.community.TopicModel;
import com.crm.sankeshop.ui.community.detail.TopicDetailActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.StringUtils;

public class TopicListAdapter extends BaseQuickAdapter<TopicModel, BaseViewHolder>{

    public TopicListAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TopicModel item) {
        helper.setText(R.id.tvName, "#" + item.content);

        helper.setText(R.id.tvReadCount, StringUtils.formatCountW(item.num) + "阅读");

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a tap that ClickHelper treats as too fast after the previous one, so a
                // double tap opens one detail screen.
                if(ClickHelper.isFastDoubleClick()){
                    return;
                }

                TopicDetailActivity.launch(mContext, item.id);
            }
        });

    }
}

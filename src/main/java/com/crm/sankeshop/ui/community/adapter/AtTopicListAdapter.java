/*
 * Binds selected topics as rows of the shared at_user_topic_list layout, showing each topic's
 * content after a '#'. The delete icon is exposed as a child click for the host to handle.
 */
package com.crm.sankeshop.ui.community.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.community.at.bean.AtTopic;

public class AtTopicListAdapter extends BaseQuickAdapter<AtTopic, BaseViewHolder> {
    public AtTopicListAdapter() {
        super(R.layout.at_user_topic_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AtTopic item) {
        helper.setText(R.id.tvName, "#"+item.content);
        helper.addOnClickListener(R.id.ivDelete);
    }
}

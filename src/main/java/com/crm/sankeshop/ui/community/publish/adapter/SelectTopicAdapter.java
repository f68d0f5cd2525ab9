/*
 * Binds topic rows, showing the content prefixed with "#" and a read count formatted by
 * StringUtils.formatCountW followed by the word for "reads".
 */
package com.crm.sankeshop.ui.community.publish.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.community.TopicModel;
import com.crm.sankeshop.utils.StringUtils;

public class SelectTopicAdapter extends BaseQuickAdapter<TopicModel, BaseViewHolder> {


    public SelectTopicAdapter() {
        super(R.layout.topic_rv_item);
    }

    public SelectTopicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicModel item) {
        helper.setText(R.id.tvName, "#" + item.content);
        helper.setText(R.id.tvReadCount, StringUtils.formatCountW(item.num) + "阅读");
    }
}

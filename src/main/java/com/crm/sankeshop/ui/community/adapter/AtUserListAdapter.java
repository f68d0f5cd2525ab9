/*
 * Binds selected users as rows of the shared at_user_topic_list layout, showing each name after an
 * '@'. The delete icon is exposed as a child click for the host to handle.
 */
package com.crm.sankeshop.ui.community.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.community.at.bean.AtUser;

public class AtUserListAdapter extends BaseQuickAdapter<AtUser, BaseViewHolder> {
    public AtUserListAdapter() {
        super(R.layout.at_user_topic_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AtUser item) {
        helper.setText(R.id.tvName, "@"+item.name);
        helper.addOnClickListener(R.id.ivDelete);
    }
}

/*
 * Shows a ranked hot-search list. Each row is numbered from its adapter position, and the first
 * three ranks are highlighted.
 */
package com.crm.sankeshop.ui.community.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.comm.HotSearchModel;
import com.crm.sankeshop.utils.ResUtils;

public class HotSearchListAdapter extends BaseQuickAdapter<HotSearchModel, BaseViewHolder> {

  public HotSearchListAdapter() {
    super(R.layout.hot_search_rv_item);
  }

  @Override
  protected void convert(BaseViewHolder helper, HotSearchModel item) {
    helper.setText(R.id.tvName, item.title);
    // Adapter positions start at 0, so adding 1 gives the rank shown. For example, position 2
    // becomes rank 3, the last rank drawn in the primary color.
    int position = helper.getBindingAdapterPosition() + 1;
    if (position <= 3) {
      helper.setTextColor(R.id.tvNum, ResUtils.getColor(R.color.colorPrimary));
    } else {
      helper.setTextColor(R.id.tvNum, ResUtils.getColor(R.color.color333));
    }
    // Concatenating the rank with "" passes it as text rather than as an int.
    helper.setText(R.id.tvNum, position + "");
  }
}

/*
 * Shows each category as a chip that can be toggled on and off, and keeps the selected state on
 * the model itself. Binding colors the chip from item.isSelect. A tap flips that flag and rebinds
 * the list, so the adapter's own items hold the current filter choice.
 */
package com.crm.sankeshop.ui.community.search.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.shop.CategoryModel;
import com.crm.sankeshop.utils.ResUtils;

public class FilterGoodsCategoryAdapter extends BaseQuickAdapter<CategoryModel, BaseViewHolder> {

  public FilterGoodsCategoryAdapter() {
    super(R.layout.search_filter_rv_item);
  }

  @Override
  protected void convert(BaseViewHolder helper, CategoryModel item) {
    SuperTextView stvName = helper.getView(R.id.stvName);
    stvName.setText(item.name);
    if (item.isSelect) {
      stvName.setSolid(ResUtils.getColor(R.color.colorPrimary));
      stvName.setTextColor(ResUtils.getColor(R.color.white));
    } else {
      stvName.setSolid(ResUtils.getColor(R.color.colorEF));
      stvName.setTextColor(ResUtils.getColor(R.color.color333));
    }
    stvName.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The flag is stored on the model, not the view, so the choice survives when rows are
        // recycled. notifyDataSetChanged then rebinds the rows so their colors match the flags.
        item.isSelect = !item.isSelect;
        FilterGoodsCategoryAdapter.this.notifyDataSetChanged();
      }
    });
  }
}

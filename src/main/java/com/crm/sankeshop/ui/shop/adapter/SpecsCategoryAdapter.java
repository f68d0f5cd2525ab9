/*
 * Lays out each spec category as a title plus a nested, wrapping flexbox grid of SpecsAdapter
 * chips. It also turns chip taps into single-choice selection within that category. A tap rewrites
 * the SpecsVo.state values held in the category's children list and redraws the grid. It then
 * reports the change through an optional ItemClick listener. getSelectSize reads those same state
 * values across all categories to count current choices.
 */
package com.crm.sankeshop.ui.shop.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.shop.SpecsCategoryVo;
import com.crm.sankeshop.bean.shop.SpecsVo;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

public class SpecsCategoryAdapter extends BaseQuickAdapter<SpecsCategoryVo, BaseViewHolder> {

    public SpecsCategoryAdapter() {
        super(R.layout.specs_category_rv_item);
    }

    /**
     * Optional listener; when it is null, taps still update the chip states but nobody is told.
     */
    private ItemClick itemClick;

    @Override
    protected void convert(BaseViewHolder helper, SpecsCategoryVo item) {
        helper.setText(R.id.tv_name, item.value);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A fresh layout manager and child adapter are built on every bind, because a recycled row
        // may now show a different category.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        recyclerView.setHasFixedSize(true);

        SpecsAdapter specsAdapter = new SpecsAdapter();
        recyclerView.setAdapter(specsAdapter);
        specsAdapter.setNewData(item.children);
        // The click handler captures this row's item and helper, so it always edits the category
        // it was bound with.
        specsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SpecsVo specsCategoryVo = (SpecsVo) adapter.getData().get(position);
                // Tapping the already-selected chip clears it. Any other tap resets every chip in
                // the category to 0, including ones at 1, and then selects the tapped chip. After
                // a tap, each category therefore holds at most one chip at state 2.
                if (specsCategoryVo.state == 2) {
                    specsCategoryVo.state = 0;
                } else {
                    //先全部恢复成可选状态
                    for (SpecsVo vo : item.children) {
                        vo.state = 0;
                    }
                    //然后将当前点击的置为选中
                    specsCategoryVo.state = 2;
                }

                adapter.notifyDataSetChanged();
                if (itemClick != null) {
                    // Passes the outer row position, whether the chip is now selected, and both
                    // adapters, so the listener can refresh either level.
                    itemClick.onItemClick(item, specsCategoryVo, helper.getBindingAdapterPosition(), specsCategoryVo.state == 2, SpecsCategoryAdapter.this, specsAdapter);
                }
            }
        });
    }

    /**
     * Counts chips at state 2 across every category. With one choice allowed per category, this
     * equals the number of categories already chosen. For example, a colour picked but no size
     * gives 1.
     */
    public int getSelectSize() {
        int size = 0;
        for (SpecsCategoryVo vo : mData) {
            for (SpecsVo specsVo : vo.children) {
                if (specsVo.state == 2) {
                    size++;
                }
            }
        }
        return size;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void onItemClick(SpecsCategoryVo vo,
                         SpecsVo specsVo,
                         int position,
                         boolean isSelect,
                         SpecsCategoryAdapter specsCategoryAdapter,
                         SpecsAdapter specsAdapter);
    }
}

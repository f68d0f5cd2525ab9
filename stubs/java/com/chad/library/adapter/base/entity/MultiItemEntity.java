// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry here): the item
// contract of BaseMultiItemQuickAdapter, whose view type picks the row layout.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}

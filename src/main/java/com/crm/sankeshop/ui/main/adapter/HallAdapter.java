/*
 * Binds each hall item's image into a list row and makes the row tap open a screen picked by the
 * item's type. Type 1 opens the hall detail screen with the item's id. Type 2 opens the goods
 * detail of the first product in the item's product list. Any other type does nothing on tap.
 */
package com.crm.sankeshop.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.home.HallBean;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.shop.GoodsDetailNewActivity;
import com.crm.sankeshop.ui.shop.GoodsHallDetailActivity;
import com.crm.sankeshop.utils.GlideManage;

public class HallAdapter extends BaseQuickAdapter<HallBean, BaseViewHolder> {
    public HallAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HallBean item) {
        // The image and the listener are set again on every bind, so a recycled row always shows
        // and routes to its current item.
        GlideManage.load((ImageView) helper.getView(R.id.iv_img), item.image);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.type == 1) {
                    GoodsHallDetailActivity.launch(mContext, item.id);
                } else if (item.type == 2) {
                    // The null and empty checks keep get(0) from throwing; when there is no
                    // product, a toast appears instead.
                    if (item.venueProductList != null && item.venueProductList.size() > 0) {
                        GoodsDetailNewActivity.launch(mContext, item.venueProductList.get(0).productId, "");
                    } else {
                        ToastUtils.show("会场商品不存在");
                    }
                }

            }
        });
    }
}

/*
 * Shows the goods attached to one post as image-and-name cards. Tapping a card opens the goods
 * detail screen with the goods id plus the id and creator of the post given to setDtDetailModel.
 * Without that post, taps do nothing.
 */
package com.crm.sankeshop.ui.community.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.community.DtDetailModel;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.ui.shop.GoodsDetailNewActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;

public class DtExtraGoodsAdapter extends BaseQuickAdapter<SimpleGoodsItem, BaseViewHolder> {

    public DtExtraGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    public DtExtraGoodsAdapter() {
        super(R.layout.dt_extra_goods_rv_item);
    }

    /**
     * Supplied by the row that owns this strip. It stays null until setDtDetailModel is called,
     * and while it is null the card click is ignored.
     */
    private DtDetailModel dtDetailModel;

    public void setDtDetailModel(DtDetailModel dtDetailModel) {
        this.dtDetailModel = dtDetailModel;
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleGoodsItem item) {
        GlideManage.load((ImageView) helper.getView(R.id.ivGoods), item.image);
        helper.setText(R.id.tvName, item.name);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a second tap that comes too quickly, so the detail screen is not opened
                // twice.
                if (ClickHelper.isFastDoubleClick()){
                    return;
                }
                if (dtDetailModel!=null){
                    // The post's id and createUser are passed along with the goods id, linking the
                    // opened goods page to the post it was reached from.
                    GoodsDetailNewActivity.launch(mContext, item.id,"",dtDetailModel.id,dtDetailModel.createUser);
                }
            }
        });
    }
}

/*
 * Binds each ZiXunModel row for both the category fragment and the search screen. A row shows the
 * title, a formatted read count ending in "人浏览" and the first image, and a tap on the row opens
 * ZiXunWebActivity for that item's id.
 */
package com.crm.sankeshop.ui.hospital.zixun;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.community.ZiXunModel;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.StringUtils;

public class ZiXunListAdapter extends BaseQuickAdapter<ZiXunModel, BaseViewHolder> {

    public ZiXunListAdapter() {
        super(R.layout.zi_xun_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZiXunModel item) {
        ImageView iv = helper.getView(R.id.iv);
        helper.setText(R.id.tvTitle,item.title);
        // The count goes through StringUtils.formatCount with "万" as the unit, and "人浏览" is
        // appended to the result.
        helper.setText(R.id.tvSeeCount, StringUtils.formatCount(item.readNum,"万")+"人浏览");
        // Only the first image is shown. A null or empty list still calls GlideManage.load with an
        // empty string, so every bind issues a load for iv.
        if(item.imgUrls != null && item.imgUrls.size()>=1){
            GlideManage.load(iv,item.imgUrls.get(0));
        }else {
            GlideManage.load(iv,"");
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is dropped whenever ClickHelper.isFastDoubleClick() returns true, so no
                // detail screen opens for it.
                if (ClickHelper.isFastDoubleClick())return;
                ZiXunWebActivity.launch(mContext, item.id);
            }
        });

    }
}

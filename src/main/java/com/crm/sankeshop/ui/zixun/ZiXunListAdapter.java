/*
 * Binds each news item to a row showing title, summary, date, read count and up to three
 * thumbnails. Tapping a row opens its link in WebActivity. A tap on an item with a link also
 * reports the read to the server; an item without a link shows a toast instead.
 */
package com.crm.sankeshop.ui.zixun;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.bean.community.ZiXunModel;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.common.WebActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.TimeUtils;

public class ZiXunListAdapter extends BaseQuickAdapter<ZiXunModel, BaseViewHolder> {
    public ZiXunListAdapter() {
        super(R.layout.zi_xun_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ZiXunModel item) {
        LinearLayout llThreeImgBox = helper.getView(R.id.llThreeImgBox);
        ImageView ivOnlyOne = helper.getView(R.id.ivOnlyOne);
        helper.setText(R.id.tvTitle, item.title);
        helper.setText(R.id.tvContent, item.description);
        helper.setText(R.id.tvTime, TimeUtils.subStringDate(item.createTime));
        helper.setText(R.id.tvSeeCount, StringUtils.formatCountW(item.readNum));
        // Both image areas start hidden on each bind so a recycled row never shows the previous
        // item's pictures.
        llThreeImgBox.setVisibility(View.GONE);
        ivOnlyOne.setVisibility(View.GONE);
        // Three or more URLs show the three-image row using only the first three. One or two URLs
        // show the single image with the first URL, and null or empty shows none. For example, two
        // URLs show only the first in ivOnlyOne.
        if (item.imgUrls != null) {
            if (item.imgUrls.size() >= 3) {
                llThreeImgBox.setVisibility(View.VISIBLE);
                GlideManage.load((ImageView) helper.getView(R.id.iv1), item.imgUrls.get(0));
                GlideManage.load((ImageView) helper.getView(R.id.iv2), item.imgUrls.get(1));
                GlideManage.load((ImageView) helper.getView(R.id.iv3), item.imgUrls.get(2));
            } else if (item.imgUrls.size() >= 1) {
                ivOnlyOne.setVisibility(View.VISIBLE);
                GlideManage.load(ivOnlyOne, item.imgUrls.get(0));
            }
        }
        // Set on every bind, replacing the earlier listener, so a tap always refers to the item
        // currently bound.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a second tap that arrives too soon after the first.
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                // The read is reported only when the page is actually opened.
                if (!TextUtils.isEmpty(item.url)) {
                    WebActivity.launch(mContext, item.url);
                    SheQuHttpService.ziXunRead(mContext, item.id);
                } else {
                    // Tells the user the news link does not exist.
                    ToastUtils.show("资讯链接不存在");
                }
            }
        });
    }
}

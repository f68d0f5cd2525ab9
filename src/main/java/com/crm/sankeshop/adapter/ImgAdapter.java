/*
 * Shows a list of remote images from URL strings, each sized to a square of itemWidthHeight pixels
 * and loaded with GlideManage. A comma-separated string replaces the whole list in one call. When
 * preview is on, tapping an image opens a viewer over the whole list, starting at that image.
 */
package com.crm.sankeshop.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.UiUtils;

public class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder>  {
    private boolean isPreImage= true;
    private int itemWidthHeight;

    public ImgAdapter() {
        super(R.layout.common_img_rv_item);
        itemWidthHeight = ResUtils.getDimen(R.dimen.app_dp_60);
    }

    public void setPreImage(boolean preImage) {
        isPreImage = preImage;
    }
    /**
     * Replaces the list: "a.jpg,b.jpg" gives two items, and null or empty leaves it empty. An
     * empty piece between two commas still becomes an item.
     */
    public void setDataByAllUrl(String urls) {
        getData().clear();
        if (urls != null) {
            if (!TextUtils.isEmpty(urls)) {
                String[] strings = urls.split(",");
                if (strings != null && strings.length > 0) {
                    for (String url : strings) {
                        getData().add(url);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }
    public void setItemWidthHeight(int itemWidthHeight) {
        this.itemWidthHeight = itemWidthHeight;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = itemWidthHeight;
        layoutParams.height = itemWidthHeight;
        GlideManage.load(imageView, item);
        if (isPreImage) {
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so the viewer starts at the item's
                    // current place even after the list has changed.
                    UiUtils.openPreImageView(mContext, getData(), helper.getBindingAdapterPosition(), imageView);
                }
            });
        }
    }
}

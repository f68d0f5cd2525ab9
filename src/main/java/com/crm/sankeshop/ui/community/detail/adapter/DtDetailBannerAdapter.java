/*
 * Feeds a banner with one full-size ImageView per image address and loads each one through
 * GlideManage. The scale type is applied when a page view is created and defaults to CENTER_CROP.
 */
package com.crm.sankeshop.ui.community.detail.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.utils.GlideManage;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class DtDetailBannerAdapter extends BannerAdapter<String, DtDetailBannerAdapter.BannerViewHolder> {
    /**
     * Null means CENTER_CROP. It is read only when a holder is created, so set it before the
     * banner builds its pages.
     */
    private ImageView.ScaleType scaleType;

    public DtDetailBannerAdapter(List<String> mDatas) {
        super(mDatas);
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        ImageView imageView = new ImageView(parent.getContext());
        // -1 is MATCH_PARENT for both width and height, so each image fills its page.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        if (scaleType == null) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            imageView.setScaleType(scaleType);
        }
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Only the address string is used; position and size are ignored.
        GlideManage.load(holder.imageView, data);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}

/*
 * Adapts a list of BannerModel items to the banner widget, one full-size ImageView page per item.
 * onCreateHolder builds each page view with the configured scale type, and onBindView loads the
 * item's imgSrc into that view through GlideManage. The holder only carries the ImageView between
 * the two calls.
 */
package com.crm.sankeshop.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.bean.comm.BannerModel;
import com.crm.sankeshop.utils.GlideManage;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

//Banner适配器
public class TopBannerAdapter extends BannerAdapter<BannerModel, TopBannerAdapter.BannerViewHolder> {

    /**
     * Read only in onCreateHolder, so a value set after pages exist affects only views created
     * later; null means CENTER_CROP.
     */
    private ImageView.ScaleType scaleType;

    public TopBannerAdapter(List<BannerModel> mDatas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(mDatas);
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (scaleType == null) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            imageView.setScaleType(scaleType);
        }
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerModel data, int position, int size) {
        GlideManage.load(holder.imageView, data.imgSrc);
    }

    /**
     * Keeps the ImageView directly, so binding needs no view lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}

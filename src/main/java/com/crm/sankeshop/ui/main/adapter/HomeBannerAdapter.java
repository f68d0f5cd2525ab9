/*
 * Feeds banner models into a carousel as full-size image pages and routes each tap to a screen.
 * The pageType value picks between two routing tables. With pageType 1, banner type 1 opens goods
 * detail and type 2 opens a venue. With any other pageType, type 1 opens goods detail, type 2
 * fetches the subcategories of entityId and then opens the category screen, type 3 opens a venue,
 * and type 4 opens the news page. A scaleType set before holders are created replaces the default
 * center crop.
 */
package com.crm.sankeshop.ui.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.bean.comm.BannerModel;
import com.crm.sankeshop.bean.shop.CategoryModel;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.hospital.zixun.ZiXunWebActivity;
import com.crm.sankeshop.ui.shop.CategoryActivity;
import com.crm.sankeshop.ui.shop.GoodsDetailNewActivity;
import com.crm.sankeshop.ui.shop.GoodsHallDetailActivity;
import com.crm.sankeshop.utils.GlideManage;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<BannerModel, HomeBannerAdapter.BannerViewHolder> {

    /**
     * This stays null until setScaleType is called, and holders created while it is null use
     * CENTER_CROP.
     */
    private ImageView.ScaleType scaleType;
    /**
     * This defaults to 0, which takes the second routing table in onBindView.
     */
    private int pageType;

    public HomeBannerAdapter(List<BannerModel> mDatas) {
        super(mDatas);
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * This only affects holders created after the call, because onCreateHolder reads it once for
     * each new view.
     */
    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Each page is a bare ImageView that fills the banner, with no layout inflation.
        ImageView view = new ImageView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (scaleType == null) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            view.setScaleType(scaleType);
        }
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerModel data, int position, int size) {
        // imgSrc wins when it is present; image is the fallback when imgSrc is null or empty,
        // since TextUtils.isEmpty covers both.
        if (!TextUtils.isEmpty(data.imgSrc)) {
            GlideManage.load(holder.imageView, data.imgSrc);
        } else {
            GlideManage.load(holder.imageView, data.image);
        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads pageType at tap time, so changing it later also changes the
                // routing of pages that are already bound.
                if (pageType == 1) {
                    if (data.type == 1) {
                        GoodsDetailNewActivity.launch(v.getContext(), data.entityId, "");
                    } else if (data.type == 2) {
                        // For venues, pageVenue.type 1 opens venue detail with the banner's
                        // entityId, and type 2 opens the first venue product. A null pageVenue or
                        // any other type does nothing.
                        if (data.pageVenue != null) {
                            if (data.pageVenue.type == 1) {
                                GoodsHallDetailActivity.launch(v.getContext(), data.entityId);
                            } else if (data.pageVenue.type == 2) {
                                // The null and empty checks keep get(0) from throwing; when there
                                // is no product, a toast appears instead.
                                if (data.pageVenue.venueProductList != null && data.pageVenue.venueProductList.size() > 0) {
                                    GoodsDetailNewActivity.launch(v.getContext(), data.pageVenue.venueProductList.get(0).productId, "");
                                } else {
                                    ToastUtils.show("会场商品不存在");
                                }
                            }
                        }
                    }
                } else {
                    if (data.type == 1) {
                        GoodsDetailNewActivity.launch(v.getContext(), data.entityId, "");
                    } else if (data.type == 2) {
                        // The category screen needs the subcategory list, so it is fetched first.
                        // The screen opens only in onSuccess, with an empty string and entityId as
                        // its other arguments.
                        SimpleRequest.post("healthy/api/v1/home/selectCategoryByPid")
                                .with(v.getContext())
                                .put("id", data.entityId)
                                .execute(new DialogCallback<ArrayList<CategoryModel>>(v.getContext()) {
                                    @Override
                                    public void onSuccess(ArrayList<CategoryModel> categoryModels) {
                                        CategoryActivity.launch(v.getContext(), categoryModels, "", data.entityId);
                                    }
                                });
                    } else if (data.type == 3) {
                        // This is the same venue routing as in the pageType 1 table, reached here
                        // through banner type 3.
                        if (data.pageVenue != null) {
                            if (data.pageVenue.type == 1) {
                                GoodsHallDetailActivity.launch(v.getContext(), data.entityId);
                            } else if (data.pageVenue.type == 2) {
                                if (data.pageVenue.venueProductList != null && data.pageVenue.venueProductList.size() > 0) {
                                    GoodsDetailNewActivity.launch(v.getContext(), data.pageVenue.venueProductList.get(0).productId, "");
                                } else {
                                    ToastUtils.show("会场商品不存在");
                                }
                            }
                        }
                    } else if (data.type == 4) {//跳转资讯详情
                        ZiXunWebActivity.launch(v.getContext(), data.entityId);
                    }
                }

            }
        });
    }


    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        /**
         * The holder keeps the ImageView itself, because the page view has no children to look up.
         */
        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}

/*
 * Full-screen image gallery, started through launch with a list of image URLs and a start index.
 * initView fills a horizontal ViewPager2 of zoomable PhotoViews and a thumbnail strip from the
 * same list. initEvent keeps the pager, the outlined thumbnail and the "n/total" label in step,
 * whether the user swipes or taps a thumbnail. The close button finishes with the reverse
 * shared-element transition when one was used.
 */
package com.crm.sankeshop.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.databinding.ActivityPreviewImgBinding;
import com.crm.sankeshop.utils.DensityUtil;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.SpaceHorDivider;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.ArrayList;

import net.csdn.roundview.RoundImageView;

public class PreviewImgActivity extends BaseBindingActivity<ActivityPreviewImgBinding> {

    private PicturePreviewBottomAdapter bottomAdapter;
    private PicturePreviewAdapter previewAdapter;

    private ArrayList<String> imgUrls;

    private int position;

    /**
     * With a shareView, context must be an Activity for the cast, and the view is paired with the
     * transition name "viewPager2". With null, the bundle stays null and the screen opens without
     * a shared-element animation.
     */
    public static void launch(Context context, ArrayList<String> imgUrl, int position, View shareView) {
        Bundle optionsCompat = null;
        if (shareView != null) {
            LogUtils.e("viewPager2");
            Pair<View, String> imgPair = new Pair<>(shareView, "viewPager2");
            optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, imgPair).toBundle();
        }
        Intent intent = new Intent(context, PreviewImgActivity.class);
        intent.putExtra("imgUrl", imgUrl);
        intent.putExtra("position", position);
        context.startActivity(intent, optionsCompat);
    }

    @Override
    public void initView() {
        // Extras are read under the same keys launch writes, and position defaults to 0 when
        // absent.
        imgUrls = (ArrayList<String>) getIntent().getSerializableExtra("imgUrl");
        position = getIntent().getIntExtra("position", 0);
        previewAdapter = new PicturePreviewAdapter();
        previewAdapter.setNewData(imgUrls);

        binding.viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.viewPager2.setAdapter(previewAdapter);

        // false jumps straight to the start image without scrolling through the ones before it.
        binding.viewPager2.setCurrentItem(position, false);

        bottomAdapter = new PicturePreviewBottomAdapter();
        binding.rvBottom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        bottomAdapter.setNewData(imgUrls);
        binding.rvBottom.setAdapter(bottomAdapter);
        binding.rvBottom.addItemDecoration(new SpaceHorDivider(ResUtils.getDimen(R.dimen.app_dp_15)));
        bottomAdapter.setCurrPosition(position);
        // The label is 1-based, so start index 2 in a list of 5 shows "3/5".
        binding.stvInd.setText((position + 1) + "/" + imgUrls.size());
    }

    /**
     * Rebuilds one thin bar per image, and all bars share the width equally through weight 1 with
     * width 0. Bars up to and including position take the primary color and later ones are grey,
     * so with 4 images and position 1, bars 0 and 1 are colored. The layout params are read back
     * after addView because adding the view gives it default LinearLayout params that can be cast
     * and edited.
     */
    public void updateIndicatorView(LinearLayout llInd, int position) {
        llInd.removeAllViews();
        for (int i = 0; i < imgUrls.size(); i++) {
            View v = new View(mContext);
            llInd.addView(v);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) v.getLayoutParams();

            lp.height = DensityUtil.dp2px(3);
            lp.width = 0;
            lp.weight = 1;
            lp.setMargins(DensityUtil.dp2px(3), 0, DensityUtil.dp2px(3), 0);
            v.setLayoutParams(lp);
            if (position >= i) {
                v.setBackgroundColor(ResUtils.getColor(R.color.colorPrimary));
            } else {
                v.setBackgroundColor(ResUtils.getColor(R.color.color999));
            }
        }
    }

    @Override
    public void initEvent() {
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Swipes move the thumbnail outline and scroll the strip so the current thumbnail
                // is visible.
                bottomAdapter.setCurrPosition(position);
                binding.rvBottom.scrollToPosition(position);
                binding.stvInd.setText((position + 1) + "/" + imgUrls.size());
            }
        });

        bottomAdapter.setOnItemClickListener((adapter, view, position1) -> {
            // The thumbnail outline is not set here, because changing the page fires
            // onPageSelected, which updates it.
            binding.viewPager2.setCurrentItem(position1, false);
            binding.stvInd.setText((position1 + 1) + "/" + imgUrls.size());
        });

        binding.ivClose.setOnClickListener(v -> supportFinishAfterTransition());

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_img;
    }

    public static class PicturePreviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public PicturePreviewAdapter() {
            super(R.layout.preview_img_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            PhotoView photoView = helper.getView(R.id.previewImage);
            Glide.with(mContext).load(item).into(photoView);
        }
    }


    public static class PicturePreviewBottomAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Index of the thumbnail drawn with the app_dp_1 stroke, while every other item gets
         * stroke width 0.
         */
        private int currPosition;

        public PicturePreviewBottomAdapter() {
            super(R.layout.preview_img_item_bottom);
        }

        public void setCurrPosition(int currPosition) {
            this.currPosition = currPosition;
            // Full refresh, so both the previously and the newly outlined items are rebound.
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            RoundImageView photoView = helper.getView(R.id.iv);
            Glide.with(mContext).load(item).into(photoView);
            int adapterPosition = helper.getBindingAdapterPosition();
            if (adapterPosition == currPosition) {
                photoView.setStrokeWidth(ResUtils.getDimen(R.dimen.app_dp_1));
            } else {
                photoView.setStrokeWidth(0);
            }
        }

    }
}

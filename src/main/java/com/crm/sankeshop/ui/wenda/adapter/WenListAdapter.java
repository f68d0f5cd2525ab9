/*
 * Binds question rows: a three-column picture grid, a "waiting for answer" tag, the author, the
 * answer and comment counts, and the question text. Tapping the row opens WenDaDetailActivity, and
 * tapping the avatar or name opens the author's home page. Touches on the picture grid are
 * forwarded as a row click. The int constructor allows a different layout, which is why the tag
 * view is null-checked.
 */
package com.crm.sankeshop.ui.wenda.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.ImgAdapter;
import com.crm.sankeshop.bean.wenda.WenModel;
import com.crm.sankeshop.ui.wenda.detail.WenDaDetailActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.widget.decoration.GridSpaceItemDecoration;

/**
 * 问大-问答列表
 */
public class WenListAdapter extends BaseQuickAdapter<WenModel, BaseViewHolder> {

    /**
     * Any layout passed here must contain the views looked up in convert, except tvWjdTag, which
     * is optional.
     */
    public WenListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public WenListAdapter() {
        super(R.layout.wen_rv_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final WenModel item) {
        /*图片*/
        RecyclerView rvPic = helper.getView(R.id.rvPic);
        rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        GridSpaceItemDecoration spaceItemDecoration = new GridSpaceItemDecoration(ResUtils.getDimen(R.dimen.app_dp_10), false);
        spaceItemDecoration.setNoShowSpace(0, 0);
        // Recycled rows keep their decorations between binds, so the previous one is removed
        // first. Without this, the spacing would add up on every rebind. Only index 0 is removed,
        // so this relies on there being at most one decoration.
        if (rvPic.getItemDecorationCount() > 0) {
            rvPic.removeItemDecorationAt(0);
        }
        rvPic.addItemDecoration(spaceItemDecoration);
        ImgAdapter imgAdapter = new ImgAdapter();
        imgAdapter.setPreImage(false);
        // Each grid cell is sized to the app_dp_68 dimension.
        imgAdapter.setItemWidthHeight(ResUtils.getDimen(R.dimen.app_dp_68));
        rvPic.setAdapter(imgAdapter);
        imgAdapter.setNewData(item.urls);
        // A null or empty url list hides the whole grid.
        if (item.urls == null || item.urls.size() == 0) {
            rvPic.setVisibility(View.GONE);
        } else {
            rvPic.setVisibility(View.VISIBLE);
        }
        /*待解答*/
        TextView tvWjdTag = helper.getView(R.id.tvWjdTag);
        // The tag is shown only while replayNum is 0 or less.
        if (null != tvWjdTag) {
            if (item.replayNum > 0) {
                tvWjdTag.setVisibility(View.GONE);
            } else {
                tvWjdTag.setVisibility(View.VISIBLE);
            }
        }
        ImageView ivUserHead = helper.getView(R.id.ivUserHead);
        TextView tvUsername = helper.getView(R.id.tvUsername);
        /*用户头像*/
        GlideManage.load(ivUserHead, item.createImg);
        tvUsername.setText(item.createName);
        /*解答和评论数*/
        helper.setText(R.id.tvInfo, StringUtils.formatCountW(item.replayNum) + "解答  I  " + StringUtils.formatCountW(item.commentNum) + "评论");
        /*问题描述*/
        helper.setText(R.id.tvWen, item.content);

        /*问答详情*/
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickHelper.isFastDoubleClick()) return;
                WenDaDetailActivity.launch(mContext, item.id);
            }
        });

        /*进入个人主页*/
        ivUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiUtils.goUserHomePage(mContext, item.createId);
            }
        });
        tvUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiUtils.goUserHomePage(mContext, item.createId);
            }
        });

        /*点击图片区域时触发条目点击*/
        rvPic.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the finger lifts, the row's click listener runs, including its double-tap
                // guard, so a tap on the pictures opens the question detail. Returning false
                // leaves the event for the grid to handle as usual.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    helper.itemView.performClick();
                }
                return false;
            }
        });
    }
}

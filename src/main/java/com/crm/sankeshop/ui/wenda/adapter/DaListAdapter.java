/*
 * Binds each answer row: a three-column grid of attached pictures, the answer text, its shortened
 * creation time and a like control. Like and unlike taps change the model's count and state only
 * for a logged-in user, then redraw the control from the model. A tap while logged out therefore
 * leaves the stored values unchanged and puts the control back to them.
 */
package com.crm.sankeshop.ui.wenda.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.ImgAdapter;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.bean.wenda.DaModel;
import com.crm.sankeshop.ui.community.widget.CommentLikeView;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.TimeUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.widget.decoration.GridSpaceItemDecoration;
import com.like.LikeButton;
import com.like.OnLikeListener;

public class DaListAdapter extends BaseQuickAdapter<DaModel, BaseViewHolder> {


    public DaListAdapter() {
        super(R.layout.da_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DaModel item) {


        RecyclerView rvPic = helper.getView(R.id.rvPic);
        // A new layout manager and picture adapter are set on every bind, because the inner list
        // belongs to a row that may be recycled for another answer.
        rvPic.setLayoutManager(new GridLayoutManager(mContext,3));
        GridSpaceItemDecoration grid = new GridSpaceItemDecoration(ResUtils.getDimen(R.dimen.app_dp_10),false);

        grid.setNoShowSpace(0,0);

        // recycled views keep their old decoration, so replace it instead of stacking another
        if(rvPic.getItemDecorationCount()>0){
            rvPic.removeItemDecorationAt(0);
        }
        rvPic.addItemDecoration(grid);
        ImgAdapter imgAdapter = new ImgAdapter();
        // Each picture cell is sized to 68dp.
        imgAdapter.setItemWidthHeight(ResUtils.getDimen(R.dimen.app_dp_68));
        rvPic.setAdapter(imgAdapter);

        imgAdapter.setNewData(item.urls);
        // Hidden when the answer has no pictures, and set visible again otherwise because a
        // recycled row may still be hidden from an earlier bind.
        if(item.urls == null || item.urls.size() == 0){
            rvPic.setVisibility(View.GONE);
        }else{
            rvPic.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tvDa,item.content);
        helper.setText(R.id.tvTime, TimeUtils.subStringDate(item.createTime));

        CommentLikeView likeView = helper.getView(R.id.likeView);
        likeView.setZanCount(item.dianzanCount);
        likeView.setZanState(item.myDianzanCount);
        // The listener is replaced on each bind so taps act on this row's item, not the one the
        // recycled view was bound to before.
        likeView.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                if (UiUtils.isLogin(mContext)) {
                    // Counts change locally before the request so the control updates at once; for
                    // example 4 likes becomes 5 with state 1.
                    item.dianzanCount++;
                    item.myDianzanCount=1;
                    //点赞
                    SheQuHttpService.dianZanComment(mContext, item.id);
                }
                // Runs whether or not the user is logged in; when not logged in, it redraws the
                // unchanged count and state.
                likeView.setZanCount(item.dianzanCount);
                likeView.setZanState(item.myDianzanCount);
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if (UiUtils.isLogin(mContext)) {
                    // For example 5 likes becomes 4 with state 0; the request goes to the same
                    // endpoint as a like.
                    item.dianzanCount--;
                    item.myDianzanCount=0;
                    //点赞
                    SheQuHttpService.dianZanComment(mContext, item.id);
                }
                likeView.setZanCount(item.dianzanCount);
                likeView.setZanState(item.myDianzanCount);
            }
        });


    }
}

/*
 * Renders each post in a feed as a card. A card holds the author, time, media grid, counts and
 * text with mentions and topics, plus a horizontal strip of attached goods and up to two preview
 * comments. Likes are handled inside the adapter: once the user is logged in it updates the
 * model's counters, sends the like request and posts a ShequDtChangeEvent, which subscribers such
 * as UserHomePageActivity use to patch their own copies. Root, share, collect and content taps are
 * registered as child clicks for the host to handle.
 */
package com.crm.sankeshop.ui.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.bean.community.CommentModel;
import com.crm.sankeshop.bean.community.DtDetailModel;
import com.crm.sankeshop.event.ShequDtChangeEvent;
import com.crm.sankeshop.ui.community.widget.CommentAtTextView;
import com.crm.sankeshop.ui.community.widget.DtAtAndTopicTextView;
import com.crm.sankeshop.ui.community.widget.SixImageLayout;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.TimeUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.like.LikeButton;
import com.like.OnLikeListener;

public class DtFollowListAdapter extends BaseQuickAdapter<DtDetailModel, BaseViewHolder> {


    public DtFollowListAdapter() {
        super(R.layout.dt_follow_rv_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, DtDetailModel item) {
        GlideManage.load((ImageView) helper.getView(R.id.ivUserHead), item.createUserPic);
        helper.setText(R.id.tvUsername, item.createUsername);
        helper.setText(R.id.tvTime, TimeUtils.subStringDate(item.createTime));
        ((SixImageLayout)helper.getView(R.id.sixImages)).setImageUrl(item.imageUrlsList,item.poster,item.width,item.height,item.videoType);
        final TextView tvZanCount=helper.getView(R.id.tvZanCount);
        tvZanCount.setText(StringUtils.formatCountW(item.dianzanCount));
        helper.setText(R.id.tvCommentCount, StringUtils.formatCountW(item.commentsCount));
        helper.setText(R.id.tvCollectCount, StringUtils.formatCountW(item.shoucangCount));
        final LikeButton likeBtn=helper.getView(R.id.likeBtn);
        ImageView ivCollect=helper.getView(R.id.ivCollect);
        // Only a value of 1 counts as liked or collected; any other value shows the unliked or
        // uncollected state.
        likeBtn.setLiked(item.myDianzanCount==1);
        if (item.myShoucangCount==1){
            ivCollect.setImageResource(R.mipmap.shequ_collect_yes);
        }else {
            ivCollect.setImageResource(R.mipmap.shequ_collect_no);
        }
        helper.setText(R.id.tvTitle, item.videoName);
        ((DtAtAndTopicTextView) helper.getView(R.id.tvContent)).setDetailText(item.detail,item.atUserList,item.huatiList,140);
        RecyclerView rvGoods = helper.getView(R.id.rvGoods);
        // A fresh layout manager and a fresh goods adapter tied to this item are created on every
        // bind, so a recycled row never keeps the goods or post link of an earlier item.
        rvGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        DtExtraGoodsAdapter dtExtraGoodsAdapter = new DtExtraGoodsAdapter();
        dtExtraGoodsAdapter.setDtDetailModel(item);
        rvGoods.setAdapter(dtExtraGoodsAdapter);
        // The strip is filled even when productList is null or empty; the check that follows hides
        // it in that case.
        dtExtraGoodsAdapter.setNewData(item.productList);
        if (item.productList!=null && item.productList.size()>0){
            rvGoods.setVisibility(View.VISIBLE);
        }else {
            rvGoods.setVisibility(View.GONE);
        }
        LinearLayout llTwoCommentBox=helper.getView(R.id.llTwoCommentBox);
        CommentAtTextView tvComment1=helper.getView(R.id.tvComment1);
        CommentAtTextView tvComment2=helper.getView(R.id.tvComment2);
        // At most two comments are previewed. With one comment only tvComment1 shows; with three
        // or more, the later ones are ignored. A null or empty list hides the whole box.
        if (item.commentList!=null && item.commentList.size()>0){
            llTwoCommentBox.setVisibility(View.VISIBLE);
            tvComment1.setVisibility(View.VISIBLE);
            CommentModel commentModel=item.commentList.get(0);
            // The text is built as nickname, full-width colon, then content, with the reply and
            // mention data passed alongside.
            tvComment1.setCommentText2(commentModel.nickname+"："+commentModel.content,commentModel.replayId,commentModel.replyName,commentModel.atUserList);
            if (item.commentList.size()>1){
                tvComment2.setVisibility(View.VISIBLE);
                commentModel=item.commentList.get(1);
                tvComment2.setCommentText2(commentModel.nickname+"："+commentModel.content,commentModel.replayId,commentModel.replyName,commentModel.atUserList);
            }else {
                tvComment2.setVisibility(View.GONE);
            }
        }else {
            llTwoCommentBox.setVisibility(View.GONE);
            tvComment1.setVisibility(View.GONE);
            tvComment2.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind and captures this item and its count view, so it
        // always changes the post currently shown in the row.
        likeBtn.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                // A user who is not logged in gets no model change. The count and button are reset
                // from the model, which undoes the toggle the button just showed.
                if (UiUtils.isLogin(mContext)){
                    // For example, a post with 12 likes becomes 13 and is marked liked before the
                    // request is sent; the change is not rolled back if the request fails.
                    item.dianzanCount++;
                    item.myDianzanCount=1;
                    SheQuHttpService.dianZanDt(mContext,item.id);
                    EventManager.post(new ShequDtChangeEvent(item));
                }
                tvZanCount.setText(StringUtils.formatCountW(item.dianzanCount));
                likeBtn.setLiked(item.myDianzanCount==1);
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if (UiUtils.isLogin(mContext)){
                    item.dianzanCount--;
                    item.myDianzanCount=0;
                    // The same dianZanDt call is made for liking and unliking; only the local
                    // counters differ.
                    SheQuHttpService.dianZanDt(mContext,item.id);
                    EventManager.post(new ShequDtChangeEvent(item));
                }
                tvZanCount.setText(StringUtils.formatCountW(item.dianzanCount));
                likeBtn.setLiked(item.myDianzanCount==1);
            }
        });
        // These ids are delivered to the host's child click listener rather than being handled
        // here.
        helper.addOnClickListener(R.id.ll_root,R.id.ivShare,R.id.ivCollect,R.id.tvContent);
    }
}

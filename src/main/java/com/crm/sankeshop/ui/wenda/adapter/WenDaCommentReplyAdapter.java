/*
 * Binds the replies under one comment, using the same audit-tip, picture and like logic as the
 * parent row. Taps on the name, the picture and the reply area are not handled here: they are
 * registered as child clicks and handled by the OnItemChildClickListener that WenDaCommentAdapter
 * sets. getItemCount caps the list at one visible row until setOpenReplay(true) is called.
 */
package com.crm.sankeshop.ui.wenda.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.bean.community.CommentModel;
import com.crm.sankeshop.ui.community.widget.CommentAtTextView;
import com.crm.sankeshop.ui.community.widget.CommentLikeView;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.TimeUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.like.LikeButton;
import com.like.OnLikeListener;

/**
 * 问大详情-评论回复列表适配器
 */
public class WenDaCommentReplyAdapter extends BaseQuickAdapter<CommentModel, BaseViewHolder> {

    /*是否打开回复*/
    private boolean isOpenReplay;

    public WenDaCommentReplyAdapter() {
        super(R.layout.dt_detail_comment_reply_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommentModel item) {
        /*回复时间格式化*/
        helper.setText(R.id.tvTimeReply, TimeUtils.subStringDate(item.createTime));
        helper.setText(R.id.tvUsername, item.nickname);

        final CommentAtTextView tvContentReply = helper.getView(R.id.tvContentReply);
        final ImageView ivPicReply = helper.getView(R.id.ivPicReply);
        /*判断是否隐藏起来了*/
        if ("2".equals(item.isAudit)) {
            tvContentReply.setText(ResUtils.getString(R.string.comment_audit_tip));
            tvContentReply.setVisibility(View.VISIBLE);
            ivPicReply.setVisibility(View.GONE);
        } else {
            /*描述信息*/
            tvContentReply.setCommentText2(item.content, item.replayId, item.replyName, item.atUserList);
            /*评论的图片*/
            if (TextUtils.isEmpty(item.photo)) {
                ivPicReply.setVisibility(View.GONE);
            } else {
                ivPicReply.setVisibility(View.VISIBLE);
                GlideManage.load(ivPicReply, item.photo);
            }
        }

        /*作者隐藏了*/
        helper.getView(R.id.tvAuthor).setVisibility(View.GONE);
        final CommentLikeView likeView = helper.getView(R.id.likeView);
        /*点赞*/
        likeView.setZanCount(item.dianzanCount);
        likeView.setZanState(item.myDianzanCount);
        likeView.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                // The like is applied to the model before the request is sent, without waiting for
                // the result. When the user is not logged in, the lines below restore the view
                // from the unchanged model.
                if (UiUtils.isLogin(mContext)) {
                    item.dianzanCount++;
                    item.myDianzanCount = 1;
                    SheQuHttpService.dianZanComment(mContext, item.id);
                }

                likeView.setZanCount(item.dianzanCount);
                likeView.setZanState(item.myDianzanCount);
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if (UiUtils.isLogin(mContext)) {
                    item.dianzanCount--;
                    item.myDianzanCount = 0;
                    SheQuHttpService.dianZanComment(mContext, item.id);
                }

                likeView.setZanCount(item.dianzanCount);
                likeView.setZanState(item.myDianzanCount);
            }
        });

        // These ids are registered so that taps on them reach the item-child listener that
        // WenDaCommentAdapter installs on this adapter.
        helper.addOnClickListener(R.id.clReply);
        helper.addOnClickListener(R.id.ivPicReply);
        helper.addOnClickListener(R.id.tvUsername);
    }

    /**
     * The caller must notify the adapter afterwards, because this changes what getItemCount
     * returns.
     */
    public void setOpenReplay(boolean openReplay) {
        isOpenReplay = openReplay;
    }

    @Override
    public int getItemCount() {
        // With 4 replies this returns 1 while collapsed and 4 once opened. An empty list gives 0
        // in either state.
        if (mData.size() > 0 && isOpenReplay) {
            return mData.size();
        } else if (mData.size() > 0) {
            return 1;
        }
        return 0;
    }
}

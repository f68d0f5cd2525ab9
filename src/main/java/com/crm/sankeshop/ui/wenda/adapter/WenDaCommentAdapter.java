/*
 * Binds each top-level comment on a question detail page to a row, with a nested reply list driven
 * by a WenDaCommentReplyAdapter that is built fresh on every bind from item.child. The row shows
 * avatar, name, time, text or an audit tip, an optional picture and a like control. Tapping the
 * row, or a reply's clReply area, opens a CommentStartDialog. A successful send inserts the
 * returned reply at the front of item.child, rebinds the whole list and notifies the optional
 * CommentStateListener. Like counts are changed on the model itself, so a later rebind shows the
 * stored values.
 */
package com.crm.sankeshop.ui.wenda.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.api.WenDaHttpService;
import com.crm.sankeshop.bean.community.CommentModel;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.community.at.bean.AtUser;
import com.crm.sankeshop.ui.community.dialog.CommentStartDialog;
import com.crm.sankeshop.ui.community.widget.CommentAtTextView;
import com.crm.sankeshop.ui.community.widget.CommentLikeView;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.TimeUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.like.LikeButton;
import com.like.OnLikeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 问大详情-评论列表适配器
 */
public class WenDaCommentAdapter extends BaseQuickAdapter<CommentModel, BaseViewHolder> {

    /**
     * 点赞的点击事件
     */
    private CommentClickListener commentClickListener = new CommentClickListener() {
        @Override
        public void onClickZan(CommentModel item, int pos) {
            // Nothing happens when the user is not logged in, and the model only changes inside
            // onSuccess, once the request has succeeded.
            if (UiUtils.isLogin(mContext)) {
                WenDaHttpService.dianZanComment(mContext, item.id, new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // The toggle is based on the state before the change: with myDianzanCount
                        // 0 and dianzanCount 5 the result is 1 and 6, and from 1 and 6 it goes
                        // back to 0 and 5.
                        int myDianzanCount = item.myDianzanCount;
                        item.myDianzanCount = myDianzanCount == 0 ? 1 : 0;
                        item.dianzanCount += myDianzanCount == 0 ? 1 : -1;
                        // Only the row at pos is rebound, so pos must still point at this item
                        // when the request returns.
                        notifyItemChanged(pos);
                    }
                });
            }
        }
    };

    public WenDaCommentAdapter() {
        super(R.layout.dt_detail_comment_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommentModel item) {
        // A new layout manager and reply adapter are created on every bind, so no reply state is
        // held by the recycled view. The new adapter's open flag starts false, so it initially
        // shows at most one reply.
        final RecyclerView rvReply = helper.getView(R.id.rvReply);
        rvReply.setLayoutManager(new LinearLayoutManager(mContext));
        final WenDaCommentReplyAdapter replyAdapter = new WenDaCommentReplyAdapter();
        rvReply.setAdapter(replyAdapter);
        replyAdapter.setNewData(item.child);

        /*展开回复*/
        final TextView tvOpenReply = helper.getView(R.id.tvOpenReply);
        if (item.isOpenReplay) {
            tvOpenReply.setVisibility(View.GONE);
        } else {
            // One reply is already visible, so the label counts the rest: 3 replies give "展开2条回复".
            // A null list or one with 0 or 1 replies hides the button.
            if (item.child != null && item.child.size() > 1) {
                tvOpenReply.setText("展开" + (item.child.size() - 1) + "条回复");
                tvOpenReply.setVisibility(View.VISIBLE);
            } else {
                tvOpenReply.setVisibility(View.GONE);
            }
        }
        tvOpenReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is stored on the model so that later binds of this row keep the button
                // hidden. setOpenReplay(true) makes the reply adapter report all of its data, and
                // notifyDataSetChanged is needed because the item count changes.
                item.isOpenReplay = true;
                replyAdapter.setOpenReplay(true);
                replyAdapter.notifyDataSetChanged();
                tvOpenReply.setVisibility(View.GONE);
            }
        });

        ImageView ivUserHead = helper.getView(R.id.ivUserHead);
        TextView tvUsername = helper.getView(R.id.tvUsername);
        /*用户头像*/
        GlideManage.load(ivUserHead, item.ownerpic);
        /*评论时间格式化*/
        helper.setText(R.id.tvTime, TimeUtils.subStringDate(item.createTime));
        tvUsername.setText(item.nickname);

        final CommentAtTextView tvContent = helper.getView(R.id.tvContent);
        ImageView ivPic = helper.getView(R.id.ivPic);
        /*判断是否隐藏起来了*/
        if ("2".equals(item.isAudit)) {
            tvContent.setText(ResUtils.getString(R.string.comment_audit_tip));
            tvContent.setVisibility(View.VISIBLE);
            ivPic.setVisibility(View.GONE);
        } else {
            /*描述信息*/
            tvContent.setCommentText2(item.content, item.replayId, item.replyName, item.atUserList);
            /*评论的图片*/
            if (TextUtils.isEmpty(item.photo)) {
                ivPic.setVisibility(View.GONE);
            } else {
                ivPic.setVisibility(View.VISIBLE);
                GlideManage.load(ivPic, item.photo);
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
                // The count is updated locally before the request is sent, and no callback is
                // attached, so a failed request does not roll it back. When the user is not logged
                // in the model is unchanged, and the two lines below reset the view to the stored
                // state, undoing the visual toggle.
                if (UiUtils.isLogin(mContext)) {
                    item.dianzanCount++;
                    item.myDianzanCount = 1;
                    // The same request is sent for both like and unlike, with no direction passed.
                    // This path uses SheQuHttpService, while onClickZan uses WenDaHttpService.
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

        /*点击评论图片*/
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview gets a one-element list holding this comment's photo, opened at
                // index 0.
                List<String> pics = new ArrayList<>();
                pics.add(item.photo);
                UiUtils.openPreImageView(mContext, pics, 0, v);
            }
        });

        /*回复评论*/
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are ignored so the dialog is not opened twice.
                if (ClickHelper.isFastDoubleClick()) return;
                if (UiUtils.isLogin(mContext)) {
                    final CommentStartDialog commentStartDialog = new CommentStartDialog(mContext);
                    commentStartDialog.setHint("回复 " + item.nickname + ":");
                    commentStartDialog.setOnCommentClickListener(new CommentStartDialog.OnCommentClickListener() {
                        @Override
                        public void onSendClick(String content, String picUrl, List<AtUser> atUserIds) {
                            // A reply to the comment itself passes "0" in the third argument,
                            // while the reply-to-reply path below passes the reply author's
                            // createId.
                            WenDaHttpService.sendCommentReply(mContext, item.targetId
                                    , item.id, "0", content, picUrl, atUserIds, new DialogCallback<CommentModel>(mContext) {
                                @Override
                                public void onSuccess(CommentModel data) {
                                    commentStartDialog.dismiss();
                                    /*这条评论下回复增加一条数据*/
                                    item.child.add(0, data);
                                    // The whole list is rebound rather than one row, which
                                    // rebuilds every row's reply adapter.
                                    notifyDataSetChanged();
                                    ToastUtils.show("评论成功");
                                    if (null != commentStateListener) {
                                        commentStateListener.onCommentSuccess();
                                    }
                                }
                            });
                        }
                    });
                    commentStartDialog.showDialog();
                }
            }
        });
        /*点击回复列表中的子控件*/
        replyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (ClickHelper.isFastDoubleClick()) return;
                // position comes from the reply adapter. It indexes getData() directly because
                // getItemCount only trims the tail of the list, never its front.
                final CommentModel commentModel = replyAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tvUsername: //进入个人主页
                        UiUtils.goUserHomePage(mContext, commentModel.createId, false);
                        break;
                    case R.id.ivPicReply: //点击评论图片
                        List<String> pics = new ArrayList<>();
                        pics.add(commentModel.photo);
                        UiUtils.openPreImageView(mContext, pics, 0, view);
                        break;
                    case R.id.clReply: //回复评论
                        if (UiUtils.isLogin(mContext)) {
                            final CommentStartDialog commentStartDialog = new CommentStartDialog(mContext);
                            commentStartDialog.setHint("回复 " + commentModel.nickname + ":");
                            commentStartDialog.setOnCommentClickListener(new CommentStartDialog.OnCommentClickListener() {
                                @Override
                                public void onSendClick(String content, String picUrl, List<AtUser> atUserIds) {
                                    // Even when answering a reply, the new reply is attached to
                                    // the parent comment (item.targetId, item.id) and added to the
                                    // parent's child list.
                                    WenDaHttpService.sendCommentReply(mContext, item.targetId
                                            , item.id, commentModel.createId, content, picUrl, atUserIds, new DialogCallback<CommentModel>(mContext) {
                                        @Override
                                        public void onSuccess(CommentModel data) {
                                            commentStartDialog.dismiss();
                                            /*这条评论下回复增加一条数据*/
                                            item.child.add(0, data);
                                            notifyDataSetChanged();
                                            ToastUtils.show("评论成功");
                                            if (null != commentStateListener) {
                                                commentStateListener.onCommentSuccess();
                                            }
                                        }
                                    });
                                }
                            });
                            commentStartDialog.showDialog();
                        }
                        break;
                }
            }
        });
    }

    /**
     * 点赞的点击事件
     */
    public interface CommentClickListener {
        void onClickZan(CommentModel item, int pos);
    }

    /*-------------------------评论变化全局的监听事件-------------------------*/

    /**
     * 全局对评论的操作的监听事件
     */
    private CommentStateListener commentStateListener;

    /**
     * The listener may be left null, and both send callbacks check it before calling it.
     */
    public void setCommentStateListener(CommentStateListener commentStateListener) {
        this.commentStateListener = commentStateListener;
    }

    public interface CommentStateListener {

        /**
         * 发表评论成功
         */
        void onCommentSuccess();

    }
}

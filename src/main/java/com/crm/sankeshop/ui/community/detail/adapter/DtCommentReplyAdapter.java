/*
 * Binds one reply row in the nested list that DtCommentAdapter builds: author, time, an optional
 * reply-to section, text or audit notice, photo and like state. Likes are toggled locally before
 * the request is sent. Clicks on the photo, names and row body are only registered here; the
 * parent adapter's item-child listener handles them.
 */
package com.crm.sankeshop.ui.community.detail.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.bean.community.CommentModel;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.community.widget.CommentAtTextView;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.TimeUtils;
import com.crm.sankeshop.utils.UiUtils;

public class DtCommentReplyAdapter extends BaseQuickAdapter<CommentModel, BaseViewHolder> {
    private boolean isOpenReplay;

    private boolean isJoin;

    private String teiZiCreateId; //帖子发布ID

    public void setJoin(boolean join) {
        isJoin = join;
    }

    public DtCommentReplyAdapter() {
        super(R.layout.dt_detail_comment_reply_rv_item);
    }

    public void setTeiZiCreateId(String teiZiCreateId) {
        this.teiZiCreateId = teiZiCreateId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommentModel item) {
        ImageView ivUserHead = helper.getView(R.id.ivUserHeadReply);
        GlideManage.loadHead(ivUserHead, item.ownerpic);

        helper.setText(R.id.tvTimeReply, TimeUtils.subStringDate(item.createTime));
        TextView tvUsername = helper.getView(R.id.tvUsername);
        TextView tvReply = helper.getView(R.id.tvReply);
        TextView tvReplyName = helper.getView(R.id.tvReplyName);
        ImageView ivUserHead2 = helper.getView(R.id.ivUserHeadReply2);
        tvUsername.setText(item.nickname);
        tvReplyName.setText(item.replyName);

        // The reply-to label, name and second avatar are shown only when
        // StringUtils.isNotZeroBlank accepts replayId.
        if (StringUtils.isNotZeroBlank(item.replayId)) {
            tvReply.setVisibility(View.VISIBLE);
            tvReplyName.setVisibility(View.VISIBLE);
            ivUserHead2.setVisibility(View.VISIBLE);
            GlideManage.loadHead(ivUserHead2, item.replyOwnerPic);
        } else {
            tvReply.setVisibility(View.GONE);
            tvReplyName.setVisibility(View.GONE);
            ivUserHead2.setVisibility(View.GONE);
        }

        CommentAtTextView tvContent = helper.getView(R.id.tvContentReply);
        ImageView ivPic = helper.getView(R.id.ivPicReply);
        if ("2".equals(item.isAudit)) {
            tvContent.setText(ResUtils.getString(R.string.comment_audit_tip));
            tvContent.setVisibility(View.VISIBLE);
            ivPic.setVisibility(View.GONE);
        } else {
            // Empty reply arguments are passed because tvReplyName already shows the reply-to
            // name.
            tvContent.setCommentText2(item.content, "", "", item.atUserList);
            if (TextUtils.isEmpty(item.photo)) {
                ivPic.setVisibility(View.GONE);
            } else {
                ivPic.setVisibility(View.VISIBLE);
                GlideManage.load(ivPic, item.photo);
            }
        }

        LinearLayout llZan = helper.getView(R.id.llZan);
        ImageView ivZan = helper.getView(R.id.ivZan);
        TextView tvZanCount = helper.getView(R.id.tvZanCount);
        tvZanCount.setText(StringUtils.formatCountW(item.dianzanCount));
        if (item.myDianzanCount == 0) {
            ivZan.setImageResource(R.mipmap.shequ_zan_no);
        } else {
            ivZan.setImageResource(R.mipmap.shequ_zan_yes);
        }

        llZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UiUtils.isLogin(mContext)) {

                    if (!isJoin) {
                        ToastUtils.show("加入社群后才可操作");
                        return;
                    }

                    // The toggle is applied before the request. For example, unliked with 4 likes
                    // becomes liked with 5. The views are then updated directly instead of
                    // rebinding the row.
                    if (item.myDianzanCount == 0) {
                        item.myDianzanCount = 1;
                        item.dianzanCount++;
                    } else {
                        item.myDianzanCount = 0;
                        item.dianzanCount--;
                    }

                    // This call receives no callback, so the result of the request is not used
                    // here.
                    SheQuHttpService.dianZanComment(mContext, item.id);
                    tvZanCount.setText(StringUtils.formatCountW(item.dianzanCount));
                    ivZan.setImageResource(item.myDianzanCount == 0 ? R.mipmap.shequ_zan_no : R.mipmap.shequ_zan_yes);
                }
            }
        });
        // These four ids are forwarded to the listener set by DtCommentAdapter; this class handles
        // none of their clicks itself.
        helper.addOnClickListener(R.id.clReply, R.id.ivPicReply, R.id.tvUsername, R.id.tvReplyName);

    }

    public void setOpenReplay(boolean openReplay) {
        isOpenReplay = openReplay;
    }

    @Override
    public int getItemCount() {
        // Returns the plain data size, so the item count is exactly the number of replies in
        // mData.
        return mData.size();
    }
}

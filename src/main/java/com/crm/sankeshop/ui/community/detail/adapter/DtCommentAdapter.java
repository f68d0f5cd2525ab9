/*
 * Binds each top-level comment row with its author, time, text or audit notice, optional photo and
 * like state, plus a nested RecyclerView of replies. The nested list shows item.showChild, a
 * subset of item.child. The expand and collapse handlers change that subset and call
 * notifyDataSetChanged, so convert runs again and recomputes which toggle buttons are visible.
 * Tapping the row or a reply opens CommentStartDialog, and the reply is posted through
 * SheQuHttpService. On success the reply is prepended to both lists and commentStateListener is
 * told. Replying and liking first check UiUtils.isLogin and then isJoin.
 */
package com.crm.sankeshop.ui.community.detail.adapter;

import android.app.Activity;
import android.text.TextUtils;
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
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.community.at.bean.AtUser;
import com.crm.sankeshop.ui.community.dialog.CommentStartDialog;
import com.crm.sankeshop.ui.community.widget.CommentAtTextView;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.TimeUtils;
import com.crm.sankeshop.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class DtCommentAdapter extends BaseQuickAdapter<CommentModel, BaseViewHolder> {
    /**
     * Called after a reply is posted from either dialog path; when null, nothing is called.
     */
    private CommentStateListener commentStateListener;

    /**
     * Gates replying and liking: when false, those actions show a toast and stop. It is copied
     * into each nested reply adapter at bind time, so a change only reaches rows bound afterwards.
     */
    private boolean isJoin;

    /**
     * This class only hands it on to the nested reply adapter.
     */
    private String teiZiCreateId; //帖子发布ID

    public void setJoin(boolean join) {
        isJoin = join;
    }

    /**
     * Used for the reply dialog, image preview and profile navigation, while HTTP calls and login
     * checks use the inherited mContext.
     */
    private Activity mActivity;

    public DtCommentAdapter(Activity mActivity) {
        super(R.layout.dt_detail_comment_rv_item);
        this.mActivity = mActivity;
    }

    public void setTeiZiCreateId(String teiZiCreateId) {
        this.teiZiCreateId = teiZiCreateId;
    }

    @Override
    protected void convert(BaseViewHolder holder, final CommentModel item) {
        LinearLayout llOpenReply = holder.getView(R.id.llOpenReply);
        LinearLayout llCloseReply = holder.getView(R.id.llCloseReply);
        TextView tvOpenReply = holder.getView(R.id.tvOpenReply);
        // There are three cases by reply count. With none, both toggles are hidden. With 1 to 3,
        // every reply is always shown. With more than 3, the replies are paged through showChild.
        if (item.child.size() == 0) {
            llOpenReply.setVisibility(View.GONE);
            llCloseReply.setVisibility(View.GONE);
        } else if (item.child.size() <= 3) {
            /**
             * 总数<=3时直接显示子评论无展开回复
             */
            item.showChild = new ArrayList<>();
            // showChild is rebuilt from child on every bind, so replies prepended to child after a
            // post appear here without any toggle.
            item.showChild.addAll(item.child);
            llOpenReply.setVisibility(View.GONE);
            llCloseReply.setVisibility(View.GONE);
        } else {
            //>3时
            if (item.showChild.size() == 0) {
                //无数据时只显示展开
                tvOpenReply.setText("展开" + (item.child.size() - item.showChild.size()) + "条回复");
                // The count in the text set above equals child.size() here because showChild is
                // empty, so 5 replies give a count of 5.
                llOpenReply.setVisibility(View.VISIBLE);
                llCloseReply.setVisibility(View.GONE);
            } else if (item.showChild.size() > 0 && (item.child.size() - item.showChild.size()) > 0) {
                //当有显示数量且总数量>显示数量是显示展开更多和收起回复
                tvOpenReply.setText("展开更多");
                // Some replies are shown but not all, for example 13 of 15, so both expand-more
                // and collapse are visible.
                llOpenReply.setVisibility(View.VISIBLE);
                llCloseReply.setVisibility(View.VISIBLE);
            } else if (item.showChild.size() == item.child.size()) {
                // Every reply is shown, so only collapse remains.
                llOpenReply.setVisibility(View.GONE);
                llCloseReply.setVisibility(View.VISIBLE);
            }
        }

        // Traced with 15 replies: the first tap shows child[0,3); the second adds child[3,13)
        // because 3+10 is not more than 15; the third sees 13+10 > 15 and copies all 15. The
        // button is hidden at 3 or fewer replies, so subList(0, 3) always has enough items.
        llOpenReply.setOnClickListener(view -> {
            if (item.showChild.size() == 0) {
                item.showChild.addAll(item.child.subList(0, 3));
            } else {
                if ((item.showChild.size() + 10) > item.child.size()) {
                    // A fresh copy keeps showChild a separate list from child, so the two prepends
                    // in the reply callbacks each insert once.
                    item.showChild = new ArrayList<>(item.child);
                } else {
                    item.showChild.addAll(item.child.subList(item.showChild.size(), item.showChild.size() + 10));
                }
            }

            // A full refresh reruns convert for this row, which recomputes toggle visibility and
            // rebuilds the nested adapter from the new showChild.
            notifyDataSetChanged();
        });


        llCloseReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty showChild sends the row back to the initial expand-only state in the
                // branch above.
                item.showChild = new ArrayList<>();

                notifyDataSetChanged();
            }
        });


        // A new layout manager and reply adapter are created on every bind; the only state kept
        // between binds is item.showChild.
        RecyclerView rvReply = holder.getView(R.id.rvReply);
        rvReply.setLayoutManager(new LinearLayoutManager(mContext));
        DtCommentReplyAdapter replyAdapter = new DtCommentReplyAdapter();
        replyAdapter.setJoin(isJoin);
        replyAdapter.setTeiZiCreateId(teiZiCreateId);
        rvReply.setAdapter(replyAdapter);
        // Only showChild is displayed, never the full child list.
        replyAdapter.setNewData(item.showChild);

        ImageView ivUserHead = holder.getView(R.id.ivUserHead);
        TextView tvUsername = holder.getView(R.id.tvUsername);
        GlideManage.loadHead(ivUserHead, item.ownerpic);
        holder.setText(R.id.tvTime, TimeUtils.subStringDate(item.createTime));
        tvUsername.setText(item.nickname);
        CommentAtTextView tvContent = holder.getView(R.id.tvContent);
        ImageView ivPic = holder.getView(R.id.ivPic);
        // When isAudit is "2", the content is replaced by the comment_audit_tip string and any
        // photo is hidden.
        if ("2".equals(item.isAudit)) {
            tvContent.setText(ResUtils.getString(R.string.comment_audit_tip));
            tvContent.setVisibility(View.VISIBLE);
            ivPic.setVisibility(View.GONE);
        } else {
            // The top-level row passes its replayId and replyName to the text view, whereas the
            // nested adapter passes empty strings.
            tvContent.setCommentText2(item.content, item.replayId, item.replyName, item.atUserList);
            if (TextUtils.isEmpty(item.photo)) {
                ivPic.setVisibility(View.GONE);
            } else {
                ivPic.setVisibility(View.VISIBLE);
                GlideManage.load(ivPic, item.photo);
            }
        }

        LinearLayout llZan = holder.getView(R.id.llZan);
        ImageView ivZan = holder.getView(R.id.ivZan);
        TextView tvZanCount = holder.getView(R.id.tvZanCount);
        tvZanCount.setText(StringUtils.formatCountW(item.dianzanCount));
        // A myDianzanCount of 0 means not liked; any other value shows the liked icon.
        if (item.myDianzanCount == 0) {
            ivZan.setImageResource(R.mipmap.shequ_zan_no);
        } else {
            ivZan.setImageResource(R.mipmap.shequ_zan_yes);
        }

        llZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fast repeat taps are dropped. The position is read at click time, so it matches
                // the row after any shifts.
                if (ClickHelper.isFastDoubleClick()) return;

                if (commentClickListener != null) {
                    commentClickListener.onClickZan(item, holder.getBindingAdapterPosition());
                }
            }
        });

        // The avatar and the name both open the author's page using createId.
        ivUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiUtils.goUserHomePage(mActivity, item.createId);
            }
        });

        tvUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiUtils.goUserHomePage(mActivity, item.createId);
            }
        });

        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preview gets a one-element list with this comment's photo and starts at
                // index 0.
                List<String> urlList = new ArrayList<>();
                urlList.add(item.photo);
                UiUtils.openPreImageView(mActivity, urlList, 0, ivPic);
            }
        });

        // Tapping the row body replies to this top-level comment. When UiUtils.isLogin returns
        // false, this code does nothing further.
        holder.getView(R.id.clMain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickHelper.isFastDoubleClick()) return;
                if (UiUtils.isLogin(mContext)) {
                    if (!isJoin) {
                        ToastUtils.show("加入社群后才可操作");
                        return;
                    }
                    CommentStartDialog commentStartDialog = new CommentStartDialog(mActivity);
                    commentStartDialog.setHint("回复 " + item.nickname + ":");
                    commentStartDialog.setOnCommentClickListener(new CommentStartDialog.OnCommentClickListener() {
                        @Override
                        public void onSendClick(String content, String pic, List<AtUser> atUserIds) {
                            // Passes item.id twice and "0" in the slots where the nested-reply
                            // path passes the tapped reply's id and its author's createId.
                            SheQuHttpService.sendCommentReply(mContext, item.targetId, item.id,
                                    item.id, "0", content, pic, atUserIds, new DialogCallback<CommentModel>(mContext) {
                                        @Override
                                        public void onSuccess(CommentModel commentModel) {
                                            commentStartDialog.dismiss();
                                            // The reply is prepended to both lists, so it shows at
                                            // the top at once and is kept when showChild is later
                                            // rebuilt from child.
                                            item.showChild.add(0, commentModel);
                                            item.child.add(0, commentModel);

                                            notifyDataSetChanged();

                                            ToastUtils.show("评论成功");
                                            if (commentStateListener != null) {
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

        // Clicks on the four child views registered in DtCommentReplyAdapter.convert arrive here,
        // with the reply's position in the nested list.
        replyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickHelper.isFastDoubleClick()) return;
                CommentModel commentModel = replyAdapter.getData().get(position);
                switch (view.getId()) {
                    // Same one-image preview as the top-level photo, anchored on the tapped view.
                    case R.id.ivPicReply:
                        List<String> urlList = new ArrayList<>();
                        urlList.add(commentModel.photo);
                        UiUtils.openPreImageView(mActivity, urlList, 0, view);
                        break;
                    case R.id.tvUsername:
                        UiUtils.goUserHomePage(mActivity, commentModel.createId, false);
                        break;
                    case R.id.tvReplyName:
                        UiUtils.goUserHomePage(mActivity, commentModel.replayId, false);
                        break;
                    case R.id.clReply:
                        // Replying to a reply still attaches the new comment to this top-level
                        // item through targetId and item.id.
                        if (UiUtils.isLogin(mContext)) {
                            if (!isJoin) {
                                ToastUtils.show("加入社群后才可操作");
                                return;
                            }
                            CommentStartDialog commentStartDialog = new CommentStartDialog(mActivity);
                            commentStartDialog.setHint("回复 " + commentModel.nickname + ":");
                            commentStartDialog.setOnCommentClickListener(new CommentStartDialog.OnCommentClickListener() {
                                @Override
                                public void onSendClick(String content, String pic, List<AtUser> atUserIds) {
                                    SheQuHttpService.sendCommentReply(mContext, item.targetId, item.id,
                                            commentModel.id, commentModel.createId, content, pic, atUserIds, new DialogCallback<CommentModel>(mContext) {
                                                @Override
                                                public void onSuccess(CommentModel commentModel) {
                                                    commentStartDialog.dismiss();
                                                    // The new reply goes into the parent comment's
                                                    // lists, not under the tapped reply.
                                                    item.showChild.add(0, commentModel);
                                                    item.child.add(0, commentModel);

                                                    notifyDataSetChanged();

                                                    ToastUtils.show("评论成功");
                                                    if (commentStateListener != null) {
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
     * May be null, in which case successful replies notify no one.
     */
    public void setCommentStateListener(CommentStateListener commentStateListener) {
        this.commentStateListener = commentStateListener;
    }

    public interface CommentStateListener {
        void onCommentSuccess();
    }

    public interface CommentClickListener {
        void onClickZan(CommentModel commentModel, int position);
    }

    /**
     * Private and assigned inline, so every like tap in this adapter goes through it; no setter
     * replaces it.
     */
    private CommentClickListener commentClickListener = new CommentClickListener() {
        @Override
        public void onClickZan(CommentModel commentModel, int position) {
            if (UiUtils.isLogin(mContext)) {

                if (!isJoin) {
                    ToastUtils.show("加入社群后才可操作");
                    return;
                }

                SheQuHttpService.dianZanComment(mContext, commentModel.id, new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // The toggle waits for server success. With myDianzanCount 0 and
                        // dianzanCount 7, success gives 1 and 8, and a second success gives 0 and
                        // 7. Only this row is rebound.
                        int i = commentModel.myDianzanCount;
                        commentModel.myDianzanCount = i == 0 ? 1 : 0;
                        commentModel.dianzanCount += i == 0 ? 1 : -1;
                        notifyItemChanged(position);
                    }
                });
            }
        }
    };
}

/*
 * Shows a paged list of comment and @-mention messages for the logged-in user. initView wraps the
 * binding's listContainer in a RecyclerContainer, with this activity as its IPage, and initData
 * then calls refresh on its delegate. getData fetches one page through MsgHttpService and passes
 * the result or the error back to that delegate. MsgCommentAndAtAdapter draws each PushMsgModel
 * according to its mesType. From a row, the user can reply through a CommentStartDialog that posts
 * to the community or Q&A service, or tap through to the matching detail screen.
 */
package com.crm.sankeshop.ui.msg;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.ImgAdapter;
import com.crm.sankeshop.api.MsgHttpService;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.api.WenDaHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.community.CommentModel;
import com.crm.sankeshop.bean.msg.PushMsgModel;
import com.crm.sankeshop.databinding.CommonListContainerTitleBinding;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.community.at.bean.AtUser;
import com.crm.sankeshop.ui.community.detail.DtDetailActivity;
import com.crm.sankeshop.ui.community.dialog.CommentStartDialog;
import com.crm.sankeshop.ui.community.widget.CommentAtTextView;
import com.crm.sankeshop.ui.msg.data.MsgDataUtils;
import com.crm.sankeshop.ui.wenda.detail.WenDaDetailActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.widget.decoration.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论和@我的
 */
@Deprecated
public class MsgCommentAndAtActivity extends BaseBindingActivity<CommonListContainerTitleBinding> implements IPage {

    private RecyclerContainer recyclerContainer;
    /**
     * Created with the activity and returned from createAdapter, so the RecyclerContainer always
     * works on this one instance.
     */
    private MsgCommentAndAtAdapter commentAndAtAdapter = new MsgCommentAndAtAdapter();

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MsgCommentAndAtActivity.class));;
    }

    @Override
    public void initView() {
        binding.titleBar.setTitle("互动消息");
        // Must run before initData, which uses recyclerContainer without a null check.
        recyclerContainer = new RecyclerContainer(mContext, this, binding.listContainer);
    }

    @Override
    public void initData() {
        // Returning right after finish keeps a logged-out user from triggering any request.
        if (!UserCache.getInstance().isLogin()) {
            finish();
            return;
        }
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void getData(int index) {
        // The page index from the container is passed straight to the service; on success the list
        // goes to handleData, and on failure handleError lets the container show its error state.
        MsgHttpService.queryMsgCommentAndAt(mContext, index, new HttpCallback<List<PushMsgModel>>() {
            @Override
            public void onSuccess(List<PushMsgModel> data) {
                recyclerContainer.getDelegate().handleData(data);
            }

            @Override
            public void onError(Throwable error) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return commentAndAtAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container_title;
    }

    /**
     * Binds one push message per row; the view holders are recycled, so every view that some
     * branch changes is set again on each bind.
     */
    public static class MsgCommentAndAtAdapter extends BaseQuickAdapter<PushMsgModel, BaseViewHolder> {

        public MsgCommentAndAtAdapter() {
            super(R.layout.msg_comment_at_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, PushMsgModel item) {

            GlideManage.load((ImageView) helper.getView(R.id.ivUserHead), item.img);
            TextView tvDes = helper.getView(R.id.tvDes);
            TextView tvReplyComment = helper.getView(R.id.tvReplyComment);
            helper.setText(R.id.tvUsername, item.name);
            helper.setText(R.id.tvTime, item.time);

            // When the type has no description text, tvDes is hidden rather than left as an empty
            // line.
            String typeDes = MsgDataUtils.getCommentAndAtDesForType(item.mesType);
            tvDes.setText(typeDes);
            if(TextUtils.isEmpty(typeDes)) {
                tvDes.setVisibility(View.GONE);
            }else {
                tvDes.setVisibility(View.VISIBLE);
            }

            // Reset on every bind so a recycled row keeps no reply button from a previous item;
            // only types 11 to 14 that are not under review turn it back on.
            tvReplyComment.setVisibility(View.GONE);
            // Built fresh for each bind; the image grid below shows exactly what the switch puts
            // in here.
            List<String> imgList = new ArrayList<>();
            CommentAtTextView tvContent = helper.getView(R.id.tvContent);

            switch (item.mesType) {
                case 11: {
                    // Under review, the real content and photo are replaced by the review tip, so
                    // neither is shown.
                    if("2".equals(item.isAudit)) {//评论审核中
                        tvContent.setText(ResUtils.getString(R.string.comment_audit_tip));
                        tvReplyComment.setVisibility(View.GONE);
                    }else {
                        // Renders the content with its @-user spans; at most one image,
                        // item.photo, is added, and only if it is non-empty.
                        tvContent.setCommentText2(item.content, null, null, item.atUserList);
                        if (!TextUtils.isEmpty(item.photo)) {
                            imgList.add(item.photo);
                        }
                        tvReplyComment.setVisibility(View.VISIBLE);
                    }
                }
                break;
                case 12: {
                    if("2".equals(item.isAudit)) {//评论审核中
                        tvContent.setText(ResUtils.getString(R.string.comment_audit_tip));
                        tvReplyComment.setVisibility(View.GONE);
                    }else {
                        tvContent.setCommentText2(item.content, null, null, item.atUserList);
                        if (!TextUtils.isEmpty(item.photo)) {
                            imgList.add(item.photo);
                        }
                        tvReplyComment.setVisibility(View.VISIBLE);
                    }
                }
                break;
                case 13: {
                    if("2".equals(item.isAudit)) {//评论审核中
                        tvContent.setText(ResUtils.getString(R.string.comment_audit_tip));
                        tvReplyComment.setVisibility(View.GONE);
                    }else {
                        tvContent.setCommentText2(item.content, null, null, item.atUserList);
                        if (!TextUtils.isEmpty(item.photo)) {
                            imgList.add(item.photo);
                        }
                        tvReplyComment.setVisibility(View.VISIBLE);
                    }
                }
                break;
                case 14: {
                    if("2".equals(item.isAudit)) {//评论审核中
                        tvContent.setText(ResUtils.getString(R.string.comment_audit_tip));
                        tvReplyComment.setVisibility(View.GONE);
                    }else {
                        tvContent.setCommentText2(item.content, null, null, item.atUserList);
                        if (!TextUtils.isEmpty(item.photo)) {
                            imgList.add(item.photo);
                        }
                        tvReplyComment.setVisibility(View.VISIBLE);
                    }
                }
                break;
                case 15: {
                    // Type 15 shows plain text and may carry several images from urls; a null or
                    // empty list adds none.
                    tvContent.setText(item.content);
                    if (item.urls != null && item.urls.size() > 0) {
                        imgList.addAll(item.urls);
                    }
                }
                break;
                case 16: {
                    // Types 16 to 18 show a fixed "@了你" text and no images.
                    tvContent.setText("@了你");
                }
                break;
                case 17: {
                    tvContent.setText("@了你");
                }
                break;
                case 18: {
                    tvContent.setText("@了你");
                }
                break;
            }

            RecyclerView rvPic = helper.getView(R.id.rvPic);
            // A 3-column grid, so for example five images fill one full row and two cells of a
            // second row.
            rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
            GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(ResUtils.getDimen(R.dimen.app_dp_10), false);
            gridSpaceItemDecoration.setNoShowSpace(0,0);
            // Drops the decoration added on an earlier bind of this recycled view; without it,
            // spacing decorations would pile up, one more per rebind.
            if (rvPic.getItemDecorationCount() > 0) {
                rvPic.removeItemDecorationAt(0);
            }
            rvPic.addItemDecoration(gridSpaceItemDecoration);

            // A new ImgAdapter is made per bind with a fixed item size of app_dp_68, so no image
            // state carries over from the row's previous item.
            ImgAdapter imgAdapter = new ImgAdapter();
            imgAdapter.setItemWidthHeight(ResUtils.getDimen(R.dimen.app_dp_68));
            rvPic.setAdapter(imgAdapter);

            imgAdapter.setNewData(imgList);
            // The grid is hidden when empty, so text-only messages take no extra space.
            if (imgList.size() == 0)
                rvPic.setVisibility(View.GONE);
            else
                rvPic.setVisibility(View.VISIBLE);

            // Listeners are set again on every bind, which replaces the old ones, so each click
            // uses the item now shown in the row.
            helper.getView(R.id.ivUserHead).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    UiUtils.goUserHomePage(mContext, item.userId);
                }
            });

            helper.getView(R.id.tvUsername).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    UiUtils.goUserHomePage(mContext, item.userId);
                }
            });

            tvReplyComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fast double-click guard keeps one tap from opening two reply dialogs.
                    if(ClickHelper.isFastDoubleClick())return;

                    CommentStartDialog commentStartDialog = new CommentStartDialog(mContext);
                    commentStartDialog.setHint("回复 " + item.name + ":");
                    commentStartDialog.setOnCommentClickListener(new CommentStartDialog.OnCommentClickListener() {
                        @Override
                        public void onSendClick(String content, String pic, List<AtUser> atUserList) {
                            // Each type sends a different mix of ids: 11 uses targetId for both
                            // comment ids and "0" as the reply-to user, and 12 uses sourceId for
                            // both with item.userId. Likewise 13 sends targetId with "0", and 14
                            // sends sourceId with item.userId. Any other type sends nothing.
                            switch (item.mesType) {
                                case 11: {
                                    SheQuHttpService.sendCommentReply(mContext, item.platId, item.targetId, item.targetId, "0", content, pic, atUserList, new DialogCallback<CommentModel>(mContext) {
                                        @Override
                                        public void onSuccess(CommentModel data) {
                                            // The dialog is dismissed only on success, so after a
                                            // failed send it stays open with the user's text.
                                            commentStartDialog.dismiss();
                                            ToastUtils.show("评论成功");
                                        }
                                    });
                                }
                                break;
                                case 12: {
                                    SheQuHttpService.sendCommentReply(mContext, item.platId, item.sourceId, item.sourceId, item.userId, content, pic, atUserList, new DialogCallback<CommentModel>(mContext) {
                                        @Override
                                        public void onSuccess(CommentModel data) {
                                            commentStartDialog.dismiss();
                                            ToastUtils.show("评论成功");
                                        }
                                    });
                                }
                                break;
                                case 13: {//评论问答
                                    WenDaHttpService.sendCommentReply(mContext, item.questionId, item.targetId, "0", content, pic, atUserList, new DialogCallback<CommentModel>(mContext) {
                                        @Override
                                        public void onSuccess(CommentModel data) {
                                            commentStartDialog.dismiss();
                                            ToastUtils.show("评论成功");
                                        }
                                    });
                                }
                                break;
                                case 14: {//评论回复
                                    WenDaHttpService.sendCommentReply(mContext, item.questionId, item.sourceId, item.userId, content, pic, atUserList, new DialogCallback<CommentModel>(mContext) {
                                        @Override
                                        public void onSuccess(CommentModel data) {
                                            commentStartDialog.dismiss();
                                            ToastUtils.show("评论成功");
                                        }
                                    });
                                }
                                break;
                            }
                        }
                    });

                    commentStartDialog.showDialog();;
                }
            });

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(ClickHelper.isFastDoubleClick())return;

                    switch (item.mesType) {
                        case 11:
                        case 12:
                        case 16:
                        case 17: {
                            // Rows link to a community detail by platId, and the content counts as
                            // deleted when isDelete is 1 or platId is empty.
                            if(item.isDelete == 1 || TextUtils.isEmpty(item.platId)) {//已删除
                                ToastUtils.show("该内容已删除");
                            }else {
                                DtDetailActivity.launch(mContext, item.platId);
                            }
                        }
                        break;
                        case 13:
                        case 14:
                        case 15:
                        case 18: {
                            // Q&A-related types link by questionId instead, with the same deletion
                            // test; types outside both groups do nothing when tapped.
                            if(item.isDelete == 1 || TextUtils.isEmpty(item.questionId)) {//已删除
                                ToastUtils.show("该内容已删除");
                                return;
                            }else {
                                WenDaDetailActivity.launch(mContext, item.questionId);
                            }
                        }
                        break;
                    }
                }
            });
        }
    }
}

/*
 * Shows a signed-in user's interaction messages as a paged list. The activity hands itself to a
 * RecyclerContainer as the IPage source. initData starts a refresh, and getData asks
 * MsgHttpService.queryHd for one page and passes the list or the failure back to the container's
 * delegate. createAdapter supplies the shared HdMsgAdapter, which picks a row layout from each
 * message's mesType and fills it. Rows of types 6, 7, 8, 11 and 12 fetch the post's detail before
 * opening anything, while types 23 to 25 open community-group screens directly.
 */
package com.crm.sankeshop.ui.msg;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.MsgHttpService;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.community.DtDetailModel;
import com.crm.sankeshop.bean.community.DtGroupBean;
import com.crm.sankeshop.bean.msg.PushMsgModel;
import com.crm.sankeshop.databinding.CommonListContainerTitleBinding;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.community.detail.DtDetailActivity;
import com.crm.sankeshop.ui.community.group.detail.DtGroupDetailActivity;
import com.crm.sankeshop.ui.community.group.manager.DtGroupRejectActivity;
import com.crm.sankeshop.ui.community.group.manager.DtGroupUserApplyActivity;
import com.crm.sankeshop.ui.community.publish.appeal.DtAppealActivity;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SpanUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;
import com.crm.sankeshop.widget.dialog2.BaseDialog;
import com.crm.sankeshop.widget.dialog2.MessageDialog;

import java.util.List;

public class HdMsgActivity extends BaseBindingActivity<CommonListContainerTitleBinding> implements IPage{

    /**
     * Created with the activity and returned by createAdapter, so the container binds every row
     * through this one instance.
     */
    private HdMsgAdapter mAdapter=new HdMsgAdapter();
    private RecyclerContainer recyclerContainer;

    public static void launch(Context context){
        context.startActivity(new Intent(context,HdMsgActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container_title;
    }

    @Override
    public void initView() {
        binding.titleBar.setTitle("互动消息");
        // The container is built here, once the binding exists, and initData and getData both go
        // through it; calling them before initView would hit a null field.
        recyclerContainer=new RecyclerContainer<PushMsgModel>(mContext,this,binding.listContainer);
    }

    @Override
    public void initData() {
        // Without a login the screen closes at once and no page is requested.
        if(UserCache.getInstance().isLogin()){
            recyclerContainer.getDelegate().refresh();
        }else{
            finish();
        }
    }

    @Override
    public void getData(int pageIndex) {
        // pageIndex comes from the container's paging; the returned list goes to handleData and
        // any failure to handleError so the container can show its error state.
        MsgHttpService.queryHd(mContext, pageIndex, new HttpCallback<List<PushMsgModel>>() {
            @Override
            public void onSuccess(List<PushMsgModel> data) {
                recyclerContainer.getDelegate().handleData(data);
            }

            @Override
            public void onError(Throwable e) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_8));
    }

    /**
     * Multi-type adapter: the row layout is chosen by the item's type as registered in the
     * constructor, and convert sets the texts and the click target per mesType.
     */
    public static class HdMsgAdapter extends BaseMultiItemQuickAdapter<PushMsgModel,BaseViewHolder>{

        public HdMsgAdapter() {
            // Starts with no list, since data arrives through the container. Types 6, 7 and 11
            // share one layout, 8 and 12 each have their own, and 23 to 25 share the group-notice
            // layout.
            super(null);
            addItemType(6,R.layout.msg_zan_collect_rv_item);
            addItemType(7,R.layout.msg_zan_collect_rv_item);
            addItemType(8,R.layout.msg_zan_comment_rv_item);
            addItemType(11,R.layout.msg_zan_collect_rv_item);
            addItemType(12,R.layout.msg_reply_comment_rv_item);

            addItemType(23,R.layout.msg_comm_rv_item);
            addItemType(24,R.layout.msg_comm_rv_item);
            addItemType(25,R.layout.msg_comm_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, PushMsgModel item) {
            // Head and name views are null-checked, so a layout without them is skipped rather
            // than failing; the time is set on every row.
            ImageView ivHead= (ImageView) helper.getView(R.id.ivUserHead);
            if (ivHead!=null){
                GlideManage.loadHead(ivHead,item.pic);
            }

            TextView tvUserName=(TextView) helper.getView(R.id.tvUsername);
            if(tvUserName!=null){
                tvUserName.setText(item.title);
            }
            helper.setText(R.id.tvTime,item.time);

            // These three lookups are not null-checked; tvDesc is written only for types 6 to 12
            // and tvTitle only for 23 to 25.
            TextView tvContent=helper.getView(R.id.tvContent);
            TextView tvDesc=helper.getView(R.id.tvDesc);
            TextView tvTitle = helper.getView(R.id.tvTitle);
            // For post-related types the click first fetches the post detail by targetId inside a
            // DialogCallback, and the result decides which screen, if any, opens.
            if(item.mesType==6||
                    item.mesType==7||
                    item.mesType==8||
                    item.mesType==11||
                    item.mesType==12
            ){
                helper.itemView.setOnClickListener(v -> {
                    SheQuHttpService.getPicDetail(mContext, item.targetId, new DialogCallback<DtDetailModel>(mContext) {
                        @Override
                        public void onSuccess(DtDetailModel data) {
                            // A null detail means the post is gone, so a toast is shown instead of
                            // opening it.
                            if(data==null){
                                ToastUtils.show("帖子已删除，无法查看");
                            }else{
                                // isAudit 0 marks a blocked post: its creator, matched by user id,
                                // is offered an appeal dialog, and anyone else gets the same
                                // deleted-post toast. Any other value opens the post detail.
                                if (data.isAudit==0){
                                    if(UserCache.getInstance().getUserId().equals(data.createUser)) {
                                        new MessageDialog.Builder(HdMsgAdapter.this.mContext)
                                                .setTitle("提示")
                                                .setMessage("帖子被屏蔽，是否前往申诉")
                                                .setListener(new MessageDialog.OnListener() {
                                                    @Override
                                                    public void onConfirm(BaseDialog dialog) {

                                                        // Confirming passes the post's videoName and id to
                                                        // the appeal screen.
                                                        DtAppealActivity.launch(HdMsgAdapter.this.mContext,data.videoName,data.id);

                                                    }

                                                }).show();
                                    }
                                    else {
                                        ToastUtils.show("帖子已删除，无法查看");
                                    }
                                }
                                else {

                                    // The already-fetched detail is passed along with targetId, so
                                    // the detail screen receives it directly.
                                    DtDetailActivity.launch(HdMsgAdapter.this.mContext,item.targetId,data);
                                }
                            }
                        }
                    });
                });
            }
            switch (item.mesType){
                case 6:
                    tvDesc.setText("收藏了你的帖子");
                    tvContent.setText(item.content);
                    break;
                case 7:
                    tvDesc.setText("赞了你的帖子");
                    tvContent.setText(item.content);
                    break;
                case 8:
                    tvDesc.setText("赞了你的评论");
                    // Type 8 prefixes the comment with a bar glyph in colorD8 and draws the text
                    // in color666, built as one spanned string.
                    SpanUtils.with(tvContent).append("▍").setForegroundColor(ResUtils.getColor(R.color.colorD8))
                            .append(item.content).setForegroundColor(ResUtils.getColor(R.color.color666))
                            .create();
                    break;
                case 11:
                    tvDesc.setText("评论了你的帖子");
                    tvContent.setText(item.content);
                    break;
                case 12:
                    tvDesc.setText("回复了你的评论");
                    tvContent.setText(item.content);
                    // Type 12 also shows the quoted original comment, sourceContent, in the same
                    // bar-and-grey style.
                    TextView tvComment=(TextView) helper.getView(R.id.tvQuoteContent);
                    SpanUtils.with(tvComment).append("▍").setForegroundColor(ResUtils.getColor(R.color.colorD8))
                            .append(item.sourceContent).setForegroundColor(ResUtils.getColor(R.color.color666))
                            .create();
                    break;
                case 23:
                    tvTitle.setText("申请加入社群");
                    tvContent.setText("有用户申请加入你创建的社群。");
                    // Each handled type sets its own listener, which replaces any listener left on
                    // a recycled row from an earlier item.
                    helper.itemView.setOnClickListener(v->{
                        DtGroupUserApplyActivity.launch(mContext,item.targetId);
                    });
                    break;
                case 24:
                    tvTitle.setText("社群创建成功");
                    tvContent.setText("你创建的"+item.title+"已创建成功。");
                    helper.itemView.setOnClickListener(v->{
                        DtGroupDetailActivity.launch(mContext,item.targetId);
                    });
                    break;
                case 25:
                    tvTitle.setText("社群创建失败");
                    // The failure text is built from three spans, and only the middle "tap to
                    // view" phrase is coloured red.
                    SpanUtils.with(tvContent).append("你创建的"+item.title+"创建失败，")
                            .append("点击查看").setForegroundColor(ResUtils.getColor(R.color.red))
                            .append("失败原因。").create();
                    helper.itemView.setOnClickListener(v->{
                        // The reject screen receives a DtGroupBean built from the message, using
                        // targetId as the group id and content as the reject reason.
                        DtGroupBean bean=new DtGroupBean();
                        bean.id=item.targetId;
                        bean.rejectReason=item.content;
                        DtGroupRejectActivity.launch(mContext,bean);
                    });
                    break;
            }
        }
    }
}

package com.crm.sankeshop.ui.msg;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.MsgHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.community.DtAppealBean;
import com.crm.sankeshop.bean.msg.PushMsgModel;
import com.crm.sankeshop.databinding.CommonListContainerTitleBinding;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.community.publish.appeal.DtAppealActivity;
import com.crm.sankeshop.ui.community.publish.appeal.DtAppealAuditingActivity;
import com.crm.sankeshop.ui.community.publish.appeal.DtAppealRejectActivity;
import com.crm.sankeshop.ui.community.publish.appeal.DtAppealSuccessActivity;
import com.crm.sankeshop.ui.shop.GoodsDetailNewActivity;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SpanUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

import java.util.List;

public class SysMsgActivity extends BaseBindingActivity<CommonListContainerTitleBinding> implements IPage {

    private RecyclerContainer recyclerContainer;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SysMsgActivity.class));
    }

    @Override
    public void initView() {
        binding.titleBar.setTitle("系统通知");

        recyclerContainer = new RecyclerContainer<>(mContext, this, binding.listContainer);
    }

    @Override
    public void initData() {
        if (!UserCache.getInstance().isLogin()) {
            finish();
            return;
        }
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void getData(int pageIndex) {
        MsgHttpService.querySys(mContext, pageIndex, new HttpCallback<List<PushMsgModel>>() {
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

    private SysMsgAdapter mAdapter = new SysMsgAdapter();

    @Override
    public BaseQuickAdapter createAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_8));
    }

    public static class SysMsgAdapter extends BaseQuickAdapter<PushMsgModel, BaseViewHolder> {

        public SysMsgAdapter() {
            super(R.layout.msg_comm_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, PushMsgModel item) {
            TextView tvContent = (TextView) helper.getView(R.id.tvContent);

            TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);

            helper.setText(R.id.tvTime, item.time);

            if (item.mesType == 22) {
                tvTitle.setText("秒杀开始提醒");
                SpanUtils.with(tvContent)
                        .append("你预约的" + item.content + "将于3分钟后开始秒杀，先到先得，")
                        .append("速抢>>")
                        .setForegroundColor(ResUtils.getColor(R.color.red))
                        .create();
                helper.itemView.setOnClickListener(v -> {
                    GoodsDetailNewActivity.launch(mContext, item.targetId,"");
                });
            } else if (item.mesType == 26) {
                tvTitle.setText("帖子屏蔽");

                SpanUtils.with(tvContent)
                        .append(item.content)
                        .append("点此申诉>>")
                        .setForegroundColor(ResUtils.getColor(R.color.red))
                        .create();
                helper.itemView.setOnClickListener(v -> {
                    SimpleRequest.post("healthy/api/v1/plat/video/getAppeal")
                            .with(mContext)
                            .put("platId", item.targetId)
                            .execute(new DialogCallback<DtAppealBean>(mContext) {
                                @Override
                                public void onSuccess(DtAppealBean data) {
                                    if (data.isAudit == 1) {
                                        DtAppealSuccessActivity.launch(mContext, item.targetId);
                                    } else {
                                        if (StringUtils.isBlank(data.id)) {
                                            DtAppealActivity.launch(mContext, item.title, item.targetId);
                                        } else {
                                            if (data.status == 1) {
                                                DtAppealActivity.launch(mContext, item.title, item.targetId);
                                            } else if (data.status == 0) {
                                                DtAppealAuditingActivity.launch(mContext);
                                            } else if (data.status == 2) {
                                                DtAppealRejectActivity.launch(mContext, item.title, item.targetId, data.handlerMsg);
                                            }
                                        }
                                    }
                                }
                            });

                });
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container_title;
    }
}

package com.crm.sankeshop.ui.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.KeFuHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.kefu.MessageSessionBean;
import com.crm.sankeshop.bean.msg.MsgUnreadCount;
import com.crm.sankeshop.databinding.ActivityMsgNewListBinding;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.UiUtils;

import java.util.List;

public class MsgNewListActivity extends BaseBindingActivity<ActivityMsgNewListBinding> implements IPage<MessageSessionBean> {

    RecyclerContainer recyclerContainer;
    private Handler handler = new Handler();
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            getData(1);
            handler.postDelayed(this, 30000);
        }
    };

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MsgNewListActivity.class));
    }


    @Override
    public void initView() {
        transparentStatusBar();
        recyclerContainer = new RecyclerContainer<>(this, this,
                binding.listContainer, true, true, false);

        recyclerContainer.getDelegate().refresh();
        //开启轮询
        handler.postDelayed(runnable, 30000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        recyclerContainer.getDelegate().refreshNoLoading();

        //未读消息
        SimpleRequest.post("healthy/api/sysMessage/getMessageHome")
                .with(this)
                .disableToast()
                .execute(new HttpCallback<MsgUnreadCount>() {
                    @Override
                    public void onSuccess(MsgUnreadCount data) {
                        if (data != null) {
                            binding.stvCommentDot.setVisibility(data.commonMessage > 0 ? View.VISIBLE : View.GONE);
                            binding.stvOrderDot.setVisibility(data.tradeMessage > 0 ? View.VISIBLE : View.GONE);
                            binding.stvSysDot.setVisibility(data.sysMessage > 0 ? View.VISIBLE : View.GONE);
                        } else {
                            binding.stvCommentDot.setVisibility(View.GONE);
                            binding.stvOrderDot.setVisibility(View.GONE);
                            binding.stvSysDot.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void initEvent() {
        binding.llOrder.setOnClickListener(view -> TradeActivity.launch(mContext));
        binding.llComment.setOnClickListener(view -> HdMsgActivity.launch(mContext));
        binding.llSys.setOnClickListener(view -> SysMsgActivity.launch(mContext));
    }

    private boolean isRequesting;

    @Override
    public void setItemView(BaseViewHolder helper, MessageSessionBean item) {
        ImageView ivUserHead = (ImageView) helper.getView(R.id.ivUserHead);
        TextView tvTime = (TextView) helper.getView(R.id.tvTime);
        TextView tvName = (TextView) helper.getView(R.id.tvName);
        TextView tvContent = (TextView) helper.getView(R.id.tvContent);
        SuperTextView stvUnReadCount = (SuperTextView) helper.getView(R.id.stvUnReadCount);
        tvTime.setText(item.createDate);
        if (item.unRead > 0) {
            stvUnReadCount.setVisibility(View.VISIBLE);
            stvUnReadCount.setText(item.unRead + "");
        } else {
            stvUnReadCount.setVisibility(View.GONE);
        }

        if (item.type == 0) {
            tvName.setText("在线客服-" + item.waiterName);
            ivUserHead.setImageResource(R.mipmap.kf_userhead);
        } else if (item.type == 1) {
            tvName.setText("专属客服-" + item.waiterName);
            ivUserHead.setImageResource(R.mipmap.kf_userhead);
        } else {
            tvName.setText(item.waiterName);
            GlideManage.load(ivUserHead, item.avatar);
        }

        switch (item.msgType) {
            case 1:
            case 6: {
                tvContent.setText(item.msg);
            }
            break;
            case 2: {
                tvContent.setText("[图片]");
            }
            break;
            case 3: {
                tvContent.setText("[语音]");
            }
            break;
            case 4: {
                tvContent.setText("[订单]");
            }
            break;
            case 5: {
                tvContent.setText("[商品]");
            }
            break;
            case 7: {
                tvContent.setText("[问诊单]");
            }
            break;
            case 8: {
                tvContent.setText("[医生已为您开具处方]");
            }
            break;
            case 9: {
                tvContent.setText("[医生信息]");
            }
            break;
            default:
                tvContent.setText("");
                break;
        }
        helper.itemView.setOnClickListener(v -> {
            if (item.type == 0) {
                KeFuHttpService.read(item.id);
                UiUtils.goOnlineKeFu(mContext);
            } else if (item.type == 1) {
                KeFuHttpService.read(item.id);
                UiUtils.goVipKeFu(mContext);
            } else if (item.type == 2) {
                UiUtils.goDocChat(mContext, item.id, item.waiterId, item.waiterName, item.avatar);
            } else {
                ToastUtils.show("会话不支持，请更新APP");
            }
        });

    }

    @Override
    public void getData(int pageIndex) {
        LogUtils.e("来了" + isRequesting);
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        SimpleRequest.post("im/api/chat/list")
                .with(this)
                .execute(new HttpCallback<List<MessageSessionBean>>() {
                    @Override
                    public void onSuccess(List<MessageSessionBean> data) {
                        recyclerContainer.getDelegate().handleData(data);
                        isRequesting = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        recyclerContainer.getDelegate().handleError();

                        isRequesting = false;
                    }
                });
    }

    @Override
    public int getItemLayout() {
        return R.layout.msg_rv_item;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_new_list;
    }
}

package com.crm.sankeshop.ui.msg;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.MsgHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.msg.PushMsgModel;
import com.crm.sankeshop.databinding.CommonListContainerTitleBinding;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.order.OrderDetailActivity2;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

import java.util.List;

public class TradeActivity extends BaseBindingActivity<CommonListContainerTitleBinding> implements IPage<PushMsgModel> {


    private RecyclerContainer recyclerContainer;
    private TradeAdapter tradeAdapter = new TradeAdapter();

    public static void launch(Context context) {
        context.startActivity(new Intent(context, TradeActivity.class));
    }

    @Override
    public void initEvent() {
        tradeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                OrderDetailActivity2.launch(
                        mContext,
                        tradeAdapter.getData().get(position).orderId
                );
            }
        });
    }

    @Override
    public void initData() {
        binding.titleBar.setTitle("订单提醒");
        if (!UserCache.getInstance().isLogin()) {
            finish();
            return;
        }
        recyclerContainer = new RecyclerContainer<>(mContext, this, binding.listContainer, true, true, true);
        recyclerContainer.getDelegate().refresh();

    }


    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_8));
    }

    @Override
    public BaseQuickAdapter<PushMsgModel, BaseViewHolder> createAdapter() {
        return tradeAdapter;
    }


    @Override
    public void getData(int pageIndex) {
        MsgHttpService.queryMsgTrade(mContext, pageIndex, new HttpCallback<List<PushMsgModel>>() {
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
    public int getLayoutId() {
        return R.layout.common_list_container_title;
    }

    public static class TradeAdapter extends BaseQuickAdapter<PushMsgModel, BaseViewHolder> {

        public TradeAdapter() {
            super(R.layout.trade_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, PushMsgModel item) {
            helper.setText(R.id.tv_title, item.title);
            helper.setText(R.id.tv_desc, item.content);
            helper.setText(R.id.tv_time, item.time);
            GlideManage.load(((ImageView) helper.getView(R.id.iv)), item.pic);
        }
    }
}

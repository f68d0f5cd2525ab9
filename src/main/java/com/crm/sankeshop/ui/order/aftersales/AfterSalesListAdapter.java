/*
 * Binds each after-sales record to a list row showing a nested goods list, the refund number, the
 * amount, the total item count and a status label derived from status and returnType. Tapping the
 * row or any goods item inside it opens the detail screen for that record's id. Taps repeated in
 * quick succession are ignored through ClickHelper.
 */
package com.crm.sankeshop.ui.order.aftersales;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.order.AfterSalesBean;
import com.crm.sankeshop.ui.order.adapter.OrderDetailGoodsAdapter;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.PriceUtils;
import com.crm.sankeshop.utils.StringUtils;

public class AfterSalesListAdapter extends BaseQuickAdapter<AfterSalesBean, BaseViewHolder> {

    public AfterSalesListAdapter() {
        super(R.layout.after_sales_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AfterSalesBean item) {
        // The nested list gets a fresh layout manager and goods adapter on every bind, so a
        // recycled row never shows the previous record's goods.
        RecyclerView rv = (RecyclerView) helper.getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        OrderDetailGoodsAdapter adapter = new OrderDetailGoodsAdapter();
        adapter.setNewData(item.product);
        rv.setAdapter(adapter);
        // Nested scrolling is turned off so that the outer after-sales list handles scrolling.
        rv.setNestedScrollingEnabled(false);

        ((TextView) helper.getView(R.id.tvOrderNo)).setText("退款编号：" + item.billNo);

        PriceUtils.setPrice((TextView) helper.getView(R.id.tvPrice), item.orderAmount, R.dimen.sp_16, R.dimen.sp_12);
        helper.setText(R.id.tvCount, "" + item.getAllCount());
        TextView tvStatusDes = (TextView) helper.getView(R.id.tvStatusDes);
        TextView stvRejectReason = (TextView) helper.getView(R.id.stvRejectReason);
        // The reject reason is hidden first because rows are recycled, and only status 4 with a
        // non-blank handleNote shows it again.
        stvRejectReason.setVisibility(View.GONE);
        switch (item.status) {
            case 0:
                tvStatusDes.setText("申请中");
                break;
            case 1:
                tvStatusDes.setText("退货中");
                break;
            case 2:
            case 3:
                // Statuses 2 and 3 share a label chosen by returnType: returnType 1 shows 退货中, and
                // any other value shows 申请中.
                if (item.returnType == 1) {
                    tvStatusDes.setText("退货中");
                } else {
                    tvStatusDes.setText("申请中");
                }
                break;
            case 4:
                tvStatusDes.setText("已拒绝");
                if (StringUtils.isNotBlank(item.handleNote)) {
                    stvRejectReason.setVisibility(View.VISIBLE);
                    stvRejectReason.setText("拒绝原因：" + item.handleNote);
                }
                break;
            case 5:
                tvStatusDes.setText("已退款");
                break;
            case 6:
                tvStatusDes.setText("已取消");
                break;
            // An unknown status clears the label so that a recycled row does not keep the previous
            // record's text.
            default:
                tvStatusDes.setText("");
                break;
        }

        /**
         * 跳转到售后详情
         */
        helper.itemView.setOnClickListener(v -> {
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            AfterSalesDetailActivity.launch(mContext, item.id);
        });

        // Taps on goods items are consumed by the inner list, so they are routed to the same
        // detail screen as a tap on the row itself.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            AfterSalesDetailActivity.launch(mContext, item.id);
        });
    }
}

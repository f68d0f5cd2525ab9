/*
 * Binds one order card in the full order list: a nested goods list, order number, total, item
 * count, an optional prescription link, a status line or countdown, and action buttons chosen by
 * getOrderType2. Each bind first hides all buttons and then shows those that the order type
 * allows. It then colours the last visible button red and the others grey. The card and each
 * button open a screen for that order, and ClickHelper drops fast repeat taps.
 */
package com.crm.sankeshop.ui.order.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.ui.hospital.prescription.PrescriptionDetailActivity;
import com.crm.sankeshop.ui.order.OrderDetailActivity2;
import com.crm.sankeshop.ui.order.aftersales.AfterSalesApplyActivity;
import com.crm.sankeshop.ui.order.aftersales.AfterSalesDetailActivity;
import com.crm.sankeshop.ui.order.evaluate.EvaluateSelectGoodsActivity;
import com.crm.sankeshop.ui.pay.PayActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.PriceUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.TimeUtils;
import com.crm.sankeshop.utils.UiUtils;

public class OrderListAdapter extends BaseQuickAdapter<OrderModel, BaseViewHolder> {
    public OrderListAdapter() {
        super(R.layout.order_list_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderModel item) {
        RecyclerView rv = helper.getView(R.id.rv);
        // A new layout manager and goods adapter are made on every bind, so a recycled card never
        // shows the goods of the order it held before.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        OrderDetailGoodsAdapter detailGoodsAdapter = new OrderDetailGoodsAdapter();
        detailGoodsAdapter.setNewData(item.entryList);
        rv.setAdapter(detailGoodsAdapter);
        // With nested scrolling off, the inner list moves with the outer list instead of scrolling
        // on its own.
        rv.setNestedScrollingEnabled(false);
        helper.setText(R.id.tvOrderNo, "订单号：" + item.orderId);
        // The count on the next line is built as a String, so setText takes the text overload and
        // not the resource-id one.
        PriceUtils.setPrice((TextView) helper.getView(R.id.tvPrice), item.payAmount, R.dimen.sp_16, R.dimen.sp_12);
        ((TextView) helper.getView(R.id.tvCount)).setText("" + item.getAllCount());

        SuperTextView stvPrescription = helper.getView(R.id.stvPrescription);
        if (StringUtils.isNotZeroBlank(item.prescriptionId)) {
            stvPrescription.setVisibility(View.VISIBLE);
            stvPrescription.setText("查看处方单(" + item.prescriptionId + ")");
        } else
            stvPrescription.setVisibility(View.GONE);
        // Rows are recycled, so every button is hidden first; otherwise a button shown for an
        // earlier order would remain visible.
        helper.setGone(R.id.stv_cancel, false);
        helper.setGone(R.id.stv_go_pay, false);
        helper.setGone(R.id.stv_confirm_get, false);
        helper.setGone(R.id.stv_eva, false);
        helper.setGone(R.id.stvLookEva, false);
        helper.setGone(R.id.stvShouhou, false);

        TextView tvStatusDes =  helper.getView(R.id.tvStatusDes);
        LinearLayout llDfk = helper.getView(R.id.llDfk);
        int orderType = item.getOrderType2();
        tvStatusDes.setText(item.getOrderStatusDes());

        TextView tvCountdown =  helper.getView(R.id.tvCountdown);
        // For orderType 1 the countdown block replaces the status text, and the ticker in
        // OrderListFragment rewrites tvCountdown while the row is on screen.
        if (orderType == 1) {
            tvStatusDes.setVisibility(View.GONE);
            llDfk.setVisibility(View.VISIBLE);
            tvCountdown.setText(TimeUtils.formatSeckillTime3(item.remainingTime));
        } else {
            tvStatusDes.setVisibility(View.VISIBLE);
            llDfk.setVisibility(View.GONE);
        }

        // orderType 1 shows cancel and pay, 2 only cancel, 3 confirm receipt, 9 evaluate and 11
        // view evaluation; any other type leaves all six buttons hidden.
        if (orderType == 1) {
            helper.setGone(R.id.stv_cancel, true);
            helper.setGone(R.id.stv_go_pay, true);
        } else if (orderType == 2) {
            helper.setGone(R.id.stv_cancel, true);
        } else if (orderType == 3) {
            helper.setGone(R.id.stv_confirm_get, true);
            // The refund text is appended to the status set above, so it follows that status in
            // the same view.
            tvStatusDes.setText(tvStatusDes.getText().toString() + item.getRefundDes());
        } else if (orderType == 9) {
            helper.setGone(R.id.stv_eva, true);
            tvStatusDes.setText(tvStatusDes.getText().toString() + item.getRefundDes());
        } else if (orderType == 11) {
            tvStatusDes.setText(tvStatusDes.getText().toString() + item.getRefundDes());
            helper.setGone(R.id.stvLookEva, true);
        }

        boolean hasMain = false;
        LinearLayout llBtn = helper.getView(R.id.llBtn);
        // The loop walks from the last child to the first, and the first visible button it meets
        // is styled red while all others are grey. With cancel and pay shown, whichever of the two
        // sits later in llBtn is red. Every child must be a SuperTextView or the cast fails.
        for (int i = llBtn.getChildCount() - 1; i >= 0; i--) {
            SuperTextView stv  = (SuperTextView) llBtn.getChildAt(i);
            if (stv.getVisibility() == View.VISIBLE && !hasMain) {
                hasMain = true;

                //红色边框
                stv.setStrokeColor(ResUtils.getColor(R.color.red));
                stv.setTextColor(ResUtils.getColor(R.color.red));
            } else {
                //灰色边框
                stv.setStrokeColor(ResUtils.getColor(R.color.colorDB));
                stv.setTextColor(ResUtils.getColor(R.color.black));
            }
        }
        // If no button is visible, the whole bar is hidden.
        if (hasMain)
            llBtn.setVisibility(View.VISIBLE);
        else
            llBtn.setVisibility(View.GONE);

        helper.getView(R.id.stvShouhou).setOnClickListener(v -> {
            // The apply screen opens when refundStatus is 0 or isNotZeroBlank rejects refundId;
            // otherwise the existing after-sales record opens.
            if (item.refundStatus == 0 || !StringUtils.isNotZeroBlank(item.refundId))
                AfterSalesApplyActivity.launch(mContext, item);
            else
                AfterSalesDetailActivity.launch(mContext, item.refundId);
        });

        // When isFastDoubleClick reports true the tap is ignored, so quick repeats do not open the
        // screen twice.
        helper.itemView.setOnClickListener(v -> {
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            OrderDetailActivity2.launch(mContext, item.orderId);
        });

        // Goods rows get their own listener, which opens the same detail screen as the card.
        detailGoodsAdapter.setOnItemClickListener((adapter1, view, position) -> {
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            OrderDetailActivity2.launch(mContext, item.orderId);
        });

        helper.getView(R.id.stv_go_pay).setOnClickListener(v -> {
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            // PayActivity gets the whole model, like the after-sales apply screen, while the other
            // actions pass only an id.
            PayActivity.launch(mContext, item);
        });
        helper.getView(R.id.stv_confirm_get).setOnClickListener(v -> {
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            UiUtils.orderTake(mContext, item.orderId);
        });
        helper.getView(R.id.stv_cancel).setOnClickListener(v -> {
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            UiUtils.orderCancel(mContext, item.orderId);
        });

        helper.getView(R.id.stv_eva).setOnClickListener(v -> {
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            UiUtils.orderEva(mContext, item.orderId);
        });
        helper.getView(R.id.stvLookEva).setOnClickListener(v -> {
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            EvaluateSelectGoodsActivity.launch(mContext, 1, item.orderId);
        });
        stvPrescription.setOnClickListener(v -> {
            if (ClickHelper.isFastDoubleClick()) {
                return;
            }
            PrescriptionDetailActivity.launch(mContext, item.prescriptionId);
        });
    }
}

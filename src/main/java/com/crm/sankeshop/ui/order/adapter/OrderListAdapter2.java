/*
 * Binds one order per row of the order list: a nested list of its goods, a return or exchange
 * badge, a prescription block, the trade status and the after-sale status, plus action buttons.
 * Each bind first hides every optional view and then shows only what the order's fields call for.
 * The after-sale step runs last, so it can override what the trade-status step set. Buttons open
 * the detail, payment or prescription screens. Cancel and confirm-receipt ask in a dialog, call
 * OrderHttpService and post OrderRefreshEvent on success.
 */
package com.crm.sankeshop.ui.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.bean.shop.CartModel;
import com.crm.sankeshop.event.OrderRefreshEvent;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.order.OrderDetailActivity;
import com.crm.sankeshop.ui.order.chufang.ChuFangAddActivity;
import com.crm.sankeshop.ui.order.chufang.ChuFangEditActivity;
import com.crm.sankeshop.ui.pay.PayActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.PriceUtils;
import com.crm.sankeshop.widget.dialog.AppAlertDialog;

/**
 * 我的订单
 */

public class OrderListAdapter2 extends BaseQuickAdapter<OrderModel, BaseViewHolder> {

    public OrderListAdapter2() {
        super(R.layout.fragment_order_list_rv_item2);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderModel item) {
        // A new layout manager and goods adapter are made on every bind, so a recycled row never
        // keeps the goods of the order it showed before.
        RecyclerView view = helper.getView(R.id.rv);
        view.setLayoutManager(new LinearLayoutManager(mContext));
        OrderListGoodsAdapter adapter = new OrderListGoodsAdapter();
        adapter.setNewData(item.cartInfo);
        view.setAdapter(adapter);
        // Turning off nested scrolling lets the goods list scroll with the outer list instead of
        // on its own.
        view.setNestedScrollingEnabled(false);

        // setGone(id, false) sets the view to GONE. Resetting every optional view here is needed
        // because rows are recycled. Without it, a pay button or prescription block shown for an
        // earlier order would stay visible on this one.
        helper.setGone(R.id.iv_tui_huan, false);
        helper.setGone(R.id.stv_cancel, false);
        helper.setGone(R.id.stv_go_pay, false);
        helper.setGone(R.id.stv_confirm_get, false);
        helper.setGone(R.id.cl_chuFang_wrap, false);
        helper.setGone(R.id.tv_chuFangTip, false);
        helper.setGone(R.id.stv_chuFang_add, false);
        helper.setGone(R.id.tv_chuFang_verify, false);

        // 退货售后标识
        if ("1".equals(item.afterSaleType) || "0".equals(item.returnType)) {
            helper.setGone(R.id.iv_tui_huan, true);
            helper.setImageResource(R.id.iv_tui_huan, R.mipmap.order_tui);
        } else if ("1".equals(item.returnType)) {
            helper.setGone(R.id.iv_tui_huan, true);
            helper.setImageResource(R.id.iv_tui_huan, R.mipmap.order_huan);
        }

        // 处方单
        if (item.isPrescription == 1) {
            int chuFangStatusType = item.getChuFangStatusType();
            if (3 == chuFangStatusType) {
                helper.setGone(R.id.cl_chuFang_wrap, true);
                helper.setGone(R.id.stv_chuFang_add, true);
                helper.setGone(R.id.tv_chuFangTip, true);
                helper.setText(R.id.tv_chuFangTip, "24小时未填写系统将自动退款！");
            } else if (0 == chuFangStatusType) {
                helper.setGone(R.id.cl_chuFang_wrap, true);
                helper.setGone(R.id.tv_chuFang_verify, true);
            } else if (2 == chuFangStatusType) {

            } else if (1 == chuFangStatusType) {
                helper.setGone(R.id.cl_chuFang_wrap, true);
                helper.setGone(R.id.tv_chuFangTip, true);
                helper.setText(R.id.tv_chuFangTip, "信息不通过，请重新补充信息");
                helper.setGone(R.id.stv_chuFang_add, true);
            }
        }

        //交易状态
        TextView view1 = helper.getView(R.id.tvStatusDes);
        // Any other value shows OrderModel's own word (已取消, 待评价, 部分退货, 已退货) or, for an
        // unknown status, clears the text so a recycled row shows no stale status.
        int orderType2 = item.getOrderType2();
        // Only an unpaid order shows cancel and pay, and only an order awaiting receipt shows
        // confirm-receipt. The other states set text and no buttons.
        if (OrderModel.TYPE_WAIT_PAY == orderType2) {//待付款
            helper.setGone(R.id.stv_cancel, true);
            helper.setGone(R.id.stv_go_pay, true);
            view1.setText("待付款");
        } else if (OrderModel.TYPE_WAIT_SEND == orderType2) {//待发货
            view1.setText("待发货");
        } else if (OrderModel.TYPE_WAIT_GET == orderType2) {//待收货
            view1.setText("待收货");
            helper.setGone(R.id.stv_confirm_get, true);
        } else if (OrderModel.TYPE_COMPLETE == orderType2) {//交易完成
            view1.setText("交易完成");
        } else {
            view1.setText(item.getOrderStatusDes());
        }

        // 退货售后状态
        int shouHouType = item.getShouHouType();
        TextView view2 = helper.getView(R.id.tvShouHouStateDes);
        // This runs after the trade status on purpose. The completed cases overwrite it with 交易关闭
        // and hide the confirm button and prescription block set above.
        switch (shouHouType) {
            case OrderModel.TYPE_AFTER_SALE_TK:
                view2.setText("退款审核中");
                break;
            case OrderModel.TYPE_AFTER_SALE_TKTH:
                view2.setText("退款退货审核中");
                break;
            case OrderModel.TYPE_AFTER_SALE_HH:
                view2.setText("换货审核中");
                break;
            case OrderModel.TYPE_REJECT_TK:
                view2.setText("退款驳回");
                break;
            case OrderModel.TYPE_REJECT_TKTH:
                view2.setText("退款退货驳回");
                break;
            case OrderModel.TYPE_REJECT_HH:
                view2.setText("换货驳回");
                break;
            case OrderModel.TYPE_COMPLETE_TK:
                view2.setText("已退款");
                view1.setText("交易关闭");
                helper.setGone(R.id.stv_confirm_get, false);
                helper.setGone(R.id.cl_chuFang_wrap, false);
                break;
            case OrderModel.TYPE_COMPLETE_TKTH:
                view2.setText("已退款退货");
                view1.setText("交易关闭");
                helper.setGone(R.id.stv_confirm_get, false);
                helper.setGone(R.id.cl_chuFang_wrap, false);
                break;
            case OrderModel.TYPE_COMPLETE_HH:
                view2.setText("已换货");
                view1.setText("交易关闭");
                helper.setGone(R.id.stv_confirm_get, false);
                helper.setGone(R.id.cl_chuFang_wrap, false);
                break;
            // An empty string is set so a recycled row does not keep the after-sale label of its
            // previous order.
            default:
                view2.setText("");
                break;
        }

        helper.addOnClickListener(R.id.stv_cancel, R.id.stv_go_pay, R.id.stv_confirm_get);
        // All listeners are set again on each bind, so the item captured in each listener is
        // always the order this row currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A quick second tap is dropped so the detail screen is not launched twice.
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                OrderDetailActivity.launch(mContext, item.orderId);
            }
        });
        // Taps on the nested goods rows are taken by the inner list and do not reach the row's own
        // listener. This listener sends them to the same detail screen.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                OrderDetailActivity.launch(mContext, item.orderId);
            }
        });
        helper.getView(R.id.stv_go_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                // The whole order is passed to the payment screen, not just its id.
                PayActivity.launch(mContext, item);
            }
        });
        helper.getView(R.id.stv_confirm_get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                // Receipt is confirmed only after the user accepts the dialog. On success the
                // adapter changes none of its own data; refreshing the list is left to receivers
                // of OrderRefreshEvent.
                new AppAlertDialog.Builder(mContext).setContent("是否确认收货？").setPositiveButton(new AppAlertDialog.DialogClickListener() {
                    @Override
                    public void onClick(View v, AppAlertDialog dialog) {
                        // The dialog is dismissed before the request starts. The DialogCallback
                        // built on mContext handles the response.
                        dialog.dismiss();
                        OrderHttpService.orderTake(mContext, item.orderId, new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String data) {
                                ToastUtils.show("收货成功");
                                EventManager.post(new OrderRefreshEvent());
                            }
                        });
                    }
                }).show();
            }
        });
        helper.getView(R.id.stv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                // This follows the same dialog, request and refresh-event sequence as
                // confirm-receipt, but calls the cancel endpoint for this order id.
                new AppAlertDialog.Builder(mContext).setContent("是否取消该订单？").setPositiveButton(new AppAlertDialog.DialogClickListener() {
                    @Override
                    public void onClick(View v, AppAlertDialog dialog) {
                        dialog.dismiss();
                        OrderHttpService.orderCancel(mContext, item.orderId, "", new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String data) {
                                ToastUtils.show("取消订单成功");
                                EventManager.post(new OrderRefreshEvent());
                            }
                        });
                    }
                }).show();
            }
        });
        helper.getView(R.id.stv_chuFang_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                // TextUtils.isEmpty treats null and "" alike. An order with no prescription number
                // opens the add screen, and one that already has a number opens the edit screen.
                if (TextUtils.isEmpty(item.prescriptionNo)) {
                    ChuFangAddActivity.launch(mContext, item);
                } else {
                    ChuFangEditActivity.launch(mContext, item);
                }
            }
        });
    }

    /**
     * Renders one goods line of an order: name, spec text, price, quantity and image. The outer
     * adapter creates a fresh instance for each bound order.
     */
    public class OrderListGoodsAdapter extends BaseQuickAdapter<CartModel, BaseViewHolder> {

        public OrderListGoodsAdapter() {
            super(R.layout.fragment_order_list_rv_item_goods);
        }

        @Override
        protected void convert(BaseViewHolder helper, CartModel item) {
            helper.setText(R.id.tv_name, item.name);
            // A null or empty skuAttribute shows 无规格 instead of a blank spec line.
            if (TextUtils.isEmpty(item.skuAttribute)) {
                helper.setText(R.id.tv_goods_desc, "无规格");
            } else {
                helper.setText(R.id.tv_goods_desc, item.skuAttribute);
            }
            // PriceUtils receives two size resources along with the price, one of 14dp and one of
            // 10dp, and renders the price into tv_price.
            PriceUtils.setPrice((TextView) helper.getView(R.id.tv_price), item.price, R.dimen.app_dp_14, R.dimen.app_dp_10);
            // The quantity is shown with an x prefix, so a count of 3 reads "x3".
            helper.setText(R.id.tv_count, ("x" + item.count));
            GlideManage.load((ImageView) helper.getView(R.id.iv_goods), item.image);
        }
    }
}

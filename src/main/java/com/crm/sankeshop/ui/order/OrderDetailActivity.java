/*
 * Displays one order's details. initData reads the order id from the intent, fetches the order and
 * a page of recommended goods, and setData renders the fetched order into the views. setData first
 * resets every button and optional row to a default visibility, then applies the order status,
 * then the after-sales status, so the after-sales switch can override what the status switch
 * chose. The order is fetched again on retry and on every OrderRefreshEvent. Clicks go through one
 * onClick that dispatches by view id, and most actions read the cached orderModel.
 */
package com.crm.sankeshop.ui.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.bean.order.OrderSkuModel;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.event.OrderRefreshEvent;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.order.adapter.OrderDetailGoodsAdapter;
import com.crm.sankeshop.ui.order.aftersales.AfterSalesApplyActivity;
import com.crm.sankeshop.ui.pay.PayActivity;
import com.crm.sankeshop.ui.shop.GoodsDetailNewActivity;
import com.crm.sankeshop.ui.shop.adapter.GoodsAdapter2;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.widget.decoration.GoodsItemDivider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the views looked up in initView, one adapter for the order's lines and one for
 * recommendations, and the fetched order that setData and the click handlers read.
 */
@Deprecated
public class OrderDetailActivity extends BaseActivity2 implements View.OnClickListener {

    private TextView title;
    private LinearLayout ll_root;

    private OrderDetailGoodsAdapter orderDetailAdapter;
    private GoodsAdapter2 recommendAdapter;

    private ConstraintLayout clTitle;
    private ImageView leftImage;
    private TextView tvSmallTip;
    private ImageView ivAddress;
    private TextView tvAddressUser;
    private TextView tvAddressDetail;
    private RecyclerView rvGoodsOrder;
    private RecyclerView rvRecommend;
    private TextView tvOrderNo;
    private TextView tvOrderCreate;
    private TextView tvPayTime;
    private TextView tvSendTime;
    private LinearLayout llPayTime;
    private LinearLayout llSendTime;
    private LinearLayout llExpressNo;
    private TextView tvExpressNo;

    private TextView tvPayPrice;
    private TextView tvOrderPrice;
    private LinearLayout llCoupon;
    private TextView tvCouponPrice;
    private SuperTextView stvConfirmGet;
    private SuperTextView stvGoPay;
    private SuperTextView stvReturn;
    private SuperTextView stvCancel;
    private FrameLayout flKf;

    private SuperTextView stv_add_chufang;

    private TextView tv_chuFangName;
    private TextView tv_chuFangDetail;

    private TextView tv_payMethod;

    private LinearLayout ll_chuFangInfo;
    private LinearLayout llBottom;


    //跳转
    public static void launch(Context context, String orderId) {
        // The extra key "orderId" must match the key initData reads.
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        transparentStatusBar();
        ll_root = findViewById(R.id.ll_root);
        clTitle = findViewById(R.id.cl_title);
        leftImage = findViewById(R.id.left_image);
        title = findViewById(R.id.title);
        tvSmallTip = findViewById(R.id.tv_small_tip);
        ivAddress = findViewById(R.id.iv_address);
        tvAddressUser = findViewById(R.id.tv_address_user);
        tvAddressDetail = findViewById(R.id.tv_address_detail);
        rvGoodsOrder = findViewById(R.id.rv_goods_order);
        tvOrderNo = findViewById(R.id.tv_orderNo);
        tvOrderCreate = findViewById(R.id.tv_orderCreate);
        tvPayTime = findViewById(R.id.tv_payTime);
        tvSendTime = findViewById(R.id.tv_sendTime);
        tvExpressNo = findViewById(R.id.tv_expressNo);
        stvConfirmGet = findViewById(R.id.stv_confirm_get);
        stvGoPay = findViewById(R.id.stv_go_pay);
        stvCancel = findViewById(R.id.stv_cancel);
        flKf = findViewById(R.id.fl_kf);
        rvRecommend = findViewById(R.id.rv_recommend);
        llPayTime = findViewById(R.id.ll_payTime);
        llSendTime = findViewById(R.id.ll_sendTime);
        llExpressNo = findViewById(R.id.ll_expressNo);
        llBottom = findViewById(R.id.ll_bottom);
        tvPayPrice = findViewById(R.id.tv_pay_price);
        tv_payMethod = findViewById(R.id.tv_payMethod);
        tvOrderPrice = findViewById(R.id.tv_order_price);
        llCoupon = findViewById(R.id.llCoupon);
        tvCouponPrice = findViewById(R.id.tv_coupon_price);
        stvReturn = findViewById(R.id.stv_return);
        stv_add_chufang = findViewById(R.id.stv_add_chufang);
        tv_chuFangName = findViewById(R.id.tv_chuFangName);
        tv_chuFangDetail = findViewById(R.id.tv_chuFangDetail);
        ll_chuFangInfo = findViewById(R.id.ll_chuFangInfo);
        compatStatusBar(true, R.color.colorPrimary);

        // Hands ll_root to the load-state helper that queryOrderDetail later drives with
        // showContent and showError.
        setLoadSir(ll_root);

        orderDetailAdapter = new OrderDetailGoodsAdapter();
        rvGoodsOrder.setLayoutManager(new LinearLayoutManager(mContext));
        rvGoodsOrder.setAdapter(orderDetailAdapter);

        recommendAdapter = new GoodsAdapter2();
        // Recommendations show as a two-column vertical staggered grid, spaced by
        // GoodsItemDivider.
        rvRecommend.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvRecommend.addItemDecoration(new GoodsItemDivider());
        rvRecommend.setAdapter(recommendAdapter);

    }

    /**
     * Stays null until the first successful fetch; onClick and the item click listener read it
     * directly.
     */
    private OrderModel orderModel;

    private String orderId;

    @Override
    public void initData() {
        // Must be set before queryOrderDetail, which sends it, and it is reused unchanged by every
        // later refresh and retry.
        orderId = getIntent().getStringExtra("orderId");
        queryOrderDetail();

        // Requests page 1 of recommended goods once; neither reTry nor refresh events repeat this
        // call, and only success is handled here.
        GoodsHttpService.queryRecommendGoods(mContext, 1, new HttpCallback<PageRsp<SimpleGoodsItem>>() {
            @Override
            public void onSuccess(PageRsp<SimpleGoodsItem> data) {
                recommendAdapter.setNewData(data.records);
            }
        });
    }

    /**
     * Shared by initData, onOrderRefresh and reTry, so each of them replaces orderModel and
     * redraws the whole screen.
     */
    private void queryOrderDetail() {
        OrderHttpService.queryOrderDetail(mContext, orderId, new HttpCallback<OrderModel>() {
            @Override
            public void onSuccess(OrderModel data) {
                // Stored before setData runs because setData reads the field rather than taking a
                // parameter.
                orderModel = data;
                showContent();
                setData();
            }

            @Override
            public void onError(Throwable e) {
                // Leaves orderModel as it was; reTry reruns this same query.
                showError();
            }
        });
    }

    /**
     * Delivered on the main thread, so the refetch, and the view updates that follow it, start
     * from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderRefresh(OrderRefreshEvent event) {
        queryOrderDetail();
    }


    @Override
    public void reTry() {
        queryOrderDetail();
    }

    /**
     * Every button and optional row is reset first, so a refetch after a status change cannot
     * leave controls from the previous status visible.
     */
    private void setData() {
        stvGoPay.setVisibility(View.GONE);
        stvCancel.setVisibility(View.GONE);
        stvConfirmGet.setVisibility(View.GONE);
        stvReturn.setVisibility(View.GONE);
        stv_add_chufang.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
        ll_chuFangInfo.setVisibility(View.GONE);
        llPayTime.setVisibility(View.VISIBLE);
        llSendTime.setVisibility(View.VISIBLE);
        llExpressNo.setVisibility(View.VISIBLE);
        // If the fetch returned null, only the reset above takes effect and the old texts stay on
        // screen.
        if (orderModel != null) {
            orderDetailAdapter.setNewData(orderModel.entryList);
            tvAddressUser.setText(orderModel.realName + "  " + orderModel.userPhone);
            tvAddressDetail.setText(orderModel.userAddress);
            tvOrderNo.setText(orderModel.orderId);
            // Only codes 1 and 2 have a label; any other value leaves tv_payMethod with its
            // previous text.
            if (orderModel.shippingType == 1) {
                tv_payMethod.setText("在线支付");
            } else if (orderModel.shippingType == 2) {
                tv_payMethod.setText("货到付款");
            }
            tvOrderCreate.setText(orderModel.createDate);
            tvPayTime.setText(orderModel.payTime);
            tvSendTime.setText(orderModel.deliveryDate);
            tvExpressNo.setText(orderModel.deliveryId);
            tvOrderPrice.setText(orderModel.totalPrice);
            // The text is set even when the row is hidden below; for example, "5.00" shows "-5.00"
            // with the row visible.
            tvCouponPrice.setText("-" + orderModel.couponPrice);
            // An empty value or exactly "0.00" hides the coupon row; other spellings of zero, such
            // as "0", keep it visible.
            if (TextUtils.isEmpty(orderModel.couponPrice) || TextUtils.equals("0.00", orderModel.couponPrice)) {
                llCoupon.setVisibility(View.GONE);
            } else {
                llCoupon.setVisibility(View.VISIBLE);
            }
            tvSmallTip.setVisibility(View.GONE);

            //根据不同的状态进行处理
            switch (orderModel.getOrderType2()) {
                case 1://待付款
                    title.setText("等待买家付款");
                    llBottom.setVisibility(View.VISIBLE);
                    stvGoPay.setVisibility(View.VISIBLE);
                    stvCancel.setVisibility(View.VISIBLE);
                    // Before payment the amount shown is payAmount under 应付, while the paid states
                    // show payPrice under 实付.
                    tvPayPrice.setText("应付：¥" + orderModel.payAmount);

                    // Unpaid orders have no payment, shipping or tracking data, so these three
                    // rows are hidden again after the reset made them visible.
                    llPayTime.setVisibility(View.GONE);
                    llSendTime.setVisibility(View.GONE);
                    llExpressNo.setVisibility(View.GONE);
                    break;
                case 2://待发货
                    title.setText("待发货");
                    llBottom.setVisibility(View.VISIBLE);
                    stvReturn.setVisibility(View.VISIBLE);
                    tvPayPrice.setText("实付：¥" + orderModel.payPrice);
                    break;
                case 3://待收货
                    title.setText("待收货");
                    llBottom.setVisibility(View.VISIBLE);
                    stvReturn.setVisibility(View.VISIBLE);
                    stvConfirmGet.setVisibility(View.VISIBLE);
                    tvPayPrice.setText("实付：¥" + orderModel.payPrice);
                    break;
                case 11://交易完成
                    title.setText("交易完成");
                    llBottom.setVisibility(View.VISIBLE);
                    stvReturn.setVisibility(View.VISIBLE);
                    tvPayPrice.setText("实付：¥" + orderModel.payPrice);
                    break;
                // A cancelled order shows no action buttons, because the bottom bar keeps the GONE
                // set during the reset.
                case 13://交易取消
                    title.setText("交易取消");
                    tvPayPrice.setText("应付：¥" + orderModel.payAmount);
                    break;

            }

            //售后进行处理
            switch (orderModel.getShouHouType()) {
                // Codes 20 to 22 hide only the return button and leave the bottom bar as the
                // status switch set it.
                case 20:
                case 21:
                case 22:
                    stvReturn.setVisibility(View.GONE);
                    break;
                case 23:
                case 24:
                case 25:
                    // Codes 23 to 25 override the status title and hide the whole bar; for
                    // example, status 3 with after-sales 24 ends up titled 交易关闭 with no confirm or
                    // return buttons, even though case 3 made them visible.
                    title.setText("交易关闭");
                    llBottom.setVisibility(View.GONE);
                    stvReturn.setVisibility(View.GONE);
                    break;
                case 26:
                case 27:
                case 28:
                    // Codes 26 to 28 force the bar and the return button on, even for statuses 1
                    // and 13 where the status switch left them off.
                    llBottom.setVisibility(View.VISIBLE);
                    stvReturn.setVisibility(View.VISIBLE);
                    break;
            }
        }

    }

    @Override
    public void initEvent() {
        leftImage.setOnClickListener(this);
        flKf.setOnClickListener(this);

        stvConfirmGet.setOnClickListener(this);
        stvGoPay.setOnClickListener(this);
        stvReturn.setOnClickListener(this);
        stvCancel.setOnClickListener(this);
        stv_add_chufang.setOnClickListener(this);
        tv_chuFangDetail.setOnClickListener(this);

        // The position indexes orderModel.entryList, the same list setData passed to the adapter,
        // so rows and entries line up.
        orderDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderSkuModel model = orderModel.entryList.get(position);
                // Opens the goods page for that line's skuId, passing an empty string as the third
                // argument.
                GoodsDetailNewActivity.launch(mContext, model.skuId, "");
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id among the views registered in initEvent; an id with
        // no case does nothing.
        switch (v.getId()) {
            case R.id.left_image:
                finish();
                break;
            case R.id.fl_kf:
                UiUtils.goOnlineKeFu(mContext);
                break;
            case R.id.stv_cancel:
                // Cancelling and confirming receipt are both delegated to UiUtils with only the
                // order id.
                UiUtils.orderCancel(mContext, orderModel.orderId);
                break;
            case R.id.stv_confirm_get:
                UiUtils.orderTake(mContext, orderModel.orderId);
                break;
            case R.id.stv_go_pay:
                // The payment screen and the after-sales form receive the whole cached order
                // model, not just its id.
                PayActivity.launch(mContext, orderModel);
                break;

            case R.id.stv_return:
                AfterSalesApplyActivity.launch(mContext, orderModel);
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }


    @Override
    protected boolean isUseEvent() {
        return true;
    }

}

/*
 * A bottom-anchored dialog that lists the user's orders page by page and hands a chosen order to a
 * listener. The dialog is the IPage for a RecyclerContainer built over its own layout. getData
 * fetches a page of ten orders and passes the result or the error back to the container's
 * delegate, and setItemView binds each row. showDialog refreshes only when no rows are loaded yet,
 * so reopening the dialog keeps the list it already has. Tapping a row's send button passes that
 * row's order to the OnOrderClickListener, if one is set.
 */
package com.crm.sankeshop.ui.kefu.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.order.adapter.OrderDetailGoodsAdapter;
import com.crm.sankeshop.utils.PriceUtils;

import java.util.List;

public class SelectOrderDialog extends AppCompatDialog implements IPage<OrderModel> {

    private final RecyclerContainer recyclerContainer;
    private OnOrderClickListener onOrderClickListener;
    private ImageView ivClose;
    private Context mContext;

    public SelectOrderDialog(Context context) {
        super(context, R.style.BottomDialog);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_order, null);
        ivClose = view.findViewById(R.id.ivClose);
        // The container wraps the inflated view with this dialog as its page source, and is built
        // before setContentView attaches the view to the window.
        recyclerContainer = new RecyclerContainer<>(context, this, view);

        // Must run after ivClose is looked up above, or setting its click listener would throw a
        // NullPointerException.
        initEvent();
        setContentView(view);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // Pins the window to the bottom edge at full screen width, with its height sized to
            // the content.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
    }

    public void showDialog() {
        // A null or empty list means nothing has been loaded yet, so a refresh starts loading. Any
        // other list is shown as is, without a new request.
        List listData = recyclerContainer.getDelegate().getListData();
        if (listData == null || listData.size() == 0) {
            recyclerContainer.getDelegate().refresh();
        }
        show();
    }

    private void initEvent() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void getData(int page) {
        // Requests a page of 10 orders. On success the list goes to the delegate's handleData, and
        // on failure handleError is called, so the container keeps the paging and error state.
        OrderHttpService.queryOrderList(mContext, page, 10, "", new HttpCallback<List<OrderModel>>() {
            @Override
            public void onSuccess(List<OrderModel> data) {
                recyclerContainer.getDelegate().handleData(data);
            }

            @Override
            public void onError(Throwable e) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override
    public int getItemLayout() {
        return R.layout.dialog_select_order_rv_item;
    }

    @Override
    public void setItemView(BaseViewHolder helper, OrderModel item) {
        // Each order row holds its own nested goods list, which gets a new layout manager and
        // adapter on every bind. Nested scrolling is off so the inner list does not scroll apart
        // from the outer one.
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        OrderDetailGoodsAdapter adapter = new OrderDetailGoodsAdapter();
        adapter.setNewData(item.entryList);
        rv.setAdapter(adapter);
        rv.setNestedScrollingEnabled(false);
        TextView tvOrderNo = helper.getView(R.id.tvOrderNo);
        tvOrderNo.setText("订单号：" + item.orderId);

        TextView tvPrice = helper.getView(R.id.tvPrice);
        PriceUtils.setPrice(tvPrice, item.payAmount, R.dimen.sp_16, R.dimen.sp_12);
        // The count is appended to an empty string so setText receives a String rather than an
        // int.
        helper.setText(R.id.tvCount, item.getAllCount() + "");
        final TextView tvStatusDes = helper.getView(R.id.tvStatusDes);
        final TextView tvType = helper.getView(R.id.stvDfk);
        final int orderType = item.getOrderType2();
        String orderStatusDes = item.getOrderStatusDes();
        tvStatusDes.setText(orderStatusDes);

        // 1: awaiting payment
        if (orderType == 1) {
            tvStatusDes.setVisibility(View.GONE);
            tvType.setVisibility(View.VISIBLE);
        } else {
            tvStatusDes.setVisibility(View.VISIBLE);
            tvType.setVisibility(View.GONE);
        }
        // The click listener is set again on every bind and captures the current item, so a
        // recycled row sends the order it now shows. The listener is read at click time, so it can
        // be set after the dialog is built.
        helper.getView(R.id.stvSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onOrderClickListener) {
                    onOrderClickListener.onOrderClick(item);
                }
            }
        });

        // A goods tap inside an order does nothing. Only the send button reports a choice.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

    }

    public void setOnOrderClickListener(OnOrderClickListener onOrderClickListener) {
        this.onOrderClickListener = onOrderClickListener;
    }

    public interface OnOrderClickListener {
        void onOrderClick(OrderModel order);
    }
}

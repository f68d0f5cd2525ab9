/*
 * Shows the shopping cart and lets the user change quantities, select items, delete them or check
 * out, keeping the local list in step with the server. queryData loads the cart into
 * cartModelList, which the adapter also displays. It then recomputes the count and total in
 * calculate and restarts the seckill countdown. It runs on every resume, pull-to-refresh, retry
 * and CartRefreshEvent. Each quantity or selection change goes to GoodsHttpService first and is
 * applied to the local item only in its success callback, followed by calculate. changeStatus
 * switches between a checkout mode (pay button and total) and a delete mode, and onResume always
 * resets to checkout mode.
 */
package com.crm.sankeshop.ui.shop;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.base.BaseFragment2;
import com.crm.sankeshop.bean.order.ConfirmOrder;
import com.crm.sankeshop.bean.shop.CartModel;
import com.crm.sankeshop.event.CartRefreshEvent;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.order.CreateOrderActivity;
import com.crm.sankeshop.ui.shop.adapter.CartAdapter;
import com.crm.sankeshop.utils.BigDecimalUtils;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.MetricsUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;
import com.crm.sankeshop.widget.dialog.AppAlertDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartFragment extends BaseFragment2 implements View.OnClickListener {
    /**
     * Key that newInstance uses to look up an already registered fragment in the FragmentManager.
     */
    public static final String TAG = "CartFragment";
    private LinearLayout ll_root;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rv;
    private CartAdapter cartAdapter = new CartAdapter();
    private TextView tv_pay;//结算
    private SuperTextView stv_delete;//删除

    /**
     * 编辑状态
     */
    private boolean isEditStatus;
    private TextView tv_status;//编辑状态
    private CheckBox cb_all;//全选
    private LinearLayout ll_price_wrap;//总价格
    private TextView tv_price;//总价
    private FrameLayout fl_cb_wrap;//全选check
    private ConstraintLayout cl_title;//标题
    /**
     * After initData the adapter is handed this same list, so queryData refills it in place.
     * Totals, select-all checks and collected IDs are all read from it.
     */
    private List<CartModel> cartModelList = new ArrayList<>();
    //秒杀的计时器
    private Handler mHandler = new Handler();
    /**
     * The current countdown tick. It re-posts itself every second, so the chain keeps running
     * until the handler's callbacks are removed.
     */
    private Runnable runnable;

    /**
     * Returns the fragment registered under TAG if there is one. If the lookup finds none, or
     * throws (for example on the cast), a new CartFragment is returned.
     */
    public static Fragment newInstance(FragmentManager fm) {
        CartFragment fragment = null;
        try {
            fragment = (CartFragment) fm.findFragmentByTag(TAG);
        } catch (Exception e) {
        }
        if (fragment == null) {
            return new CartFragment();
        }
        return fragment;
    }

    @Override
    public void initView() {
        cl_title = (ConstraintLayout) findViewById(R.id.cl_title);
        ll_root = (LinearLayout) findViewById(R.id.ll_root);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        rv = (RecyclerView) findViewById(R.id.rv);
        tv_pay = (TextView) findViewById(R.id.tv_pay);
        stv_delete = (SuperTextView) findViewById(R.id.stv_delete);
        tv_status = (TextView) findViewById(R.id.tv_status);
        cb_all = (CheckBox) findViewById(R.id.cb_all);
        ll_price_wrap = (LinearLayout) findViewById(R.id.ll_price_wrap);
        tv_price = (TextView) findViewById(R.id.tv_price);
        fl_cb_wrap = (FrameLayout) findViewById(R.id.fl_cb_wrap);
        MetricsUtils.compatTitlePadding(mContext, cl_title);
        refreshLayout.setEnableLoadMore(false);

        // With no item animator, the per-second rebinds from the countdown and the
        // notifyItemChanged calls redraw rows without change animations.
        rv.setItemAnimator(null);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    public void initData() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.addItemDecoration(new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_10)));
        rv.setAdapter(cartAdapter);
        // The adapter receives the cartModelList object itself, so later clear/addAll calls
        // followed by notify calls update what is shown.
        cartAdapter.setNewData(cartModelList);
        setLoadSir(ll_root);
    }

    /**
     * Each tick, every active seckill item (secKillId > 0 and secKillState 1) loses 1000 from time
     * and its row is rebound. For example, time 3000 is shown as 2000, then 1000. On the next tick
     * it reaches 0, so that row is not rebound, while later items keep counting down.
     */
    private void seckTimeDown() {
        runnable = new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < cartModelList.size(); i++) {
                    CartModel item = cartModelList.get(i);
                    if (item.secKillId > 0 && item.secKillState == 1) {
                        item.time -= 1000;
                        if (item.time <= 0) {
                            continue;
                        }
                        cartAdapter.setData(i, item);
                    }
                }
                // The tick re-posts unconditionally, even when no item is an active seckill or the
                // list is empty.
                mHandler.postDelayed(runnable, 1000);
            }
        };
        // onDestroyView sets the handler to null, so a load that finishes afterwards builds a
        // fresh one here.
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // Pending ticks are cleared first, so repeated loads keep a single chain. Two chains would
        // subtract 2000 per second from each time.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(runnable, 1000);

    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    /**
     * Any CartRefreshEvent reloads the cart, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartRefreshEvent(CartRefreshEvent event) {
        queryData();
    }

    private void queryData() {
        GoodsHttpService.queryCartList(mContext, new HttpCallback<List<CartModel>>() {
            @Override
            public void onSuccess(List<CartModel> data) {
                // The refresh indicator is stopped on both success and error.
                refreshLayout.finishRefresh();
                // The list is cleared before the branch, so a null or empty response leaves it
                // empty. calculate then shows a count of 0 and "0.00".
                cartModelList.clear();
                if (data != null && data.size() != 0) {
                    showContent();
                    cartModelList.addAll(data);
                    // The edit/done toggle is shown only while the cart has items.
                    tv_status.setVisibility(View.VISIBLE);
                } else {
                    tv_status.setVisibility(View.GONE);
                    showEmpty();
                }
                calculate();
                cartAdapter.notifyDataSetChanged();
                // The countdown is restarted after every successful load, including an empty one.
                seckTimeDown();
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishRefresh();
                tv_status.setVisibility(View.GONE);
                showError();
            }
        });


    }


    @Override
    public void onResume() {
        super.onResume();
        // Setting the flag to true before changeStatus makes every resume land in checkout mode,
        // with the flag left false afterwards.
        isEditStatus = true;
        changeStatus();
        queryData();
    }


    @Override
    public void reTry() {
        queryData();
    }

    @Override
    public void initEvent() {
        tv_status.setOnClickListener(this);
        tv_pay.setOnClickListener(this);
        stv_delete.setOnClickListener(this);
        fl_cb_wrap.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                queryData();
            }
        });

        cartAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A rapid second tap is ignored, so the detail screen is not opened twice.
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                CartModel item = (CartModel) adapter.getData().get(position);
                // Active seckill items (secKillId > 0 and secKillState 1) open the detail screen
                // with "seck"; all others pass an empty string.
                if (item.secKillId > 0 && item.secKillState == 1) {
                    GoodsDetailActivity.launch(mContext, item.productId, "seck");
                } else {
                    GoodsDetailActivity.launch(mContext, item.productId, "");
                }
            }
        });

        cartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CartModel cartModel = (CartModel) adapter.getData().get(position);
                if (cartModel == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.iv_reduce:
                        int count = cartModel.count;
                        // The quantity cannot drop below 1 here; items are removed through delete
                        // mode instead.
                        if (count == 1) {
                            ToastUtils.showCenter("亲，不能再减了哦");
                            return;
                        }
                        count--;
                        // A final copy is needed because the anonymous callback can only capture
                        // effectively final locals.
                        int finalCount = count;

                        GoodsHttpService.updateCartCount(mContext, cartModel.id, count, new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String data) {
                                // The local count changes only after the server accepts it, so a
                                // failed request leaves the shown quantity unchanged.
                                cartModel.count = finalCount;
                                cartAdapter.notifyDataSetChanged();
                                calculate();
                            }
                        });

                        break;
                    case R.id.iv_add:
                        // No upper limit is checked locally; the request is sent with count + 1.
                        int fCount = cartModel.count + 1;
                        GoodsHttpService.updateCartCount(mContext, cartModel.id, fCount, new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String data) {
                                cartModel.count = fCount;
                                cartAdapter.notifyDataSetChanged();
                                calculate();
                            }
                        });
                        break;

                    case R.id.fl_cb_wrap:
                        int isSelect = 0;
                        // Toggles the selection: 0 becomes 1, and any other value becomes 0.
                        if (cartModel.isSelect == 0) {
                            isSelect = 1;
                        }
                        int finalIsSelect = isSelect;
                        GoodsHttpService.updateCartSelect(mContext, cartModel.id, isSelect, new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String data) {
                                cartModel.isSelect = finalIsSelect;
                                // Only this row is rebound, and calculate then refreshes the
                                // select-all box and the totals.
                                adapter.notifyItemChanged(position);
                                calculate();
                            }
                        });
                        break;
                }
            }
        });

    }

    private void calculate() {
        // On an empty list isSelectAll returns true, so the select-all box shows checked.
        cb_all.setChecked(isSelectAll());
        String price = "0.00";
        int count = 0;
        for (int i = 0; i < cartModelList.size(); i++) {
            CartModel item = cartModelList.get(i);
            // Only items with isSelect == 1 count. For example, selected items priced "10" x2 and
            // "5" x1 give a count of 3 ("结算(3)") and a total worth 25.
            if (item.isSelect == 1) {
                // An item with an empty price still adds its quantity to the count but adds
                // nothing to the total.
                if (!TextUtils.isEmpty(item.price)) {
                    price = BigDecimalUtils.add(price, BigDecimalUtils.mul(item.price, item.count + "", 2));
                }
                count += item.count;
            }
        }
        tv_pay.setText("结算(" + count + ")");
        tv_price.setText("¥" + price);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_status://切换编辑状态
                changeStatus();
                break;
            case R.id.stv_delete:
                deleteCart();
                break;
            case R.id.tv_pay:
                // Collects the cart IDs of selected items, which are then sent to
                // orderConfirmForCart.
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < cartModelList.size(); i++) {
                    CartModel item = cartModelList.get(i);
                    if (item.isSelect == 1) {
                        strings.add(item.id);
                    }
                }
                // Checkout is refused locally when nothing is selected.
                if (strings.size() == 0) {
                    ToastUtils.show("你还没有选择商品哦");
                    return;
                }
                OrderHttpService.orderConfirmForCart(mContext, strings, new DialogCallback<ConfirmOrder>(mContext) {
                    @Override
                    public void onSuccess(ConfirmOrder data) {
                        if (data != null) {
                            CreateOrderActivity.launch(mContext, data, null);
                        } else {
                            ToastUtils.show("生成订单失败");
                        }
                    }
                });

                break;
            case R.id.fl_cb_wrap://全选
                // If every item is already selected, this deselects all (0); otherwise it selects
                // all (1).
                int finalIsSelect = isSelectAll() ? 0 : 1;
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < cartModelList.size(); i++) {
                    // The first ID is added without a comma, so IDs a, b and c become "a,b,c".
                    if (TextUtils.isEmpty(stringBuilder)) {
                        stringBuilder.append(cartModelList.get(i).id);
                    } else {
                        stringBuilder.append("," + cartModelList.get(i).id);
                    }
                }
                GoodsHttpService.updateCartSelect(mContext, stringBuilder.toString(), finalIsSelect, new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        // Local flags are set only after the server accepts the change, and then
                        // every item gets the same value.
                        doSetSelectAll(finalIsSelect);
                        cb_all.setChecked(finalIsSelect == 1);
                    }
                });
                break;
        }
    }

    private void doSetSelectAll(int isSelect) {
        for (int i = 0; i < cartModelList.size(); i++) {
            cartModelList.get(i).isSelect = isSelect;
        }
        // Passing the same list back rebinds all rows with the new flags before the totals are
        // recomputed.
        cartAdapter.setNewData(cartModelList);
        calculate();
    }

    /**
     * 改变为编辑，完成状态
     */
    private void changeStatus() {
        // When the flag is true, checkout mode is shown with the "编辑" label and pull-to-refresh is
        // enabled. When it is false, delete mode is shown with "完成" and refresh is disabled.
        if (isEditStatus) {
            refreshLayout.setEnableRefresh(true);
            tv_status.setText("编辑");
            tv_pay.setVisibility(View.VISIBLE);
            stv_delete.setVisibility(View.GONE);
            ll_price_wrap.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setEnableRefresh(false);
            tv_status.setText("完成");
            tv_pay.setVisibility(View.GONE);
            stv_delete.setVisibility(View.VISIBLE);
            ll_price_wrap.setVisibility(View.GONE);
        }
        // The flag always holds the mode that the next call will show, so each tap on tv_status
        // alternates between the two modes.
        isEditStatus = !isEditStatus;
    }


    private void deleteCart() {
        List<String> childIDs = new ArrayList<>();
        for (int i = 0; i < cartModelList.size(); i++) {
            CartModel item = cartModelList.get(i);
            if (item.isSelect == 1) {
                childIDs.add(item.id);
            }
        }
        // Nothing is sent to the server when no item is selected.
        if (childIDs.size() == 0) {
            ToastUtils.showCenter("请选择要删除的商品");
            return;
        }

        // The dialog cannot be cancelled by back or outside touch. The positive button closes it,
        // then sends all selected IDs in one delete request.
        new AppAlertDialog.Builder(getContext())
                .setCancelable(false)
                .setContent("确认要删除选中的商品吗?")
                .setPositiveButton(new AppAlertDialog.DialogClickListener() {
                    @Override
                    public void onClick(View v, AppAlertDialog dialog) {
                        dialog.dismiss();
                        GoodsHttpService.deleteCart(mContext, childIDs, new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String data) {
                                ToastUtils.show("删除成功");
                                // After a successful delete, the whole cart is reloaded from the
                                // server rather than trimmed locally.
                                queryData();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 判断购物车是否全选
     *
     * @return true 全选，false非全选
     */
    private boolean isSelectAll() {
        boolean isAll = true;
        for (int i = 0; i < cartModelList.size(); i++) {
            // Only isSelect == 0 counts as unselected, and the loop stops at the first such item.
            if (cartModelList.get(i).isSelect == 0) {
                isAll = false;
                break;
            }
        }
        return isAll;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mHandler != null) {
            // Stops the countdown so it does not keep ticking without a view. Setting the handler
            // to null lets seckTimeDown create a new one on the next load.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}

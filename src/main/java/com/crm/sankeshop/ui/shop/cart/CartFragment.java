/*
 * Shows one shopping cart list, either the normal cart or the prescription cart according to the
 * type argument. It loads items from GoodsHttpService into cartModelList, which is also the
 * adapter's data list. Every change (select, count, delete) is sent to the server first, and the
 * local model is updated only in the success callback. calculate then recomputes the selected
 * count, the total price and the select-all checkbox. An EditViewModel shared through the parent
 * fragment switches between pay mode and delete mode. After each load, the item count is reported
 * to the parent through a fragment result.
 */
package com.crm.sankeshop.ui.shop.cart;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.base.BaseBindingFragment;
import com.crm.sankeshop.bean.comm.EditViewModel;
import com.crm.sankeshop.bean.order.ConfirmOrder;
import com.crm.sankeshop.bean.shop.CartModel;
import com.crm.sankeshop.databinding.FragmentCartBinding;
import com.crm.sankeshop.event.CartRefreshEvent;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.bean.ApiHttpException;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.hospital.consultation.BuyPrescriptionActivity;
import com.crm.sankeshop.ui.order.CreateOrderActivity;
import com.crm.sankeshop.ui.shop.GoodsDetailNewActivity;
import com.crm.sankeshop.ui.shop.adapter.CartAdapter;
import com.crm.sankeshop.utils.BigDecimalUtils;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;
import com.crm.sankeshop.widget.dialog2.BaseDialog;
import com.crm.sankeshop.widget.dialog2.MessageDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartFragment extends BaseBindingFragment<FragmentCartBinding> implements View.OnClickListener {

    public static final String TAG = "CartFragment";
    private CartAdapter cartAdapter = new CartAdapter();
    /**
     * This same list instance is handed to the adapter in initData. queryData therefore clears and
     * refills it in place, followed by a notify, rather than passing a new list.
     */
    private List<CartModel> cartModelList = new ArrayList<>();
    private int type; //0普通购物车 1处方购物车

    /**
     * Reuses a fragment already registered under TAG if there is one; otherwise it creates a new
     * one. Either way, the type argument is rewritten.
     */
    public static Fragment newInstance(FragmentManager fragmentManager, int type) {
        CartFragment fragment;
        // If the tag belongs to a fragment of another class, the cast throws and a new
        // CartFragment is created instead.
        try {
            fragment = (CartFragment) fragmentManager.findFragmentByTag(TAG);
        } catch (Exception e) {
            fragment = null;
        }
        if (fragment == null) {
            fragment = new CartFragment();
        }

        Bundle b = new Bundle();
        b.putInt("type", type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void initData() {
        // Missing arguments default to 0. Any nonzero value takes the prescription branches below.
        type = getArguments().getInt("type", 0);

        binding.refreshLayout.setEnableLoadMore(false);
        // With no item animator, notifyItemChanged after a checkbox toggle redraws the row in
        // place without a change animation.
        binding.rv.setItemAnimator(null);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.addItemDecoration(new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_8)));
        binding.rv.setAdapter(cartAdapter);
        cartAdapter.setNewData(cartModelList);
        setLoadSir(binding.refreshLayout);
        queryData();
    }

    /**
     * Fetches the cart for the current type and rebuilds cartModelList. The finishRefresh call
     * stops the pull-to-refresh spinner on both success and error.
     */
    private void queryData() {
        GoodsHttpService.queryCartList(this, type, new HttpCallback<List<CartModel>>() {
            @Override
            public void onSuccess(List<CartModel> data) {
                binding.refreshLayout.finishRefresh();
                cartModelList.clear();

                if (data != null && data.size() != 0) {
                    showContent();

                    for (CartModel vo : data) {
                        // 库存为0、isShow为0或秒杀库存为0的商品不可选
                        if (vo.stock == 0 || vo.isShow == 0 || (vo.seckKillStock != null && vo.seckKillStock == 0)) {
                            vo.isCanSelect = false;
                        } else {
                            vo.isCanSelect = true;
                        }
                        cartModelList.add(vo);
                    }
                } else {
                    showEmpty();
                }

                // Totals are recomputed after every reload, so items that became unselectable drop
                // out of the count and price.
                calculate();
                cartAdapter.notifyDataSetChanged();

                // The parent listens under "normalCount" or "presCount". For example, 3 items in
                // the prescription cart posts presCount = 3.
                Bundle bundle = new Bundle();
                if (type==0){
                    bundle.putInt("normalCount", cartModelList.size());
                    getParentFragmentManager().setFragmentResult("normalCount",bundle);
                }else {
                    bundle.putInt("presCount", cartModelList.size());
                    getParentFragmentManager().setFragmentResult("presCount",bundle);
                }
            }

            @Override
            public void onError(Throwable e) {
                binding.refreshLayout.finishRefresh();
                showError();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UserCache.getInstance().isLogin()) {
            queryData();
        }
    }

    @Override
    public void reTry() {
        queryData();
    }

    /**
     * Shared with the parent fragment and created in initEvent; changeStatus reads it, so it must
     * exist before edit-mode changes arrive.
     */
    EditViewModel vm;

    @Override
    public void initEvent() {
        // Scoped to the parent fragment, so sibling cart fragments see the same edit flag.
        // requireParentFragment throws if this fragment is not nested.
        vm = new ViewModelProvider(requireParentFragment()).get(EditViewModel.class);
        vm.isEditStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                changeStatus();
            }
        });

        binding.tvPay.setOnClickListener(this);
        binding.stvDelete.setOnClickListener(this);
        binding.flCbWrap.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                queryData();
            }
        });

        cartAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against opening the detail page twice from a quick double tap.
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                CartModel cartModel = (CartModel) adapter.getData().get(position);
                GoodsDetailNewActivity.launch(mContext, cartModel.skuId, "");
            }
        });

        cartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CartModel cartModel = (CartModel) adapter.getData().get(position);
                if (cartModel == null) {
                    return;
                }
                int viewId = view.getId();
                // Items marked not selectable ignore checkbox taps entirely.
                if (viewId == R.id.fl_cb_wrap) { // 勾选框点击
                    if (!cartModel.isCanSelect) {
                        return;
                    }
                    // Flips 0 to 1 and 1 to 0. The new value is applied locally only after the
                    // server accepts it.
                    int isSelect = cartModel.isSelect == 0 ? 1 : 0;
                    int finalIsSelect = isSelect;
                    GoodsHttpService.updateCartSelect(mContext, cartModel.id, isSelect, new DialogCallback<String>(mContext) {
                        @Override
                        public void onSuccess(String data) {
                            cartModel.isSelect = finalIsSelect;
                            adapter.notifyItemChanged(position);
                            calculate();
                        }
                    });
                } else if (viewId == R.id.iv_add) {
                    // No client-side upper limit; the server decides whether the larger count is
                    // accepted.
                    int count = cartModel.count + 1;
                    int finalCount = count;
                    GoodsHttpService.updateCartCount(mContext, cartModel.id, count, new DialogCallback<String>(mContext) {
                        @Override
                        public void onSuccess(String data) {
                            cartModel.count = finalCount;
                            cartAdapter.notifyDataSetChanged();
                            calculate();
                        }
                    });
                } else if (viewId == R.id.iv_reduce) {
                    // The count cannot go below 1 from this control. Removal goes through the
                    // delete buttons instead.
                    if (cartModel.count == 1) {
                        ToastUtils.show("亲，不能再减了哦");
                        return;
                    }
                    int count = cartModel.count - 1;
                    int fCount = count;
                    GoodsHttpService.updateCartCount(mContext, cartModel.id, count, new DialogCallback<String>(mContext) {
                        @Override
                        public void onSuccess(String data) {
                            cartModel.count = fCount;
                            cartAdapter.notifyDataSetChanged();
                            calculate();
                        }
                    });
                } else if (viewId == R.id.stvRemove) { // 移除单个购物车商品
                    List<String> ids = new ArrayList<>();
                    ids.add(cartModel.id);
                    GoodsHttpService.deleteCart(mContext, ids, new DialogCallback<String>(mContext) {
                        @Override
                        public void onSuccess(String data) {
                            ToastUtils.show("商品已移除");
                            queryData();
                            // Other screens are told to reload after a removal, in addition to
                            // this list's own queryData.
                            EventManager.post(new CartRefreshEvent());
                        }
                    });
                } else if (viewId == R.id.stvDel) {
                    new MessageDialog.Builder(getContext()).setMessage("确认要删除此商品吗?")
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    List<String> ids = new ArrayList<>();
                                    ids.add(cartModel.id);
                                    GoodsHttpService.deleteCart(mContext, ids, new DialogCallback<String>(mContext) {
                                        @Override
                                        public void onSuccess(String data) {
                                            ToastUtils.show("删除成功");
                                            queryData();
                                            EventManager.post(new CartRefreshEvent());
                                        }
                                    });
                                }
                            }).show();
                }
            }
        });
    }

    /**
     * Sets the select-all checkbox, then sums items that are both selected and selectable. The
     * count on the pay button counts lines, not quantities.
     */
    private void calculate() {
        binding.ivCb.setSelected(isSelectAll());
        int count = 0;
        String allMoneyStr = "0.00";

        for (int i = 0; i < cartModelList.size(); i++) {
            CartModel cartModel = cartModelList.get(i);
            if (cartModel.isSelect == 1 && cartModel.isCanSelect) {
                count++;
                if (!TextUtils.isEmpty(cartModel.price)) {
                    // 计算所有商品的金额
                    String moneyStr = BigDecimalUtils.mul(cartModel.price, cartModel.count + "", 2);
                    allMoneyStr = BigDecimalUtils.add(allMoneyStr, moneyStr);
                }
            }
        }
        // The same button reads "checkout" for the normal cart and "prescribe and buy" for the
        // prescription cart.
        if (type == 0) {
            binding.tvPay.setText("结算(" + count + ")");
        } else {
            binding.tvPay.setText("开方购药(" + count + ")");
        }

        binding.tvPrice.setText("¥" + allMoneyStr);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_cb_wrap:   //全选所有的商品
                // If everything selectable is already selected, this sends 0 to deselect;
                // otherwise it sends 1. For example, 2 of 3 selectable items selected gives 1.
                int isSelectAll = isSelectAll() ? 0 : 1;
                StringBuilder ids = new StringBuilder();
                // Every item id is sent, including unselectable ones, as one comma-separated
                // string such as "a,b,c".
                for (int i = 0; i < cartModelList.size(); i++) {
                    CartModel cartModel = cartModelList.get(i);
                    if (TextUtils.isEmpty(ids)) {
                        ids.append(cartModel.id);
                    } else {
                        ids.append("," + cartModel.id);
                    }
                }
                // An empty cart has no ids, so nothing is sent.
                if (TextUtils.isEmpty(ids.toString())) {
                    return;
                }
                int finalIsSelectAll = isSelectAll;
                GoodsHttpService.updateCartSelect(mContext, ids.toString(), isSelectAll, new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        // Applied only after the server confirms, mirroring the single-item
                        // toggle.
                        doSetSelectAll(finalIsSelectAll);
                        binding.ivCb.setSelected(finalIsSelectAll == 1);
                    }
                });
                break;
            case R.id.tv_pay:
                // Only items that are both selected and selectable are ordered, using the same
                // filter calculate uses for the total.
                List<String> cartIds = new ArrayList<>();
                ArrayList<CartModel> cartList = new ArrayList<>();

                for (int i = 0; i < cartModelList.size(); i++) {
                    CartModel cartModel = cartModelList.get(i);
                    if (cartModel.isSelect == 1 && cartModel.isCanSelect) {
                        // 购物车id集合，用来创建一个订单
                        cartIds.add(cartModel.id);
                        cartList.add(cartModel);
                    }
                }
                if (cartIds.size() == 0) {
                    ToastUtils.show("你还没有选择商品哦");
                    return;
                }
                // The server checks the selected cart ids before any order screen opens.
                SimpleRequest.post("healthy/api/v1/order/checkConfirm")
                        .with(mContext)
                        .put("cartId", cartIds)
                        .execute(new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String data) {
                                // The normal cart builds an order confirmation first. The
                                // prescription cart goes straight to the prescription purchase
                                // screen with the chosen items.
                                if (type == 0) {
                                    OrderHttpService.orderConfirmForCart(mContext, cartIds, cartList, new DialogCallback<ConfirmOrder>(mContext) {
                                        @Override
                                        public void onSuccess(ConfirmOrder data) {
                                            if (data != null) {
                                                ToastUtils.show(data.message);
                                                CreateOrderActivity.launchByCart(mContext, data, cartList);
                                            } else {
                                                ToastUtils.show("生成订单失败");
                                            }
                                        }
                                    });
                                } else {
                                    BuyPrescriptionActivity.launch(mContext, cartList);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // An API-level rejection reloads the cart, so stock or visibility
                                // changes the server reported are reflected in the list.
                                if (e instanceof ApiHttpException) {
                                    queryData();
                                }
                            }
                        });
                break;
            case R.id.stv_delete:
                deleteCart();
                break;
        }
    }

    /**
     * Writes the flag onto every item, selectable or not. calculate still ignores unselectable
     * ones when counting and totalling.
     */
    private void doSetSelectAll(int isSelect) {
        for (int i = 0; i < cartModelList.size(); i++) {
            cartModelList.get(i).isSelect = isSelect;
        }
        cartAdapter.setNewData(cartModelList);
        calculate();
    }

    // 需要同步状态
    private void changeStatus() {
        Boolean isEditIng = vm.isEditStatus.getValue();
        cartAdapter.setCanDel(isEditIng);

        // In edit mode, pull-to-refresh is disabled, and the pay button and price are swapped for
        // the delete button. Leaving edit mode restores them.
        if (isEditIng) {
            binding.refreshLayout.setEnableRefresh(false);
            binding.tvPay.setVisibility(View.GONE);
            binding.stvDelete.setVisibility(View.VISIBLE);
            binding.llPriceWrap.setVisibility(View.GONE);
        } else {
            binding.refreshLayout.setEnableRefresh(true);
            binding.tvPay.setVisibility(View.VISIBLE);
            binding.stvDelete.setVisibility(View.GONE);
            binding.llPriceWrap.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Collects the same selected, selectable items that checkout would use, and asks for
     * confirmation before deleting them in one request.
     */
    private void deleteCart() {
        List<String> childIDs = new ArrayList<>();
        for (int i = 0; i < cartModelList.size(); i++) {
            CartModel cartModel = cartModelList.get(i);
            if (cartModel.isSelect == 1 && cartModel.isCanSelect) {
                childIDs.add(cartModelList.get(i).id);
            }
        }

        if (childIDs.size() == 0) {
            ToastUtils.show("请选择要删除的商品");
            return;
        }

        new MessageDialog.Builder(getContext()).setMessage("确认要删除选中的商品吗?")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        GoodsHttpService.deleteCart(mContext, childIDs, new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String data) {
                                ToastUtils.show("删除成功");
                                queryData();
                                EventManager.post(new CartRefreshEvent());
                            }
                        });
                    }
                }).show();
    }

    /**
     * 是否全选（购物车）
     */
    private boolean isSelectAll() {
        // An empty cart is never "all selected". Items that cannot be selected are skipped. If
        // every item is unselectable, the result is true.
        if (cartModelList.size() == 0) {
            return false;
        }
        for (int i = 0; i < cartModelList.size(); i++) {
            CartModel cartModel = cartModelList.get(i);
            if (cartModel.isSelect == 0 && cartModel.isCanSelect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartRefreshEvent(CartRefreshEvent event) {

    }
}

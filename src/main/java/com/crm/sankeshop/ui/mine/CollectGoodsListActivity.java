/*
 * Shows the user's collected goods in a pull-to-refresh list. Each row can be deleted by swiping,
 * and an edit mode lets the user select several rows and delete them together. getData fetches the
 * collection through GoodsHttpService, refills the shared data list, and switches the edit button,
 * bottom bar and empty or content view to match. The adapter reports taps through
 * OnCollectClickListener, and the activity flips each item's isCheck flag and keeps the select-all
 * box in step. Every successful cancel request reloads the whole list.
 */
package com.crm.sankeshop.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.shop.GoodsDetailActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.PriceUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.widget.EasyTitleBar;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * My collection of goods
 */
public class CollectGoodsListActivity extends BaseActivity2 implements View.OnClickListener {

    private EasyTitleBar titleBar;
    private RecyclerView rv;
    private SmartRefreshLayout refreshLayout;
    private CollectGoodsAdapter adapter;
    /**
     * Holds the loaded items and is handed to the adapter on each load; the selection lives in
     * each item's isCheck flag, not in a separate set.
     */
    private List<SimpleGoodsItem> data = new ArrayList<>();
    /**
     * The adapter keeps its own copy of this flag, so both are set together whenever edit mode
     * changes.
     */
    private boolean isEdit;
    private ConstraintLayout clBottom;
    private ImageView ivCbAll;
    private SuperTextView stvDelete;

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect_goods_list;
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, CollectGoodsListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titleBar);
        rv = findViewById(R.id.rv);
        refreshLayout = findViewById(R.id.refreshLayout);
        clBottom = findViewById(R.id.clBottom);
        ivCbAll = findViewById(R.id.ivCbAll);
        stvDelete = findViewById(R.id.stvDelete);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CollectGoodsAdapter();
        rv.setAdapter(adapter);
        // The whole collection arrives in one request, so there is no paging.
        refreshLayout.setEnableLoadMore(false);
        // Hidden until a load returns at least one item, so edit mode cannot be entered on an
        // empty list.
        titleBar.getRightText().setVisibility(View.GONE);

        setLoadSir(refreshLayout);
    }

    @Override
    public void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebinding every row shows or hides the checkboxes and turns swiping on or off.
                // Leaving edit mode does not clear isCheck, so earlier selections are still there
                // next time.
                isEdit = !isEdit;
                adapter.setIsEdit(isEdit);
                adapter.notifyDataSetChanged();
                if (isEdit) {
                    titleBar.getRightText().setText("完成");
                    clBottom.setVisibility(View.VISIBLE);
                } else {
                    titleBar.getRightText().setText("编辑");
                    clBottom.setVisibility(View.GONE);
                }
            }
        });
        ivCbAll.setOnClickListener(this);
        stvDelete.setOnClickListener(this);
        adapter.setListener(new CollectGoodsAdapter.OnCollectClickListener() {
            @Override
            public void onCheckBoxClick(SimpleGoodsItem item) {
                // After the flip the select-all box is recomputed. With three items, checking the
                // last unchecked one selects the box, and unchecking any item clears it.
                item.isCheck = !item.isCheck;
                boolean allCheck = isAllCheck();
                ivCbAll.setSelected(allCheck);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onGoodsClick(SimpleGoodsItem item) {
                GoodsDetailActivity.launch(mContext, item.id, "");
            }

            @Override
            public void onDeleteClick(SimpleGoodsItem item) {
                // Deletes one goods id, then reloads the list from the server instead of removing
                // the row locally.
                GoodsHttpService.cancelCollectGoods(mContext, item.id, new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtils.show("删除成功");
                        getData();
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A second click that arrives too soon is dropped, so one tap cannot send two delete
        // requests.
        if (ClickHelper.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivCbAll:
                // The box is flipped first and its new state is copied to every item, so all rows
                // follow it.
                ivCbAll.setSelected(!ivCbAll.isSelected());
                setAllStatus(ivCbAll.isSelected());
                adapter.notifyDataSetChanged();
                break;
            case R.id.stvDelete:
                // With nothing checked, the user gets a toast and no request is sent.
                if (!hasCheck()) {
                    ToastUtils.show("请先选择商品");
                    return;
                }
                // Collects the checked ids in list order.
                List<String> ids = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    SimpleGoodsItem item = data.get(i);
                    if (item.isCheck) {
                        ids.add(item.id);
                    }
                }
                // The batch goes to the same cancel call as a single delete, as one string built
                // by StringUtils.list2String.
                String s = StringUtils.list2String(ids);
                GoodsHttpService.cancelCollectGoods(mContext, s, new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtils.show("删除成功");
                        getData();
                    }
                });
                break;
        }
    }

    /**
     * Sets every item to the same state. The caller must notify the adapter afterwards.
     */
    private void setAllStatus(boolean b) {
        for (SimpleGoodsItem item : data) {
            item.isCheck = b;
        }
    }

    /**
     * Stops at the first checked item and returns false for an empty list.
     */
    private boolean hasCheck() {
        for (SimpleGoodsItem item : data) {
            if (item.isCheck) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty list counts as not all checked, so the select-all box is never shown selected with
     * no rows.
     */
    private boolean isAllCheck() {
        if (data == null || data.size() <= 0) {
            return false;
        }
        for (SimpleGoodsItem item : data) {
            if (item.isCheck == false) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        GoodsHttpService.queryCollectList(mContext, new HttpCallback<List<SimpleGoodsItem>>() {

            @Override
            public void onSuccess(List<SimpleGoodsItem> rsp) {
                // Clears and refills the same list object, so the selection loops above always see
                // the latest items.
                data.clear();
                data.addAll(rsp);
                adapter.setNewData(data);
                refreshLayout.finishRefresh();
                // An empty result resets edit mode completely: the button and bottom bar are
                // hidden, both edit flags cleared, the select-all box unselected, and the empty
                // state shown.
                if (data == null || data.size() == 0) {
                    titleBar.getRightText().setVisibility(View.GONE);
                    clBottom.setVisibility(View.GONE);
                    isEdit = false;
                    adapter.setIsEdit(false);
                    titleBar.getRightText().setText("编辑");
                    ivCbAll.setSelected(false);
                    showEmpty();
                } else {
                    // With items present only the button is shown. Edit mode and the bottom bar
                    // keep whatever state they had before the reload.
                    titleBar.getRightText().setVisibility(View.VISIBLE);
                    showContent();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Shows the error state; reTry calls getData again from there.
                showError();
            }
        });
    }

    @Override
    public void reTry() {
        getData();
    }

    /**
     * Binds each collected item to a row with a price, name, picture, edit checkbox and
     * swipe-to-delete menu.
     */
    public static class CollectGoodsAdapter extends BaseQuickAdapter<SimpleGoodsItem, BaseViewHolder> {

        /**
         * Only changes through setIsEdit; rows show the new value only after the activity calls
         * notifyDataSetChanged.
         */
        private boolean isEdit;

        public CollectGoodsAdapter() {
            super(R.layout.collect_goods_rv_item);
        }

        public void setIsEdit(boolean isEdit) {
            this.isEdit = isEdit;
        }

        @Override
        protected void convert(BaseViewHolder helper, SimpleGoodsItem item) {
            TextView tvPrice = helper.getView(R.id.tvPrice);
            SwipeMenuLayout swipeMenu = helper.getView(R.id.swipeMenu);
            ImageView ivCb = helper.getView(R.id.ivGoodsCb);//编辑选中框
            ivCb.setSelected(item.isCheck);//编辑状态选择
            // The checkbox is visible only in edit mode, but its selected state is bound every
            // time, so hidden rows keep their state.
            ivCb.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            PriceUtils.setPrice(tvPrice, item.price, R.dimen.app_dp_14, R.dimen.app_dp_10);
            helper.setText(R.id.tvName, item.name);
            GlideManage.load((ImageView) helper.getView(R.id.ivPic), item.image);
            // Swiping is turned off in edit mode so a drag cannot open the delete menu while the
            // user is selecting rows.
            if (isEdit) {
                swipeMenu.setSwipeEnable(false);
            } else {
                swipeMenu.setSwipeEnable(true);
            }

            //点击商品
            helper.getView(R.id.clContent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row tap toggles selection in edit mode and opens the goods detail
                    // otherwise. The item is captured for the listener's call.
                    if (listener != null) {
                        if (isEdit) {
                            listener.onCheckBoxClick(item);
                        } else {
                            listener.onGoodsClick(item);
                        }
                    }
                }
            });

            //删除商品
            helper.getView(R.id.tvDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the swipe menu before reporting the delete.
                    swipeMenu.quickClose();
                    if (listener != null) {
                        listener.onDeleteClick(item);
                    }
                }
            });

        }

        /**
         * May be null; clicks are ignored until setListener has been called.
         */
        private OnCollectClickListener listener;

        public void setListener(OnCollectClickListener listener) {
            this.listener = listener;
        }

        /**
         * The activity implements these callbacks and handles all state changes and network calls,
         * so the adapter only reports which item was tapped.
         */
        public interface OnCollectClickListener {

            void onCheckBoxClick(SimpleGoodsItem item);

            void onGoodsClick(SimpleGoodsItem item);

            void onDeleteClick(SimpleGoodsItem item);

        }

    }

}

/*
 * Shows the user's browsing history of goods, grouped by time, with an edit mode for selecting
 * records to add to favourites or delete. The outer adapter renders each time group and builds a
 * nested four-column grid adapter for that group's goods. Clicks go back to the activity through a
 * listener interface. Selection state lives only in the isCheck flags of the model objects in the
 * shared data list, so the activity changes those flags and then calls notifyDataSetChanged to
 * redraw. getData reloads the list from the server on first load, pull-to-refresh, retry and after
 * each successful delete.
 */
package com.crm.sankeshop.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.shop.SeeGoodsRecordModel;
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
import com.crm.sankeshop.widget.dialog.AppAlertDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 我看过的商品
 */
public class SeeGoodsRecordActivity extends BaseActivity2 implements View.OnClickListener {

    private EasyTitleBar titleBar;
    private ConstraintLayout clBottom;
    private ImageView ivCbAll;
    private SuperTextView stvCollect;
    private SuperTextView stvDelete;
    private RecyclerView rv;
    private SmartRefreshLayout refreshLayout;

    /**
     * Owned by the activity and passed to the outer adapter through setNewData; every selection
     * helper reads and writes the isCheck flags on these group and goods objects.
     */
    private List<SeeGoodsRecordModel> data = new ArrayList<>();
    private SeeGoodsWrapAdapter adapter;

    /**
     * Toggled by the title bar's right text and passed to the outer adapter, which hands it to
     * each nested adapter when a group is bound.
     */
    private boolean isEdit;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SeeGoodsRecordActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_see_goods_record;
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titleBar);
        rv = findViewById(R.id.rv);
        refreshLayout = findViewById(R.id.refreshLayout);
        clBottom = findViewById(R.id.clBottom);
        ivCbAll = findViewById(R.id.ivCbAll);
        stvCollect = findViewById(R.id.stvCollect);
        stvDelete = findViewById(R.id.stvDelete);

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SeeGoodsWrapAdapter();
        rv.setAdapter(adapter);

        // getData fetches the whole history in one request with no paging, so only pull-to-refresh
        // is enabled.
        refreshLayout.setEnableLoadMore(false);

        // Both title actions stay hidden until getData succeeds with a non-empty list.
        titleBar.getRightText2().setVisibility(View.GONE);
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

        // Switching modes leaves the existing check flags as they are; notifyDataSetChanged
        // rebinds every group so the group and goods checkboxes show or hide together.
        titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Clears all history: the list holds the record id of every goods item, checked or not,
        // and an empty list returns before any dialog appears.
        titleBar.getRightText2().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> allRecordId = getAllRecordId();
                if (allRecordId.size() == 0) {
                    return;
                }
                new AppAlertDialog.Builder(mContext)
                        .setContent("确定要清空全部浏览记录？")
                        .setPositiveButton(new AppAlertDialog.DialogClickListener() {
                            @Override
                            public void onClick(View v, AppAlertDialog dialog) {
                                dialog.dismiss();
                                String s = StringUtils.list2String(allRecordId);
                                // The ids go to the server as one string built by
                                // StringUtils.list2String, and the list is only reloaded after the
                                // delete succeeds.
                                GoodsHttpService.deleteSeeGoodsRecord(mContext, s, new DialogCallback<String>(mContext) {
                                    @Override
                                    public void onSuccess(String data) {
                                        ToastUtils.show("删除成功");
                                        getData();
                                    }
                                });
                            }
                        })
                        .build().show();
            }
        });

        adapter.setListener(new SeeGoodsWrapAdapter.OnSeeRecordClickListener() {
            @Override
            public void onTimeCheckBoxClick(SeeGoodsRecordModel item) {
                item.isCheck = !item.isCheck;
                setGoodsItemsStatus(item.product, item.isCheck);
                boolean allCheck = isAllCheck(data);
                ivCbAll.setSelected(allCheck);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onGoodsCheckBoxClick(SeeGoodsRecordModel item, int position) {
                item.product.get(position).isCheck = !item.product.get(position).isCheck;
                item.isCheck = groupGoodsIsAllCheck(item);
                // isAllCheck looks only at group flags, so both handlers must keep each group flag
                // in sync before this call.
                boolean allCheck = isAllCheck(data);
                ivCbAll.setSelected(allCheck);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onGoodsClick(SimpleGoodsItem goodsItem) {
                GoodsDetailActivity.launch(mContext, goodsItem.id, "");
            }
        });

        ivCbAll.setOnClickListener(this);
        stvCollect.setOnClickListener(this);
        stvDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCbAll:
                // The icon is toggled first and its new state is then written to every group and
                // every goods item.
                ivCbAll.setSelected(!ivCbAll.isSelected());
                setAllStatus(ivCbAll.isSelected());
                adapter.notifyDataSetChanged();

                break;
            case R.id.stvCollect:

                // Adding to favourites sends goods ids, while deleting sends record ids; the
                // selection is not cleared after success.
                List<String> selectedGoods = getCheckGoodsId();
                if (selectedGoods.size() == 0) {
                    ToastUtils.show("请先选择商品");
                    return;
                }
                String s = StringUtils.list2String(selectedGoods);
                GoodsHttpService.collectGoods(mContext, s,  new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtils.show("收藏成功");
                    }
                });
                break;
            case R.id.stvDelete:

                // Deletion uses recordId, so the same goods viewed in two time groups are two
                // separate records.
                List<String> selected = getCheckRecordId();
                if (selected.size() == 0) {
                    ToastUtils.show("请先选择商品");
                    return;
                }
                String ids = StringUtils.list2String(selected);
                GoodsHttpService.deleteSeeGoodsRecord(mContext, ids, new DialogCallback<String>(mContext) {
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
     * Walks groups in list order and returns the goods ids of checked items; each group's product
     * list must be non-null.
     */
    private List<String> getCheckGoodsId() {
        List<String> res = new ArrayList<>();
        for (SeeGoodsRecordModel datum : data) {
            for (SimpleGoodsItem product : datum.product) {
                if (product.isCheck) {
                    res.add(product.id);
                }
            }
        }

        return res;
    }

    /**
     * Same walk as getCheckGoodsId, but it collects the history record ids the delete request
     * needs.
     */
    private List<String> getCheckRecordId() {
        List<String> res = new ArrayList<>();
        for (SeeGoodsRecordModel datum : data) {
            for (SimpleGoodsItem product : datum.product) {
                if (product.isCheck) {
                    res.add(product.recordId);
                }
            }
        }

        return res;
    }

    /**
     * Ignores the check flags and returns every record id; it is used only by clear-all.
     */
    private List<String> getAllRecordId() {
        List<String> res = new ArrayList<>();
        for (SeeGoodsRecordModel datum : data) {
            for (SimpleGoodsItem product : datum.product) {
                res.add(product.recordId);
            }
        }

        return res;
    }

    /**
     * The parameter shadows the data field, so only the given group's goods are changed.
     */
    private void setGoodsItemsStatus(List<SimpleGoodsItem> data, boolean select) {
        for (SimpleGoodsItem datum : data) {
            datum.isCheck = select;
        }
    }

    /**
     * Used by select-all to set every group flag and goods flag to the same value in one pass.
     */
    private void setAllStatus(boolean select) {
        for (SeeGoodsRecordModel datum : data) {
            datum.isCheck = select;
            for (SimpleGoodsItem item : datum.product) {
                item.isCheck = select;
            }
        }
    }

    /**
     * A null group or a null product list counts as not all checked, while an empty product list
     * counts as all checked because the loop never runs.
     */
    private boolean groupGoodsIsAllCheck(SeeGoodsRecordModel item) {
        if (item == null || item.product == null) {
            return false;
        }
        for (SimpleGoodsItem simpleGoodsItem : item.product) {
            if (simpleGoodsItem.isCheck == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * An empty list returns true because no group fails the check.
     */
    private boolean isAllCheck(List<SeeGoodsRecordModel> data) {
        if (data == null) {
            return false;
        }
        for (SeeGoodsRecordModel datum : data) {
            if (datum.isCheck == false) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * Replaces the contents of the shared list rather than the list itself, then rebinds the
     * adapter and stops the refresh animation.
     */
    private void getData() {
        GoodsHttpService.querySeeGoodsRecordList(mContext, new HttpCallback<List<SeeGoodsRecordModel>>() {
            @Override
            public void onSuccess(List<SeeGoodsRecordModel> rsp) {
                data.clear();
                data.addAll(rsp);
                // The select-all icon is cleared because the list has just been replaced with the
                // server's objects.
                ivCbAll.setSelected(false);
                adapter.setNewData(data);
                refreshLayout.finishRefresh();

                // An empty result hides both title actions and the bottom bar and shows the empty
                // state.
                if (data == null || data.size() == 0) {
                    titleBar.getRightText2().setVisibility(View.GONE);
                    titleBar.getRightText().setVisibility(View.GONE);
                    clBottom.setVisibility(View.GONE);

                    showEmpty();
                } else {
                    // A non-empty result shows both title actions; the bottom bar's visibility is
                    // left as it was for the current mode.
                    titleBar.getRightText2().setVisibility(View.VISIBLE);
                    titleBar.getRightText().setVisibility(View.VISIBLE);

                    showContent();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed load shows the error state; reTry calls getData again.
                showError();
            }
        });
    }

    @Override
    public void reTry() {
        getData();
    }

    /**
     * Grid cell for one goods item, showing its price and image; the checkbox appears only in edit
     * mode and reflects the item's isCheck flag.
     */
    public static class SeeGoodsAdapter extends BaseQuickAdapter<SimpleGoodsItem, BaseViewHolder> {

        public SeeGoodsAdapter() {
            super(R.layout.see_goods_rv_item_goods);
        }

        private boolean isEdit;

        public void setIsEdit(boolean isEdit) {
            this.isEdit = isEdit;
        }

        @Override
        protected void convert(BaseViewHolder helper, SimpleGoodsItem item) {
            ImageView ivCb = helper.getView(R.id.ivGoodsCb);
            ivCb.setSelected(item.isCheck);
            ivCb.setVisibility(isEdit ? View.VISIBLE : View.GONE);

            TextView tvPrice = helper.getView(R.id.tvPrice);
            PriceUtils.setPrice(tvPrice, item.price, R.dimen.app_dp_14, R.dimen.app_dp_10);

            ImageView ivPic = helper.getView(R.id.ivPic);
            GlideManage.load(ivPic, item.image);
        }
    }

    /**
     * Binds one time group: its label, a group checkbox and a nested grid of its goods.
     */
    public static class SeeGoodsWrapAdapter extends BaseQuickAdapter<SeeGoodsRecordModel, BaseViewHolder> {

        public SeeGoodsWrapAdapter() {
            super(R.layout.see_goods_rv_item);
        }

        private boolean isEdit;

        public void setIsEdit(boolean isEdit) {
            this.isEdit = isEdit;
        }

        private SeeGoodsWrapAdapter.OnSeeRecordClickListener listener;

        public void setListener(SeeGoodsWrapAdapter.OnSeeRecordClickListener listener) {
            this.listener = listener;
        }

        @Override
        protected void convert(final BaseViewHolder helper, final SeeGoodsRecordModel item) {
            final ImageView timeCb = helper.getView(R.id.ivTimeCb);
            timeCb.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            timeCb.setSelected(item.isCheck);

            RecyclerView rv = helper.getView(R.id.rv);
            // A new layout manager and nested adapter are created on every bind, so the grid
            // always reflects the current edit flag and the group's current product list after
            // notifyDataSetChanged.
            rv.setLayoutManager(new GridLayoutManager(mContext, 4));
            SeeGoodsAdapter adapter = new SeeGoodsAdapter();
            rv.setAdapter(adapter);
            adapter.setIsEdit(isEdit);
            adapter.setNewData(item.product);

            helper.setText(R.id.tvTime, item.time);

            // The listener is read when the click happens, not when the row is bound, so a
            // listener set after binding still receives clicks.
            timeCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTimeCheckBoxClick(item);
                    }
                }
            });

            // In edit mode a tap on a goods cell toggles its selection; otherwise fast repeated
            // taps are dropped by ClickHelper and the goods detail page opens.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (listener != null) {
                        if (isEdit) {
                            listener.onGoodsCheckBoxClick(item, position);
                        } else {
                            if (ClickHelper.isFastDoubleClick()) {
                                return;
                            }
                            listener.onGoodsClick(item.product.get(position));
                        }
                    }
                }
            });
        }

        /**
         * Implemented by the activity, which owns the data and does all flag changes and redraws.
         */
        public interface OnSeeRecordClickListener {
            void onTimeCheckBoxClick(SeeGoodsRecordModel item);

            void onGoodsCheckBoxClick(SeeGoodsRecordModel item, int position);

            void onGoodsClick(SimpleGoodsItem goodsItem);
        }
    }
}

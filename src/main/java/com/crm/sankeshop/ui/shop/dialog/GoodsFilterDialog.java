/*
 * Builds a goods filter dialog with a price range, a grid of drug types and a grid of brands, each
 * grid a DrugAdapter that keeps its own selection list. setData pre-fills the prices and current
 * selections, then loads both option lists from the server, and each reply replaces its list and
 * redraws that grid collapsed. A grid with more than six options shows an expand control that
 * switches between the first six and all of them. Reset empties the prices and both selections,
 * and confirm hands the trimmed prices and both selection lists to the OnListener, dismissing
 * first when auto-dismiss is on.
 */
package com.crm.sankeshop.ui.shop.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.bean.shop.AuxiliaryModel;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.GridSpaceItemDecoration;
import com.crm.sankeshop.widget.dialog2.BaseDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * desc   : 商品筛选弹窗
 */
public final class GoodsFilterDialog {

    /**
     * Owns the dialog's views and filter state and is its own click listener, so onClick
     * dispatches by comparing the clicked view with the stored fields.
     */
    public static final class Builder
            extends BaseDialog.Builder<Builder>
            implements View.OnClickListener {

        // 自动关闭
        private boolean mAutoDismiss = true;

        // 事件监听对象
        private OnListener mListener;
        /**
         * Looked up from dialog_goods_filter in the constructor and compared by identity in
         * onClick.
         */
        private final ImageView ivClose;
        private final RecyclerView rvDrug;
        private final RecyclerView rvBrand;
        private final View drugControl;
        private final ImageView ivDrug;
        private final TextView tvDrug;
        private final View brandControl;
        private final ImageView ivBrand;
        private final TextView tvBrand;
        private final EditText etMinPrice;
        private final EditText etMaxPrice;
        private final SuperTextView stvReset;
        private final SuperTextView stvConfirm;
        /**
         * One adapter per grid, each with an independent selection list.
         */
        private DrugAdapter drugAdapter = new DrugAdapter();
        private DrugAdapter brandAdapter = new DrugAdapter();
        /**
         * Full option lists from the server; they start empty and are replaced whole by the
         * request callbacks, while the adapters may show only a six-item slice of them.
         */
        private List<AuxiliaryModel> drugList = new ArrayList<>();
        private List<AuxiliaryModel> brandList = new ArrayList<>();

        /**
         * Whether each grid is collapsed to six items; flipped by its expand control and set back
         * to true when new data arrives.
         */
        private boolean drugIsClose = true;
        private boolean brandIsClose = true;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_goods_filter);

            ivClose = findViewById(R.id.ivClose);
            rvDrug = findViewById(R.id.rvDrug);
            rvBrand = findViewById(R.id.rvBrand);
            drugControl = findViewById(R.id.drugControl);
            ivDrug = findViewById(R.id.ivDrug);
            tvDrug = findViewById(R.id.tvDrug);
            brandControl = findViewById(R.id.brandControl);
            ivBrand = findViewById(R.id.ivBrand);
            tvBrand = findViewById(R.id.tvBrand);
            etMinPrice = findViewById(R.id.etMinPrice);
            etMaxPrice = findViewById(R.id.etMaxPrice);
            stvReset = findViewById(R.id.stvReset);
            stvConfirm = findViewById(R.id.stvConfirm);

            ivClose.setOnClickListener(this);
            drugControl.setOnClickListener(this);
            brandControl.setOnClickListener(this);
            stvReset.setOnClickListener(this);
            stvConfirm.setOnClickListener(this);


            // Three columns per row, so the six-item collapsed view fills two rows.
            rvDrug.setLayoutManager(new GridLayoutManager(context, 3));
            final GridSpaceItemDecoration drug = new GridSpaceItemDecoration(ResUtils.getDimen(R.dimen.app_dp_10), true);
            drug.setNoShowSpace(0, 0);
            rvDrug.addItemDecoration(drug);
            rvDrug.setAdapter(drugAdapter);


            rvBrand.setLayoutManager(new GridLayoutManager(context, 3));
            final GridSpaceItemDecoration brand = new GridSpaceItemDecoration(ResUtils.getDimen(R.dimen.app_dp_10), true);
            brand.setNoShowSpace(0, 0);
            rvBrand.addItemDecoration(brand);
            rvBrand.setAdapter(brandAdapter);
        }

        /**
         * The selection lists are kept by reference, so toggles and reset change the caller's
         * lists; a null list is ignored and that adapter keeps its own. The two requests run
         * independently and each grid fills when its reply arrives; only onSuccess is handled
         * here, so a failed request leaves that grid as it was.
         */
        public Builder setData(String minPrice, String maxPrice, List<AuxiliaryModel> selectDrugList, List<AuxiliaryModel> selectBrandList) {
            etMinPrice.setText(minPrice);
            etMaxPrice.setText(maxPrice);

            drugAdapter.setSelectData(selectDrugList);
            brandAdapter.setSelectData(selectBrandList);

            GoodsHttpService.queryAuxiliaryList(getContext(), "healthy/api/v1/home/getDrugModel", new HttpCallback<List<AuxiliaryModel>>() {
                @Override
                public void onSuccess(List<AuxiliaryModel> data) {
                    // Replaced outright and redrawn collapsed, so the expand state resets whenever
                    // fresh data comes in.
                    drugList = data;
                    refreshDrugUi(true);
                }
            });
            GoodsHttpService.queryAuxiliaryList(getContext(), "healthy/api/v1/home/getBanner", new HttpCallback<List<AuxiliaryModel>>() {
                @Override
                public void onSuccess(List<AuxiliaryModel> data) {
                    brandList = data;
                    refreshBrandUi(true);
                }
            });
            return this;
        }

        /**
         * Stores the requested state, then picks the view: six or fewer options hide the control
         * and show everything; more show the control and either the first six with "展开" and a down
         * arrow, or all with "收起" and an up arrow. With 8 options collapsed the grid shows 6, and
         * one tap on the control shows all 8.
         */
        private void refreshDrugUi(boolean isClose) {
            drugIsClose = isClose;
            if (drugList != null && drugList.size() <= 6) {
                drugControl.setVisibility(View.GONE);
                drugAdapter.setNewData(drugList);
            } else {
                drugControl.setVisibility(View.VISIBLE);
                if (drugIsClose) {
                    tvDrug.setText("展开");
                    ivDrug.setImageResource(R.mipmap.ic_arrow_down);
                    if (drugList != null && drugList.size() > 6) {
                        // Shows indexes 0 to 5 only; selections of hidden options stay in the
                        // adapter's selection list because selection is tracked apart from the
                        // displayed data.
                        drugAdapter.setNewData(drugList.subList(0, 6));
                    }
                } else {
                    tvDrug.setText("收起");
                    ivDrug.setImageResource(R.mipmap.ic_arrow_up);
                    drugAdapter.setNewData(drugList);
                }
            }
        }

        /**
         * Same rules as refreshDrugUi, applied to the brand list, control and adapter.
         */
        private void refreshBrandUi(boolean isClose) {
            brandIsClose = isClose;
            if (brandList != null && brandList.size() <= 6) {
                brandControl.setVisibility(View.GONE);
                brandAdapter.setNewData(brandList);
            } else {
                brandControl.setVisibility(View.VISIBLE);
                if (brandIsClose) {
                    tvBrand.setText("展开");
                    ivBrand.setImageResource(R.mipmap.ic_arrow_down);
                    if (brandList != null && brandList.size() > 6) {
                        brandAdapter.setNewData(brandList.subList(0, 6));
                    }
                } else {
                    tvBrand.setText("收起");
                    ivBrand.setImageResource(R.mipmap.ic_arrow_up);
                    brandAdapter.setNewData(brandList);
                }
            }
        }


        /**
         * 设置是否点击按钮后自动关闭对话框
         */
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        /**
         * 设置点击过后的监听
         * listener可能为null(即清空监听)
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Close and confirm both dismiss first when mAutoDismiss is set, then return quietly when
         * no listener is registered; the expand controls pass the inverse of their current state.
         */
        @Override
        public void onClick(View view) {
            if (view == ivClose) {
                if (mAutoDismiss) {
                    dismiss();
                }

                if (mListener == null) {
                    return;
                }

                mListener.onCancel(getDialog());
            } else if (view == drugControl) {
                refreshDrugUi(!drugIsClose);
            } else if (view == brandControl) {
                refreshBrandUi(!brandIsClose);
            } else if (view == stvReset) {
                // Clears the prices and both selections in place but keeps the dialog open and
                // does not call the listener.
                etMinPrice.setText("");
                etMaxPrice.setText("");
                drugAdapter.clearSelect();
                brandAdapter.clearSelect();
            } else if (view == stvConfirm) {
                if (mAutoDismiss) {
                    dismiss();
                }

                if (mListener == null) {
                    return;
                }

                // Prices are trimmed and may be empty strings; the lists are the adapters' live
                // selection lists, the same objects given to setData when those were non-null.
                mListener.onCompleted(getDialog(), etMinPrice.getText().toString().trim(), etMaxPrice.getText().toString().trim(), drugAdapter.getSelectData(), brandAdapter.getSelectData());
            }
        }
    }

    /**
     * onCancel has an empty default, so only onCompleted must be implemented.
     */
    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onCompleted(BaseDialog dialog, String minPrice, String maxPrice, List<AuxiliaryModel> selectDrugList, List<AuxiliaryModel> selectBrandList);


        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {
        }
    }

    /**
     * Shows option labels in a grid and toggles them in its selection list; matching is by id, so
     * a selected model from an earlier load still matches a freshly fetched item with the same id.
     */
    public static class DrugAdapter extends BaseQuickAdapter<AuxiliaryModel, BaseViewHolder> {

        /**
         * Starts as an empty list of its own until setSelectData supplies one.
         */
        private List<AuxiliaryModel> select = new ArrayList<>();

        public DrugAdapter() {
            super(R.layout.search_filter_rv_item);
        }

        /**
         * Stores the caller's list itself, so later toggles and clearSelect change that same list;
         * null is ignored.
         */
        public void setSelectData(List<AuxiliaryModel> select) {
            if (select == null) return;
            this.select = select;
        }

        /**
         * Clears in place and redraws every item so no highlight remains.
         */
        private void clearSelect() {
            select.clear();
            notifyDataSetChanged();
        }

        public List<AuxiliaryModel> getSelectData() {
            return select;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, AuxiliaryModel item) {
            // Linear scan of the selection by id for each bound row.
            SuperTextView view = helper.getView(R.id.stvName);
            view.setText(item.name);
            boolean exist = false;
            for (AuxiliaryModel label : select) {
                if (label.id.equals(item.id)) {
                    exist = true;
                    break;
                }
            }
            // Selected items get the fixed fill colour with red text and stroke; others get the
            // colorF9 fill, black text and a transparent stroke.
            if (exist) {
                view.setSolid(Color.parseColor("#FDD8D3"));
                view.setTextColor(ResUtils.getColor(R.color.red));
                view.setStrokeColor(ResUtils.getColor(R.color.red));
            } else {
                view.setSolid(ResUtils.getColor(R.color.colorF9));
                view.setTextColor(ResUtils.getColor(R.color.black));
                view.setStrokeColor(ResUtils.getColor(R.color.transparent));
            }
            // Each tap toggles membership: the first entry with the same id is removed if found,
            // otherwise the item is added, and every row is redrawn so the new state shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean exist = false;
                    // Removing through the iterator keeps the scan from throwing
                    // ConcurrentModificationException.
                    Iterator<AuxiliaryModel> it = select.iterator();
                    while (it.hasNext()) {
                        AuxiliaryModel label = it.next();
                        if (label.id.equals(item.id)) {
                            exist = true;
                            it.remove();
                            break;
                        }
                    }

                    if (!exist) {
                        select.add(item);
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }
}

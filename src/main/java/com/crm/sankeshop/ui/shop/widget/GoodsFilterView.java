/*
 * Sort-and-filter bar for a goods list, with three sort tabs and a filter button that opens
 * GoodsFilterDialog for price bounds and drug and brand selections. The sort code, price bounds
 * and both selection lists live in fields. Every change goes through changFilterUi, which redraws
 * the tab highlights and arrow icons from those fields and, when asked, reports the whole state to
 * OnFilterListener. syncData loads state from outside without calling the listener, and the
 * getters expose the same state for building a query.
 */
package com.crm.sankeshop.ui.shop.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.shop.AuxiliaryModel;
import com.crm.sankeshop.databinding.GoodsFilterViewBinding;
import com.crm.sankeshop.ui.shop.dialog.GoodsFilterDialog;

import java.util.ArrayList;
import java.util.List;

public class GoodsFilterView extends FrameLayout {
    private String minPrice;
    private String maxPrice;
    /**
     * Sort code: 0 is the default tab, 1 and 4 are sales with the up and down arrow, and 2 and 3
     * are price with the up and down arrow.
     */
    private int sort = 0;
    private List<AuxiliaryModel> selectDrugList = new ArrayList<>();
    private List<AuxiliaryModel> selectBrandList = new ArrayList<>();
    private GoodsFilterViewBinding binding;
    private OnFilterListener listener;

    public GoodsFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public GoodsFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public GoodsFilterView(Context context) {
        this(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        binding = GoodsFilterViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvZongHe.setSelected(true);
        binding.tvZongHe.setOnClickListener(v -> {
            changFilterUi(0, true);
        });
        binding.llPrice.setOnClickListener(v -> {
            // Price toggles: from 2 it goes to 3, and from any other code, including 3, it goes to
            // 2. So the first tap sorts price with the up arrow.
            if (sort == 2) {
                changFilterUi(3, true);
            } else {
                changFilterUi(2, true);
            }
        });
        binding.llSale.setOnClickListener(v -> {
            // Sales works the same way with 1 and 4: from 1 it goes to 4, otherwise to 1.
            if (sort == 1) {
                changFilterUi(4, true);
            } else {
                changFilterUi(1, true);
            }
        });
        binding.llFilter.setOnClickListener(v -> {
            // The dialog is prefilled with the current values. On confirm the fields are replaced
            // and the current sort is reapplied, so the filter highlight updates and the listener
            // fires.
            new GoodsFilterDialog.Builder(getContext()).setData(minPrice, maxPrice, selectDrugList, selectBrandList).setListener((dialog, _minPrice, _maxPrice, _selectDrugList, _selectBrandList) -> {
                this.minPrice = _minPrice;
                this.maxPrice = _maxPrice;
                this.selectBrandList = _selectBrandList;
                this.selectDrugList = _selectDrugList;
                changFilterUi(this.sort, true);
            }).show();
        });
        parseStyle(context, attrs);
    }

    /**
     * Clears every tab and icon first, then selects only the one matching the code, so a code
     * outside 0 to 4 leaves no sort tab selected. syncData passes isNotify false so that restoring
     * state does not echo back to the listener.
     */
    private void changFilterUi(int sort, boolean isNotify) {
        this.sort = sort;
        binding.tvZongHe.setSelected(false);
        binding.tvSale.setSelected(false);
        binding.tvPrice.setSelected(false);
        binding.ivPriceTag.setImageResource(R.mipmap.filter_default);
        binding.ivSaleTag.setImageResource(R.mipmap.filter_default);
        if (this.sort == 0) {
            binding.tvZongHe.setSelected(true);
        } else if (this.sort == 2) {
            binding.tvPrice.setSelected(true);
            binding.ivPriceTag.setImageResource(R.mipmap.filter_up);
        } else if (this.sort == 3) {
            binding.tvPrice.setSelected(true);
            binding.ivPriceTag.setImageResource(R.mipmap.filter_down);
        } else if (this.sort == 1) {
            binding.tvSale.setSelected(true);
            binding.ivSaleTag.setImageResource(R.mipmap.filter_up);
        } else if (this.sort == 4) {
            binding.tvSale.setSelected(true);
            binding.ivSaleTag.setImageResource(R.mipmap.filter_down);
        }
        //设置筛选
        if (!TextUtils.isEmpty(this.minPrice) || !TextUtils.isEmpty(this.maxPrice) || selectBrandList.size() > 0 || selectDrugList.size() > 0) {
            // The filter tab is highlighted when either price bound is non-empty or either list
            // has an entry; for example, a minPrice of "10" alone is enough.
            binding.tvFilter.setSelected(true);
        } else {
            binding.tvFilter.setSelected(false);
        }
        if (isNotify && listener != null) {
            listener.onChange(this.sort, this.minPrice, this.maxPrice, this.selectDrugList, this.selectBrandList);
        }
    }

    /**
     * The lists are stored as given, not copied, and must not be null, because changFilterUi calls
     * size() on them.
     */
    public void syncData(int sort, String minPrice, String maxPrice, List<AuxiliaryModel> selectDrugList,
                         List<AuxiliaryModel> selectBrandList) {
        this.sort = sort;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.selectBrandList = selectBrandList;
        this.selectDrugList = selectDrugList;
        changFilterUi(this.sort, false);
    }

    public int getSort() {
        return sort;
    }

    public List<AuxiliaryModel> getSelectBrandList() {
        return selectBrandList;
    }

    public List<AuxiliaryModel> getSelectDrugList() {
        return selectDrugList;
    }

    /**
     * Joins the drug names with commas, so names A and B give "A,B", and an empty selection gives
     * an empty string.
     */
    public String getSelectDrugNames() {
        StringBuilder drugTagNames = new StringBuilder();
        for (AuxiliaryModel auxiliaryModel : selectDrugList) {
            if (TextUtils.isEmpty((drugTagNames.toString()))) {
                drugTagNames.append(auxiliaryModel.name);
            } else {
                drugTagNames.append("," + auxiliaryModel.name);
            }
        }
        return drugTagNames.toString();
    }

    /**
     * Collects only the ids of the selected brands, in list order.
     */
    public List<String> getSelectBrandIdList() {
        List<String> brandIdList = new ArrayList<>();
        for (AuxiliaryModel auxiliaryModel : selectBrandList) {
            brandIdList.add(auxiliaryModel.id);
        }
        return brandIdList;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setListener(OnFilterListener listener) {
        this.listener = listener;
    }

    public interface OnFilterListener {
        void onChange(int sort, String minPrice, String maxPrice, List<AuxiliaryModel> selectDrugList,
                      List<AuxiliaryModel> selectBrandList);
    }

    private void parseStyle(Context context, AttributeSet attrs) {

    }
}

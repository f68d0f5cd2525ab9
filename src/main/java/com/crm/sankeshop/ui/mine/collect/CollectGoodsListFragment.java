/*
 * Lists the user's collected goods through an inner adapter that draws each product and, in edit
 * mode, a checkbox in place of the cart button. Like the posts list, it takes the edit flag from
 * the activity-scoped EditViewModel, keeps the selection in each item's isCheck field, and removes
 * all checked ids in one call before reloading. Each successful load reports the number of
 * returned goods to the parent fragment manager under "goodsCount".
 */
package com.crm.sankeshop.ui.mine.collect;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.base.BaseBindingFragment;
import com.crm.sankeshop.base.listener.OnCheckBoxClickListener;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.comm.EditViewModel;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.databinding.FragmentDeleteListBinding;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.shop.GoodsDetailNewActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.PriceUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

import java.util.ArrayList;
import java.util.List;

public class CollectGoodsListFragment extends BaseBindingFragment<FragmentDeleteListBinding> implements View.OnClickListener, IPage<SimpleGoodsItem> {

    RecyclerContainer<SimpleGoodsItem> recyclerContainer;
    public static CollectGoodsListFragment newInstance() {
        return new CollectGoodsListFragment();
    }
    EditViewModel vm;

    /**
     * Created with the fragment, so createAdapter hands the container this same instance and
     * initEvent can attach the checkbox listener to it.
     */
    private CollectGoodsAdapter adapter = new CollectGoodsAdapter();

    /**
     * Pushes the edit flag into the adapter and redraws all rows; the bottom bar with select-all
     * and delete is shown only while editing.
     */
    private void changeStatus() {
        Boolean isEditStatus = vm.isEditStatus.getValue();
        adapter.setIsEdit(isEditStatus);
        adapter.notifyDataSetChanged();
        if (isEditStatus) {
            binding.clBottom.setVisibility(View.VISIBLE);
        } else {
            binding.clBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // The fragment is both owner and IPage; the three flags are passed to RecyclerContainer
        // unchanged.
        recyclerContainer = new RecyclerContainer<>(this, this, binding.listContainer,
                true, true, false);
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void initEvent() {
        // The activity is the provider owner, so this is the same EditViewModel the activity
        // toggles from its title bar and the posts fragment observes.
        vm = new ViewModelProvider(getActivity()).get(EditViewModel.class);
        vm.isEditStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                changeStatus();
            }
        });
        binding.ivCbAll.setOnClickListener(this);
        binding.stvDelete.setOnClickListener(this);
        adapter.setListener(new OnCheckBoxClickListener<SimpleGoodsItem>() {
            @Override
            public void onCheckBoxClick(SimpleGoodsItem item, int position) {
                //点击按钮 改状态
                item.isCheck = !item.isCheck;
                //查看是否全选
                boolean isAllCheck = isAllCheck();
                // Select-all follows the items: it lights only when every loaded item is checked
                // after this tap.
                binding.ivCbAll.setSelected(isAllCheck);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (ClickHelper.isFastDoubleClick()) return;
        //全选
        switch (v.getId()) {
            case R.id.ivCbAll:
                binding.ivCbAll.setSelected(!binding.ivCbAll.isSelected());
                // The icon is toggled before its new state is copied to every item, keeping both
                // in step.
                setAllStatus(binding.ivCbAll.isSelected());
                adapter.notifyDataSetChanged();
                break;
            case R.id.stvDelete:
                if (!hasCheck()) {
                    ToastUtils.show("请先选择商品");
                    return;
                }
                // Only checked items contribute; their ids are joined by StringUtils.list2String
                // into the single string the cancel call takes.
                List<String> arr = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    SimpleGoodsItem simpleGoodsItem = adapter.getData().get(i);
                    if (simpleGoodsItem.isCheck) {
                        arr.add(simpleGoodsItem.id);
                    }
                }
                String ids = StringUtils.list2String(arr);
                GoodsHttpService.cancelCollectGoods(mContext, ids, new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String apiResult) {
                        //刷新收藏列表
                        recyclerContainer.getDelegate().refresh();
                    }
                });
                break;
        }
    }

    private void setAllStatus(boolean status) {
        for (SimpleGoodsItem item : adapter.getData()) {
            item.isCheck = status;
        }
    }

    private boolean hasCheck() {
        for (SimpleGoodsItem item : adapter.getData()) {
            if (item.isCheck) {
                return true;
            }
        }
        return false;
    }

    private boolean isAllCheck() {
        // A null or empty list is treated as not all selected, so the select-all icon stays off
        // when nothing is loaded.
        if (adapter.getData() == null || adapter.getData().size() <= 0) {
            return false;
        }
        for (SimpleGoodsItem item : adapter.getData()) {
            if (!item.isCheck) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_delete_list;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Spacing decoration built from the app_dp_10 dimension.
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_10));
    }

    @Override
    public void getData(int page) {
        // The page argument is not passed on: the call returns one whole list, which is handed to
        // the container as it is.
        GoodsHttpService.queryCollectList(mContext, new HttpCallback<List<SimpleGoodsItem>>() {
            @Override
            public void onSuccess(List<SimpleGoodsItem> rsp) {
                recyclerContainer.getDelegate().handleData(rsp);
                Bundle bundle = new Bundle();
                // The count is the size of the returned list; the "goodsCount" key must match the
                // listener the activity registers.
                bundle.putInt("goodsCount", rsp.size());
                getParentFragmentManager().setFragmentResult("goodsCount", bundle);
            }

            @Override
            public void onError(Throwable throwable) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override
    public BaseQuickAdapter<SimpleGoodsItem, BaseViewHolder> createAdapter() {
        return adapter;
    }

    /**
     * Binds SimpleGoodsItem rows to collect_goods_rv_item; the isEdit flag set by the fragment
     * decides which row controls show, and checkbox taps go back to the fragment through the
     * listener.
     */
    public static class CollectGoodsAdapter extends BaseQuickAdapter<SimpleGoodsItem, BaseViewHolder> {
        public CollectGoodsAdapter() {
            super(R.layout.collect_goods_rv_item);
        }
        private boolean isEdit;

        /**
         * Only stores the flag; the caller must call notifyDataSetChanged for rows already on
         * screen to change.
         */
        public void setIsEdit(boolean isEdit) {
            this.isEdit = isEdit;
        }

        @Override
        protected void convert(BaseViewHolder holder, SimpleGoodsItem item) {
            ImageView cbView = holder.getView(R.id.ivGoodsCb);
            // Selection and visibility are set on every bind because row views are recycled and
            // would otherwise keep a previous item's state.
            cbView.setSelected(item.isCheck);
            cbView.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            cbView.setOnClickListener(v -> {
                if (listener != null) {
                    // The position is read when the tap happens rather than when the row was
                    // bound, so it stays correct after the list shifts.
                    listener.onCheckBoxClick(item, holder.getBindingAdapterPosition());
                }
            });

            TextView tvPrice = holder.getView(R.id.tvPrice);
            PriceUtils.setPrice(tvPrice, item.price, R.dimen.app_dp_16, R.dimen.app_dp_12);
            holder.setText(R.id.tvName, item.name);
            ImageView ivPic = holder.getView(R.id.ivPic);
            GlideManage.load(ivPic, item.image);

            //规格
            TextView tvSpecs = holder.getView(R.id.tvSpecs);
            PriceUtils.setSpec2(tvSpecs, item.specModel);
            TextView tvOriginalPrice = holder.getView(R.id.tvOriginalPrice);
            // setFlags replaces all paint flags, so each bind leaves this view with exactly
            // strike-through and anti-aliasing.
            tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            PriceUtils.setOtPrice(tvOriginalPrice, item.price, item.otPrice);
            // The badge is shown only when type equals 1, and the prescription label below only
            // when isPrescription equals 1.
            holder.getView(R.id.ivSeckill).setVisibility(item.type == 1 ? View.VISIBLE : View.GONE);

            holder.getView(R.id.tvChuFang).setVisibility(item.isPrescription == 1 ? View.VISIBLE : View.GONE);
            holder.getView(R.id.clContent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodsDetailNewActivity.launch(mContext, item.id, "");
                }
            });
            ImageView ivCart = holder.getView(R.id.ivCart);
            // The cart button is the inverse of the checkbox: hidden in edit mode and shown
            // otherwise.
            ivCart.setVisibility(isEdit ? View.GONE : View.VISIBLE);
            ivCart.setOnClickListener(v -> {
                if (ClickHelper.isFastDoubleClick()) return;
                // Adds one unit of this item at its listed price; taps that ClickHelper flags as
                // fast repeats are ignored.
                UiUtils.addCart(mContext, item.id, 1, item.price, "", "");
            });
        }
        /**
         * Null until setListener is called; convert checks for that before forwarding taps.
         */
        private OnCheckBoxClickListener<SimpleGoodsItem> listener;

        public void setListener(OnCheckBoxClickListener<SimpleGoodsItem> listener) {
            this.listener = listener;
        }

    }
}

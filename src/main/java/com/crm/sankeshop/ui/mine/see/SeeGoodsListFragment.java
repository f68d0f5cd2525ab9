/*
 * Lists the goods the user has viewed, each record in its own row under a day header, and lets the
 * user check records and delete them in bulk. RecyclerContainer pages through getData, which hands
 * each page of records to the list and reports the server total to the host activity under
 * "goodsCount". Edit mode is read from the EditViewModel shared with the activity. Switching it
 * shows the bottom bar and passes the flag down to every row's inner adapter. A delete sends the
 * ids of checked records in one request and reloads from the first page when it succeeds.
 */
package com.crm.sankeshop.ui.mine.see;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.base.BaseBindingFragment;
import com.crm.sankeshop.base.listener.OnCheckBoxClickListener;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.comm.EditViewModel;
import com.crm.sankeshop.bean.shop.SeeRecordModel;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.databinding.FragmentDeleteListBinding;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.mine.collect.CollectGoodsListFragment;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.TimeUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SeeGoodsListFragment extends BaseBindingFragment<FragmentDeleteListBinding> implements IPage<SeeRecordModel>, View.OnClickListener {

    public static SeeGoodsListFragment newInstance() {
        return new SeeGoodsListFragment();
    }

    /**
     * Created in initView with this fragment acting as host and as IPage, so loading goes through
     * getData and the list uses createAdapter's adapter.
     */
    RecyclerContainer recyclerContainer;
    EditViewModel vm;

    private SeeGoodsWrapAdapter adapter = new SeeGoodsWrapAdapter();

    /**
     * Rows only pick up the new flag when notifyDataSetChanged rebinds them and builds fresh inner
     * adapters.
     */
    private void changeStatus() {
        boolean isEdit = vm.isEditStatus.getValue();
        adapter.setIsEdit(isEdit);
        adapter.notifyDataSetChanged();
        if (isEdit) {
            binding.clBottom.setVisibility(View.VISIBLE);
        } else {
            binding.clBottom.setVisibility(View.GONE);
        }
    }


    @Override
    public void initView() {
        recyclerContainer = new RecyclerContainer<>(this, this, binding.listContainer, true, true, true);
        // Loads the first page right away; that response also supplies the goods total for the
        // activity's first tab title.
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void initEvent() {
        // Fetched from the activity's store, so it is the same instance the activity toggles from
        // its title bar and resets on tab change.
        vm = new ViewModelProvider(getActivity()).get(EditViewModel.class);
        vm.isEditStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                changeStatus();
            }
        });
        binding.ivCbAll.setOnClickListener(this);
        binding.stvDelete.setOnClickListener(this);
        adapter.setListener(new OnCheckBoxClickListener<SeeRecordModel>() {
            @Override
            public void onCheckBoxClick(SeeRecordModel data, int position) {
                // The product model nested in the record is kept in step with the record's own
                // flag, since that product object is what the inner goods adapter receives.
                data.isCheck = !data.isCheck;
                data.product.isCheck = data.isCheck;
                // One unchecked record is enough to turn the select-all icon off again.
                boolean allCheck = isAllCheck(adapter.getData());
                binding.ivCbAll.setSelected(allCheck);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (ClickHelper.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.ivCbAll: // 全选/取消全选
                // Flips the select-all icon and then applies its new state to every loaded record
                // and its product.
                binding.ivCbAll.setSelected(!binding.ivCbAll.isSelected());
                setAllStatus(binding.ivCbAll.isSelected());
                adapter.notifyDataSetChanged();
                break;
            case R.id.stvDelete: //批量删除 点击完成后 进行刷新操作
                List<String> ids = getCheckRecordId();
                // Stops with a toast asking the user to pick goods first when nothing is checked,
                // so no empty delete is sent.
                if (ids.size() == 0) {
                    ToastUtils.show("请先选择商品");
                    return;
                }
                // The checked ids are combined by StringUtils.list2String into the single value
                // the delete request takes.
                String idString = StringUtils.list2String(ids);
                GoodsHttpService.deleteSeeGoodsRecord(mContext, idString, new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        // Reloads from page one on success, which replaces the list with fresh
                        // records and sends the new goods total to the activity.
                        recyclerContainer.getDelegate().refresh();
                    }
                });
                break;
        }
    }


    private List<String> getCheckRecordId() {
        List<String> ids = new ArrayList<>();
        for (SeeRecordModel model : adapter.getData()) {
            if (model.isCheck) {
                ids.add(model.id);
            }
        }
        return ids;
    }
    private void setAllStatus(boolean allCheck) {
        for (SeeRecordModel itemData : adapter.getData()) {
            itemData.isCheck = allCheck;
            itemData.product.isCheck = allCheck;
        }
    }
    /**
     * Null gives false. An empty list gives true, because no record fails the check. Example: with
     * two records, both checked, it gives true.
     */
    private boolean isAllCheck(List<SeeRecordModel> datalist) {
        boolean checkAll = false;
        if (datalist != null) {
            for (SeeRecordModel itemDate : datalist) {
                if (!itemDate.isCheck) {
                    return checkAll;
                }
            }
            checkAll = true;
        }
        return checkAll;
    }


    @Override
    public void getData(int page) {
        // Every successful page posts data.total again under "goodsCount", so the activity's
        // requestCount also grows with each loaded page, not only with the first.
        CommHttpService.queryList(this, "healthy/api/v1/home/findProductRecordListPage", page, null, null, new HttpCallback<PageRsp<SeeRecordModel>>() {
            @Override
            public void onSuccess(PageRsp<SeeRecordModel> data) {
                recyclerContainer.getDelegate().handleData(data.records);
                Bundle b = new Bundle();
                b.putInt("goodsCount", data.total);
                getParentFragmentManager().setFragmentResult("goodsCount", b);
            }
            @Override
            public void onError(Throwable e) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override
    public BaseQuickAdapter<SeeRecordModel, BaseViewHolder> createAdapter() {
        return adapter;
    }

    /**
     * Adds a 12dp vertical gap between record rows, which the posts list does not set.
     */
    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_12));
    }


    /**
     * Each record row wraps a single-item inner RecyclerView driven by
     * CollectGoodsListFragment.CollectGoodsAdapter, so a viewed product is drawn like a collected
     * one; the outer row only adds the day header.
     */
    public static class SeeGoodsWrapAdapter extends BaseQuickAdapter<SeeRecordModel, BaseViewHolder> {

        public SeeGoodsWrapAdapter() {
            super(R.layout.see_goods_rv_item);
        }

        private boolean isEdit;

        public void setIsEdit(boolean isEdit) {
            this.isEdit = isEdit;
        }

        @Override
        protected void convert(BaseViewHolder helper, SeeRecordModel item) {
            RecyclerView rv = helper.getView(R.id.rv);
            // The inner layout manager and adapter are rebuilt on every bind, so the inner list
            // holds only this record's product with the current edit flag.
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            CollectGoodsListFragment.CollectGoodsAdapter adapter = new CollectGoodsListFragment.CollectGoodsAdapter();
            rv.setAdapter(adapter);
            adapter.setIsEdit(isEdit);
            List<SimpleGoodsItem> datas = new ArrayList<>();
            datas.add(item.product);
            adapter.setNewData(datas);
            TextView tvTime = helper.getView(R.id.tvTime);
            Date date = TimeUtils.string2Date(item.time, "yyyy-MM-dd");
            // The header text is 今天 when the record's day is the current day; otherwise it shows
            // the month and day.
            if (TimeUtils.isSameDay(TimeUtils.getNowDate(), date)) {
                tvTime.setText("今天");
            } else {
                tvTime.setText(TimeUtils.formatStr(item.time, "M月d日"));
            }

            // The header is visible on row 0 and on any row whose previous record is from a
            // different day. Example: records on days X, Y, Y show, show, hide.
            int posi = helper.getBindingAdapterPosition();
            if (posi == 0) {
                tvTime.setVisibility(View.VISIBLE);
            } else {
                Date fDate = TimeUtils.string2Date(getData().get(helper.getBindingAdapterPosition() - 1).time);
                if (TimeUtils.isSameDay(fDate, date)) {
                    tvTime.setVisibility(View.GONE);
                } else {
                    tvTime.setVisibility(View.VISIBLE);
                }
            }
            // Forwards the inner checkbox click together with the outer record, so the fragment
            // flips the record's isCheck. The position reported is the one in the single-item
            // inner list.
            adapter.setListener(new OnCheckBoxClickListener<SimpleGoodsItem>() {
                @Override
                public void onCheckBoxClick(SimpleGoodsItem data, int position) {
                    if (listener != null) {
                        listener.onCheckBoxClick(item, position);
                    }
                }
            });
        }


        private OnCheckBoxClickListener<SeeRecordModel> listener;

        public void setListener(OnCheckBoxClickListener<SeeRecordModel> listener) {
            this.listener = listener;
        }

    }

}

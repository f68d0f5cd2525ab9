/*
 * Lists the posts the user has viewed, one record per row, with a day header and an edit mode for
 * deleting records in bulk. RecyclerContainer drives paging through getData, which loads a page,
 * hands the records back and reports the server total to the activity under "zxCount". Edit mode
 * comes from the activity-scoped EditViewModel. While it is on, the bottom bar with select-all and
 * delete is shown, and each row's checkbox toggles that record's isCheck. Delete sends the checked
 * record ids to the server and reloads from the first page on success.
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
import com.crm.sankeshop.bean.community.DtDetailModel;
import com.crm.sankeshop.bean.shop.SeeRecordModel;
import com.crm.sankeshop.databinding.FragmentDeleteListBinding;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.community.adapter.DtListNewAdapter;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SeeDtListFragment extends BaseBindingFragment<FragmentDeleteListBinding> implements IPage<SeeRecordModel>, View.OnClickListener {

    public static SeeDtListFragment newInstance() {
        return new SeeDtListFragment();
    }

    /**
     * Built in initView with this fragment as both host and IPage, so it calls back into getData
     * and createAdapter.
     */
    RecyclerContainer recyclerContainer;
    EditViewModel vm;

    private SeeDtWrapAdapter adapter = new SeeDtWrapAdapter();

    /**
     * The flag goes into the outer adapter, which passes it on to each row's inner adapter when
     * notifyDataSetChanged rebinds the rows.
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
        // The first load runs as soon as the view exists, and its result also gives the activity
        // the post count for the tab title.
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void initEvent() {
        // Uses the activity's instance, so edit mode toggled from the activity title bar reaches
        // this page.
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
                // Selection is stored both on the record, which getCheckRecordId reads, and on the
                // nested post model that is handed to the inner row adapter.
                data.isCheck = !data.isCheck;
                data.platVideo.localIsSelect = data.isCheck;
                // The select-all icon follows the items and turns on only when every loaded record
                // is checked.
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
                // The icon's selected state is the select-all state. It is flipped first and then
                // copied onto every loaded record.
                binding.ivCbAll.setSelected(!binding.ivCbAll.isSelected());
                setAllStatus(binding.ivCbAll.isSelected());
                adapter.notifyDataSetChanged();
                break;
            case R.id.stvDelete: //批量删除 点击完成后 进行刷新操作
                List<String> ids = getCheckRecordId();
                // No request is sent when no record is checked; a toast asks the user to pick
                // posts first.
                if (ids.size() == 0) {
                    ToastUtils.show("请先选择帖子");
                    return;
                }
                // All checked ids are joined into one string by StringUtils.list2String and
                // removed in a single request.
                String idString = StringUtils.list2String(ids);
                GoodsHttpService.deleteSeeDtRecord(mContext, idString, new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        // Refreshing reloads the first page with fresh records and reports the new
                        // total, so the activity updates the tab title.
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
            itemData.platVideo.localIsSelect = allCheck;
        }
    }
    /**
     * Returns false for a null list and true for an empty one, because the loop then finds no
     * unchecked record. Example: with three records and one unchecked, it returns false on
     * reaching that record.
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
        // Each successful page load posts the total again. Loading later pages therefore re-sends
        // the count and increments the activity's requestCount.
        CommHttpService.queryList(this, "healthy/api/v1/home/findPlatVideoRecordPage", page, null, null, new HttpCallback<PageRsp<SeeRecordModel>>() {
            @Override
            public void onSuccess(PageRsp<SeeRecordModel> data) {
                recyclerContainer.getDelegate().handleData(data.records);
                Bundle b = new Bundle();
                b.putInt("zxCount", data.total);
                getParentFragmentManager().setFragmentResult("zxCount", b);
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
     * Binds each record into its own single-item inner RecyclerView that uses DtListNewAdapter, so
     * the post looks like a community list row. The outer row adds only the day header.
     */
    public static class SeeDtWrapAdapter extends BaseQuickAdapter<SeeRecordModel, BaseViewHolder> {

        public SeeDtWrapAdapter() {
            super(R.layout.see_dt_rv_item);
        }

        private boolean isEdit;

        public void setIsEdit(boolean isEdit) {
            this.isEdit = isEdit;
        }

        @Override
        protected void convert(BaseViewHolder helper, SeeRecordModel item) {
            RecyclerView rv = helper.getView(R.id.rv);
            // A new layout manager and inner adapter are created on every bind, so the inner list
            // always holds just this record's post with the current edit flag.
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            DtListNewAdapter adapter = new DtListNewAdapter();
            rv.setAdapter(adapter);
            adapter.setIsEdit(isEdit);
            List<DtDetailModel> datas = new ArrayList<>();
            datas.add(item.platVideo);
            adapter.setNewData(datas);
            TextView tvTime = helper.getView(R.id.tvTime);
            Date date = TimeUtils.string2Date(item.time, "yyyy-MM-dd");
            // Records from the current day show 今天, and older ones show their month and day.
            if (TimeUtils.isSameDay(TimeUtils.getNowDate(), date)) {
                tvTime.setText("今天");
            } else {
                tvTime.setText(TimeUtils.formatStr(item.time, "M月d日"));
            }
            int posi = helper.getBindingAdapterPosition();
            // A header appears only above the first record of each day. The first row always shows
            // it, and any other row hides it when the record before it falls on the same day.
            // Example: records on days X, X, Y show, hide, show.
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
            // The inner checkbox click is forwarded with the outer record, so the fragment toggles
            // the SeeRecordModel rather than the nested post. The position passed along is the
            // inner adapter's.
            adapter.setListener(new OnCheckBoxClickListener<DtDetailModel>() {
                @Override
                public void onCheckBoxClick(DtDetailModel data, int posi1) {
                    if (listener != null) {
                        listener.onCheckBoxClick(item, posi1);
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

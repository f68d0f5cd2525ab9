/*
 * Shows the user's saved addresses in a bottom dialog with pull-to-refresh and lets one be picked.
 * The constructor builds the list, wires the close and add buttons, loads the addresses at once
 * and reloads on each pull. Tapping a row hands its AddressModel to the SelectListener and
 * dismisses, while setSelectVid marks the row whose id matches as checked.
 */
package com.crm.sankeshop.ui.shop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.user.AddressModel;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.mine.address.AddressAddActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class SelectAddressDialog
        extends AppCompatDialog
        implements View.OnClickListener {


    /**
     * Assigned in the constructor and not reassigned here, so the null checks below pass after
     * construction.
     */
    private AddressAdapter adapter;
    private SelectListener selectListener;
    private final SmartRefreshLayout refreshLayout;

    public SelectAddressDialog(Context context) {
        super(context, R.style.BottomDialog);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_address, null);

        view.findViewById(R.id.ivClose).setOnClickListener(this);
        view.findViewById(R.id.tvAdd).setOnClickListener(this);

        refreshLayout = view.findViewById(R.id.refreshLayout);
        RecyclerView rv = view.findViewById(R.id.rv);
        adapter = new AddressAdapter();
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        // With no SelectListener registered, a row tap does nothing and the dialog stays open.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (selectListener != null) {
                    selectListener.onSelect(adapter.getItem(i));
                    dismiss();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                queryData();
            }
        });

        setContentView(view);
        // Loads right away so the list fills without waiting for a pull.
        queryData();

        // Sets the layout params to bottom gravity, full width and content height; skipped when
        // the dialog has no window.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * On success the list is replaced by the response records and any running refresh ends; on
     * error only the refresh ends, so the previous list stays visible.
     */
    public void queryData() {
        UserHttpService.queryAddressList(getContext(), new HttpCallback<PageRsp<AddressModel>>() {
            @Override
            public void onSuccess(PageRsp<AddressModel> data) {
                if (adapter != null) {
                    adapter.setNewData(data.records);
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }


    /**
     * Records which address id shows as checked and redraws all rows; null leaves every row
     * unchecked, since item.id.equals(null) is false.
     */
    public void setSelectVid(String selectVid) {
        if (adapter != null) {
            adapter.setSelectVid(selectVid);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivClose) {
            dismiss();
        } else if (id == R.id.tvAdd) {
            // Opens the add-address screen with a null argument; the dialog stays open and its
            // list changes only on the next pull or queryData call.
            AddressAddActivity.launch(getContext(), null);
        }
    }

    public interface SelectListener {

        void onSelect(AddressModel address);

    }

    public SelectAddressDialog setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    /**
     * Binds address rows and checks the one whose id equals selectVid.
     */
    private static class AddressAdapter extends BaseQuickAdapter<AddressModel, BaseViewHolder> {
        private String selectVid;

        public AddressAdapter() {
            super(R.layout.dialog_select_address_rv_item);
        }

        public void setSelectVid(String selectVid) {
            this.selectVid = selectVid;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, AddressModel item) {
            ImageView view = helper.getView(R.id.ivCb);
            if (item.id.equals(selectVid)) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
            // Joins province, city, district and detail with no separators, and name and phone
            // with two spaces.
            helper.setText(R.id.tvAddress, item.province + item.city + item.district + item.detail);
            helper.setText(R.id.tvName, item.realName + "  " + item.phone);
            // item.isDefault == 1 is passed as the visibility flag of the default tag.
            helper.setGone(R.id.stv_default, item.isDefault == 1 ? true : false);
        }
    }
}

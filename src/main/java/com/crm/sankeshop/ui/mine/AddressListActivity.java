/*
 * Shows the user's saved addresses, refetched on every onResume and on pull-to-refresh, so changes
 * made in AddressAddActivity appear on return. The edit icon on a row opens AddressAddActivity for
 * that address. When started with isSelect true, tapping a row returns that AddressModel under
 * ADDRESS_OBJ with RESULT_CODE. addressModelList backs both the adapter and the click handlers, so
 * row positions index into it.
 */
package com.crm.sankeshop.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.user.AddressModel;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity2 {
    private RecyclerView rv;
    private SmartRefreshLayout refreshLayout;
    private TextView tvAddAddress;
    private AddressAdapter addressAdapter;
    private List<AddressModel> addressModelList = new ArrayList<>();
    /**
     * Read from the intent with false as default. When false, tapping a row does nothing.
     */
    private boolean isSelect;
    public static final String ADDRESS_OBJ = "addressObj";
    /**
     * The request code used by launch. Callers match it together with RESULT_CODE in
     * onActivityResult.
     */
    public static final int REQUEST_CODE = 1;
    public static final int RESULT_CODE = 2;

    /**
     * An Activity is needed here because the screen is started for a result.
     */
    public static void launch(Activity mContext, boolean isSelect) {
        Intent intent = new Intent(mContext, AddressListActivity.class);
        intent.putExtra("isSelect", isSelect);
        mContext.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        rv = findViewById(R.id.rv);
        tvAddAddress = findViewById(R.id.tv_add_address);
        // Load-more is off, so only refresh fetches data.
        refreshLayout.setEnableLoadMore(false);
        setLoadSir(refreshLayout);
    }

    @Override
    public void initData() {
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        addressAdapter = new AddressAdapter();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(addressAdapter);
        // The loading view is shown here, but the request itself starts in onResume.
        showLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the list after returning from the add, edit or delete
        // screen.
        getAddress();
    }

    @Override
    public void initEvent() {
        tvAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressAddActivity.launch(mContext);
            }
        });
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_modify) {
                    // The position indexes addressModelList, the same list handed to the adapter.
                    AddressAddActivity.launch(mContext, addressModelList.get(position));
                }
            }
        });
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isSelect) {
                    Intent intent = new Intent();
                    intent.putExtra(ADDRESS_OBJ, addressModelList.get(position));
                    // Only reached in select mode. The chosen model travels back under
                    // ADDRESS_OBJ.
                    setResult(RESULT_CODE, intent);
                    finish();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAddress();
            }
        });
    }

    private void getAddress() {
        UserHttpService.queryAddressList(mContext, new HttpCallback<PageRsp<AddressModel>>() {
            @Override
            public void onSuccess(PageRsp<AddressModel> rsp) {
                // A non-empty result replaces the list contents. An empty one only switches to the
                // empty view and leaves the list as it was.
                if (rsp.records.size() > 0) {
                    showContent();
                    addressModelList.clear();
                    addressModelList.addAll(rsp.records);
                    addressAdapter.setNewData(addressModelList);
                } else {
                    showEmpty();
                }
                // Refresh is ended on both the success and error paths, so the pull-to-refresh
                // indicator never stays spinning.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                showError();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void reTry() {
        // A retry reruns the same fetch as onResume.
        getAddress();
    }

    public static class AddressAdapter extends BaseQuickAdapter<AddressModel, BaseViewHolder> {

        public AddressAdapter() {
            super(R.layout.address_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddressModel item) {
            // The default badge is visible only when isDefault == 1 and gone otherwise.
            helper.setGone(R.id.stv_default, item.isDefault == 1);
            helper.setText(R.id.tv_name_phone, item.realName + "  " + item.phone);
            helper.setText(R.id.tv_address, item.province + "  " + item.city + "  " + item.district + "  " + item.detail);
            // Registering iv_modify routes its taps to the onItemChildClick handler in initEvent.
            helper.addOnClickListener(R.id.iv_modify);
        }
    }
}

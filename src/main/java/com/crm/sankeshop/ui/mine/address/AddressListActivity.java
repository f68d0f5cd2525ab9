/*
 * Lists the user's delivery addresses. When opened with isSelect true, it returns the tapped
 * address to the caller as the activity result. getAddress is the one loader: it runs on every
 * onResume, on pull-to-refresh, on retry and after a delete, and switches the page between the
 * content, empty and error states. Adding and editing go to AddressAddActivity, and coming back
 * from it fires onResume and so a reload. Deleting asks for confirmation, calls the delete
 * endpoint, reloads and posts an AddressDeleteEvent.
 */
package com.crm.sankeshop.ui.mine.address;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.user.AddressModel;
import com.crm.sankeshop.databinding.ActivityAddressListBinding;
import com.crm.sankeshop.event.AddressDeleteEvent;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.widget.dialog2.BaseDialog;
import com.crm.sankeshop.widget.dialog2.MessageDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址列表
 */
public class AddressListActivity extends BaseBindingActivity<ActivityAddressListBinding> {

    /**
     * Started for a result with REQUEST_CODE; a chosen address comes back with RESULT_CODE, stored
     * under ADDRESS_OBJ.
     */
    public static void launch(Activity context, boolean isSelect) {
        Intent intent = new Intent(context, AddressListActivity.class);
        intent.putExtra("isSelect", isSelect);
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    public static final int REQUEST_CODE = 1;
    public static final int RESULT_CODE = 2;
    public static final String ADDRESS_OBJ = "addressObj";
    private AddressAdapter addressAdapter;
    /**
     * The list handed to the adapter in getAddress. Click handlers index into it by adapter
     * position, so it must stay in the same order as the adapter's data.
     */
    private List<AddressModel> addressModelList = new ArrayList<>();
    private boolean isSelect;

    @Override
    public void initView() {
        // Only pull-to-refresh is used; the list comes from one request with no paging here.
        binding.refreshLayout.setEnableLoadMore(false);
        setLoadSir(binding.refreshLayout);
    }

    @Override
    public void initData() {
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        addressAdapter = new AddressAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setAdapter(addressAdapter);
        // The loading state is shown once, on creation; later reloads from onResume switch state
        // only when their result arrives.
        showLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here makes the list show any add or edit made in AddressAddActivity once the
        // user comes back.
        getAddress();
    }

    @Override
    public void initEvent() {
        binding.tvAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressAddActivity.launch(mContext);
            }
        });

        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's model is captured here and used again by the delete callback
                // after the dialog and the request finish.
                AddressModel addressModel = addressModelList.get(position);
                if (view.getId() == R.id.iv_modify) {
                    AddressAddActivity.launch(mContext, addressModel);
                } else if (view.getId() == R.id.ivDelete) {
                    new MessageDialog.Builder(mContext)
                            .setMessage("是否删除该地址？")
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {

                                    SimpleRequest.post("healthy/api/v1/member/address/del")
                                            .with(mContext)
                                            .put("id", addressModel.id)
                                            .execute(new DialogCallback<String>(mContext) {
                                                @Override
                                                public void onSuccess(String data) {
                                                    ToastUtils.show("删除成功");
                                                    getAddress();
                                                    // Posted after the reload is started, and carries
                                                    // the deleted model.
                                                    EventManager.post(new AddressDeleteEvent(addressModel));
                                                }
                                            });
                                }
                            }).show();
                }
            }
        });

        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Outside selection mode, row taps do nothing; only the modify and delete icons
                // act.
                if (isSelect) {
                    Intent intent = new Intent();
                    // The cast selects the Serializable putExtra overload, so the address travels
                    // as a Serializable extra.
                    intent.putExtra(ADDRESS_OBJ, (Serializable) addressModelList.get(position));
                    setResult(RESULT_CODE, intent);
                    finish();
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAddress();
            }
        });
    }

    private void getAddress() {
        UserHttpService.queryAddressList(mContext, new HttpCallback<PageRsp<AddressModel>>() {
            @Override
            public void onSuccess(PageRsp<AddressModel> data) {
                // A non-empty result replaces the list contents and hands that same list to the
                // adapter; an empty one switches to the empty state.
                if (data.records.size() > 0) {
                    showContent();
                    addressModelList.clear();
                    addressModelList.addAll(data.records);
                    addressAdapter.setNewData(addressModelList);
                } else {
                    showEmpty();
                }
                // Called on both success and error so the pull-to-refresh spinner always stops.
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                showError();
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void reTry() {
        getAddress();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    public static class AddressAdapter extends BaseQuickAdapter<AddressModel, BaseViewHolder> {
        public AddressAdapter() {
            super(R.layout.address_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddressModel item) {
            // Ties the visibility of the default badge to whether isDefault equals 1.
            helper.setGone(R.id.stv_default, item.isDefault == 1);
            helper.setText(R.id.tv_name_phone, item.realName + "  " + item.phone);
            helper.setText(R.id.tvArea, item.province + "  " + item.city + "  " + item.district);
            helper.setText(R.id.tv_address, item.detail);
            // Registers both icons for child clicks, which the activity's OnItemChildClickListener
            // tells apart by view id.
            helper.addOnClickListener(R.id.iv_modify,R.id.ivDelete);
        }
    }

}

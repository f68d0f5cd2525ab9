/*
 * Lists the current user's visitors, loaded in one request from the `findMyList` endpoint. The
 * list reloads on every `onResume`, so it picks up saves made in `VisitorAddActivity` without any
 * result being passed back. Each row's buttons open the edit screen or delete the visitor after
 * confirmation. When opened with `isSelect`, tapping a row returns that visitor to the caller
 * under `OBJ` with `RESULT_CODE`. Pull-to-refresh and the error-state retry both go through the
 * same `getData`.
 */
package com.crm.sankeshop.ui.hospital.visitor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.hospital.VisitorBean;
import com.crm.sankeshop.databinding.ActivityVisitorListBinding;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.DataUtils;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.IDCardUtils;
import com.crm.sankeshop.widget.dialog2.BaseDialog;
import com.crm.sankeshop.widget.dialog2.MessageDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.List;

public class VisitorListActivity extends BaseBindingActivity<ActivityVisitorListBinding> {

    private VisitorAdapter mAdapter;
    private boolean isSelect;
    /**
     * Callers match `REQUEST_CODE` and `RESULT_CODE` in their result handler and read the chosen
     * visitor from the `OBJ` extra.
     */
    public static final int REQUEST_CODE = 1;
    public static final int RESULT_CODE = 2;
    public static final String OBJ = "obj";

    /**
     * It always starts for result, even when `isSelect` is false; in that case no result is ever
     * set.
     */
    public static void launch(Activity from, boolean isSelect) {
        Intent i = new Intent(from, VisitorListActivity.class);
        i.putExtra("isSelect", isSelect);
        from.startActivityForResult(i, REQUEST_CODE);
    }

    @Override
    public void initView() {
        // `getData` sends no paging parameters and replaces the whole list, so there is nothing to
        // load more of.
        binding.refreshLayout.setEnableLoadMore(false);
        setLoadSir(binding.refreshLayout);
    }

    @Override
    public void initData() {
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        mAdapter = new VisitorAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setAdapter(mAdapter);
        // Only the loading state is shown here; the actual request is made in `onResume`.
        showLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on the first show and again after returning from the add or edit screen, which
        // is how those changes reach the list.
        getData();
    }

    @Override
    public void initEvent() {
        binding.tvAdd.setOnClickListener(view -> {
            // Passing `null` makes `VisitorAddActivity` start in add mode.
            VisitorAddActivity.launch(mContext, null);
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item is captured here so the delete callback can still send its id
                // and post it after the dialog closes.
                VisitorBean item = mAdapter.getItem(position);
                if (view.getId() == R.id.iv_modify) {
                    VisitorAddActivity.launch(mContext, item);
                } else if (view.getId() == R.id.ivDelete) {
                    new MessageDialog.Builder(mContext).setMessage("确定要删除此就诊人的信息吗？").setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            SimpleRequest.get("healthy/shopVisitor/del").with(mContext).put("id", item.id).execute(new DialogCallback<String>(mContext) {
                                @Override
                                public void onSuccess(String data) {
                                    ToastUtils.show("删除成功");
                                    // After a successful delete, the list is reloaded and the
                                    // deleted bean is posted as an event.
                                    getData();
                                    EventManager.post(item);
                                }
                            });
                        }
                    }).show();
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Outside select mode, tapping a row does nothing; only its modify and delete
                // buttons act.
                if (isSelect) {
                    Intent i = new Intent();
                    // The cast picks the `Serializable` overload of `putExtra`, matching how the
                    // receiver reads it back.
                    i.putExtra(OBJ, (Serializable) mAdapter.getItem(position));
                    setResult(RESULT_CODE, i);
                    finish();
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    private void getData() {
        SimpleRequest.post("healthy/shopVisitor/findMyList").with(this).execute(new HttpCallback<List<VisitorBean>>() {
            @Override
            public void onSuccess(List<VisitorBean> data) {
                // A `null` or empty result shows the empty state without calling `setNewData`, so
                // the adapter keeps any rows it had before.
                if (data != null && data.size() > 0) {
                    showContent();
                    mAdapter.setNewData(data);
                } else {
                    showEmpty();
                }
                // `finishRefresh` is called on both success and error, so the pull indicator stops
                // either way.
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
        // Retrying from the error or empty state repeats the same full reload.
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visitor_list;
    }

    public static class VisitorAdapter extends BaseQuickAdapter<VisitorBean, BaseViewHolder> {

        public VisitorAdapter() {
            super(R.layout.visitor_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, VisitorBean item) {
            // Registering these ids is what routes their taps to `onItemChildClick` instead of the
            // row click.
            helper.addOnClickListener(R.id.iv_modify, R.id.ivDelete);
            helper.setText(R.id.tvName, item.patientName);
            // The default badge is shown only when `defaultVisitor` is 1.
            helper.getView(R.id.stv_default).setVisibility(1 == item.defaultVisitor ? View.VISIBLE : View.GONE);
            // For example, sex 1 with age "30" shows the label mapped to 1, then three spaces,
            // then "30岁".
            helper.setText(R.id.tvGender, DataUtils.findValueByKey(item.patientSex, DataUtils.genGenderMap2()) + "   " + item.patientAge + "岁");
            // The certificate number is passed through `encryptionIdCard` before display rather
            // than shown as stored.
            helper.setText(R.id.tvIdCard, IDCardUtils.encryptionIdCard(item.patientCertNo));
        }
    }

}

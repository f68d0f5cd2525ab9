/*
 * Lists the current user's prescriptions page by page as PrescriptionAdapter cards. initView
 * builds the adapter, hands this activity to RecyclerContainer as its IPage, and starts a refresh.
 * getData posts the requested page index and the shared page size, then passes the returned
 * records or the error back to the container's delegate. The adapter and the 8dp spacing divider
 * are supplied through createAdapter and getItemDecoration.
 */
package com.crm.sankeshop.ui.hospital.prescription;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.hospital.PrescriptionBean;
import com.crm.sankeshop.databinding.CommonListContainerTitleBinding;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

public class PrescriptionListActivity extends BaseBindingActivity<CommonListContainerTitleBinding> implements IPage {

    private PrescriptionAdapter adapter;
    private RecyclerContainer recyclerContainer;

    public static void launch(Context context) {
        Intent intent = new Intent(context, PrescriptionListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container_title;
    }

    @Override
    public void initView() {
        binding.titleBar.setTitle("我的处方");
        // Assigned before the container is built, because createAdapter returns this field and it
        // stays null until this line runs.
        adapter = new PrescriptionAdapter();

        recyclerContainer = new RecyclerContainer(this, this, binding.listContainer);
        // Starts the first load through the container's delegate, which leads to a getData call.
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_8));
    }

    @Override
    public void getData(int curPage) {
        // curPage comes from the container's delegate. Only the records of the page response go
        // back to the delegate, and any failure goes to handleError.
        SimpleRequest.post("healthy/shopPrescription/findMyPage")
                .with(this)
                .put("pageIndex", curPage)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .execute(new HttpCallback<PageRsp<PrescriptionBean>>() {
                    @Override
                    public void onSuccess(PageRsp<PrescriptionBean> data) {
                        LogUtils.e("历史记录发");
                        recyclerContainer.getDelegate().handleData(data.records);
                    }

                    @Override
                    public void onError(Throwable t) {
                        recyclerContainer.getDelegate().handleError();
                    }
                });
    }
}

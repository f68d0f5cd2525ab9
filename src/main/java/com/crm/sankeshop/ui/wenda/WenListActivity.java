/*
 * Shows the full question list page by page, passing itself as the IPage to a RecyclerContainer
 * that supplies the list view and paging. The container gets its adapter, item decoration and page
 * data from the IPage methods here. initData starts the first load through the container's
 * delegate, and getData reports each page's records or an error back to that delegate.
 */
package com.crm.sankeshop.ui.wenda;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.WenDaHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.wenda.WenModel;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.wenda.adapter.WenListAdapter;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

public class WenListActivity extends BaseActivity2 implements IPage {

    private FrameLayout listContainer;


    public static void launch(Context context) {
        context.startActivity(new Intent(context, WenListActivity.class));
    }

    private RecyclerContainer recyclerContainer;
    /**
     * Created once with the activity, so createAdapter returns the same instance each time it is
     * called.
     */
    private WenListAdapter wenDaListAdapter = new WenListAdapter();

    @Override
    public void initView() {
        listContainer = findViewById(R.id.listContainer);
        // Must be built before initData, which reaches the list only through this container's
        // delegate.
        recyclerContainer = new RecyclerContainer<>(mContext, this, listContainer);
    }

    @Override
    public void initData() {
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void getData(int pageIndex) {
        // Only the page index is supplied; the three other query arguments are null.
        WenDaHttpService.queryWenList(mContext, pageIndex, null, null, null, new HttpCallback<PageRsp<WenModel>>() {
            @Override
            public void onSuccess(PageRsp<WenModel> data) {
                // Only the records of the page response are handed on to the delegate.
                recyclerContainer.getDelegate().handleData(data.records);
            }

            @Override
            public void onError(Throwable e) {
                // Failures are reported to the delegate, which owns the list's error state.
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wen_list;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return wenDaListAdapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // 10dp vertical gap between question items.
        SpaceVerDivider spaceVerDivider = new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_10));
        return spaceVerDivider;
    }
}

/*
 * Shows a paged list of news items inside a RecyclerContainer. The fragment acts as the IPage
 * source: it supplies the adapter and the item spacing. getData fetches one page from the server
 * and passes the records, or the failure, back to the container's delegate. initData starts the
 * first load by calling refresh.
 */
package com.crm.sankeshop.ui.zixun;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.base.BaseFragment2;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.community.ZiXunModel;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

/**
 * 资讯
 */
public class ZiXunFragment extends BaseFragment2 implements IPage {

    public static final String TAG = "ZiXunFragment";
    private FrameLayout listContainer;
    private RecyclerContainer recyclerContainer;

    /**
     * Takes no arguments.
     */
    public static Fragment newInstance() {
        Fragment fragment = new ZiXunFragment();
        return fragment;
    }

    /**
     * One adapter per fragment; createAdapter returns this same instance on every call.
     */
    ZiXunListAdapter adapter = new ZiXunListAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container;
    }

    @Override
    public void initView() {
        listContainer = (FrameLayout) findViewById(R.id.listContainer);
        // Needs listContainer from the layout, so this must run before initData uses
        // recyclerContainer.
        recyclerContainer = new RecyclerContainer(this, this, listContainer);
    }

    @Override
    public void initData() {
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Sets the vertical spacing between items from the app_dp_10 dimension.
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_10));
    }

    @Override
    public void getData(int pageIndex) {
        SheQuHttpService.ziXunList(mContext, pageIndex, new HttpCallback<PageRsp<ZiXunModel>>() {
            @Override
            public void onSuccess(PageRsp<ZiXunModel> data) {
                // Only the page's records are handed on.
                recyclerContainer.getDelegate().handleData(data.records);
            }

            @Override
            public void onError(Throwable e) {
                // Passes no detail of the error to the delegate.
                recyclerContainer.getDelegate().handleError();
            }
        });
    }
}

/*
 * Lists the groups the user has joined, page by page, as the first page of the "my groups" pager.
 * It calls the same findMyPage endpoint as the created list, but with no filter list and a
 * parameter map holding enableStatus 1. The records go to the RecyclerContainer delegate, and the
 * server's total goes to the parent as the fragment result "joinCount", which updates the first
 * tab's title. Any DtGroupBean event on the bus reloads page 1.
 */
package com.crm.sankeshop.ui.community.group.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.base.BaseBindingFragment;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.community.DtGroupBean;
import com.crm.sankeshop.databinding.CommonListContainerBinding;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.community.group.adapter.DtGroupAdapter2;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的圈子---我加入的
 */

public class MyJoinDtGroupFragment extends BaseBindingFragment<CommonListContainerBinding> implements IPage<DtGroupBean> {

    public static Fragment newInstance() {
        return new MyJoinDtGroupFragment();
    }

    public static final String TAG = "MyJoinDtGroupFragment";

    private RecyclerContainer recyclerContainer;
    private DtGroupAdapter2 adapter = new DtGroupAdapter2();

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container;
    }

    @Override
    protected boolean isUseEvent() {
        // Returning true marks this fragment as using events, which onDtGroupChange needs.
        return true;
    }

    @Override
    public void initView() {
        // The first load is triggered from initView. Unlike the created list, this fragment does
        // not call setShowState on the adapter.
        recyclerContainer = new RecyclerContainer(this, this, binding.listContainer);
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public BaseQuickAdapter<DtGroupBean, BaseViewHolder> createAdapter() {
        return adapter;
    }

    @Override
    public void getData(int pageIndex) {
        // 多条件查询
        HashMap<String, Object> params = new HashMap<>();
        // enableStatus 1 is sent through the extra parameter map rather than as a filter
        // condition.
        params.put("enableStatus", 1);
        // A null filter list with a parameter map separates this request from the created list's,
        // which sends the reverse.
        CommHttpService.queryList(
                this,
                "healthy/plat/association/api/findMyPage",
                pageIndex,
                null,
                params,
                new HttpCallback<PageRsp<DtGroupBean>>() {
                    @Override
                    public void onSuccess(PageRsp<DtGroupBean> data) {
                        recyclerContainer.getDelegate().handleData(data.records);
                        Bundle bundle = new Bundle();
                        // The count is the server's total across all pages, not the number of
                        // records on this page.
                        bundle.putInt("joinCount", data.total);
                        // The activity's "joinCount" listener stores the value and rewrites the
                        // tab titles.
                        getParentFragmentManager().setFragmentResult("joinCount", bundle);
                    }

                    @Override
                    public void onError(Throwable e) {
                        recyclerContainer.getDelegate().handleError();
                    }
                });
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Sets a 24dp vertical space between group items, the same as the created list.
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_24));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDtGroupChange(DtGroupBean bean) {
        // The posted bean is ignored; every DtGroupBean event simply reloads page 1.
        getData(1);
    }

}

/*
 * Paged fans list as an embeddable fragment, used as the second tab of FollowAndFansActivity. It
 * follows the same fetch path as FansListActivity but inside a data-bound fragment. newInstance
 * stores the target id in the arguments. initData reads the id back and triggers the container
 * refresh. Each requested page then goes through UserHttpService.queryUserFans, and the records or
 * the error are handed to the container's delegate.
 */
package com.crm.sankeshop.ui.mine.personal;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseBindingFragment;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.user.SheQuUser;
import com.crm.sankeshop.databinding.CommonListContainerBinding;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.mine.personal.adapter.FansListAdapter;

public class FansListFragment extends BaseBindingFragment<CommonListContainerBinding> implements IPage {

    private RecyclerContainer recyclerContainer;
    private String targetUserId;
    private FansListAdapter fansListAdapter = new FansListAdapter();

    /**
     * Create the fragment through this factory. initData calls getArguments() without a null
     * check, so it depends on the bundle set here.
     */
    public static FansListFragment newInstance(String targetUserId) {
        FansListFragment fragment = new FansListFragment();
        Bundle args = new Bundle();
        args.putString("targetUserId", targetUserId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // Unlike the activity version, the fragment passes itself rather than a Context as the
        // first argument, and mounts the list into the binding's listContainer.
        recyclerContainer = new RecyclerContainer(this, this, binding.listContainer);
    }

    @Override
    public void initData() {
        // There is no empty-id check here. Whatever id was stored, including null, goes straight
        // into the request.
        targetUserId = getArguments().getString("targetUserId");
        recyclerContainer.getDelegate().refresh();
    }


    @Override
    public void handleEmptyView(ImageView emptyImageView, TextView tvTip) {
        tvTip.setText("暂无粉丝，点击刷新");
    }


    @Override
    public void getData(final int pageIndex) {
        UserHttpService.queryUserFans(mContext, targetUserId, pageIndex, new HttpCallback<PageRsp<SheQuUser>>() {
            @Override
            public void onSuccess(PageRsp<SheQuUser> data) {
                recyclerContainer.getDelegate().handleData(data.records);
            }

            @Override
            public void onError(Throwable e) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return fansListAdapter;
    }


    @Override
    public int getLayoutId() {
        return R.layout.common_list_container;
    }
}

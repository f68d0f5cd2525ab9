/*
 * Paged follow list as a data-bound fragment, used as the first tab of FollowAndFansActivity.
 * newInstance stores the target id in the arguments. initData reads the id and refreshes the
 * RecyclerContainer, which then requests pages through getData. Each page is fetched with
 * UserHttpService.queryUserFollow, and its records or error are handed to the container's
 * delegate.
 */
package com.crm.sankeshop.ui.mine.personal;

import android.os.Bundle;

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
import com.crm.sankeshop.ui.mine.personal.adapter.FollowListAdapter;

public class FollowListFragment extends BaseBindingFragment<CommonListContainerBinding> implements IPage {

    private RecyclerContainer recyclerContainer;
    private String targetUserId;
    private FollowListAdapter followListAdapter = new FollowListAdapter();

    /**
     * Create the fragment through this factory, because initData reads the arguments without a
     * null check.
     */
    public static FollowListFragment newInstance(String targetUserId) {
        FollowListFragment fragment = new FollowListFragment();
        Bundle args = new Bundle();
        args.putString("targetUserId", targetUserId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        recyclerContainer = new RecyclerContainer(this, this, binding.listContainer);
    }

    @Override
    public void initData() {
        // The id is not validated here, so a null id is sent as-is in the follow query.
        targetUserId = getArguments().getString("targetUserId");
        recyclerContainer.getDelegate().refresh();
    }


    @Override
    public void getData(final int pageIndex) {
        // The page index precedes the user id in this call, and the trailing string argument is
        // empty.
        UserHttpService.queryUserFollow(mContext, pageIndex, targetUserId, "", new HttpCallback<PageRsp<SheQuUser>>() {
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
        return followListAdapter;
    }


    @Override
    public int getLayoutId() {
        return R.layout.common_list_container;
    }
}

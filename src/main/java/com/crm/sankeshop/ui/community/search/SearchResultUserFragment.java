/*
 * Lists users matching a search keyword, with paging run by a RecyclerContainer that this fragment
 * serves as the IPage. The keyword comes from the creation arguments and from each MySearchEvent,
 * and a LoginSuccessEvent reloads with the keyword already held. getData sends no request when the
 * keyword is empty and instead reports null data. Otherwise it queries users and passes the
 * records or the error to the delegate.
 */
package com.crm.sankeshop.ui.community.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseFragment2;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.user.SheQuUser;
import com.crm.sankeshop.event.LoginSuccessEvent;
import com.crm.sankeshop.event.MySearchEvent;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.mine.personal.adapter.FollowListAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *用户搜索结果页
 */
public class SearchResultUserFragment extends BaseFragment2 implements  IPage {

    /**
     * Returned by createAdapter, so the same instance is used for every refresh.
     */
    private FollowListAdapter listAdapter = new FollowListAdapter();

    private String keyword;

    public static SearchResultUserFragment newInstance(String keyword) {
        SearchResultUserFragment searchResultUserFragment = new SearchResultUserFragment();

        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);

        searchResultUserFragment.setArguments(bundle);
        return searchResultUserFragment;
    }

    private FrameLayout listContainer;

    private RecyclerContainer recyclerContainer;

    public void initView() {
        listContainer = (FrameLayout) findViewById(R.id.listContainer);
        listAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerContainer = new RecyclerContainer(this, this, listContainer);
    }


    @Override
    public void initData() {
        // Set before the refresh because getData checks and sends this field.
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
        }

        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return listAdapter;
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    @Override
    public void getData(int pageIndex) {
        // Covers both null and "" keywords; for example a fragment made with newInstance(null)
        // reaches the delegate with null data on first load without calling the user query.
        if (TextUtils.isEmpty(keyword)) {
            // Posting defers handleData(null) until after getData has returned, so the delegate
            // gets this result asynchronously, as it would from the request below.
            listContainer.post(new Runnable() {
                @Override
                public void run() {
                    recyclerContainer.getDelegate().handleData(null);
                }
            });

            return;
        }

        UserHttpService.queryUserList(mContext, pageIndex, keyword, new HttpCallback<PageRsp<SheQuUser>>() {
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

    /**
     * 搜索事件，进行搜索
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(MySearchEvent event) {
        //进行搜索
        keyword = event.keyword;
        // As in the topic list, startLoading comes before refresh for a new keyword.
        recyclerContainer.getDelegate().startLoading();
        recyclerContainer.getDelegate().refresh();
    }

    /**
     * 登录返回事件，刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        // Reloads with the current keyword; if that is empty, getData again reports null data.
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void handleEmptyView(ImageView emptyImageView, TextView tvTip) {
        tvTip.setText("暂未找到相关用户\n换个搜索词试试吧");
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container;
    }
}

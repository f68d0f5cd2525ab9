/*
 * Lists topics matching a search keyword in a shared list layout, driven by a RecyclerContainer
 * for which this fragment acts as the IPage. The keyword is read from the creation arguments in
 * initData and overwritten by each MySearchEvent, and both paths call the delegate's refresh.
 * getData then sends the keyword and page index to the topic query and passes the page's records
 * or the error back to the delegate. initView must run before initData and any event, since both
 * use recyclerContainer.
 */
package com.crm.sankeshop.ui.community.search;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.base.BaseFragment2;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.community.TopicModel;
import com.crm.sankeshop.event.MySearchEvent;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.community.adapter.TopicListAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultTopicFragment extends BaseFragment2 implements IPage {

    private TopicListAdapter topicListAdapter = new TopicListAdapter(R.layout.topic_rv_item);

    public static SearchResultTopicFragment newInstance(String keyword) {
        SearchResultTopicFragment searchResultTopicFragment = new SearchResultTopicFragment();

        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);

        searchResultTopicFragment.setArguments(bundle);
        return searchResultTopicFragment;
    }

    private String keyword;

    private FrameLayout listContainer;

    private RecyclerContainer recyclerContainer;

    @Override
    public void initView() {
        // listContainer is looked up in common_list_container, the layout returned by getLayoutId.
        listContainer = (FrameLayout) findViewById(R.id.listContainer);
        // Items fade in as they are bound.
        topicListAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerContainer = new RecyclerContainer(this, this, listContainer);
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
        }
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void getData(final int pageIndex) {
        // A null keyword, as left when there are no arguments, is passed to the query unchanged.
        SheQuHttpService.queryTopicList(mContext, pageIndex, keyword, new HttpCallback<PageRsp<TopicModel>>() {
                    @Override
                    public void onSuccess(PageRsp<TopicModel> data) {
                        recyclerContainer.getDelegate().handleData(data.records);
                    }

                    @Override
                    public void onError(Throwable e) {
                        recyclerContainer.getDelegate().handleError();
                    }
                }
        );
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return topicListAdapter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(MySearchEvent event) {
        //进行搜索
        keyword = event.keyword;
        // startLoading is called before refresh, so a new search goes through the delegate's
        // loading state first.
        recyclerContainer.getDelegate().startLoading();
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void handleEmptyView(ImageView emptyImageView, TextView tvTip) {
        // The empty image is left as the container sets it; only the tip text changes.
        tvTip.setText("暂未找到相关话题\n换个搜索词试试吧");
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container;
    }
}

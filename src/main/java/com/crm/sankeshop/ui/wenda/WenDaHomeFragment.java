/*
 * Shows the question-and-answer home screen: a vertical list of questions whose header holds a
 * horizontal row of expert users and a "more" entry that opens the full question list. initView
 * builds both RecyclerViews and must run before initEvent, because the click listeners attach to
 * views it inflates. One request, issued from initData, pull-to-refresh and reTry alike, fills
 * both adapters at once, so load-more is switched off. On success the refresh indicator stops and
 * the content is shown; on failure the error state is shown instead.
 */
package com.crm.sankeshop.ui.wenda;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.WenDaHttpService;
import com.crm.sankeshop.base.BaseFragment2;
import com.crm.sankeshop.bean.wenda.WenDaHomeWrap;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.wenda.adapter.WenDaUserAdapter;
import com.crm.sankeshop.ui.wenda.adapter.WenListAdapter;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.SpaceHorDivider;
import com.crm.sankeshop.widget.decoration.SpacesItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class WenDaHomeFragment extends BaseFragment2 {

    public static final String TAG = "WenDaHomeFragment";

    private SmartRefreshLayout refreshLayout;
    private RecyclerView rv;
    private WenListAdapter wenListAdapter;

    /**
     * Inflated without a parent and added as the question adapter's header, so the expert row
     * scrolls together with the questions.
     */
    private View headLayout;
    private RecyclerView rvWenDaUser;
    /**
     * Footer card for the expert row, kept as a field so the same view is reused on every refresh
     * rather than inflated again.
     */
    private View userMoreView;

    private WenDaUserAdapter wenDaUserAdapter;

    public static Fragment newInstance() {
        return new WenDaHomeFragment();
    }

    private LinearLayout llMore;

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        rv = findViewById(R.id.rv);

        headLayout = View.inflate(mContext, R.layout.wenda_home_head_layout, null);
        rvWenDaUser = headLayout.findViewById(R.id.rvWenDaUser);
        llMore = headLayout.findViewById(R.id.llMore);
        userMoreView = View.inflate(mContext, R.layout.wenda_user_rv_more, null);

        // The home request returns everything in one response, so only pull-to-refresh is offered.
        refreshLayout.setEnableLoadMore(false);
        setLoadSir(refreshLayout);


        rv.setLayoutManager(new LinearLayoutManager(mContext));
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(mContext, 1, 1, 0);
        // Transparent 10dp gaps between question cards.
        spacesItemDecoration.setParam(ResUtils.getColor(R.color.transparent), ResUtils.getDimen(R.dimen.app_dp_10), 0, 0);
        rv.addItemDecoration(spacesItemDecoration);

        wenListAdapter = new WenListAdapter();
        rv.setAdapter(wenListAdapter);

        wenListAdapter.addHeaderView(headLayout);

        rvWenDaUser.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Horizontal 10dp spacing between expert cards in the header row.
        rvWenDaUser.addItemDecoration(new SpaceHorDivider(ResUtils.getDimen(R.dimen.app_dp_10)));
        wenDaUserAdapter = new WenDaUserAdapter();
        rvWenDaUser.setAdapter(wenDaUserAdapter);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initEvent() {
        userMoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                WenDaExpertUserListActivity.launch(mContext);
            }
        });
        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                WenListActivity.launch(mContext);

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    public void getData() {
        WenDaHttpService.queryHomeList(mContext, new HttpCallback<WenDaHomeWrap>() {
            @Override
            public void onSuccess(WenDaHomeWrap data) {
                wenDaUserAdapter.setNewData(data.expertUserList);

                // The "more" footer is set only when at least one expert came back; an empty or
                // null list removes it, so the row never shows a lone "more" card.
                if (data.expertUserList != null && data.expertUserList.size() > 0) {
                    wenDaUserAdapter.setFooterView(userMoreView);
                    LinearLayout footerLayout = wenDaUserAdapter.getFooterLayout();
                    // The footer container is resized to wrap content so it fits its card inside
                    // the horizontal row.
                    footerLayout.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    footerLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    wenDaUserAdapter.removeAllFooterView();
                }

                wenListAdapter.setNewData(data.questionList);

                // finishRefresh is called on both the success and the error path so the
                // pull-to-refresh indicator never keeps spinning after a request ends.
                refreshLayout.finishRefresh();
                showContent();
            }

            @Override
            public void onError(Throwable e) {
                showError();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void reTry() {
        // Sends the same request as the first load and pull-to-refresh.
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list;
    }
}

/*
 * Lists posts from followed users in a paged list driven by RecyclerContainer. getData fetches
 * each page, and on page 1 it decides whether to show a "no follows" header. Item child clicks
 * open a post's picture or video detail or toggle its favourite state on the server, then update
 * the local row. EventBus events for home-tab taps, login, logout and post changes refresh the
 * list or patch its rows.
 */
package com.crm.sankeshop.ui.community;

import android.view.View;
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
import com.crm.sankeshop.bean.community.DtDetailModel;
import com.crm.sankeshop.event.ClickHomeTabEvent;
import com.crm.sankeshop.event.LoginSuccessEvent;
import com.crm.sankeshop.event.LogoutEvent;
import com.crm.sankeshop.event.ShequDtChangeEvent;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.community.adapter.DtFollowListAdapter;
import com.crm.sankeshop.ui.community.detail.DtDetailPicActivity;
import com.crm.sankeshop.ui.community.detail.DtDetailVideoActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.DataUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关注动态
 */
public class DtFollowRvFragment extends BaseFragment2 implements IPage {

    public static final String TAG = "DtFollowRvFragment";
    private FrameLayout listContainer;
    private RecyclerContainer recyclerContainer;
    /**
     * Header shown above the list when the first record of page 1 is not marked as followed.
     */
    private View layoutNoFollowDt;
    private DtFollowListAdapter mAdapter = new DtFollowListAdapter();

    public static Fragment newInstance() {
        return new DtFollowRvFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_container;
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    @Override
    public void initView() {
        listContainer = (FrameLayout) findViewById(R.id.listContainer);
        layoutNoFollowDt = View.inflate(mContext, R.layout.layout_no_follow_dt, null);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // This is the only place recyclerContainer is assigned, which is why the event handlers
        // below null-check it.
        recyclerContainer = new RecyclerContainer<>(this, this, listContainer);
    }

    @Override
    public void initData() {
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public void initEvent() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeat taps are ignored, which keeps a single tap from opening a page or
                // toggling a favourite twice.
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }

                final DtDetailModel item = mAdapter.getData().get(position);

                switch (view.getId()) {
                    case R.id.ll_root:
                    case R.id.tv_content:
                        // Only videoType 1 opens the video page and 0 opens the picture page. Any
                        // other value does nothing.
                        if (item.videoType == 1) {
                            DtDetailVideoActivity.launch(mContext, item.id);
                        } else if (item.videoType == 0) {
                            DtDetailPicActivity.launch(mContext, item.id);
                        }
                        break;
                    case R.id.ivShare:
                        isLogin();
                        break;
                    case R.id.ivCollect:
                        if (isLogin()) {
                            SheQuHttpService.shouchangDt(mContext, item.id, new DialogCallback<String>(mContext) {
                                @Override
                                public void onSuccess(String data) {
                                    // After the server toggles the favourite, the local flag flips
                                    // between 0 and 1 and the count moves with it. For example,
                                    // flag 0 and count 12 become 1 and 13, and the next toggle
                                    // makes them 0 and 12.
                                    item.myShoucangCount = (item.myShoucangCount == 0) ? 1 : 0;
                                    item.shoucangCount += (item.myShoucangCount != 0) ? 1 : -1;
                                    mAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                        break;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickHomeTabEvent(ClickHomeTabEvent event) {
        // Only the visible instance reacts: it scrolls to the top and starts a pull-to-refresh.
        if (isResumed()) {
            recyclerContainer.getDelegate().getRecyclerView().scrollToPosition(0);
            recyclerContainer.getDelegate().getRefreshLayout().autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        // Both login and logout change whose follows are listed, so the list is reloaded from page
        // 1.
        if (recyclerContainer != null)
            recyclerContainer.getDelegate().refresh();
    }

    //登出
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        if (recyclerContainer != null)
            recyclerContainer.getDelegate().refresh();
    }

    //更新动态列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShequDtChangeEvent(ShequDtChangeEvent event) {
        if (mAdapter != null) {
            // The changed post is patched into the loaded rows, and the list redraws only if
            // verifyAndUpdateData returns true.
            if (DataUtils.verifyAndUpdateData(mAdapter.getData(), event.changeDtDetailModel)) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Adds 10dp of vertical spacing between post cards.
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_10));
    }

    @Override
    public void getData(final int pageIndex) {
        SheQuHttpService.queryFollowDtList(mContext, pageIndex, new HttpCallback<PageRsp<DtDetailModel>>() {
            @Override
            public void onSuccess(PageRsp<DtDetailModel> data) {
                // The header is decided only on page 1, from the first record's isFocusOn flag. A
                // value of 1 removes the header, and any other value shows the no-follow header.
                // An empty or null page also removes it.
                if (pageIndex == 1) {
                    if (data.records != null && data.records.size() > 0) {
                        if (data.records.get(0).isFocusOn == 1) {
                            mAdapter.removeAllHeaderView();
                        } else {
                            mAdapter.removeAllHeaderView();
                            mAdapter.addHeaderView(layoutNoFollowDt);
                        }
                    } else {
                        mAdapter.removeAllHeaderView();
                    }
                }
                // Every page's records go to the container, which decides whether to replace or
                // append them.
                recyclerContainer.getDelegate().handleData(data.records);
            }

            @Override
            public void onError(Throwable e) {
                recyclerContainer.getDelegate().handleError();
            }
        });

    }

}

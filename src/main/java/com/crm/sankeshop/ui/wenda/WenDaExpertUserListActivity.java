/*
 * Screen listing expert users page by page. It hands itself to RecyclerContainer as the IPage,
 * supplying the adapter, a 10dp vertical divider and getData. getData queries expert users with an
 * empty keyword and passes the records or the error to the container's delegate. initData starts
 * the first load through refresh, and EventBus handlers reload after login and patch follow state
 * in place.
 */
package com.crm.sankeshop.ui.wenda;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.WenDaHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.user.SheQuUser;
import com.crm.sankeshop.event.LoginSuccessEvent;
import com.crm.sankeshop.event.ShequUserFollowChangeEvent;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.wenda.adapter.ExpertUserListAdapter;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.DataUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.EasyTitleBar;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc: 达人榜
 */
public class WenDaExpertUserListActivity extends BaseActivity2 implements IPage {

    private EasyTitleBar titleBar;
    private FrameLayout listContainer;
    private RecyclerContainer recyclerContainer;
    /**
     * Created with the field, so createAdapter and the follow-change handler both use this same
     * instance.
     */
    private ExpertUserListAdapter mAdapter = new ExpertUserListAdapter();

    public static void launch(Context context) {
        Intent intent = new Intent(context, WenDaExpertUserListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        titleBar = (EasyTitleBar) findViewById(R.id.titleBar);
        listContainer = (FrameLayout) findViewById(R.id.listContainer);
        // Later steps reach the list only through this container's delegate, so it has to exist
        // before initData calls refresh.
        recyclerContainer = new RecyclerContainer<>(mContext, this, listContainer);
        int padding = ResUtils.getDimen(R.dimen.app_dp_11);
        // Equal padding on all sides shrinks the icon inside its touch area.
        titleBar.getRightImgView().setPadding(padding, padding, padding, padding);
    }

    @Override
    public void initEvent() {
        titleBar.getRightImgView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a rapid second tap so the search screen is not opened twice.
                if (ClickHelper.isFastDoubleClick()) return;
                WenDaExpertUserSearchActivity.launch(mContext);
            }
        });
    }

    @Override
    public void initData() {
        recyclerContainer.getDelegate().refresh();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_10));
    }

    @Override
    public void getData(int pageIndex) {
        // An empty keyword is sent here, while the search screen sends the same query with the
        // user's text.
        WenDaHttpService.queryExpertUser(mContext, "", pageIndex, new HttpCallback<PageRsp<SheQuUser>>() {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent loginSuccessEvent) {
        // Guards against an event arriving before initView has built the container.
        if (recyclerContainer != null) {
            recyclerContainer.getDelegate().refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShequUserFollowChangeEvent(ShequUserFollowChangeEvent event) {
        // The whole list is redrawn only when verifyAndUpdateShequUser returns true for the
        // adapter's current data and this event.
        if (mAdapter != null && DataUtils.verifyAndUpdateShequUser(mAdapter.getData(), event)) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wen_da_expert_user_list;
    }

    @Override
    protected boolean isUseEvent() {
        // Returning true opts this screen into the base class's event handling, which the
        // @Subscribe methods need.
        return true;
    }
}

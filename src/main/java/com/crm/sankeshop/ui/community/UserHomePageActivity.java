/*
 * Shows one community user's profile header and a paged list of that user's posts, using the user
 * id passed in the launch intent. initData sets up the empty view, the list container and the load
 * state, then getData looks up the user. Only when that lookup returns a non-null user is the
 * header filled and the list refreshed. The container is given this activity as its IPage, and
 * getData(int) answers each page request by feeding the records or the error back to the
 * container's delegate. The same adapter instance serves the container and onChangeEvent, which
 * refreshes or patches rows when a post changes elsewhere.
 */
package com.crm.sankeshop.ui.community;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.community.DtDetailModel;
import com.crm.sankeshop.bean.user.SheQuUser;
import com.crm.sankeshop.databinding.ActivityUserHomePageBinding;
import com.crm.sankeshop.event.ShequDtChangeEvent;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.community.adapter.DtListNewAdapter;
import com.crm.sankeshop.utils.ColorUtils;
import com.crm.sankeshop.utils.DataUtils;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.MetricsUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.google.android.material.appbar.AppBarLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserHomePageActivity extends BaseBindingActivity<ActivityUserHomePageBinding> implements IPage<DtDetailModel> {

    /**
     * The extra key must match the one read in initData, or targetUserId ends up null.
     */
    public static void launch(Context context, String targetUserId) {
        Intent intent = new Intent(context, UserHomePageActivity.class);
        intent.putExtra("targetUserId", targetUserId);
        context.startActivity(intent);
    }

    /**
     * Read once in initData and reused by both the profile request and every page request.
     */
    private String targetUserId;

    @Override
    public void initData() {
        targetUserId = getIntent().getStringExtra("targetUserId");
        compatStatusBar(false);
        transparentStatusBar();
        MetricsUtils.compatTitlePadding(mContext, binding.clTitle);
        // The empty view is attached before the container is created, so the adapter already has
        // it when the first page arrives.
        View emptyView = View.inflate(mContext, R.layout.recyclerview_empty_layout, null);
        ((TextView) emptyView.findViewById(R.id.tipTv)).setText("-暂无相关发布-");
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResUtils.getDimen(R.dimen.app_dp_600)));
        adapter.setEmptyView(emptyView);
        // This activity is passed in as the page source, so the container's loads come back
        // through getData(int) and createAdapter.
        recyclerContainer = new RecyclerContainer<>(mContext, this, binding.listContainer, false, true, true);
        // The load state is bound to the root layout; showContent and showError in getData switch
        // between its states.
        setLoadSir(binding.clRoot);
        // Posts are not requested here; the list refresh waits until the user lookup succeeds.
        getData();
    }

    private void getData() {
        UserHttpService.queryUserDetail(mContext, targetUserId, new HttpCallback<SheQuUser>() {
            @Override
            public void onSuccess(SheQuUser data) {
                // A null user is treated as nonexistent, so the screen shows a toast and closes
                // without loading any posts.
                if (data!=null){
                    showContent();
                    GlideManage.loadHead(binding.ivUserHead,data.img);
                    binding.tvName.setText(data.name);
                    // This is the only place the first page is requested, so the header is always
                    // filled before posts load.
                    recyclerContainer.getDelegate().refresh();
                }else {
                    ToastUtils.show("该用户不存在");
                    finish();
                }

            }

            @Override
            public void onError(Throwable t) {
                // Shows the error state; reTry then repeats the user lookup.
                showError();
            }
        });
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    /**
     * Assigned in initData. The profile callback and onChangeEvent both go through its delegate.
     */
    private RecyclerContainer recyclerContainer;
    /**
     * Created at field initialisation, so it exists before initData attaches the empty view and
     * before the container asks createAdapter for it.
     */
    private DtListNewAdapter adapter = new DtListNewAdapter();

    @Override
    public BaseQuickAdapter<DtDetailModel, BaseViewHolder> createAdapter() {
        return adapter;
    }



    @Override
    public void getData(int pageIndex) {
        SheQuHttpService.queryDtListForUser(mContext, targetUserId, 0,pageIndex, new HttpCallback<PageRsp<DtDetailModel>>() {
            @Override
            public void onSuccess(PageRsp<DtDetailModel> data) {
                // Only the records of the page response are handed on to the delegate.
                recyclerContainer.getDelegate().handleData(data.records);
            }

            @Override
            public void onError(Throwable t) {
                recyclerContainer.getDelegate().handleError();
            }
        });
    }

    @Override
    public void reTry() {
        // Retries the whole sequence, user lookup first, rather than only the list.
        getData();
    }

    @Override
    public void initEvent() {
        binding.ivBack.setOnClickListener(v->finish());
        binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 down to minus the total scroll range. With a range of
                // 600 and an offset of -300, f2 is 0.5, so the toolbar is color333 at half alpha.
                // At 0 it is fully transparent, and it is opaque when fully collapsed.
                float f1 = Math.abs(verticalOffset * (1.0f));
                float f2 = f1 / appBarLayout.getTotalScrollRange();
                binding.toolbar.setBackgroundColor(ColorUtils.changeAlpha(ResUtils.getColor(R.color.color333), f2));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_home_page;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeEvent(ShequDtChangeEvent event) {
        // A deletion reloads the list from the first page so the removed post disappears. Any
        // other change only redraws when verifyAndUpdateData reports that it updated an entry in
        // the adapter's data.
        if (event.isDel){
            recyclerContainer.getDelegate().refresh();
        }else {
            if (adapter!=null && (DataUtils.verifyAndUpdateData(adapter.getData(), event.changeDtDetailModel))){
                adapter.notifyDataSetChanged();
            }
        }
    }
}

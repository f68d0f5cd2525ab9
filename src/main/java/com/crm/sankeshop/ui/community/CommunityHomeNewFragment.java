/*
 * Shows the community home screen, where a header holds the user's joined groups and suggested
 * groups to join, and the list below holds posts. getHomeData loads both group lists into the
 * header. It then either fetches the first page of posts through getDtData or, when no group is
 * joined, ends the list empty. RecyclerContainer drives paging and refresh by calling back into
 * getData, where page 1 reloads the whole home payload and later pages fetch only posts. EventBus
 * events for login, logout, new or changed posts and server URL changes start a refresh or patch
 * the loaded rows.
 */
package com.crm.sankeshop.ui.community;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.base.BaseBindingFragment;
import com.crm.sankeshop.base.page.IPage;
import com.crm.sankeshop.base.page.RecyclerContainer;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.community.CommunityHomeData;
import com.crm.sankeshop.bean.community.DtDetailModel;
import com.crm.sankeshop.bean.community.DtGroupBean;
import com.crm.sankeshop.databinding.FragmentCommunityHomeNewBinding;
import com.crm.sankeshop.databinding.FragmentCommunityHomeNewHeadBinding;
import com.crm.sankeshop.event.LoginSuccessEvent;
import com.crm.sankeshop.event.LogoutEvent;
import com.crm.sankeshop.event.ShequDtChangeEvent;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.bean.ServerUrlBean;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.AppCache;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.community.adapter.DtListNewAdapter;
import com.crm.sankeshop.ui.community.dialog.FirstTipDialog;
import com.crm.sankeshop.ui.community.dialog.SelectDtGroupDialog;
import com.crm.sankeshop.ui.community.group.adapter.DtGroupAdapter;
import com.crm.sankeshop.ui.community.group.detail.DtGroupDetailActivity;
import com.crm.sankeshop.ui.community.group.list.DtGroupSearchActivity;
import com.crm.sankeshop.ui.community.group.list.MyDtGroupActivity;
import com.crm.sankeshop.ui.community.publish.PublishDtActivity;
import com.crm.sankeshop.utils.DataUtils;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.MetricsUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.decoration.SpaceHorDivider;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 社区 新页面
 */
public class CommunityHomeNewFragment extends BaseBindingFragment<FragmentCommunityHomeNewBinding>
        implements IPage<DtDetailModel> {

    /**
     * Fragment-manager tag that newInstance looks up to reuse an existing instance.
     */
    public static final String TAG = "CommunityHomeNewFragment";

    private RecyclerContainer recyclerContainer;
    /**
     * Header list of groups the user has not joined, shown in the vertical rvNotJoin.
     */
    private DtGroupAdapter notJoinGroupAdapter = new DtGroupAdapter();
    /**
     * Header strip of joined groups, capped at five items plus a "more" footer by getHomeData.
     */
    private JoinGroupAdapter joinGroupAdapter = new JoinGroupAdapter();
    private FragmentCommunityHomeNewHeadBinding headBinding;
    /**
     * Footer appended to the joined-group strip when five or more groups come back; it opens the
     * user's group list.
     */
    private View groupMoreView;

    private DtListNewAdapter dtListAdapter = new DtListNewAdapter();

    /**
     * Returns the fragment already registered under TAG, if any, so the same instance is reused.
     * Any exception from the lookup is swallowed and a new instance is returned instead.
     */
    public static Fragment newInstance(FragmentManager fragmentManager) {
        CommunityHomeNewFragment fragment = null;
        try {
            fragment = (CommunityHomeNewFragment) fragmentManager.findFragmentByTag(TAG);
        } catch (Exception e) {
        }
        if (fragment == null) {
            return new CommunityHomeNewFragment();
        }
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community_home_new;
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    @Override
    public void initView() {
        MetricsUtils.compatTitlePadding(mContext, binding.clTitle);

        // Inflated once here and reused as the footer on every reload, so getHomeData must detach
        // it before setting it again.
        groupMoreView = View.inflate(mContext, R.layout.dt_group_home_rv_more, null);

        headBinding = FragmentCommunityHomeNewHeadBinding.inflate(LayoutInflater.from(mContext), null, false);
        headBinding.rvMyGroup.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        headBinding.rvMyGroup.addItemDecoration(new SpaceHorDivider(ResUtils.getDimen(R.dimen.app_dp_14)));
        headBinding.rvMyGroup.setAdapter(joinGroupAdapter);
        headBinding.rvNotJoin.setLayoutManager(new LinearLayoutManager(mContext));
        headBinding.rvNotJoin.addItemDecoration(new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_30)));
        headBinding.rvNotJoin.setAdapter(notJoinGroupAdapter);

        // The header must be attached to dtListAdapter before RecyclerContainer is built, because
        // the container gets this same adapter through createAdapter.
        dtListAdapter.setHeaderView(headBinding.getRoot());
        recyclerContainer = new RecyclerContainer<>(this, this, binding.listContainer, true, true, true);

        // The home data is requested directly here instead of through the container, so the header
        // fills on first show.
        getHomeData();

        // The dialog is shown on every view creation while the stored flag is false; nothing in
        // this class writes the flag.
        if (!AppCache.getInstance().getBoolean("COMMUNITY_FIRST_TIP", false)) {//首次显示提示
            FirstTipDialog dialog = new FirstTipDialog(mContext);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return dtListAdapter;
    }

    @Override
    public void initEvent() {
        // Only a logged-in user gets past isLogin(); for everyone else each handler here does
        // nothing further.
        groupMoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    MyDtGroupActivity.launch(mContext);
                }
            }
        });

        //发布动态
        binding.ivDtCreate.setOnClickListener(view -> {
            if (isLogin()) {
                SelectDtGroupDialog dialog = new SelectDtGroupDialog(mContext);
                dialog.setSelectListener(new SelectDtGroupDialog.OnSelectListener() {
                    @Override
                    public void onSelect(DtGroupBean selectDtGroupBean) {
                        PublishDtActivity.launch(mContext, selectDtGroupBean, true);
                    }
                });
                dialog.show();
            }
        });

        //我的群组
        binding.ivGroup.setOnClickListener(view -> {
            if (isLogin()) {
                MyDtGroupActivity.launch(mContext);
            }
        });
        //搜索群组
        binding.ivSearch.setOnClickListener(view -> {
            if (isLogin()) {
                DtGroupSearchActivity.launch(mContext);
            }
        });

        headBinding.llMore.setOnClickListener(view -> {
            if (isLogin()) {
                DtGroupSearchActivity.launch(mContext);
            }
        });
    }

    /**
     * Reloads both header group lists for the current uid. When the user has joined groups it also
     * chains the first page of posts, and otherwise it ends the post list empty.
     */
    public void getHomeData() {
        SimpleRequest.get("healthy/api/v1/home/getAssociationHomePage")
                .with(this)
                .put("uid", UserCache.getInstance().getUserId())
                .execute(new HttpCallback<CommunityHomeData>() {
                    @Override
                    public void onSuccess(CommunityHomeData data) {
                        // Clears any footer from an earlier load so repeated refreshes never stack
                        // the "more" view.
                        joinGroupAdapter.removeAllFooterView();
                        List<DtGroupBean> list;
                        // Exactly five or more joined groups triggers the footer. For example, 7
                        // groups show the first 5 plus "more", 5 groups show all 5 plus "more",
                        // and 4 groups show 4 with no footer.
                        if (data.joinList != null && data.joinList.size() >= 5) {
                            joinGroupAdapter.setFooterView(groupMoreView);
                            LinearLayout footerLayout = joinGroupAdapter.getFooterLayout();
                            // The adapter's footer wrapper is resized to wrap content so the
                            // footer sits as one item in the horizontal strip.
                            footerLayout.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            footerLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            // subList returns a view of the first five elements backed by
                            // data.joinList, not a copy.
                            list = data.joinList.subList(0, 5);
                        } else {
                            list = data.joinList;
                        }
                        joinGroupAdapter.setNewData(list);

                        if (data.notJoinList != null) {
                            for (DtGroupBean bean : data.notJoinList) {
                                if (bean.members != null) {
                                    // Each suggested group's member list is reversed in place
                                    // before display.
                                    Collections.reverse(bean.members);
                                }
                            }
                        }
                        notJoinGroupAdapter.setNewData(data.notJoinList);

                        // A non-empty joinList shows the "my groups" box and loads the first page
                        // of posts. A null or empty joinList shows the find-groups box and hands
                        // the container null, which ends the post list.
                        if (data.joinList != null && data.joinList.size() > 0) {
                            headBinding.llMyGroupBox.setVisibility(View.VISIBLE);
                            headBinding.llFindBox.setVisibility(View.GONE);
                            getDtData(1);
                        } else {
                            headBinding.llMyGroupBox.setVisibility(View.GONE);
                            headBinding.llFindBox.setVisibility(View.VISIBLE);
                            recyclerContainer.getDelegate().handleData(null);
                        }

                        // These run right away on success, even while the getDtData(1) request
                        // started above is still pending.
                        recyclerContainer.getDelegate().showContent();
                        recyclerContainer.getDelegate().onFinishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        recyclerContainer.getDelegate().showError();
                        recyclerContainer.getDelegate().onFinishRefresh();
                    }
                });
    }

    @Override
    public void reTry() {
        // Routed through getData(1), so a retry reloads the whole home payload.
        getData(1);
    }

    @Override
    public void getData(int pageIndex) {
        // Page 1 means a full refresh of header and posts, while later pages append only posts.
        if (pageIndex == 1) {
            getHomeData();
        } else {
            getDtData(pageIndex);
        }
    }

    /**
     * Fetches one page of posts for the main list. A logged-out user gets an empty result without
     * a request.
     */
    private void getDtData(int pageIndex) {
        if (UserCache.getInstance().isLogin()) {
            SheQuHttpService.queryDtListForTopic(mContext, "", 1, pageIndex, new HttpCallback<PageRsp<DtDetailModel>>() {
                @Override
                public void onSuccess(PageRsp<DtDetailModel> data) {
                    recyclerContainer.getDelegate().handleData(data.records);
                    // When the first page is empty, the find-groups box is shown next to the "my
                    // groups" box so the user sees suggestions.
                    if (pageIndex == 1 && data.records.size() == 0) {
                        headBinding.llFindBox.setVisibility(View.VISIBLE);
                    }
                    recyclerContainer.getDelegate().showContent();
                }

                @Override
                public void onError(Throwable e) {
                    recyclerContainer.getDelegate().handleError();
                }
            });
        } else {
            recyclerContainer.getDelegate().handleData(null);
            recyclerContainer.getDelegate().showContent();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        // A login changes the uid sent with the home request, so the whole screen refreshes.
        recyclerContainer.getDelegate().refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        // The current posts are cleared before refresh so the logged-out user does not see the
        // previous account's rows.
        recyclerContainer.getDelegate().handleData(null);
        recyclerContainer.getDelegate().showContent();
        recyclerContainer.getDelegate().refresh();
    }

    //添加动态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(DtDetailModel event) {
        recyclerContainer.getDelegate().refresh();
    }

    //删除或更新动态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeEvent(ShequDtChangeEvent event) {
        // A deleted post is removed by a full refresh. An edited post is patched in the loaded
        // rows, and the list is redrawn only if verifyAndUpdateData reports a change.
        if (event.isDel) {
            recyclerContainer.getDelegate().refresh();
        } else {
            if (dtListAdapter != null) {
                if (DataUtils.verifyAndUpdateData(dtListAdapter.getData(), event.changeDtDetailModel)) {
                    dtListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUrlChangeEvent(ServerUrlBean event) {
        // A server URL change reloads the home data from the new address.
        getHomeData();
    }

    //加入群组列表
    private static class JoinGroupAdapter extends BaseQuickAdapter<DtGroupBean, BaseViewHolder> {

        public JoinGroupAdapter() {
            super(R.layout.dt_group_home_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, DtGroupBean item) {
            ImageView iv = helper.getView(R.id.iv);
            TextView tvName = helper.getView(R.id.tvName);
            View dot = helper.getView(R.id.stvDot);

            GlideManage.load(iv, item.url);
            tvName.setText(item.name);
            // The dot is shown only when newVideoCount is above zero.
            dot.setVisibility(item.newVideoCount > 0 ? View.VISIBLE : View.GONE);

            helper.itemView.setOnClickListener(v -> DtGroupDetailActivity.launch(mContext, item.id));
        }

    }

}

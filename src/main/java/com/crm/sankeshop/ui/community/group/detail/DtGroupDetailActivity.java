/*
 * Shows one community group's detail page. initView and initData set up the header, the member
 * strip and a two-tab pager. getData then fetches the group by id into dtGroupBean, and showUi
 * renders it. The click handlers share that bean: the join button sends a join request and redraws
 * from its reply, while the edit and publish buttons pass the id or bean to other screens. Login,
 * group-change and post events each re-run getData, so the header is refreshed whenever one of
 * them arrives.
 */
package com.crm.sankeshop.ui.community.group.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.Glide;
import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.community.DtDetailModel;
import com.crm.sankeshop.bean.community.DtGroupBean;
import com.crm.sankeshop.databinding.ActivityDtGroupDetailBinding;
import com.crm.sankeshop.event.LoginSuccessEvent;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.community.DtListFragment;
import com.crm.sankeshop.ui.community.adapter.OverlapUserAdapter;
import com.crm.sankeshop.ui.community.group.manager.DtGroupEditActivity;
import com.crm.sankeshop.ui.community.publish.PublishDtActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.ColorUtils;
import com.crm.sankeshop.utils.MetricsUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DtGroupDetailActivity extends BaseBindingActivity<ActivityDtGroupDetailBinding> implements View.OnClickListener {

    /**
     * Tab titles; the list's size sets the pager's page count, so adding a title here adds a page.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    private FragmentStateAdapter mAdapter;
    private String dtGroupId;
    OverlapUserAdapter userAdapter = new OverlapUserAdapter();
    /**
     * Null until the first successful fetch. Each later fetch or join reply replaces it rather
     * than merging into it.
     */
    private DtGroupBean dtGroupBean;

    /**
     * Returns without starting anything when StringUtils.isZeroBlank rejects the id, so the screen
     * is never opened without a usable group id.
     */
    public static void launch(Context activity, String dtGroupId) {
        if (StringUtils.isZeroBlank(dtGroupId)) {
            return;
        }
        Intent intent = new Intent(activity, DtGroupDetailActivity.class);
        intent.putExtra("dtGroupId", dtGroupId);
        activity.startActivity(intent);
    }


    @Override
    public void initView() {
        compatStatusBar(false);
        transparentStatusBar();
        MetricsUtils.compatTitlePadding(mContext, binding.clTitle);
        // Hidden until showUi confirms the logged-in user is the group's creator.
        binding.ivDot.setVisibility(View.GONE);
        userAdapter.bindRv(binding.rvMember);

        // Ties the loading, error and retry views to the root layout; reTry below is the retry
        // hook and re-runs getData.
        setLoadSir(binding.clRoot);
    }

    @Override
    public void initData() {
        // Read before the adapter is built, because createFragment captures dtGroupId when each
        // page is created.
        dtGroupId = getIntent().getStringExtra("dtGroupId");
        mTitleDataList.add("热门");
        mTitleDataList.add("最新");

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                UiUtils.updateTabView1(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                UiUtils.updateTabView1(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mAdapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // The page position is passed on to DtListFragment: 0 for the first title, 1 for
                // the second.
                return DtListFragment.newInstance(dtGroupId, position);
            }

            @Override
            public int getItemCount() {
                return mTitleDataList.size();
            }
        };
        binding.viewPager2.setAdapter(mAdapter);
        //绑定tab
        new TabLayoutMediator(binding.tabLayout, binding.viewPager2, true, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(mTitleDataList.get(position));
                // The custom view replaces the default tab view. The selection listener above
                // restyles it through updateTabView1 when the selection changes.
                tab.setCustomView(UiUtils.getTabView1(mContext, mTitleDataList.get(position),
                        ResUtils.getDimen(R.dimen.sp_14), ResUtils.getDimen(R.dimen.sp_14),
                        ResUtils.getColor(R.color.black), ResUtils.getColor(R.color.black), true, true));
            }
        }).attach();
        // Opens on the second tab, index 1, without a scroll animation.
        binding.viewPager2.setCurrentItem(1,false);

        getData();
    }

    /**
     * Requests the group by dtGroupId. A null reply shows a toast and closes the screen. An
     * enablingStatus of 0 shows a toast and closes before anything is drawn. Otherwise the bean is
     * stored, drawn and the content view shown.
     */
    public void getData() {
        SimpleRequest.get("healthy/plat/association/get")
                .with(this)
                .put("id", dtGroupId)
                .execute(new HttpCallback<DtGroupBean>() {
                    @Override
                    public void onSuccess(DtGroupBean data) {
                        if (data != null) {
                            dtGroupBean = data;
                            if(dtGroupBean.enablingStatus==0){
                                ToastUtils.show("社群已停用，暂时不可查看");
                                finish();
                                return;
                            }
                            if (dtGroupBean.members != null) {
                                // Reverses the member list in place before it reaches the overlap
                                // adapter. Every fetch returns a fresh list, so repeated refreshes
                                // reverse only once per list.
                                Collections.reverse(dtGroupBean.members);
                            }
                            showUi();
                            showContent();
                        } else {
                            ToastUtils.show("社群不存在");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the error page only if nothing has loaded yet. A failed refresh
                        // leaves the page already on screen untouched.
                        if (dtGroupBean == null) {
                            showError();
                        }
                    }
                });
    }

    @Override
    public void reTry() {
        getData();
    }

    @Override
    public void initEvent() {
        binding.ivBack.setOnClickListener(this);
        binding.ivDot.setOnClickListener(this);
        binding.tvFollow.setOnClickListener(this);
        binding.ivDtCreate.setOnClickListener(this);

        binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Toolbar alpha is the scrolled fraction of the app bar, abs(verticalOffset) /
                // totalScrollRange. With an offset of -150 and a range of 300 the alpha is 0.5;
                // fully collapsed gives 1, fully expanded gives 0.
                binding.toolbar.setBackgroundColor(ColorUtils.changeAlpha(ResUtils.getColor(R.color.color333), Math.abs(verticalOffset * 1f) / (appBarLayout.getTotalScrollRange())));
            }
        });
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    /**
     * After login the group is fetched again so the creator menu and join state match the new
     * user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        getData();
    }

    /**
     * Any DtGroupBean posted on the event bus reloads this group, whichever group the event
     * describes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDtGroupChange(DtGroupBean event) {
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(DtDetailModel event) {
        getData();
    }

    @Override
    public void onClick(View v) {
        // Drops taps that ClickHelper treats as a fast repeat, so a double tap cannot, for
        // example, send the join request twice.
        if (ClickHelper.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()){
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivDot:
                if(isLogin()){
                    DtGroupEditActivity.launch(mContext, dtGroupId);
                }
                break;
            case R.id.ivDtCreate:
                if(isLogin()){
                    PublishDtActivity.launch(mContext, dtGroupBean, false);
                }
                break;
            case R.id.tvFollow:
                // A join request is sent only when joinStatus is 2. For any other value the tap
                // does nothing, and a logged-out tap goes no further than isLogin.
                if(isLogin()&& dtGroupBean.joinStatus==2){
                    SimpleRequest.get("healthy/plat/associationMember/join")
                            .with(mContext)
                            .put("id", dtGroupBean.id)
                            .execute(new DialogCallback<DtGroupBean>(mContext) {
                                @Override
                                public void onSuccess(DtGroupBean data) {
                                    if (data != null) {
                                        dtGroupBean = data;
                                        // The reply's joinStatus picks the message: 1 means
                                        // joined, 0 means waiting for approval. Any other value
                                        // shows no toast but still redraws.
                                        if(dtGroupBean.joinStatus==1){
                                            ToastUtils.show("已加入社群");
                                        }else if(dtGroupBean.joinStatus==0){
                                            ToastUtils.show("该社群已开启审核，审核通过后可加入社群");
                                        }
                                        showUi();
                                    } else {
                                        // A null join reply triggers a full reload instead of
                                        // keeping the old bean.
                                        getData();
                                    }
                                }
                            });
                }
                break;
        }
    }


    /**
     * Does nothing while dtGroupBean is null. The member count is shown as the number followed by
     * a suffix, so 12 becomes "12位成员".
     */
    private void showUi() {
        if (dtGroupBean != null) {
            binding.tvName.setText(dtGroupBean.name);
            binding.tvMemberCount.setText(dtGroupBean.memberCount + "位成员");
            userAdapter.setNewData(dtGroupBean.members);

            Glide.with(mContext)
                    .load(dtGroupBean.url)
                    .into(binding.ivBg);

            // Logged-out users always see the red join button and no publish button, whatever
            // joinStatus says.
            if (UserCache.getInstance().isLogin()) {
                if (TextUtils.equals(UserCache.getInstance().getUserId(), dtGroupBean.createId)) {
                    binding.ivDot.setVisibility(View.VISIBLE);
                } else {
                    binding.ivDot.setVisibility(View.GONE);
                }


                // joinStatus 1 shows the publish button and a grey button. 0 hides publishing and
                // shows blue. Every other value falls through to the red join button.
                if (dtGroupBean.joinStatus == 1) {
                    binding.ivDtCreate.setVisibility(View.VISIBLE);
                    binding.tvFollow.setSolid(ResUtils.getColor(R.color.color999));
                    binding.tvFollow.setText("已加入");
                } else if (dtGroupBean.joinStatus == 0) {
                    binding.ivDtCreate.setVisibility(View.GONE);
                    binding.tvFollow.setSolid(ResUtils.getColor(R.color.blue));
                    binding.tvFollow.setText("审核中");
                } else {
                    binding.ivDtCreate.setVisibility(View.GONE);
                    binding.tvFollow.setSolid(ResUtils.getColor(R.color.red));
                    binding.tvFollow.setText("加入");
                }
            } else {
                binding.ivDtCreate.setVisibility(View.GONE);
                binding.tvFollow.setSolid(ResUtils.getColor(R.color.red));
                binding.tvFollow.setText("加入");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dt_group_detail;
    }
}

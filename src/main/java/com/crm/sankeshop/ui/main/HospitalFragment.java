/*
 * Builds the hospital tab: a banner, a row of category tabs with a consultation article list
 * beneath them, and one of three consultation-entry layouts. getHomeData fills the banner and
 * rebuilds the tabs from one response. Adding the tabs selects the first one, and selecting a tab
 * calls getZiXunData for that category. getConfigData separately decides which entry layout is
 * visible. Pull-to-refresh reruns both requests, while retry and the server-URL event rerun only
 * getHomeData. mTitleDataList must keep the same order as the tabs, because the selection listener
 * maps a tab position straight to an entry in it.
 */
package com.crm.sankeshop.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.base.BaseBindingFragment;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.comm.BannerModel;
import com.crm.sankeshop.bean.community.ZiXunModel;
import com.crm.sankeshop.bean.hospital.HospHomeBean;
import com.crm.sankeshop.bean.shop.AuxiliaryModel;
import com.crm.sankeshop.databinding.FragmentHospitalBinding;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.bean.ServerUrlBean;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.hospital.consultation.AddConsultationActivity;
import com.crm.sankeshop.ui.hospital.zixun.ZiXunActivity;
import com.crm.sankeshop.ui.hospital.zixun.ZiXunListAdapter;
import com.crm.sankeshop.ui.main.adapter.HomeBannerAdapter;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.MetricsUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.widget.decoration.SpaceVerDivider;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 医院
 */
public class HospitalFragment extends BaseBindingFragment<FragmentHospitalBinding> {

    /**
     * newInstance looks the fragment up by this tag. It equals the class's simple name, which is
     * the tag MainActivity gives the fragment when adding it, so the lookup finds an instance the
     * FragmentManager restored.
     */
    public static final String TAG = "HospitalFragment";
    /**
     * Category entries parallel to the tabs, index for index. After a successful getHomeData the
     * first entry is the local placeholder, and server categories follow it.
     */
    private List<AuxiliaryModel> mTitleDataList = new ArrayList<>();
    private HomeBannerAdapter bannerAdapter;
    private List<BannerModel> bannerList = new ArrayList<>();
    /**
     * Created with the fragment so it can be attached to the list in initView before any data
     * arrives.
     */
    ZiXunListAdapter ziXunListAdapter = new ZiXunListAdapter();
    /**
     * Rebuilt on each config response. It holds only entries whose note is "1" and whose number is
     * "1", "2" or "3", in response order.
     */
    private List<AuxiliaryModel> enableList;

    /**
     * Returns the fragment the manager already holds under TAG, or a new one. Any exception from
     * the lookup, such as a ClassCastException if another type holds the tag, is swallowed and
     * treated as not found.
     */
    public static Fragment newInstance(FragmentManager manager) {
        HospitalFragment mFragment = null;
        try {
            mFragment = (HospitalFragment) manager.findFragmentByTag(TAG);
            LogUtils.e("找到了：" + mFragment);
        } catch (Exception e) {
        }
        if (mFragment == null) {
            mFragment = new HospitalFragment();
            LogUtils.e("创建：" + mFragment);
        }
        return mFragment;
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hospital;
    }

    @Override
    public void initView() {
        MetricsUtils.compatTitlePadding(mContext, binding.tvTitle);
        bannerAdapter = new HomeBannerAdapter(bannerList);
        binding.banner.addBannerLifecycleObserver(this).setIndicator(binding.indicator, false);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.addItemDecoration(new SpaceVerDivider(ResUtils.getDimen(R.dimen.app_dp_14)));
        binding.rv.setAdapter(ziXunListAdapter);
        // With load-more off, the list changes only when a tab is selected, including the
        // reselection done by a refresh that rebuilds the tabs.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                UiUtils.updateHomeTabView(tab, true);
                // The tab position indexes mTitleDataList, so the list must be filled before the
                // tabs are added. The placeholder tab passes the id "-1".
                getZiXunData(mTitleDataList.get(tab.getPosition()).id);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                UiUtils.updateHomeTabView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        UiUtils.hideToolTipText(binding.tabLayout);
        setLoadSir(binding.refreshLayout);
        // Home data and entry config are separate requests with no shared state between them, so
        // neither waits for the other.
        getHomeData();
        getConfigData();
    }

    @Override
    public void initEvent() {
        binding.tvMoreZiXun.setOnClickListener(v -> ZiXunActivity.launch(mContext));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getHomeData();
            getConfigData();
        });
    }

    /**
     * On success it refreshes the banner and rebuilds the tabs. On error it keeps showing content
     * if an earlier load already filled the tabs; otherwise it switches to the error state, from
     * which reTry calls this method again.
     */
    public void getHomeData() {
        SimpleRequest.get("healthy/api/v1/home/getSecondHome")
                .with(this)
                .execute(new HttpCallback<HospHomeBean>() {
                    @Override
                    public void onSuccess(HospHomeBean data) {
                        // The refresh is finished on both the success and error paths, so the
                        // pull-to-refresh indicator stops whatever the outcome.
                        binding.refreshLayout.finishRefresh();
                        if (data.bannerList != null && data.bannerList.size() > 0) {
                            binding.bannerBox.setVisibility(View.VISIBLE);
                            binding.banner.setBackground(null);
                            bannerList = data.bannerList;
                            bannerAdapter.setDatas(bannerList);
                            // The adapter is attached only on the first non-empty response. Later
                            // responses replace its data through setDatas instead.
                            if (binding.banner.getAdapter() == null) {
                                binding.banner.setAdapter(bannerAdapter);
                            }
                        } else {
                            // A missing or empty banner list hides the whole banner box.
                            binding.bannerBox.setVisibility(View.GONE);
                        }
                        // Clearing the list and the tabs together keeps positions aligned. The
                        // placeholder is re-added first, so server categories start at position 1.
                        // For example, two server categories give three tabs: the placeholder at 0
                        // and the categories at 1 and 2.
                        mTitleDataList.clear();
                        binding.tabLayout.removeAllTabs();
                        AuxiliaryModel model = new AuxiliaryModel();
                        model.name = "推荐";
                        model.id = "-1";
                        mTitleDataList.add(model);
                        if (data.auxiliaryDataList != null) {
                            mTitleDataList.addAll(data.auxiliaryDataList);
                        }
                        // Only i == 0 is added as selected. That selection fires onTabSelected,
                        // which loads the placeholder's article list.
                        for (int i = 0; i < mTitleDataList.size(); i++) {
                            String name = mTitleDataList.get(i).name;
                            binding.tabLayout.addTab(binding.tabLayout.newTab()
                                    .setCustomView(UiUtils.getHomeTabView(mContext, name,
                                            ResUtils.getDimen(R.dimen.app_dp_16),
                                            ResUtils.getDimen(R.dimen.app_dp_20),
                                            ResUtils.getColor(R.color.black),
                                            ResUtils.getColor(R.color.black), false, true))
                                    , i == 0);
                        }
                        showContent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.refreshLayout.finishRefresh();
                        if (mTitleDataList.size() > 0) {
                            showContent();
                        } else {
                            showError();
                        }
                    }
                });
    }

    /**
     * Replaces the adapter's whole data set with the records returned for the given category id.
     */
    public void getZiXunData(String categoryId) {
        SheQuHttpService.ziXunList(mContext, 1, "", categoryId, new HttpCallback<PageRsp<ZiXunModel>>() {
            @Override
            public void onSuccess(PageRsp<ZiXunModel> data) {
                ziXunListAdapter.setNewData(data.records);
            }
        });
    }

    public void getConfigData() {
        SimpleRequest.get("healthy/api/v1/home/getByTypeKey?bosKey=assist_internet_hospitals")
                .with(this)
                .execute(new HttpCallback<List<AuxiliaryModel>>() {
                    @Override
                    public void onSuccess(List<AuxiliaryModel> data) {
                        //所有的入口都隐藏
                        binding.flIcon3.setVisibility(View.GONE);
                        binding.llIcon2.setVisibility(View.GONE);
                        binding.flIcon1.setVisibility(View.GONE);

                        // A fresh list per response, so entries from an earlier config load never
                        // carry over.
                        enableList = new ArrayList<>();
                        if (data != null && data.size() > 0) {
                            for (AuxiliaryModel model : data) {
                                // An entry counts only when both conditions hold. Example: numbers
                                // 2, 3 and 1 with notes 1, 0 and 1 leave [2, 1]. That shows the
                                // two-entry layout with picture-text on the left and video on the
                                // right.
                                if ("1".equals(model.note)
                                        && ("1".equals(model.number) || "2".equals(model.number) || "3".equals(model.number))) {
                                    enableList.add(model);
                                }
                            }
                            // The layout is chosen by count, and slots are filled in response
                            // order. With zero matches, or more than three (possible when numbers
                            // repeat), all three layouts stay hidden from the step above.
                            if (enableList.size() == 3) {
                                binding.flIcon3.setVisibility(View.VISIBLE);
                                setIcon3InfoByNumber(enableList.get(0).number, binding.tvOne);
                                setIcon3InfoByNumber(enableList.get(1).number, binding.tvTwo);
                                setIcon3InfoByNumber(enableList.get(2).number, binding.tvThree);
                            } else if (enableList.size() == 2) {
                                binding.llIcon2.setVisibility(View.VISIBLE);
                                setIconInfoByNumber(enableList.get(0).number, binding.clLeft, binding.ivLeft, binding.tvLeft);
                                setIconInfoByNumber(enableList.get(1).number, binding.clRight, binding.ivRight, binding.tvRight);
                            } else if (enableList.size() == 1) {
                                binding.flIcon1.setVisibility(View.VISIBLE);
                                setIconInfoByNumber(enableList.get(0).number, binding.llOneConsult, binding.iv1, binding.tv1);
                            }
                        }
                    }
                });
    }

    /**
     * Sets the top icon, label and click action for one slot of the three-entry layout. Number "2"
     * opens AddConsultationActivity with 2 once isLogin() passes. Numbers "1" and "3" only show a
     * toast. Any other number leaves the view untouched.
     */
    private void setIcon3InfoByNumber(String number, TextView tv) {
        if ("1".equals(number)) {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, ResUtils.getDrawable(R.mipmap.hos_video), null, null);
            tv.setText("视频问诊");
            tv.setOnClickListener(v -> {
                ToastUtils.show("敬请期待");
            });
        } else if ("2".equals(number)) {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, ResUtils.getDrawable(R.mipmap.hos_imgtxt), null, null);
            tv.setText("图文问诊");
            tv.setOnClickListener(v -> {
                if (isLogin()) {
                    AddConsultationActivity.launch(mContext, 2);
                }
            });
        } else if ("3".equals(number)) {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, ResUtils.getDrawable(R.mipmap.hos_phone), null, null);
            tv.setText("电话问诊");
            tv.setOnClickListener(v -> {
                ToastUtils.show("敬请期待");
            });
        }
    }

    /**
     * Uses the same number mapping as setIcon3InfoByNumber, but for the one- and two-entry
     * layouts. It sets the image on a separate ImageView and attaches the click to the container
     * clickView rather than the label.
     */
    private void setIconInfoByNumber(String number, View clickView, ImageView iv, TextView tv) {
        if ("1".equals(number)) {
            iv.setImageResource(R.mipmap.hos_video2);
            tv.setText("视频问诊");
            clickView.setOnClickListener(v -> {
                ToastUtils.show("敬请期待");
            });
        } else if ("2".equals(number)) {
            iv.setImageResource(R.mipmap.hos_imgtxt2);
            tv.setText("图文问诊");
            clickView.setOnClickListener(v -> {
                if (isLogin()) {
                    AddConsultationActivity.launch(mContext, 2);
                }
            });
        } else if ("3".equals(number)) {
            iv.setImageResource(R.mipmap.hos_phone2);
            tv.setText("电话问诊");
            clickView.setOnClickListener(v -> {
                ToastUtils.show("敬请期待");
            });
        }
    }

    /**
     * When the server URL changes, only the home data is reloaded; the entry config is not fetched
     * again here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUrlChangeEvent(ServerUrlBean event) {
        getHomeData();
    }

    /**
     * Like the URL event, this reloads only the home data and not the entry config.
     */
    @Override
    public void reTry() {
        getHomeData();
    }
}

/*
 * Customer-service center screen: on start it loads question groups and turns each group into one
 * indicator tab plus one ViewPager2 page listing that group's questions, switching between
 * content, empty and error states. Tab titles and pages come from the same response list, so their
 * order and count match. Each onResume fetches the default service phone number and shows it
 * grouped with spaces. The phone entry reuses the cached number, or fetches it again under a
 * dialog callback, before opening the dialer. All clicks go through one handler that drops fast
 * repeated taps.
 */
package com.crm.sankeshop.ui.mine.kfcenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.MyCommonNavigatorAdapter;
import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.comm.KeFuQuestionGroup;
import com.crm.sankeshop.bean.user.ServicePhoneInfo;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.mine.kfcenter.adapter.KeFuQuestionListAdapter;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.utils.ViewPager2Helper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 客服中心
 */
public class KeFuCenterActivity extends BaseActivity2 implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvPhone;
    private LinearLayout llContentRoot;
    private SuperTextView stvSearch;
    private LinearLayout llAll;
    private MagicIndicator magicIndicator;
    private ViewPager2 viewPager2;
    private LinearLayout llVipKf;
    private LinearLayout llPhone;
    private LinearLayout llOnlineService;

    /**
     * Tab titles, one per question group in response order; cleared and refilled on each non-empty
     * load so they stay aligned with the pager data.
     */
    private List<String> mTitleDataList = new ArrayList<>();

    /**
     * Pager adapter whose items are whole question groups; each item becomes one page holding its
     * own list.
     */
    private KeFuQuestionVpAdapter vpAdapter;

    /**
     * Last phone info that had a non-empty value; stays null until a query returns a number, and
     * is read by the phone click and callServicePhone.
     */
    private ServicePhoneInfo servicePhoneInfo;

    public static void launch(Context c) {
        c.startActivity(new Intent(c, KeFuCenterActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ke_fu_center;
    }

    @Override
    public void initView() {
        ivBack = findViewById(R.id.ivBack);
        tvPhone = findViewById(R.id.tvPhone);
        llContentRoot = findViewById(R.id.llContentRoot);
        stvSearch = findViewById(R.id.stvSearch);
        llAll = findViewById(R.id.llAll);
        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager2 = findViewById(R.id.viewPager2);
        llVipKf = findViewById(R.id.ll_vip_kf);
        llPhone = findViewById(R.id.ll_phone);
        llOnlineService = findViewById(R.id.ll_online_service);

        // The adapter is attached empty here and filled later by queryQuestion, so the pager
        // exists before any data arrives.
        vpAdapter = new KeFuQuestionVpAdapter();
        viewPager2.setAdapter(vpAdapter);

        // llContentRoot is registered before any query runs, since the query callbacks call
        // showContent, showEmpty and showError.
        setLoadSir(llContentRoot);

    }

    @Override
    public void initData() {
        queryQuestion();
    }

    /**
     * Fetches the grouped questions. A non-empty list rebuilds the titles, the indicator and the
     * pages. A null or empty list shows the empty state, and a failure shows the error state.
     * reTry calls this same method.
     */
    private void queryQuestion() {
        CommHttpService.getQuestions(mContext, new HttpCallback<List<KeFuQuestionGroup>>() {
            @Override
            public void onSuccess(List<KeFuQuestionGroup> data) {
                if (data != null && data.size() > 0) {
                    mTitleDataList.clear();
                    for (int i = 0; i < data.size(); i++) {
                        KeFuQuestionGroup group = data.get(i);
                        mTitleDataList.add(group.comment);
                    }
                    // The indicator is built only after mTitleDataList is filled, because its
                    // navigator adapter is given that list.
                    initVpIndicator();

                    // Sets the off-screen limit to the group count, so with 4 groups the limit is
                    // 4 and pages near the current one stay bound while swiping.
                    viewPager2.setOffscreenPageLimit(mTitleDataList.size());
                    vpAdapter.setNewData(data);

                    showContent();
                } else {
                    showEmpty();
                }
            }

            @Override
            public void onError(Throwable e) {
                showError();
            }
        });
    }

    /**
     * Reloads after an error by repeating the same question query.
     */
    @Override
    public void reTry() {
        queryQuestion();
    }

    @Override
    public void initEvent() {
        ivBack.setOnClickListener(this);
        llVipKf.setOnClickListener(this);
        llOnlineService.setOnClickListener(this);
        llPhone.setOnClickListener(this);

        stvSearch.setOnClickListener(this);
        llAll.setOnClickListener(this);
        tvPhone.setOnClickListener(this);
    }

    /**
     * Refreshes the number each time the screen comes to the foreground. A null or empty result
     * leaves the old number and tvPhone as they were, and no error handler is given.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserHttpService.queryDefaultKfPhone(mContext, new HttpCallback<ServicePhoneInfo>() {
            @Override
            public void onSuccess(ServicePhoneInfo data) {
                if (data != null && !TextUtils.isEmpty(data.value)) {
                    servicePhoneInfo = data;

                    tvPhone.setVisibility(View.VISIBLE);
                    // Inserts a space after the third and sixth characters to group the number,
                    // for example 12345678901 shows as 123 456 78901.
                    char[] c = servicePhoneInfo.value.toCharArray();
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < c.length; i++) {
                        builder.append(c[i]);
                        if (i == 2 || i == 5) {
                            builder.append(" ");
                        }
                    }
                    tvPhone.setText(builder.toString());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A tap that ClickHelper reports as a fast repeat is ignored, so a double tap does not
        // open two screens or two dialers.
        if (ClickHelper.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llAll:
                // Passing false opens the full question list with the search box hidden; stvSearch
                // passes true for search mode.
                KeFuQuestionSearchActivity.launch(mContext, false);
                break;
            case R.id.ll_vip_kf:
                UiUtils.goVipKeFu(mContext);
                break;
            case R.id.ll_online_service:
                UiUtils.goOnlineKeFu(mContext);
                break;
            case R.id.ll_phone:
                // With no cached number, it fetches first and dials only if a number comes back;
                // otherwise it dials at once.
                if (servicePhoneInfo == null || TextUtils.isEmpty(servicePhoneInfo.value)) {
                    UserHttpService.queryDefaultKfPhone(mContext, new DialogCallback<ServicePhoneInfo>(mContext) {
                        @Override
                        public void onSuccess(ServicePhoneInfo data) {
                            if (data != null && !TextUtils.isEmpty(data.value)) {
                                servicePhoneInfo = data;

                                tvPhone.setVisibility(View.VISIBLE);
                                char[] c = servicePhoneInfo.value.toCharArray();
                                StringBuilder builder = new StringBuilder();
                                for (int i = 0; i < c.length; i++) {
                                    builder.append(c[i]);
                                    if (i == 2 || i == 5) {
                                        builder.append(" ");
                                    }
                                }
                                tvPhone.setText(builder.toString());

                                // Dials right after storing the number, so the first tap still
                                // completes; an empty result shows a toast instead.
                                callServicePhone();
                            }else{
                                ToastUtils.show("暂无服务电话");
                            }
                        }
                    });
                } else {
                    callServicePhone();
                }
                break;
            case R.id.stvSearch:
                KeFuQuestionSearchActivity.launch(mContext, true);
                break;
        }
    }

    /**
     * Builds the tab strip from mTitleDataList. Selected and unselected tabs share size and
     * typeface and differ only in color, and a line indicator in the primary color marks the
     * current tab. The helper binds indicator and pager after the navigator is set. A new
     * navigator is built on every non-empty load.
     */
    private void initVpIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setReselectWhenLayout(false);

        MyCommonNavigatorAdapter commonNavigatorAdapter = new MyCommonNavigatorAdapter(mContext, viewPager2, mTitleDataList);
        commonNavigatorAdapter.setSelectTextTheme(ResUtils.getDimen(R.dimen.app_dp_14), ResUtils.getColor(R.color.color333), Typeface.DEFAULT);
        commonNavigatorAdapter.setUnSelectTextTheme(ResUtils.getDimen(R.dimen.app_dp_14), ResUtils.getColor(R.color.color999), Typeface.DEFAULT);
        commonNavigatorAdapter.setIPagerIndicator(UiUtils.createLinePageIndicator(mContext, R.color.colorPrimary, R.dimen.app_dp_50, R.dimen.app_dp_2, R.dimen.app_dp_0));
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(magicIndicator, viewPager2);
    }

    /**
     * Opens the dialer with the number filled in, rather than placing the call, so the user still
     * confirms it. A missing or empty number shows a toast.
     */
    private void callServicePhone() {
        if (servicePhoneInfo == null || TextUtils.isEmpty(servicePhoneInfo.value)) {
            ToastUtils.show("暂无服务电话");
            return;
        }
        Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
        phoneIntent.setData(Uri.parse("tel:" + servicePhoneInfo.value));
        mContext.startActivity(phoneIntent);
    }

    /**
     * Each page uses the common_list layout, with a RecyclerView listing one group's questions.
     * Refresh and load-more are turned off because the whole list arrives in one response.
     */
    static class KeFuQuestionVpAdapter extends BaseQuickAdapter<KeFuQuestionGroup, BaseViewHolder> {

        public KeFuQuestionVpAdapter() {
            super(R.layout.common_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, KeFuQuestionGroup item) {
            RecyclerView rv = helper.getView(R.id.rv);
            SmartRefreshLayout refreshLayout = helper.getView(R.id.refreshLayout);
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(false);
            // Each bind installs a fresh layout manager and list adapter for this group; a null
            // questionList is passed on as is.
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            KeFuQuestionListAdapter adapter = new KeFuQuestionListAdapter();
            rv.setAdapter(adapter);
            adapter.setNewData(item.questionList);
        }
    }

}

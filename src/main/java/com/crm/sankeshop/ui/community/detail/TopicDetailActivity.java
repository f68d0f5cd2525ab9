/*
 * Shows one discussion topic: its name, its view count and two tabs of posts, hottest and newest.
 * The tab titles are added before the indicator and pager adapter are built, so both see the same
 * two-item list. Each tab is a TopicDetailRvFragment created from the topic id and the tab index.
 * Only the header is fetched here; its success or failure switches the load state, and reTry
 * repeats that single request.
 */
package com.crm.sankeshop.ui.community.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.FragmentPager2Adapter;
import com.crm.sankeshop.adapter.MyCommonNavigatorAdapter;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.community.TopicModel;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.ViewPager2Helper;
import com.crm.sankeshop.widget.EasyTitleBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TopicDetailActivity extends BaseActivity2 {

    private EasyTitleBar titleBar;
    private LinearLayout llContentRoot;
    private MagicIndicator magicIndicator;
    private ViewPager2 viewPager2;
    /**
     * Tab titles; their order fixes the index passed to each fragment, so 0 is hottest and 1 is
     * newest.
     */
    private List<String> mTitleDataList = new ArrayList<>();

    private String topicId;
    private TextView tvTopicName;
    private TextView tvReadCount;

    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("topicId", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_detail;
    }

    @Override
    public void initView() {
        titleBar = (EasyTitleBar) findViewById(R.id.titleBar);
        llContentRoot = (LinearLayout) findViewById(R.id.llContentRoot);
        tvTopicName = (TextView) findViewById(R.id.tvTopicName);
        tvReadCount = (TextView) findViewById(R.id.tvReadCount);
        magicIndicator = (MagicIndicator) findViewById(R.id.magicIndicator);
        viewPager2 = (ViewPager2) findViewById(R.id.viewPager2);

        // The title bar's right icon is hidden because this screen offers no right-side action.
        titleBar.getRightImgView().setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        topicId = getIntent().getStringExtra("topicId");
        setLoadSir(llContentRoot);
        // The titles must be in the list before initVpIndicator runs, since the navigator adapter
        // is built from this list.
        mTitleDataList.add("最热");
        mTitleDataList.add("最新");
        initVpIndicator();
        // The offscreen limit equals the tab count, 2, so both tab fragments stay alive while the
        // user switches tabs.
        viewPager2.setOffscreenPageLimit(mTitleDataList.size());
        viewPager2.setAdapter(new FragmentPager2Adapter<String>(TopicDetailActivity.this, mTitleDataList) {
            @Override
            public Fragment createFragment(List data, int position) {
                // Each fragment gets only the topic id and its tab index; the fragment itself
                // chooses what to load for that index.
                return TopicDetailRvFragment.newInstance(topicId, position);
            }
        });
        getData();
    }

    private void getData() {
        SheQuHttpService.queryTopicDetail(mContext, topicId, new HttpCallback<TopicModel>() {
            @Override
            public void onSuccess(TopicModel data) {
                // A null topic leaves the header empty but still shows content, so the tabs stay
                // usable. For example, a num of 1234 appears as its StringUtils.formatCountW form
                // followed by " 浏览".
                if (data != null) {
                    tvTopicName.setText("#" + data.content);
                    tvReadCount.setText(StringUtils.formatCountW(data.num) + " 浏览");
                }
                showContent();
            }

            @Override
            public void onError(Throwable e) {
                showError();
            }
        });
    }

    @Override
    public void reTry() {
        // Only the header request is repeated; the pager and tabs set up in initData are left as
        // they are.
        getData();
    }

    private void initVpIndicator() {
        // Tab text is 13 dp in both states: bold dark grey when selected, normal light grey
        // otherwise, with 15 dp padding around each tab.
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        MyCommonNavigatorAdapter navigatorAdapter = new MyCommonNavigatorAdapter(mContext, viewPager2, mTitleDataList);
        navigatorAdapter.setSelectTextTheme(ResUtils.getDimen(R.dimen.app_dp_13), ResUtils.getColor(R.color.color333), Typeface.DEFAULT_BOLD);
        navigatorAdapter.setUnSelectTextTheme(ResUtils.getDimen(R.dimen.app_dp_13), ResUtils.getColor(R.color.color999), Typeface.DEFAULT);
        navigatorAdapter.setPadding(ResUtils.getDimen(R.dimen.app_dp_15));
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        //绑定viewPager2
        ViewPager2Helper.bind(magicIndicator, viewPager2);
    }
}

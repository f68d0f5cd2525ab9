/*
 * Shows the shop's home tab: a pull-to-refresh, two-column list of recommended goods with a header
 * above it. The header holds a banner, a paged grid of category icons, a horizontal hot-goods
 * strip and a row of module images. initView binds the title bar and list, initData inflates the
 * header, wires the adapters and sends the first request, and initEvent attaches click handlers.
 * initEvent reads views and adapters created in initData, so it must run after it. queryHomeData
 * serves the first load, pull-to-refresh and retry alike: it fills the banner and all three
 * adapters on success, or shows the error state on failure.
 */
package com.crm.sankeshop.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.TopBannerAdapter;
import com.crm.sankeshop.base.BaseFragment2;
import com.crm.sankeshop.bean.comm.BannerModel;
import com.crm.sankeshop.bean.home.HomeData;
import com.crm.sankeshop.bean.home.HomeIcon;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.shop.CategoryActivity;
import com.crm.sankeshop.ui.shop.GoodsDetailActivity;
import com.crm.sankeshop.ui.shop.HotListActivity;
import com.crm.sankeshop.ui.shop.SearchGoodsActivity;
import com.crm.sankeshop.ui.shop.SearchHistoryActivity;
import com.crm.sankeshop.ui.shop.SeckillListActivity;
import com.crm.sankeshop.ui.shop.adapter.GoodsAdapter;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.MetricsUtils;
import com.crm.sankeshop.widget.pagerlayoutmanager.PagerGridLayoutManager;
import com.crm.sankeshop.widget.pagerlayoutmanager.PagerGridSnapHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.Indicator;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment2 implements View.OnClickListener {


    /**
     * Also the lookup key newInstance uses to find an existing instance in the FragmentManager.
     */
    public static final String TAG = HomeFragment.class.getSimpleName();

    private FrameLayout fl_title;
    private LinearLayout ll_search;
    private ImageView iv_msg;

    private ImageView iv_mode1_1, iv_mode1_2, iv_mode1_3;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView rv;

    /**
     * Created with the fragment, not in initData, because the header view and the recommend data
     * are both attached to it.
     */
    GoodsAdapter recommendGoodsAdapter = new GoodsAdapter();

    public static Fragment newInstance(FragmentManager fragmentManager) {
        HomeFragment fragment;
        try {
            // Reuses a fragment already registered under TAG. A lookup that throws, for example a
            // cast failure when another fragment type holds the tag, falls through to a new
            // instance. The new instance is not registered under TAG here.
            fragment = (HomeFragment) fragmentManager.findFragmentByTag(TAG);
        } catch (Exception e) {
            fragment = null;
        }
        if (fragment == null) {
            fragment = new HomeFragment();
        }
        return fragment;
    }

    @Override
    public void initView() {
        fl_title = findViewById(R.id.fl_title);
        ll_search = findViewById(R.id.ll_search);
        iv_msg = findViewById(R.id.iv_msg);
        refreshLayout = findViewById(R.id.refreshLayout);
        rv = findViewById(R.id.rv);

        // Only pull-to-refresh is enabled; the recommend list is shown as one page from the home
        // response.
        refreshLayout.setEnableLoadMore(false); // 关闭加载更多


        MetricsUtils.compatTitlePadding(mContext, fl_title);
        // Hands the refresh layout to the base class as the area that switches between content and
        // error states, which reTry and showError/showContent rely on.
        setLoadSir(refreshLayout);
    }

    private void queryHomeData() {
        SimpleRequest.<HomeData>post("shop/api/v1/home/list")
                .with(mContext)
                .execute(new HttpCallback<HomeData>() {
                    @Override
                    public void onSuccess(HomeData data) {
                        // The refresh indicator is stopped on both success and error, so a pull
                        // never stays spinning.
                        refreshLayout.finishRefresh();
                        // An empty or missing banner list leaves the old adapter data in place and
                        // only shows the placeholder image as background.
                        if (data.banner != null && data.banner.size() > 0) {
                            banner.setBackground(null);
                            bannerList = data.banner;
                            bannerAdapter.setDatas(bannerList);
                            // The adapter is attached only on the first non-empty load; later
                            // loads just swap its data through setDatas.
                            if (banner.getAdapter() == null)
                                banner.setAdapter(bannerAdapter);
                        } else {
                            banner.setBackgroundResource(R.mipmap.ic_app_placeholder);
                        }
                        // hot and recommend are passed as they arrive; the adapter library treats
                        // a null list as empty.
                        hotGoodsAdapter.setNewData(data.hot);

                        // Appends a local "all categories" tile as the last icon. The item click
                        // handler recognises it by isLocal plus this exact name, so the two
                        // strings must stay identical.
                        data.cate.add(new HomeIcon("全部分类", R.mipmap.ic_all_category));
                        iconAdapter.setNewData(data.cate);

                        recommendGoodsAdapter.setNewData(data.recommend);

                        showContent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.finishRefresh();
                        showError();
                    }
                });
    }

    @Override
    public void reTry() {
        // Called by the base class's error view; it re-runs the same request as the first load.
        queryHomeData();
    }

    private Banner banner;
    private TopBannerAdapter bannerAdapter;
    private List<BannerModel> bannerList = new ArrayList<>();

    private Indicator indicator;

    private RecyclerView rv_icon;
    private IconAdapter iconAdapter;

    private RecyclerView rv_hot_goods;
    private HotGoodsAdapter hotGoodsAdapter;
    private ImageView iv_hot_more;

    private LinearLayout ll_mode1;



    @Override
    public void initData() {
        // Inflated with a null parent because the view is attached later as the recommend
        // adapter's header.
        View headView = View.inflate(mContext, R.layout.home_head_layout, null);
        banner = headView.findViewById(R.id.banner);
        indicator = headView.findViewById(R.id.indicator);
        rv_icon = headView.findViewById(R.id.rv_icon);
        rv_hot_goods = headView.findViewById(R.id.rv_hot_goods);
        iv_hot_more = headView.findViewById(R.id.iv_hot_more);

        ll_mode1 = headView.findViewById(R.id.ll_mode1);
        iv_mode1_1 = headView.findViewById(R.id.iv_mode1_1);
        iv_mode1_2 = headView.findViewById(R.id.iv_mode1_2);
        iv_mode1_3 = headView.findViewById(R.id.iv_mode1_3);


        bannerAdapter = new TopBannerAdapter(bannerList);
        // Tying the banner to this fragment's lifecycle lets it pause and resume auto-play with
        // the fragment. The false flag leaves the indicator in its own layout slot instead of
        // inside the banner.
        banner.addBannerLifecycleObserver(this)// 添加生命周期观察者
                        .setIndicator(indicator, false);

        // 首页分类部分初始化
        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(2, 5, 1);

        rv_icon.setLayoutManager(layoutManager);
        PagerGridSnapHelper pagerGridSnapHelper = new PagerGridSnapHelper();
        // The snap helper makes the icon grid stop on whole pages when swiped.
        pagerGridSnapHelper.attachToRecyclerView(rv_icon);

        iconAdapter = new IconAdapter();
        rv_icon.setAdapter(iconAdapter);


        // 热品横向列表
        hotGoodsAdapter = new HotGoodsAdapter();
        rv_hot_goods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rv_hot_goods.setAdapter(hotGoodsAdapter);

        // 推荐商品列表
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        rv.setAdapter(recommendGoodsAdapter);

        // The header goes into the recommend list, so the banner, icons, hot strip and goods all
        // scroll as one RecyclerView.
        recommendGoodsAdapter.addHeaderView(headView);

        // Posted so it runs after layout, when getWidth returns the measured width and not 0.
        banner.post(new Runnable() {
            @Override
            public void run() {
                int width = banner.getWidth();
                // Keeps the banner at a width-to-height ratio of 2.73; for example, a width of
                // 1080 gives 1080 / 2.73 = 395.6, cast to 395.
                banner.getLayoutParams().height = (int) (width / 2.73);

                int screenWidth = MetricsUtils.getScreenWidth(mContext);
                // Sizes the first module image from the screen width; for example, 1080 / 2.45 =
                // 440.8, cast to 440. The other two module images keep their layout sizes.
                iv_mode1_1.getLayoutParams().width = (int)(screenWidth/2.45);
            }
        });

        queryHomeData();
    }



    @Override
    public void initEvent() {
        ll_search.setOnClickListener(this);
        iv_hot_more.setOnClickListener(this);

        iv_mode1_1.setOnClickListener(this);
        iv_mode1_2.setOnClickListener(this);
        iv_mode1_3.setOnClickListener(this);

        iv_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.launch(mContext, MainActivity.COMMUNITY);
            }
        });

       // Remote icons open the goods search filtered by the icon's id with an empty keyword; only
       // the appended local tile opens the full category screen.
       iconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
           @Override
           public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeIcon icon = (HomeIcon) adapter.getData().get(position);
                if (icon.isLocal && icon.name.equals("全部分类")) {
                    CategoryActivity.launch(mContext);
                } else {
                    SearchGoodsActivity.launch(mContext, "",icon.id);
                }
           }
       });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                queryHomeData();
            }
        });
    }




    @Override
    public void onClick(View v) {
        // Only these three ids start a screen; clicks on other views registered with this listener
        // do nothing here.
        switch (v.getId()) {

            case R.id.ll_search:
                SearchHistoryActivity.launch(mContext);
                break;
            case R.id.iv_hot_more:
                HotListActivity.launch(mContext);
                break;
            case R.id.iv_mode1_2:
                SeckillListActivity.launch(mContext);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }


    public static class IconAdapter extends BaseQuickAdapter<HomeIcon, BaseViewHolder> {

        public IconAdapter() {
            super(R.layout.home_icon_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeIcon item) {
             helper.setText(R.id.tv_name, item.name);
             ImageView imageView = (ImageView) helper.getView(R.id.iv_pic);
             // Local icons draw from the bundled drawable imgRes, while server icons load the pic
             // URL through GlideManage.
             if (item.isLocal) {
                 imageView.setImageResource(item.imgRes);
             } else {
                 GlideManage.load(imageView, item.pic);
             }
        }
    }

    public static class HotGoodsAdapter extends BaseQuickAdapter<SimpleGoodsItem, BaseViewHolder> {

        public HotGoodsAdapter() {
            super(R.layout.home_hot_goods_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, final SimpleGoodsItem item) {
            ImageView imageView = helper.getView(R.id.iv_pic);
            GlideManage.load(imageView, item.image);
            helper.setText(R.id.tv_name, item.name);
            // The price is shown exactly as received after the currency sign, with no formatting
            // or rounding.
            helper.setText(R.id.tv_price, "¥ " + item.price);
            // The listener is replaced on every bind and captures this row's item, so a recycled
            // row always opens the goods currently shown in it.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodsDetailActivity.launch(mContext, item.id, "");
                }
            });
        }
    }
}

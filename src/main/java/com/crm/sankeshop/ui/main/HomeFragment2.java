/*
 * Builds the shop home screen: a pull-to-refresh list whose header holds a banner carousel, a
 * horizontally snapping row of category icons and a small scroll-progress bar under that row. Each
 * home-list request fills the header and the special-item list, and it runs on first data setup,
 * on pull-to-refresh and on retry after an error. Two scroll listeners keep running totals of
 * pixel offsets. The vertical total fades in the title background and toggles the back-to-top
 * button. The horizontal total slides the progress thumb. Item taps open goods, category search,
 * the category screen or a web page, depending on the item.
 */
package com.crm.sankeshop.ui.main;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.TopBannerAdapter;
import com.crm.sankeshop.base.BaseFragment2;
import com.crm.sankeshop.bean.comm.BannerModel;
import com.crm.sankeshop.bean.home.HomeData;
import com.crm.sankeshop.bean.home.HomeIcon;
import com.crm.sankeshop.bean.home.HomeSpecial;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.shop.CategoryActivity;
import com.crm.sankeshop.ui.shop.GoodsDetailActivity;
import com.crm.sankeshop.ui.shop.SearchGoodsActivity;
import com.crm.sankeshop.ui.shop.SearchHistoryActivity;
import com.crm.sankeshop.ui.common.WebActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.MetricsUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.widget.pagerlayoutmanager.PagerGridSnapHelper;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.Indicator;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment2 extends BaseFragment2 implements View.OnClickListener {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rv;
    private RecyclerView rv_icon;

    private LinearLayout ll_search, ll_search_wrap;
    private FrameLayout fl_root;
    /**
     * Holds HomeSpecial rows; the inflated head view is added to it as a header, so the banner and
     * icon row scroll with the list.
     */
    HomeAdapter homeAdapter;
    private ImageView iv_msg, ivGoTop;
    private IconAdapter iconAdapter;
    private Banner banner;
    private Indicator indicator;
    private List<BannerModel> bannerList = new ArrayList<>();
    private TopBannerAdapter bannerAdapter;
    private View titleBg;
    public static final String TAG = HomeFragment2.class.getSimpleName();
    private FrameLayout fl_bar;
    private SuperTextView stv_bar;
    /**
     * Running sum of vertical dy from the list's scroll listener, in pixels; it drives the title
     * alpha and the back-to-top button.
     */
    int totalY = 0;
    /**
     * Running sum of horizontal dx from the icon row's scroll listener, in pixels; it drives the
     * progress thumb's left margin.
     */
    int totalX = 0;

    /**
     * Reuses the fragment the FragmentManager already holds under TAG, if there is one. If the
     * lookup finds nothing, or the cast throws and the exception is swallowed, a new instance is
     * returned.
     */
    public static Fragment newInstance(FragmentManager fm) {
        HomeFragment2 fragment = null;
        try {
            fragment = (HomeFragment2) fm.findFragmentByTag(TAG);
        } catch (Exception e) { }
        if (fragment == null) {
            fragment = new HomeFragment2();
        }
        return fragment;
    }


    @Override
    public void initView() {
        fl_root = findViewById(R.id.fl_root);
        ll_search_wrap = findViewById(R.id.ll_search_wrap);
        titleBg = findViewById(R.id.titleBg);
        ll_search = findViewById(R.id.ll_search);
        iv_msg = findViewById(R.id.iv_msg);
        refreshLayout = findViewById(R.id.refreshLayout);
        rv = findViewById(R.id.rv);
        ivGoTop = findViewById(R.id.ivGoTop);
        refreshLayout.setEnableLoadMore(false);
        MetricsUtils.compatTitlePadding(mContext, ll_search_wrap);
        MetricsUtils.compatTitlePadding(mContext, titleBg);
        // The title background starts fully transparent; the list scroll listener raises its alpha
        // as the list is scrolled.
        titleBg.setAlpha(0);
        setLoadSir(fl_root);
        RefreshHeader refreshHeader = refreshLayout.getRefreshHeader();
        if (refreshHeader instanceof MaterialHeader) {
            MaterialHeader materialHeader = (MaterialHeader) refreshHeader;
            materialHeader.setProgressBackgroundColorSchemeResource(R.color.white);
            materialHeader.setColorSchemeResources(R.color.colorPrimary);
        }
    }

    /**
     * Posts the home-list request. On success it fills the banner, icons and special list and
     * shows content. On failure it shows the error state, from which reTry calls this again. Both
     * paths end the refresh spinner.
     */
    private void queryHomeData() {
        SimpleRequest.post("shop/api/v1/home/list")
                .with(mContext)
                .execute(new HttpCallback<HomeData>() {
                    @Override
                    public void onSuccess(HomeData data) {
                        refreshLayout.finishRefresh();
                        // An empty or missing banner list leaves the old data in place and shows
                        // the placeholder image as the banner background.
                        if (data.banner != null && data.banner.size() > 0) {
                            banner.setBackground(null);
                            bannerList = data.banner;
                            bannerAdapter.setDatas(bannerList);
                            // The adapter is attached only on the first non-empty load; later
                            // loads just swap its data through setDatas.
                            if (banner.getAdapter() == null) {
                                banner.setAdapter(bannerAdapter);
                            }
                        } else {
                            banner.setBackgroundResource(R.mipmap.ic_app_placeholder);
                        }
                        // Appends a local entry to the end of the server's category list, so the
                        // icon row always ends with the all-categories tile. The icon click
                        // handler recognises that tile by isLocal plus this exact name.
                        data.cate.add(new HomeIcon("全部分类", R.mipmap.ic_all_category));
                        iconAdapter.setNewData(data.cate);

                        homeAdapter.setNewData(data.wechatFeaturecategories);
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
        queryHomeData();
    }

    @Override
    public void initData() {
        // The header is inflated here instead of in initView, so banner, rv_icon, fl_bar and
        // stv_bar belong to the header, not to the fragment layout.
        View headView = View.inflate(mContext, R.layout.home_head_layout2, null);
        banner = headView.findViewById(R.id.banner);
        indicator = headView.findViewById(R.id.indicator);
        rv_icon = headView.findViewById(R.id.rv_icon);
        fl_bar = headView.findViewById(R.id.fl_bar);
        stv_bar = headView.findViewById(R.id.stv_bar);
        bannerAdapter = new TopBannerAdapter(bannerList);
        // Registers the banner with this fragment's lifecycle. Passing false to setIndicator keeps
        // the indicator where it sits in the header layout instead of placing it inside the
        // banner.
        banner.addBannerLifecycleObserver(this)
                .setIndicator(indicator, false);
        rv_icon.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Snaps the horizontal icon row to page boundaries after a fling.
        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        pageSnapHelper.attachToRecyclerView(rv_icon);
        iconAdapter = new IconAdapter();
        rv_icon.setAdapter(iconAdapter);

        homeAdapter = new HomeAdapter();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(homeAdapter);
        homeAdapter.addHeaderView(headView);

        queryHomeData();
    }

    @Override
    public void initEvent() {
        ll_search.setOnClickListener(this);
        ivGoTop.setOnClickListener(this);
        iv_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    MainActivity.launch(mContext, MainActivity.COMMUNITY);
                }
            }
        });
        iconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops taps that ClickHelper reports as too close to the previous one, so a
                // double tap does not open two screens.
                if (ClickHelper.isFastDoubleClick()) return;
                HomeIcon homeIcon = (HomeIcon) adapter.getData().get(position);
                // Only the locally added tile opens the category screen. A server category with
                // the same name but isLocal false goes to the goods search like any other.
                if (homeIcon.isLocal && homeIcon.name.equals("全部分类")) {
                    CategoryActivity.launch(mContext);
                } else {
                    SearchGoodsActivity.launch(mContext, "", homeIcon.id);
                }
            }
        });
        homeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickHelper.isFastDoubleClick()) return;
                HomeSpecial bean = homeAdapter.getData().get(position);
                // 1: goods, 2: category, 3: live, 4: web link
                switch (bean.type){
                    case 1:
                        GoodsDetailActivity.launch(mContext, bean.pid, "");
                        break;
                    case 2:
                        SearchGoodsActivity.launch(mContext, "", bean.cateId);
                        break;
                    case 3:
                        ToastUtils.show("敬请期待");
                        break;
                    case 4:
                        WebActivity.launch(mContext, bean.link);
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                queryHomeData();
            }
        });
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 正在滑动中，不断调用
                totalY += dy;
                float maxHeight = titleBg.getHeight();
                // The height is 0 before the title background has been laid out; returning early
                // avoids a 0/0 alpha.
                if (maxHeight <= 0) return;
                if (totalY <= maxHeight) {
                    // Gives a linear fade over the height of the title background, e.g. height 200
                    // px and totalY 50 gives alpha 0.25. The clamp holds the result in 0 to 1 if
                    // totalY goes negative.
                    float alpha = totalY / maxHeight;
                    if (alpha <= 0f) {
                        alpha = 0;
                    } else if (alpha >= 1.0f) {
                        alpha = 1.0f;
                    }
                    titleBg.setAlpha(alpha);
                } else {
                    titleBg.setAlpha(1.0f);
                }
                // The back-to-top button appears once the list has scrolled more than 400 px in
                // total.
                if (totalY > 400) {
                    ivGoTop.setVisibility(View.VISIBLE);
                } else {
                    ivGoTop.setVisibility(View.GONE);
                }
            }
        });
        rv_icon.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalX += dx;
                // Assumes each icon is app_dp_68 wide, so the scrollable distance is the summed
                // item width minus the visible width.
                float iconEdge = ResUtils.getDimen(R.dimen.app_dp_68);
                float maxDis = iconEdge * iconAdapter.getItemCount() - rv_icon.getWidth();
                //1、包含布局中的最大滑动距离
                if (maxDis > 0) {
                    //2、计算当前的滑动进度，总滑动距离为0，计算进度没有意义
                    float percent = totalX / maxDis;
                    if (percent > 1) {
                        percent = 1;
                    }
                    // Track length for the thumb. With fl_bar at 100 px and stv_bar at 40 px, barW
                    // is 60, so percent 0.5 sets leftMargin to 30.
                    int barW = fl_bar.getWidth() - stv_bar.getWidth();
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) stv_bar.getLayoutParams();
                    layoutParams.leftMargin = (int) (barW * percent);
                    stv_bar.setLayoutParams(layoutParams);
                }

            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivGoTop:
                // Scrolls back to the header. The scroll listener then receives negative dy, which
                // lowers totalY and hides this button again.
                rv.smoothScrollToPosition(0);
                break;
            case R.id.ll_search:
                SearchHistoryActivity.launch(mContext);
                break;
            default:
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts banner autoplay while the fragment is visible. The null check covers a resume
        // before initData has found the banner.
        if (banner != null) {
            banner.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (banner != null) {
            banner.stop();
        }
    }

    public static class HomeAdapter extends BaseQuickAdapter<HomeSpecial, BaseViewHolder> {
        public HomeAdapter() {
            super(R.layout.home_rv_item);
        }
        @Override
        protected void convert(BaseViewHolder helper, HomeSpecial item) {
            ImageView iv_img = helper.getView(R.id.iv_img);
            GlideManage.load(iv_img, item.imgSrc);
            helper.setText(R.id.tv_title, item.title);
            TextView tv_desc = helper.getView(R.id.tv_desc);
            tv_desc.setText(item.info);
            // Only a 7-character value containing '#', such as "#FF6600", is parsed as the
            // description colour. Anything else falls back to color666.
            if (item.color != null && item.color.length() == 7 && item.color.contains("#")) {
                tv_desc.setTextColor(Color.parseColor(item.color));
            } else {
                tv_desc.setTextColor(ResUtils.getColor(R.color.color666));
            }
            // Shows the stv_live badge only for type 3 items, the same type that the click handler
            // answers with a toast.
            if (item.type == 3) {
                helper.setGone(R.id.stv_live, true);
            } else {
                helper.setGone(R.id.stv_live, false);
            }
            View view = helper.getView(R.id.view_jb);
            // Subtracting the header count turns the holder position into a data index, so view_jb
            // appears only on the first special item, e.g. with one header that is list position
            // 1.
            if (helper.getBindingAdapterPosition() - getHeaderLayoutCount() == 0) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    public static class IconAdapter extends BaseQuickAdapter<HomeIcon, BaseViewHolder> {
        public IconAdapter() {
            super(R.layout.home_icon_rv_item);
        }
        @Override
        protected void convert(BaseViewHolder helper, HomeIcon item) {
            helper.setText(R.id.tv_name, item.name);
            ImageView view = helper.getView(R.id.iv_pic);
            // Local tiles carry a drawable resource id in imgRes; server icons carry an image URL
            // in pic that is loaded through GlideManage.
            if (item.isLocal) {
                view.setImageResource(item.imgRes);
            } else {
                GlideManage.load(view, item.pic);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home2;
    }

}

/*
 * Builds a shop home screen from one request to the home list endpoint and splits the result over
 * a banner, a five-column icon grid and a vertical list of featured entries. initData inflates a
 * header holding the banner and the icon grid, attaches it above the main list and then fires the
 * first request. initEvent wires item clicks, pull-to-refresh and a scroll counter that shows a
 * back-to-top button. The first load, pull-to-refresh and reTry all run queryHomeData, which stops
 * the refresh animation on both success and failure before switching to content or error. Banner
 * autoplay follows the fragment's resume and pause.
 */
package com.crm.sankeshop.ui.shop;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import com.crm.sankeshop.bean.home.HomeSpecial;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.common.WebActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.ResUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.Indicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页
 */
public class ShopRecommendFragment extends BaseFragment2 implements View.OnClickListener {
    public static final String TAG = "ShopRecommendFragment";


    private FrameLayout fl_root;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rv, rv_icon;
    private ImageView ivGoTop;
    private Indicator indicator;


    private Banner banner;
    private TopBannerAdapter bannerAdapter;
    /**
     * Starts empty so the banner adapter can be built before any data arrives; each successful
     * load that carries banners replaces it with the server list.
     */
    private List<BannerModel> bannerList = new ArrayList<>();

    private IconAdapter iconAdapter;
    HomeAdapter homeAdapter;


    public static Fragment newInstance() {

        return new ShopRecommendFragment();
    }


    @Override
    public void initView() {
        fl_root = findViewById(R.id.fl_root);
        refreshLayout = findViewById(R.id.refreshLayout);
        rv = findViewById(R.id.rv);
        ivGoTop = findViewById(R.id.ivGoTop);

        // Only pull-down refresh is enabled, because the whole home payload comes back in one
        // request with no paging.
        refreshLayout.setEnableLoadMore(false);

        setLoadSir(fl_root);

    }

    /**
     * 请求首页数据
     */
    private void queryHomeData() {
        SimpleRequest.post("shop/api/v1/home/list")
                .with(mContext)
                .execute(new HttpCallback<HomeData>() {
                    @Override
                    public void onSuccess(HomeData data) {
                        // Ends the pull-to-refresh spinner first, so it stops whichever branches
                        // below run.
                        refreshLayout.finishRefresh();

                        // A null or empty banner list leaves the adapter's earlier items in place
                        // and only swaps in the placeholder background.
                        if (data.banner != null && data.banner.size() > 0) {
                            //去掉背景图
                            banner.setBackground(null);
                            bannerList = data.banner;
                            bannerAdapter.setDatas(bannerList);
                            // The adapter is attached on the first load that has banners; later
                            // loads only replace its data through setDatas.
                            if (banner.getAdapter() == null) {
                                banner.setAdapter(bannerAdapter);
                            }
                        } else {
                            //无数据时显示背景图
                            banner.setBackgroundResource(R.mipmap.ic_app_placeholder);
                        }

                        // setNewData replaces the whole grid, so icons left over from an earlier
                        // refresh do not remain.
                        iconAdapter.setNewData(data.cate);

                        homeAdapter.setNewData(data.wechatFeaturecategories);


                        showContent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.finishRefresh();
                        // Shows the error state; reTry runs this same request again.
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

        // Inflated with no parent, so the header joins the view tree only through addHeaderView
        // below.
        View view = View.inflate(mContext, R.layout.home_recommend_head, null);
        banner = view.findViewById(R.id.banner);
        indicator = view.findViewById(R.id.indicator);
        rv_icon = view.findViewById(R.id.rv_icon);

        bannerAdapter = new TopBannerAdapter(bannerList);
        // Passing false keeps the indicator where the header layout places it rather than inside
        // the banner.
        banner.addBannerLifecycleObserver(this).setIndicator(indicator, false);


        rv_icon.setLayoutManager(new GridLayoutManager(mContext, 5));
        iconAdapter = new IconAdapter();
        rv_icon.setAdapter(iconAdapter);


        homeAdapter = new HomeAdapter();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(homeAdapter);
        // The header becomes the first row of rv, so HomeAdapter item positions are shifted by the
        // header count.
        homeAdapter.addHeaderView(view);


        // Runs last because onSuccess uses banner, bannerAdapter, iconAdapter and homeAdapter, all
        // of which are created above.
        queryHomeData();
    }

    /**
     * Running total of vertical scroll deltas from rv, used to decide when the back-to-top button
     * shows.
     */
    int totalY = 0;


    @Override
    public void initEvent() {

        ivGoTop.setOnClickListener(this);

        iconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops a second tap that comes too soon, so one tap cannot open the same screen
                // twice.
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                HomeIcon icon = (HomeIcon) adapter.getData().get(position);

                // The local "全部分类" icon opens the category screen; every other icon opens the
                // goods search with an empty keyword, filtered by the icon's id.
                if (icon.isLocal && icon.name.equals("全部分类")) {
                    CategoryActivity.launch(mContext);
                } else {
                    SearchGoodsActivity.launch(mContext, "", icon.id);
                }


            }
        });

        homeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                HomeSpecial special = (HomeSpecial) homeAdapter.getData().get(position);

                // Type 1 opens the goods detail for pid, 2 searches the category cateId, 3 only
                // shows a toast, 4 opens link in the web screen; any other type does nothing.
                switch (special.type) {
                    case 1:
                        //跳转商品
                        GoodsDetailActivity.launch(mContext, special.pid, "");
                        break;
                    case 2:
                        //跳转分类商品搜索
                        SearchGoodsActivity.launch(mContext, "", special.cateId);
                        break;
                    case 3:
                        ToastUtils.show("敬请期待");
                        break;
                    case 4:
                        WebActivity.launch(mContext, special.link);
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

        bannerAdapter.setOnBannerListener(new OnBannerListener<BannerModel>() {
            @Override
            public void OnBannerClick(BannerModel data, int position) {

                // Banners with an empty or null link are not clickable targets.
                if (!TextUtils.isEmpty(data.link)) {
                    WebActivity.launch(mContext, data.link);
                }

            }
        });


        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is negative when scrolling up, so totalY tracks the net offset; for example
                // 500 down then 400 down gives 900 and shows the button, and a later 200 up gives
                // 700 and hides it.
                totalY += dy;

                if (totalY > 800) {
                    //滚动超过800像素显示回顶部
                    ivGoTop.setVisibility(View.VISIBLE);
                } else {
                    ivGoTop.setVisibility(View.GONE);
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivGoTop:
                // Position 0 is the header row, so this returns to the banner; the onScrolled
                // calls during the scroll bring totalY back down.
                rv.smoothScrollToPosition(0);
                break;
            case R.id.ll_search:
                SearchHistoryActivity.launch(mContext);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend;
    }


    @Override
    public void onResume() {
        super.onResume();
        // banner is assigned only in initData, so the check covers a resume or pause that runs
        // before it.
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


    /**
     * Binds one featured entry per row: image, HTML title and description, a description colour
     * taken from the item, a badge driven by type and a spacer above the first entry.
     */
    public static class HomeAdapter extends BaseQuickAdapter<HomeSpecial, BaseViewHolder> {

        public HomeAdapter() {
            super(R.layout.home_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeSpecial item) {

            GlideManage.load((ImageView) helper.getView(R.id.iv_img), item.imgSrc);

            TextView tv_title = helper.getView(R.id.tv_title);
            TextView tv_desc = helper.getView(R.id.tv_desc);

            // title and info go through Html.fromHtml, so any markup in the server text is shown
            // styled.
            tv_title.setText(Html.fromHtml(item.title));

            // Only a 7-character string containing '#', such as "#FF5500", is parsed; null, "#F50"
            // or any other length falls back to color666.
            if (item.color != null && item.color.length() == 7 && item.color.contains("#")) {
                tv_desc.setTextColor(Color.parseColor(item.color));
            } else {
                tv_desc.setTextColor(ResUtils.getColor(R.color.color666));
            }

            tv_desc.setText(Html.fromHtml(item.info));


            // Toggles the stv_live badge for type 3, the type that the click handler answers with
            // a toast.
            if (item.type == 3) {
                helper.setGone(R.id.stv_live, true);
            } else {
                helper.setGone(R.id.stv_live, false);
            }

            View view_jb = helper.getView(R.id.view_jb);

            // Subtracting the header count turns the binding position into a data index; with one
            // header, binding position 1 gives index 0, so only the first entry shows view_jb.
            if (helper.getBindingAdapterPosition() - getHeaderLayoutCount() == 0) {
                //显示间隔
                view_jb.setVisibility(View.VISIBLE);
            } else {
                view_jb.setVisibility(View.GONE);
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

            ImageView iv_pic = helper.getView(R.id.iv_pic);
            // Local icons use a drawable resource id; all others load the pic URL through
            // GlideManage.
            if (item.isLocal) {
                iv_pic.setImageResource(item.imgRes);
            } else {
                GlideManage.load(iv_pic, item.pic);
            }

        }
    }

}

/*
 * Shows one product's details on a single screen and handles the actions taken from it. The
 * product id and type come in through the launch intent; initData fetches the details, and
 * getDataSuccess fills the banner, price, stock or flash-sale state, reviews, images and
 * parameters. It then loads the default address and the coupons a logged-in user can claim. Clicks
 * cover favourites, sharing, coupons, customer service, the cart and buying. A Handler loop counts
 * down flash sales and reloads the details when one ends, and event-bus subscribers refresh the
 * address, coupons and cart badge when those change elsewhere.
 */
package com.crm.sankeshop.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.order.ConfirmOrder;
import com.crm.sankeshop.bean.shop.CartCountBean;
import com.crm.sankeshop.bean.shop.CartModel;
import com.crm.sankeshop.bean.shop.CouponModel;
import com.crm.sankeshop.bean.shop.GoodsModel;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.bean.shop.SkuItemModel;
import com.crm.sankeshop.bean.user.AddressModel;
import com.crm.sankeshop.databinding.ActivityGoodsDetailNewBinding;
import com.crm.sankeshop.event.AddressDeleteEvent;
import com.crm.sankeshop.event.CartRefreshEvent;
import com.crm.sankeshop.event.LoginSuccessEvent;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.hospital.consultation.BuyPrescriptionActivity;
import com.crm.sankeshop.ui.mine.address.AddressListActivity;
import com.crm.sankeshop.ui.mine.coupon.GetCouponDialog;
import com.crm.sankeshop.ui.order.CreateOrderActivity;
import com.crm.sankeshop.ui.order.evaluate.GoodsEvaluateActivity;
import com.crm.sankeshop.ui.shop.adapter.GoodsDetailEvaluateAdapter;
import com.crm.sankeshop.ui.shop.adapter.GoodsDetailImgAdapter;
import com.crm.sankeshop.ui.shop.adapter.GoodsNewAdapter;
import com.crm.sankeshop.ui.shop.cart.CartActivity;
import com.crm.sankeshop.ui.shop.dialog.ShareDialog;
import com.crm.sankeshop.ui.shop.dialog.SkuDialog;
import com.crm.sankeshop.utils.BigDecimalUtils;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.PriceUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.TimeUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.widget.decoration.GridSpaceItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//商品详情
public class GoodsDetailNewActivity extends BaseBindingActivity<ActivityGoodsDetailNewBinding> implements View.OnClickListener {

    /**
     * Filled from intent extras in initData. videoId and distributionId are only forwarded to the
     * add-to-cart call and stay null when the three-argument launch is used.
     */
    private String goodsId, videoId, distributionId;
    /**
     * Stays null until the first detail request succeeds; the click handlers, quantity buttons and
     * countdown all read it.
     */
    private GoodsModel goodsModel;
    /**
     * Last recommendation page index that loaded successfully. Load-more requests page + 1.
     */
    int page;
    /**
     * Running sum of horizontal scroll deltas on rvRecommend1, in pixels. The scroll listener uses
     * it to place the custom scroll-bar thumb.
     */
    int totalX;
    /**
     * Shared by the banner adapter and the image preview. It is replaced by the product's slider
     * images, or by a single empty string when the product has none.
     */
    private List<String> bannerList = new ArrayList<>();
    private GoodsDetailImgAdapter goodsDetailImgAdapter = new GoodsDetailImgAdapter();
    /**
     * Feeds the horizontal strip that the scroll-bar listener measures. The two-column grid below
     * uses recommendGoodsAdapter instead.
     */
    private GoodsNewAdapter recommendGoodsAdapter1 = new GoodsNewAdapter();
    private GoodsNewAdapter recommendGoodsAdapter = new GoodsNewAdapter();
    private GoodsDetailEvaluateAdapter evaluateAdapter = new GoodsDetailEvaluateAdapter();
    CouponAdapter couponAdapter = new CouponAdapter();
    /**
     * Created in initView; initData then passes it the goods type, so initView has to run first.
     */
    private SkuDialog skuDialog;
    private String type;
    /**
     * Receives the full list of claimable coupons from queryCoupon, not the three-item preview.
     */
    private GetCouponDialog getCouponDialog;

    /**
     * Binds each banner URL to an image; tapping an image opens the preview at that position.
     */
    BannerImageAdapter bannerImageAdapter = new BannerImageAdapter<String>(bannerList) {
        @Override
        public void onBindView(BannerImageHolder holder, String data, final int position, int size) {
            GlideManage.load(holder.imageView, data);
            holder.itemView.setOnClickListener(v -> {
                // Passes the whole list so the preview can swipe through every banner image from
                // the tapped one.
                UiUtils.openPreImageView(mContext, bannerList, position, holder.imageView);
            });
        }
    };
    /**
     * The shipping address shown in tvAddress. It is set by the default-address query or the
     * address picker result, and cleared when that address is deleted elsewhere.
     */
    private AddressModel selectAddressModel;

    /**
     * Launches without video or distribution extras; those fields then read back as null.
     */
    public static void launch(Context context, String goodsId, String type) {
        Intent intent = new Intent(context, GoodsDetailNewActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void launch(Context context, String goodsId, String type, String videoId, String distributionId) {
        Intent intent = new Intent(context, GoodsDetailNewActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("type", type);
        intent.putExtra("videoId", videoId);
        intent.putExtra("distributionId", distributionId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Binds the loading, empty and error states to clContent; showContent, showEmpty and
        // showError switch between them later.
        setLoadSir(binding.clContent);
        binding.recommend1Box.setVisibility(View.GONE);
        // setFlags replaces the paint's whole flag set, so anti-aliasing is passed again alongside
        // strike-through for the original price.
        binding.tvOrgPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        binding.banner.addBannerLifecycleObserver(this).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

                // position is zero-based, so the first page reads "1/N", where N is the real image
                // count.
                binding.stvBannerCount.setText((position + 1) + "/" + bannerImageAdapter.getRealCount());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Must exist before initData calls setGoodsType on it.
        skuDialog = new SkuDialog(mContext);
        binding.rvCoupon.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvCoupon.setAdapter(couponAdapter);
        getCouponDialog = new GetCouponDialog(mContext);

        // Nested scrolling is off so this list scrolls with the outer scroll view instead of on
        // its own; the same applies to rvEvaluate.
        binding.rvGoodsImg.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvGoodsImg.setNestedScrollingEnabled(false);
        binding.rvGoodsImg.setAdapter(goodsDetailImgAdapter);

        binding.rvRecommend.setLayoutManager(new GridLayoutManager(mContext, 2));
        GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(ResUtils.getDimen(R.dimen.app_dp_10), false);
        gridSpaceItemDecoration.setNoShowSpace(0, 0);
        binding.rvRecommend.addItemDecoration(gridSpaceItemDecoration);
        binding.rvRecommend.setAdapter(recommendGoodsAdapter);

        binding.rvEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvEvaluate.setNestedScrollingEnabled(false);
        binding.rvEvaluate.setAdapter(evaluateAdapter);
    }

    @Override
    public void initData() {
        goodsId = getIntent().getStringExtra("goodsId");
        type = getIntent().getStringExtra("type");
        distributionId = getIntent().getStringExtra("distributionId");
        videoId = getIntent().getStringExtra("videoId");

        // A missing or empty id ends the screen before any request is made.
        if (TextUtils.isEmpty(goodsId)) {
            ToastUtils.show("商品id为空");
            finish();
            return;
        }
        // The type is set on the SKU dialog before the detail request starts.
        skuDialog.setGoodsType(type);
        getData();
    }

    private void getData() {
        // A null body shows the empty state, with the tip set in emptyViewTransport. A failure
        // shows the error state, whose retry calls reTry and so getData again.
        GoodsHttpService.queryGoodsDetailInfo(mContext, goodsId, type, new HttpCallback<GoodsModel>() {
            @Override
            public void onSuccess(GoodsModel data) {
                if (data != null) {
                    getDataSuccess(data);
                } else {
                    ToastUtils.show("商品不存在或已下架");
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
     * Replaces the default empty-state tip with the "product missing or delisted" text.
     */
    @Override
    protected void emptyViewTransport(ImageView emptyImageView, TextView tvTip) {
        tvTip.setText("商品不存在或已下架");
    }

    /**
     * Runs on every successful fetch, including the refetch when a flash-sale countdown ends, so
     * every step here must tolerate being repeated.
     */
    public void getDataSuccess(GoodsModel goodsModel) {
        this.goodsModel = goodsModel;

        // Without slider images the banner gets one empty-string entry, so it still has one page
        // and the counter reads 1/1.
        if (goodsModel.sliderImages != null && goodsModel.sliderImages.size() > 0) {
            bannerList = goodsModel.sliderImages;
        } else {
            bannerList.clear();
            bannerList.add("");
        }
        bannerImageAdapter.setDatas(bannerList);
        // The adapter is attached only once; later fetches just swap its data.
        if (binding.banner.getAdapter() == null) {
            binding.banner.setAdapter(bannerImageAdapter);
        }
        binding.stvBannerCount.setText("1/" + bannerImageAdapter.getRealCount());

        PriceUtils.setPrice(binding.tvPrice, goodsModel.price, R.dimen.sp_20, R.dimen.sp_14);
        PriceUtils.setOtPrice(binding.tvOrgPrice, goodsModel.price, goodsModel.otPrice);

        binding.tvName.setText(goodsModel.name);
        PriceUtils.setSpec(binding.stvSpecs, goodsModel.specModel);
        // isPrescription == 1 shows the prescription tip, and the buy button later routes to the
        // prescription purchase page.
        if (goodsModel.isPrescription == 1) {
            binding.llCfyTip.setVisibility(View.VISIBLE);
        } else {
            binding.llCfyTip.setVisibility(View.GONE);
        }

        // For flash-sale goods the buy bar shows only when both seckillStock and stock are
        // positive. For example, seckillStock 5 with stock 0 shows "no stock" and hides the
        // buttons, while seckillStock 0 shows "sold out" whatever the stock.
        if (1 == goodsModel.isSeckill) {
            binding.clTopSeck.setVisibility(View.VISIBLE);
            binding.tvSeckillNum.setVisibility(View.VISIBLE);
            // seckillNum is also the upper limit that the ivAdd handler enforces on the quantity.
            binding.tvSeckillNum.setText("仅限购买" + goodsModel.seckillNum + "件");
            if (goodsModel.seckillStock > 0) {
                //秒杀商品未售罄时按商品库存决定能否购买
                if (goodsModel.stock > 0) {
                    binding.stvNoStock.setVisibility(View.GONE);
                    binding.llBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.stvNoStock.setText("暂无库存");
                    binding.stvNoStock.setVisibility(View.VISIBLE);
                    binding.llBtn.setVisibility(View.GONE);
                }
            } else {
                binding.stvNoStock.setText("已售罄");
                binding.stvNoStock.setVisibility(View.VISIBLE);
                binding.llBtn.setVisibility(View.GONE);
            }
            // Restarts the countdown on every load of flash-sale goods.
            timeDown();
        } else {
            binding.tvSeckillNum.setVisibility(View.GONE);
            binding.clTopSeck.setVisibility(View.GONE);
            // Regular goods are buyable on stock alone; stock 0 or below hides the buy bar.
            if (goodsModel.stock > 0) {
                binding.stvNoStock.setVisibility(View.GONE);
                binding.llBtn.setVisibility(View.VISIBLE);
            } else {
                binding.stvNoStock.setText("暂无库存");
                binding.stvNoStock.setVisibility(View.VISIBLE);
                binding.llBtn.setVisibility(View.GONE);
            }
        }


        updateCollectUI();


        // goodRate is turned into a string by removeDecimal before the percent sign is appended.
        binding.tvEvaGood.setText("好评度" + StringUtils.removeDecimal(goodsModel.goodRate) + "%");
        binding.tvEvaCount.setText("(" + goodsModel.replyCount + ")");
        evaluateAdapter.setNewData(goodsModel.replyList);

        goodsDetailImgAdapter.setNewData(goodsModel.contents);
        binding.goodsParamsView.setData(goodsModel.productParam);


        // Both queries check the login state themselves and do nothing or hide their row when
        // logged out.
        queryAddressDefault();
        queryCoupon();

        // Switches to the content view only after every view above has been filled.
        showContent();
    }

    /**
     * The cart badge is refreshed whenever the screen returns to the foreground, for example after
     * coming back from the cart.
     */
    @Override
    protected void onResume() {
        super.onResume();
        queryCartCount();
    }

    /**
     * Shows at most three coupons inline. For example, 5 returned coupons show the first 3 here
     * while the dialog receives all 5. Logged-out users see no coupon row.
     */
    private void queryCoupon() {
        if (UserCache.getInstance().isLogin()) {
            GoodsHttpService.queryCanReceiveCouponList(mContext, goodsId, new HttpCallback<List<CouponModel>>() {
                @Override
                public void onSuccess(List<CouponModel> data) {
                    if (data != null && data.size() > 0) {
                        binding.llCoupon.setVisibility(View.VISIBLE);
                        if (data.size() > 3) {
                            // subList returns a view backed by data rather than a separate list.
                            List<CouponModel> showData = data.subList(0, 3);
                            couponAdapter.setNewData(showData);
                        } else {
                            couponAdapter.setNewData(data);
                        }
                    } else {
                        binding.llCoupon.setVisibility(View.GONE);
                    }
                    // Runs for empty and null results too, so the dialog always reflects the
                    // latest response.
                    getCouponDialog.setCouponData(data);
                }
            });
        } else {
            binding.llCoupon.setVisibility(View.GONE);
        }
    }

    private void queryCartCount() {
        GoodsHttpService.queryCartCount(mContext, new HttpCallback<CartCountBean>() {
            @Override
            public void onSuccess(CartCountBean data) {
                // sumCount is the total shown on the cart badge.
                UiUtils.setCartCount(binding.stvCartCount, data.sumCount);
            }
        });
    }


    @Override
    public void reTry() {
        getData();
    }

    @Override
    public void onClick(View v) {

        // Drops rapid repeat taps so a double tap cannot start two requests or two screens.
        if (ClickHelper.isFastDoubleClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.llAddress: {
                // The address picker is opened only when isLogin() returns true. Its choice
                // returns through onActivityResult with result code 2.
                if (isLogin()) {
                    AddressListActivity.launch(mContext, true);
                }
            }
            break;
            case R.id.tv_params:
                skuDialog.showDialog(0);
                break;
            case R.id.ivCollect: {
                if (isLogin()) {
                    // Toggles the favourite state based on userCollect. The local flag and icon
                    // change only after the server call succeeds.
                    if (goodsModel.userCollect == 1) {
                        GoodsHttpService.cancelCollectGoods(mContext, goodsModel.id, new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String data) {
                                goodsModel.userCollect = 0;
                                ToastUtils.show("已取消收藏");
                                updateCollectUI();
                            }
                        });
                    } else {
                        GoodsHttpService.collectGoods(mContext, goodsModel.id, new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String data) {
                                goodsModel.userCollect = 1;
                                ToastUtils.show("收藏成功!");
                                updateCollectUI();
                            }
                        });
                    }
                }
            }
            break;
            case R.id.ivShare: {
                // Shares the product page path with the goods id, image, name and store info, and
                // tags the share as type 2 with this id.
                new ShareDialog(mContext).setShareInfo2("/homePages/productDetail?id=" + goodsId, goodsModel.image, goodsModel.name,
                        goodsModel.storeInfo)
                        .setTypeAndId(2, goodsId).show();
            }
            break;
            case R.id.llCoupon: {
                if (isLogin()) {
                    getCouponDialog.show();
                }
            }
            break;
            case R.id.llKf: {
                UiUtils.goOnlineKeFu(mContext);
            }
            break;
            case R.id.llCart: {
                if (isLogin()) {
                    CartActivity.launch(mContext);
                }
            }
            break;
            case R.id.llEvaluateBox: {
                GoodsEvaluateActivity.launch(mContext, StringUtils.removeDecimal(goodsModel.goodRate), goodsId);
            }
            break;
            case R.id.stv_add_cart: {
                // The quantity is parsed from tvNum, which the plus and minus buttons keep as an
                // integer string of at least 1.
                UiUtils.addCart(mContext, goodsModel.id, Integer.parseInt(binding.tvNum.getText().toString()), goodsModel.price, videoId, distributionId);
            }
            break;
            case R.id.stv_buy: {
                if (isLogin()) {
                    //处方药单独购买页
                    if (goodsModel.isPrescription == 1) {
                        ArrayList<CartModel> sendList = new ArrayList<>();
                        CartModel cartModel = new CartModel();
                        cartModel.count = Integer.parseInt(binding.tvNum.getText().toString());
                        cartModel.isPrescription = 1;
                        cartModel.skuId = goodsModel.id;
                        cartModel.name = goodsModel.name;
                        cartModel.specModel = goodsModel.specModel;
                        cartModel.image = goodsModel.image;
                        cartModel.price = goodsModel.price;
                        sendList.add(cartModel);
                        BuyPrescriptionActivity.launch(mContext, sendList);
                        return;
                    }

                    // Regular goods are confirmed with the server first; CreateOrderActivity gets
                    // the same id list and count that were sent.
                    ArrayList<String> ids = new ArrayList<>();
                    ids.add(goodsModel.id);
                    int goodsNum = Integer.parseInt(binding.tvNum.getText().toString());
                    OrderHttpService.orderConfirmForBuyNow(mContext, ids, goodsModel.price, goodsNum, new DialogCallback<ConfirmOrder>(mContext) {
                        @Override
                        public void onSuccess(ConfirmOrder data) {
                            // A null confirmation shows an order-creation failure instead of
                            // opening the order screen.
                            if (data != null) {
                                ToastUtils.show(data.message);
                                CreateOrderActivity.launch(mContext, data, ids, goodsNum);
                            } else {
                                ToastUtils.show("生成订单失败");
                            }
                        }
                    });
                }
            }
            break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 carries the picked address under the "addressObj" extra.
        if (resultCode == 2) {
            selectAddressModel = (AddressModel) data.getSerializableExtra("addressObj");
            updateAddressUI();
        }
    }

    /**
     * A null selection falls back to the "please choose an address" placeholder.
     */
    private void updateAddressUI() {
        if (selectAddressModel != null) {
            binding.tvAddress.setText(selectAddressModel.province + "  " + selectAddressModel.city + "  " + selectAddressModel.district + "  " + selectAddressModel.detail);
        } else {
            binding.tvAddress.setText("请选择收货地址");
        }
    }

    /**
     * On success it stores pageIndex, appends the records and marks loading as finished with no
     * more data, so no further load-more fires. On error it only ends the loading state, so the
     * user can pull again.
     */
    private void queryRecommendGoods(int pageIndex) {
        GoodsHttpService.queryRecommendGoods(mContext, 1, new HttpCallback<PageRsp<SimpleGoodsItem>>() {
            @Override
            public void onSuccess(PageRsp<SimpleGoodsItem> data) {
                page = pageIndex;
                recommendGoodsAdapter.addData(data.records);
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onError(Throwable e) {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void initEvent() {
        binding.ivShare.setOnClickListener(this);
        binding.llEvaluateBox.setOnClickListener(this);
        binding.llKf.setOnClickListener(this);
        binding.llCart.setOnClickListener(this);
        binding.stvAddCart.setOnClickListener(this);
        binding.stvBuy.setOnClickListener(this);
        binding.llCoupon.setOnClickListener(this);
        binding.ivCollect.setOnClickListener(this);
        binding.llAddress.setOnClickListener(this);
        // Flash-sale goods cap the quantity at seckillNum; with seckillNum 2 and tvNum 2, tapping
        // plus leaves it at 2. Regular goods have no upper cap here.
        binding.ivAdd.setOnClickListener(v -> {
            int num = Integer.parseInt(binding.tvNum.getText().toString());
            if (1 == goodsModel.isSeckill) {
                if (num >= goodsModel.seckillNum) {
                    return;
                }
            }
            binding.tvNum.setText((num + 1) + "");
        });
        binding.ivReduce.setOnClickListener(v -> {
            int num = Integer.parseInt(binding.tvNum.getText().toString());
            // Keeps the quantity at a minimum of 1.
            if (num == 1) {
                return;
            }
            binding.tvNum.setText((num - 1) + "");
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                queryRecommendGoods(page + 1);
            }
        });
        // Closes the header or footer first, then waits 100 ms before scrolling the outer view
        // back to the top.
        binding.ivGoTop.setOnClickListener(v -> {
            binding.refreshLayout.closeHeaderOrFooter();
            binding.scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.scrollView.smoothScrollTo(0, 0);
                }
            }, 100);
        });

        binding.rvRecommend1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: 4 items of fixed width 300 px with 30 px gaps give totalWidth 1290. A
                // 1080 px list leaves needTotalX 210, so totalX 105 gives percent 0.5. A 600 px
                // track with a 100 px thumb then sets leftMargin to 250.
                totalX += dx;
                int count = recommendGoodsAdapter1.getItemCount();
                // With two or fewer items the scroll bar is hidden.
                if (count > 2) {
                    binding.recommend1Bar.setVisibility(View.VISIBLE);
                    int totalWidth = (recommendGoodsAdapter1.getFixWidth() * count) + (count - 1) * ResUtils.getDimen(R.dimen.app_dp_10);
                    float needTotalX = totalWidth - binding.rvRecommend1.getWidth();

                    // A strip narrower than the list has nothing to scroll, so the thumb is left
                    // where it is.
                    if (needTotalX > 0) {
                        float percent = totalX / needTotalX;
                        // Caps the fraction at 1 so the thumb stays inside the track.
                        if (percent > 1) {
                            percent = 1;
                        }
                        int totalWidthBar = binding.recommend1Bar.getWidth() - binding.stvrecommend1Bar.getWidth();
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.stvrecommend1Bar.getLayoutParams();
                        layoutParams.leftMargin = (int) (totalWidthBar * percent);
                        binding.stvrecommend1Bar.setLayoutParams(layoutParams);
                    }
                } else {
                    binding.recommend1Bar.setVisibility(View.GONE);
                }
            }
        });

        binding.scrollView.setListener((scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The go-to-top button appears once the page has scrolled more than 1000 px.
            binding.ivGoTop.setVisibility(scrollY > 1000 ? View.VISIBLE : View.GONE);
        });

        evaluateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                // Any review row opens the same full review screen as the review header does.
                GoodsEvaluateActivity.launch(mContext, StringUtils.removeDecimal(goodsModel.goodRate), goodsId);
            }
        });

        skuDialog.setParameterCallBack(new SkuDialog.ParameterCallBack() {
            @Override
            public void selectSku(SkuItemModel skuItemModel, int num) {

            }

            @Override
            public void addCart(SkuItemModel skuItemModel, int num) {
            }

            @Override
            public void buy(SkuItemModel skuItemModel, int num) {

            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressDeleteEvent(AddressDeleteEvent addressDeleteEvent) {
        // Clears the shown address only when the deleted one has the same id as the current
        // selection.
        if (selectAddressModel != null && addressDeleteEvent.deleteAddressModel.id.equals(selectAddressModel.id)) {
            selectAddressModel = null;
            updateAddressUI();
        }
    }

    /**
     * After login, fetches the coupons and default address that were skipped while logged out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent loginSuccessEvent) {
        queryCoupon();
        queryAddressDefault();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartRefreshEvent(CartRefreshEvent cartRefreshEvent) {
        queryCartCount();
    }

    private void queryAddressDefault() {
        if (UserCache.getInstance().isLogin()) {
            // A null response is also stored, which puts the placeholder text back.
            UserHttpService.queryAddressDefault(mContext, new HttpCallback<AddressModel>() {
                @Override
                public void onSuccess(AddressModel data) {
                    selectAddressModel = data;
                    updateAddressUI();
                }
            });
        }
    }

    CountDownTimer countDownTimer;
    private Runnable runnable;
    /**
     * Drives the countdown ticks; created with the activity, so its callbacks run on the thread
     * that created it.
     */
    private Handler mHandler = new Handler();

    /**
     * Clearing pending callbacks first keeps a single loop running when a refetch calls this
     * again. The end time is fixed as now plus the remaining milliseconds, and each tick
     * recomputes the remainder. For example, time 65000 becomes about 35000 after 30 s.
     */
    private void timeDown() {

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        goodsModel.seckill.localEndTime = System.currentTimeMillis() + goodsModel.seckill.time;
        runnable = new Runnable() {
            @Override
            public void run() {
                if (goodsModel != null) {
                    if (1 == goodsModel.isSeckill && goodsModel.seckill != null) {
                        if (goodsModel.seckill.time > 0) {
                            goodsModel.seckill.time = goodsModel.seckill.localEndTime - System.currentTimeMillis();//秒杀商品剩余时间
                            // Once the remainder reaches zero the details are refetched. Later
                            // ticks then skip the update because time is no longer positive, but
                            // they keep rescheduling until a new response restarts the loop.
                            if (goodsModel.seckill.time > 0) {
                                binding.tvSeckCountDown.setText(TimeUtils.formatSeckillTime2(goodsModel.seckill.time));
                            } else {
                                getData();
                            }
                        }
                    }

                }
                // Reschedules itself every second whatever branch ran above.
                mHandler.postDelayed(runnable, 1000);
            }
        };
        // The first tick runs after 10 ms so the countdown text appears almost at once.
        mHandler.postDelayed(runnable, 10);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending ticks so the countdown loop stops with the screen.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * Picks the filled or outline favourite icon from userCollect, where 1 means favourited.
     */
    private void updateCollectUI() {
        if (goodsModel.userCollect == 1) {
            binding.ivCollect.setImageResource(R.mipmap.goods_detail_collect);
        } else {
            binding.ivCollect.setImageResource(R.mipmap.goods_detail_collect_no);
        }
    }

    /**
     * Renders the inline coupon preview. Each item shows a type label and the amount with trailing
     * zeros stripped by BigDecimalUtils.
     */
    public class CouponAdapter extends BaseQuickAdapter<CouponModel, BaseViewHolder> {
        public CouponAdapter() {
            super(R.layout.goods_detail_coupon_rv_item);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final CouponModel item) {
            if (item.type == 2) {
                helper.setText(R.id.tvType, "通用券");
                helper.setText(R.id.tvDiscount, "￥" + BigDecimalUtils.removeZeros(item.couponPrice));
            } else {
                helper.setText(R.id.tvType, "通用券");
                helper.setText(R.id.tvDiscount, "￥" + BigDecimalUtils.removeZeros(item.couponPrice));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail_new;
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }
}

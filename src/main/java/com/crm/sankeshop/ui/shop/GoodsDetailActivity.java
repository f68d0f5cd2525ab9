/*
 * Shows one product's detail page and lets the user pick a spec, buy it, collect it, or open its
 * coupons, address, questions, reviews and cart. initData reads the product id and type from the
 * launching Intent and calls getData; getDataSuccess fills the banner, price, questions, reviews,
 * images, recommendations and SKU dialog, then starts the address and coupon queries and installs
 * the scroll and tab-indicator wiring. initView creates the dialogs that initData and initEvent
 * use, so it must run before them. The fields goodsModel, productQuestions, selectAddressModel and
 * countDownTimer carry state between the network callbacks, the click handlers, the SKU-dialog
 * callbacks and the event-bus handlers. A seckill countdown fetches the detail again when it ends,
 * and onResume refreshes the cart badge each time the screen is shown.
 */
package com.crm.sankeshop.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.GoodsHttpService;
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.order.ConfirmOrder;
import com.crm.sankeshop.bean.shop.CartCountBean;
import com.crm.sankeshop.bean.shop.CouponModel;
import com.crm.sankeshop.bean.shop.GoodsModel;
import com.crm.sankeshop.bean.shop.GroupModel;
import com.crm.sankeshop.bean.shop.ProductQuestion;
import com.crm.sankeshop.bean.shop.SkuItemModel;
import com.crm.sankeshop.bean.user.AddressModel;
import com.crm.sankeshop.event.AddressDeleteEvent;
import com.crm.sankeshop.event.LoginSuccessEvent;
import com.crm.sankeshop.event.QuestionEvent;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.mine.address.AddressListActivity;
import com.crm.sankeshop.ui.mine.coupon.GetCouponDialog;
import com.crm.sankeshop.ui.order.CreateOrderActivity;
import com.crm.sankeshop.ui.order.evaluate.GoodsEvaluateActivity;
import com.crm.sankeshop.ui.shop.adapter.AnswerAdapter;
import com.crm.sankeshop.ui.shop.adapter.GoodsAdapter2;
import com.crm.sankeshop.ui.shop.adapter.GoodsDetailEvaluateAdapter;
import com.crm.sankeshop.ui.shop.adapter.GoodsDetailImgAdapter;
import com.crm.sankeshop.ui.shop.adapter.GroupAdapter;
import com.crm.sankeshop.ui.shop.adapter.ProductDetailIndicatorAdapter;
import com.crm.sankeshop.ui.shop.cart.CartActivity;
import com.crm.sankeshop.ui.shop.dialog.GroupDialog;
import com.crm.sankeshop.ui.shop.dialog.SkuDialog;
import com.crm.sankeshop.ui.shop.widget.CountDownViewWithHour;
import com.crm.sankeshop.ui.shop.widget.GoodsParamsView;
import com.crm.sankeshop.utils.BigDecimalUtils;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.MetricsUtils;
import com.crm.sankeshop.utils.PriceUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.widget.ScrollViewEx;
import com.crm.sankeshop.widget.decoration.GoodsItemDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.Indicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情
 */
@Deprecated
public class GoodsDetailActivity extends BaseActivity2 implements View.OnClickListener {

    /**
     * Required product id from the Intent; initData finishes the screen when it is null or empty,
     * and the detail, coupon, question and review requests all use it.
     */
    private String goodsId;
    /**
     * Passed unchanged to the detail request and to the SKU dialog through setGoodsType.
     */
    private String type; //商品类型，秒杀为 TYPE_SECK
    private String videoId;
    private String distributionId;
    public static final String TYPE_SECK = "seck";
    private GetCouponDialog getCouponDialog;
    /**
     * Holds the last loaded detail, replaced on every successful getData. The collect and review
     * click handlers read it, so they rely on a load having succeeded first.
     */
    private GoodsModel goodsModel;
    /**
     * Questions on show; after updateQuestionUI it holds at most two entries.
     */
    private List<ProductQuestion> productQuestions;
    /**
     * Address shown in the address row; null means none is chosen. It is set by the
     * default-address query and by the address picker's result, and cleared when that address is
     * deleted.
     */
    private AddressModel selectAddressModel;

    /**
     * Puts only the goodsId and type extras, so initData reads videoId and distributionId as null
     * for this entry point.
     */
    public static void launch(Context context, String id, String type) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goodsId", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument launch, but also passes videoId and distributionId as extras.
     */
    public static void launch(Context context, String id, String type, String videoId, String distributionId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goodsId", id);
        intent.putExtra("type", type);
        intent.putExtra("videoId", videoId);
        intent.putExtra("distributionId", distributionId);
        context.startActivity(intent);
    }

    private ConstraintLayout cl_root;
    private SmartRefreshLayout refreshLayout;
    private Banner banner;
    private Indicator indicator;
    private ConstraintLayout cl_top_container;
    private View titleBg;
    private MagicIndicator magic_indicator;
    private TextView tv_price;
    private TextView tv_name;
    private ScrollViewEx scrollView;
    private CardView cv_detail;
    private RecyclerView rv_goods_img;
    private RecyclerView rv_recommend;
    private TextView tvParams;
    private TextView tvAddress;
    private LinearLayout llSafe;
    private ImageView ivBack;
    private LinearLayout ll_share;
    private LinearLayout llKf;
    private FrameLayout fl_cart;
    private LinearLayout llAnswerBox;
    private TextView tvAnswerTitle;
    private LinearLayout ll_evaluate_box;
    private RecyclerView rvAnswer;
    private TextView tv_evaluate_title;
    private RecyclerView rv_evaluate;
    private SuperTextView stvAddCart, stvBuy;
    private SuperTextView stvCartCount;
    private LinearLayout ll_coupon;
    private TextView tv_coupon1;
    private TextView tv_coupon2;
    private TextView tv_coupon3;
    private LinearLayout ll_group_box;
    private RecyclerView rv_group;
    private LinearLayout ll_btn_default;
    private LinearLayout ll_btn_group;
    private SuperTextView stv_group_buy_alone;
    private SuperTextView stv_group_start;
    private ConstraintLayout cl_top_seck;
    private TextView tv_seck_price;
    private CountDownViewWithHour seck_count_down;
    /**
     * The single running seckill countdown, or null. setSeckTimer and the non-seckill branch of
     * selectSku cancel it before replacing or dropping it, so at most one timer is live.
     */
    CountDownTimer countDownTimer;
    private SuperTextView stv_cfy;

    private GoodsParamsView goodsParamsView;

    /**
     * Created once in initView and reused for the screen's whole life; initData and initEvent
     * dereference it, so both depend on initView having run.
     */
    private SkuDialog skuDialog;
    private GroupDialog groupDialog;

    private GroupAdapter groupAdapter;
    private GoodsDetailImgAdapter goodsDetailImgAdapter;
    private GoodsAdapter2 recommendGoodsAdapter;
    private GoodsDetailEvaluateAdapter evaluateAdapter;
    private AnswerAdapter answerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void initView() {
        // Lets the content draw under the status bar. The two compatTitlePadding calls then pad
        // the top bar and its background so their contents sit below the status bar.
        transparentStatusBar();
        findView();

        MetricsUtils.compatTitlePadding(mContext, cl_top_container);
        MetricsUtils.compatTitlePadding(mContext, titleBg);

        // Registers cl_root with the base class's load-state handling. getData's error path calls
        // showError, getDataSuccess calls showContent, and reTry requests the data again.
        setLoadSir(cl_root);
        // The false argument keeps the layout's own indicator view in place instead of adding it
        // inside the banner.
        banner.addBannerLifecycleObserver(this)
                .setIndicator(indicator, false);

        // The three dialogs are built once here and later only shown or handed new data.
        skuDialog = new SkuDialog(mContext);
        getCouponDialog = new GetCouponDialog(mContext);
        groupDialog = new GroupDialog(mContext);

        rv_group.setLayoutManager(new LinearLayoutManager(mContext));
        groupAdapter = new GroupAdapter();
        rv_group.setAdapter(groupAdapter);

        rv_goods_img.setLayoutManager(new LinearLayoutManager(mContext));
        // The image, recommendation, review and answer lists sit inside ScrollViewEx, so nested
        // scrolling is turned off and the page scrolls them together.
        rv_goods_img.setNestedScrollingEnabled(false);
        goodsDetailImgAdapter = new GoodsDetailImgAdapter();
        rv_goods_img.setAdapter(goodsDetailImgAdapter);

        // Recommendations use a two-column vertical staggered grid with GoodsItemDivider spacing.
        rv_recommend.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv_recommend.setNestedScrollingEnabled(false);
        recommendGoodsAdapter = new GoodsAdapter2();
        rv_recommend.addItemDecoration(new GoodsItemDivider());
        rv_recommend.setAdapter(recommendGoodsAdapter);

        rv_evaluate.setLayoutManager(new LinearLayoutManager(mContext));
        rv_evaluate.setNestedScrollingEnabled(false);
        evaluateAdapter = new GoodsDetailEvaluateAdapter();
        rv_evaluate.setAdapter(evaluateAdapter);

        rvAnswer.setLayoutManager(new LinearLayoutManager(mContext));
        rvAnswer.setNestedScrollingEnabled(false);
        answerAdapter = new AnswerAdapter();
        rvAnswer.setAdapter(answerAdapter);
    }


    /**
     * Builds the four-tab navigator whose taps scroll the page: 0 to the top, 1 to the Q&A box, 2
     * to the detail card, 3 to the recommendations. Each target subtracts the top bar height so
     * the section lands just below the bar that overlays the page; for example, a Q&A box top of
     * 1200 px under a 150 px bar scrolls to 1050. getDataSuccess calls it on every successful
     * load, so the navigator is rebuilt each time.
     */
    private void setIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        ProductDetailIndicatorAdapter pagerIndicatorAdapter = new ProductDetailIndicatorAdapter(mContext, magic_indicator, position -> {
            if (position == 0) {
                scrollView.scrollTo(0, 0);
            } else if (position == 1) {
                scrollView.scrollTo(0, llAnswerBox.getTop() - cl_top_container.getHeight());
            } else if (position == 2) {
                scrollView.scrollTo(0, cv_detail.getTop() - cl_top_container.getHeight());
            } else if (position == 3) {
                scrollView.scrollTo(0, rv_recommend.getTop() - cl_top_container.getHeight());
            }
        });
        // The scroll pivot places the selected tab a quarter of the width from the left when
        // scrolling; adjust mode spreads the tabs across the whole width.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(pagerIndicatorAdapter);
        commonNavigator.setAdjustMode(true);
        magic_indicator.setNavigator(commonNavigator);
    }

    @Override
    public void initData() {
        goodsId = getIntent().getStringExtra("goodsId");
        type = getIntent().getStringExtra("type");
        distributionId = getIntent().getStringExtra("distributionId");
        videoId = getIntent().getStringExtra("videoId");
        // With no product id the screen shows a toast and closes, and the return stops the request
        // from being sent.
        if (TextUtils.isEmpty(goodsId)) {
            ToastUtils.show("商品id为空");
            finish();
            return;
        }

        // The type is set on the dialog before the first load so that setData in getDataSuccess
        // sees it.
        skuDialog.setGoodsType(type);
        getData();
    }

    /**
     * Also called by reTry and when the seckill countdown ends. A successful response with null
     * data is treated as a missing or delisted product and closes the screen, while a request
     * error switches to the error state.
     */
    private void getData() {
        GoodsHttpService.queryGoodsDetailInfo(mContext, goodsId, type, new HttpCallback<GoodsModel>() {
            @Override
            public void onSuccess(GoodsModel data) {
                if (data != null)
                    getDataSuccess(data);
                else {
                    ToastUtils.show("商品不存在或已下架");
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                showError();
            }
        });
    }

    /**
     * Applies a loaded product to every section in turn and then starts the follow-up work.
     * Address, coupons, scroll listener and tab navigator come after the views are filled, and
     * showContent comes last.
     */
    public void getDataSuccess(GoodsModel data) {
        goodsModel = data;
        // When the product has slider images, bannerList is pointed at that list. Otherwise the
        // current list is emptied and given one empty entry, so the banner still has exactly one
        // page.
        if (goodsModel.sliderImages != null && goodsModel.sliderImages.size() > 0) {
            bannerList = goodsModel.sliderImages;
        } else {
            bannerList.clear();
            bannerList.add("");
        }
        // setDatas passes whichever list bannerList now refers to, because the list handed to the
        // adapter's constructor may have been replaced above.
        bannerImageAdapter.setDatas(bannerList);
        // The adapter is attached only on the first load; later loads only swap its data.
        if (banner.getAdapter() == null) {
            banner.setAdapter(bannerImageAdapter);
        }

        PriceUtils.setPrice(tv_price, data.price, R.dimen.app_dp_24, R.dimen.app_dp_14);
        tv_name.setText(data.name);

        // An isPrescription of 0 hides the badge, and any other value shows it.
        stv_cfy.setVisibility(data.isPrescription == 0 ? View.GONE : View.VISIBLE);

        updateCollectUI();

        productQuestions = data.storeProductQuestions;
        // Counts and trims the questions that came with the product.
        updateQuestionUI();

        tv_evaluate_title.setText("评论（" + data.replyCount + "）");
        evaluateAdapter.setNewData(data.replyList);

        goodsDetailImgAdapter.setNewData(data.contents);
        // The dialog receives the price, spec and seckill-price views so that it can write to them
        // directly.
        skuDialog.setData(data, tv_price, tvParams, tv_seck_price);
        recommendGoodsAdapter.setNewData(data.productList);

        goodsParamsView.setData(data.productParam);

        // queryAddressDefault only sends its request when the user is logged in.
        queryAddressDefault();
        queryCoupon();
        initScrollView();
        setIndicator();

        showContent();
    }

    /**
     * The badge is refetched every time the screen comes back, for example on return from the
     * cart.
     */
    @Override
    protected void onResume() {
        super.onResume();
        queryCartCount();
    }

    /**
     * Makes no request while logged out, so the row keeps its current text. onLoginSuccessEvent
     * calls this again once the user logs in.
     */
    private void queryAddressDefault() {
        if (UserCache.getInstance().isLogin()) {
            UserHttpService.queryAddressDefault(mContext, new HttpCallback<AddressModel>() {
                @Override
                public void onSuccess(AddressModel data) {
                    selectAddressModel = data;
                    updateAddressUI();
                }
            });
        }
    }

    /**
     * Fills up to three coupon slots in list order. All three are first cleared and hidden, and
     * the loop breaks after index 2, so further coupons are not shown. A coupon of an unsupported
     * type leaves its own slot hidden, so the slot follows the list index and not the number of
     * coupons shown. The full list still goes to the coupon dialog.
     */
    private void queryCoupon() {
        GoodsHttpService.queryCanReceiveCouponList(mContext, goodsId, new HttpCallback<List<CouponModel>>() {
            @Override
            public void onSuccess(List<CouponModel> data) {
                tv_coupon1.setText("");
                tv_coupon2.setText("");
                tv_coupon3.setText("");
                tv_coupon1.setVisibility(View.GONE);
                tv_coupon2.setVisibility(View.GONE);
                tv_coupon3.setVisibility(View.GONE);
                for (int i = 0; i < data.size(); i++) {
                    CouponModel c = data.get(i);
                    if (i == 0) {
                        setCouponViewInfo(tv_coupon1, c);
                    } else if (i == 1) {
                        setCouponViewInfo(tv_coupon2, c);
                    } else if (i == 2) {
                        setCouponViewInfo(tv_coupon3, c);
                        break;
                    }
                }
                // If the combined text of the three slots is longer than 22 characters, the third
                // slot is hidden to save room. For example, three 8-character labels total 24, so
                // the third disappears. Empty slots count as zero.
                if ((tv_coupon1.getText().toString() + tv_coupon2.getText().toString() + tv_coupon3.getText().toString()).length() > 22) {
                    tv_coupon3.setVisibility(View.GONE);
                }
                getCouponDialog.setCouponData(data);
            }
        });
    }

    /**
     * Type 1 is labelled as a discount rate built from couponPrice. Type 2 is labelled as a
     * spend-threshold reduction built from useMinPrice and couponPrice. Any other type hides the
     * view.
     */
    private void setCouponViewInfo(TextView tv, CouponModel c) {
        tv.setVisibility(View.VISIBLE);
        if (c.type == 1) {
            tv.setText(BigDecimalUtils.removeZeros(c.couponPrice) + "折");
        } else if (c.type == 2) {
            tv.setText("满" + BigDecimalUtils.removeZeros(c.useMinPrice) + "减" + BigDecimalUtils.removeZeros(c.couponPrice));
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * The badge is shown only for a count above 0, but its text is set in both cases; a count of 0
     * sets the text to "0" on a hidden view.
     */
    private void queryCartCount() {
        GoodsHttpService.queryCartCount(mContext, new HttpCallback<CartCountBean>() {
            @Override
            public void onSuccess(CartCountBean data) {
                if (data.sumCount > 0) {
                    stvCartCount.setVisibility(View.VISIBLE);
                } else {
                    stvCartCount.setVisibility(View.GONE);
                }
                stvCartCount.setText(data.sumCount + "");
            }
        });
    }

    /**
     * Backing list for the banner; getDataSuccess may replace it with the product's own image
     * list.
     */
    List<String> bannerList = new ArrayList<>();
    /**
     * Each banner page loads its URL into the holder's ImageView through GlideManage.
     */
    BannerImageAdapter bannerImageAdapter = new BannerImageAdapter<String>(bannerList) {
        @Override
        public void onBindView(BannerImageHolder holder, String url, int position, int size) {
            GlideManage.load(holder.imageView, url);
        }
    };


    /**
     * Called by the base class's error state; it simply repeats the detail request.
     */
    @Override
    public void reTry() {
        getData();
    }

    /**
     * Rapid repeat taps are dropped first. Actions wrapped in isLogin() go ahead only when it
     * returns true.
     */
    @Override
    public void onClick(View v) {
        if (ClickHelper.isFastDoubleClick())
            return;
        switch (v.getId()) {
            case R.id.fl_cart:
                if (isLogin()) {
                    CartActivity.launch(mContext);
                }
                break;
            case R.id.ivCollect:
                if (isLogin()) {
                    // A userCollect of 1 means the product is already collected, so the tap
                    // removes it; otherwise the tap adds it. The local flag and icon change only
                    // in the success callback, so the UI follows the server's answer.
                    if (goodsModel.userCollect == 1) {
                        GoodsHttpService.cancelCollectGoods(mContext, goodsModel.id, new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String data) {
                                goodsModel.userCollect = 0;
                                updateCollectUI();
                            }
                        });
                    } else {
                        GoodsHttpService.collectGoods(mContext, goodsModel.id, new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String data) {
                                goodsModel.userCollect = 1;
                                ToastUtils.show("收藏成功");
                                updateCollectUI();
                            }
                        });
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_kf:
                UiUtils.goOnlineKeFu(mContext);
                break;
            case R.id.stv_add_cart:
                if (isLogin()) {
                    // The mode argument tells the dialog which entry point opened it: 2 for add to
                    // cart, 1 for buy, 0 for the spec row. What each mode shows is defined by
                    // SkuDialog.
                    skuDialog.showDialog(2);
                }
                break;
            case R.id.stv_buy:
                if (isLogin()) {
                    skuDialog.showDialog(1);
                }
                break;
            case R.id.tv_params:
                skuDialog.showDialog(0);
                break;
            case R.id.ll_coupon:
                if (isLogin()) {
                    getCouponDialog.show();
                }
                break;
            case R.id.tv_address:
                if (isLogin()) {
                    // The picker's choice returns through onActivityResult with result code 2.
                    AddressListActivity.launch(mContext, true);
                }
                break;
            case R.id.ll_group_box:
                groupDialog.show();
                break;
            case R.id.ll_answer_box:
                AnswerListActivity.launch(mContext, goodsId);
                break;
            case R.id.ll_evaluate_box:
                // Passes the good-rate value through StringUtils.removeDecimal together with the
                // product id.
                GoodsEvaluateActivity.launch(mContext, StringUtils.removeDecimal(goodsModel.goodRate), goodsId);
                break;
        }
    }


    /**
     * Any request code is accepted. Result code 2 carries the picked AddressModel under the
     * "addressObj" extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            selectAddressModel = (AddressModel) data.getSerializableExtra("addressObj");
            updateAddressUI();
        }
    }

    /**
     * Joins province, city, district and detail with two spaces between each; a null address shows
     * the choose-address prompt.
     */
    private void updateAddressUI() {
        if (selectAddressModel != null) {
            tvAddress.setText(selectAddressModel.province + "  " + selectAddressModel.city + "  " + selectAddressModel.district + "  " + selectAddressModel.detail);
        } else {
            tvAddress.setText("请选择地址");
        }
    }

    /**
     * The title shows the full count before the list is cut to its first two entries. For example,
     * 5 questions give a title count of 5 and show 2 rows. subList returns a view of the incoming
     * list, not a copy.
     */
    private void updateQuestionUI() {
        tvAnswerTitle.setText("药品问答（" + productQuestions.size() + "）");
        if (productQuestions.size() > 2) {
            productQuestions = productQuestions.subList(0, 2);
        }
        answerAdapter.setNewData(productQuestions);
    }

    /**
     * Wires all click targets to onClick and installs the adapter, group and SKU-dialog callbacks;
     * it uses the adapters and dialogs that initView creates.
     */
    @Override
    public void initEvent() {
        ivBack.setOnClickListener(this);
        ll_share.setOnClickListener(this);
        llAnswerBox.setOnClickListener(this);
        ll_evaluate_box.setOnClickListener(this);
        tvParams.setOnClickListener(this);
        tvAddress.setOnClickListener(this);
        llKf.setOnClickListener(this);
        fl_cart.setOnClickListener(this);
        stvAddCart.setOnClickListener(this);
        stvBuy.setOnClickListener(this);
        tvAddress.setOnClickListener(this);
        ll_coupon.setOnClickListener(this);
        ll_group_box.setOnClickListener(this);
        stv_group_buy_alone.setOnClickListener(this);
        stv_group_start.setOnClickListener(this);
        ivCollect.setOnClickListener(this);

        // Joining a group, from the dialog or from the inline group list, only runs the login
        // check here.
        groupDialog.setOnGroupListener(new GroupDialog.OnGroupListener() {
            @Override
            public void onGroupJoinClick(GroupModel item, int pos, BaseQuickAdapter adapter) {
                isLogin();
            }
        });
        groupAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                isLogin();
            }
        });
        // Tapping any answer or review row opens the full list screen, with the same double-tap
        // guard as onClick.
        answerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickHelper.isFastDoubleClick())
                    return;
                AnswerListActivity.launch(mContext, goodsId);
            }
        });
        evaluateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickHelper.isFastDoubleClick())
                    return;

                GoodsEvaluateActivity.launch(mContext, goodsModel.goodRate, goodsId);
            }
        });

        // Turns the dialog's confirm actions into screen behaviour. Buy sends a one-product
        // confirm request, add-to-cart does nothing here, and selecting a SKU redraws the spec row
        // and the price area.
        skuDialog.setParameterCallBack(new SkuDialog.ParameterCallBack() {
            @Override
            public void buy(SkuItemModel skuItemModel, int buyNum) {
                ArrayList<String> productIds = new ArrayList<>();
                productIds.add(skuItemModel.id);
                // The seckill price is used only when the SKU has a positive secKillId and a
                // non-empty actPrice. For example, price "59.00", secKillId 3 and actPrice "39.00"
                // send "39.00"; with secKillId 0, "59.00" is sent.
                String price = skuItemModel.price;
                if (skuItemModel.secKillId > 0 && !TextUtils.isEmpty(skuItemModel.actPrice)) {
                    price = skuItemModel.actPrice;
                }
                LogUtils.e("price:" + price);
                OrderHttpService.orderConfirmForBuyNow(mContext, productIds, price, buyNum, new DialogCallback<ConfirmOrder>(mContext) {
                    @Override
                    public void onSuccess(ConfirmOrder data) {
                        if (data != null) {
                            CreateOrderActivity.launch(mContext, data, productIds, buyNum);
                        } else {
                            ToastUtils.show("生成订单失败");
                        }
                    }
                });
            }


            @Override
            public void addCart(SkuItemModel skuItemModel, int buyNum) {

            }

            // The spec row reads the attribute text (or a no-spec label) plus the chosen quantity;
            // a null SKU resets it to the choose-spec prompt.
            @Override
            public void selectSku(SkuItemModel skuItemModel, int buyNum) {
                if (skuItemModel != null) {
                    if (TextUtils.isEmpty(skuItemModel.skuAttribute))
                        tvParams.setText("无规格，" + buyNum + "件");
                    else {
                        tvParams.setText(skuItemModel.skuAttribute + "，" + buyNum + "件");
                    }
                    // For a seckill SKU the seckill bar is shown, the regular price is greyed,
                    // both prices are drawn and the countdown restarts from the SKU's end time.
                    // Otherwise any running timer is stopped and the page returns to the normal
                    // price style.
                    if (skuItemModel.secKillId > 0) { //秒杀商品
                        cl_top_seck.setVisibility(View.VISIBLE);
                        tv_price.setTextColor(ResUtils.getColor(R.color.color666));
                        PriceUtils.setPrice(tv_seck_price, skuItemModel.actPrice, R.dimen.app_dp_27, R.dimen.app_dp_17);
                        PriceUtils.setPrice(tv_price, skuItemModel.price, R.dimen.app_dp_27, R.dimen.app_dp_17);
                        setSeckTimer(skuItemModel.endTimeDate);
                    } else {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                        cl_top_seck.setVisibility(View.GONE);
                        tv_price.setTextColor(ResUtils.getColor(R.color.colorPrimary));
                        PriceUtils.setPrice(tv_price, skuItemModel.price, R.dimen.app_dp_27, R.dimen.app_dp_17);
                    }
                } else {
                    tvParams.setText("请选择规格");
                }
            }
        });
    }

    /**
     * Binds every view field by id. initView calls it first, because all the later setup reads
     * these fields.
     */
    private void findView() {
        cl_root = (ConstraintLayout) findViewById(R.id.cl_root);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        banner = (Banner) findViewById(R.id.banner);
        indicator = (Indicator) findViewById(R.id.indicator);
        cl_top_container = (ConstraintLayout) findViewById(R.id.cl_top_container);
        magic_indicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_name = (TextView) findViewById(R.id.tv_name);
        titleBg = findViewById(R.id.titleBg);
        scrollView = (ScrollViewEx) findViewById(R.id.scrollView);
        cv_detail = (CardView) findViewById(R.id.cv_detail);
        rv_goods_img = (RecyclerView) findViewById(R.id.rv_goods_img);
        rv_recommend = (RecyclerView) findViewById(R.id.rv_recommend);
        tvParams = (TextView) findViewById(R.id.tv_params);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        llSafe = (LinearLayout) findViewById(R.id.ll_safe);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ll_share = (LinearLayout) findViewById(R.id.ll_share);
        llKf = (LinearLayout) findViewById(R.id.ll_kf);
        fl_cart = (FrameLayout) findViewById(R.id.fl_cart);
        llAnswerBox = (LinearLayout) findViewById(R.id.ll_answer_box);
        tvAnswerTitle = (TextView) findViewById(R.id.tv_answer_title);
        ll_evaluate_box = (LinearLayout) findViewById(R.id.ll_evaluate_box);
        rvAnswer = (RecyclerView) findViewById(R.id.rv_answer);
        tv_evaluate_title = (TextView) findViewById(R.id.tv_evaluate_title);
        rv_evaluate = (RecyclerView) findViewById(R.id.rv_evaluate);
        stvAddCart = (SuperTextView) findViewById(R.id.stv_add_cart);
        stvBuy = (SuperTextView) findViewById(R.id.stv_buy);
        stvCartCount = (SuperTextView) findViewById(R.id.stv_cart_count);
        ll_coupon = (LinearLayout) findViewById(R.id.ll_coupon);
        tv_coupon1 = (TextView) findViewById(R.id.tv_coupon1);
        tv_coupon2 = (TextView) findViewById(R.id.tv_coupon2);
        tv_coupon3 = (TextView) findViewById(R.id.tv_coupon3);
        ll_group_box = (LinearLayout) findViewById(R.id.ll_group_box);
        rv_group = (RecyclerView) findViewById(R.id.rv_group);
        ll_btn_default = (LinearLayout) findViewById(R.id.ll_btn_default);
        ll_btn_group = (LinearLayout) findViewById(R.id.ll_btn_group);
        stv_group_buy_alone = (SuperTextView) findViewById(R.id.stv_group_buy_alone);
        stv_group_start = (SuperTextView) findViewById(R.id.stv_group_start);
        cl_top_seck = (ConstraintLayout) findViewById(R.id.cl_top_seck);
        tv_seck_price = (TextView) findViewById(R.id.tv_seck_price);
        seck_count_down = (CountDownViewWithHour) findViewById(R.id.seck_count_down);
        stv_cfy = (SuperTextView) findViewById(R.id.stv_cfy);
        goodsParamsView = (GoodsParamsView) findViewById(R.id.goodsParamsView);
        ivCollect = (ImageView) findViewById(R.id.ivCollect);
    }


    private ImageView ivCollect;


    /**
     * Drives the top bar and tab selection from the scroll position. Here yy is the top bar's
     * height, so each section boundary is its top minus yy, the point where it reaches the
     * underside of the bar.
     */
    private void initScrollView() {
        scrollView.setListener((scrollX, scrollY, oldScrollX, oldScrollY) -> {
            float yy = cl_top_container.getHeight();
            if (scrollY < yy) {
                // title fades in while scrolling over the top container
                float precent = scrollY / yy;
                if (precent < 0) {
                    precent = 0;
                } else if (precent > 1) {
                    precent = 1;
                }
                if (precent == 0F) {
                    magic_indicator.setVisibility(View.GONE);
                } else {
                    magic_indicator.setVisibility(View.VISIBLE);
                }
                ivBack.setImageResource(R.mipmap.goods_detail_back);
                magic_indicator.setAlpha(precent);
                titleBg.setAlpha(precent);
            } else {
                // Once scrolled past the bar height, the bar is fully opaque and the back icon
                // switches to its variant for the solid bar.
                magic_indicator.setVisibility(View.VISIBLE);
                magic_indicator.setAlpha(1f);
                titleBg.setAlpha(1f);
                ivBack.setImageResource(R.mipmap.ic_back);
            }
            // The comparisons are strict, so a scrollY exactly on a boundary matches no branch and
            // the previous tab stays selected.
            if (scrollY < llAnswerBox.getTop() - yy) {
                onIndicatorSelect(0);
            } else if (scrollY > llAnswerBox.getTop() - yy && scrollY < cv_detail.getTop() - yy) {
                onIndicatorSelect(1);
            } else if (scrollY > cv_detail.getTop() - yy && scrollY < rv_recommend.getTop() - yy) {
                onIndicatorSelect(2);
            } else if (scrollY > rv_recommend.getTop() - yy) {
                onIndicatorSelect(3);
            }
        });
    }


    /**
     * With no ViewPager attached, the indicator is moved by hand: onPageSelected picks the tab,
     * and onPageScrolled with a zero offset moves the highlight onto it.
     */
    private void onIndicatorSelect(int position) {
        magic_indicator.onPageSelected(position);
        magic_indicator.onPageScrolled(position, 0, 0);
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    /**
     * Replaces the questions with the posted list and applies the same count-then-trim-to-two
     * rule.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuestionEvent(QuestionEvent event) {
        productQuestions = event.productQuestions;
        updateQuestionUI();
    }

    /**
     * Coupons and the default address depend on the logged-in user, so both are fetched again
     * after login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        queryCoupon();
        queryAddressDefault();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressDeleteEvent(AddressDeleteEvent event) {
        // The shown address is cleared only when the deleted address has the same id; deleting any
        // other address leaves it unchanged.
        if (selectAddressModel != null && event.deleteAddressModel.id.equals(selectAddressModel.id)) {
            selectAddressModel = null;
            updateAddressUI();
        }
    }

    /**
     * endTime is an epoch time in milliseconds. A past or current end time shows zero and starts
     * no timer. Otherwise the view is updated once a second and the detail is reloaded when the
     * timer ends; for example, an end 90,000 ms away gives about 90 ticks and then a getData call.
     */
    private void setSeckTimer(long endTime) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        long l = endTime - System.currentTimeMillis();
        seck_count_down.setTime(l > 0 ? l : 0);
        if (l > 0) {
            countDownTimer = new CountDownTimer(l, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    seck_count_down.setTime(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    getData();
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * Cancels the countdown so that its onFinish cannot start a getData after the screen is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * A userCollect of 1 shows the collected icon, and any other value shows the uncollected icon.
     */
    private void updateCollectUI() {
        if (goodsModel.userCollect == 1) {
            ivCollect.setImageResource(R.mipmap.goods_detail_collect);
        } else {
            ivCollect.setImageResource(R.mipmap.goods_detail_collect_no);
        }
    }

}

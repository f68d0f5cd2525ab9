/*
 * Builds an account page: it binds many views, fills them from the local user cache and from four
 * network queries, and routes taps to other screens. onResume and the pull-to-refresh listener
 * both fire the order-count, profile, wallet and message queries. Each query first checks the
 * login state in UserCache, and when logged out it resets its views to empty or zero instead of
 * calling the server. Responses arrive in HttpCallback onSuccess methods that write directly to
 * the bound fields, so initView must have set them before any query runs. The only state kept
 * between calls is walletInfo, taken from the last wallet response and handed to the wallet
 * screens on click.
 */
package com.crm.sankeshop.ui.main;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.MsgHttpService;
import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseFragment2;
import com.crm.sankeshop.bean.user.SheQuUser;
import com.crm.sankeshop.bean.msg.MsgHome;
import com.crm.sankeshop.bean.order.OrderCount;
import com.crm.sankeshop.bean.user.UserInfo;
import com.crm.sankeshop.bean.user.WalletInfo;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.creators.CreatorsCenterActivity;
import com.crm.sankeshop.ui.creators.SelectAuthActivity;
import com.crm.sankeshop.ui.mine.FeedbackActivity;
import com.crm.sankeshop.ui.mine.IntegralActivity;
import com.crm.sankeshop.ui.mine.QrScanActivity;
import com.crm.sankeshop.ui.mine.SettingActivity;
import com.crm.sankeshop.ui.mine.address.AddressListActivity;
import com.crm.sankeshop.ui.mine.collect.MyCollectActivity;
import com.crm.sankeshop.ui.mine.coupon.MyCouponListActivity;
import com.crm.sankeshop.ui.mine.kfcenter.KeFuCenterActivity;
import com.crm.sankeshop.ui.mine.personal.FansListActivity;
import com.crm.sankeshop.ui.mine.personal.FollowListActivity;
import com.crm.sankeshop.ui.mine.personal.MyHomePageActivity;
import com.crm.sankeshop.ui.mine.see.MySeeActivity;
import com.crm.sankeshop.ui.mine.wallet.JinTieActivity;
import com.crm.sankeshop.ui.mine.wallet.WalletActivity;
import com.crm.sankeshop.ui.msg.MsgNewListActivity;
import com.crm.sankeshop.ui.msg.data.MsgDataUtils;
import com.crm.sankeshop.ui.order.OrderListActivity;
import com.crm.sankeshop.ui.order.evaluate.EvaluateActivity;
import com.crm.sankeshop.ui.shop.cart.CartActivity;
import com.crm.sankeshop.ui.wenda.mine.MyWenDaActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.MetricsUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SpanUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import net.csdn.roundview.CircleImageView;

/**
 * Although marked deprecated, the fragment is complete. It implements View.OnClickListener itself,
 * so one onClick handles every view registered in initEvent.
 */
@Deprecated
public class MineFragment2 extends BaseFragment2 implements View.OnClickListener {

    /**
     * newInstance looks the fragment up under this key, so an existing instance is reused only if
     * it was added to the manager under this same string.
     */
    public static final String TAG = "MineFragment2";

    private SmartRefreshLayout refreshLayout;
    /**
     * Title bar container whose top padding is adjusted for the status bar in initView.
     */
    private ConstraintLayout cl_title;

    private ImageView ivMsg;
    private ImageView ivSet;

    private CircleImageView ivUserHead;
    private TextView tvUsername;


    /**
     * Four count badges over the order entries. Each shows a number only when its count from
     * queryOrderCount is above zero, and is hidden otherwise or when logged out.
     */
    private SuperTextView stv_dfk_count;
    private SuperTextView stv_dsh_count;
    private SuperTextView stv_sh_count;
    private SuperTextView stv_dpj_count;


    /**
     * Tappable order entries. onClick sends ll_dfk, ll_dsh and ll_sh to OrderListActivity with
     * indexes 0, 1 and 2, and sends ll_dpj to EvaluateActivity.
     */
    private LinearLayout llDfk;
    private LinearLayout llDsh;
    private LinearLayout llSh;
    private LinearLayout llDpj;

    private LinearLayout llAllOrder;
    private ImageView ivScan;

    /**
     * The four social stats are drawn by showUserOtherInfo as a bold size-16 number above a grey
     * size-12 label, both in the same TextView.
     */
    private TextView tvCreatorLevel;
    private TextView tvZanCount;
    private TextView tvCollectCount;
    private TextView tvFansCount;
    private TextView tvFollowCount;

    private LinearLayout llCreatorCenter;

    private LinearLayout llSellerAuth;

    /**
     * tvSeeCount and tvGoodsCollectCount take goodsRecordCount and goodsCollectCount from the
     * profile response. They are left unchanged when showUserOtherInfo gets null.
     */
    private LinearLayout llSeeRecordBox;
    private TextView tvSeeCount;

    private LinearLayout llGoodsCollectBox;
    private TextView tvGoodsCollectCount;

    /**
     * tvJt, tvCouponCount and tvRedPaper are filled from the wallet response and set to empty text
     * when logged out.
     */
    private LinearLayout llJt;
    private TextView tvJt;

    private LinearLayout llCoupon;
    private TextView tvCouponCount;


    private LinearLayout llRedPaper;
    private TextView tvRedPaper;


    private LinearLayout llWallet;

    private SuperTextView stvKf;

    private SuperTextView stvAfterSaleService;
    private SuperTextView stvAddress;
    private SuperTextView stvIntegral;
    private SuperTextView stvFoot;
    private SuperTextView stvFeedBack;
    private SuperTextView stvCouponCenter;
    private SuperTextView stvQuestionAndAnswer;
    private SuperTextView stvCart;
    private SuperTextView stvSet;
    /**
     * Dot on the message icon. It is visible only when MsgDataUtils.isHasAllRead returns false for
     * the latest message summary.
     */
    private SuperTextView stvMsgDot;

    /**
     * Badge with the question count. It is shown only for a positive count and hidden when logged
     * out.
     */
    private SuperTextView stvQuestionCount;

    /**
     * Returns the fragment already registered under TAG, or a new one if none is found. Any
     * exception from the lookup or the cast, such as a fragment of another type holding the tag,
     * is swallowed and also yields a fresh instance.
     */
    public static Fragment newInstance(FragmentManager fragmentManager) {
        MineFragment2 fragment = null;
        try {
            fragment = (MineFragment2) fragmentManager.findFragmentByTag(TAG);
        } catch (Exception e) {
        }
        return fragment == null ? new MineFragment2() : fragment;
    }

    @Override
    public void initView() {
        // Every field must be bound here before onResume or a refresh starts the queries, because
        // their callbacks use these fields directly.
        cl_title = findViewById(R.id.cl_title);
        ivMsg = findViewById(R.id.iv_msg);
        ivSet = findViewById(R.id.iv_set);
        refreshLayout = findViewById(R.id.refreshLayout);
        ivUserHead = findViewById(R.id.ivUserHead);
        tvUsername = findViewById(R.id.tvUsername);
        llDfk = findViewById(R.id.ll_dfk);
        llDsh = findViewById(R.id.ll_dsh);
        llSh = findViewById(R.id.ll_sh);
        llDpj = findViewById(R.id.ll_dpj);
        stv_dfk_count = findViewById(R.id.stv_dfk_count);
        stv_dsh_count = findViewById(R.id.stv_dsh_count);
        stv_sh_count = findViewById(R.id.stv_sh_count);
        stv_dpj_count = findViewById(R.id.stv_dpj_count);
        llAllOrder = findViewById(R.id.ll_all_order);
        ivScan = findViewById(R.id.iv_scan);
        tvCreatorLevel = findViewById(R.id.tvCreatorLevel);
        tvZanCount = findViewById(R.id.tvZanCount);
        tvCollectCount = findViewById(R.id.tvCollectCount);
        tvFansCount = findViewById(R.id.tvFansCount);
        tvFollowCount = findViewById(R.id.tvFollowCount);
        llCreatorCenter = findViewById(R.id.llCreatorCenter);
        llSellerAuth = findViewById(R.id.llSellerAuth);
        llSeeRecordBox = findViewById(R.id.llSeeRecordBox);
        tvSeeCount = findViewById(R.id.tvSeeCount);
        llGoodsCollectBox = findViewById(R.id.llGoodsCollectBox);
        tvGoodsCollectCount = findViewById(R.id.tvGoodsCollectCount);
        llJt = findViewById(R.id.llJt);
        tvJt = findViewById(R.id.tvJt);
        llCoupon = findViewById(R.id.llCoupon);
        tvCouponCount = findViewById(R.id.tvCouponCount);
        llRedPaper = findViewById(R.id.llRedPaper);
        tvRedPaper = findViewById(R.id.tvRedPaper);
        llWallet = findViewById(R.id.llWallet);
        stvKf = findViewById(R.id.stvKf);
        stvAfterSaleService = findViewById(R.id.stvAfterSaleService);
        stvAddress = findViewById(R.id.stvAddress);
        stvIntegral = findViewById(R.id.stvIntegral);
        stvFoot = findViewById(R.id.stvFoot);
        stvFeedBack = findViewById(R.id.stvFeedBack);
        stvCouponCenter = findViewById(R.id.stvCouponCenter);
        stvQuestionAndAnswer = findViewById(R.id.stvQuestionAndAnswer);
        stvCart = findViewById(R.id.stvCart);
        stvSet = findViewById(R.id.stvSet);
        stvMsgDot = findViewById(R.id.stvMsgDot);
        stvQuestionCount = findViewById(R.id.stvQuestionCount);

        // Only pull-down refresh is used; load-more is turned off.
        refreshLayout.setEnableLoadMore(false);
        //适配状态栏padding
        MetricsUtils.compatTitlePadding(mContext, cl_title);

        // Prefills the four social stats with 0 and their labels, so they are not blank before the
        // first profile response.
        showUserOtherInfo(null);
    }

    /**
     * Nothing is loaded here. All data is fetched from onResume, so it is requested again each
     * time the fragment resumes.
     */
    @Override
    public void initData() {


    }

    @Override
    public void onResume() {
        // The cached name and avatar are shown at once, then the four queries are sent. They may
        // finish in any order, since each one updates only its own views.
        super.onResume();
        showUserInfo();
        queryOrderCount();
        queryMyInfo();
        queryWalletInfo();
        queryMsgInfo();
    }


    /**
     * Fetches counts per order status. This is the only query that calls finishRefresh, on
     * success, on error and on the logged-out branch. A pull-to-refresh spinner therefore stops as
     * soon as this one answers, whatever the other three are still doing.
     */
    private void queryOrderCount() {
        if (UserCache.getInstance().isLogin()) {
            OrderHttpService.queryOrderCount(mContext, new HttpCallback<OrderCount>() {
                @Override
                public void onSuccess(OrderCount data) {
                    refreshLayout.finishRefresh();
                    // Each badge follows the same rule. A count of 3 shows the badge with the text
                    // "3". A count of 0 or less hides it with GONE, so it takes no space.
                    if (data.unpaidCount > 0) {
                        stv_dfk_count.setVisibility(View.VISIBLE);
                        stv_dfk_count.setText(data.unpaidCount + "");
                    } else {
                        stv_dfk_count.setVisibility(View.GONE);
                    }
                    if (data.waitReceivedCount > 0) {
                        stv_dsh_count.setVisibility(View.VISIBLE);
                        stv_dsh_count.setText(data.waitReceivedCount + "");
                    } else {
                        stv_dsh_count.setVisibility(View.GONE);
                    }
                    if (data.refundCount > 0) {
                        stv_sh_count.setVisibility(View.VISIBLE);
                        stv_sh_count.setText(data.refundCount + "");
                    } else {
                        stv_sh_count.setVisibility(View.GONE);
                    }
                    if (data.waitCommented > 0) {
                        stv_dpj_count.setVisibility(View.VISIBLE);
                        stv_dpj_count.setText(data.waitCommented + "");
                    } else {
                        stv_dpj_count.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    refreshLayout.finishRefresh();
                }
            });
        } else {
            // When logged out, no request is made, so the spinner is stopped here and all four
            // badges are hidden.
            refreshLayout.finishRefresh();
            stv_dfk_count.setVisibility(View.GONE);
            stv_dsh_count.setVisibility(View.GONE);
            stv_sh_count.setVisibility(View.GONE);
            stv_dpj_count.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the community profile for the cached user id. Only onSuccess is handled, so after a
     * failed request the stats keep whatever they showed before.
     */
    private void queryMyInfo() {
        if (UserCache.getInstance().isLogin()) {
            UserHttpService.queryUserDetail(mContext, UserCache.getInstance().getUserId(), new HttpCallback<SheQuUser>() {
                @Override
                public void onSuccess(SheQuUser data) {
                    showUserOtherInfo(data);
                }
            });
        } else {
            // When logged out, the social stats are reset to 0 and the question badge is hidden.
            // tvSeeCount, tvGoodsCollectCount and tvCreatorLevel are left as they were;
            // showUserInfo clears tvCreatorLevel when the cached UserInfo is null.
            showUserOtherInfo(null);
            stvQuestionCount.setVisibility(View.GONE);
        }
    }

    private void queryMsgInfo() {
        if (UserCache.getInstance().isLogin()) {
            MsgHttpService.queryMsgHome(mContext, new HttpCallback<MsgHome>() {
                @Override
                public void onSuccess(MsgHome data) {
                    boolean hasAllRead = MsgDataUtils.isHasAllRead(data);
                    // If all messages are read, the dot is GONE; otherwise it is VISIBLE. When
                    // logged out, the else branch always hides it.
                    stvMsgDot.setVisibility(hasAllRead ? View.GONE : View.VISIBLE);
                }
            });
        } else {
            stvMsgDot.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the last non-null wallet response so the wallet screens can open with it. It stays
     * null until a wallet query succeeds and is passed on as it is.
     */
    private WalletInfo walletInfo;

    private void queryWalletInfo() {
        if (UserCache.getInstance().isLogin()) {
            UserHttpService.queryWalletInfo(mContext, new HttpCallback<WalletInfo>() {
                @Override
                public void onSuccess(WalletInfo data) {
                    // A null body is ignored, which keeps both walletInfo and the texts from the
                    // previous response. A rebateAmount of 12.5 is shown as ¥12.5 by plain string
                    // concatenation.
                    if (data != null) {
                        walletInfo = data;
                        tvJt.setText("¥" + data.rebateAmount);
                        tvCouponCount.setText(data.couponQty);
                        tvRedPaper.setText(data.redPacket);
                    }
                }
            });
        } else {
            // When logged out, the three amounts are cleared to empty text; walletInfo is not
            // reset here.
            tvJt.setText("");
            tvCouponCount.setText("");
            tvRedPaper.setText("");
        }
    }

    /**
     * Fills the name and avatar from the local UserCache without a request, so they update
     * immediately on resume. The creator level is set only later, by showUserOtherInfo.
     */
    private void showUserInfo() {
        UserInfo userInfo = UserCache.getInstance().getUserInfo();
        if (userInfo != null) {
            tvUsername.setText(userInfo.nickName);
            //加载头像
            if (TextUtils.isEmpty(userInfo.img)) {
                ivUserHead.setImageResource(R.mipmap.ic_app_placeholder);
            } else {
                GlideManage.load(ivUserHead, userInfo.img);
            }
        } else {
            // With no cached user, it shows the placeholder avatar, the login/register prompt as
            // the name, and an empty creator level.
            ivUserHead.setImageResource(R.mipmap.ic_app_placeholder);
            tvUsername.setText("登录/注册");
            tvCreatorLevel.setText("");
        }
    }

    /**
     * Builds each stat as a span. It appends the formatted count plus a newline at size 16 in
     * bold, then the label at size 12 in grey, so the number and label stack on two lines. A null
     * model draws the same layout with a literal 0.
     */
    private void showUserOtherInfo(SheQuUser model) {
        int fontSize12 = ResUtils.getDimen(R.dimen.app_dp_12);
        int fontSize16 = ResUtils.getDimen(R.dimen.app_dp_16);
        int fontColorGrey = ResUtils.getColor(R.color.color999);
        if (model != null) {
            SpanUtils.with(tvZanCount)
                    .append(StringUtils.formatCountW(model.dianzanQty) + "\n").setFontSize(fontSize16).setBold()
                    .append("获赞").setFontSize(fontSize12).setForegroundColor(fontColorGrey)
                    .create();
            SpanUtils.with(tvCollectCount)
                    .append(StringUtils.formatCountW(model.shoucangQty) + "\n").setFontSize(fontSize16).setBold()
                    .append("收藏").setFontSize(fontSize12).setForegroundColor(fontColorGrey)
                    .create();
            SpanUtils.with(tvFansCount)
                    .append(StringUtils.formatCountW(model.fensiQty) + "\n").setFontSize(fontSize16).setBold()
                    .append("粉丝").setFontSize(fontSize12).setForegroundColor(fontColorGrey)
                    .create();
            SpanUtils.with(tvFollowCount)
                    .append(StringUtils.formatCountW(model.guanzhuQty) + "\n").setFontSize(fontSize16).setBold()
                    .append("关注").setFontSize(fontSize12).setForegroundColor(fontColorGrey)
                    .create();

            tvGoodsCollectCount.setText(model.goodsCollectCount);
            tvSeeCount.setText(model.goodsRecordCount);
            // A creatorLevel of 2 is shown as "V2 创作者".
            tvCreatorLevel.setText("V" + model.creatorLevel + " 创作者");

            // The question badge shows its count only when positive: 4 shows "4", while 0 hides
            // the badge.
            if (model.questionCount > 0) {
                stvQuestionCount.setText("" + model.questionCount);
                stvQuestionCount.setVisibility(View.VISIBLE);
            } else {
                stvQuestionCount.setVisibility(View.GONE);
            }
        } else {
            SpanUtils.with(tvZanCount)
                    .append("0\n").setFontSize(fontSize16).setBold()
                    .append("获赞").setFontSize(fontSize12).setForegroundColor(fontColorGrey)
                    .create();
            SpanUtils.with(tvCollectCount)
                    .append("0\n").setFontSize(fontSize16).setBold()
                    .append("收藏").setFontSize(fontSize12).setForegroundColor(fontColorGrey)
                    .create();
            SpanUtils.with(tvFansCount)
                    .append("0\n").setFontSize(fontSize16).setBold()
                    .append("粉丝").setFontSize(fontSize12).setForegroundColor(fontColorGrey)
                    .create();
            SpanUtils.with(tvFollowCount)
                    .append("0\n").setFontSize(fontSize16).setBold()
                    .append("关注").setFontSize(fontSize12).setForegroundColor(fontColorGrey)
                    .create();
        }
    }


    @Override
    public void initEvent() {
        // All clickable views share this fragment as their listener. A new tappable view needs
        // both a registration here and a matching case in onClick, or taps on it do nothing.
        ivSet.setOnClickListener(this);
        tvUsername.setOnClickListener(this);
        ivUserHead.setOnClickListener(this);
        llDfk.setOnClickListener(this);
        llDpj.setOnClickListener(this);
        llDsh.setOnClickListener(this);
        llAllOrder.setOnClickListener(this);
        llSh.setOnClickListener(this);
        ivMsg.setOnClickListener(this);
        stvAddress.setOnClickListener(this);
        stvSet.setOnClickListener(this);
        stvFeedBack.setOnClickListener(this);
        stvCart.setOnClickListener(this);
        llGoodsCollectBox.setOnClickListener(this);
        llSeeRecordBox.setOnClickListener(this);
        stvFoot.setOnClickListener(this);
        ivScan.setOnClickListener(this);
        stvQuestionAndAnswer.setOnClickListener(this);
        tvFansCount.setOnClickListener(this);
        tvFollowCount.setOnClickListener(this);
        tvZanCount.setOnClickListener(this);
        tvCollectCount.setOnClickListener(this);
        llCreatorCenter.setOnClickListener(this);
        llSellerAuth.setOnClickListener(this);
        stvKf.setOnClickListener(this);
        llWallet.setOnClickListener(this);
        llJt.setOnClickListener(this);
        llCoupon.setOnClickListener(this);
        stvCouponCenter.setOnClickListener(this);
        stvIntegral.setOnClickListener(this);
        stvAfterSaleService.setOnClickListener(this);

        // Pull-to-refresh reruns the four network queries but not showUserInfo. The name and
        // avatar are re-read from the cache only on resume.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                queryMyInfo();
                queryOrderCount();
                queryWalletInfo();
                queryMsgInfo();
            }
        });

    }


    @Override
    public void onClick(View v) {
        // Taps that ClickHelper judges too close to the previous one are dropped before anything
        // else runs.
        if (ClickHelper.isFastDoubleClick()) {
            return;
        }
        // When isLogin() returns false, this method launches nothing for any view.
        if (!isLogin()) {
            return;
        }
        switch (v.getId()) {
            // OrderListActivity receives an index: 3 for the full list, 0 for ll_dfk, 1 for
            // ll_dsh, and 2 for both ll_sh and stvAfterSaleService.
            case R.id.ll_all_order:
                OrderListActivity.launch(mContext, 3);
                break;
            case R.id.ll_dfk:
                OrderListActivity.launch(mContext, 0);
                break;
            case R.id.ll_dsh:
                OrderListActivity.launch(mContext, 1);
                break;
            case R.id.ll_dpj:
                EvaluateActivity.launch(mContext);
                break;
            case R.id.ll_sh:
            case R.id.stvAfterSaleService:
                OrderListActivity.launch(mContext, 2);
                break;
            case R.id.iv_set:
            case R.id.stvSet:
                SettingActivity.launch(mContext);
                break;
            case R.id.iv_msg: {
                MsgNewListActivity.launch(mContext);
                break;
            }
            // The avatar, the name and the like and collect stats all open the same home page.
            case R.id.ivUserHead:
            case R.id.tvUsername:
            case R.id.tvZanCount:
            case R.id.tvCollectCount: {
                MyHomePageActivity.launch(mContext);
                break;
            }
            case R.id.stvAddress: {
                AddressListActivity.launch(mContext, false);
                break;
            }

            case R.id.stvFeedBack: {
                FeedbackActivity.launch(mContext);
                break;
            }
            case R.id.stvCart: {
                CartActivity.launch(mContext);
                break;
            }
            case R.id.iv_scan: {
                QrScanActivity.launch(mContext);
            }
            break;
            // The fan and follow lists are opened for the user id currently held in UserCache.
            case R.id.tvFansCount: {
                FansListActivity.launch(mContext, UserCache.getInstance().getUserId());
                break;
            }
            case R.id.tvFollowCount: {
                FollowListActivity.launch(mContext, UserCache.getInstance().getUserId());
                break;
            }
            case R.id.llGoodsCollectBox: {
                MyCollectActivity.launch(mContext);
                break;
            }
            case R.id.llSeeRecordBox:
            case R.id.stvFoot: {
                MySeeActivity.launch(mContext);
                break;
            }
            case R.id.llCreatorCenter: {
                CreatorsCenterActivity.launch(mContext);
                break;
            }
            case R.id.llSellerAuth: {
                SelectAuthActivity.launch(mContext);
                break;
            }
            case R.id.stvKf: {
                KeFuCenterActivity.launch(mContext);
                break;
            }
            case R.id.stvQuestionAndAnswer: {
                MyWenDaActivity.launch(mContext);
                break;
            }
            // The wallet and JinTie screens get the cached walletInfo, which is still null if no
            // wallet query has succeeded yet.
            case R.id.llWallet: {
                WalletActivity.launch(mContext, walletInfo);
                break;
            }
            case R.id.llJt: {
                JinTieActivity.launch(mContext, walletInfo);
                break;
            }
            // Both coupon entries open the same coupon list.
            case R.id.stvCouponCenter:
            case R.id.llCoupon: {
                MyCouponListActivity.launch(mContext);
                break;
            }
            case R.id.stvIntegral: {
                IntegralActivity.launch(mContext);
                break;
            }
        }
    }

    /**
     * Layout for this fragment. It has to provide every id bound in initView, since the fragment
     * uses those fields directly.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine2;
    }
}

/*
 * Shows another community user's public profile, identified by a user id passed in the launch
 * intent, with a blurred header, counts, a follow button and two tabs of content. The intent's id
 * is read once, the two tab titles are built, the pager and indicator are wired to them, and the
 * profile is fetched. The fetched SheQuUser is kept in a field that every click handler and the
 * render method read, so it stays null until the first successful load. The page re-renders when a
 * follow-change event names the shown user, and refetches after a login event.
 */
package com.crm.sankeshop.ui.mine.personal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.FragmentPager2Adapter;
import com.crm.sankeshop.adapter.MyCommonNavigatorAdapter;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.user.SheQuUser;
import com.crm.sankeshop.event.LoginSuccessEvent;
import com.crm.sankeshop.event.ShequUserFollowChangeEvent;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.community.detail.QrCodeDetailActivity;
import com.crm.sankeshop.ui.community.report.ReportUserDialog;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.ColorUtils;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.MetricsUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SpanUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.utils.ViewPager2Helper;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;

import net.csdn.roundview.CircleImageView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaHomePageActivity extends BaseActivity2 implements View.OnClickListener {

    //根布局
    private CoordinatorLayout clRoot;
    //标题
    private ConstraintLayout clTitle;
    //返回
    private ImageView ivBack;
    //举报
    private ImageView ivDot;
    //二维码
    private ImageView ivQrCode;
    //头像
    private CircleImageView ivUserHead;
    //用户名
    private TextView tvUsername;
    //加入时间
    private TextView tvTime;
    //地区
    private SuperTextView stvAddress;
    //个性签名
    private TextView tvSign;
    //获赞
    private TextView tvZanCount;
    //收藏
    private TextView tvCollectCount;
    //粉丝
    private TextView tvFansCount;
    //关注
    private TextView tvFollowCount;
    //关注按钮
    private TextView tvFollow;
    //标题指示器
    private MagicIndicator magicIndicator;
    //ViewPager2
    private ViewPager2 viewPager2;
    /**
     * Id of the profile being viewed, read from the intent; both the profile request and every tab
     * fragment use it.
     */
    private String targetUserId;

    /**
     * Tab titles in display order; the list index is also the position handed to each tab
     * fragment.
     */
    private List<String> mTitleDataList = new ArrayList<>();

    private Toolbar toolbar;
    private AppBarLayout appbarLayout;
    private ImageView ivBg;

    /**
     * The extra key written here must match the one read in initData, or the page closes at once
     * with a user-missing toast.
     */
    public static void launch(Context context, String userId) {
        Intent intent = new Intent(context, TaHomePageActivity.class);
        intent.putExtra("targetUserId", userId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        clRoot=findViewById(R.id.clRoot);
        clTitle=findViewById(R.id.clTitle);
        ivBack=findViewById(R.id.ivBack);
        ivDot=findViewById(R.id.ivDot);
        ivQrCode=findViewById(R.id.ivQrCode);
        ivUserHead=findViewById(R.id.ivUserHead);
        tvUsername=findViewById(R.id.tvUsername);
        tvTime=findViewById(R.id.tvTime);
        stvAddress=findViewById(R.id.stvAddress);
        tvSign=findViewById(R.id.tvSign);
        tvZanCount=findViewById(R.id.tvZanCount);
        tvCollectCount=findViewById(R.id.tvCollectCount);
        tvFansCount=findViewById(R.id.tvFansCount);
        tvFollowCount=findViewById(R.id.tvFollowCount);
        tvFollow=findViewById(R.id.tvFollow);
        magicIndicator=findViewById(R.id.magicIndicator);
        viewPager2=findViewById(R.id.viewPager2);
        toolbar=findViewById(R.id.toolbar);
        appbarLayout=findViewById(R.id.appbarLayout);
        ivBg=findViewById(R.id.ivBg);

        // The status bar is made transparent and the title bar padded so the blurred header image
        // can sit behind the status bar.
        compatStatusBar(false);
        transparentStatusBar();
        MetricsUtils.compatTitlePadding(mContext, clTitle);

        // The QR code and report icons stay hidden until a profile has loaded; showUserUi reveals
        // them depending on who is viewing.
        ivQrCode.setVisibility(View.GONE);
        ivDot.setVisibility(View.GONE);
        setLoadSir(clRoot);
    }

    @Override
    public void initData() {
        targetUserId = getIntent().getStringExtra("targetUserId");
        // An empty or absent id means there is nothing to load, so the page toasts and closes
        // before any view setup below runs.
        if (TextUtils.isEmpty(targetUserId)) {
            ToastUtils.show("用户不存在");
            finish();
            return;
        }
        mTitleDataList.add("动态");
        mTitleDataList.add("收藏");

        initVpIndicator();

        // With the limit equal to the tab count (2), both tab fragments stay alive when the user
        // swipes between them.
        viewPager2.setOffscreenPageLimit(mTitleDataList.size());
        viewPager2.setAdapter(new FragmentPager2Adapter<String>(this, mTitleDataList) {
            @Override
            public Fragment createFragment(List data, int position) {
                // Each tab gets the same target user and its own index, 0 for the first title and
                // 1 for the second.
                return HomePageRvFragment.newInstance(targetUserId, position);
            }
        });
        getData();
    }

    private void getData() {
        UserHttpService.queryUserDetail(mContext, targetUserId, new HttpCallback<SheQuUser>() {
            @Override
            public void onSuccess(SheQuUser data) {
                // A successful response with no body is treated as a deleted or unknown user and
                // closes the page; only a non-null body is stored and rendered.
                if (data != null) {
                    showContent();
                    sheQuUser = data;
                    showUserUi();
                } else {
                    ToastUtils.show("该用户不存在");
                    finish();
                }

            }

            @Override
            public void onError(Throwable e) {
                // A network failure leaves sheQuUser unchanged; reTry below repeats the same
                // request.
                showError();
            }
        });
    }

    @Override
    public void reTry() {
        getData();
    }

    @Override
    protected void emptyViewTransport(ImageView emptyImageView, TextView tvTip) {
        // Replaces the base empty-state tip with a user-missing message.
        tvTip.setText("该用户不存在");
    }


    @Override
    public void initEvent() {
        ivBack.setOnClickListener(this);
        tvFollow.setOnClickListener(this);
        ivQrCode.setOnClickListener(this);
        ivDot.setOnClickListener(this);
        tvFansCount.setOnClickListener(this);
        tvFollowCount.setOnClickListener(this);
        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The toolbar fades in as the app bar collapses: alpha is the scrolled distance
                // over the total scroll range, e.g. an offset of -150 with a range of 300 gives
                // 0.5, and a fully collapsed bar gives 1.0.
                toolbar.setBackgroundColor(ColorUtils.changeAlpha(ResUtils.getColor(R.color.color333), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            }

        });
    }

    private void initVpIndicator() {
        CommonNavigator navigator = new CommonNavigator(mContext);
        // The navigator adapter gets the pager and the same title list, so tab labels and pages
        // stay in step; selected and unselected labels differ only in color.
        MyCommonNavigatorAdapter adapter = new MyCommonNavigatorAdapter(mContext, viewPager2, mTitleDataList);
        adapter.setSelectTextTheme(ResUtils.getDimen(R.dimen.app_dp_14), ResUtils.getColor(R.color.color333), Typeface.DEFAULT_BOLD);
        adapter.setUnSelectTextTheme(ResUtils.getDimen(R.dimen.app_dp_14), ResUtils.getColor(R.color.color666), Typeface.DEFAULT_BOLD);
        adapter.setPadding(ResUtils.getDimen(R.dimen.app_dp_20));
        adapter.setIPagerIndicator(UiUtils.createLinePageIndicator(mContext,R.color.colorPrimary,R.dimen.app_dp_27,R.dimen.app_dp_2,R.dimen.app_dp_2));
        navigator.setAdapter(adapter);
        // Adjust mode spreads the two tabs across the full indicator width.
        navigator.setAdjustMode(true);
        magicIndicator.setNavigator(navigator);
        // Binding keeps the indicator and pager selection in sync in both directions.
        ViewPager2Helper.bind(magicIndicator, viewPager2);
    }


    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped, so a double tap cannot send two follow requests or open
        // two screens.
        if (ClickHelper.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivDot:
                // Every action except back needs a logged-in user and a loaded profile; the report
                // dialog gets the shown user's id.
                if (isLogin() && sheQuUser != null) {
                    new ReportUserDialog(mContext, sheQuUser.id).show();
                }
                break;
            case R.id.ivQrCode:
                if (isLogin() && sheQuUser != null) {
                    QrCodeDetailActivity.launch(mContext, sheQuUser);
                }
                break;
            case R.id.tvFansCount:
                //查看粉丝
                if (isLogin() && sheQuUser != null) {
                    FansListActivity.launch(mContext, sheQuUser.id);
                }
                break;
            case R.id.tvFollow:
                //关注或取关
                if (isLogin() && sheQuUser != null) {
                    // The request asks for the opposite of the current state: isguanzhu 1 sends 0
                    // (unfollow), any other value sends 1 (follow).
                    int status = sheQuUser.isguanzhu == 1 ? 0 : 1;
                    // The button is not updated here; its text and color change only when a
                    // ShequUserFollowChangeEvent for this user arrives.
                    UserHttpService.follow(mContext, sheQuUser.id, status);
                }
                break;
            case R.id.tvFollowCount:
                //关注的人
                if (isLogin() && sheQuUser != null) {
                    FollowListActivity.launch(mContext, sheQuUser.id);
                }
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShequUserFollowChangeEvent(ShequUserFollowChangeEvent event) {
        // Events about other users are ignored; only the follow flag is copied from the event
        // before the whole header is re-rendered.
        if (sheQuUser != null && TextUtils.equals(event.userId, sheQuUser.id)) {
            sheQuUser.isguanzhu = event.isguanzhu;
            showUserUi();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        // After a login the profile is fetched again, so the follow state and the own-profile
        // check in showUserUi are recomputed for the new user.
        getData();
    }

    /**
     * Null until the first successful fetch; the click handlers and showUserUi check for null
     * before reading it.
     */
    private SheQuUser sheQuUser;

    private void showUserUi() {
        if (sheQuUser != null) {
            ivQrCode.setVisibility(View.VISIBLE);
            GlideManage.load(ivUserHead, sheQuUser.img);
            // The avatar URL is loaded a second time, blurred and tinted dark, as the header
            // background.
            MultiTransformation transformation = new MultiTransformation<>(
                    //模糊 参数1：模糊半径，参数2：图片缩放比例
                    new BlurTransformation(25, 8),
                    //颜色过滤
                    new ColorFilterTransformation(Color.parseColor("#80000000"))
            );
            Glide.with(mContext).load(sheQuUser.img).apply(RequestOptions.bitmapTransform(transformation)).into(ivBg);
            tvUsername.setText(sheQuUser.name);
            // With no area the address view is hidden and the join text stands alone; with an
            // area, a separator is prefixed so the join text reads as a continuation after the
            // area.
            if (TextUtils.isEmpty(sheQuUser.area)) {
                stvAddress.setVisibility(View.GONE);
                tvTime.setText("加入" + sheQuUser.addTime + "天");
            } else {
                stvAddress.setVisibility(View.VISIBLE);
                stvAddress.setText(sheQuUser.area);
                tvTime.setText("  |  加入" + sheQuUser.addTime + "天");
            }
            tvSign.setText(sheQuUser.selfIntroduction);
            // Each count view is two spans: the formatted number in large bold text, then a line
            // break and a small label.
            SpanUtils.with(tvZanCount).append(StringUtils.formatCountW(sheQuUser.dianzanQty))
                    .setFontSize(ResUtils.getDimen(R.dimen.app_dp_16)).setBold()
                    .append("\n获赞")
                    .setFontSize(ResUtils.getDimen(R.dimen.app_dp_10))
                    .create();

            SpanUtils.with(tvCollectCount).append(StringUtils.formatCountW(sheQuUser.shoucangQty))
                    .setFontSize(ResUtils.getDimen(R.dimen.app_dp_16)).setBold()
                    .append("\n收藏")
                    .setFontSize(ResUtils.getDimen(R.dimen.app_dp_10))
                    .create();

            SpanUtils.with(tvFansCount).append(StringUtils.formatCountW(sheQuUser.fensiQty))
                    .setFontSize(ResUtils.getDimen(R.dimen.app_dp_16)).setBold()
                    .append("\n粉丝")
                    .setFontSize(ResUtils.getDimen(R.dimen.app_dp_10))
                    .create();

            SpanUtils.with(tvFollowCount).append(StringUtils.formatCountW(sheQuUser.guanzhuQty))
                    .setFontSize(ResUtils.getDimen(R.dimen.app_dp_16)).setBold()
                    .append("\n关注")
                    .setFontSize(ResUtils.getDimen(R.dimen.app_dp_10))
                    .create();

            if (UserCache.getInstance().isLogin()) {
                // On one's own profile both the follow button and the report icon are hidden.
                if (TextUtils.equals(UserCache.getInstance().getUserId(), sheQuUser.id)) {
                    tvFollow.setVisibility(View.GONE);
                    ivDot.setVisibility(View.GONE);
                } else {
                    tvFollow.setVisibility(View.VISIBLE);
                    ivDot.setVisibility(View.VISIBLE);
                    // A value of 1 means already followed (grey button); any other value shows the
                    // primary-colored follow prompt.
                    if (sheQuUser.isguanzhu == 1) {
                        //已关注
                        tvFollow.setBackgroundColor(ResUtils.getColor(R.color.colorCCC));
                        tvFollow.setText("已关注");
                    } else {
                        //未关注
                        tvFollow.setBackgroundColor(ResUtils.getColor(R.color.colorPrimary));
                        tvFollow.setText("+关注");
                    }
                }
            } else {
                // Logged-out visitors always see the follow prompt; the report icon keeps whatever
                // visibility it already had, hidden since initView.
                tvFollow.setVisibility(View.VISIBLE);
                //未关注
                tvFollow.setBackgroundColor(ResUtils.getColor(R.color.colorPrimary));
                tvFollow.setText("+关注");
            }
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_ta_home_page;
    }

    @Override
    protected boolean isUseEvent() {
        // Opts in to the base class's event handling; the follow-change and login handlers above
        // rely on receiving events.
        return true;
    }
}

/*
 * Shows the logged-in user's home page. A collapsing header holds the avatar, a blurred copy of it
 * as background, name, area, days since joining, introduction and four counters. Below it is a
 * three-tab pager; each tab is a HomePageRvFragment given the user id and its tab position.
 * getData loads the profile from UserHttpService on start, on retry after an error, and whenever a
 * ModifyUserInfoEvent arrives, so edits made on MineInfoActivity show up here. Click actions other
 * than back wait until a profile has loaded and the user is logged in. The toolbar background
 * fades in as the header collapses.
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
import com.crm.sankeshop.event.ModifyUserInfoEvent;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.community.detail.QrCodeDetailActivity;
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

public class MyHomePageActivity extends BaseActivity2 implements View.OnClickListener {
    
    
    private CoordinatorLayout clRoot;
    private ConstraintLayout clTitle;
    private ImageView ivBack;
    private ImageView ivQrCode;
    private CircleImageView ivUserHead;
    private TextView tvUsername;
    private TextView tvTime;
    private SuperTextView stvAddress;
    private TextView tvSign;
    private TextView tvZanCount;
    private TextView tvCollectCount;
    private TextView tvFansCount;
    private TextView tvFollowCount;
    private TextView tvEdit;
    private MagicIndicator magicIndicator;
    private ViewPager2 viewPager2;
    private Toolbar toolbar;
    private AppBarLayout appbarLayout;

    /**
     * Tab titles. Their order fixes the position (0, 1, 2) each fragment receives, so reordering
     * them changes which content each tab loads.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    private ImageView ivBg;

    /**
     * Last profile loaded from the server. It is null until the first successful getData, and
     * onClick checks it before launching anything that needs it.
     */
    private SheQuUser sheQuUser;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MyHomePageActivity.class));
    }

    @Override
    public void initView() {
        clRoot = (CoordinatorLayout) findViewById(R.id.clRoot);
        clTitle = (ConstraintLayout) findViewById(R.id.clTitle);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivQrCode = (ImageView) findViewById(R.id.ivQrCode);
        ivUserHead = (CircleImageView) findViewById(R.id.ivUserHead);
        tvUsername = (TextView) findViewById(R.id.tvUsername);
        tvTime = (TextView) findViewById(R.id.tvTime);
        stvAddress = (SuperTextView) findViewById(R.id.stvAddress);
        tvSign = (TextView) findViewById(R.id.tvSign);
        tvZanCount = (TextView) findViewById(R.id.tvZanCount);
        tvCollectCount = (TextView) findViewById(R.id.tvCollectCount);
        tvFansCount = (TextView) findViewById(R.id.tvFansCount);
        tvFollowCount = (TextView) findViewById(R.id.tvFollowCount);
        tvEdit = (TextView) findViewById(R.id.tvEdit);
        magicIndicator = (MagicIndicator) findViewById(R.id.magicIndicator);
        viewPager2 = (ViewPager2) findViewById(R.id.viewPager2);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        appbarLayout = (AppBarLayout) findViewById(R.id.appbarLayout);
        ivBg = (ImageView) findViewById(R.id.ivBg);

        compatStatusBar(false);
        transparentStatusBar();
        MetricsUtils.compatTitlePadding(mContext, clTitle);

        // Hidden until data arrives; showUserUi makes it visible once sheQuUser is set.
        ivQrCode.setVisibility(View.GONE);
        setLoadSir(clRoot);
    }

    @Override
    public void initData() {
        mTitleDataList.add("动态");
        mTitleDataList.add("收藏");
        mTitleDataList.add("赞过");

        initVpIndicator();
        // The limit equals the tab count (3), so all three tab fragments stay created while the
        // user swipes.
        viewPager2.setOffscreenPageLimit(mTitleDataList.size());
        viewPager2.setAdapter(new FragmentPager2Adapter<String>(MyHomePageActivity.this, mTitleDataList) {
            @Override
            public Fragment createFragment(List data, int position) {
                // The fragment is built from the cached user id at the moment it is created,
                // together with its tab index.
                return HomePageRvFragment.newInstance(UserCache.getInstance().getUserId(), position);
            }
        });
        getData();
    }

    private void getData() {
        // A null body means no such user: the screen shows a toast and closes. A request error
        // shows the error state, from which reTry calls this method again.
        UserHttpService.queryUserDetail(mContext, UserCache.getInstance().getUserId(), new HttpCallback<SheQuUser>() {
            @Override
            public void onSuccess(SheQuUser data) {
                if (null != data) {
                    // The content state is shown before the fields are filled, replacing any
                    // earlier error state.
                    showContent();
                    sheQuUser = data;
                    showUserUi();
                }else {
                    ToastUtils.show("用户不存在");
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                showError();
            }
        });

    }

    @Override
    public void reTry() {
        getData();
    }

    @Override
    public void initEvent() {

        ivBack.setOnClickListener(this);
        tvEdit.setOnClickListener(this);
        ivUserHead.setOnClickListener(this);
        ivQrCode.setOnClickListener(this);
        tvFansCount.setOnClickListener(this);
        tvFollowCount.setOnClickListener(this);

        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fade the toolbar background in as the app bar collapses
                toolbar.setBackgroundColor(ColorUtils.changeAlpha(ResUtils.getColor(R.color.color333), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            }
        });

    }

    private void initVpIndicator() {
        CommonNavigator navigator = new CommonNavigator(mContext);
        MyCommonNavigatorAdapter adapter = new MyCommonNavigatorAdapter(mContext, viewPager2, mTitleDataList);
        // Selected and unselected tabs share the same size and bold face and differ only in color
        // (color333 vs color666).
        adapter.setSelectTextTheme(ResUtils.getDimen(R.dimen.app_dp_14), ResUtils.getColor(R.color.color333), Typeface.DEFAULT_BOLD);
        adapter.setUnSelectTextTheme(ResUtils.getDimen(R.dimen.app_dp_14), ResUtils.getColor(R.color.color666), Typeface.DEFAULT_BOLD);
        adapter.setPadding(ResUtils.getDimen(R.dimen.app_dp_20));
        adapter.setIPagerIndicator(UiUtils.createLinePageIndicator(mContext,
                        R.color.colorPrimary,
                        R.dimen.app_dp_27,
                        R.dimen.app_dp_2,
                        R.dimen.app_dp_2));
        navigator.setAdapter(adapter);
        navigator.setAdjustMode(true);
        magicIndicator.setNavigator(navigator);
        ViewPager2Helper.bind(magicIndicator, viewPager2);
    }

    @Override
    public void onClick(View v) {
        // The repeat-tap guard covers every view here, including the back button.
        if (ClickHelper.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivQrCode:
                // The QR page needs the loaded profile object, so taps before getData succeeds are
                // ignored.
                if (isLogin() && null != sheQuUser) {
                    QrCodeDetailActivity.launch(mContext, sheQuUser);
                }
                break;
            // Both the edit text and the avatar fall through to the same case and open
            // MineInfoActivity.
            case R.id.tvEdit:
            case R.id.ivUserHead:
                if (isLogin() && null != sheQuUser) {
                    MineInfoActivity.launch(mContext);
                }
                break;
            case R.id.tvFansCount:
                if (isLogin() && null != sheQuUser) {
                    // Passes the id from the loaded profile, not the cached user id.
                    FansListActivity.launch(mContext, sheQuUser.id);
                }
                break;
            case R.id.tvFollowCount:
                if (isLogin() && null != sheQuUser) {
                    FollowListActivity.launch(mContext, sheQuUser.id);
                }
                break;
        }
    }

    private void showUserUi() {
        if (null != sheQuUser) {
            ivQrCode.setVisibility(View.VISIBLE);
            GlideManage.load(ivUserHead, sheQuUser.img);
            // Blur with radius 25 and sampling 8, then a black overlay with alpha 0x80, roughly 50
            // percent, which darkens the background.
            MultiTransformation multi = new MultiTransformation(new BlurTransformation(25, 8), new ColorFilterTransformation(Color.parseColor("#80000000")));
            Glide.with(mContext).load(sheQuUser.img).apply(RequestOptions.bitmapTransform(multi)).into(ivBg);
            tvUsername.setText(sheQuUser.name);
            // With no area, the address view is hidden and the join text has no separator. With an
            // area, the join text gets a "  |  " prefix so it reads as a continuation after the
            // address.
            if (TextUtils.isEmpty(sheQuUser.area)) {
                stvAddress.setVisibility(View.GONE);
                tvTime.setText("加入" + sheQuUser.addTime + "天");
            }else {
                stvAddress.setVisibility(View.VISIBLE);
                stvAddress.setText(sheQuUser.area);
                tvTime.setText("  |  加入" + sheQuUser.addTime + "天");
            }
            tvSign.setText(sheQuUser.selfIntroduction);

            // Each counter is the count formatted by StringUtils.formatCountW at 16dp bold,
            // followed on a second line by its label at 10dp.
            SpanUtils.with(tvZanCount).append(StringUtils.formatCountW(sheQuUser.dianzanQty)).setFontSize(ResUtils.getDimen(R.dimen.app_dp_16)).setBold().
                    append("\n获赞").setFontSize(ResUtils.getDimen(R.dimen.app_dp_10)).create();
            SpanUtils.with(tvCollectCount).append(StringUtils.formatCountW(sheQuUser.shoucangQty)).setFontSize(ResUtils.getDimen(R.dimen.app_dp_16)).setBold().
                    append("\n收藏").setFontSize(ResUtils.getDimen(R.dimen.app_dp_10)).create();
            SpanUtils.with(tvFansCount).append(StringUtils.formatCountW(sheQuUser.fensiQty)).setFontSize(ResUtils.getDimen(R.dimen.app_dp_16)).setBold().
                    append("\n粉丝").setFontSize(ResUtils.getDimen(R.dimen.app_dp_10)).create();
            SpanUtils.with(tvFollowCount).append(StringUtils.formatCountW(sheQuUser.guanzhuQty)).setFontSize(ResUtils.getDimen(R.dimen.app_dp_16)).setBold().
                    append("\n关注").setFontSize(ResUtils.getDimen(R.dimen.app_dp_10)).create();
        }
    }

    /**
     * Runs on the main thread because getData's callbacks update views. Any profile edit posted
     * from the edit screens triggers a fresh server load here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyUserInfoEvent(ModifyUserInfoEvent event) {
        getData();
    }

    @Override
    protected boolean isUseEvent() {
        // Overridden to true to go with the @Subscribe handler above, which receives
        // ModifyUserInfoEvent.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_home_page;
    }
}

/*
 * Shows a creator's dashboard: a profile header with level and points progress, four 30-day
 * counters, and a hot-topic list. All three are filled from three independent network calls that
 * run on first load and again on each pull-to-refresh. Only the user-detail call stops the refresh
 * animation and switches the page between content and error. The counter and topic calls only
 * overwrite their own views when they succeed. Scrolling fades the title bar in, and the rule
 * links fetch a rule page by type and open it in WebActivity.
 */
package com.crm.sankeshop.ui.creators;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.comm.RuleModel;
import com.crm.sankeshop.bean.user.SheQuUser;
import com.crm.sankeshop.bean.community.TopicModel;
import com.crm.sankeshop.bean.creators.CreatorCenterData30;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.common.WebActivity;
import com.crm.sankeshop.ui.community.adapter.TopicListAdapter;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.ColorUtils;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.MetricsUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SpanUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import net.csdn.roundview.CircleImageView;
import net.csdn.roundview.RoundLinearLayout;

/**
 * 创作者中心
 */
public class CreatorsCenterActivity extends BaseActivity2 implements View.OnClickListener {

    private SmartRefreshLayout refreshLayout;
    private NestedScrollView scrollView;
    private ImageView ivBg, ivBack;
    private CircleImageView ivUserHead;
    private TextView tvUsername, tvZanCount, tvLevelIntegral;
    private SuperTextView tvLevel;
    private ProgressBar pb;
    private TextView tvReadCount;
    private TextView tvCommentCount;
    private TextView tvFansCount;
    private RoundLinearLayout llRule1, llRule2;
    private TextView tvHotTopic, tvRule;
    private RecyclerView rvTopic;
    private FrameLayout flTitle;
    /**
     * Built with the creator-center item layout instead of a default one; it is attached to
     * rvTopic in initData, and getHotTopicData replaces its whole list.
     */
    private TopicListAdapter hotTopicAdapter = new TopicListAdapter(R.layout.creator_center_topic_rv_item);

    public static void launch(Context context) {
        context.startActivity(new Intent(context, CreatorsCenterActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_creator_center;
    }

    @Override
    public void initView() {
        compatStatusBar(false);
        transparentStatusBar();
        refreshLayout = findViewById(R.id.refreshLayout);
        scrollView = findViewById(R.id.scrollView);
        ivBg = findViewById(R.id.ivBg);
        ivUserHead = findViewById(R.id.ivUserHead);
        tvUsername = findViewById(R.id.tvUsername);
        tvLevel = findViewById(R.id.tvLevel);
        tvLevelIntegral = findViewById(R.id.tvLevelIntegral);
        pb = findViewById(R.id.pb);
        tvReadCount = findViewById(R.id.tvReadCount);
        tvZanCount = findViewById(R.id.tvZanCount);
        tvCommentCount = findViewById(R.id.tvCommentCount);
        tvFansCount = findViewById(R.id.tvFansCount);
        llRule1 = findViewById(R.id.llRule1);
        llRule2 = findViewById(R.id.llRule2);
        tvHotTopic = findViewById(R.id.tvHotTopic);
        rvTopic = findViewById(R.id.rvTopic);
        flTitle = findViewById(R.id.flTitle);
        ivBack = findViewById(R.id.ivBack);
        tvRule = findViewById(R.id.tvRule);
        // Load-more is turned off because nothing on this page is paged; only pull-to-refresh is
        // used.
        refreshLayout.setEnableLoadMore(false);
        MetricsUtils.compatTitlePadding(mContext, flTitle);
        setLoadSir(refreshLayout);
        int s12 = ResUtils.getDimen(R.dimen.app_dp_12);
        int s18 = ResUtils.getDimen(R.dimen.app_dp_18);
        int color999 = ResUtils.getColor(R.color.color999);
        // Counters start as a zero placeholder in the same two-line span format that get30DayData
        // uses: a bold 18dp number, a newline, then a grey 12dp label. A later result therefore
        // only changes the number.
        SpanUtils.with(tvZanCount).append("0\n").setFontSize(s18).setBold().append("获赞").setFontSize(s12).setForegroundColor(color999).create();
        SpanUtils.with(tvReadCount).append("0\n").setFontSize(s18).setBold().append("阅读/播放量").setFontSize(s12).setForegroundColor(color999).create();
        SpanUtils.with(tvFansCount).append("0\n").setFontSize(s18).setBold().append("粉丝").setFontSize(s12).setForegroundColor(color999).create();
        SpanUtils.with(tvCommentCount).append("0\n").setFontSize(s18).setBold().append("评论").setFontSize(s12).setForegroundColor(color999).create();
    }

    @Override
    public void initData() {
        rvTopic.setLayoutManager(new LinearLayoutManager(mContext));
        rvTopic.setAdapter(hotTopicAdapter);
        getUserInfo();
        getHotTopicData();
        get30DayData();
    }

    @Override
    public void initEvent() {
        ivBack.setOnClickListener(this);
        tvRule.setOnClickListener(this);
        llRule1.setOnClickListener(this);
        llRule2.setOnClickListener(this);
        // A pull sends all three requests again; the spinner stops when the user-detail request
        // returns, even if the other two are still pending.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getUserInfo();
                getHotTopicData();
                get30DayData();
            }
        });
        //scrollView 修改顶部颜色
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The title bar goes from fully transparent at the top to fully opaque after the
                // 150dp distance has been scrolled. For example, if hh is 450, a scrollY of 225
                // gives an alpha of 0.5; at 450 or more, the else branch fixes it at 1.
                float hh = ResUtils.getDimen(R.dimen.app_dp_150);
                if (scrollY < hh) {
                    float alpha = scrollY / hh;
                    // Clamping keeps alpha within 0..1 for any scrollY value, including negative
                    // ones.
                    if (alpha < 0) {
                        alpha = 0;
                    }
                    if (alpha > 1.0f) {
                        alpha = 1.0f;
                    }
                    flTitle.setBackgroundColor(ColorUtils.changeAlpha(ResUtils.getColor(R.color.color333), alpha));
                } else {
                    flTitle.setBackgroundColor(ColorUtils.changeAlpha(ResUtils.getColor(R.color.color333), 1f));
                }
            }
        });
    }

    //我的信息
    private void getUserInfo() {
        // Loads the logged-in user's profile by the cached user id; only this call decides whether
        // the page shows content, shows an error or closes.
        UserHttpService.queryUserDetail(mContext, UserCache.getInstance().getUserId(), new HttpCallback<SheQuUser>() {

            @Override
            public void onSuccess(SheQuUser data) {
                refreshLayout.finishRefresh();
                if (data != null) {
                    GlideManage.load(ivUserHead, data.img);
                    tvUsername.setText(data.name);
                    // For example, a creatorLevel of 3 shows as LV3.
                    tvLevel.setText("LV" + data.creatorLevel);
                    // A next-level threshold of 0 is replaced by the current points, so the bar
                    // shows as full instead of having a maximum of 0. For example, current 80 and
                    // next 0 give the label 80/80, max 80 and progress 80.
                    if (data.creatorNextIntegral == 0) {
                        data.creatorNextIntegral = data.creatorCurIntegral;
                    }
                    tvLevelIntegral.setText(data.creatorCurIntegral + "/" + data.creatorNextIntegral);
                    pb.setMax(data.creatorNextIntegral);
                    pb.setProgress(data.creatorCurIntegral);
                    showContent();
                } else {
                    // A null body means no such user exists, so the screen closes after the "user
                    // does not exist" toast.
                    ToastUtils.show("用户不存在");
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure also stops the refresh spinner before the error view is shown.
                refreshLayout.finishRefresh();
                showError();
            }
        });
    }

    //近30天数据
    private void get30DayData() {
        // This callback overrides only the success case, so the counters change only when a
        // summary arrives and otherwise keep their previous numbers.
        UserHttpService.queryCreatorCenterBy30(mContext, new HttpCallback<CreatorCenterData30>() {
            @Override
            public void onSuccess(CreatorCenterData30 data) {
                int s12 = ResUtils.getDimen(R.dimen.app_dp_12);
                int s18 = ResUtils.getDimen(R.dimen.app_dp_18);
                int color999 = ResUtils.getColor(R.color.color999);
                // Each span is rebuilt from scratch in the same layout as initView's placeholders,
                // number first and then the label.
                SpanUtils.with(tvZanCount).append(data.dianzanCount + "\n").setFontSize(s18).setBold().append("获赞").setFontSize(s12).setForegroundColor(color999).create();
                SpanUtils.with(tvReadCount).append(data.readCount + "\n").setFontSize(s18).setBold().append("阅读/播放量").setFontSize(s12).setForegroundColor(color999).create();
                SpanUtils.with(tvFansCount).append(data.fensiCount + "\n").setFontSize(s18).setBold().append("粉丝").setFontSize(s12).setForegroundColor(color999).create();
                SpanUtils.with(tvCommentCount).append(data.commentCount + "\n").setFontSize(s18).setBold().append("评论").setFontSize(s12).setForegroundColor(color999).create();
            }
        });
    }

    //热门话题
    private void getHotTopicData() {
        SheQuHttpService.queryTopicHotList(mContext, new HttpCallback<List<TopicModel>>() {
            @Override
            public void onSuccess(List<TopicModel> data) {
                // A null list leaves the current topics in place; a non-null list, even an empty
                // one, replaces them.
                if (data != null) {
                    hotTopicAdapter.setNewData(data);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps within the double-click window are ignored, so a quick repeat tap does not open a
        // second page or finish twice.
        if (ClickHelper.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llRule1:
                // Each rule entry passes its own numeric rule type to the server lookup.
                goRules(4);
                break;
            case R.id.llRule2:
                goRules(5);
                break;
            case R.id.tvRule:
                goRules(3);
                break;
        }
    }

    private void goRules(int type) {
        // Fetches the rule for this type and, on success, opens its URL in WebActivity with the
        // rule's title; if the request fails, nothing opens.
        CommHttpService.getUrlRules(mContext, type, true, new DialogCallback<RuleModel>(mContext) {
            @Override
            public void onSuccess(RuleModel data) {
                WebActivity.launch(mContext, data.url, data.title);
            }
        });
    }
}

/*
 * Shows a message hub screen with summaries of the latest trade and discount messages, a
 * customer-service hotline and shortcuts to support channels. Every onResume fetches the summaries
 * through queryData and fetches the hotline number separately; pull-to-refresh reruns only
 * queryData. The hotline is cached in servicePhoneInfo, which both the onResume lookup and the
 * phone-row click fill, and callServicePhone reads it to open the dialer. Clicks pass a
 * fast-double-click guard and then a login check before the switch on view id runs.
 */
package com.crm.sankeshop.ui.msg;

import android.content.Intent;
import android.net.Uri;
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
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseFragment2;
import com.crm.sankeshop.bean.msg.MsgHome;
import com.crm.sankeshop.bean.msg.PushMsgModel;
import com.crm.sankeshop.bean.user.ServicePhoneInfo;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.mine.MsgSetActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.MetricsUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.widget.dialog2.BaseDialog;
import com.crm.sankeshop.widget.dialog2.MessageDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@Deprecated
public class MsgFragment extends BaseFragment2 implements View.OnClickListener {

    /**
     * Key used by newInstance to find an existing instance in the FragmentManager.
     */
    public static final String TAG = MsgFragment.class.getSimpleName();

    /**
     * Returns the fragment already registered under TAG if there is one, so repeated calls reuse
     * it; if the lookup or cast throws, the exception is swallowed and a fresh instance is created
     * instead.
     */
    public static Fragment newInstance(FragmentManager fragmentManager) {
        Fragment whatEverFragment = null;
        try {
            whatEverFragment = (MsgFragment) fragmentManager.findFragmentByTag(TAG);
        } catch (Exception e) {

        }
        if (whatEverFragment == null) {
            whatEverFragment = new MsgFragment();
        }
        return whatEverFragment;
    }

    private ConstraintLayout clTitle;

    private TextView tvTitle;
    private TextView tv_phone;
    private ImageView ivClear;
    private ImageView ivSet;
    private LinearLayout ll_vip_kf;
    private LinearLayout ll_phone;
    private LinearLayout ll_online_service;
    private ConstraintLayout clTrade;
    private ImageView ivTrade;
    private TextView tvTradeName;
    private TextView tvTradeContent;
    private TextView tvTradeTime;
    private SuperTextView stvTradeDot;
    private ConstraintLayout clDiscount;
    private ImageView ivDiscount;
    private TextView tvDiscountName;
    private TextView tvDiscountContent;
    private TextView tvDiscountTime;
    private SuperTextView stvDiscountDot;
    private SmartRefreshLayout refreshLayout;
    /**
     * Cached hotline; stays null until a lookup returns a non-empty value, and is never cleared
     * afterwards.
     */
    private ServicePhoneInfo servicePhoneInfo;


    @Override
    public void initView() {
        clTitle = findViewById(R.id.cl_title);
        MetricsUtils.compatTitlePadding(mContext, clTitle);
        tvTitle = findViewById(R.id.tv_title);
        tv_phone = findViewById(R.id.tv_phone);
        ivClear = findViewById(R.id.iv_clear);
        ivSet = findViewById(R.id.iv_set);
        refreshLayout = findViewById(R.id.refreshLayout);
        ll_vip_kf = findViewById(R.id.ll_vip_kf);
        ll_phone = findViewById(R.id.ll_phone);
        ll_online_service = findViewById(R.id.ll_online_service);
        clTrade = findViewById(R.id.clTrade);
        ivTrade = findViewById(R.id.ivTrade);
        tvTradeName = findViewById(R.id.tvTradeName);
        tvTradeContent = findViewById(R.id.tvTradeContent);
        tvTradeTime = findViewById(R.id.tvTradeTime);
        stvTradeDot = findViewById(R.id.stvTradeDot);
        clDiscount = findViewById(R.id.clDiscount);
        ivDiscount = findViewById(R.id.ivDiscount);
        tvDiscountName = findViewById(R.id.tvDiscountName);
        tvDiscountContent = findViewById(R.id.tvDiscountContent);
        tvDiscountTime = findViewById(R.id.tvDiscountTime);
        stvDiscountDot = findViewById(R.id.stvDiscountDot);
        // Pull-to-refresh is wired to queryData in initEvent; load-more stays off because the
        // screen holds a fixed set of summary rows.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both fetches run on every resume, so messages read on other screens show updated unread
        // dots when the user returns here.
        queryData();
        UserHttpService.queryDefaultKfPhone(mContext, new HttpCallback<ServicePhoneInfo>() {
            @Override
            public void onSuccess(ServicePhoneInfo data) {
                // With no number, the branch does nothing: tv_phone keeps its current state and
                // servicePhoneInfo keeps any earlier value, so a later click on the phone row
                // looks the number up again.
                if (data == null || TextUtils.isEmpty(data.value)) {
                } else {
                    servicePhoneInfo = data;
                    tv_phone.setVisibility(View.VISIBLE);
                    char[] phArr = servicePhoneInfo.value.toCharArray();
                    StringBuilder stringBuilder = new StringBuilder();
                    // group the digits as 3-3-rest
                    for (int i = 0; i < phArr.length; i++) {
                        stringBuilder.append(phArr[i]);
                        if (i == 2 || i == 5) {
                            stringBuilder.append(" ");
                        }
                    }
                    tv_phone.setText("服务热线  " + stringBuilder.toString());
                }
            }
        });
    }

    /**
     * Loads the trade and discount summaries; it does nothing when the user is not logged in.
     */
    public void queryData() {
        if (!isLogin()) {
            return;
        }
        MsgHttpService.queryMsgHome(mContext, new HttpCallback<MsgHome>() {
            @Override
            public void onSuccess(MsgHome data) {
                // The refresh indicator is finished on success and on error, so a pull-to-refresh
                // never stays spinning after a response.
                refreshLayout.finishRefresh();
                if (data.tradeMessage != null) {
                    tvTradeContent.setText(data.tradeMessage.content);
                    tvTradeTime.setText(data.tradeMessage.time);
                    // The unread dot shows only when isRead is exactly 0; any other value hides
                    // it.
                    stvTradeDot.setVisibility(data.tradeMessage.isRead == 0 ? View.VISIBLE : View.GONE);
                } else {
                    // With no trade message, placeholder text replaces whatever a previous load
                    // showed, and the time and dot are cleared.
                    tvTradeContent.setText("暂无交易信息");
                    tvTradeTime.setText("");
                    stvTradeDot.setVisibility(View.GONE);
                }
                if (data.actMessage != null) {
                    tvDiscountContent.setText(data.actMessage.content);
                    tvDiscountTime.setText(data.actMessage.time);
                    stvDiscountDot.setVisibility(data.actMessage.isRead == 0 ? View.VISIBLE : View.GONE);
                } else {
                    // Same reset for the discount row, so stale content never outlives an empty
                    // response.
                    tvDiscountContent.setText("暂无优惠信息");
                    tvDiscountTime.setText("");
                    stvDiscountDot.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable t) {
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        ivClear.setOnClickListener(this);
        ivSet.setOnClickListener(this);
        ll_phone.setOnClickListener(this);
        ll_vip_kf.setOnClickListener(this);
        ll_online_service.setOnClickListener(this);
        clDiscount.setOnClickListener(this);
        clTrade.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                queryData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The double-click check runs before the login check, so a rapid second tap is dropped
        // even for logged-out users; a logged-out tap does nothing.
        if (ClickHelper.isFastDoubleClick()) {
            return;
        }
        if (!isLogin()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_phone:
                // With no cached number, the hotline is fetched first, and the dialer opens only
                // from the success callback; a missing number there gives a toast instead.
                if (servicePhoneInfo == null || TextUtils.isEmpty(servicePhoneInfo.value)) {
                    UserHttpService.queryDefaultKfPhone(mContext, new DialogCallback<ServicePhoneInfo>(mContext) {
                        @Override
                        public void onSuccess(ServicePhoneInfo data) {
                            if (data == null || TextUtils.isEmpty(data.value)) {
                                ToastUtils.show("暂无服务电话");
                            } else {
                                servicePhoneInfo = data;
                                tv_phone.setVisibility(View.VISIBLE);
                                // Same 3-3-rest grouping as in onResume, so the label matches
                                // whichever path loaded the number.
                                char[] phArr = servicePhoneInfo.value.toCharArray();
                                StringBuilder stringBuilder = new StringBuilder();
                                for (int i = 0; i < phArr.length; i++) {
                                    stringBuilder.append(phArr[i]);
                                    if (i == 2 || i == 5) {
                                        stringBuilder.append(" ");
                                    }
                                }
                                tv_phone.setText("服务热线  " + stringBuilder.toString());
                                callServicePhone();
                            }
                        }
                    });
                } else {
                    callServicePhone();
                }
                break;
            case R.id.iv_clear:
                // Asks for confirmation first; only on confirm does it mark everything read on the
                // server, and then queryData reloads so the unread dots disappear.
                new MessageDialog.Builder(mContext)
                        .setMessage("是否将所有信息标记已读？")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                MsgHttpService.updateMsgAllRead(mContext, new DialogCallback<String>(mContext) {
                                    @Override
                                    public void onSuccess(String data) {
                                        queryData();
                                    }
                                });
                            }
                        }).show();
                break;
            case R.id.iv_set:
                MsgSetActivity.launch(mContext);
                break;
            case R.id.ll_vip_kf:
                UiUtils.goVipKeFu(mContext);
                break;
            case R.id.ll_online_service:
                UiUtils.goOnlineKeFu(mContext);
                break;
            case R.id.clDiscount:
                DiscountPushActivity.launch(mContext);
                break;
            case R.id.clTrade:
                TradeActivity.launch(mContext);
                break;
        }
    }

    /**
     * Rechecks the cache because it is called both directly and after a fresh lookup.
     */
    private void callServicePhone() {
        if (servicePhoneInfo == null || TextUtils.isEmpty(servicePhoneInfo.value)) {
            ToastUtils.show("暂无服务电话");
        } else {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + servicePhoneInfo.value);
            intent.setData(data);
            mContext.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg;
    }
}

/*
 * Shows the user's wallet: a headline amount plus three two-line tiles for coupons, red packets
 * and the JinTie amount. initData first renders whatever WalletInfo came with the launching
 * Intent, or zero placeholders when there is none. Every onResume then fetches fresh data from the
 * server and re-renders it. The shared walletInfo field holds the latest known data, which the
 * title-bar action and the tile clicks pass on to PaySettingActivity and JinTieActivity.
 */
package com.crm.sankeshop.ui.mine.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.user.WalletInfo;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.mine.coupon.MyCouponListActivity;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.PriceUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SpanUtils;
import com.crm.sankeshop.widget.EasyTitleBar;

/**
 * 我的资产
 */
public class WalletActivity extends BaseActivity2 implements View.OnClickListener {

    private EasyTitleBar titleBar;
    private TextView tvWallet;
    private TextView tvCouponCount;
    private TextView tvRed;
    private TextView tvJinTie;

    /**
     * Last known wallet data. It starts as the Intent extra, which can be null, and is replaced by
     * each successful query.
     */
    private WalletInfo walletInfo;

    /**
     * CLEAR_TOP with SINGLE_TOP means that if a WalletActivity is already in the task, the
     * activities above it are closed and that instance is brought back instead of a new one being
     * created; its onResume query then refreshes what it shows.
     */
    public static void launch(Context context, WalletInfo walletInfo) {
        Intent intent = new Intent(context, WalletActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Read back in initData with getSerializableExtra, so the object travels as a Serializable
        // under the key "walletInfo".
        intent.putExtra("walletInfo", walletInfo);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titleBar);
        tvWallet = findViewById(R.id.tvWallet);
        tvCouponCount = findViewById(R.id.tvCouponCount);
        tvRed = findViewById(R.id.tvRed);
        tvJinTie = findViewById(R.id.tvJinTie);
    }

    @Override
    public void initEvent() {
        titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a rapid second tap so that two PaySettingActivity screens are not
                // opened.
                if (ClickHelper.isFastDoubleClick()) return;
                PaySettingActivity.launch(mContext, walletInfo);
            }
        });
        tvJinTie.setOnClickListener(this);
        tvRed.setOnClickListener(this);
        tvCouponCount.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Null when the caller passed no extra; showWalletInfo then draws zeros until the query
        // below returns.
        walletInfo = (WalletInfo) getIntent().getSerializableExtra("walletInfo");
        showWalletInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queried on every return to the foreground, for example after PaySettingActivity or
        // JinTieActivity closes, so that changes made there appear. Only a successful reply
        // replaces the data; on failure the previous values stay on screen.
        queryWalletInfo();
    }

    private void queryWalletInfo() {
        UserHttpService.queryWalletInfo(mContext, new HttpCallback<WalletInfo>() {
            @Override
            public void onSuccess(WalletInfo data) {
                walletInfo = data;
                showWalletInfo();
            }
        });
    }

    private void showWalletInfo() {
        // Pixel sizes from dimen resources. Each tile shows its value in t1 bold and its label on
        // a second line in t2 grey.
        int t1 = ResUtils.getDimen(R.dimen.app_dp_18);
        int t2 = ResUtils.getDimen(R.dimen.app_dp_12);
        // With no data yet, every field shows zero ("0.00" for the amount, "0" for the tiles), so
        // the layout never shows stale or empty text.
        if (walletInfo == null) {
            PriceUtils.setPrice(tvWallet, "0.00", R.dimen.app_dp_30, R.dimen.app_dp_18);
            SpanUtils.with(tvCouponCount).append("0").setFontSize(t1).setBold().append("\n优惠券(张)")
                    .setFontSize(t2).setForegroundColor(ResUtils.getColor(R.color.color999)).create();
            SpanUtils.with(tvRed).append("0").setFontSize(t1).setBold().append("\n红包(元)")
                    .setFontSize(t2).setForegroundColor(ResUtils.getColor(R.color.color999)).create();
            SpanUtils.with(tvJinTie).append("0").setFontSize(t1).setBold().append("\n津贴(元)")
                    .setFontSize(t2).setForegroundColor(ResUtils.getColor(R.color.color999)).create();
            return;
        }

        PriceUtils.setPrice(tvWallet, walletInfo.rebateAmount, R.dimen.app_dp_30, R.dimen.app_dp_18);
        // Each tile is built as a value segment, then a newline and label segment, and create()
        // applies the spans to the TextView.
        SpanUtils.with(tvCouponCount).append(walletInfo.couponQty).setFontSize(t1).setBold().append("\n优惠券(张)")
                .setFontSize(t2).setForegroundColor(ResUtils.getColor(R.color.color999)).create();
        SpanUtils.with(tvRed).append(walletInfo.redPacket).setFontSize(t1).setBold().append("\n红包(元)")
                .setFontSize(t2).setForegroundColor(ResUtils.getColor(R.color.color999)).create();
        SpanUtils.with(tvJinTie).append(walletInfo.rebateAmount).setFontSize(t1).setBold().append("\n津贴(元)")
                .setFontSize(t2).setForegroundColor(ResUtils.getColor(R.color.color999)).create();
    }

    @Override
    public void onClick(View v) {
        // Shares the double-click guard with the title bar. A click from any view other than the
        // two ids checked below ends here with no action.
        if (ClickHelper.isFastDoubleClick()) return;
        int id = v.getId();
        if (id == R.id.tvCouponCount) {
            MyCouponListActivity.launch(mContext);
        } else if (id == R.id.tvJinTie) {
            // Passes the current walletInfo, which is still the Intent extra or null if the first
            // query has not returned.
            JinTieActivity.launch(mContext, walletInfo);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }
}

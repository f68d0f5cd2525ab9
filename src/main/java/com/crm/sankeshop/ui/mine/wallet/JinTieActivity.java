/*
 * Shows the wallet's rebateAmount and routes the withdraw button to the right next step. A
 * WalletInfo passed through launch is shown first. onResume then fetches a fresh one from
 * UserHttpService.queryWalletInfo, so returning from the password, account or withdraw screens
 * shows current values and setup state. A withdraw click checks first for a deal password, then
 * for a withdraw account, and only then opens TiXianActivity. If either is missing, a dialog leads
 * to the screen that sets it.
 */
package com.crm.sankeshop.ui.mine.wallet;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.user.WalletInfo;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.PriceUtils;
import com.crm.sankeshop.widget.EasyTitleBar;
import com.crm.sankeshop.widget.dialog2.BaseDialog;
import com.crm.sankeshop.widget.dialog2.MessageDialog;

/**
 * 金贴（钱包）
 */

public class JinTieActivity extends BaseActivity2 implements View.OnClickListener {
    private EasyTitleBar titleBar;
    private TextView tvJinTie;
    private TextView tvTiXian;
    /**
     * Null until the intent extra or a query fills it; onClick treats null as not loaded yet.
     */
    private WalletInfo walletInfo;

    public static void launch(Context context, WalletInfo walletInfo) {
        Intent intent = new Intent(context, JinTieActivity.class);
        // Stored under the key walletInfo and read back under the same key with
        // getSerializableExtra in initData.
        intent.putExtra("walletInfo", walletInfo);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        titleBar = (EasyTitleBar) findViewById(R.id.titleBar);
        tvJinTie = (TextView) findViewById(R.id.tvJinTie);
        tvTiXian = (TextView) findViewById(R.id.tvTiXian);
    }

    @Override
    public void initData() {
        // Null when launched without the extra; showWalletInfo then shows 0.00 until the query in
        // onResume returns.
        walletInfo = (WalletInfo) getIntent().getSerializableExtra("walletInfo");
        showWalletInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume, not just once, picks up changes made in the screens this one
        // opens, such as a newly set deal password or bound account.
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
        // A null walletInfo falls back to the literal 0.00, so the amount field is never left
        // blank.
        if (null != walletInfo) {
            PriceUtils.setPrice(tvJinTie, walletInfo.rebateAmount, R.dimen.app_dp_30, R.dimen.app_dp_18);
        } else {
            PriceUtils.setPrice(tvJinTie, "0.00", R.dimen.app_dp_30, R.dimen.app_dp_18);
        }
    }

    @Override
    public void initEvent() {
        tvTiXian.setOnClickListener(this);
        titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JinTieRecordsActivity.launch(mContext);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickHelper.isFastDoubleClick reports as too fast are dropped before any
        // dialog or launch.
        if (ClickHelper.isFastDoubleClick()) return;
        // Without wallet data, the click only starts a fresh query, and the user must tap again
        // once it has loaded.
        if (null == walletInfo) {
            queryWalletInfo();
            return;
        }
        // For example, a dealPassword that is set with an empty withdrawAccount skips the first
        // dialog and shows the second; with both set, the click goes straight to TiXianActivity.
        switch (v.getId()) {
            case R.id.tvTiXian:
                // The password check comes first because binding an account goes through
                // CheckPayPasswordToTiXianActivity, which asks for that password.
                if (TextUtils.isEmpty(walletInfo.dealPassword)) {
                    new MessageDialog.Builder(mContext)
                            .setMessage("请先设置交易密码")
                            .setConfirm("去设置")
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    SetPayPasswordActivity.launch(mContext);
                                }
                            }).show();
                    return;
                }
                // Reached only when a deal password is set; a missing withdrawAccount sends the
                // user through CheckPayPasswordToTiXianActivity to bind one.
                if (!TextUtils.isEmpty(walletInfo.dealPassword) && TextUtils.isEmpty(walletInfo.withdrawAccount)) {
                    new MessageDialog.Builder(mContext)
                            .setMessage("请先设置支付宝提现账号")
                            .setConfirm("去设置")
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    CheckPayPasswordToTiXianActivity.launch(mContext);
                                }
                            })
                            .show();

                    return;
                }
                // Both prerequisites hold, so the current walletInfo is handed on to
                // TiXianActivity.
                TiXianActivity.launch(mContext, walletInfo);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jin_tie;
    }

}

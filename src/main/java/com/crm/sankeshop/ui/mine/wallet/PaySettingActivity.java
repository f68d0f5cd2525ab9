/*
 * Payment settings screen with two entries: the trade password and the withdrawal account. It
 * starts from the WalletInfo passed in the intent and fetches a fresh copy in every onResume, so
 * changes made on the screens it launches show up on return. Each tap reads dealPassword and
 * withdrawAccount from that held copy to decide which flow to open.
 */
package com.crm.sankeshop.ui.mine.wallet;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.user.WalletInfo;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.ClickHelper;

public class PaySettingActivity extends BaseActivity2 implements View.OnClickListener {

    /**
     * Null until the intent extra or a successful fetch provides it; taps are ignored while it
     * stays null.
     */
    private WalletInfo walletInfo;

    public static void launch(Context context, WalletInfo info) {
        Intent intent = new Intent(context, PaySettingActivity.class);
        intent.putExtra("walletInfo", info);
        context.startActivity(intent);
    }

    private LinearLayout llSetPayPassword;
    private LinearLayout llSetTiXianAccount;
    private TextView tvTiXianAccount;

    @Override
    public void initView() {
        llSetPayPassword = (LinearLayout) findViewById(R.id.llSetPayPassword);
        llSetTiXianAccount = (LinearLayout) findViewById(R.id.llSetTiXianAccount);
        tvTiXianAccount = (TextView) findViewById(R.id.tvTiXianAccount);
    }

    @Override
    public void initEvent() {
        llSetPayPassword.setOnClickListener(this);
        llSetTiXianAccount.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The extra may be absent, since a null info can be put into the intent; showWalletInfo
        // then does nothing until the fetch returns.
        walletInfo = (WalletInfo) getIntent().getSerializableExtra("walletInfo");
        showWalletInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, replacing walletInfo with server data after setting a
        // password or account elsewhere.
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
        if (walletInfo != null) {
            // An empty account clears the label, so a value shown earlier does not remain after
            // the account is unbound.
            if (!TextUtils.isEmpty(walletInfo.withdrawAccount)) {
                tvTiXianAccount.setText(walletInfo.withdrawAccount);
            } else {
                tvTiXianAccount.setText("");
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (ClickHelper.isFastDoubleClick()) return;
        // Without wallet data the tap only starts a fetch and is dropped; the user must tap again
        // once data has arrived.
        if (walletInfo == null) {
            queryWalletInfo();
            return;
        }
        switch (v.getId()) {
            case R.id.llSetPayPassword:
                // An empty dealPassword means no trade password is set yet, so the set flow opens;
                // otherwise the current password must be checked before it can be changed.
                if (TextUtils.isEmpty(walletInfo.dealPassword)) {
                    SetPayPasswordActivity.launch(mContext);
                } else {
                    CheckPayPasswordToModifyActivity.launch(mContext);
                }
                break;
            case R.id.llSetTiXianAccount:
                // Setting a withdrawal account needs a trade password first, so this entry stops
                // with a prompt until one exists.
                if (TextUtils.isEmpty(walletInfo.dealPassword)) {
                    ToastUtils.show("请先设置交易密码");
                    return;
                }
                // With no account the password is checked before binding one; with an account the
                // account screen opens, where it can be unbound.
                if (TextUtils.isEmpty(walletInfo.withdrawAccount)) {
                    CheckPayPasswordToTiXianActivity.launch(mContext);
                } else {
                    TiXianSetAccountActivity.launch(mContext, walletInfo);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_setting;
    }
}

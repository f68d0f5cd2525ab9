/*
 * Shows the bound withdrawal account and unbinds it. WalletInfo from the intent fills the label
 * and is refreshed from the server in every onResume. Unbinding takes three steps in order: a
 * confirm dialog, a trade-password dialog, then the unbind request, and only the request's success
 * closes the screen.
 */
package com.crm.sankeshop.ui.mine.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.user.WalletInfo;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.mine.wallet.dialog.CheckPayPasswordDialog;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.widget.dialog2.BaseDialog;
import com.crm.sankeshop.widget.dialog2.MessageDialog;

public class TiXianSetAccountActivity extends BaseActivity2 {

    public static void launch(Context context, WalletInfo info) {
        Intent intent = new Intent(context, TiXianSetAccountActivity.class);
        intent.putExtra("walletInfo", info);
        context.startActivity(intent);
    }

    private TextView tvTiXianAccount;
    private SuperTextView stvUnbind;
    /**
     * Used only to show the account; the unbind request sends no account from it.
     */
    private WalletInfo walletInfo;

    @Override
    public void initView() {
        tvTiXianAccount = (TextView) findViewById(R.id.tvTiXianAccount);
        stvUnbind = (SuperTextView) findViewById(R.id.stvUnbind);
    }

    @Override
    public void initData() {
        walletInfo = (WalletInfo) getIntent().getSerializableExtra("walletInfo");
        showWalletInfo();
    }

    private void showWalletInfo() {
        if (walletInfo != null) {
            tvTiXianAccount.setText(walletInfo.withdrawAccount);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the account each time the screen returns to the front, replacing the copy from
        // the intent.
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

    @Override
    public void initEvent() {
        stvUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickHelper.isFastDoubleClick()) return;
                // The message asks to confirm unbinding the Alipay account and warns that
                // withdrawals to it will no longer work.
                new MessageDialog.Builder(mContext)
                        .setMessage("确定解除支付宝号？解绑后将无法使用该账号提现")
                        .setConfirm("解绑")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // Password check opens only after the user confirms, so cancelling
                                // the message sends no request.
                                final CheckPayPasswordDialog checkPayPasswordDialog = new CheckPayPasswordDialog(mContext);
                                checkPayPasswordDialog.setCheckCallBack(new CheckPayPasswordDialog.OnCheckCallBack() {
                                    @Override
                                    public void onSuccess() {
                                        // Request is sent while the password dialog is still open;
                                        // a failed request leaves it open.
                                        UserHttpService.unbindTiXianAccount(mContext, new DialogCallback<String>(mContext) {
                                            @Override
                                            public void onSuccess(String data) {
                                                // Password dialog is closed only on success, then
                                                // the screen finishes and the account screen it came
                                                // from refreshes in onResume.
                                                checkPayPasswordDialog.dismiss();
                                                ToastUtils.show("解绑成功");
                                                finish();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFail() {

                                    }
                                });
                                checkPayPasswordDialog.showDialog();
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ti_xian_set_account;
    }
}

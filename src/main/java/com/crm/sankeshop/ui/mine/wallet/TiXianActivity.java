/*
 * Withdrawal screen: the user enters an amount up to rebateAmount, confirms with the trade
 * password, and the amount is sent as a withdrawal request. WalletInfo comes from the intent and
 * is replaced by a fresh fetch in each onResume, and it supplies the account and the limit. The
 * amount passes a format check, a positive check and a limit check, in that order, before the
 * password dialog opens. Success opens the result screen and closes this one.
 */
package com.crm.sankeshop.ui.mine.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.user.WalletInfo;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.mine.wallet.dialog.CheckPayPasswordDialog;
import com.crm.sankeshop.utils.ClickHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TiXianActivity extends BaseActivity2 implements View.OnClickListener {

    public static void launch(Context context, WalletInfo info) {
        Intent intent = new Intent(context, TiXianActivity.class);
        intent.putExtra("walletInfo", info);
        context.startActivity(intent);
    }

    /**
     * Gives the withdrawal account label, the limit text and the "withdraw all" value.
     */
    private WalletInfo walletInfo;
    private TextView tvTiXianAccount;
    private TextView tvAllTiXian;
    private EditText etTiXian;
    private TextView tvTiXianMax;
    private TextView tvTiXian;

    @Override
    public void initView() {
        tvTiXianAccount = (TextView) findViewById(R.id.tvTiXianAccount);
        tvAllTiXian = (TextView) findViewById(R.id.tvAllTiXian);
        etTiXian = (EditText) findViewById(R.id.etTiXian);
        tvTiXianMax = (TextView) findViewById(R.id.tvTiXianMax);
        tvTiXian = (TextView) findViewById(R.id.tvTiXian);
    }

    @Override
    public void initEvent() {
        tvAllTiXian.setOnClickListener(this);
        tvTiXian.setOnClickListener(this);
    }

    @Override
    public void initData() {
        walletInfo = (WalletInfo) getIntent().getSerializableExtra("walletInfo");
        showWalletInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the limit on each return, so the check against rebateAmount uses server data.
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
            tvTiXianAccount.setText(walletInfo.withdrawAccount);
            tvTiXianMax.setText("可提现 ¥ " + walletInfo.rebateAmount);
        }
    }

    @Override
    public void onClick(View v) {
        if (ClickHelper.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.tvAllTiXian:
                if (walletInfo != null) {
                    // Fills in the full withdrawable amount as sent by the server, and the cursor
                    // then goes to its end.
                    etTiXian.setText(walletInfo.rebateAmount);
                    etTiXian.setSelection(etTiXian.getText().toString().length());
                }
                break;
            case R.id.tvTiXian:
                final String money = etTiXian.getText().toString();
                // Whole part is 0 or digits without a leading zero, with an optional dot and up to
                // two decimals: "12.5" and "5." match, "012" and "1.234" do not, and an empty
                // field fails.
                String reg = "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$";
                Pattern pattern = Pattern.compile(reg);
                Matcher matcher = pattern.matcher(money);
                if (!matcher.matches()) {
                    ToastUtils.show("请输入正确提现金额");
                    return;
                }
                float amount = Float.parseFloat(money);
                // Catches inputs that pass the format but are zero, such as "0" or "0.00".
                if (amount <= 0) {
                    ToastUtils.show("请输入正确提现金额");
                    return;
                }
                // Compared as floats: with rebateAmount "100.50", "100.51" is refused and "100.50"
                // passes.
                if (amount > Float.parseFloat(walletInfo.rebateAmount)) {
                    ToastUtils.show("提现金额不能大于可提现金额");
                    return;
                }
                final CheckPayPasswordDialog checkPayPasswordDialog = new CheckPayPasswordDialog(mContext);
                checkPayPasswordDialog.setCheckCallBack(new CheckPayPasswordDialog.OnCheckCallBack() {
                    @Override
                    public void onSuccess() {
                        // Closes the password dialog before the request; the entered text, not the
                        // parsed float, is what is sent.
                        checkPayPasswordDialog.dismiss();
                        UserHttpService.applyTiXian(mContext, money, new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String data) {
                                // Opens the success screen and closes this one, so going back does
                                // not return to a used form.
                                TiXianSuccessActivity.launch(mContext);
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onFail() {

                    }
                });
                checkPayPasswordDialog.showDialog();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ti_xian;
    }
}

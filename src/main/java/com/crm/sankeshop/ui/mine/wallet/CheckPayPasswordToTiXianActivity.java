/*
 * Places the withdraw-account setup behind two checks in a row. The pay password from the
 * SplitEditText is verified by UserHttpService.verifyPayPassword, and only then must a
 * CheckYzmDialog succeed before BindZfbAccountActivity opens and this screen finishes. The forget
 * link skips the password step, runs the same dialog and sends the user to SetPayPasswordActivity
 * instead. JinTieActivity opens this screen when a deal password exists but no withdraw account is
 * set.
 */
package com.crm.sankeshop.ui.mine.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.ui.mine.wallet.dialog.CheckYzmDialog;
import com.king.view.splitedittext.SplitEditText;

/**
 * 校验支付密码
 * 用于提现绑定支付宝账号
 */

public class CheckPayPasswordToTiXianActivity extends BaseActivity2 {

    private SplitEditText etPassword;
    private TextView tvForget;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, CheckPayPasswordToTiXianActivity.class));
    }

    @Override
    public void initView() {
        etPassword = (SplitEditText) findViewById(R.id.etPassword);
        tvForget = (TextView) findViewById(R.id.tvForget);
        etPassword.requestFocus();
    }

    @Override
    public void initEvent() {
        etPassword.setOnTextInputListener(new SplitEditText.OnSimpleTextInputListener() {
            @Override
            public void onTextInputCompleted(String payPassword) {
                // Unlike CheckPayPasswordToModifyActivity, a correct password does not leave this
                // screen yet; it opens the second check.
                UserHttpService.verifyPayPassword(mContext, payPassword, new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        // The dialog is created inside the success callback, so it appears only
                        // after the server has accepted the password.
                        final CheckYzmDialog checkYzmDialog = new CheckYzmDialog(mContext);
                        checkYzmDialog.setCheckCallBack(new CheckYzmDialog.OnCheckCallBack() {
                            @Override
                            public void onSuccess() {
                                checkYzmDialog.dismiss();
                                BindZfbAccountActivity.launch(mContext);
                                // Finishing here means that closing BindZfbAccountActivity returns
                                // past this screen to whatever opened it.
                                finish();
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                        checkYzmDialog.show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A rejected password empties the entry, so the next complete input sends
                        // another request.
                        etPassword.setText("");
                    }
                });
            }
        });
        tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the current password, the dialog alone decides whether the user reaches
                // SetPayPasswordActivity; the account binding screen is not offered on this path.
                final CheckYzmDialog checkYzmDialog = new CheckYzmDialog(mContext);
                checkYzmDialog.setCheckCallBack(new CheckYzmDialog.OnCheckCallBack() {
                    @Override
                    public void onSuccess() {
                        checkYzmDialog.dismiss();
                        SetPayPasswordActivity.launch(mContext);
                        finish();
                    }

                    @Override
                    public void onFail() {

                    }
                });
                checkYzmDialog.show();
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        // Same layout as the modify flow; only the success routes differ.
        return R.layout.activity_check_pay_password;
    }
}

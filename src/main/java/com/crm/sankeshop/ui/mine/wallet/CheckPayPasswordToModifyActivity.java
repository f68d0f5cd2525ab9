/*
 * Asks for the current pay password and sends it to UserHttpService.verifyPayPassword once the
 * SplitEditText reports complete input. A correct password opens SetPayPasswordActivity and closes
 * this screen; a rejected one clears the field for another try. The forget link skips the password
 * and uses CheckYzmDialog instead, and on its success takes the same route to
 * SetPayPasswordActivity, so both checks lead to one destination.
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
 * 支付密码校验
 * 用于修改交易密码
 */

public class CheckPayPasswordToModifyActivity extends BaseActivity2 {

    private SplitEditText etPassword;
    private TextView tvForget;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, CheckPayPasswordToModifyActivity.class));
    }


    @Override
    public void initView() {
        etPassword = (SplitEditText) findViewById(R.id.etPassword);
        tvForget = (TextView) findViewById(R.id.tvForget);
        // Focus is requested at once so the entry box is active as soon as the screen opens.
        etPassword.requestFocus();
    }

    @Override
    public void initEvent() {
        etPassword.setOnTextInputListener(new SplitEditText.OnSimpleTextInputListener() {
            @Override
            public void onTextInputCompleted(String payPassword) {
                // The request is sent only from the completion callback, with the whole entered
                // string as the password.
                UserHttpService.verifyPayPassword(mContext, payPassword, new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        SetPayPasswordActivity.launch(mContext);
                        // Finishing after the launch means going back from SetPayPasswordActivity
                        // does not land on this check again.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Emptying the field lets the user type the password again and trigger a
                        // fresh completion and request.
                        etPassword.setText("");
                    }
                });
            }
        });
        tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap; the final local lets the callback dismiss
                // this exact instance.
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
        // Shares its layout with CheckPayPasswordToTiXianActivity; the two differ only in where a
        // successful check leads.
        return R.layout.activity_check_pay_password;
    }
}

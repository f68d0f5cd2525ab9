/*
 * Collects a name and an account string, checks both locally, and submits them through
 * UserHttpService.bindTiXianAccount. On success it shows a toast and closes itself. When opened
 * from CheckPayPasswordToTiXianActivity, which finishes right after the launch, closing returns to
 * JinTieActivity, whose onResume reloads the wallet info.
 */
package com.crm.sankeshop.ui.mine.wallet;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.StringUtils;

/**
 * 添加支付宝账号
 */

public class BindZfbAccountActivity extends BaseActivity2 {

    private EditText etName;
    private EditText etAccount;
    private TextView tvConfirm;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, BindZfbAccountActivity.class));
    }

    @Override
    public void initView() {
        etName = (EditText) findViewById(R.id.etName);
        etAccount = (EditText) findViewById(R.id.etAccount);
        tvConfirm = (TextView) findViewById(R.id.tvConfirm);
    }

    @Override
    public void initEvent() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is sent untrimmed while the account is trimmed, so an account of only
                // spaces counts as empty in the check below.
                String name = etName.getText().toString();
                String account = etAccount.getText().toString().trim();
                // StringUtils.checkRealName decides whether the name is acceptable; when it
                // returns false the click ends here with no request and no message from this
                // method.
                if (!StringUtils.checkRealName(name))return;
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.show("请输入你的支付宝账号");
                    return;
                }
                // finish is called only in onSuccess, so a failed request leaves this screen and
                // its inputs in place for another try.
                UserHttpService.bindTiXianAccount(mContext, name, account, new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtils.show("绑定成功");
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_zfb_account;
    }
}

/*
 * Sets a password for the phone passed in through launch. initData closes the screen when the
 * phone extra is missing. The confirm button requires at least six characters and two matching
 * entries, then sends the password with CommHttpService.password. On success it shows a toast and
 * closes. Both fields share one DigitsKeyListener that accepts only ASCII letters and digits and
 * keeps a masked password input type.
 */
package com.crm.sankeshop.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;

public class InitPasswordActivity extends BaseActivity2 {

    private EditText etPassword, etConfirmPassword;
    private SuperTextView stvOk;
    private String phone;

    public static void launch(Context mContext, String phone) {
        Intent intent = new Intent(mContext, InitPasswordActivity.class);
        intent.putExtra("phone", phone);
        mContext.startActivity(intent);
    }


    @Override
    public void initView() {
        etPassword = findViewById(R.id.et_password);
        etConfirmPassword = findViewById(R.id.et_confirm_password);
        stvOk = findViewById(R.id.stv_ok);
    }

    @Override
    public void initData() {
        phone = getIntent().getStringExtra("phone");
        // finish() only asks the activity to close, so phone stays null for any code that runs
        // before the screen is gone.
        if (phone == null) {
            finish();
        }
    }

    @Override
    public void initEvent() {
        stvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = etPassword.getText().toString();
                String confirmPassword = etConfirmPassword.getText().toString();
                // Six characters is the minimum. "abc12" (5) is rejected, and "abc123" (6) passes
                // on to the match check.
                if (password.length() < 6) {
                    ToastUtils.show("请输入6位以上密码");
                    return;
                }
                if (!password.equals(confirmPassword)) {
                    ToastUtils.show("两次输入密码不一致，请重新输入");
                    return;
                }
                CommHttpService.password(mContext, phone, password, new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtils.show("设置成功");
                        finish();
                    }
                });


            }
        });


        // One listener instance is shared by both fields. It is a field initialized when the
        // activity object is built, so it already exists when initEvent runs.
        etPassword.setKeyListener(digitsKeyListener);
        etConfirmPassword.setKeyListener(digitsKeyListener);
    }

    /**
     * The full set of characters the password fields accept. Any other character, typed or pasted,
     * is filtered out by the key listener.
     */
    String regular = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890";

    DigitsKeyListener digitsKeyListener = new DigitsKeyListener() {
        @Override
        protected char[] getAcceptedChars() {
            return regular.toCharArray();
        }

        @Override
        public int getInputType() {
            // The text class combined with the password variation keeps input masked while still
            // using a text keyboard.
            return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_init_password;
    }
}

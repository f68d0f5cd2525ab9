/*
 * Lets the user set a new password for the phone number passed in through launch. initData closes
 * the screen when no number was supplied. The confirm button requires at least six characters and
 * two matching entries before it sends the number and password to the server, then shows a success
 * toast and closes. Both fields share one key listener, which limits typing to ASCII letters and
 * digits while keeping a text-password input type.
 */
package com.crm.sankeshop.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;

public class ResetPasswordActivity extends BaseActivity2 {

    String regular = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890";

    /**
     * One instance is shared by both fields, and getAcceptedChars builds its array from regular on
     * each call, so changing regular changes what can be typed.
     */
    DigitsKeyListener digitsKeyListener = new DigitsKeyListener() {     //设置只允许输入字符和数字

        @Override
        protected char[] getAcceptedChars() {
            return regular.toCharArray();
        }

        @Override
        public int getInputType() {
            // Overridden because DigitsKeyListener otherwise reports a numeric input type, which
            // would bring up a number keyboard.
            return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        }
    };

    private EditText etPassword;
    private EditText etConfirmPassword;
    private SuperTextView stvOk;

    private String phone;

    public static void launch(Context context, String phone) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        // The "phone" extra key must match the key read in initData.
        intent.putExtra("phone" , phone);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        etPassword = findViewById(R.id.et_password);
        etConfirmPassword = findViewById(R.id.et_confirm_password);
        stvOk = findViewById(R.id.stv_ok);

        //设置 密码不可见
        etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    public void initData() {
        phone = getIntent().getStringExtra("phone");
        // Without a phone number there is no account to send the new password for, so the screen
        // closes.
        if(phone == null) {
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

                // Length is checked before equality, so "abc" typed twice fails here even though
                // both entries match.
                if(password.length() < 6){
                    ToastUtils.show("请输入6位以上密码");
                    return;
                }

                if(!password.equals(confirmPassword)){
                    ToastUtils.show("两次输入密码不一致，请重新输入");
                    return;
                }

                CommHttpService.password(mContext, phone, password, new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtils.show("修改成功");
                        finish();
                    }
                });

            }
        });

        // Setting a key listener also applies its getInputType to the field, which is why the
        // listener reports the password variation.
        etPassword.setKeyListener(digitsKeyListener);
        etConfirmPassword.setKeyListener(digitsKeyListener);
    }


    @Override
    public int getLayoutId() {
        // Reuses the activity_init_password layout, so the ids looked up in initView must exist in
        // that layout.
        return R.layout.activity_init_password;
    }
}

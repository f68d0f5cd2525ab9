/*
 * Second step of setting a trade password: the user types the password again and it is compared
 * with the first entry carried in the intent. Only a match is sent to the server. Success returns
 * RESULT_OK to the first step so both screens close; a mismatch or failed request clears the field
 * for another try.
 */
package com.crm.sankeshop.ui.mine.wallet;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.king.view.splitedittext.SplitEditText;

public class SetPayPasswordActivity2 extends BaseActivity2 {

    /**
     * First entry from the previous screen; the value each new input must equal.
     */
    private String firstPayPassword;

    public static void launch(Activity activity, String firstPayPassword) {
        Intent intent = new Intent(activity, SetPayPasswordActivity2.class);
        intent.putExtra("firstPayPassword", firstPayPassword);
        // Request code 1 is what SetPayPasswordActivity.onActivityResult checks to close itself on
        // success.
        activity.startActivityForResult(intent, 1);
    }

    private SplitEditText etPassword;

    @Override
    public void initView() {
        etPassword = (SplitEditText) findViewById(R.id.etPassword);
        etPassword.setSelection(0);
        etPassword.requestFocus();
    }

    @Override
    public void initData() {
        firstPayPassword = getIntent().getStringExtra("firstPayPassword");
        // Without a first entry there is nothing to compare against, so the screen closes at once.
        if (TextUtils.isEmpty(firstPayPassword)) {
            finish();
        }
    }

    @Override
    public void initEvent() {
        etPassword.setOnTextInputListener(new SplitEditText.OnSimpleTextInputListener() {
            @Override
            public void onTextInputCompleted(final String text) {
                // TextUtils.equals treats two nulls as equal, but an empty first entry has already
                // closed the screen.
                if (TextUtils.equals(text, firstPayPassword)) {
                    UserHttpService.setPayPassword(mContext, text, new DialogCallback<String>(mContext) {
                        @Override
                        public void onSuccess(String data) {
                            ToastUtils.show("设置成功");
                            // Result must be set before finish so the first step receives
                            // RESULT_OK and closes too.
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Clears the field after a failed request so the password can be
                            // entered again.
                            etPassword.setText("");
                        }
                    });
                } else {
                    ToastUtils.show("两次输入交易密码不一致，请重新输入");
                    etPassword.setText("");
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pay_password2;
    }
}

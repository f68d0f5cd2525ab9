/*
 * First step of setting a trade password: the split code field takes the password once and hands
 * it to the confirm screen. This screen closes itself only when that screen reports success
 * through the activity result.
 */
package com.crm.sankeshop.ui.mine.wallet;

import android.content.Context;
import android.content.Intent;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseActivity2;
import com.king.view.splitedittext.SplitEditText;

public class SetPayPasswordActivity extends BaseActivity2 {

    public static void launch(Context context) {
        Intent intent = new Intent(context, SetPayPasswordActivity.class);
        context.startActivity(intent);
    }

    private SplitEditText etPassword;

    @Override
    public void initView() {
        etPassword = (SplitEditText) findViewById(R.id.etPassword);
        etPassword.setOnTextInputListener(new SplitEditText.OnSimpleTextInputListener() {
            @Override
            public void onTextInputCompleted(String text) {
                // Passes the first entry on; SetPayPasswordActivity2 starts for result with
                // request code 1, which onActivityResult below checks.
                SetPayPasswordActivity2.launch(mContext, text);
            }
        });
        // Cursor at the first cell and focus requested so input can start at once.
        etPassword.setSelection(0);
        etPassword.requestFocus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is set by the confirm screen only after the server accepts the password; a
        // back press leaves this screen open to try again.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pay_password;
    }
}

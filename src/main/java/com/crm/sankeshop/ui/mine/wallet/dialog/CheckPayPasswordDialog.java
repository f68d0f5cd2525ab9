/*
 * A bottom dialog asks for the payment password in a split input box and checks it with the
 * server. When the box reports a completed entry, the text is sent to verifyPayPassword. On
 * success the registered OnCheckCallBack.onSuccess runs; on error the box is cleared for another
 * attempt. Callers register the callback with setCheckCallBack and open the dialog with
 * showDialog, which also focuses the box and raises the keyboard.
 */
package com.crm.sankeshop.ui.mine.wallet.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.utils.KeyboardUtils;
import com.king.view.splitedittext.SplitEditText;

/**
 * 验证支付密码
 */
public final class CheckPayPasswordDialog extends AppCompatDialog implements View.OnClickListener {

    private Context mContext;

    private final SplitEditText etPassword;
    /**
     * May stay null, in which case a successful check has no effect beyond the request.
     */
    private OnCheckCallBack checkCallBack;

    public CheckPayPasswordDialog(Context context) {
        super(context, R.style.BottomDialog);
        mContext = context;

        // Inflated without a parent; the window settings below decide the dialog's placement and
        // size instead.
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_check_pay_password, null);
        root.findViewById(R.id.ivClose).setOnClickListener(this);
        etPassword = root.findViewById(R.id.etPassword);
        initEvent();
        setContentView(root);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // Anchors the dialog to the bottom edge at full width, with its height wrapping the
            // content.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    private void initEvent() {
        etPassword.setOnTextInputListener(new SplitEditText.OnSimpleTextInputListener() {
            @Override
            public void onTextInputCompleted(String text) {
                // Runs once for each completed entry. The DialogCallback is built on the dialog's
                // context.
                UserHttpService.verifyPayPassword(mContext, text, new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        // The dialog does not dismiss itself on success; the callback's owner
                        // decides what happens next.
                        if (checkCallBack != null) {
                            checkCallBack.onSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable throwExc) {
                        // Clearing the box lets the user type the whole password again.
                        etPassword.setText("");
                    }
                });
            }
        });
    }

    public void showDialog() {
        show();
        postDelayedShowKeyboard();
    }

    private void postDelayedShowKeyboard() {
        // Runs 200 ms after show(), once the dialog's view is on screen, then focuses the box and
        // opens the soft keyboard.
        etPassword.postDelayed(new Runnable() {
            @Override
            public void run() {
                etPassword.requestFocus();
                // Puts the caret after any existing text.
                etPassword.setSelection(etPassword.getText().length());
                KeyboardUtils.showSoftInput(etPassword);
            }
        }, 200);
    }

    public void setCheckCallBack(OnCheckCallBack checkCallBack) {
        this.checkCallBack = checkCallBack;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivClose) {
            dismiss();
        }
    }

    /**
     * Listener for the check result; this dialog calls onSuccess once the server accepts the
     * password.
     */
    public interface OnCheckCallBack {

        void onSuccess();

        void onFail();

    }
}

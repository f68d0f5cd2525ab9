/*
 * A bottom dialog sends a verification code to the logged-in user's phone as soon as it appears,
 * then checks the code typed into a split input box. Showing the dialog triggers sendCode; a
 * successful send starts the resend countdown on tvAgainSend, puts the phone number in the tip and
 * raises the keyboard. A completed entry goes to checkVerify: a "true" reply stops the countdown
 * and calls OnCheckCallBack.onSuccess, and anything else clears the box. One VerifyCodeTimer is
 * shared by these paths and destroyed on success and on every dismiss.
 */
package com.crm.sankeshop.ui.mine.wallet.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.utils.KeyboardUtils;
import com.crm.sankeshop.utils.VerifyCodeTimer;
import com.king.view.splitedittext.SplitEditText;

/**
 * 验证手机验证码
 */
public final class CheckYzmDialog extends AppCompatDialog implements View.OnClickListener {

    private Context mContext;

    private final ImageView ivClose;
    private final SplitEditText etPassword;
    private final TextView tvAgainSend;
    private final TextView tvTip;

    private OnCheckCallBack checkCallBack;

    /**
     * Created once per dialog and reused by every sendCode, including taps on tvAgainSend.
     */
    private VerifyCodeTimer verifyCodeTimer;

    public CheckYzmDialog(Context context) {
        super(context, R.style.BottomDialog);
        mContext = context;

        View root = LayoutInflater.from(context).inflate(R.layout.dialog_check_yzm, null);
        root.findViewById(R.id.ivClose).setOnClickListener(this);
        ivClose = root.findViewById(R.id.ivClose);
        etPassword = root.findViewById(R.id.etPassword);
        tvAgainSend = root.findViewById(R.id.tvAgainSend);
        tvTip = root.findViewById(R.id.tvTip);

        // Back presses and taps outside do not close the dialog; it closes through the close icon
        // or through sendCode when the user is not logged in.
        setCancelable(false);

        verifyCodeTimer = new VerifyCodeTimer();
        initEvent();
        setContentView(root);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    private void initEvent() {
        tvAgainSend.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        etPassword.setOnTextInputListener(new SplitEditText.OnSimpleTextInputListener() {
            @Override
            public void onTextInputCompleted(String text) {
                // Sends the typed code with the cached user's phone and the same first argument,
                // 3, that sendCommonVerify uses.
                CommHttpService.checkVerify(mContext, 3, UserCache.getInstance().getUserInfo().phone, text,
                        new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String data) {
                                // The reply is text, and Boolean.parseBoolean returns true only
                                // for "true" in any letter case. So "false", "1" or null all count
                                // as a failure and clear the box.
                                if (!Boolean.parseBoolean(data)) {
                                    etPassword.setText("");
                                    return;
                                }
                                // Stops the countdown before the callback runs; the dialog stays
                                // open unless the callback closes it.
                                if (verifyCodeTimer != null) {
                                    verifyCodeTimer.destroy();
                                }
                                if (checkCallBack != null) {
                                    checkCallBack.onSuccess();
                                }
                            }

                            @Override
                            public void onError(Throwable throwExc) {
                                etPassword.setText("");
                            }
                        });
            }
        });

        // Destroying the timer here stops the countdown on every route that closes the dialog,
        // including the close icon and the not-logged-in path.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (verifyCodeTimer != null) {
                    verifyCodeTimer.destroy();
                }
            }
        });
        // Each show sends a new code, so reopening the same dialog sends another one.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                sendCode();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivClose) {
            dismiss();
        } else if (id == R.id.tvAgainSend) {
            sendCode();
        }
    }

    private void postDelayedShowKeyboard() {
        etPassword.postDelayed(new Runnable() {
            @Override
            public void run() {
                etPassword.requestFocus();
                etPassword.setSelection(etPassword.getText().length());
                KeyboardUtils.showSoftInput(etPassword);
            }
        }, 200);
    }

    private void sendCode() {
        // With no logged-in user there is no phone to send to, so the dialog closes without a
        // request, and its dismiss listener destroys the timer.
        if (!UserCache.getInstance().isLogin()) {
            dismiss();
            return;
        }
        final String phone = UserCache.getInstance().getUserInfo().phone;
        CommHttpService.sendCommonVerify(mContext, 3, phone, new DialogCallback<String>(mContext) {
            @Override
            public void onSuccess(String data) {
                if (verifyCodeTimer != null) {
                    // The countdown starts only after the server confirms the send; a failed send
                    // starts no countdown and leaves the tip unchanged.
                    verifyCodeTimer.start(tvAgainSend, "%ss后，重新获取");
                }
                tvTip.setText("请输入 " + phone + " 收到的验证码");
                // The keyboard is raised only after a successful send, so the user types once a
                // code is on its way.
                postDelayedShowKeyboard();
            }
        });
    }

    public void setCheckCallBack(OnCheckCallBack checkCallBack) {
        this.checkCallBack = checkCallBack;
    }

    /**
     * Listener for the result; this dialog calls onSuccess only after the server replies "true"
     * for the entered code.
     */
    public interface OnCheckCallBack {

        void onSuccess();

        void onFail();

    }
}

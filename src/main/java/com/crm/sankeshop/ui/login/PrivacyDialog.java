/*
 * Modal privacy notice listing the personal data the shopping features need, with tappable links
 * that load the user agreement (rule type 1) or privacy policy (rule type 2) and open them in
 * WebActivity. The agree and disagree buttons both dismiss the dialog and then report the choice
 * to an optional listener. The dialog cannot be cancelled, so one of the two buttons is the only
 * way out. Setters return the dialog so they can be chained before show().
 */
package com.crm.sankeshop.ui.login;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.bean.comm.RuleModel;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.ui.common.WebActivity;
import com.crm.sankeshop.utils.MetricsUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SpanUtils;

public class PrivacyDialog extends AppCompatDialog {

    private final SuperTextView stvAgree;
    private final SuperTextView stvUnAgree;

    /**
     * May stay null; the buttons still dismiss the dialog without a listener.
     */
    private OnClickListener onClickListener;


    /**
     * Receives exactly one of the two calls per dialog, after it has already been dismissed.
     */
    public interface OnClickListener {
        void onAgreeClick();

        void onUnAgreeClick();
    }

    public PrivacyDialog(Context context) {
        super(context, R.style.AppDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, null);
        TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
        stvAgree = view.findViewById(R.id.stvAgree);
        stvUnAgree = view.findViewById(R.id.stvUnAgree);

        SpanUtils.with(tvContent)
                .append("尊敬的用户，示例商城主要功能为网上购物，根据《常见类型移动互联网应用程序必要个人信息范围规定》，网络购物类功能必要信息为注册用户电话号码、收货人姓名、收货地址、联系电话、支付时间、支付金额、支付方式等。\n" + "您也可以阅读")
                .append("《用户协议》")
                .setForegroundColor(ResUtils.getColor(R.color.colorPrimary))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Unlike the login screen, nothing is cached here, so every tap fetches
                        // the rule again.
                        CommHttpService.getUrlRules(getContext(), 1, true, new DialogCallback<RuleModel>(getContext()) {
                            @Override
                            public void onSuccess(RuleModel data) {
                                WebActivity.launch(getContext(), data.url, data.title);
                            }
                        });
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // A zero link colour and no underline keep the span's own foreground
                        // colour.
                        ds.linkColor = 0;
                        ds.setUnderlineText(false);
                    }
                })
                .append("、")
                .setForegroundColor(ResUtils.getColor(R.color.color666))
                .append("《隐私政策》")
                .setForegroundColor(ResUtils.getColor(R.color.colorPrimary))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        CommHttpService.getUrlRules(getContext(), 2, true, new DialogCallback<RuleModel>(getContext()) {
                            @Override
                            public void onSuccess(RuleModel data) {
                                WebActivity.launch(getContext(), data.url, data.title);
                            }
                        });
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.linkColor = 0;
                        ds.setUnderlineText(false);
                    }
                }).append("详细了解您的权益。 \n请您了解，您需要注册成为示例商城用户后可使用本软件的网上购物功能。").create();
        // A transparent highlight avoids a coloured flash when a link is tapped.
        tvContent.setHighlightColor(ResUtils.getColor(R.color.transparent));
        stvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the listener runs with the dialog already
                // closing.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onAgreeClick();
                }
            }
        });
        stvUnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onUnAgreeClick();
                }
            }
        });
        setContentView(view);

        // Back presses and outside touches do not close the dialog.
        setCancelable(false);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // 72% of the screen width, truncated by the int cast; e.g. 1080 px gives 777.6, stored
            // as 777.
            lp.width = (int) (MetricsUtils.getScreenWidth(context) * 0.72);
        }
    }

    /**
     * Replaces the label of the disagree button; returns this for chaining.
     */
    public PrivacyDialog setUnAgreeText(String text) {
        stvUnAgree.setText(text);
        return this;
    }

    public PrivacyDialog setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }
}

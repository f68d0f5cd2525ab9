/*
 * A bottom-sheet dialog where the user types a courier tracking number. The constructor inflates
 * the layout, routes both the close icon and the submit button to onClick, and docks the window at
 * the bottom at full width. The setters return the dialog so calls can be chained before show.
 * Submit trims the input and rejects it if empty. Otherwise it hands the text and the dialog to
 * the listener, which then decides whether to dismiss.
 */
package com.crm.sankeshop.ui.order.aftersales;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.crm.sankeshop.R;
import com.crm.sankeshop.http.utils.ToastUtils;

public final class AfterSalesDeliveryDialog extends AppCompatDialog implements View.OnClickListener {
    private final TextView tvTitle;
    private final EditText etContent;
    private final TextView tvSubmit;
    private OnSubmitListener listener;

    public AfterSalesDeliveryDialog(Context context) {
        super(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.after_sales_delivery_dialog, null);
        view.findViewById(R.id.ivClose).setOnClickListener(this);
        tvTitle = view.findViewById(R.id.tv_title);
        etContent = view.findViewById(R.id.etContent);
        tvSubmit = view.findViewById(R.id.tvSubmit);
        tvSubmit.setOnClickListener(this);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            // Adjusts the window's own layout attributes so the dialog spans the screen width at
            // the bottom, with height fitting its content.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    public AfterSalesDeliveryDialog setTvTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public AfterSalesDeliveryDialog setContent(String content) {
        etContent.setText(content);
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivClose) {
            dismiss();
        } else if (v.getId() == R.id.tvSubmit) {
            // Trimming makes input of only spaces count as empty; for example "  " becomes "" and
            // triggers the toast.
            String deliveryNo = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(deliveryNo)) {
                ToastUtils.show("请填写快递单号");
                return;
            }
            // Submit does not dismiss the dialog. With no listener set, a valid submit does
            // nothing and the dialog stays open.
            if (listener != null) {
                listener.onSubmit(this, deliveryNo);
            }
        }
    }

    public AfterSalesDeliveryDialog setListener(OnSubmitListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Receives the dialog together with the trimmed, non-empty tracking number, so the handler can
     * dismiss the dialog once its own work succeeds.
     */
    public interface OnSubmitListener {
        void onSubmit(Dialog dialog, String content);
    }
}

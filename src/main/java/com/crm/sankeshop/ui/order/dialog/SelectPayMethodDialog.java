/*
 * A bottom dialog offering two payment choices, zxzf and hdfk, each as a row with its own checkbox
 * image. Tapping a row marks its checkbox, clears the other one, notifies the optional listener
 * through the matching callback and then dismisses the dialog. The zxzf checkbox starts out
 * selected.
 */
package com.crm.sankeshop.ui.order.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.crm.sankeshop.R;

public final class SelectPayMethodDialog extends AppCompatDialog implements View.OnClickListener {

    /**
     * These are the two option rows and their checkbox images. The choice is shown only through
     * each image's selected state.
     */
    private LinearLayout ll_zxzf,ll_hdfk;
    private ImageView cb_zxzf,cb_hdfk;
    private OnPayMethodSelectListener listener;

    public SelectPayMethodDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_pay_method, null);
        view.findViewById(R.id.ivClose).setOnClickListener(this);
        ll_zxzf=view.findViewById(R.id.ll_zxzf);
        ll_hdfk=view.findViewById(R.id.ll_hdfk);
        cb_zxzf=view.findViewById(R.id.cb_zxzf);
        cb_hdfk=view.findViewById(R.id.cb_hdfk);
        ll_zxzf.setOnClickListener(this);
        ll_hdfk.setOnClickListener(this);
        // This preselection is visual only. The listener is not called until a row is tapped.
        cb_zxzf.setSelected(true);
        setContentView(view);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
    }
    /**
     * The listener can be set at any time before a tap. If none is set, tapping still updates the
     * checkboxes and closes the dialog.
     */
    public void setOnPayMethodListener(OnPayMethodSelectListener listener) {

        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.ll_zxzf:
              // The checkboxes are flipped before the listener runs. Every row tap also dismisses
              // the dialog, so each choice ends the dialog.
              cb_hdfk.setSelected(false);
              cb_zxzf.setSelected(true);
               if(listener!=null){
                   listener.onSelectZXZF();
               }
                dismiss();
                break;
            case R.id.ll_hdfk:
                cb_hdfk.setSelected(true);
                cb_zxzf.setSelected(false);
                if(listener!=null){
                    listener.onSelectHDFK();
                }
                dismiss();
                break;
            default:
                break;
        }
    }
    /**
     * There is one no-argument callback per row: onSelectZXZF for ll_zxzf and onSelectHDFK for
     * ll_hdfk.
     */
    public interface OnPayMethodSelectListener {
        void onSelectZXZF();
        void onSelectHDFK();

    }
}

/*
 * Bottom-sheet dialog with three actions on one user: report, which opens ReportSelectActivity;
 * blacklist, after a confirmation dialog; or cancel. The constructor inflates one layout, wires
 * all three listeners, sets the content view, and then docks the window at the bottom at full
 * width.
 */
package com.crm.sankeshop.ui.community.report;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.widget.dialog2.BaseDialog;
import com.crm.sankeshop.widget.dialog2.MessageDialog;

public class ReportUserDialog extends AppCompatDialog {

    private Context   mContext;
    private String    userId;
    private final TextView tvJb;
    private final TextView tvHmd;
    private final TextView tvCancel;

    public ReportUserDialog(Context context, String userId) {
        // The BottomDialog style is applied through the superclass constructor, before any content
        // is set.
        super(context, R.style.BottomDialog);
        mContext = context;
        this.userId = userId;
        // Inflated with a null parent, so the root's own layout params are not applied; the window
        // sizing below sets the size instead.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_report_user, null);
        tvJb = (TextView) view.findViewById(R.id.tvJb);
        tvHmd = (TextView) view.findViewById(R.id.tvHmd);
        tvCancel = (TextView) view.findViewById(R.id.tvCancel);

        tvJb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportSelectActivity.launch(mContext, userId);
                // The sheet is dismissed right after the launch, so it is not showing when the
                // user comes back.
                dismiss();
            }
        });

        tvHmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blacklisting needs an explicit confirmation; no request is sent unless onConfirm
                // runs.
                new MessageDialog.Builder(mContext)
                        .setMessage("Ta将不能评论我的动态 \n确认将该用户加入黑名单？")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // The request runs only after confirmation, with the userId
                                // captured when the dialog was built.
                                UserHttpService.addBlackUser(mContext, userId, new DialogCallback<String>(mContext) {
                                    @Override
                                    public void onSuccess(String s) {
                                        ToastUtils.show("加入黑名单成功");
                                        // Qualified with ReportUserDialog.this so that the outer
                                        // sheet is closed. On failure the sheet stays open.
                                        ReportUserDialog.this.dismiss();
                                    }
                                });
                            }
                        }).show();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The content view is set before the window attributes are read and adjusted.
        setContentView(view);
        final Window window = getWindow();
        if (window != null) {
            // The attributes object is changed in place: it is docked at the bottom, full width,
            // with its height wrapping the content.
            final WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }
}

/*
 * Final step of account deletion: the user must tick an agreement row before the next button opens
 * a confirmation dialog, and confirming sends the delete request for the cached user id. A
 * successful response wipes the local user cache, removes the push alias, broadcasts a LogoutEvent
 * and returns to the main screen's home tab. The agreement link fetches a rule document by type
 * from the server and opens it in a web page.
 */
package com.crm.sankeshop.ui.mine.writeoff;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.comm.RuleModel;
import com.crm.sankeshop.databinding.ActivityWriteoffBinding;
import com.crm.sankeshop.event.LogoutEvent;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.common.WebActivity;
import com.crm.sankeshop.ui.main.MainActivity;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.Utils;
import com.crm.sankeshop.widget.dialog2.BaseDialog;
import com.crm.sankeshop.widget.dialog2.MessageDialog;

public class WriteOffActivity extends BaseBindingActivity<ActivityWriteoffBinding> {
    /**
     * Starts the screen with no extras; the user id is read from UserCache only when the dialog is
     * confirmed.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, WriteOffActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_writeoff;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        // The agreement flag is the selected state of cbAgree, not a checked state; a tap anywhere
        // on the row flips it, and tvNext reads that same flag.
        binding.llAgree.setOnClickListener(view -> binding.cbAgree.setSelected(!binding.cbAgree.isSelected()));
        // Rule type 8 is requested each time; the page URL and title come back in RuleModel, so
        // the server decides which document is shown.
        binding.tvXy.setOnClickListener(view -> CommHttpService.getUrlRules(mContext, 8, true, new DialogCallback<RuleModel>(mContext) {
            @Override
            public void onSuccess(RuleModel data) {
                WebActivity.launch(mContext, data.url, data.title);
            }
        }));
        binding.tvNext.setOnClickListener(v -> {
            // Without agreement no dialog opens and no request is sent; only a toast is shown.
            if (binding.cbAgree.isSelected() == false) {
                ToastUtils.show("\u8bf7\u52fe\u9009\u540c\u610f\u300a\u4f18\u81f4\u5065\u5eb7\u8d26\u53f7\u6ce8\u9500\u987b\u77e5\u300b");
            } else {
                // Deletion runs only from the dialog's onConfirm callback, so closing the dialog
                // any other way sends nothing.
                new MessageDialog.Builder(mContext)
                        .setTitle("\u6ce8\u9500\u8d26\u53f7")
                        .setMessage("\u786e\u8ba4\u8981\u6ce8\u9500\u8d26\u53f7\u5417\uff0c\u6ce8\u9500\u540e\u5c06\u4e0d\u53ef\u6062\u590d")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // The id is taken from UserCache at confirm time, so the cache
                                // must still hold the signed-in user here.
                                UserHttpService.writeOffUserById(mContext, UserCache.getInstance().getUserId(), new DialogCallback<String>(mContext) {
                                    @Override
                                    public void onSuccess(String data) {
                                        // Local cleanup happens only in onSuccess; nothing here
                                        // clears the session when the request fails.
                                        UserCache.getInstance().clearAll();
                                        // remove the push alias of the deleted account
                                        JPushInterface.deleteAlias(Utils.getContext(), 1);
                                        // LogoutEvent is posted after the cache is cleared, then
                                        // MainActivity opens on its HOME tab.
                                        EventManager.post(new LogoutEvent());
                                        MainActivity.launch(mContext, MainActivity.HOME);
                                    }
                                });
                            }
                        })
                        .show();
            }
        });
    }

}

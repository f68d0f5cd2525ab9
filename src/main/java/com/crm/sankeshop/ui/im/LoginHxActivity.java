/*
 * Signs the current shop user into the helpdesk chat client and then opens the chat screen.
 * initData checks the app login and the stored chat credentials, and finishes early when either is
 * missing. If the chat client already has a session, it goes straight to toChatActivity; otherwise
 * login runs first. login and toChatActivity share one lazily built progress dialog. Cancelling
 * that dialog clears progressShow, so a later login callback does nothing. The phone-number
 * registration path ends in the same login call, using a fixed password.
 */
package com.crm.sankeshop.ui.im;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.crm.sankeshop.R;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.kefu.VipKFInfo;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.im.util.ImUserUtil;
import com.crm.sankeshop.utils.LogUtils;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Conversation;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.model.AgentIdentityInfo;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.hyphenate.helpdesk.model.VisitorInfo;

public class LoginHxActivity extends BaseActivity2 {

    /**
     * One dialog is reused by every step. getProgressDialog creates it only once, so each
     * setMessage call replaces the text on the same instance.
     */
    private ProgressDialog progressDialog;
    /**
     * Set to true when a login starts and back to false when the user cancels the dialog. Both
     * login callbacks check it and stop if the wait was abandoned.
     */
    private boolean progressShow;
    /**
     * Optional service info from the launch extra. When it is null, no agent identity is built for
     * the chat.
     */
    private VipKFInfo vipKFInfo;

    /**
     * Puts the service info under the key "vipKFInfo", which initData reads back with
     * getSerializableExtra.
     */
    public static void launch(Context context, VipKFInfo vipKFInfo) {
        Intent intent = new Intent(context, LoginHxActivity.class);
        intent.putExtra("vipKFInfo", vipKFInfo);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_hx;
    }

    @Override
    public void initData() {
        // Read before the login checks so that toChatActivity can use it on either path. It is
        // null when the extra was not supplied.
        vipKFInfo = (VipKFInfo) getIntent().getSerializableExtra("vipKFInfo");
        if (!UserCache.getInstance().isLogin()) {
            ToastUtils.show("用户未登录");
            finish();
            return;
        }
        String account = UserCache.getInstance().getUserInfo().hxUserName;
        String pwd = UserCache.getInstance().getUserInfo().hxPassWord;
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
            ToastUtils.show("未获取到环信账号");
            finish();
            return;
        }
        // An existing chat session needs no new login call. The dialog is shown here because
        // toChatActivity dismisses it before leaving.
        if (ChatClient.getInstance().isLoggedInBefore()) {
            //之前已经登录过，直接进入聊天界面
            progressDialog = getProgressDialog();
            progressDialog.setMessage("正在联系客服，请稍等…");
            progressDialog.show();
            toChatActivity();
        } else {
            login(account, pwd);
        }
    }

    /**
     * 这里用手机号注册一个账号
     */
    private void createRandomAccountThenLoginChatServer() {

        //用手机号注册一个账号
        final String account = UserCache.getInstance().getUserInfo().phone;
        progressDialog = getProgressDialog();
        progressDialog.setMessage("系统正在自动为您注册用户…");
        progressDialog.show();
        // Registers the phone number with the fixed password "123456". The callbacks hop to the UI
        // thread before touching the dialog or starting login.
        ChatClient.getInstance().register(account, "123456", new Callback() {
            @Override
            public void onSuccess() {
                LogUtils.d("环信用户注册成功");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        login(account, "123456");
                    }
                });
            }

            @Override
            public void onError(final int errorCode, String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!(progressDialog == null) && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // For code 203 the screen stays open and login is tried with the same
                        // account and fixed password. Every other code shows a message and then
                        // finishes the screen.
                        if (errorCode == 2) {
                            ToastUtils.show("网络连接不可用，请检查网络");
                        } else if (errorCode == 203) {
                            login(account, "123456");
                            return;
                        } else if (errorCode == 202) {
                            ToastUtils.show("无开放注册权限");
                        } else if (errorCode == 205) {
                            ToastUtils.show("用户名不合法");
                        } else {
                            ToastUtils.show("注册失败!");
                        }
                        finish();
                    }
                });
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });
    }

    /**
     * 登录账号
     */

    private void login(final String uname, final String upwd) {
        // Marked active before the call, so the callbacks go ahead unless the dialog is cancelled
        // in the meantime.
        progressShow = true;
        progressDialog = getProgressDialog();
        progressDialog.setMessage("正在联系客服，请稍等…");
        if (!progressDialog.isShowing()) {
            // If the activity is already finishing, the method returns before showing the dialog
            // or calling login.
            if (isFinishing()) {
                return;
            }
            progressDialog.show();
        }
        ChatClient.getInstance().login(uname, upwd, new Callback() {
            @Override
            public void onSuccess() {
                LogUtils.d("环信登录成功!");
                // A cancelled dialog means the user stopped waiting. The success is then ignored
                // and no chat screen opens.
                if (!progressShow) {
                    return;
                }
                // toChatActivity posts its own work to the UI thread, so it can be called straight
                // from this callback.
                toChatActivity();
            }

            @Override
            public void onError(int code, String error) {
                LogUtils.e("环信登录失败!code："+code+",error:"+error);
                if (!progressShow) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Dismisses the dialog, reports the failure and closes the screen on the
                        // UI thread, because the error callback may arrive on another thread.
                        progressDialog.dismiss();
                        ToastUtils.show("联系客服失败");
                        finish();
                    }
                });
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });

    }

    private void toChatActivity() {
        //登录成功后跳转到聊天界面
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is dismissed only while the activity is not finishing. Either way,
                // the chat screen is launched next.
                if (!LoginHxActivity.this.isFinishing()) {
                    progressDialog.dismiss();
                }
                //创建聊天参数
                String serviceNumber = SanKeConstant.HUAN_XIN_IM_SERVER_NUMBER;
                // The conversation is looked up by the fixed service number. Its official account
                // name, when present, is read into titleName.
                Conversation conversation = ChatClient.getInstance().chatManager().getConversation(serviceNumber);
                String titleName = null;
                if (conversation.officialAccount() != null) {
                    titleName = conversation.officialAccount().getName();
                }
                VisitorInfo visitorInfo = ImUserUtil.createVisitorInfo();
                AgentIdentityInfo agentIdentityInfo = null;
                // An agent identity is built only when the service info and its default entry both
                // exist, using that entry's account name. Otherwise null is passed to
                // ChatActivity.
                if(vipKFInfo != null){
                    VipKFInfo.ThreeInfos defaultThreeInfo = vipKFInfo.getDefaultThreeInfo();
                    if(defaultThreeInfo != null){
                        agentIdentityInfo = ContentFactory.createAgentIdentityInfo(defaultThreeInfo.hxUserName);
                    }
                }
                ChatActivity.launch(mContext, serviceNumber, agentIdentityInfo, visitorInfo, vipKFInfo);
                // Closes this screen so it does not stay in the back stack behind the chat.
                finish();

            }
        });
    }

    /**
     * Builds the dialog on first use only. Touching outside does not close it, but a back press
     * cancels it, which clears progressShow.
     */
    private ProgressDialog getProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mContext);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    progressShow = false;
                }
            });
        }
        return progressDialog;
    }


}

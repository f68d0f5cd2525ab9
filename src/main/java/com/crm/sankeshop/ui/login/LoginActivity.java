/*
 * Signs a user in either with a phone number plus an SMS verification code or through WeChat,
 * Alipay or Douyin authorization. The phone path runs onClick to goLogin to realLogin with login
 * type 1. The third-party paths start the platform SDK from onClick. The returned code arrives in
 * a WxLoginEvent, ZfbLoginEvent or DouYinLoginEvent handler, which exchanges it with the server.
 * threeLoginHandle then either opens BindPhoneActivity or finishes through realLogin with type 2.
 * Every path first requires the agreement checkbox to be selected. The shared loading dialog is
 * opened before a request and closed in each ending branch.
 */
package com.crm.sankeshop.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.comm.RuleModel;
import com.crm.sankeshop.bean.user.ThreeLoginRsp;
import com.crm.sankeshop.bean.user.UserInfo;
import com.crm.sankeshop.databinding.ActivityLoginBinding;
import com.crm.sankeshop.event.DouYinLoginEvent;
import com.crm.sankeshop.event.LoginSuccessEvent;
import com.crm.sankeshop.event.WxLoginEvent;
import com.crm.sankeshop.event.ZfbLoginEvent;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.common.WebActivity;
import com.crm.sankeshop.ui.main.MainActivity;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SpanUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.Utils;
import com.crm.sankeshop.utils.VerifyCodeTimer;
import com.crm.sankeshop.widget.dialog2.LoadDialogManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseBindingActivity<ActivityLoginBinding> implements View.OnClickListener {

    /**
     * Read from the intent in initData and false when the one-argument launch was used; when true,
     * a successful login opens the home tab of MainActivity before this screen finishes, and the
     * flag is also handed on to BindPhoneActivity.
     */
    private boolean isStartHome;
    /**
     * Created in initView, started only after the server accepts a code request, and destroyed in
     * onDestroy.
     */
    private VerifyCodeTimer verifyCodeTimer;
    /**
     * Tracks whether etPassword currently shows plain text; flipped on each tap of ivPasswordLook.
     */
    private boolean isShowPWD = false;
    /**
     * Cached rule models behind the two agreement links, filled either by the prefetch in queryXy
     * or by the first link tap; each stays null until a request succeeds.
     */
    private RuleModel yhxyRuleModel;
    private RuleModel yszcRuleModel;
    /**
     * Created in initEvent and released in onDestroy, so it lives exactly as long as this screen.
     */
    private AliAuthCase aliAuthCase;

    /**
     * SINGLE_TOP with CLEAR_TOP reuses an existing login screen in the task and drops the
     * activities above it instead of stacking a second one; no extra is set, so isStartHome reads
     * false.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);

    }

    /**
     * No flags here, so each call starts a new instance that carries the given isStartHome value.
     */
    public static void launch(Context context, boolean isStartHome) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("isStartHome", isStartHome);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean isUseEvent() {
        return true;
    }

    @Override
    public void initView() {
        transparentStatusBar();
        verifyCodeTimer = new VerifyCodeTimer();
        // The server-switch button starts hidden; its click case in onClick opens
        // ServerConfigActivity.
        binding.btnSwitchUrl.setVisibility(View.GONE);
    }

    @Override
    public void initEvent() {
        binding.login.setOnClickListener(this);
        binding.ivPasswordLook.setOnClickListener(this);
        binding.ivAgree.setOnClickListener(this);
        binding.btnSwitchUrl.setOnClickListener(this);
        binding.tvYs.setOnClickListener(this);
        binding.tvGetCode.setOnClickListener(this);
        binding.ivWxLogin.setOnClickListener(this);
        binding.ivZhifubaoLogin.setOnClickListener(this);
        binding.ivDouyinLogin.setOnClickListener(this);

        // Limits etPassword to the 62 ASCII letters and digits in regular and gives it a password
        // input type.
        binding.etPassword.setKeyListener(digitsKeyListener);
        aliAuthCase = new AliAuthCase(mContext);
    }

    @Override
    public void initData() {
        // The extra is absent after the one-argument launch, so the default false applies.
        isStartHome = getIntent().getBooleanExtra("isStartHome", false);
        binding.etAccount.setText(UserCache.getInstance().getAccount());
        // The agreement text is built before the rule models are fetched, so the links work at
        // once and fall back to on-demand loading until the prefetch lands.
        initXyView();
        queryXy();
    }

    /**
     * Checks run in order: phone format, then a non-empty code, then the agreement checkbox. The
     * first failure returns before any request is made. The loading dialog opened here is closed
     * by realLogin's callbacks.
     */
    private void goLogin() {
        String userName = binding.etAccount.getText().toString();
        if (!StringUtils.checkMobile(userName)) {
            return;
        }
        String password = binding.etCode.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        if (!binding.ivAgree.isSelected()) {
            ToastUtils.show("请勾选同意用户协议和隐私政策");
            return;
        }
        LoadDialogManager.getInstance().show(mContext);
        realLogin(1, userName, password);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_switch_url: {
                startActivity(new Intent(mContext, ServerConfigActivity.class));
            }
            break;
            case R.id.tv_getCode: {
                String phone = binding.etAccount.getText().toString();
                if (!StringUtils.checkMobile(phone)) {
                    return;
                }
                // The stored token is dropped before requesting a code; every login request below
                // also clears it first.
                UserCache.getInstance().clearToken();
                CommHttpService.sendVerify(mContext, phone, new DialogCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        // The countdown starts only after the server accepts the request; %s
                        // receives the remaining seconds.
                        verifyCodeTimer.start(binding.tvGetCode, "%ss后，重新获取");
                    }
                });
            }
            break;
            // The checkbox and the agreement text both toggle the same selected state, and that
            // state is the agreement flag checked by every login path.
            case R.id.iv_agree:
            case R.id.tv_ys: {
                binding.ivAgree.setSelected(!binding.ivAgree.isSelected());
            }
            break;
            case R.id.iv_douyin_login: {
                if (!binding.ivAgree.isSelected()) {
                    ToastUtils.show("请勾选同意用户协议和隐私政策");
                    return;
                }
                // Requires the Douyin app to be installed; the user_info scope is requested, and
                // the returned code is handled by onDouYinLogin.
                DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(this);
                if (!douYinOpenApi.isAppInstalled()) {
                    ToastUtils.show("您还没有安装抖音客户端哦!");
                    return;
                }
                Authorization.Request request = new Authorization.Request();
                request.scope = "user_info";
                douYinOpenApi.authorize(request);
            }
            break;
            case R.id.iv_zhifubao_login: {
                if (!binding.ivAgree.isSelected()) {
                    ToastUtils.show("请勾选同意用户协议和隐私政策");
                    return;
                }
                if (!Utils.isAliPayInstalled(mContext)) {
                    ToastUtils.show("您还没有安装支付宝客户端哦!");
                    return;
                }
                UserCache.getInstance().clearToken();
                // The server returns the string passed to aliAuthCase.auth; embedded double quotes
                // are stripped first, e.g. "\"abc\"" becomes abc. An empty response does nothing
                // and shows no message.
                UserHttpService.aLiAuth(mContext, new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (!TextUtils.isEmpty(data)) {
                            aliAuthCase.auth(data.replace("\"", ""));
                        }
                    }
                });
            }
            break;
            case R.id.iv_wx_login: {
                if (!binding.ivAgree.isSelected()) {
                    ToastUtils.show("请勾选同意用户协议和隐私政策");
                    return;
                }
                // Requires the WeChat app to be installed; the request asks for the
                // snsapi_userinfo scope with a fixed state tag, and the resulting code reaches
                // onWxLogin.
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, SanKeConstant.WEI_XIN_APP_ID);
                if (!api.isWXAppInstalled()) {
                    ToastUtils.show("您还没有安装微信客户端哦!");
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_login";
                api.sendReq(req);
            }
            break;
            case R.id.login: {
                goLogin();
            }
            break;
            case R.id.iv_password_look: {
                // Switches between the plain-text and masked transformation and swaps the eye icon
                // to match.
                if (!isShowPWD) {
                    isShowPWD = true;
                    binding.ivPasswordLook.setImageResource(R.mipmap.login_password_open);
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    isShowPWD = false;
                    binding.ivPasswordLook.setImageResource(R.mipmap.login_password_close);
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the transformation is swapped.
                binding.etPassword.setSelection(binding.etPassword.getText().toString().length());
            }
            break;
        }
    }

    /**
     * The whitelist read by digitsKeyListener: 26 upper-case letters, 26 lower-case letters and 10
     * digits.
     */
    String regular = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890";
    /**
     * 自定义输入的内容
     */
    DigitsKeyListener digitsKeyListener = new DigitsKeyListener() {

        @Override
        protected char[] getAcceptedChars() {
            // Builds a new array from regular on each call, so the accepted set always follows the
            // current value of regular.
            char[] data = regular.toCharArray();
            return data;
        }

        @Override
        public int getInputType() {
            // Reports a text password input type, so the keyboard and the field treat the content
            // as a password.
            return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        }
    };

    /**
     * 微信登录结果api返回
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxLogin(WxLoginEvent event) {
        // Each third-party handler clears the token, shows the loading dialog and trades the event
        // code for a ThreeLoginRsp. A failed request only closes the dialog.
        UserCache.getInstance().clearToken();
        LoadDialogManager.getInstance().show(mContext);
        UserHttpService.weiXinLogin(mContext, event.code, new HttpCallback<ThreeLoginRsp>() {
            @Override
            public void onSuccess(ThreeLoginRsp data) {
                threeLoginHandle(data, "WEIXIN");
            }

            @Override
            public void onError(Throwable e) {
                LoadDialogManager.getInstance().close();
            }
        });
    }

    /**
     * 支付宝登录api返回
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZfbLogin(ZfbLoginEvent event) {
        UserCache.getInstance().clearToken();
        LoadDialogManager.getInstance().show(mContext);
        UserHttpService.zhiFuBaoLogin(mContext, event.code, new HttpCallback<ThreeLoginRsp>() {
            @Override
            public void onSuccess(ThreeLoginRsp data) {
                threeLoginHandle(data, "ALI");
            }

            @Override
            public void onError(Throwable e) {
                LoadDialogManager.getInstance().close();
            }
        });
    }

    /**
     * Douyin counterpart of onWxLogin, tagging the result as DOUYIN.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDouYinLogin(DouYinLoginEvent event) {
        UserCache.getInstance().clearToken();
        LoadDialogManager.getInstance().show(mContext);
        UserHttpService.douYinLogin(mContext, event.code, new HttpCallback<ThreeLoginRsp>() {
            @Override
            public void onSuccess(ThreeLoginRsp data) {
                threeLoginHandle(data, "DOUYIN");
            }

            @Override
            public void onError(Throwable e) {
                LoadDialogManager.getInstance().close();
            }
        });
    }

    /**
     * With status 0 and a code, the account is not yet linked: the dialog closes and
     * BindPhoneActivity gets the platform tag, code, access token and isStartHome. With status 1
     * and a phone, login continues through realLogin with type 2, and the dialog stays open until
     * realLogin closes it. Any other case, for example status 1 with an empty phone, shows a
     * failure toast and closes the dialog.
     */
    private void threeLoginHandle(ThreeLoginRsp rsp, String type) {
        if (rsp.status == 0 && !TextUtils.isEmpty(rsp.code)) {  //已获取三方授权code
            LoadDialogManager.getInstance().close();
            BindPhoneActivity.launch(mContext, type, rsp.code, rsp.accessToken, isStartHome);
        } else if (rsp.status == 1 && !TextUtils.isEmpty(rsp.phone)) {
            realLogin(2, rsp.phone, "111111");
        } else {
            ToastUtils.show("登录失败");
            LoadDialogManager.getInstance().close();
        }
    }

    /**
     * Closes the loading dialog on both success and error. The screen finishes only when the
     * returned UserInfo is non-null; first it opens the home tab when isStartHome is set. A null
     * result leaves the user on this screen.
     */
    private void realLogin(int tp, String username, String password) {
        UserCache.getInstance().clearToken();
        UserHttpService.login(mContext, tp, username, password, new HttpCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                LoadDialogManager.getInstance().close();
                if (data != null) {
                    if (isStartHome) {
                        MainActivity.launch(mContext, MainActivity.HOME);
                    }
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                LoadDialogManager.getInstance().close();
            }
        });
    }

    /**
     * Builds the agreement line in four spans: grey lead-in, red user-agreement link, grey joiner
     * and red privacy-policy link. Each link opens its cached model or fetches it (type 1 or 2)
     * with a dialog callback, then caches it for later taps.
     */
    private void initXyView() {
        SpanUtils.with(binding.tvYs)
                .append("我已阅读并同意")
                .setForegroundColor(ResUtils.getColor(R.color.color666))
                .append("《用户协议》")
                .setForegroundColor(ResUtils.getColor(R.color.red))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        if (yhxyRuleModel != null) {
                            goYUXY();
                        } else {
                            CommHttpService.getUrlRules(mContext, 1, true, new DialogCallback<RuleModel>(mContext) {
                                @Override
                                public void onSuccess(RuleModel data) {
                                    yhxyRuleModel = data;
                                    goYUXY();
                                }
                            });
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // A zero link colour and no underline keep the red foreground colour set
                        // on the span.
                        ds.linkColor = 0;
                        ds.setUnderlineText(false);
                    }
                })
                .append("和")
                .setForegroundColor(ResUtils.getColor(R.color.color666))
                .append("《隐私政策》")
                .setForegroundColor(ResUtils.getColor(R.color.red))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        if (yszcRuleModel != null) {
                            goYSZC();
                        } else {
                            CommHttpService.getUrlRules(mContext, 2, true, new DialogCallback<RuleModel>(mContext) {
                                @Override
                                public void onSuccess(RuleModel data) {
                                    yszcRuleModel = data;
                                    goYSZC();
                                }
                            });
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.linkColor = 0;
                        ds.setUnderlineText(false);
                    }
                }).create();
        // A transparent highlight stops the text from flashing a background colour when a link is
        // tapped.
        binding.tvYs.setHighlightColor(ResUtils.getColor(R.color.transparent));
    }

    /**
     * Silent prefetch of both rule models; a failure just leaves the field null, and the link's
     * click handler then loads it.
     */
    private void queryXy() {
        CommHttpService.getUrlRules(mContext, 1, false, new HttpCallback<RuleModel>() {
            @Override
            public void onSuccess(RuleModel data) {
                yhxyRuleModel = data;
            }
        });
        CommHttpService.getUrlRules(mContext, 2, false, new HttpCallback<RuleModel>() {
            @Override
            public void onSuccess(RuleModel data) {
                yszcRuleModel = data;
            }
        });
    }

    /**
     * Requires yhxyRuleModel to be non-null; both callers check or assign it first.
     */
    private void goYUXY() {
        WebActivity.launch(mContext, yhxyRuleModel.url, yhxyRuleModel.title);
    }

    /**
     * Requires yszcRuleModel to be non-null; both callers check or assign it first.
     */
    private void goYSZC() {
        WebActivity.launch(mContext, yszcRuleModel.url, yszcRuleModel.title);
    }

    /**
     * Closes this screen whenever a LoginSuccessEvent is posted, so a login finished on another
     * screen also removes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        LoginActivity.this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (verifyCodeTimer != null) {
            verifyCodeTimer.destroy();
        }
        // Called without a null check, so it relies on initEvent having created aliAuthCase.
        aliAuthCase.release();
    }
}

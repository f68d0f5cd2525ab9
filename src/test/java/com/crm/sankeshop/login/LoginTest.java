/*
 * Exercises the SMS-code login screen end to end against the server object inherited from the base
 * test. smsLogin fills the number, requests a code, reads it back from the server, ticks consent
 * and submits. Each test then checks the cached token, the latest toast, the recorded requests or
 * screens opened earlier. The validation test relies on the order in which the screen checks
 * phone, code and consent, since each tap asserts only the latest toast. The third-party test
 * posts a WeChat event directly, because the buttons only report that no client app is installed.
 */
package com.crm.sankeshop.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.event.WxLoginEvent;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.mine.MineAppTest;
import com.crm.sankeshop.ui.login.LoginActivity;
import com.crm.sankeshop.ui.shop.GoodsDetailNewActivity;
import com.crm.sankeshop.utils.EventManager;

import org.junit.Test;

/** 1.4: SMS-code login, the phone rules, the third-party buttons, and the screens refreshed after login. */
public class LoginTest extends MineAppTest {

    private Activity openLogin() {
        return open(LoginActivity.class);
    }

    /**
     * Consent is ticked with a single tap just before submitting, after the code has been fetched
     * and typed.
     */
    private void smsLogin(Activity login, String phone) {
        ((EditText) login.findViewById(R.id.et_account)).setText(phone);
        tap(login.findViewById(R.id.tv_getCode));
        // The code exists on the server only after the get-code request lands, so this wait keeps
        // the next line from reading null.
        assertTrue(waitFor(() -> server.smsCode(phone) != null));
        ((EditText) login.findViewById(R.id.et_code)).setText(server.smsCode(phone));
        tap(login.findViewById(R.id.iv_agree));
        tap(login.findViewById(R.id.login));
    }

    @Test
    public void smsCodeLoginStoresTokenAndCloses() {
        Activity login = openLogin();
        // The button is kept before login because the activity finishes afterwards; the reference
        // still allows the countdown text and disabled state to be checked.
        TextView getCode = login.findViewById(R.id.tv_getCode);
        smsLogin(login, DEMO);
        assertTrue(waitFor(login::isFinishing));
        String token = UserCache.getInstance().getToken();
        assertEquals("u1", server.userForToken(token).get("id").getAsString());
        assertEquals("小桑", UserCache.getInstance().getUserInfo().nickName);
        // the code timer ran on the button
        assertTrue(getCode.getText().toString().endsWith("s后，重新获取"));
        assertFalse(getCode.isEnabled());
    }

    @Test
    public void emptyOrMalformedPhoneAndMissingCodeOrConsentAreRefused() {
        Activity login = openLogin();
        EditText account = login.findViewById(R.id.et_account);
        // Three refused cases: empty, seven digits, and eleven digits not starting with 1. Each
        // must give the same phone-check toast.
        for (String phone : new String[]{"", "1380013", "23800138000"}) {
            account.setText(phone);
            tap(login.findViewById(R.id.tv_getCode));
            assertEquals("请检查手机号码是否输入正确", toast());
        }
        account.setText(DEMO);
        tap(login.findViewById(R.id.login));
        assertEquals("请输入验证码", toast());
        ((EditText) login.findViewById(R.id.et_code)).setText("123456");
        tap(login.findViewById(R.id.login));
        assertEquals("请勾选同意用户协议和隐私政策", toast());
        // Neither a code request nor a token request may have been sent, so every refusal here
        // happens on the device before any network call.
        assertTrue(server.requests("msg/sms/get").isEmpty());
        assertTrue(server.requests("auth/oauth2/token").isEmpty());
        assertFalse(UserCache.getInstance().isLogin());
    }

    @Test
    public void thirdPartyButtonsReportAppsMissingAndFailedSignIn() {
        Activity login = openLogin();
        tap(login.findViewById(R.id.iv_wx_login));
        // Before consent is ticked, the WeChat button gives the consent prompt instead of the
        // missing-app message.
        assertEquals("请勾选同意用户协议和隐私政策", toast());
        tap(login.findViewById(R.id.iv_agree));
        tap(login.findViewById(R.id.iv_wx_login));
        assertEquals("您还没有安装微信客户端哦!", toast());
        tap(login.findViewById(R.id.iv_zhifubao_login));
        assertEquals("您还没有安装支付宝客户端哦!", toast());
        tap(login.findViewById(R.id.iv_douyin_login));
        assertEquals("您还没有安装抖音客户端哦!", toast());
        // a sign-in answer the service does not confirm is reported as a failed login
        EventManager.post(new WxLoginEvent("wx-code"));
        assertTrue(waitFor(() -> "登录失败".equals(toast())));
        // The posted event's code must reach the WeChat login endpoint, and the screen stays open
        // because the sign-in was refused.
        assertEquals("wx-code", server.requests("healthy/api/v1/login/wechat").get(0).params.get("code").getAsString());
        assertFalse(login.isFinishing());
    }

    @Test
    public void screensWaitingForLoginRefreshAfterLogin() {
        // The detail screen is opened while logged out, so its coupon list must not have been
        // requested yet.
        Activity detail = open(GoodsDetailNewActivity.class, "goodsId", "g1", "type", "");
        assertTrue(waitFor(() -> shows(detail, "感冒灵颗粒")));
        assertTrue(server.requests("healthy/api/v1/coupon/list").isEmpty());
        Activity login = openLogin();
        smsLogin(login, DEMO);
        assertTrue(waitFor(login::isFinishing));
        assertTrue(waitFor(() -> !server.requests("healthy/api/v1/coupon/list").isEmpty()));
        // The coupon request made after login carries the new token, so the already open detail
        // screen reloaded in response to the login.
        assertTrue(server.requests("healthy/api/v1/coupon/list").get(0).token.contains(UserCache.getInstance().getToken()));
    }
}

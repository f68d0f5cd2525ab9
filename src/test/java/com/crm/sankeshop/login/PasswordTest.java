/*
 * Covers registration and password recovery through activities started from the host activity,
 * taking each newly started screen with startNext. codeStep is shared by both flows. It types the
 * phone, asks for a code and waits for the countdown text. It then enters the code the server
 * stored, submits, and returns the screen the form started as it finished. Results are checked
 * against the server's "users" records and the latest Robolectric toast. The validation tests
 * check that refused input never reaches the SMS-verify or password endpoints.
 */
package com.crm.sankeshop.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.crm.sankeshop.HostedTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.login.ForgetPasswordActivity;
import com.crm.sankeshop.ui.login.InitPasswordActivity;
import com.crm.sankeshop.ui.login.RegisterActivity;
import com.crm.sankeshop.ui.login.ResetPasswordActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Registering with an SMS code then setting a password; forgetting it and setting a new one. */
public class PasswordTest extends HostedTest {

    /**
     * Returns the first user record whose phone matches, or null when none does.
     */
    private JsonObject user(String phone) {
        for (JsonObject u : server.records("users")) {
            if (u.get("phone").getAsString().equals(phone)) {
                return u;
            }
        }
        return null;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private Activity codeStep(Activity form, String phone) {
        type(form, R.id.et_phone, phone);
        form.findViewById(R.id.tv_getCode).performClick();
        // The countdown suffix on screen is the signal waited for before the code is read from the
        // server.
        assertTrue(waitFor(() -> shows(form, "s后，重新获取")));
        type(form, R.id.et_code, server.smsCode(phone));
        form.findViewById(R.id.stv_ok).performClick();
        assertTrue(waitFor(() -> form.isFinishing()));
        // The next screen is taken only after the form has finished, so startNext yields the
        // activity the form launched on success.
        return startNext();
    }

    @Test
    public void registerThenSetPassword() {
        Activity host = host();
        host.startActivity(new Intent(host, RegisterActivity.class));
        // The register screen is taken with startNext after the host launches it, and passing
        // codeStep must lead to the initial-password screen.
        Activity next = codeStep(startNext(), "13900001111");
        assertEquals(InitPasswordActivity.class, next.getClass());
        type(next, R.id.et_password, "abc123");
        type(next, R.id.et_confirm_password, "abc123");
        next.findViewById(R.id.stv_ok).performClick();
        assertTrue(waitFor(() -> next.isFinishing()));
        assertEquals("abc123", user("13900001111").get("password").getAsString());
    }

    @Test
    public void forgotThenResetPassword() {
        ForgetPasswordActivity.launch(host(), 0, null);
        Activity form = startNext();
        // The title text confirms that this launch shows the find-password form.
        assertTrue(shows(form, "找回密码"));
        // This number belongs to the existing user u1, so the flow resets an existing account's
        // password.
        Activity next = codeStep(form, "13800138000");
        assertEquals(ResetPasswordActivity.class, next.getClass());
        type(next, R.id.et_password, "xyz7890");
        type(next, R.id.et_confirm_password, "xyz7890");
        next.findViewById(R.id.stv_ok).performClick();
        assertTrue(waitFor(() -> next.isFinishing()));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("xyz7890", user("13800138000").get("password").getAsString());
        // The unchanged id shows the reset updated the existing record instead of adding a new
        // user with that phone.
        assertEquals("u1", user("13800138000").get("id").getAsString());
    }

    @Test
    public void forgotForUnknownNumberSendsNoCode() {
        ForgetPasswordActivity.launch(host(), 0, null);
        Activity form = startNext();
        type(form, R.id.et_phone, "13900002222");
        form.findViewById(R.id.tv_getCode).performClick();
        // For a number with no account, the screen reports that the account does not exist, and
        // the server holds no code for it.
        assertTrue(waitFor(() -> "账号不存在".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, server.smsCode("13900002222"));
    }

    @Test
    public void registerNeedsCodeAndAgreement() {
        Activity host = host();
        host.startActivity(new Intent(host, RegisterActivity.class));
        Activity form = startNext();
        type(form, R.id.et_phone, "13900001111");
        form.findViewById(R.id.stv_ok).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // With a code typed, the consent prompt that follows this single tap on the box shows the
        // box is left unticked here; no verify request may be sent.
        type(form, R.id.et_code, "1234");
        form.findViewById(R.id.iv_agree).performClick();
        form.findViewById(R.id.stv_ok).performClick();
        assertEquals("请勾选同意隐私政策", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("msg/sms/verify").isEmpty());
    }

    @Test
    public void newPasswordMustBeLongEnoughAndConfirmed() {
        InitPasswordActivity.launch(host(), "13900001111");
        Activity set = startNext();
        // Five characters fail the six-character minimum even though both entries match.
        type(set, R.id.et_password, "abc12");
        type(set, R.id.et_confirm_password, "abc12");
        set.findViewById(R.id.stv_ok).performClick();
        assertEquals("请输入6位以上密码", ShadowToast.getTextOfLatestToast());
        type(set, R.id.et_password, "abc123");
        // Six characters that differ in the last one pass the length rule but fail the
        // confirmation check. Neither attempt may call the password endpoint.
        type(set, R.id.et_confirm_password, "abc124");
        set.findViewById(R.id.stv_ok).performClick();
        assertEquals("两次输入密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("healthy/api/v1/member/password").isEmpty());
    }
}

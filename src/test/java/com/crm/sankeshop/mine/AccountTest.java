/*
 * Runs account-management screens for a user signed in before each test. The flows are logout from
 * settings, account deletion through an SMS check and a confirmation, real-name submission with
 * its masked display, and the security screen's phone and status. Each flow is driven by taps,
 * with dialog buttons pressed by their text. Results are checked against the server's user records
 * and the UserCache login state. Activities launched by a screen are taken with startNext, so each
 * class assertion checks where the previous step navigated.
 */
package com.crm.sankeshop.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.crm.sankeshop.R;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.main.MainActivity;
import com.crm.sankeshop.ui.mine.SettingActivity;
import com.crm.sankeshop.ui.mine.safe.AccountSafeActivity;
import com.crm.sankeshop.ui.mine.safe.RealNameAuthActivity;
import com.crm.sankeshop.ui.mine.safe.RealNameAuthLookActivity;
import com.crm.sankeshop.ui.mine.safe.RealNameAuthSuccessActivity;
import com.crm.sankeshop.ui.mine.writeoff.WriteOffActivity;
import com.crm.sankeshop.ui.mine.writeoff.WriteOffVerifyActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** 1.7 logout, 1.8 account deletion, 1.9 real-name authentication, 1.10 account security. */
public class AccountTest extends MineAppTest {

    @Before
    public void signIn() {
        // Runs before every test, so each one starts from the same signed-in demo account.
        login(DEMO);
    }

    private Activity openSettings() {
        return open(SettingActivity.class);
    }

    /**
     * Returns null once the record is gone, which the deletion test waits for.
     */
    private JsonObject user(String id) {
        for (JsonObject u : server.records("users")) {
            if (id.equals(u.get("id").getAsString())) {
                return u;
            }
        }
        return null;
    }

    @Test
    public void logoutAfterConfirmClearsTheUserAndGoesHome() {
        Activity settings = openSettings();
        tap(settings.findViewById(R.id.tvLogout));
        assertTrue(shows(settings, "是否确认退出？"));
        // Logout happens only through the dialog's confirm button. The cache is already cleared
        // when the tap returns, since no wait comes before the check, and the main screen has been
        // started.
        tapText(dialogView(), "确定");
        assertFalse(UserCache.getInstance().isLogin());
        Activity main = startNext();
        assertEquals(MainActivity.class, main.getClass());
    }

    @Test
    public void accountSecurityFromSettingsShowsPhoneAndStatus() {
        Activity settings = openSettings();
        tap(settings.findViewById(R.id.llSafe));
        Activity safe = startNext();
        assertEquals(AccountSafeActivity.class, safe.getClass());
        assertTrue(shows(safe, DEMO));
        // An account that has not submitted real-name details shows the not-verified status.
        assertTrue(shows(safe, "未认证"));
    }

    @Test
    public void accountDeletionChecksTheSmsCodeThenDeletesAfterConfirm() {
        Activity safe = open(AccountSafeActivity.class);
        tap(safe.findViewById(R.id.llWriteOff));
        Activity verify = startNext();
        assertEquals(WriteOffVerifyActivity.class, verify.getClass());
        // The phone is shown masked, keeping the first three and the last four digits.
        assertTrue(shows(verify, "138****8000"));
        tap(verify.findViewById(R.id.tv_getCode));
        assertTrue(waitFor(() -> server.smsCode(DEMO) != null));
        EditText code = verify.findViewById(R.id.et_code);
        // Submitting with the code field empty is refused on the device, even after a code was
        // sent.
        tap(verify.findViewById(R.id.stv_ok));
        assertEquals("请输入验证码", toast());
        code.setText(server.smsCode(DEMO));
        tap(verify.findViewById(R.id.stv_ok));
        assertTrue(waitFor(verify::isFinishing));

        Activity writeOff = startNext();
        assertEquals(WriteOffActivity.class, writeOff.getClass());
        tap(writeOff.findViewById(R.id.tvNext));
        // Going on requires ticking the agreement; only the start of the toast is checked.
        assertTrue(toast().startsWith("请勾选同意"));
        tap(writeOff.findViewById(R.id.llAgree));
        tap(writeOff.findViewById(R.id.tvNext));
        tapText(dialogView(), "确定");
        // Deletion removes the u1 record on the server and then logs out locally. Both are awaited
        // because they follow network responses.
        assertTrue(waitFor(() -> user("u1") == null));
        assertTrue(waitFor(() -> !UserCache.getInstance().isLogin()));
        assertEquals(MainActivity.class, startNext().getClass());
    }

    @Test
    public void realNameAuthIsSubmittedThenShownMasked() {
        Activity safe = open(AccountSafeActivity.class);
        tap(safe.findViewById(R.id.llRealName));
        Activity form = startNext();
        assertEquals(RealNameAuthActivity.class, form.getClass());
        ((EditText) form.findViewById(R.id.etRealName)).setText("张三丰");
        ((EditText) form.findViewById(R.id.etIdCard)).setText("11010519491231002");
        // Seventeen characters are one short of an eighteen-character ID number, so the form
        // refuses them without sending a certificate request.
        tap(form.findViewById(R.id.tvSubmit));
        assertEquals("请检查身份证号码是否输入正确", toast());
        assertTrue(server.requests("healthy/api/v1/member/certificate").isEmpty());
        ((EditText) form.findViewById(R.id.etIdCard)).setText("11010519491231002X");
        tap(form.findViewById(R.id.tvSubmit));
        assertTrue(waitFor(form::isFinishing));
        assertEquals(RealNameAuthSuccessActivity.class, startNext().getClass());
        // The server record gets status 1 and keeps the ID number under the certificatePhone
        // field.
        assertEquals(1, user("u1").get("realNameStatus").getAsInt());
        assertEquals("11010519491231002X", user("u1").get("certificatePhone").getAsString());

        // A new instance of the security screen is started directly so that it shows the status
        // after the submission.
        Activity again = start(AccountSafeActivity.class, new Intent(RuntimeEnvironment.getApplication(), AccountSafeActivity.class));
        assertTrue(shows(again, "已认证"));
        tap(again.findViewById(R.id.llRealName));
        Activity look = startNext();
        assertEquals(RealNameAuthLookActivity.class, look.getClass());
        // The name keeps only its last character and the ID number only its first and last. Every
        // other character becomes an asterisk, so three characters give two asterisks, and
        // eighteen give sixteen asterisks between the ends.
        assertTrue(shows(look, "**丰"));
        assertTrue(shows(look, "1****************X"));
    }
}

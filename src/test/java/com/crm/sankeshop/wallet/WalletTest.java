/*
 * Walks the wallet screens as user u1, who is signed in by phone before every test. Each test
 * opens a screen through its launch helper on the host and reads it with startNext. It drives the
 * screen by typing into password boxes and clicking views. It then checks both the screen text and
 * the server's stored records (users, bills) or its logged requests. Two helpers call
 * UserHttpService directly to set up state, one for a pay password and one for a bound Alipay
 * account, so tests that need them skip those UI steps.
 */
package com.crm.sankeshop.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.crm.sankeshop.HostedTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.mine.wallet.BindZfbAccountActivity;
import com.crm.sankeshop.ui.mine.wallet.CheckPayPasswordToModifyActivity;
import com.crm.sankeshop.ui.mine.wallet.CheckPayPasswordToTiXianActivity;
import com.crm.sankeshop.ui.mine.wallet.JinTieActivity;
import com.crm.sankeshop.ui.mine.wallet.JinTieOutDetailActivity;
import com.crm.sankeshop.ui.mine.wallet.JinTieRecordsActivity;
import com.crm.sankeshop.ui.mine.wallet.PaySettingActivity;
import com.crm.sankeshop.ui.mine.wallet.SetPayPasswordActivity;
import com.crm.sankeshop.ui.mine.wallet.SetPayPasswordActivity2;
import com.crm.sankeshop.ui.mine.wallet.TiXianActivity;
import com.crm.sankeshop.ui.mine.wallet.TiXianSetAccountActivity;
import com.crm.sankeshop.ui.mine.wallet.TiXianSuccessActivity;
import com.crm.sankeshop.ui.mine.wallet.WalletActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The wallet: balance, pay password, Alipay account, withdrawal and records. */
public class WalletTest extends HostedTest {
    /**
     * Phone used to sign in; it also appears in the SMS prompt text and is the key passed to
     * server.smsCode.
     */
    private static final String PHONE = "13800138000";

    @Before
    public void signIn() {
        login(PHONE);
    }

    /**
     * Looks up the user record with id u1 in the server's users table, so field checks read the
     * stored state rather than the screen. Fails the test if the record is absent.
     */
    private JsonObject me() {
        for (JsonObject u : server.records("users")) {
            if (u.get("id").getAsString().equals("u1")) {
                return u;
            }
        }
        throw new AssertionError("u1");
    }

    /**
     * Runs a UserHttpService call with a callback that sets a flag only on success, then asserts
     * that the success arrives.
     */
    private void serviceCall(java.util.function.Consumer<HttpCallback<String>> call) {
        final boolean[] done = {false};
        call.accept(new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                done[0] = true;
            }
        });
        assertTrue(waitFor(() -> done[0]));
    }

    private void withPayPassword() {
        // Sets 135790 as the pay password through the service; later tests type this value into
        // the password boxes.
        serviceCall(cb -> UserHttpService.setPayPassword(RuntimeEnvironment.getApplication(), "135790", cb));
    }

    private void withAccount() {
        serviceCall(cb -> UserHttpService.bindTiXianAccount(RuntimeEnvironment.getApplication(), "小桑", "xs@alipay.cn", cb));
    }

    @Test
    public void walletShowsBalanceAndOpensJinTie() {
        WalletActivity.launch(host(), null);
        Activity wallet = startNext();
        // The wallet must show both 5.00 and 12.80, and the JinTie screen opened next shows 12.80
        // again.
        assertTrue(waitFor(() -> shows(wallet, "5.00") && shows(wallet, "12.80")));
        pause();
        wallet.findViewById(R.id.tvJinTie).performClick();
        Activity jinTie = startNext();
        assertEquals(JinTieActivity.class, jinTie.getClass());
        assertTrue(waitFor(() -> shows(jinTie, "12.80")));
    }

    @Test
    public void withdrawWithoutPayPasswordLeadsToSettingIt() {
        JinTieActivity.launch(host(), null);
        Activity jinTie = startNext();
        // Waits for the allowance to load before tapping withdraw. The wait's result is not
        // asserted here because the steps that follow verify the outcome.
        waitFor(() -> shows(jinTie, "12.80"));
        pause();
        // With no pay password set, tapping withdraw shows the 请先设置交易密码 prompt instead of opening
        // the form.
        jinTie.findViewById(R.id.tvTiXian).performClick();
        assertTrue(shows(jinTie, "请先设置交易密码"));
        dialog(R.id.tv_ui_confirm).findViewById(R.id.tv_ui_confirm).performClick();
        Activity first = startNext();
        assertEquals(SetPayPasswordActivity.class, first.getClass());
        ((EditText) first.findViewById(R.id.etPassword)).setText("246810");
        // Filling in all six digits on the first screen moves on to the confirmation screen
        // without any tap.
        Activity second = startNext();
        assertEquals(SetPayPasswordActivity2.class, second.getClass());
        ((EditText) second.findViewById(R.id.etPassword)).setText("246810");
        assertTrue(waitFor(() -> second.isFinishing()));
        // Once the confirmation matches, it is stored as the user's dealPassword.
        assertEquals("246810", me().get("dealPassword").getAsString());
    }

    @Test
    public void differentConfirmationIsRefused() {
        // Opens the confirmation step with 246810 already given as the first entry, so typing
        // 111111 is a mismatch.
        SetPayPasswordActivity2.launch(host(), "246810");
        Activity second = startNext();
        EditText et = second.findViewById(R.id.etPassword);
        et.setText("111111");
        assertEquals("两次输入交易密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        // A mismatch shows a toast and clears the box, and the next line checks that no
        // dealPassword update request was sent.
        assertEquals("", et.getText().toString());
        assertTrue(server.requests("healthy/api/v1/member/update/dealPassword").isEmpty());
    }

    @Test
    public void bindAlipayAccountAfterPasswordAndSmsCode() {
        withPayPassword();
        // Binding an account first goes through the pay-password check and then an SMS code sent
        // to PHONE.
        CheckPayPasswordToTiXianActivity.launch(host());
        Activity check = startNext();
        ((EditText) check.findViewById(R.id.etPassword)).setText("135790");
        Dialog yzm = dialog(R.id.tvTip);
        // The code dialog names the phone the code was sent to; the code itself is read back from
        // the server.
        assertTrue(waitFor(() -> texts(yzm.getWindow().getDecorView()).contains("请输入 " + PHONE + " 收到的验证码")));
        ((EditText) yzm.findViewById(R.id.etPassword)).setText(server.smsCode(PHONE));
        assertTrue(waitFor(() -> check.isFinishing()));
        Activity bind = startNext();
        assertEquals(BindZfbAccountActivity.class, bind.getClass());
        ((EditText) bind.findViewById(R.id.etName)).setText("小桑");
        ((EditText) bind.findViewById(R.id.etAccount)).setText("xs@alipay.cn");
        bind.findViewById(R.id.tvConfirm).performClick();
        assertTrue(waitFor(() -> bind.isFinishing()));
        // The name and account typed into the bind form are stored as alipayRealName and
        // withdrawAccount on the user record.
        assertEquals("xs@alipay.cn", me().get("withdrawAccount").getAsString());
        assertEquals("小桑", me().get("alipayRealName").getAsString());
    }

    @Test
    public void wrongPayPasswordClearsTheBoxes() {
        withPayPassword();
        CheckPayPasswordToModifyActivity.launch(host());
        Activity check = startNext();
        EditText et = check.findViewById(R.id.etPassword);
        et.setText("000000");
        // A wrong password clears the box and keeps the screen open. The right password then
        // closes it and opens SetPayPasswordActivity.
        assertTrue(waitFor(() -> et.getText().length() == 0));
        assertTrue(!check.isFinishing());
        et.setText("135790");
        assertTrue(waitFor(() -> check.isFinishing()));
        assertEquals(SetPayPasswordActivity.class, startNext().getClass());
    }

    @Test
    public void withdrawChecksPayPasswordAndAddsBill() {
        withPayPassword();
        withAccount();
        JinTieActivity.launch(host(), null);
        Activity jinTie = startNext();
        waitFor(() -> shows(jinTie, "12.80"));
        pause();
        jinTie.findViewById(R.id.tvTiXian).performClick();
        Activity form = startNext();
        assertEquals(TiXianActivity.class, form.getClass());
        assertTrue(waitFor(() -> shows(form, "xs@alipay.cn") && shows(form, "可提现 ¥ 12.80")));
        ((EditText) form.findViewById(R.id.etTiXian)).setText("20");
        pause();
        // 20 is more than the 12.80 available, so submitting only shows a toast and the form stays
        // open.
        form.findViewById(R.id.tvTiXian).performClick();
        assertEquals("提现金额不能大于可提现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.etTiXian)).setText("5.5");
        pause();
        // 5.5 passes the limit check; submitting opens a password dialog, and the right password
        // finishes the form.
        form.findViewById(R.id.tvTiXian).performClick();
        ((EditText) dialog(R.id.etPassword).findViewById(R.id.etPassword)).setText("135790");
        assertTrue(waitFor(() -> form.isFinishing()));
        assertEquals(TiXianSuccessActivity.class, startNext().getClass());
        // Picks the bill whose number is 5.5; if several bills match, the last one wins.
        JsonObject bill = null;
        for (JsonObject b : server.records("bills")) {
            if (b.get("number").getAsString().equals("5.5")) {
                bill = b;
            }
        }
        assertEquals("xs@alipay.cn", bill.get("alipayCode").getAsString());
        assertEquals(0, bill.get("pm").getAsInt());
        // the allowance is lower by the amount taken out
        JinTieActivity.launch(host(), null);
        Activity after = startNext();
        // 12.80 minus 5.5 gives the 7.30 shown on a freshly opened JinTie screen.
        assertTrue(waitFor(() -> shows(after, "7.30")));
    }

    @Test
    public void recordsOpenWithdrawalDetail() {
        JinTieRecordsActivity.launch(host());
        Activity records = startNext();
        // The list shows the 12.80 income entry. The row at adapter position 0 opens
        // JinTieOutDetailActivity with a withdrawal number and a masked Alipay account.
        assertTrue(waitFor(() -> shows(records, "推广佣金") && shows(records, "+ ¥12.80")));
        RecyclerView rv = records.findViewById(R.id.rv);
        pause();
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = startNext();
        assertEquals(JinTieOutDetailActivity.class, detail.getClass());
        assertTrue(waitFor(() -> shows(detail, "TX202405250001") && shows(detail, "支付宝账号（138****8000）")));
    }

    @Test
    public void unbindAccountFromPaySettings() {
        withPayPassword();
        withAccount();
        PaySettingActivity.launch(host(), null);
        Activity setting = startNext();
        assertTrue(waitFor(() -> shows(setting, "xs@alipay.cn")));
        pause();
        setting.findViewById(R.id.llSetTiXianAccount).performClick();
        Activity account = startNext();
        assertEquals(TiXianSetAccountActivity.class, account.getClass());
        pause();
        account.findViewById(R.id.stvUnbind).performClick();
        // Unbinding takes a confirm dialog and then the pay password; afterwards withdrawAccount
        // is stored as an empty string.
        dialog(R.id.tv_ui_confirm).findViewById(R.id.tv_ui_confirm).performClick();
        ((EditText) dialog(R.id.etPassword).findViewById(R.id.etPassword)).setText("135790");
        assertTrue(waitFor(() -> account.isFinishing()));
        assertEquals("", me().get("withdrawAccount").getAsString());
    }
}

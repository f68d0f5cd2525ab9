/*
 * Drives the phone-binding screen as it opens after a first WeChat sign-in, with the platform code
 * and access token passed as extras. The screen must refuse to submit without an SMS code. Once
 * the code the test server issued is entered, it binds the number. The test then reads the
 * server's recorded request and user records. These confirm that the WeChat code was forwarded and
 * that the cached token and profile belong to the user holding the bound phone.
 */
package com.crm.sankeshop.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.crm.sankeshop.R;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.mine.MineAppTest;
import com.crm.sankeshop.ui.login.BindPhoneActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

/** 1.5: binding a phone after a first third-party sign-in, then logging in with it. */
public class BindPhoneTest extends MineAppTest {

    @Test
    public void bindPhoneAfterFirstWeChatLoginLogsIn() {
        String phone = "13900139001";
        Activity bind = open(BindPhoneActivity.class, "bindPlatform", BindPhoneActivity.BIND_PLATFORM_WX,
                "code", "wx-code", "accessToken", "wx-access", "isStartHome", false);
        ((EditText) bind.findViewById(R.id.et_phone)).setText(phone);
        tap(bind.findViewById(R.id.stv_ok));
        // Pressing OK before any code is typed must stop at the missing-code prompt.
        assertEquals("请输入验证码", toast());
        tap(bind.findViewById(R.id.tv_getCode));
        // The code is read back from the server rather than typed blind, and the wait makes sure
        // it exists before the next line reads it.
        assertTrue(waitFor(() -> server.smsCode(phone) != null));
        ((EditText) bind.findViewById(R.id.et_code)).setText(server.smsCode(phone));
        tap(bind.findViewById(R.id.stv_ok));
        assertTrue(waitFor(bind::isFinishing));

        JsonObject sent = server.requests("healthy/api/v1/login/authToMember").get(0).params;
        assertEquals("WEIXIN", sent.get("platform").getAsString());
        assertEquals("wx-code", sent.get("code").getAsString());
        JsonObject user = null;
        // The scan does not break on a match, so if several records shared the phone the last one
        // would be kept.
        for (JsonObject u : server.records("users")) {
            if (phone.equals(u.get("phone").getAsString())) {
                user = u;
            }
        }
        assertNotNull(user);
        // The token cached on the device must map on the server to that same user, showing that
        // binding also logged the user in.
        assertEquals(user.get("id").getAsString(),
                server.userForToken(UserCache.getInstance().getToken()).get("id").getAsString());
        assertEquals(phone, UserCache.getInstance().getUserInfo().phone);
    }
}

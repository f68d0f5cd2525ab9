/*
 * Exercises the creators centre, the rule screen and the seller and expert certification forms,
 * all as one seeded user. Screens are started through their static launch methods against a host
 * activity, and startNext picks up each launched activity in turn. Before a click that starts
 * another screen, the test calls pause, then waits until the activity's shadow records a started
 * activity so that startNext does not run ahead. Form checks read toasts through ShadowToast and
 * read stored applications from the test server.
 */
package com.crm.sankeshop.creators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.crm.sankeshop.HostedTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.bean.creators.ApplyInfo;
import com.crm.sankeshop.ui.creators.CommRulesActivity;
import com.crm.sankeshop.ui.creators.CreatorsCenterActivity;
import com.crm.sankeshop.ui.creators.ExpertAuthActivity1;
import com.crm.sankeshop.ui.creators.ExpertAuthActivity2;
import com.crm.sankeshop.ui.creators.SelectAuthActivity;
import com.crm.sankeshop.ui.creators.SellerAuthActivity1;
import com.crm.sankeshop.ui.creators.SellerAuthActivity2;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

/** The creators centre and the seller / expert certification. */
public class CreatorsTest extends HostedTest {

    /**
     * Runs before each test, so every flow acts as the same user.
     */
    @Before
    public void signIn() {
        login("13800138000");
    }

    @Test
    public void centreShowsLevelAndHotTopics() {
        CreatorsCenterActivity.launch(host());
        Activity centre = startNext();
        // The level, the points of 120 out of 500 and a hot topic all come from seed data.
        assertTrue(waitFor(() -> shows(centre, "LV1") && shows(centre, "120/500") && shows(centre, "#春季养生")));
        // the level rule entry opens the rule document of its type
        pause();
        centre.findViewById(R.id.tvRule).performClick();
        assertTrue(waitFor(() -> shadowOf(centre).peekNextStartedActivity() != null));
        assertTrue(shows(startNext(), "等级规则"));
    }

    @Test
    public void ruleScreenShowsTheRuleOfItsType() {
        // Rule type 2 must load that type's rule text, and the level rule must not appear.
        CommRulesActivity.launch(host(), 2);
        Activity rules = startNext();
        assertTrue(waitFor(() -> shows(rules, "种草内容需为真实体验")));
        assertTrue(shows(rules, "种草规则") && !shows(rules, "创作等级"));
    }

    @Test
    public void rejectedSellerReappliesAndWaitsForReview() {
        SelectAuthActivity.launch(host());
        Activity select = startNext();
        pause();
        select.findViewById(R.id.llSeller).performClick();
        assertTrue(waitFor(() -> shadowOf(select).peekNextStartedActivity() != null));
        Activity form = startNext();
        assertEquals(SellerAuthActivity1.class, form.getClass());
        // The seller form opens filled from the user's earlier application, so the ID number field
        // already holds the old value.
        assertEquals("330106199005010015", ((EditText) form.findViewById(R.id.etSfz)).getText().toString());
        pause();
        form.findViewById(R.id.tvNext).performClick();
        assertTrue(waitFor(() -> shadowOf(form).peekNextStartedActivity() != null));
        Activity terms = startNext();
        assertEquals(SellerAuthActivity2.class, terms.getClass());
        assertTrue(shows(terms, "商家入驻协议"));
        pause();
        terms.findViewById(R.id.tvNext).performClick();
        // Agreeing to the terms stores a new application and closes the screen. The application
        // has creator u1, status 1 and the name from the form.
        assertTrue(waitFor(() -> terms.isFinishing()));
        JsonObject apply = server.records("applies").get(0);
        assertEquals("u1", apply.get("createId").getAsString());
        assertEquals(1, apply.get("status").getAsInt());
        assertEquals("小桑", apply.get("name").getAsString());
        pause();
        // While the application is pending, tapping seller again only shows a toast.
        select.findViewById(R.id.llSeller).performClick();
        assertTrue(waitFor(() -> "您已提交申请，请等待审核".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void expertCertificationStartsBlankWithoutApplication() {
        SelectAuthActivity.launch(host());
        Activity select = startNext();
        pause();
        select.findViewById(R.id.llExpert).performClick();
        assertTrue(waitFor(() -> shadowOf(select).peekNextStartedActivity() != null));
        // With no expert application on file, the first expert form opens directly.
        assertEquals(ExpertAuthActivity1.class, startNext().getClass());
    }

    @Test
    public void rejectedExpertFormLeadsToTheExpertAgreement() {
        // A rejected application is built by hand so the expert form opens already filled and can
        // move on to the agreement.
        ApplyInfo old = new ApplyInfo();
        old.name = "小桑";
        old.phone = "13800138000";
        old.idCardNumber = "330106199005010015";
        old.idCard = "idcard1.png";
        old.idCardBack = "idcard1b.png";
        old.applyList = new ArrayList<>(Collections.singletonList("cert1.png"));
        ExpertAuthActivity1.launch(host(), old);
        Activity form = startNext();
        pause();
        form.findViewById(R.id.tvNext).performClick();
        assertTrue(waitFor(() -> shadowOf(form).peekNextStartedActivity() != null));
        Activity terms = startNext();
        assertEquals(ExpertAuthActivity2.class, terms.getClass());
        assertTrue(shows(terms, "专家认证协议"));
    }

    @Test
    public void sellerFormNeedsEveryField() {
        SellerAuthActivity1.launch(host());
        Activity form = startNext();
        ((EditText) form.findViewById(R.id.etName)).setText("小桑");
        pause();
        form.findViewById(R.id.tvNext).performClick();
        assertEquals("请补充完整信息", ShadowToast.getTextOfLatestToast());
        // With only a name filled, the form is refused by a toast and no rule request is made, so
        // the check runs before the agreement is loaded.
        assertTrue(server.requests("healthy/api/v1/plat/video/getPlatRule").isEmpty());
    }

    /**
     * Short helper that returns Robolectric's ShadowActivity so the tests can call
     * peekNextStartedActivity on any activity.
     */
    private static org.robolectric.shadows.ShadowActivity shadowOf(Activity a) {
        return org.robolectric.Shadows.shadowOf(a);
    }
}

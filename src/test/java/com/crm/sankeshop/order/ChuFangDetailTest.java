package com.crm.sankeshop.order;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.crm.sankeshop.HostedTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.order.chufang.ChuFangDetailActivity;

import org.junit.Test;

/** The prescription uploaded with an order, looked up by its number. */
public class ChuFangDetailTest extends HostedTest {

    @Test
    public void showsUploadedPrescription() {
        login("13800138000");
        ChuFangDetailActivity.launch(host(), "CF202405280001");
        Activity detail = startNext();
        assertTrue(waitFor(() -> shows(detail, "咽喉肿痛") && shows(detail, "330106199005010011")
                && shows(detail, "13800138000")));
        assertTrue(detail.findViewById(R.id.ivCb).isSelected());
    }
}

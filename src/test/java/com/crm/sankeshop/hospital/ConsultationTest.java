/*
 * Drives the online consultation screens: the image-text form, its validation and agreement link,
 * and the prescription purchase form that needs a disease for each drug. It also covers the list
 * of one's consultations, with cancel, detail, prescription and rating. Each test starts from a
 * reset test server, so records changed by one test do not leak into another. Screens are launched
 * through static launch methods and collected with startNext. The Ui helpers click by visible
 * text, find rows and read toasts. Stored consultations are then checked field by field in the
 * server's JSON records.
 */
package com.crm.sankeshop.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.AppTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.UploadImgAdapter;
import com.crm.sankeshop.bean.shop.CartModel;
import com.crm.sankeshop.ui.common.WebActivity;
import com.crm.sankeshop.ui.hospital.consultation.AddConsultationActivity;
import com.crm.sankeshop.ui.hospital.consultation.AddConsultationBuyActivity;
import com.crm.sankeshop.ui.hospital.consultation.BuyPrescriptionActivity;
import com.crm.sankeshop.ui.hospital.consultation.ConsultationDetailActivity;
import com.crm.sankeshop.ui.hospital.consultation.ConsultationListActivity;
import com.crm.sankeshop.ui.hospital.consultation.ConsultationSuccessActivity;
import com.crm.sankeshop.ui.hospital.consultation.eva.ConsultationEvaActivity;
import com.crm.sankeshop.ui.hospital.consultation.eva.ConsultationEvaSendActivity;
import com.crm.sankeshop.ui.hospital.prescription.PrescriptionDetailActivity;
import com.crm.sankeshop.ui.kefu.SessionActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** Consultation forms, the success page and my consultations. */
public class ConsultationTest extends AppTest {

    @Before
    public void freshData() {
        // Resets before each test, so record lists and statuses changed by earlier tests are back
        // in their seeded state.
        server.reset();
    }

    /**
     * Linear search of the consultation records by id. Returns null when no record has that id.
     */
    private JsonObject consultation(String id) {
        for (JsonObject e : server.records("consultations")) {
            if (id.equals(e.get("id").getAsString())) {
                return e;
            }
        }
        return null;
    }

    /**
     * Signs in and opens the form with type 2. The image-text test later expects that value as
     * consultationType 2.
     */
    private Activity openForm() {
        login("13800138000");
        AddConsultationActivity.launch(Ui.host(), 2);
        return startNext();
    }

    private void pickVisitorAndDisease(Activity form) {
        // Opening the visitor chooser shows a dialog with a list. Each poll scrolls that list to
        // its last row until the wanted visitor is visible.
        form.findViewById(R.id.tvSelectVisitor).performClick();
        // rows carry their edit and delete words, so the last visitor sits below the fold
        RecyclerView visitors = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        assertTrue(waitFor(() -> {
            visitors.scrollToPosition(visitors.getAdapter().getItemCount() - 1);
            return shows(form, "桑妈妈");
        }));
        Ui.click(form, "桑妈妈");
        // The add entry in the disease list opens a choice of diseases, and clicking one fills it
        // into the form.
        Ui.find(form.findViewById(R.id.rvDisease), "添加").performClick();
        assertTrue(waitFor(() -> shows(form, "糖尿病")));
        Ui.click(form, "糖尿病");
    }

    @Test
    public void imageTextFormIsPostedAndTheDoctorChatOpens() {
        Activity form = openForm();
        pickVisitorAndDisease(form);
        // The visitor summary starts with the name followed by a separator. A disease other than
        // the one picked must also be shown.
        assertTrue(shows(form, "桑妈妈 |"));
        assertTrue(shows(form, "高血压"));
        ((EditText) form.findViewById(R.id.etFirstVisitDrug)).setText("二甲双胍");
        ((EditText) form.findViewById(R.id.etFirstVisitDeptName)).setText("内分泌科");
        ((EditText) form.findViewById(R.id.etDiseasesHistory)).setText("血糖偏高");
        // the picker's upload result
        ((UploadImgAdapter) ((RecyclerView) form.findViewById(R.id.rvImg)).getAdapter())
                .addDataByUrl(server.baseUrl() + "img/proof1.png");
        // The agreement box must be ticked before next is accepted.
        form.findViewById(R.id.llAgree).performClick();
        form.findViewById(R.id.tvNext).performClick();
        assertTrue(waitFor(() -> form.isFinishing()));
        // The record carries the picked disease, visitor v2 and type 2 from the launch call.
        JsonObject added = server.records("consultations").get(0);
        assertEquals("糖尿病", added.get("icdName").getAsString());
        assertEquals("v2", added.get("vid").getAsString());
        assertEquals(2, added.get("consultationType").getAsInt());

        // After posting, the success screen opens. Its ask button opens the chat, which shows the
        // consultation as waiting for the doctor.
        Activity success = startNext();
        assertEquals(ConsultationSuccessActivity.class, success.getClass());
        success.findViewById(R.id.stvAsk).performClick();
        Activity chat = startNext();
        assertEquals(SessionActivity.class, chat.getClass());
        assertTrue(waitFor(() -> shows(chat, "待接诊")));
    }

    @Test
    public void formIsRefusedWithoutVisitorDiseaseOrAgreementAndShowsTheAgreement() {
        Activity form = openForm();
        // Validation runs in order: a visitor first, then at least one first-visit disease.
        // Neither refusal sends the add request.
        form.findViewById(R.id.tvNext).performClick();
        assertEquals("请选择就诊人", Ui.toast());
        form.findViewById(R.id.tvSelectVisitor).performClick();
        assertTrue(waitFor(() -> shows(form, "小桑")));
        Ui.click(form, "小桑");
        form.findViewById(R.id.tvNext).performClick();
        assertEquals("请至少添加一个线下初诊疾病！", Ui.toast());
        assertTrue(server.requests("healthy/shopConsultation/add").isEmpty());

        // The agreement link opens a web screen.
        form.findViewById(R.id.tvXy).performClick();
        Activity web = startNext();
        assertEquals(WebActivity.class, web.getClass());
    }

    @Test
    public void prescriptionDrugsAskForAConsultationWithADiseasePerDrug() {
        login("13800138000");
        CartModel drug = new CartModel();
        drug.name = "阿莫西林胶囊";
        drug.skuId = "sku21";
        drug.specModel = "0.25g*24粒";
        drug.price = "12.50";
        drug.count = 1;
        ArrayList<CartModel> list = new ArrayList<>();
        list.add(drug);
        BuyPrescriptionActivity.launch(Ui.host(), list);
        Activity buy = startNext();
        // Plus on the drug row raises the count from 1 to 2, which is later sent as drugTotalDose
        // 2.
        Ui.row(buy, "阿莫西林胶囊").findViewById(R.id.iv_add).performClick();
        assertTrue(waitFor(() -> shows(buy, "2")));
        buy.findViewById(R.id.tvNext).performClick();
        Activity form = startNext();
        assertEquals(AddConsultationBuyActivity.class, form.getClass());
        assertTrue(waitFor(() -> shows(form, "阿莫西林胶囊")));
        form.findViewById(R.id.tvSelectVisitor).performClick();
        assertTrue(waitFor(() -> shows(form, "小桑")));
        Ui.click(form, "小桑");
        form.findViewById(R.id.tvNext).performClick();
        // The purchase form checks diseases per drug, so choosing a visitor alone is refused with
        // the per-drug message.
        assertEquals("每个药品至少添加一个线下初诊疾病！", Ui.toast());

        // The add entry is looked up inside the drug's own row, which ties the chosen disease to
        // that drug.
        Ui.find(Ui.row(form, "阿莫西林胶囊"), "添加").performClick();
        assertTrue(waitFor(() -> shows(form, "糖尿病")));
        Ui.click(form, "糖尿病");
        form.findViewById(R.id.tvNext).performClick();
        assertTrue(waitFor(() -> form.isFinishing()));
        JsonObject added = server.records("consultations").get(0);
        // A consultation started from the purchase flow is stored with type 1. Its first detail
        // line must carry sku21, a dose of 2 and the chosen disease.
        assertEquals(1, added.get("consultationType").getAsInt());
        JsonObject line = added.getAsJsonArray("prescriptionDetailList").get(0).getAsJsonObject();
        assertEquals("sku21", line.get("skuId").getAsString());
        assertEquals(2, line.get("drugTotalDose").getAsInt());
        assertEquals("糖尿病", line.get("icdName").getAsString());
        assertEquals(ConsultationSuccessActivity.class, startNext().getClass());
    }

    @Test
    public void myConsultationsShowDetailCancelRatingAndPrescription() {
        login("13800138000");
        ConsultationListActivity.launch(Ui.host(), 0);
        Activity list = startNext();
        assertTrue(waitFor(() -> shows(list, "ZX202406010001") && shows(list, "王医生")));

        // Cancelling cs1 and confirming the dialog must set its stored status to 3.
        Ui.row(list, "ZX202406010001").findViewById(R.id.stvCancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        assertTrue(waitFor(() -> consultation("cs1").get("status").getAsInt() == 3));

        Ui.pause();
        Ui.row(list, "ZX202405200001").performClick();
        Activity detail = startNext();
        assertEquals(ConsultationDetailActivity.class, detail.getClass());
        assertTrue(waitFor(() -> shows(detail, "小桑 |")));

        // The same row also holds the prescription and rating buttons.
        Ui.row(list, "ZX202405200001").findViewById(R.id.stvPrescription).performClick();
        Activity pres = startNext();
        assertEquals(PrescriptionDetailActivity.class, pres.getClass());
        assertTrue(waitFor(() -> shows(pres, "阿莫西林胶囊")));

        Ui.pause();
        Ui.row(list, "ZX202405200001").findViewById(R.id.stvEva).performClick();
        Activity eva = startNext();
        assertEquals(ConsultationEvaSendActivity.class, eva.getClass());
        // Saving with empty content is refused. Once text is set, saving sets the record's isReply
        // to 1.
        eva.findViewById(R.id.tv_save).performClick();
        assertEquals("请填写医生评价！", Ui.toast());
        ((EditText) eva.findViewById(R.id.etContent)).setText("很专业");
        eva.findViewById(R.id.tv_save).performClick();
        assertTrue(waitFor(() -> consultation("cs2").get("isReply").getAsInt() == 1));

        ((com.google.android.material.tabs.TabLayout) list.findViewById(R.id.tabLayout)).getTabAt(3).select();
        // The fourth tab is selected and settled before its row is looked up. That row's
        // look-rating button opens the saved rating text.
        Ui.settle();
        Ui.row(list, "ZX202404100001").findViewById(R.id.stvLookEva).performClick();
        Activity look = startNext();
        assertEquals(ConsultationEvaActivity.class, look.getClass());
        assertTrue(waitFor(() -> shows(look, "医生很耐心")));
    }
}

/*
 * Tests reviewing orders. An order's detail leads to the list of products still to review and then
 * to the review form. A finished order shows its existing reviews. The review centre is also
 * tested with pictures chosen through the picker. writeFirstProduct() keeps the product list in
 * the pick field, so a test can check that list after the form closes. Each review sent is read
 * back from the server's "reviews" records through review(id).
 */
package com.crm.sankeshop.order;

import static com.crm.sankeshop.order.OrderUi.clickView;
import static com.crm.sankeshop.order.OrderUi.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.AppTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.UploadImgAdapter;
import com.crm.sankeshop.community.CommTest;
import com.crm.sankeshop.hospital.Ui;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.ui.order.OrderDetailActivity2;
import com.crm.sankeshop.ui.order.evaluate.EvaluateActivity;
import com.crm.sankeshop.ui.order.evaluate.EvaluateSelectGoodsActivity;
import com.crm.sankeshop.ui.order.evaluate.EvaluateSendActivity;
import com.crm.sankeshop.ui.order.evaluate.SendEvaluateActivity;
import com.crm.sankeshop.utils.UiUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.utils.DoubleUtils;
import com.crm.sankeshop.widget.ratingbar.AndRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

/** 2.22 reviewing an order: pick a product, write the review with stars and an image. */
public class EvaluateTest extends AppTest {

    @Before
    public void freshData() {
        server.reset();
        login("13800138000");
    }

    private JsonObject review(String id) {
        for (JsonObject r : server.records("reviews")) {
            if (r.get("id").getAsString().equals(id)) {
                return r;
            }
        }
        return null;
    }

    /**
     * Set by writeFirstProduct(). The list activity stays open under the form, and reading it here
     * shows the update made after a review is sent.
     */
    private Activity pick;

    private Activity writeFirstProduct() {
        OrderDetailActivity2.launch(OrderUi.host(), "O202401010004");
        Activity detail = startNext();
        assertTrue(waitFor(() -> shows(detail, "待评价")));
        clickView(detail.findViewById(R.id.stv_eva));
        // The review button starts the product list only after a request, so the test waits for
        // its Intent.
        assertTrue(waitFor(() -> CartTest.shadowNext() != null));
        pick = startNext();
        assertEquals(EvaluateSelectGoodsActivity.class, pick.getClass());
        RecyclerView waiting = pick.findViewById(R.id.rvWaitEva);
        // Order O202401010004 has two products awaiting review, and row 0 is the first one.
        assertTrue(waitFor(() -> waiting.getAdapter().getItemCount() == 2));
        assertTrue(shows(pick, "健胃消食片") && shows(pick, "乳清蛋白粉"));
        clickView(row(waiting, 0).findViewById(R.id.stv_go_evaluate));
        Activity write = startNext();
        assertEquals(EvaluateSendActivity.class, write.getClass());
        assertTrue(shows(write, "健胃消食片"));
        return write;
    }

    @Test
    public void reviewWithStarsAndAnImageIsSent() throws IOException {
        Activity write = writeFirstProduct();
        ((AndRatingBar) write.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) write.findViewById(R.id.etContent)).setText("消化好多了");
        // the picked image goes through the app's upload, as the picker hands it over
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "review.png");
        // Writes a small file that begins like a PNG for the upload to send.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        UploadImgAdapter images = (UploadImgAdapter) ((RecyclerView) write.findViewById(R.id.rv)).getAdapter();
        // Uploads through the app's own helper and adds the returned URL to the adapter, the same
        // path a picked image takes.
        UiUtils.uploadFile(write, photo, new HttpCallback<String>() {
            @Override
            public void onSuccess(String url) {
                images.addDataByUrl(url);
            }
        });
        assertTrue(waitFor(() -> images.getImagesSize() == 1));
        clickView(write.findViewById(R.id.tv_save));
        assertTrue(waitFor(write::isFinishing));
        JsonObject sent = review("rv1");
        assertEquals("消化好多了", sent.get("commentOne").getAsString());
        assertEquals(4, sent.get("productScoreOne").getAsInt());
        // The stored picsOne is the single uploaded URL held by the adapter.
        assertEquals(images.getImages().get(0), sent.get("picsOne").getAsString());
        assertEquals("评价提交成功", OrderUi.toast());
        // the picker moves the reviewed product to the done list
        RecyclerView waiting = pick.findViewById(R.id.rvWaitEva);
        // After the review is sent, the list has one product left to review, and the reviewed one
        // shows its content.
        assertTrue(waitFor(() -> waiting.getAdapter().getItemCount() == 1 && shows(pick, "内容：消化好多了")));
    }

    @Test
    public void emptyReviewIsRefused() {
        Activity write = writeFirstProduct();
        // Blank content is refused with a toast before any review request is sent.
        clickView(write.findViewById(R.id.tv_save));
        assertEquals("请填写商品评价！", OrderUi.toast());
        assertTrue(server.requests("healthy/api/v1/order/productComment").isEmpty());
    }

    @Test
    public void finishedOrderShowsItsReviews() {
        OrderDetailActivity2.launch(OrderUi.host(), "O202401010005");
        Activity detail = startNext();
        assertTrue(waitFor(() -> shows(detail, "已完成")));
        clickView(detail.findViewById(R.id.stvLookEva));
        Activity look = startNext();
        assertTrue(waitFor(() -> shows(look, "内容：效果很好，发货也快")));
        assertTrue(shows(look, "查看评价") && shows(look, "商家回复：感谢您的支持！"));
    }

    @Test
    public void reviewCentreSendsAReviewWithTwoPicturesAndListsItAsReviewed() throws Exception {
        // Sets the library's static lastClickTime to zero. It is static, so a value left by an
        // earlier test in the same run would otherwise carry into this one.
        Field guard = DoubleUtils.class.getDeclaredField("lastClickTime");
        guard.setAccessible(true);
        guard.setLong(null, 0L);
        // Grants storage access before the picker is used.
        CommTest.grantStorage();
        EvaluateActivity.launch(OrderUi.host());
        Activity centre = startNext();
        clickView(Ui.row(centre, "健胃消食片").findViewById(R.id.stv_go_evaluate));
        Activity write = startNext();
        assertEquals(SendEvaluateActivity.class, write.getClass());
        RecyclerView rv = write.findViewById(R.id.rv);
        UploadImgAdapter images = (UploadImgAdapter) rv.getAdapter();
        CommTest.tap(row(rv, 0));
        CommTest.choosePicture();
        assertTrue(waitFor(() -> images.getImagesSize() == 1));
        // the add cell stays beside the first picture, within the screen
        assertTrue(row(rv, 1).getRight() <= 720);
        // The add cell is now at position 1, after the first picture. Tapping it picks a second
        // one.
        CommTest.tap(row(rv, 1));
        CommTest.choosePicture();
        assertTrue(waitFor(() -> images.getImagesSize() == 2));
        ((AndRatingBar) write.findViewById(R.id.ratingBar)).setRating(5);
        ((EditText) write.findViewById(R.id.etContent)).setText("消化好多了");
        OrderUi.click(write.getWindow().getDecorView(), "发表");
        assertTrue(waitFor(write::isFinishing));
        JsonObject sent = review("rv1");
        assertEquals("消化好多了", sent.get("commentOne").getAsString());
        // Both pictures are sent in picsOne as a comma-separated list.
        assertEquals(2, sent.get("picsOne").getAsString().split(",").length);
        // The reviewed tab of the centre now lists the review just sent.
        Ui.click(centre, "已评价/追评");
        assertTrue(waitFor(() -> shows(centre, "消化好多了")));
    }
}

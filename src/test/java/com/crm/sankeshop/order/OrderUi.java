package com.crm.sankeshop.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.api.OrderHttpService;
import com.crm.sankeshop.bean.order.OrderModel;
import com.crm.sankeshop.http.callback.HttpCallback;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Small view helpers for the order tests. */
final class OrderUi {

    private OrderUi() {
    }

    /** The first visible view under root showing exactly this text, or null. */
    static View find(View root, String text) {
        return com.crm.sankeshop.AppTest.find(root, text);
    }

    /** Clicks the view showing the text (the app's double-click guard allows one click per 500 ms). */
    static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text);
        }
        clickView(v);
    }

    static void clickView(View v) {
        pauseForClickGuard();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pauseForClickGuard() {
        try {
            Thread.sleep(520);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The first list under the view (the app's list containers build theirs in code). */
    static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = firstList(g.getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** The row view of a list at a position, laid out. */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }

    static View dialogRoot() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? null : d.getWindow().getDecorView();
    }

    /** Presses the confirm button of the app's message dialog shown last. */
    static void confirmDialog() {
        clickView(dialogRoot().findViewById(com.crm.sankeshop.R.id.tv_ui_confirm));
    }

    /** An activity to start screens from (an application context may not start activities). */
    static android.app.Activity host() {
        return org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The signed-in user's order as the app reads it (to pass to a screen's launch(...)). */
    static OrderModel order(String orderId) {
        final OrderModel[] got = {null};
        OrderHttpService.queryOrderDetail(RuntimeEnvironment.getApplication(), orderId, new HttpCallback<OrderModel>() {
            @Override
            public void onSuccess(OrderModel data) {
                got[0] = data;
            }
        });
        if (!com.crm.sankeshop.AppTest.waitFor(() -> got[0] != null)) {
            throw new AssertionError("no order " + orderId);
        }
        return got[0];
    }
}

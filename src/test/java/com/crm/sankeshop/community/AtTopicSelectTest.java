/*
 * Drives the topic pickers through AtTopicSelector and the user picker through AtUserSelector.
 * Each is asked for from a bare host activity, then built from the queued intent with startNext or
 * leaveByBackArrow. A shared listener records the topic handed back. The assertions check the rows
 * listed, the new-topic bar, and the returned id and content, and for a created topic the record
 * kept by the test server. Every tap is preceded by pause(), so the app's double-tap guard lets it
 * through.
 */
package com.crm.sankeshop.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.HostedTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.community.at.AtTopicSelectActivity;
import com.crm.sankeshop.ui.community.at.AtTopicSelectActivity2;
import com.crm.sankeshop.ui.community.at.AtTopicSelector;
import com.crm.sankeshop.ui.community.at.AtUserSelectActivity;
import com.crm.sankeshop.ui.community.at.AtUserSelector;
import com.crm.sankeshop.ui.community.at.bean.AtUser;
import com.crm.sankeshop.ui.community.at.bean.AtTopic;
import com.crm.sankeshop.widget.CommSearchView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The topic and user pickers: list and search topics, pick one or create it, the result goes to the caller. */
public class AtTopicSelectTest extends HostedTest {

    /**
     * A one-element array, so the anonymous listener can set it. JUnit makes a new instance for
     * each test, so it starts null in every test.
     */
    private final AtTopic[] picked = {null};

    /**
     * Records the chosen topic and ignores cancels; the cancel path is counted by CancelCount
     * instead.
     */
    private final AtTopicSelector.OnSelectAtTopicCallbackListener listener =
            new AtTopicSelector.OnSelectAtTopicCallbackListener() {
                @Override
                public void onResult(AtTopic atTopic) {
                    picked[0] = atTopic;
                }

                @Override
                public void onCancel() {
                }
            };

    /**
     * The row must already be laid out: findViewHolderForAdapterPosition gives no holder for a row
     * that isn't bound, and the click would then throw.
     */
    private static void tapRow(Activity screen, int position) {
        RecyclerView rv = screen.findViewById(R.id.rvTopic);
        pause();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void searchAndPickATopic() {
        AtTopicSelector.create(host()).forResult(listener);
        Activity picker = startNext();
        assertTrue(waitFor(() -> shows(picker, "#春季养生") && shows(picker, "#家庭药箱")));
        ((CommSearchView) picker.findViewById(R.id.searchView)).getEditTextView().setText("控糖");
        // The search runs asynchronously against the server, so the test waits until the list has
        // shrunk to the single matching topic.
        assertTrue(waitFor(() -> ((RecyclerView) picker.findViewById(R.id.rvTopic)).getAdapter().getItemCount() == 1));
        assertTrue(shows(picker, "#控糖日记"));
        // The bar offering the typed text as a new topic is shown even though a stored topic
        // matches part of it.
        assertEquals(View.VISIBLE, picker.findViewById(R.id.llNewTopic).getVisibility());
        assertTrue(shows(picker, "#控糖"));
        tapRow(picker, 0);
        assertTrue(picker.isFinishing());
        // The id and content come from the server's topic records, not from the text that was
        // typed.
        assertEquals("t3", picked[0].id);
        assertEquals("控糖日记", picked[0].content);
    }

    @Test
    public void createANewTopic() {
        // Logs in first, because this test goes on to store a topic on the server.
        login("13800138000");
        AtTopicSelector.create(host()).forResult(listener);
        Activity picker = startNext();
        waitFor(() -> shows(picker, "#春季养生"));
        // With an empty search field the new-topic bar is hidden; it appears only after text is
        // typed.
        assertEquals(View.GONE, picker.findViewById(R.id.llNewTopic).getVisibility());
        ((CommSearchView) picker.findViewById(R.id.searchView)).getEditTextView().setText("睡眠质量");
        assertTrue(waitFor(() -> picker.findViewById(R.id.llNewTopic).getVisibility() == View.VISIBLE));
        assertTrue(shows(picker, "#睡眠质量"));
        pause();
        picker.findViewById(R.id.llNewTopic).performClick();
        assertTrue(waitFor(() -> picker.isFinishing()));
        assertEquals("睡眠质量", picked[0].content);
        // Finds the id the server gave to the stored topic. If several records share the content,
        // the last one wins.
        String id = null;
        for (com.google.gson.JsonObject t : server.records("topics")) {
            if (t.get("content").getAsString().equals("睡眠质量")) {
                id = t.get("id").getAsString();
            }
        }
        // The picker must return the server-assigned id, not an empty or local one.
        assertEquals(id, picked[0].id);
    }

    @Test
    public void secondPickerStartsFromTheGivenTextAndReturnsTheChosenName() {
        // forResult2 opens the second picker with the given text already in its field.
        AtTopicSelector.create(host()).forResult2(null, "跑步", listener);
        Activity picker = startNext();
        assertEquals(AtTopicSelectActivity2.class, picker.getClass());
        assertEquals("跑步", ((EditText) picker.findViewById(R.id.etTopic)).getText().toString());
        assertTrue(waitFor(() -> shows(picker, "#跑步打卡")));
        // The initial list is filtered by the given text, so an unrelated topic must be absent.
        assertTrue(!shows(picker, "#春季养生"));
        assertTrue(shows(picker, "#跑步"));
        tapRow(picker, 0);
        assertTrue(picker.isFinishing());
        assertEquals("跑步打卡", picked[0].content);
        // The second picker returns only the name, with an empty id, even for a stored topic.
        assertEquals("", picked[0].id);
    }

    @Test
    public void secondPickerBackReturnsTheTypedText() {
        AtTopicSelector.create(host()).forResult2(null, "", listener);
        Activity picker = startNext();
        waitFor(() -> shows(picker, "#春季养生"));
        ((EditText) picker.findViewById(R.id.etTopic)).setText(" 早睡早起 ");
        pause();
        picker.findViewById(R.id.ivBack).performClick();
        assertTrue(picker.isFinishing());
        assertEquals("早睡早起", picked[0].content);
    }

    /** Opens the picker that was asked for, leaves it by its back arrow and closes it. */
    private static void leaveByBackArrow(Class<? extends Activity> picker) {
        // getNextStartedActivity removes the intent from the queue, so the next call sees the one
        // after it.
        Intent asked = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(picker, asked).setup();
        pause();
        screen.get().findViewById(R.id.left_image).performClick();
        assertTrue(screen.get().isFinishing());
        // Takes the screen through pause, stop and destroy; the test then expects exactly one
        // cancel per picker left this way.
        screen.pause().stop().destroy();
    }

    /** Either picker's listener; counts the cancels they report. */
    private static final class CancelCount implements AtUserSelector.OnSelectAtUserCallbackListener,
            AtTopicSelector.OnSelectAtTopicCallbackListener {
        /**
         * Counts onCancel calls from both pickers together; both onResult overloads do nothing.
         */
        int cancels;

        @Override
        public void onResult(AtUser atUser) {
        }

        @Override
        public void onResult(AtTopic atTopic) {
        }

        @Override
        public void onCancel() {
            cancels++;
        }
    }

    @Test
    public void leavingAPickerWithoutChoosingTellsTheCaller() {
        CancelCount count = new CancelCount();
        AtUserSelector.create(host()).forResult(count);
        leaveByBackArrow(AtUserSelectActivity.class);
        // After the user picker exactly one cancel is counted, and after the topic picker two.
        // Each picker therefore reports a single cancel, not one for the click and another for its
        // teardown.
        assertEquals(1, count.cancels);
        AtTopicSelector.create(host()).forResult(count);
        leaveByBackArrow(AtTopicSelectActivity.class);
        assertEquals(2, count.cancels);
    }
}

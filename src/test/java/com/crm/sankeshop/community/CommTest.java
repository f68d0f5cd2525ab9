/*
 * Adds per-test setup for community screens: the double-tap guards are zeroed, then the server
 * data is reset, then shown dialogs are forgotten, and last the demo phone logs in. Its static
 * helpers find views by contained text, tap list rows through their RecyclerView parents, and
 * build the next requested activity, checking its class. One helper stands in for the gallery by
 * passing a picture file to the picture library's result callback. Helpers that tap or pick wait
 * on the main looper, so the work the app posts has run before they return.
 */
package com.crm.sankeshop.community;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.AppTest;
import com.crm.sankeshop.utils.ClickHelper;
import com.luck.picture.lib.utils.DoubleUtils;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;

/** Base of the community tests: fresh stand-in data, the demo user, a tall screen so lists lay out. */
@Config(qualifiers = "w360dp-h3000dp-xhdpi")
public abstract class CommTest extends AppTest {

    @Before
    public void freshDemoUser() throws Exception {
        // the app's and the gallery's double-tap guards keep the last tap time in statics that
        // outlive a test while the clock starts over
        for (Class<?> guard : new Class<?>[]{ClickHelper.class, DoubleUtils.class}) {
            // Both guards keep the time in a static field named lastClickTime; a missing field
            // would make getDeclaredField throw and fail setup.
            Field last = guard.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        }
        // Resets the data before logging in, so the login and everything after it see fresh
        // records.
        server.reset();
        // Clears Robolectric's record of dialogs, so dialog() cannot return one left from an
        // earlier test.
        ShadowDialog.reset();
        login("13800138000");
    }

    public static Intent intent(Class<?> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // Extras are read as key, value pairs; an odd trailing key is dropped. For example ("id",
        // "7", "x") puts only id=7.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** Taps after the app's double-tap window has passed, then runs what the tap posted. */
    public static void tap(View view) {
        try {
            // Sleeps longer than the 500 ms double-tap window in real time, so the guard's time
            // check passes.
            Thread.sleep(520);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Advances the looper clock by 700 ms and runs whatever falls due, so delayed work the app
        // posted finishes before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        view.performClick();
        // Runs what the click posted, such as started requests or dialog shows, before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list row (or, outside lists, the view) that shows the text. */
    public static void tapText(View root, String text) {
        // Calls this class's find, which matches on contained text, not AppTest's exact-match find
        // that it hides.
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text);
        }
        View row = v;
        // Climbs to the direct child of a RecyclerView. Outside a list it climbs to the top view,
        // whose parent is not a RecyclerView, so the text view itself is tapped.
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // The row is tapped only when the text sits in a list and its own view has no click
        // listener; a text view with a listener gets the tap itself.
        tap(row.getParent() instanceof RecyclerView && !v.hasOnClickListeners() ? row : v);
    }

    /** The innermost list row that shows the text. */
    public static View row(View root, String text) {
        // Searches children before the view itself, so the deepest matching row wins. For a row
        // inside a nested list, the inner row is returned, not the outer one.
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = row(g.getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        if (root.getParent() instanceof RecyclerView && find(root, text) != null) {
            return root;
        }
        return null;
    }

    /**
     * Matches when the shown text contains the search text. Searching "ab" finds a view showing
     * "xaby", so the first such view in depth-first order is returned.
     */
    public static View find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = find(g.getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    public static Dialog dialog() {
        // The most recently created dialog, which may already be dismissed; callers check
        // isShowing() if that matters.
        return ShadowDialog.getLatestDialog();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void grantStorage() {
        // Grants the permission to the application, so screens that check read storage go on to
        // open the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Acts as the gallery the app opened: hands back a picked picture file. */
    public static void choosePicture() {
        try {
            // Writes a real 4×3 PNG, so code that decodes the picked file gets a valid image.
            // Path, real path and compress path all point to it.
            File file = File.createTempFile("picked", ".png");
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 3,
                    java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file);
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            media.setCompressPath(file.getPath());
            media.setMimeType("image/png");
            ArrayList<LocalMedia> result = new ArrayList<>();
            result.add(media);
            // Takes the intent the app queued and fails unless it opens a picture library screen.
            // It must therefore be called after the app has asked for the gallery.
            Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (gallery == null || !gallery.getComponent().getClassName().startsWith("com.luck.picture")) {
                throw new AssertionError("the gallery was not opened: " + gallery);
            }
            // Calls the result listener the app registered with the picture library directly, as
            // the gallery does when a picture is chosen, then runs what the app posts in reply.
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
            shadowOf(Looper.getMainLooper()).idle();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T next(Class<T> cls) {
        // Waits up to 20 s for the app to request an activity, then builds it. The class must
        // match exactly; a subclass fails.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity a = startNext();
        if (a == null || a.getClass() != cls) {
            throw new AssertionError("expected " + cls.getSimpleName() + " but got " + a);
        }
        return cls.cast(a);
    }
}

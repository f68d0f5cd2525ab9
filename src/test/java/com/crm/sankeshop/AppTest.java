package com.crm.sankeshop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.bean.user.UserInfo;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.AppCache;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.utils.ClickHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Base of the app's tests: points the app at the backend stand-in through its own server setting
 * (SERVER_URL_KEY), and waits for network answers by idling the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void pointAtStub() throws Exception {
        // screens of earlier tests are never destroyed: drop their EventBus subscriptions, or a
        // LoginSuccessEvent here would make them reload with this test's login
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // the app's double-tap guard keeps the last tap time of an earlier test
        Field lastTap = ClickHelper.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0L);
        server = StubServer.get();
        server.reset();
        AppCache.getInstance().putString("SERVER_URL_KEY", serverSetting(server));
        AppCache.getInstance().putBoolean("AGREE_PRIVACY3", true);
    }

    public static String serverSetting(StubServer s) {
        return "{\"tag\":\"stub\",\"isSelected\":true,\"javaServerUrl\":\"" + s.baseUrl()
                + "\",\"webSocketUrl\":\"" + s.wsUrl() + "\"}";
    }

    /** Idles the main looper until the condition holds (at most 20 s). */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A finger's tap on target, dispatched from within (an ancestor): the view the touch lands on gets it. */
    public static void touch(View within, View target) {
        float x = target.getWidth() / 2f;
        float y = target.getHeight() / 2f;
        for (View v = target; v != within; v = (View) v.getParent()) {
            x += v.getLeft() - v.getScrollX();
            y += v.getTop() - v.getScrollY();
        }
        within.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        within.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the app asked to start next (from a screen or a static launch(...)), built and shown. */
    public static Activity startNext() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return start(cls, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Logs in through the app's own SMS-code login against the stand-in. A late answer to a request
     * of an earlier test's screen ("请先登录") logs the app out again; the login is then repeated.
     */
    public UserInfo login(String phone) {
        final UserInfo[] user = {null};
        for (int attempt = 0; attempt < 3; attempt++) {
            final boolean[] sent = {false};
            CommHttpService.sendVerify(RuntimeEnvironment.getApplication(), phone, new HttpCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    sent[0] = true;
                }
            });
            waitFor(() -> sent[0]);
            user[0] = null;
            UserHttpService.login(RuntimeEnvironment.getApplication(), 1, phone, server.smsCode(phone),
                    new HttpCallback<UserInfo>() {
                        @Override
                        public void onSuccess(UserInfo data) {
                            user[0] = data;
                        }
                    });
            waitFor(() -> user[0] != null);
            long settle = System.currentTimeMillis() + 200;
            waitFor(() -> System.currentTimeMillis() > settle);
            if (UserCache.getInstance().isLogin()) {
                break;
            }
        }
        return user[0];
    }

    /** The first shown text view under root whose text equals text, or null. */
    public static View find(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every visible text under the view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    public static List<String> screenTexts(Activity activity) {
        List<String> out = texts(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.addAll(texts(dialog.getWindow().getDecorView()));
        }
        return out;
    }

    public static boolean shows(Activity activity, String text) {
        for (String t : screenTexts(activity)) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }
}

package com.crm.sankeshop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app the way Android does, with the backend stand-in running and the app's server
 * setting pointing at it; prints the texts on the screen it reaches and writes a PNG of it.
 * Not part of the default test run:
 *   mvn -B test -Dtest=StartApp [-Dstart.activity=CLASS] [-Dstart.extras=key=value,key2=value2]
 *       [-Dstart.firstRun=true] [-Dstart.login=PHONE]
 * Without start.activity it opens the manifest's MAIN/LAUNCHER activity and follows the screens it
 * opens. An extra whose value is a whole number is passed as an int.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("start.firstRun")) {
            com.crm.sankeshop.http.utils.AppCache.getInstance().putBoolean("AGREE_PRIVACY3", false);
        }
        String phone = System.getProperty("start.login", "");
        if (!phone.isEmpty()) {
            login(phone);
        }
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
        } else {
            intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        }
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String key = pair.substring(0, eq);
                String value = pair.substring(eq + 1);
                if (value.matches("-?\\d{1,9}")) {
                    intent.putExtra(key, Integer.parseInt(value));
                } else {
                    intent.putExtra(key, value);
                }
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = start(cls, intent);
        // follow the screens it opens by itself (the splash opens the main screen after 1.5 s)
        for (int hop = 0; hop < 5; hop++) {
            final Activity from = activity;
            waitFor(() -> shadowOf(from.getApplication()).peekNextStartedActivity() != null);
            Activity next = startNext();
            if (next == null) {
                break;
            }
            activity = next;
        }
        long end = System.currentTimeMillis() + Long.getLong("start.wait", 3000L);
        waitFor(() -> System.currentTimeMillis() > end);

        System.out.println("== screen: " + activity.getClass().getName());
        for (String text : screenTexts(activity)) {
            System.out.println("  " + text);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots", activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("== picture: " + out.getAbsolutePath());
        shadowOf(Looper.getMainLooper()).idle();
    }
}

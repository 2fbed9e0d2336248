package com.evtanix.sports;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import androidx.startup.InitializationProvider;
import com.yanzhenjie.permission.bridge.BridgeActivity;
import com.yanzhenjie.permission.bridge.BridgeService;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start in Robolectric (README: "Start the app"). Not a test of its own: surefire runs it only when named,
 * {@code mvn test -Dtest=LaunchApp}. It starts the manifest's launcher Activity as a tap on the icon would (or the
 * Activity named by {@code -Dactivity=...}, as an intent would), lets the app run for {@code -Dseconds=...} (default 5),
 * follows every Activity the app starts, taps the views named by {@code -Dtap=id,...} in turn as a person would, starts
 * the app again {@code -Dstarts=N} times in all (a later start), and writes the screen to target/screen.png and its
 * visible texts to target/screen.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Android creates the manifest's providers when the app starts; Robolectric leaves that to its caller
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
        // and binds a manifest's service when asked; V2's permission library binds its bridge service on start
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BridgeService.class),
                Robolectric.buildService(BridgeService.class).create().get().onBind(new Intent()));
        Intent intent;
        String named = System.getProperty("activity", "");
        if (named.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) throw new IllegalStateException("the manifest names no launcher Activity");
            intent.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
        } else {
            intent = new Intent(app, Class.forName(named));
        }
        Duration time = Duration.ofSeconds(Long.parseLong(System.getProperty("seconds", "5")));
        Activity top = run(app, intent, time);
        for (String name : System.getProperty("tap", "").split(",")) {
            if (name.isEmpty()) continue;
            View view = top.getWindow().getDecorView().findViewById(app.getResources().getIdentifier(name, "id", app.getPackageName()));
            if (view == null) throw new IllegalStateException("no view " + name + " on " + top.getClass().getName());
            Thread.sleep(500); // a person's tap comes a moment after the last one (the app drops taps within 300 ms)
            view.performClick();
            Intent next = tapped(app);
            if (next != null) top = run(app, next, time);
        }
        for (int later = 1; later < Integer.parseInt(System.getProperty("starts", "1")); later++) top = run(app, intent, time);
        File dir = new File(System.getProperty("out", "target"));
        dir.mkdirs();
        write(top, new File(dir, "screen.png"), new File(dir, "screen.txt"));
        System.out.println("screen of " + top.getClass().getName() + " written to " + new File(dir, "screen.png"));
    }

    /** Starts the Activity of the intent, and then each Activity it starts, until none is started any more. */
    static Activity run(Application app, Intent intent, Duration time) throws Exception {
        Activity top = null;
        for (int i = 0; i < 10 && intent != null; i++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            top = controller.get();
            for (long ms = 0; ms < time.toMillis(); ms += 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100); // the server's answers and waits off the main thread take real time
                intent = shadowOf(app).getNextStartedActivity();
                // the permission library's transparent screen shows nothing: the screen under it stays the one seen
                if (intent != null && BridgeActivity.class.getName().equals(intent.getComponent().getClassName())) intent = null;
                if (intent != null) break;
            }
            if (intent != null && intent.getComponent() == null) intent = null;
        }
        shadowOf(Looper.getMainLooper()).idle();
        return top;
    }

    /** What a tap started, once the main thread has run it. */
    private static Intent tapped(Application app) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next;
    }

    /** Draws the Activity's window into a PNG and lists the texts a person would see on it. */
    static void write(Activity activity, File png, File txt) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = 1080, h = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        Files.write(txt.toPath(), texts, StandardCharsets.UTF_8);
    }

    static void texts(View view, List<String> into) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) into.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), into);
        }
    }
}

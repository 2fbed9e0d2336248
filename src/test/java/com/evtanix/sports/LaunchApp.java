package com.evtanix.sports;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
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
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start in Robolectric (README: "Start the app"). Not a test of its own: surefire runs it only when named,
 * {@code mvn test -Dtest=LaunchApp}. It starts the manifest's launcher Activity as a tap on the icon would (or the
 * Activity named by {@code -Dactivity=...}, as an intent would), lets the app run for {@code -Dseconds=...} (default 5),
 * follows every Activity the app starts, goes through the steps of {@code -Dtap=...} in turn as a person would, starts
 * the app again {@code -Dstarts=N} times in all (a later start), and writes the screen to target/screen.png and its
 * visible texts to target/screen.txt. The steps, split at commas, each followed by {@code -Dseconds} of the app's time:
 * {@code id} taps the view of that id, {@code text:words} taps the view showing exactly those words (for views without
 * an id), {@code id=text} types the text into that field as a keyboard would, e.g.
 * {@code -Dtap=et_phone=13800000000,get_phone_code,text:同意}. A step reaches the topmost window that has such a view.
 * The screen is a phone's (1080x1920 px, 360x640 dp): the top Activity's window and every window shown over it (its
 * dialogs and popup windows, with their dim) in their order and place; screen.txt lists each window's texts, a line
 * "--- window: ..." before each one over the Activity's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's screen, 1080x1920 px: the windows lay out on it as drawn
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
        List<Activity> shown = new ArrayList<>();
        Activity top = run(app, intent, time, shown);
        for (String step : System.getProperty("tap", "").split(",")) {
            if (step.isEmpty()) continue;
            List<View> windows = windows(top);
            boolean byText = step.startsWith("text:");
            int typed = byText ? -1 : step.indexOf('=');
            String name = typed > 0 ? step.substring(0, typed) : step;
            int id = byText ? 0 : app.getResources().getIdentifier(name, "id", app.getPackageName());
            View view = find(windows, byText
                    ? v -> v instanceof TextView && name.substring(5).equals(((TextView) v).getText().toString())
                    : v -> id != 0 && v.getId() == id);
            if (view == null) throw new IllegalStateException("no view " + name + " on " + top.getClass().getName());
            Thread.sleep(500); // a person's tap comes a moment after the last one (the app drops taps within 300 ms)
            if (typed > 0) {
                EditText field = (EditText) view;
                field.requestFocus();
                field.setText(step.substring(typed + 1));
                field.setSelection(field.length());
            } else {
                // a finger's tap on a view that takes none (a tab's title) goes to the view around it that does
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                view.performClick();
            }
            Intent next = settle(app, time);
            top = next != null ? run(app, next, time, shown) : top(shown);
        }
        for (int later = 1; later < Integer.parseInt(System.getProperty("starts", "1")); later++) top = run(app, intent, time, shown);
        File dir = new File(System.getProperty("out", "target"));
        dir.mkdirs();
        write(top, new File(dir, "screen.png"), new File(dir, "screen.txt"));
        System.out.println("screen of " + top.getClass().getName() + " written to " + new File(dir, "screen.png"));
    }

    /**
     * Starts the Activity of the intent, and then each Activity it starts, until none is started any more; adds them to
     * shown and returns the top one.
     */
    static Activity run(Application app, Intent intent, Duration time, List<Activity> shown) throws Exception {
        for (int i = 0; i < 10 && intent != null; i++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            shown.add(controller.get());
            intent = settle(app, time);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return top(shown);
    }

    /** Lets the app run for the time, or until it starts an Activity: returns what it started (null for nothing). */
    private static Intent settle(Application app, Duration time) throws InterruptedException {
        for (long ms = 0; ms < time.toMillis(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100); // the server's answers and waits off the main thread take real time
            Intent intent = shadowOf(app).getNextStartedActivity();
            // the permission library's transparent screen shows nothing: the screen under it stays the one seen
            if (intent != null && BridgeActivity.class.getName().equals(intent.getComponent().getClassName())) intent = null;
            if (intent != null) return intent.getComponent() == null ? null : intent;
        }
        return null;
    }

    /** The Activity on top: the last one started that has not finished (a finished one shows the one under it). */
    private static Activity top(List<Activity> shown) {
        while (shown.size() > 1 && shown.get(shown.size() - 1).isFinishing()) shown.remove(shown.size() - 1);
        return shown.get(shown.size() - 1);
    }

    /**
     * The Activity's windows, bottom to top: its own, then those shown over it (its dialogs, and popup windows over
     * those), each laid out on the screen. Views an app adds to its own window (XPopup's popups) are in that window.
     */
    static List<View> windows(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        List<View> windows = new ArrayList<>();
        windows.add(decor);
        List<IBinder> tokens = new ArrayList<>();
        tokens.add(activity.getWindow().getAttributes().token); // the Activity's: its dialogs carry it
        tokens.add(decor.getWindowToken()); // its window's: a popup window over it carries it
        for (View root : new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews())) {
            IBinder token = ((WindowManager.LayoutParams) root.getLayoutParams()).token;
            if (root == decor || root.getVisibility() != View.VISIBLE || token == null || !tokens.contains(token)) continue;
            windows.add(root);
            tokens.add(root.getWindowToken());
        }
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        for (View root : windows) place(root, screen.widthPixels, screen.heightPixels);
        return windows;
    }

    /** Measures and lays out the window as the window manager would on a w x h screen; returns its place there. */
    private static Rect place(View root, int w, int h) {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
        root.measure(spec(params.width, w), spec(params.height, h));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        Rect at = new Rect();
        Gravity.apply(params.gravity, root.getMeasuredWidth(), root.getMeasuredHeight(), new Rect(0, 0, w, h),
                params.x, params.y, at);
        // the window manager keeps a window inside the screen unless it asks for no limits (a PopupWindow that clips)
        if ((params.flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) == 0) Gravity.applyDisplay(params.gravity, new Rect(0, 0, w, h), at);
        return at;
    }

    private static int spec(int size, int screen) {
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) return View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.EXACTLY);
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) return View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.AT_MOST);
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    /**
     * The view a person reaches: from the topmost window down, and in a window from its topmost layer down, the first
     * one that passes the test and shows on the screen; failing that, the first one that passes it at all.
     */
    static View find(List<View> windows, Predicate<View> test) {
        for (boolean seen : new boolean[] {true, false}) {
            for (int i = windows.size() - 1; i >= 0; i--) {
                View view = find(windows.get(i), test, seen);
                if (view != null) return view;
            }
        }
        return null;
    }

    private static View find(View view, Predicate<View> test, boolean seen) {
        if (seen && view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), test, seen);
                if (found != null) return found;
            }
        }
        return test.test(view) && (!seen || view.getGlobalVisibleRect(new Rect())) ? view : null;
    }

    /** Draws the Activity's windows into a PNG and lists the texts a person would see on them. */
    static void write(Activity activity, File png, File txt) throws Exception {
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        int w = screen.widthPixels, h = screen.heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        List<String> texts = new ArrayList<>();
        for (View root : windows(activity)) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            Rect at = place(root, w, h);
            if (root != activity.getWindow().getDecorView()) {
                if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
                }
                texts.add("--- window: " + root.getClass().getSimpleName() + " at " + at.toShortString() + " ---");
            }
            root.jumpDrawablesToCurrentState(); // a person sees a state's drawable once its change has played
            canvas.save();
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            canvas.restore();
            texts(root, texts, true);
        }
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Files.write(txt.toPath(), texts, StandardCharsets.UTF_8);
    }

    static void texts(View view, List<String> into) {
        texts(view, into, false);
    }

    /** The texts of the views shown, with onScreen only those on the screen (not paged, scrolled or cut off it). */
    private static void texts(View view, List<String> into, boolean onScreen) {
        if (!view.isShown()) return;
        if (view instanceof TextView && (!onScreen || view.getGlobalVisibleRect(new Rect()))) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) into.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), into, onScreen);
        }
    }
}

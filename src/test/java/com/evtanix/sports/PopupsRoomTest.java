/*
 * Checks, on a 1080x1920 xxhdpi screen, that the app's overlay and popup views lie whole on the
 * screen and are big enough to tap. Before each test, start sets up the shared server and the
 * startup provider; each test then opens a screen with V1PopupsTest's helpers, taps into a popup
 * and measures what it finds. on turns a view into its on-screen rectangle, floatingWindow lays
 * out the overlay window as the window manager would, plans searches a view tree for the expert's
 * plan list, and fill and contrast turn backgrounds and text colours into numbers that can be
 * compared.
 */
package com.evtanix.sports;

import static com.evtanix.sports.V1PopupsTest.open;
import static com.evtanix.sports.V1PopupsTest.shows;
import static com.evtanix.sports.V1PopupsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import com.evtanix.sports.customview.CalendarOrderFilterPopup;
import com.evtanix.sports.customview.HomeListLongClickPopup;
import com.evtanix.sports.customview.RevenueTypeBottomPopup;
import com.evtanix.sports.service.FloatingWindowService;
import com.evtanix.sports.ui.MainActivity;
import com.evtanix.sports.ui.home.fragment.football.FootBallAllFragment;
import com.evtanix.sports.ui.mine.expert.activity.ExpertOrderActivity;
import com.evtanix.sports.ui.mine.expert.activity.ExpertRevenueActivity;
import com.evtanix.sports.ui.plan.activity.ExpertDetailsActivity;
import com.evtanix.sports.ui.plan.adapter.ExpertPlanListAdapter;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

/** On a 1080x1920 phone, the floating window, the expert page's rows and popup and the expert back office's popups show whole. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PopupsRoomTest {
    /**
     * The screen's width in pixels: w360dp at xxhdpi's 3 px a dp gives 360 × 3 = 1080.
     */
    private static final int SCREEN = 1080;
    /**
     * Pixels per dp at xxhdpi. Sizes below are written in dp times this, e.g. 48 * DP = 144 px.
     */
    private static final float DP = 3f;

    /**
     * StandIn.server starts the server only on its first call in the run, but the startup provider
     * is set up again for each test's new application.
     */
    @Before
    public void start() {
        StandIn.server();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
    }

    /**
     * Fails unless the view is shown and has a non-empty visible rectangle; the rectangle it
     * returns is in screen pixels, so size, margin and overlap checks can compare it with SCREEN.
     */
    private static Rect on(View v) {
        Rect r = new Rect();
        assertTrue(v + " shows", v.isShown() && v.getGlobalVisibleRect(r) && r.width() > 0 && r.height() > 0);
        return r;
    }

    /** The floating window, measured as the window manager does (a wrap-content window on the screen), lies on it. */
    private static View floatingWindow(int width) {
        // Only the first overlay-type window is looked at; other windows, such as activities and
        // dialogs, are passed over.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            WindowManager.LayoutParams p = (WindowManager.LayoutParams) root.getLayoutParams();
            if (p.type != WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) continue;
            // Checks the window's requested width before measuring, so a mini window that asked
            // for full width, or the reverse, fails here.
            assertEquals(width, p.width);
            boolean full = width == WindowManager.LayoutParams.MATCH_PARENT; // the window manager keeps it on the screen
            // A MATCH_PARENT window is measured to exactly 1080 px. A wrap-content one gets at
            // most 1080 px and keeps its own width, which is what the x bound at the next check
            // tests.
            root.measure(View.MeasureSpec.makeMeasureSpec(SCREEN, full ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            // Lays out at the origin so that the children get widths; the window's x offset is
            // checked against p.x separately.
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            // For a wrap-content window at x 100 and 300 px wide, 100 + 300 = 400 ≤ 1080 passes. A
            // full-width window skips the bound.
            assertTrue("the window (x " + p.x + ", " + root.getMeasuredWidth() + " px wide) lies on the screen",
                    full || p.x >= 0 && p.x + root.getMeasuredWidth() <= SCREEN);
            return root;
        }
        // Reached when no window of the overlay type is open.
        throw new AssertionError("no floating window");
    }

    @Test
    public void floatingWindowStartsWhollyOnTheScreen() throws Exception {
        // a long press on a home row, 悬浮窗, with the overlay permission: the app starts the floating window's service
        MainActivity main = open(MainActivity.class, new Intent());
        // Waits until the football list has laid out at least one row, so getChildAt(0) below has
        // a row to long-press.
        StandIn.until(() -> V1PopupsTest.in(main, FootBallAllFragment.class, R.id.recyclerView) != null
                && ((RecyclerView) V1PopupsTest.in(main, FootBallAllFragment.class, R.id.recyclerView)).getChildCount() > 0);
        // Granted before the menu's tap, so that the tap runs with the overlay permission in
        // place.
        ShadowSettings.setCanDrawOverlays(true);
        ((RecyclerView) V1PopupsTest.in(main, FootBallAllFragment.class, R.id.recyclerView)).getChildAt(0).performLongClick();
        tap(shows(main, HomeListLongClickPopup.class).findViewById(R.id.ll_floatingWindow));
        // Robolectric records the intent but does not run the service, so the test builds the
        // service from that intent and starts it itself (flags 0, start id 1).
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("the floating window's service was started", service);
        ServiceController<FloatingWindowService> floating = Robolectric.buildService(FloatingWindowService.class, service).create().startCommand(0, 1);

        View window = floatingWindow(WindowManager.LayoutParams.WRAP_CONTENT);
        View mini = window.findViewById(R.id.floating_window_mini);
        // The mini part must be between 144 px (48 dp) and 200 px wide.
        assertTrue("the mini part is as wide as its match card: " + mini.getWidth(), mini.getWidth() <= 200 && mini.getWidth() >= 48 * DP);
        assertEquals("its tap area covers the card", window.findViewById(R.id.verticalBanner).getWidth(), window.findViewById(R.id.v_mini).getWidth());

        tap(window.findViewById(R.id.v_mini)); // expands: the window goes full width
        // After the tap the same overlay window must now ask for MATCH_PARENT and is measured
        // again to full width.
        window = floatingWindow(WindowManager.LayoutParams.MATCH_PARENT);
        View close = window.findViewById(R.id.iv_close);
        assertTrue(close.isShown() && close.getRight() <= SCREEN && close.getWidth() > 0);
        tap(window.findViewById(R.id.iv_expanded)); // back to the mini part
        // Collapsing must bring the window back to wrap content and within the mini part's 200 px.
        assertTrue(floatingWindow(WindowManager.LayoutParams.WRAP_CONTENT).getMeasuredWidth() <= 200);
        floating.destroy(); // its window closes and it leaves the app's event bus
    }

    /**
     * Depth-first search that returns the first shown list of expert plans in child order, or
     * null. The isShown check passes over lists inside hidden pages.
     */
    private static RecyclerView plans(View in) {
        if (in instanceof RecyclerView && ((RecyclerView) in).getAdapter() instanceof ExpertPlanListAdapter && in.isShown()) return (RecyclerView) in;
        for (int i = 0; in instanceof ViewGroup && i < ((ViewGroup) in).getChildCount(); i++) {
            RecyclerView found = plans(((ViewGroup) in).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void expertPagePlanRowsReadInLinesAndShieldHasItsWord() throws Exception {
        ExpertDetailsActivity expert = open(ExpertDetailsActivity.class, new Intent().putExtra("expertId", 3001).putExtra("expertName", "老K看球"));
        View page = expert.getWindow().getDecorView();
        // Waits until the plan list exists and has rows; the list is then looked up once more to
        // be held.
        StandIn.until(() -> plans(page) != null && plans(page).getChildCount() > 0);
        RecyclerView list = plans(page);
        assertNotNull("the expert's plans show", list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.tv_time) == null) continue; // the list's end line
            for (int id : new int[] {R.id.tv_time, R.id.tv_matchTime, R.id.tv_homeTeamName, R.id.tv_visitingTeamName, R.id.tv_read_count}) {
                TextView t = row.findViewById(id);
                // An empty field has nothing to wrap, so only fields with text must fit on one
                // line.
                assertTrue(t.getText() + " takes one line", t.getText().length() == 0 || t.getLineCount() == 1);
            }
            TextView title = row.findViewById(R.id.tv_intro);
            // The title must take more than half the row's width and wrap to at most two lines;
            // e.g. a 1080 px row needs a title wider than 540 px.
            assertTrue(title.getText() + " runs over the row's width", title.getWidth() > row.getWidth() / 2 && title.getLineCount() <= 2);
        }

        // The settings tap waits until the expert's details have arrived on the page.
        StandIn.until(() -> expert.mExpertDetailsBean != null);
        tap(expert.findViewById(R.id.iv_setting));
        List<View> windows = LaunchApp.windows(expert);
        View word = LaunchApp.find(windows, v -> v instanceof TextView && "屏蔽".contentEquals(((TextView) v).getText()));
        assertNotNull("the shield popup names its choice", word);
        // The word's root differs from the activity's decor view, which shows it lies in a window
        // of its own.
        assertNotEquals("in its own popup window", page, word.getRootView());
        on(word);
    }

    @Test
    public void revenueTypesAreSeparateChoicesShowingTheChosenOne() throws Exception {
        ExpertRevenueActivity revenue = open(ExpertRevenueActivity.class, new Intent());
        tap(revenue.findViewById(R.id.ll_revenueTypeLayout));
        View panel = shows(revenue, RevenueTypeBottomPopup.class).getPopupImplView();
        TextView all = panel.findViewById(R.id.tv_all);
        TextView refund = panel.findViewById(R.id.tv_refund);
        List<Rect> taken = new ArrayList<>();
        for (int id : new int[] {R.id.tv_all, R.id.tv_refund, R.id.tv_cancel, R.id.tv_confirm}) {
            Rect r = on(panel.findViewById(id));
            // Each choice must be at least 192 x 108 px (64 x 36 dp).
            assertTrue(((TextView) panel.findViewById(id)).getText() + " is a finger's size: " + r, r.width() >= 64 * DP && r.height() >= 36 * DP);
            // Each rectangle is checked against every earlier one, so the four choices make six
            // pair checks.
            for (Rect other : taken) assertTrue(r + " lies apart from " + other, !Rect.intersects(r, other));
            taken.add(r);
        }
        // the type the screen shows comes chosen (activity_expert_revenue's label decides which); a tap moves the choice
        TextView chosen = all.isSelected() ? all : refund, other = chosen == all ? refund : all;
        // Exactly one of the two types must be selected when the panel opens.
        assertTrue("one type is chosen", chosen.isSelected() && !other.isSelected());
        // The chosen type's fill colour is kept to check the other type's fill after the tap.
        int red = fill(chosen.getBackground());
        assertNotEquals("the chosen type shows", red, fill(other.getBackground()));
        assertNotEquals("its word reads on it", red, chosen.getCurrentTextColor());
        tap(other);
        // After the tap, the other type wears the chosen colour and the first type no longer does.
        assertEquals("the choice moves with a tap", red, fill(other.getBackground()));
        assertNotEquals(red, fill(chosen.getBackground()));
    }

    private static int fill(Drawable background) {
        // getCurrent picks the drawable for the view's current state, so a selected and an
        // unselected choice can give different colours; the cast expects a GradientDrawable.
        return ((GradientDrawable) background.getCurrent()).getColor().getDefaultColor();
    }

    /** The contrast of two colours (WCAG): 1 for the same, 21 for black on white. */
    private static double contrast(int a, int b) {
        // The lighter colour's luminance plus 0.05 is divided by the darker one's plus 0.05. For
        // luminances 1.0 and 0.2 that is 1.05 / 0.25 = 4.2, below the 4.5 this file asks for.
        double la = Color.luminance(a), lb = Color.luminance(b);
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    @Test
    public void expertOrdersTabsReadAndDateFilterCalendarIsPicked() throws Exception {
        ExpertOrderActivity orders = open(ExpertOrderActivity.class, new Intent());
        MagicIndicator indicator = orders.findViewById(R.id.indicator);
        // The first tab is taken as the chosen one when the screen opens.
        TextView chosen = (TextView) ((CommonNavigator) indicator.getNavigator()).getPagerTitleView(0);
        View behind = indicator;
        while (behind.getBackground() == null && behind.getParent() instanceof View) behind = (View) behind.getParent();
        assertTrue("the tab row lies on a solid colour", behind.getBackground() instanceof ColorDrawable);
        int row = ((ColorDrawable) behind.getBackground()).getColor();
        assertTrue("the chosen tab reads on its row", contrast(chosen.getCurrentTextColor(), row) >= 4.5);
        Rect back = on(orders.findViewById(R.id.rl_backLayout));
        // The back control must fit in 168 x 168 px (56 dp).
        assertTrue("the back icon is an icon's size: " + back, back.width() <= 56 * DP && back.height() <= 56 * DP);

        tap(orders.findViewById(R.id.tv_filtrateWord)); // 筛选, beside its square
        View panel = shows(orders, CalendarOrderFilterPopup.class).getPopupImplView();
        Rect box = on(panel);
        // The panel must be at least 756 px wide (70% of 1080) and keep 48 px (16 dp) clear of
        // each side, so its right edge is at most 1032.
        assertTrue("the centre popup is a phone-width panel with a margin: " + box, box.width() >= SCREEN * 0.7
                && box.left >= 16 * DP && box.right <= SCREEN - 16 * DP);
        MaterialCalendarView calendar = panel.findViewById(R.id.calendarView);
        // Finds the day cell that reads 1. The checks below take it to be in the month the
        // calendar opens on, the current one.
        View first = LaunchApp.find(List.of(calendar), v -> v instanceof TextView && "1".contentEquals(((TextView) v).getText()));
        assertNotNull("the month's days show", first);
        Rect day = on(first);
        // A day cell must be at least 96 x 96 px (32 dp).
        assertTrue("a day is a finger's size: " + day, day.width() >= 32 * DP && day.height() >= 32 * DP);
        tap(first);
        CalendarDay picked = calendar.getSelectedDate();
        assertTrue("the day is picked: " + picked, picked != null && picked.getDay() == 1 && picked.getMonth() == CalendarDay.today().getMonth());
        // The popup keeps the chosen date in a private field, read here by reflection and compared
        // with the ISO year-month-day form of the first day of the current month.
        java.lang.reflect.Field date = CalendarOrderFilterPopup.class.getDeclaredField("mDate");
        date.setAccessible(true);
        assertEquals("the day picked is the date the filter sends", java.time.LocalDate.now().withDayOfMonth(1).toString(),
                date.get(shows(orders, CalendarOrderFilterPopup.class)));
    }
}

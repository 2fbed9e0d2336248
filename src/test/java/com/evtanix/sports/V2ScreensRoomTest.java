package com.evtanix.sports;

import static com.evtanix.sports.V2PartsTest.rows;
import static com.evtanix.sports.V2PartsTest.settle;
import static com.evtanix.sports.V2PartsTest.shown;
import static com.evtanix.sports.V2PartsTest.tab;
import static com.evtanix.sports.V2PartsTest.tap;
import static com.evtanix.sports.V2PartsTest.texts;
import static com.evtanix.sports.V2PartsTest.until;
import static com.evtanix.sports.V2PartsTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import com.evtanix.sports.response.SocketFootballPopup;
import com.evtanix.sports.ui.main.expert.ExpertActivity;
import com.evtanix.sports.ui.main.expert.ExpertDetailActivity;
import com.evtanix.sports.ui.main.expert.ExpertPlanListFragment;
import com.evtanix.sports.ui.main.match.LeagueFiltrateActivity;
import com.evtanix.sports.ui.paln.PlanDetailActivity;
import com.evtanix.sports.ui.search.SearchActivity;
import com.evtanix.sports.ui.search.SearchExpertListFragment;
import com.evtanix.sports.ui.search.SearchPlanListFragment;
import com.evtanix.sports.view.customToast.CustomFootballGoalToast;
import com.evtanix.sports.view.customToast.CustomNotificationToast;
import com.google.android.material.appbar.AppBarLayout;
import com.yanzhenjie.permission.bridge.BridgeService;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * On a 1080x1920 phone, V2's screens give their views room: the expert's header scrolls away and
 * leaves its tabs, the league filter's lists fill the screen, rows take a few lines, panels hold their texts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class V2ScreensRoomTest {
    /**
     * The qualifiers w360dp-h640dp at xxhdpi (3x) give 1080x1920 pixels, so 640 * 3 = 1920 is both
     * the screen's height and its bottom edge; SCREEN / 2 = 960 and SCREEN / 4 = 480 are the
     * bounds the tests check against.
     */
    private static final int SCREEN = 1920;
    /**
     * Controllers of the activities opened in a test, kept so close can pause, stop and destroy
     * them.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private Application app;

    @Before
    public void start() {
        StandIn.server();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
        app = RuntimeEnvironment.getApplication();
        // Robolectric hands the binder of a service created here to any bindService call for
        // BridgeService's component, so the permission library's binding gets a connection inside
        // the test.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BridgeService.class),
                Robolectric.buildService(BridgeService.class).create().get().onBind(new Intent()));
    }

    @After
    public void close() {
        // Goes backward so the last screen opened is torn down first, as a back stack would close
        // it.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
    }

    /**
     * The int extra is added only when a key is given; a null key opens the screen with a bare
     * intent, as search and login do.
     */
    private Activity open(Class<? extends Activity> type, String key, int value) throws Exception {
        Intent intent = new Intent(app, type);
        if (key != null) intent.putExtra(key, value);
        return V2PartsTest.open(opened, intent);
    }

    /** The part of the view on the screen (empty when none). */
    private static Rect on(View v) {
        Rect r = new Rect();
        // A view that is not shown, or is wholly clipped so getGlobalVisibleRect returns false,
        // yields an empty rect of zero width and height; the tests use isEmpty to assert that a
        // view is gone.
        if (!v.isShown() || !v.getGlobalVisibleRect(r)) r.setEmpty();
        return r;
    }

    /** A finger drags the view's middle up by the distance. */
    private static void dragUp(Activity screen, View from, int distance) throws InterruptedException {
        Rect r = on(from);
        View decor = screen.getWindow().getDecorView();
        // The gesture's downTime and all event times count from t, with each move 30 ms after the
        // last.
        long t = SystemClock.uptimeMillis();
        // The finger lands at the view's horizontal middle, 10 px above its visible bottom so the
        // touch is inside it.
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.bottom - 10, 0));
        // Ten steps, each raising the finger by a tenth of the distance; with 900 that is 90 px a
        // step, and step 10 is the ACTION_UP 900 px above the start, 300 ms after the down.
        for (int m = 1; m <= 10; m++) decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * m,
                m < 10 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, r.centerX(), r.bottom - 10 - distance * m / 10f, 0));
        // Lets the scroll finish before the tests read positions.
        settle();
    }

    @Test
    public void expertHeaderScrollsAwayAndItsTabsStay() throws Exception {
        Activity detail = open(ExpertDetailActivity.class, "expert_id", 3001);
        assertTrue("the expert and the plans show", until(() -> texts(view(detail)).contains("老K看球")
                && rows(shown(detail, ExpertPlanListFragment.class)) > 0));
        View tabs = detail.findViewById(R.id.indicator);
        AppBarLayout appBar = detail.findViewById(R.id.app_bar);
        // The tabs count as fully shown when their visible height equals their own height, so none
        // is clipped, and they end above the screen's bottom.
        assertTrue("the tabs show on opening: " + on(tabs), on(tabs).height() == tabs.getHeight() && on(tabs).bottom < SCREEN);
        assertTrue("the header can scroll away", appBar.getTotalScrollRange() > 0);

        dragUp(detail, detail.findViewById(R.id.view_page), 900);
        // An AppBarLayout collapsed all the way has its top at minus its total scroll range.
        assertEquals("the header has scrolled away", -appBar.getTotalScrollRange(), appBar.getTop());
        // Pinned tabs have their visible top exactly at the visible bottom of bar_group.
        assertEquals("the tabs stay right under the bar", on(detail.findViewById(R.id.bar_group)).bottom, on(tabs).top);
        View plans = shown(detail, ExpertPlanListFragment.class).requireView();
        // The plans must start at or below the tabs and be more than 960 px tall.
        assertTrue("the plans show under the tabs", on(plans).top >= on(tabs).bottom && on(plans).height() > SCREEN / 2);
    }

    @Test
    public void leagueFilterGivesItsListsTheRoom() throws Exception {
        Activity filter = open(LeagueFiltrateActivity.class, "match_classify_type", 1);
        RecyclerView leagues = filter.findViewById(R.id.recycler_view);
        assertTrue("the leagues are listed", until(() -> rows(leagues) > 0));
        assertTrue("the lettered list takes most of the screen: " + on(leagues), on(leagues).height() > SCREEN / 2);
        // The letter bar's left edge must be at or past the list's right edge, so the two do not
        // overlap.
        assertTrue("its letter bar lies at its end", on(filter.findViewById(R.id.sidebarView)).left >= on(leagues).right);

        // Choosing all the leagues fills option_recycler_view, whose first two rows are compared
        // next.
        tap(filter.findViewById(R.id.check_all));
        RecyclerView chosen = filter.findViewById(R.id.option_recycler_view);
        // Two rows with the same top lie side by side; a second row with a width shows it is on
        // screen and not clipped off the end.
        assertTrue("the chosen leagues show in one line", chosen.getChildCount() > 1
                && on(chosen.getChildAt(0)).top == on(chosen.getChildAt(1)).top && on(chosen.getChildAt(1)).width() > 0);
        Rect all = on(filter.findViewById(R.id.check_all));
        for (int id : new int[] {R.id.invert_selection, R.id.done}) {
            Rect control = on(filter.findViewById(id));
            // Each of 反选 and 完成 must share 全选's top and lie to its right.
            assertTrue("全选, 反选 and 完成 in one line on the screen", control.width() > 0 && control.top == all.top && control.left > all.left);
        }
    }

    @Test
    public void searchRowsTakeAFewLines() throws Exception {
        Activity search = open(SearchActivity.class, null, 0);
        ((EditText) search.findViewById(R.id.edit_text)).setText("老K");
        tap(search.findViewById(R.id.search));
        assertTrue(until(() -> rows(shown(search, SearchExpertListFragment.class)) > 0));
        View expert = ((RecyclerView) shown(search, SearchExpertListFragment.class).requireView().findViewById(R.id.recycler_view)).getChildAt(0);
        // Under 480 px, a quarter of the screen's height.
        assertTrue("an expert takes a few lines: " + expert.getHeight(), expert.getHeight() < SCREEN / 4);
        // A name whose top is above the head's bottom overlaps it vertically, so it sits beside
        // the head and not under it.
        assertTrue("the name beside the head", on(expert.findViewById(R.id.tv_name)).top < on(expert.findViewById(R.id.iv_head)).bottom);

        // Tab 1 switches the results to the plan list.
        tab(view(search), 1);
        assertTrue(until(() -> rows(shown(search, SearchPlanListFragment.class)) > 0));
        View plan = ((RecyclerView) shown(search, SearchPlanListFragment.class).requireView().findViewById(R.id.recycler_view)).getChildAt(0);
        assertTrue("a plan takes a few lines: " + plan.getHeight(), plan.getHeight() < SCREEN / 4);
    }

    @Test
    public void v2LoginCodeStepShowsAlone() throws Exception {
        Activity login = open(com.evtanix.sports.ui.main.mine.PhoneCodeLoginActivity.class, null, 0);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800002690");
        tap(login.findViewById(R.id.checkbox_group));
        tap(login.findViewById(R.id.get_phone_code));
        assertTrue("the code step shows", until(() -> login.findViewById(R.id.layout_input_phone_code).isShown()));
        for (int id : new int[] {R.id.back, R.id.et_phone, R.id.get_phone_code, R.id.et_verifyCode, R.id.tv_login}) {
            // Each view of the phone step must have an empty rect from on, so it is either hidden
            // or clipped.
            assertTrue("the phone step is gone: " + login.getResources().getResourceEntryName(id), on(login.findViewById(id)).isEmpty());
        }
        // The code step's back control starts at the top of the content frame, with no gap above
        // it.
        assertEquals("the code step at the top", 0, on(login.findViewById(R.id.input_back)).top - on(login.findViewById(android.R.id.content)).top);
        tap(login.findViewById(R.id.tv_input_back_word)); // 返回, beside the code step's back square
        assertTrue("返回 leads back to the phone step", until(() -> login.findViewById(R.id.get_phone_code).isShown()));
    }

    /** The view's part on its window (a popup's views lie on their own window). */
    private static Rect in(View v) {
        int[] at = new int[2];
        // getLocationInWindow is relative to the view's own window, so views of a popup window can
        // be compared with that window, where on would give screen coordinates.
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    @Test
    public void panelsHoldTheirTexts() throws Exception {
        Activity ranking = open(ExpertActivity.class, null, 0);
        // The title strip's visible rect, which must hold each of the three tabs.
        Rect ground = on(ranking.findViewById(R.id.ll_title));
        for (int id : new int[] {R.id.tv_basketball, R.id.tv_football, R.id.tv_subscribed}) {
            assertTrue("the tabs lie on their ground", ground.contains(on(ranking.findViewById(id))) && !on(ranking.findViewById(id)).isEmpty());
        }

        // One goal entry naming two teams, for the goal card to display.
        List<SocketFootballPopup.DataList> goal = List.of(new SocketFootballPopup.DataList(37, "jq", 1001,
                new SocketFootballPopup.TeamInfo(2, "东城联", true), new SocketFootballPopup.TeamInfo(1, "西湖竞技", false)));
        new CustomFootballGoalToast(ranking, goal).show(view(ranking));
        // The Kotlin callback must return Unit, so the lambda returns kotlin.Unit.INSTANCE.
        new CustomNotificationToast(ranking, () -> kotlin.Unit.INSTANCE).show();
        settle();
        List<View> windows = LaunchApp.windows(ranking);
        View card = null, notice = null;
        // A later window that holds either id overwrites an earlier match; the notice is kept as
        // its whole window, so its height is the window's.
        for (View w : windows) {
            if (w.findViewById(R.id.group) != null) card = w.findViewById(R.id.group);
            if (w.findViewById(R.id.text1) != null) notice = w;
        }
        assertTrue("the goal card shows", card != null && card.getHeight() > 0);
        for (int id : new int[] {R.id.tv_type, R.id.tv_time, R.id.tv_host_team_name, R.id.tv_visiting_team_score}) {
            assertTrue("the goal's texts lie on its panel", in(card).contains(in(card.findViewById(id))) && card.findViewById(id).getHeight() > 0);
        }
        // The text's bottom inside the notice window must not pass that window's height.
        assertTrue("the notice shows 去开启 within its 34dp window", notice != null
                && in(notice.findViewById(R.id.text1)).bottom <= notice.getHeight() && notice.findViewById(R.id.text1).getWidth() > 0);

        Activity plan = open(PlanDetailActivity.class, "plan_id", 4001);
        // Waits for the plan's text and for the pay button to show before reading positions.
        assertTrue(until(() -> texts(view(plan)).contains("金狮主场强势") && plan.findViewById(R.id.pay).isShown()));
        Rect match = on(plan.findViewById(R.id.match_info_group));
        for (int id : new int[] {R.id.tv_league_name, R.id.tv_host_team_name, R.id.tv_visiting_team_name}) {
            assertTrue("the match lies in the group that opens it", match.contains(on(plan.findViewById(id))) && !on(plan.findViewById(id)).isEmpty());
        }
        // The pay bar's visible bottom is the screen's bottom edge at 1920.
        assertEquals("the pay bar at the bottom", SCREEN, on(plan.findViewById(R.id.pay_group)).bottom);
    }
}

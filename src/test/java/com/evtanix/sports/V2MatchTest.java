/*
 * Robolectric tests of MainActivity's match area against a SportsServer from StandIn.server():
 * followed and live tabs, the league filter, match detail web tabs, touch on a row, live goals
 * with their toast, plan pages, the update dialog and basketball schedule dates. Each test calls
 * main(), which opens MainActivity, waits for the settings, picks football and waits for its rows.
 * Activities the app starts are taken from the shadow Application's queue with started() and
 * opened by hand with open(), which records them in opened so that close() destroys them newest
 * first. row() and list() find match rows by the text they show.
 */
package com.evtanix.sports;

import static com.evtanix.sports.V2PartsTest.page;
import static com.evtanix.sports.V2PartsTest.rows;
import static com.evtanix.sports.V2PartsTest.settingsIn;
import static com.evtanix.sports.V2PartsTest.settle;
import static com.evtanix.sports.V2PartsTest.shown;
import static com.evtanix.sports.V2PartsTest.tab;
import static com.evtanix.sports.V2PartsTest.tap;
import static com.evtanix.sports.V2PartsTest.tapRow;
import static com.evtanix.sports.V2PartsTest.texts;
import static com.evtanix.sports.V2PartsTest.until;
import static com.evtanix.sports.V2PartsTest.view;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import com.evtanix.sports.ui.basketball.BasketballMatchListFragment;
import com.evtanix.sports.ui.basketball.BasketballMatchScheduleFragment;
import com.evtanix.sports.ui.football.FootballMatchListFragment;
import com.evtanix.sports.ui.main.MainActivity;
import com.evtanix.sports.ui.main.match.MatchClassifyFragment;
import com.evtanix.sports.ui.main.match.MatchDetailFragment;
import com.evtanix.sports.ui.main.match.MatchFragment;
import com.evtanix.sports.ui.paln.PlanListFragment;
import com.yanzhenjie.permission.bridge.BridgeService;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import standin.server.SportsServer;

/** V2's match tabs, league filter, detail pages, live socket and update check, from ui/main/MainActivity on the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's screen: Robolectric's 320x470 default leaves the league filter's lists no height
public class V2MatchTest {
    /**
     * Controllers filled through V2PartsTest.open; close() destroys them from the end.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @After
    public void close() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
    }

    /** The V2 home as the host starts it, on football, against the server that sports.server names. */
    private MainActivity main() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The startup provider and BridgeService binding are set up only before the first Activity
        // of a test; updateDialogOnlyForANewerVersion calls main() twice and reuses them.
        if (opened.isEmpty()) {
            Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BridgeService.class),
                    Robolectric.buildService(BridgeService.class).create().get().onBind(new Intent()));
        }
        // MainActivity reads the server from the sports.server property, as the update test shows
        // by changing that property before calling main().
        MainActivity main = (MainActivity) open(new Intent(app, MainActivity.class));
        assertTrue(until(() -> settingsIn(main)));
        tab(page(main, MatchFragment.class), 0);
        // The football list must show rows before any test reads or taps them.
        assertTrue("the match tab lists the football matches", until(() -> rows(list(main)) > 0));
        return main;
    }

    private Activity open(Intent intent) throws Exception {
        return V2PartsTest.open(opened, intent);
    }

    private Intent started() {
        // Each call takes the next Intent from the queue of Activities the app started, so
        // repeated calls move through them in order; an empty queue fails the test.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the app started no Activity", intent);
        return intent;
    }

    /** The row of the list under the view that shows the text, or null. */
    static View row(View view, String shows) {
        // In a RecyclerView, only direct children that contain tv_host_team_name count as match
        // rows. The ViewGroup loop below then descends into every child, the list's own included,
        // so a list nested deeper is also searched.
        if (view instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) view).getChildCount(); i++) {
                View item = ((RecyclerView) view).getChildAt(i);
                if (item.findViewById(R.id.tv_host_team_name) != null && texts(item).contains(shows)) return item;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), shows);
            if (found != null) return found;
        }
        return null;
    }

    /** The football list on the match tab's page in front (none while it opens). */
    private static View list(MainActivity main) {
        FootballMatchListFragment f = shown(main, FootballMatchListFragment.class);
        // A new empty View takes the list's place while the fragment is missing, so rows() and
        // row() get a view with nothing in it instead of null.
        return f == null ? new View(main) : f.requireView();
    }

    private static int listClients(SportsServer s) {
        // Counts how often "list" occurs in the server's clients reply. A limit of −1 keeps
        // trailing empty pieces, so n occurrences give n+1 pieces: "a list, b list" splits into 3,
        // giving 2.
        return s.command("clients").split("list", -1).length - 1;
    }

    @Test
    public void followedAndLiveTabsKeepTheirMatches() throws Exception {
        SportsServer s = StandIn.server();
        MainActivity main = main();
        View classify = page(main, MatchClassifyFragment.class);
        // Classification tab 2 is the followed list and tab 1 the live list, as the asserts below
        // show.
        tab(classify, 2);
        assertTrue("the followed tab asks for a follow", until(() -> texts(list(main)).contains("快去关注一场比赛吧")));
        tab(classify, 1);
        assertTrue("the live tab lists 南山's match", until(() -> row(list(main), "南山") != null));
        tap(row(list(main), "南山").findViewById(R.id.iv_collect));
        tab(classify, 2);
        assertTrue("following adds the match to the followed tab", until(() -> row(list(main), "南山") != null));
        tap(row(list(main), "南山").findViewById(R.id.iv_collect));
        assertTrue("unfollowing takes it off", until(() -> rows(list(main)) == 0));
        tab(classify, 1);
        assertTrue(until(() -> row(list(main), "南山") != null));
        // After s.status(1002, 8), the 南山 row must leave the live tab while other matches remain;
        // the rows() > 0 condition keeps an empty list from passing.
        s.status(1002, 8);
        assertTrue("the live tab drops the match that ended", until(() -> row(list(main), "南山") == null && rows(list(main)) > 0));
    }

    @Test
    public void leagueFilterShowsNamesAndAllLeaguesGiveTheWholeList() throws Exception {
        StandIn.server();
        MainActivity main = main();
        // The full football count, to compare with after every league is chosen.
        int all = rows(list(main));
        tap(main.findViewById(R.id.filtrate));
        // The filter Activity is only requested by the app; it is opened here by hand with the
        // Intent that was asked for.
        Intent asked = started();
        Activity filter = open(asked);
        assertTrue("the grid shows the league names", until(() -> texts(view(filter)).contains("英超")));
        tap(filter.findViewById(R.id.check_all));
        assertTrue("the chosen strip shows them", texts(filter.findViewById(R.id.option_recycler_view)).contains("英超"));
        tap(filter.findViewById(R.id.done));
        assertTrue(filter.isFinishing());
        // The hand-opened filter's finish does not reach main, so its result code and Intent are
        // delivered to main here.
        shadowOf(main).receiveResult(asked, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        assertTrue("all leagues list every match", until(() -> rows(list(main)) == all));
    }

    @Test
    public void detailTabsLoadTheirPagesFromTheServer() throws Exception {
        SportsServer s = StandIn.server();
        MainActivity main = main();
        assertTrue(until(() -> row(list(main), "东城联") != null));
        tap(row(list(main), "东城联"));
        Activity detail = open(started());
        StandIn.await("the match detail's tabs (built from its answer)", () -> ((MagicIndicator) view(detail).findViewById(R.id.indicator)).getNavigator() != null);
        String[] types = {"live", "data", "info"};
        // Detail tab i must load the H5 page of type types[i] for match 1001, built from s.url().
        for (int i = 0; i < types.length; i++) {
            tab(view(detail), i);
            String url = s.url() + "/h5/football/" + types[i] + "?match_id=1001";
            assertTrue(types[i], until(() -> shown(detail, MatchDetailFragment.class) != null && url.equals(shadowOf((WebView)
                    shown(detail, MatchDetailFragment.class).requireView().findViewById(R.id.webview)).getLastLoadedUrl())));
            // Fetches the same URL from the server over the network, to check that the page itself
            // names the match.
            try (var in = new java.net.URL(url).openStream()) {
                assertTrue("the page shows the match", new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("东城联"));
            }
        }
    }

    @Test
    public void aFingerOnARowOpensItsMatch() throws Exception {
        StandIn.server();
        MainActivity main = main();
        assertTrue(until(() -> row(list(main), "东城联") != null));
        View row = row(list(main), "东城联");
        RecyclerView rows = (RecyclerView) row.getParent();
        // The row's left and top are relative to its list, so these coordinates hit the row's
        // centre when the events go to the list.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        // Empties the queue of Activities started so far, so the next Intent read can only come
        // from the touch.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // what the start opened
        long t = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A one-element array lets the lambda keep the Intent it read, because each read takes
        // that Intent off the queue.
        Intent[] opens = new Intent[1];
        assertTrue("a finger on the row opens its match (the list's loading placeholder is gone)",
                until(() -> (opens[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertTrue(opens[0].getComponent().getClassName(), opens[0].getComponent().getClassName().endsWith("FootballMatchDetailActivity"));
    }

    @Test
    public void goalReachesTheListAndToastAndPlanPagesLoadFromTheServer() throws Exception {
        SportsServer s = StandIn.server();
        // The client count taken before MainActivity opens, so the rise below comes from this
        // Activity's socket.
        int before = listClients(s);
        MainActivity main = main();
        assertTrue("the V2 socket joins the lists", until(() -> listClients(s) > before));
        assertTrue(until(() -> row(list(main), "东城联") != null));
        String[] score = ((TextView) row(list(main), "东城联").findViewById(R.id.tv_score)).getText().toString().split("-");
        // Adds one to the home side of an "a-b" score: "2-1" becomes "3-1".
        String after = (Integer.parseInt(score[0]) + 1) + "-" + score[1];
        s.goal(1001, "home");
        assertTrue("the row shows the goal", until(() -> after.equals(
                ((TextView) row(list(main), "东城联").findViewById(R.id.tv_score)).getText().toString())));
        // The toast arrives in its own socket frame after the list update, so it gets a separate
        // wait.
        StandIn.await("the goal toast (its own socket frame, after the list's)", () -> {
            PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return shown != null && shown.isShowing() && texts(shown.getContentView()).contains("进球");
        });
        PopupWindow toast = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the goal toast shows", toast != null && toast.isShowing() && texts(toast.getContentView()).contains("进球"));

        // Main tab 1 holds the plan list.
        tab(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0), 1);
        assertTrue(until(() -> rows(shown(main, PlanListFragment.class)) > 0));
        tapRow(page(main, PlanListFragment.class), "");
        Activity plan = open(started());
        // Only the prefix is checked: the page must come from this server's base URL.
        assertTrue("the plan's pages load from the server", shadowOf((WebView) plan.findViewById(R.id.abstract_webView))
                .getLastLoadedUrl().startsWith(s.url() + "/"));
    }

    /** Whether the update dialog offers that version. */
    private static boolean offers(String version) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's title must equal the version exactly; a missing or hidden dialog gives
        // false.
        return dialog != null && dialog.isShowing() && version.equals(String.valueOf(shadowOf(dialog).getTitle()));
    }

    @Test
    public void updateDialogOnlyForANewerVersion() throws Exception {
        String app = StandIn.server().url();
        File data = File.createTempFile("data", ".json");
        String text = new String(Files.readAllBytes(new File("stubs/server/data.json").toPath()), StandardCharsets.UTF_8);
        // A copy of the server's data in which the offered version is 1.0 instead of 1.0.1.
        Files.write(data.toPath(), text.replace("\"version\": \"1.0.1\"", "\"version\": \"1.0\"").getBytes(StandardCharsets.UTF_8));
        // A copy-on-write list, so the test can stream it while the server appends lines through
        // log::add.
        List<String> log = new java.util.concurrent.CopyOnWriteArrayList<>();
        try (SportsServer own = SportsServer.start(data, 0, 25, log::add)) {
            // Points the next main() at this server; the finally block points the property back at
            // the first server.
            System.setProperty("sports.server", own.url());
            main();
            // The app must have asked /api/cloud/update before the check, and settle() lets any
            // dialog from that answer show.
            assertTrue(until(() -> log.stream().anyMatch(l -> l.contains("/api/cloud/update"))));
            settle();
            assertFalse("an app as new as the server's is offered no update", offers("1.0"));
            Files.write(data.toPath(), text.getBytes(StandardCharsets.UTF_8));
            // Restores the original data and reloads, so the second main() is offered 1.0.1.
            own.reload();
            main();
            assertTrue("a newer version is offered", until(() -> offers("1.0.1")));
        } finally {
            System.setProperty("sports.server", app);
            data.delete();
        }
    }

    /** Whether the schedule's date title at that place shows as chosen: its words (今天, or the date) white on red. */
    private static boolean chosen(View schedule, int index) {
        CommonNavigator dates = (CommonNavigator) ((MagicIndicator) schedule.findViewById(R.id.indicator)).getNavigator();
        View title = (View) dates.getPagerTitleView(index), today = title.findViewById(R.id.today_date);
        // When the today_date container shows, its first child holds the words; otherwise tv_month
        // does. Only white text counts as chosen; the red background is not checked.
        TextView words = today.isShown() ? (TextView) ((ViewGroup) today).getChildAt(0) : title.findViewById(R.id.tv_month);
        return words.getCurrentTextColor() == Color.WHITE;
    }

    @Test
    public void basketballScheduleMarksTheChosenDateAndNamesItsCalendar() throws Exception {
        StandIn.server();
        MainActivity main = main();
        // Match tab 1 is basketball; its list must fill before the classification tab is changed.
        tab(page(main, MatchFragment.class), 1);
        assertTrue(until(() -> rows(shown(main, BasketballMatchListFragment.class)) > 0));
        // Classification tab 3 holds the basketball schedule.
        tab(page(main, MatchClassifyFragment.class), 3);
        View schedule = page(main, BasketballMatchScheduleFragment.class);
        assertTrue("今天 is chosen first", until(() -> chosen(schedule, 0) && !chosen(schedule, 1)));
        tab(schedule, 1);
        assertTrue("the tapped date is chosen", until(() -> chosen(schedule, 1) && !chosen(schedule, 0)));
        ArrayList<View> word = new ArrayList<>();
        // Exactly one view may show 日历, and it must share a parent with bt_calendar.
        schedule.findViewsWithText(word, "日历", View.FIND_VIEWS_WITH_TEXT);
        assertTrue("日历 names the calendar button", word.size() == 1 && word.get(0).isShown()
                && word.get(0).getParent() == schedule.findViewById(R.id.bt_calendar).getParent());
    }
}

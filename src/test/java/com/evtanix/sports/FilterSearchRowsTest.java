/*
 * Drives the app under Robolectric through four screens and checks what they show: V1's football
 * league filter, V1's plan search, V2's basketball rows after following and unfollowing, and V2's
 * league filter with its more dialog. Each test opens a home screen, waits for its lists to fill
 * from the server, taps through the screens and asserts on counts, texts and selection state.
 * Controllers from V2PartsTest.open are kept in opened and torn down in reverse after each test.
 * started() builds its activity directly with Robolectric, outside that list.
 */
package com.evtanix.sports;

import static com.evtanix.sports.StandIn.await;
import static com.evtanix.sports.StandIn.awaitBackground;
import static com.evtanix.sports.StandIn.until;
import static com.evtanix.sports.V1PopupsTest.in;
import static com.evtanix.sports.V1PopupsTest.next;
import static com.evtanix.sports.V1PopupsTest.open;
import static com.evtanix.sports.V1PopupsTest.tap;
import static com.evtanix.sports.V2MatchTest.row;
import static com.evtanix.sports.V2PartsTest.dialog;
import static com.evtanix.sports.V2PartsTest.page;
import static com.evtanix.sports.V2PartsTest.rows;
import static com.evtanix.sports.V2PartsTest.shown;
import static com.evtanix.sports.V2PartsTest.tab;
import static com.evtanix.sports.V2PartsTest.tapRow;
import static com.evtanix.sports.V2PartsTest.text;
import static com.evtanix.sports.V2PartsTest.texts;
import static com.evtanix.sports.V2PartsTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtanix.sports.https.bean.FootballMatchListBean;
import com.evtanix.sports.ui.MainActivity;
import com.evtanix.sports.ui.basketball.BasketballMatchListFragment;
import com.evtanix.sports.ui.home.activity.FootballCompetitionFiltrateActivity;
import com.evtanix.sports.ui.home.fragment.football.FootBallAllFragment;
import com.evtanix.sports.ui.home.fragment.football.FootballFragment;
import com.evtanix.sports.ui.home.fragment.football.filtrate.FootballFiltrateCompetitionFragment;
import com.evtanix.sports.ui.main.match.LeagueFiltrateDialogFragment;
import com.evtanix.sports.ui.main.match.MatchClassifyFragment;
import com.evtanix.sports.ui.main.match.MatchFragment;
import com.evtanix.sports.ui.plan.activity.PlanSearchActivity;
import com.evtanix.sports.ui.plan.fragment.PlanFragment;
import com.evtanix.sports.ui.plan.fragment.search.PlanSearchListFragment;
import com.yanzhenjie.permission.bridge.BridgeService;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** V1's football league filter and plan search, V2's basketball rows and league filter dialog, on the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's screen, so lists have rows to tap
public class FilterSearchRowsTest {
    /**
     * Controllers of the activities opened through V2PartsTest.open, in opening order, so close()
     * can tear down the later screens before the ones that started them.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void start() {
        // StandIn's server is started before the androidx-startup initializers run on the next
        // line.
        StandIn.server();
        // Runs the app's androidx-startup initializers by setting up InitializationProvider under
        // the app's own authority.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
    }

    @After
    public void close() {
        // Walks backwards, so the last screen opened is paused, stopped and destroyed first; an
        // empty list does nothing.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
    }

    /**
     * Match ids of the list's adapter data in adapter order, used to compare the football list
     * before and after the filter; the cast fails if the adapter holds anything but
     * FootballMatchListBean items.
     */
    private static List<Integer> matches(RecyclerView list) {
        List<Integer> ids = new ArrayList<>();
        for (Object m : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) ids.add(((FootballMatchListBean) m).getMatchId());
        return ids;
    }

    /**
     * The next Activity of that class the app started, opened with the app's intent, its main thread not run on (the
     * screen's own waits follow).
     */
    private static <T extends Activity> T started(Class<T> cls) {
        Intent intent;
        // Each pass takes one intent off the app's started queue, so intents for other classes are
        // consumed and dropped; a null means the queue ran dry and the assertion below fails.
        do intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (intent != null && !cls.getName().equals(intent.getComponent().getClassName()));
        assertNotNull(cls.getSimpleName() + " was not started", intent);
        // setup() takes the new activity through create, start and resume, with the app's own
        // intent so it sees the extras the app put in.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void footballLeaguesShowOnceUnderTheirLettersAndCountOnce() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        await("the football list (the home's tabs come with the server's settings)", () -> in(main, FootBallAllFragment.class, R.id.recyclerView) != null);
        RecyclerView list = (RecyclerView) in(main, FootBallAllFragment.class, R.id.recyclerView);
        await("the football list's matches", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<Integer> all = matches(list);
        // The filtrate button opens a layout that is found through the window's decor view rather
        // than the fragment; its match entry starts the filter activity.
        tap(in(main, FootballFragment.class, R.id.rl_filtrate));
        tap(main.getWindow().getDecorView().findViewById(R.id.ll_matchLayout));
        FootballCompetitionFiltrateActivity filter = started(FootballCompetitionFiltrateActivity.class);
        // the leagues come from the server and are grouped on a background thread; 100 ms after they came the screen
        // shows the groups, or its empty view if they are not there yet (setData, refreshCompetitionList)
        Supplier<RecyclerView> grouped = () -> (RecyclerView) in(filter, FootballFiltrateCompetitionFragment.class, R.id.rv_competitionGroupList);
        awaitBackground("the league groups", () -> grouped.get() != null && grouped.get().getAdapter().getItemCount() > 0);
        RecyclerView groups = grouped.get();
        // isShown() is checked as well because, as the comment above says, the screen may still
        // show its empty view while the adapter already has groups.
        await("the league groups on the screen", () -> groups.isShown() && groups.getChildCount() > 0);
        List<String> shown = new ArrayList<>();
        // RecyclerView binds only rows that are laid out, so findViewHolderForAdapterPosition is
        // null off screen; each position is scrolled to and waited on before its texts are read.
        for (int i = 0; i < groups.getAdapter().getItemCount(); i++) { // each group as the list scrolls to it
            groups.scrollToPosition(i);
            int at = i;
            await("the league group " + i + " on the screen", () -> groups.findViewHolderForAdapterPosition(at) != null);
            // Texts are trimmed and their line breaks turned into spaces, so a group with the
            // header Z over 中超 reads "Z 中超".
            shown.add(texts(groups.findViewHolderForAdapterPosition(i).itemView).trim().replace('\n', ' '));
        }
        // data.json: 英超 (Y) and 西甲 (X) are hot, 中超 (Z) is not
        assertEquals(List.of("热门赛事 英超 西甲", "Z 中超"), shown);
        TextView count = (TextView) in(filter, FootballFiltrateCompetitionFragment.class, R.id.tv_selectedCount);
        View allChosen = in(filter, FootballFiltrateCompetitionFragment.class, R.id.tv_allSelection);
        // With every league chosen the count equals the number of matches in the football list,
        // not the number of leagues.
        assertEquals("every league is chosen: the count is the list's matches", String.valueOf(all.size()), count.getText().toString());
        assertTrue(allChosen.isSelected());
        // findViewById returns the first league name in the list's view tree; its colour while
        // chosen is kept to compare after the reverse selection.
        int chosen = ((TextView) groups.findViewById(R.id.tv_competitionName)).getCurrentTextColor();
        // Reversing a full selection unchooses every league, so the count drops to 0 and 全选 is no
        // longer selected.
        tap(in(filter, FootballFiltrateCompetitionFragment.class, R.id.tv_reverseSelection));
        assertEquals("0", count.getText().toString());
        assertFalse(allChosen.isSelected());
        assertNotEquals("an unchosen league looks unlike a chosen one", chosen, ((TextView) groups.findViewById(R.id.tv_competitionName)).getCurrentTextColor());
        tap(allChosen);
        assertEquals(String.valueOf(all.size()), count.getText().toString());
        assertTrue(allChosen.isSelected());
        // Finishing with every league chosen leaves the football list's ids unchanged and in the
        // same order.
        tap(in(filter, FootballFiltrateCompetitionFragment.class, R.id.tv_finish));
        assertTrue("中超's match stays", matches(list).contains(1003));
        assertEquals(all, matches(list));
    }

    @Test
    public void planSearchResultsStayOnThePlansTab() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        tap(main.findViewById(R.id.nb2));
        // The plan tab's fragment is created only after nb2 is tapped, so its search layout is
        // awaited before it is tapped.
        await("the plan tab", () -> in(main, PlanFragment.class, R.id.rl_searchLayout) != null);
        tap(in(main, PlanFragment.class, R.id.rl_searchLayout));
        PlanSearchActivity search = next(PlanSearchActivity.class);
        ((EditText) search.findViewById(R.id.edit_text)).setText("数据派"); // data.json: expert 3003, plans 4003 and 4004
        tap(search.findViewById(R.id.tv_search));
        RecyclerView plans = (RecyclerView) in(search, PlanSearchListFragment.class, R.id.rv_planList);
        // The adapter's data is awaited first; the rows are checked only after the 方案 tab is in
        // front and the list has laid out children.
        await("the two plans found", () -> ((BaseQuickAdapter<?, ?>) plans.getAdapter()).getData().size() == 2);
        tab(view(search), 1); // 方案
        await("the plans on the screen", () -> plans.getChildCount() > 0);
        assertEquals(2, rows(plans));
        assertTrue(texts(plans).contains("紫荆 vs 黑豹 大球稳了"));
    }

    /** V2's home as the host starts it, on football. */
    private Activity v2() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Makes bindService for BridgeService hand out the binder of a created BridgeService,
        // since Robolectric binds services only when a component and binder have been registered
        // this way.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BridgeService.class),
                Robolectric.buildService(BridgeService.class).create().get().onBind(new Intent()));
        Activity main = V2PartsTest.open(opened, new Intent(app, com.evtanix.sports.ui.main.MainActivity.class));
        // the home builds its tabs again once the server's settings come (late on a busy machine), its pages afresh
        await("the home built with the server's settings", () -> V2PartsTest.settingsIn(main) && shown(main, MatchFragment.class) != null);
        // Tab 0 of the match page is football, so each V2 test starts from the same page.
        tab(page(main, MatchFragment.class), 0);
        return main;
    }

    /** The quarter and total scores the basketball row shows. */
    private static String scores(View row) {
        // Joins the texts of the twelve score views, host quarters one to five and total, then the
        // visiting side's; an empty string means every one of them is empty.
        StringBuilder s = new StringBuilder();
        for (int id : new int[] {R.id.tv_host_team_score_1, R.id.tv_host_team_score_2, R.id.tv_host_team_score_3,
                R.id.tv_host_team_score_4, R.id.tv_host_team_score_5, R.id.tv_host_team_total_score, R.id.tv_visiting_team_score_1,
                R.id.tv_visiting_team_score_2, R.id.tv_visiting_team_score_3, R.id.tv_visiting_team_score_4,
                R.id.tv_visiting_team_score_5, R.id.tv_visiting_team_total_score}) s.append(text(row, id));
        return s.toString();
    }

    /**
     * The match tab's basketball page (the app keeps the match tab's first pages beside it) once it is in front, or null;
     * not one of the pages before the home built its tabs again, which stay resumed off the window.
     */
    private static View basketballPage(Activity main) {
        // Only a resumed MatchClassifyFragment with argument "m" equal to 2 whose view is attached
        // to the window counts; requireArguments throws for one created without arguments.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments())
            if (f instanceof MatchClassifyFragment && f.isResumed() && f.requireArguments().getInt("m") == 2
                    && f.getView() != null && f.getView().isAttachedToWindow()) return f.requireView();
        return null;
    }

    /** The row of the basketball list in front that shows the name, scrolled into view, or null. */
    private static View match(Activity main, String name) {
        BasketballMatchListFragment f = shown(main, BasketballMatchListFragment.class);
        if (f == null) return null;
        RecyclerView list = f.requireView().findViewById(R.id.recycler_view);
        // Scrolls one position at a time, idling the main looper 100 ms after each scroll so the
        // list lays out, and stops once a row showing the name is bound or the end is reached;
        // with five items and the name at position 3 it scrolls to 0, 1, 2 and 3. A null adapter
        // ends the loop at once.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount() && row(list, name) == null; i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return row(list, name);
    }

    @Test
    public void basketballRowOfANotStartedMatchShowsNoScores() throws Exception {
        Activity main = v2();
        tab(page(main, MatchFragment.class), 1);
        await("the basketball page", () -> basketballPage(main) != null);
        // A one-element array lets the lambdas passed to await store the row they found.
        View[] row = new View[1];
        await("猛龙's row", () -> (row[0] = match(main, "猛龙")) != null); // 2002, not started
        V2PartsTest.tap(row[0].findViewById(R.id.iv_collect));
        await("雷霆's row", () -> (row[0] = match(main, "雷霆")) != null); // 2001, live
        V2PartsTest.tap(row[0].findViewById(R.id.iv_collect));
        tab(basketballPage(main), 2); // 关注
        // getMatchScope() of 2 tells the followed list apart from the other basketball lists that
        // can also be in front.
        await("the followed matches", () -> shown(main, BasketballMatchListFragment.class) != null && shown(main, BasketballMatchListFragment.class).getMatchScope() == 2);
        await("the two followed matches", () -> match(main, "猛龙") != null && (row[0] = match(main, "雷霆")) != null);
        V2PartsTest.tap(row[0].findViewById(R.id.iv_collect));
        // Unfollowing on the 关注 tab takes 雷霆 off the list, while 猛龙 stays and is the row whose
        // scores are read.
        until(() -> match(main, "雷霆") == null && (row[0] = match(main, "猛龙")) != null);
        assertTrue("2001 is no longer followed", match(main, "雷霆") == null);
        // An empty string means 猛龙's row leaves every quarter and total score view blank.
        assertEquals("", scores(row[0]));
    }

    @Test
    public void removingALeagueInTheMoreDialogCountsTheRest() throws Exception {
        Activity main = v2();
        V2PartsTest.tap(main.findViewById(R.id.filtrate));
        // The filter screen comes from the intent the filtrate tap started and is kept in opened
        // so close() destroys it.
        Activity filter = V2PartsTest.open(opened, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        await("the leagues to pick", () -> rows(view(filter)) > 0);
        V2PartsTest.tap(filter.findViewById(R.id.check_all));
        // After 全选 the chosen leagues are the rows of the option list, and the label must read 已选
        // with that number.
        int chosen = rows(filter.findViewById(R.id.option_recycler_view));
        assertEquals("已选(" + chosen + ")", text(view(filter), R.id.tv_option_count));
        V2PartsTest.tap(filter.findViewById(R.id.more_option));
        tapRow(dialog(filter, LeagueFiltrateDialogFragment.class), "");
        // Removing one league in the more dialog lowers both the label and the option rows by one:
        // with 5 chosen, the label reads 已选(4) and 4 rows remain.
        assertEquals("已选(" + (chosen - 1) + ")", text(view(filter), R.id.tv_option_count));
        assertEquals(chosen - 1, rows(filter.findViewById(R.id.option_recycler_view)));
    }
}

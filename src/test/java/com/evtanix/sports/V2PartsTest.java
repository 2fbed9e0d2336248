/*
 * Robolectric tests that open MainActivity, drive it through its tabs and taps, and then open each
 * Activity the app starts by taking the Intent Robolectric recorded and building that Activity
 * with it. Shared helpers run the main looper for a while (until, settle), search the nested
 * fragment managers for a resumed fragment (shown, page, dialog), and read what a view tree shows,
 * either as BRVAH data counts (rows) or as the texts of its shown TextViews (texts). Every test
 * relies on start() having set up the server, androidx startup and the AndPermission binder,
 * opened MainActivity and picked football. Each controller goes into opened in the order it was
 * opened, and close() destroys them in reverse.
 */
package com.evtanix.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.viewpager2.widget.ViewPager2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtanix.sports.response.LeagueResponse;
import com.evtanix.sports.ui.basketball.BasketballMatchListFragment;
import com.evtanix.sports.ui.basketball.BasketballMatchResultFragment;
import com.evtanix.sports.ui.basketball.BasketballMatchScheduleFragment;
import com.evtanix.sports.ui.football.FootballMatchListFragment;
import com.evtanix.sports.ui.football.FootballMatchResultFragment;
import com.evtanix.sports.ui.football.FootballMatchScheduleFragment;
import com.evtanix.sports.ui.main.MainActivity;
import com.evtanix.sports.ui.main.expert.ExpertFragment;
import com.evtanix.sports.ui.main.expert.ExpertFragmentNew;
import com.evtanix.sports.ui.main.expert.ExpertPlanListFragment;
import com.evtanix.sports.ui.main.expert.ExpertRankingFragment;
import com.evtanix.sports.ui.main.expert.ExpertRankingFragmentNew;
import com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetFragment;
import com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetFragmentNew;
import com.evtanix.sports.ui.main.expert.ExpertShieldDialogFragment;
import com.evtanix.sports.ui.main.expert.ExpertSubscriptionFragment;
import com.evtanix.sports.ui.main.home.FocusMatchDialogFragment;
import com.evtanix.sports.ui.main.home.HomeClassifyFragment;
import com.evtanix.sports.ui.main.home.HomeClassifyFragmentNew;
import com.evtanix.sports.ui.main.match.LeagueFiltrateDialogFragment;
import com.evtanix.sports.ui.main.match.MatchClassifyFragment;
import com.evtanix.sports.ui.main.match.MatchDetailFragment;
import com.evtanix.sports.ui.main.match.MatchFragment;
import com.evtanix.sports.ui.main.mine.MineFragment;
import com.evtanix.sports.ui.main.mine.MyBuyModelFragment;
import com.evtanix.sports.ui.main.mine.MyBuyPlanFragment;
import com.evtanix.sports.ui.main.model.ModelFragment;
import com.evtanix.sports.ui.paln.MatchPlanFragment;
import com.evtanix.sports.ui.paln.MatchPlanListFragment;
import com.evtanix.sports.ui.paln.PlanListFragment;
import com.evtanix.sports.ui.search.SearchExpertListFragment;
import com.evtanix.sports.ui.search.SearchPlanListFragment;
import com.yanzhenjie.permission.bridge.BridgeService;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Each V2 part opens from ui/main/MainActivity the way the app opens it (its tabs, the taps that start its screens
 * with their callers' extras), with the Hilt view models of the app's component, and shows what the stand-in serves.
 */
@RunWith(RobolectricTestRunner.class)
public class V2PartsTest {
    /**
     * Every controller that open() builds, in opening order. The first entry is always
     * MainActivity from start(), which the recreate test reads back as opened.get(0).
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    /**
     * The activity of opened.get(0). It must be read again after a recreate, because the
     * controller then holds a new instance.
     */
    private MainActivity main;

    /**
     * The steps run in this order because setup() creates and resumes MainActivity at once, so the
     * startup initializers and the bound service have to be ready before it is built.
     */
    @Before
    public void start() throws Exception {
        // The server is set up before the activity opens, because the home's settings and lists
        // are loaded from its answers.
        StandIn.server();
        // Runs androidx.startup's provider under the app's authority, so the Initializers in the
        // merged manifest run as they would on a device.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
        // Android binds AndPermission's service from the library's manifest; Robolectric needs its binder handed in
        Application app = RuntimeEnvironment.getApplication();
        // The binder comes from a BridgeService that Robolectric has built and created, and any
        // bindService call to that ComponentName receives it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BridgeService.class),
                Robolectric.buildService(BridgeService.class).create().get().onBind(new Intent()));
        // open() records the controller, so close() destroys the main screen last.
        main = (MainActivity) open(new Intent(app, MainActivity.class));
        // Both conditions are needed: the match tab can show before the settings rebuild, and
        // pages found before that rebuild are then thrown away.
        assertTrue("the V2 home opens its match tab", until(() -> settingsIn(main) && shown(main, MatchClassifyFragment.class) != null));
        assertFalse(main.isFinishing());
        // the user picks football (the choice outlives the app, here the previous test)
        tab(page(main, MatchFragment.class), 0);
    }

    /** Closes the screens as Android does, so that they leave the app's event bus. */
    @After
    public void close() {
        // Reverse order: screens that were started from the main screen are paused, stopped and
        // destroyed before the main screen itself.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
    }

    /**
     * Runs the app's main thread while the server answers on its own threads, until the condition holds, or 100 rounds
     * and 60 s of the machine's time have passed (a busy machine answers late).
     */
    static boolean until(BooleanSupplier done) throws InterruptedException {
        // The wall-clock deadline, measured with nanoTime so that a clock change cannot move it.
        long end = System.nanoTime() + Duration.ofSeconds(60).toNanos();
        // The loop goes on while either limit remains, so it stops only after at least 100 rounds
        // and 60 s. A condition that never holds therefore costs a full minute, even on a fast
        // machine.
        for (int i = 0; i < 100 || System.nanoTime() < end; i++) {
            if (done.getAsBoolean()) return true;
            // This moves Robolectric's paused main looper 100 ms of virtual time ahead, running
            // the posted and delayed tasks that fall due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Real time passes here, so the server's threads can answer and post their results to
            // the main looper.
            Thread.sleep(20);
        }
        // One last check, so that a condition that became true during the final round still
        // counts.
        return done.getAsBoolean();
    }

    /**
     * Whether the V2 home has built its main tabs again, with the model tab, from the server's settings (late on a busy
     * machine): the rebuild makes all its pages afresh, so a test that taps before it taps pages that are gone.
     */
    static boolean settingsIn(Activity main) {
        // The titles of all shown TextViews under the indicator are joined into one string, so a
        // plain contains test finds the model title.
        return texts(main.findViewById(R.id.indicator)).contains("模型");
    }

    /** Lets the app's main thread run a moment (a tap's follow-ups, a screen's first answers). */
    static void settle() throws InterruptedException {
        // Five rounds give 500 ms of virtual time and at least 100 ms of real time, which is
        // enough for a tap's posted work but not for a slow answer. Tests that need an answer use
        // until().
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * The fragment of that class the activity shows (its pages sit in its own fragment manager), or null. Pages whose
     * view is off the window are left out: rebuilding the main tabs leaves the old match tab's pages resumed there.
     */
    static <T extends Fragment> T shown(Activity activity, Class<T> type) {
        // A copy of the list, because the loop appends to it. Each fragment's children are added
        // behind it, so the walk is breadth-first and reaches pages nested at any depth.
        List<Fragment> all = new ArrayList<>(((FragmentActivity) activity).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            // A resumed fragment that has no view counts as shown. The first match in breadth
            // order wins, so an outer fragment is found before a nested one of the same class.
            if (type.isInstance(f) && f.isResumed() && (f.getView() == null || f.getView().isAttachedToWindow())) return type.cast(f);
            all.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** The view of the fragment of that class, once the activity shows it. */
    static View page(Activity activity, Class<? extends Fragment> type) throws InterruptedException {
        assertTrue(type.getSimpleName() + " shows", until(() -> shown(activity, type) != null));
        // The fragment is looked up again after the wait, and requireView throws if it has no
        // view.
        return shown(activity, type).requireView();
    }

    /** The window of the dialog fragment of that class, once the activity shows it. */
    static View dialog(Activity activity, Class<? extends DialogFragment> type) throws InterruptedException {
        assertTrue(type.getSimpleName() + " shows", until(() -> shown(activity, type) != null));
        // The decor view of the dialog's own window is returned, because the activity's decor view
        // does not contain a dialog's views.
        return shown(activity, type).requireDialog().getWindow().getDecorView();
    }

    /** The rows of the server's data that the lists under the view show (BRVAH's empty and load-more views left out). */
    static int rows(View view) {
        // A RecyclerView is a leaf here: the rows inside it are not searched for nested lists.
        if (view instanceof RecyclerView) {
            RecyclerView.Adapter<?> a = ((RecyclerView) view).getAdapter();
            // getData counts only the adapter's data, so BRVAH's headers, empty view and load-more
            // view add nothing. A hidden list counts 0. Two shown lists with 3 and 5 items under
            // one view give 8.
            return a instanceof BaseQuickAdapter && view.isShown() ? ((BaseQuickAdapter<?, ?>) a).getData().size() : 0;
        }
        int n = 0;
        // Other ViewGroups add up the counts of their children, so a whole screen's lists are
        // summed.
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += rows(((ViewGroup) view).getChildAt(i));
        return n;
    }

    static int rows(Fragment f) {
        // A null fragment, or a fragment without a view, gives 0. An until(rows(shown(...)) > 0)
        // therefore keeps waiting instead of throwing.
        return f == null || f.getView() == null ? 0 : rows(f.getView());
    }

    static View view(Activity a) {
        // The activity window's root. A dialog with its own window is not under it, which is why
        // dialog() returns a separate view.
        return a.getWindow().getDecorView();
    }

    /** The texts the view shows. */
    static String texts(View view) {
        StringBuilder s = new StringBuilder();
        // Each shown TextView, buttons and edit fields included, adds its text plus a newline, in
        // depth-first order. The newline lets a caller match a whole text, as the unsubscribe test
        // does.
        if (view instanceof TextView && view.isShown()) s.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) s.append(texts(((ViewGroup) view).getChildAt(i)));
        return s.toString();
    }

    static String text(View parent, int id) {
        // The view must exist and be a TextView; otherwise this throws, and the test fails.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Whether a switch under the view is on. */
    static boolean on(View view) {
        // A CompoundButton answers for itself. Any other view is on when any switch below it is
        // checked, and a null view gives false.
        if (view instanceof CompoundButton) return ((CompoundButton) view).isChecked();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) if (on(((ViewGroup) view).getChildAt(i))) return true;
        return false;
    }

    static void tap(View view) throws InterruptedException {
        // A missing id fails with an assertion here, instead of a NullPointerException inside
        // performClick.
        assertNotNull(view);
        // performClick runs the click listener at once. settle() then runs what the listener
        // posted, such as starting a screen or opening a dialog.
        view.performClick();
        settle();
    }

    /** Taps a title (from the end when negative) of the navigator (a MagicIndicator) under the view. */
    static void tab(View parent, int index) throws InterruptedException {
        // The first indicator found under the parent is used, so passing a whole window taps that
        // window's first navigator.
        CommonNavigator titles = (CommonNavigator) ((MagicIndicator) parent.findViewById(R.id.indicator)).getNavigator();
        // A negative index counts from the end: with 5 titles, -2 taps title 3 and -1 taps title
        // 4.
        tap((View) titles.getPagerTitleView(index < 0 ? titles.getAdapter().getCount() + index : index));
    }

    /** Taps the first row that shows the text in the first list under the view with rows; gives the row. */
    static View tapRow(View view, String shows) throws InterruptedException {
        // A breadth-first walk of the view tree. Lists are tried in the order the walk meets them,
        // and a list with no matching row lets the walk go on to the rest of the tree.
        List<View> all = new ArrayList<>(List.of(view));
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            if (v instanceof RecyclerView && rows(v) > 0) {
                RecyclerView list = (RecyclerView) v;
                // Only laid-out children exist, so the list is scrolled half its height after each
                // pass; an 800 px list moves 400 px. A row cut off at the bottom edge is then
                // whole in the next pass.
                for (boolean more = true; more; list.scrollBy(0, list.getHeight() / 2)) { // a finger brings up the rows below
                    for (int row = 0; row < list.getChildCount(); row++) {
                        View item = list.getChildAt(row);
                        // Adapter positions below BRVAH's header count belong to headers and are
                        // skipped. With one header, the first data row is at position 1. An empty
                        // search text matches every row, so "" taps the first data row.
                        if (list.getChildAdapterPosition(item) >= ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount()
                                && texts(item).contains(shows)) {
                            tap(item);
                            return item;
                        }
                    }
                    // false once the list cannot move further down, which ends the search of that
                    // list after its last pass.
                    more = list.canScrollVertically(1);
                }
            }
            if (v instanceof ViewGroup) for (int j = 0; j < ((ViewGroup) v).getChildCount(); j++) all.add(((ViewGroup) v).getChildAt(j));
        }
        // Reached only when no list anywhere under the view had a matching row.
        throw new AssertionError("no row shows " + shows);
    }

    /** Opens an Activity from an Intent as Android does (created, started, resumed, shown). */
    private Activity open(Intent intent) throws Exception {
        // Uses this test's opened list, so close() destroys the screen.
        return open(opened, intent);
    }

    /** The same, kept in opened (to be destroyed after the test). */
    static Activity open(List<ActivityController<? extends Activity>> opened, Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the Activity through create, start, postCreate and resume, and makes it
        // visible.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        // The controller is recorded before settle(), so it is torn down even if the settle or a
        // later step fails.
        opened.add(screen);
        settle();
        return screen.get();
    }

    /** Opens the Activity the app started last, with the Intent (and extras) the app started it with. */
    private Activity next() throws Exception {
        // Robolectric removes the Intent from its record of started activities, so the next call
        // returns a different Intent or null.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // null means the tap started no Activity.
        assertNotNull("the app started no Activity", intent);
        return open(intent);
    }

    @Test
    public void matchListsAndLeagueFilterOpen() throws Exception {
        assertTrue("the match tab lists the football matches", until(() -> rows(shown(main, FootballMatchListFragment.class)) > 0));
        // The filter opens as its own Activity, with the Intent the tap started.
        tap(main.findViewById(R.id.filtrate));
        Activity filter = next();
        assertTrue("the league filter lists the leagues", until(() -> rows(view(filter)) > 0));
        // check_all is tapped before more_option. The dialog's rows are then counted through the
        // dialog's own window.
        tap(filter.findViewById(R.id.check_all));
        tap(filter.findViewById(R.id.more_option));
        View chosen = dialog(filter, LeagueFiltrateDialogFragment.class);
        assertTrue("the chosen leagues show in their dialog", until(() -> rows(chosen) > 0));
    }

    @Test
    public void footballListsAndDetailOpen() throws Exception {
        // On this pager, title 1 is the live list, 3 the schedule and 4 the results. The classify
        // view stays valid for all the taps, because its pager only changes pages.
        View classify = page(main, MatchClassifyFragment.class);
        tab(classify, 3);
        // Title 1 of the schedule's date navigator is the day the assertion checks.
        tab(page(main, FootballMatchScheduleFragment.class), 1);
        assertTrue("tomorrow's schedule lists matches", until(() -> rows(shown(main, FootballMatchScheduleFragment.class)) > 0));
        tab(classify, 4);
        // The wait comes before the date tap: a results page that is still arriving can be made
        // again on today, which would undo the tap.
        settledResults(classify, FootballMatchResultFragment.class);
        // -2 taps the title second from the end of the results' date navigator.
        tab(page(main, FootballMatchResultFragment.class), -2);
        assertTrue("yesterday's results list matches", until(() -> rows(shown(main, FootballMatchResultFragment.class)) > 0));
        tab(classify, 1);
        assertTrue("the live matches are listed", until(() -> rows(shown(main, FootballMatchListFragment.class)) > 0));
        // The home team name is read from the tapped row itself, before the detail opens, so it
        // can be compared with what the detail shows.
        String home = text(tapRow(page(main, FootballMatchListFragment.class), ""), R.id.tv_host_team_name);
        Activity detail = next();
        assertTrue("the detail shows the match's home team", until(() -> texts(view(detail)).contains(home)));
        page(detail, MatchDetailFragment.class);
    }

    /**
     * Waits, as a person does before picking a date, for the results page to rest in its pager with its first answer
     * (today's) in: a page the pager is still bringing in may be made afresh, on today, after the tap.
     */
    private void settledResults(View classify, Class<? extends Fragment> results) throws InterruptedException {
        StandIn.await("the results page at rest with its first answer", () -> {
            Fragment f = shown(main, results);
            // The page has to exist with a view, the pager must have stopped scrolling, and the
            // page's list must already hold its BRVAH adapter; only then does a date tap reach
            // this page.
            return f != null && f.getView() != null
                    && ((ViewPager2) classify.findViewById(R.id.view_page)).getScrollState() == ViewPager2.SCROLL_STATE_IDLE
                    && ((RecyclerView) f.requireView().findViewById(R.id.recycler_view)).getAdapter() instanceof BaseQuickAdapter;
        });
    }

    @Test
    public void basketballListsAndDetailOpen() throws Exception {
        // Title 1 of the sport navigator is basketball; start() left football, title 0, selected.
        tab(page(main, MatchFragment.class), 1);
        assertTrue("the basketball tab lists matches", until(() -> rows(shown(main, BasketballMatchListFragment.class)) > 0));
        View classify = page(main, MatchClassifyFragment.class);
        tab(classify, 3);
        tab(page(main, BasketballMatchScheduleFragment.class), 1);
        assertTrue("tomorrow's schedule lists matches", until(() -> rows(shown(main, BasketballMatchScheduleFragment.class)) > 0));
        tab(classify, 4);
        settledResults(classify, BasketballMatchResultFragment.class);
        tab(page(main, BasketballMatchResultFragment.class), -2);
        assertTrue("yesterday's results list matches", until(() -> rows(shown(main, BasketballMatchResultFragment.class)) > 0));
        // The row comes from yesterday's results, not from the live list as in the football test.
        String home = text(tapRow(page(main, BasketballMatchResultFragment.class), ""), R.id.tv_host_team_name);
        Activity detail = next();
        assertTrue("the detail shows the match's home team", until(() -> texts(view(detail)).contains(home)));
        page(detail, MatchDetailFragment.class);
    }

    @Test
    public void homeOpensWithFocusMatchesExpertsAndPlans() throws Exception {
        // mainTab(1) is the home tab.
        mainTab(1);
        assertTrue("the home lists the plans", until(() -> rows(shown(main, PlanListFragment.class)) > 0));
        View home = page(main, HomeClassifyFragmentNew.class);
        // Both lists have to hold data, because either one can arrive first.
        assertTrue("the home shows the focus matches and the experts", until(() -> rows(home.findViewById(R.id.focus_games_recycler_view)) > 0
                && rows(home.findViewById(R.id.pop_recycler)) > 0));
        tap(home.findViewById(R.id.focus_games_more));
        // The dialog is a fragment of the main activity, so it is searched in main's fragment
        // managers.
        View focus = dialog(main, FocusMatchDialogFragment.class);
        assertTrue("all focus matches show in their dialog", until(() -> rows(focus) > 0));
    }

    /** The row of the home's expert list that shows the name. */
    private static View expertRow(View home, String name) {
        // Only the rows that are laid out are checked; the result is null when none of them shows
        // the name.
        RecyclerView experts = home.findViewById(R.id.pop_recycler);
        for (int i = 0; i < experts.getChildCount(); i++) if (texts(experts.getChildAt(i)).contains(name)) return experts.getChildAt(i);
        return null;
    }

    @Test
    public void homeExpertSubscribesAndConfirmedCancelUnsubscribes() throws Exception {
        mainTab(1);
        View home = page(main, HomeClassifyFragmentNew.class);
        StandIn.await("the home's experts", () -> rows(home.findViewById(R.id.pop_recycler)) > 0);
        // The first laid-out expert's name. After each tap the row is looked up again by that
        // name, because the list may rebind its rows.
        String name = text(((RecyclerView) home.findViewById(R.id.pop_recycler)).getChildAt(0), R.id.tv_name);
        // A tap on the subscribe group of a row that is not yet subscribed subscribes directly,
        // without a confirm dialog.
        tap(expertRow(home, name).findViewById(R.id.subscription_group));
        assertTrue("a tap subscribes", until(() -> texts(expertRow(home, name)).contains("已订阅")));
        tap(expertRow(home, name).findViewById(R.id.subscription_group));
        // The latest dialog is the confirm dialog that the second tap opened, and its right button
        // confirms.
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.right)); // 确定 in 确定取消订阅 …?
        // The newline in front makes "订阅" match only as a whole line. A row that shows "已订阅" gives
        // "\n已订阅\n", which does not contain it.
        assertTrue("the confirmed cancel unsubscribes", until(() -> ("\n" + texts(expertRow(home, name))).contains("\n订阅\n")));
    }

    @Test
    public void expertRankingAndDetailOpen() throws Exception {
        mainTab(1);
        // Any BRVAH list on the home that holds data is enough here.
        assertTrue(until(() -> rows(shown(main, HomeClassifyFragmentNew.class)) > 0));
        View home = page(main, HomeClassifyFragmentNew.class);
        // The llc group opens the ranking Activity.
        tap(home.findViewById(R.id.llc));
        Activity ranking = next();
        assertTrue("the ranking shows the football experts", until(() -> texts(view(ranking)).contains("老K看球")));
        // Title 1 of the ranking's navigator shows the hit-target ranking.
        tab(page(ranking, ExpertRankingFragmentNew.class), 1);
        View risers = page(ranking, ExpertRankingHitTargetFragmentNew.class);
        assertTrue("the fastest risers show", until(() -> texts(risers).contains("老K看球")));
        tap(ranking.findViewById(R.id.tv_subscribed));
        page(ranking, ExpertSubscriptionFragment.class);

        // The home view is still held by the main activity, which stays open under the ranking
        // screen.
        StandIn.await("the home's experts", () -> rows(home.findViewById(R.id.pop_recycler)) > 0);
        // The first expert row of the home's list is tapped, and its name is read from that row.
        String name = text(tapRow(home.findViewById(R.id.pop_recycler), ""), R.id.tv_name);
        Activity detail = next();
        assertTrue("the expert's detail shows the expert", until(() -> texts(view(detail)).contains(name)));
        assertTrue("the expert's plans are listed", until(() -> rows(shown(detail, ExpertPlanListFragment.class)) > 0));
        ViewGroup bar = detail.findViewById(R.id.bar);
        // The block entry is taken to be the last child of the detail's bar.
        tap(bar.getChildAt(bar.getChildCount() - 1));
        assertTrue("the block dialog offers to block", texts(dialog(detail, ExpertShieldDialogFragment.class)).contains("屏蔽"));
    }

    @Test
    public void searchFindsExpertsAndPlans() throws Exception {
        mainTab(1);
        tap(main.findViewById(R.id.search));
        Activity search = next();
        ((EditText) search.findViewById(R.id.edit_text)).setText("老K");
        tap(search.findViewById(R.id.search));
        assertTrue("the expert is found", until(() -> rows(shown(search, SearchExpertListFragment.class)) > 0));
        // The first indicator in the search window switches from experts to plans.
        tab(view(search), 1);
        assertTrue("the expert's plans are found", until(() -> rows(shown(search, SearchPlanListFragment.class)) > 0));
    }

    @Test
    public void plansListAndDetailOpen() throws Exception {
        mainTab(1);
        assertTrue(until(() -> rows(shown(main, PlanListFragment.class)) > 0));
        // The expert's name is read from the tapped plan row.
        String expert = text(tapRow(page(main, PlanListFragment.class), ""), R.id.tv_name);
        Activity plan = next();
        assertTrue("the plan's detail shows its expert", until(() -> texts(view(plan)).contains(expert)));

        // Back to the match tab of the main activity, whose football list is still selected.
        mainTab(0);
        StandIn.await("the football matches", () -> rows(shown(main, FootballMatchListFragment.class)) > 0);
        tapRow(page(main, FootballMatchListFragment.class), "方案");
        Activity detail = next();
        // tab() casts the navigator, so this waits until the detail has built it from its answer.
        StandIn.await("the match detail's tabs (built from its answer)", () -> ((MagicIndicator) view(detail).findViewById(R.id.indicator)).getNavigator() != null);
        // -1 is the last tab of the detail, its plans.
        tab(view(detail), -1);
        assertTrue("the match's plans are listed", until(() -> rows(shown(detail, MatchPlanListFragment.class)) > 0));
        tap(view(detail).findViewById(R.id.tv_free_word)); // 免费, beside the free filter's box
        // Checked right after the tap and settle, with no wait.
        assertTrue("免费 turns the free filter on", view(detail).findViewById(R.id.free).isSelected());
    }

    @Test
    public void matchPlansShowTheLoadingGifUntilTheirFirstPage() throws Exception {
        MatchPlanListFragment plans = new MatchPlanListFragment();
        // The argument keys match those the fragment reads, with search type 2, classify type 1
        // and match 1001.
        plans.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("search_type", 2),
                new kotlin.Pair<>("match_classify_type", 1), new kotlin.Pair<>("match_id", 1001)));
        // commitNow creates the view at once, so the adapter can be read on the next line.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, plans).commitNow();
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) plans.requireView().findViewById(R.id.rv_planList)).getAdapter();
        // Checked with no settle in between, so this is the state before any answer can arrive.
        assertTrue("before the server answers, the list's empty view is the loading GIF",
                list.getEmptyLayout() != null && list.getEmptyLayout().findViewById(R.id.loading) != null);
    }

    @Test
    public void matchPlanListsGoWithTheirPlanTab() throws Exception {
        MatchPlanFragment tab = new MatchPlanFragment(1001, 1);
        // The fragment is made with its constructor values (match 1001, type 1), not with
        // arguments.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertTrue("the tab lists the match's plans", until(() -> rows(tab.requireView().findViewById(R.id.rv_planList)) > 0));
        List<Fragment> lists = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        // The list grows while it is read, so every nested child manager is collected.
        for (int i = 0; i < lists.size(); i++) lists.addAll(lists.get(i).getChildFragmentManager().getFragments());
        // Exact class comparison: a subclass of MatchPlanListFragment would be dropped.
        lists.removeIf(f -> f.getClass() != MatchPlanListFragment.class);
        assertFalse(lists.isEmpty());
        // Removing only the parent has to take its child lists with it; settle lets their teardown
        // run.
        main.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        settle();
        assertTrue("the tab's lists are gone with it", lists.stream().noneMatch(Fragment::isAdded));
    }

    @Test
    public void mineAndItsScreensOpen() throws Exception {
        // mainTab(4) is the mine tab.
        mainTab(4);
        View mine = page(main, MineFragment.class);
        assertTrue("the mine tab shows the user", until(() -> text(mine, R.id.tv_name).length() > 0));
        String user = text(mine, R.id.tv_name);
        // Each entry is tapped in turn on the same mine view, and the screen each one starts is
        // opened with next().
        for (int entry : new int[] {R.id.tv_setting_word, R.id.plan_collection, R.id.shield_manage, R.id.my_buy, R.id.about_us,
                R.id.iv_wallet, R.id.feedback_group}) {
            tap(mine.findViewById(entry));
            Activity screen = next();
            assertFalse(screen.getClass().getSimpleName(), screen.isFinishing());
            if (entry == R.id.tv_setting_word) { // 设置, the word beside the settings square
                assertTrue("the settings show the user", until(() -> texts(view(screen)).contains(user)));
                // The phone group starts one more screen.
                tap(screen.findViewById(R.id.phone_group));
                assertFalse(next().isFinishing());
            } else if (entry == R.id.my_buy) {
                page(screen, MyBuyPlanFragment.class);
                // Title 1 of the bought screen's navigator shows the models bought.
                tab(view(screen), 1);
                page(screen, MyBuyModelFragment.class);
            } else if (entry == R.id.about_us) {
                tap(screen.findViewById(R.id.privacy_group));
                assertFalse(next().isFinishing());
            } else if (entry == R.id.iv_wallet) {
                assertTrue("the top-up lists its options", until(() -> rows(view(screen)) > 0));
                // The top-up screen has its own view with the id iv_wallet, and it opens the coin
                // records.
                tap(screen.findViewById(R.id.iv_wallet));
                Activity coins = next();
                assertTrue("the coin records list the new user's gift", until(() -> rows(view(coins)) > 0));
            }
        }
    }

    @Test
    public void boughtTabLeftGoesBackToItsSize() throws Exception {
        mainTab(4);
        tap(page(main, MineFragment.class).findViewById(R.id.my_buy));
        Activity bought = next();
        page(bought, MyBuyPlanFragment.class);
        CommonNavigator titles = (CommonNavigator) ((MagicIndicator) bought.findViewById(R.id.indicator)).getNavigator();
        // The text size of title 1 is read while that title is unselected.
        float unselected = ((TextView) titles.getPagerTitleView(1)).getTextSize();
        tab(view(bought), 1);
        page(bought, MyBuyModelFragment.class);
        // After title 1 is selected, title 0 must be back to that size, within 0.01.
        assertEquals("the plans tab, left, is as small as an unselected tab", unselected,
                ((TextView) titles.getPagerTitleView(0)).getTextSize(), 0.01f);
    }

    @Test
    public void modelsListAndDetailOpen() throws Exception {
        // mainTab(2) is the model tab.
        mainTab(2);
        assertTrue("the model tab lists the models", until(() -> rows(shown(main, ModelFragment.class)) > 0));
        tapRow(page(main, ModelFragment.class), "绝杀预警");
        Activity model = next();
        assertTrue("the model's detail shows the new user's free days", until(() -> texts(view(model)).contains("新客限免")));
    }

    @Test
    public void matchAlertSettingsOpen() throws Exception {
        // Football is chosen in start(), so this opens the football alert settings.
        tap(main.findViewById(R.id.setting));
        Activity football = next();
        assertTrue("the user's notices show as the server keeps them (goals on, corners off)", until(() ->
                on(football.findViewById(R.id.notification_goal)) && !on(football.findViewById(R.id.notification_corner_kick))));
        // With basketball chosen, the same button must open a screen that does not finish.
        tab(page(main, MatchFragment.class), 1);
        tap(main.findViewById(R.id.setting));
        assertFalse(next().isFinishing());
    }

    @Test
    public void unopenedScreensOpenFromTheHost() throws Exception {
        // nothing in the app starts the first two; SettingActivity starts the third only for a user with a phone
        for (String name : List.of("user_info.UserInfoActivity", "main.mine.MyBuyPlanActivity", "main.mine.ChangePhoneActivity")) {
            // Each Intent names its class explicitly and carries user_phone, which
            // ChangePhoneActivity is started with.
            Intent intent = new Intent().setClassName(main, "com.evtanix.sports.ui." + name).putExtra("user_phone", "13800001234");
            assertFalse(name, open(intent).isFinishing());
        }
    }

    @Test
    public void fragmentsNothingOpensShowInTheV2Home() throws Exception {
        // the home shows the newer HomeClassifyFragmentNew and ExpertActivity's pages: these show as any Hilt activity shows them
        HomeClassifyFragment plans = new HomeClassifyFragment(1);
        plans.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("match_classify_type", 1)));
        // The fragment is added straight into the activity's content view, outside the home's
        // pager.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, plans).commitNow();
        page(main, HomeClassifyFragment.class); // a leftover: it sets no pages in its pager, so it shows no plans
        for (Fragment f : List.of(new ExpertFragment(), new ExpertFragmentNew())) {
            // Both fragments are added over the same content view, and each is checked after it is
            // added.
            main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
            assertTrue(f.getClass().getSimpleName() + " shows the football expert", until(() -> texts(f.requireView()).contains("老K看球")));
        }
        // Found among the nested fragments of the expert fragments added above.
        tab(page(main, ExpertRankingFragment.class), 1);
        View hits = page(main, ExpertRankingHitTargetFragment.class);
        assertTrue("the hit-rate ranking shows the expert", until(() -> texts(hits).contains("老K看球")));
    }

    @Test
    public void fragmentsBuiltWithTheirCallersValuesComeBackWhenTheHomeIsRecreated() throws Exception {
        mainTab(1);
        page(main, HomeClassifyFragmentNew.class);
        androidx.fragment.app.FragmentManager fm = main.getSupportFragmentManager();
        // Both fragments are made with constructor values, and after the recreate they have to
        // come back from their class and saved state.
        fm.beginTransaction().add(android.R.id.content, new HomeClassifyFragment(1))
                .add(android.R.id.content, new MatchPlanFragment(1001, 1)).commitNow();
        // The shield dialog is made with true; after the recreate it must still offer to unblock.
        new ExpertShieldDialogFragment(true, () -> kotlin.Unit.INSTANCE).show(fm, "shield");
        // Two chosen leagues. After the recreate, the dialog has to show both again (已选(2)).
        new LeagueFiltrateDialogFragment(List.of(new LeagueResponse.ListBean(1, "Y", "英超", true),
                new LeagueResponse.ListBean(2, "X", "西甲", true)), b -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE)
                .show(fm, "leagues");
        settle();

        // opened.get(0) is the main screen, because start() opened it first.
        opened.get(0).recreate(); // a turn of the phone: Android makes each fragment again from its class and arguments
        // The old reference points to the destroyed activity, so main is read again.
        main = (MainActivity) opened.get(0).get();
        assertTrue("the block dialog still offers to unblock", texts(dialog(main, ExpertShieldDialogFragment.class)).contains("取消屏蔽"));
        View leagues = dialog(main, LeagueFiltrateDialogFragment.class);
        assertTrue("the chosen leagues show again", until(() -> texts(leagues).contains("已选(2)") && texts(leagues).contains("西甲")));
        page(main, HomeClassifyFragment.class);
        View home = page(main, HomeClassifyFragmentNew.class);
        assertTrue("the home shows its focus matches again", until(() -> rows(home.findViewById(R.id.focus_games_recycler_view)) > 0));
        View plans = page(main, MatchPlanFragment.class);
        assertTrue("the match's plans are listed again", until(() -> rows(plans.findViewById(R.id.rv_planList)) > 0));
        com.scwang.smart.refresh.layout.SmartRefreshLayout pull = home.findViewById(R.id.refreshLayout);
        // autoRefresh starts a pull as a finger would.
        pull.autoRefresh(); // a pull, which refreshes the plan list on screen
        settle();
        // The refresh must have ended and the plan list must again hold rows.
        assertTrue("the pull ends with the plans listed", until(() -> !pull.isRefreshing() && rows(shown(main, PlanListFragment.class)) > 0));
    }

    /** The main tab at that position (match, home, model, messages, mine). */
    private void mainTab(int index) throws InterruptedException {
        // The first child of the content view is the main layout, whose indicator holds the main
        // tabs.
        tab(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0), index);
    }
}

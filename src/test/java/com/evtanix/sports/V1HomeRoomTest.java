package com.evtanix.sports;

import static com.evtanix.sports.V1LayoutRoomTest.on;
import static com.evtanix.sports.StandIn.until;
import static com.evtanix.sports.V1PopupsTest.in;
import static com.evtanix.sports.V1PopupsTest.open;
import static com.evtanix.sports.V1PopupsTest.tap;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import androidx.startup.InitializationProvider;
import androidx.viewpager2.widget.ViewPager2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtanix.sports.customview.PrivacyPopup;
import com.evtanix.sports.ui.MainActivity;
import com.evtanix.sports.ui.home.fragment.HomeFragment;
import com.evtanix.sports.ui.home.fragment.basketball.BasketballAllFragment;
import com.evtanix.sports.ui.home.fragment.football.FootBallAllFragment;
import com.evtanix.sports.ui.model.fragment.ModelFragment;
import com.evtanix.sports.ui.model.fragment.ModelListFragment;
import com.evtanix.sports.ui.plan.fragment.PlanFragment;
import com.evtanix.sports.ui.plan.fragment.basketball.BasketballPlanFragment;
import com.evtanix.sports.ui.plan.fragment.football.FootballPlanFragment;
import com.evtanix.sports.ui.splash.SplashActivity;
import java.util.ArrayList;
import java.util.function.Supplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.server.SportsServer;

/** On a 1080x1920 phone, V1's consent, home rows, 方案 tab and goal / red-card cards show their parts where a person sees them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class V1HomeRoomTest {

    @Before
    public void start() {
        // Runs before any screen is built, so the server is in place when the app makes its first
        // requests.
        StandIn.server();
        // Robolectric does not create the app's content providers by itself. The AndroidX Startup
        // provider is set up by hand under its authority so the app's initializers run.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
    }

    /** Wholly on the screen, with a size. */
    private static boolean seen(View v) {
        // Stricter than V1LayoutRoomTest.seen: the visible rectangle must equal the view's full
        // size. For example, a 300 px row with 100 px clipped by its parent gives a 200 px
        // rectangle, and the check fails.
        Rect r = new Rect();
        return v != null && v.isShown() && v.getGlobalVisibleRect(r) && r.width() == v.getWidth() && r.height() == v.getHeight()
                && r.width() > 0 && r.height() > 0;
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case. Only shown
     * views count, and the method returns null when none match; this is how the 重试 check passes.
     */
    private static View text(View in, String text) {
        ArrayList<View> found = new ArrayList<>();
        in.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().filter(View::isShown).findFirst().orElse(null);
    }

    @Test
    public void consentOffersRejectAndAgreeUnderItsText() throws Exception {
        // setup() takes the activity through create, start and resume. The popup attaches later,
        // so the wait polls for tv_agree in the window's decor view.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        until(() -> splash.getWindow().getDecorView().findViewById(R.id.tv_agree) != null);
        View panel = V1PopupsTest.shows(splash, PrivacyPopup.class).getPopupImplView();
        // The buttons' tops are measured against the bottom edge of this rectangle.
        Rect content = on(panel.findViewById(R.id.tv_content));
        View reject = panel.findViewById(R.id.tv_reject);
        View agree = panel.findViewById(R.id.tv_agree);
        // Each button must be fully visible, hold a click listener, start at or below the text's
        // bottom and lie inside the panel's rectangle.
        for (View button : new View[] {reject, agree}) {
            assertTrue(button + " shows whole and takes taps", seen(button) && button.hasOnClickListeners());
            assertTrue(button + " lies under the text, on the panel", on(button).top >= content.bottom && on(panel).contains(on(button)));
        }
        // Equal tops and reject's right edge at or left of agree's left edge put the buttons on
        // one row in that order. Equal widths are also required.
        assertTrue("拒绝 and 同意 side by side, each half the row", on(reject).right <= on(agree).left && on(reject).top == on(agree).top
                && reject.getWidth() == agree.getWidth());
    }

    /** Three of the list's rows (all, when the hour's list holds fewer) show whole within it, and none tells of the list's end. */
    private static void severalRows(MainActivity main, Class<? extends Fragment> page, boolean noMoreHidden) throws InterruptedException {
        // Reads the adapter's data size, or 0 while the page has no list yet. The cast assumes a
        // BaseQuickAdapter.
        Supplier<Integer> matches = () -> in(main, page, R.id.recyclerView) == null ? 0
                : ((BaseQuickAdapter<?, ?>) ((RecyclerView) in(main, page, R.id.recyclerView)).getAdapter()).getData().size();
        // Waits for data and for at least min(3, data size) laid-out children. With 2 matches it
        // needs 2 rows; with 10 it needs 3.
        until(() -> matches.get() > 0 && ((RecyclerView) in(main, page, R.id.recyclerView)).getChildCount() >= Math.min(3, matches.get()));
        RecyclerView list = (RecyclerView) in(main, page, R.id.recyclerView);
        // A row counts as whole only inside the list's own visible rectangle, not just anywhere on
        // the screen.
        Rect room = on(list);
        int whole = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View noMore = row.findViewById(R.id.tv_noMoreMatch);
            if (noMore == null) continue; // not a match row (the list's footer)
            // seen confirms the row is unclipped; contains confirms it is not drawn past the
            // list's edges.
            if (seen(row) && room.contains(on(row))) whole++;
            // Only the football call passes true, so the basketball rows' 没有更多比赛了 view is not
            // checked.
            if (noMoreHidden) assertTrue("没有更多比赛了 is hidden on row " + i, !noMore.isShown());
        }
        // With 7 matches and 3 whole rows the test passes; with 2 matches, 2 whole rows are
        // enough.
        assertTrue(page.getSimpleName() + " shows several whole rows in its " + room.height() + " px: " + whole, whole >= Math.min(3, matches.get()));
    }

    @Test
    public void homeShowsSeveralMatchRows() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        severalRows(main, FootBallAllFragment.class, true);
        until(() -> in(main, HomeFragment.class, R.id.rl_basketballLayout) != null); // the sport tabs come with the settings
        // The basketball list only exists after this switch, so severalRows for it must come after
        // the tap.
        tap(in(main, HomeFragment.class, R.id.rl_basketballLayout));
        severalRows(main, BasketballAllFragment.class, false);
    }

    /** The view of the plan page of that sport that is on the window (an earlier one may linger in the fragments). */
    private static View shownPlanPage(MainActivity main, Class<? extends Fragment> sport) {
        // Walks the fragments breadth-first: each added fragment's children are appended to the
        // list while it is being read. An index loop is used because an iterator would fail on
        // that growth.
        ArrayList<Fragment> all = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            // Returns the first fragment of that class whose view is attached and shown. An
            // earlier instance with a detached or hidden view is skipped.
            if (sport.isInstance(f) && f.getView() != null && f.getView().isAttachedToWindow() && f.getView().isShown()) return f.getView();
            // The isAdded guard stops the walk from reaching a child fragment manager on a
            // fragment that is not attached.
            if (f.isAdded()) all.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** The sport's plan page: its header scrolls away, its tabs stay, its plan list takes the screen. */
    private static void headerScrollsAwayForThePlanList(MainActivity main, Class<? extends Fragment> sport) throws InterruptedException {
        // the plan list of the tab the page shows
        Supplier<RecyclerView> list = () -> {
            View page = shownPlanPage(main, sport);
            // Each step passes null along, so the supplier returns null until the page, its pager
            // and the current tab's view all exist.
            ViewPager2 pager = page == null ? null : page.findViewById(R.id.viewPager2);
            // ViewPager2's first child is its internal RecyclerView. Asking its layout manager for
            // the current position gives the page view of the chosen tab.
            View tab = pager == null ? null : ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
            return tab == null ? null : tab.findViewById(R.id.rv_planList);
        };
        // the list loads again when the user's log-in comes in: wait till it keeps its rows a moment
        int[] steady = {0};
        // The counter rises on each poll that sees a shown list with rows and drops to 0
        // otherwise. The wait ends only after 10 good polls in a row, so a reload that empties the
        // list restarts the count.
        until(() -> (list.get() != null && list.get().isShown() && list.get().getChildCount() > 0 ? ++steady[0] : (steady[0] = 0)) >= 10);
        RecyclerView plans = list.get();
        String name = sport.getSimpleName();
        assertTrue(name + "'s plans load", plans != null && plans.isShown() && plans.getChildCount() > 0);
        View page = shownPlanPage(main, sport);
        // null means no shown view contains 重试.
        assertNull(name + ": 重试 hides with its error layout once the data is in", text(page, "重试"));

        // a finger's scroll collapses the app bar as far as its header scrolls
        AppBarLayout bar = page.findViewById(R.id.appBarLayout);
        // Collapses the bar at once, without animation. Idling the main looper then runs the
        // layout that moves the views.
        bar.setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idle();
        View tabs = page.findViewById(R.id.indicator);
        // When fully collapsed, the bar's top sits at minus its scroll range; a 400 px range gives
        // a top of -400. A range above 0 shows the header can scroll at all.
        assertTrue(name + ": the header scrolled away", bar.getTotalScrollRange() > 0 && bar.getTop() == -bar.getTotalScrollRange());
        assertTrue(name + ": the tabs stay on screen", seen(tabs));
        // The first row must be fully visible, with its top at or below the tabs' bottom edge.
        assertTrue(name + ": the plan list's first row shows whole under the tabs", seen(plans.getChildAt(0))
                && on(plans.getChildAt(0)).top >= on(tabs).bottom);
        // For example, a 1500 px container needs a list over 750 px tall.
        assertTrue(name + ": the plan list takes most of the page: " + on(plans).height(),
                on(plans).height() > on(page.findViewById(R.id.cl_container)).height() / 2);
    }

    @Test
    public void planTabsHeaderScrollsAwayForThePlanList() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        until(() -> in(main, HomeFragment.class, R.id.rl_basketballLayout) != null); // the tabs come with the server's settings
        // The plan page's sport switches are looked up in PlanFragment, which this tap must bring
        // up first.
        tap(main.findViewById(R.id.nb2));
        tap(in(main, PlanFragment.class, R.id.rl_footballLayout));
        headerScrollsAwayForThePlanList(main, FootballPlanFragment.class);
        tap(in(main, PlanFragment.class, R.id.rl_basketballLayout));
        headerScrollsAwayForThePlanList(main, BasketballPlanFragment.class);
    }

    private static int listClients(SportsServer s) {
        // Counts how often "list" appears in the server's reply. The -1 limit keeps trailing empty
        // pieces, so "a list b list" splits into 3 pieces and gives 2.
        return s.command("clients").split("list", -1).length - 1;
    }

    /** The card the home shows over its list, holding the view of that id, or null. */
    private static View card(MainActivity main, int id) {
        ViewGroup cards = main.findViewById(R.id.ll_footballPopupLayout);
        // Returns the first child of the card container that holds the id, or null when none does.
        for (int i = 0; i < cards.getChildCount(); i++) if (cards.getChildAt(i).findViewById(id) != null) return cards.getChildAt(i);
        return null;
    }

    /** The panel the code paints shows, and holds each of the texts. */
    private static void onPanel(View card, int panelId, int... texts) {
        View panel = card.findViewById(panelId);
        // A panel with no background would fail here, even if it is fully visible.
        assertTrue("the panel shows, painted", seen(panel) && panel.getBackground() != null);
        for (int id : texts) {
            View text = card.findViewById(id);
            // Each text must be fully visible and inside the panel's rectangle. The resource entry
            // name identifies which text failed.
            assertTrue(card.getResources().getResourceEntryName(id) + " lies on the panel", seen(text) && on(panel).contains(on(text)));
        }
    }

    @Test
    public void goalAndRedCardCardsHoldTheirTextsOnTheirPanel() throws Exception {
        SportsServer s = StandIn.server();
        MainActivity main = open(MainActivity.class, new Intent());
        // Both a socket client on the server and the football list must exist before a goal can
        // reach a card.
        until(() -> listClients(s) > 0 && in(main, FootBallAllFragment.class, R.id.recyclerView) != null);
        assertTrue("the V1 socket joins the lists", listClients(s) > 0);
        // an earlier test's app may hold the server's count of sockets: the goal goes again till this app's socket has it
        int[] tries = {0};
        until(() -> {
            // Sends the goal on polls 0, 10, 20 and so on until a card holding rl_bg appears.
            // Sending it every poll would flood the socket.
            if (tries[0]++ % 10 == 0) s.goal(1001, "home");
            return card(main, R.id.rl_bg) != null;
        });
        View goal = card(main, R.id.rl_bg);
        assertNotNull("the goal card shows", goal);
        onPanel(goal, R.id.rl_bg, R.id.tv_goalStartTime, R.id.tv_type, R.id.tv_homeTeamName, R.id.tv_homeTeamScore,
                R.id.tv_visitingTeamName, R.id.tv_visitingTeamScore);
        // Sent once: the goal card already shows that this app's socket receives the server's
        // events.
        s.card(1001, "away", "red");
        until(() -> card(main, R.id.ll_redCardBg) != null);
        View red = card(main, R.id.ll_redCardBg);
        assertNotNull("the red-card card shows", red);
        onPanel(red, R.id.ll_redCardBg, R.id.tv_redCard, R.id.tv_time, R.id.tv_homeTeamName, R.id.tv_homeTeamRedCount,
                R.id.tv_visitingTeamName, R.id.tv_visitingTeamRedCount);
    }

    /** V1's 模型 tab: its white title lies on the list page's dark band, each model's row is a few lines beside its picture. */
    @Test
    public void modelTabRowsAreAFewLinesUnderItsTitle() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        until(() -> in(main, HomeFragment.class, R.id.rl_basketballLayout) != null); // the tabs come with the server's settings
        tap(main.findViewById(R.id.nb3));
        // At least two laid-out rows are needed, since the loop below reads children 0 and 1.
        until(() -> in(main, ModelListFragment.class, R.id.recycler) != null && ((RecyclerView) in(main, ModelListFragment.class, R.id.recycler)).getChildCount() >= 2);
        RecyclerView list = (RecyclerView) in(main, ModelListFragment.class, R.id.recycler);
        assertTrue("the models list", list.getChildCount() >= 2);
        // The title is the shown 足球 text in ModelFragment's indicator. The band is top_severed in
        // the list page.
        View title = text(in(main, ModelFragment.class, R.id.indicator), "足球"), band = in(main, ModelListFragment.class, R.id.top_severed);
        // The cast assumes the band is painted with a plain colour drawable.
        int dark = ((ColorDrawable) band.getBackground()).getColor();
        // Dark means the channel sum is under 288. For example, #202020 sums to 96 and passes;
        // #808080 sums to 384 and fails.
        assertTrue("the title lies on the dark band", seen(title) && on(band).contains(on(title))
                && Color.red(dark) + Color.green(dark) + Color.blue(dark) < 3 * 96);
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            // 1920 / 6 is 320 px, so each row must be shorter than a sixth of the screen.
            assertTrue("model row " + i + " is a few lines: " + row.getHeight(), seen(row) && row.getHeight() < 1920 / 6);
            for (int id : new int[] {R.id.model_name, R.id.introduce, R.id.day_win_rate, R.id.tv_subscription}) {
                // Each text's left edge must be at or right of ll_bg's right edge.
                assertTrue(row.getResources().getResourceEntryName(id) + " shows beside the picture", seen(row.findViewById(id))
                        && on(row.findViewById(id)).left >= on(row.findViewById(R.id.ll_bg)).right);
            }
        }
    }
}

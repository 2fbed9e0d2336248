package com.evtanix.sports;

import static com.evtanix.sports.StandIn.await;
import static com.evtanix.sports.StandIn.until;
import static com.evtanix.sports.V1PopupsTest.in;
import static com.evtanix.sports.V1PopupsTest.next;
import static com.evtanix.sports.V1PopupsTest.open;
import static com.evtanix.sports.V1PopupsTest.shows;
import static com.evtanix.sports.V1PopupsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import cn.zennelia.base.utils.SpManger;
import com.evtanix.sports.customview.CalendarNext30DaysPopup;
import com.evtanix.sports.customview.MoreFocusFootballMatchBottomPopup;
import com.evtanix.sports.ui.MainActivity;
import com.evtanix.sports.ui.home.activity.FootballCompetitionFiltrateActivity;
import com.evtanix.sports.ui.home.activity.FootballSettingActivity;
import com.evtanix.sports.ui.home.fragment.FloatingWindowSettingFragment;
import com.evtanix.sports.ui.home.fragment.football.FootBallAllFragment;
import com.evtanix.sports.ui.home.fragment.football.FootballFragment;
import com.evtanix.sports.ui.home.fragment.football.FootballScheduleFragment;
import com.evtanix.sports.ui.home.fragment.football.SettingFootballMatchListFragment;
import com.evtanix.sports.ui.home.fragment.football.filtrate.FootballFiltrateConditionsFragment;
import com.evtanix.sports.ui.mine.activity.BindExpertActivity;
import com.evtanix.sports.ui.mine.activity.PlanCollectionActivity;
import com.evtanix.sports.ui.mine.expert.activity.ExpertOrderActivity;
import com.evtanix.sports.ui.mine.expert.activity.ExpertPlanActivity;
import com.evtanix.sports.ui.mine.expert.activity.ExpertRevenueActivity;
import com.evtanix.sports.ui.mine.expert.fragment.ExpertSalePlanListFragment;
import com.evtanix.sports.ui.mine.expert.fragment.MineExpertFragment;
import com.evtanix.sports.ui.model.activity.ModelDetailActivity;
import com.evtanix.sports.ui.plan.activity.ExpertDetailsActivity;
import com.evtanix.sports.ui.plan.activity.MoreExpertListActivity;
import com.evtanix.sports.ui.plan.activity.PlanDetailsActivity;
import com.evtanix.sports.ui.plan.activity.PlanSearchActivity;
import com.evtanix.sports.ui.plan.fragment.football.FootballPlanFragment;
import com.google.android.material.appbar.AppBarLayout;
import java.util.ArrayList;
import java.util.function.Function;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * V1 on a 1080x1920 phone: headers that collapse, rows and panels a list or screen holds, choices side by
 * side on the screen, and the views the code hides or dims holding what they stand for.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class V1ScreensRoomTest {

    @Before
    public void start() {
        StandIn.server();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
    }

    /**
     * The view's visible rectangle in window coordinates, or an empty one (all zero) when the view
     * is null, not shown, or wholly clipped away; an empty rectangle has width 0, so whole fails
     * on it rather than passing.
     */
    private static Rect on(View v) {
        Rect r = new Rect();
        return v != null && v.isShown() && v.getGlobalVisibleRect(r) ? r : new Rect();
    }

    /** Wholly on the 1080 px wide screen, with room. */
    private static boolean whole(View v) {
        // Whole means the visible size equals the laid-out size, so any clipping by a parent or
        // the screen edge fails; width above 0 rules out the empty rectangle of on, and 1080 is
        // 360dp times 3 at xxhdpi. Example: a 300 px wide view at left 900 shows only 180 px and
        // fails.
        Rect r = on(v);
        return r.width() == v.getWidth() && r.height() == v.getHeight() && r.width() > 0 && r.right <= 1080;
    }

    private static boolean holds(View group, View view) {
        // Walks from the view up through its parents; the view counts as in itself, and a null
        // view or a parent that is not a View ends the walk with false. Being in the group means
        // hiding the group hides the view too.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) if (v == group) return true;
        return false;
    }

    private static View text(View in, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Android matches this text in a view's text ignoring case and anywhere in it, so "足球"
        // also finds longer titles holding it.
        in.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Only a shown match counts, which skips copies on hidden pages or tabs; null when none
        // shows.
        return found.stream().filter(View::isShown).findFirst().orElse(null);
    }

    @Test
    public void expertHeaderCollapsesUnderItsBarAndItsDialogChoicesSitSideBySide() throws Exception {
        PlanPurchaseTest.logIn(StandIn.server(), "13800002468");
        ExpertDetailsActivity expert = open(ExpertDetailsActivity.class, new Intent().putExtra("expertId", 3001));
        View pager = expert.findViewById(R.id.viewPager2);
        // The tabs come in with the expert's data, so the header can be measured only once a shown
        // 足球 tab is there.
        until(() -> text(expert.findViewById(R.id.indicator), "足球") != null);
        assertFalse("暂无数据 shows only in the empty page", expert.findViewById(R.id.text).isShown());
        AppBarLayout bar = expert.findViewById(R.id.appBarLayout);
        assertTrue("the header scrolls away", bar.getTotalScrollRange() > 0);
        // Collapses the header at once, without animation; the check below still waits, since the
        // tabs reach their place on a later layout pass.
        bar.setExpanded(false, false);
        until(() -> on(expert.findViewById(R.id.indicator)).top == on(expert.findViewById(R.id.rl_bar)).bottom);
        assertEquals("the tabs stay under the bar", on(expert.findViewById(R.id.rl_bar)).bottom, on(expert.findViewById(R.id.indicator)).top);
        // Of the 1920 px screen, the plans' pager must keep over 1400 px once the header is gone.
        assertTrue("the plans take the rest of the screen", on(pager).height() > 1400);

        // The first tap follows the expert, shown when the button reads 已关注; a tap on a followed
        // expert asks before unfollowing.
        tap(expert.findViewById(R.id.tv_follow));
        until(() -> "已关注".contentEquals(((TextView) expert.findViewById(R.id.tv_follow)).getText()));
        tap(expert.findViewById(R.id.tv_follow));
        ArrayList<View> found = new ArrayList<>();
        // The question opens in a window of its own, so every window of the activity is searched,
        // and the last 继续关注 found is taken.
        for (View w : LaunchApp.windows(expert)) w.findViewsWithText(found, "继续关注", View.FIND_VIEWS_WITH_TEXT);
        View keep = found.get(found.size() - 1);
        // 取消关注 is looked up beside 继续关注, in the same parent, and the question's title in the same
        // window through the root view.
        View drop = ((View) keep.getParent()).findViewById(R.id.tv_cancelSubscription);
        View title = keep.getRootView().findViewById(R.id.title);
        // drop's right edge at or left of keep's left edge, on the same top, and both below the
        // title: the two choices on one row under the question.
        assertTrue("取消关注 and 继续关注 side by side under the question", whole(keep) && whole(drop)
                && on(drop).top == on(keep).top && on(drop).right <= on(keep).left && on(keep).top >= on(title).bottom);
    }

    @Test
    public void planAndModelPagesScrollBetweenTheirBarsAndHideWhatTheirGroupsHold() throws Exception {
        PlanPurchaseTest.logIn(StandIn.server(), "13800002469");
        PlanDetailsActivity plan = open(PlanDetailsActivity.class, new Intent().putExtra("planId", 4001).putExtra("departmentId", 1));
        // The pay bar shows once the plan has loaded; the layout is checked only after that.
        until(() -> plan.findViewById(R.id.ll_pay).isShown());
        View data = plan.findViewById(R.id.layout_data);
        // The content's direct parent is the scroll view, which must start at the top bar's bottom
        // and end at the pay bar's top, and the pay bar must end at the window's bottom.
        assertTrue("the plan scrolls as a whole, between the bar and the pay bar", data.getParent() instanceof androidx.core.widget.NestedScrollView
                && on((View) data.getParent()).top == on(plan.findViewById(R.id.bar)).bottom
                && on((View) data.getParent()).bottom == on(plan.findViewById(R.id.ll_pay)).top
                && on(plan.findViewById(R.id.ll_pay)).bottom == plan.getWindow().getDecorView().getHeight());
        assertTrue("the abstract and the content are in the groups the code hides",
                holds(plan.findViewById(R.id.abstract_group), plan.findViewById(R.id.abstract_webView))
                        && holds(plan.findViewById(R.id.content_group), plan.findViewById(R.id.content_webView)));

        ModelDetailActivity model = open(ModelDetailActivity.class, new Intent().putExtra("model_goods_id", "1"));
        until(() -> model.findViewById(R.id.pay).isShown());
        assertTrue("the pay bar holds the button, the price and the balance",
                holds(model.findViewById(R.id.pay_group), model.findViewById(R.id.pay))
                        && holds(model.findViewById(R.id.constraint_info), model.findViewById(R.id.tv_price))
                        && holds(model.findViewById(R.id.constraint_info), model.findViewById(R.id.tv_money)));
        // A GONE parent makes every child report not shown, so the pay button disappears with its
        // group.
        model.findViewById(R.id.pay_group).setVisibility(View.GONE); // as the code does without a model
        assertFalse(model.findViewById(R.id.pay).isShown());
    }

    @Test
    public void rowsFitTheirListsAndTheScreen() throws Exception {
        PlanPurchaseTest.logIn(StandIn.server(), "13800002470");
        PlanDetailsActivity plan = open(PlanDetailsActivity.class, new Intent().putExtra("planId", 4001).putExtra("departmentId", 1));
        // Waits for the collect icon before tapping it; the await after reads the selected state
        // the page sets from the plan it reloads.
        until(() -> plan.findViewById(R.id.iv_collect).isShown());
        tap(plan.findViewById(R.id.iv_collect));
        await("the plan collected on the server (its icon set from the reloaded plan)", () -> plan.findViewById(R.id.iv_collect).isSelected());
        PlanCollectionActivity collected = open(PlanCollectionActivity.class, new Intent());
        RecyclerView plans = collected.findViewById(R.id.recycler_view);
        // The collection is read from the server, so its first row must carry the collected plan's
        // "银鹰" before it is measured.
        until(() -> plans.getChildCount() > 0 && text(plans.getChildAt(0), "银鹰") != null);
        View row = plans.getChildAt(0);
        for (int id : new int[] {R.id.tv_name, R.id.tv_intro, R.id.tv_homeTeamName, R.id.tv_visitingTeamName, R.id.tv_time,
                R.id.tv_read_count, R.id.iv_collect}) {
            // The resource entry name in the message tells which of the row's views is clipped or
            // missing.
            assertTrue(row.getResources().getResourceEntryName(id) + " shows on the collected plan's row", whole(row.findViewById(id)));
        }
        tap(row.findViewById(R.id.tv_collect_word)); // 收藏, beside the row's square, takes the plan out of the collection
        // A fresh details page reads the plan again from the server, so its unselected icon shows
        // the uncollect went through.
        PlanDetailsActivity again = open(PlanDetailsActivity.class, new Intent().putExtra("planId", 4001).putExtra("departmentId", 1));
        await("the plan no longer collected on the server", () -> again.findViewById(R.id.iv_collect).isShown() && !again.findViewById(R.id.iv_collect).isSelected());

        MainActivity main = open(MainActivity.class, new Intent());
        // The home's football list must have rows before the plan tab is tapped.
        until(() -> in(main, FootBallAllFragment.class, R.id.recyclerView) != null
                && ((RecyclerView) in(main, FootBallAllFragment.class, R.id.recyclerView)).getChildCount() > 0);
        tap(main.findViewById(R.id.nb2));
        until(() -> in(main, FootballPlanFragment.class, R.id.ll_moreFocusMatchLayout) != null);
        // The focus match count fills in from the server; 更多 is tapped only after that, so its
        // popup has matches to list.
        await("the plan tab's focus matches (what 更多 shows)", () -> in(main, FootballPlanFragment.class, R.id.tv_focusMatchCount) != null
                && ((TextView) in(main, FootballPlanFragment.class, R.id.tv_focusMatchCount)).length() > 0);
        tap(in(main, FootballPlanFragment.class, R.id.ll_moreFocusMatchLayout));
        RecyclerView focus = shows(main, MoreFocusFootballMatchBottomPopup.class).findViewById(R.id.rv_focusMatchList);
        // At least two rows, so the first row is measured with another below it.
        until(() -> focus.getChildCount() > 1);
        View match = focus.getChildAt(0);
        // Twice the row's height must stay under the list's visible height: in a 900 px list, a
        // row must be under 450 px.
        assertTrue("a focus match takes a few lines of its list: " + match.getHeight() + " of " + on(focus).height(),
                match.getHeight() * 2 < on(focus).height() && whole(match.findViewById(R.id.tv_host_team_name))
                        && whole(match.findViewById(R.id.tv_visiting_team_name)) && whole(match.findViewById(R.id.iv_collect)));
    }

    @Test
    public void filterAndSettingChoicesShowSideBySideAndTheCalendarOnItsPanel() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        // The football list fragment exists only once the server's settings have given the home
        // its tabs.
        await("the home's football list (its tabs come with the server's settings)", () -> in(main, FootBallAllFragment.class, R.id.recyclerView) != null);
        RecyclerView list = (RecyclerView) in(main, FootBallAllFragment.class, R.id.recyclerView);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        tap(in(main, FootballFragment.class, R.id.rl_filtrate));
        // The filter's popup is attached to the activity's decor view, so its 赛事 row is found from
        // there and not in the fragment.
        tap(main.getWindow().getDecorView().findViewById(R.id.ll_matchLayout));
        FootballCompetitionFiltrateActivity filter = next(FootballCompetitionFiltrateActivity.class);
        tap(text(filter.findViewById(R.id.indicator), "条件"));
        // The conditions page fills its choices from the server; tv_win6 holding text means they
        // are in.
        until(() -> in(filter, FootballFiltrateConditionsFragment.class, R.id.tv_win6) != null
                && ((TextView) in(filter, FootballFiltrateConditionsFragment.class, R.id.tv_win6)).length() > 0);
        for (int id : new int[] {R.id.tv_win35, R.id.tv_win6, R.id.tv_lose35, R.id.tv_lose6, R.id.tv_big35, R.id.tv_big6,
                R.id.tv_small35, R.id.tv_small6, R.id.tv_finish}) {
            assertTrue(filter.getResources().getResourceEntryName(id) + " shows", whole(in(filter, FootballFiltrateConditionsFragment.class, id)));
        }

        Activity settings = open(FootballSettingActivity.class, new Intent());
        tap(text(settings.findViewById(R.id.indicator), "赛事列表"));
        for (int id : new int[] {R.id.sAttackPerformanceSwitch, R.id.sAttackStrengthSwitch, R.id.sLeagueRankingsSwitch,
                R.id.sRedAndYellowCardsSwitch}) {
            // in takes a FragmentActivity, so the settings screen, held as an Activity, is cast.
            assertTrue(settings.getResources().getResourceEntryName(id) + " shows", whole(in((androidx.fragment.app.FragmentActivity) settings,
                    SettingFootballMatchListFragment.class, id)));
        }
        tap(text(settings.findViewById(R.id.indicator), "浮窗盯盘"));
        View dimmed = in((androidx.fragment.app.FragmentActivity) settings, FloatingWindowSettingFragment.class, R.id.ll_floatingSettingLayout);
        // Each control is looked up from the whole window, then must sit inside the layout the
        // code dims, so dimming it covers them all.
        for (int id : new int[] {R.id.s_showWindowOutside, R.id.tv_automatically, R.id.tv_alwaysOn, R.id.tv_every10s, R.id.rv_matchList}) {
            assertTrue("the window's settings dim together", holds(dimmed, dimmed.getRootView().findViewById(id)));
        }

        // The home opened at the start of this test is still live, so its 赛程 tab is tapped there.
        tap(text(in(main, FootballFragment.class, R.id.indicator), "赛程"));
        tap(in(main, FootballScheduleFragment.class, R.id.rl_calendarLayout));
        View panel = shows(main, CalendarNext30DaysPopup.class).getPopupImplView();
        RecyclerView days = panel.findViewById(R.id.rv_dateList);
        // Waits for more than a week of days before looking for a white one.
        until(() -> days.getChildCount() > 7);
        TextView day = null;
        // Takes the first shown day cell with white text, to check it against the ground it is
        // drawn on.
        for (int i = 0; i < days.getChildCount() && day == null; i++) {
            TextView cell = days.getChildAt(i).findViewById(R.id.tv_day);
            if (cell.isShown() && cell.getCurrentTextColor() == Color.WHITE) day = cell;
        }
        // Draws the calendar panel into a bitmap and samples a pixel in the middle of its width, 2
        // px from its top, as its ground.
        Bitmap drawn = Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888);
        panel.draw(new Canvas(drawn));
        int under = drawn.getPixel(panel.getWidth() / 2, 2);
        // The three channels together must stay under 288, 96 each on average, so the ground is
        // dark enough for white: a mid grey of 128 each sums to 384 and fails.
        assertTrue("the days' white shows on their panel", day != null && Color.red(under) + Color.green(under) + Color.blue(under) < 3 * 96);
    }

    /** The loading image sits, indicator-sized, in the group the code hides, and goes with it once the list answers. */
    private static void loadingHidesWithTheList(View page, String name) throws InterruptedException {
        // Runs on a page whose list is still loading, before the await below sees its loading
        // layout go.
        View image = page.findViewById(R.id.iv_loading);
        ViewGroup.LayoutParams size = image.getLayoutParams();
        // The image's own size is read from its layout params: positive values rule out
        // MATCH_PARENT (-1) and WRAP_CONTENT (-2), and 192 px is 64dp at xxhdpi.
        assertTrue(name + ": the loading image is indicator-sized in the group the code hides",
                holds(page.findViewById(R.id.ll_loadingLayout), image) && size.width > 0 && size.width <= 192
                        && size.height > 0 && size.height <= 192);
        // The loading layout shows until the list answers; the image, inside it, must go with it.
        await(name + "'s list to answer", () -> !page.findViewById(R.id.ll_loadingLayout).isShown());
        assertFalse(name + ": no loading image over the answered list", image.isShown());
    }

    @Test
    public void expertBackOfficeShowsItsRevenueTypeItsLoadingAsAnIndicatorAndItsFiguresInTheirGroups() throws Exception {
        PlanPurchaseTest.logIn(StandIn.server(), "13800002471");
        BindExpertActivity bind = open(BindExpertActivity.class, new Intent());
        ((EditText) bind.findViewById(R.id.et_expertId)).setText("003003");
        // Binding the expert closes the bind screen, so a finishing activity means the server took
        // the id.
        tap(bind.findViewById(R.id.tv_bind));
        await("the expert bound", bind::isFinishing);

        ExpertRevenueActivity revenue = open(ExpertRevenueActivity.class, new Intent());
        TextView type = revenue.findViewById(R.id.tv_revenueType);
        // 全部 is the starting value of the revenue type.
        assertEquals("the revenue type starts at 全部, which the code reads", "全部", type.getText().toString());
        assertTrue("the type and the month show in the rows that open their choices",
                holds(revenue.findViewById(R.id.ll_revenueTypeLayout), type) && whole(type)
                        && holds(revenue.findViewById(R.id.ll_dateLayout), revenue.findViewById(R.id.tv_date))
                        && whole(revenue.findViewById(R.id.tv_date)));
        // The revenue page's loading layout lies in the activity itself, so its whole decor view
        // is passed.
        loadingHidesWithTheList(revenue.getWindow().getDecorView(), "the revenue");

        ExpertOrderActivity orders = open(ExpertOrderActivity.class, new Intent());
        // The orders page sits in a pager and inflates after the activity, so the loading image is
        // awaited before its page is passed on.
        await("the orders page", () -> orders.findViewById(R.id.iv_loading) != null);
        loadingHidesWithTheList(orders.findViewById(R.id.viewPage2), "the orders");

        // Set before the home opens, so its 我的 tab is the expert's; the until below waits for that
        // fragment's grid.
        SpManger.INSTANCE.setUserIsExpert(1); // as the app stores it from the expert's user info
        MainActivity main = open(MainActivity.class, new Intent());
        until(() -> in(main, MineExpertFragment.class, R.id.gridLayout) != null);
        tap(main.findViewById(R.id.nb5));
        View mine = V1MatchListTest.find(main.getSupportFragmentManager(), MineExpertFragment.class).getView();
        // A visible width of 1080 means the 我的 tab is fully on screen after its tap, not still
        // beside it.
        await("the 我的 tab on the screen with the expert's figures",
                () -> on(mine).width() == 1080 && ((TextView) mine.findViewById(R.id.tv_fansCount)).length() > 0);
        // Each pair is a tappable group and the figure it must hold.
        int[][] inGroup = {{R.id.ll_planLayout, R.id.tv_planCount}, {R.id.ll_orderLayout, R.id.tv_orderCount},
                {R.id.ll_revenueLayout, R.id.tv_revenue}, {R.id.ll_fansLayout, R.id.tv_fansCount},
                {R.id.ll_coin, R.id.tv_revenueDetails}, {R.id.ll_coin, R.id.tv_checkDetails}};
        for (int[] pair : inGroup) {
            assertTrue(mine.getResources().getResourceEntryName(pair[1]) + " shows in the group that opens it",
                    holds(mine.findViewById(pair[0]), mine.findViewById(pair[1])) && whole(mine.findViewById(pair[1])));
        }
        // The plan and fan counts share a top, so the figures stand on one row.
        assertEquals("the figures side by side", on(mine.findViewById(R.id.ll_planLayout)).top, on(mine.findViewById(R.id.ll_fansLayout)).top);
        for (int id : new int[] {R.id.ll_collectLayout, R.id.ll_followLayout, R.id.ll_messageLayout, R.id.ll_customerServiceLayout,
                R.id.ll_inviteLayout, R.id.ll_userBlacklistedLayout, R.id.ll_aboutLayout}) {
            assertTrue(mine.getResources().getResourceEntryName(id) + " is an entry the code places, four a row",
                    holds(mine.findViewById(R.id.gridLayout), mine.findViewById(id)) && whole(mine.findViewById(id)));
        }
        // Tapping the word, not its icon, must still start the settings screen; next fails if none
        // was started.
        tap(mine.findViewById(R.id.tv_settingWord)); // 设置, beside its square
        next(com.evtanix.sports.ui.mine.activity.SettingActivity.class);
    }

    @Test
    public void expertPlanAndRevenueRowsShowTheirValuesOnAFewLines() throws Exception {
        PlanPurchaseTest.logIn(StandIn.server(), "13800002472");
        BindExpertActivity bind = open(BindExpertActivity.class, new Intent());
        ((EditText) bind.findViewById(R.id.et_expertId)).setText("003002"); // the expert with sales
        tap(bind.findViewById(R.id.tv_bind));
        await("the expert bound", bind::isFinishing);

        ExpertPlanActivity plans = open(ExpertPlanActivity.class, new Intent());
        // More than one plan row, so the first is measured with another after it.
        await("the expert's plans", () -> in(plans, ExpertSalePlanListFragment.class, R.id.rv_planList) != null
                && ((RecyclerView) in(plans, ExpertSalePlanListFragment.class, R.id.rv_planList)).getChildCount() > 1);
        View plan = ((RecyclerView) in(plans, ExpertSalePlanListFragment.class, R.id.rv_planList)).getChildAt(0);
        for (int id : new int[] {R.id.tv_competitionName, R.id.tv_matchTime, R.id.tv_homeTeamName, R.id.tv_visitingTeamName,
                R.id.tv_intro, R.id.tv_time, R.id.tv_look_count, R.id.tv_collect_count, R.id.tv_soldCount}) {
            assertTrue(plan.getResources().getResourceEntryName(id) + " shows on the plan's row", whole(plan.findViewById(id)));
        }
        // 480 px is 160dp; the read and sold counts must share a top, so they sit on one line.
        assertTrue("the plan's counts on one line, its row a few lines high: " + plan.getHeight(), plan.getHeight() < 480
                && on(plan.findViewById(R.id.tv_look_count)).top == on(plan.findViewById(R.id.tv_soldCount)).top);

        ExpertRevenueActivity revenue = open(ExpertRevenueActivity.class, new Intent());
        RecyclerView entries = revenue.findViewById(R.id.rv_fansList);
        await("the sale in the revenue", () -> entries.getChildCount() > 0 && entries.getChildAt(0).findViewById(R.id.tv_fansName) != null);
        View entry = entries.getChildAt(0);
        // The revenue row's background is read as a plain color drawable to get its ground color.
        int ground = ((ColorDrawable) entry.getBackground()).getColor();
        // The buyer's name must end at or before the sum's left edge on the same top; the ground
        // must be dark, each channel under 96 on average.
        assertTrue("the buyer and the sum side by side on a ground the refunds' white reads on",
                whole(entry.findViewById(R.id.tv_fansName)) && whole(entry.findViewById(R.id.tv_revenueMoney))
                        && whole(entry.findViewById(R.id.tv_date)) && whole(entry.findViewById(R.id.tv_revenueType))
                        && on(entry.findViewById(R.id.tv_fansName)).right <= on(entry.findViewById(R.id.tv_revenueMoney)).left
                        && on(entry.findViewById(R.id.tv_fansName)).top == on(entry.findViewById(R.id.tv_revenueMoney)).top
                        && Color.red(ground) + Color.green(ground) + Color.blue(ground) < 3 * 96);
    }

    @Test
    public void rankingsMarkTheChosenListAndSetTheirTopThreeByRank() throws Exception {
        MoreExpertListActivity more = open(MoreExpertListActivity.class, new Intent());
        // Finds, across every window, a text view whose text is exactly the words, unlike text,
        // which matches parts of texts.
        Function<String, TextView> seen = words -> (TextView) LaunchApp.find(LaunchApp.windows(more),
                v -> v instanceof TextView && words.contentEquals(((TextView) v).getText()));
        await("the ranking's choices", () -> seen.apply("上升最快") != null);
        // Both choices are fetched only after the await, once they exist.
        TextView popular = seen.apply("人气最高"), rise = seen.apply("上升最快");
        tap(rise);
        assertTrue("人气最高 and 上升最快 side by side, the chosen one marked", on(popular).top == on(rise).top
                && on(popular).right <= on(rise).left && rise.isSelected() && !popular.isSelected()
                && rise.getCurrentTextColor() != popular.getCurrentTextColor());
        // A one-slot array lets the await's lambda keep the head it found.
        View[] first = new View[1];
        // The top three load after the choice; this waits for the first's head to be whole on
        // screen with its name filled.
        await("the fastest rise's top three", () -> (first[0] = LaunchApp.find(LaunchApp.windows(more), v -> v.getId() == R.id.iv_topOneHead)) != null
                && whole(first[0]) && ((TextView) ((View) first[0].getParent()).findViewById(R.id.tv_topOneName)).length() > 0);
        // The first's head sits in its own column, and the columns share one parent, the podium.
        View column = (View) first[0].getParent(), podium = (View) column.getParent();
        View second = podium.findViewById(R.id.iv_topTwoHead), third = podium.findViewById(R.id.iv_topThreeHead);
        View name = column.findViewById(R.id.tv_topOneName), follow = column.findViewById(R.id.iv_topOneFollow);
        // The raised first has a top above the second's; each name must lie under its head and
        // above its follow button.
        assertTrue("second, first (raised) and third side by side, each name under its head and its follow under it",
                on(second).right <= on(first[0]).left && on(first[0]).right <= on(third).left && on(first[0]).top < on(second).top
                        && on(name).top >= on(first[0]).bottom && on(name).bottom <= on(follow).top && whole(follow));
    }

    @Test
    public void planSearchBarHoldsBackFieldClearAndSearchInOneRowAboveTheTabs() throws Exception {
        PlanSearchActivity search = open(PlanSearchActivity.class, new Intent());
        ((EditText) search.findViewById(R.id.edit_text)).setText("老K");
        View back = search.findViewById(R.id.rl_backLayout), field = search.findViewById(R.id.edit_text);
        View clear = search.findViewById(R.id.iv_close), go = search.findViewById(R.id.tv_search);
        Rect tabs = on(search.findViewById(R.id.indicator));
        // Left to right with no overlap: back, field, clear, 搜索; back and 搜索 share a vertical
        // center, and the row ends above the tabs.
        assertTrue("back, the field, its clear and 搜索 in that order on one row above the tabs",
                whole(back) && whole(field) && whole(clear) && whole(go) && on(back).right <= on(field).left
                        && on(field).right <= on(clear).left && on(clear).right <= on(go).left
                        && on(back).centerY() == on(go).centerY() && on(back).bottom <= tabs.top);
        tap(go);
        // text matches part of a text, so any shown result holding "老K看球" counts.
        await("the experts found", () -> text(search.findViewById(R.id.viewPager2), "老K看球") != null);
    }
}

package com.evtanix.sports;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtanix.sports.customview.*;
import com.evtanix.sports.customview.popup.AttachListPopup;
import com.evtanix.sports.event.FootballMatchSocketListEvent;
import com.evtanix.sports.event.FootballSetFloatingEvent;
import com.evtanix.sports.https.bean.AdvertisementBean;
import com.evtanix.sports.https.bean.FootballMatchSocketListBean;
import com.evtanix.sports.service.FloatingWindowService;
import com.evtanix.sports.ui.MainActivity;
import com.evtanix.sports.ui.home.activity.*;
import com.evtanix.sports.ui.home.activity.notes.football.*;
import com.evtanix.sports.ui.home.fragment.football.*;
import com.evtanix.sports.ui.mine.expert.activity.*;
import com.evtanix.sports.ui.plan.fragment.PlanFragment;
import com.evtanix.sports.ui.plan.fragment.basketball.BasketballPlanFragment;
import com.evtanix.sports.ui.plan.fragment.football.FootballPlanFragment;
import com.evtanix.sports.utils.SportsUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import java.time.Duration;
import java.util.*;
import java.util.function.Supplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

/** V1's popups open from the taps (or long presses) that open them in the app, each in the screen that shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's screen, so the home's lists have rows to press
public class V1PopupsTest {

    @Before
    public void start() {
        StandIn.server();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
    }

    /** Runs the main thread a moment, in real time too (server answers; taps 300 ms apart by the wall clock). */
    private static void pause() throws InterruptedException {
        for (int i = 0; i < 5; i++, Thread.sleep(120)) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    static void tap(View view) throws InterruptedException {
        pause(); view.performClick(); pause();
    }

    /** The popup of that class is over the activity, its layout on screen. */
    static BasePopupView shows(Activity activity, Class<? extends BasePopupView> popup) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            View v = decor.getChildAt(i);
            if (popup.isInstance(v) && ((BasePopupView) v).getPopupImplView().isShown()) return (BasePopupView) v;
        }
        throw new AssertionError(popup.getSimpleName() + " does not show");
    }

    /** Whether the popup of that class is over the activity, its layout on screen (as shows finds it). */
    private static boolean showing(Activity activity, Class<? extends BasePopupView> popup) {
        try {
            shows(activity, popup);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** Whether the plan page of that class holds the server's focus matches, which its 更多 opens (till then it says there are none). */
    private static boolean focusMatches(FragmentActivity main, Class<? extends Fragment> page) {
        RecyclerView focus = (RecyclerView) in(main, page, R.id.rv_focusMatchList);
        return focus != null && focus.getAdapter() != null && !((BaseQuickAdapter<?, ?>) focus.getAdapter()).getData().isEmpty();
    }

    /** Whether the text view of that id on the screen shows a text (the screen's match is in from the server). */
    private static boolean filled(Activity screen, int id) {
        return !((TextView) screen.findViewById(id)).getText().toString().isEmpty();
    }

    /** The view of that id in the screen's fragment of that class. */
    static View in(FragmentActivity screen, Class<? extends Fragment> cls, int id) {
        Fragment f = V1MatchListTest.find(screen.getSupportFragmentManager(), cls);
        return f == null || f.getView() == null ? null : f.getView().findViewById(id);
    }

    /** Taps the tab of that title. */
    private static void tap(View bar, String title) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        bar.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        tap(found.get(0));
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        pause();
        return activity;
    }

    /** The next Activity the app started of that class, opened with the app's intent. */
    static <T extends Activity> T next(Class<T> cls) throws InterruptedException {
        Intent intent;
        do intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (intent != null && !cls.getName().equals(intent.getComponent().getClassName()));
        assertNotNull(cls.getSimpleName() + " was not started", intent);
        return open(cls, intent);
    }

    @Test
    public void homePlanAndMinePopups() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        Supplier<RecyclerView> rows = () -> (RecyclerView) in(main, FootBallAllFragment.class, R.id.recyclerView);
        StandIn.until(() -> rows.get() != null && rows.get().getChildCount() > 0);
        // the offer is asked of the server beside the list, and shows when its answer comes
        StandIn.await("the newcomer's offer", () -> showing(main, AdvertisementPopup.class));
        shows(main, AdvertisementPopup.class).dismiss(); // the newcomer's offer on a start without a bound phone
        // a long press on a match row; its float option asks for the overlay permission
        rows.get().getChildAt(0).performLongClick();
        tap(shows(main, HomeListLongClickPopup.class).findViewById(R.id.ll_floatingWindow));
        shows(main, CheckFloatingPermissionPopup.class).dismiss();
        // with the permission and 14 floating matches kept, the next one is refused
        ShadowSettings.setCanDrawOverlays(true);
        SportsUtils.INSTANCE.setFloatingWindowData("[" + String.join(",", Collections.nCopies(14, "{\"type\":1}")) + "]");
        pause();
        rows.get().getChildAt(0).performLongClick();
        tap(shows(main, HomeListLongClickPopup.class).findViewById(R.id.ll_floatingWindow));
        shows(main, FloatingFullPopup.class).dismiss();

        View tabs = in(main, FootballFragment.class, R.id.indicator);
        tap(tabs, "赛程");
        tap(in(main, FootballScheduleFragment.class, R.id.rl_calendarLayout));
        shows(main, CalendarNext30DaysPopup.class).dismiss();
        tap(tabs, "赛果");
        tap(in(main, FootballResultsFragment.class, R.id.rl_calendarLayout));
        shows(main, CalendarLast30DaysPopup.class).dismiss();

        tap(main.findViewById(R.id.nb2));
        StandIn.await("the plan tab's football page", () -> in(main, FootballPlanFragment.class, R.id.ll_moreFocusMatchLayout) != null);
        StandIn.await("the plan tab's football focus matches", () -> focusMatches(main, FootballPlanFragment.class));
        tap(in(main, FootballPlanFragment.class, R.id.ll_moreFocusMatchLayout));
        shows(main, MoreFocusFootballMatchBottomPopup.class).dismiss();
        tap(in(main, PlanFragment.class, R.id.rl_basketballLayout));
        StandIn.await("the plan tab's basketball focus matches", () -> focusMatches(main, BasketballPlanFragment.class));
        tap(in(main, BasketballPlanFragment.class, R.id.ll_moreFocusMatchLayout));
        shows(main, MoreFocusBasketballMatchBottomPopup.class).dismiss();

        tap(main.findViewById(R.id.nb5));
        tap(main.findViewById(R.id.ll_inviteLayout));
        shows(main, ShareBottomPopup.class);
    }

    /** The newcomer's offer shows when the server gives no size for its image. */
    @Test
    public void offerWithoutImageSizeShows() throws Exception {
        Activity screen = open(FootballSettingActivity.class, new Intent());
        AdvertisementPopup.show(screen, new AdvertisementBean("", "", "", "", 1, 5, "", "新人福利"), null);
        pause();
        shows(screen, AdvertisementPopup.class);
    }

    /** A service that finds a floating window marked open (left so by a process that ended) stops at its start, and its end frees the mark. */
    @Test
    public void floatingServiceStoppedAtItsStartEnds() {
        SportsUtils.INSTANCE.setFloatingWindowStatus(false);
        Robolectric.buildService(FloatingWindowService.class).create().destroy();
        assertTrue("the next start may open the window", SportsUtils.INSTANCE.getFloatingWindowStatus());
    }

    /** With its last match taken off (the list stored empty), the floating window still takes a setting's change and a live score. */
    @Test
    public void floatingWindowTakesEventsWithItsListEmpty() throws Exception {
        SportsUtils.INSTANCE.setFloatingWindowStatus(true);
        SportsUtils.INSTANCE.setFloatingWindowData("");
        ServiceController<FloatingWindowService> floating = Robolectric.buildService(FloatingWindowService.class).create().startCommand(0, 1);
        pause();
        floating.get().onFootballSetFloatingEvent(new FootballSetFloatingEvent(1001, false));
        floating.get().onFootballMatchLiveDataEvent(new FootballMatchSocketListEvent(
                new Gson().fromJson("{\"content\":[{\"match_id\":1001}],\"type\":\"football\"}", FootballMatchSocketListBean.class)));
        floating.destroy();
    }

    @Test
    public void matchPagePopups() throws Exception {
        Activity details = open(FootballMatchDetailsActivity.class, new Intent().putExtra("match_id", "1004"));
        // a team opens with the match the server sends
        StandIn.await("the match's details", () -> filled(details, R.id.tv_host_team_name));
        tap(details.findViewById(R.id.iv_host_team));
        Activity team = next(FootballTeamInfoActivity.class);
        tap(team.findViewById(R.id.ll_date));
        shows(team, AttachListPopup.class);

        Activity settings = open(FootballSettingActivity.class, new Intent());
        tap(settings.findViewById(R.id.ll_homeTeamGoalMusicLayout));
        shows(settings, GoalMusicSelectedPopup.class);

        Activity tags = open(FootballConfigurationTagsActivity.class, new Intent().putExtra("matchId", 1004));
        // the note is kept with the match the server sends; its details page lists the notes of that match
        StandIn.await("the tag screen's match", () -> filled(tags, R.id.tv_homeTeamName));
        ((EditText) tags.findViewById(R.id.et_notesContent)).setText("主队控球占优");
        tap(tags.findViewById(R.id.tv_saveNotes));
        Activity notes = next(FootballNotesDetailsActivity.class);
        tap(((RecyclerView) notes.findViewById(R.id.rv_notesList)).getChildAt(0).findViewById(R.id.rl_deleteNotesLayout));
        shows(notes, NotesDeleteTipsPopup.class);
    }

    @Test
    public void expertPopups() throws Exception {
        Activity revenue = open(ExpertRevenueActivity.class, new Intent());
        tap(revenue.findViewById(R.id.ll_revenueTypeLayout));
        shows(revenue, RevenueTypeBottomPopup.class);

        Activity orders = open(ExpertOrderActivity.class, new Intent());
        tap(orders.findViewById(R.id.iv_filtrate));
        shows(orders, CalendarOrderFilterPopup.class);

        // the chat's plan popup: ChatMoreTest
    }
}

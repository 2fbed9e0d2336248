package com.evtanix.sports;

import static com.evtanix.sports.StandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.viewpager2.widget.ViewPager2;
import cn.zennelia.base.utils.SpManger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtanix.sports.https.bean.BasketballMatchListBean;
import com.evtanix.sports.https.bean.CloudControlBean;
import com.evtanix.sports.https.bean.FootballMatchListBean;
import com.evtanix.sports.socket.WsManager;
import com.evtanix.sports.ui.MainActivity;
import com.evtanix.sports.ui.home.activity.BasketballCompetitionFiltrateActivity;
import com.evtanix.sports.ui.home.activity.FootballCompetitionFiltrateActivity;
import com.evtanix.sports.ui.home.fragment.HomeFragment;
import com.evtanix.sports.ui.home.fragment.basketball.BasketballAllFragment;
import com.evtanix.sports.ui.home.fragment.basketball.BasketballFragment;
import com.evtanix.sports.ui.home.fragment.football.FootBallAllFragment;
import com.evtanix.sports.ui.home.fragment.football.FootballFragment;
import com.evtanix.sports.ui.home.fragment.football.FootballInPlayFragment;
import com.evtanix.sports.utils.CloudControl;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.server.SportsServer;

/**
 * The home's match lists load from the server (stubs/server/data.json) as the app joins them, and the league filters
 * open from them with the server's leagues.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's screen: Robolectric's 320x470 default leaves the home's lists no height
public class V1MatchListTest {
    /**
     * Set in start, so each test gets its own activity.
     */
    private MainActivity main;

    @Before
    public void start() throws Exception {
        StandIn.server();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Every test starts with football data in the list; the rows themselves may not be laid
        // out yet.
        until(() -> rows(in(FootBallAllFragment.class)) > 0);
    }

    /** A person's moment between taps (the app ignores a tap within 300 ms of the last, by the wall clock). */
    private static void pause() throws InterruptedException {
        // Idling alone would not satisfy a wall-clock guard, so real time passes too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(500);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return (T) f;
            // Child managers are only searched on added fragments.
            T in = f.isAdded() ? find(f.getChildFragmentManager(), cls) : null;
            if (in != null) return in;
        }
        return null;
    }

    private static RecyclerView list(Fragment f) {
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.recyclerView);
    }

    private static int rows(Fragment f) {
        RecyclerView list = list(f);
        // Counts adapter items, or 0 until the list and its adapter exist.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static List<String> shown(View root) {
        List<String> texts = new ArrayList<>();
        LaunchApp.texts(root, texts);
        return texts;
    }

    private <T extends Fragment> T in(Class<T> cls) {
        return find(main.getSupportFragmentManager(), cls);
    }

    private static List<Integer> ids(RecyclerView list, Function<Object, Integer> id) {
        List<Integer> ids = new ArrayList<>();
        // The cast assumes a BaseQuickAdapter. The function turns each data item into its match
        // id.
        for (Object m : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) ids.add(id.apply(m));
        return ids;
    }

    @Test
    public void homeListsShowTheServersMatches() throws Exception {
        // data.json: football 1001-1003 live, 1004 in 3 hours, 1006 over yesterday; basketball 2001 live, 2002 in 2
        // hours, 2003 over yesterday
        RecyclerView football = list(in(FootBallAllFragment.class));
        List<Integer> ids = ids(football, m -> ((FootballMatchListBean) m).getMatchId());
        // The list must hold the live and upcoming matches, 1001 to 1004, and leave out 1006,
        // which ended the day before.
        assertTrue("football list: " + ids, ids.containsAll(List.of(1001, 1002, 1003, 1004)) && !ids.contains(1006));
        // start() waits for the list's data; its rows come with the layout after it
        StandIn.await("the football list's rows", () -> football.findViewHolderForAdapterPosition(0) != null);
        // The shown texts are collected twice: once to check and once for the failure message.
        assertTrue(shown(football).toString(), shown(football).contains("东城联"));

        in(HomeFragment.class).getView().findViewById(R.id.rl_basketballLayout).performClick();
        // Waits for rows and for both basketball ids, so the check below reads basketball data.
        until(() -> rows(in(BasketballAllFragment.class)) > 0 && ids(list(in(BasketballAllFragment.class)), m -> ((BasketballMatchListBean) m).getMatchId()).containsAll(List.of(2001, 2002)));
        RecyclerView basketball = list(in(BasketballAllFragment.class));
        ids = ids(basketball, m -> ((BasketballMatchListBean) m).getMatchId());
        assertTrue("basketball list: " + ids, ids.containsAll(List.of(2001, 2002)) && !ids.contains(2003));
        BasketballMatchListBean first = (BasketballMatchListBean) ((BaseQuickAdapter<?, ?>) basketball.getAdapter()).getData().get(0);
        StandIn.await("the basketball list's rows", () -> basketball.findViewHolderForAdapterPosition(0) != null);
        // The first data item's home team name must be among the texts the list shows.
        assertTrue(shown(basketball).toString(), shown(basketball).contains(first.getHomeTeam().getTeamName()));
    }

    @Test
    public void liveListKeepsItsRowsWhenAnUnlistedMatchEnds() throws Exception {
        SportsServer s = StandIn.server();
        ((ViewPager2) in(FootballFragment.class).requireView().findViewById(R.id.viewPager2)).setCurrentItem(1, false);
        until(() -> rows(in(FootballInPlayFragment.class)) > 0);
        // Keeps the data list object itself, so the identity check below detects any replacement.
        List<?> before = ((BaseQuickAdapter<?, ?>) list(in(FootballInPlayFragment.class)).getAdapter()).getData();
        // data.json: 1004 starts in 3 hours, so the live page does not list it; it ends (football's 8, where basketball
        // is still in play)
        try {
            int[] tries = {0};
            StandIn.await("the socket's update of 1004", () -> {
                // Sends status 8 for 1004 on polls 0, 10, 20 and so on until WsManager.mData holds
                // that update.
                if (tries[0]++ % 10 == 0) s.status(1004, 8);
                return WsManager.mData.stream().anyMatch(m -> Integer.valueOf(1004).equals(m.getMatchId())
                        && m.getUpData() != null && Integer.valueOf(8).equals(m.getUpData().getStatusId()));
            });
            // Gives any rebuild that the update might start time to happen before the comparison.
            pause();
            // Uses == rather than equals, so a new list with the same content still fails.
            assertTrue("the live list is not rebuilt", before == ((BaseQuickAdapter<?, ?>) list(in(FootballInPlayFragment.class)).getAdapter()).getData());
        } finally {
            // Sets 1004 back to status 1 even when the test fails, so later tests on the same
            // server do not see the change.
            s.status(1004, 1);
        }
    }

    /** Taps a list page's filter button and its league row, starts what the app starts, returns what it shows. */
    private List<String> openFilter(Fragment page, Class<? extends Activity> expected, String league) throws Exception {
        pause();
        page.getView().findViewById(R.id.rl_filtrate).performClick();
        pause();
        // The league row is searched from the window's root rather than from the page's view.
        main.getWindow().getDecorView().findViewById(R.id.ll_matchLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records started activities instead of launching them, so the recorded intent
        // is built into the activity by hand below.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        View filter = Robolectric.buildActivity(expected, next).setup().get().getWindow().getDecorView();
        // Waits for the league to appear, because the filter's list loads after setup.
        until(() -> shown(filter).contains(league));
        return shown(filter);
    }

    @Test
    public void filtersShowTheServersLeagues() throws Exception {
        List<String> football = openFilter(in(FootballFragment.class), FootballCompetitionFiltrateActivity.class, "英超");
        // Football must list its three leagues and leave out NBA.
        assertTrue(football.toString(), football.containsAll(List.of("英超", "西甲", "中超")) && !football.contains("NBA"));

        // The basketball filter only exists after this switch, so openFilter must come after it.
        in(HomeFragment.class).getView().findViewById(R.id.rl_basketballLayout).performClick();
        until(() -> rows(in(BasketballAllFragment.class)) > 0);
        List<String> basketball = openFilter(in(BasketballFragment.class), BasketballCompetitionFiltrateActivity.class, "NBA");
        // Basketball must list its two leagues and leave out 英超.
        assertTrue(basketball.toString(), basketball.containsAll(List.of("NBA", "CBA")) && !basketball.contains("英超"));
    }

    @Test
    public void homeWithoutItsBasketballTabOpensOnFootball() throws Exception {
        // the user last watched basketball, and the cloud control (1102) now hides the basketball tab
        CloudControl.INSTANCE.setControl(List.of(new CloudControlBean.CloudControl(1102L, 11L, "篮球", "首页-篮球Tab", 1)));
        // A match type of 2 stands for the basketball choice the comment above describes.
        SpManger.INSTANCE.setMatchType(2);
        try {
            // A fresh HomeFragment is built here, so it reads the changed control and match type
            // when it is created.
            HomeFragment home = new HomeFragment();
            main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("the football tab is the selected one", home.requireView().findViewById(R.id.rl_footballLayout).isSelected());
            // The home must have written match type 1 back in place of the stored 2.
            assertEquals("the settings button opens football's settings", 1, SpManger.INSTANCE.getMatchType());
        } finally {
            // Clears the control even on failure, so later tests see the basketball tab.
            CloudControl.INSTANCE.setControl(null);
        }
    }
}

/*
 * Robolectric layout tests that check V1's match details, home lists, bottom bar and note tags on
 * a 1080x1920 screen. The helpers seen, on, text, tap and settle are shared; on is also used by
 * V1HomeRoomTest. tap waits out the app's 300 ms tap guard, then settle advances the main looper
 * while sleeping in real time. tabs opens a details screen and walks its tab label and expected
 * content pairs. liveListReached then drags the first page with synthetic touches. fills checks
 * that a home list ends exactly at the bottom bar.
 */
package com.evtanix.sports;

import static com.evtanix.sports.StandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.viewpager2.widget.ViewPager2;
import cn.zennelia.base.widget.navigation.NavButton;
import com.evtanix.sports.ui.MainActivity;
import com.evtanix.sports.ui.home.activity.BasketballMatchDetailsActivity;
import com.evtanix.sports.ui.home.activity.FootballMatchDetailsActivity;
import com.evtanix.sports.ui.home.activity.notes.football.FootballConfigurationTagsActivity;
import com.evtanix.sports.ui.home.fragment.HomeFragment;
import com.evtanix.sports.ui.home.fragment.basketball.BasketballAllFragment;
import com.evtanix.sports.ui.home.fragment.basketball.BasketballFragment;
import com.evtanix.sports.ui.home.fragment.basketball.BasketballScheduleFragment;
import com.evtanix.sports.ui.home.fragment.football.FootBallAllFragment;
import com.evtanix.sports.ui.home.fragment.football.FootballFragment;
import com.evtanix.sports.ui.home.fragment.football.FootballScheduleFragment;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** On a 1080x1920 phone, V1's screens give their views room: the match details' tabs and pages, the home's lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class V1LayoutRoomTest {

    @Before
    public void start() {
        StandIn.server();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
    }

    /** On the screen, with room, where a person sees it. */
    static boolean seen(View v) {
        // Looser than V1HomeRoomTest's version: any visible part with a size counts, even if the
        // view is clipped.
        Rect r = new Rect();
        return v != null && v.isShown() && v.getGlobalVisibleRect(r) && r.width() > 0 && r.height() > 0;
    }

    /**
     * Ignores whether any part of the view is visible; callers pair it with seen when that
     * matters.
     */
    static Rect on(View v) {
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        return r;
    }

    private static View text(View in, String text) {
        ArrayList<View> found = new ArrayList<>();
        in.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Filters with seen, so a match must have a visible area, not only a shown flag.
        return found.stream().filter(V1LayoutRoomTest::seen).findFirst().orElse(null);
    }

    private static void tap(View v) throws InterruptedException {
        Thread.sleep(400); // the app drops taps within 300 ms of the last one
        // performClick runs the listener directly, without touch events.
        v.performClick();
        settle();
    }

    private static void settle() throws InterruptedException {
        // Five rounds, each advancing the main looper 200 ms of fake time and then sleeping 120 ms
        // of real time. That totals 1 s of looper time and about 600 ms of wall time, which lets
        // background threads deliver their results.
        for (int i = 0; i < 5; i++, Thread.sleep(120)) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The page shows the text, or is a web page that loaded an address with it. */
    private static boolean shows(View page, String what) {
        if (text(page, what) != null) return true;
        // Robolectric's WebView draws no text, so a web page counts when the shadow's last loaded
        // URL contains the string.
        if (page instanceof WebView) {
            String url = shadowOf((WebView) page).getLastLoadedUrl();
            return url != null && url.contains(what);
        }
        if (page instanceof ViewGroup) {
            // Recurses into children, so a match anywhere in the page's tree counts.
            for (int i = 0; i < ((ViewGroup) page).getChildCount(); i++) if (shows(((ViewGroup) page).getChildAt(i), what)) return true;
        }
        return false;
    }

    /** Opens the match as its list row does; each tab shows under the header, and a tap opens its page showing that. */
    private static FragmentActivity tabs(Class<? extends FragmentActivity> cls, String matchId, String... tabAndShown) throws Exception {
        // The match id goes in as a string extra named match_id.
        FragmentActivity details = V1PopupsTest.open(cls, new Intent().putExtra("match_id", matchId));
        View header = details.findViewById(R.id.tv_host_team_name);
        ViewPager2 pager = details.findViewById(R.id.viewPager2);
        until(() -> pager.getAdapter() != null && seen(header));
        assertTrue("the header shows", seen(header));
        // Arguments come in pairs, so 8 arguments mean 4 pages.
        assertEquals(tabAndShown.length / 2, pager.getAdapter().getItemCount());
        for (int i = 0; i < tabAndShown.length; i += 2) {
            View tab = text(details.findViewById(R.id.indicator), tabAndShown[i]);
            assertTrue(tabAndShown[i] + " shows under the header", tab != null && on(tab).top >= on(header).bottom);
            tap(tab);
            // Pair i maps to page i / 2; the third pair, at i = 4, is page 2.
            int index = i / 2;
            String shown = tabAndShown[i + 1];
            // Waits until the pager has landed on that page and the page shows the expected text
            // or URL.
            until(() -> pager.getCurrentItem() == index && shows(page(pager, index), shown));
            View page = page(pager, index);
            // The page must be visible, start at or below the tab's bottom and be over 600 px
            // tall.
            assertTrue(tabAndShown[i] + " opens its page under the tabs", seen(page) && on(page).top >= on(tab).bottom
                    && on(page).height() > 600);
            ArrayList<String> texts = new ArrayList<>();
            // Collected only to show the page's texts in the failure message.
            LaunchApp.texts(page, texts);
            assertTrue(tabAndShown[i] + "'s page shows " + shown + ": " + texts, shows(page, shown));
        }
        return details;
    }

    /** Back on 直播, a finger drags the page up until 文字直播 and the live list under it show. */
    private static void liveListReached(FragmentActivity details) throws Exception {
        ViewPager2 pager = details.findViewById(R.id.viewPager2);
        tap(text(details.findViewById(R.id.indicator), "直播"));
        View page = page(pager, 0);
        RecyclerView live = page.findViewById(R.id.rvLive);
        // The first live row must start off-screen, so the drags below have something to reveal.
        assertTrue("the live list starts below the page's bottom", live.getChildCount() > 0 && !seen(live.getChildAt(0)));
        View row = live.getChildAt(0);
        // At most 6 drags. The loop stops once the row is fully visible.
        for (int i = 0; i < 6 && !(seen(row) && on(row).height() == row.getHeight()); i++) {
            Rect r = on(page);
            long t = SystemClock.uptimeMillis();
            // Each drag presses 20 px above the page's bottom at its horizontal centre.
            details.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.bottom - 20, 0));
            // Nine moves and a final up, 30 ms apart, travel to 20 px below the page's top. A 1000
            // px page moves 96 px per step.
            for (int m = 1; m <= 10; m++) details.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * m,
                    m < 10 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, r.centerX(), r.bottom - 20 - (r.height() - 40) * m / 10f, 0));
            // Lets the scrolling and any fling finish before the next check.
            settle();
        }
        View title = text(page, "文字直播");
        // The row must be fully visible, with its top at or below 文字直播's bottom.
        assertTrue("文字直播 shows over the live list's whole first row", title != null && seen(row)
                && on(row).height() == row.getHeight() && on(row).top >= on(title).bottom);
    }

    private static View page(ViewPager2 pager, int index) {
        // Returns null when the pager has not laid out that page.
        return ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(index);
    }

    @Test
    public void matchDetailsShowTheirTabsAndPages() throws Exception {
        // 直播 shows the match's stats from the server (data.json: 71 attacks, 31 hits)
        liveListReached(tabs(FootballMatchDetailsActivity.class, "1001", "直播", "71", "数据", "/h5/football/data?match_id=1001",
                "情报", "/h5/football/info?match_id=1001", "方案", "东城联 vs 西湖竞技 免费分享"));
        // Basketball has three tabs, so the pager must hold three pages.
        liveListReached(tabs(BasketballMatchDetailsActivity.class, "2001", "直播", "31", "统计", "/h5/basketball/statistics?match_id=2001",
                "数据", "/h5/basketball/data?match_id=2001"));
    }

    private static View in(FragmentActivity screen, Class<? extends Fragment> cls, int id) {
        // Returns null when the fragment is absent or its view has not been created.
        Fragment f = V1MatchListTest.find(screen.getSupportFragmentManager(), cls);
        return f == null || f.getView() == null ? null : f.getView().findViewById(id);
    }

    /** The list shows rows and reaches down to the home's bottom bar. */
    private static void fills(MainActivity main, Class<? extends Fragment> cls, int id) throws InterruptedException {
        // The list must exist, have rows and be visible before it is measured.
        until(() -> in(main, cls, id) != null && ((RecyclerView) in(main, cls, id)).getChildCount() > 0 && seen(in(main, cls, id)));
        View list = in(main, cls, id);
        assertTrue(cls.getSimpleName() + " shows its rows", seen(list) && seen(((RecyclerView) list).getChildAt(0)));
        // An exact match: a list that ends short of the bottom bar, or runs under it, fails.
        assertEquals(cls.getSimpleName() + " reaches the bottom bar", on(main.findViewById(R.id.ll_navigationLayout)).top, on(list).bottom);
    }

    @Test
    public void homeListsTakeTheRoomTheScreenLeaves() throws Exception {
        MainActivity main = V1PopupsTest.open(MainActivity.class, new Intent());
        fills(main, FootBallAllFragment.class, R.id.recyclerView);
        // The siblings of viewpager2 are checked so that a pager with id view_page does not cover
        // V1's list.
        ViewGroup screen = (ViewGroup) main.findViewById(R.id.viewpager2).getParent();
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i).getId() == R.id.view_page) assertFalse("V2's empty pager lies over V1's", seen(screen.getChildAt(i)));
        }
        tap(text(in(main, FootballFragment.class, R.id.indicator), "赛程"));
        fills(main, FootballScheduleFragment.class, R.id.rv_matchList);
        RecyclerView dates = (RecyclerView) in(main, FootballScheduleFragment.class, R.id.rv_dateList);
        // At least five dates must be laid out, with the fifth one visible.
        assertTrue("the dates show side by side", dates.getChildCount() >= 5 && seen(dates.getChildAt(4)));

        View basketball = in(main, HomeFragment.class, R.id.rl_basketballLayout);
        assertTrue("篮球 shows", seen(basketball));
        tap(basketball);
        fills(main, BasketballAllFragment.class, R.id.recyclerView);
        tap(text(in(main, BasketballFragment.class, R.id.indicator), "赛程"));
        fills(main, BasketballScheduleFragment.class, R.id.rv_matchList);
    }

    /** The colour a placeholder shape (or the state's shape of a selector) fills with. */
    private static int fill(View v) {
        // ImageViews use their drawable; other views use their background. getCurrent picks the
        // current state's drawable from a selector.
        Drawable art = v instanceof ImageView ? ((ImageView) v).getDrawable() : v.getBackground();
        // Throws if that drawable is not a GradientDrawable or has no colour set.
        return ((GradientDrawable) art.getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void bottomBarMarksTheChosenTab() throws Exception {
        MainActivity main = V1PopupsTest.open(MainActivity.class, new Intent());
        NavButton home = main.findViewById(R.id.nb1), mine = main.findViewById(R.id.nb5);
        until(() -> seen(home) && seen(mine));
        // Each icon is the first child of the button's first child, and each label is the button's
        // second child.
        View homeIcon = ((ViewGroup) home.getChildAt(0)).getChildAt(0), mineIcon = ((ViewGroup) mine.getChildAt(0)).getChildAt(0);
        TextView homeLabel = (TextView) home.getChildAt(1), mineLabel = (TextView) mine.getChildAt(1);
        // The chosen colours are read from 首页 while it is selected, then compared with 我的.
        int chosenIcon = fill(homeIcon), chosenLabel = homeLabel.getCurrentTextColor();
        assertTrue("首页 is marked", seen(homeIcon) && chosenIcon != fill(mineIcon) && chosenLabel != mineLabel.getCurrentTextColor());
        tap(mine);
        // After the tap, 我的 must take 首页's former colours, and 首页 must lose them.
        assertTrue("我的 takes the mark", chosenIcon == fill(mineIcon) && chosenLabel == mineLabel.getCurrentTextColor()
                && chosenIcon != fill(homeIcon) && chosenLabel != homeLabel.getCurrentTextColor());
    }

    @Test
    public void noteTagsSitInRowsAndTheChosenOnesStandOut() throws Exception {
        // This screen takes the match id as an int extra named matchId.
        FootballConfigurationTagsActivity notes = V1PopupsTest.open(FootballConfigurationTagsActivity.class, new Intent().putExtra("matchId", 1001));
        TextView homeWin = notes.findViewById(R.id.tv_homeWin), draw = notes.findViewById(R.id.tv_draw);
        TextView big = notes.findViewById(R.id.tv_bigGoal), small = notes.findViewById(R.id.tv_smallGoal);
        until(() -> seen(homeWin) && seen(big));
        // Same top and non-overlapping edges put 主胜 and 平 on one row.
        assertTrue("主胜 and 平 side by side", on(homeWin).top == on(draw).top && on(homeWin).right <= on(draw).left);
        tap(big);
        assertTrue("大球 is chosen", big.isSelected() && !small.isSelected());
        // The text colour and the fill colour must both differ.
        assertTrue("a chosen 大球 looks unlike 小球", big.getCurrentTextColor() != small.getCurrentTextColor() && fill(big) != fill(small));
    }
}

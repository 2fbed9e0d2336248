package com.evtanix.sports;

import static com.evtanix.sports.V2PartsTest.page;
import static com.evtanix.sports.V2PartsTest.rows;
import static com.evtanix.sports.V2PartsTest.settingsIn;
import static com.evtanix.sports.V2PartsTest.shown;
import static com.evtanix.sports.V2PartsTest.tab;
import static com.evtanix.sports.V2PartsTest.tapRow;
import static com.evtanix.sports.V2PartsTest.text;
import static com.evtanix.sports.V2PartsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;
import androidx.viewpager2.widget.ViewPager2;
import com.blankj.utilcode.util.SPStaticUtils;
import com.evtanix.sports.ui.basketball.BasketballMatchListFragment;
import com.evtanix.sports.ui.football.FootballMatchListFragment;
import com.evtanix.sports.ui.home.activity.BasketballMatchDetailsActivity;
import com.evtanix.sports.ui.home.activity.BasketballTeamInfoActivity;
import com.evtanix.sports.ui.home.activity.FootballMatchDetailsActivity;
import com.evtanix.sports.ui.home.activity.FootballTeamInfoActivity;
import com.evtanix.sports.ui.main.MainActivity;
import com.evtanix.sports.ui.main.match.MatchFragment;
import com.evtanix.sports.ui.mine.activity.PhoneCodeLoginActivity;
import com.evtanix.sports.ui.web.PrivacyWebViewActivity;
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
 * On a 1080x1920 phone the detail pages give their parts room: the V2 match details and the V1 team pages show their
 * header and tabs and collapse the header to the bar under a finger, the page then taking the screen; the login's
 * agreement sentence sits beside its box, and the agreement's web page shows 重试 only when it cannot load.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DetailPagesRoomTest {
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void start() {
        StandIn.server();
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BridgeService.class),
                Robolectric.buildService(BridgeService.class).create().get().onBind(new Intent()));
    }

    @After
    public void close() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
    }

    /** On the screen, with room, where a person sees it. */
    private static boolean seen(View v) {
        return v != null && v.isShown() && v.getGlobalVisibleRect(new Rect()) && on(v).width() > 0 && on(v).height() > 0;
    }

    private static Rect on(View v) {
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        return r;
    }

    /** A finger's tap at (x, y) of the window, a moment after the last one. */
    private static void touch(View root, float x, float y) throws InterruptedException {
        Thread.sleep(500); // the app drops taps within 300 ms of the last one by the wall clock
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        V2PartsTest.settle();
    }

    /** A finger drags the view's lower part up to the top of the screen. */
    private static void dragUp(View view) throws InterruptedException {
        View root = view.getRootView();
        Rect r = on(view);
        float x = r.centerX(), from = r.bottom - 20;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int m = 1; m <= 10; m++) root.dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * m,
                m < 10 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, x, from - (from - 10) * m / 10f, 0));
        V2PartsTest.settle();
    }

    /**
     * The header shows and the tabs sit under it, the page under them down to the screen's bottom; dragged up, the header
     * collapses to the bar (the tabs right under it) and the bar shows what the header showed.
     */
    private static void collapses(Activity screen, View header, int pager, View bar) throws InterruptedException {
        View tabs = screen.findViewById(R.id.indicator), page = screen.findViewById(pager);
        int bottom = on(screen.findViewById(android.R.id.content)).bottom;
        assertTrue("the header shows", seen(header));
        assertTrue("the tabs show under the header", seen(tabs) && on(tabs).top >= on(header).bottom);
        assertTrue("the page lies under the tabs down to the screen's bottom",
                seen(page) && on(page).top >= on(tabs).bottom && on(page).bottom == bottom);
        dragUp(header);
        int gap = on(tabs).top - on(screen.findViewById(R.id.bar_group)).bottom;
        assertTrue("the header collapses to the bar, the tabs right under it (" + gap + " px apart)", gap >= 0 && gap <= 6);
        assertTrue("the page takes the rest of the screen", seen(page) && on(page).top - on(tabs).bottom <= 6 && on(page).bottom == bottom);
        assertEquals("the bar shows the header's part", 1f, bar.getAlpha(), 0.01f);
    }

    /** Opens the Activity the app started last, with the app's Intent. */
    private Activity started() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the app started no Activity", intent);
        return V2PartsTest.open(opened, intent);
    }

    /** V2's match tab on that sport, its list showing matches. */
    private MainActivity matches(int sport, Class<? extends Fragment> list) throws Exception {
        MainActivity main = (MainActivity) V2PartsTest.open(opened, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(until(() -> settingsIn(main)));
        tab(page(main, MatchFragment.class), sport);
        assertTrue(until(() -> rows(shown(main, list)) > 0));
        return main;
    }

    /** The view showing exactly that text that a person sees, or null. */
    private static View showing(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().filter(v -> seen(v) && text.equals(((TextView) v).getText().toString())).findFirst().orElse(null);
    }

    /** The V2 detail a match row opened shows its teams, score and tabs, the animation's web view hidden. */
    private static void v2Detail(Activity detail, String home) throws Exception {
        TextView score = detail.findViewById(R.id.tv_score);
        assertTrue("the detail shows its teams, score and tabs", until(() -> showing(detail, home) != null
                && ((ViewPager2) detail.findViewById(R.id.view_page)).getAdapter() != null && score.getText().toString().contains("-")));
        assertTrue("the score shows", seen(score));
        assertFalse("the animation's web view stays hidden until asked for", detail.findViewById(R.id.webview).isShown());
    }

    @Test
    public void v2MatchDetailsShowTeamsScoreAndTabsAndCollapse() throws Exception {
        MainActivity main = matches(0, FootballMatchListFragment.class);
        // a football row opens its detail only for a user: the device's login answers on its own
        StandIn.await("the app's user", () -> !SPStaticUtils.getString("token").isEmpty());
        tapRow(page(main, FootballMatchListFragment.class), "东城联");
        Activity football = started();
        v2Detail(football, "东城联");
        // 动画 puts the animation in the header's place, the tabs under it; back closes it
        V2PartsTest.tap(football.findViewById(R.id.show_animation_group));
        View web = football.findViewById(R.id.webview), tabs = football.findViewById(R.id.indicator);
        assertTrue("the animation shows at the top, the tabs under it", seen(web)
                && on(web).top < on(football.findViewById(R.id.bar_group)).bottom && on(web).height() > 400 && on(tabs).top >= on(web).bottom);
        V2PartsTest.tap(football.findViewById(R.id.iv_back));
        assertFalse(football.isFinishing() || web.isShown());
        collapses(football, football.findViewById(R.id.live_info_group), R.id.view_page, football.findViewById(R.id.match_score_group));

        main = matches(1, BasketballMatchListFragment.class);
        String home = text(tapRow(page(main, BasketballMatchListFragment.class), ""), R.id.tv_host_team_name);
        Activity basketball = started();
        v2Detail(basketball, home);
        collapses(basketball, basketball.findViewById(R.id.live_info_group), R.id.view_page, basketball.findViewById(R.id.match_score_group));
    }

    /** Opens the match as its list row does, taps the team, and checks the team page the app opens. */
    private static void teamPage(Class<? extends Activity> match, String matchId, int team, Class<? extends Activity> page)
            throws Exception {
        Activity details = V1PopupsTest.open(match, new Intent().putExtra("match_id", matchId));
        StandIn.until(() -> !((TextView) details.findViewById(R.id.tv_host_team_name)).getText().toString().isEmpty());
        V1PopupsTest.tap(details.findViewById(team));
        Activity teamPage = V1PopupsTest.next(page);
        ViewPager2 tabs = teamPage.findViewById(R.id.view_page2);
        StandIn.until(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() > 0);
        assertTrue("the team's name shows", seen(teamPage.findViewById(R.id.tv_teamName)));
        collapses(teamPage, teamPage.findViewById(R.id.live_info_group), R.id.view_page2, teamPage.findViewById(R.id.match_score_group));
        assertTrue("the bar names the team", seen(teamPage.findViewById(R.id.constraint_name)));
    }

    @Test
    public void v1TeamPagesCollapseTheirHeader() throws Exception {
        teamPage(FootballMatchDetailsActivity.class, "1004", R.id.iv_host_team, FootballTeamInfoActivity.class);
        teamPage(BasketballMatchDetailsActivity.class, "2002", R.id.iv_visiting_team, BasketballTeamInfoActivity.class);
    }

    /** The agreement sentence shows beside its box, naming both agreements. */
    private static TextView sentence(Activity login) {
        TextView remind = login.findViewById(R.id.remind);
        Rect box = on(login.findViewById(R.id.checkbox)), text = on(remind);
        assertTrue("the sentence shows beside the box", seen(remind) && text.left >= box.right
                && text.centerY() > box.top && text.centerY() < box.bottom);
        assertTrue(remind.getText().toString().contains("用户协议") && remind.getText().toString().contains("隐私政策"));
        return remind;
    }

    @Test
    public void loginSentenceAndAgreementPage() throws Exception {
        PhoneCodeLoginActivity login = V1PopupsTest.open(PhoneCodeLoginActivity.class, new Intent());
        TextView remind = sentence(login);
        Spanned text = (Spanned) remind.getText();
        StringBuilder links = new StringBuilder();
        ClickableSpan privacy = null;
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            String words = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
            links.append(words).append(' ');
            if (words.equals("隐私政策")) privacy = span;
        }
        assertEquals("V1 links both agreements in it", "用户协议 隐私政策", links.toString().trim());

        // its 隐私政策 opens that page (the tests' text measuring cannot place a finger on the words): it loads, with no 重试 over it
        privacy.onClick(remind);
        PrivacyWebViewActivity web = V1PopupsTest.next(PrivacyWebViewActivity.class);
        assertEquals("隐私政策", web.getIntent().getStringExtra("name"));
        WebView page = web.findViewById(R.id.webView);
        StandIn.until(() -> shadowOf(page).getLastLoadedUrl() != null);
        V2PartsTest.settle();
        // (a WebView here keeps no frame of its own: its measure tells its room)
        assertTrue("the page loads under the title, taking the screen", page.isShown() && shadowOf(page).getLastLoadedUrl() != null
                && page.getMeasuredHeight() == on(web.findViewById(android.R.id.content)).height() - on(web.findViewById(R.id.bar)).height());
        assertFalse("重试 does not show over the page", web.findViewById(R.id.retry).isShown());

        // without a network the page's place shows 重试; with it back, 重试 loads the page
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        PrivacyWebViewActivity offline = V1PopupsTest.open(PrivacyWebViewActivity.class, new Intent(web.getIntent()));
        View retry = offline.findViewById(R.id.retry);
        StandIn.until(() -> seen(retry));
        assertTrue("重试 shows in the page's place", seen(retry) && !offline.findViewById(R.id.webView).isShown());
        shadowOf(network).setActiveNetworkInfo(connected);
        touch(retry.getRootView(), on(retry).centerX(), on(retry).centerY());
        StandIn.until(() -> offline.findViewById(R.id.webView).isShown());
        assertTrue("the page loads in its place", offline.findViewById(R.id.webView).isShown() && !retry.isShown());

        // V2's login shows the same sentence; a tap on it ticks the box
        com.evtanix.sports.ui.main.mine.PhoneCodeLoginActivity v2 = (com.evtanix.sports.ui.main.mine.PhoneCodeLoginActivity)
                V2PartsTest.open(opened, new Intent(RuntimeEnvironment.getApplication(), com.evtanix.sports.ui.main.mine.PhoneCodeLoginActivity.class));
        TextView v2Remind = sentence(v2);
        touch(v2Remind.getRootView(), on(v2Remind).centerX(), on(v2Remind).centerY());
        assertTrue("a tap on the sentence ticks the box", ((CheckBox) v2.findViewById(R.id.checkbox)).isChecked());
    }
}

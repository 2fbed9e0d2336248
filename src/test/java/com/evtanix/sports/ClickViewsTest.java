package com.evtanix.sports;

import static com.evtanix.sports.V1PopupsTest.next;
import static com.evtanix.sports.V1PopupsTest.open;
import static com.evtanix.sports.V2PartsTest.page;
import static com.evtanix.sports.V2PartsTest.tab;
import static com.evtanix.sports.V2PartsTest.tap;
import static com.evtanix.sports.V2PartsTest.texts;
import static com.evtanix.sports.V2PartsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import cn.zennelia.base.utils.SpManger;
import com.evtanix.sports.customview.RevenueTypeBottomPopup;
import com.evtanix.sports.ui.MainActivity;
import com.evtanix.sports.ui.home.activity.FootballSettingActivity;
import com.evtanix.sports.ui.main.expert.ExpertActivity;
import com.evtanix.sports.ui.main.expert.ExpertRankingFragmentNew;
import com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetFragmentNew;
import com.evtanix.sports.ui.main.home.HomeClassifyFragmentNew;
import com.evtanix.sports.ui.main.match.MatchFragment;
import com.evtanix.sports.ui.mine.activity.ChangePhoneActivity;
import com.evtanix.sports.ui.mine.activity.PhoneCodeLoginActivity;
import com.evtanix.sports.ui.mine.expert.activity.ExpertFansBlockActivity;
import com.evtanix.sports.ui.mine.expert.activity.ExpertFansBlockSearchActivity;
import com.evtanix.sports.ui.mine.expert.activity.ExpertOrderActivity;
import com.evtanix.sports.ui.mine.expert.activity.ExpertRevenueActivity;
import com.evtanix.sports.ui.mine.expert.activity.ExpertSearchOrderActivity;
import com.evtanix.sports.ui.plan.activity.MoreExpertListActivity;
import com.evtanix.sports.ui.plan.activity.PlanSearchActivity;
import com.evtanix.sports.ui.search.SearchActivity;
import com.yanzhenjie.permission.bridge.BridgeService;
import java.util.ArrayList;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Controls the code listens on show on screen what they are, with room for a finger, in the screens that show them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ClickViewsTest {

    @Before
    public void start() {
        StandIn.server();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
    }

    /** The control is on screen, has a size, and shows the text. */
    private static View shows(View control, String text) {
        assertTrue(text + " is shown", control.isShown());
        assertTrue(text + " has a size: " + control.getWidth() + "x" + control.getHeight(), control.getWidth() > 0 && control.getHeight() > 0);
        assertTrue(texts(control) + " names " + text, texts(control).contains(text));
        return control;
    }

    @Test
    public void tabsRowsAndButtonsShowTheirNames() throws Exception {
        // V1 home: the sport tabs
        MainActivity main = open(MainActivity.class, new Intent());
        StandIn.until(() -> main.findViewById(R.id.rl_basketballLayout) != null); // the tabs come with the server's settings
        tap(shows(main.findViewById(R.id.rl_basketballLayout), "篮球"));
        assertEquals(2, SpManger.INSTANCE.getMatchType());
        // V1 match alerts: the range a person picks
        FootballSettingActivity alerts = open(FootballSettingActivity.class, new Intent().putExtra("isFloatingWindowSetting", false));
        tap(shows(alerts.findViewById(R.id.rl_follow), "关注比赛"));
        assertEquals(2, SpManger.INSTANCE.getMatchTipsRange());
        assertTrue(alerts.findViewById(R.id.iv_followMatchImage).isSelected());
        // V1 change of phone: the button that sends the code
        shows(open(ChangePhoneActivity.class, new Intent()).findViewById(R.id.get_phone_code), "获取验证码");
    }

    /** A word beside a placeholder square taps as the square does: 搜索 opens its search, 返回 leaves the page. */
    @Test
    public void wordsBesideSquaresTapAsTheirSquares() throws Exception {
        Map<Class<? extends Activity>, Class<? extends Activity>> searches = Map.of(ExpertFansBlockActivity.class, ExpertFansBlockSearchActivity.class,
                ExpertOrderActivity.class, ExpertSearchOrderActivity.class, MoreExpertListActivity.class, PlanSearchActivity.class);
        for (Map.Entry<Class<? extends Activity>, Class<? extends Activity>> page : searches.entrySet()) {
            tap(open(page.getKey(), new Intent()).findViewById(R.id.tv_searchWord));
            next(page.getValue());
        }
        Map<Class<? extends Activity>, Integer> backs = Map.of(MoreExpertListActivity.class, R.id.tv_backWord, SearchActivity.class, R.id.tv_back_word,
                PhoneCodeLoginActivity.class, R.id.tv_back_word, com.evtanix.sports.ui.main.mine.PhoneCodeLoginActivity.class, R.id.tv_back_word);
        for (Map.Entry<Class<? extends Activity>, Integer> page : backs.entrySet()) {
            Activity screen = open(page.getKey(), new Intent());
            tap(screen.findViewById(page.getValue()));
            assertTrue(page.getKey().getName() + ": 返回 closes the page", screen.isFinishing());
        }
    }

    /** A popup's layout sits on its own white panel, not on the dim layer that the popup lays over the screen. */
    @Test
    public void popupsShowOnAPanel() throws Exception {
        ExpertRevenueActivity revenue = open(ExpertRevenueActivity.class, new Intent());
        V1PopupsTest.tap(revenue.findViewById(R.id.ll_revenueTypeLayout));
        View panel = V1PopupsTest.shows(revenue, RevenueTypeBottomPopup.class).getPopupImplView();
        assertTrue("the popup's texts show: " + texts(panel), texts(panel).contains("全部"));
        assertEquals(Color.WHITE, ((GradientDrawable) panel.getBackground()).getColor().getDefaultColor());
    }

    /** V2's hit-rate ranking, opened from the home's 专家排行, scrolls on a small phone (the podium's height sets the bar's fade). */
    @Test
    @Config(qualifiers = "w360dp-h480dp")
    public void v2RankingOpensFromTheHomeAndScrolls() throws Exception {
        // V2's home, as V2PartsTest opens it (AndPermission's service bound as Android would)
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BridgeService.class),
                Robolectric.buildService(BridgeService.class).create().get().onBind(new Intent()));
        Activity main = V2PartsTest.open(new ArrayList<>(), new Intent(app, com.evtanix.sports.ui.main.MainActivity.class));
        // the server's settings rebuild the main tabs (their pages afresh): tapping before taps pages that go
        StandIn.await("the V2 home built with the server's settings", () -> V2PartsTest.settingsIn(main));
        tab(page(main, MatchFragment.class), 0); // football (the V1 test before picks basketball)
        tab(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0), 1);
        StandIn.await("the V2 方案 home lists", () -> V2PartsTest.rows(V2PartsTest.shown(main, HomeClassifyFragmentNew.class)) > 0);
        tap(shows(page(main, HomeClassifyFragmentNew.class).findViewById(R.id.llc), "查看全部"));
        ExpertActivity ranking = next(ExpertActivity.class);
        tab(page(ranking, ExpertRankingFragmentNew.class), 1);
        View hits = page(ranking, ExpertRankingHitTargetFragmentNew.class);
        assertTrue("the hit-rate ranking shows the expert", until(() -> texts(hits).contains("老K看球")));
        // data.json: the experts past the podium are rows of the list below it
        RecyclerView list = hits.findViewById(R.id.recycler_view);
        StandIn.await("the ranking's rows below the podium", () -> V2PartsTest.rows(list) > 0 && list.getChildCount() > 0);
        NestedScrollView scroll = hits.findViewById(R.id.scroll_view);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        assertTrue("the ranking scrolled", scroll.getScrollY() > 0);
    }
}

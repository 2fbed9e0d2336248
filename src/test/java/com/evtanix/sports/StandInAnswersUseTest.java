package com.evtanix.sports;

import static com.evtanix.sports.StandIn.await;
import static com.evtanix.sports.V1PopupsTest.next;
import static com.evtanix.sports.V1PopupsTest.open;
import static com.evtanix.sports.V1PopupsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.viewpager2.widget.ViewPager2;
import cn.zennelia.base.utils.SpManger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtanix.sports.https.bean.ExpertOrderListBean;
import com.evtanix.sports.socket.WsManager;
import com.evtanix.sports.ui.MainActivity;
import com.evtanix.sports.ui.home.activity.FootballMatchDetailsActivity;
import com.evtanix.sports.ui.home.activity.FootballTeamInfoActivity;
import com.evtanix.sports.ui.message.ui.MessageChatActivity;
import com.evtanix.sports.ui.mine.activity.BindExpertActivity;
import com.evtanix.sports.ui.mine.activity.PhoneCodeLoginActivity;
import com.evtanix.sports.ui.mine.expert.activity.ExpertOrderActivity;
import com.evtanix.sports.ui.mine.expert.fragment.ExpertOrderListFragment;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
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
import org.robolectric.annotation.Config;
import standin.server.SportsServer;

/** The stand-in's answers are ones the app's screens can use: a team page's tabs, the order date presets, V2's top-up rate. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's screen
public class StandInAnswersUseTest {
    /**
     * Only the top-up test passes this list to V2PartsTest.open; activities opened through
     * V1PopupsTest.open are not recorded in it.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private SportsServer server;

    @Before
    public void start() {
        // The same server serves every test in the run; its url is what the tests compare loaded
        // pages against.
        server = StandIn.server();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
    }

    @After
    public void close() {
        // Walks the list backwards so the most recently opened activity is paused, stopped and
        // destroyed first.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
    }

    @Test
    public void eachTabOfATeamPageOpensItsWebPage() throws Exception {
        FootballMatchDetailsActivity details = open(FootballMatchDetailsActivity.class, new Intent().putExtra("match_id", "1004"));
        // The team icon's tap is made only after the match details have come back and named the
        // home team.
        await("the match's home team", () -> ((TextView) details.findViewById(R.id.tv_host_team_name)).length() > 0);
        tap(details.findViewById(R.id.iv_host_team)); // data.json: 1004's home team is 507
        FootballTeamInfoActivity team = next(FootballTeamInfoActivity.class);
        ViewPager2 pager = team.findViewById(R.id.view_page2);
        MagicIndicator indicator = team.findViewById(R.id.indicator);
        // Waits for both the pager's pages and the tab strip's navigator, since the tab count is
        // read from one and the page count from the other.
        await("the team's tabs", () -> pager.getAdapter() != null && indicator.getNavigator() instanceof CommonNavigator);
        CommonNavigator tabs = (CommonNavigator) indicator.getNavigator();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getAdapter().getCount(); i++) titles.add(((TextView) tabs.getPagerTitleView(i)).getText().toString());
        // A tab without a page, or a page without a tab, shows up as a count mismatch listing the
        // titles.
        assertEquals("each tab has a page: " + titles, titles.size(), pager.getAdapter().getItemCount());
        Map<String, String> pages = Map.of("资料", "detail", "积分榜", "points", "赛程", "schedule");
        for (int i = 0; i < titles.size(); i++) {
            tap((View) tabs.getPagerTitleView(i));
            // A copy of i that the waiting lambda can capture.
            int at = i;
            // A one-slot array lets the lambda hand the web view it found back to the code after
            // the wait.
            WebView[] web = new WebView[1];
            // The wait ends only once the pager is on this tab, the page at that position is laid
            // out, and its web view has loaded a URL.
            await(titles.get(i) + "'s page", () -> pager.getCurrentItem() == at && (web[0] = webView(pager, at)) != null
                    && shadowOf(web[0]).getLastLoadedUrl() != null);
            String url = shadowOf(web[0]).getLastLoadedUrl();
            // For 积分榜 the expected prefix is the server url followed by
            // /#/pages/soccer/team/points?team_id=507; startsWith lets further query parameters
            // follow.
            assertTrue(titles.get(i) + " loads its page from the server: " + url,
                    url.startsWith(server.url() + "/#/pages/soccer/team/" + pages.get(titles.get(i)) + "?team_id=507"));
        }
    }

    /** The web page that the pager's page at that position shows, once it is laid out. */
    private static WebView webView(ViewPager2 pager, int position) {
        // ViewPager2's first child is its inner RecyclerView. A page that is not laid out has no
        // view there, and null is returned.
        View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(position);
        return page == null ? null : page.findViewById(R.id.webView);
    }

    /** The order list of the 全部 page of the expert's orders, once it shows. */
    private static RecyclerView allOrders(FragmentActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // matchType 0 marks the 全部 page; the fragment is skipped until its view exists.
            if (f instanceof ExpertOrderListFragment && f.requireArguments().getInt("matchType") == 0 && f.getView() != null) {
                return f.getView().findViewById(R.id.rv_orderList);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<ExpertOrderListBean> orders(RecyclerView list) {
        // The data is read again at each call, so the waits below see rows that arrive after the
        // list first shows.
        return ((BaseQuickAdapter<ExpertOrderListBean, ?>) list.getAdapter()).getData();
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (ExpertOrderListBean o : orders(list)) titles.add(o.getTitle());
        return titles;
    }

    @Test
    public void aDatePresetListsOnlyThatRangesOrders() throws Exception {
        // an expert's own phone account (V1AccountFilterTest's way), bound to expert 3002
        open(MainActivity.class, new Intent());
        // Login starts only once the home page has a device token and an open socket.
        await("the device's user", () -> !SpManger.INSTANCE.getToken().isEmpty() && WsManager.ws != null);
        PhoneCodeLoginActivity login = open(PhoneCodeLoginActivity.class, new Intent());
        String phone = "13600003002";
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        tap(login.findViewById(R.id.get_phone_code));
        // The code typed next is read from the server, which records the last code it sent to each
        // phone.
        await("the code sent", () -> server.lastCode(phone) != null);
        ((EditText) login.findViewById(R.id.et_verifyCode)).setText(server.lastCode(phone));
        tap(login.findViewById(R.id.tv_login));
        BindExpertActivity bind = open(BindExpertActivity.class, new Intent());
        ((EditText) bind.findViewById(R.id.et_expertId)).setText("003002");
        tap(bind.findViewById(R.id.tv_bind));
        // The expert's orders are opened only after binding has finished.
        await("the expert bound", bind::isFinishing);

        // data.json: 3002's plans sold as the stand-in starts (4005) and 60 days ago (4007)
        String recent = "猛龙 vs 火箭：大分走势", old = "猛龙 vs 猎鹰：主队让分";
        ExpertOrderActivity screen = open(ExpertOrderActivity.class, new Intent());
        await("the orders", () -> allOrders(screen) != null && allOrders(screen).getAdapter() != null);
        RecyclerView list = allOrders(screen);
        // Both sales must be listed before the filter, so that the old one's absence afterwards
        // comes from the preset.
        await("both sales listed", () -> titles(list).containsAll(List.of(recent, old)));
        tap(screen.findViewById(R.id.iv_filtrate));
        View popup = screen.getWindow().getDecorView();
        tap(popup.findViewById(R.id.tv_lastMonth)); // 近一个月
        tap(popup.findViewById(R.id.tv_confirm));
        await("the list of the last month", () -> titles(list).contains(recent) && !titles(list).contains(old));
        // The start of the day one month back, in epoch seconds and the device's zone; 4007's
        // sale, 60 days ago, falls before it.
        long monthAgo = LocalDate.now().minusMonths(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        // Every order still listed, not only the two known titles, must have been paid after that
        // moment.
        for (ExpertOrderListBean o : orders(list)) assertTrue(o.getTitle() + " was sold in the last month", o.getPayTime() >= monthAgo);
        // The first row's chat word must open a chat screen.
        tap(list.getChildAt(0).findViewById(R.id.tv_chatWord)); // 私信, beside the sale's chat square
        next(MessageChatActivity.class);
    }

    @Test
    public void coinsTypedOnV2TopUpShowTheirPrice() throws Exception {
        Activity topUp = V2PartsTest.open(opened, new Intent(RuntimeEnvironment.getApplication(),
                com.evtanix.sports.ui.main.mine.MoneyChargingActivity.class));
        RecyclerView options = topUp.findViewById(R.id.recycler_view);
        // data.json: three coin options, then the app's own row for a number of coins the user types
        await("the coin options", () -> options.getAdapter() != null && options.getAdapter().getItemCount() == 4);
        // Scrolling brings the fourth row on screen, since a view holder is found only for a
        // laid-out row.
        options.scrollToPosition(3);
        await("the custom row", () -> options.findViewHolderForAdapterPosition(3) != null);
        V2PartsTest.tap(options.findViewHolderForAdapterPosition(3).itemView);
        EditText coins = topUp.findViewById(R.id.edit_text);
        assertTrue("the custom row asks for a number", coins.isShown());
        coins.setText("100"); // data.json: 10 coins a yuan
        TextView price = topUp.findViewById(R.id.tv_price);
        // At 10 coins a yuan, 100 coins cost 100 / 10 = 10, shown as ￥10.
        assertEquals("￥10", price.getText().toString());
        assertTrue("the price shows", price.isShown());
    }
}

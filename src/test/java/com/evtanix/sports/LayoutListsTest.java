package com.evtanix.sports;

import static com.evtanix.sports.StandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import cn.zennelia.base.utils.SpManger;
import com.evtanix.sports.ui.MainActivity;
import com.evtanix.sports.ui.home.activity.FootballMatchDetailsActivity;
import com.evtanix.sports.ui.home.activity.FootballTeamInfoActivity;
import com.evtanix.sports.ui.message.ui.MessageChatActivity;
import com.evtanix.sports.ui.mine.activity.MoneyChargingActivity;
import com.evtanix.sports.ui.mine.activity.MyBuyActivity;
import com.evtanix.sports.ui.mine.fragment.MyBuyModelFragment;
import com.evtanix.sports.ui.mine.fragment.MineFragment;
import com.evtanix.sports.ui.mine.fragment.MyBuyPlanFragment;
import com.google.gson.JsonParser;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.Supplier;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import standin.server.SportsServer;

/** V1 lists that the code fills show the stand-in's rows: the wallet's coin options, the bought plans and models, the chat's plans, a team's seasons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class LayoutListsTest {
    /**
     * Static, so the count outlives each test's instance and every sign-up gets a new number. The
     * first test uses "1380000" + 4101 = 13800004101, the next 13800004102, and so on.
     */
    private static int users;
    private SportsServer server;
    /**
     * Null until the login answers. While it is null, post sends no Authorization header, as for
     * sendCode and loginByPhone.
     */
    private String token;

    /** A phone user signed up on the server, kept by the app as after logging in. */
    @Before
    public void start() throws Exception {
        server = StandIn.server();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
        String phone = "1380000" + (4101 + users++);
        post("/api/tool/sendCode", "{\"phone\":\"" + phone + "\",\"code_type\":2}");
        // lastCode reads back the code that sendCode just made for this phone, and the token is
        // taken from data.token of the reply.
        token = JsonParser.parseString(post("/api/user/loginByPhone", "{\"phone\":\"" + phone + "\",\"sms_code\":\""
                + server.lastCode(phone) + "\"}")).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        // Stored where the app keeps its login, so the app's own requests are made as this user.
        SpManger.INSTANCE.setToken(token);
        SpManger.INSTANCE.setUserPhone(phone);
    }

    private String post(String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(server.url() + path).post(RequestBody.create(json, MediaType.get("application/json")));
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    private static void pause() throws InterruptedException {
        // The main looper is idled five times for 200 ms, with a 120 ms real sleep after each.
        // That comes to 1 s of app time and about 600 ms of wall time, in which background replies
        // can land.
        for (int i = 0; i < 5; i++, Thread.sleep(120)) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static void tap(View view) throws InterruptedException {
        // The pause before lets earlier work finish, and the pause after lets the click's effects
        // run before the caller looks.
        pause(); view.performClick(); pause();
    }

    /** The next Activity the app started of that class, opened with the app's intent. */
    private static <T extends Activity> T next(Class<T> cls) throws InterruptedException {
        Intent intent;
        // Intents of other classes are consumed and dropped until one for cls turns up. If the
        // queue runs out first, intent is null and the assertion fails.
        do intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (intent != null && !cls.getName().equals(intent.getComponent().getClassName()));
        assertNotNull(cls.getSimpleName() + " was not started", intent);
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        pause();
        return activity;
    }

    /** The 我的 tab of V1's home (MainActivity). */
    private static MainActivity mine() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the home's tabs and their pages are built once the server's settings answer (late on a busy machine)
        StandIn.await("the 我的 tab's page", () -> V1PopupsTest.in(main, MineFragment.class, R.id.iv_wallet) != null);
        tap(main.findViewById(R.id.nb5));
        return main;
    }

    /** The list of that id, once one of its rows is laid out on screen showing that text. */
    private static RecyclerView rows(View root, int id, String text) throws InterruptedException {
        RecyclerView list = root.findViewById(id);
        ArrayList<View> found = new ArrayList<>();
        // until's own result is not used. The condition is asserted again below, so a timeout
        // fails with the text named. A height above zero rules out a row that is attached but not
        // yet laid out.
        until(() -> {
            found.clear();
            list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty() && found.get(0).isShown() && found.get(0).getHeight() > 0;
        });
        assertTrue(text + " shows in the list", !found.isEmpty() && found.get(0).isShown() && found.get(0).getHeight() > 0);
        return list;
    }

    @Test
    public void walletShowsTheCoinOptionsAndOneIsChosen() throws Exception {
        tap(mine().findViewById(R.id.iv_wallet));
        MoneyChargingActivity wallet = next(MoneyChargingActivity.class);
        RecyclerView coins = rows(wallet.getWindow().getDecorView(), R.id.recycler_view, "980");
        // getChildCount counts only the rows laid out, so 3 also needs all three options to fit in
        // the 780dp-high window.
        assertEquals(3, coins.getChildCount());
        // Index 1, the second of the three options, is chosen. The dialog's tv_price must then
        // read 30 for it.
        tap(coins.getChildAt(1));
        assertTrue("the chosen option is marked", coins.getChildAt(1).findViewById(R.id.group).isSelected());
        ((CheckBox) wallet.findViewById(R.id.checkbox)).setChecked(true);
        tap(wallet.findViewById(R.id.buy));
        assertEquals("the payment asks the chosen option's price", "30",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void myBuyShowsTheBoughtPlansAndModels() throws Exception {
        post("/api/order/setPlanOrder", "{\"plan_id\":4002}"); // a free plan
        post("/api/mod/modBuy", "{\"model_goods_id\":\"1\"}");
        tap(mine().findViewById(R.id.ll_orderLayout));
        MyBuyActivity bought = next(MyBuyActivity.class);
        // The plans page is checked first. The model page's list is looked up only after its tab,
        // found by the 模型 title in the indicator, is tapped.
        rows(list(bought, MyBuyPlanFragment.class), R.id.recycler_view, "东城联 vs 西湖竞技 免费分享");
        ArrayList<View> tab = new ArrayList<>();
        bought.findViewById(R.id.indicator).findViewsWithText(tab, "模型", View.FIND_VIEWS_WITH_TEXT);
        tap(tab.get(0));
        rows(list(bought, MyBuyModelFragment.class), R.id.recycler_view, "绝杀预警");
    }

    /** The view of the screen's fragment of that class, once it has one. */
    private static View list(MyBuyActivity screen, Class<? extends Fragment> cls) throws InterruptedException {
        // The supplier looks the fragment up again on each poll, so it is found as soon as the
        // manager has added it and built its view.
        Supplier<Fragment> f = () -> V1MatchListTest.find(screen.getSupportFragmentManager(), cls);
        until(() -> f.get() != null && f.get().getView() != null);
        return f.get().getView();
    }

    @Test
    public void chatPlansListTheExpertsPlansToSend() throws Exception {
        // The user is bound to expert 3001 on the server and marked as an expert in SpManger
        // before the chat opens.
        post("/api/user/bindExpert", "{\"expert_id\":3001}");
        SpManger.INSTANCE.setUserIsExpert(1);
        ConversationInfo fan = new ConversationInfo();
        fan.setId("fan_1");
        MessageChatActivity.start(RuntimeEnvironment.getApplication(), fan);
        Activity chat = next(MessageChatActivity.class);
        // The action of the first item in the chat input's more menu is called directly instead of
        // tapped, with an empty ChatInfo.
        TUIChatConfigClassic.getChatInputMoreDataSource().inputBarShouldAddNewItemToMoreMenuOfInfo(new ChatInfo()).get(0).onAction("", 1);
        RecyclerView plans = rows(chat.getWindow().getDecorView(), R.id.recycler_view, "金狮主场强势，让球可期");
        assertEquals("发送", ((TextView) plans.getChildAt(0).findViewById(R.id.tv_confirm)).getText().toString());
    }

    // the team page's season list (popup_list_layout) needs a layout manager too
    @Test
    public void teamSeasonListShowsTheYearsToPick() throws Exception {
        // Only match_id is passed; the host team's name is then filled in from the server's reply.
        Activity details = Robolectric.buildActivity(FootballMatchDetailsActivity.class, new Intent().putExtra("match_id", "1004")).setup().get();
        // the team's icon opens its page only once the match's details have come from the server
        StandIn.await("the match's home team", () -> ((TextView) details.findViewById(R.id.tv_host_team_name)).length() > 0);
        tap(details.findViewById(R.id.iv_host_team));
        Activity team = next(FootballTeamInfoActivity.class);
        TextView season = team.findViewById(R.id.ll_date);
        tap(season);
        // Waits until a row showing 2024 is laid out. Then index 1 of the year rows is tapped, and
        // the season label must read 2024.
        RecyclerView years = rows(team.getWindow().getDecorView(), R.id.recyclerView, "2024");
        tap(years.getChildAt(1));
        assertEquals("2024", season.getText().toString());
    }
}

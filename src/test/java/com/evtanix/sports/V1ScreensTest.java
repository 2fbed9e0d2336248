/*
 * Robolectric tests that launch V1 Activities by class name and check that each stays up, with
 * extras taken from a short string syntax. They also check a few screen behaviours: the title
 * bar's back, the loading dialog, the 注销账号 confirm layout, the revenue month picker and the
 * blocked-fans search. Every test first makes sure the StandIn server is up and runs the androidx
 * startup provider, so app initializers run before any Activity is built. The blocked-fans test
 * seeds accounts over HTTP through post and account. It then puts the expert's token and phone in
 * SpManger before the screen opens, so the screen's own requests run as that expert.
 */
package com.evtanix.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import cn.zennelia.base.utils.SpManger;
import cn.zennelia.base.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtanix.sports.https.bean.ExpertFansListBean;
import com.evtanix.sports.ui.mine.activity.FeedbackActivity;
import com.evtanix.sports.ui.mine.activity.SettingActivity;
import com.evtanix.sports.ui.mine.expert.activity.ExpertFansBlockSearchActivity;
import com.evtanix.sports.ui.mine.expert.activity.ExpertRevenueActivity;
import com.google.gson.JsonParser;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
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
import org.robolectric.shadows.ShadowDialog;

/** Each V1 screen opens from the host (as Android starts a declared Activity) and stays up against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class V1ScreensTest {

    /**
     * Runs before every test: the server comes first, then the androidx startup provider under the
     * app's authority, so the initializers declared for it run before a screen is built.
     */
    @Before
    public void start() {
        StandIn.server();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
    }

    /**
     * Opens each screen with the extras its callers give it: a name may be followed by extras
     * {@code |s:key=text}, or {@code |i:key=number}.
     */
    private static void open(String... names) throws Exception {
        // Failures are collected instead of thrown, so one run reports every screen that fails
        // rather than stopping at the first.
        List<String> failures = new ArrayList<>();
        for (String entry : names) {
            // split takes a regex, so the bar is escaped;
            // "home.activity.notes.AllNotesActivity|i:matchId=1|s:type=1" gives the name and two
            // extras.
            String[] parts = entry.split("\\|");
            String name = parts[0];
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName("com.evtanix.sports.ui." + name);
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
                for (int i = 1; i < parts.length; i++) {
                    // The key sits between the two-character prefix and the first '=':
                    // "i:matchId=1" gives key "matchId"; an entry without '=' throws here and is
                    // recorded as a failure.
                    String key = parts[i].substring(2, parts[i].indexOf('='));
                    // Everything after the first '=' is the value, and it may be empty: "s:notes="
                    // puts an empty String extra.
                    String value = parts[i].substring(parts[i].indexOf('=') + 1);
                    // Only the prefix 'i' gives an int extra; 's' and any other letter fall to the
                    // String case.
                    switch (parts[i].charAt(0)) {
                        case 'i': intent.putExtra(key, Integer.parseInt(value)); break;
                        // The {server} mark becomes the server's base URL, so
                        // "{server}/#/pages/TOS/TOS" points the web screens at the running server.
                        default: intent.putExtra(key, value.replace("{server}", StandIn.server().url()));
                    }
                }
                // setup() takes the screen through create, start and resume, so a crash in any of
                // them lands in the catch.
                Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
                // Advances the main looper's clock one second, so main-thread work posted or
                // delayed within that second runs while the screen is up and any crash in it is
                // recorded.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                if (activity.getWindow().getDecorView().getRootView() == null) failures.add(name + ": no window");
            } catch (Throwable e) {
                // Throwable rather than Exception, so Errors raised by one screen are recorded too
                // and the remaining screens still open.
                failures.add(name + ": " + e);
            }
        }
        // A single assertion whose message lists each failure on its own line; an empty list
        // passes.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    // The filters, team pages and notes details open from a loaded match and its notes, not with extras alone.
    @Test
    public void homeScreensOpen() throws Exception {
        // The notes screens get matchId as an int and type or notes as Strings, notes empty; the
        // other screens open with no extras.
        open("home.activity.FootballMatchDetailsActivity", "home.activity.BasketballMatchDetailsActivity",
                "home.activity.FootballSettingActivity", "home.activity.BasketballSettingActivity",
                "home.activity.notes.AllNotesActivity|i:matchId=1|s:type=1",
                "home.activity.notes.football.FootballAddEditNotesActivity|i:matchId=1|s:notes=", "home.activity.notes.football.FootballEditTagActivity",
                "home.activity.notes.football.FootballConfigurationTagsActivity",
                "home.activity.notes.basketball.BasketballAddEditNotesActivity|i:matchId=1|s:notes=",
                "home.activity.notes.basketball.BasketballEditTagActivity",
                "home.activity.notes.basketball.BasketballConfigurationTagsActivity");
    }

    @Test
    public void planAndExpertScreensOpen() throws Exception {
        open("plan.activity.PlanDetailsActivity", "plan.activity.PlanSearchActivity", "plan.activity.MoreExpertListActivity",
                "plan.activity.ExpertDetailsActivity");
    }

    @Test
    public void mineScreensOpen() throws Exception {
        // SettingActivity is given every String extra it reads, empty except userId and userType
        // "1"; the confirm-dialog test below builds the same set by hand.
        open("mine.activity.SettingActivity|s:avatar=|s:department=|s:expertId=|s:expertName=|s:expert_name=|s:invitationCode=|s:name=|s:phone=|s:userId=1|s:userType=1", "mine.activity.AboutActivity", "mine.activity.FeedbackActivity",
                "mine.activity.PhoneCodeLoginActivity", "mine.activity.MoneyChargingActivity", "mine.activity.CoinDetailActivity",
                "mine.activity.MyBuyActivity", "mine.activity.NickNameActivity", "mine.activity.BindExpertActivity",
                "mine.activity.PlanCollectionActivity", "mine.activity.ExpertShieldManageActivity",
                "mine.activity.ChangePhoneActivity", "mine.activity.MyFollowActivity",
                "mine.expert.activity.ExpertPlanActivity", "mine.expert.activity.ExpertOrderActivity",
                "mine.expert.activity.ExpertSearchOrderActivity", "mine.expert.activity.ExpertFansManagementActivity",
                "mine.expert.activity.ExpertFansSearchActivity", "mine.expert.activity.ExpertFansBlockActivity",
                "mine.expert.activity.ExpertFansBlockSearchActivity", "mine.expert.activity.ExpertRevenueActivity");
    }

    @Test
    public void modelMessageAndWebScreensOpen() throws Exception {
        // Both web screens load a page on the server, with url and name as String extras.
        open("model.activity.ModelDetailActivity", "message.ui.MessageChatActivity", "web.PrivacyWebViewActivity|s:url={server}/#/pages/TOS/TOS|s:name=Terms",
                "web.WebViewActivity|s:url={server}/#/pages/TOS/TOS|s:name=Terms");
    }

    @Test
    public void barNamesThePageAndBackClosesIt() {
        // Built with no extras; the bar is looked up in the screen's own layout.
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        TitleBar bar = feedback.findViewById(R.id.bar);
        assertEquals("意见反馈", bar.getTitle().toString());
        // The bar's ll_container is its back target; a click there must call finish, which
        // isFinishing then reports.
        bar.findViewById(R.id.ll_container).performClick();
        assertTrue("the bar's back closes the page", feedback.isFinishing());
    }

    /** A loading shown twice before it is hidden leaves no loading on the screen once hidden. */
    @Test
    public void loadingShownTwiceClosesOnHide() {
        // Two shows, the second with a message, then a single hide; if a second dialog were made
        // and not tracked, the loop below would find it still showing.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.showLoadingDialog();
        feedback.showLoadingDialog("提交中");
        feedback.hideLoadingDialog();
        // Runs any dismiss the hide posted to the main thread before the dialogs are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Walks every dialog shown in this test, not only the latest, so none may still be on
        // screen.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) assertTrue("a loading stays on the screen", !dialog.isShowing());
    }

    /** 注销账号 asks with 确定 and 取消 side by side; 确定 sends the request and tells what follows. */
    @Test
    public void confirmDialogChoicesSideBySideAndAct() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("userId", "1").putExtra("userType", "1");
        for (String key : new String[] {"avatar", "department", "expertId", "expertName", "invitationCode", "name", "phone"}) intent.putExtra(key, "");
        // The extras match those the mine test uses for SettingActivity.
        Activity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        Thread.sleep(400); // the app drops taps within 300 ms of the last one
        setting.findViewById(R.id.logout_group).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the confirm the logout_group tap opened.
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // yes comes from tv_cancel and no from tv_confirm; V1LayoutRoomTest.on gives each view's
        // rectangle.
        Rect yes = V1LayoutRoomTest.on(ask.findViewById(R.id.tv_cancel)), no = V1LayoutRoomTest.on(ask.findViewById(R.id.tv_confirm));
        // Equal tops and yes's right edge at or before no's left edge mean one row with yes on the
        // left and no overlap; rectangles spanning 0 to 100 and 100 to 200 pass.
        assertTrue(yes + " " + no, V1LayoutRoomTest.seen(ask.findViewById(R.id.tv_cancel)) && yes.top == no.top && yes.right <= no.left);
        // The click on tv_cancel is the choice this test expects to send the request; the dialog
        // after it must hold 温馨提示.
        ask.findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // V2PartsTest.texts gathers the text shown in the dialog's view tree.
        assertTrue(V2PartsTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("温馨提示"));
    }

    @Test
    public void revenueMonthPickerShowsThisMonth() throws Exception {
        Activity revenue = Robolectric.buildActivity(ExpertRevenueActivity.class).setup().get();
        Thread.sleep(400);
        // ll_dateLayout opens the month picker as a dialog.
        revenue.findViewById(R.id.ll_dateLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Calendar now = Calendar.getInstance();
        String shown = V2PartsTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Calendar.MONTH counts from zero, so one is added; the year, 年, the month and 月 must
        // appear as consecutive lines of the gathered text.
        assertTrue(shown, shown.contains(String.format("%d\n年\n%d\n月", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1)));
    }

    /** A call to the stand-in as the account of that token (null: none) makes it; the answer's text. */
    private static String post(String token, String path, String json) throws Exception {
        // The body is sent as JSON; the Authorization header is added only when a token is given.
        Request.Builder request = new Request.Builder().url(StandIn.server().url() + path).post(RequestBody.create(json, MediaType.get("application/json")));
        if (token != null) request.header("Authorization", "Bearer " + token);
        // try-with-resources closes the response once the whole body has been read into the
        // String.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    /** Logs the phone's account in at the stand-in and gives it the name; its token. */
    private static String account(String phone, String name) throws Exception {
        // code_type 2 asks the server for a login code; lastCode then reads the code it issued for
        // that phone, so no SMS is involved.
        post(null, "/api/tool/sendCode", "{\"phone\":\"" + phone + "\",\"code_type\":2}");
        // The token is taken from data.token of the login answer; an answer without it throws
        // here.
        String token = JsonParser.parseString(post(null, "/api/user/loginByPhone", "{\"phone\":\"" + phone + "\",\"sms_code\":\""
                + StandIn.server().lastCode(phone) + "\"}")).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        // The name is set through the same token the login gave.
        post(token, "/api/user/userNameEdit", "{\"user_name\":\"" + name + "\"}");
        return token;
    }

    /** 搜索 on the blocked fans' search lists the blocked fans whose names hold the typed text. */
    @Test
    public void blockedFansSearchFindsTheTypedName() throws Exception {
        String expert = account("13700037011", "小林说球本人"); // the expert's own account, bound to expert 3011
        post(expert, "/api/user/bindExpert", "{\"expert_id\":3011}");
        // Two fans, and only 蓝衣阿飞 holds the typed 阿飞.
        for (String[] fan : new String[][] {{"13700037001", "蓝衣阿飞"}, {"13700037002", "红衣小林"}}) {
            String token = account(fan[0], fan[1]);
            // Each fan follows expert 3011 with type 1, then the expert's token blocks that fan by
            // the user id userOf reads from the fan's token.
            post(token, "/api/user/collectExpert", "{\"expert_id\":3011,\"type\":1}");
            post(expert, "/api/expertSide/fanBlock", "{\"user_id\":" + StandIn.server().userOf(token) + ",\"block\":2}");
        }
        // The screen reads the signed-in account from SpManger, so its search runs as the expert.
        SpManger.INSTANCE.setToken(expert);
        SpManger.INSTANCE.setUserPhone("13700037011");
        Activity search = Robolectric.buildActivity(ExpertFansBlockSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_keyWords)).setText("阿飞");
        Thread.sleep(400); // the app drops taps within 300 ms of the last one
        search.findViewById(R.id.tv_search).performClick();
        List<String> shown = new ArrayList<>();
        // StandIn.until polls; the list is cleared on each try so rows from an earlier try are not
        // counted twice, and polling stops once any row shows.
        StandIn.until(() -> {
            shown.clear();
            RecyclerView list = search.findViewById(R.id.rv_fansList);
            // Each adapter item is cast to ExpertFansListBean to read its user name.
            for (Object f : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) shown.add(((ExpertFansListBean) f).getUserName());
            return !shown.isEmpty();
        });
        // Exact equality also proves 红衣小林, who is blocked too, is left out.
        assertEquals(List.of("蓝衣阿飞"), shown);
    }
}

package com.evtanix.sports;

import static com.evtanix.sports.StandIn.until;
import static com.evtanix.sports.V1LayoutRoomTest.on;
import static com.evtanix.sports.V1LayoutRoomTest.seen;
import static com.evtanix.sports.V1PopupsTest.next;
import static com.evtanix.sports.V1PopupsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import cn.zennelia.base.utils.SpManger;
import cn.zennelia.base.widget.VerifyCodeEditText;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtanix.sports.https.bean.ExpertFansListBean;
import com.evtanix.sports.https.bean.FootballMatchListBean;
import com.evtanix.sports.socket.WsManager;
import com.evtanix.sports.ui.MainActivity;
import com.evtanix.sports.ui.home.activity.FootballCompetitionFiltrateActivity;
import com.evtanix.sports.ui.home.fragment.football.FootBallAllFragment;
import com.evtanix.sports.ui.home.fragment.football.FootballFragment;
import com.evtanix.sports.ui.mine.activity.BindExpertActivity;
import com.evtanix.sports.ui.mine.activity.ChangePhoneActivity;
import com.evtanix.sports.ui.mine.activity.MyBuyActivity;
import com.evtanix.sports.ui.mine.activity.PhoneCodeLoginActivity;
import com.evtanix.sports.ui.mine.activity.SettingActivity;
import com.evtanix.sports.ui.mine.expert.activity.ExpertFansBlockActivity;
import com.evtanix.sports.ui.mine.expert.activity.ExpertFansManagementActivity;
import com.evtanix.sports.ui.mine.expert.activity.ExpertFansSearchActivity;
import com.evtanix.sports.ui.mine.expert.activity.ExpertPlanActivity;
import com.evtanix.sports.ui.mine.expert.activity.ExpertSearchOrderActivity;
import com.evtanix.sports.ui.mine.fragment.MineFragment;
import com.evtanix.sports.ui.plan.activity.MoreExpertListActivity;
import com.evtanix.sports.ui.plan.fragment.football.FootballPlanFragment;
import com.evtanix.sports.utils.FiltrateUtils;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import standin.server.SportsServer;

/** V1: the app's clock is the machine's, the football league filter, changing the phone, an expert's fans, log-out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's screen, so lists have rows to tap
public class V1AccountFilterTest {
    private SportsServer server;

    @Before
    public void start() {
        server = StandIn.server();
        // each test starts as after a new install: AndroidUtilCode's SPUtils keeps the stored user and token across tests
        SPUtils.getInstance("user_").clear();
        SpManger.INSTANCE.setToken(null);
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
    }

    /** Runs the main thread a moment, in real time too (server answers; taps 300 ms apart by the wall clock). */
    private static void pause() throws InterruptedException {
        for (int i = 0; i < 5; i++, Thread.sleep(120)) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static void tap(View view) throws InterruptedException {
        pause(); view.performClick(); pause();
    }

    /** The first shown view with that text under root. */
    private static View text(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !v.isShown());
        return found.isEmpty() ? null : found.get(0);
    }

    private static View in(FragmentActivity screen, Class<? extends Fragment> cls, int id) {
        Fragment f = V1MatchListTest.find(screen.getSupportFragmentManager(), cls);
        return f == null || f.getView() == null ? null : f.getView().findViewById(id);
    }

    private static MainActivity home() throws InterruptedException {
        MainActivity main = open(MainActivity.class, new Intent());
        until(() -> !SpManger.INSTANCE.getToken().isEmpty() && WsManager.ws != null);
        return main;
    }

    /** The app's home (as it starts, or restarts after a login), then 我的 → 设置, once 我的 shows the app's user. */
    private SettingActivity settings() throws InterruptedException {
        MainActivity main = home();
        tap(main.findViewById(R.id.nb5));
        // 设置 opens with the user 我的 has (its phone decides 退出登录 or 去登录): wait for the server's answer
        StandIn.await("我的 showing the app's user", () -> {
            View name = in(main, MineFragment.class, R.id.tv_name);
            return name != null && !user(2).isEmpty() && ((TextView) name).getText().toString().equals(user(2));
        });
        tap(in(main, MineFragment.class, R.id.tv_settingWord)); // the word beside the settings square taps as it
        return next(SettingActivity.class);
    }

    /** A field of the server's line for the user of the app's token (1 id, 2 name, 3 phone), or "" for none. */
    private String user(int field) {
        Matcher m = Pattern.compile("(?m)^(" + server.userOf(SpManger.INSTANCE.getToken()) + ") (.*) phone=(\\S*) coins=")
                .matcher(server.command("users"));
        return m.find() ? m.group(field) : "";
    }

    /** The dialog the app shows last, once it is up and says that (a busy machine shows it late). */
    private static Dialog dialog(String says) throws InterruptedException {
        StandIn.await("the dialog that says " + says, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && text(d.getWindow().getDecorView(), says) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void plansHeaderCountsTodaysMatches() throws Exception {
        MainActivity main = home();
        tap(main.findViewById(R.id.nb2));
        StandIn.await("the plan tab's football page", () -> in(main, FootballPlanFragment.class, R.id.tv_focusMatchCount) != null);
        TextView count = (TextView) in(main, FootballPlanFragment.class, R.id.tv_focusMatchCount);
        until(() -> count.getText().toString().matches("今天\\d+场"));
        // data.json: focus matches 1001 and 1002 are live (today's), so the end of today counts them
        assertNotEquals("今天0场", count.getText().toString());
    }

    @Test
    public void leagueFilterCountsAndFiltersTheList() throws Exception {
        MainActivity main = home();
        // the home's tabs are built once the server's settings answer, after the token home() waits for
        StandIn.await("the home's football list", () -> in(main, FootBallAllFragment.class, R.id.recyclerView) != null);
        RecyclerView list = (RecyclerView) in(main, FootBallAllFragment.class, R.id.recyclerView);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        tap(in(main, FootballFragment.class, R.id.rl_filtrate));
        tap(main.getWindow().getDecorView().findViewById(R.id.ll_matchLayout));
        View filter = next(FootballCompetitionFiltrateActivity.class).getWindow().getDecorView();
        until(() -> text(filter, "英超") != null);
        tap(filter.findViewById(R.id.tv_footballLottery)); // 竞足: its leagues, 英超 and 西甲
        tap(filter.findViewById(R.id.tv_allSelection)); // none selected
        tap((View) text(filter.findViewById(R.id.rv_lotteryList), "英超").getParent());
        // data.json: 英超 has 1001 (live) and 1004 (in 3 hours) in the list
        assertEquals("2", ((TextView) filter.findViewById(R.id.tv_selectedCount)).getText().toString());
        tap(filter.findViewById(R.id.tv_finish));
        List<Integer> ids = new ArrayList<>();
        for (Object m : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) ids.add(((FootballMatchListBean) m).getMatchId());
        assertEquals(List.of(1001, 1004), ids);
    }

    @Test
    public void scheduleTotalsLeaveTheLivePagesFilterCounts() throws Exception {
        home();
        List<FootballMatchListBean> all = new ArrayList<>(WsManager.mData);
        FiltrateUtils.INSTANCE.setTotal(all, true); // the live page's totals, as the socket's poll stores them
        String live = SpManger.INSTANCE.getFootballInPlayAsiaTotal();
        // data.json: 1004 and 1005 are still to start
        List<FootballMatchListBean> schedule = new ArrayList<>(all);
        schedule.removeIf(m -> m.getUpData() == null || !Integer.valueOf(1).equals(m.getUpData().getStatusId()));
        assertFalse(schedule.isEmpty());
        FiltrateUtils.INSTANCE.setTotal(schedule, false);
        assertEquals(live, SpManger.INSTANCE.getFootballInPlayAsiaTotal());
    }

    /** Logs in on the phone-code screen with the code the server sent. */
    private void login(PhoneCodeLoginActivity screen, String phone) throws Exception {
        ((CheckBox) screen.findViewById(R.id.checkbox)).setChecked(true);
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        tap(screen.findViewById(R.id.get_phone_code));
        StandIn.await("the code sent to " + phone, () -> server.lastCode(phone) != null);
        ((EditText) screen.findViewById(R.id.et_verifyCode)).setText(server.lastCode(phone));
        tap(screen.findViewById(R.id.tv_login));
    }

    /** Waits for the app's token to be that of the phone's account (the login's answer comes late on a busy machine). */
    private void loggedIn(String phone) throws InterruptedException {
        StandIn.await("the app logged in with " + phone, () -> phone.equals(user(3)));
    }

    @Test
    public void changesThePhoneWithTheFourDigitCode() throws Exception {
        home();
        login(open(PhoneCodeLoginActivity.class, new Intent()), "13800007777");
        loggedIn("13800007777");
        int user = server.userOf(SpManger.INSTANCE.getToken());
        SettingActivity settings = settings();
        tap(settings.findViewById(R.id.phone_group));
        ChangePhoneActivity change = next(ChangePhoneActivity.class);
        String phone = "13900004321";
        ((EditText) change.findViewById(R.id.et_phone)).setText(phone);
        tap(change.findViewById(R.id.get_phone_code));
        until(() -> server.lastCode(phone) != null);
        ((VerifyCodeEditText) change.findViewById(R.id.phone_code)).getInputView().setText(server.lastCode(phone));
        until(change::isFinishing);
        assertTrue(server.command("users"), Pattern.compile("(?m)^" + user + " .* phone=" + phone + " ").matcher(server.command("users")).find());
        until(() -> "139****4321".contentEquals(((TextView) settings.findViewById(R.id.tv_phone)).getText()));
        assertEquals("139****4321", ((TextView) settings.findViewById(R.id.tv_phone)).getText().toString());
    }

    /** The fans list of the screen comes to show those fans (names), in order. */
    private static void shows(Activity screen, String... names) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.rv_fansList);
        List<String> shown = new ArrayList<>();
        until(() -> {
            shown.clear();
            for (Object f : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) shown.add(((ExpertFansListBean) f).getUserName());
            return shown.equals(List.of(names));
        });
        assertEquals(List.of(names), shown);
    }

    @Test
    public void expertBlocksAndUnblocksAFan() throws Exception {
        home();
        login(open(PhoneCodeLoginActivity.class, new Intent()), "13600001357"); // the expert's own phone account
        loggedIn("13600001357");
        BindExpertActivity bind = open(BindExpertActivity.class, new Intent());
        ((EditText) bind.findViewById(R.id.et_expertId)).setText("003001"); // data.json: expert 3001 has two fans
        float dp = bind.getResources().getDisplayMetrics().density;
        Rect button = on(bind.findViewById(R.id.tv_bind));
        assertTrue("绑定 is a button: " + button, seen(bind.findViewById(R.id.tv_bind)) && button.height() >= 40 * dp && button.width() >= 160 * dp);
        tap(bind.findViewById(R.id.tv_bind));
        until(bind::isFinishing);

        ExpertFansManagementActivity fans = open(ExpertFansManagementActivity.class, new Intent());
        shows(fans, "球迷阿杰", "老周看球");
        tap(fans.findViewById(R.id.tv_searchWord)); // 搜索, beside its square
        ExpertFansSearchActivity search = next(ExpertFansSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_keyWords)).setText("老周");
        tap(search.findViewById(R.id.tv_search));
        shows(search, "老周看球");

        View row = ((RecyclerView) fans.findViewById(R.id.rv_fansList)).getChildAt(0);
        Rect block = on(row.findViewById(R.id.tv_blackoutFans));
        assertTrue("拉黑 is a finger-sized target apart from 聊天: " + block, block.height() >= 44 * dp && block.width() >= 44 * dp
                && !Rect.intersects(block, on(row.findViewById(R.id.rl_chat))));
        tap(row.findViewById(R.id.tv_blackoutFans));
        tap(fans.getWindow().getDecorView().findViewById(R.id.tv_confirm)); // BlockFansTipsPopup
        shows(fans, "老周看球");
        ExpertFansBlockActivity blocked = open(ExpertFansBlockActivity.class, new Intent());
        shows(blocked, "球迷阿杰");
        // the row comes with the list's layout after its data
        StandIn.await("the blocked fan's row", () -> {
            View first = ((RecyclerView) blocked.findViewById(R.id.rv_fansList)).getChildAt(0);
            return first != null && first.findViewById(R.id.tv_cancelBlockFans) != null;
        });
        tap(((RecyclerView) blocked.findViewById(R.id.rv_fansList)).getChildAt(0).findViewById(R.id.tv_cancelBlockFans));
        shows(blocked);
        shows(open(ExpertFansManagementActivity.class, new Intent()), "球迷阿杰", "老周看球");
    }

    @Test
    public void backOfficeTabsReadOnTheirRowUnderBack() throws Exception {
        // 我的订单, the expert's 方案 and order search, 更多专家: the code colours the chosen tab white
        List<Class<? extends Activity>> pages = List.of(MyBuyActivity.class, ExpertPlanActivity.class,
                ExpertSearchOrderActivity.class, MoreExpertListActivity.class);
        int[] backs = {R.id.bar, R.id.rl_backLayout, R.id.rl_backLayout, R.id.iv_back};
        for (int i = 0; i < backs.length; i++) {
            Activity page = open(pages.get(i), new Intent());
            MagicIndicator indicator = page.findViewById(R.id.indicator);
            TextView chosen = (TextView) ((CommonNavigator) indicator.getNavigator()).getPagerTitleView(1);
            tap(chosen);
            assertTrue(chosen.getText() + " reads on its row", reads(chosen, indicator));
            View back = page.findViewById(backs[i]);
            assertTrue(pages.get(i).getSimpleName() + ": back in the bar above the tabs", seen(back) && on(back).bottom <= on(indicator).top);
            if (backs[i] == R.id.bar) assertTrue("我的订单's 返回 reads on its dark bar", reads(back.findViewById(R.id.tv_left), back));
        }
    }

    /** Whether the words' colour has a contrast of 4.5 or more (WCAG) with the colour behind them, from the view under. */
    private static boolean reads(TextView words, View under) {
        View behind = under;
        while (behind.getBackground() == null) behind = (View) behind.getParent();
        double text = Color.luminance(words.getCurrentTextColor()) + 0.05;
        double row = Color.luminance(((ColorDrawable) behind.getBackground()).getColor()) + 0.05;
        return Math.max(text, row) / Math.min(text, row) >= 4.5;
    }

    @Test
    public void rankingFollowTheServerRefusesLeavesNoLoadingDialog() throws Exception {
        // no token yet (as after it ran out): the server refuses the follow, and both rankings take their loading dialog down
        MoreExpertListActivity more = open(MoreExpertListActivity.class, new Intent());
        for (int tab : new int[] {R.id.tv_mostPopular, R.id.tv_fastestRise}) {
            Function<Integer, View> seenId = id -> LaunchApp.find(LaunchApp.windows(more), v -> v.getId() == id && seen(v));
            StandIn.await("the ranking's choices", () -> seenId.apply(tab) != null);
            tap(seenId.apply(tab));
            StandIn.await("the ranking's top three", () -> seenId.apply(R.id.tv_topOneName) != null
                    && ((TextView) seenId.apply(R.id.tv_topOneName)).length() > 0);
            Dialog before = ShadowDialog.getLatestDialog();
            tap(seenId.apply(R.id.iv_topOneFollow));
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue("the follow shows the loading dialog", loading != null && loading != before);
            until(() -> !loading.isShowing());
            assertFalse("the loading dialog goes once the server has answered", loading.isShowing());
        }
    }

    @Test
    public void avatarSheetOffersEachChoiceOnARowOfItsOwn() throws Exception {
        tap(settings().findViewById(R.id.ll_img));
        Dialog sheet = dialog("本地相册");
        int top = 0;
        for (int id : new int[] {R.id.photo, R.id.local_photo, R.id.close}) {
            Rect choice = on(sheet.findViewById(id));
            assertTrue(((TextView) sheet.findViewById(id)).getText() + " is a row of its own: " + choice, choice.top >= top
                    && choice.height() >= 44 * sheet.getContext().getResources().getDisplayMetrics().density);
            top = choice.bottom;
        }
    }

    @Test
    public void logOutGivesAGuestAndThePhoneLeadsBack() throws Exception {
        home();
        String phone = "13700002468";
        login(open(PhoneCodeLoginActivity.class, new Intent()), phone);
        loggedIn(phone);
        int account = server.userOf(SpManger.INSTANCE.getToken());
        int coins = server.coinsOf(account);

        TextView logOut = settings().findViewById(R.id.login);
        assertEquals("退出登录", logOut.getText().toString());
        tap(logOut);
        tap(dialog("是否确定退出登录").findViewById(R.id.tv_cancel)); // 确定
        StandIn.await("a new user after the log-out", () -> !user(1).isEmpty() && !user(1).equals(String.valueOf(account)));
        int guest = server.userOf(SpManger.INSTANCE.getToken());
        assertTrue(server.command("users"), Pattern.compile("(?m)^" + guest + " .* phone= ").matcher(server.command("users")).find());
        TextView login = settings().findViewById(R.id.login);
        assertEquals("去登录", login.getText().toString());
        tap(login);
        login(next(PhoneCodeLoginActivity.class), phone);
        // the phone has an account: keep the phone account's data, and confirm
        tap(dialog("该手机号已有账号").findViewById(R.id.right)); // 使用手机账号数据
        tap(dialog("确认合并账号").findViewById(R.id.right)); // 确定
        until(() -> server.userOf(SpManger.INSTANCE.getToken()) == account);
        assertEquals(account, server.userOf(SpManger.INSTANCE.getToken()));
        assertTrue(server.coinsOf(account) >= coins);
    }
}

/*
 * Robolectric tests of V2 account and plan flows that begin from ui/main/MainActivity and reach
 * other screens by tapping, as a user would. Each test starts from cleared preferences and a bound
 * permission-bridge service, then waits until the app holds a token the server knows. Screens the
 * app starts are read from the shadow application by next, which skips the permission library's
 * bridge screen and opens the rest through V2PartsTest.open. Every opened controller is kept in
 * opened and torn down in reverse after the test. Server state is set or read directly with post
 * and the server's own calls, and this is what the assertions compare against the screens.
 */
package com.evtanix.sports;

import static com.evtanix.sports.V2PartsTest.page;
import static com.evtanix.sports.V2PartsTest.rows;
import static com.evtanix.sports.V2PartsTest.settingsIn;
import static com.evtanix.sports.V2PartsTest.settle;
import static com.evtanix.sports.V2PartsTest.shown;
import static com.evtanix.sports.V2PartsTest.tab;
import static com.evtanix.sports.V2PartsTest.tap;
import static com.evtanix.sports.V2PartsTest.tapRow;
import static com.evtanix.sports.V2PartsTest.texts;
import static com.evtanix.sports.V2PartsTest.until;
import static com.evtanix.sports.V2PartsTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.startup.InitializationProvider;
import com.blankj.utilcode.util.SPStaticUtils;
import com.evtanix.sports.ui.main.MainActivity;
import com.evtanix.sports.ui.main.expert.ExpertPlanListFragment;
import com.evtanix.sports.ui.main.home.HomeClassifyFragmentNew;
import com.evtanix.sports.ui.main.match.MatchClassifyFragment;
import com.evtanix.sports.ui.main.mine.MineFragment;
import com.evtanix.sports.ui.main.mine.PhoneCodeLoginActivity;
import com.evtanix.sports.ui.main.model.ModelFragment;
import com.evtanix.sports.ui.main.model.bean.ModelViewModel;
import com.evtanix.sports.ui.paln.PlanListFragment;
import com.evtanix.sports.view.InputFrameView;
import com.yanzhenjie.permission.bridge.BridgeActivity;
import com.yanzhenjie.permission.bridge.BridgeService;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.server.SportsServer;

/** V2's account and plan jobs from ui/main/MainActivity: phone-code login, pay dialogs, a bought plan, blocked experts, an expert's plans, the merge choice. */
@RunWith(RobolectricTestRunner.class)
public class V2AccountPlanTest {
    /**
     * Every controller opened in a test, in order, so close can tear them down newest first.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private SportsServer server;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        server = StandIn.server();
        SPStaticUtils.clear(); // a fresh install: the library keeps its preferences across the tests of one JVM
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
        Application app = RuntimeEnvironment.getApplication();
        // Binds requests for BridgeService to a real service's binder, so the permission library's
        // bridge can connect under Robolectric.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BridgeService.class),
                Robolectric.buildService(BridgeService.class).create().get().onBind(new Intent()));
        main = (MainActivity) open(new Intent(app, MainActivity.class));
        // Start-up counts as done when settings are in, the match tab shows and the server maps
        // the stored token to a user, which userOf reports as a number above zero.
        assertTrue(until(() -> settingsIn(main) && shown(main, MatchClassifyFragment.class) != null && server.userOf(token()) > 0));
    }

    @After
    public void close() {
        // Newest first, each taken through pause, stop and destroy.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
    }

    /**
     * The app keeps its login token under "token" in its preferences.
     */
    private static String token() {
        return SPStaticUtils.getString("token");
    }

    private Activity open(Intent intent) throws Exception {
        // V2PartsTest.open opens the screen and adds its controller to opened.
        return V2PartsTest.open(opened, intent);
    }

    /** Opens the Activity the app started last (the permission library's own bridge screen left out). */
    private Activity next() throws Exception {
        Intent intent;
        // Takes started Intents one by one, skipping BridgeActivity; the loop ends at a real
        // screen or at null when none is left.
        do intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (intent != null && intent.getComponent().getClassName().equals(BridgeActivity.class.getName()));
        assertNotNull("the app started no Activity", intent);
        return open(intent);
    }

    private void mainTab(int index) throws InterruptedException {
        // The tab bar is found from the first child of the main screen's content view.
        tab(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0), index);
    }

    /** The dialog on screen, or null. */
    private static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dialog that was shown and then dismissed counts as none.
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Reads the standard message view of the latest toast; no toast, or one without a view or
        // a message view, gives an empty String.
        TextView message = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** A finger's tap on the middle of the view, as the screen passes it down. */
    private static void touch(Activity screen, View v) throws InterruptedException {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The centre in window coordinates: a view at (40, 100) sized 200 by 60 is touched at
        // (140, 130).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up share one time and point and go in through the decor view, so the
            // parents' touch handling runs, which performClick would skip.
            screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        }
        settle();
    }

    /** The model tab's 中场推荐, which a new user buys (新购). */
    private Activity model() throws Exception {
        // Tab 2 is the model tab.
        mainTab(2);
        StandIn.await("the model list", () -> rows(shown(main, ModelFragment.class)) > 0);
        tapRow(page(main, ModelFragment.class), "中场推荐");
        return next();
    }

    /** 新购, the agreement ticked, 支付: without a phone on the app the phone-code login opens instead. */
    private Activity buyWithoutPhone(Activity model) throws Exception {
        // The model page itself owns the view model, so this is the page's own instance.
        ModelViewModel info = new ViewModelProvider((ComponentActivity) model).get(ModelViewModel.class);
        // The pay path depends on this system info, so nothing is tapped until it has loaded.
        StandIn.await("the model page's system info (whether it asks for a phone)", () -> info.getSystemInfoOption$sports().getValue() != null);
        // The page's pay opens the dialog; its checkbox must be ticked before the dialog's own pay
        // acts.
        tap(model.findViewById(R.id.pay));
        ((CheckBox) dialog().findViewById(R.id.checkbox)).setChecked(true);
        tap(dialog().findViewById(R.id.pay));
        return next();
    }

    /** The phone-code login as the model page opens it, its code asked for that phone. */
    private PhoneCodeLoginActivity codeLogin(String phone) throws Exception {
        // Reaches the login through the model page, so the screen is opened as the app opens it.
        PhoneCodeLoginActivity login = (PhoneCodeLoginActivity) buyWithoutPhone(model());
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        tap(login.findViewById(R.id.get_phone_code));
        // Waits until the server has issued a code for this phone, which callers read back with
        // lastCode.
        assertTrue(until(() -> server.lastCode(phone) != null));
        return login;
    }

    private static void type(PhoneCodeLoginActivity login, String code) throws InterruptedException {
        ((InputFrameView) login.findViewById(R.id.phone_code)).getInputView().setText(code);
        settle();
    }

    private String post(String path, String json, String token) throws Exception {
        // The header is always sent; an empty token gives "Bearer " alone.
        Request request = new Request.Builder().url(server.url() + path).header("Authorization", "Bearer " + token)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void phoneCodeLogsIn() throws Exception {
        String phone = "13800005555";
        PhoneCodeLoginActivity login = codeLogin(phone);
        String code = server.lastCode(phone);
        // Drops the first digit and appends that digit plus one, mod ten: "1234" becomes "2342";
        // for a code made only of digits the result never equals it, yet keeps its length.
        type(login, code.substring(1) + (char) ('0' + (code.charAt(0) - '0' + 1) % 10));
        assertTrue("a wrong code shows the server's message", until(() -> toast().contains("验证码错误")));
        type(login, code);
        assertTrue("the right code logs in", until(login::isFinishing));
        // The server's users listing has one line per user, starting with the id; the line of the
        // app's current user must carry this phone.
        assertTrue("the phone is the app user's", Pattern.compile("(?m)^" + server.userOf(token()) + " .* phone=" + phone + " ")
                .matcher(server.command("users")).find());
    }

    @Test
    public void payOpensItsDialogAfterEachClose() throws Exception {
        mainTab(1);
        assertTrue(until(() -> rows(shown(main, PlanListFragment.class)) > 0));
        tapRow(page(main, PlanListFragment.class), "紫荆 vs 黑豹");
        Activity plan = next();
        assertTrue(until(() -> plan.findViewById(R.id.pay).isShown()));
        // Two rounds prove pay still opens its dialog after the dialog has been closed.
        for (int i = 0; i < 2; i++) {
            tap(plan.findViewById(R.id.pay));
            assertNotNull("pay opens the dialog, tap " + (i + 1), dialog());
            tap(dialog().findViewById(R.id.close));
        }
        Activity model = model();
        // A first pay and close on the model page, before 新购 takes the login detour.
        tap(model.findViewById(R.id.pay));
        tap(dialog().findViewById(R.id.close));
        assertEquals("新购 again, and no phone yet: the login opens", PhoneCodeLoginActivity.class, buyWithoutPhone(model).getClass());
        tap(model.findViewById(R.id.pay));
        // Back on the model page after the login, pay must open the dialog again.
        assertNotNull("新购 opens the dialog after the login detour", dialog());
    }

    @Test
    public void boughtPlanLosesItsPayBar() throws Exception {
        int user = server.userOf(token());
        SPStaticUtils.put("user_phone", "13800002469"); // data.json's is_show_phone 1: a phone is given before paying
        mainTab(1);
        assertTrue(until(() -> rows(shown(main, PlanListFragment.class)) > 0));
        tapRow(page(main, PlanListFragment.class), "金狮主场强势");
        Activity plan = next();
        // Coins are read after the plan opens and must match the page's 我的球币 line before paying.
        int coins = server.coinsOf(user);
        assertTrue(until(() -> plan.findViewById(R.id.pay).isShown() && texts(view(plan)).contains("我的球币：" + coins)));
        tap(plan.findViewById(R.id.pay));
        ((CheckBox) dialog().findViewById(R.id.checkbox)).setChecked(true);
        tap(dialog().findViewById(R.id.pay));
        // Exactly 38 coins must leave the account, and the pay group must hide.
        assertTrue("bought", until(() -> server.coinsOf(user) == coins - 38 && !plan.findViewById(R.id.pay_group).isShown()));
        for (int id : new int[] {R.id.pay, R.id.tv_price, R.id.tv_money}) assertFalse(plan.findViewById(id).isShown());
    }

    @Test
    public void collectedPlanShowsInPlanCollection() throws Exception {
        mainTab(1);
        assertTrue(until(() -> rows(shown(main, PlanListFragment.class)) > 0));
        tapRow(page(main, PlanListFragment.class), "金狮主场强势");
        Activity plan = next();
        ViewGroup bar = plan.findViewById(R.id.bar);
        assertTrue(until(() -> plan.findViewById(R.id.pay).isShown()));
        View[] collect = new View[1]; // the collect icon: the bar's last image (its word 收藏 beside it)
        // Keeps the last ImageView child of the bar.
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof ImageView) collect[0] = bar.getChildAt(i);
        tap(collect[0]);
        // The icon turns selected once the collect succeeds.
        assertTrue("collected", until(() -> collect[0].isSelected()));
        mainTab(4);
        tap(page(main, MineFragment.class).findViewById(R.id.plan_collection));
        Activity collection = next();
        assertTrue("方案收藏 lists it", until(() -> texts(view(collection)).contains("金狮主场强势")));
    }

    @Test
    public void unblockingTakesTheExpertOffTheList() throws Exception {
        // Sets the expert up on the server before the screen opens, with type 2, so the shield
        // list has an entry, which the test expects to read 数据派.
        post("/api/user/collectExpert", "{\"expert_id\":3003,\"type\":2}", token());
        mainTab(4);
        tap(page(main, MineFragment.class).findViewById(R.id.shield_manage));
        Activity shield = next();
        assertTrue(until(() -> texts(view(shield)).contains("数据派")));
        View row = ((ViewGroup) shield.findViewById(R.id.recycler_view)).getChildAt(0);
        // The unblock is tapped with a real touch through the window rather than a click.
        touch(shield, row.findViewById(R.id.tv_cancelHide));
        assertTrue("the expert leaves the list (the server unblocked it)", until(() -> !texts(view(shield)).contains("数据派")));
    }

    @Test
    public void expertDetailShowsThePlans() throws Exception {
        mainTab(1);
        assertTrue(until(() -> rows(shown(main, HomeClassifyFragmentNew.class)) > 0));
        // Waits for the experts list inside the home page, pop_recycler, not only for the page's
        // main rows.
        StandIn.await("the home's experts", () -> shown(main, HomeClassifyFragmentNew.class) != null
                && rows(shown(main, HomeClassifyFragmentNew.class).requireView().findViewById(R.id.pop_recycler)) > 0);
        tapRow(page(main, HomeClassifyFragmentNew.class).findViewById(R.id.pop_recycler), "数据派");
        Activity detail = next();
        assertTrue("both plans show", until(() -> {
            // The expert's plans live in an ExpertPlanListFragment of the detail screen; its view
            // is read only once the fragment is shown.
            View plans = shown(detail, ExpertPlanListFragment.class) == null ? null : shown(detail, ExpertPlanListFragment.class).getView();
            return plans != null && texts(plans).contains("青松 vs 白鹭") && texts(plans).contains("紫荆 vs 黑豹");
        }));
    }

    @Test
    public void mergeDialogSaysWhatItAsks() throws Exception {
        String phone = "13800006666";
        // Logs this phone in through the API first, so it already owns an account when the app
        // later logs in with it.
        post("/api/tool/sendCode", "{\"phone\":\"" + phone + "\",\"code_type\":2}", "");
        post("/api/user/loginByPhone", "{\"phone\":\"" + phone + "\",\"sms_code\":\"" + server.lastCode(phone) + "\"}", "");
        PhoneCodeLoginActivity login = codeLogin(phone);
        // The app's own login, which the server then answers with the merge choice.
        type(login, server.lastCode(phone));
        assertTrue("the merge choice opens", until(() -> dialog() != null && texts(dialog()).contains("使用手机账号数据")));
        String shows = texts(dialog());
        assertTrue(shows, shows.contains("该手机号已有账号") && shows.contains("使用当前账号数据"));
        int before = server.userOf(token());
        // Taps right on the dialog showing, then right on whichever dialog shows next.
        tap(dialog().findViewById(R.id.right));
        tap(dialog().findViewById(R.id.right));
        // A merge shows as the app's token now mapping to a different user.
        StandIn.await("the merge on the server (the app's token moved to the kept account)", () -> server.userOf(token()) != before);
        int owner = server.userOf(token());
        // The kept account must be the one holding the phone.
        assertTrue("merged into the phone's account", until(() -> Pattern.compile("(?m)^" + owner + " .* phone=" + phone + " ")
                .matcher(server.command("users")).find()));
    }
}

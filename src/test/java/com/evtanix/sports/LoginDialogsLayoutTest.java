package com.evtanix.sports;

import static com.evtanix.sports.StandIn.until;
import static com.evtanix.sports.V1PopupsTest.next;
import static com.evtanix.sports.V1PopupsTest.open;
import static com.evtanix.sports.V2PartsTest.page;
import static com.evtanix.sports.V2PartsTest.rows;
import static com.evtanix.sports.V2PartsTest.shown;
import static com.evtanix.sports.V2PartsTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import cn.zennelia.base.utils.SpManger;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtanix.sports.customview.BlockFansTipsPopup;
import com.evtanix.sports.socket.WsManager;
import com.evtanix.sports.ui.MainActivity;
import com.evtanix.sports.ui.main.home.HomeClassifyFragmentNew;
import com.evtanix.sports.ui.main.match.MatchClassifyFragment;
import com.evtanix.sports.ui.mine.activity.BindExpertActivity;
import com.evtanix.sports.ui.mine.activity.PhoneCodeLoginActivity;
import com.evtanix.sports.ui.mine.expert.activity.ExpertFansManagementActivity;
import com.evtanix.sports.ui.paln.PlanListFragment;
import com.evtanix.sports.ui.web.PrivacyWebViewActivity;
import com.yanzhenjie.permission.bridge.BridgeService;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import standin.server.SportsServer;

/** The login screens' agreement links and dialog, the fan-block question and the V2 home's plan tabs show their words, and a finger's tap on them does what the code says. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's screen
public class LoginDialogsLayoutTest {
    /**
     * The server for the current test, read through lastCode(phone) to see whether the app asked
     * it for a verification code for that number.
     */
    private SportsServer server;

    @Before
    public void start() {
        // Taken again before each test, so each test reads codes from the server StandIn gives at
        // that moment.
        server = StandIn.server();
        SPUtils.getInstance("user_").clear(); // a new install: the library keeps the stored user across tests
        // With the token cleared, the token that the V1 tests wait for has to come from this run
        // and not from an earlier test.
        SpManger.INSTANCE.setToken(null);
        // Creates the androidx startup provider under the authority given, so that its
        // initializers run before any screen opens.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
    }

    /** The view shows that text, with room on screen for it. */
    private static void shows(View view, String text) {
        // A missing view fails with the expected text as its message, so the failure names the
        // label that was not found.
        assertNotNull(text, view);
        // isShown alone passes for a view laid out at zero size, so the width and height checks
        // make sure the text has room on screen.
        assertTrue(text + " is shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        // The view must be a TextView. Any other view fails here with a ClassCastException and not
        // with a failed assertion.
        assertEquals(text, ((TextView) view).getText().toString());
    }

    /** A finger's tap on the middle of the view, a moment after the last one, passed down from its window. */
    private static void touch(View v) throws InterruptedException {
        // The 500 ms sleep leaves a 200 ms margin over that limit. A sleep is used because idling
        // the looper does not move the wall clock on.
        Thread.sleep(500); // the app drops taps within 300 ms of the last one by the wall clock
        int[] at = new int[2];
        // Window coordinates match the frame that the root view's dispatchTouchEvent uses. For
        // example, a 100×40 view at (20, 300) is tapped at (70, 320).
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        // Down and up share one time, so the pair reads as a tap with no hold.
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Sending the events from the root, and not calling performClick, makes them pass
            // through hit-testing. A covered or clipped view then gets no click.
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        }
        // The update step sleeps after each of the five rounds. That gives 1000 ms of looper time
        // in 200 ms steps and 500 ms of real time for work on other threads to post back.
        for (int i = 0; i < 5; i++, Thread.sleep(100)) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /**
     * Returns the decor view of the latest dialog only while it shows, and null once it is closed.
     * The "closes the dialog" checks rely on this null.
     */
    private static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    /** The words of the sentence that are links. */
    private static String links(TextView view) {
        // The cast fails on plain text. A sentence with no spans at all therefore fails here and
        // does not return an empty string.
        Spanned text = (Spanned) view.getText();
        StringBuilder s = new StringBuilder();
        // Each clickable span's covered text is added with a trailing space, and trim drops the
        // last space. Two links give "用户协议 隐私政策".
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            s.append(text, text.getSpanStart(span), text.getSpanEnd(span)).append(' ');
        }
        return s.toString().trim();
    }

    @Test
    public void v1AgreementLinksAndDialogSendTheCode() throws Exception {
        open(MainActivity.class, new Intent());
        // The V1 main screen has to store a token before the login screen is opened.
        until(() -> !SpManger.INSTANCE.getToken().isEmpty());
        PhoneCodeLoginActivity login = open(PhoneCodeLoginActivity.class, new Intent());
        // Checking the label before the tap makes a link with no size fail with its own text, and
        // not later at next(...).
        shows(login.findViewById(R.id.tv_write), "用户协议");
        touch(login.findViewById(R.id.tv_write));
        // next takes the activity that the tap started. The V1 agreement page learns which
        // agreement to show from the "name" extra.
        assertEquals("用户协议", next(PrivacyWebViewActivity.class).getIntent().getStringExtra("name"));
        shows(login.findViewById(R.id.tv_ys), "隐私政策");
        touch(login.findViewById(R.id.tv_ys));
        assertEquals("隐私政策", next(PrivacyWebViewActivity.class).getIntent().getStringExtra("name"));

        String phone = "13800002580";
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        touch(login.findViewById(R.id.get_phone_code)); // the agreement box unticked: the dialog asks
        shows(dialog().findViewById(R.id.title), "温馨提示");
        TextView remind = dialog().findViewById(R.id.remind);
        assertTrue(remind.isShown() && remind.getHeight() > 0);
        // Both agreement names have to be clickable spans, not just text inside the sentence.
        assertEquals("the sentence links both agreements", "用户协议 隐私政策", links(remind));
        shows(dialog().findViewById(R.id.left), "不同意");
        touch(dialog().findViewById(R.id.left));
        assertNull("不同意 closes the dialog", dialog());
        // A null lastCode shows that no code request for this number reached the server.
        assertNull("and sends no code", server.lastCode(phone));

        // The box is still unticked after 不同意, so a second tap brings the dialog back.
        touch(login.findViewById(R.id.get_phone_code));
        shows(dialog().findViewById(R.id.right), "同意");
        touch(dialog().findViewById(R.id.right));
        assertNull(dialog());
        assertTrue("同意 ticks the agreement", ((CheckBox) login.findViewById(R.id.checkbox)).isChecked());
        // The code request goes out over the network, so the test waits for it before asserting.
        until(() -> server.lastCode(phone) != null);
        assertNotNull("and sends the code", server.lastCode(phone));
    }

    /** The invite page the app opens gets the user's token and the page's bridge; a page on another host gets neither. */
    @Test
    public void onlyTheAppsInvitePageGetsTheToken() throws Exception {
        // The token is set directly, with no login, so the page's script can be checked against a
        // known value.
        SpManger.INSTANCE.setToken("token-1");
        // The second URL has the invite page's path and fragment on another host, so only the host
        // tells the two apart.
        String invite = cn.zennelia.base.constant.Constant.getExpertShareUrl(), elsewhere = "https://www.example.org/#/pages/inviteNow/inviteNow";
        for (String url : new String[] {invite, elsewhere}) {
            PrivacyWebViewActivity page = open(PrivacyWebViewActivity.class, new Intent().putExtra("url", url).putExtra("name", "邀请新用户"));
            WebView web = page.findViewById(R.id.webView);
            ShadowWebView shadow = shadowOf(web);
            // ShadowWebView loads nothing, so onPageFinished is called by hand on the client the
            // activity registered.
            shadow.getWebViewClient().onPageFinished(web, url);
            shadowOf(Looper.getMainLooper()).idle();
            boolean own = url.equals(invite);
            // Only the invite URL gets a script that passes the stored token. The other URL has
            // nothing evaluated, which reads as null.
            assertEquals(url, own ? "javascript:sendToken('token-1')" : null, shadow.getLastEvaluatedJavascript());
            assertEquals(url + " has the bridge", own, shadow.getJavascriptInterface("android") != null);
        }
    }

    @Test
    public void v2AgreementLinksAndDialogSendTheCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the binder of a created BridgeService for its component, so that a bindService
        // call for it connects under Robolectric.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BridgeService.class),
                Robolectric.buildService(BridgeService.class).create().get().onBind(new Intent()));
        open(com.evtanix.sports.ui.main.MainActivity.class, new Intent());
        com.evtanix.sports.ui.main.mine.PhoneCodeLoginActivity login = open(com.evtanix.sports.ui.main.mine.PhoneCodeLoginActivity.class, new Intent());
        touch(login.findViewById(R.id.tv_write));
        // The V2 agreement page is told its agreement through the "title" extra, where V1 uses
        // "name".
        assertEquals("用户协议", next(com.evtanix.common.ui.PrivacyWebViewActivity.class).getIntent().getStringExtra("title"));
        touch(login.findViewById(R.id.tv_ys));
        assertEquals("隐私政策", next(com.evtanix.common.ui.PrivacyWebViewActivity.class).getIntent().getStringExtra("title"));

        String phone = "13800002581";
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        touch(login.findViewById(R.id.get_phone_code));
        shows(dialog().findViewById(R.id.title), "温馨提示");
        TextView remind = dialog().findViewById(R.id.remind);
        // In V2 only the sentence's words are checked, not its link spans.
        assertTrue(remind.isShown() && remind.getText().toString().contains("《用户协议》和《隐私政策》"));
        touch(dialog().findViewById(R.id.left));
        assertNull(dialog());
        touch(login.findViewById(R.id.get_phone_code));
        touch(dialog().findViewById(R.id.right));
        // Here V2PartsTest.until gives a boolean, so a timeout fails with the message instead of
        // passing on.
        assertTrue("同意 sends the code", V2PartsTest.until(() -> server.lastCode(phone) != null));
        // Once the code has gone out, the code-input step has to become visible on the login
        // screen.
        assertTrue("the code step shows", V2PartsTest.until(() -> login.findViewById(R.id.layout_input_phone_code).isShown()));
    }

    @Test
    public void expertConfirmsBlockingAFan() throws Exception {
        open(MainActivity.class, new Intent());
        // Besides the token, the test waits for WsManager.ws to be set before logging in.
        until(() -> !SpManger.INSTANCE.getToken().isEmpty() && WsManager.ws != null);
        PhoneCodeLoginActivity login = open(PhoneCodeLoginActivity.class, new Intent());
        String phone = "13600001357"; // the expert's own phone account
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        // The box is ticked beforehand, so this tap sends the code with no agreement dialog.
        touch(login.findViewById(R.id.get_phone_code));
        until(() -> server.lastCode(phone) != null);
        ((EditText) login.findViewById(R.id.et_verifyCode)).setText(server.lastCode(phone));
        touch(login.findViewById(R.id.tv_login));
        BindExpertActivity bind = open(BindExpertActivity.class, new Intent());
        ((EditText) bind.findViewById(R.id.et_expertId)).setText("003001"); // data.json: expert 3001 has two fans
        touch(bind.findViewById(R.id.tv_bind));
        // Binding ends the bind screen, and its finishing marks that the binding went through.
        until(bind::isFinishing);

        ExpertFansManagementActivity fans = open(ExpertFansManagementActivity.class, new Intent());
        RecyclerView list = fans.findViewById(R.id.rv_fansList);
        // Rows are tapped only once the adapter holds both fans, so that the later count of one
        // shows a removal.
        until(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        touch(list.getChildAt(0).findViewById(R.id.tv_blackoutFans));
        // The confirm button is looked up in the activity's own decor view, so the popup has to be
        // attached in the fans screen's window.
        View popup = fans.getWindow().getDecorView().findViewById(R.id.tv_confirm);
        assertTrue("the popup asks", V2PartsTest.texts(popup.getRootView()).contains("确定拉黑该粉丝吗"));
        shows(popup, "拉黑");
        touch(popup);
        // Blocking goes through the server before the list changes, so the test waits for the
        // count to drop.
        until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        assertEquals("拉黑 blocks the fan: the list keeps the other", 1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void v2HomePlanTabsNameTheOrderTheyList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BridgeService.class),
                Robolectric.buildService(BridgeService.class).create().get().onBind(new Intent()));
        com.evtanix.sports.ui.main.MainActivity main = open(com.evtanix.sports.ui.main.MainActivity.class, new Intent());
        // the server's settings rebuild the main tabs (their pages afresh): tapping before taps pages that go
        StandIn.await("the V2 home built with the server's settings", () -> V2PartsTest.settingsIn(main) && shown(main, MatchClassifyFragment.class) != null);
        // Selects the main tab at index 1 inside the first child of the content view.
        tab(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0), 1); // the home tab
        View home = page(main, HomeClassifyFragmentNew.class);
        // The three arrays run in step: tab2 is 上升最快 with order 2, tab4 is 开赛时间 with 4, and tab1
        // is 最受欢迎 with 1. They are tapped out of id order.
        int[] tabs = {R.id.tab2, R.id.tab4, R.id.tab1};
        String[] names = {"上升最快", "开赛时间", "最受欢迎"};
        int[] orders = {2, 4, 1};
        for (int i = 0; i < tabs.length; i++) {
            shows(home.findViewById(tabs[i]), names[i]);
            touch(home.findViewById(tabs[i]));
            // Copied to an effectively final local so the lambda can read it.
            int order = orders[i];
            // The shown plan list must carry this tab's search_type and have rows. A list left
            // over from the tab tapped before fails the order check.
            assertTrue(names[i] + " lists the plans in its order", V2PartsTest.until(() -> shown(main, PlanListFragment.class) != null
                    && shown(main, PlanListFragment.class).requireArguments().getInt("search_type") == order
                    && rows(shown(main, PlanListFragment.class)) > 0));
        }
        // tab3 is not among the tapped tabs and has to stay hidden.
        assertFalse("no tab stands for nothing", home.findViewById(R.id.tab3).isShown());
    }
}

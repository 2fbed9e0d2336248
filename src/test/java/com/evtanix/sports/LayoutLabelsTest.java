package com.evtanix.sports;

import static com.evtanix.sports.V2PartsTest.page;
import static com.evtanix.sports.V2PartsTest.settle;
import static com.evtanix.sports.V2PartsTest.tab;
import static com.evtanix.sports.V2PartsTest.tap;
import static com.evtanix.sports.V2PartsTest.texts;
import static com.evtanix.sports.V2PartsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.startup.InitializationProvider;
import com.blankj.utilcode.util.SPStaticUtils;
import com.evtanix.sports.ui.home.activity.FootballSettingActivity;
import com.evtanix.sports.ui.main.MainActivity;
import com.evtanix.sports.ui.main.expert.ExpertRankingFragmentNew;
import com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetFragmentNew;
import com.evtanix.sports.ui.main.home.HomeClassifyFragmentNew;
import com.evtanix.sports.ui.main.match.MatchClassifyFragment;
import com.evtanix.sports.ui.main.match.MatchFragment;
import com.evtanix.sports.ui.plan.activity.PlanDetailsActivity;
import com.evtanix.sports.ui.plan.activity.PlanSearchActivity;
import com.evtanix.sports.view.custom_item.CustomSwitchItem;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.yanzhenjie.permission.bridge.BridgeService;
import java.util.ArrayList;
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

/** Screens show their controls' names, and no view shows its own id or a placeholder where the code sets nothing. */
@RunWith(RobolectricTestRunner.class)
public class LayoutLabelsTest {

    @Before
    public void start() {
        StandIn.server();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
    }

    /**
     * setup moves the Activity through create, start, resume and visible. settle then lets queued
     * work and replies run, so the caller sees the screen after its first loads.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return screen;
    }

    /** Opens the Activity the app started last, with the app's Intent. */
    @SuppressWarnings("unchecked")
    private static Activity next() throws Exception {
        // Takes the next queued started-activity intent and consumes it. If the app started
        // nothing it is null, and the following line throws a NullPointerException.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return open((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /**
     * Registers the bridge service's binder so that a bind from the app connects. It then opens
     * V2's MainActivity, waits until the server's settings are in it, and asks page for the
     * MatchClassifyFragment before handing the Activity to the test.
     */
    private static MainActivity v2Main() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BridgeService.class),
                Robolectric.buildService(BridgeService.class).create().get().onBind(new Intent()));
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        StandIn.await("the V2 home built with the server's settings", () -> V2PartsTest.settingsIn(main));
        page(main, MatchClassifyFragment.class);
        return main;
    }

    /** The views of that class under the view. */
    private static <T extends View> List<T> all(View view, Class<T> type, List<T> found) {
        // Goes depth first in child order, adding the view before its children. A matching group
        // is still searched inside, so nested matches are collected too.
        if (type.isInstance(view)) found.add(type.cast(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), type, found);
        return found;
    }

    /** A finger on the middle of the view showing the words: the tap goes to whichever view takes it there. */
    private static void finger(View in, String words) throws InterruptedException {
        // FIND_VIEWS_WITH_TEXT matches a substring and ignores case, and the first match is used.
        // If nothing matches, get(0) throws IndexOutOfBoundsException.
        ArrayList<View> found = new ArrayList<>();
        in.findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        Rect r = V1LayoutRoomTest.on(found.get(0));
        Thread.sleep(400); // the app drops taps within 300 ms of the last one
        long t = SystemClock.uptimeMillis();
        // Down and up both go to the root at the view's centre with the same time t. The touch is
        // therefore routed by the real hit test and reaches whatever view takes clicks there, such
        // as a clickable parent of a plain text.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) in.dispatchTouchEvent(MotionEvent.obtain(t, t, action, r.centerX(), r.centerY(), 0));
        settle();
    }

    @Test
    public void aboutShowsEachRowOnceAndItsFeedbackOpens() throws Exception {
        // Two About screens from different packages are checked the same way. Each one's expected
        // feedback Activity is built from its own package, e.g. ui.main.mine.AboutActivity expects
        // ui.main.mine.FeedbackActivity.
        for (Class<? extends Activity> type : List.of(com.evtanix.sports.ui.mine.activity.AboutActivity.class, com.evtanix.sports.ui.main.mine.AboutActivity.class)) {
            View about = open(type, new Intent(RuntimeEnvironment.getApplication(), type)).getWindow().getDecorView();
            String shown = texts(about);
            assertTrue("the bar names the page", shown.contains("关于\n"));
            // indexOf equals lastIndexOf only when the row occurs at most once. Both are -1 when
            // the row is absent, so absence also passes this check.
            for (String row : new String[] {"检查更新", "意见反馈"}) assertEquals(row + " shows once", shown.indexOf(row), shown.lastIndexOf(row));
            finger(about, "意见反馈");
            assertEquals("意见反馈 opens its page", type.getPackage().getName() + ".FeedbackActivity",
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void v2PlanTabHasNoV1SportRow() throws Exception {
        MainActivity main = v2Main();
        // The first child of the content view is the V2 home's root, and tab switches it to index
        // 1 before the plans page is looked up.
        tab(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0), 1);
        View plans = page(main, com.evtanix.sports.ui.main.home.HomeFragment.class);
        assertNull("V1's 足球/篮球/设置 row is not there", plans.findViewById(R.id.rl_settingLayout));
        // Equal bottom and top mean that no row sits between the tab indicator and the pager.
        assertEquals("the plans right under V2's tabs", V1LayoutRoomTest.on(plans.findViewById(R.id.indicator_group)).bottom,
                V1LayoutRoomTest.on(plans.findViewById(R.id.view_page)).top);
    }

    @Test
    public void v2AlertSettingsNameEachSwitch() throws Exception {
        MainActivity main = v2Main();
        // the settings button opens its page only for a user: the device's login answers on its own
        StandIn.await("the app's user", () -> !SPStaticUtils.getString("token").isEmpty());
        // sport 0 and 1 pick the first two tabs of the match page. Each pass opens the settings
        // Activity the app started and expects each item's first child to be a TextView with a
        // title.
        for (int sport = 0; sport < 2; sport++) {
            tab(page(main, MatchFragment.class), sport);
            tap(main.findViewById(R.id.setting));
            List<CustomSwitchItem> items = all(next().getWindow().getDecorView(), CustomSwitchItem.class, new ArrayList<>());
            assertFalse(items.isEmpty());
            for (CustomSwitchItem item : items) assertFalse("switch " + item.getId() + " has a title", ((TextView) item.getChildAt(0)).getText().toString().isEmpty());
        }
    }

    @Test
    public void v1SettingSwitchesHaveNames() throws Exception {
        // The extra is set to false, so these are the settings that are not for the floating
        // window. At least ten compound buttons must be found, and each must show its own text.
        Activity settings = open(FootballSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FootballSettingActivity.class).putExtra("isFloatingWindowSetting", false));
        List<CompoundButton> switches = all(settings.getWindow().getDecorView(), CompoundButton.class, new ArrayList<>());
        assertTrue(switches.size() >= 10);
        for (CompoundButton s : switches) assertFalse("switch " + s.getId() + " has a name", s.getText().toString().isEmpty());
    }

    @Test
    public void v1PlanDetailPayButtonIsLabelled() throws Exception {
        PlanDetailsActivity plan = open(PlanDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), PlanDetailsActivity.class)
                .putExtra("planId", 4003).putExtra("name", "数据派").putExtra("title", "青松 vs 白鹭：模型看好平局").putExtra("departmentId", 1));
        // The pay label is read only once ll_pay is shown. If it never shows, until returns false
        // and the test fails here.
        assertTrue(until(() -> plan.findViewById(R.id.ll_pay).isShown()));
        assertEquals("去支付", ((TextView) plan.findViewById(R.id.pay)).getText().toString());
    }

    @Test
    public void searchWithNoResultSaysSo() throws Exception {
        PlanSearchActivity search = open(PlanSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), PlanSearchActivity.class));
        ((EditText) search.findViewById(R.id.edit_text)).setText("无此专家");
        // Keeps the tap out of the app's 300 ms drop window after the text was typed.
        Thread.sleep(400);
        tap(search.findViewById(R.id.tv_search));
        assertTrue("the empty search says nothing was found", until(() -> texts(search.getWindow().getDecorView()).contains("暂无搜索结果")));
    }

    /** Posts to the backend stand-in as the V2 app's user. */
    private static String post(String path, String json) throws Exception {
        // Sends the token the app saved as a bearer header, so the server acts on the app's own
        // user. The body is read inside the try, which closes the response afterwards.
        Request request = new Request.Builder().url(StandIn.server().url() + path).header("Authorization", "Bearer " + SPStaticUtils.getString("token"))
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void podiumWithTwoExpertsShowsNoPlaceholder() throws Exception {
        MainActivity main = v2Main();
        StandIn.await("the app's user", () -> !SPStaticUtils.getString("token").isEmpty());
        // two football experts on the ranking: the user has blocked the others (data.json: 3001 and 3003 stay)
        List<Integer> others = new ArrayList<>();
        // Collects every football (match_type 1) ranking expert except 3001 and 3003. Those others
        // are blocked below with type 2, which leaves two experts for the podium.
        for (JsonElement x : JsonParser.parseString(post("/api/expert/riseCharts", "{\"match_type\":1}")).getAsJsonObject().getAsJsonArray("data")) {
            int id = x.getAsJsonObject().get("expert_id").getAsInt();
            if (id != 3001 && id != 3003) others.add(id);
        }
        // Reverting in finally posts type 0 for the same ids even when an assertion fails.
        try {
            for (int id : others) post("/api/user/collectExpert", "{\"expert_id\":" + id + ",\"type\":2}");
            tab(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0), 1);
            page(main, HomeClassifyFragmentNew.class);
            tap(main.findViewById(R.id.llc));
            Activity ranking = next();
            // Index 1 of the ranking's tabs is chosen before its hit-target fragment's view is
            // taken as risers.
            tab(page(ranking, ExpertRankingFragmentNew.class), 1);
            View risers = page(ranking, ExpertRankingHitTargetFragmentNew.class);
            // Waiting for 数据派 ensures the ranking has loaded before the empty third place is
            // checked. Otherwise a hidden group could simply mean nothing has loaded yet.
            assertTrue(until(() -> texts(risers).contains("数据派")));
            assertFalse("two experts: the third place is empty", risers.findViewById(R.id.podium3_group).isShown());
            assertFalse("the empty third place shows no id", texts(risers).contains("Mzl"));
        } finally {
            for (int id : others) post("/api/user/collectExpert", "{\"expert_id\":" + id + ",\"type\":0}");
        }
    }
}

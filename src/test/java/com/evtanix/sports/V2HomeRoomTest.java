/*
 * Robolectric layout checks of MainActivity's home, model and wallet top-up screens on a 360x640dp
 * xxhdpi screen, which is 1080x1920 pixels. Before each test, start() calls StandIn.server(), runs
 * the androidx startup provider and binds BridgeService. It then opens MainActivity through
 * V2PartsTest.open, waits for the settings and a MatchClassifyFragment, and selects the first
 * match tab. The tests switch the bottom tab with mainTab, wait for rows with until, then compare
 * view positions, and may drag the home page with dragUp. close() destroys what open recorded,
 * newest first.
 */
package com.evtanix.sports;

import static com.evtanix.sports.V1LayoutRoomTest.on;
import static com.evtanix.sports.V1LayoutRoomTest.seen;
import static com.evtanix.sports.V2PartsTest.page;
import static com.evtanix.sports.V2PartsTest.rows;
import static com.evtanix.sports.V2PartsTest.settingsIn;
import static com.evtanix.sports.V2PartsTest.shown;
import static com.evtanix.sports.V2PartsTest.tab;
import static com.evtanix.sports.V2PartsTest.tap;
import static com.evtanix.sports.V2PartsTest.texts;
import static com.evtanix.sports.V2PartsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import com.evtanix.sports.ui.main.MainActivity;
import com.evtanix.sports.ui.main.home.HomeClassifyFragmentNew;
import com.evtanix.sports.ui.main.match.MatchClassifyFragment;
import com.evtanix.sports.ui.main.match.MatchFragment;
import com.evtanix.sports.ui.main.mine.MineFragment;
import com.evtanix.sports.ui.main.mine.MoneyChargingActivity;
import com.evtanix.sports.ui.main.model.ModelFragment;
import com.evtanix.sports.ui.paln.PlanListFragment;
import com.google.android.material.appbar.AppBarLayout;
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

/** On a 1080x1920 phone, V2's home, model tab and top-up give what they show room where a person sees and reaches it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class V2HomeRoomTest {
    /**
     * Controllers filled by V2PartsTest.open; close() walks this list from its end.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private MainActivity main;

    @Before
    public void start() throws Exception {
        // The server must be up before MainActivity opens, because the wait below needs the
        // server's settings to have arrived.
        StandIn.server();
        // Runs androidx startup's InitializationProvider under the app's authority, so its
        // initializers run before the Activity is built, as they would at launch.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not run bound services by itself; this hands any bind to BridgeService
        // the binder that the created service returns.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BridgeService.class),
                Robolectric.buildService(BridgeService.class).create().get().onBind(new Intent()));
        main = (MainActivity) V2PartsTest.open(opened, new Intent(app, MainActivity.class));
        // The tab switch below needs MatchFragment's page in place, so both the settings and the
        // classification fragment must show first.
        assertTrue("the V2 home takes the server's settings", until(() -> settingsIn(main) && shown(main, MatchClassifyFragment.class) != null));
        tab(page(main, MatchFragment.class), 0); // football
    }

    @After
    public void close() {
        // Going from the end destroys later Activities before the ones that started them; each
        // controller goes through pause, stop, then destroy.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
    }

    /** A finger drags the middle of the view up by two thirds of its height. */
    private static void dragUp(View v) throws InterruptedException {
        // The touch starts a sixth of the height above the bottom and rises by two thirds of the
        // height in ten steps, 40 ms apart; the tenth step is ACTION_UP. For a view 1200 px tall,
        // it goes down at bottom−200, step m sits at bottom−200−80m, and it lifts at bottom−1000.
        Rect r = on(v);
        // The events go to the root view, so every parent between it and the view sees them as it
        // would see a real touch.
        View root = v.getRootView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.bottom - r.height() / 6f, 0));
        for (int m = 1; m <= 10; m++) root.dispatchTouchEvent(MotionEvent.obtain(t, t + 40 * m,
                m < 10 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, r.centerX(), r.bottom - r.height() / 6f - r.height() * 2 / 3f * m / 10, 0));
        V2PartsTest.settle();
    }

    /** The first list under the view. */
    private static RecyclerView list(View v) {
        // Searches depth-first, taking children in index order, so a list nested in an earlier
        // child wins over a later sibling; returns null when the tree holds no RecyclerView.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private void mainTab(int index) throws InterruptedException {
        // The first child of the content frame holds the bottom tab strip: index 1 gives the home,
        // 2 the model tab and 4 the mine tab, as the page lookups after each call show.
        tab(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0), index);
    }

    /**
     * The 方案 home: the focus matches side by side on screen, without 重试/暂无数据 under them; a drag takes the header
     * away, past 专家排行 查看全部 and the experts, and leaves the plan tabs on top of the plan list.
     */
    @Test
    public void homeHeaderScrollsAwayToThePlans() throws Exception {
        mainTab(1);
        View home = page(main, HomeClassifyFragmentNew.class);
        RecyclerView focus = home.findViewById(R.id.focus_games_recycler_view);
        // Needs at least two focus matches, because the side-by-side check reads children 0 and 1.
        assertTrue("the focus matches and plans come", until(() -> rows(focus) > 1 && rows(shown(main, PlanListFragment.class)) > 0
                && rows(home.findViewById(R.id.pop_recycler)) > 0));
        // Positions are read only after layout settles, so they reflect the loaded rows.
        V2PartsTest.settle();
        View first = focus.getChildAt(0), second = focus.getChildAt(1);
        assertTrue("the first focus match shows whole", seen(first) && on(first).height() == first.getHeight() && on(first).width() == first.getWidth());
        assertTrue("the focus matches lie side by side", second.getTop() == first.getTop() && second.getLeft() >= first.getRight());
        assertFalse("no 重试/暂无数据 beside good focus matches: " + texts(home), texts(home).contains("重试") || texts(home).contains("暂无数据"));
        View retry = home.findViewById(R.id.retry);
        View holder = home.findViewById(R.id.focus_match_error);
        while (retry != null && retry != holder) retry = (View) retry.getParent();
        assertTrue("重试 sits in the view the code shows on failure", retry == holder);

        AppBarLayout bar = home.findViewById(R.id.app_bar);
        View more = home.findViewById(R.id.llc), expert = ((RecyclerView) home.findViewById(R.id.pop_recycler)).getChildAt(0);
        boolean moreSeen = seen(more), expertSeen = seen(expert);
        // Drags at most eight times and stops once the bar's bottom reaches height minus total
        // scroll range, which means fully collapsed. For example, with height 600 and range 450 it
        // keeps dragging while bottom > 150. The visibility flags are OR-ed after each drag, so a
        // view seen on screen at any point counts.
        for (int i = 0; i < 8 && bar.getBottom() > bar.getHeight() - bar.getTotalScrollRange(); i++) {
            dragUp(home);
            moreSeen |= seen(more);
            expertSeen |= seen(expert);
        }
        // The range must be positive; otherwise the collapsed test would also pass for a bar that
        // cannot scroll at all.
        assertTrue("a drag takes the header away", bar.getTotalScrollRange() > 0 && bar.getBottom() == bar.getHeight() - bar.getTotalScrollRange());
        assertTrue("专家排行 查看全部 and the experts pass on screen", moreSeen && expertSeen);
        View tab = home.findViewById(R.id.tab1), pager = home.findViewById(R.id.view_page);
        assertTrue("the plan tabs stay on top", seen(tab) && on(tab).top >= on(home).top);
        // The plan fragment's view holds its list at some depth, so list() finds the first
        // RecyclerView under it.
        View plan = list(shown(main, PlanListFragment.class).requireView()).getChildAt(0);
        // The pager must end at the home's bottom edge and fill more than half the home's height.
        assertTrue("the plan list takes the rest, its first plan under the tabs", seen(plan) && on(plan).top >= on(tab).bottom
                && on(pager).bottom == on(home).bottom && on(pager).height() > on(home).height() / 2);
    }

    /** The 模型 tab: V1's empty pager takes no room, V2's model list starts at the top. */
    @Test
    public void modelListShowsAtTheTop() throws Exception {
        mainTab(2);
        View models = page(main, ModelFragment.class);
        assertTrue("the model tab lists the models", until(() -> rows(models) > 0));
        RecyclerView list = models.findViewById(R.id.recycler);
        // A height of zero shows the V1 pager was laid out but takes no room, as opposed to being
        // absent.
        assertEquals("V1's pager takes no room", 0, models.findViewById(R.id.view_page).getHeight());
        assertTrue("the first model shows in the top half", seen(list.getChildAt(0)) && on(list.getChildAt(0)).top < on(models).centerY());
    }

    /** The top-up: the amount field shows only while the custom amount is chosen. */
    @Test
    public void amountFieldShowsWithTheCustomChoice() throws Exception {
        mainTab(4);
        tap(page(main, MineFragment.class).findViewById(R.id.iv_wallet));
        // Reads the MoneyChargingActivity that tapping the wallet icon started.
        MoneyChargingActivity topUp = V1PopupsTest.next(MoneyChargingActivity.class);
        RecyclerView options = topUp.findViewById(R.id.recycler_view);
        // Waiting until the child count equals rows(options) ensures that the last child tapped
        // below is the final option, not just the last one laid out so far.
        assertTrue("the top-up lists its options", until(() -> rows(options) > 1 && options.getChildCount() == rows(options)));
        View amount = topUp.findViewById(R.id.edit_text);
        assertFalse("a preset is chosen: no amount field", amount.isShown());
        // The final option is the custom amount; child 0 at the end is a preset.
        tap(options.getChildAt(options.getChildCount() - 1));
        // The field must be visible and shown at its full height, not clipped.
        assertTrue("the custom choice shows the amount field", seen(amount) && on(amount).height() == amount.getHeight());
        tap(options.getChildAt(0));
        assertFalse("a preset hides it again", amount.isShown());
    }
}

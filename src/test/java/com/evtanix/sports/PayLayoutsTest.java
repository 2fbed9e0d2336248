package com.evtanix.sports;

import static com.evtanix.sports.StandIn.until;
import static com.evtanix.sports.V1PopupsTest.next;
import static com.evtanix.sports.V1PopupsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import com.blankj.utilcode.util.SPStaticUtils;
import cn.zennelia.base.utils.SpManger;
import com.evtanix.sports.ui.mine.activity.CoinDetailActivity;
import com.evtanix.sports.ui.mine.activity.MoneyChargingActivity;
import com.evtanix.sports.ui.model.activity.ModelDetailActivity;
import com.evtanix.sports.ui.plan.activity.PlanDetailsActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.server.SportsServer;

/**
 * The pay parts of the screens, as a finger reaches them: the plan page's pay bar (去支付, agreement, price), the
 * top-up options (自定义 only where shown) and sheet (支付宝 and 微信支付 rows), the model page's notice row, and the
 * coin records' month header (V2 on a month's first row, V1 never). The stand-in runs here with its log kept, so that
 * the order's pay_channel can be read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PayLayoutsTest {
    /** The stand-in's log: each call the app makes, with its parameters. */
    private static final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private static SportsServer server;

    @Before
    public void start() throws Exception {
        // The null check starts the server only once, while later tests reuse it and its log.
        if (server == null) {
            // Each line the server logs goes both into calls and to standard output.
            server = SportsServer.start(new File("stubs/server/data.json"), 0, 25, line -> {
                calls.add(line);
                System.out.println("[stand-in] " + line);
            });
            // The server's address is published as the sports.server system property, set once
            // together with the server.
            System.setProperty("sports.server", server.url());
        }
        // Unlike the server, the startup provider is set up again before every test.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
    }

    /** A finger's tap on the middle of the view, as its window passes it down (a view without size gets none). */
    private static void finger(View v) throws InterruptedException {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        // The 400 ms wait leaves 100 ms over the 300 ms tap gap.
        Thread.sleep(400); // the app drops taps within 300 ms of the last one
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        }
        // V2PartsTest.settle runs after the tap, before the caller checks anything.
        V2PartsTest.settle();
    }

    /** On screen with a size, as a person sees it. */
    private static boolean seen(View v) {
        // A view laid out at zero size counts as not seen, even though isShown is true.
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0;
    }

    private static PlanDetailsActivity plan(int planId, int departmentId) throws InterruptedException {
        // The V1 plan page takes the plan and its department as int extras.
        return open(PlanDetailsActivity.class, new Intent().putExtra("planId", planId).putExtra("departmentId", departmentId));
    }

    @Test
    public void planPayBarGoesOnceBoughtAndAFreePlanHasNone() throws Exception {
        // logIn returns the user's id, which coinsOf needs later.
        int user = PlanPurchaseTest.logIn(server, "13800001357");
        PlanDetailsActivity plan = plan(4001, 1);
        until(() -> seen(plan.findViewById(R.id.pay)));
        for (int id : new int[] {R.id.pay, R.id.checkbox, R.id.remind, R.id.tv_price}) assertTrue(seen(plan.findViewById(id)));
        // The price label shows the plan's price as a bare number.
        assertEquals("38", ((TextView) plan.findViewById(R.id.tv_price)).getText().toString());
        // The agreement box is ticked before the pay tap.
        finger(plan.findViewById(R.id.checkbox));
        finger(plan.findViewById(R.id.pay));
        // Content that is no longer empty marks that the bought plan has loaded.
        until(() -> !plan.getMContent().isEmpty());
        // 62 is the balance expected once the 38 shown on the bar has been paid.
        assertEquals("bought", 62, server.coinsOf(user));
        for (int id : new int[] {R.id.pay, R.id.checkbox, R.id.remind, R.id.tv_price}) {
            assertFalse("the pay bar goes once bought", plan.findViewById(id).isShown());
        }

        // Plan 4002 in department 2 is free, so none of the four pay parts may show.
        PlanDetailsActivity free = plan(4002, 2);
        until(() -> !free.getMContent().isEmpty());
        for (int id : new int[] {R.id.pay, R.id.checkbox, R.id.remind, R.id.tv_price}) {
            assertFalse("a free plan has nothing to pay", free.findViewById(id).isShown());
        }
    }

    @Test
    public void topUpSheetChoosesAlipayAndRecordsShowNoMonthPicker() throws Exception {
        PlanPurchaseTest.logIn(server, "13800001358");
        MoneyChargingActivity charging = open(MoneyChargingActivity.class, new Intent());
        RecyclerView options = charging.findViewById(R.id.recycler_view);
        until(() -> options.getChildCount() > 0);
        for (int i = 0; i < options.getChildCount(); i++) {
            // tv_custom has to stay hidden on every V1 option row.
            assertFalse("自定义 is V2's custom row only", options.getChildAt(i).findViewById(R.id.tv_custom).isShown());
        }
        // performClick skips hit-testing. The 400 ms sleep keeps the buy click clear of the 300 ms
        // tap gap after it.
        charging.findViewById(R.id.checkbox_group).performClick();
        Thread.sleep(400);
        charging.findViewById(R.id.buy).performClick();
        // The pay sheet is a dialog, and the test waits until it shows.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View sheet = dialog.getWindow().getDecorView();
        CheckBox alipay = sheet.findViewById(R.id.checkbox), wechat = sheet.findViewById(R.id.checkbox_wx);
        // WeChat Pay is ticked when the sheet opens.
        assertTrue("微信支付 is chosen first", wechat.isChecked() && !alipay.isChecked());
        assertTrue(seen(sheet.findViewById(R.id.constraint_aili)) && seen(sheet.findViewById(R.id.constraint_wx)));
        // The tap goes to the whole Alipay row, not its checkbox, and moves the choice over to it.
        finger(sheet.findViewById(R.id.constraint_aili));
        assertTrue("支付宝 is chosen", alipay.isChecked() && !wechat.isChecked());
        finger(sheet.findViewById(R.id.pay_submit));
        until(() -> order() != null);
        assertNotNull("立即支付 orders", order());
        // The logged request line holds the JSON body, where Alipay is pay_channel 2.
        assertTrue("by 支付宝 (pay_channel 2): " + order(), order().contains("\"pay_channel\":2"));

        charging.findViewById(R.id.iv_wallet).performClick();
        CoinDetailActivity records = next(CoinDetailActivity.class);
        RecyclerView rows = records.findViewById(R.id.recycler_view);
        // Waits until a row with the coin field has been bound, not just added.
        until(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tv_coin) != null);
        View record = rows.getChildAt(0);
        // The V1 records row keeps select_time hidden.
        assertFalse("V1's records have no month header", record.findViewById(R.id.select_time).isShown());
        assertTrue(seen(record.findViewById(R.id.tv_coin)));
    }

    /**
     * Returns the first logged coin-order request line, or null if there is none.
     */
    private static String order() {
        // A synchronizedList must be locked by hand while it is iterated, since the server thread
        // may append to it during the loop.
        synchronized (calls) {
            for (String line : calls) if (line.startsWith("POST /api/order/setCoinOrder")) return line;
        }
        return null;
    }

    @Test
    public void modelNoticeRowShowsOnceTheModelIsOpened() throws Exception {
        PlanPurchaseTest.logIn(server, "13800001359");
        // The V2 model page takes its goods id as a string extra.
        ModelDetailActivity model = open(ModelDetailActivity.class, new Intent().putExtra("model_goods_id", "1"));
        TextView pay = model.findViewById(R.id.pay);
        // The button's first text, 立即体验, marks that the model is not yet opened.
        until(() -> "立即体验".contentEquals(pay.getText()));
        for (int id : new int[] {R.id.image_switch, R.id.open, R.id.close}) {
            assertFalse("no notice before the model is opened", model.findViewById(id).isShown());
        }
        finger(pay);
        // 续费 on the button marks that the model has been opened.
        until(() -> "续费".contentEquals(pay.getText()));
        // Once opened, the notice row starts on: open shows and close is hidden.
        assertTrue("the notice row shows, on", seen(model.findViewById(R.id.image_switch)) && seen(model.findViewById(R.id.open))
                && !model.findViewById(R.id.close).isShown());
        // Tapping the switch swaps which of open and close shows.
        finger(model.findViewById(R.id.image_switch));
        assertTrue("turned off", seen(model.findViewById(R.id.close)) && !model.findViewById(R.id.open).isShown());
    }

    @Test
    public void v2CoinRecordsShowTheirHeaderOnTheFirstRowOnly() throws Exception {
        int user = PlanPurchaseTest.logIn(server, "13800001360");
        // Coins are granted before the records open.
        server.grantCoins(user, 20);
        SPStaticUtils.put("token", SpManger.INSTANCE.getToken()); // where V2 keeps the token of its login
        com.evtanix.sports.ui.main.mine.CoinDetailActivity records =
                open(com.evtanix.sports.ui.main.mine.CoinDetailActivity.class, new Intent());
        RecyclerView rows = records.findViewById(R.id.recycler_view);
        // Two rows are needed to compare the first row of a month with a later one.
        until(() -> rows.getChildCount() >= 2);
        View first = rows.getChildAt(0), second = rows.getChildAt(1);
        assertTrue("the first row shows the header and 选择时间", seen(first.findViewById(R.id.title_group))
                && seen(first.findViewById(R.id.select_time)));
        // The header text has to equal the date held by the screen's view model.
        assertEquals("the header names the month asked for", records.getViewModel().getDate(),
                ((TextView) first.findViewById(R.id.tv_title_time)).getText().toString());
        // A later row of the same month keeps its header group hidden.
        assertFalse("a row of the same month shows none", second.findViewById(R.id.title_group).isShown());
    }

    @Test
    public void v2TopUpPriceGoesWithItsAmountField() throws Exception {
        com.evtanix.sports.ui.main.mine.MoneyChargingActivity charging =
                open(com.evtanix.sports.ui.main.mine.MoneyChargingActivity.class, new Intent());
        RecyclerView options = charging.findViewById(R.id.recycler_view);
        // At least four options are needed, and the last one is 自定义.
        until(() -> options.getChildCount() >= 4);
        V1PopupsTest.tap(options.getChildAt(options.getChildCount() - 1)); // 自定义
        ((EditText) charging.findViewById(R.id.edit_text)).setText("50");
        V2PartsTest.settle();
        TextView price = charging.findViewById(R.id.tv_price);
        // Typing 50 shows a price of ￥5 next to the amount field.
        assertTrue("the amount's price shows", seen(price) && "￥5".contentEquals(price.getText()));
        V1PopupsTest.tap(options.getChildAt(0));
        // Tapping a preset hides the price together with the custom amount field.
        assertFalse("a preset takes the price away with the amount field", price.isShown());
    }

    /** V2's top-up, its options and the app's settings loaded (the log from here on). */
    private static com.evtanix.sports.ui.main.mine.MoneyChargingActivity v2TopUp() throws Exception {
        // Clearing the log here makes order() and the config wait read only this test's requests.
        calls.clear();
        com.evtanix.sports.ui.main.mine.MoneyChargingActivity charging =
                open(com.evtanix.sports.ui.main.mine.MoneyChargingActivity.class, new Intent());
        RecyclerView options = charging.findViewById(R.id.recycler_view);
        // Waits until the options are listed and the config request has been logged, locking the
        // list while streaming it.
        until(() -> {
            synchronized (calls) {
                return options.getChildCount() >= 4 && calls.stream().anyMatch(line -> line.startsWith("POST /api/conf/getConf"));
            }
        });
        V2PartsTest.settle();
        // checkbox_group is clicked directly, before the caller's buy click.
        charging.findViewById(R.id.checkbox_group).performClick();
        return charging;
    }

    @Test
    public void v2TopUpWithoutThePhoneAskedForOpensTheLoginAndOrdersNothing() throws Exception {
        // no V2 login (whose user info would store its phone) and no phone; data.json's is_show_phone 1 asks for one
        SPStaticUtils.remove("token");
        // With neither the token nor a stored phone, the app has no phone for the order.
        SPStaticUtils.remove("user_phone");
        com.evtanix.sports.ui.main.mine.MoneyChargingActivity charging = v2TopUp();
        // Keeps the buy click clear of the 300 ms tap gap after the checkbox_group click.
        Thread.sleep(400);
        charging.findViewById(R.id.buy).performClick();
        // next has to find the V2 login screen that the buy click started.
        next(com.evtanix.sports.ui.main.mine.PhoneCodeLoginActivity.class);
        V2PartsTest.settle();
        // The log was cleared in v2TopUp, so any coin order here came from this buy click.
        assertNull("no order goes before the phone is given", order());
    }

    @Test
    public void v2TopUpOfAnAmountTooLongForANumberOrdersNothing() throws Exception {
        // A stored phone lets this test get past the phone check to the amount.
        SPStaticUtils.put("user_phone", "13800001361");
        com.evtanix.sports.ui.main.mine.MoneyChargingActivity charging = v2TopUp();
        RecyclerView options = charging.findViewById(R.id.recycler_view);
        V1PopupsTest.tap(options.getChildAt(options.getChildCount() - 1)); // 自定义
        ((EditText) charging.findViewById(R.id.edit_text)).setText("99999999999");
        Thread.sleep(400);
        charging.findViewById(R.id.buy).performClick();
        V2PartsTest.settle();
        // The toast's words are read from its view's message field. With no toast, message stays
        // null and the assertEquals below fails.
        TextView message = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请输入金额大于0", message == null ? null : message.getText().toString());
        assertNull("no order goes", order());
    }

    @Test
    public void v2PlanPayWithoutThePhoneAskedForOpensTheLoginAndBuysNothing() throws Exception {
        SPStaticUtils.remove("token");
        SPStaticUtils.remove("user_phone"); // data.json's is_show_phone 1 asks for one
        // The log is cleared by hand here, since v2TopUp is not used.
        calls.clear();
        com.evtanix.sports.ui.paln.PlanDetailActivity plan =
                open(com.evtanix.sports.ui.paln.PlanDetailActivity.class, new Intent().putExtra("plan_id", 4001));
        // Waits for the pay button and for the logged config request, locking the list while
        // streaming it.
        until(() -> {
            synchronized (calls) {
                return plan.findViewById(R.id.pay).isShown() && calls.stream().anyMatch(line -> line.startsWith("POST /api/conf/getConf"));
            }
        });
        V2PartsTest.settle();
        // The screen's pay button opens a dialog that has its own pay button and checkbox.
        plan.findViewById(R.id.pay).performClick();
        View buy = ShadowDialog.getLatestDialog().findViewById(R.id.pay);
        ((CheckBox) buy.getRootView().findViewById(R.id.checkbox)).setChecked(true);
        Thread.sleep(400);
        buy.performClick();
        // The buy click has to open the V2 login screen.
        next(com.evtanix.sports.ui.main.mine.PhoneCodeLoginActivity.class);
        V2PartsTest.settle();
        // No plan-order request may appear in the log after the clear, again read under the list's
        // lock.
        synchronized (calls) {
            assertFalse("no plan is bought before the phone is given", calls.stream().anyMatch(line -> line.startsWith("POST /api/order/setPlanOrder")));
        }
    }
}

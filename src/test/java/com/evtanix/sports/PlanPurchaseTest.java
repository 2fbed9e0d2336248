package com.evtanix.sports;

import static com.evtanix.sports.StandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;
import androidx.startup.InitializationProvider;
import cn.zennelia.base.utils.SpManger;
import com.google.gson.JsonParser;
import com.evtanix.sports.ui.plan.activity.PlanDetailsActivity;
import java.time.Duration;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import standin.server.SportsServer;

/** A logged-in user buys an expert's plan with coins; with too few coins the purchase is refused. */
@RunWith(RobolectricTestRunner.class)
public class PlanPurchaseTest {

    /** A tap, a moment after the previous one (the app drops taps within 300 ms of wall time). */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(400);
        view.performClick();
    }

    /** The message of the latest toast (the app's toasts are a box with the message last). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        ViewGroup box = toast == null ? null : (ViewGroup) toast.getView();
        return box == null ? null : ((TextView) box.getChildAt(box.getChildCount() - 1)).getText().toString();
    }

    /** A phone user signed up on the server; the app keeps the token and phone as it does after logging in. */
    static int logIn(SportsServer server, String phone) throws Exception {
        post(server, "/api/tool/sendCode", "{\"phone\":\"" + phone + "\",\"code_type\":2}");
        String token = JsonParser.parseString(post(server, "/api/user/loginByPhone",
                "{\"phone\":\"" + phone + "\",\"sms_code\":\"" + server.lastCode(phone) + "\"}"))
                .getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        SpManger.INSTANCE.setToken(token);
        SpManger.INSTANCE.setUserPhone(phone);
        return server.userOf(token);
    }

    private static String post(SportsServer server, String path, String json) throws Exception {
        Request request = new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Opens a plan as its lists do, ticks the purchase agreement and taps pay. */
    private static PlanDetailsActivity buy(int planId, int departmentId, String expert, String title) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanDetailsActivity.class)
                .putExtra("planId", planId).putExtra("name", expert).putExtra("title", title).putExtra("departmentId", departmentId);
        PlanDetailsActivity screen = Robolectric.buildActivity(PlanDetailsActivity.class, intent).setup().get();
        until(() -> screen.findViewById(R.id.ll_pay).isShown());
        ((CheckBox) screen.findViewById(R.id.checkbox)).setChecked(true);
        tap(screen.findViewById(R.id.pay));
        return screen;
    }

    @Test
    public void buysAPlanWithCoins() throws Exception {
        SportsServer server = StandIn.server();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
        int user = logIn(server, "13800002468");
        assertEquals("a new user starts with 100 coins", 100, server.coinsOf(user));

        PlanDetailsActivity plan = buy(4001, 1, "老K看球", "金狮主场强势，让球可期");
        until(() -> !plan.getMContent().isEmpty());
        assertEquals("the server took the price", 62, server.coinsOf(user));
        assertEquals("支付成功", toast());
        assertTrue("the plan's content comes once bought", plan.getMContent().contains("金狮 -0.75"));
        assertTrue("and shows", plan.findViewById(R.id.content_webView).isShown());
        assertFalse("the lock and the pay bar go", plan.findViewById(R.id.lock_group).isShown() || plan.findViewById(R.id.ll_pay).isShown());

        // A second plan leaves 14 coins; a plan of 18 is then refused.
        PlanDetailsActivity second = buy(4005, 2, "篮球小王", "猛龙 vs 火箭：大分走势");
        until(() -> server.coinsOf(user) == 14);
        // the app's answer (its 支付成功 toast, then the content) comes after the server's coins: let it show before the refusal's toast is read
        StandIn.await("the second plan's content once bought", () -> !second.getMContent().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the last toast goes
        PlanDetailsActivity refused = buy(4003, 1, "数据派", "青松 vs 白鹭：模型看好平局");
        until(() -> "球币余额不足，请先充值".equals(toast()));
        assertEquals("球币余额不足，请先充值", toast());
        assertEquals("too few coins: nothing is taken", 14, server.coinsOf(user));
        assertTrue("the plan stays locked", refused.findViewById(R.id.lock_group).isShown() && refused.getMContent().isEmpty());
    }
}

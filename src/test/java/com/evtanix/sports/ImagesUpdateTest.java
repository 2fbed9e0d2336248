/*
 * Checks that an uploaded avatar decodes and shows on two screens, that the V1 and V2 update
 * dialogs show and download an installer, that V2's user agreement page loads from the server, and
 * that the expert revenue list's 退款 filter lists no purchase. The server is started once for the
 * class, and before each test the FileProvider root cache, the user_ preferences and the token are
 * cleared so the app starts as a fresh install. Helpers open V1's 我的 tab, draw a test picture,
 * test whether an image view shows it and collect the installer intent.
 */
package com.evtanix.sports;

import static com.evtanix.sports.StandIn.until;
import static com.evtanix.sports.V1PopupsTest.next;
import static com.evtanix.sports.V1PopupsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import cn.zennelia.base.utils.SpManger;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtanix.sports.ui.MainActivity;
import com.evtanix.sports.ui.mine.activity.AboutActivity;
import com.evtanix.sports.ui.mine.activity.BindExpertActivity;
import com.evtanix.sports.ui.mine.activity.PhoneCodeLoginActivity;
import com.evtanix.sports.ui.mine.activity.SettingActivity;
import com.evtanix.sports.ui.mine.expert.activity.ExpertRevenueActivity;
import com.evtanix.sports.ui.mine.fragment.MineFragment;
import com.evtanix.sports.ui.plan.activity.PlanDetailsActivity;
import com.evtanix.sports.update.UpdateDialog;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.yalantis.ucrop.UCrop;
import com.yanzhenjie.permission.bridge.BridgeService;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Images decode (the uploaded avatar), the update dialog shows its version, notes and 立即更新 (V1) and downloads (V1 and V2) and is optional at the minimum version, 退款 lists refunds only. */
@RunWith(RobolectricTestRunner.class)
public class ImagesUpdateTest {
    /**
     * Controllers of the activities opened through V2PartsTest.open, destroyed newest first in
     * close().
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    /**
     * Set when the test instance is made, so each test reaches the application Robolectric made
     * for it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Before the first test's app is made: the app reads some addresses once, at its start (V1's update check). */
    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Before
    public void start() throws Exception {
        // FileProvider keeps the roots of the first app it served, while each test's app has a data directory of its own
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        SPUtils.getInstance("user_").clear(); // a new install's device user
        // The token starts empty for each test; mine() waits until the app has stored a new one
        // for its device user.
        SpManger.INSTANCE.setToken(null);
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
    }

    @After
    public void close() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
    }

    /** A tap, a moment after the previous one (the app drops taps within 300 ms of wall time), and its follow-ups. */
    private static void tap(View view) throws InterruptedException {
        // 400 ms keeps each tap 100 ms beyond the 300 ms window, and settle() runs the work the
        // click queued.
        Thread.sleep(400);
        view.performClick();
        V2PartsTest.settle();
    }

    private static View in(FragmentActivity screen, Class<? extends Fragment> cls, int id) {
        // Throws if the fragment was never added or has no view, rather than returning a null
        // view.
        return V1MatchListTest.find(screen.getSupportFragmentManager(), cls).requireView().findViewById(id);
    }

    /** V1's home once the device user is in, then 我的. */
    private static MainActivity mine() throws InterruptedException {
        MainActivity main = open(MainActivity.class, new Intent());
        // A non-empty token shows the device user has logged in, before the tabs are looked at.
        until(() -> !SpManger.INSTANCE.getToken().isEmpty());
        StandIn.await("我的 (the home's tabs come with the server's settings)", () -> {
            MineFragment f = V1MatchListTest.find(main.getSupportFragmentManager(), MineFragment.class);
            return f != null && f.getView() != null;
        });
        tap(main.findViewById(R.id.nb5));
        return main;
    }

    /** The installer the app opens on a downloaded apk, once the download is done. */
    private Intent installer() throws InterruptedException {
        Intent[] found = new Intent[1];
        until(() -> {
            // Drains every started intent on each poll and keeps the last one with the package
            // archive type; the other intents are consumed and lost.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if ("application/vnd.android.package-archive".equals(i.getType())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static File png(File file) throws Exception {
        // Draws a 96 by 96 black picture with an orange circle from 8 to 88, so its centre pixel
        // at 48, 48 is AWT orange, rgb 255, 200, 0, which shows() checks for.
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(Color.ORANGE);
        g.fillOval(8, 8, 80, 80);
        g.dispose();
        ImageIO.write(image, "png", file);
        return file;
    }

    @Test
    public void uploadedAvatarShowsInMineAndSettings() throws Exception {
        MainActivity main = mine();
        tap(in(main, MineFragment.class, R.id.setting));
        SettingActivity settings = next(SettingActivity.class);
        // The media read permissions are granted before the avatar tap, so the gallery choice goes
        // ahead.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        tap(settings.findViewById(R.id.ll_img));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.local_photo)); // 相册
        // the gallery: a picture is picked; the crop screen: it writes the square where the app asked
        Intent gallery = shadowOf(settings).getNextStartedActivityForResult().intent;
        // Answers the gallery request with a picture written to the cache directory, which leads
        // the app to start the crop screen.
        shadowOf(settings).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(new File(app.getCacheDir(), "picked.png")))));
        Intent crop = shadowOf(settings).getNextStartedActivityForResult().intent;
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The cropped picture is written straight to the output path the app gave the crop screen,
        // then returned as the crop's result.
        png(new File(cropped.getPath()));
        shadowOf(settings).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));

        ImageView head = settings.findViewById(R.id.iv_head), mineHead = (ImageView) in(main, MineFragment.class, R.id.iv_head);
        // Both views are awaited because the upload and the refresh of the two screens finish
        // after the crop result comes back.
        until(() -> shows(head) && shows(mineHead));
        assertTrue("设置 shows the uploaded avatar", shows(head));
        assertTrue("我的 shows the uploaded avatar", shows(mineHead));
    }

    /** Whether the (rounded) image view shows the picture of png(): orange in its middle. */
    private static boolean shows(ImageView view) {
        // A drawable that is not a RoundedDrawable, such as a placeholder, counts as not showing
        // the picture.
        if (!(view.getDrawable() instanceof RoundedDrawable)) return false;
        Bitmap b = ((RoundedDrawable) view.getDrawable()).getSourceBitmap();
        // Rounding clips only the corners, so the centre pixel of the source bitmap still holds
        // the circle's orange.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == android.graphics.Color.rgb(255, 200, 0);
    }

    /**
     * Top of the view in window coordinates, used to check that each view of the dialog lies below
     * the one before it.
     */
    private static int y(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void v1UpdateDownloadsFromTheServer() throws Exception {
        MainActivity main = mine();
        tap(in(main, MineFragment.class, R.id.ll_aboutLayout));
        AboutActivity about = next(AboutActivity.class);
        tap(about.findViewById(R.id.check_versions_group));
        until(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        // A background on the content's first child shows the dialog is drawn as a card.
        assertTrue("the dialog is a card", ((ViewGroup) update.findViewById(android.R.id.content)).getChildAt(0).getBackground() != null);
        TextView[] stack = {update.findViewById(R.id.tv_versions), update.findViewById(R.id.tv_update_info), update.findViewById(R.id.btn_update)};
        assertEquals("V1.0.1", stack[0].getText().toString());
        for (int i = 1; i < stack.length; i++) {
            // Each view must have a size and start at or below the bottom of the one above it.
            assertTrue(stack[i].getText() + " shows under " + stack[i - 1].getText(), stack[i].getWidth() > 0
                    && stack[i].getHeight() > 0 && y(stack[i - 1]) + stack[i - 1].getHeight() <= y(stack[i]));
        }
        tap(stack[2]); // 立即更新
        until(() -> !update.isShowing());
        // After 立即更新 the dialog closes and its button text becomes 立即安装 while the download runs.
        assertEquals("立即安装", ((TextView) update.findViewById(R.id.btn_update)).getText().toString());
        assertTrue("the download completes and the installer opens", installer().getData() != null);
    }

    @Test
    public void v2UpdateAtTheMinimumVersionIsOptionalAndDownloads() throws Exception {
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BridgeService.class),
                Robolectric.buildService(BridgeService.class).create().get().onBind(new Intent()));
        Activity main = V2PartsTest.open(opened, new Intent(app, com.evtanix.sports.ui.main.MainActivity.class));
        // The V2 home checks for updates on its own, so the test waits for the alert dialog to
        // show before using it.
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("1.0.1", String.valueOf(shadowOf(update).getTitle()));
        // With the app at the minimum version the dialog must be cancelable and show 取消.
        assertTrue("an app at version_min may close the dialog", shadowOf(update).isCancelable());
        assertTrue("取消 shows", update.getButton(AlertDialog.BUTTON_NEGATIVE).isShown());
        tap(update.getButton(AlertDialog.BUTTON_POSITIVE)); // 升级
        assertTrue("the download completes and the installer opens", installer().getData() != null);

        // 我的 → 关于 → 用户协议: the page comes from the server the app is pointed at
        StandIn.await("the V2 home built with the server's settings", () -> V2PartsTest.settingsIn(main));
        V2PartsTest.tab(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0), -1);
        tap(V2PartsTest.page(main, com.evtanix.sports.ui.main.mine.MineFragment.class).findViewById(R.id.about_us));
        Activity about = V2PartsTest.open(opened, shadowOf(app).getNextStartedActivity());
        tap(about.findViewById(R.id.user_agreement_group));
        Activity page = V2PartsTest.open(opened, shadowOf(app).getNextStartedActivity());
        // The agreement page's address must begin with the server's own address followed by a
        // slash.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl().startsWith(StandIn.server().url() + "/"));
    }

    @Test
    public void refundsListNoPurchases() throws Exception {
        mine();
        // a user logs in, buys a plan of expert 3001 (data.json: plan 4001, 38 of a new user's 100 coins) and is bound to 3001
        PhoneCodeLoginActivity login = open(PhoneCodeLoginActivity.class, new Intent());
        // The login code the server recorded for this phone is read back below and typed in.
        String phone = "13500002222";
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        tap(login.findViewById(R.id.get_phone_code));
        until(() -> StandIn.server().lastCode(phone) != null);
        ((EditText) login.findViewById(R.id.et_verifyCode)).setText(StandIn.server().lastCode(phone));
        tap(login.findViewById(R.id.tv_login));
        // A successful login finishes the login screen and starts the home again, which is then
        // opened as the phone's user.
        StandIn.await("the login's answer (the app starts again)", login::isFinishing);
        next(MainActivity.class); // the app starts again, as the phone's user
        until(() -> phone.equals(SpManger.INSTANCE.getUserPhone()));
        PlanDetailsActivity plan = open(PlanDetailsActivity.class, new Intent().putExtra("planId", 4001)
                .putExtra("name", "老K看球").putExtra("title", "金狮主场强势，让球可期").putExtra("departmentId", 1));
        // The pay layout shows once the plan's details have loaded; the agreement box is checked
        // before paying.
        until(() -> plan.findViewById(R.id.ll_pay).isShown());
        ((CheckBox) plan.findViewById(R.id.checkbox)).setChecked(true);
        tap(plan.findViewById(R.id.pay));
        // Non-empty content means the purchase went through and the plan's text is now shown.
        until(() -> !plan.getMContent().isEmpty());
        BindExpertActivity bind = open(BindExpertActivity.class, new Intent());
        ((EditText) bind.findViewById(R.id.et_expertId)).setText("003001");
        tap(bind.findViewById(R.id.tv_bind));
        until(bind::isFinishing);

        ExpertRevenueActivity revenue = open(ExpertRevenueActivity.class, new Intent());
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) revenue.findViewById(R.id.rv_fansList)).getAdapter();
        // 全部 must list the one purchase before the filter is changed.
        until(() -> rows.getData().size() == 1);
        assertEquals("全部 lists the purchase", 1, rows.getData().size());
        tap(revenue.findViewById(R.id.ll_revenueTypeLayout));
        // The type popup's views are found through the revenue screen's decor view.
        View popup = revenue.getWindow().getDecorView();
        tap(popup.findViewById(R.id.tv_refund));
        tap(popup.findViewById(R.id.tv_confirm));
        // After 退款 is confirmed the list empties and the type label reads 退款.
        until(() -> rows.getData().isEmpty());
        assertEquals("退款", ((TextView) revenue.findViewById(R.id.tv_revenueType)).getText().toString());
        assertEquals("退款 lists no purchase", 0, rows.getData().size());
    }
}

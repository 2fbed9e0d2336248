/*
 * One test drives the launcher through two starts in a single process and checks what each shows.
 * The first start shows the privacy consent only after a delay of between one and two seconds;
 * agreeing starts MainActivity and writes first_installed as false. MainActivity is then built
 * from that very Intent and must show its tabs with HomeFragment among its fragments. The second
 * start relies on the flag stored by the first, so the order inside the test matters: it must show
 * no consent and go straight to MainActivity.
 */
package com.evtanix.sports;

import static com.evtanix.sports.StandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.startup.InitializationProvider;
import androidx.viewpager2.widget.ViewPager2;
import com.blankj.utilcode.util.SPUtils;
import com.evtanix.sports.ui.MainActivity;
import com.evtanix.sports.ui.home.fragment.HomeFragment;
import com.evtanix.sports.ui.splash.SplashActivity;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher waits, asks for privacy consent on the first start only, then opens the V1 home. */
@RunWith(RobolectricTestRunner.class)
public class V1StartTest {
    /**
     * The shadow of this application records which Activities the app starts.
     */
    private Application app;

    @Before
    public void start() {
        StandIn.server();
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
    }

    /**
     * Moves the main looper's clock forward by ms, running work posted for that span without a
     * real sleep.
     */
    private static void wait(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void firstStartAsksConsentThenOpensHome() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // After one second the consent must still be absent and after two it must be there, which
        // brackets the launcher's delay.
        wait(1000);
        assertNull("the consent shows only after the wait", splash.getWindow().getDecorView().findViewById(R.id.tv_agree));
        wait(1000);
        View agree = splash.getWindow().getDecorView().findViewById(R.id.tv_agree);
        assertNotNull("the privacy consent shows on the first start", agree);
        // Nothing may start before the user agrees.
        assertNull(shadowOf(app).getNextStartedActivity());
        agree.performClick();
        wait(100);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default is true, so false proves agreeing wrote the flag.
        assertFalse(SPUtils.getInstance().getBoolean("first_installed", true));

        // Building from the recorded Intent passes on any extras the launcher set.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager2 pager = main.findViewById(R.id.viewpager2);
        until(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 0);
        assertTrue("the home shows its tabs", pager.getAdapter() != null && pager.getAdapter().getItemCount() > 0
                && main.findViewById(R.id.navigationBar).isShown());
        until(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment));
        assertTrue("the first tab is the match home",
                main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment));

        // The same process keeps first_installed false, so this start must skip the consent and
        // start MainActivity within two seconds.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        wait(2000);
        assertNull("a later start asks no more", again.getWindow().getDecorView().findViewById(R.id.tv_agree));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}

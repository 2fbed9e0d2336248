/*
 * Runs the manifest's Application under Robolectric and checks that the base set-up registered it
 * as the shared context. It then brings a plain Activity to the front, sends it to the background,
 * and brings it back. Across that cycle it counts the RefreshAllDataEvents posted on the default
 * EventBus: none on the first start and one on the return.
 */
package com.evtanix.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.time.Duration;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.startup.InitializationProvider;
import cn.zennelia.base.BaseApplication;
import com.blankj.utilcode.util.Utils;
import com.evtanix.sports.event.RefreshAllDataEvent;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The manifest's Application starts with BaseApplication's set-up and the app's own start-up done. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsWithBaseSetup() {
        // The cast fails unless the manifest names App as its Application.
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.Companion.getContext());
        assertSame(app, Utils.getApp());
        assertTrue(app instanceof ViewModelStoreOwner);
    }

    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onRefresh(RefreshAllDataEvent event) {
        events.add(event);
    }

    @Test
    public void returningToTheFrontRefreshesTheLists() {
        // Android creates the manifest's providers when the app starts; Robolectric leaves that to the test
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
        // Registered after the provider is set up, so the count covers only what the screen's
        // lifecycle posts.
        EventBus.getDefault().register(this);
        try {
            // setup() runs create, start and resume, so the app sees its first move to the front
            // here.
            ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
            assertEquals("the first start refreshes nothing", 0, events.size());
            screen.pause().stop();
            // Advances the main looper's clock by a second, so work queued on the main thread
            // during the stop runs before the screen returns.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            screen.start().resume();
            assertEquals(1, events.size());
        } finally {
            // Unregistering in finally keeps this instance off the shared bus even when an
            // assertion fails.
            EventBus.getDefault().unregister(this);
        }
    }
}

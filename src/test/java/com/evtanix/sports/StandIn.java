package com.evtanix.sports;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import standin.server.SportsServer;

/**
 * The backend stand-in (stubs/server) for the tests: one server for the whole test run on a free local port, loaded
 * from stubs/server/data.json, and the app's setting sports.server pointed at it (README), as the start command does.
 */
public final class StandIn {
    private static SportsServer server;

    private StandIn() {}

    public static synchronized SportsServer server() {
        if (server == null) {
            try {
                server = SportsServer.start(new File("stubs/server/data.json"), 0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException("the backend stand-in does not start", e);
            }
            System.setProperty("sports.server", server.url());
        }
        return server;
    }

    /** Runs the app's main thread while the server answers on its own threads, until the condition holds (20 s at most). */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The host's clock: Robolectric's starts at 1970-01-01, a phone's shows the date. Before each test and the start
     * command create the app, the clock that Android (and the instrumented AndroidUtilCode) reads is set to the
     * machine's date and time (registered in META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin).
     */
    public static final class Clock implements TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() {
            SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        }
    }
}

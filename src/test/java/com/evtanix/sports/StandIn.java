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

    /**
     * Runs the app's main thread while the server answers on its own threads, until the condition holds, or 20 s of the
     * app's time and 60 s of the machine's have passed (a busy machine answers late).
     */
    public static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + Duration.ofSeconds(60).toNanos();
        for (int i = 0; (i < 200 || System.nanoTime() < end) && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the app's main thread as until does, for a condition the test goes on to read: it fails, naming what it waited
     * for, when the condition does not come to hold in 20 s of the app's time and 60 s of the machine's (a busy machine
     * answers late).
     */
    public static void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + Duration.ofSeconds(60).toNanos();
        for (int i = 0; !done.getAsBoolean(); i++) {
            if (i >= 200 && System.nanoTime() > end) throw new AssertionError("gave up waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
    }

    /**
     * Runs the app's main thread on a slow clock (1 ms of the app's time in 25 ms of the machine's) until the condition
     * holds; fails, naming what it waited for, after 60 s. For work that the app hands to a background thread and goes
     * on from after a delay of its own, counting on the thread to be done by then, as it is on a phone: on the slow
     * clock the thread has 25 times the time it has there, where until could end the delay before the thread has run.
     */
    public static void awaitBackground(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + Duration.ofSeconds(60).toNanos();
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > end) throw new AssertionError("gave up waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            Thread.sleep(25);
        }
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

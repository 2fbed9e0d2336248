package com.evtanix.sports;

import java.io.File;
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
}

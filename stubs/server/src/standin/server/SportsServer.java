// Stand-in for the app's backend, written for this project (the real backend cannot be had).
// An HTTP + websocket server on 127.0.0.1 (MockWebServer with a Dispatcher that computes every answer
// from the stand-in's state). Start it from the command line:
//   mvn -q test-compile exec:java -Dexec.mainClass=standin.server.SportsServer -Dexec.classpathScope=test \
//       -Dstandin.data=stubs/server/data.json -Dstandin.port=8088
// then type commands on stdin ("help" lists them); or in-process: SportsServer.start(dataFile, port).
// Point the app at it with -Dsports.server=http://127.0.0.1:PORT.
package standin.server;

import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import okhttp3.mockwebserver.MockWebServer;

public final class SportsServer implements Closeable {
    private final MockWebServer server = new MockWebServer();
    private final Store store;
    private final Shapes shapes;
    private final Hub hub;
    private final ScheduledExecutorService watcher;
    private volatile Consumer<String> log;
    private long fileStamp;

    private SportsServer(File dataFile, int port, int pingSeconds, Consumer<String> log) throws IOException {
        this.log = log;
        store = new Store(dataFile);
        store.log = this::log;
        shapes = new Shapes(store);
        hub = new Hub(pingSeconds, this::log);
        server.setDispatcher(new Api(store, shapes, hub));
        server.start(InetAddress.getByName("127.0.0.1"), port);
        shapes.base = url();
        fileStamp = dataFile.lastModified();
        watcher = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "standin-data-watch");
            t.setDaemon(true);
            return t;
        });
        watcher.scheduleWithFixedDelay(this::drainAndWatch, 1, 1, TimeUnit.SECONDS);
        log("backend stand-in at " + url() + " (websocket " + wsUrl() + "), data " + dataFile);
    }

    /** Starts the stand-in on 127.0.0.1:port (0 picks a free port) with the given data file. */
    public static SportsServer start(File dataFile, int port) throws IOException {
        return new SportsServer(dataFile, port, 25, SportsServer::print);
    }

    /** As start(dataFile, port), with the ping period of the websocket (seconds, 0 for none) and where the log goes. */
    public static SportsServer start(File dataFile, int port, int pingSeconds, Consumer<String> log) throws IOException {
        return new SportsServer(dataFile, port, pingSeconds, log == null ? s -> { } : log);
    }

    private static void print(String s) {
        System.out.println("[stand-in " + LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")) + "] " + s);
    }

    private void log(String s) {
        log.accept(s);
    }

    /** The address to give the app (-Dsports.server=...): http://127.0.0.1:PORT */
    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public String wsUrl() {
        return "ws://127.0.0.1:" + server.getPort() + "/ws";
    }

    public int port() {
        return server.getPort();
    }

    @Override
    public void close() throws IOException {
        watcher.shutdownNow();
        hub.close();
        server.shutdown();
    }

    // ---------------------------------------------------------------- server commands

    private Store.Match match(int matchId, String sport) {
        Store.Match m = store.matches.get(matchId);
        if (m == null) throw new IllegalArgumentException("no match " + matchId);
        if (sport != null && !m.sport.equals(sport)) throw new IllegalArgumentException("match " + matchId + " is not " + sport);
        return m;
    }

    private static String side(String side) {
        String s = side == null ? "" : side.trim().toLowerCase();
        if (s.equals("home") || s.equals("h") || s.equals("1")) return "home";
        if (s.equals("away") || s.equals("a") || s.equals("2")) return "away";
        throw new IllegalArgumentException("side is home or away: " + side);
    }

    /** A football goal for home or away at the current minute; pushes the list, detail and popup frames. */
    public void goal(int matchId, String side) {
        synchronized (store) {
            Store.Match m = match(matchId, "football");
            addEvent(m, 1, side(side));
            changed(m, "jq", side(side));
        }
    }

    /** Takes back the last goal of the side (popup jq_back). */
    public void cancelGoal(int matchId, String side) {
        synchronized (store) {
            Store.Match m = match(matchId, "football");
            if (!removeLast(m, side(side), 1, 8)) throw new IllegalArgumentException("no goal of " + side + " to take back");
            changed(m, "jq_back", side(side));
        }
    }

    /** A card ("red" or "yellow") for home or away; a red card also pushes a popup. */
    public void card(int matchId, String side, String color) {
        synchronized (store) {
            Store.Match m = match(matchId, "football");
            boolean red = color != null && color.trim().toLowerCase().startsWith("r");
            addEvent(m, red ? 4 : 3, side(side));
            changed(m, red ? "red" : null, side(side));
        }
    }

    /** Takes back the last red card of the side (popup red_back). */
    public void cancelCard(int matchId, String side) {
        synchronized (store) {
            Store.Match m = match(matchId, "football");
            if (!removeLast(m, side(side), 4, 15)) throw new IllegalArgumentException("no red card of " + side + " to take back");
            changed(m, "red_back", side(side));
        }
    }

    public void corner(int matchId, String side) {
        synchronized (store) {
            Store.Match m = match(matchId, "football");
            addEvent(m, 2, side(side));
            changed(m, null, side(side));
        }
    }

    /** Basketball points (1-3) for home or away in the period being played. */
    public void score(int matchId, String side, int points) {
        synchronized (store) {
            Store.Match m = match(matchId, "basketball");
            String s = side(side);
            int period = Math.max(0, Store.period(m));
            List<Integer> qs = s.equals("home") ? m.homeQ : m.awayQ;
            for (List<Integer> l : List.of(m.homeQ, m.awayQ)) while (l.size() <= period) l.add(0);
            qs.set(period, qs.get(period) + points);
            while (m.bbLive.size() <= period) m.bbLive.add(new ArrayList<>());
            List<String> rows = m.bbLive.get(period);
            String clock = String.format("%02d:%02d", m.timerXjSy / 60, m.timerXjSy % 60);
            String team = store.team(s.equals("home") ? m.homeId : m.awayId).shortName;
            rows.add((rows.size() + 1) + "^" + clock + "^" + (s.equals("home") ? 1 : 2) + "^0^"
                    + store.homeScore(m) + "-" + store.awayScore(m) + "^" + store.text("score", "team", team, "points", points));
            changed(m, null, s);
        }
    }

    /** Sets a match's status (football: 1 not started, 2 first half, 3 half time, 4 second half, 8 over; basketball 1..10). */
    public void status(int matchId, int status) {
        synchronized (store) {
            Store.Match m = match(matchId, null);
            int before = m.status;
            m.status = status;
            long now = Store.now();
            if (m.football() && (status == 2 || status == 4 || status == 5) && status != before) m.openBall = now;
            if (!m.football() && status > 1 && m.openBall == 0) m.openBall = now;
            if (status == 1) m.openBall = 0;
            changed(m, null, null);
        }
    }

    /** Adds coins to a user (a grant, not a payment). */
    public void grantCoins(int userId, int coins) {
        synchronized (store) {
            Store.User u = store.users.get(userId);
            if (u == null) throw new IllegalArgumentException("no user " + userId);
            store.changeCoins(u, coins, 5, "");
            log("user " + userId + " now has " + u.coins + " coins");
        }
    }

    /** The verification code last sent to a phone (what the SMS would have said), or null. */
    public String lastCode(String phone) {
        synchronized (store) {
            return store.codes.get(phone);
        }
    }

    /** The user a token belongs to, or -1. */
    public int userOf(String token) {
        Store.User u = store.userByToken(token);
        return u == null ? -1 : u.id;
    }

    /** A user's coins, or -1 for an unknown user. */
    public int coinsOf(int userId) {
        synchronized (store) {
            Store.User u = store.users.get(userId);
            return u == null ? -1 : u.coins;
        }
    }

    /** Number of open websocket connections. */
    public int socketClients() {
        return hub.size();
    }

    /** Reads the data file again now (it is also read again by itself when it changes) and pushes what changed. */
    public void reload() throws IOException {
        synchronized (store) {
            Map<Integer, String> before = snapshot();
            Map<Integer, int[]> counts = counts();
            store.load();
            fileStamp = store.dataFile.lastModified();
            for (Store.Match m : store.matches.values()) {
                String was = before.get(m.id);
                if (was == null || was.equals(fingerprint(m))) continue;
                int[] c = counts.get(m.id);
                String popup = null, side = null;
                if (m.football() && c != null) {
                    int hg = store.homeScore(m), ag = store.awayScore(m);
                    int hr = store.count(m, "home", 4, 15), ar = store.count(m, "away", 4, 15);
                    if (hg != c[0]) { popup = hg > c[0] ? "jq" : "jq_back"; side = "home"; }
                    else if (ag != c[1]) { popup = ag > c[1] ? "jq" : "jq_back"; side = "away"; }
                    else if (hr != c[2]) { popup = hr > c[2] ? "red" : "red_back"; side = "home"; }
                    else if (ar != c[3]) { popup = ar > c[3] ? "red" : "red_back"; side = "away"; }
                }
                changed(m, popup, side);
            }
            log("data file read again: " + store.matches.size() + " matches, " + store.plans.size() + " plans");
        }
    }

    private Map<Integer, String> snapshot() {
        Map<Integer, String> s = new HashMap<>();
        for (Store.Match m : store.matches.values()) s.put(m.id, fingerprint(m));
        return s;
    }

    private Map<Integer, int[]> counts() {
        Map<Integer, int[]> s = new HashMap<>();
        for (Store.Match m : store.matches.values()) {
            if (m.football()) s.put(m.id, new int[]{store.homeScore(m), store.awayScore(m),
                    store.count(m, "home", 4, 15), store.count(m, "away", 4, 15)});
        }
        return s;
    }

    private String fingerprint(Store.Match m) {
        JsonObject live = shapes.liveUpData(m);
        live.remove("up_time");
        JsonObject up = shapes.upData(m);
        up.remove("up_time");
        return m.status + "|" + m.time + "|" + up + "|" + live;
    }

    private void addEvent(Store.Match m, int type, String side) {
        Store.Event e = new Store.Event();
        e.type = type;
        e.side = side;
        e.minute = Math.max(1, store.minute(m));
        e.player = "";
        e.assist = "";
        m.events.add(e);
    }

    private static boolean removeLast(Store.Match m, String side, int... types) {
        for (int i = m.events.size() - 1; i >= 0; i--) {
            Store.Event e = m.events.get(i);
            if (!e.side.equals(side)) continue;
            for (int t : types) {
                if (e.type == t) {
                    m.events.remove(i);
                    return true;
                }
            }
        }
        return false;
    }

    /** After a change of a match: its list frame to "list", its detail frame to its detail scene, and a popup when asked. */
    private void changed(Store.Match m, String popup, String side) {
        m.upTime = Math.max(m.upTime + 1, Store.now());
        String sport = m.sport;
        hub.push("list", J.o("type", sport + "_match", "content", J.a(List.of(shapes.upData(m)))));
        hub.push("detail_" + sport + "_match_id_" + m.id, J.o("type", "detail_" + sport + "_match", "content", shapes.liveUpData(m)));
        if (popup != null && m.football()) {
            hub.push("list", J.o("type", "football_popup", "content", J.a(List.of(shapes.popup(m, popup, side)))));
        }
        log("match " + m.id + ": status " + m.status + ", " + store.homeScore(m) + "-" + store.awayScore(m)
                + (popup == null ? "" : " (" + popup + " " + side + ")"));
    }

    private void drainAndWatch() {
        try {
            while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
                // MockWebServer keeps every request; they are logged by the dispatcher, so drop them here.
            }
            long stamp = store.dataFile.lastModified();
            if (stamp != fileStamp && stamp != 0) {
                fileStamp = stamp;
                reload();
            }
        } catch (Exception e) {
            log("data file: " + e);
        }
    }

    // ---------------------------------------------------------------- command line

    private static final String HELP = String.join("\n",
            "commands:",
            "  goal <match> home|away           football goal (popup jq)",
            "  cancel-goal <match> home|away    take back the last goal (popup jq_back)",
            "  card <match> home|away red|yellow",
            "  cancel-card <match> home|away    take back the last red card (popup red_back)",
            "  corner <match> home|away",
            "  score <match> home|away <points> basketball points",
            "  status <match> <status id>       e.g. football 2 first half, 3 half time, 4 second half, 8 over",
            "  coins <user> <n>                 give a user coins",
            "  code <phone>                     the verification code last sent to a phone",
            "  users | matches | clients        what the stand-in holds",
            "  reload                           read the data file again",
            "  quit");

    /** Runs one line command; answers with a line of text. */
    public String command(String line) {
        String[] a = line.trim().split("\\s+");
        if (a.length == 0 || a[0].isEmpty()) return "";
        try {
            switch (a[0].toLowerCase()) {
                case "help": return HELP;
                case "goal": goal(Integer.parseInt(a[1]), a[2]); return "ok";
                case "cancel-goal": case "cancelgoal": cancelGoal(Integer.parseInt(a[1]), a[2]); return "ok";
                case "card": card(Integer.parseInt(a[1]), a[2], a.length > 3 ? a[3] : "yellow"); return "ok";
                case "cancel-card": case "cancelcard": cancelCard(Integer.parseInt(a[1]), a[2]); return "ok";
                case "corner": corner(Integer.parseInt(a[1]), a[2]); return "ok";
                case "score": score(Integer.parseInt(a[1]), a[2], a.length > 3 ? Integer.parseInt(a[3]) : 2); return "ok";
                case "status": status(Integer.parseInt(a[1]), Integer.parseInt(a[2])); return "ok";
                case "coins": grantCoins(Integer.parseInt(a[1]), Integer.parseInt(a[2])); return "ok";
                case "code": return String.valueOf(lastCode(a[1]));
                case "reload": reload(); return "ok";
                case "users": return users();
                case "matches": return matches();
                case "clients": return String.join("\n", hub.describe());
                default: return "unknown command; " + HELP;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            return "missing argument; " + HELP;
        } catch (Exception e) {
            return "error: " + e.getMessage();
        }
    }

    private String users() {
        StringBuilder b = new StringBuilder();
        synchronized (store) {
            for (Store.User u : store.users.values()) {
                b.append(u.id).append(' ').append(u.name).append(" phone=").append(u.phone).append(" coins=").append(u.coins)
                        .append(" plans=").append(u.plans.keySet()).append(" follows=").append(u.matches)
                        .append(" experts=").append(u.experts).append('\n');
            }
        }
        return b.toString().trim();
    }

    private String matches() {
        StringBuilder b = new StringBuilder();
        synchronized (store) {
            for (Store.Match m : store.matches.values()) {
                b.append(m.id).append(' ').append(m.sport).append(' ').append(store.team(m.homeId).shortName).append(' ')
                        .append(store.homeScore(m)).append('-').append(store.awayScore(m)).append(' ')
                        .append(store.team(m.awayId).shortName).append(" status=").append(m.status).append(" (")
                        .append(store.statusStr(m)).append(") ").append(store.fmt(m.time, "MM-dd HH:mm")).append('\n');
            }
        }
        return b.toString().trim();
    }

    /**
     * Arguments: DATA_FILE [PORT] [PING_SECONDS], or the system properties standin.data, standin.port and
     * standin.ping (under Maven, -Dexec.args would also reach the build's own exec step, so the properties
     * are the way there). Defaults: stubs/server/data.json, 8088, 25. Reads line commands from stdin until
     * "quit"; without a console it serves until the process is stopped.
     */
    public static void main(String[] args) throws Exception {
        File data = new File(args.length > 0 ? args[0] : System.getProperty("standin.data", "stubs/server/data.json"));
        int port = Integer.parseInt(args.length > 1 ? args[1] : System.getProperty("standin.port", "8088"));
        int ping = Integer.parseInt(args.length > 2 ? args[2] : System.getProperty("standin.ping", "25"));
        SportsServer s = new SportsServer(data, port, ping, SportsServer::print);
        System.out.println("sports.server=" + s.url() + "   (type 'help' for commands)");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        boolean stdinOpen = true;
        while (stdinOpen) {
            line = in.readLine();
            if (line == null) {
                stdinOpen = false;
                continue;
            }
            if (line.trim().equalsIgnoreCase("quit") || line.trim().equalsIgnoreCase("exit")) break;
            String out = s.command(line);
            if (!out.isEmpty()) System.out.println(out);
        }
        if (!stdinOpen) {
            // No console (e.g. started in the background): keep serving until the process is stopped.
            Thread.currentThread().join();
        }
        s.close();
    }
}

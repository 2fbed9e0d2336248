// Stand-in for the app's backend, written for this project (the real backend cannot be had).
// The websocket side (/ws): each connection gets a client id in an "init" frame and a "ping" frame
// now and then (the app answers with the text "ping"). The app tells over HTTP which scenes a client
// id is in (/api/user/userScene, joinGroup, leaveGroup); frames about a match go to the clients in its
// scenes: "list" for the lists and popups, "detail_football_match_id_<id>" /
// "detail_basketball_match_id_<id>" for a detail screen.
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class Hub {
    static final class Client {
        final String id;
        final WebSocket ws;
        final Set<String> scenes = new LinkedHashSet<>();
        long lastSeen = System.currentTimeMillis();

        Client(String id, WebSocket ws) {
            this.id = id;
            this.ws = ws;
        }
    }

    private final Map<String, Client> clients = new LinkedHashMap<>();
    /** Scenes named over HTTP for a client id before (or without) its socket. */
    private final Map<String, Set<String>> pending = new LinkedHashMap<>();
    private int seq = 1;
    private final ScheduledExecutorService pinger;
    final Consumer<String> log;

    Hub(int pingSeconds, Consumer<String> log) {
        this.log = log;
        pinger = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "standin-ws-ping");
            t.setDaemon(true);
            return t;
        });
        if (pingSeconds > 0) pinger.scheduleWithFixedDelay(this::pingAll, pingSeconds, pingSeconds, TimeUnit.SECONDS);
    }

    WebSocketListener listener() {
        return new WebSocketListener() {
            private Client me;

            @Override
            public void onOpen(WebSocket ws, Response response) {
                synchronized (Hub.this) {
                    me = new Client(String.format("%08x%04d", System.nanoTime() & 0xffffffffL, seq++), ws);
                    clients.put(me.id, me);
                    Set<String> early = pending.remove(me.id);
                    if (early != null) me.scenes.addAll(early);
                }
                log.accept("ws: client " + me.id + " connected");
                ws.send(J.GSON.toJson(J.o("type", "init", "content", J.o("client_id", me.id))));
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                if (me != null) me.lastSeen = System.currentTimeMillis();
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
                drop();
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                drop();
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                drop();
            }

            private void drop() {
                synchronized (Hub.this) {
                    if (me != null && clients.remove(me.id) != null) log.accept("ws: client " + me.id + " gone");
                }
            }
        };
    }

    synchronized boolean join(String clientId, Collection<String> scenes) {
        if (clientId == null || clientId.isEmpty()) return false;
        Client c = clients.get(clientId);
        if (c != null) c.scenes.addAll(scenes);
        else pending.computeIfAbsent(clientId, k -> new LinkedHashSet<>()).addAll(scenes);
        return true;
    }

    synchronized boolean leave(String clientId, Collection<String> scenes) {
        if (clientId == null || clientId.isEmpty()) return false;
        Client c = clients.get(clientId);
        if (c != null) c.scenes.removeAll(scenes);
        Set<String> p = pending.get(clientId);
        if (p != null) p.removeAll(scenes);
        return true;
    }

    /** Sends a frame to every client in the scene. */
    void push(String scene, JsonObject frame) {
        String text = J.GSON.toJson(frame);
        List<Client> to = new ArrayList<>();
        synchronized (this) {
            for (Client c : clients.values()) if (c.scenes.contains(scene)) to.add(c);
        }
        for (Client c : to) c.ws.send(text);
        if (!to.isEmpty()) log.accept("ws: " + frame.get("type").getAsString() + " -> " + to.size() + " client(s) in " + scene);
    }

    private void pingAll() {
        String ping = J.GSON.toJson(J.o("type", "ping"));
        List<Client> to;
        synchronized (this) {
            to = new ArrayList<>(clients.values());
        }
        for (Client c : to) c.ws.send(ping);
    }

    synchronized int size() {
        return clients.size();
    }

    synchronized List<String> describe() {
        List<String> out = new ArrayList<>();
        for (Client c : clients.values()) out.add(c.id + " " + c.scenes);
        return out;
    }

    void close() {
        pinger.shutdownNow();
        List<Client> all;
        synchronized (this) {
            all = new ArrayList<>(clients.values());
            clients.clear();
        }
        for (Client c : all) c.ws.close(1001, "server closing");
    }
}

// Stand-in for the app's backend, written for this project (the real backend cannot be had).
// The stand-in's state: what the data file gives (leagues, teams, matches, experts, plans, models, app
// settings) and what the calls make (devices, users, tokens, phone codes, follows, collections,
// purchases, coins, feedback, settings). All access goes through the one lock of this object.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

final class Store {

    // ---------------------------------------------------------------- entities

    static final class Comp {
        int id;
        String sport, name, shortName, letter, color;
        boolean hot;
        int peg;
        List<String> groups = new ArrayList<>();
    }

    static final class Team {
        int id;
        String sport, name, shortName, logo, position;
        JsonObject streak;
    }

    /** A football incident; type numbers as the app's live list reads them (1 goal, 2 corner, 3 yellow, 4 red...). */
    static final class Event {
        int type;
        String side;
        int minute;
        String player, assist;
    }

    static final class Match {
        int id;
        String sport;
        int compId, homeId, awayId;
        long time;
        int status;
        long openBall;
        int timerXjSy;
        long upTime;
        JsonObject raw = new JsonObject();
        final List<Event> events = new ArrayList<>();
        final List<Integer> homeQ = new ArrayList<>(), awayQ = new ArrayList<>();
        final List<List<String>> bbLive = new ArrayList<>();

        boolean football() {
            return "football".equals(sport);
        }

        int type() {
            return football() ? 1 : 2;
        }
    }

    static final class Expert {
        int id;
        String name, avatar, intro, labels, im;
        boolean football, basketball;
        int winDay, followers, popularity, rise;
        final List<Integer> histF = new ArrayList<>(), histB = new ArrayList<>();
    }

    static final class Plan {
        int id, expertId, matchId;
        String title, summary, content, labels, activityTitle;
        int price, originalPrice, isRecommend, isTop, lookNum, departmentId, activityType, result;
        long publish, activityEnd;
    }

    static final class Model {
        String id, name, introduce, img, fontColor, dayWinRate;
        int price, buyDays, freeDay, subscriptions, showOpenMsg;
    }

    static final class Order {
        String no;
        int userId;
        String kind;
        String itemId;
        int price;
        long time;
        boolean paid;
        int coinId, payChannel, coin, giveCoin;
    }

    static final class ModelSub {
        long expiry;
        boolean freeUsed, bought;
        int openMsg = 1;
    }

    static final class CoinRec {
        long time;
        int change, oldNum, newNum, reason;
        String remarks;
    }

    static final class User {
        int id;
        String name, avatar = "", phone = "", uniqueId, imUserId, imei = "", oaid = "";
        int coins;
        long created;
        Integer expertId;
        String pendingPhone;
        final Set<String> matches = new LinkedHashSet<>();
        final Set<Integer> experts = new LinkedHashSet<>(), blocked = new LinkedHashSet<>(), blockedFans = new LinkedHashSet<>();
        final Map<Integer, Long> collectedPlans = new LinkedHashMap<>(), followedAt = new HashMap<>();
        final Map<Integer, Order> plans = new LinkedHashMap<>();
        final Map<String, ModelSub> models = new LinkedHashMap<>();
        final List<Order> modelOrders = new ArrayList<>();
        final Map<String, Integer> conf = new LinkedHashMap<>();
        final List<CoinRec> coinLog = new ArrayList<>();
        long confUpdated;
    }

    // ---------------------------------------------------------------- state

    final File dataFile;
    final long startSec = now();
    final ZoneId zone = ZoneId.systemDefault();
    JsonObject data = new JsonObject();
    JsonObject app = new JsonObject();
    final Map<Integer, Comp> comps = new LinkedHashMap<>();
    final Map<Integer, Team> teams = new LinkedHashMap<>();
    final Map<Integer, Match> matches = new LinkedHashMap<>();
    final Map<Integer, Expert> experts = new LinkedHashMap<>();
    final Map<Integer, Plan> plans = new LinkedHashMap<>();
    final Map<String, Model> models = new LinkedHashMap<>();

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Integer> devices = new HashMap<>();
    final Map<String, Integer> phones = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    private int nextUser = 10001;
    private int orderSeq = 1;
    private final SecureRandom random = new SecureRandom();
    Consumer<String> log = System.out::println;

    Store(File dataFile) throws IOException {
        this.dataFile = dataFile;
        load();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---------------------------------------------------------------- data file

    /** Reads the data file; the static part is replaced, the users' state stays. */
    synchronized void load() throws IOException {
        String text = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        JsonObject d = JsonParser.parseString(text).getAsJsonObject();
        data = d;
        app = J.obj(d, "app");
        comps.clear();
        for (JsonElement e : J.arr(d, "competitions")) {
            JsonObject o = e.getAsJsonObject();
            Comp c = new Comp();
            c.id = J.i(o, "id", 0);
            c.sport = J.s(o, "sport", "football");
            c.name = J.s(o, "name", "");
            c.shortName = J.s(o, "short_name", c.name);
            c.letter = J.s(o, "letter", "");
            c.color = J.s(o, "primary_color", "");
            c.hot = J.b(o, "hot", false);
            c.peg = J.i(o, "peg", 0);
            for (JsonElement g : J.arr(o, "groups")) c.groups.add(g.getAsString());
            comps.put(c.id, c);
        }
        teams.clear();
        for (JsonElement e : J.arr(d, "teams")) {
            JsonObject o = e.getAsJsonObject();
            Team t = new Team();
            t.id = J.i(o, "id", 0);
            t.sport = J.s(o, "sport", "football");
            t.name = J.s(o, "name", "");
            t.shortName = J.s(o, "short_name", t.name);
            t.logo = J.s(o, "logo", "");
            t.position = J.s(o, "position", "");
            t.streak = J.obj(o, "streak");
            teams.put(t.id, t);
        }
        Map<Integer, Match> old = new HashMap<>(matches);
        matches.clear();
        for (JsonElement e : J.arr(d, "matches")) {
            JsonObject o = e.getAsJsonObject();
            Match before = old.get(J.i(o, "id", 0));
            // The live minute counts from the start of the stand-in, or from now for a match whose
            // status or minute the file has changed since it was read last.
            boolean same = before == null ? old.isEmpty()
                    : before.status == J.i(o, "status", 1) && J.s(before.raw, "minute", "").equals(J.s(o, "minute", ""));
            Match m = readMatch(o, same ? startSec : now());
            m.upTime = before == null ? now() : Math.max(before.upTime, now());
            matches.put(m.id, m);
        }
        experts.clear();
        for (JsonElement e : J.arr(d, "experts")) {
            JsonObject o = e.getAsJsonObject();
            Expert x = new Expert();
            x.id = J.i(o, "id", 0);
            x.name = J.s(o, "name", "");
            x.avatar = J.s(o, "avatar", "");
            x.intro = J.s(o, "introduction", "");
            x.labels = J.s(o, "labels", "");
            x.im = J.s(o, "im_user_id", "");
            x.football = J.b(o, "football", false);
            x.basketball = J.b(o, "basketball", false);
            x.winDay = J.i(o, "win_day", 7);
            x.followers = J.i(o, "followers", 0);
            x.popularity = J.i(o, "popularity", 0);
            x.rise = J.i(o, "rise", 0);
            JsonObject h = J.obj(o, "history");
            for (JsonElement r : J.arr(h, "football")) x.histF.add(r.getAsInt());
            for (JsonElement r : J.arr(h, "basketball")) x.histB.add(r.getAsInt());
            experts.put(x.id, x);
            for (JsonElement f : J.arr(o, "fans")) fan(x.id, f.getAsString());
        }
        plans.clear();
        for (JsonElement e : J.arr(d, "plans")) {
            JsonObject o = e.getAsJsonObject();
            Plan p = new Plan();
            p.id = J.i(o, "id", 0);
            p.expertId = J.i(o, "expert_id", 0);
            p.matchId = J.i(o, "match_id", 0);
            p.title = J.s(o, "title", "");
            p.summary = J.s(o, "abstract", "");
            p.content = J.s(o, "content", "");
            p.labels = J.s(o, "labels", "");
            p.price = J.i(o, "price", 0);
            p.originalPrice = J.i(o, "original_price", p.price);
            p.isRecommend = J.i(o, "is_recommend", 0);
            p.isTop = J.i(o, "is_top", 0);
            p.lookNum = J.i(o, "look_num", 0);
            p.departmentId = J.i(o, "department_id", 1);
            p.activityType = J.i(o, "activity_type", 0);
            p.activityTitle = J.s(o, "activity_title", "");
            p.activityEnd = o.has("activity_end") ? time(J.s(o, "activity_end", "")) : 0;
            p.result = J.i(o, "result", 0);
            p.publish = time(J.s(o, "publish", "-1h"));
            plans.put(p.id, p);
            for (JsonElement b : J.arr(o, "sales")) sale(p, J.s(b.getAsJsonObject(), "buyer", ""), time(J.s(b.getAsJsonObject(), "time", "")));
        }
        models.clear();
        for (JsonElement e : J.arr(d, "models")) {
            JsonObject o = e.getAsJsonObject();
            Model m = new Model();
            m.id = J.s(o, "id", "");
            m.name = J.s(o, "name", "");
            m.introduce = J.s(o, "introduce", "");
            m.img = J.s(o, "img", "");
            m.fontColor = J.s(o, "font_color", "");
            m.dayWinRate = J.s(o, "day_win_rate", "");
            m.price = J.i(o, "price", 0);
            m.buyDays = J.i(o, "buy_days", 30);
            m.freeDay = J.i(o, "free_day", 0);
            m.subscriptions = J.i(o, "subscriptions", 0);
            m.showOpenMsg = J.i(o, "show_open_msg", 1);
            models.put(m.id, m);
        }
    }

    private Match readMatch(JsonObject o, long base) {
        Match m = new Match();
        m.raw = o;
        m.id = J.i(o, "id", 0);
        m.sport = J.s(o, "sport", "football");
        m.compId = J.i(o, "competition_id", 0);
        m.homeId = J.i(o, "home", 0);
        m.awayId = J.i(o, "away", 0);
        m.time = time(J.s(o, "start", "+1h"));
        m.status = J.i(o, "status", 1);
        m.timerXjSy = J.i(o, "timer_xj_sy", 0);
        if (m.football()) {
            for (JsonElement e : J.arr(o, "events")) {
                JsonObject eo = e.getAsJsonObject();
                Event ev = new Event();
                ev.type = J.i(eo, "type", 0);
                ev.side = J.s(eo, "side", "home");
                ev.minute = J.i(eo, "minute", 0);
                ev.player = J.s(eo, "player", "");
                ev.assist = J.s(eo, "assist", "");
                m.events.add(ev);
            }
            int minute = J.i(o, "minute", 0);
            if (m.status == 2) m.openBall = base - Math.max(0, minute - 1) * 60L - 30;
            else if (m.status == 4) m.openBall = base - Math.max(0, minute - 46) * 60L - 30;
            else if (m.status == 3 || m.status >= 5) m.openBall = m.time;
            else m.openBall = 0;
        } else {
            for (JsonElement e : J.arr(o, "home_q")) m.homeQ.add(e.getAsInt());
            for (JsonElement e : J.arr(o, "away_q")) m.awayQ.add(e.getAsInt());
            for (JsonElement e : J.arr(o, "live")) {
                List<String> rows = new ArrayList<>();
                if (e.isJsonArray()) for (JsonElement r : e.getAsJsonArray()) rows.add(r.getAsString());
                m.bbLive.add(rows);
            }
            m.openBall = m.status > 1 ? m.time : 0;
        }
        return m;
    }

    /**
     * A time of the data file as epoch seconds: "+90m", "-2h", "-30s" from the start of the stand-in,
     * "+1d 19:30" (day offset from the start's date and a clock time), "yyyy-MM-dd HH:mm" or epoch seconds.
     */
    long time(String s) {
        String t = s == null ? "" : s.trim();
        if (t.isEmpty() || t.equals("now")) return startSec;
        try {
            if (t.matches("[+-]?\\d+d( \\d{1,2}:\\d{2})?")) {
                String[] parts = t.split(" ");
                int days = Integer.parseInt(parts[0].replace("d", "").replace("+", ""));
                java.time.ZonedDateTime start = java.time.Instant.ofEpochSecond(startSec).atZone(zone);
                LocalTime clock = parts.length > 1 ? LocalTime.parse(parts[1].length() == 4 ? "0" + parts[1] : parts[1])
                        : start.toLocalTime();
                return start.toLocalDate().plusDays(days).atTime(clock).atZone(zone).toEpochSecond();
            }
            if (t.matches("[+-]?\\d+[smh]")) {
                long n = Long.parseLong(t.substring(0, t.length() - 1).replace("+", ""));
                char u = t.charAt(t.length() - 1);
                return startSec + n * (u == 'h' ? 3600 : u == 'm' ? 60 : 1);
            }
            if (t.matches("\\d{4}-\\d{2}-\\d{2} \\d{1,2}:\\d{2}")) {
                return LocalDateTime.parse(t, DateTimeFormatter.ofPattern("yyyy-MM-dd H:mm")).atZone(zone).toEpochSecond();
            }
            if (t.matches("\\d{9,11}")) return Long.parseLong(t);
        } catch (RuntimeException ignored) {
        }
        log.accept("data file: time not understood: " + s);
        return startSec;
    }

    // ---------------------------------------------------------------- texts of the data file

    String text(String key, Object... kv) {
        String t = J.s(J.obj(app, "texts"), key, "");
        for (int i = 0; i + 1 < kv.length; i += 2) t = t.replace("{" + kv[i] + "}", String.valueOf(kv[i + 1]));
        return t;
    }

    String statusStr(Match m) {
        return J.s(J.obj(J.obj(app, "status_str"), m.sport), String.valueOf(m.status), "");
    }

    String weekday(long sec) {
        JsonArray w = J.arr(app, "weekdays");
        int dow = java.time.Instant.ofEpochSecond(sec).atZone(zone).getDayOfWeek().getValue() % 7;
        return w.size() > dow ? w.get(dow).getAsString() : "";
    }

    String fmt(long sec, String pattern) {
        if (sec <= 0) return "";
        return DateTimeFormatter.ofPattern(pattern).format(java.time.Instant.ofEpochSecond(sec).atZone(zone));
    }

    LocalDate day(long sec) {
        return java.time.Instant.ofEpochSecond(sec).atZone(zone).toLocalDate();
    }

    // ---------------------------------------------------------------- derived match state

    static boolean footballLive(int s) {
        return s >= 2 && s <= 7;
    }

    static boolean basketballLive(int s) {
        return s >= 2 && s <= 9;
    }

    static boolean live(Match m) {
        return m.football() ? footballLive(m.status) : basketballLive(m.status);
    }

    static boolean finished(Match m) {
        return m.football() ? (m.status == 8 || m.status == 0 || (m.status >= 10 && m.status <= 12))
                : (m.status == 10 || m.status == 0 || m.status == 12 || m.status == 14);
    }

    static boolean notStarted(Match m) {
        return m.status == 1;
    }

    static String other(String side) {
        return "home".equals(side) ? "away" : "home";
    }

    /** Goals of a side from the incidents (goal 1, penalty goal 8; own goal 17 counts for the other side). */
    int goals(Match m, String side, int upToMinute) {
        int n = 0;
        for (Event e : m.events) {
            if (e.minute > upToMinute) continue;
            if ((e.type == 1 || e.type == 8) && side.equals(e.side)) n++;
            if (e.type == 17 && !side.equals(e.side)) n++;
        }
        return n;
    }

    int count(Match m, String side, int... types) {
        int n = 0;
        for (Event e : m.events) {
            if (!side.equals(e.side)) continue;
            for (int t : types) if (e.type == t) n++;
        }
        return n;
    }

    int halfGoals(Match m, String side) {
        if (m.status == 1 || m.status == 2) return goals(m, side, Integer.MAX_VALUE);
        return goals(m, side, 45);
    }

    int minute(Match m) {
        long el = now() - m.openBall;
        switch (m.status) {
            case 2: return (int) Math.min(45, Math.max(1, el / 60 + 1));
            case 3: return 45;
            case 4: return (int) Math.min(90, Math.max(46, el / 60 + 46));
            case 5: case 6: case 7: return 90 + (int) Math.max(1, el / 60 + 1);
            default: return finished(m) ? 90 : 0;
        }
    }

    /** Basketball: the index of the period being played (0..3 quarters, 4.. overtime). */
    static int period(Match m) {
        switch (m.status) {
            case 2: case 3: return 0;
            case 4: case 5: return 1;
            case 6: case 7: return 2;
            case 8: return 3;
            case 9: return 4;
            default: return -1;
        }
    }

    static int q(List<Integer> qs, int i) {
        return i < qs.size() ? qs.get(i) : 0;
    }

    static int total(List<Integer> qs) {
        int n = 0;
        for (int x : qs) n += x;
        return n;
    }

    static int overtime(List<Integer> qs) {
        int n = 0;
        for (int i = 4; i < qs.size(); i++) n += qs.get(i);
        return n;
    }

    int homeScore(Match m) {
        return m.football() ? goals(m, "home", Integer.MAX_VALUE) : total(m.homeQ);
    }

    int awayScore(Match m) {
        return m.football() ? goals(m, "away", Integer.MAX_VALUE) : total(m.awayQ);
    }

    Team team(int id) {
        Team t = teams.get(id);
        if (t == null) {
            t = new Team();
            t.id = id;
            t.name = t.shortName = t.logo = t.position = "";
            t.streak = new JsonObject();
        }
        return t;
    }

    Comp comp(int id) {
        Comp c = comps.get(id);
        if (c == null) {
            c = new Comp();
            c.id = id;
            c.name = c.shortName = c.letter = c.color = "";
        }
        return c;
    }

    int planCount(Match m) {
        int n = 0;
        for (Plan p : plans.values()) if (p.matchId == m.id) n++;
        return n;
    }

    // ---------------------------------------------------------------- users

    private String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    User userByToken(String token) {
        synchronized (this) {
            Integer id = tokens.get(token);
            return id == null ? null : users.get(id);
        }
    }

    String tokenFor(User u) {
        String t = newToken();
        tokens.put(t, u.id);
        return t;
    }

    User newUser() {
        User u = new User();
        u.id = nextUser++;
        u.name = text("user_name", "id", u.id);
        if (u.name.isEmpty()) u.name = String.valueOf(u.id);
        u.uniqueId = Integer.toString(u.id, 36).toUpperCase() + Integer.toString(random.nextInt(36 * 36 * 36), 36).toUpperCase();
        u.imUserId = "user_" + u.id;
        u.created = now();
        for (Map.Entry<String, JsonElement> e : J.obj(app, "user_conf_defaults").entrySet()) {
            u.conf.put(e.getKey(), e.getValue().getAsInt());
        }
        u.confUpdated = u.created;
        users.put(u.id, u);
        int gift = J.i(app, "new_user_coins", 0);
        if (gift > 0) changeCoins(u, gift, 4, "");
        log.accept("user " + u.id + " created");
        return u;
    }

    User deviceLogin(String deviceId) {
        Integer id = devices.get(deviceId);
        User u = id == null ? null : users.get(id);
        if (u == null || !u.phone.isEmpty()) { // a phone account is reached by its phone: the device (log-out, new install) gets a guest
            u = newUser();
            devices.put(deviceId, u.id);
        }
        return u;
    }

    String sendCode(String phone) {
        String code = String.format("%04d", random.nextInt(10_000)); // the app takes 4-digit codes
        codes.put(phone, code);
        log.accept("SMS to " + phone + ": verification code " + code);
        return code;
    }

    /** Checks a phone's code; a code is good for one use. */
    boolean checkCode(String phone, String code) {
        String c = codes.get(phone);
        if (c != null && c.equals(code == null ? "" : code.trim())) {
            codes.remove(phone);
            return true;
        }
        return false;
    }

    void changeCoins(User u, int change, int reason, String remarks) {
        CoinRec r = new CoinRec();
        r.time = now();
        r.change = change;
        r.oldNum = u.coins;
        u.coins += change;
        r.newNum = u.coins;
        r.reason = reason;
        r.remarks = remarks;
        u.coinLog.add(0, r);
    }

    String newOrderNo() {
        return fmt(now(), "yyyyMMddHHmmss") + String.format("%04d", orderSeq++);
    }

    /**
     * Moves the data of one user into another (mergeUser): keepFrom's basic data (name, avatar,
     * settings) wins; the assets (coins, purchases, follows, collections) of both end up in target.
     */
    void merge(User from, User target, User keepFrom) {
        if (keepFrom != target) {
            target.name = keepFrom.name;
            target.avatar = keepFrom.avatar;
            target.conf.clear();
            target.conf.putAll(keepFrom.conf);
        }
        if (from.coins != 0) {
            changeCoins(target, from.coins, 6, "merge " + from.id);
            from.coins = 0;
        }
        target.matches.addAll(from.matches);
        target.experts.addAll(from.experts);
        target.blocked.addAll(from.blocked);
        from.collectedPlans.forEach(target.collectedPlans::putIfAbsent);
        from.plans.forEach(target.plans::putIfAbsent);
        from.models.forEach(target.models::putIfAbsent);
        target.modelOrders.addAll(from.modelOrders);
        if (target.expertId == null) target.expertId = from.expertId;
        for (Map.Entry<String, Integer> e : devices.entrySet()) if (e.getValue() == from.id) e.setValue(target.id);
        for (Map.Entry<String, Integer> e : tokens.entrySet()) if (e.getValue() == from.id) e.setValue(target.id);
        for (Order o : orders) if (o.userId == from.id) o.userId = target.id;
        users.remove(from.id);
        log.accept("user " + from.id + " merged into " + target.id);
    }

    /** A fan the data file names: a user of that name who follows the expert, made once (a reload keeps it). */
    private void fan(int expertId, String name) {
        for (User u : fansOf(expertId)) if (u.name.equals(name)) return;
        User u = newUser();
        u.name = name;
        u.experts.add(expertId);
    }

    /**
     * A sale the data file names (a plan's "sales"): the user of that name (a new one if there is none) has bought the
     * plan at that time, paid in full. A plan the user has bought already (as on a reload) is not sold again.
     */
    private void sale(Plan p, String buyer, long time) {
        User u = null;
        for (User x : users.values()) if (x.name.equals(buyer)) u = x;
        if (u == null) {
            u = newUser();
            u.name = buyer;
        }
        if (u.plans.containsKey(p.id)) return;
        Order o = new Order();
        o.no = fmt(time, "yyyyMMddHHmmss") + String.format("%04d", orderSeq++);
        o.userId = u.id;
        o.kind = "plan";
        o.itemId = String.valueOf(p.id);
        o.price = p.price;
        o.time = time;
        o.paid = true;
        orders.add(o);
        u.plans.put(p.id, o);
    }

    List<User> fansOf(int expertId) {
        List<User> out = new ArrayList<>();
        for (User u : users.values()) if (u.experts.contains(expertId)) out.add(u);
        return out;
    }

    List<Order> planOrdersOf(int expertId) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders) {
            if (!"plan".equals(o.kind) || !o.paid) continue;
            Plan p = plans.get(Integer.parseInt(o.itemId));
            if (p != null && p.expertId == expertId) out.add(o);
        }
        Collections.reverse(out);
        out.sort(Comparator.comparingLong((Order o) -> o.time).reversed()); // newest first (the data file's sales too)
        return out;
    }

    int followersOf(Expert x) {
        return x.followers + fansOf(x.id).size();
    }

    // ---------------------------------------------------------------- expert figures from plan results

    /** Results (1 hit, 2 miss) of an expert for a sport, oldest first: the data file's history, then the settled plans. */
    List<Integer> results(Expert x, int matchType) {
        List<Integer> r = new ArrayList<>(matchType == 2 ? x.histB : x.histF);
        List<Plan> ps = new ArrayList<>();
        for (Plan p : plans.values()) {
            Match m = matches.get(p.matchId);
            if (p.expertId == x.id && p.result > 0 && m != null && m.type() == matchType) ps.add(p);
        }
        ps.sort((a, b) -> Long.compare(a.publish, b.publish));
        for (Plan p : ps) r.add(p.result);
        return r;
    }

    JsonObject figures(Expert x, int matchType) {
        List<Integer> r = results(x, matchType);
        int n = 0;
        for (Plan p : plans.values()) {
            Match m = matches.get(p.matchId);
            if (p.expertId == x.id && m != null && m.type() == matchType) n++;
        }
        int planNum = r.size() + n - countSettled(x, matchType);
        int win = 0;
        for (int v : r) if (v == 1) win++;
        int streak = 0;
        for (int i = r.size() - 1; i >= 0 && r.get(i) == 1; i--) streak++;
        List<Integer> recent = r.subList(Math.max(0, r.size() - x.winDay), r.size());
        int rw = 0;
        for (int v : recent) if (v == 1) rw++;
        int rate = recent.isEmpty() ? 0 : Math.round(100f * rw / recent.size());
        return J.o("plan_num", planNum, "plan_win", win, "win_cate", rate, "cont_red_num", streak,
                "win_str", recent.isEmpty() ? "" : text("win_str", "n", recent.size(), "m", rw), "win_day", x.winDay);
    }

    private int countSettled(Expert x, int matchType) {
        int n = 0;
        for (Plan p : plans.values()) {
            Match m = matches.get(p.matchId);
            if (p.expertId == x.id && p.result > 0 && m != null && m.type() == matchType) n++;
        }
        return n;
    }

    /** The figures of the expert's main sport (the one with more results), for places without a sport. */
    JsonObject mainFigures(Expert x) {
        int type = x.football && (!x.basketball || results(x, 1).size() >= results(x, 2).size()) ? 1 : 2;
        return figures(x, type);
    }

    // ---------------------------------------------------------------- models per user

    static final int MODEL_TRIAL = 3, MODEL_NEW = 1, MODEL_RENEW = 2;

    int modelBuyType(User u, Model m) {
        ModelSub s = u == null ? null : u.models.get(m.id);
        if (s != null && s.bought) return MODEL_RENEW;
        if (m.freeDay > 0 && (s == null || !s.freeUsed)) return MODEL_TRIAL;
        if (s != null && s.expiry > now()) return MODEL_RENEW;
        return MODEL_NEW;
    }

    int activeSubscriptions(Model m) {
        int n = 0;
        for (User u : users.values()) {
            ModelSub s = u.models.get(m.id);
            if (s != null && s.expiry > now()) n++;
        }
        return n;
    }

    String baseDataText(String s, String base) {
        return s == null ? "" : s.replace("{base}", base);
    }

    byte[] file(String name) {
        return files.get(name);
    }
}

// Stand-in for the app's backend, written for this project (the real backend cannot be had).
// The HTTP side: a MockWebServer Dispatcher that answers each call of the app from the stand-in's
// state. Answers are HTTP 200 with the envelope the app parses: {code, msg, data} (code 1 success,
// 3004 missing or unknown token where a user is needed, -11 refused), paged data as
// {list, pageIndex, pageCount, totalSize} (V1 cn.zennelia.base.http.ListResponse) together with
// {total, current_page, last_page, data} (V2 BaseJsonListResponse), and the V1 paging also beside data.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.zip.GZIPOutputStream;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class Api extends Dispatcher {
    /**
     * PHONE_TAKEN (5002) is answered when a phone number already belongs to another user. The
     * caller is then expected to call /api/user/mergeUser.
     */
    static final int OK = 1, TOKEN_INVALID = 3004, FAILED = -11, PHONE_TAKEN = 5002;

    private final Store st;
    private final Shapes sh;
    private final Hub hub;
    /**
     * Keys are request paths without the query string, compared exactly. The map is filled only by
     * the constructor, so dispatch reads it without taking the Store lock.
     */
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();

    Api(Store st, Shapes sh, Hub hub) {
        this.st = st;
        this.sh = sh;
        this.hub = hub;
        // Handlers are registered once here. Registering the same path again replaces the earlier
        // handler.
        routes();
    }

    // ---------------------------------------------------------------- envelopes

    static JsonObject ok(Object data) {
        return J.o("code", OK, "msg", "success", "data", data);
    }

    static JsonObject ok(Object data, String msg) {
        return J.o("code", OK, "msg", msg, "data", data);
    }

    /**
     * The data is null, so a failed call carries only its code and message.
     */
    static JsonObject fail(int code, String msg) {
        return J.o("code", code, "msg", msg, "data", null);
    }

    /** A page of items in both list forms (V1 ListResponse and V2 BaseJsonListResponse), paging also at the top (V1). */
    static JsonObject page(List<JsonObject> all, Req r) {
        // Worked example: 23 items with a page size of 10 give last = (23+9)/10 = 3. Page 3 then
        // covers items 20 to 23 and holds 3 items. Page 5 clamps both from and to at 23 and gives
        // an empty list. An empty list still reports one page. The arithmetic assumes a page
        // number and a page size of 1 or more.
        int page = r.page(), size = r.pageSize();
        int total = all.size();
        int last = Math.max(1, (total + size - 1) / size);
        int from = Math.min(total, (page - 1) * size), to = Math.min(total, from + size);
        // The same page slice is listed under "list" for the V1 shape and under "data" for the V2
        // shape.
        JsonArray items = J.a(all.subList(from, to));
        JsonObject data = J.o("list", items, "pageIndex", page, "pageCount", last, "totalSize", total,
                "total", total, "current_page", page, "last_page", last, "per_page", size, "data", items);
        JsonObject env = ok(data);
        // The V1 paging is also set beside data. Note the key totalCount here, where the data
        // object uses totalSize.
        env.addProperty("pageIndex", page);
        env.addProperty("pageCount", last);
        env.addProperty("totalCount", total);
        return env;
    }

    // ---------------------------------------------------------------- dispatch

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String method = request.getMethod();
        // A request with no path is treated as "/", which is the H5 root page.
        String target = request.getPath() == null ? "/" : request.getPath();
        try {
            // The query string is dropped only for the WebSocket check. Req takes the full target
            // and works out its own path and parameters.
            String pathOnly = target.split("\\?")[0];
            // The WebSocket upgrade is answered before the body is read or the Store is touched.
            // From then on, messages go to the listener that hub supplies.
            if (pathOnly.equals("/ws") || "websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
                return new MockResponse().withWebSocketUpgrade(hub.listener());
            }
            Req r;
            // Req gets the Store and the Authorization header while the lock is held. Whatever it
            // reads from the Store to set r.user and r.token therefore sees one consistent state.
            synchronized (st) {
                r = new Req(method, target, request.getHeader("Content-Type"), request.getBody().readByteArray(),
                        request.getHeader("Authorization"), st);
            }
            // Uploads and files are matched by prefix before the route lookup, and they take the
            // Store lock themselves.
            if (r.path.startsWith("/upload/")) return answered(r, upload(r));
            if (r.path.startsWith("/files/")) return answered(r, file(r));
            Function<Req, Object> h = routes.get(r.path);
            if (h == null) {
                // An unknown GET outside /api/ is served as an H5 page, so every web-view address
                // gets an answer. Unknown POSTs, and unknown /api/ paths, get HTTP 404 with an
                // envelope.
                if ("GET".equals(method) && !r.path.startsWith("/api/")) return answered(r, page(r));
                st.log.accept(method + " " + r.path + " -> 404");
                return json(404, fail(404, "no such endpoint: " + r.path));
            }
            Object out;
            // A handler runs as one step under the Store lock. A handler that reads several parts
            // of the Store, or changes coins, orders and users together, therefore cannot
            // interleave with another call.
            synchronized (st) {
                try {
                    out = h.apply(r);
                } catch (Req.NoUser e) {
                    // A Req.NoUser raised anywhere inside a handler becomes the 3004 envelope with
                    // HTTP 200. Handlers can therefore call needUser first and not check for a
                    // missing caller themselves.
                    out = fail(TOKEN_INVALID, "token无效，请重新获取");
                }
            }
            // A handler returns either a ready MockResponse or a JsonObject envelope. Any other
            // type fails the cast and ends in the 500 branch below.
            if (out instanceof MockResponse) return answered(r, (MockResponse) out);
            JsonObject env = (JsonObject) out;
            st.log.accept(method + " " + r.path + " " + r.params + " -> " + env.get("code") + " " + J.s(env, "msg", ""));
            return json(200, env);
        } catch (RuntimeException e) {
            st.log.accept(method + " " + target + " failed: " + e);
            return json(500, fail(500, "stand-in error: " + e));
        }
    }

    private static MockResponse json(int status, JsonObject body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(J.GSON.toJson(body));
    }

    /** Logs an answer that is not an envelope (uploads, files, pages): the call, the status and the bytes each way. */
    private MockResponse answered(Req r, MockResponse m) {
        okio.Buffer body = m.getBody();
        st.log.accept(r.method + " " + r.path + (r.body.length > 0 ? " (" + r.body.length + " bytes)" : "") + " -> "
                + m.getStatus().split(" ")[1] + (body == null ? "" : " (" + body.size() + " bytes)"));
        return m;
    }

    private MockResponse upload(Req r) {
        // Only PUT and POST store bytes. Other methods get HTTP 405.
        if (!"PUT".equals(r.method) && !"POST".equals(r.method)) return json(405, fail(405, "PUT the file"));
        synchronized (st) {
            String name = r.path.substring("/upload/".length());
            // Only names that avatarUrl has registered can be uploaded. An unknown name gets 404
            // and nothing is stored. A second upload to the same name replaces the bytes.
            if (!st.files.containsKey(name)) return json(404, fail(404, "no upload address " + name));
            st.files.put(name, r.body);
        }
        return new MockResponse().setResponseCode(200);
    }

    /** An uploaded file, or the update's download that the data file names (a placeholder: no app is built here). */
    private MockResponse file(Req r) {
        byte[] b;
        synchronized (st) {
            // The file name is the path after /files/, for example avatar/7-ab12cd34.png.
            b = st.files.get(r.path.substring("/files/".length()));
            String download = J.s(J.obj(st.app, "update"), "download", "");
            // The placeholder is served only when no stored file has this name and the data file's
            // update download, after sh.fill, equals this server's base followed by the request
            // path.
            if (b == null && !download.isEmpty() && sh.fill(download).equals(sh.base + r.path)) {
                b = ("placeholder for the update " + J.s(J.obj(st.app, "update"), "version", "") + " served by the stand-in\n")
                        .getBytes(StandardCharsets.UTF_8);
            }
        }
        // An address that avatarUrl has registered but that has not been uploaded yet still holds
        // zero bytes, so it answers 404 until a PUT fills it.
        if (b == null || b.length == 0) return json(404, fail(404, "no file " + r.path));
        okio.Buffer buf = new okio.Buffer().write(b);
        // The content type depends only on the name's ending. Anything other than .png or .jpg is
        // sent as octet-stream.
        String type = r.path.endsWith(".png") ? "image/png" : r.path.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", type).setBody(buf);
    }

    /**
     * The H5 pages the app opens in web views (tabs, invite): a page naming the request; a match's detail tab
     * (detail_tabs: /h5/{sport}/{type}?match_id=) also shows the match and the tab's part of it, a team page
     * (/h5/{sport}/team/{detail|points|schedule}?team_id=&year=) the team's part. The app addresses its H5 pages as
     * {base}/#/pages/...: the page at / reads that address and loads the team page it names into itself.
     */
    private MockResponse page(Req r) {
        // The request path is echoed into the page with only "<" replaced.
        StringBuilder html = new StringBuilder("<!doctype html><html><head><meta charset=\"utf-8\"><title>sports</title></head><body>"
                + "<p>" + r.path.replace("<", "&lt;") + "</p>");
        synchronized (st) {
            java.util.regex.Matcher team = TEAM_PAGE.matcher(r.path);
            // The match is looked up from match_id even for team pages. A team path is checked
            // first and takes precedence.
            Store.Match m = st.matches.get(r.integer("match_id", 0));
            if (team.matches()) teamPage(html, team.group(1), team.group(2), r.integer("team_id", 0), r.str("year", ""));
            else if (m != null && r.path.startsWith("/h5/" + m.sport + "/")) tabPage(html, m, r.path.substring(r.path.lastIndexOf('/') + 1));
        }
        // Only the root page gets the routing script, which loads team pages into itself.
        if (r.path.equals("/")) html.append(H5_ROUTES);
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody(html.append("</body></html>").toString());
    }

    /**
     * matches() is used on the whole path, so an extra segment after the tab fails to match. Group
     * 1 is the sport and group 2 is the tab.
     */
    private static final java.util.regex.Pattern TEAM_PAGE = java.util.regex.Pattern.compile("/h5/(football|basketball)/team/(detail|points|schedule)");

    /**
     * The script of the page at /: a team page's address (#/pages/{soccer|basketball}/team/{detail|points|schedule}?
     * team_id=&year=, as the team screens open it) loads /h5/{sport}/team/{tab}?... into the page, again when the
     * address changes (a year picked) and on refresh(), which the app calls on a pull and which answers it with
     * android.refreshEnd(); a row of the schedule calls android.getMatchId(id), which opens the match.
     */
    private static final String H5_ROUTES = "<script>\n"
            + "function route() {\n"
            + "  var m = /^#\\/pages\\/(soccer|basketball)\\/team\\/(detail|points|schedule)\\?(.*)$/.exec(location.hash);\n"
            + "  if (!m) { if (window.android && android.refreshEnd) android.refreshEnd(); return; }\n"
            + "  var x = new XMLHttpRequest();\n"
            + "  x.onloadend = function () {\n"
            + "    var part = x.status == 200 ? new DOMParser().parseFromString(x.responseText, 'text/html').getElementById('team') : null;\n"
            + "    if (part) document.body.innerHTML = part.outerHTML;\n"
            + "    if (window.android && android.refreshEnd) android.refreshEnd();\n"
            + "  };\n"
            + "  x.open('GET', '/h5/' + (m[1] == 'soccer' ? 'football' : 'basketball') + '/team/' + m[2] + '?' + m[3]);\n"
            + "  x.send();\n"
            + "}\n"
            + "function refresh() { route(); }\n"
            + "function openMatch(id) { if (window.android && android.getMatchId) android.getMatchId(String(id)); }\n"
            + "window.addEventListener('hashchange', route);\n"
            + "route();\n"
            + "</script>";

    private static String esc(String s) {
        // The ampersand is replaced first, so the entities added by the later replacements are not
        // escaped again. For example, a<b becomes a&lt;b, not a&amp;lt;b.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * A team page: 资料 (the team, its league and standing, its runs), 积分榜 (football: the teams of its league by the
     * data file's position, with the results of the league's finished matches of the year) or 赛程 (its matches of the
     * year, a tap opening one).
     */
    private void teamPage(StringBuilder html, String sport, String tab, int teamId, String year) {
        Store.Team t = st.teams.get(teamId);
        // Every outcome, including an unknown team, is wrapped in the element with id "team". The
        // root page's script takes exactly that element.
        html.append("<div id=\"team\">");
        // An unknown id, or a team of the other sport, gives a short note instead of the team.
        if (t == null || !t.sport.equals(sport)) {
            html.append("<p>no ").append(sport).append(" team ").append(teamId).append("</p></div>");
            return;
        }
        Store.Comp league = null;
        // The team's league is the competition of the first match involving the team that turns up
        // in st.matches' iteration order. A team without matches has no league, and its name shows
        // as empty.
        for (Store.Match m : st.matches.values()) if (league == null && (m.homeId == teamId || m.awayId == teamId)) league = st.comp(m.compId);
        String leagueName = league == null ? "" : league.shortName;
        html.append("<h1>").append(esc(t.name)).append("</h1><ul>");
        if (tab.equals("detail")) {
            // The standing from the data file is added in brackets only when it is not empty.
            List<String> rows = new ArrayList<>(List.of("简称：" + t.shortName, "联赛：" + leagueName + (t.position.isEmpty() ? "" : " [" + t.position + "]")));
            // The two run strings are joined by a space and trimmed. The row is left out when both
            // are empty.
            String runs = (J.s(t.streak, "str", "") + " " + J.s(t.streak, "bs_str", "")).trim();
            if (!runs.isEmpty()) rows.add("近况：" + runs);
            for (String row : rows) html.append("<li>").append(esc(row)).append("</li>");
        } else if (tab.equals("points") && sport.equals("football") && league != null) {
            int compId = league.id;
            List<Store.Team> table = new ArrayList<>();
            for (Store.Match m : st.matches.values()) {
                if (m.compId != compId) continue;
                // The table takes every team that appears in any match of the league. contains
                // keeps each team once.
                for (int id : new int[]{m.homeId, m.awayId}) if (!table.contains(st.team(id))) table.add(st.team(id));
            }
            // Teams are ordered by their numeric position. A position that is not all digits sorts
            // last, and List.sort keeps equal positions in insertion order.
            table.sort(Comparator.comparingInt((Store.Team x) -> x.position.matches("\\d+") ? Integer.parseInt(x.position) : Integer.MAX_VALUE));
            html.append("<li>排名 球队 赛 胜 平 负 进/失 积分</li>");
            for (Store.Team x : table) {
                int played = 0, won = 0, drawn = 0, lost = 0, scored = 0, against = 0;
                for (Store.Match m : st.matches.values()) {
                    if (m.compId != compId || !Store.finished(m) || (m.homeId != x.id && m.awayId != x.id)) continue;
                    // The year filter applies only when year is four digits. Any other value
                    // counts every finished match of the league.
                    if (year.matches("\\d{4}") && !st.fmt(m.time, "yyyy").equals(year)) continue;
                    // Scores are taken from the side of team x. For example, an away win of 1-2
                    // gives x as the away team own = 2 and other = 1.
                    int own = m.homeId == x.id ? st.homeScore(m) : st.awayScore(m), other = m.homeId == x.id ? st.awayScore(m) : st.homeScore(m);
                    played++;
                    scored += own;
                    against += other;
                    if (own > other) won++;
                    else if (own == other) drawn++;
                    else lost++;
                }
                // Points are three per win and one per draw. For example, 5 won and 2 drawn give
                // 17.
                String row = x.position + " " + x.shortName + " " + played + " " + won + " " + drawn + " " + lost + " " + scored + "/" + against + " " + (3 * won + drawn);
                // The row of the team whose page this is is shown in bold.
                html.append(x.id == teamId ? "<li><b>" + esc(row) + "</b></li>" : "<li>" + esc(row) + "</li>");
            }
        } else if (tab.equals("schedule")) {
            List<Store.Match> ms = new ArrayList<>();
            for (Store.Match m : st.matches.values()) {
                // The schedule includes matches of every status, as long as the team played home
                // or away in the page's sport.
                if (!m.sport.equals(sport) || (m.homeId != teamId && m.awayId != teamId)) continue;
                if (year.matches("\\d{4}") && !st.fmt(m.time, "yyyy").equals(year)) continue;
                ms.add(m);
            }
            // Matches are listed oldest first. The inline onclick calls the root page's openMatch,
            // which passes the id to android.getMatchId.
            ms.sort(Comparator.comparingLong(m -> m.time));
            for (Store.Match m : ms) {
                // A match that has not started shows "vs" instead of a score.
                String score = Store.notStarted(m) ? "vs" : st.homeScore(m) + "-" + st.awayScore(m);
                html.append("<li onclick=\"openMatch(").append(m.id).append(")\">").append(esc(st.fmt(m.time, "MM-dd HH:mm") + " "
                        + st.comp(m.compId).shortName + " " + st.team(m.homeId).shortName + " " + score + " " + st.team(m.awayId).shortName
                        + " " + st.statusStr(m))).append("</li>");
            }
        }
        html.append("</ul></div>");
    }

    /** A detail tab's page: the score, then for live the commentary, for info the setting, otherwise the teams' figures. */
    private void tabPage(StringBuilder html, Store.Match m, String type) {
        // The header shows the current score for any status of the match.
        html.append("<h1>").append(st.team(m.homeId).shortName).append(' ').append(st.homeScore(m)).append(" - ")
                .append(st.awayScore(m)).append(' ').append(st.team(m.awayId).shortName).append("</h1><ul>");
        List<String> rows = new ArrayList<>();
        if (type.equals("live") && m.football()) {
            // Football commentary rows are the "data" field of each entry in the "tlive" array
            // that Shapes builds for the match.
            for (JsonElement e : sh.footballLiveUpData(m).getAsJsonArray("tlive")) rows.add(J.s(e.getAsJsonObject(), "data", ""));
        } else if (type.equals("live")) {
            // Basketball commentary is stored as a list of lists, flattened here in order.
            for (List<String> l : m.bbLive) rows.addAll(l);
        } else if (type.equals("info")) {
            // The info tab lists each key of the match's environment object as "key: value".
            for (Map.Entry<String, JsonElement> e : J.obj(m.raw, "environment").entrySet()) rows.add(e.getKey() + ": " + e.getValue().getAsString());
        } else {
            // Any tab other than live or info shows the stats. Each key of the home side is paired
            // with the same key of the away side.
            JsonObject home = J.obj(J.obj(m.raw, "stats"), "home"), away = J.obj(J.obj(m.raw, "stats"), "away");
            for (String k : home.keySet()) rows.add(k + ": " + home.get(k) + " - " + away.get(k));
        }
        // Rows are escaped only for "<", like the path at the top of the page.
        for (String row : rows) html.append("<li>").append(row.replace("<", "&lt;")).append("</li>");
        html.append("</ul>");
    }

    private void on(String path, Function<Req, Object> h) {
        routes.put(path, h);
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // login and account
        on("/api/user/loginByDeviceId", this::loginByDevice);
        on("/api/tool/sendCode", this::sendCode);
        on("/api/user/loginByPhone", this::loginByPhone);
        // One-click login is always refused, which sends the app back to the code login.
        on("/api/user/oneClickLogin", r -> fail(FAILED, "一键登录不可用，请使用验证码登录"));
        on("/api/user/mergeUser", this::mergeUser);
        on("/api/user/bindPhone", this::bindPhone);
        // needUser makes this route answer 3004 when there is no valid token.
        on("/api/user/userInfo", r -> ok(sh.user(r.needUser())));
        on("/api/user/userNameEdit", this::userNameEdit);
        on("/api/user/avatarEdit", this::avatarEdit);
        on("/api/user/upUserId", this::upUserId);
        on("/api/conf/getupAvatarUrl", this::avatarUrl);
        on("/api/user/bindExpert", this::bindExpert);
        on("/api/user/userConf", this::userConf);
        on("/api/user/userConfEdit", this::userConfEdit);
        on("/api/user/feedback", this::feedback);
        // sockets' scenes
        on("/api/user/userScene", r -> scenes(r, true, "scene"));
        on("/api/user/joinGroup", r -> scenes(r, true, "scenes"));
        on("/api/user/leaveGroup", r -> scenes(r, false, "scene"));
        // app settings
        on("/api/conf/getConf", r -> ok(J.copy(J.obj(st.app, "conf"))));
        on("/api/cloud/getCloudControl", this::cloudControl);
        on("/api/cloud/update", this::update);
        on("/api/banner/getList", this::banners);
        on("/api/share/inviteRegisterShareWx", this::share);
        // This route lies outside /api/ and reports the server clock in milliseconds, as a string.
        on("/TimeOS", r -> ok(J.o("timestamp", String.valueOf(System.currentTimeMillis()))));
        // coins and purchases
        on("/api/user/coinList", this::coinList);
        on("/api/user/coinListRecord", this::coinRecords);
        on("/api/order/setCoinOrder", this::coinOrder);
        on("/api/order/setPlanOrder", this::buyPlan);
        on("/api/user/buyPlanList", this::boughtPlans);
        on("/api/user/buyModelList", this::boughtModels);
        // follows and collections
        on("/api/user/collectMatch", this::collectMatch);
        on("/api/user/collectExpert", this::collectExpert);
        on("/api/user/collectPlan", this::collectPlan);
        // plans
        on("/api/plan/planList", this::planList);
        on("/api/plan/searchPlanList", this::searchPlans);
        on("/api/plan/planDetail", this::planDetail);
        on("/api/plan/planCollectList", this::collectedPlans);
        // experts
        on("/api/expert/popularCharts", r -> chart(r, x -> -(x.popularity + 10 * st.followersOf(x))));
        on("/api/expert/riseCharts", r -> chart(r, x -> -x.rise));
        // The hit ranking uses win_cate, and the red ranking cont_red_num, from the expert's
        // figures for the requested match_type.
        on("/api/expert/hitCharts", r -> chart(r, x -> -J.i(st.figures(x, matchType(r)), "win_cate", 0)));
        on("/api/expert/redCharts", r -> chart(r, x -> -J.i(st.figures(x, matchType(r)), "cont_red_num", 0)));
        on("/api/expert/expertPlan", this::expertPlans);
        on("/api/expert/expertList", this::expertList);
        on("/api/expert/expertInfo", this::expertInfo);
        // the expert's own side
        on("/api/expertSide/fanList", this::fans);
        on("/api/expertSide/fanBlock", this::fanBlock);
        on("/api/expertSide/revenueList", this::revenue);
        on("/api/expertSide/planList", this::salePlans);
        on("/api/expertSide/dataStat", this::dataStat);
        on("/api/expertSide/orderList", this::expertOrders);
        // models
        on("/api/v1/mod/modList", this::modelList);
        on("/api/mod/modInit", this::modelInit);
        on("/api/mod/modBuy", this::modelBuy);
        on("/api/mod/modFree", this::modelFree);
        on("/api/mod/modTzEdit", this::modelNotice);
        // matches
        for (String sport : new String[]{"football", "basketball"}) {
            // Each pass registers one route per path template, for example
            // /api/v1/IndexLoading/footballMatchList. The lambdas capture the sport of that pass.
            on("/api/v1/IndexLoading/" + sport + "MatchList", r -> indexList(r, sport));
            on("/api/v1/Loading/" + sport + "MatchList", r -> fastList(r, sport));
            on("/api/match/" + sport + "HotCom", r -> hotCompetitions(r, sport));
            on("/api/v1/match/" + sport + "SearchList", r -> competitionList(r, sport));
            // withMatch refuses an id that belongs to the other sport's match.
            on("/api/v1/match/" + sport + "MatchDetail", r -> withMatch(r, sport, m -> ok(sh.detail(m, r.user))));
            on("/api/match/" + sport + "MatchDetailZB", r -> withMatch(r, sport, m -> ok(sh.live(m))));
            on("/api/v1/match/" + sport + "JDMatchListToday", r -> page(focus(sport, r.user), r));
            // The V2 focus list is not paged. It carries the count as num and the whole list.
            on("/api/v2/match/" + sport + "JDMatchListToday", r -> {
                List<JsonObject> l = focus(sport, r.user);
                return ok(J.o("num", l.size(), "list", J.a(l)));
            });
            on("/api/team/" + sport + "Tab", r -> ok(sh.tabs("team_tabs", sport, "team_id", r.integer("team_id", 0))));
        }
        on("/api/v1/match/getUserAttentionMatch", this::attentionMatches);
        on("/api/v1/match/getFloatingWindow", this::floatingWindow);
    }

    // ---------------------------------------------------------------- login and account

    private Object loginByDevice(Req r) {
        String device = r.str("device_id", "");
        // Without a device_id no user is made.
        if (device.isEmpty()) return fail(FAILED, "device_id 不能为空");
        Store.User u = st.deviceLogin(device);
        // deviceLogin hands back the user for this device, and tokenFor gives its token.
        return ok(J.o("token", st.tokenFor(u), "user_id", u.id));
    }

    private static boolean phoneOk(String p) {
        // The number may have a leading plus, then 5 to 15 digits and nothing else. For example,
        // "+8613912345678" passes and "139-1234" does not.
        return p != null && p.matches("\\+?\\d{5,15}");
    }

    private Object sendCode(Req r) {
        String phone = r.str("phone", "").trim();
        if (!phoneOk(phone)) return fail(FAILED, "手机号格式不正确");
        st.sendCode(phone);
        return ok(null, "验证码已发送");
    }

    /**
     * Phone login: a free number is bound to the caller's user (or to a new user without a token);
     * a number that belongs to another user is answered with 5002, and mergeUser then joins the two.
     */
    private Object loginByPhone(Req r) {
        String phone = r.str("phone", "").trim();
        if (!phoneOk(phone)) return fail(FAILED, "手机号格式不正确");
        // The code is read from sms_code and falls back to code.
        if (!st.checkCode(phone, r.str("sms_code", r.str("code", "")))) return fail(FAILED, "验证码错误");
        Integer owner = st.phones.get(phone);
        Store.User me = r.user;
        if (owner != null && st.users.containsKey(owner)) {
            // A caller who is logged in as another user is not switched over. The number is
            // remembered as pendingPhone, which mergeUser reads later.
            if (me != null && me.id != owner) {
                me.pendingPhone = phone;
                return fail(PHONE_TAKEN, "该手机号已有账号，请选择保留的账号数据");
            }
            // Without a token, or when the number is already the caller's, the login is as the
            // number's owner, with the owner's token.
            Store.User u = st.users.get(owner);
            return ok(J.o("token", st.tokenFor(u), "user_id", u.id), "登录成功");
        }
        // A free number goes to the caller, or to a new user when there is no token. The user's
        // earlier number is released from the phone index first, so each number maps to one user.
        Store.User u = me != null ? me : st.newUser();
        if (!u.phone.isEmpty()) st.phones.remove(u.phone);
        u.phone = phone;
        st.phones.put(phone, u.id);
        // A caller who already has a token keeps it. A new user gets a fresh token.
        return ok(J.o("token", me != null ? r.token : st.tokenFor(u), "user_id", u.id), "登录成功");
    }

    private Object bindPhone(Req r) {
        Store.User me = r.needUser();
        String phone = r.str("phone", "").trim();
        if (!phoneOk(phone)) return fail(FAILED, "手机号格式不正确");
        if (!st.checkCode(phone, r.str("sms_code", r.str("code", "")))) return fail(FAILED, "验证码错误");
        Integer owner = st.phones.get(phone);
        // The number is refused only when another existing user owns it. Binding the caller's own
        // number again passes, and the number is simply re-stored.
        if (owner != null && owner != me.id && st.users.containsKey(owner)) {
            me.pendingPhone = phone;
            return fail(PHONE_TAKEN, "该手机号已绑定其他账号，请选择保留的账号数据");
        }
        if (!me.phone.isEmpty()) st.phones.remove(me.phone);
        me.phone = phone;
        st.phones.put(phone, me.id);
        return ok(null, "绑定成功");
    }

    /** choose_type 1 keeps the caller's data, 2 the phone account's; the phone account is the one that stays. */
    private Object mergeUser(Req r) {
        Store.User me = r.needUser();
        // The merge target is the owner of the number refused by the last 5002 answer. Without
        // such a refusal, or when the caller owns the number, there is nothing to merge.
        String phone = me.pendingPhone;
        Integer owner = phone == null ? null : st.phones.get(phone);
        Store.User target = owner == null ? null : st.users.get(owner);
        if (target == null || target == me) return fail(FAILED, "没有需要合并的账号");
        int choose = r.integer("choose_type", 2);
        // The third argument chooses whose data survives. choose_type defaults to 2, which keeps
        // the phone account's data. The answer always carries the phone account's token.
        st.merge(me, target, choose == 1 ? me : target);
        target.pendingPhone = null;
        return ok(J.o("token", st.tokenFor(target), "user_id", target.id), "合并成功");
    }

    private Object userNameEdit(Req r) {
        Store.User u = r.needUser();
        String name = r.str("user_name", "").trim();
        // The length is counted in UTF-16 units after trimming, so the name must be 1 to 20 of
        // them.
        if (name.isEmpty() || name.length() > 20) return fail(FAILED, "昵称长度为1-20个字");
        u.name = name;
        return ok(name, "修改成功");
    }

    private Object avatarEdit(Req r) {
        Store.User u = r.needUser();
        String avatar = r.str("avatar", "").trim();
        if (avatar.isEmpty()) return fail(FAILED, "头像地址不能为空");
        u.avatar = avatar;
        return ok(null, "修改成功");
    }

    private Object upUserId(Req r) {
        Store.User u = r.needUser();
        // A missing imei or oaid keeps the stored value, because the stored value is passed as the
        // default.
        u.imei = r.str("imei", u.imei);
        u.oaid = r.str("oaid", u.oaid);
        return ok(null);
    }

    /** An upload address on this server (PUT the bytes there) and the address the image is served from after. */
    private Object avatarUrl(Req r) {
        Store.User u = r.needUser();
        // Everything except letters and digits is stripped from the type. "jpg" stays as it is,
        // ".p/ng" becomes "png", and an empty result falls back to png.
        String ext = r.str("type", "png").replaceAll("[^A-Za-z0-9]", "");
        // The name is avatar/{user id}-{first 8 characters of a random UUID}.{ext}, so repeated
        // requests give different addresses.
        String name = "avatar/" + u.id + "-" + UUID.randomUUID().toString().substring(0, 8) + "." + (ext.isEmpty() ? "png" : ext);
        // The empty entry registers the address, which upload() requires before it accepts bytes.
        st.files.put(name, new byte[0]);
        return ok(J.o("up_url", sh.base + "/upload/" + name, "img_url", sh.base + "/files/" + name));
    }

    /** With get_nick=1 it only names the expert of that id; otherwise it binds the caller to the expert. */
    private Object bindExpert(Req r) {
        Store.User u = r.needUser();
        int id = r.integer("expert_id", 0);
        Store.Expert x = st.experts.get(id);
        if (x == null) return fail(FAILED, "专家不存在");
        // With get_nick=1 the answer only names the expert and nothing is bound.
        if (r.integer("get_nick", 0) == 1) return ok(J.o("expert_id", String.valueOf(x.id), "nick", x.name));
        // An expert can be bound to one user at most. Binding again to the same user passes.
        for (Store.User other : st.users.values()) {
            if (other != u && other.expertId != null && other.expertId == id) return fail(FAILED, "该专家已被绑定");
        }
        u.expertId = id;
        return ok(J.o("expert_id", String.valueOf(x.id), "nick", x.name), "绑定成功");
    }

    private Object userConf(Req r) {
        Store.User u = r.needUser();
        // The conf record reuses the user id as its own id.
        JsonObject o = J.o("user_conf_id", u.id, "user_id", u.id, "create_time", u.created, "update_time", u.confUpdated);
        // Each stored setting becomes a top-level property named after it.
        for (Map.Entry<String, Integer> e : u.conf.entrySet()) o.addProperty(e.getKey(), e.getValue());
        return ok(o);
    }

    private Object userConfEdit(Req r) {
        Store.User u = r.needUser();
        String name = r.str("conf_name", "").trim();
        // conf_set must be present, but any value is accepted. r.integer gives the stored number.
        if (name.isEmpty() || !r.has("conf_set")) return fail(FAILED, "conf_name/conf_set 不能为空");
        u.conf.put(name, r.integer("conf_set", 0));
        u.confUpdated = Store.now();
        return ok(null, "设置成功");
    }

    private Object feedback(Req r) {
        Store.User u = r.needUser();
        String content = r.str("content", "").trim();
        if (content.isEmpty()) return fail(FAILED, "反馈内容不能为空");
        // Feedback is both kept in the Store and logged.
        st.feedback.add(J.o("user_id", u.id, "content", content, "time", Store.now()));
        st.log.accept("feedback from user " + u.id + ": " + content);
        return ok(null, "反馈成功");
    }

    private Object scenes(Req r, boolean join, String key) {
        String client = r.str("client_id", "");
        if (client.isEmpty()) return fail(FAILED, "client_id 不能为空");
        List<String> scenes = new ArrayList<>();
        // The list is taken from the route's key, then from "scene", then "list". It is split on
        // commas, trimmed, and empty parts are dropped, so "a, ,b" gives [a, b].
        for (String s : r.str(key, r.str("scene", "list")).split(",")) if (!s.trim().isEmpty()) scenes.add(s.trim());
        // An empty request falls back to the "list" scene, so join and leave always name at least
        // one scene.
        if (scenes.isEmpty()) scenes.add("list");
        if (join) hub.join(client, scenes);
        else hub.leave(client, scenes);
        return ok(null);
    }

    // ---------------------------------------------------------------- app settings

    private Object cloudControl(Req r) {
        JsonObject cc = J.obj(st.app, "cloud_control");
        JsonArray controls = new JsonArray();
        // deepCopy gives the answer its own copies of the controls.
        for (JsonElement e : J.arr(cc, "controls")) controls.add(e.deepCopy());
        return ok(J.o("channel", r.str("channel", J.s(cc, "channel", "")), "channel_id", J.i(cc, "channel_id", 0),
                "version", r.str("version", J.s(cc, "version", "")), "version_id", J.i(cc, "version_id", 0),
                "cloud_control", controls, "ip", "127.0.0.1", "region", J.obj(cc, "region").deepCopy(), "time", Store.now()));
    }

    /** The update check: an app that sends its version (as V1's UpdateUtil and V2's Api do) and is not older gets no download link. */
    private Object update(Req r) {
        JsonObject u = J.copy(J.obj(st.app, "update"));
        u.addProperty("download", sh.fill(J.s(u, "download", "")));
        // The link is removed only when the app sent a version that is not older. A request
        // without a version always gets the link.
        if (!r.str("version", "").isEmpty() && upToDate(J.s(u, "version", ""), r.str("version", ""))) u.remove("download");
        // newcofig is built after the removal, so its appurl follows whether the link was kept.
        u.add("newcofig", J.o("upgrade_basis", J.i(u, "upgrade_basis", 0), "version_min", J.s(u, "version_min", ""),
                "version", J.s(u, "version", ""), "up_text", J.s(u, "up_text", ""), "appurl", J.s(u, "download", "")));
        return ok(u);
    }

    /** Whether the installed version (dotted numbers, "1.0") is the latest one or newer. */
    private static boolean upToDate(String latest, String installed) {
        // Parts are compared left to right, and a missing part counts as 0. For example, installed
        // 1.10 against latest 1.2.0 compares 10 with 2 and is up to date. Installed 1.2 against
        // latest 1.2.1 compares 0 with 1 and is not.
        String[] l = latest.split("\\."), v = installed.split("\\.");
        for (int i = 0; i < Math.max(l.length, v.length); i++) {
            int c = Integer.compare(part(v, i), part(l, i));
            // The first differing part decides. When all parts are equal, the installed version
            // counts as up to date.
            if (c != 0) return c > 0;
        }
        return true;
    }

    private static int part(String[] version, int i) {
        // Non-digits are stripped from each part, so "3-beta" counts as 3. A part that is missing,
        // or left empty, counts as 0.
        String digits = i < version.length ? version[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** Banners of a show_place; the list is also at the top, where the V1 banner call reads it. */
    private Object banners(Req r) {
        int place = r.integer("show_place", 0);
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : J.arr(st.app, "banners")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            // show_place 0, or a missing one, returns the banners of every place.
            if (place != 0 && J.i(b, "show_place", 0) != place) continue;
            // The four address fields of each banner copy are passed through sh.fill.
            for (String k : new String[]{"url", "jump_url", "jump_android", "jump_ios"}) b.addProperty(k, sh.fill(J.s(b, k, "")));
            l.add(b);
        }
        JsonObject env = page(l, r);
        JsonObject data = env.getAsJsonObject("data");
        // The V1 banner call reads list and totalSize at the top of the envelope, so both are
        // copied there from data.
        env.add("list", data.get("list"));
        env.add("totalSize", data.get("totalSize"));
        return env;
    }

    private Object share(Req r) {
        Store.User u = r.needUser();
        JsonObject s = J.obj(st.app, "share");
        // After sh.fill, {user_id} in the link becomes the caller's id, so each user shares a
        // personal link.
        String link = sh.fill(J.s(s, "link", "")).replace("{user_id}", String.valueOf(u.id));
        return ok(J.o("share_info", J.o("title", J.s(s, "title", ""), "link", link, "desc", J.s(s, "desc", ""),
                        "img_url", sh.fill(J.s(s, "img_url", ""))),
                "share_config", J.o("appId", "", "nonceStr", "", "timestamp", (int) Store.now(), "url", link,
                        "signature", "", "rawString", "")));
    }

    // ---------------------------------------------------------------- coins and purchases

    private Object coinList(Req r) {
        JsonObject c = J.obj(st.app, "coins");
        return ok(J.o("list", J.arr(c, "options").deepCopy(), "rate", J.s(c, "rate", ""), "ties", J.s(c, "ties", "")));
    }

    private Object coinRecords(Req r) {
        Store.User u = r.needUser();
        String month = r.str("search_key", "");
        List<JsonObject> l = new ArrayList<>();
        for (Store.CoinRec c : u.coinLog) {
            // search_key is a month in yyyy-MM form. Empty means every record.
            if (!month.isEmpty() && !st.fmt(c.time, "yyyy-MM").equals(month)) continue;
            l.add(sh.coinRec(u, c));
        }
        return page(l, r);
    }

    /** The data file's coins.rate: the coins a yuan buys (V2's top-up divides a typed number of coins by it). */
    private double coinsPerYuan() {
        String rate = J.s(J.obj(st.app, "coins"), "rate", "");
        try {
            // The rate must be a positive number. Otherwise an IllegalStateException reaches
            // dispatch, which answers 500.
            double d = Double.parseDouble(rate);
            if (d > 0) return d;
        } catch (NumberFormatException ignored) {
        }
        throw new IllegalStateException("data file: coins.rate is not a number of coins a yuan buys: " + rate);
    }

    /**
     * A coin top-up order. Paying it is the payment provider's step, which is not here: the order
     * stays unpaid and no coins are added.
     */
    private Object coinOrder(Req r) {
        Store.User u = r.needUser();
        int coinId = r.integer("coin_id", 0);
        JsonObject option = null;
        for (JsonElement e : J.arr(J.obj(st.app, "coins"), "options")) {
            // The loop does not stop at a match, so if two options share a coin_id the last one
            // wins. coin_id defaults to 0.
            if (J.i(e.getAsJsonObject(), "coin_id", -1) == coinId) option = e.getAsJsonObject();
        }
        int custom = r.integer("custom_coin", 0);
        // custom_coin is used only when no option matches, and it must be above zero.
        if (option == null && custom <= 0) return fail(FAILED, "充值档位不存在");
        Store.Order o = new Store.Order();
        o.no = st.newOrderNo();
        o.userId = u.id;
        o.kind = "coin";
        o.coinId = coinId;
        o.payChannel = r.integer("pay_channel", 1);
        o.coin = option == null ? custom : J.i(option, "coin", 0);
        o.giveCoin = option == null ? 0 : J.i(option, "give_coin", 0);
        // The ternary calls coinsPerYuan only for a custom amount. A custom price is rounded up to
        // whole yuan, so 95 coins at a rate of 10 cost ceil(9.5) = 10.
        o.price = option == null ? (int) Math.ceil(custom / coinsPerYuan()) : J.i(option, "price", 0);
        o.time = Store.now();
        o.itemId = String.valueOf(coinId);
        st.orders.add(o);
        st.log.accept("coin order " + o.no + " of user " + u.id + ": " + o.coin + " coins for " + o.price + ", unpaid");
        // pay_data describes the order for the payment step. Nothing here marks the order paid.
        String payData = "out_trade_no=" + o.no + "&total_amount=" + o.price + "&subject=coin_" + o.coin;
        return ok(J.o("order_no", o.no, "pay_data", payData, "pay_fun", "sdk"));
    }

    private Object buyPlan(Req r) {
        Store.User u = r.needUser();
        Store.Plan p = st.plans.get(r.integer("plan_id", 0));
        if (p == null) return fail(FAILED, "方案不存在");
        // A plan the user already owns is answered as success without a second charge.
        if (u.plans.containsKey(p.id)) return ok(null, "已购买成功");
        // Free plans skip the balance check and the coin change. A paid plan needs a balance at
        // least equal to its price.
        if (p.price > 0 && u.coins < p.price) return fail(FAILED, "球币余额不足，请先充值");
        Store.Order o = new Store.Order();
        o.no = st.newOrderNo();
        o.userId = u.id;
        o.kind = "plan";
        o.itemId = String.valueOf(p.id);
        o.price = p.price;
        o.time = Store.now();
        // A plan order is paid on the spot from coins. changeCoins is passed 2 here, where
        // modelBuy passes 3.
        o.paid = true;
        st.orders.add(o);
        u.plans.put(p.id, o);
        if (p.price > 0) st.changeCoins(u, -p.price, 2, p.title);
        st.log.accept("user " + u.id + " bought plan " + p.id + " for " + p.price + " (left " + u.coins + ")");
        return ok(null, "购买成功");
    }

    private Object boughtPlans(Req r) {
        Store.User u = r.needUser();
        String month = r.str("search_key", "");
        List<JsonObject> l = new ArrayList<>();
        List<Store.Order> os = new ArrayList<>(u.plans.values());
        // Bought plans are listed newest purchase first.
        os.sort(Comparator.comparingLong((Store.Order o) -> o.time).reversed());
        for (Store.Order o : os) {
            if (!month.isEmpty() && !st.fmt(o.time, "yyyy-MM").equals(month)) continue;
            // For plan orders, itemId holds the plan id as text.
            Store.Plan p = st.plans.get(Integer.parseInt(o.itemId));
            if (p == null) continue;
            JsonObject j = sh.plan(p, u);
            j.addProperty("order_no", o.no);
            j.addProperty("pay_time", o.time);
            j.addProperty("pay_time_str", st.fmt(o.time, "yyyy-MM-dd HH:mm"));
            j.addProperty("price", o.price);
            l.add(j);
        }
        return page(l, r);
    }

    private Object boughtModels(Req r) {
        Store.User u = r.needUser();
        String month = r.str("search_key", "");
        List<JsonObject> l = new ArrayList<>();
        // Walking backwards lists newest first, since modelBuy appends each order as it is made.
        for (int i = u.modelOrders.size() - 1; i >= 0; i--) {
            Store.Order o = u.modelOrders.get(i);
            if (!month.isEmpty() && !st.fmt(o.time, "yyyy-MM").equals(month)) continue;
            Store.Model m = st.models.get(o.itemId);
            if (m == null) continue;
            l.add(J.o("order_no", o.no, "pay_time", o.time, "pay_time_str", st.fmt(o.time, "yyyy-MM-dd HH:mm"),
                    "price", o.price, "model_goods_id", m.id, "model_name", m.name, "introduce", m.introduce,
                    "title", m.name, "publish_time", o.time, "publish_time_str", st.fmt(o.time, "MM/dd HH:mm")));
        }
        return page(l, r);
    }

    // ---------------------------------------------------------------- follows and collections

    private Object collectMatch(Req r) {
        Store.User u = r.needUser();
        Store.Match m = st.matches.get(r.integer("match_id", 0));
        if (m == null) return fail(FAILED, "比赛不存在");
        // A follow is stored as "{type}:{id}". select and attentionMatches look it up in the same
        // form.
        String key = m.type() + ":" + m.id;
        // type 1 follows, and any other value unfollows.
        if (r.integer("type", 1) == 1) {
            u.matches.add(key);
            return ok(null, "关注成功");
        }
        u.matches.remove(key);
        return ok(null, "取消关注成功");
    }

    /** type 1 follows, 2 blocks, 0 undoes either. */
    private Object collectExpert(Req r) {
        Store.User u = r.needUser();
        Store.Expert x = st.experts.get(r.integer("expert_id", 0));
        if (x == null) return fail(FAILED, "专家不存在");
        int type = r.integer("type", 1);
        if (type == 1) {
            // Following lifts a block, and blocking drops a follow, so an expert is never both
            // followed and blocked.
            u.blocked.remove(x.id);
            u.experts.add(x.id);
            u.followedAt.put(x.id, Store.now());
            return ok(null, "关注成功");
        }
        if (type == 2) {
            u.experts.remove(x.id);
            u.blocked.add(x.id);
            return ok(null, "屏蔽成功");
        }
        u.experts.remove(x.id);
        u.blocked.remove(x.id);
        return ok(null, "取消成功");
    }

    private Object collectPlan(Req r) {
        Store.User u = r.needUser();
        Store.Plan p = st.plans.get(r.integer("plan_id", 0));
        if (p == null) return fail(FAILED, "方案不存在");
        // type 1 collects and stamps the time, which collectedPlans sorts by. Any other value
        // removes the plan.
        if (r.integer("type", 1) == 1) {
            u.collectedPlans.put(p.id, Store.now());
            return ok(null, "收藏成功");
        }
        u.collectedPlans.remove(p.id);
        return ok(null, "取消收藏成功");
    }

    // ---------------------------------------------------------------- plans

    private int matchType(Req r) {
        return r.integer("match_type", 0);
    }

    private boolean visible(Store.Plan p, Store.User u) {
        // Guests see every plan. A user does not see plans of experts the user has blocked.
        return u == null || !u.blocked.contains(p.expertId);
    }

    private int planType(Store.Plan p) {
        Store.Match m = st.matches.get(p.matchId);
        // A plan whose match is unknown counts as match type 1.
        return m == null ? 1 : m.type();
    }

    /**
     * Plans filtered by match_type, is_free, search_match_id, search_key, collect_type (1: followed
     * experts only) and sorted by search_type: 1 most viewed, 2 newest, 4 by the match's start.
     */
    private Object planList(Req r) {
        Store.User u = r.user;
        int type = matchType(r), searchType = r.integer("search_type", 1), free = r.integer("is_free", 0);
        int matchId = r.integer("search_match_id", 0), collect = r.integer("collect_type", 0);
        String key = r.str("search_key", "").trim();
        List<Store.Plan> ps = new ArrayList<>();
        for (Store.Plan p : st.plans.values()) {
            if (!visible(p, u)) continue;
            if (type > 0 && planType(p) != type) continue;
            if (free == 1 && p.price > 0) continue;
            if (matchId > 0 && p.matchId != matchId) continue;
            // collect_type 1 keeps only plans of experts the caller follows, so a guest gets none.
            if (collect == 1 && (u == null || !u.experts.contains(p.expertId))) continue;
            if (!key.isEmpty() && !matches(p, key)) continue;
            ps.add(p);
        }
        Comparator<Store.Plan> order;
        if (searchType == 4) {
            // Sort 4 puts matches that are not over first, by start time, then finished ones, by
            // start time. Plans of unknown matches come last. Offsetting finished matches by
            // Long.MAX_VALUE / 2 keeps them after every start time that is not over.
            order = Comparator.comparingLong(p -> {
                Store.Match m = st.matches.get(p.matchId);
                return m == null ? Long.MAX_VALUE : (Store.finished(m) ? Long.MAX_VALUE / 2 + m.time : m.time);
            });
        } else if (searchType == 2) {
            order = Comparator.comparingLong((Store.Plan p) -> p.publish).reversed();
        } else {
            order = Comparator.comparingInt((Store.Plan p) -> p.lookNum).reversed();
        }
        // order_by_victory_win puts experts with a higher win_cate first, and the chosen order
        // breaks ties.
        if (r.integer("order_by_victory_win", 0) == 1) {
            order = Comparator.comparingInt((Store.Plan p) -> {
                Store.Expert x = st.experts.get(p.expertId);
                return x == null ? 0 : -J.i(st.figures(x, planType(p)), "win_cate", 0);
            }).thenComparing(order);
        }
        // Plans marked top come before all others whatever the order. A higher isTop sorts
        // earlier.
        ps.sort(Comparator.comparingInt((Store.Plan p) -> -p.isTop).thenComparing(order));
        List<JsonObject> l = new ArrayList<>();
        for (Store.Plan p : ps) l.add(sh.plan(p, u));
        return page(l, r);
    }

    private boolean matches(Store.Plan p, String key) {
        // The search is a case-insensitive substring search over the title, the labels, the
        // expert's name, both teams' names and short names, and the competition's names.
        String k = key.toLowerCase(Locale.ROOT);
        Store.Expert x = st.experts.get(p.expertId);
        Store.Match m = st.matches.get(p.matchId);
        StringBuilder hay = new StringBuilder(p.title).append(' ').append(p.labels);
        if (x != null) hay.append(' ').append(x.name);
        if (m != null) {
            hay.append(' ').append(st.team(m.homeId).name).append(' ').append(st.team(m.homeId).shortName)
                    .append(' ').append(st.team(m.awayId).name).append(' ').append(st.team(m.awayId).shortName)
                    .append(' ').append(st.comp(m.compId).name).append(' ').append(st.comp(m.compId).shortName);
        }
        return hay.toString().toLowerCase(Locale.ROOT).contains(k);
    }

    private Object searchPlans(Req r) {
        String key = r.str("search_key", "").trim();
        List<JsonObject> l = new ArrayList<>();
        // An empty search key gives an empty page rather than every plan.
        if (!key.isEmpty()) {
            List<Store.Plan> ps = new ArrayList<>();
            for (Store.Plan p : st.plans.values()) if (visible(p, r.user) && matches(p, key)) ps.add(p);
            ps.sort(Comparator.comparingLong((Store.Plan p) -> p.publish).reversed());
            for (Store.Plan p : ps) l.add(sh.plan(p, r.user));
        }
        return page(l, r);
    }

    private Object planDetail(Req r) {
        Store.Plan p = st.plans.get(r.integer("plan_id", 0));
        if (p == null) return fail(FAILED, "方案不存在");
        // Each detail view counts as a look, and looks drive the default sort of planList.
        p.lookNum++;
        return ok(sh.planDetail(p, r.user));
    }

    private Object collectedPlans(Req r) {
        Store.User u = r.needUser();
        List<Map.Entry<Integer, Long>> es = new ArrayList<>(u.collectedPlans.entrySet());
        // Collected plans are listed most recently collected first. Plans that no longer exist are
        // skipped.
        es.sort(Map.Entry.<Integer, Long>comparingByValue().reversed());
        List<JsonObject> l = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : es) {
            Store.Plan p = st.plans.get(e.getKey());
            if (p == null) continue;
            JsonObject j = sh.plan(p, u);
            j.addProperty("collect_time", st.fmt(e.getValue(), "yyyy-MM-dd HH:mm"));
            l.add(j);
        }
        return page(l, r);
    }

    // ---------------------------------------------------------------- experts

    /** A ranking: the experts of match_type (all when 0), not blocked by the caller, best first; "limit" cuts it. */
    private Object chart(Req r, Function<Store.Expert, Integer> key) {
        int type = matchType(r);
        List<Store.Expert> xs = new ArrayList<>();
        for (Store.Expert x : st.experts.values()) {
            // match_type 1 keeps football experts and 2 keeps basketball experts. Any other value
            // keeps all of them.
            if (type == 1 && !x.football || type == 2 && !x.basketball) continue;
            if (r.user != null && r.user.blocked.contains(x.id)) continue;
            xs.add(x);
        }
        // The sort is ascending on negated scores, so the highest score comes first. Ties stay in
        // the map's iteration order.
        xs.sort(Comparator.comparing(key));
        int limit = r.integer("limit", 0);
        List<JsonObject> l = new ArrayList<>();
        for (Store.Expert x : xs) {
            // A limit of 0, or no limit, lists every expert.
            if (limit > 0 && l.size() >= limit) break;
            l.add(sh.expert(x, r.user, type));
        }
        // Rankings are a bare array, not a page.
        return ok(J.a(l));
    }

    private Object expertPlans(Req r) {
        int id = r.integer("expert_id", 0);
        // The expert must exist, even when the list would be empty.
        if (!st.experts.containsKey(id)) return fail(FAILED, "专家不存在");
        int type = matchType(r), free = r.integer("is_free", 0);
        List<Store.Plan> ps = new ArrayList<>();
        for (Store.Plan p : st.plans.values()) {
            if (p.expertId != id || (type > 0 && planType(p) != type) || (free == 1 && p.price > 0)) continue;
            ps.add(p);
        }
        // Top plans come first, then the newest.
        ps.sort(Comparator.comparingInt((Store.Plan p) -> -p.isTop).thenComparing(Comparator.comparingLong((Store.Plan p) -> p.publish).reversed()));
        List<JsonObject> l = new ArrayList<>();
        for (Store.Plan p : ps) l.add(sh.plan(p, r.user));
        return page(l, r);
    }

    /** follow_type 1: the caller's followed experts, 2: the blocked ones, otherwise all; search_key narrows by name or label. */
    private Object expertList(Req r) {
        int follow = r.integer("follow_type", 0);
        String key = r.str("search_key", "").trim().toLowerCase(Locale.ROOT);
        // Follow types 1 and 2 need a logged-in caller. Otherwise a guest is allowed, and u may be
        // null.
        Store.User u = follow == 1 || follow == 2 ? r.needUser() : r.user;
        List<JsonObject> l = new ArrayList<>();
        for (Store.Expert x : st.experts.values()) {
            if (follow == 1 && !u.experts.contains(x.id)) continue;
            if (follow == 2 && !u.blocked.contains(x.id)) continue;
            if (!key.isEmpty() && !(x.name + " " + x.labels).toLowerCase(Locale.ROOT).contains(key)) continue;
            l.add(sh.expert(x, u, 0));
        }
        return page(l, r);
    }

    private Object expertInfo(Req r) {
        Store.Expert x = st.experts.get(r.integer("expert_id", 0));
        if (x == null) return fail(FAILED, "专家不存在");
        return ok(sh.expertDetail(x, r.user));
    }

    // ---------------------------------------------------------------- the expert's own side

    private Store.Expert myExpert(Req r) {
        Store.User u = r.needUser();
        // The result is null when the caller is bound to no expert, or the bound expert is gone.
        // Callers answer NOT_EXPERT then.
        return u.expertId == null ? null : st.experts.get(u.expertId);
    }

    private static final String NOT_EXPERT = "当前账号未绑定专家";

    private Object fans(Req r) {
        Store.Expert x = myExpert(r);
        if (x == null) return fail(FAILED, NOT_EXPERT);
        Store.User me = r.user;
        int block = r.integer("block", 0);
        String key = r.str("keywords", "").trim();
        List<JsonObject> l = new ArrayList<>();
        for (Store.User f : st.fansOf(x.id)) {
            // Blocked fans are kept on the user bound to the expert, not on the expert.
            boolean blocked = me.blockedFans.contains(f.id);
            // block=2 lists only blocked fans. Any other value lists only fans who are not
            // blocked.
            if ((block == 2) != blocked) continue;
            // The keywords match part of the fan's name or part of the digits of the fan's id.
            if (!key.isEmpty() && !f.name.contains(key) && !String.valueOf(f.id).contains(key)) continue;
            int spend = 0;
            // spend is what this fan paid for this expert's plans.
            for (Store.Order o : st.planOrdersOf(x.id)) if (o.userId == f.id) spend += o.price;
            l.add(J.o("user_id", f.id, "user_name", f.name, "avatar", f.avatar, "im_user_id", f.imUserId,
                    "create_time", f.followedAt.getOrDefault(x.id, f.created), "expert_uniqueid", String.valueOf(x.id),
                    "spend", String.valueOf(spend), "type", blocked ? 2 : 1));
        }
        return page(l, r);
    }

    private Object fanBlock(Req r) {
        Store.Expert x = myExpert(r);
        if (x == null) return fail(FAILED, NOT_EXPERT);
        int fan = r.integer("user_id", 0);
        if (!st.users.containsKey(fan)) return fail(FAILED, "用户不存在");
        // block defaults to 2, which blocks. Any other value unblocks.
        if (r.integer("block", 2) == 2) r.user.blockedFans.add(fan);
        else r.user.blockedFans.remove(fan);
        return ok(null, "操作成功");
    }

    private Object revenue(Req r) {
        Store.Expert x = myExpert(r);
        if (x == null) return fail(FAILED, NOT_EXPERT);
        String month = r.str("month", "");
        int type = r.integer("type", 0);
        List<JsonObject> l = new ArrayList<>();
        for (Store.Order o : st.planOrdersOf(x.id)) {
            // every record is a purchase (type 1): the stand-in makes no refunds, so 退款 (type 2) lists none
            if (type != 0 && type != 1) continue;
            // month filters by yyyy-MM. Empty means all months.
            if (!month.isEmpty() && !st.fmt(o.time, "yyyy-MM").equals(month)) continue;
            Store.User buyer = st.users.get(o.userId);
            l.add(J.o("user_name", buyer == null ? "" : buyer.name, "avatar", buyer == null ? "" : buyer.avatar,
                    "price", o.price, "timestamp", o.time, "type", 1));
        }
        return page(l, r);
    }

    /** The expert's plans: status 1 those whose match is not over, 2 those whose match is over, otherwise all. */
    private Object salePlans(Req r) {
        Store.User u = r.needUser();
        // An expert_id parameter overrides the caller's own binding, but a logged-in caller is
        // still required.
        int id = r.has("expert_id") ? r.integer("expert_id", 0) : (u.expertId == null ? 0 : u.expertId);
        Store.Expert x = st.experts.get(id);
        if (x == null) return fail(FAILED, NOT_EXPERT);
        int status = r.integer("status", 0), type = matchType(r);
        List<JsonObject> l = new ArrayList<>();
        List<Store.Order> sold = st.planOrdersOf(x.id);
        for (Store.Plan p : st.plans.values()) {
            if (p.expertId != x.id || (type > 0 && planType(p) != type)) continue;
            Store.Match m = st.matches.get(p.matchId);
            boolean over = m != null && Store.finished(m);
            // status 1 keeps plans whose match is not over, including plans of unknown matches.
            // status 2 keeps only plans of finished matches.
            if (status == 1 && over || status == 2 && !over) continue;
            int orderNum = 0;
            // Sales are counted by comparing each order's itemId with the plan id as text.
            for (Store.Order o : sold) if (o.itemId.equals(String.valueOf(p.id))) orderNum++;
            JsonObject j = sh.plan(p, u);
            j.addProperty("order_num", orderNum);
            j.addProperty("collect_num", sh.collectors(p));
            j.addProperty("game_time", m == null ? 0 : m.time);
            l.add(j);
        }
        return page(l, r);
    }

    private Object dataStat(Req r) {
        Store.Expert x = myExpert(r);
        if (x == null) return fail(FAILED, NOT_EXPERT);
        int revenue = 0, planNum = 0;
        List<Store.Order> sold = st.planOrdersOf(x.id);
        for (Store.Order o : sold) revenue += o.price;
        for (Store.Plan p : st.plans.values()) if (p.expertId == x.id) planNum++;
        // The fan count is the expert's followers. The order count is every sold plan order.
        return ok(J.o("fan_num", st.followersOf(x), "order_num", sold.size(), "plan_num", planNum, "revenue", revenue));
    }

    private Object expertOrders(Req r) {
        Store.Expert x = myExpert(r);
        if (x == null) return fail(FAILED, NOT_EXPERT);
        String key = r.str("keywords", "").trim();
        int type = matchType(r);
        // date_range: a preset of the app's date filter, "1" to "4" (the last 1, 3, 6 or 12 months up to today), or a
        // range "yyyy-MM-dd,yyyy-MM-dd" (a day picked in the filter comes as both ends)
        String dateRange = r.str("date_range", "").trim();
        LocalDate from, to;
        if (dateRange.matches("[1-4]")) {
            to = st.day(Store.now());
            // A preset counts back from today. For example, "3" picks index 2 of the array, so the
            // range runs from 6 months ago to today.
            from = to.minusMonths(new int[]{1, 3, 6, 12}[Integer.parseInt(dateRange) - 1]);
        } else {
            // The two ends may be split by a comma, "~", "至" or " - ", with spaces allowed around
            // them, as in yyyy-MM-dd~yyyy-MM-dd.
            String[] range = dateRange.split("\\s*(,|~|至| - )\\s*");
            from = range.length > 0 && range[0].matches("\\d{4}-\\d{2}-\\d{2}") ? LocalDate.parse(range[0]) : null;
            // A single day makes both ends that day. When the first end is not a date, from is
            // null and no date filter applies.
            to = range.length > 1 && range[1].matches("\\d{4}-\\d{2}-\\d{2}") ? LocalDate.parse(range[1]) : from;
        }
        List<JsonObject> l = new ArrayList<>();
        for (Store.Order o : st.planOrdersOf(x.id)) {
            Store.Plan p = st.plans.get(Integer.parseInt(o.itemId));
            Store.Match m = p == null ? null : st.matches.get(p.matchId);
            Store.User buyer = st.users.get(o.userId);
            // Orders whose plan no longer exists are skipped.
            if (p == null || (type > 0 && planType(p) != type)) continue;
            LocalDate d = st.day(o.time);
            // Both ends of the range are included.
            if (from != null && (d.isBefore(from) || d.isAfter(to))) continue;
            String name = buyer == null ? "" : buyer.name;
            // The keywords match part of the buyer's name, the plan title or the order number,
            // with case kept.
            if (!key.isEmpty() && !(name + " " + p.title + " " + o.no).contains(key)) continue;
            l.add(J.o("order_no", o.no, "pay_time", o.time, "price", o.price, "plan_id", p.id, "title", p.title,
                    "match_id", p.matchId, "match_type", planType(p), "match_time", m == null ? 0 : m.time,
                    "competition_name", m == null ? "" : st.comp(m.compId).shortName,
                    "home_team_name", m == null ? "" : st.team(m.homeId).shortName,
                    "away_team_name", m == null ? "" : st.team(m.awayId).shortName,
                    "user_id", o.userId, "user_name", name, "avatar", buyer == null ? "" : buyer.avatar,
                    "im_user_id", buyer == null ? "" : buyer.imUserId, "user_type", buyer != null && !buyer.phone.isEmpty() ? "1" : "0"));
        }
        return page(l, r);
    }

    // ---------------------------------------------------------------- models

    private Object modelList(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (Store.Model m : st.models.values()) l.add(sh.model(m, r.user));
        // The balance is sent as text. A guest sees 0.
        return ok(J.o("balance", String.valueOf(r.user == null ? 0 : r.user.coins), "list", J.a(l)));
    }

    private Object modelInit(Req r) {
        Store.Model m = st.models.get(r.str("model_goods_id", ""));
        if (m == null) return fail(FAILED, "模型不存在");
        return ok(sh.model(m, r.user));
    }

    private Object modelBuy(Req r) {
        Store.User u = r.needUser();
        Store.Model m = st.models.get(r.str("model_goods_id", ""));
        if (m == null) return fail(FAILED, "模型不存在");
        // Buying requires a balance at least equal to the price.
        if (u.coins < m.price) return fail(FAILED, "球币余额不足，请先充值");
        Store.ModelSub s = u.models.computeIfAbsent(m.id, k -> new Store.ModelSub());
        long now = Store.now();
        // Time is added from the later of the current expiry and now. For example, with 3 days
        // left, buying 30 days gives 33 days from now. An expired subscription restarts from now.
        s.expiry = Math.max(s.expiry, now) + m.buyDays * 86400L;
        s.bought = true;
        st.changeCoins(u, -m.price, 3, m.name);
        Store.Order o = new Store.Order();
        o.no = st.newOrderNo();
        o.userId = u.id;
        o.kind = "model";
        o.itemId = m.id;
        o.price = m.price;
        o.time = now;
        o.paid = true;
        st.orders.add(o);
        u.modelOrders.add(o);
        st.log.accept("user " + u.id + " bought model " + m.id + " for " + m.price + " (left " + u.coins + ")");
        return ok(null, "购买成功");
    }

    private Object modelFree(Req r) {
        Store.User u = r.needUser();
        Store.Model m = st.models.get(r.str("model_goods_id", ""));
        if (m == null) return fail(FAILED, "模型不存在");
        // Only a model that modelBuyType reports as MODEL_TRIAL for this user can be opened free.
        if (st.modelBuyType(u, m) != Store.MODEL_TRIAL) return fail(FAILED, "已使用过免费体验");
        Store.ModelSub s = u.models.computeIfAbsent(m.id, k -> new Store.ModelSub());
        s.freeUsed = true;
        // Like a purchase, the trial extends from the later of the expiry and now, here by freeDay
        // days.
        s.expiry = Math.max(s.expiry, Store.now()) + m.freeDay * 86400L;
        return ok(null, "开通成功");
    }

    private Object modelNotice(Req r) {
        Store.User u = r.needUser();
        Store.Model m = st.models.get(r.str("model_goods_id", ""));
        if (m == null) return fail(FAILED, "模型不存在");
        // open_msg 1, or a missing one, turns notices on, and any other value turns them off. The
        // subscription entry is made if it is missing.
        u.models.computeIfAbsent(m.id, k -> new Store.ModelSub()).openMsg = r.integer("open_msg", 1) == 1 ? 1 : 0;
        return ok(null, "设置成功");
    }

    // ---------------------------------------------------------------- matches

    private Object withMatch(Req r, String sport, Function<Store.Match, Object> f) {
        Store.Match m = st.matches.get(r.integer("match_id", 0));
        // An unknown id, or a match of the other sport, fails.
        if (m == null || !m.sport.equals(sport)) return fail(FAILED, "比赛不存在");
        return f.apply(m);
    }

    /**
     * The matches a list asks for. search_type: 1 all (live, those of search_day or else of today and
     * the next 24 hours),
     * 2 the caller's followed, 3 live, 4 schedule (not started, of search_day when given), 5 results
     * (over, of search_day when given); search_competition_id_arr narrows to leagues, ai=1 to model matches.
     */
    List<Store.Match> select(Req r, String sport) {
        int type = r.integer("search_type", 1);
        String dayText = r.str("search_day", "").trim();
        // Only a search_day that starts with yyyy-MM-dd is used, and only its first ten
        // characters, so a time after the date is ignored. Anything else means no day.
        LocalDate day = dayText.matches("\\d{4}-\\d{2}-\\d{2}.*") ? LocalDate.parse(dayText.substring(0, 10)) : null;
        LocalDate today = st.day(Store.now());
        List<Integer> comps = r.ints("search_competition_id_arr");
        boolean ai = r.integer("ai", 0) == 1;
        Store.User u = r.user;
        Predicate<Store.Match> p;
        switch (type) {
            case 2:
                // A guest has no follows, so type 2 gives nothing.
                p = m -> u != null && u.matches.contains(m.type() + ":" + m.id);
                break;
            case 3:
                p = Store::live;
                break;
            case 4:
                // Without a day, the schedule keeps matches not started whose start is no more
                // than 86400 Store time units before now. With a day, it keeps those of that day.
                p = m -> Store.notStarted(m) && (day == null ? m.time >= Store.now() - 86400 : st.day(m.time).equals(day));
                break;
            case 5:
                p = m -> Store.finished(m) && (day == null || st.day(m.time).equals(day));
                break;
            default:
                // The default keeps live matches, matches of the given day (or today), and, when
                // no day is given, matches not started that begin within the next 86400 Store time
                // units.
                p = m -> Store.live(m) || st.day(m.time).equals(day == null ? today : day)
                        || (day == null && Store.notStarted(m) && m.time < Store.now() + 86400);
        }
        List<Store.Match> out = new ArrayList<>();
        for (Store.Match m : st.matches.values()) {
            if (!m.sport.equals(sport) || !p.test(m)) continue;
            // An empty competition list keeps every league.
            if (!comps.isEmpty() && !comps.contains(m.compId)) continue;
            if (ai && J.i(m.raw, "model_status", 0) != 1) continue;
            out.add(m);
        }
        boolean newestFirst = type == 5;
        // Live matches come first, then those not started, then the rest. Within each group the
        // order is by start time, and results (type 5) come newest first.
        out.sort(Comparator.comparingInt((Store.Match m) -> Store.live(m) ? 0 : Store.notStarted(m) ? 1 : 2)
                .thenComparingLong(m -> newestFirst ? -m.time : m.time));
        return out;
    }

    /** The "IndexLoading" lists: with use_zip=1 data.ys = base64 of the gzipped JSON array, otherwise the array itself. */
    private Object indexList(Req r, String sport) {
        List<Store.Match> ms = select(r, sport);
        List<JsonObject> l = new ArrayList<>();
        for (Store.Match m : ms) l.add(sh.listItem(m, r.user));
        // With use_zip=1, the list is sent as text under data.ys, which the app must decode as
        // Base64 and gunzip to get the same JSON array.
        JsonObject env = r.integer("use_zip", 0) == 1 ? ok(J.o("ys", zip(J.GSON.toJson(J.a(l))))) : ok(J.a(l));
        // Only football lists carry the filter counts.
        if (sport.equals("football")) addFilterTotals(env, ms);
        // totalCount counts the whole list, since this list is not paged.
        env.addProperty("totalCount", l.size());
        return env;
    }

    /** The "Loading" lists: the same matches as a page. */
    private Object fastList(Req r, String sport) {
        List<Store.Match> ms = select(r, sport);
        List<JsonObject> l = new ArrayList<>();
        for (Store.Match m : ms) l.add(sh.listItem(m, r.user));
        JsonObject env = page(l, r);
        if (sport.equals("football")) addFilterTotals(env, ms);
        return env;
    }

    static String zip(String json) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            // The gzip stream is closed by try-with-resources before the bytes are read, so the
            // gzip trailer is written before the Base64 encoding.
            try (GZIPOutputStream gz = new GZIPOutputStream(bo)) {
                gz.write(json.getBytes(StandardCharsets.UTF_8));
            }
            return Base64.getEncoder().encodeToString(bo.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The counts the football filters show: per handicap line, per goal line, and teams on 3-5 / 6+ runs. */
    private void addFilterTotals(JsonObject env, List<Store.Match> ms) {
        Map<String, Integer> asia = new java.util.TreeMap<>(), bs = new java.util.TreeMap<>();
        int[] runs = new int[8];
        for (Store.Match m : ms) {
            JsonObject odds = J.obj(m.raw, "odds");
            JsonArray a = J.arr(odds, "asia"), b = J.arr(odds, "bs");
            // Element 1 of the odds arrays is the line that is counted. TreeMap lists the lines in
            // string order.
            if (a.size() > 1) asia.merge(a.get(1).getAsString(), 1, Integer::sum);
            if (b.size() > 1) bs.merge(b.get(1).getAsString(), 1, Integer::sum);
            String[] keys = {"win", "lose", "big", "small"};
            for (int k = 0; k < 4; k++) {
                int h = J.i(st.team(m.homeId).streak, keys[k], 0), w = J.i(st.team(m.awayId).streak, keys[k], 0);
                // For each of win, lose, big and small, runs[2k] counts matches where either team
                // is on a run of 3 to 5, and runs[2k+1] counts those with a run of 6 or more. A
                // match counts once even when both teams qualify.
                if (h >= 3 && h <= 5 || w >= 3 && w <= 5) runs[2 * k]++;
                if (h >= 6 || w >= 6) runs[2 * k + 1]++;
            }
        }
        env.add("asiaTotal", totals(asia));
        env.add("bsTotal", totals(bs));
        String[] names = {"win_total", "lose_total", "big_total", "small_total"};
        for (int k = 0; k < 4; k++) env.add(names[k], J.o("num3_5", runs[2 * k], "num6", runs[2 * k + 1]));
        // num is the number of matches the counts were taken from.
        env.addProperty("num", ms.size());
    }

    private static JsonArray totals(Map<String, Integer> counts) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) out.add(J.o("value", e.getKey(), "count", e.getValue(), "selected", false));
        return out;
    }

    private Object hotCompetitions(Req r, String sport) {
        List<Store.Comp> cs = new ArrayList<>();
        for (Store.Comp c : st.comps.values()) if (c.sport.equals(sport) && c.hot) cs.add(c);
        // Hot competitions are ordered by peg, ascending.
        cs.sort(Comparator.comparingInt(c -> c.peg));
        JsonArray out = new JsonArray();
        for (Store.Comp c : cs) {
            int plans = 0;
            for (Store.Plan p : st.plans.values()) {
                Store.Match m = st.matches.get(p.matchId);
                // plan_num counts every plan whose match is in the competition, whether or not it
                // is visible to the caller.
                if (m != null && m.compId == c.id) plans++;
            }
            out.add(J.o("competition_id", c.id, "competition_name", c.shortName, "peg", c.peg, "plan_num", plans, "selected", false));
        }
        return ok(out);
    }

    /** The leagues of the matches a list would show, for the league filter (all / jing_cai / bei_dan / chuan_tong). */
    private Object competitionList(Req r, String sport) {
        // LinkedHashMap keeps the leagues in the order their first match appeared in select's
        // sorted list. competition_total follows that order.
        Map<Integer, Integer> count = new java.util.LinkedHashMap<>();
        for (Store.Match m : select(r, sport)) count.merge(m.compId, 1, Integer::sum);
        List<Store.Comp> cs = new ArrayList<>();
        for (Integer id : count.keySet()) cs.add(st.comp(id));
        // The filter lists are sorted by letter, then by id.
        cs.sort(Comparator.comparing((Store.Comp c) -> c.letter).thenComparingInt(c -> c.id));
        JsonObject out = J.o("show_type", 1);
        for (String group : new String[]{"all", "jing_cai", "bei_dan", "chuan_tong"}) {
            JsonArray a = new JsonArray();
            for (Store.Comp c : cs) {
                // A league appears in a group only when its groups include that group's name.
                // Every league appears under "all".
                if (!group.equals("all") && !c.groups.contains(group)) continue;
                a.add(J.o("competition_id", c.id, "letter", c.letter, "name", c.shortName, "selected", false));
            }
            out.add(group, a);
        }
        JsonArray totals = new JsonArray();
        for (Map.Entry<Integer, Integer> e : count.entrySet()) totals.add(J.o("competition_id", e.getKey(), "total", e.getValue()));
        out.add("competition_total", totals);
        return ok(out);
    }

    /** Focus matches: those the data file marks "focus", not over yet, soonest first. */
    private List<JsonObject> focus(String sport, Store.User u) {
        List<Store.Match> ms = new ArrayList<>();
        for (Store.Match m : st.matches.values()) {
            // Focus matches must be flagged "focus" in the match data and must not be finished.
            if (m.sport.equals(sport) && J.b(m.raw, "focus", false) && !Store.finished(m)) ms.add(m);
        }
        ms.sort(Comparator.comparingInt((Store.Match m) -> Store.live(m) ? 0 : 1).thenComparingLong(m -> m.time));
        List<JsonObject> l = new ArrayList<>();
        for (Store.Match m : ms) l.add(sh.focusItem(m, u));
        return l;
    }

    private Object attentionMatches(Req r) {
        Store.User u = r.needUser();
        JsonArray out = new JsonArray();
        for (Store.Match m : st.matches.values()) {
            // Only football follows are returned, in the live shape from sh.live.
            if (m.football() && u.matches.contains(m.type() + ":" + m.id)) out.add(sh.live(m));
        }
        return ok(out);
    }

    private Object floatingWindow(Req r) {
        JsonArray fb = new JsonArray(), bb = new JsonArray();
        // Unknown ids are skipped, and each known match goes into the array for its sport.
        for (int id : r.ints("match_id")) {
            Store.Match m = st.matches.get(id);
            if (m == null) continue;
            (m.football() ? fb : bb).add(sh.listItem(m, r.user));
        }
        return ok(J.o("football_match", fb, "basketball_match", bb));
    }
}

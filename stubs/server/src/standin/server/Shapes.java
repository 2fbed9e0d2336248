// Stand-in for the app's backend, written for this project (the real backend cannot be had).
// The JSON the app's response beans read, built from the stand-in's state. One object often serves
// both code lines of the app: the V1 Gson beans (com.evtanix.sports.https.bean) and the V2 Moshi
// ones (com.evtanix.sports.response), so it carries the keys of both.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Shapes {
    final Store st;
    String base = "";

    Shapes(Store st) {
        this.st = st;
    }

    String fill(String s) {
        return s == null ? "" : s.replace("{base}", base);
    }

    // ---------------------------------------------------------------- matches

    JsonObject timeArr(long t) {
        return J.o("date_week", st.fmt(t, "MM-dd") + " " + st.weekday(t), "time", st.fmt(t, "HH:mm"));
    }

    JsonObject competition(Store.Comp c) {
        return J.o("competition_id", c.id, "name", c.shortName, "name_zh", c.name, "short_name_zh", c.shortName,
                "primary_color", c.color);
    }

    private JsonObject streak(Store.Team t) {
        JsonObject s = t.streak;
        return J.o("win", J.i(s, "win", 0), "lose", J.i(s, "lose", 0), "flat", J.i(s, "flat", 0), "str", J.s(s, "str", ""));
    }

    private JsonObject bigSmall(Store.Team t) {
        JsonObject s = t.streak;
        return J.o("big", J.i(s, "big", 0), "small", J.i(s, "small", 0), "flat", J.i(s, "bs_flat", 0), "str", J.s(s, "bs_str", ""));
    }

    /** A team in list and detail beans (V1 home_team_id/away_team_id, detail team_id, V2 TeamInfo). */
    JsonObject team(Store.Team t, String side) {
        JsonObject o = J.o(side + "_team_id", t.id, "team_id", t.id, "team_name", t.shortName, "short_name_zh", t.shortName,
                "name", t.name, "logo", t.logo, "position", t.position);
        if ("football".equals(t.sport)) {
            o.add("continuous_win_lose_count", streak(t));
            o.add("continuous_big_small_count", bigSmall(t));
        }
        return o;
    }

    private JsonObject footballSide(Store.Match m, String side) {
        int g = st.goals(m, side, Integer.MAX_VALUE);
        return J.o("bifen", g, "bifen_bc", st.halfGoals(m, side),
                "corner_kick_num", st.count(m, side, 2),
                "red_brand_num", st.count(m, side, 4, 15),
                "yellow_brand_num", st.count(m, side, 3),
                "state_label", null, "state_label_bg_color", null, "state_label_font_color", null);
    }

    private JsonObject basketballSide(List<Integer> qs) {
        return J.o("bifen", Store.total(qs), "bifen1", Store.q(qs, 0), "bifen2", Store.q(qs, 1), "bifen3", Store.q(qs, 2),
                "bifen4", Store.q(qs, 3), "bifen_js", Store.overtime(qs));
    }

    /** The live part of a match in lists and socket frames (FootballMatchListBean.UpData, BasketballMatchListBean.UpData, V2 MatchUpData). */
    JsonObject upData(Store.Match m) {
        if (m.football()) {
            return J.o("competition_id", m.compId, "match_id", m.id, "status_id", m.status, "status_str", st.statusStr(m),
                    "status_str2", null, "open_ball_time", m.openBall, "up_time", m.upTime,
                    "overtime_str", null, "warn_str", null, "timer_xj_sy", null,
                    "home_team", footballSide(m, "home"), "away_team", footballSide(m, "away"));
        }
        return J.o("competition_id", m.compId, "match_id", m.id, "status_id", m.status, "status_str", st.statusStr(m),
                "status_str2", null, "open_ball_time", m.openBall, "up_time", m.upTime, "timer_xj_sy", m.timerXjSy,
                "home_team", basketballSide(m.homeQ), "away_team", basketballSide(m.awayQ));
    }

    private JsonObject odds(Store.Match m) {
        JsonObject src = J.obj(m.raw, "odds");
        JsonObject out = new JsonObject();
        for (String k : new String[]{"asia", "bs", "eu"}) {
            JsonArray a = J.arr(src, k);
            out.add(k, J.o("arr1", a.size() > 0 ? a.get(0).getAsString() : null,
                    "arr2", a.size() > 1 ? a.get(1).getAsString() : null,
                    "arr3", a.size() > 2 ? a.get(2).getAsString() : null));
        }
        return out;
    }

    boolean collected(Store.User u, Store.Match m) {
        return u != null && u.matches.contains(m.type() + ":" + m.id);
    }

    /** A match in the match lists (FootballMatchListBean / BasketballMatchListBean, V2 Football/BasketballMatchList). */
    JsonObject listItem(Store.Match m, Store.User u) {
        Store.Team h = st.team(m.homeId), a = st.team(m.awayId);
        JsonObject o = J.o("match_id", m.id, "match_time", m.time, "match_time_arr", timeArr(m.time),
                "competition", competition(st.comp(m.compId)),
                "home_team", team(h, "home"), "away_team", team(a, "away"),
                "home_team_id", h.id, "away_team_id", a.id,
                "coverage_mlive", J.i(m.raw, "coverage_mlive", 0),
                "is_collect", collected(u, m) ? 1 : 0,
                "plan_num", st.planCount(m),
                "lottery_type", J.i(m.raw, "lottery_type", 0),
                "up_data", upData(m), "up_time", m.upTime, "updated_at", m.upTime,
                "zb_m_link", fill(J.s(m.raw, "zb_m_link", "")));
        if (m.football()) {
            o.addProperty("hot_num", J.i(m.raw, "hot_num", 0));
            o.addProperty("model_status", J.i(m.raw, "model_status", 0));
            o.addProperty("show_zr", J.i(m.raw, "show_zr", 0));
            o.addProperty("note", J.s(m.raw, "note", ""));
            o.add("odds", odds(m));
        }
        return o;
    }

    JsonArray tabs(String group, String sport, String idKey, int id) {
        JsonArray out = new JsonArray();
        for (JsonElement e : J.arr(J.obj(st.app, group), sport)) {
            JsonObject t = e.getAsJsonObject();
            out.add(J.o("name", J.s(t, "name", ""), "type", J.s(t, "type", ""),
                    "url", fill(J.s(t, "url", "")).replace("{" + idKey + "}", String.valueOf(id)),
                    "is_look", J.i(t, "is_look", 1)));
        }
        return out;
    }

    /** Match detail (FootballMatchDetailsBean / BasketballMatchDetailsBean, V2 Football/BasketballMatchDetail). */
    JsonObject detail(Store.Match m, Store.User u) {
        JsonObject o = listItem(m, u);
        o.add("tab", tabs("detail_tabs", m.sport, "match_id", m.id));
        o.addProperty("round_str", J.s(m.raw, "round_str", ""));
        o.addProperty("open_ball_time", m.openBall);
        JsonObject env = J.obj(m.raw, "environment");
        for (String k : new String[]{"weather", "temperature", "humidity", "pressure", "wind"}) {
            o.addProperty("environment_" + k, J.s(env, k, ""));
        }
        return o;
    }

    private JsonObject liveTeam(Store.Team t) {
        return J.o("team_id", t.id, "team_name", t.shortName, "logo", t.logo);
    }

    private JsonObject footballLiveSide(Store.Match m, String side) {
        JsonObject s = J.obj(J.obj(m.raw, "stats"), side);
        JsonObject o = footballSide(m, side);
        o.addProperty("possession", J.i(s, "possession", 0));
        o.addProperty("attack_num", J.i(s, "attack_num", 0));
        o.addProperty("danger_attack_num", J.i(s, "danger_attack_num", 0));
        int on = J.i(s, "shots_on_num", 0) + st.count(m, side, 20), off = J.i(s, "shots_off_num", 0) + st.count(m, side, 21);
        o.addProperty("shots_on_num", on);
        o.addProperty("shots_off_num", off);
        o.addProperty("shots_num", on + off);
        return o;
    }

    private String eventText(Store.Match m, Store.Event e, int home, int away) {
        String team = st.team("home".equals(e.side) ? m.homeId : m.awayId).shortName;
        String key;
        switch (e.type) {
            case 1: case 8: case 17: key = "goal"; break;
            case 2: key = "corner"; break;
            case 3: key = "yellow"; break;
            case 4: case 15: key = "red"; break;
            default: key = "";
        }
        String t = key.isEmpty() ? "" : st.text(key, "minute", e.minute, "team", team, "home", home, "away", away);
        if (!e.player.isEmpty() && !t.isEmpty()) t = t + " (" + e.player + ")";
        return t;
    }

    /** FootballDetailLiveBean.UpData: the detail frame's content and the live data's up_data. */
    JsonObject footballLiveUpData(Store.Match m) {
        JsonArray incidents = new JsonArray(), tlive = new JsonArray();
        List<Store.Event> evs = new ArrayList<>(m.events);
        evs.sort((x, y) -> Integer.compare(x.minute, y.minute));
        int h = 0, a = 0;
        for (Store.Event e : evs) {
            boolean goal = e.type == 1 || e.type == 8 || e.type == 17;
            if (goal) {
                boolean forHome = e.type == 17 ? !"home".equals(e.side) : "home".equals(e.side);
                if (forHome) h++; else a++;
            }
            int pos = "home".equals(e.side) ? 1 : 2;
            incidents.add(J.o("type", e.type, "position", pos, "time", e.minute, "player_name", e.player,
                    "assist1_name", e.assist, "in_player_name", "", "out_player_name", "",
                    "home_score", goal ? h : null, "away_score", goal ? a : null, "reason_type", 0, "reason", ""));
            String txt = eventText(m, e, h, a);
            if (!txt.isEmpty()) {
                tlive.add(J.o("data", txt, "main", goal || e.type == 4 || e.type == 15 ? 1 : 0, "position", pos,
                        "time", e.minute + "'", "type", e.type, "type_v2", e.type));
            }
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = tlive.size() - 1; i >= 0; i--) newestFirst.add(tlive.get(i));
        return J.o("match_id", m.id, "status_id", m.status, "status_str", st.statusStr(m), "up_time", m.upTime,
                "open_ball_time", m.openBall, "competition_id", m.compId,
                "home_team", footballLiveSide(m, "home"), "away_team", footballLiveSide(m, "away"),
                "tlive", newestFirst, "incidents", incidents);
    }

    private JsonObject basketballLiveSide(Store.Match m, String side) {
        List<Integer> qs = "home".equals(side) ? m.homeQ : m.awayQ;
        JsonObject o = basketballSide(qs);
        JsonObject s = J.obj(J.obj(m.raw, "stats"), side);
        for (String k : new String[]{"fangui_num", "shengyu_zanting_num", "hz_tl", "hz_mz", "hz_three_fen_num",
                "three_fen_jq_num", "hz_twoe_fen_num", "two_fen_jq_num", "hz_fa_qiu", "faqiu_jq_num"}) {
            o.addProperty(k, J.i(s, k, 0));
        }
        o.addProperty("faqiu_mzl_num", J.s(s, "faqiu_mzl_num", ""));
        List<Integer> ot = new ArrayList<>();
        for (int i = 4; i < qs.size(); i++) ot.add(qs.get(i));
        o.add("over_time_scores", J.v(ot));
        return o;
    }

    /** BasketballDetailLiveBean.UpData: the detail frame's content and the live data's up_data. */
    JsonObject basketballLiveUpData(Store.Match m) {
        JsonArray tlive = new JsonArray();
        for (List<String> rows : m.bbLive) tlive.add(J.v(rows));
        return J.o("match_id", m.id, "status_id", m.status, "status_str", st.statusStr(m), "up_time", m.upTime,
                "timer_xj_sy", m.timerXjSy, "competition_id", m.compId,
                "home_team", basketballLiveSide(m, "home"), "away_team", basketballLiveSide(m, "away"), "tlive", tlive);
    }

    JsonObject liveUpData(Store.Match m) {
        return m.football() ? footballLiveUpData(m) : basketballLiveUpData(m);
    }

    /** FootballDetailLiveBean / BasketballDetailLiveBean. */
    JsonObject live(Store.Match m) {
        JsonObject o = J.o("match_id", m.id, "home_team", liveTeam(st.team(m.homeId)), "away_team", liveTeam(st.team(m.awayId)),
                "trend", null, "up_data", liveUpData(m), "updated_at", m.upTime);
        if (!m.football()) o.addProperty("period_count", Math.max(4, Math.max(m.homeQ.size(), m.awayQ.size())));
        return o;
    }

    /** Focus matches (FocusFootballMatchListBean / FocusBasketballMatchListBean, V2 FocusMathList / FocusNewMathList.Item). */
    JsonObject focusItem(Store.Match m, Store.User u) {
        Store.Team h = st.team(m.homeId), a = st.team(m.awayId);
        Store.Comp c = st.comp(m.compId);
        return J.o("match_id", m.id, "match_time", m.time, "match_time_arr", timeArr(m.time),
                "competition_id", c.id, "competition_name", c.shortName, "competition_primary_color", c.color,
                "home_team", J.o("logo", h.logo, "team_name", h.shortName), "away_team", J.o("logo", a.logo, "team_name", a.shortName),
                "home_team_id", h.id, "away_team_id", a.id,
                "home_bifen", st.homeScore(m), "away_bifen", st.awayScore(m),
                "is_collect", collected(u, m) ? 1 : 0, "plan_num", st.planCount(m),
                "coverage_mlive", J.i(m.raw, "coverage_mlive", 0), "status_id", m.status, "status_str", st.statusStr(m),
                "open_ball_time", m.openBall, "timer_xj_sy", m.timerXjSy, "model_status", J.i(m.raw, "model_status", 0),
                "show_zr", J.i(m.raw, "show_zr", 0), "trend_count", 0, "up_data", upData(m));
    }

    // ---------------------------------------------------------------- socket frames

    JsonObject popup(Store.Match m, String type, String side) {
        Store.Team h = st.team(m.homeId), a = st.team(m.awayId);
        boolean red = type.startsWith("red");
        int hn = red ? st.count(m, "home", 4, 15) : st.homeScore(m);
        int an = red ? st.count(m, "away", 4, 15) : st.awayScore(m);
        return J.o("type", type, "match_id", m.id, "status_id", m.status, "start_min", st.minute(m),
                "home_team", J.o("name", h.shortName, "num", hn, "change", "home".equals(side)),
                "away_team", J.o("name", a.shortName, "num", an, "change", "away".equals(side)));
    }

    // ---------------------------------------------------------------- experts and plans

    int followType(Store.User u, Store.Expert x) {
        if (u == null) return 0;
        if (u.blocked.contains(x.id)) return 2;
        return u.experts.contains(x.id) ? 1 : 0;
    }

    /** An expert in rankings and searches (HotExpertListBean, RiseExpertListBean, SearchExpertListBean, V2 ExpertList / SubscriptionExpertList). */
    JsonObject expert(Store.Expert x, Store.User u, int matchType) {
        JsonObject f = matchType == 0 ? st.mainFigures(x) : st.figures(x, matchType);
        int ft = followType(u, x);
        long lastPublish = 0;
        int planNum = 0;
        for (Store.Plan p : st.plans.values()) {
            if (p.expertId != x.id) continue;
            planNum++;
            lastPublish = Math.max(lastPublish, p.publish);
        }
        return J.o("expert_id", x.id, "expert_name", x.name, "avatar_url", x.avatar, "introduction", x.intro, "labels", x.labels,
                "follow_type", ft, "is_follow", ft == 1 ? 1 : 0, "plan_num", planNum, "follow_num", st.followersOf(x),
                "collect_num", st.followersOf(x), "num", st.followersOf(x),
                "plan_win", f.get("plan_win"), "win_cate", f.get("win_cate"), "cont_red_num", f.get("cont_red_num"),
                "is_new", lastPublish > Store.now() - 86400, "unix_publish_time", lastPublish);
    }

    /** ExpertDetailsBean, V2 ExpertDetail. */
    JsonObject expertDetail(Store.Expert x, Store.User u) {
        JsonObject o = expert(x, u, 0);
        JsonObject fb = st.figures(x, 1), bb = st.figures(x, 2);
        o.add("football", J.o("plan_num", fb.get("plan_num"), "plan_win", fb.get("plan_win"), "win_cate", fb.get("win_cate"),
                "cont_red_num", fb.get("cont_red_num")));
        o.add("basketball", J.o("plan_num", bb.get("plan_num"), "plan_win", bb.get("plan_win"), "win_cate", bb.get("win_cate"),
                "cont_red_num", bb.get("cont_red_num")));
        o.addProperty("is_football_expert", x.football ? 1 : 0);
        o.addProperty("is_basketball_expert", x.basketball ? 1 : 0);
        o.addProperty("im_user_id", x.im);
        return o;
    }

    boolean unlocked(Store.Plan p, Store.User u) {
        return p.price == 0 || (u != null && u.plans.containsKey(p.id));
    }

    private JsonObject planMatch(Store.Match m) {
        if (m == null) return null;
        Store.Team h = st.team(m.homeId), a = st.team(m.awayId);
        Store.Comp c = st.comp(m.compId);
        return J.o("match_id", m.id, "match_time", m.time, "match_time_str", st.fmt(m.time, "MM/dd HH:mm"),
                "competition_name", c.shortName, "home_team_name", h.shortName, "away_team_name", a.shortName);
    }

    private JsonObject planSportMatch(Store.Match m) {
        Store.Team h = st.team(m.homeId), a = st.team(m.awayId);
        Store.Comp c = st.comp(m.compId);
        return J.o("match_id", m.id, "match_time", m.time, "competition_id", c.id, "home_team_id", h.id, "away_team_id", a.id,
                "competition", J.o("competition_id", c.id, "short_name_zh", c.shortName),
                "home_team", J.o("team_id", h.id, "short_name_zh", h.shortName),
                "away_team", J.o("team_id", a.id, "short_name_zh", a.shortName));
    }

    /** A plan in the lists (PlanListBean, SearchPlanListBean, ExpertPlanListBean, V2 PlanList / ExpertPlanList). */
    JsonObject plan(Store.Plan p, Store.User u) {
        Store.Match m = st.matches.get(p.matchId);
        Store.Expert x = st.experts.get(p.expertId);
        int type = m == null ? 1 : m.type();
        JsonObject expert = null;
        if (x != null) {
            JsonObject f = st.figures(x, type);
            expert = J.o("expert_id", x.id, "expert_name", x.name, "avatar_url", x.avatar,
                    "cont_red_num", String.valueOf(f.get("cont_red_num").getAsInt()), "win_cate", String.valueOf(f.get("win_cate").getAsInt()),
                    "win_day", String.valueOf(x.winDay), "win_str", f.get("win_str").getAsString());
        }
        JsonObject match = planMatch(m);
        JsonObject o = J.o("plan_id", p.id, "title", p.title, "price", p.price, "original_price", p.originalPrice,
                "is_free", p.price == 0 ? 1 : 0, "is_buy", u != null && u.plans.containsKey(p.id) ? 1 : 0,
                "is_recommend", p.isRecommend, "is_top", p.isTop, "labels", p.labels, "look_num", p.lookNum,
                "match_type", type, "match_id", p.matchId, "department_id", p.departmentId,
                "activity_type", p.activityType, "activity_title", p.activityTitle, "activity_end_time", p.activityEnd,
                "publish_time", p.publish, "publish_time_str", st.fmt(p.publish, "MM/dd HH:mm"),
                "expert", expert, "match", match);
        if (match != null) {
            o.addProperty("competition_name", J.s(match, "competition_name", ""));
            o.addProperty("home_team_name", J.s(match, "home_team_name", ""));
            o.addProperty("away_team_name", J.s(match, "away_team_name", ""));
            o.addProperty("match_time", m.time);
            o.addProperty("match_time_str", J.s(match, "match_time_str", ""));
            o.add(m.football() ? "football_match" : "basketball_match", planSportMatch(m));
        }
        return o;
    }

    /** PlanDetailsBean, V2 PlanDetail: the content only when the plan is free or bought. */
    JsonObject planDetail(Store.Plan p, Store.User u) {
        Store.Match m = st.matches.get(p.matchId);
        Store.Expert x = st.experts.get(p.expertId);
        int type = m == null ? 1 : m.type();
        JsonObject expertInfo = null;
        if (x != null) {
            JsonObject f = st.figures(x, type);
            expertInfo = J.o("expert_id", x.id, "expert_name", x.name, "avatar_url", x.avatar, "labels", x.labels,
                    "im_user_id", x.im, "follow_type", followType(u, x),
                    "cont_red_num", String.valueOf(f.get("cont_red_num").getAsInt()), "win_cate", String.valueOf(f.get("win_cate").getAsInt()),
                    "win_day", String.valueOf(x.winDay), "win_str", f.get("win_str").getAsString());
        }
        JsonObject matchInfo = null;
        if (m != null) {
            Store.Team h = st.team(m.homeId), a = st.team(m.awayId);
            matchInfo = J.o("match_id", m.id, "match_time", m.time, "match_time_str", st.fmt(m.time, "MM/dd HH:mm"),
                    "competition_name", st.comp(m.compId).shortName,
                    "home_team_name", h.shortName, "home_team_logo", h.logo, "away_team_name", a.shortName, "away_team_logo", a.logo,
                    "home_bifen", String.valueOf(st.homeScore(m)), "away_bifen", String.valueOf(st.awayScore(m)),
                    "status_id", m.status, "status_str", st.statusStr(m));
        }
        boolean open = unlocked(p, u);
        JsonObject planInfo = J.o("plan_id", p.id, "expert_id", p.expertId, "match_id", p.matchId, "match_type", type,
                "title", p.title, "abstract", p.summary, "content", open ? p.content : "",
                "is_pay", u != null && u.plans.containsKey(p.id) ? 1 : 0, "is_free", p.price == 0 ? 1 : 0,
                "price", p.price, "original_price", p.originalPrice, "is_recommend", p.isRecommend, "is_top", p.isTop,
                "labels", p.labels, "look_num", p.lookNum, "collect_num", collectors(p),
                "collect_type", u != null && u.collectedPlans.containsKey(p.id) ? 1 : 0,
                "department_id", p.departmentId, "activity_type", p.activityType, "activity_end_time", p.activityEnd,
                "publish_time", p.publish);
        return J.o("expert_info", expertInfo, "match_info", matchInfo, "plan_info", planInfo,
                "user_info", J.o("balance", u == null ? 0 : u.coins));
    }

    int collectors(Store.Plan p) {
        int n = 0;
        for (Store.User u : st.users.values()) if (u.collectedPlans.containsKey(p.id)) n++;
        return n;
    }

    // ---------------------------------------------------------------- models

    /** ModelListBean.Item, V2 ModelKt.Item: the model as this user has it. */
    JsonObject model(Store.Model m, Store.User u) {
        Store.ModelSub s = u == null ? null : u.models.get(m.id);
        long now = Store.now();
        long expiry = s == null ? 0 : s.expiry;
        boolean active = expiry > now;
        int days = active ? (int) Math.ceil((expiry - now) / 86400.0) : 0;
        int buyType = st.modelBuyType(u, m);
        boolean freeOn = buyType == Store.MODEL_TRIAL;
        String str;
        if (active) str = st.text("model_left", "days", days);
        else if (s != null && expiry > 0) str = st.text("model_over");
        else if (freeOn) str = st.text("model_new", "days", m.freeDay);
        else str = st.text("model_none");
        String balance = String.valueOf(u == null ? 0 : u.coins);
        return J.o("model_goods_id", m.id, "model_name", m.name, "introduce", m.introduce, "price", m.price,
                "over_time", active ? expiry : 0L, "over_days", days, "day_win_rate", m.dayWinRate,
                "open_msg", s == null ? 0 : s.openMsg, "free_on", freeOn ? 1 : 0, "free_day", m.freeDay, "buy_type", buyType,
                "balance", balance, "str", str, "img", fill(m.img), "font_color", m.fontColor,
                "subscriptions", m.subscriptions + st.activeSubscriptions(m), "show_open_msg", m.showOpenMsg);
    }

    // ---------------------------------------------------------------- user

    /** UserInfoBean, V2 UserInfo. */
    JsonObject user(Store.User u) {
        Store.Expert x = u.expertId == null ? null : st.experts.get(u.expertId);
        return J.o("user_id", u.id, "user_name", u.name, "avatar", u.avatar, "phone", u.phone, "balance", String.valueOf(u.coins),
                "collect_plan_num", u.collectedPlans.size(), "follow_num", u.experts.size(), "create_time", u.created,
                "department", "", "expert_uniqueid", x == null ? "" : String.valueOf(x.id), "im_user_id", u.imUserId,
                "is_expert", x == null ? 0 : 1, "not_read_num", 0, "unique_id", u.uniqueId,
                "user_bind_expert_name", x == null ? "" : x.name, "expert_label", x == null ? "" : x.labels);
    }

    /** CoinDetailBean, V2 CoinDetail: create_time_str is the record's month (the lists' header, as search_key names it), create_time its time. */
    JsonObject coinRec(Store.User u, Store.CoinRec r) {
        return J.o("user_id", u.id, "create_time", r.time, "create_time_str", st.fmt(r.time, "yyyy-MM"),
                "change_type", r.change >= 0 ? "+" : "-", "change_num", String.valueOf(Math.abs(r.change)),
                "old_num", String.valueOf(r.oldNum), "new_num", String.valueOf(r.newNum), "reason_type", r.reason,
                "reason_type_str", J.s(J.obj(st.app, "coin_reasons"), String.valueOf(r.reason), ""), "remarks", r.remarks);
    }
}

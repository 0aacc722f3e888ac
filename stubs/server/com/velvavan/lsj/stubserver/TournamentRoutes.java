/*
 * Part of the backend's stand-in (see StubServer): a tournament's own paths (its sign-up button,
 * sign-up with key and entry fee, confirming, info, rules, players) and its counterpart-table page.
 * A tournament's stages follow the clock: sign-up until tconfirmTime, confirming until
 * tconfirmEndTime, then five minutes to the start, then play until it is finished. Sign-up adds the
 * user to the tournament's "signups" (Backend.tournaments), paying its entry fee from the wallet.
 */
package com.velvavan.lsj.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TournamentRoutes implements Backend.Routes {
    /** The time from the end of confirming to the start. */
    static final long GRACE = 300_000L;

    private final Backend backend;
    /** Per tid: tdesc, ctype, rule, entryFee, feeCurrency, confirmMinutes, finished, bonusSet, sponsors, confirms. */
    private final JsonObject details;
    /** The counterpart table: {tid, round, mid, playerA, playerB}. */
    private final List<JsonObject> counterparts = new ArrayList<>();

    TournamentRoutes(Backend backend) {
        this.backend = backend;
        details = backend.seed.getAsJsonObject("tournamentDetails");
        for (Map.Entry<String, JsonElement> e : details.entrySet()) {
            JsonObject t = backend.tournaments.get(e.getKey());
            JsonObject d = e.getValue().getAsJsonObject();
            if (t == null) continue;
            long start = t.get("tstartTime").getAsLong();
            // Confirming takes confirmMinutes and ends GRACE before the start.
            d.addProperty("tconfirmEndTime", start - GRACE);
            d.addProperty("tconfirmTime", start - GRACE - d.get("confirmMinutes").getAsLong() * 60_000L);
        }
        for (JsonElement e : backend.seed.getAsJsonArray("tournamentCounterparts")) counterparts.add(e.getAsJsonObject());
    }

    @Override
    public JsonElement handle(StubServer.Request r) {
        switch (r.path) {
            case "tournament/entryButton": return entryButton(r);
            case "tournament/getAdditionalEntryFee": return entryFee(r);
            case "tournament/signup": return signup(r);
            case "tournament/confirm": return confirm(r);
            case "tournament/info": return info(r);
            case "tournament/rules": return rules(r);
            case "tournament/getmoreplayer": return players(r);
            default: return null;
        }
    }

    /** The tournament as the server keeps it, with its "signups" (for tests that check what sign-up did). */
    public JsonObject tournament(String tid) {
        return backend.tournaments.get(tid);
    }

    /** The tournament's detail, or null for an unknown tid. */
    private JsonObject detail(String tid) {
        return backend.tournaments.containsKey(tid) && details.has(tid) ? details.getAsJsonObject(tid) : null;
    }

    private static boolean signed(JsonObject t, String uid) {
        return uid != null && Backend.contains(t.getAsJsonArray("signups"), uid);
    }

    private JsonObject entryButton(StubServer.Request r) {
        String tid = r.get("tid");
        JsonObject d = detail(tid);
        if (d == null) return Backend.wrap("queryResult", 1, "no such tournament");
        JsonObject t = backend.tournaments.get(tid);
        JsonObject tdetail = new JsonObject();
        tdetail.add("hasKey", t.get("hasKey"));
        tdetail.addProperty("isSignListFull", t.getAsJsonArray("signups").size() >= t.get("playerLimit").getAsInt());
        tdetail.addProperty("mid", r.uid == null ? "" : matchOf(tid, r.uid));
        tdetail.add("tconfirmTime", d.get("tconfirmTime"));
        tdetail.add("tconfirmEndTime", d.get("tconfirmEndTime"));
        tdetail.add("tfinished", d.get("finished"));
        JsonObject state = new JsonObject();
        state.addProperty("isLogin", r.uid != null);
        state.addProperty("signup", signed(t, r.uid));
        state.addProperty("confirmed", r.uid != null && Backend.contains(d.getAsJsonArray("confirms"), r.uid));
        tdetail.add("userState", state);
        JsonObject answer = Backend.wrap("queryResult", 0, "");
        answer.add("tdetail", tdetail);
        return answer;
    }

    /** The user's last match in the tournament's counterpart table, or "". */
    private String matchOf(String tid, String uid) {
        String mid = "";
        for (JsonObject c : counterparts) {
            if (c.get("tid").getAsString().equals(tid)
                    && (uid.equals(c.get("playerA").getAsString()) || uid.equals(c.get("playerB").getAsString()))) {
                mid = c.get("mid").getAsString();
            }
        }
        return mid;
    }

    private JsonObject entryFee(StubServer.Request r) {
        if (r.uid == null) return Backend.wrap("result", 302, "please log in");
        JsonObject d = detail(r.get("tid"));
        if (d == null) return Backend.wrap("result", 1, "no such tournament");
        JsonObject answer = Backend.wrap("result", 0, "");
        answer.add("entryFee", d.get("entryFee"));
        return answer;
    }

    private JsonObject signup(StubServer.Request r) {
        if (r.uid == null) return Backend.status("errno", 302, "please log in");
        String tid = r.get("tid");
        JsonObject d = detail(tid);
        JsonObject answer = Backend.status("errno", 0, "");
        int errno = 0;
        String description;
        JsonObject t = backend.tournaments.get(tid);
        String currency = d == null ? "" : d.get("feeCurrency").getAsString();
        int fee = d == null ? 0 : d.get("entryFee").getAsInt();
        if (d == null) {
            errno = 1;
            description = "no such tournament";
        } else if (signed(t, r.uid)) {
            errno = 201;
            description = "you are signed up already";
        } else if (System.currentTimeMillis() >= d.get("tconfirmTime").getAsLong()) {
            errno = 203;
            description = "sign-up is closed";
        } else if (t.get("hasKey").getAsBoolean() && !t.get("key").getAsString().equals(r.get("password"))) {
            errno = 204;
            description = "wrong key";
        } else if (!backend.addMoney(r.uid, currency, -fee)) {
            errno = 205;
            description = "not enough money for the entry fee";
        } else {
            boolean full = t.getAsJsonArray("signups").size() >= t.get("playerLimit").getAsInt();
            t.getAsJsonArray("signups").add(r.uid);
            // Past the player limit the sign-up goes on the waiting list.
            errno = full ? 202 : 0;
            description = full ? "signed up on the waiting list" : "signed up";
        }
        answer.add("signupResult", Backend.status("errno", errno, description));
        return answer;
    }

    private JsonObject confirm(StubServer.Request r) {
        if (r.uid == null) return Backend.wrap("confirmResult", 302, "please log in");
        String tid = r.get("tid");
        JsonObject d = detail(tid);
        if (d == null) return Backend.wrap("confirmResult", 1, "no such tournament");
        long now = System.currentTimeMillis();
        JsonArray confirms = d.getAsJsonArray("confirms");
        if (now < d.get("tconfirmTime").getAsLong() || now >= d.get("tconfirmEndTime").getAsLong()) {
            return Backend.wrap("confirmResult", 2, "not in the confirming time");
        }
        if (!signed(backend.tournaments.get(tid), r.uid)) return Backend.wrap("confirmResult", 3, "you are not signed up");
        if (Backend.contains(confirms, r.uid)) return Backend.wrap("confirmResult", 4, "you have confirmed already");
        confirms.add(r.uid);
        return Backend.wrap("confirmResult", 0, "confirmed");
    }

    /** The stage of tournament tid for user uid at time now, as its detail and the home list give it. */
    int matchStatus(String tid, String uid, long now) {
        return matchStatus(detail(tid), signed(backend.tournaments.get(tid), uid), now);
    }

    /** 1 open to sign, 2 signed, 3 confirming, 4 playing, 5 about to begin, 6 finished. */
    private static int matchStatus(JsonObject d, boolean signed, long now) {
        if (now < d.get("tconfirmTime").getAsLong()) return signed ? 2 : 1;
        if (now < d.get("tconfirmEndTime").getAsLong()) return 3;
        if (now < d.get("tconfirmEndTime").getAsLong() + GRACE) return 5;
        return d.get("finished").getAsBoolean() ? 6 : 4;
    }

    private JsonObject info(StubServer.Request r) {
        String tid = r.get("tid");
        JsonObject d = detail(tid);
        if (d == null) return Backend.wrap("result", 1, "no such tournament");
        JsonObject t = backend.tournaments.get(tid);
        JsonObject tdetail = new JsonObject();
        tdetail.add("tname", t.get("tname"));
        for (String key : new String[]{"tdesc", "ctype", "tconfirmTime", "tconfirmEndTime", "bonusSet"}) tdetail.add(key, d.get(key));
        tdetail.addProperty("matchStatus", matchStatus(tid, r.uid, System.currentTimeMillis()));
        JsonArray sponsors = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("sponsors")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject user = backend.users.get(s.get("uid").getAsString());
            JsonObject row = new JsonObject();
            row.add("uname", user.get("uname"));
            row.add("money", s.get("money"));
            row.add("avatarIndex", user.get("avatarIndex"));
            sponsors.add(row);
        }
        tdetail.add("sponsorShips", sponsors);
        JsonObject answer = Backend.wrap("result", 0, "");
        answer.add("tdetail", tdetail);
        return answer;
    }

    private JsonObject rules(StubServer.Request r) {
        JsonObject d = detail(r.get("tid"));
        if (d == null) return Backend.wrap("result", 1, "no such tournament");
        JsonObject answer = Backend.wrap("result", 0, "");
        String ctype = d.get("ctype").getAsString();
        answer.addProperty("ctype", ctype);
        String key = "doubledefeattournament".equals(ctype) ? "doubleEliminationRuleDetail"
                : "swisstournament".equals(ctype) ? "swissRuleDetail" : "ruleDetail";
        answer.add(key, d.get("rule"));
        return answer;
    }

    /** type "signup": everyone signed up; "confirmed": those who confirmed. */
    private JsonObject players(StubServer.Request r) {
        String tid = r.get("tid");
        JsonObject d = detail(tid);
        if (d == null) return Backend.wrap("result", 1, "no such tournament");
        int start = Backend.parseInt(r.get("startIndex"), 0);
        int length = Backend.parseInt(r.get("length"), 30);
        JsonArray confirms = d.getAsJsonArray("confirms");
        JsonArray list = new JsonArray();
        int index = 0;
        for (JsonElement e : backend.tournaments.get(tid).getAsJsonArray("signups")) {
            boolean confirmed = Backend.contains(confirms, e.getAsString());
            if ("confirmed".equals(r.get("type")) && !confirmed) continue;
            if (index++ < start || list.size() >= length) continue;
            JsonObject user = backend.users.get(e.getAsString());
            JsonObject row = new JsonObject();
            row.add("uname", user.get("uname"));
            row.add("avatarIndex", user.get("avatarIndex"));
            row.addProperty("confirmed", confirmed);
            list.add(row);
        }
        JsonObject answer = Backend.wrap("result", 0, "");
        answer.add("playerList", list);
        return answer;
    }

    /** The counterpart-table page, /tournament/counterpart?tid=: each pairing, linking to the match and the players. */
    static class Page implements HttpHandler {
        private final Backend backend;

        Page(Backend backend) {
            this.backend = backend;
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            String query = exchange.getRequestURI().getRawQuery();
            String tid = query != null && query.startsWith("tid=") ? URLDecoder.decode(query.substring(4), "UTF-8") : "";
            StringBuilder html = new StringBuilder();
            int code = 200;
            synchronized (backend) {
                JsonObject t = backend.tournaments.get(tid);
                if (!exchange.getRequestURI().getPath().equals("/tournament/counterpart") || t == null) {
                    code = 404;
                    html.append("<html><head><title>not found</title></head><body>not found</body></html>");
                } else {
                    html.append("<html><head><title>").append(t.get("tname").getAsString()).append("</title></head><body><table>");
                    for (JsonObject c : backend.routes(TournamentRoutes.class).counterparts) {
                        if (!c.get("tid").getAsString().equals(tid)) continue;
                        html.append("<tr><td>").append(c.get("round").getAsInt()).append("</td>")
                                .append(player(c.get("playerA").getAsString()))
                                .append("<td><a href=\"").append(Backend.BASE).append("/match/").append(c.get("mid").getAsString())
                                .append("\">vs</a></td>").append(player(c.get("playerB").getAsString())).append("</tr>");
                    }
                    html.append("</table></body></html>");
                }
            }
            StubServer.send(exchange, code, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
        }

        private String player(String uid) {
            JsonObject user = backend.users.get(uid);
            if (user == null) return "<td>-</td>";
            return "<td><a href=\"" + Backend.userLink(uid) + "\">" + user.get("uname").getAsString() + "</a></td>";
        }
    }
}

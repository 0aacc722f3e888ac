/*
 * Part of the backend's stand-in (see StubServer): the match screen's paths. A match moves through
 * its steps from the clock and from what both players do: 1 waiting for the start, 2 waiting for a
 * rival (one side empty), 3 both get ready, 4 both pick heroes, 5 each bans one of the rival's
 * picks, 6 both report each round's winner (a round counts once the reports agree; the first to
 * win the majority of the "BOn" rounds wins), 7 the reports conflict and are sent again, 8 over.
 * Every change raises the match's status serial number; match/info with the current number
 * answers without the state (nothing changed). Screenshots: seven slots per side. Seed key:
 * matchRules (the defaults of each match).
 */
package com.velvavan.lsj.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/**
 * Matches live in the shared Backend.matches map. The first time find reads one, it adds defaults
 * from matchRules, two empty sides and seven screenshot slots, and marks it with a serial. info
 * and act both call advance before anything else, so steps 1 to 3 follow the clock and which
 * players are present before any read or action. act then routes by path to ready, pick, ban or
 * report, and each of these returns an error string, or null on success. Every change goes through
 * setStep or changed, which raise the serial. A round's number is the two scores plus one, and a
 * rechoose report at step 7 overwrites that round's earlier appeal.
 */
public class MatchRoutes implements Backend.Routes {
    /** The heroes a player picks from, by avatar index (the names the pick dialog sends). */
    static final List<String> HEROES = Arrays.asList("deluyi", "fashi", "lieren", "mushi", "qianxingzhe",
            "saman", "shengqishi", "shushi", "zhanshi");
    static final int SLOTS = 7;

    private final Backend backend;
    private final JsonObject rules;

    MatchRoutes(Backend backend) {
        this.backend = backend;
        rules = backend.seed.getAsJsonObject("matchRules");
    }

    /** The match, given its steps' fields when first used (challenges add matches as they go). */
    private JsonObject find(String mid) {
        JsonObject m = backend.matches.get(mid);
        if (m == null || m.has("serial")) return m;
        for (String key : new String[]{"boMode", "pickNum", "banNum"}) if (!m.has(key)) m.add(key, rules.get(key));
        for (String key : new String[]{"candidateA", "candidateB"}) if (!m.has(key)) m.addProperty(key, "");
        m.addProperty("serial", 1);
        m.addProperty("reads", 0);
        for (String side : new String[]{"A", "B"}) {
            JsonObject s = new JsonObject();
            s.addProperty("isReady", false);
            s.addProperty("readyTime", 0);
            s.addProperty("score", 0);
            s.add("pickList", new JsonArray());
            s.add("banList", new JsonArray());
            s.add("appeals", new JsonArray());
            m.add("side" + side, s);
        }
        JsonArray shots = new JsonArray();
        for (int i = 0; i < SLOTS; i++) {
            JsonObject shot = new JsonObject();
            shot.addProperty("a", false);
            shot.addProperty("afilePath", "");
            shot.addProperty("b", false);
            shot.addProperty("bfilePath", "");
            shots.add(shot);
        }
        m.add("printScreens", shots);
        return m;
    }

    @Override
    public JsonElement handle(StubServer.Request r) {
        switch (r.path) {
            case "match/info": return info(r);
            case "match/ready": return act(r, "readyResult");
            case "match/pick": return act(r, "pickResult");
            case "match/ban": return act(r, "banResult");
            case "match/choosewinner": return act(r, "playerSubmitWinnerResult");
            case "match/uploadprintscreen": return upload(r);
            default: return null;
        }
    }

    /** The match as the server keeps it (for tests that check what the players' actions did). */
    public JsonObject match(String mid) {
        return find(mid);
    }

    private JsonObject info(StubServer.Request r) {
        JsonObject m = find(r.get("mid"));
        if (m == null) return Backend.status("errno", 1, "no such match");
        long now = System.currentTimeMillis();
        advance(m, now);
        m.addProperty("reads", m.get("reads").getAsInt() + 1);
        int serial = m.get("serial").getAsInt();
        JsonObject answer = Backend.status("errno", 0, "");
        if (Backend.parseInt(r.get("statusSerialNum"), Integer.MIN_VALUE) != serial) answer.add("matchCurrentState", state(m));
        int step = step(m);
        long timing = 0;
        if (step >= 4 && m.has("playStart")) timing = (m.has("endTime") ? m.get("endTime").getAsLong() : now) - m.get("playStart").getAsLong();
        answer.addProperty("timing", timing);
        answer.addProperty("leftTime", step == 3 ? Math.max(0, m.get("readyFrom").getAsLong() + rules.get("readyMinutes").getAsLong() * 60_000L - now) : 0);
        answer.addProperty("statusSerialNum", serial);
        return answer;
    }

    /** match/ready, pick, ban and choosewinner: {errno, description, <result>: {errno, description}, matchCurrentState}. */
    private JsonObject act(StubServer.Request r, String resultKey) {
        if (r.uid == null) return Backend.status("errno", 302, "please log in");
        JsonObject m = find(r.get("mid"));
        if (m == null) return Backend.status("errno", 1, "no such match");
        long now = System.currentTimeMillis();
        advance(m, now);
        String side = r.uid.equals(m.get("playerA").getAsString()) ? "A" : r.uid.equals(m.get("playerB").getAsString()) ? "B" : null;
        String error = side == null ? "you do not play in this match" : null;
        if (error == null) {
            switch (r.path) {
                case "match/ready": error = ready(m, side, now); break;
                case "match/pick": error = pick(m, side, r.get("heroNames")); break;
                case "match/ban": error = ban(m, side, r.get("heroNames")); break;
                default: error = report(m, side, r.get("winnerId"), Boolean.parseBoolean(r.get("rechoose")), now); break;
            }
        }
        JsonObject answer = Backend.status("errno", 0, "");
        answer.add(resultKey, Backend.status("errno", error == null ? 0 : 1, error == null ? "" : error));
        if (error == null) answer.add("matchCurrentState", state(m));
        return answer;
    }

    private String ready(JsonObject m, String side, long now) {
        if (step(m) != 3) return "the match is not waiting for the players to get ready";
        JsonObject own = m.getAsJsonObject("side" + side);
        if (own.get("isReady").getAsBoolean()) return "you are ready already";
        own.addProperty("isReady", true);
        own.addProperty("readyTime", now);
        if (rival(m, side).get("isReady").getAsBoolean()) {
            m.addProperty("playStart", now);
            setStep(m, 4);
        } else {
            changed(m);
        }
        return null;
    }

    private String pick(JsonObject m, String side, String names) {
        if (step(m) != 4) return "the match is not in the pick step";
        JsonArray own = m.getAsJsonObject("side" + side).getAsJsonArray("pickList");
        if (own.size() > 0) return "you have picked already";
        int count = m.get("pickNum").getAsInt();
        List<String> list = Arrays.asList(names.split(","));
        if (list.size() != count || list.stream().distinct().count() != count || !HEROES.containsAll(list)) {
            return "pick " + count + " different heroes";
        }
        for (String name : list) own.add(hero(name));
        if (rival(m, side).getAsJsonArray("pickList").size() > 0) setStep(m, 5);
        else changed(m);
        return null;
    }

    private String ban(JsonObject m, String side, String id) {
        if (step(m) != 5) return "the match is not in the ban step";
        JsonArray own = m.getAsJsonObject("side" + side).getAsJsonArray("banList");
        if (own.size() > 0) return "you have banned already";
        if (!rival(m, side).getAsJsonArray("pickList").contains(hero(id))) return "ban one of your rival's heroes";
        own.add(hero(id));
        if (rival(m, side).getAsJsonArray("banList").size() > 0) setStep(m, 6);
        else changed(m);
        return null;
    }

    /** One report per player and round; a second report (rechoose) only while the reports conflict. */
    private String report(JsonObject m, String side, String winner, boolean rechoose, long now) {
        if (!winner.equals(m.get("playerA").getAsString()) && !winner.equals(m.get("playerB").getAsString())) {
            return "the winner must be one of the players";
        }
        JsonObject own = m.getAsJsonObject("side" + side), rival = rival(m, side);
        int round = own.get("score").getAsInt() + rival.get("score").getAsInt() + 1;
        JsonArray appeals = own.getAsJsonArray("appeals");
        if (rechoose) {
            if (step(m) != 7) return "the reports of this round do not conflict";
            appeals.get(round - 1).getAsJsonObject().addProperty("winner", winner);
        } else {
            if (step(m) != 6) return "the match is not waiting for results";
            if (appeals.size() >= round) return "you have reported this round already";
            JsonObject appeal = new JsonObject();
            appeal.addProperty("winner", winner);
            appeal.addProperty("time", now);
            appeals.add(appeal);
        }
        JsonArray other = rival.getAsJsonArray("appeals");
        if (other.size() < round) {
            changed(m);
        } else if (!other.get(round - 1).getAsJsonObject().get("winner").getAsString().equals(winner)) {
            setStep(m, 7);
        } else {
            JsonObject won = m.getAsJsonObject(winner.equals(m.get("playerA").getAsString()) ? "sideA" : "sideB");
            won.addProperty("score", won.get("score").getAsInt() + 1);
            int rounds = Backend.parseInt(m.get("boMode").getAsString().replaceAll("\\D", ""), 1);
            if (won.get("score").getAsInt() > rounds / 2) {
                m.addProperty("winnerId", winner);
                m.addProperty("endTime", now);
                setStep(m, 8);
            } else {
                setStep(m, 6);
            }
        }
        return null;
    }

    /** Multipart {mid, picIndex, qualificationImg}: fills the sender's slot with a picture address. */
    private JsonObject upload(StubServer.Request r) {
        if (r.uid == null) return Backend.wrap("uploadResult", 302, "please log in");
        JsonObject m = find(r.get("mid"));
        if (m == null) return Backend.wrap("uploadResult", 1, "no such match");
        String side = r.uid.equals(m.get("playerA").getAsString()) ? "a" : r.uid.equals(m.get("playerB").getAsString()) ? "b" : null;
        int index = Backend.parseInt(r.get("picIndex"), -1);
        if (side == null) return Backend.wrap("uploadResult", 2, "you do not play in this match");
        if (index < 0 || index >= SLOTS) return Backend.wrap("uploadResult", 3, "no such screenshot slot");
        if (Backend.parseInt(r.get("qualificationImg"), 0) <= 0) return Backend.wrap("uploadResult", 4, "the picture is empty");
        JsonObject shot = m.getAsJsonArray("printScreens").get(index).getAsJsonObject();
        shot.addProperty(side, true);
        shot.addProperty(side + "filePath", Backend.BASE + "/static/shots/" + m.get("mid").getAsString() + "-" + side + index
                + "-" + m.get("serial").getAsInt() + ".png");
        changed(m);
        JsonObject answer = Backend.wrap("uploadResult", 0, "");
        answer.add("printScreens", m.get("printScreens"));
        return answer;
    }

    /** Steps 1 to 3 follow the clock and who is in the match, until both players act. */
    private void advance(JsonObject m, long now) {
        int step = step(m);
        if (step > 2) return;
        boolean a = !m.get("playerA").getAsString().isEmpty(), b = !m.get("playerB").getAsString().isEmpty();
        int next = now < m.get("startTime").getAsLong() ? 1 : a && b ? 3 : 2;
        if (next == 3) m.addProperty("readyFrom", now);
        if (next != step) setStep(m, next);
    }

    private JsonObject state(JsonObject m) {
        JsonObject state = new JsonObject();
        for (String key : new String[]{"mid", "boMode", "startTime", "pickNum", "banNum", "candidateA", "candidateB", "printScreens"}) {
            state.add(key, m.get(key));
        }
        state.addProperty("currentStep", step(m));
        state.addProperty("isFinished", step(m) == 8);
        state.addProperty("winnerUid", m.get("winnerId").getAsString());
        state.addProperty("roundNum", m.getAsJsonObject("sideA").get("score").getAsInt() + m.getAsJsonObject("sideB").get("score").getAsInt() + 1);
        state.add("playerA", player(m, "A"));
        state.add("playerB", player(m, "B"));
        return state;
    }

    /** A side as the screen reads it (MatchDetail.PlayerBean), or null for an empty side. */
    private JsonObject player(JsonObject m, String side) {
        String uid = m.get("player" + side).getAsString();
        if (uid.isEmpty()) return null;
        JsonObject p = new com.google.gson.Gson().fromJson(m.getAsJsonObject("side" + side), JsonObject.class);
        JsonObject user = backend.users.get(uid);
        p.addProperty("uid", uid);
        p.addProperty("uname", user == null ? "" : user.get("uname").getAsString());
        p.addProperty("avatarIndex", user == null ? 0 : user.get("avatarIndex").getAsInt());
        p.addProperty("gid", Backend.firstGid(user));
        p.addProperty("ulink", Backend.userLink(uid));
        return p;
    }

    private static JsonObject hero(String name) {
        JsonObject hero = new JsonObject();
        hero.addProperty("id", name);
        hero.addProperty("name", name);
        hero.addProperty("avatarIndex", HEROES.indexOf(name));
        return hero;
    }

    private static JsonObject rival(JsonObject m, String side) {
        return m.getAsJsonObject("A".equals(side) ? "sideB" : "sideA");
    }

    private static int step(JsonObject m) {
        return m.get("step").getAsInt();
    }

    private static void setStep(JsonObject m, int step) {
        m.addProperty("step", step);
        changed(m);
    }

    private static void changed(JsonObject m) {
        m.addProperty("serial", m.get("serial").getAsInt() + 1);
    }
}

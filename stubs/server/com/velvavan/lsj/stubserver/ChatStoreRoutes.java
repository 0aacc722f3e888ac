/*
 * Part of the backend's stand-in (see StubServer): the paths of challenges (challenge/*), the store
 * (store/*), friend requests (user/getappliedlist, agreefriend, refusefriend, on the users'
 * "friendRequests" and "friends") and top-up records
 * (user/getChargeRecords). Stakes and purchases are paid from the user's wallet in Backend.users
 * ("mmb" or "rmb"), which user/userInfo shows.
 */
package com.velvavan.lsj.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChatStoreRoutes implements Backend.Routes {
    private final Backend backend;
    final Map<String, JsonObject> challenges = new LinkedHashMap<>();
    final Map<String, JsonObject> goods = new LinkedHashMap<>();
    /** Past winners: {goodsId, batch, uid, readTime}. */
    final List<JsonObject> awardRecords = new ArrayList<>();
    /** When each friend request (kept on the users, see AccountRoutes) was first listed: "to>from". */
    private final Map<String, Long> requestTimes = new LinkedHashMap<>();
    /** Top-ups: {uid, money, chargeTime}. */
    final List<JsonObject> chargeRecords = new ArrayList<>();
    private int nextId = 1;

    ChatStoreRoutes(Backend backend) {
        this.backend = backend;
        long now = System.currentTimeMillis();
        for (JsonElement e : backend.seed.getAsJsonArray("challenges")) {
            JsonObject c = e.getAsJsonObject();
            challenges.put(c.get("cid").getAsString(), c);
        }
        for (JsonElement e : backend.seed.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            for (String key : new String[]{"goodsSmallImg", "goodsBigImg"}) g.addProperty(key, Backend.BASE + g.get(key).getAsString());
            for (JsonElement b : g.getAsJsonArray("buys")) {
                JsonObject buy = b.getAsJsonObject();
                buy.addProperty("buyTime", now - buy.remove("minutesAgo").getAsLong() * 60_000L);
            }
            goods.put(g.get("goodsId").getAsString(), g);
        }
        for (JsonElement e : backend.seed.getAsJsonArray("awardRecords")) {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("readTime", now - a.remove("daysAgo").getAsLong() * 86_400_000L);
            awardRecords.add(a);
        }
        for (JsonElement e : backend.seed.getAsJsonArray("chargeRecords")) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("chargeTime", now - c.remove("daysAgo").getAsLong() * 86_400_000L);
            chargeRecords.add(c);
        }
    }

    /** For tests: a challenge as kept here. */
    public JsonObject challenge(String cid) {
        return challenges.get(cid);
    }

    @Override
    public JsonElement handle(StubServer.Request r) {
        switch (r.path) {
            case "challenge/getlist": return challengeList(r);
            case "challenge/create": return createChallenge(r);
            case "challenge/detail": return challengeDetail(r);
            case "challenge/accept": return acceptChallenge(r);
            case "challenge/cancel": return cancelChallenge(r);
            case "store/getgoods": return goodsList();
            case "store/getgooddetail": return goodDetail(r);
            case "store/checkcount": return checkCount(r);
            case "store/buy": return buy(r);
            case "store/getawardrecords": return awardRecords(r);
            case "user/getappliedlist": return appliedList(r);
            case "user/agreefriend": return answerRequest(r, true);
            case "user/refusefriend": return answerRequest(r, false);
            case "user/getChargeRecords": return chargeList(r);
            default: return null;
        }
    }

    private static JsonObject ok() {
        return Backend.wrap("queryResult", 0, "");
    }

    private static JsonObject refuse(int errno, String description) {
        return Backend.wrap("queryResult", errno, description);
    }

    private static JsonObject notLoggedIn() {
        return refuse(302, "please log in");
    }

    private JsonObject player(String uid) {
        JsonObject player = new JsonObject();
        JsonObject user = backend.users.get(uid);
        player.addProperty("uid", uid);
        player.addProperty("uname", user == null ? "" : user.get("uname").getAsString());
        player.addProperty("avatarImg", Backend.avatarUrl(user));
        return player;
    }

    private void record(JsonObject challenge, String text) {
        challenge.getAsJsonArray("records").add(text);
    }

    private String uname(String uid) {
        JsonObject user = backend.users.get(uid);
        return user == null ? uid : user.get("uname").getAsString();
    }

    // ---- challenges: state "free" (waiting for a rival), "fighting" (its match is on), "cancelled"

    private JsonObject challengeList(StubServer.Request r) {
        JsonObject answer = ok();
        int rank = 0;
        long integral = 0;
        if (r.uid != null) {
            integral = backend.users.get(r.uid).get("mmb").getAsLong();
            rank = 1;
            for (JsonObject user : backend.users.values()) if (user.get("mmb").getAsLong() > integral) rank++;
        }
        answer.addProperty("rank", rank);
        answer.addProperty("integral", integral);
        JsonArray list = new JsonArray();
        for (JsonObject c : challenges.values()) {
            if (c.get("isOver").getAsBoolean()) continue;
            JsonObject row = new JsonObject();
            for (String key : new String[]{"cid", "money", "currency", "state"}) row.add(key, c.get(key));
            row.add("playerA", player(c.get("owner").getAsString()));
            if (!c.get("playerB").getAsString().isEmpty()) row.add("playerB", player(c.get("playerB").getAsString()));
            list.add(row);
        }
        answer.add("challenges", list);
        return answer;
    }

    private JsonObject createChallenge(StubServer.Request r) {
        if (r.uid == null) return notLoggedIn();
        long money = Backend.parseInt(r.get("money"), 0);
        String currency = r.get("currency");
        if (money <= 0 || !("mmb".equals(currency) || "rmb".equals(currency))) return refuse(1, "bad amount");
        for (JsonObject c : challenges.values()) {
            if (c.get("isOver").getAsBoolean()) continue;
            if (r.uid.equals(c.get("owner").getAsString()) || r.uid.equals(c.get("playerB").getAsString())) {
                return refuse(2, "you already have a challenge");
            }
        }
        if (!backend.addMoney(r.uid, currency, -money)) return refuse(3, "not enough money");
        JsonObject c = new JsonObject();
        String cid = "ch" + (100 + nextId++);
        c.addProperty("cid", cid);
        c.addProperty("owner", r.uid);
        c.addProperty("playerB", "");
        c.addProperty("money", money);
        c.addProperty("currency", currency);
        c.addProperty("state", "free");
        c.addProperty("isOver", false);
        c.addProperty("mid", "");
        c.add("records", new JsonArray());
        record(c, uname(r.uid) + " opened the challenge");
        challenges.put(cid, c);
        JsonObject answer = ok();
        answer.addProperty("cid", cid);
        return answer;
    }

    private JsonObject challengeDetail(StubServer.Request r) {
        JsonObject c = challenges.get(r.get("cid"));
        if (c == null) return refuse(4, "no such challenge");
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"mid", "money", "currency", "state", "isOver"}) detail.add(key, c.get(key));
        detail.add("challengeRecords", c.get("records"));
        detail.add("owner", player(c.get("owner").getAsString()));
        JsonObject answer = ok();
        answer.add("challengeDetail", detail);
        return answer;
    }

    private JsonObject acceptChallenge(StubServer.Request r) {
        if (r.uid == null) return notLoggedIn();
        JsonObject c = challenges.get(r.get("cid"));
        if (c == null) return refuse(4, "no such challenge");
        if (!"free".equals(c.get("state").getAsString()) || c.get("isOver").getAsBoolean()) return refuse(5, "the challenge is taken");
        if (r.uid.equals(c.get("owner").getAsString())) return refuse(6, "you cannot take on your own challenge");
        if (!backend.addMoney(r.uid, c.get("currency").getAsString(), -c.get("money").getAsLong())) return refuse(3, "not enough money");
        String mid = "cm" + (100 + nextId++);
        JsonObject match = new JsonObject();
        match.addProperty("mid", mid);
        match.addProperty("tid", "");
        match.addProperty("tname", "challenge " + c.get("cid").getAsString());
        match.addProperty("playerA", c.get("owner").getAsString());
        match.addProperty("playerB", r.uid);
        match.addProperty("startTime", System.currentTimeMillis());
        match.addProperty("step", 0);
        match.addProperty("winnerId", "");
        backend.matches.put(mid, match);
        c.addProperty("playerB", r.uid);
        c.addProperty("state", "fighting");
        c.addProperty("mid", mid);
        record(c, uname(r.uid) + " took on the challenge");
        JsonObject answer = ok();
        answer.addProperty("mid", mid);
        return answer;
    }

    private JsonObject cancelChallenge(StubServer.Request r) {
        if (r.uid == null) return notLoggedIn();
        JsonObject c = challenges.get(r.get("cid"));
        if (c == null) return refuse(4, "no such challenge");
        if (!r.uid.equals(c.get("owner").getAsString())) return refuse(7, "only the owner can cancel");
        if (!"free".equals(c.get("state").getAsString()) || c.get("isOver").getAsBoolean()) return refuse(5, "the challenge is taken");
        backend.addMoney(r.uid, c.get("currency").getAsString(), c.get("money").getAsLong());
        c.addProperty("state", "cancelled");
        c.addProperty("isOver", true);
        record(c, uname(r.uid) + " cancelled the challenge");
        return ok();
    }

    // ---- store: each good sells totalNum shares; when the last one is sold a winner is drawn

    private static int sold(JsonObject good) {
        int n = 0;
        for (JsonElement b : good.getAsJsonArray("buys")) n += b.getAsJsonObject().get("buyNum").getAsInt();
        return n;
    }

    private JsonObject goodsList() {
        JsonArray list = new JsonArray();
        for (JsonObject g : goods.values()) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"goodsId", "goodsName", "goodsSmallImg", "tagText", "price", "currency", "totalNum"}) row.add(key, g.get(key));
            row.addProperty("currentNum", sold(g));
            list.add(row);
        }
        JsonArray awards = new JsonArray();
        for (JsonObject a : awardRecords) {
            JsonObject award = new JsonObject();
            String name = "";
            for (JsonObject g : goods.values()) {
                if (baseId(g.get("goodsId").getAsString()).equals(baseId(a.get("goodsId").getAsString()))) name = g.get("goodsName").getAsString();
            }
            award.addProperty("desc", uname(a.get("uid").getAsString()) + " won " + name + " (round " + a.get("batch").getAsInt() + ")");
            awards.add(award);
        }
        JsonObject answer = ok();
        answer.add("goods", list);
        answer.add("awards", awards);
        return answer;
    }

    private JsonObject goodDetail(StubServer.Request r) {
        JsonObject g = goods.get(r.get("goodsId"));
        if (g == null) return refuse(8, "no such goods");
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"goodsId", "goodsName", "goodsBigImg", "tagText", "price", "currency", "totalNum"}) detail.add(key, g.get(key));
        int sold = sold(g);
        detail.addProperty("currentNum", sold);
        detail.addProperty("completeState", sold >= g.get("totalNum").getAsInt() ? "done" : "ongoing");
        if (g.has("winner")) {
            JsonObject winner = player(g.get("winner").getAsString());
            winner.addProperty("awardTime", g.get("awardTime").getAsLong());
            detail.add("winner", winner);
        }
        JsonArray records = new JsonArray();
        for (JsonElement b : g.getAsJsonArray("buys")) {
            JsonObject buy = b.getAsJsonObject();
            JsonObject row = player(buy.get("uid").getAsString());
            row.add("buyNum", buy.get("buyNum"));
            row.add("buyTime", buy.get("buyTime"));
            records.add(row);
        }
        JsonObject answer = ok();
        answer.add("goodDetail", detail);
        answer.add("buyRecords", records);
        return answer;
    }

    private JsonObject checkCount(StubServer.Request r) {
        JsonObject g = goods.get(r.get("goodsId"));
        if (g == null) return refuse(8, "no such goods");
        int count = Backend.parseInt(r.get("count"), 0);
        JsonObject answer = ok();
        answer.addProperty("available", count >= 1 && sold(g) + count <= g.get("totalNum").getAsInt());
        return answer;
    }

    private JsonObject buy(StubServer.Request r) {
        if (r.uid == null) return notLoggedIn();
        JsonObject g = goods.get(r.get("goodsId"));
        if (g == null) return refuse(8, "no such goods");
        int count = Backend.parseInt(r.get("count"), 0);
        int total = g.get("totalNum").getAsInt();
        if (count < 1 || sold(g) + count > total) return refuse(9, "not that many shares left");
        if (!backend.addMoney(r.uid, g.get("currency").getAsString(), -(long) count * g.get("price").getAsInt())) return refuse(3, "not enough money");
        JsonObject buy = new JsonObject();
        buy.addProperty("uid", r.uid);
        buy.addProperty("buyNum", count);
        buy.addProperty("buyTime", System.currentTimeMillis());
        g.getAsJsonArray("buys").add(buy);
        if (sold(g) == total) {
            // The winning share is drawn at random; its buyer wins.
            int share = (int) (Math.random() * total);
            String winner = r.uid;
            for (JsonElement b : g.getAsJsonArray("buys")) {
                share -= b.getAsJsonObject().get("buyNum").getAsInt();
                if (share < 0) {
                    winner = b.getAsJsonObject().get("uid").getAsString();
                    break;
                }
            }
            long now = System.currentTimeMillis();
            g.addProperty("winner", winner);
            g.addProperty("awardTime", now);
            JsonObject award = new JsonObject();
            award.add("goodsId", g.get("goodsId"));
            award.addProperty("batch", round(g.get("goodsId").getAsString()));
            award.addProperty("uid", winner);
            award.addProperty("readTime", now);
            awardRecords.add(award);
        }
        return ok();
    }

    /** "g1_2" is the third round of good g1. */
    private static int round(String goodsId) {
        int underscore = goodsId.lastIndexOf('_');
        return underscore < 0 ? 1 : Backend.parseInt(goodsId.substring(underscore + 1), 0) + 1;
    }

    private static String baseId(String goodsId) {
        int underscore = goodsId.lastIndexOf('_');
        return underscore < 0 ? goodsId : goodsId.substring(0, underscore);
    }

    private JsonObject awardRecords(StubServer.Request r) {
        String base = baseId(r.get("goodsId"));
        JsonArray list = new JsonArray();
        for (JsonObject a : awardRecords) {
            if (!baseId(a.get("goodsId").getAsString()).equals(base)) continue;
            JsonObject row = player(a.get("uid").getAsString());
            row.add("batch", a.get("batch"));
            row.add("readTime", a.get("readTime"));
            list.add(row);
        }
        JsonObject answer = ok();
        answer.add("awardRecords", list);
        return answer;
    }

    // ---- friend requests and top-ups

    private JsonObject appliedList(StubServer.Request r) {
        if (r.uid == null) return notLoggedIn();
        JsonArray list = new JsonArray();
        for (JsonElement from : backend.users.get(r.uid).getAsJsonArray("friendRequests")) {
            JsonObject row = player(from.getAsString());
            String key = r.uid + ">" + from.getAsString();
            if (!requestTimes.containsKey(key)) requestTimes.put(key, System.currentTimeMillis());
            row.addProperty("time", requestTimes.get(key));
            list.add(row);
        }
        JsonObject answer = ok();
        answer.add("appliedUsers", list);
        return answer;
    }

    /** Accepting makes both friends; either way the request is gone. */
    private JsonObject answerRequest(StubServer.Request r, boolean agree) {
        if (r.uid == null) return notLoggedIn();
        JsonObject me = backend.users.get(r.uid);
        JsonObject other = backend.users.get(r.get("uid"));
        JsonArray requests = me.getAsJsonArray("friendRequests");
        if (other == null || !Backend.contains(requests, r.get("uid"))) return refuse(10, "no such request");
        for (int i = requests.size() - 1; i >= 0; i--) if (requests.get(i).getAsString().equals(r.get("uid"))) requests.remove(i);
        if (agree) {
            me.getAsJsonArray("friends").add(r.get("uid"));
            other.getAsJsonArray("friends").add(r.uid);
        }
        return ok();
    }

    private JsonObject chargeList(StubServer.Request r) {
        if (r.uid == null) return notLoggedIn();
        JsonArray list = new JsonArray();
        for (JsonObject c : chargeRecords) {
            if (!r.uid.equals(c.get("uid").getAsString())) continue;
            JsonObject row = new JsonObject();
            row.add("money", c.get("money"));
            row.add("chargeTime", c.get("chargeTime"));
            list.add(row);
        }
        JsonObject answer = ok();
        answer.add("chargeRecords", list);
        return answer;
    }
}

/*
 * Part of the backend's stand-in (see StubServer): the Mine tab's paths. The wallet (daily sign-in,
 * RMB withdrawal, MMB exchange, top-up orders), the Alipay binding (checked against the SMS code
 * that AccountRoutes sent to the user's phone), game accounts, join requests taken back
 * (club/cancelrequest: the club's "applies"), and the user's records: withdrawals, tournaments,
 * purchases and challenges (both kept by ChatStoreRoutes), friends, and the app's newest version.
 */
package com.velvavan.lsj.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MineRoutes implements Backend.Routes {
    /** What a daily sign-in earns, in MMB. */
    static final int SIGN_IN_MMB = 100;
    /** The least RMB a withdrawal takes, and the MMB one RMB costs (the dialogs state both). */
    static final int MIN_WITHDRAW = 10, MMB_PER_RMB = 1000;

    private final Backend backend;
    /** Withdrawals: {uid, money, note, statusStr, withdrawTime}. */
    final List<JsonObject> withdrawRecords = new ArrayList<>();
    /** Ended tournaments: {uid, tid, tname, gameName, rank, startTime, endTime}. */
    final List<JsonObject> tournamentRecords = new ArrayList<>();
    /** Top-up orders waiting for their payment: {orderId, uid, money}. */
    final List<JsonObject> chargeOrders = new ArrayList<>();
    private final JsonObject appVersion;

    MineRoutes(Backend backend) {
        this.backend = backend;
        long now = System.currentTimeMillis();
        for (JsonElement e : backend.seed.getAsJsonArray("withdrawRecords")) {
            JsonObject w = e.getAsJsonObject();
            w.addProperty("withdrawTime", now - w.remove("daysAgo").getAsLong() * 86_400_000L);
            withdrawRecords.add(w);
        }
        for (JsonElement e : backend.seed.getAsJsonArray("tournamentRecords")) {
            JsonObject t = e.getAsJsonObject();
            long end = now - t.remove("daysAgo").getAsLong() * 86_400_000L;
            t.addProperty("startTime", end - 3 * 3_600_000L);
            t.addProperty("endTime", end);
            tournamentRecords.add(t);
        }
        appVersion = backend.seed.getAsJsonObject("appVersion");
        appVersion.addProperty("url", Backend.BASE + appVersion.get("url").getAsString());
    }

    @Override
    public JsonElement handle(StubServer.Request r) {
        switch (r.path) {
            case "challenge/signin": return signIn(r);
            case "user/withdraw": return withdraw(r);
            case "user/mmbExchangeRmb": return exchange(r, "mmb", "rmb");
            case "user/rmbExchangeMmb": return exchange(r, "rmb", "mmb");
            case "user/bindalipayaccount": return bindAlipay(r);
            case "club/cancelrequest": return cancelRequest(r);
            case "user/gameaccount": return gameAccounts(r);
            case "user/addgameaccount": return addGameAccounts(r);
            case "user/getWithdrawRecords": return withdrawList(r);
            case "user/gettournamentlist": return tournamentList(r);
            case "user/getBuyRecords": return buyList(r);
            case "user/getchallengelist": return challengeList(r);
            case "user/getfriendlist": return friendList(r);
            case "app/version": return version();
            case "user/charge": return charge(r);
            default: return null;
        }
    }

    private JsonObject me(StubServer.Request r) {
        return r.uid == null ? null : backend.users.get(r.uid);
    }

    /** The day of a sign-in ("signDay" on the user); user/userInfo shows isSign while it is today. */
    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private JsonObject signIn(StubServer.Request r) {
        JsonObject user = me(r);
        if (user == null) return Backend.wrap("signinResult", 302, "please log in");
        if (today().equals(user.has("signDay") ? user.get("signDay").getAsString() : "")) {
            return Backend.wrap("signinResult", 1, "already signed in today");
        }
        user.addProperty("signDay", today());
        backend.addMoney(r.uid, "mmb", SIGN_IN_MMB);
        return Backend.wrap("signinResult", 0, "signed in: +" + SIGN_IN_MMB + " MMB");
    }

    private JsonObject withdraw(StubServer.Request r) {
        JsonObject user = me(r);
        if (user == null) return Backend.wrap("withdrawResult", 302, "please log in");
        int money = Backend.parseInt(r.get("money"), 0);
        if (money < MIN_WITHDRAW) return Backend.wrap("withdrawResult", 1, "at least " + MIN_WITHDRAW + " RMB");
        if (!backend.addMoney(r.uid, "rmb", -money)) return Backend.wrap("withdrawResult", 2, "not enough RMB");
        JsonObject record = new JsonObject();
        record.addProperty("uid", r.uid);
        record.addProperty("money", money);
        record.addProperty("note", "");
        record.addProperty("statusStr", "pending");
        record.addProperty("withdrawTime", System.currentTimeMillis());
        withdrawRecords.add(record);
        return Backend.wrap("withdrawResult", 0, "withdrawal of " + money + " RMB requested");
    }

    /** Exchanges rmb RMB's worth (rmb x MMB_PER_RMB MMB) of currency from for currency to. */
    private JsonObject exchange(StubServer.Request r, String from, String to) {
        JsonObject user = me(r);
        if (user == null) return Backend.wrap("exchangeResult", 302, "please log in");
        int rmb = Backend.parseInt(r.get("rmb"), 0);
        if (rmb <= 0) return Backend.wrap("exchangeResult", 1, "enter a number of RMB");
        long paid = "mmb".equals(from) ? (long) rmb * MMB_PER_RMB : rmb, got = "mmb".equals(to) ? (long) rmb * MMB_PER_RMB : rmb;
        if (!backend.addMoney(r.uid, from, -paid)) return Backend.wrap("exchangeResult", 2, "not enough " + from.toUpperCase());
        backend.addMoney(r.uid, to, got);
        return Backend.wrap("exchangeResult", 0, paid + " " + from.toUpperCase() + " exchanged for " + got + " " + to.toUpperCase());
    }

    /** The code must be the one AccountRoutes last sent (user/aliPaySendAuthCode) to the user's phone. */
    private JsonObject bindAlipay(StubServer.Request r) {
        JsonObject user = me(r);
        if (user == null) return Backend.wrap("bindAlipayResult", 302, "please log in");
        if (r.get("account").trim().isEmpty() || r.get("fullName").trim().isEmpty()) {
            return Backend.wrap("bindAlipayResult", 1, "account and name are required");
        }
        String sent = backend.routes(AccountRoutes.class).smsCode(user.get("telephone").getAsString());
        if (sent == null || !sent.equals(r.get("authCode"))) return Backend.wrap("bindAlipayResult", 2, "wrong SMS code");
        user.addProperty("alipayAccountName", r.get("account").trim());
        return Backend.wrap("bindAlipayResult", 0, "Alipay account bound");
    }

    /** A club's join requests are its "applies": [{uid, applyReason, applyTime}]. */
    private JsonObject cancelRequest(StubServer.Request r) {
        if (r.uid == null) return Backend.wrap("cancelResult", 302, "please log in");
        JsonObject club = backend.clubs.get(r.get("clubId"));
        int found = club == null ? -1 : Backend.applyIndex(club, r.uid);
        if (found < 0) return Backend.wrap("cancelResult", 1, "no request to cancel");
        club.getAsJsonArray("applies").remove(found);
        return Backend.wrap("cancelResult", 0, "request cancelled");
    }

    private JsonArray accountsOf(JsonObject user) {
        if (!user.has("gameAccounts")) user.add("gameAccounts", new JsonArray());
        return user.getAsJsonArray("gameAccounts");
    }

    private JsonObject gameAccounts(StubServer.Request r) {
        JsonObject user = backend.users.get(r.get("uid"));
        if (user == null) return Backend.wrap("result", 1, "no such user");
        JsonObject answer = Backend.wrap("result", 0, "");
        answer.add("gameAccounts", accountsOf(user));
        return answer;
    }

    /** gameAccounts: a JSON array of {gameName, gid}; a gid must look like Name#1234 and be new. */
    private JsonObject addGameAccounts(StubServer.Request r) {
        JsonObject user = me(r);
        if (user == null) return Backend.wrap("addResult", 302, "please log in");
        JsonArray added;
        try {
            added = new JsonParser().parse(r.get("gameAccounts")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Backend.wrap("addResult", 1, "bad game accounts");
        }
        JsonArray accounts = accountsOf(user);
        for (JsonElement e : added) {
            String gid = e.getAsJsonObject().has("gid") ? e.getAsJsonObject().get("gid").getAsString() : "";
            if (!gid.matches("\\S*#[0-9]{4}")) return Backend.wrap("addResult", 1, "bad game id " + gid);
            for (JsonElement old : accounts) {
                if (old.getAsJsonObject().get("gid").getAsString().equals(gid)) return Backend.wrap("addResult", 2, "game id already added");
            }
        }
        for (JsonElement e : added) {
            JsonObject account = new JsonObject();
            account.add("gameName", e.getAsJsonObject().get("gameName"));
            account.add("gid", e.getAsJsonObject().get("gid"));
            accounts.add(account);
        }
        return Backend.wrap("addResult", 0, "game id added");
    }

    private JsonObject withdrawList(StubServer.Request r) {
        if (r.uid == null) return Backend.wrap("queryResult", 302, "please log in");
        JsonArray list = new JsonArray();
        for (int i = withdrawRecords.size() - 1; i >= 0; i--) {
            JsonObject w = withdrawRecords.get(i);
            if (!r.uid.equals(w.get("uid").getAsString())) continue;
            JsonObject row = new JsonObject();
            for (String key : new String[]{"money", "note", "statusStr", "withdrawTime"}) row.add(key, w.get(key));
            list.add(row);
        }
        JsonObject answer = Backend.wrap("queryResult", 0, "");
        answer.add("withdrawRecords", list);
        return answer;
    }

    /** The tournaments uid signed up for (not ended yet), then the ended ones. */
    private JsonObject tournamentList(StubServer.Request r) {
        String uid = r.get("uid");
        if (!backend.users.containsKey(uid)) return Backend.wrap("queryResult", 1, "no such user");
        JsonArray list = new JsonArray();
        for (JsonObject t : backend.tournaments.values()) {
            if (!Backend.contains(t.getAsJsonArray("signups"), uid)) continue;
            JsonObject row = new JsonObject();
            row.add("tid", t.get("tid"));
            row.add("tname", t.get("tname"));
            row.addProperty("gameName", "hearthstone");
            row.addProperty("rank", 0);
            row.add("startTime", t.get("tstartTime"));
            row.addProperty("endTime", 0);
            list.add(row);
        }
        for (JsonObject t : tournamentRecords) {
            if (!uid.equals(t.get("uid").getAsString())) continue;
            JsonObject row = new JsonObject();
            for (String key : new String[]{"tid", "tname", "gameName", "rank", "startTime", "endTime"}) row.add(key, t.get(key));
            list.add(row);
        }
        JsonObject answer = Backend.wrap("queryResult", 0, "");
        answer.add("tournamentRecords", list);
        return answer;
    }

    /** Each purchase of the store's goods by the user; goodsState shopping, award or notaward. */
    private JsonObject buyList(StubServer.Request r) {
        if (r.uid == null) return Backend.wrap("queryResult", 302, "please log in");
        JsonArray list = new JsonArray();
        for (JsonObject g : backend.routes(ChatStoreRoutes.class).goods.values()) {
            for (JsonElement b : g.getAsJsonArray("buys")) {
                JsonObject buy = b.getAsJsonObject();
                if (!r.uid.equals(buy.get("uid").getAsString())) continue;
                JsonObject row = new JsonObject();
                for (String key : new String[]{"goodsId", "goodsName", "goodsBigImg"}) row.add(key, g.get(key));
                row.addProperty("batch", 1);
                row.add("buyTime", buy.get("buyTime"));
                row.add("buyNum", buy.get("buyNum"));
                row.addProperty("goodsState", !g.has("winner") ? "shopping"
                        : r.uid.equals(g.get("winner").getAsString()) ? "award" : "notaward");
                list.add(row);
            }
        }
        JsonObject answer = Backend.wrap("queryResult", 0, "");
        answer.add("buyRecords", list);
        return answer;
    }

    /** The challenges uid opened or took; endTime -1 while not over. */
    private JsonObject challengeList(StubServer.Request r) {
        String uid = r.get("uid");
        JsonObject owner = backend.users.get(uid);
        if (owner == null) return Backend.wrap("queryResult", 1, "no such user");
        JsonArray list = new JsonArray();
        for (JsonObject c : backend.routes(ChatStoreRoutes.class).challenges.values()) {
            if (!uid.equals(c.get("owner").getAsString()) && !uid.equals(c.get("playerB").getAsString())) continue;
            JsonObject row = new JsonObject();
            row.add("cid", c.get("cid"));
            row.addProperty("gamename", "hearthstone");
            row.addProperty("endTime", c.get("isOver").getAsBoolean() ? System.currentTimeMillis() : -1);
            row.addProperty("round", c.getAsJsonArray("records").size());
            row.addProperty("finalMoney", c.get("money").getAsString() + " " + c.get("currency").getAsString().toUpperCase());
            JsonObject ownerRow = new JsonObject();
            JsonObject opener = backend.users.get(c.get("owner").getAsString());
            ownerRow.add("uid", c.get("owner"));
            ownerRow.add("uname", opener == null ? null : opener.get("uname"));
            ownerRow.add("avatarIndex", opener == null ? null : opener.get("avatarIndex"));
            row.add("owner", ownerRow);
            list.add(row);
        }
        JsonObject answer = Backend.wrap("queryResult", 0, "");
        answer.add("challengeRecords", list);
        return answer;
    }

    private JsonObject friendList(StubServer.Request r) {
        JsonObject user = me(r);
        if (user == null) return Backend.wrap("queryResult", 302, "please log in");
        JsonArray list = new JsonArray();
        for (JsonElement e : user.getAsJsonArray("friends")) {
            JsonObject friend = backend.users.get(e.getAsString());
            if (friend == null) continue;
            JsonObject row = new JsonObject();
            row.add("uid", friend.get("uid"));
            row.add("uname", friend.get("uname"));
            row.addProperty("avatarImg", Backend.avatarUrl(friend));
            row.add("websitePoint", friend.get("websitePoint"));
            list.add(row);
        }
        JsonObject answer = Backend.wrap("queryResult", 0, "");
        answer.add("friends", list);
        return answer;
    }

    private JsonObject version() {
        JsonObject answer = Backend.wrap("queryResult", 0, "");
        for (String key : new String[]{"versionCode", "versionName", "url"}) answer.add(key, appVersion.get(key));
        return answer;
    }

    /** Opens an order; the balance changes only once the billing service reports it paid. */
    private JsonObject charge(StubServer.Request r) {
        if (r.uid == null) return Backend.wrap("chargeResult", 302, "please log in");
        int money = Backend.parseInt(r.get("money"), 0);
        if (money <= 0) return Backend.wrap("chargeResult", 1, "enter an amount");
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "o" + (chargeOrders.size() + 1));
        order.addProperty("money", money);
        chargeOrders.add(order);
        JsonObject answer = Backend.wrap("chargeResult", 0, "");
        answer.addProperty("orderInfo", "out_trade_no=" + order.get("orderId").getAsString() + "&total_amount=" + money);
        return answer;
    }
}

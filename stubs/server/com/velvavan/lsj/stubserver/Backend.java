/*
 * Part of the backend's stand-in (see StubServer): the data, kept in memory and seeded from
 * seed.json, and the work each path does. Answers are shaped as the app's readers read them.
 */
package com.velvavan.lsj.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Backend {
    public static final String BASE = "http://127.0.0.1";
    /** In the order of the app's ClubType, whose index is the level of its club-type icon (level_club_type). */
    private static final String[] CLUB_TYPES = {"all", "anchor", "college", "other"};

    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final List<JsonObject> picNews = new ArrayList<>();
    final Map<String, JsonObject> tournaments = new LinkedHashMap<>();
    final Map<String, JsonObject> clubs = new LinkedHashMap<>();
    final Map<String, JsonObject> matches = new LinkedHashMap<>();
    /** seed.json as read; each group of routes takes its own keys from it. */
    final JsonObject seed;
    /** The paths of each area beyond the ones below, tried in turn. */
    final List<Routes> routes = new ArrayList<>();

    /** A group of paths: answers one request, or null for a path it does not serve. */
    interface Routes {
        JsonElement handle(StubServer.Request r);
    }

    Backend() {
        seed = new JsonParser().parse(new InputStreamReader(
                Backend.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            user.addProperty("pwmd5", md5(user.remove("password").getAsString()));
            users.put(user.get("uid").getAsString(), user);
        }
        for (JsonElement e : seed.getAsJsonArray("picNews")) {
            JsonObject news = e.getAsJsonObject();
            news.addProperty("picUrl", BASE + news.get("picUrl").getAsString());
            if (!news.get("gotoUrl").getAsString().isEmpty()) news.addProperty("gotoUrl", BASE + news.get("gotoUrl").getAsString());
            picNews.add(news);
        }
        for (JsonElement e : seed.getAsJsonArray("tournaments")) {
            JsonObject t = e.getAsJsonObject();
            t.addProperty("tstartTime", now + t.remove("startInMinutes").getAsLong() * 60_000L);
            if (!t.get("picUrl").getAsString().isEmpty()) t.addProperty("picUrl", BASE + t.get("picUrl").getAsString());
            tournaments.put(t.get("tid").getAsString(), t);
        }
        for (JsonElement e : seed.getAsJsonArray("clubs")) {
            JsonObject club = e.getAsJsonObject();
            club.addProperty("logo", BASE + club.get("logo").getAsString());
            clubs.put(club.get("clubId").getAsString(), club);
        }
        for (JsonElement e : seed.getAsJsonArray("matches")) {
            JsonObject match = e.getAsJsonObject();
            match.addProperty("startTime", now + match.remove("startInMinutes").getAsLong() * 60_000L);
            matches.put(match.get("mid").getAsString(), match);
        }
        routes.add(new AccountRoutes(this));
        routes.add(new ChatStoreRoutes(this));
        routes.add(new MineRoutes(this));
        routes.add(new MatchRoutes(this));
        routes.add(new ClubRoutes(this));
        routes.add(new TournamentRoutes(this));
    }

    /** The group of routes of class type, for tests that read what it keeps. */
    public <T> T routes(Class<T> type) {
        for (Routes group : routes) if (type.isInstance(group)) return type.cast(group);
        return null;
    }

    /** Answers one request, or null for a path it does not serve. */
    JsonElement handle(StubServer.Request r) {
        switch (r.path) {
            case "user/login": return login(r);
            case "user/logout": r.uid = null; return status("errno", 0, "");
            case "user/userInfo": return userInfo(r);
            case "tournament/getinfo": return tournamentList(r);
            case "club/getinfo": return clubInfo(r);
            case "club/getmore": return clubList(r);
            case "user/getmatchlist": return matchList(r);
            default:
                for (Routes group : routes) {
                    JsonElement answer = group.handle(r);
                    if (answer != null) return answer;
                }
                return null;
        }
    }

    private JsonObject login(StubServer.Request r) {
        for (JsonObject user : users.values()) {
            if (user.get("uname").getAsString().equals(r.get("uname"))) {
                if (!user.get("pwmd5").getAsString().equalsIgnoreCase(r.get("pwmd5"))) break;
                r.login(user.get("uid").getAsString());
                JsonObject answer = status("errno", 0, "");
                answer.addProperty("uid", r.uid);
                return answer;
            }
        }
        return status("errno", 301, "wrong user name or password");
    }

    private JsonObject userInfo(StubServer.Request r) {
        if (r.uid == null || !r.uid.equals(r.get("uid"))) return wrap("result", 302, "please log in");
        JsonObject answer = wrap("result", 0, "");
        JsonObject user = publicUser(users.get(r.uid));
        // Signed in today: the day of the last sign-in (MineRoutes) is today.
        user.addProperty("isSign", user.has("signDay") && MineRoutes.today().equals(user.get("signDay").getAsString()));
        answer.add("dataResult", user);
        return answer;
    }

    private JsonObject tournamentList(StubServer.Request r) {
        JsonObject answer = wrap("result", 0, "");
        JsonArray news = new JsonArray();
        for (JsonObject n : picNews) news.add(n);
        JsonArray list = new JsonArray();
        JsonArray recommended = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonObject t : tournaments.values()) {
            JsonArray signups = t.getAsJsonArray("signups");
            JsonObject row = new JsonObject();
            for (String key : new String[]{"tid", "tname", "tstartTime", "playerLimit", "totalBonus", "clubType", "hasKey"}) {
                row.add(key, t.get(key));
            }
            row.addProperty("matchStatus", routes(TournamentRoutes.class).matchStatus(t.get("tid").getAsString(), r.uid, now));
            int limit = t.get("playerLimit").getAsInt();
            row.addProperty("signNumber", Math.min(signups.size(), limit));
            row.addProperty("waitNumber", Math.max(signups.size() - limit, 0));
            row.addProperty("participantNumber", signups.size());
            row.addProperty("signed", r.uid != null && contains(signups, r.uid));
            list.add(row);
            if (t.get("recommended").getAsBoolean()) {
                JsonObject item = new JsonObject();
                item.add("tid", t.get("tid"));
                item.add("picUrl", t.get("picUrl"));
                recommended.add(item);
            }
        }
        answer.add("picNews", news);
        answer.add("tournaments", list);
        answer.add("recommendTournaments", recommended);
        return answer;
    }

    private JsonObject clubInfo(StubServer.Request r) {
        JsonObject answer = wrap("queryResult", r.uid == null ? 302 : 0, r.uid == null ? "please log in" : "");
        JsonObject info = new JsonObject();
        JsonArray created = new JsonArray();
        JsonArray joined = new JsonArray();
        for (JsonObject club : clubs.values()) {
            if (r.uid == null) break;
            if (club.get("chairman").getAsString().equals(r.uid)) created.add(clubRow(club));
            else if (contains(club.getAsJsonArray("members"), r.uid)) joined.add(clubRow(club));
            else if (applied(club, r.uid)) joined.add(pendingRow(clubRow(club)));
        }
        boolean allowed = r.uid != null && created.size() == 0;
        info.addProperty("allowedToCreateClub", allowed);
        info.addProperty("notAllowedReason", allowed ? "" : r.uid == null ? "please log in" : "you already lead a club");
        info.add("clubCreateByMe", created);
        info.add("myClubs", joined);
        answer.add("info", info);
        return answer;
    }

    private JsonObject clubList(StubServer.Request r) {
        String type = r.get("type");
        int start = parseInt(r.get("startIndex"), 0);
        int length = parseInt(r.get("length"), 30);
        JsonArray list = new JsonArray();
        int index = 0;
        for (JsonObject club : clubs.values()) {
            if (!"passed".equals(club.get("state").getAsString())) continue;
            if (!"all".equals(type) && !club.get("type").getAsString().equals(type)) continue;
            if (index++ >= start && list.size() < length) list.add(clubRow(club));
        }
        JsonObject answer = wrap("result", 0, "");
        answer.add("moreClubs", list);
        return answer;
    }

    private JsonObject matchList(StubServer.Request r) {
        if (r.uid == null || !r.uid.equals(r.get("uid"))) return wrap("queryResult", 302, "please log in");
        JsonArray list = new JsonArray();
        for (JsonObject m : matches.values()) {
            String a = m.get("playerA").getAsString(), b = m.get("playerB").getAsString();
            if (!r.uid.equals(a) && !r.uid.equals(b)) continue;
            JsonObject row = new JsonObject();
            for (String key : new String[]{"mid", "tid", "tname", "startTime", "step", "winnerId"}) row.add(key, m.get(key));
            row.addProperty("type", "tournament");
            addPlayer(row, "A", a);
            addPlayer(row, "B", b);
            list.add(row);
        }
        JsonObject answer = wrap("queryResult", 0, "");
        answer.add("matchrecords", list);
        return answer;
    }

    private void addPlayer(JsonObject row, String side, String uid) {
        JsonObject user = users.get(uid);
        row.addProperty("player" + side + "uid", uid);
        row.addProperty("player" + side + "uname", user == null ? "" : user.get("uname").getAsString());
        row.addProperty("player" + side + "avatarIndex", user == null ? 0 : user.get("avatarIndex").getAsInt());
        row.addProperty("player" + side + "link", userLink(uid));
    }

    /** The site's page of a user. */
    static String userLink(String uid) {
        return BASE + "/user/" + uid + "/userinfo";
    }

    /** The gid of the user's first game account, or "". */
    static String firstGid(JsonObject user) {
        JsonArray accounts = user != null && user.has("gameAccounts") ? user.getAsJsonArray("gameAccounts") : new JsonArray();
        return accounts.size() == 0 ? "" : accounts.get(0).getAsJsonObject().get("gid").getAsString();
    }

    JsonObject clubRow(JsonObject club) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"clubId", "name", "logo", "level", "state"}) row.add(key, club.get(key));
        row.addProperty("memberNum", club.getAsJsonArray("members").size());
        row.addProperty("clubTypeLevel", java.util.Arrays.asList(CLUB_TYPES).indexOf(club.get("type").getAsString()));
        row.addProperty("approved", "passed".equals(club.get("state").getAsString()));
        return row;
    }

    /** True when uid's join request is among the club's "applies". */
    static boolean applied(JsonObject club, String uid) {
        return applyIndex(club, uid) >= 0;
    }

    /** The index of uid's join request among the club's "applies" ({uid, applyReason, applyTime}), or -1. */
    static int applyIndex(JsonObject club, String uid) {
        JsonArray applies = club.has("applies") ? club.getAsJsonArray("applies") : new JsonArray();
        for (int i = 0; i < applies.size(); i++) {
            if (applies.get(i).getAsJsonObject().get("uid").getAsString().equals(uid)) return i;
        }
        return -1;
    }

    /** A club row for a request not yet agreed to. */
    private static JsonObject pendingRow(JsonObject row) {
        row.addProperty("approved", false);
        return row;
    }

    /** A user's record, with its wallet ("mmb", "rmb"); tests read it too. */
    public JsonObject user(String uid) {
        return users.get(uid);
    }

    /** Adds amount (less than 0 takes it) to the user's "mmb" or else "rmb"; false, with no change, when too little is left. */
    boolean addMoney(String uid, String currency, long amount) {
        JsonObject user = users.get(uid);
        String key = "mmb".equals(currency) ? "mmb" : "rmb";
        long balance = user.get(key).getAsLong();
        if (balance + amount < 0) return false;
        user.addProperty(key, balance + amount);
        return true;
    }

    /** The picture the server hands out for a user's avatar index. */
    static String avatarUrl(JsonObject user) {
        return BASE + "/static/avatar" + (user == null ? 0 : user.get("avatarIndex").getAsInt()) + ".png";
    }

    JsonObject publicUser(JsonObject user) {
        JsonObject copy = new Gson().fromJson(user, JsonObject.class);
        copy.remove("pwmd5");
        return copy;
    }

    /** {"errno": n, "description": text} at the top level. */
    static JsonObject status(String key, int errno, String description) {
        JsonObject answer = new JsonObject();
        answer.addProperty(key, errno);
        answer.addProperty("description", description);
        return answer;
    }

    /** {wrapper: {"errno": n, "description": text}}, the shape most readers take. */
    static JsonObject wrap(String wrapper, int errno, String description) {
        JsonObject answer = new JsonObject();
        answer.add(wrapper, status("errno", errno, description));
        return answer;
    }

    static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) if (e.getAsString().equals(value)) return true;
        return false;
    }

    static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Part of the backend's stand-in (see StubServer): the club paths. A club (Backend.clubs) keeps its
 * chairman, its members, their points ("points": {uid: {point, lastSeasonPoint, totalPoint}}), its
 * member limit and its join requests ("applies": [{uid, applyReason, applyTime}], the list that
 * MineRoutes' club/cancelrequest takes one back from). Joining, agreeing, refusing, removing,
 * leaving, a new introduction and a new club change that data; the chairman alone handles requests,
 * removes members and edits the introduction, and a user leads one club at most.
 */
package com.velvavan.lsj.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ClubRoutes implements Backend.Routes {
    /** The points a club needs for each level: level n is reached at n * LEVEL_POINTS. */
    static final int LEVEL_POINTS = 1000;

    private final Backend backend;
    /** Tournaments a club took part in: {clubId, tid, tname, bonusPool, endTime, champion uid}. */
    private final List<JsonObject> tournaments = new ArrayList<>();

    ClubRoutes(Backend backend) {
        this.backend = backend;
        long now = System.currentTimeMillis();
        for (JsonElement e : backend.seed.getAsJsonArray("clubTournaments")) {
            JsonObject t = e.getAsJsonObject();
            long daysAgo = t.remove("endDaysAgo").getAsLong();
            t.addProperty("endTime", daysAgo < 0 ? -1 : now - daysAgo * 86_400_000L);
            tournaments.add(t);
        }
    }

    /** The clubs the server keeps, by id, for tests that read or seed them. */
    public Map<String, JsonObject> clubs() {
        return backend.clubs;
    }

    @Override
    public JsonElement handle(StubServer.Request r) {
        switch (r.path) {
            case "club/getclubinfo": return clubInfo(r);
            case "club/getmemberinfo": return memberInfo(r);
            case "club/getapplyinfo": return applyInfo(r);
            case "club/gettournamentlist": return tournamentList(r);
            case "club/join": return join(r);
            case "club/quit": return quit(r);
            case "club/changeintroduction": return changeIntroduction(r);
            case "club/agree": return handleApply(r, "agreeResult", true);
            case "club/refuse": return handleApply(r, "refuseResult", false);
            case "club/remove": return remove(r);
            case "club/create": return create(r);
            default: return null;
        }
    }

    private JsonObject club(StubServer.Request r) {
        return backend.clubs.get(r.get("clubId"));
    }

    private static boolean leads(JsonObject club, String uid) {
        return uid != null && club.get("chairman").getAsString().equals(uid);
    }

    private static JsonArray applies(JsonObject club) {
        if (!club.has("applies")) club.add("applies", new JsonArray());
        return club.getAsJsonArray("applies");
    }

    private static int intOf(JsonObject o, String key) {
        return o != null && o.has(key) ? o.get(key).getAsInt() : 0;
    }

    private JsonObject clubInfo(StubServer.Request r) {
        JsonObject club = club(r);
        if (club == null) return Backend.wrap("queryResult", 1, "no such club");
        JsonObject info = new JsonObject();
        for (String key : new String[]{"name", "logo", "introduction", "type", "level", "money", "point", "lastSeasonPoint", "totalPoint"}) {
            info.add(key, club.get(key));
        }
        boolean member = r.uid != null && Backend.contains(club.getAsJsonArray("members"), r.uid);
        info.addProperty("myLevel", leads(club, r.uid) ? "10" : member ? "1" : "");
        info.addProperty("myState", r.uid != null && !member && Backend.applied(club, r.uid) ? "applying" : "");
        info.addProperty("memberNum", club.getAsJsonArray("members").size());
        info.addProperty("pointToNextLevel", Math.max(0, (club.get("level").getAsInt() + 1) * LEVEL_POINTS - club.get("point").getAsInt()));
        JsonObject chairman = new JsonObject();
        chairman.add("uid", club.get("chairman"));
        chairman.add("uname", backend.users.get(club.get("chairman").getAsString()).get("uname"));
        info.add("chairman", chairman);
        JsonObject answer = Backend.wrap("queryResult", 0, "");
        answer.add("clubInfo", info);
        return answer;
    }

    /** The members, the chairman (level 10) first, each with the points earned in this club. */
    private JsonArray members(JsonObject club) {
        List<String> uids = new ArrayList<>();
        uids.add(club.get("chairman").getAsString());
        for (JsonElement e : club.getAsJsonArray("members")) if (!uids.contains(e.getAsString())) uids.add(e.getAsString());
        JsonArray list = new JsonArray();
        for (String uid : uids) {
            JsonObject user = backend.users.get(uid);
            JsonObject points = club.has("points") && club.getAsJsonObject("points").has(uid)
                    ? club.getAsJsonObject("points").getAsJsonObject(uid) : null;
            JsonObject row = new JsonObject();
            row.addProperty("uid", uid);
            row.add("uname", user.get("uname"));
            row.add("avatarIndex", user.get("avatarIndex"));
            row.addProperty("level", leads(club, uid) ? 10 : 1);
            for (String key : new String[]{"point", "lastSeasonPoint", "totalPoint"}) row.addProperty(key, intOf(points, key));
            list.add(row);
        }
        return list;
    }

    private JsonObject memberInfo(StubServer.Request r) {
        JsonObject club = club(r);
        if (club == null) return Backend.wrap("queryResult", 1, "no such club");
        JsonObject answer = Backend.wrap("queryResult", 0, "");
        answer.add("memberInfos", members(club));
        return answer;
    }

    /** {allmembers: the pending requests with each applicant's record, allowedToHandle}. */
    private JsonObject applyList(JsonObject club, String uid) {
        JsonArray list = new JsonArray();
        for (JsonElement e : applies(club)) {
            JsonObject apply = e.getAsJsonObject();
            String applicant = apply.get("uid").getAsString();
            JsonObject user = backend.users.get(applicant);
            JsonObject row = new JsonObject();
            row.addProperty("uid", applicant);
            row.add("uname", user.get("uname"));
            row.add("avatarIndex", user.get("avatarIndex"));
            row.addProperty("gid", Backend.firstGid(user));
            for (String key : new String[]{"winMatchNum", "loseMatchNum", "activeness"}) row.addProperty(key, intOf(user, key));
            row.add("applyReason", apply.get("applyReason"));
            row.add("applyTime", apply.get("applyTime"));
            list.add(row);
        }
        JsonObject infos = new JsonObject();
        infos.add("allmembers", list);
        infos.addProperty("allowedToHandle", leads(club, uid));
        return infos;
    }

    private JsonObject applyInfo(StubServer.Request r) {
        JsonObject club = club(r);
        if (club == null) return Backend.wrap("queryResult", 1, "no such club");
        JsonObject answer = Backend.wrap("queryResult", 0, "");
        answer.add("memberInfos", applyList(club, r.uid));
        return answer;
    }

    private JsonObject tournamentList(StubServer.Request r) {
        if (club(r) == null) return Backend.wrap("queryResult", 1, "no such club");
        JsonArray list = new JsonArray();
        for (JsonObject t : tournaments) {
            if (!t.get("clubId").getAsString().equals(r.get("clubId"))) continue;
            JsonObject row = new JsonObject();
            for (String key : new String[]{"tid", "tname", "bonusPool", "endTime"}) row.add(key, t.get(key));
            JsonObject champion = backend.users.get(t.get("champion").getAsString());
            if (champion != null) {
                JsonObject shown = new JsonObject();
                shown.add("uid", champion.get("uid"));
                shown.add("uname", champion.get("uname"));
                row.add("champion", shown);
            }
            list.add(row);
        }
        JsonObject answer = Backend.wrap("queryResult", 0, "");
        answer.add("tournamentList", list);
        return answer;
    }

    private JsonObject join(StubServer.Request r) {
        if (r.uid == null) return Backend.wrap("joinResult", 302, "please log in");
        JsonObject club = club(r);
        if (club == null) return Backend.wrap("joinResult", 1, "no such club");
        JsonArray members = club.getAsJsonArray("members");
        if (Backend.contains(members, r.uid)) return Backend.wrap("joinResult", 2, "you are already a member");
        if (Backend.applied(club, r.uid)) return Backend.wrap("joinResult", 3, "your request is waiting");
        if (members.size() >= club.get("memberLimit").getAsInt()) return Backend.wrap("joinResult", 4, "the club is full");
        JsonObject apply = new JsonObject();
        apply.addProperty("uid", r.uid);
        apply.addProperty("applyReason", r.get("applyReason"));
        apply.addProperty("applyTime", System.currentTimeMillis());
        applies(club).add(apply);
        return Backend.wrap("joinResult", 0, "request sent");
    }

    private JsonObject quit(StubServer.Request r) {
        if (r.uid == null) return Backend.wrap("quitResult", 302, "please log in");
        JsonObject club = club(r);
        if (club == null || !Backend.contains(club.getAsJsonArray("members"), r.uid)) return Backend.wrap("quitResult", 1, "you are not a member");
        if (leads(club, r.uid)) return Backend.wrap("quitResult", 2, "the chairman cannot leave");
        removeMember(club, r.uid);
        return Backend.wrap("quitResult", 0, "you left the club");
    }

    private static void removeMember(JsonObject club, String uid) {
        JsonArray members = club.getAsJsonArray("members");
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i).getAsString().equals(uid)) members.remove(i--);
        }
    }

    private JsonObject changeIntroduction(StubServer.Request r) {
        if (r.uid == null) return Backend.wrap("changeResult", 302, "please log in");
        JsonObject club = club(r);
        if (club == null) return Backend.wrap("changeResult", 1, "no such club");
        if (!leads(club, r.uid)) return Backend.wrap("changeResult", 2, "only the chairman may change it");
        club.addProperty("introduction", r.get("introduction"));
        JsonObject answer = Backend.wrap("changeResult", 0, "introduction changed");
        answer.add("newIntroduction", club.get("introduction"));
        return answer;
    }

    /** club/agree and club/refuse {uid, clubId}: the chairman takes the request out, and on agree adds the member. */
    private JsonObject handleApply(StubServer.Request r, String key, boolean agree) {
        if (r.uid == null) return Backend.wrap(key, 302, "please log in");
        JsonObject club = club(r);
        if (club == null) return Backend.wrap(key, 1, "no such club");
        if (!leads(club, r.uid)) return Backend.wrap(key, 2, "only the chairman may handle requests");
        int found = Backend.applyIndex(club, r.get("uid"));
        if (found < 0) return Backend.wrap(key, 3, "no such request");
        JsonArray members = club.getAsJsonArray("members");
        if (agree && members.size() >= club.get("memberLimit").getAsInt()) return Backend.wrap(key, 4, "the club is full");
        applies(club).remove(found);
        if (agree) members.add(r.get("uid"));
        JsonObject answer = Backend.wrap(key, 0, agree ? "request agreed" : "request refused");
        answer.add("memberInfos", applyList(club, r.uid));
        return answer;
    }

    /** club/remove {clubId, uid}: answered under "result", the key its reader reads. */
    private JsonObject remove(StubServer.Request r) {
        if (r.uid == null) return Backend.wrap("result", 302, "please log in");
        JsonObject club = club(r);
        if (club == null) return Backend.wrap("result", 1, "no such club");
        if (!leads(club, r.uid)) return Backend.wrap("result", 2, "only the chairman may remove members");
        if (leads(club, r.get("uid"))) return Backend.wrap("result", 3, "the chairman cannot be removed");
        if (!Backend.contains(club.getAsJsonArray("members"), r.get("uid"))) return Backend.wrap("result", 1, "not a member");
        removeMember(club, r.get("uid"));
        JsonObject answer = Backend.wrap("result", 0, "member removed");
        answer.add("memberInfos", members(club));
        return answer;
    }

    /** Multipart club/create: a new club waits for review ("verifying") with its creator as chairman. */
    private JsonObject create(StubServer.Request r) {
        if (r.uid == null) return Backend.wrap("createResult", 302, "please log in");
        for (JsonObject club : backend.clubs.values()) {
            if (leads(club, r.uid)) return Backend.wrap("createResult", 2, "you already lead a club");
            if (club.get("name").getAsString().equalsIgnoreCase(r.get("name").trim())) return Backend.wrap("createResult", 3, "that name is taken");
        }
        String type = r.get("type");
        if (r.get("name").trim().isEmpty() || r.get("introduction").trim().isEmpty() || r.get("qq").trim().isEmpty()
                || Backend.parseInt(r.get("memberNum"), 0) <= 0 || !type.matches("anchor|college|other")) {
            return Backend.wrap("createResult", 1, "fill in every field");
        }
        if ("anchor".equals(type) && r.get("liveRoomUrl").trim().isEmpty()) return Backend.wrap("createResult", 1, "enter the live room address");
        if ("college".equals(type) && r.get("collegeName").trim().isEmpty()) return Backend.wrap("createResult", 1, "enter the college name");
        if (Backend.parseInt(r.get("qualificationImg"), 0) <= 0) return Backend.wrap("createResult", 4, "add a qualification picture");
        String clubId = "c" + (backend.clubs.size() + 1);
        JsonObject club = new JsonObject();
        club.addProperty("clubId", clubId);
        club.addProperty("name", r.get("name").trim());
        club.addProperty("type", type);
        club.addProperty("chairman", r.uid);
        club.addProperty("introduction", r.get("introduction"));
        club.addProperty("level", 0);
        club.addProperty("logo", Backend.BASE + "/static/" + clubId + ".png");
        club.addProperty("state", "verifying");
        JsonArray members = new JsonArray();
        members.add(r.uid);
        club.add("members", members);
        club.addProperty("memberLimit", Backend.parseInt(r.get("memberNum"), 0));
        for (String key : new String[]{"qq", "gameName", "collegeName", "liveRoomUrl"}) club.addProperty(key, r.get(key));
        for (String key : new String[]{"money", "point", "lastSeasonPoint", "totalPoint"}) club.addProperty(key, 0);
        club.add("points", new JsonObject());
        backend.clubs.put(clubId, club);
        return Backend.wrap("createResult", 0, "club sent for review");
    }
}

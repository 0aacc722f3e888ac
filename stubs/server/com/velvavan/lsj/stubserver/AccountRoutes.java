/*
 * Part of the backend's stand-in (see StubServer): the account paths. The captcha (startcaptcha
 * hands out a challenge; a passed check answers md5 hex of gt + challenge), the SMS codes it guards
 * (one kept per phone, as if sent there), sign-up, the forgotten password, the avatar, another
 * user's page, the user search and friend requests (kept on the users as "friends" and
 * "friendRequests", the uids that asked them).
 */
package com.velvavan.lsj.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AccountRoutes implements Backend.Routes {
    private final Backend backend;
    private final SecureRandom random = new SecureRandom();
    /** The captcha account's id, and the challenges handed out and not yet used. */
    private final String gt = new BigInteger(128, random).toString(16);
    private final Set<String> challenges = new HashSet<>();
    /** The last SMS code sent to each phone. */
    private final Map<String, String> smsCodes = new HashMap<>();

    AccountRoutes(Backend backend) {
        this.backend = backend;
    }

    /** The SMS code last sent to phone (what its owner reads), or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The stored user named uname (password as pwmd5), or null. */
    public JsonObject userNamed(String uname) {
        return find("uname", uname);
    }

    @Override
    public JsonElement handle(StubServer.Request r) {
        switch (r.path) {
            case "user/startcaptcha": return startCaptcha();
            case "user/sendAuthCode": return sendAuthCode(r);
            case "user/aliPaySendAuthCode": return aliPaySendAuthCode(r);
            case "user/register": return register(r);
            case "user/changepassword": return changePassword(r);
            case "user/changeAvatar": return changeAvatar(r);
            case "user/otheruserinfo": return otherUserInfo(r);
            case "user/searchuser": return searchUsers(r);
            case "user/applyfriend": return applyFriend(r);
            default: return null;
        }
    }

    private JsonObject startCaptcha() {
        String challenge = new BigInteger(128, random).toString(16);
        challenges.add(challenge);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", 1);
        answer.addProperty("gt", gt);
        answer.addProperty("challenge", challenge);
        return answer;
    }

    /** True when the form carries a passed check of a challenge handed out (each is used once). */
    private boolean captchaPassed(StubServer.Request r) {
        String challenge = r.get("geetest_challenge");
        return challenges.remove(challenge) && Backend.md5(gt + challenge).equals(r.get("geetest_validate"));
    }

    private JsonObject sendAuthCode(StubServer.Request r) {
        String phone = r.get("mobile");
        String from = r.get("from");
        if (!captchaPassed(r)) return Backend.wrap("sendAuthCodeResult", 1, "captcha check failed");
        if (!phone.matches("1[3578]\\d{9}")) return Backend.wrap("sendAuthCodeResult", 2, "invalid phone number");
        boolean known = find("telephone", phone) != null;
        if ("register".equals(from) && known) return Backend.wrap("sendAuthCodeResult", 3, "phone already registered");
        if ("forgotpassword".equals(from) && !known) return Backend.wrap("sendAuthCodeResult", 4, "no account with this phone");
        if (!"register".equals(from) && !"forgotpassword".equals(from)) {
            return Backend.wrap("sendAuthCodeResult", 5, "unknown purpose");
        }
        return sendCode(phone);
    }

    /** The code goes to the logged-in user's own phone. */
    private JsonObject aliPaySendAuthCode(StubServer.Request r) {
        if (r.uid == null) return Backend.wrap("sendAuthCodeResult", 302, "please log in");
        if (!captchaPassed(r)) return Backend.wrap("sendAuthCodeResult", 1, "captcha check failed");
        return sendCode(backend.users.get(r.uid).get("telephone").getAsString());
    }

    private JsonObject sendCode(String phone) {
        smsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
        return Backend.wrap("sendAuthCodeResult", 0, "code sent");
    }

    /** True when code is the one last sent to phone; a right code is used up. */
    private boolean codeMatches(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    private JsonObject register(StubServer.Request r) {
        String uname = r.get("uname"), tel = r.get("tel");
        if (uname.isEmpty() || r.get("pwmd5").isEmpty()) return Backend.wrap("registerResult", 1, "name and password are required");
        if (userNamed(uname) != null) return Backend.wrap("registerResult", 2, "name already taken");
        if (find("telephone", tel) != null) return Backend.wrap("registerResult", 3, "phone already registered");
        if (!codeMatches(tel, r.get("authcode"))) return Backend.wrap("registerResult", 4, "wrong SMS code");
        long uid = 0;
        for (String id : backend.users.keySet()) uid = Math.max(uid, Long.parseLong(id));
        JsonObject user = new JsonObject();
        user.addProperty("uid", String.valueOf(uid + 1));
        user.addProperty("uname", uname);
        user.addProperty("pwmd5", r.get("pwmd5"));
        user.addProperty("email", r.get("email"));
        user.addProperty("telephone", tel);
        user.addProperty("avatarIndex", 0);
        user.addProperty("rmb", 0);
        user.addProperty("mmb", 0);
        user.addProperty("alipayAccountName", "");
        user.addProperty("websitePoint", 0);
        user.add("friends", new JsonArray());
        user.add("friendRequests", new JsonArray());
        backend.users.put(user.get("uid").getAsString(), user);
        return Backend.wrap("registerResult", 0, "registered");
    }

    private JsonObject changePassword(StubServer.Request r) {
        String tel = r.get("tel");
        JsonObject user = find("telephone", tel);
        if (user == null) return Backend.wrap("changepasswordResult", 4, "no account with this phone");
        if (r.get("pwmd5").isEmpty()) return Backend.wrap("changepasswordResult", 1, "password is required");
        if (!codeMatches(tel, r.get("authcode"))) return Backend.wrap("changepasswordResult", 2, "wrong SMS code");
        user.addProperty("pwmd5", r.get("pwmd5"));
        return Backend.wrap("changepasswordResult", 0, "password changed");
    }

    private JsonObject changeAvatar(StubServer.Request r) {
        if (r.uid == null) return Backend.wrap("changeResult", 302, "please log in");
        int index = Backend.parseInt(r.get("avatarIndex"), -1);
        if (index < 0 || index > 8) return Backend.wrap("changeResult", 1, "no such avatar");
        backend.users.get(r.uid).addProperty("avatarIndex", index);
        return Backend.wrap("changeResult", 0, "avatar changed");
    }

    private JsonObject otherUserInfo(StubServer.Request r) {
        JsonObject user = backend.users.get(r.get("uid"));
        if (user == null) return Backend.wrap("result", 1, "no such user");
        JsonObject info = new JsonObject();
        for (String key : new String[]{"uid", "uname", "email", "telephone", "avatarIndex"}) info.add(key, user.get(key));
        JsonArray joined = new JsonArray();
        JsonArray created = new JsonArray();
        for (JsonObject club : backend.clubs.values()) {
            if (!"passed".equals(club.get("state").getAsString())) continue;
            JsonObject row = new JsonObject();
            row.add("clubid", club.get("clubId"));
            row.add("cname", club.get("name"));
            JsonObject shown = backend.clubRow(club);
            for (String key : new String[]{"logo", "level", "clubTypeLevel", "memberNum"}) row.add(key, shown.get(key));
            if (club.get("chairman").getAsString().equals(r.get("uid"))) created.add(row);
            else if (Backend.contains(club.getAsJsonArray("members"), r.get("uid"))) joined.add(row);
        }
        info.add("joinClubs", joined);
        info.add("clubCreatedByMe", created);
        JsonObject answer = Backend.wrap("result", 0, "");
        answer.add("dataResult", info);
        return answer;
    }

    private JsonObject searchUsers(StubServer.Request r) {
        if (r.uid == null) return Backend.wrap("result", 302, "please log in");
        String keyword = r.get("keyword").trim().toLowerCase();
        if (keyword.isEmpty()) return Backend.wrap("result", 1, "enter a name");
        JsonObject me = backend.users.get(r.uid);
        JsonArray found = new JsonArray();
        for (JsonObject user : backend.users.values()) {
            String uid = user.get("uid").getAsString();
            if (uid.equals(r.uid) || !user.get("uname").getAsString().toLowerCase().contains(keyword)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("uid", uid);
            row.add("uname", user.get("uname"));
            row.addProperty("avatarImg", Backend.avatarUrl(user));
            row.add("websitePoint", user.get("websitePoint"));
            row.addProperty("state", Backend.contains(me.getAsJsonArray("friends"), uid) ? "isfriend"
                    : Backend.contains(user.getAsJsonArray("friendRequests"), r.uid) ? "applying"
                    : Backend.contains(me.getAsJsonArray("friendRequests"), uid) ? "applied" : "notfriend");
            found.add(row);
        }
        JsonObject answer = Backend.wrap("result", 0, "");
        answer.add("searchUsers", found);
        return answer;
    }

    private JsonObject applyFriend(StubServer.Request r) {
        if (r.uid == null) return Backend.wrap("result", 302, "please log in");
        JsonObject other = backend.users.get(r.get("uid"));
        if (other == null || r.uid.equals(r.get("uid"))) return Backend.wrap("result", 1, "no such user");
        if (Backend.contains(other.getAsJsonArray("friends"), r.uid)) return Backend.wrap("result", 2, "already friends");
        JsonArray requests = other.getAsJsonArray("friendRequests");
        if (Backend.contains(requests, r.uid)) return Backend.wrap("result", 3, "request already sent");
        requests.add(r.uid);
        return Backend.wrap("result", 0, "friend request sent");
    }

    private JsonObject find(String key, String value) {
        for (JsonObject user : backend.users.values()) {
            if (user.has(key) && user.get(key).getAsString().equals(value)) return user;
        }
        return null;
    }
}

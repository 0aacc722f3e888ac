/*
 * Holds another user's profile as read-only fields filled from JSON by field name. Both club
 * lists, joinClubs and clubCreatedByMe, use the same row type JoinClubsBean. Its cname and clubid
 * keys differ from the name and clubId keys of Club, so the two types cannot be parsed from the
 * same JSON.
 */
package com.velvavan.lsj.model;

import java.util.List;

/**
 * Another user's profile, parsed from the "dataResult" of user/otheruserinfo.
 */
public class UserInfo {
    private String              uid;
    private String              uname;
    private String              email;
    private String              telephone;
    /**
     * avatarIndex is an int index, not an image link.
     */
    private int                 avatarIndex;
    /**
     * Either list stays null when its key is missing, so check it before showing it.
     */
    private List<JoinClubsBean> joinClubs;
    private List<JoinClubsBean> clubCreatedByMe;

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public String getEmail() {
        return email;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getAvatarIndex() {
        return avatarIndex;
    }

    public List<JoinClubsBean> getJoinClubs() {
        return joinClubs;
    }

    public List<JoinClubsBean> getClubCreatedByMe() {
        return clubCreatedByMe;
    }

    /**
     * One club row; the key is "clubid", lower-case i.
     */
    public static class JoinClubsBean {
        private String clubid;
        private String cname;
        private String logo;
        private int    level;
        private int    clubTypeLevel;
        private int    memberNum;

        public String getClubid() {
            return clubid;
        }

        public String getCname() {
            return cname;
        }

        public String getLogo() {
            return logo;
        }

        public int getLevel() {
            return level;
        }

        public int getClubTypeLevel() {
            return clubTypeLevel;
        }

        public int getMemberNum() {
            return memberNum;
        }
    }
}

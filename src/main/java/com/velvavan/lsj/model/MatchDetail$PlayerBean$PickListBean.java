package com.velvavan.lsj.model;

/**
 * Mirrors the ban-list entry field for field; changes to one shape are not carried over to the
 * other.
 */
public class MatchDetail$PlayerBean$PickListBean {
    private int    avatarIndex;
    private String id;
    private String name;

    public int getAvatarIndex() {
        return avatarIndex;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setAvatarIndex(int avatarIndex) {
        this.avatarIndex = avatarIndex;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}

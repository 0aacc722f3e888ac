package com.velvavan.lsj.model;

/**
 * Same fields as the pick-list entry but a separate type, so one cannot be passed where the other
 * is expected.
 */
public class MatchDetail$PlayerBean$BanListBean {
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

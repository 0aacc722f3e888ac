package com.velvavan.lsj.club;

/**
 * ClubFragment implements this interface. setCreateEnabled toggles its create-club button, and
 * showCreateNotAllowedReason tells why creation is off.
 */
public interface ClubView {

    void setCreateEnabled(boolean enabled);

    void showCreateNotAllowedReason(String reason);
}

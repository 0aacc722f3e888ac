package com.velvavan.lsj.club;

/**
 * ClubFragment implements this interface. setCreateEnabled toggles its create-club button.
 */
public interface ClubView {

    void setCreateEnabled(boolean enabled);
}

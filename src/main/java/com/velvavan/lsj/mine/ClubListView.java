/*
 * View contract for the clubs screen: loading, withdraw and exchange success, club lists, create
 * permission and refresh.
 */
package com.velvavan.lsj.mine;

import com.velvavan.lsj.model.Club;

import java.util.List;

public interface ClubListView {

    void showLoading();

    void hideLoading();

    void onWithdrawSuccess();

    void onExchangeSuccess();

    /**
     * Created clubs come first and joined clubs second. From ClubQuerySubscriber, either list is
     * null when its key is absent.
     */
    void showClubs(List<Club> myCreatedClubs, List<Club> myJoinedClubs);

    /**
     * 设置俱乐部的创建状态
     *
     * @param allowed 是否允许创建
     * @param reason  不允许创建的原因
     */
    void setCreateClubState(boolean allowed, String reason);

    void refreshData();
}

/*
 * showAppliedUsers may receive null, which ChatListPresenterImpl.start sends when no user is
 * logged in.
 */
package com.velvavan.lsj.chatlist;

import com.velvavan.lsj.model.AppliedSimpleUser;

import java.util.List;

public interface ChatListContract {
    interface ChatListView {
        void showAppliedUsers(List<AppliedSimpleUser> list);
    }

    interface ChatListPresenter {
        void start();
    }
}

/*
 * Pairs the friend-request screen with its presenter. The view shows or hides loading and renders
 * the list it is given; the presenter loads through start and answers one request by uid.
 */
package com.velvavan.lsj.chatlist.appliedlist;

import com.velvavan.lsj.api.ResultSubscriber;
import com.velvavan.lsj.model.AppliedSimpleUser;

import java.util.List;

public interface AppliedListContract {
    interface View extends ResultSubscriber.LoadingView {
        void showLoading();

        void hideLoading();

        void showAppliedUsers(List<AppliedSimpleUser> items);
    }

    interface Presenter {
        void start();

        void agree(String uid);

        void reject(String uid);
    }
}

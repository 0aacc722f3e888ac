package com.velvavan.lsj.searchfriend;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.UserApi;

/**
 * Searches users by name and sends friend requests. A new search drops the answer of the one
 * before it, so results never arrive out of order.
 */
public class SearchFriendPresenterImpl implements SearchFriendContract.MyFriendPresenter {
    final SearchFriendContract.MyFriendView view;
    String keyword;
    private Subscription searchSubscription;

    public SearchFriendPresenterImpl(SearchFriendContract.MyFriendView view) {
        this.view = view;
    }

    @Override
    public void search(String keyword) {
        this.keyword = keyword;
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        searchSubscription = ApiClient.getRetrofit()
                .create(UserApi.class)
                .searchUsers(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchUsersSubscriber(this));
    }

    /**
     * On success the last search runs again, so the row shows the request as sent.
     */
    @Override
    public void applyFriend(String uid) {
        ApiClient.getRetrofit()
                .create(UserApi.class)
                .applyFriend(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyFriendSubscriber(this));
    }
}

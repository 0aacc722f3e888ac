/*
 * Runs each club action as a network call on ApiClient's Retrofit ClubApi service. The loading
 * indicator is shown when the call is subscribed, and a dedicated subscriber hands the response
 * back to the view. All five methods use the same chain, so the threading described at
 * loadClubInfo holds for each of them.
 */
package com.velvavan.lsj.clubdetail;

import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.ClubApi;

public class ClubDetailPresenterImpl implements ClubDetailPresenter{

    /**
     * Package-visible so the subscribers and loading actions, which hold this presenter, can reach
     * the view.
     */
    ClubDetailView view;

    public ClubDetailPresenterImpl(ClubDetailView view) {
        this.view = view;
    }

    @Override
    public void loadClubInfo(String clubId) {
        // In RxJava 1 the subscribeOn closest to the source wins, so the request itself runs on
        // the io scheduler. The second subscribeOn decides where doOnSubscribe runs, which puts
        // showLoading on the main thread. observeOn then delivers results and errors on the main
        // thread, where the views can be touched.
        ApiClient.getRetrofit()
                .create(ClubApi.class)
                .getClubDetail(clubId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnSubscribe(new ShowLoadingOnLoadAction(this))
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ClubDetailSubscriber(this));
    }

    @Override
    public void applyToClub(String clubId, String description) {
        ApiClient.getRetrofit()
                .create(ClubApi.class)
                .joinClub(clubId, description)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnSubscribe(new JoinLoadingAction(this))
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new JoinClubSubscriber(this, clubId));
    }

    @Override
    public void cancelApply(String clubId) {
        ApiClient.getRetrofit()
                .create(ClubApi.class)
                .cancelJoinRequest(clubId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnSubscribe(new CancelLoadingAction(this))
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CancelClubSubscriber(this, clubId));
    }

    @Override
    public void updateDescription(String clubId, String description) {
        ApiClient.getRetrofit()
                .create(ClubApi.class)
                .changeIntroduction(clubId, description)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnSubscribe(new ShowLoadingOnUpdateAction(this))
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ChangeIntroductionSubscriber(this));
    }

    @Override
    public void exitClub(String clubId) {
        ApiClient.getRetrofit()
                .create(ClubApi.class)
                .quitClub(clubId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnSubscribe(new QuitLoadingAction(this))
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new QuitClubSubscriber(this, clubId));
    }
}

/*
 * View contract that the presenter, its listeners and its subscribers drive through
 * presenter.view. It covers loading state, toasts, dialogs, visibility switches for each match
 * stage panel, player avatars, names and tips, and the match timer. Visibility arguments take View
 * constants such as View.VISIBLE (0) and View.GONE.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.view.View;

public interface MatchDetailView {
    /**
     * Progress actions call this when a request is subscribed, and the result subscribers pair it
     * with hideLoading in both onCompleted and onError.
     */
    void showLoading();

    void hideLoading();

    /**
     * PickResultSubscriber calls this only after a pick succeeds, so a rejected pick leaves the
     * dialog open.
     */
    void dismissChooseHeroDialog();

    /**
     * A negative result means no hero is selected; otherwise BanHeroClickListener uses it as an
     * index into the pick list.
     */
    int getSelectedHeroIndex();

    void showToast(String text);

    void setWaitToCommitVisibility(int visibility);

    void setWaitRivalVisibility(int visibility);

    void setWaitRivalDetail(SpannableStringBuilder s);

    void setSubmitConflictVisibility(int visibility);

    /**
     * The listener receives the button pressed; SubmitConfirmDialogListener dismisses the dialog
     * for any button and acts only on the positive one.
     */
    void showConfirmDialog(SpannableStringBuilder message, DialogInterface.OnClickListener listener);

    void setPickedHero(int seq, int visibility, int resId, String name, boolean banned, boolean clickable);

    void setBothSideHero(boolean isPlayerA, int visibility, int seq, int resId, String name, boolean show);

    void setBothSideHeroVisibility(int visibility);

    void setConfirmPickListener(View.OnClickListener onClickListener);

    void setPlayerAReadyButton(int visibility, View.OnClickListener onClickListener);

    void setPlayerBReadyButton(int visibility, View.OnClickListener onClickListener);

    void setSubmitAgainListener(View.OnClickListener onClickListener);

    /**
     * ResetViewClickListener sets this to visible while setting submit-again to gone, switching
     * between the two.
     */
    void setSubmitContainerVisibility(int visibility);

    void setSubmitAgainVisibility(int visibility);

    void setPickHeroVisibility(int visibility);

    void setHeroPickedVisibility(int visibility);

    void setMatchStatusVisibility(int visibility);

    void setScore(String score);

    void setRound(String round);

    void setMode(String mode);

    void setWaitCommitText(String text);

    void setWaitCommitDetail(String text);

    void setConflictStatus(String text);

    void setPlayerBNameAction(String name, View.OnClickListener onClickListener);

    void setWaitToCommitAction(String name, View.OnClickListener onClickListener);

    void setSubmitConflictAction(String name, View.OnClickListener onClickListener);

    void setSubmitConflictTitle(String name, View.OnClickListener onClickListener);

    void setWaitRivalText(String text);

    void setPickHeroTitle(String title);

    void setPickOrBanText(String text);

    void setPickOrBanTip(int visibility, String text);

    void setContactRefereeVisibility(int visibility);

    void setGameStatus(String status);

    void setGameStatusDetail(String status);

    void setBanButton(int visibility, View.OnClickListener onClickListener);

    /**
     * Also called on every countdown tick with the formatted count-up value.
     */
    void setTotalTime(String time);

    void setPlayerAAvatar(int avatarResource, String uid);

    void setPlayerBAvatar(int avatarResource, String uid);

    void setPlayerANickname(String nickname);

    void setPlayerBNickname(String nickname);

    void setPlayerATip(String text, int gravity, int textColor, int shadeColor, View.OnClickListener listener);

    void setPlayerBTip(String text, int gravity, int textColor, int shadeColor, View.OnClickListener listener);

    void setPlayerAShadeVisibility(int visibility);

    void setPlayerBShadeVisibility(int visibility);

    void setPlayerAShadeText(int visibility, String text);

    void setPlayerBShadeText(int visibility, String text);

    void setPlayerAUnreadyVisibility(int visibility);

    void setPlayerBUnreadyVisibility(int visibility);

    void showChooseHeroDialog(int selected);

    void openMatchDetail(String matchId);

    /**
     * Asks for the match again after 3 s, passing on the status serial number.
     */
    void postShowMatchStart(int statusSerialNum);
}

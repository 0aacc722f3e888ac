package com.velvavan.lsj.mymatch.matchdetail;

import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.view.View;

/**
 * What the presenter drives on screen. The visibility values used here are 0 (View.VISIBLE) and
 * View.GONE.
 */
public interface MatchDetailView {
    void showLoading();

    void hideLoading();

    void onHeroPicked();

    /**
     * A negative value means no hero is selected. Otherwise it indexes the pick list handed to
     * BanHeroClickListener.
     */
    int getSelectedHeroPosition();

    void setRoundVisibility(int visibility);

    void setTimeVisibility(int visibility);

    void setModeVisibility(int visibility);

    void setTitleRes(int resId);

    void setRivalState(int state, String text);

    void showBanTip(String tip);

    void setBanTipVisibility(int visibility);

    void setOwnState(int state, String text);

    void setStateDetail(int state, String text);

    void setWaitToCommitVisibility(int visibility);

    void setWaitRivalVisibility(int visibility);

    void setTip(SpannableStringBuilder tip);

    void setConflictVisibility(int visibility);

    void setTipRes(int resId);

    /**
     * The listener is told which button was pressed. SubmitConfirmDialogListener dismisses the
     * dialog itself before acting.
     */
    void showConfirmDialog(SpannableStringBuilder message, DialogInterface.OnClickListener listener);

    void setResultState(int state, String text);

    void setMatchTitle(String title);

    /**
     * Called on every countdown tick with the formatted count-up value.
     */
    void setElapsedTime(String time);

    void showPickedHeroes(int state, int colorAttrId, int backgroundAttrId, String text, boolean visible, boolean enabled);

    void setOnConfirmClickListener(View.OnClickListener onClickListener);

    void setPrimaryButton(int resId, View.OnClickListener onClickListener);

    void setActionButton(int resId, View.OnClickListener onClickListener);

    void setOnCancelClickListener(View.OnClickListener onClickListener);

    /**
     * Receives 0 to show the panel and View.GONE to hide it.
     */
    void setPickPanelVisibility(int visibility);

    void setPickedPanelVisibility(int visibility);

    void setUploadPanelVisibility(int visibility);

    void setStateIcon(int resId);

    void setTitleColor(int color);

    void setScore(String score);

    void setRound(String round);

    void setMode(String mode);

    void setWaitToCommitText(String text);

    void setCommitTip(String tip);

    void setConflictTip(String tip);

    void setSubmitButton(String text, View.OnClickListener onClickListener);

    void setConfirmButton(String text, View.OnClickListener onClickListener);

    void setCancelButton(String text, View.OnClickListener onClickListener);

    void setRetryButton(String text, View.OnClickListener onClickListener);

    void setWaitRivalText(String text);

    void setConflictText(String text);

    void setUploadTip(String tip);

    void setMenuVisibility(int visibility);

    void setMenuText(String text);

    void setChatVisibility(int visibility);

    void setGameState(int state, String text);

    void setSecondaryButton(int resId, View.OnClickListener onClickListener);

    void setTotalTime(String time);

    void setHint(String hint);

    void showBanState(boolean visible, int colorAttrId, int backgroundAttrId, int iconResId, String text, boolean enabled);

    void setLeftButton(final String word, final int colorAttrId, final int icon, final int bgResId, final View.OnClickListener clickListener);

    void setRightButton(final String word, final int colorAttrId, final int icon, final int bgResId, final View.OnClickListener clickListener);

    void setSubTitle(final String word);
}

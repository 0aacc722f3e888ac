/*
 * Renders one match-detail screen from a MatchDetail snapshot. dispatchStep hides the six status
 * and action panels, stops all three timers, then hands the snapshot to one stage renderer chosen
 * by the detail's current step. Renderers compare each player's uid with the logged-in uid from
 * LSJApplication: onlookers get a read-only status panel, and the participant gets action buttons
 * whose listeners keep a reference back to this presenter. The elapsed, wait and ready
 * CountDownTimer fields are owned here, and any running instance is cancelled before it is
 * replaced. Network actions build a MatchApi call that runs on an IO thread, shows progress on the
 * main thread and delivers its result on the main thread to subscriber objects that also hold this
 * presenter.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.R;
import com.velvavan.lsj.api.ApiClient;
import com.velvavan.lsj.api.MatchApi;
import com.velvavan.lsj.model.MatchDetail;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.CommonUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MatchDetailPresenter implements MatchActionCallback {

    boolean pending = false;

    /**
     * At most one instance of each timer field runs at a time. Each start method cancels the old
     * instance before assigning a new one, and cancelTimers stops all three.
     */
    private CountDownTimer elapsedTimer;
    private CountDownTimer waitTimer;
    private CountDownTimer readyTimer;

    MatchDetailView view;

    /**
     * These are resolved once in the constructor and passed to every player-tip call. topGravity
     * is used only for the scheduled start-time tip in the wait-start stage. centerGravity is used
     * everywhere else.
     */
    int topGravity;
    int centerGravity;
    int textColor;
    int lightColor;
    private int highlightColor;

    /**
     * Set to true just before the step 8 stage is drawn. Nothing in this class sets it back to
     * false.
     */
    boolean finished = false;

    /**
     * Colors are looked up through AppUtils once here, so the stage renderers reuse these ints
     * instead of resolving resources on every dispatch.
     */
    public MatchDetailPresenter(MatchDetailView view) {
        this.view = view;

        this.topGravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        this.centerGravity = Gravity.CENTER;
        this.highlightColor = AppUtils.getColor(R.color.yellow);
        this.textColor = AppUtils.getColor(R.color.soft_black);
        this.lightColor = AppUtils.getColor(R.color.white);
    }

    /**
     * Builds the ready-button listener for a match id. It is used for whichever player row belongs
     * to the logged-in user.
     */
    private View.OnClickListener createClickListener(String mid) {
        return new MatchStateClickListener(this, mid);
    }


    /**
     * A negative value returns before the old timer is cancelled. dispatchStep has already stopped
     * it, so in that case no elapsed timer runs. Because a CountDownTimer's remaining time starts
     * at its millisInFuture, Long.MAX_VALUE minus the remaining time equals the elapsed
     * milliseconds. For example, an input of 5000 starts the countdown at Long.MAX_VALUE - 5000,
     * and the difference then grows by about 1000 each tick. In practice the timer never finishes.
     */
    private void startElapsedTimer(long elapsedTime) {
        if (elapsedTime < 0) {
            return;
        }

        if (elapsedTimer != null) {
            elapsedTimer.cancel();
        }
        elapsedTimer = new CountdownTickTimer(this,
                Long.MAX_VALUE - elapsedTime, 1000);
        elapsedTimer.start();
    }

    /**
     * Step 7 screen, drawn after heroes are chosen and banned. It shows the round score, both
     * sides' heroes with the opponent's ban marked, and either a spectator status or a two-button
     * result panel for the participant. The second argument is the value dispatchStep passes to
     * every stage. It is used only to seed the elapsed timer.
     */
    private void showCommitStage(MatchDetail detail, long elapsedTime) {

        MatchDetail.PlayerBean a = detail.getPlayerA();
        MatchDetail.PlayerBean b = detail.getPlayerB();

        // Score text is built directly from the two integer scores, for example "2:1".
        view.setScore(a.getScore() + ":" + b.getScore());
        view.setRound(AppUtils.getString(R.string.round_num,
                parseRoundNumber(detail.getMid())));
        this.startElapsedTimer(elapsedTime);
        view.setMode(detail.getBoMode());


        view.setPlayerAAvatar(CommonUtils.getAvatarResId(a.getAvatarIndex()),
                a.getUid());
        view.setPlayerANickname(a.getUname());

        view.setPlayerBAvatar(CommonUtils.getAvatarResId(b.getAvatarIndex()),
                b.getUid());

        view.setPlayerBNickname(b.getUname());
        view.setBothSideHeroVisibility(View.VISIBLE);

        // A hero in A's list counts as banned when its id equals the first entry of B's ban list.
        // Only index 0 of the opponent's ban list is checked. With no opponent ban the id is "",
        // which no hero id is expected to match.
        List<MatchDetail.PlayerBean.PickListBean> pickListA = a
                .getPickList();
        String aBannedId = b.getBanList() == null
                || b.getBanList().size() <= 0 ? ""
                : b.getBanList().get(0).getId();

        for (int i = 0; i < pickListA.size(); i++) {
            view.setBothSideHero(true, View.VISIBLE,
                    i,
                    CommonUtils.getAvatarResId(pickListA.get(i)
                            .getAvatarIndex()),
                    pickListA.get(i).getName(),
                    pickListA.get(i).getId().equals(aBannedId));
        }
        // Only slot index 3 is hidden when fewer than four heroes were picked. Slots between the
        // list size and 3 are not touched by this call.
        if (pickListA.size() < 4) {
            view.setBothSideHero(true, View.GONE, 3, 0, "",
                    false);
        }

        // B's side mirrors A's: B's heroes are matched against the first id in A's ban list.
        List<MatchDetail.PlayerBean.PickListBean> pickListB = b
                .getPickList();
        String bBannedId = a.getBanList() == null
                || a.getBanList().size() <= 0 ? ""
                : a.getBanList().get(0).getId();

        for (int i = 0; i < pickListB.size(); i++) {
            view.setBothSideHero(false, View.VISIBLE,
                    i,
                    CommonUtils.getAvatarResId(pickListB.get(i)
                            .getAvatarIndex()),
                    pickListB.get(i).getName(),
                    pickListB.get(i).getId().equals(bBannedId));
        }
        if (pickListB.size() < 4) {
            view.setBothSideHero(false, View.GONE, 3, 0, "",
                    false);
        }

        // The round in progress is one past the rounds already decided. A 2:1 score gives round 4.
        int currentRound = a.getScore() + b.getScore() + 1;
        // A viewer whose uid matches neither player is treated as a spectator and sees only status
        // text, with no buttons.
        if (!a.getUid().equals(LSJApplication.getUid())
                && !b.getUid().equals(LSJApplication.getUid())) {
            view.setMatchStatusVisibility(View.VISIBLE);
            view.setGameStatus(AppUtils.getString(
                    R.string.match_is_ongoing_and_wait_result,
                    currentRound));
            view.setGameStatusDetail(AppUtils.getString(R.string.match_result_is_conflict));
            view.setPlayerATip(
                    AppUtils.getString(R.string.match_is_ongoing),
                    this.centerGravity, this.lightColor, this.textColor,
                    null);
            view.setPlayerBTip(
                    AppUtils.getString(R.string.match_is_ongoing),
                    this.centerGravity, this.lightColor, this.textColor,
                    null);
        } else {
            // Participant branch. Both buttons receive the same players, but the second listener
            // gets them in reverse order (b, a), so each button reports a different player as the
            // winner. aIsLogined tells the listeners which side the user is on.
            String matchId = detail.getMid();
            boolean aIsLogined = a.getUid().equals(LSJApplication.getUid());

            view.setSubmitConflictVisibility(View.VISIBLE);
            view.setConflictStatus(AppUtils.getString(R.string.wait_to_commit_status,
                    currentRound));
            view.setSubmitConflictAction(
                    AppUtils.getString(R.string.wait_to_commit_win_button,
                            currentRound),
                    new PlayerActionClickListener(this, matchId, aIsLogined, a, b));
            view.setSubmitConflictTitle(
                    AppUtils.getString(R.string.wait_to_commit_lose_button,
                            currentRound),
                    new PlayerActionClickListenerAlt(this, matchId, aIsLogined, b, a));
            // Lets the user reset the conflict view and submit again. The reset is handled by
            // ResetViewClickListener, which holds this presenter.
            view.setSubmitAgainListener(new ResetViewClickListener(this));
            view.setPlayerATip(a.getGid(), this.centerGravity,
                    this.lightColor, this.textColor, null);
            view.setPlayerBTip(b.getGid(), this.centerGravity,
                    this.lightColor, this.textColor, null);
        }
    }

    /**
     * Single entry point for redrawing. The second argument is forwarded to every stage renderer,
     * and timerOffset is used only by the confirm stage for the ready countdown. A step value
     * outside 1 to 8 leaves the screen with every panel hidden and no timer running.
     */
    void dispatchStep(MatchDetail detail, long detailId, long timerOffset) {
        // Hiding first lets each stage re-show only the panels it needs. Cancelling first stops a
        // timer from the previous step from ticking on into the new one.
        hideAllButtons();
        cancelTimers();

        switch (detail.getCurrentStep()) {
            case 1:
                showWaitStartStage(detail, detailId);
                break;
            case 2:
                showWaitRivalStage(detail, detailId);
                break;
            case 3:
                showConfirmStage(detail, detailId, timerOffset);
                break;
            case 4:
                showPickStage(detail, detailId);
                break;
            case 5:
                showBanStage(detail, detailId);
                break;
            case 6:
                showAppealStage(detail, detailId);
                break;
            case 7:
                showCommitStage(detail, detailId);
                break;
            case 8:
                // The finished flag is raised before the final screen is drawn, so it is already
                // true while showOverStage runs.
                finished = true;
                showOverStage(detail, detailId);
                break;
        }
    }

    /**
     * Sends the chosen winner for a match. WinnerSubmitSubscriber receives the result on the main
     * thread.
     */
    void uploadMatchRecord(String id, String uid,
                                   final boolean aIsLogined) {

        MatchApi MatchApi = ApiClient.getRetrofit().create(MatchApi.class);
        // In RxJava 1 the subscribeOn nearest the source decides where the request runs (IO). The
        // later subscribeOn(mainThread) makes doOnSubscribe run its progress action on the UI
        // thread. observeOn then moves results back to the main thread.
        MatchApi.chooseWinner(id, uid, aIsLogined)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowProgressAction(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WinnerSubmitSubscriber(this));
    }

    /**
     * Restarts the confirm-stage countdown with a 1 s tick. It tells the timer which sides are
     * still unready so that only those rows are updated.
     */
    private void startReadyCountdown(boolean aIsNotReady, boolean bIsNotReady,
                                     long elapsedTime) {
        if (readyTimer != null) {
            readyTimer.cancel();
        }
        readyTimer = new ReadyCountdownTimer(this,
                elapsedTime, 1000, aIsNotReady, bIsNotReady);
        readyTimer.start();
    }

    /**
     * Derives the displayed round from the match id. An id of exactly three "_"-separated parts
     * has its middle part parsed and incremented, so "m_2_7" shows round 3. A null or empty id,
     * any other part count, or a non-numeric middle part all give 1.
     */
    private int parseRoundNumber(String mId) {
        int roundNumber = 1;
        if (!TextUtils.isEmpty(mId)) {
            String[] divided = mId.split("_");
            if (divided.length == 3) {
                try {
                    roundNumber = Integer.valueOf(divided[1]);
                    roundNumber++;
                } catch (NumberFormatException e) {
                    // A failed parse falls back to the same default as an unparseable id, rather
                    // than letting the exception reach the renderer.
                    roundNumber = 1;
                }
            }
        }
        return roundNumber;
    }

    /**
     * These six panels are the step-specific areas. Player rows, score, round and mode are not
     * reset here and are overwritten by each stage instead.
     */
    private void hideAllButtons() {
        view.setMatchStatusVisibility(View.GONE);
        view.setPickHeroVisibility(View.GONE);
        view.setHeroPickedVisibility(View.GONE);
        view.setWaitToCommitVisibility(View.GONE);
        view.setWaitRivalVisibility(View.GONE);
        view.setSubmitConflictVisibility(View.GONE);
    }

    /**
     * The time span is the number of milliseconds until the scheduled start, with ticks every
     * second. Any previous wait countdown is cancelled first.
     */
    private void startWaitCountdown(long timeSpan) {
        if (waitTimer != null) {
            waitTimer.cancel();
        }
        waitTimer = new MatchStartCountdownTimer(this,
                timeSpan, 1000);
        waitTimer.start();
    }

    /**
     * Step 5 screen. Each participant bans one of the opponent's picked heroes. The user's own ban
     * list decides between showing the ban button and waiting for the rival.
     */
    private void showBanStage(MatchDetail detail, long elapsedTime) {

        MatchDetail.PlayerBean a = detail.getPlayerA();
        MatchDetail.PlayerBean b = detail.getPlayerB();

        // No round has been decided before heroes are locked in, so the score is fixed at 0:0.
        view.setScore("0:0");
        view.setRound(AppUtils.getString(R.string.round_num,
                parseRoundNumber(detail.getMid())));
        this.startElapsedTimer(elapsedTime);
        view.setMode(detail.getBoMode());

        view.setPlayerAAvatar(CommonUtils.getAvatarResId(a.getAvatarIndex()),
                a.getUid());
        view.setPlayerANickname(a.getUname());
        view.setPlayerAShadeVisibility(View.GONE);

        view.setPlayerBAvatar(CommonUtils.getAvatarResId(b.getAvatarIndex()),
                b.getUid());
        view.setPlayerBNickname(b.getUname());
        view.setPlayerBShadeVisibility(View.GONE);

        if (!a.getUid().equals(LSJApplication.getUid())
                && !b.getUid().equals(LSJApplication.getUid())) {
            view.setMatchStatusVisibility(View.VISIBLE);
            view.setGameStatus(AppUtils.getString(R.string.ban_hero));
            view.setGameStatusDetail(AppUtils.getString(R.string.rule_about_ban_hero));
            view.setPlayerATip(
                    AppUtils.getString(R.string.match_is_ongoing),
                    this.centerGravity, this.lightColor, this.textColor,
                    null);
            view.setPlayerBTip(
                    AppUtils.getString(R.string.match_is_ongoing),
                    this.centerGravity, this.lightColor, this.textColor,
                    null);
        } else {
            view.setHeroPickedVisibility(View.VISIBLE);
            view.setPickOrBanText(AppUtils.getString(R.string.ban_hero));

            // Both lists start empty. Because this branch is reached only when A or B matches the
            // logged-in uid, one of the two assignments below always replaces them.
            List<MatchDetail.PlayerBean.BanListBean> banList = new ArrayList<>();
            List<MatchDetail.PlayerBean.PickListBean> pickList = new ArrayList<>();

            // The user is shown the rival's heroes as ban candidates and their own ban list to
            // find out whether they have already banned.
            if (a.getUid().equals(LSJApplication.getUid())) {
                pickList = b.getPickList();
                banList = a.getBanList();
            } else if (b.getUid().equals(LSJApplication.getUid())) {
                pickList = a.getPickList();
                banList = b.getBanList();
            }


            // An empty string means the user has not banned yet. It drives both the banned mark
            // and the disable flag below.
            String bannedId = "";


            // Only the first ban entry counts. Once it exists, the ban button is removed and a
            // waiting tip shown. Otherwise the button opens BanHeroClickListener with the rival's
            // picks and the match id.
            if (banList != null && banList.size() > 0) {
                bannedId = banList.get(0).getId();
                view.setPickOrBanTip(View.VISIBLE, AppUtils.getString(R.string.wait_rival_ban));
                view.setBanButton(View.GONE, (View.OnClickListener) null);
            } else {
                view.setPickOrBanTip(View.GONE, "");
                String matchId = detail.getMid();
                view.setBanButton(View.VISIBLE, new BanHeroClickListener(this, pickList, matchId, detail));
            }

            for (int i = 0; i < pickList.size(); i++) {
                MatchDetail.PlayerBean.PickListBean pick = pickList
                        .get(i);
                int resId = CommonUtils.getAvatarResId(pick
                        .getAvatarIndex());
                String name = pick.getName();
                // isBanned marks the single hero matching the user's ban. disable is true for
                // every hero while no ban has been made, and false for all of them afterwards.
                boolean isBanned = bannedId.equals(pick.getId());
                boolean disable = TextUtils.isEmpty(bannedId);
                view.setPickedHero(i, View.VISIBLE,
                        resId, name, isBanned, disable);
            }
            // As in the other hero rows, only index 3 is hidden when fewer than four heroes are
            // listed.
            if (pickList.size() < 4) {
                view.setPickedHero(3, View.GONE, 0, "",
                        false, false);
            }

            view.setPlayerATip(a.getGid(), this.centerGravity,
                    this.lightColor, this.textColor, null);
            view.setPlayerBTip(b.getGid(), this.centerGravity,
                    this.lightColor, this.textColor, null);
        }
    }

    /**
     * Step 3 screen, where both players must confirm they are ready. Each unready row is shaded.
     * The logged-in player's own unready row gets a ready button, and the other player's unready
     * row gets an unready marker. timerOffset seeds the ready countdown.
     */
    private void showConfirmStage(MatchDetail detail, long detailId,
                                  long timerOffset) {

        MatchDetail.PlayerBean a = detail.getPlayerA();
        MatchDetail.PlayerBean b = detail.getPlayerB();

        view.setScore("0:0");
        view.setRound(AppUtils.getString(R.string.round_num,
                parseRoundNumber(detail.getMid())));

        view.setTotalTime(AppUtils.getString(R.string.match_not_start));
        view.setMode(detail.getBoMode());

        view.setMatchStatusVisibility(View.VISIBLE);
        view.setGameStatus(AppUtils.getString(R.string.match_confirm));
        view.setGameStatusDetail(AppUtils
                .getString(R.string.rule_about_confirm_match));

        view.setPlayerAAvatar(CommonUtils.getAvatarResId(a.getAvatarIndex()),
                a.getUid());
        view.setPlayerANickname(a.getUname());
        view.setPlayerBAvatar(CommonUtils.getAvatarResId(b.getAvatarIndex()),
                b.getUid());
        view.setPlayerBNickname(b.getUname());
        // Check ready status
        if (a.isIsReady()) {
            view.setPlayerATip(
                    AppUtils.getString(R.string.is_ready),
                    this.centerGravity, this.lightColor, this.textColor,
                    null);
            view.setPlayerAShadeVisibility(View.GONE);
        } else {
            // The shade text is cleared here because the wait-rival stage can leave text in it.
            view.setPlayerAShadeVisibility(View.VISIBLE);
            view.setPlayerAShadeText(View.GONE, "");
            // Only the row whose uid is the logged-in user can get a ready button, so a spectator
            // never sees one.
            if (a.getUid().equals(LSJApplication.getUid())) {
                view.setPlayerAUnreadyVisibility(View.GONE);
                view.setPlayerAReadyButton(View.VISIBLE,
                        createClickListener(detail.getMid()));
            } else {
                view.setPlayerAUnreadyVisibility(View.VISIBLE);
                view.setPlayerAReadyButton(View.GONE, (View.OnClickListener) null);
            }
        }
        if (b.isIsReady()) {
            view.setPlayerBTip(
                    AppUtils.getString(R.string.is_ready),
                    this.centerGravity, this.lightColor, this.textColor,
                    null);
            view.setPlayerBShadeVisibility(View.GONE);
        } else {
            view.setPlayerBShadeVisibility(View.VISIBLE);
            view.setPlayerBShadeText(View.GONE, "");
            if (b.getUid().equals(LSJApplication.getUid())) {
                view.setPlayerBUnreadyVisibility(View.GONE);
                view.setPlayerBReadyButton(View.VISIBLE,
                        createClickListener(detail.getMid()));
            } else {
                view.setPlayerBUnreadyVisibility(View.VISIBLE);
                view.setPlayerBReadyButton(View.GONE, (View.OnClickListener) null);
            }
        }
        // The countdown runs only while at least one side is unready. When both have confirmed, no
        // ready timer is started, and the one cancelled by dispatchStep stays stopped.
        if (!a.isIsReady() || !b.isIsReady()) {
            startReadyCountdown(!a.isIsReady(),
                    !b.isIsReady(), timerOffset);
        }
    }

    /**
     * Splits milliseconds into two-digit hours, minutes and seconds. For example, 3723000 gives
     * hour 1, minute 2 and second 3, which formats as "01:02:03". Hours above 99 print as more
     * than two digits, because hour/10 is itself printed in full.
     */
    final String formatTime(long elapsedTime) {
        long remainder;

        int hour = (int) (elapsedTime / (1000 * 60 * 60));
        remainder = elapsedTime % (1000 * 60 * 60);

        int minite = (int) (remainder / (1000 * 60));
        // Taking elapsedTime modulo one minute gives the same result as taking the hour remainder
        // modulo one minute, since an hour is a whole number of minutes.
        remainder = elapsedTime % (1000 * 60);

        int second = (int) (remainder / 1000);

        String result = "";
        // hour/10 and hour%10 build a zero-padded pair without String.format. For example, 7
        // becomes "0" then "7".
        result += "" + hour / 10 + hour % 10 + ":";
        result += "" + minite / 10 + minite % 10 + ":";
        result += "" + second / 10 + second % 10;
        return result;
    }

    /**
     * Step 4 screen. A participant who has already picked sees their own heroes and a
     * wait-for-rival tip. A participant with no picks gets the pick panel.
     */
    private void showPickStage(MatchDetail detail, long elapsedTime) {

        MatchDetail.PlayerBean a = detail.getPlayerA();
        MatchDetail.PlayerBean b = detail.getPlayerB();

        view.setScore("0:0");

        view.setRound(AppUtils.getString(R.string.round_num,
                parseRoundNumber(detail.getMid())));
        this.startElapsedTimer(elapsedTime);

        view.setMode(detail.getBoMode());

        view.setPlayerAAvatar(CommonUtils.getAvatarResId(a.getAvatarIndex()),
                a.getUid());
        view.setPlayerANickname(a.getUname());
        view.setPlayerAShadeVisibility(View.GONE);

        view.setPlayerBAvatar(CommonUtils.getAvatarResId(b.getAvatarIndex()),
                b.getUid());
        view.setPlayerBNickname(b.getUname());
        view.setPlayerBShadeVisibility(View.GONE);

        if (!a.getUid().equals(LSJApplication.getUid())
                && !b.getUid().equals(LSJApplication.getUid())) {
            view.setMatchStatusVisibility(View.VISIBLE);
            view.setGameStatus(AppUtils.getString(R.string.pick_hero));
            view.setGameStatusDetail(AppUtils.getString(R.string.rule_about_pick_hero));
            view.setPlayerATip(
                    AppUtils.getString(R.string.match_is_ongoing),
                    this.centerGravity, this.lightColor, this.textColor,
                    null);
            view.setPlayerBTip(
                    AppUtils.getString(R.string.match_is_ongoing),
                    this.centerGravity, this.lightColor, this.textColor,
                    null);
        } else {

            List<MatchDetail.PlayerBean.PickListBean> pick = null;

            // && binds tighter than ||, so this reads as (A is the user and A has picks) or (B is
            // the user and B has picks). Short-circuiting means pick is assigned only from the
            // user's own side. When the whole test is true, pick holds that side's non-empty list.
            if (a.getUid().equals(LSJApplication.getUid())
                    && (pick = a.getPickList()) != null && pick.size() > 0
                    || (b.getUid().equals(LSJApplication.getUid())
                    && (pick = b.getPickList()) != null && pick.size() > 0)) {
                view.setHeroPickedVisibility(View.VISIBLE);
                view.setPickOrBanText(AppUtils.getString(R.string.pick_hero));
                for (int i = 0; i < pick.size(); i++) {
                    MatchDetail.PlayerBean.PickListBean pickedHero = pick
                            .get(i);
                    int HeroResId = CommonUtils.getAvatarResId(pickedHero
                            .getAvatarIndex());
                    String name = pickedHero.getName();
                    view.setPickedHero(i, View.VISIBLE,
                            HeroResId, name, false, false);
                }
                // A list shorter than four hides only slot 3, matching the other hero rows.
                if (pick.size() < 4)
                    view.setPickedHero(3, View.GONE, 0, "",
                            false, false);
                view.setPickOrBanTip(View.VISIBLE,
                        AppUtils.getString(R.string.wait_rival_pick));
                view.setBanButton(View.GONE, (View.OnClickListener) null);

            } else {
                // No picks yet. HeroPickClickListener receives the whole detail to build the pick
                // request from.
                view.setPickHeroVisibility(View.VISIBLE);
                view.setPickHeroTitle(AppUtils.getString(R.string.pick_hero));
                view.setConfirmPickListener(new HeroPickClickListener(this, detail));
            }

            view.setPlayerATip(a.getGid(), this.centerGravity,
                    this.lightColor, this.textColor, null);
            view.setPlayerBTip(b.getGid(), this.centerGravity,
                    this.lightColor, this.textColor, null);
        }
    }

    /**
     * Step 2 screen, shown while one seat waits for its opponent to come out of another match. The
     * empty seat is shaded and offers a highlighted link to watch that candidate match. If both
     * players are present or both are absent, only the header and status text are set.
     */
    private void showWaitRivalStage(MatchDetail detail, long detailId) {

        MatchDetail.PlayerBean a = detail.getPlayerA();
        MatchDetail.PlayerBean b = detail.getPlayerB();

        view.setScore("0:0");
        view.setRound(AppUtils.getString(R.string.round_num,
                parseRoundNumber(detail.getMid())));
        view.setTotalTime(AppUtils.getString(R.string.match_not_start));
        view.setMode(detail.getBoMode());

        view.setMatchStatusVisibility(View.VISIBLE);
        view.setGameStatus(AppUtils
                .getString(R.string.wait_generate_rival));
        view.setGameStatusDetail(AppUtils
                .getString(R.string.rule_about_wait_generate_rival));

        // A missing player A means A's seat belongs to the winner of the candidate-A match.
        // Tapping the tip opens that match's id.
        if ((a == null && b != null)) {
            view.setPlayerBAvatar(CommonUtils.getAvatarResId(b.getAvatarIndex()),
                    b.getUid());
            view.setPlayerBNickname(b.getUname());
            view.setPlayerBTip(
                    AppUtils.getString(R.string.wait_generate_rival),
                    this.centerGravity,
                    this.lightColor, this.textColor,
                    null);

            String id = detail.getCandidateA();
            view.setPlayerATip(
                    AppUtils.getString(R.string.goto_watch_match),
                    this.centerGravity,
                    this.lightColor, this.highlightColor,
                    new OpenMatchDetailClickListener(this, id));

            view.setPlayerAShadeVisibility(View.VISIBLE);
            view.setPlayerAShadeText(View.VISIBLE, AppUtils.getString(
                    R.string.rival_ongoing_match,
                    detail.getCandidateA()));
            view.setPlayerAUnreadyVisibility(View.GONE);
            view.setPlayerAReadyButton(View.GONE, new NoOpClickListener(this));
        } else if ((a != null && b == null)) {
            // Mirror of the branch above for a missing player B, using the candidate-B id, its own
            // listener type and the same shade text.
            view.setPlayerAAvatar(CommonUtils.getAvatarResId(a.getAvatarIndex()),
                    a.getUid());
            view.setPlayerANickname(a.getUname());
            view.setPlayerATip(
                    AppUtils.getString(R.string.wait_generate_rival),
                    this.centerGravity, this.lightColor, this.textColor,
                    null);

            String id = detail.getCandidateB();
            view.setPlayerBTip(
                    AppUtils.getString(R.string.goto_watch_match),
                    this.centerGravity, this.lightColor, this.highlightColor,
                    new OpenRivalMatchClickListener(this, id));

            view.setPlayerBShadeVisibility(View.VISIBLE);
            view.setPlayerBShadeText(View.VISIBLE, AppUtils.getString(
                    R.string.rival_ongoing_match,
                    detail.getCandidateB()));
            view.setPlayerBUnreadyVisibility(View.GONE);
            view.setPlayerBReadyButton(View.GONE, createClickListener(detail.getMid()));
        }
    }

    /**
     * Step 1 screen, before the scheduled start. A present player A shows the start time as
     * "yyyy/MM/dd HH:mm" in top-aligned text. A missing seat shows the bye text.
     */
    private void showWaitStartStage(MatchDetail detail, long timeSpan) {

        MatchDetail.PlayerBean a = detail.getPlayerA();
        MatchDetail.PlayerBean b = detail.getPlayerB();

        view.setScore("0:0");
        view.setRound(AppUtils.getString(R.string.round_num,
                parseRoundNumber(detail.getMid())));
        view.setTotalTime(AppUtils.getString(R.string.match_not_start));
        view.setMode(detail.getBoMode());

        if (a != null) {
            view.setPlayerAAvatar(CommonUtils.getAvatarResId(a.getAvatarIndex()),
                    a.getUid());
            view.setPlayerANickname(a.getUname());
            // Only A's tip carries the start time. B's tip is not set when B is present.
            view.setPlayerATip(
                    AppUtils.getString(R.string.match_start_time,
                            CommonUtils.formatDate(
                                    new Date(detail.getStartTime()),
                                    "yyyy/MM/dd HH:mm")),
                    this.topGravity, this.lightColor,
                    this.textColor, null);
        } else {
            view.setPlayerATip(
                    AppUtils.getString(R.string.bye),
                    this.centerGravity, this.lightColor,
                    this.textColor, null);
        }

        if (b != null) {
            view.setPlayerBAvatar(CommonUtils.getAvatarResId(b.getAvatarIndex()),
                    b.getUid());
            view.setPlayerBNickname(b.getUname());
            // The countdown is started only when B is present. Its span is the start time minus
            // the current clock in milliseconds, so a start 90 s ahead gives 90000.
            this.startWaitCountdown(detail.getStartTime()
                    - new Date().getTime());
        } else {
            view.setPlayerBTip(
                    AppUtils.getString(R.string.bye),
                    this.centerGravity, this.lightColor,
                    this.textColor, null);
        }

        view.setMatchStatusVisibility(View.VISIBLE);
        view.setGameStatus(AppUtils.getString(R.string.wait_match_start));
        view.setGameStatusDetail(AppUtils
                .getString(R.string.rule_about_wait_match_start));
    }

    /**
     * Step 6 screen, where each participant reports the result of the current round. Heroes and
     * bans are drawn as in the commit stage. The user's own appeal list decides between the report
     * buttons and a wait-for-rival panel that shows their own report.
     */
    private void showAppealStage(MatchDetail detail, long elapsedTime) {

        MatchDetail.PlayerBean a = detail.getPlayerA();
        MatchDetail.PlayerBean b = detail.getPlayerB();

        view.setScore(a.getScore() + ":" + b.getScore());
        view.setRound(AppUtils.getString(R.string.round_num,
                parseRoundNumber(detail.getMid())));
        this.startElapsedTimer(elapsedTime);
        view.setMode(detail.getBoMode());

        view.setPlayerAAvatar(CommonUtils.getAvatarResId(a.getAvatarIndex()),
                a.getUid());
        view.setPlayerANickname(a.getUname());

        view.setPlayerBAvatar(CommonUtils.getAvatarResId(b.getAvatarIndex()),
                b.getUid());

        view.setPlayerBNickname(b.getUname());
        view.setBothSideHeroVisibility(View.VISIBLE);

        List<MatchDetail.PlayerBean.PickListBean> pickListA = a
                .getPickList();
        String aBannedId = b.getBanList() == null
                || b.getBanList().size() <= 0 ? ""
                : b.getBanList().get(0).getId();

        for (int i = 0; i < pickListA.size(); i++) {
            view.setBothSideHero(true, View.VISIBLE,
                    i,
                    CommonUtils.getAvatarResId(pickListA.get(i)
                            .getAvatarIndex()),
                    pickListA.get(i).getName(),
                    pickListA.get(i).getId().equals(aBannedId));
        }
        if (pickListA.size() < 4) {
            view.setBothSideHero(true, View.GONE, 3, 0, "",
                    false);
        }

        List<MatchDetail.PlayerBean.PickListBean> pickListB = b
                .getPickList();
        String bBannedId = a.getBanList() == null
                || a.getBanList().size() <= 0 ? ""
                : a.getBanList().get(0).getId();

        for (int i = 0; i < pickListB.size(); i++) {
            view.setBothSideHero(false, View.VISIBLE,
                    i,
                    CommonUtils.getAvatarResId(pickListB.get(i)
                            .getAvatarIndex()),
                    pickListB.get(i).getName(),
                    pickListB.get(i).getId().equals(bBannedId));
        }
        if (pickListB.size() < 4) {
            view.setBothSideHero(false, View.GONE, 3, 0, "",
                    false);
        }

        // currentRound is one past the decided rounds. A 1:0 score means round 2 is being
        // reported.
        int currentRound = a.getScore() + b.getScore() + 1;
        String matchId = detail.getMid();

        if (!a.getUid().equals(LSJApplication.getUid())
                && !b.getUid().equals(LSJApplication.getUid())) {
            view.setMatchStatusVisibility(View.VISIBLE);
            view.setGameStatus(AppUtils.getString(
                    R.string.match_is_ongoing_and_wait_result,
                    currentRound));
            view.setGameStatusDetail(AppUtils.getString(
                    R.string.match_round_is_ongoing,
                    currentRound));
            view.setPlayerATip(
                    AppUtils.getString(R.string.match_is_ongoing),
                    this.centerGravity, this.lightColor, this.textColor,
                    null);
            view.setPlayerBTip(
                    AppUtils.getString(R.string.match_is_ongoing),
                    this.centerGravity, this.lightColor, this.textColor,
                    null);
        } else {

            boolean aIsLogined = a.getUid().equals(LSJApplication.getUid());
            // The check is made on the logged-in side's appeal list, whichever of A or B that is.
            // The user still has to report when that list is null or holds fewer entries than
            // currentRound. For round 2, a list with one entry still needs a report.
            boolean aIsNotFinished = aIsLogined ? a.getAppeals() == null
                    || a.getAppeals().size() < currentRound : b
                    .getAppeals() == null
                    || b.getAppeals().size() < currentRound;
            if (aIsNotFinished) {
                view.setWaitToCommitVisibility(View.VISIBLE);
                view.setWaitCommitText(AppUtils.getString(
                        R.string.wait_to_commit_status,
                        currentRound));
                view.setWaitCommitDetail(AppUtils.getString(
                        R.string.wait_to_commit_detail,
                        currentRound, currentRound));
                // Both listeners receive the round, match id and side flag. The players are passed
                // in opposite orders, (a, b) and then (b, a), so each button names a different
                // winner.
                view.setPlayerBNameAction(
                        AppUtils.getString(
                                R.string.wait_to_commit_win_button,
                                currentRound),
                        new ConfirmWinClickListener(this,
                                currentRound, matchId, aIsLogined, a, b));
                view.setWaitToCommitAction(
                        AppUtils.getString(
                                R.string.wait_to_commit_lose_button,
                                currentRound),
                        new SubmitLoseClickListener(this,
                                currentRound, matchId, aIsLogined, b, a));
            } else {
                view.setWaitRivalVisibility(View.VISIBLE);
                view.setWaitRivalText(AppUtils.getString(
                        R.string.wait_to_commit_status,
                        currentRound));
                // The user's report for round n is stored at index n-1 of their appeal list.
                // isWinner is true when that entry's winner uid is the user's own uid.
                boolean isWinner = aIsLogined ? a.getAppeals()
                        .get(currentRound - 1).getWinner()
                        .equals(a.getUid()) : b.getAppeals()
                        .get(currentRound - 1).getWinner()
                        .equals(b.getUid());
                // The chosen string may contain color tags, which parseColorTags converts to
                // styled text using the soft black color.
                view.setWaitRivalDetail(CommonUtils
                        .parseColorTags(
                                isWinner ? AppUtils
                                        .getString(
                                                R.string.commit_result_is_win,
                                                currentRound)
                                        : AppUtils
                                        .getString(
                                                R.string.commit_result_is_lose,
                                                currentRound),
                                AppUtils.getColor(R.color.soft_black)));
            }

            view.setPlayerATip(a.getGid(), this.centerGravity,
                    this.lightColor, this.textColor, null);
            view.setPlayerBTip(b.getGid(), this.centerGravity,
                    this.lightColor, this.textColor, null);
        }

    }

    /**
     * Step 8 screen. An absent player counts as a bye with score 0 and a default avatar. Each
     * present player is labelled win or lose by comparing their uid with the detail's winner uid.
     * The status line then depends on how many seats were filled.
     */
    private void showOverStage(final MatchDetail detail, long elapsedTime) {
        MatchDetail.PlayerBean a = detail.getPlayerA();
        MatchDetail.PlayerBean b = detail.getPlayerB();

        // Scores fall back to 0 for an absent player, so a bye still shows a score such as "1:0".
        int aScore = a == null ? 0 : a.getScore();
        int bScore = b == null ? 0 : b.getScore();

        view.setScore(aScore + ":" + bScore);
        view.setRound(AppUtils.getString(R.string.round_num,
                parseRoundNumber(detail.getMid())));
        // The total match time is formatted from the second argument passed by dispatchStep.
        view.setTotalTime(this.formatTime(elapsedTime));
        view.setMode(detail.getBoMode());

        boolean hasNoA = false;
        boolean hasNoB = false;

        String winnerName = "";

        if (a == null) {
            view.setPlayerAAvatar(R.drawable.ic_default_avatar, "");
            view.setPlayerANickname("");

            view.setPlayerATip(AppUtils.getString(R.string.bye),
                    this.centerGravity, this.lightColor, this.textColor,
                    null);
            hasNoA = true;

        } else {
            view.setPlayerAAvatar(CommonUtils.getAvatarResId(a.getAvatarIndex()),
                    a.getUid());
            view.setPlayerANickname(a.getUname());

            boolean isWinner = detail.getWinnerUid().equals(a.getUid());
            view.setPlayerATip(
                    AppUtils.getString(isWinner ? R.string.win
                            : R.string.lose), this.centerGravity,
                    this.lightColor, this.textColor, null);

            // winnerName starts as "" and takes A's name only if A won.
            winnerName = isWinner ? a.getUname() : "";
        }

        if (b == null) {
            view.setPlayerBAvatar(R.drawable.ic_default_avatar, "");
            view.setPlayerBNickname("");
            view.setPlayerBTip(
                    AppUtils.getString(R.string.bye),
                    this.centerGravity, this.lightColor, this.textColor,
                    null);
            hasNoB = true;
        } else {
            view.setPlayerBAvatar(CommonUtils.getAvatarResId(b.getAvatarIndex()),
                    b.getUid());
            view.setPlayerBNickname(b.getUname());

            boolean isWinner = detail.getWinnerUid().equals(b.getUid());
            view.setPlayerBTip(
                    AppUtils.getString(isWinner ? R.string.win
                            : R.string.lose),
                    this.centerGravity, this.lightColor, this.textColor,
                    null);
            // If B lost, the value from A's check is kept, so A's name survives. If neither uid
            // matches the winner uid, it stays "".
            winnerName = isWinner ? b.getUname() : winnerName;
        }

        view.setMatchStatusVisibility(View.VISIBLE);
        view.setGameStatus(AppUtils
                .getString(R.string.match_over));
        // Both seats empty shows the bye text. Both filled names the winner. Exactly one filled
        // uses the bye-win wording with whatever winnerName holds.
        if (hasNoA == true && hasNoB == true) {
            view.setGameStatusDetail(AppUtils
                    .getString(R.string.bye));
        } else if (hasNoA == false && hasNoB == false) {
            view.setGameStatusDetail(AppUtils
                    .getString(
                            R.string.match_over_with_player_name,
                            winnerName));
        } else {
            view.setGameStatusDetail(AppUtils
                    .getString(
                            R.string.match_over_with_bye,
                            winnerName));
        }
        view.setBothSideHeroVisibility(View.GONE);
    }

    /**
     * Null checks are needed because each timer is created only when its stage first starts it.
     * Cancelling stops further ticks but leaves the field set, so a later start cancels it again
     * harmlessly.
     */
    @Override
    public void cancelTimers() {
        if (this.elapsedTimer != null) {
            this.elapsedTimer.cancel();
        }
        if (this.readyTimer != null) {
            this.readyTimer.cancel();
        }
        if (this.waitTimer != null) {
            this.waitTimer.cancel();
        }
    }

    /**
     * Reloads match info for a uid and winner seed. ConditionalProgressAction gets the side flag
     * to decide on the progress display, and MatchDetailCallback receives the result on the main
     * thread.
     */
    @Override
    public void refreshMatch(String uid, int winnerSeed, boolean aIsLogined) {

        MatchApi MatchApi = ApiClient.getRetrofit().create(MatchApi.class);
        MatchApi.getMatchInfo(uid, winnerSeed)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ConditionalProgressAction(this, aIsLogined))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MatchDetailCallback(this, aIsLogined));


    }

    /**
     * Joins the ids with commas and sends them as one pick request. For example, ["7", "9"]
     * becomes "7,9". PickResultSubscriber handles the response on the main thread.
     */
    @Override
    public void submitHeroes(List<String> bannedIds, String uid) {

        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < bannedIds.size(); i++) {
            sb.append(bannedIds.get(i) + ",");
        }

        // Dropping the last character removes the trailing comma. The list must not be empty: with
        // no ids, substring(0, -1) throws StringIndexOutOfBoundsException before any request is
        // made.
        String idList = sb.substring(0, sb.length() - 1);

        MatchApi MatchApi = ApiClient.getRetrofit().create(MatchApi.class);
        MatchApi.pickHeroes(idList, uid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new PickProgressAction(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PickResultSubscriber(this));
    }
}

/*
 * Shows one match's detail screen as the view half of a presenter pair. The presenter, held as
 * MatchActionCallback, decides what to show, and the many setters here only push text, colours,
 * visibility and listeners into views. The header views and both player avatar holders exist once
 * the view is created. The pick, picked-hero, both-sides, wait-to-commit, wait-rival and conflict
 * panels live in ViewStubs and are inflated only the first time their visibility setter gets
 * VISIBLE, so setters that write into a panel need that call to have happened first. onDestroyView
 * drops every holder and cancels the presenter's timers, so a recreated view inflates fresh
 * panels.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.R;
import com.velvavan.lsj.dialog.ChooseHeroDialog;
import com.velvavan.lsj.leancloud.ChatActivity;
import com.velvavan.lsj.mymatch.matchdetail.uploadpic.UploadPicActivity;
import com.velvavan.lsj.userlogin.UserLoginActivity;
import com.velvavan.lsj.util.AppUtils;

public class MatchDetailFragment extends BaseFragment implements MatchDetailView {

    @BindView(R.id.both_side_hero_container)
    ViewStub bothSideHeroContainer;
    /**
     * Null until setBothSideHeroVisibility first receives VISIBLE. setBothSideHero reads it
     * without a null check, so that call must come first.
     */
    private AvatarGridHolder bothSideHeroHolder;

    /**
     * Both avatar holders are built in onCreateView from the two avatar containers and cleared in
     * onDestroyView, so player setters only work while the view exists.
     */
    private AvatarShadeHolder playerAHolder;
    private AvatarShadeHolder playerBHolder;

    /**
     * Wraps the match_status view, and setGameStatus, setGameStatusDetail and
     * setMatchStatusVisibility all write through it.
     */
    private GameStatusViewHolder matchStatusHolder;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_round)
    TextView tvRound;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_mode)
    TextView tvMode;
    // 选人/BP
    @BindView(R.id.pick_hero_container)
    ViewStub vsPickHeroContainer;
    private ConfirmPickViewHolder pickHeroHolder;
    // 英雄选定
    @BindView(R.id.hero_picked_container)
    ViewStub vsHeroPickedContainer;
    /**
     * Null until setHeroPickedVisibility(VISIBLE). setPickedHero, setBanButton, setPickOrBanTip,
     * setPickOrBanText and getSelectedHeroIndex all read it unchecked.
     */
    PickSlotHolder heroPickedHolder;
    // 等待上传战报
    @BindView(R.id.wait_to_commit)
    ViewStub waitToCommit;
    /**
     * Null until setWaitToCommitVisibility(VISIBLE), which setPlayerBNameAction,
     * setWaitToCommitAction, setWaitCommitText and setWaitCommitDetail depend on.
     */
    private WaitCommitHolder waitToCommitHolder;
    // 等待对手上传战报
    @BindView(R.id.wait_rival_to_commit)
    ViewStub waitRivalToCommit;
    /**
     * Null until setWaitRivalVisibility(VISIBLE), which setWaitRivalDetail and setWaitRivalText
     * depend on.
     */
    private WaitRivalHolder waitRivalHolder;
    // 战报冲突
    @BindView(R.id.submit_conflict)
    ViewStub submitConflict;
    /**
     * Null until setSubmitConflictVisibility(VISIBLE). The submit-again, conflict action, conflict
     * title, submit container and conflict status setters read it unchecked.
     */
    private CommitSubmitHolder submitConflictHolder;

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.iv_action)
    ImageView ivAction;

    /**
     * Filled from the arguments in onCreate(). It stays null when no arguments were set.
     */
    String matchId;
    /**
     * Created on the first showLoading and reused after that. onDestroyView dismisses it and drops
     * it.
     */
    private ProgressDialog progressDialog;
    /**
     * Cached chooser that is rebuilt only when the requested pick number differs from
     * chooseHeroSelected, the number it was built with.
     */
    private ChooseHeroDialog chooseHeroDialog;
    private int chooseHeroSelected;

    /**
     * Must be set through setPresenter before onCreateView runs, because that method calls
     * refreshMatch, and onDestroyView later calls cancelTimers on it.
     */
    MatchActionCallback presenter;

    /**
     * The id is stored under "matchId", the key onCreate() reads back, so the two must change together.
     */
    public static MatchDetailFragment newInstance(String matchId) {
        Bundle bundle = new Bundle();
        bundle.putString("matchId", matchId);
        MatchDetailFragment fragment = new MatchDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        // Makes the back icon visible; a tap on iv_action reaches navigateBack through onClick.
        ivAction.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_detail, container, false);
        ButterKnife.bind(this, view);
        // The title is formatted with matchId, which onCreate has already read from the arguments.
        setTitle(AppUtils.getString(R.string.match_id_is, matchId));
        initViews();
        tvMenu.setText(R.string.contact_referee);
        tvMenu.setTextColor(AppUtils.getColor(R.color.yellow));
        tvMenu.setBackgroundResource(R.drawable.shape_grey_stroke);
        // Asks the presenter for the match as soon as the layout is bound, which is why the
        // presenter must already be non-null here.
        presenter.refreshMatch(matchId, Integer.MIN_VALUE, true);

        playerAHolder = new AvatarShadeHolder(this, view.findViewById(R.id.playerA_avatar_container));

        playerBHolder = new AvatarShadeHolder(this, view.findViewById(R.id.playerB_avatar_container));

        matchStatusHolder = new GameStatusViewHolder(this, view.findViewById(R.id.match_status));

        // A pull-to-refresh spinner started here is stopped by hideLoading, which clears the
        // refreshing state.
        swipeLayout.setOnRefreshListener(new SwipeRefreshListener(this));

        return view;
    }

    @Override
    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
        }
        // Dismissing before showing means repeated calls end with one dialog shown again, not a
        // second dialog.
        progressDialog.dismiss();
        progressDialog.show();
    }

    @Override
    public void setPickedHero(int seq, int visibility, int resId, String name, boolean banned, boolean clickable) {
        ViewGroup container;
        ImageView imageView;
        TextView nameText;
        View ban;
        switch (seq) {
            case 1:
                container = heroPickedHolder.hero1Container;
                imageView = heroPickedHolder.avatar1Image;
                nameText = heroPickedHolder.avatar1Name;
                ban = heroPickedHolder.shade1;
                break;
            case 2:
                container = heroPickedHolder.hero2Container;
                imageView = heroPickedHolder.avatar2Image;
                nameText = heroPickedHolder.avatar2Name;
                ban = heroPickedHolder.shade2;
                break;
            case 3:
                container = heroPickedHolder.hero3Container;
                imageView = heroPickedHolder.avatar3Image;
                nameText = heroPickedHolder.avatar3Name;
                ban = heroPickedHolder.shade3;
                break;
            default:
                container = heroPickedHolder.hero0Container;
                imageView = heroPickedHolder.avatar0Image;
                nameText = heroPickedHolder.avatar0Name;
                ban = heroPickedHolder.shade0;
                break;
        }

        container.setVisibility(visibility);
        // Image, name, ban shade and click action change only when the slot is shown. A hidden
        // slot keeps its old content and listener.
        if (visibility == View.VISIBLE) {
            imageView.setImageResource(resId);
            nameText.setText(name);

            ban.setVisibility(banned ? View.VISIBLE : View.GONE);

            // A clickable slot gets a listener that works on that slot's ban shade.
            // getSelectedHeroIndex later reads those shades to report the choice.
            if (clickable) {
                container.setOnClickListener(new ToggleVisibilityClickListener(this, ban));
            } else {
                container.setOnClickListener(null);
            }
        }
    }

    @Override
    public void setPlayerAReadyButton(int visibility, final View.OnClickListener listener) {
        playerAHolder.readyButton.setVisibility(visibility);
        // The listener is attached whatever the visibility, so a hidden button still holds the
        // last action passed in.
        playerAHolder.readyButton.setOnClickListener(listener);
    }

    @Override
    public void setPlayerAAvatar(int avatarResource, final String uid) {
        playerAHolder.avatarImage.setImageResource(avatarResource);
        // Tapping the avatar area opens the given user's info, and each call replaces the previous
        // listener.
        playerAHolder.root.setOnClickListener(new UserInfoClickListener(this, uid));
    }

    @Override
    public void setWaitRivalDetail(SpannableStringBuilder s) {
        waitRivalHolder.waitRivalDetailText.setText(s);
    }

    @Override
    public void showConfirmDialog(SpannableStringBuilder msg, DialogInterface.OnClickListener listener) {
        // The same listener serves both buttons, and it tells them apart by the which argument it
        // receives (BUTTON_POSITIVE or BUTTON_NEGATIVE).
        new android.support.v7.app.AlertDialog.Builder(getContext()).setMessage(msg)
                .setPositiveButton(R.string.confirm, listener)
                .setNegativeButton(R.string.cancel, listener)
                .create()
                .show();
    }

    @Override
    public void setConfirmPickListener(View.OnClickListener listener) {
        pickHeroHolder.confirmButton.setOnClickListener(listener);
    }

    public void setPresenter(MatchActionCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setPlayerATip(final String text, int gravity, int textColor, int shadeColor, View.OnClickListener listener) {
        playerAHolder.tipText.setText(text);
        playerAHolder.tipText.setGravity(gravity);
        playerAHolder.tipText.setTextColor(textColor);
        playerAHolder.tipText.setBackgroundColor(shadeColor);
        playerAHolder.tipText.setOnClickListener(listener);
    }

    @Override
    public void setPlayerBNameAction(String name, View.OnClickListener listener) {
        waitToCommitHolder.winButton.setText(name);
        waitToCommitHolder.winButton.setOnClickListener(listener);
    }

    @SuppressWarnings("PointlessBooleanExpression")
    @Override
    public void setBothSideHero(boolean isPlayerA, int visibility, int seq, int resId, String name, boolean show) {
        ViewGroup container;
        ImageView imageView;
        TextView nameText;
        View shade;
        switch (seq) {
            case 1:
                container = isPlayerA == true ? bothSideHeroHolder.avatarA1Container : bothSideHeroHolder.avatarB1Container;
                imageView = isPlayerA == true ? bothSideHeroHolder.avatarA1Image : bothSideHeroHolder.avatarB1Image;
                nameText = isPlayerA == true ? bothSideHeroHolder.avatarA1Name : bothSideHeroHolder.avatarB1Name;
                shade = isPlayerA == true ? bothSideHeroHolder.banA1Image : bothSideHeroHolder.banB1Image;
                break;
            case 2:
                container = isPlayerA == true ? bothSideHeroHolder.avatarA2Container : bothSideHeroHolder.avatarB2Container;
                imageView = isPlayerA == true ? bothSideHeroHolder.avatarA2Image : bothSideHeroHolder.avatarB2Image;
                nameText = isPlayerA == true ? bothSideHeroHolder.avatarA2Name : bothSideHeroHolder.avatarB2Name;
                shade = isPlayerA == true ? bothSideHeroHolder.banA2Image : bothSideHeroHolder.banB2Image;
                break;
            case 3:
                container = isPlayerA == true ? bothSideHeroHolder.avatarA3Container : bothSideHeroHolder.avatarB3Container;
                imageView = isPlayerA == true ? bothSideHeroHolder.avatarA3Image : bothSideHeroHolder.avatarB3Image;
                nameText = isPlayerA == true ? bothSideHeroHolder.avatarA3Name : bothSideHeroHolder.avatarB3Name;
                shade = isPlayerA == true ? bothSideHeroHolder.banA3Image : bothSideHeroHolder.banB3Image;
                break;
            default:
                container = isPlayerA == true ? bothSideHeroHolder.avatarA0Container : bothSideHeroHolder.avatarB0Container;
                imageView = isPlayerA == true ? bothSideHeroHolder.avatarA0Image : bothSideHeroHolder.avatarB0Image;
                nameText = isPlayerA == true ? bothSideHeroHolder.avatarA0Name : bothSideHeroHolder.avatarB0Name;
                shade = isPlayerA == true ? bothSideHeroHolder.banA0Image : bothSideHeroHolder.banB0Image;
                break;
        }

        container.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            imageView.setImageResource(resId);
            nameText.setText(name);

            shade.setVisibility(show ? View.VISIBLE : View.GONE);

        }
    }

    @Override
    public void hideLoading() {
        // Ends both kinds of loading at once: the progress dialog, if one was ever made, and the
        // swipe refresh spinner.
        if (progressDialog != null)
            progressDialog.dismiss();
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void setPlayerAShadeVisibility(int visibility) {
        playerAHolder.avatarShade.setVisibility(visibility);
    }

    @Override
    public void setPlayerBReadyButton(int visibility, final View.OnClickListener listener) {
        playerBHolder.readyButton.setVisibility(visibility);
        playerBHolder.readyButton.setOnClickListener(listener);
    }

    @Override
    public void setPlayerBAvatar(int avatarResource, final String uid) {
        playerBHolder.avatarImage.setImageResource(avatarResource);
        playerBHolder.root.setOnClickListener(new UserInfoClickListenerAlt(this, uid));
    }

    @Override
    public void setSubmitAgainListener(View.OnClickListener listener) {
        submitConflictHolder.submitAgainButton.setOnClickListener(listener);
    }

    @Override
    protected void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void setPlayerBTip(String text, int gravity, int textColor, int shadeColor, View.OnClickListener listener) {
        playerBHolder.tipText.setText(text);
        playerBHolder.tipText.setGravity(gravity);
        playerBHolder.tipText.setTextColor(textColor);
        playerBHolder.tipText.setBackgroundColor(shadeColor);
        playerBHolder.tipText.setOnClickListener(listener);
    }

    @Override
    public void setWaitToCommitAction(String name, View.OnClickListener listener) {
        waitToCommitHolder.loseButton.setText(name);
        waitToCommitHolder.loseButton.setOnClickListener(listener);
    }

    @Override
    public void dismissChooseHeroDialog() {
        if (chooseHeroDialog != null) {
            chooseHeroDialog.dismiss();
        }
    }

    @Override
    public void setPlayerBShadeVisibility(int visibility) {
        playerBHolder.avatarShade.setVisibility(visibility);
    }

    @Override
    public void setBanButton(int visibility, View.OnClickListener listener) {
        heroPickedHolder.banButton.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            heroPickedHolder.banButton.setOnClickListener(listener);
        }
    }

    @Override
    public void setPlayerAShadeText(int visibility, final String text) {
        playerAHolder.shadeMatchText.setVisibility(visibility);
        playerAHolder.shadeMatchText.setText(text);
    }

    @Override
    public void setPlayerBNickname(String text) {
        playerBHolder.nicknameText.setText(text);
    }

    @Override
    public void setSubmitConflictAction(String name, View.OnClickListener listener) {
        submitConflictHolder.winButton.setText(name);
        submitConflictHolder.winButton.setOnClickListener(listener);
    }

    @Override
    public void setBothSideHeroVisibility(int visibility) {
        // ViewStub.inflate works only once because the stub leaves the hierarchy, and the null
        // check makes sure it runs a single time per view. Hiding before the first show does
        // nothing.
        if (bothSideHeroHolder == null && visibility == View.VISIBLE) {
            bothSideHeroHolder = new AvatarGridHolder(this, bothSideHeroContainer.inflate());
        }
        if (bothSideHeroHolder != null) {
            bothSideHeroHolder.root.setVisibility(visibility);
        }
    }

    // 返回显示遮罩的英雄位置，没有则返回 -1
    @Override
    public int getSelectedHeroIndex() {
        // Slots are checked in order 0 to 3, so the lowest visible shade wins. For example, with
        // shades 1 and 3 both visible, the result is 1.
        if (heroPickedHolder.shade0.getVisibility() == View.VISIBLE)
            return 0;
        if (heroPickedHolder.shade1.getVisibility() == View.VISIBLE)
            return 1;
        if (heroPickedHolder.shade2.getVisibility() == View.VISIBLE)
            return 2;
        if (heroPickedHolder.shade3.getVisibility() == View.VISIBLE)
            return 3;

        return -1;
    }

    @Override
    public void setPlayerBUnreadyVisibility(int visibility) {
        playerBHolder.unreadyText.setVisibility(visibility);
    }

    @Override
    public void setPlayerBShadeText(int visibility, String text) {
        playerBHolder.shadeMatchText.setVisibility(visibility);
        playerBHolder.shadeMatchText.setText(text);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            matchId = arguments.getString("matchId", "");
        }
        if (TextUtils.isEmpty(matchId)) {
            getActivity().finish();
        }
    }

    @Override
    public void setScore(String text) {
        tvScore.setText(text);
    }

    @Override
    public void setSubmitConflictTitle(String name, View.OnClickListener listener) {
        submitConflictHolder.loseButton.setText(name);
        submitConflictHolder.loseButton.setOnClickListener(listener);
    }

    @Override
    public void setPlayerAUnreadyVisibility(int visibility) {
        playerAHolder.unreadyText.setVisibility(visibility);
    }

    @Override
    public void setPickOrBanTip(int visibility, String s) {
        heroPickedHolder.pickOrBanTipText.setVisibility(visibility);
        // The text is written only when the tip is shown, so a hidden tip keeps its last text.
        if (visibility == View.VISIBLE) {
            heroPickedHolder.pickOrBanTipText.setText(s);
        }
    }

    @Override
    public void setRound(String text) {
        tvRound.setText(text);
    }

    @Override
    public void setMatchStatusVisibility(int visibility) {
        matchStatusHolder.view.setVisibility(visibility);
    }

    @Override
    public void setTotalTime(String text) {
        tvTotalTime.setText(text);
    }

    @Override
    public void setPickHeroVisibility(int visibility) {
        if (pickHeroHolder == null && visibility == View.VISIBLE) {
            // Inflates the pick panel once, the same way setBothSideHeroVisibility does.
            // setConfirmPickListener and setPickHeroTitle need this to have run.
            pickHeroHolder = new ConfirmPickViewHolder(this, vsPickHeroContainer.inflate());
        }
        if (pickHeroHolder != null) {
            pickHeroHolder.view.setVisibility(visibility);
        }
    }

    @Override
    public void setMode(String text) {
        tvMode.setText(text);
    }

    @Override
    public void showChooseHeroDialog(int selected) {
        // The dialog is built again only for a new pick number. For example, calling with 2 and
        // then 2 reuses one dialog, while 2 and then 3 dismisses it and builds a new one with a
        // fresh ListSelectCallback.
        if (chooseHeroDialog == null || chooseHeroSelected != selected) {
            if (chooseHeroDialog != null) {
                chooseHeroDialog.dismiss();
            }
            chooseHeroSelected = selected;
            chooseHeroDialog = new ChooseHeroDialog(getContext(), selected);
            chooseHeroDialog.setPickListener(new ListSelectCallback(this));
        }
        chooseHeroDialog.show();
    }

    @Override
    public void setGameStatus(String status) {
        matchStatusHolder.tvGameStatus.setText(status);
    }

    @Override
    public void setPlayerANickname(String nickname) {
        playerAHolder.nicknameText.setText(nickname);
    }

    @Override
    public void setHeroPickedVisibility(int visibility) {
        if (heroPickedHolder == null && visibility == View.VISIBLE) {
            // Inflates the picked-hero panel once; every slot and ban setter relies on
            // heroPickedHolder from this point.
            heroPickedHolder = new PickSlotHolder(this, vsHeroPickedContainer.inflate());
        }
        if (heroPickedHolder != null) {
            heroPickedHolder.root.setVisibility(visibility);
        }
    }

    @Override
    public void setGameStatusDetail(String status) {
        matchStatusHolder.tvGameStatusDetail.setText(status);
    }

    @Override
    public void setWaitToCommitVisibility(int visibility) {
        if (visibility == View.VISIBLE && waitToCommitHolder == null) {
            waitToCommitHolder = new WaitCommitHolder(this, waitToCommit.inflate());
        }
        if (waitToCommitHolder != null) {
            waitToCommitHolder.root.setVisibility(visibility);
        }
    }

    @Override
    public void setPickHeroTitle(String title) {
        pickHeroHolder.tvTitle.setText(title);
    }

    @Override
    public void setWaitRivalVisibility(int visibility) {
        if (visibility == View.VISIBLE && waitRivalHolder == null) {
            waitRivalHolder = new WaitRivalHolder(this, waitRivalToCommit.inflate());
        }
        if (waitRivalHolder != null) {
            waitRivalHolder.root.setVisibility(visibility);
        }
    }

    @Override
    public void setPickOrBanText(String text) {
        heroPickedHolder.pickOrBanText.setText(text);
    }

    @Override
    public void setSubmitConflictVisibility(int visibility) {
        if (visibility == View.VISIBLE && submitConflictHolder == null) {
            submitConflictHolder = new CommitSubmitHolder(this, submitConflict.inflate());
        }
        if (submitConflictHolder != null) {
            // Each time the panel is shown it starts with the submit container hidden and the
            // submit-again button visible, whatever earlier calls set.
            if (visibility == View.VISIBLE) {
                submitConflictHolder.submitContainer.setVisibility(View.GONE);
                submitConflictHolder.submitAgainButton.setVisibility(View.VISIBLE);
            }
            submitConflictHolder.root.setVisibility(visibility);
        }
    }

    @Override
    public void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSubmitContainerVisibility(int visibility) {
        // Needs the conflict panel to be inflated through setSubmitConflictVisibility(VISIBLE)
        // first.
        submitConflictHolder.submitContainer.setVisibility(visibility);
    }

    @Override
    public void setWaitCommitText(String text) {
        waitToCommitHolder.waitCommitText.setText(text);
    }

    @Override
    public void postShowMatchStart(int delay) {
        // Does nothing when there is no view, for example after onDestroyView. The runnable gets
        // the delay argument and is posted after a fixed 3000 ms.
        if (getView() != null) {
            getView().postDelayed(new DelayedRefreshRunnable(this, delay), 3000L);
        }
    }

    @Override
    public void setWaitCommitDetail(String text) {
        waitToCommitHolder.waitCommitDetailText.setText(text);
    }

    @Override
    public void onDestroyView() {
        // Every holder is cleared so that the next view inflates its stubs again instead of
        // writing into views from the destroyed layout.
        bothSideHeroHolder = null;
        playerAHolder = null;
        playerBHolder = null;
        matchStatusHolder = null;
        pickHeroHolder = null;
        heroPickedHolder = null;
        waitToCommitHolder = null;
        waitRivalHolder = null;
        submitConflictHolder = null;
        // Dismissing keeps the dialog from staying attached to a window that is going away.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // Stops the presenter's timers so that countdown ticks no longer write into holders that
        // are now null.
        presenter.cancelTimers();
        super.onDestroyView();
    }

    @Override
    public void setSubmitAgainVisibility(int visibility) {
        submitConflictHolder.submitAgainButton.setVisibility(visibility);
    }

    @Override
    public void setWaitRivalText(String text) {
        waitRivalHolder.waitRivalText.setText(text);
    }

    @OnClick
    public void onClick(View view) {
        // tv_menu carries the contact-referee label set in onCreateView().
        switch (view.getId()) {
            case R.id.tv_menu:
                AppUtils.openQqChat(getContext());
                break;

            // The chat room is keyed by this match id with chatType "matchId"; signed-out users
            // are sent to the login screen instead.
            case R.id.iv_chat:
                if (LSJApplication.isLoggedIn()) {
                    Intent intent;
                    intent = new Intent(getContext(), ChatActivity.class);
                    intent.putExtra("chatId", matchId);
                    intent.putExtra("chatType", "matchId");
                    intent.putExtra("title", "聊天室");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getContext(), UserLoginActivity.class));
                }
                break;
            case R.id.iv_action:
                navigateBack();
            default:
                break;
        }
    }

    @Override
    public void openMatchDetail(String matchId) {
        // An empty id is ignored. Otherwise the id travels under "matchId", the key
        // MatchDetailActivity reads.
        if (!TextUtils.isEmpty(matchId)) {
            Intent intent = new Intent(getContext(), MatchDetailActivity.class);
            intent.putExtra("matchId", matchId);
            startActivity(intent);
        }
    }

    @Override
    public void setContactRefereeVisibility(int visibility) {
        tvMenu.setVisibility(visibility);
    }

    @Override
    public void setConflictStatus(String text) {
        submitConflictHolder.conflictStatusText.setText(text);
    }

    /**
     * Opens the screenshot upload screen for this match, using the same "matchId" extra key as the
     * other screens started here.
     */
    final void startUploadPic() {
        Intent intent = new Intent(getContext(), UploadPicActivity.class);
        intent.putExtra("matchId", matchId);
        startActivity(intent);
    }

}

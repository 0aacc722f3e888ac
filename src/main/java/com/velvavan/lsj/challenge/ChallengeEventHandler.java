package com.velvavan.lsj.challenge;

import android.content.Intent;

import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.challenge.detail.ChallengeDetailActivity;
import com.velvavan.lsj.dialog.CreateChallengeDialog;
import com.velvavan.lsj.dialog.RMBExchangeDialog;

/**
 * Carries out the header's and the rows' actions for ChallengeFragment: the dialogs it opens hand
 * their choice to the presenter.
 */
class ChallengeEventHandler implements ChallengeAdapter.ChallengeEventListener {
    final ChallengeFragment fragment;

    ChallengeEventHandler(ChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCreateChallenge() {
        fragment.createChallengeDialog = new CreateChallengeDialog(fragment.getContext());
        fragment.createChallengeDialog.setAmountListener(new AmountListener(this));
        fragment.createChallengeDialog.show();
    }

    @Override
    public void onChallengeClick(String cid) {
        Intent intent = new Intent(fragment.getContext(), ChallengeDetailActivity.class);
        intent.putExtra("challengeId", cid);
        fragment.startActivity(intent);
    }

    @Override
    public void onChallengeAmountClick(String vmb, CharSequence amt) {
        // Nothing in the code shows what a tap on the MMB amount does.
    }

    /**
     * The exchange pays RMB for MMB, so it is checked against the user's RMB balance (none while
     * logged out).
     */
    @Override
    public void onMmbExchangeClick() {
        int rmb = LSJApplication.isLoggedIn() ? LSJApplication.getCurrentUser().getRmb() : 0;
        fragment.rmbExchangeDialog = new RMBExchangeDialog(fragment.getContext(), rmb);
        fragment.rmbExchangeDialog.setExchangeListener(new ExchangeListener(this));
        fragment.rmbExchangeDialog.show();
    }

    static class AmountListener implements CreateChallengeDialog.AmountListener {
        final ChallengeEventHandler handler;

        AmountListener(ChallengeEventHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onAmountSelected(String amount) {
            handler.fragment.presenter.createChallenge(amount);
        }
    }

    static class ExchangeListener implements RMBExchangeDialog.ExchangeListener {
        final ChallengeEventHandler handler;

        ExchangeListener(ChallengeEventHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onExchange(long amount) {
            handler.fragment.presenter.exchangeMmb(amount);
        }
    }
}

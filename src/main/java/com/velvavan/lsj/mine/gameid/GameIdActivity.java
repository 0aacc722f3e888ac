/*
 * Hosts the game-id screen in the content area, reusing a fragment that the fragment manager
 * restored after recreation instead of adding a second one.
 */
package com.velvavan.lsj.mine.gameid;

import android.os.Bundle;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.util.FragmentTransactions;

public class GameIdActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameIdFragment fragment = (GameIdFragment) getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        if (fragment == null) {
            fragment = GameIdFragment.newInstance();
            FragmentTransactions.addFragment(getSupportFragmentManager(), fragment, android.R.id.content);
        }
        // A new presenter is attached on every creation, because the fragment's onCreateView calls
        // presenter.loadGameIds.
        fragment.setPresenter(new GameIdPresenterImpl(fragment));
    }
}

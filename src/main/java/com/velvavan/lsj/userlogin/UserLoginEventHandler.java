/*
 * Reacts to each object posted on the activity's bus by switching the screen or closing the
 * activity. Each screen change builds a new fragment, gives it the activity's bus and a new
 * presenter, then replaces whatever is in the content container. An Event instead sends a
 * "login_state_change" broadcast through LocalBroadcastManager and finishes the activity. Objects
 * of any other type are ignored.
 */
package com.velvavan.lsj.userlogin;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import rx.functions.Action1;

import com.velvavan.lsj.model2.Avatar;
import com.velvavan.lsj.model2.Banner;
import com.velvavan.lsj.model2.Device;
import com.velvavan.lsj.model2.Event;
import com.velvavan.lsj.model2.Gift;
import com.velvavan.lsj.userlogin.forgetpassword.ForgetPasswordFragment;
import com.velvavan.lsj.userlogin.forgetpassword.ForgetPasswordPresenterImpl;
import com.velvavan.lsj.userlogin.login.LoginFragment;
import com.velvavan.lsj.userlogin.login.LoginPresenterImpl;
import com.velvavan.lsj.userlogin.register.RegisterFragment;
import com.velvavan.lsj.userlogin.register.RegisterPresenterImpl;
import com.velvavan.lsj.util.FragmentTransactions;

class UserLoginEventHandler implements Action1<Object> {
    final UserLoginActivity activity;

    UserLoginEventHandler(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object object) {
        if (object instanceof Device) {
            RegisterFragment registerFragment = RegisterFragment.newInstance();
            // The bus and presenter are set before the replace, so they are in place before the
            // transaction shows the fragment.
            registerFragment.setBus(activity.bus);
            registerFragment.setPresenter(new RegisterPresenterImpl(registerFragment));
            FragmentTransactions.replaceFragment(activity.getSupportFragmentManager(), registerFragment, android.R.id.content);
        } else if (object instanceof Avatar) {
            ForgetPasswordFragment forgetPasswordFragment = ForgetPasswordFragment.newInstance();
            forgetPasswordFragment.setBus(activity.bus);
            forgetPasswordFragment.setListener(new ForgetPasswordPresenterImpl(forgetPasswordFragment));
            FragmentTransactions.replaceFragment(activity.getSupportFragmentManager(), forgetPasswordFragment, android.R.id.content);
        } else if (object instanceof Gift || object instanceof Banner) {
            LoginFragment loginFragment = LoginFragment.newInstance();
            loginFragment.setBus(activity.bus);
            loginFragment.setPresenter(new LoginPresenterImpl(loginFragment));
            FragmentTransactions.replaceFragment(activity.getSupportFragmentManager(), loginFragment, android.R.id.content);
        } else if (object instanceof Event) {
            // The broadcast is sent before finish and stays within this app's process.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("login_state_change"));
            activity.finish();
        }
    }
}

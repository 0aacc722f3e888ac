/*
 * Hosts the login, register and forgot-password screens in the content container and routes events
 * posted on a shared bus between them. onCreate builds a new SubjectHolder bus and subscribes
 * UserLoginEventHandler to it. It then either adds a LoginFragment or takes the fragment the
 * FragmentManager already holds, gives that fragment a fresh presenter and hands it the bus. Later
 * screen changes happen in UserLoginEventHandler, which reads the bus field. onDestroy ends the
 * subscription.
 */
package com.velvavan.lsj.userlogin;

import android.os.Bundle;

import rx.Subscription;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.model2.SubjectHolder;
import com.velvavan.lsj.userlogin.forgetpassword.ForgetPasswordFragment;
import com.velvavan.lsj.userlogin.forgetpassword.ForgetPasswordPresenterImpl;
import com.velvavan.lsj.userlogin.login.LoginFragment;
import com.velvavan.lsj.userlogin.login.LoginPresenterImpl;
import com.velvavan.lsj.userlogin.register.RegisterFragment;
import com.velvavan.lsj.userlogin.register.RegisterPresenterImpl;
import com.velvavan.lsj.util.FragmentTransactions;

public class UserLoginActivity extends BaseActivity {

    /**
     * Package-private so UserLoginEventHandler can give this same bus to each fragment it creates.
     */
    SubjectHolder bus;

    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bus = new SubjectHolder();
        // The subscription is made before any fragment gets the bus, so the handler is already
        // listening when a fragment first posts.
        subscription = bus.getSubject()
                .subscribe(new UserLoginEventHandler(this));
        // After the activity is recreated, the FragmentManager restores the last shown fragment
        // into this container, so null means a first launch.
        BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment == null) {
            fragment = LoginFragment.newInstance();
            FragmentTransactions.addFragment(getSupportFragmentManager(), fragment, android.R.id.content);
        }
        // A restored fragment comes back without its presenter or listener, so one is built again
        // for whichever of the three screens it is.
        if (fragment instanceof LoginFragment) {
            LoginFragment loginFragment = (LoginFragment) fragment;
            loginFragment.setPresenter(new LoginPresenterImpl(loginFragment));
        } else if (fragment instanceof RegisterFragment) {
            RegisterFragment registerFragment = (RegisterFragment) fragment;
            registerFragment.setPresenter(new RegisterPresenterImpl(registerFragment));
        } else if (fragment instanceof ForgetPasswordFragment) {
            ForgetPasswordFragment forgetPasswordFragment = (ForgetPasswordFragment) fragment;
            forgetPasswordFragment.setListener(new ForgetPasswordPresenterImpl(forgetPasswordFragment));
        }
        // Every fragment, new or restored, needs the bus created above, because each onCreate
        // makes a new bus.
        fragment.setBus(bus);
    }

    @Override
    protected void onDestroy() {
        // The check skips a subscription that has already ended.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}

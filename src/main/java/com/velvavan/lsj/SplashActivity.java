package com.velvavan.lsj;

import android.os.Bundle;

/**
 * The launcher screen. It shows the splash layout while a SplashTimer runs, which then opens the
 * welcome pages or the main screen and finishes this one.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new SplashTimer(this, 2000, 1000).start();
    }
}

/*
 * Shared AppCompatActivity superclass for the app's screens; it adds nothing of its own.
 */
package com.velvavan.lsj;

import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}

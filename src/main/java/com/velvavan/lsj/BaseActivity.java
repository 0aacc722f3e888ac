package com.velvavan.lsj;

import android.support.v7.a.u;

public class BaseActivity extends u {
}

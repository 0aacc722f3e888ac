package com.velvavan.lsj.util;

import android.support.v4.b.af;
import android.support.v4.b.at;
import android.support.v4.b.t;

public class FragmentTransactions {

    /**
     * Unlike addFragment, this chain also passes a null String before its final call.
     */
    public static void replaceFragment(af activity, t frag, int id) {
        at transaction = activity.a();
        transaction.b(id, frag).a((String) null).a();
    }

    public static void addFragment(af activity, t frag, int id) {
        at transaction = activity.a();
        transaction.a(id, frag);
        transaction.a();
    }

}

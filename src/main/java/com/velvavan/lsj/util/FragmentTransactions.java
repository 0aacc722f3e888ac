/*
 * Commits single-fragment transactions on a FragmentManager into the container with the given view
 * id.
 */
package com.velvavan.lsj.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class FragmentTransactions {

    public static void replaceFragment(FragmentManager activity, Fragment frag, int id) {
        FragmentTransaction transaction = activity.beginTransaction();
        // Adding to the back stack lets Back undo the replace. The commit is scheduled rather than
        // run immediately.
        transaction.replace(id, frag).addToBackStack((String) null).commit();
    }

    public static void addFragment(FragmentManager activity, Fragment frag, int id) {
        FragmentTransaction transaction = activity.beginTransaction();
        // Unlike replaceFragment, this add is not put on the back stack.
        transaction.add(id, frag);
        transaction.commit();
    }

}

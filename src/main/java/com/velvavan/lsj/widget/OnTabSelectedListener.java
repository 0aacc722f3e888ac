/*
 * Callback that BottomTabLayout tab clicks invoke with the tapped tab's position.
 */
package com.velvavan.lsj.widget;

public interface OnTabSelectedListener {

    void onTabSelected(int position);

}

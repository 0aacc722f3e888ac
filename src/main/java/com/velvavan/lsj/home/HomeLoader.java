/*
 * Starts a home-data fetch; HomeLoaderImpl reports results through a HomeView.
 */
package com.velvavan.lsj.home;

public interface HomeLoader {
    void load();

}

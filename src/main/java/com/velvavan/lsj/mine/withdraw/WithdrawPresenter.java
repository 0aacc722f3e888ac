/*
 * Presenter contract: load starts fetching withdraw records for the attached view.
 */
package com.velvavan.lsj.mine.withdraw;

public interface WithdrawPresenter {

    void load();
}

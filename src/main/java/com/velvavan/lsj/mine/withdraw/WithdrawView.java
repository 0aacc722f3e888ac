/*
 * Display callbacks that the presenter's loading action and subscriber invoke on the fragment.
 */
package com.velvavan.lsj.mine.withdraw;

import com.velvavan.lsj.model.WithdrawRecord;

import java.util.List;

public interface WithdrawView {

    void showRecords(List<WithdrawRecord> records);

    void showLoading();

    void hideLoading();
}

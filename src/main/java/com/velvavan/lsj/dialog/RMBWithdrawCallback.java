/*
 * Receives the withdrawal amount exactly as typed, once it has parsed to at least 10.
 */
package com.velvavan.lsj.dialog;

public interface RMBWithdrawCallback {
    void onInputSubmitted(String amount);
}

/*
 * Receives the accepted positive quantity as a decimal string, e.g. "3".
 */
package com.velvavan.lsj.dialog;

public interface MMBExchangeCallback {
    void onInputSubmitted(String amount);
}

/*
 * Marker interface that declares no methods.
 */
package com.velvavan.lsj.mine.withdraw;

public interface WithdrawScreen {

}

/*
 * Declares no methods, so implementing it places no obligations on a class.
 */
package com.velvavan.lsj.mine.accountdetail;

public interface AccountDetailCallback {
}

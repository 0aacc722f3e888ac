/*
 * The operations the account detail screen asks of its presenter: logging out, and changing the
 * avatar to a given index.
 */
package com.velvavan.lsj.mine.accountdetail;

public interface AccountDetailActions {
    void logout();

    void changeAvatar(int index);
}

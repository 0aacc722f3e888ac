/*
 * Declares no members, so it adds no contract of its own.
 */
package com.velvavan.lsj.userlogin.register;

public interface RegisterContract {
}

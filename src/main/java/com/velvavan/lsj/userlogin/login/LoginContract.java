/*
 * Declares no members, so it adds no contract of its own.
 */
package com.velvavan.lsj.userlogin.login;

public interface LoginContract {
}

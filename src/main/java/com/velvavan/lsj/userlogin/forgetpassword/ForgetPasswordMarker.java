/*
 * Declares no methods, so implementing it adds no behavior.
 */
package com.velvavan.lsj.userlogin.forgetpassword;

public interface ForgetPasswordMarker {
}

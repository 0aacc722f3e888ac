package com.velvavan.lsj.userlogin.forgetpassword;

import com.velvavan.lsj.userlogin.register.PhoneFormatWatcher;

/**
 * The register screen's phone formatting, enabling this screen's SMS button.
 */
class PhoneTextWatcher extends PhoneFormatWatcher {
  PhoneTextWatcher(ForgetPasswordFragment fragment) {
    super(fragment.tvSms);
  }
}

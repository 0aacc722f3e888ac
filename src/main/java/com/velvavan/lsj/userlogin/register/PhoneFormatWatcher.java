/*
 * Formats phone input into digit groups of 3, 4 and 4 separated by spaces, making one edit per
 * pass and relying on the re-fired callback to finish. Once a pass makes no edit, it enables the
 * SMS view only if the text is a phone number per InputValidator.
 */
package com.velvavan.lsj.userlogin.register;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.velvavan.lsj.util.InputValidator;

public class PhoneFormatWatcher implements TextWatcher {
  final TextView tvSms;

  PhoneFormatWatcher(RegisterFragment fragment) {
    this(fragment.tvSms);
  }

  /** Formats the phone number and enables tvSms while it is one. */
  public PhoneFormatWatcher(TextView tvSms) {
    this.tvSms = tvSms;
  }

  @Override public void afterTextChanged(Editable editable) {
    // Keeps spaces only at positions 3 and 8; each edit re-triggers this watcher
    for (int i = 0; i < editable.length(); ++i) {
      // Separator slots and non-space characters enter this branch; a space anywhere else goes to
      // the final else and is deleted, e.g. "13 8" becomes "138".
      if (i == 3 || i == 8 || editable.charAt(i) != ' ') {
        if ((i == 3 || i == 8) && editable.charAt(i) != ' ') {
          // Example: typing a fourth digit gives "1381"; a space goes in at 3 giving "138 1", and
          // that insert re-runs this watcher on the new text.
          editable.insert(i, " ");
          return;
        } else if (editable.length() == 4 && editable.charAt(3) == ' ') {
          editable.replace(3, 4, "");
          return;
        } else if (editable.length() == 9 && editable.charAt(8) == ' ') {
          editable.replace(8, 9, "");
          return;
        }
      } else {
        editable.replace(i, i + 1, "");
        return;
      }
    }
    // Reached only when a full pass made no edit, so the check sees the final formatted text.
    tvSms.setEnabled(InputValidator.isPhoneNumber(editable.toString()));
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
  }
}

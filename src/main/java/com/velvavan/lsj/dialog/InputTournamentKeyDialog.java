/*
 * A dialog for entering a tournament key. Close only dismisses it, and confirm reports
 * BUTTON_POSITIVE to the listener when the key is not empty, leaving the dialog open.
 */
package com.velvavan.lsj.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.velvavan.lsj.R;

public class InputTournamentKeyDialog extends android.support.v7.app.AppCompatDialog {

  EditText keyInput;
  DialogInterface.OnClickListener clickListener;

  public InputTournamentKeyDialog(Context context) {
    super(context, R.style.DialogStyle);
    setContentView(R.layout.dialog_input_tournament_key);

    findViewById(R.id.iv_close).setOnClickListener(new TournamentKeyCloseClickListener(this));
    keyInput = ((EditText) findViewById(R.id.et_input));
    findViewById(R.id.bt_confirm).setOnClickListener(new TournamentKeyConfirmClickListener(this));
  }

  public void setClickListener(DialogInterface.OnClickListener listener) {
    this.clickListener = listener;
  }

  public String getKey() {
    // Returns an empty string instead of failing when the input view was not found.
    return keyInput == null ? "" : keyInput.getText().toString();
  }
}

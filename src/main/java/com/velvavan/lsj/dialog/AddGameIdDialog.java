/*
 * A dialog that asks for a game id. Its close icon only dismisses it, while confirm dismisses it
 * and reports BUTTON_POSITIVE to the listener set through setClickListener.
 */
package com.velvavan.lsj.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.velvavan.lsj.R;

public class AddGameIdDialog extends android.support.v7.app.AppCompatDialog {

  /**
   * The confirm listener reads this field; it stays null until setClickListener is called, and
   * while it is null confirm only dismisses.
   */
  DialogInterface.OnClickListener clickListener;
  private EditText gameIdInput;

  public AddGameIdDialog(Context context) {
    super(context, R.style.DialogStyle);
    setContentView(R.layout.dialog_add_game_id);

    findViewById(R.id.iv_close).setOnClickListener(new AddGameIdCloseClickListener(this));
    findViewById(R.id.bt_confirm).setOnClickListener(new AddGameIdConfirmClickListener(this));
    gameIdInput = (EditText) findViewById(R.id.et_game_id);
  }

  public void setClickListener(DialogInterface.OnClickListener listener) {
    this.clickListener = listener;
  }

  public String getGameId() {
    return gameIdInput.getText().toString();
  }
}

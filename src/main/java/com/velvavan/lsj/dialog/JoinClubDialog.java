/*
 * Asks for one line of text. The close icon dismisses, and confirm reports a positive-button click
 * to the listener set through setConfirmListener, which can then read getInputText. The dialog
 * stays open after confirm unless that listener closes it.
 */
package com.velvavan.lsj.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AppCompatDialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.R;

public class JoinClubDialog extends AppCompatDialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    DialogInterface.OnClickListener confirmListener;

    public JoinClubDialog(Context context) {
        super(context, R.style.DialogStyle);
        setContentView(R.layout.dialog_join_club);

        // Fills ivClose, etInput and btConfirm, so it must run before the listeners below are
        // attached.
        ButterKnife.bind(this);

        ivClose.setOnClickListener(new JoinClubCloseListener(this));
        btConfirm.setOnClickListener(new JoinClubConfirmListener(this));
    }

    public void setConfirmListener(DialogInterface.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public String getInputText() {
        return etInput.getText().toString();
    }
}

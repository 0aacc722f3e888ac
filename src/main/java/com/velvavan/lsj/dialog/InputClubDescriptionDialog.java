/*
 * Shows one text field prefilled with the previous description, a close icon and a confirm button,
 * each wired to a listener that receives this dialog; the callback set here is kept for those
 * listeners.
 */
package com.velvavan.lsj.dialog;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.R;

public class InputClubDescriptionDialog extends AppCompatDialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    ClubDescCallback callback;

    public InputClubDescriptionDialog(Context context, String lastDesc) {
        super(context, R.style.DialogStyle);
        setContentView(R.layout.dialog_input_club_description);

        // Binding must follow setContentView, since the three views are found in that content and
        // used just below.
        ButterKnife.bind(this);

        etInput.setText(lastDesc);
        ivClose.setOnClickListener(new ClubDescCloseClickListener(this));
        btConfirm.setOnClickListener(new ClubDescConfirmClickListener(this));
    }

    public void setCallback(ClubDescCallback callback) {
        this.callback = callback;
    }
}

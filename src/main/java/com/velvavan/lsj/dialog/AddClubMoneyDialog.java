/*
 * Dialog with a numeric input, a close icon and a confirm button; the constructor inflates the
 * layout, binds the views, then wires both clicks to listener objects given this dialog, while
 * getAmount reads the typed value as an int.
 */
package com.velvavan.lsj.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.R;

public class AddClubMoneyDialog extends android.support.v7.app.AppCompatDialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    DialogInterface.OnClickListener clickListener;

    public AddClubMoneyDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.setContentView(R.layout.dialog_add_club_money);
        // Binding must follow setContentView so the ids can be found, and precede the two
        // setOnClickListener calls, which would otherwise hit null fields.
        ButterKnife.bind(this);
        this.ivClose.setOnClickListener(new AddClubMoneyCloseListener(this));
        this.btConfirm.setOnClickListener(new AddClubMoneyConfirmListener(this));
    }

    public void setClickListener(DialogInterface.OnClickListener listener) {
        this.clickListener = listener;
    }

    // Returns -1 when the input is empty or not a number
    public int getAmount() {
        int amount = -1;
        String text = this.etInput.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            try {
                // Input such as "-7" parses to -7, while "12a" or "3000000000", past the int
                // range, throws and leaves -1.
                amount = Integer.parseInt(text);
            } catch (Exception e) {
                ;
            }
        }

        return amount;
    }
}

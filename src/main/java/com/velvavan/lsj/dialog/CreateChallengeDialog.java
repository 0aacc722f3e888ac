/*
 * Dialog for choosing a challenge stake from six preset radio buttons, shown in a text label and
 * confirmed with a button. The buttons sit in amountButtons in index order 0 to 5, and that index
 * is the same one getAmountText maps to an amount. Clicks go to ChallengeAmountClickListener
 * objects built with their index, while refreshSelection uses checkedIndex and selectedIndex, the
 * two shared fields, to move the checked mark and redraw the label.
 */
package com.velvavan.lsj.dialog;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateChallengeDialog extends android.support.v7.app.AppCompatDialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_amount0)
    RadioButton tvAmount0;
    @BindView(R.id.tv_amount1)
    RadioButton tvAmount1;
    @BindView(R.id.tv_amount2)
    RadioButton tvAmount2;
    @BindView(R.id.tv_amount3)
    RadioButton tvAmount3;
    @BindView(R.id.tv_amount4)
    RadioButton tvAmount4;
    @BindView(R.id.tv_amount5)
    RadioButton tvAmount5;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    private List<RadioButton> amountButtons;
    /**
     * Index of the button currently shown as checked, or -1 when none is; refreshSelection reads
     * it but never writes it.
     */
    int checkedIndex;
    int selectedIndex;
    CreateChallengeDialog.AmountListener amountListener;

    public CreateChallengeDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.setContentView(R.layout.dialog_create_challenge);
        ButterKnife.bind(this);
        this.amountButtons = new ArrayList<>();
        this.amountButtons.add(this.tvAmount0);
        this.amountButtons.add(this.tvAmount1);
        this.amountButtons.add(this.tvAmount2);
        this.amountButtons.add(this.tvAmount3);
        this.amountButtons.add(this.tvAmount4);
        this.amountButtons.add(this.tvAmount5);
        // Starting with checkedIndex -1 and selectedIndex 0 makes the two differ, so the first
        // refresh checks button 0 and shows the 100 amount.
        this.checkedIndex = -1;
        this.selectedIndex = 0;
        this.refreshSelection();

        for(int i = 0; i < this.amountButtons.size(); ++i) {
            this.amountButtons.get(i).setOnClickListener(new ChallengeAmountClickListener(this, i));
        }

        this.ivClose.setOnClickListener(new CreateChallengeCloseListener(this));
        this.btConfirm.setOnClickListener(new CreateChallengeConfirmListener(this));
    }

    final void refreshSelection() {
        // Nothing is redrawn when the two indices match; otherwise the label is set from
        // getAmountText, e.g. selectedIndex 3 fills the create_challenge_amount string with
        // "1000", and the range checks let -1 or any out-of-range index skip the checkbox change.
        if (this.checkedIndex != this.selectedIndex) {
            this.tvAmount.setText(AppUtils.getString(R.string.create_challenge_amount, this.getAmountText()));
            if (this.checkedIndex >= 0 && this.checkedIndex < this.amountButtons.size()) {
                this.amountButtons.get(this.checkedIndex).setChecked(false);
            }

            if (this.selectedIndex >= 0 && this.selectedIndex < this.amountButtons.size()) {
                this.amountButtons.get(this.selectedIndex).setChecked(true);
            }
        }

    }

    public void setAmountListener(CreateChallengeDialog.AmountListener listener) {
        this.amountListener = listener;
    }

    // Maps the selected button index to its amount
    final String getAmountText() {
        String amount;
        switch(this.selectedIndex) {
            case 1:
                amount = "200";
                break;
            case 2:
                amount = "500";
                break;
            case 3:
                amount = "1000";
                break;
            case 4:
                amount = "2000";
                break;
            case 5:
                amount = "5000";
                break;
            default:
                amount = "100";
        }

        return amount;
    }

    public interface AmountListener {
        void onAmountSelected(String amount);
    }
}

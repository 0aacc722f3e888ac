/*
 * Drives the top-up screen. The user picks one of six preset amounts or types an amount, and the
 * confirm button both shows and submits that amount through the presenter. Logged-in users also
 * see their balance and can open a withdraw dialog. The list of preset views and selectedId are
 * the shared state: onCreate creates the list and presenter, onCreateView binds views, and
 * onViewCreated fills the list, wires listeners and sets the first selection. The presenter calls
 * back through showLoading, hideLoading, refreshBalance and onWithdrawFinished.
 */
package com.velvavan.lsj.mine.topup;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.R;
import com.velvavan.lsj.dialog.RMBWithdrawDialog;
import com.velvavan.lsj.util.DialogUtil;
import com.velvavan.lsj.util.PrefsUtil;
import com.velvavan.lsj.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TopUpFragment extends BaseFragment implements TopUpContract.TopUpView {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_action)
    ImageView ivAction;

    @BindView(R.id.tv_top_up_5)
    TextView tvTopUp5;

    @BindView(R.id.tv_top_up_10)
    TextView tvTopUp10;

    @BindView(R.id.tv_top_up_20)
    TextView tvTopUp20;

    @BindView(R.id.tv_top_up_50)
    TextView tvTopUp50;

    @BindView(R.id.tv_top_up_100)
    TextView tvTopUp100;

    @BindView(R.id.tv_top_up_500)
    TextView tvTopUp500;

    @BindView(R.id.bt_top_up)
    Button btTopUp;

    @BindView(R.id.tv_rmb)
    TextView tvRmb;

    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;

    @BindView(R.id.et_input)
    EditText etInput;

    public static TopUpFragment newInstance() {
        return new TopUpFragment();
    }

    /**
     * Set once in onCreate, so it is non-null for every later lifecycle call and click.
     */
    TopUpContract.TopUpPresenter presenter;
    private Dialog loadingDialog = null;
    /**
     * Created empty in onCreate and filled with the six preset views in onViewCreated;
     * refreshSelection walks it to colour each one.
     */
    private List<TextView> topUpViews;
    /**
     * Holds the view id of the chosen preset, not an amount; getSelectedAmount maps it to a
     * number.
     */
    int selectedId;
    /**
     * Kept so onWithdrawFinished can dismiss the dialog it opened.
     */
    private RMBWithdrawDialog withdrawDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null state means a fresh start; on recreation after a saved state the stored order is
        // left in place.
        if (savedInstanceState == null) {
            // An order left from an earlier visit is stale.
            PrefsUtil.remove("alipay_order");
        }
        topUpViews = new ArrayList<>();
        setPresenter(new InitTask(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_top_up, container, false);
        // Binding must come before initViews and setTitle, which both use bound fields.
        ButterKnife.bind(this, view);
        initViews();
        setTitle(AppUtils.getString(R.string.top_up));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The balance text is only written when LSJApplication.isLoggedIn() is true. Otherwise tvRmb keeps
        // its layout text.
        if (LSJApplication.isLoggedIn()) {
            tvRmb.setText(String.format(Locale.CHINESE, "软妹币余额:%d元", LSJApplication.getCurrentUser().getRmb()));
        }
        topUpViews.add(tvTopUp5);
        topUpViews.add(tvTopUp10);
        topUpViews.add(tvTopUp20);
        topUpViews.add(tvTopUp50);
        topUpViews.add(tvTopUp100);
        topUpViews.add(tvTopUp500);
        // One listener instance serves all six preset views.
        AmountClickListener amountListener = new AmountClickListener(this);
        for (TextView textView : topUpViews) {
            textView.setOnClickListener(amountListener);
        }
        etInput.addTextChangedListener(new InputWatcher(this));
        // The five-unit preset is always the starting selection when the view is created.
        selectedId = tvTopUp5.getId();
        refreshSelection();
    }

    @Override
    public void onDestroyView() {
        // The dialog is dropped along with the view; nulling it makes showLoading build a new one
        // for the next view.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter is detached only when the fragment itself is destroyed, not when just its
        // view goes away.
        presenter.detach();
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void initViews() {
        // Shows the action icon; a click on it is routed to navigateBack in onClick.
        ivAction.setVisibility(View.VISIBLE);
    }

    public void setPresenter(TopUpContract.TopUpPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.iv_action, R.id.tv_withdraw, R.id.bt_top_up})
    public void onClick(View view) {
        // The three clickable views share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.iv_action:
                navigateBack();
                break;
            case R.id.tv_withdraw:
                // Nothing happens for a user who is not logged in; otherwise the dialog is given
                // the current balance as a string.
                if (LSJApplication.isLoggedIn()) {
                    withdrawDialog = new RMBWithdrawDialog(getContext(), String.valueOf(LSJApplication.getCurrentUser().getRmb()));
                    withdrawDialog.setCallback(new WithdrawCallback(this));
                    withdrawDialog.show();
                }
                break;
            case R.id.bt_top_up:
                // The submitted amount comes from the same rule that labels the button, so the two
                // always agree.
                presenter.topUp(getSelectedAmount());
                break;
        }
    }



    /**
     * Typed input wins over the preset. For example, "30" gives 30, while "abc" or a number too
     * large for an int fails to parse and falls back. With empty input and tv_top_up_20 selected,
     * the result is 20.
     */
    private int getSelectedAmount() {
        if (!TextUtils.isEmpty(etInput.getText())) {
            try {
                return Integer.parseInt(etInput.getText().toString());
            } catch (Exception e) {
                // not a number: fall back to the selected preset
            }
        }
        switch (selectedId) {
            // default sits with the five-unit case, so any unmatched id also gives 5.
            default:
            case R.id.tv_top_up_5:
                return 5;
            case R.id.tv_top_up_10:
                return 10;
            case R.id.tv_top_up_20:
                return 20;
            case R.id.tv_top_up_50:
                return 50;
            case R.id.tv_top_up_100:
                return 100;
            case R.id.tv_top_up_500:
                return 500;
        }
    }

    /**
     * Highlights the view whose id equals selectedId in dark red and greys the rest, then relabels
     * the button. For example, with tv_top_up_50 selected and no input, the button shows 50.
     */
    final void refreshSelection() {
        for (TextView textView : topUpViews) {
            if (textView.getId() == selectedId) {
                textView.setTextColor(AppUtils.getColor(R.color.dark_red));
                textView.setBackgroundResource(R.drawable.shape_dark_red_stroke_rect);
            } else {
                textView.setTextColor(AppUtils.getColor(R.color.grey));
                textView.setBackgroundResource(R.drawable.shape_light_grey_stroke_rect);
            }
        }
        btTopUp.setText(String.format(Locale.CHINESE, "确认充值(￥%d元)", getSelectedAmount()));
    }

    @Override
    protected void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void showLoading() {
        // Created lazily and then reused across calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.createProgressDialog(getContext());
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Only dismisses, keeping the instance for the next showLoading.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void refreshBalance() {
        // Re-reads the balance from the current user; for a user who is not logged in the text
        // stays as it was.
        if (LSJApplication.isLoggedIn()) {
            tvRmb.setText(String.format(Locale.CHINESE, "软妹币余额:%d元", LSJApplication.getCurrentUser().getRmb()));
        }
    }

    @Override
    public void onWithdrawFinished() {
        // The null check covers a finish with no dialog opened from this fragment.
        if(withdrawDialog!=null){
            withdrawDialog.dismiss();
        }
        if (LSJApplication.isLoggedIn()) {
            tvRmb.setText(String.format(Locale.CHINESE, "软妹币余额:%d元", LSJApplication.getCurrentUser().getRmb()));
        }
    }
}

/*
 * Shows the "more" screen with a back action, a feedback row and a check-for-update row, and acts
 * as the view side of a MoreContract presenter. onCreateView inflates and binds the layout,
 * creates a MorePresenterImpl around this fragment, then fills each row's icon and text. onClick
 * dispatches clicks: it navigates back, opens ThreadActivity, or asks the presenter to check for
 * updates. The presenter reports back through showLoading, hideLoading and showUpdateDialog. One
 * progress dialog is shared by those calls, and onDestroyView dismisses it and drops it.
 */
package com.velvavan.lsj.mine.more;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.R;
import com.velvavan.lsj.leancloud.ThreadActivity;
import com.velvavan.lsj.util.DialogUtil;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.widget.DividerFrameLayout;

public class MoreFragment extends BaseFragment implements MoreContract.View {
    private MoreContract.Presenter presenter;
    /**
     * Created on the first showLoading and reused after that; null before then and again after the
     * view is destroyed.
     */
    private Dialog dialog;

    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_feedback)
    DividerFrameLayout flFeedback;
    @BindView(R.id.fl_update)
    DividerFrameLayout flUpdate;

    public static MoreFragment newInstance(){
        return new MoreFragment();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        // Binding must come before setTitle and initViews, because both use the bound tvTitle and
        // ivAction.
        ButterKnife.bind(this, view);

        // A new presenter is made on every view creation and wraps this fragment, so the callbacks
        // go to the current instance.
        setPresenter(new MorePresenterImpl(this));

        setTitle(AppUtils.getString(R.string.more));
        initViews();

        ((ImageView)flFeedback.findViewById(R.id.iv_image)).setImageResource(R.drawable.ic_feedback);
        ((TextView)flFeedback.findViewById(R.id.tv_key)).setText(R.string.feedback);

        ((ImageView)flUpdate.findViewById(R.id.iv_image)).setImageResource(R.drawable.ic_download);
        ((TextView)flUpdate.findViewById(R.id.tv_key)).setText(R.string.check_update);
        ((TextView)flUpdate.findViewById(R.id.tv_value)).setText("1.6.0");

        return view;
    }

    @Override
    protected void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    protected void initViews() {
        ivAction.setVisibility(View.VISIBLE);
    }

    public void setPresenter(MoreContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.iv_action, R.id.fl_feedback, R.id.fl_update})
    public void onClick(View view){
        // Branches on the clicked view's id. The three cases match the ids listed in @OnClick, and
        // any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_action:
                navigateBack();
                break;
            case R.id.fl_feedback:
                startActivity(new Intent(getContext(), ThreadActivity.class));
                break;
            case R.id.fl_update:
                presenter.checkUpdate();
                break;
        }
    }


    @Override
    public void showLoading() {
        if(dialog == null){
            dialog = DialogUtil.createProgressDialog(getContext());
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        // The dialog is only dismissed, not cleared, so the next showLoading shows the same
        // instance again.
        if(dialog != null){
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps the dialog from outliving the view it was shown over. Nulling the
        // field makes the next view create a fresh dialog.
        if(dialog != null){
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showUpdateDialog(String url, String versionName) {
        // versionName is formatted into the message. UpgradeClickListener keeps the url for the
        // positive button, and CancelClickListener handles the negative one.
        new AlertDialog.Builder(getContext())
                .setMessage(AppUtils.getString(R.string.get_new_version, versionName))
                .setPositiveButton(R.string.upgrade_immediately, new UpgradeClickListener(this, url))
                .setNegativeButton(R.string.cancel, new CancelClickListener(this))
                .create()
                .show();
    }
}

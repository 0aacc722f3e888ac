/*
 * Shows the rules of one tournament. The tournament id arrives as the "tid" argument, loadData
 * asks a MatchRulePresenterImpl to fetch the rules, and the presenter calls back into the show
 * methods. Each show method makes one of the three panels (Swiss, single defeat, double defeat)
 * visible, hides the other two and fills it from the rule object, while the shared special-rule
 * text view gets the free-form rules. The progress dialog is created lazily and reused, and
 * onDestroyView detaches the presenter before the views go.
 */
package com.velvavan.lsj.matchintroduction.matchrule;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvavan.lsj.LazyFragment;
import com.velvavan.lsj.Logger;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.DoubleDefeatRule;
import com.velvavan.lsj.model.SingleDefeatRule;
import com.velvavan.lsj.model.SwissRule;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.widget.DividerFrameLayout;

public class MatchRuleFragment extends LazyFragment implements MatchRuleView {

    private MatchRulePresenter presenter;
    @BindView(R.id.tv_match_rule) TextView tvMatchRule;
    private String tournamentId;

    @BindView(R.id.fl_swiss) DividerFrameLayout flSwiss;
    @BindView(R.id.fl_single_defeat) DividerFrameLayout flSingleDefeat;
    @BindView(R.id.fl_double_defeat) DividerFrameLayout flDoubleDefeat;

    /**
     * Stores the tournament id under "tid", the key onCreateView reads back.
     */
    public static MatchRuleFragment newInstance(String tid) {
        Bundle bundle = new Bundle();
        bundle.putString("tid", tid);
        MatchRuleFragment mrf = new MatchRuleFragment();
        mrf.setArguments(bundle);
        return mrf;
    }

    /**
     * Created on the first showLoading and reused; reset to null in onDestroyView so a later view
     * builds one for the current activity.
     */
    private ProgressDialog progressDialog = null;

    @Override protected void initViews() {
    }

    @Override public void loadData() {
        // Skips the request when the id is empty, which is what onCreateView stores when "tid" was
        // never set, because of its empty-string fallback.
        if (!TextUtils.isEmpty(tournamentId)) {
            presenter.loadRule(tournamentId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        tournamentId = getArguments().getString("tid", "");
        View v = inflater.inflate(R.layout.fragment_match_rule, container, false);
        ButterKnife.bind(this, v);
        // A fresh presenter is made for each view, holding this fragment as its MatchRuleView;
        // onDestroyView detaches it.
        setPresenter(new MatchRulePresenterImpl(this));
        return v;
    }

    @Override public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        progressDialog.show();
    }

    public void setPresenter(MatchRulePresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void showDoubleDefeatRule(DoubleDefeatRule rule) {
        // Panels are switched before the null check, so a null rule still shows the double-defeat
        // panel with whatever text it held before.
        flSingleDefeat.setVisibility(View.GONE);
        flSwiss.setVisibility(View.GONE);
        flDoubleDefeat.setVisibility(View.VISIBLE);
        // Each field is looked up inside flDoubleDefeat rather than the whole view, since ids such
        // as tv_finals also occur in the single-defeat panel.
        if (rule != null) {
            ((TextView)flDoubleDefeat.findViewById(R.id.tv_finals)).setText(rule.getFinalsMode());
            ((TextView)flDoubleDefeat.findViewById(R.id.tv_win_finals)).setText(
                rule.getWinnerFinalsMode());
            ((TextView)flDoubleDefeat.findViewById(R.id.tv_win_semifinals)).setText(
                rule.getWinnerSemifinalsMode());
            ((TextView)flDoubleDefeat.findViewById(R.id.tv_win_before_semifinals)).setText(
                rule.getWinnerBeforeSemifinalsMode());
            ((TextView)flDoubleDefeat.findViewById(R.id.tv_lose_finals)).setText(
                rule.getLoserFinalsMode());
            ((TextView)flDoubleDefeat.findViewById(R.id.tv_lose_semifinals)).setText(
                rule.getLoserSemifinalsMode());
            ((TextView)flDoubleDefeat.findViewById(R.id.tv_lose_before_semifinals)).setText(
                rule.getLoserBeforeSemifinalsMode());
            // TextUtils.isEmpty treats null and "" alike, so a missing special rule shows the
            // fixed placeholder instead of a blank line.
            tvMatchRule.setText(TextUtils.isEmpty(rule.getSpecialRuleContent()) ?
                "无" : rule.getSpecialRuleContent());
        }
    }

    @Override public void showSingleDefeatRule(SingleDefeatRule rule) {
        flSwiss.setVisibility(View.GONE);
        flDoubleDefeat.setVisibility(View.GONE);
        flSingleDefeat.setVisibility(View.VISIBLE);
        if (rule != null) {
            ((TextView)flSingleDefeat.findViewById(R.id.tv_finals)).setText(rule.getFinalsMode());
            ((TextView)flSingleDefeat.findViewById(R.id.tv_semifinals)).setText(
                rule.getSemifinalsMode());
            ((TextView)flSingleDefeat.findViewById(R.id.tv_before_semifinals)).setText(
                rule.getBeforeSemifinalsMode());
            tvMatchRule.setText(TextUtils.isEmpty(rule.getSpecialRuleContent()) ?
                "无" : rule.getSpecialRuleContent());
        }
    }

    @Override public void showSwissRule(SwissRule rule) {
        // Swiss rules carry a single format string, shown in the panel's tv_mode field.
        flSingleDefeat.setVisibility(View.GONE);
        flDoubleDefeat.setVisibility(View.GONE);
        flSwiss.setVisibility(View.VISIBLE);
        if (rule != null) {
            ((TextView)flSwiss.findViewById(R.id.tv_mode)).setText(rule.getBoMode());
            tvMatchRule.setText(TextUtils.isEmpty(rule.getSpecialRuleContent()) ?
                "无" : rule.getSpecialRuleContent());
        }
    }

    @Override protected void setTitle(String title) {

    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        // Logs each visibility change with the class name, tagged for tracing the lazy-load flow.
        super.setUserVisibleHint(isVisibleToUser);
        Logger.log("lazy_load\t"+getClass().getSimpleName() +"\t set user visible hint\t"+ isVisibleToUser);
    }

    @Override public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override public void onDestroyView() {
        // Detaching first clears pending subscriptions, so a late response or error no longer
        // calls show or hide methods on views being torn down.
        presenter.detach();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroyView();
    }

    @Override public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.tv_common_rule) public void onClick() {
        // Opens the general rules page at the configured host plus "/rules"; taps reach here
        // through CommonRuleClickListener.
        AppUtils.openWebUrl(getActivity(),AppUtils.getString(R.string.host) + "/rules");
    }
}

/*
 * Shows the help screen: a title, a visible action icon that navigates back, and three entries
 * that each open a web page. The view is inflated and bound with ButterKnife in onCreateView, so
 * the bound fields are ready when onViewCreated sets the title and shows the icon. Clicks from all
 * four views reach one handler that switches on the view id; each web entry builds its URL by
 * appending a fixed path to the host string resource.
 */
package com.velvavan.lsj.home.help;

import android.os.Bundle;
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
import com.velvavan.lsj.util.AppUtils;

public class HelpFragment extends BaseFragment {

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.iv_action) ImageView ivAction;

    public static HelpFragment newInstance() {
        return new HelpFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_help, container, false);
        // Binding must precede onViewCreated, which dereferences tvTitle and ivAction.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(AppUtils.getString(R.string.help));
        showAction();
    }

    @Override
    protected void setTitle(String title) {
        // Overrides the base title setter to write straight into this layout's own title view.
        tvTitle.setText(title);
    }

    protected void showAction() {
        ivAction.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_action, R.id.fl_course, R.id.fl_club, R.id.fl_rule})
    public void onClick(View v) {
        // Ids outside the four bound views fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.iv_action:
                navigateBack();
                break;

            case R.id.fl_course:
                // The URL is the host string resource followed by the path, so the host value must
                // not end with a slash or the path gets a doubled one.
                AppUtils.openWebUrl(getActivity(), AppUtils.getString(R.string.host) + "/news/29");
                break;

            case R.id.fl_club:
                AppUtils.openWebUrl(getActivity(), AppUtils.getString(R.string.host) + "/news/4");
                break;

            case R.id.fl_rule:
                AppUtils.openWebUrl(getActivity(), AppUtils.getString(R.string.host) + "/rules");
                break;
        }
    }
}

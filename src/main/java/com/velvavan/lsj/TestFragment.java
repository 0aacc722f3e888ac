/*
 * Sample fragment that inflates fragment_test and shows the "show_txt" argument, or "default" when
 * that key is absent.
 */
package com.velvavan.lsj;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

//测试样例
public class TestFragment extends Fragment {

    @BindView(R.id.tv_test)
    TextView tvTest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test, container, false);
        ButterKnife.bind(this, view);
        // getArguments() is used directly, so the fragment must be created with an arguments
        // Bundle.
        String showText = getArguments().getString("show_txt", "default");
        tvTest.setText(showText);

        return view;
    }
}

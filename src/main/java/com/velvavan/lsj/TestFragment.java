package com.velvavan.lsj;

import android.os.Bundle;
import android.support.v4.b.t;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

//测试样例
public class TestFragment extends t {

    @BindView
    TextView tvTest;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test, container, false);
        ButterKnife.a(this, view);
        String showText = o_().getString("show_txt", "default");
        tvTest.setText(showText);

        return view;
    }
}

package com.velvavan.lsj.leancloud;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the input bar's text within its maxLength: characters typed or pasted beyond it are cut.
 */
class InputTextWatcher implements TextWatcher
{
    final AVInputBottomBar bar;

    InputTextWatcher(AVInputBottomBar bar)
    {
        this.bar = bar;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        if ( s.length() > bar.maxLength )
        {
            s.delete( bar.maxLength, s.length() );
        }
    }
}

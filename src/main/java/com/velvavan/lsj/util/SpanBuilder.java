/*
 * Accumulates text into a single SpannableStringBuilder, either plain or with a foreground color
 * over the whole piece, and skips null text. build hands back that same builder, not a copy.
 */
package com.velvavan.lsj.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

public class SpanBuilder {

    private SpannableStringBuilder builder;

    public SpanBuilder() {
        builder = new SpannableStringBuilder();
    }

    private SpanBuilder appendSpans(CharSequence text, Object... spans) {
        if (text == null)
            return this;
        SpannableString spannableString = new SpannableString(text);
        for (Object span : spans) {
            // Each span covers the whole piece, and SPAN_EXCLUSIVE_EXCLUSIVE keeps it from growing
            // over text appended later.
            spannableString.setSpan(span, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(spannableString);
        return this;
    }

    public SpannableStringBuilder build() {
        return builder;
    }

    public SpanBuilder append(CharSequence text) {
        if (text != null)
            builder.append(text);
        return this;
    }

    public SpanBuilder appendColored(CharSequence text, int color) {
        return appendSpans(text, new ForegroundColorSpan(color));
    }
}

/*
 * Returns text whose characters from start up to end are drawn at an absolute size. The size is in
 * dp because the span's second argument is true.
 */
package com.common.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

public class SpanUtils {

    public static SpannableString createAbsoluteSizeSpan(String content, int size, int start, int end) {
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}

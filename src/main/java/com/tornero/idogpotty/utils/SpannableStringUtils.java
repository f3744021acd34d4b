package com.tornero.idogpotty.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.annotation.StringRes;

/**
 * Texts with a clickable part.
 */
public class SpannableStringUtils {
    private final Context mContext;

    private SpannableStringUtils(Context context) {
        mContext = context;
    }

    public static SpannableStringUtils getInstance(Context context) {
        return new SpannableStringUtils(context);
    }

    /**
     * Shows the text fullRes in textView and makes the first occurrence of the text clickableRes
     * in it clickable with span. When it does not occur, the text is shown without a link.
     */
    public void setSpannableContent(TextView textView, @StringRes int fullRes, @StringRes int clickableRes, ClickableSpan span) {
        String full = mContext.getString(fullRes);
        String clickable = mContext.getString(clickableRes);
        SpannableString text = new SpannableString(full);
        int start = full.indexOf(clickable);
        if (start >= 0) {
            text.setSpan(span, start, start + clickable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }
        textView.setText(text);
    }
}

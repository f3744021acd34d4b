package com.tornero.idogpotty.utils;

import android.content.Context;

import com.tornero.idogpotty.R;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The "last updated" time of the refresh header: only the time for today, "yesterday" and the
 * time for yesterday, else month, day and time.
 */
public class DynamicTimeFormat extends SimpleDateFormat {
    private final String mYesterday;

    public DynamicTimeFormat(Context context) {
        super("HH:mm", Locale.getDefault());
        mYesterday = context.getString(R.string.srl_yesterday);
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar today = Calendar.getInstance();
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        if (sameDay(then, today)) {
            return toAppendTo.append(time);
        }
        today.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(then, today)) {
            return toAppendTo.append(mYesterday).append(' ').append(time);
        }
        return toAppendTo.append(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date));
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}

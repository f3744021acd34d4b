package com.tornero.idogpotty.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.dratelor.base.MainApplication;

/**
 * Display units, and a guard against double taps.
 */
public class QMUIDisplayHelper {
    /** Taps closer together than this count as one. */
    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;
    /** The application the last tap was in (the host may start another one in this process). */
    private static Application lastClickApplication;

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * True when this tap should be acted on: the previous one came at least MIN_CLICK_DELAY_TIME
     * ms before in the running application. Every call counts as a tap.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (lastClickApplication != MainApplication.getInstance()) {
            lastClickApplication = MainApplication.getInstance();
            lastClickTime = 0;
        }
        boolean accepted = now - lastClickTime >= MIN_CLICK_DELAY_TIME;
        lastClickTime = now;
        return accepted;
    }
}

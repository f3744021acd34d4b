package com.tornero.idogpotty.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.tornero.idogpotty.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's pull-to-refresh header: a title telling the state and, below it, when the list was
 * last refreshed.
 */
public class MyRefreshHeader extends LinearLayout implements RefreshHeader {
    private final TextView mTitleText;
    private final TextView mLastUpdateText;
    private DateFormat mTimeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    private Date mLastTime;

    public MyRefreshHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        mTitleText = new TextView(context);
        mTitleText.setText(R.string.srl_header_pulling);
        mLastUpdateText = new TextView(context);
        mLastUpdateText.setVisibility(GONE);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mLastUpdateText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public MyRefreshHeader setTimeFormat(DateFormat format) {
        mTimeFormat = format;
        updateLastTime();
        return this;
    }

    public MyRefreshHeader setTextSizeTime(float size) {
        mLastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public MyRefreshHeader setTextSizeTitle(float size) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                mTitleText.setText(R.string.srl_header_pulling);
                break;
            case Refreshing:
                mTitleText.setText(R.string.srl_header_refreshing);
                break;
            case None:
                if (oldState == RefreshState.Refreshing) {
                    mTitleText.setText(R.string.srl_header_finish);
                    mLastTime = new Date();
                    updateLastTime();
                }
                break;
            default:
                break;
        }
    }

    private void updateLastTime() {
        if (mLastTime != null) {
            mLastUpdateText.setText(getContext().getString(R.string.srl_header_update, mTimeFormat.format(mLastTime)));
            mLastUpdateText.setVisibility(VISIBLE);
        }
    }
}

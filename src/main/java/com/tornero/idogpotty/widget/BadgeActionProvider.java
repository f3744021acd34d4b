package com.tornero.idogpotty.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ActionProvider;

import com.tornero.idogpotty.R;

/**
 * A toolbar action made of an icon and a number badge (hidden at 0). A click reports the index
 * given with setOnClickListener.
 */
public class BadgeActionProvider extends ActionProvider {
    private ImageView ivIcon;
    private TextView tvBadge;
    private View actionView;
    private int clickIndex;
    private OnClickListener onClickListener;

    public BadgeActionProvider(Context context) {
        super(context);
    }

    @Override
    public View onCreateActionView() {
        actionView = LayoutInflater.from(getContext()).inflate(R.layout.layout_badge_action, null);
        ivIcon = actionView.findViewById(R.id.iv_icon);
        tvBadge = actionView.findViewById(R.id.tv_badge);
        tvBadge.setVisibility(View.GONE);
        actionView.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(clickIndex);
            }
        });
        return actionView;
    }

    public void setOnClickListener(int index, OnClickListener onClickListener) {
        this.clickIndex = index;
        this.onClickListener = onClickListener;
    }

    public void setIcon(int icon) {
        ivIcon.setImageResource(icon);
    }

    public void setBadge(int count) {
        tvBadge.setText(String.valueOf(count));
        tvBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public void getLocationInWindow(int[] location) {
        actionView.getLocationInWindow(location);
    }

    public interface OnClickListener {
        void onClick(int index);
    }
}

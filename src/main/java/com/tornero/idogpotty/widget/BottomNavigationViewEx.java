package com.tornero.idogpotty.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

/**
 * The material bottom navigation with the few extra settings the main page uses: icon size,
 * label typeface, and switching off the label animation and the shifting modes.
 */
public class BottomNavigationViewEx extends BottomNavigationView {
    private Typeface mTypeface;
    private boolean mAnimationEnabled = true;

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Icon size in dp (the icons are square: the larger side is used). */
    public BottomNavigationViewEx setIconSize(float width, float height) {
        setItemIconSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Math.max(width, height),
                getResources().getDisplayMetrics()));
        return this;
    }

    /** The typeface of every item's label, also of items added later. */
    public BottomNavigationViewEx setTypeface(Typeface typeface) {
        mTypeface = typeface;
        applyToLabels(this);
        return this;
    }

    /** Without animation the selected item's label keeps the size of the others. */
    public BottomNavigationViewEx enableAnimation(boolean enable) {
        mAnimationEnabled = enable;
        applyToLabels(this);
        return this;
    }

    /** Shifting mode shows only the selected item's label; off, every item shows its label. */
    public BottomNavigationViewEx enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? NavigationBarView.LABEL_VISIBILITY_AUTO : NavigationBarView.LABEL_VISIBILITY_LABELED);
        return this;
    }

    /** Item shifting mode moves the items sideways when one is selected. */
    public BottomNavigationViewEx enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        applyToLabels(this);
        super.onLayout(changed, left, top, right, bottom);
    }

    private void applyToLabels(View view) {
        if (view instanceof TextView) {
            TextView label = (TextView) view;
            if (mTypeface != null && label.getTypeface() != mTypeface) {
                label.setTypeface(mTypeface);
            }
            if (!mAnimationEnabled && view.getId() == com.google.android.material.R.id.navigation_bar_item_large_label_view) {
                View small = ((View) view.getParent()).findViewById(com.google.android.material.R.id.navigation_bar_item_small_label_view);
                if (small instanceof TextView) {
                    label.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) small).getTextSize());
                }
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyToLabels(group.getChildAt(i));
            }
        }
    }
}

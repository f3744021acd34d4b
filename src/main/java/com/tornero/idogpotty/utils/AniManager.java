package com.tornero.idogpotty.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Flies a view over the activity's window from a start to an end point (window coordinates) on a
 * curve, then removes it. The listener, read when the flight begins and ends, is told both.
 */
public class AniManager {
    private static final long DURATION = 600;
    private AnimListener mAnimListener;

    public void setAnim(Activity activity, final View view, int[] start, int[] end) {
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        final FrameLayout layer = new FrameLayout(activity);
        decor.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final float dx = end[0] - start[0];
        final float dy = end[1] - start[1];
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            // straight in x, accelerating in y: a throw towards the end point
            view.setX(start[0] + dx * t);
            view.setY(start[1] + dy * t * t);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (mAnimListener != null) {
                    mAnimListener.setAnimBegin(AniManager.this);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                decor.removeView(layer);
                if (mAnimListener != null) {
                    mAnimListener.setAnimEnd(AniManager.this);
                }
            }
        });
        animator.start();
    }

    public void setOnAnimListener(AnimListener listener) {
        mAnimListener = listener;
    }

    public interface AnimListener {
        void setAnimBegin(AniManager aniManager);

        void setAnimEnd(AniManager aniManager);
    }
}

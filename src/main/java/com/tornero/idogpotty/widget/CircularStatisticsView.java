/*
 * Custom View that draws two arcs starting at 12 o'clock: a thinner cost ring, which is a full
 * circle by default, and a wider rest ring whose sweep is rate × 360 degrees. Colours, ring width
 * and the starting rest rate come from styleable attributes read in init. onLayout works out the
 * centre and radii and builds the bounding ovals, and onDraw needs those ovals, so drawing relies
 * on a layout pass having run first. startAnimation grows both sweeps from 0 to their current
 * values over one second.
 */
package com.tornero.idogpotty.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.tornero.idogpotty.R;

public class CircularStatisticsView extends View {

    /**
     * Sweep angles are in degrees, measured clockwise from mStartAngle; both constructors start
     * cost at 360 and rest at 0 before init may override rest.
     */
    private float mRestSweepAngle;
    private float mCostSweepAngle;

    private int mRestColor;
    private int mCostColor;
    /**
     * 外层圆的半径
     */
    private float mOuterRadius;
    /**
     * 圆环的画笔
     */
    private Paint mPaint;
    /**
     * View 中央的X位置
     */
    private float centerX;
    /**
     * View 中央的Y位置
     */
    private float centerY;
    /**
     * 动画
     */
    private ValueAnimator mRestValueAnimator;

    /**
     * 外圆宽度
     */
    private float mCircleWidth;

    private final float STROKE_WIDTH_RATE = 0.6F;

    private RectF outerOval;
    private RectF innerOval;
    private float innerRadius;

    /**
     * 开始角度为12点钟方向
     */
    private final static float mStartAngle = -90f;
    private ValueAnimator mCostValueAnimator;

    public CircularStatisticsView(Context context) {
        super(context);
        this.mCostSweepAngle = 360;
        this.mRestSweepAngle = 0;
        init(context, null);
    }

    public CircularStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mCostSweepAngle = 360;
        this.mRestSweepAngle = 0;
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircularStatisticsView);
        // Attributes are read by index within the styleable array, and the literal defaults apply
        // when an attribute is absent.
        mCircleWidth = array.getDimension(3, 40F);
        float mRestRate = array.getFloat(1, 0f);
        mCostColor = array.getColor(0, Color.parseColor("#CEE944"));
        mRestColor = array.getColor(2, Color.parseColor("#FCDDC1"));
        array.recycle();

        // A rate of 0.25 gives a 90 degree rest arc.
        mRestSweepAngle = mRestRate * 360;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        centerX = getWidth() / 2F;
        centerY = getHeight() / 2F;
        // The radius comes from the shorter half-dimension minus the ring width, so the ring fits
        // inside the view; e.g. a 400×300 view with width 40 has centre (200,150) and radius
        // 150−40 = 110.
        if (centerX < centerY) {
            mOuterRadius = (centerX - mCircleWidth);
        } else {
            mOuterRadius = (centerY - mCircleWidth);
        }

        // The ovals are created only on the first layout, so later size changes reuse these
        // bounds.
        if (outerOval == null) {
            outerOval = new RectF(centerX - mOuterRadius, centerY - mOuterRadius, centerX + mOuterRadius, centerY + mOuterRadius);
        }

        // The rest ring's radius is 20% of the width larger, e.g. 110 + 8 = 118, so despite its
        // name it sits slightly outside the cost ring.
        innerRadius = (mOuterRadius + (mCircleWidth * 0.19999999F));
        if (innerOval == null) {
            innerOval = new RectF(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The cost stroke is 60% of the ring width and the rest stroke is the full width; rest is
        // drawn second, so it covers the cost ring where they overlap.
        mPaint.setStrokeWidth(this.mCircleWidth * STROKE_WIDTH_RATE);
        mPaint.setColor(mCostColor);
        // 绘制消费圆环,
        canvas.drawArc(outerOval, mStartAngle, mCostSweepAngle, false, mPaint);
        // 绘制实际剩余占比
        drawArc(canvas);
    }

    /**
     * 绘制圆环
     */
    private void drawArc(Canvas canvas) {
        mPaint.setColor(mRestColor);
        mPaint.setStrokeWidth(this.mCircleWidth);
        // 绘制剩余部分
        canvas.drawArc(innerOval, mStartAngle, mRestSweepAngle, false, mPaint);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

    }

    /**
     * Only the stroke widths pick this up at the next draw, because radii and ovals are computed
     * in onLayout.
     */
    public void setCircleWidth(int circleWidth) {
        this.mCircleWidth = circleWidth;
        invalidate();
    }

    public void setRest(float rate) {
        // A rate of 0.5 gives a 180 degree arc.
        this.mRestSweepAngle = rate * 360;
        invalidate();
    }

    public void startAnimation() {
        // Each call builds new animators that run from 0 to the current sweep, so calling
        // mid-animation targets the value reached so far.
        mRestValueAnimator = ValueAnimator.ofFloat(0, mRestSweepAngle).setDuration(1000);
        mCostValueAnimator = ValueAnimator.ofFloat(0, mCostSweepAngle).setDuration(1000);
        mRestValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animation.setInterpolator(new AccelerateDecelerateInterpolator());
                // Each frame writes the animated value into the field and invalidates, so onDraw
                // redraws with the growing sweep.
                mRestSweepAngle = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mCostValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animation.setInterpolator(new AccelerateDecelerateInterpolator());
                mCostSweepAngle = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mRestValueAnimator.start();
        mCostValueAnimator.start();
    }
}

package com.tornero.idogpotty.glide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * A round progress indicator out of 100: style 0 draws a ring with the progress as an arc on it,
 * style 1 fills the progress as a sector over a filled circle.
 */
public class RoundProgressBar extends View {
    public static final int STROKE = 0;
    public static final int FILL = 1;
    private static final int MAX = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int style = STROKE;
    private int cricleColor;
    private int cricleProgressColor;
    private int progress;

    public RoundProgressBar(Context context) {
        super(context);
    }

    public void setStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setCricleColor(int cricleColor) {
        this.cricleColor = cricleColor;
        invalidate();
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.cricleProgressColor = cricleProgressColor;
        invalidate();
    }


    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float ringWidth = Math.min(getWidth(), getHeight()) / 10f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - ringWidth / 2;
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        oval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        paint.setStrokeWidth(ringWidth);
        paint.setStyle(style == FILL ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setColor(cricleColor);
        paint.setAlpha(style == FILL ? 0x40 : 0xFF);
        canvas.drawCircle(centerX, centerY, radius, paint);
        paint.setColor(cricleProgressColor);
        canvas.drawArc(oval, -90, 360f * progress / MAX, style == FILL, paint);
    }
}

/*
 * Overlays a 70dp round progress bar, centred, on a pinch image view that fills the layout, to
 * show load progress over an image. Every constructor calls setViews, so both children exist
 * before setProgress or getImageView is used. The image view is added first, so the later progress
 * bar draws on top of it. setProgress shows the bar and passes the value on, then hides the bar
 * again once the value reaches 99.
 */
package com.tornero.idogpotty.glide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.tornero.idogpotty.R;
import com.tornero.idogpotty.utils.QMUIDisplayHelper;
import com.tornero.idogpotty.widget.PinchImageView;

public class ProgressImageView extends RelativeLayout{
    private PinchImageView mImageView;
    private RoundProgressBar mRoundProgressBar;
    public ProgressImageView(Context context) {
        super(context);
        setViews(context);
    }
    public ProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setViews(context);
    }

    private void setViews(Context context){

        mImageView = new PinchImageView(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        lp.addRule(CENTER_IN_PARENT);
        mImageView.setLayoutParams(lp);
        mImageView.setAdjustViewBounds(true);
        addView(mImageView);


        mRoundProgressBar = new RoundProgressBar(context);
        // Starts hidden, so nothing covers the image until the first setProgress call.
        mRoundProgressBar.setVisibility(View.INVISIBLE);
        mRoundProgressBar.setStyle(1);
        mRoundProgressBar.setCricleColor(ContextCompat.getColor(context,R.color.colorAccentM));
        mRoundProgressBar.setCricleProgressColor(ContextCompat.getColor(context,R.color.colorAccentM));
        // dp2px turns 70 density-independent pixels into device pixels, so the ring keeps the same
        // physical size on every screen.
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(QMUIDisplayHelper.dp2px(context,70),QMUIDisplayHelper.dp2px(context,70));
        lp1.addRule(CENTER_IN_PARENT);
        mRoundProgressBar.setLayoutParams(lp1);

        addView(mRoundProgressBar);
    }

    public ProgressImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setViews(context);
    }

    public ProgressImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setViews(context);
    }

    public void setProgress(int progress){
        mRoundProgressBar.setVisibility(View.VISIBLE);
        mRoundProgressBar.setProgress(progress);

        // The bar is made visible first and only hidden here at 99 or above. A call with 50 leaves
        // it showing at 50, while 99 or 100 ends with it hidden, though the value was still handed
        // to the bar.
        if(progress>=99){
            mRoundProgressBar.setVisibility(View.INVISIBLE);
        }


    }

    public ImageView getImageView(){
        return mImageView;
    }
}

/*
 * A fluent builder for a non-cancelable dialog that shows either a message with cancel and confirm
 * buttons (NORMAL_TYPE) or a spinning image with a title (PROGRESS_TYPE). Setters called before
 * the dialog is created only store text, listeners and the custom view in fields. onCreate then
 * inflates the layout and replays every stored value through the same setters. Setters called
 * after creation update the views at once. Button clicks go to onClick, which runs the matching
 * listener and then dismisses.
 */
package com.tornero.idogpotty.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornero.idogpotty.R;

public class CustomDialog extends Dialog implements View.OnClickListener {
    private LinearLayout contentview;
    private ImageView spaceshipImage;
    private TextView tipTextView;
    private TextView msgTextView;
    private Button cancelButton;
    private Button okButton;
    private LinearLayout buttons;
    /**
     * Title, message and button texts are kept so onCreate can apply them once the views exist,
     * and so the getters can return them.
     */
    private CharSequence mTitleText;
    private CharSequence mContentText;
    private String okButttonTitle;
    private String cancelButtonTtle;
    /**
     * Holds the display mode, which is compared with NORMAL_TYPE and PROGRESS_TYPE; any other
     * value matches neither case, and the visibility set by the layout and text setters is left as
     * it is.
     */
    private int mThemeResId;
    private OnMyDialogClickListener mCancelClickListener;
    private OnMyDialogClickListener mConfirmClickListener;
    public static final int NORMAL_TYPE = 0;
    public static final int PROGRESS_TYPE = 1;
    /**
     * A FrameLayout wrapping the caller's view, which replaces the children of contentview when
     * onCreate runs.
     */
    private View customView;
    private View view;
    private Context context;

    public CustomDialog(Context context) {
        super(context, R.style.custom_dialog);
        this.context = context;
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * Back key and outside touches are disabled, as in the one-argument constructor; the int only
     * selects the display mode applied in onCreate and show.
     */
    public CustomDialog(Context context, int mThemeResId) {
        super(context, R.style.custom_dialog);
        this.context = context;
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        this.mThemeResId = mThemeResId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog);
        contentview = (LinearLayout) findViewById(R.id.contentview);
        spaceshipImage = (ImageView) findViewById(R.id.img);
        tipTextView = (TextView) findViewById(R.id.tipTextView);
        msgTextView = (TextView) findViewById(R.id.msgTextView);
        view = findViewById(R.id.view);
        buttons = (LinearLayout) findViewById(R.id.buttons);
        okButton = (Button) findViewById(R.id.okButton);
        cancelButton = (Button) findViewById(R.id.cancelButton);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // Views are null until here, so each stored value is replayed through its setter.
        // setThemeResId runs last because PROGRESS_TYPE must override the visibility that the text
        // setters just set for the buttons and message.
        setTitleText(mTitleText);
        setContentText(mContentText);
        setCancelText(cancelButtonTtle);
        setConfirmText(okButttonTitle);
        setThemeResId(mThemeResId);
        if (null != customView) {
            contentview.removeAllViews();
            contentview.addView(customView);
        }
    }

    @Override
    public void show() {
        // The context must be an Activity; showing over a finishing activity is skipped so no
        // window is added to it.
        if (((Activity) context).isFinishing()) {
            return;
        }
        super.show();
        // The loading animation can only start after super.show(), because onCreate assigns
        // spaceshipImage during the first show.
        if (mThemeResId == PROGRESS_TYPE) {
            Animation shakeAnimation = AnimationUtils.loadAnimation(context,
                    R.anim.loading_anim);
            spaceshipImage.startAnimation(shakeAnimation);
        }
    }

    /**
     * Wraps the view in a FrameLayout and caps its height at 240dp. Call it before the first show
     * so onCreate can place it.
     */
    public CustomDialog setCustomView(View contentView) {
        final FrameLayout frameLayout = new FrameLayout(context);
        // The height is only known after layout, so the check is posted to run later. If the view
        // is 240dp or taller, the wrapper gets fixed 240dp layout params; otherwise it keeps its
        // default size.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                // Cap the custom content at 240dp height
                if (contentView.getHeight() >= dp2px(240)) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, dp2px(240));
                    frameLayout.setLayoutParams(params);
                }
            }
        });
        frameLayout.addView(contentView);
        customView = frameLayout;
        return this;
    }

    /**
     * Same wrapping as setCustomView but without the height cap, so tall content takes its full
     * height.
     */
    public CustomDialog setCustomView2(View view) {
        final FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.addView(view);
        customView = frameLayout;
        return this;
    }

    /**
     * One flag drives both the back key and outside touches, overriding the false set in the
     * constructors.
     */
    public CustomDialog setDialogCancelable(boolean cancelable) {
        this.setCancelable(cancelable);
        this.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each listener runs before dismiss(), so the callback still sees a showing dialog,
            // and the dialog closes whether or not a listener was set.
            case R.id.cancelButton:
                if (mCancelClickListener != null) {
                    mCancelClickListener.onClick(this);
                }
                dismiss();
                break;
            case R.id.okButton:
                if (mConfirmClickListener != null) {
                    mConfirmClickListener.onClick(this);
                }
                dismiss();
                break;
        }
    }

    public interface OnMyDialogClickListener {
        public void onClick(CustomDialog dialog);
    }

    /**
     * This method touches the views without null checks, so it may only be called after onCreate.
     * Before that, pass the mode to the constructor instead.
     */
    public void setThemeResId(int mThemeResId) {
        this.mThemeResId = mThemeResId;
        switch (mThemeResId) {
            case NORMAL_TYPE:
                spaceshipImage.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
                buttons.setVisibility(View.VISIBLE);
                break;
            // Progress mode hides the message and both buttons and forces the title visible, even
            // when the title text is null or empty.
            case PROGRESS_TYPE:
                spaceshipImage.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
                msgTextView.setVisibility(View.GONE);
                tipTextView.setVisibility(View.VISIBLE);
                buttons.setVisibility(View.GONE);
                showCancelButton(false);
                showOkButton(false);
                break;
        }
    }

    public CustomDialog setCancelText(String text) {
        cancelButtonTtle = text;
        // An empty or null text hides the button instead of showing a blank one. Before onCreate,
        // neither branch runs and only the field is stored.
        if (null != cancelButton && !TextUtils.isEmpty(cancelButtonTtle)) {
            cancelButton.setText(cancelButtonTtle);
            showCancelButton(true);
        } else if (null != cancelButton) {
            showCancelButton(false);
        }
        return this;
    }

    public CustomDialog setCancelText(int resid) {
        cancelButtonTtle = context.getResources().getString(resid);
        if (null != cancelButton && !TextUtils.isEmpty(cancelButtonTtle)) {
            cancelButton.setText(cancelButtonTtle);
            showCancelButton(true);
        } else if (null != cancelButton) {
            showCancelButton(false);
        }
        return this;
    }

    public CustomDialog setConfirmText(String text) {
        okButttonTitle = text;
        if (null != okButton && !TextUtils.isEmpty(okButttonTitle)) {
            okButton.setText(okButttonTitle);
            showOkButton(true);
        } else {
            showOkButton(false);
        }
        return this;
    }

    public CustomDialog setConfirmText(int resid) {
        okButttonTitle = context.getResources().getString(resid);
        if (null != okButton && !TextUtils.isEmpty(okButttonTitle)) {
            okButton.setText(okButttonTitle);
            showOkButton(true);
        } else {
            showOkButton(false);
        }
        return this;
    }

    public void showCancelButton(boolean isVisible) {
        if (cancelButton != null) {
            cancelButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    public void showOkButton(boolean isVisible) {
        if (okButton != null) {
            okButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    public CustomDialog setTitleText(CharSequence text) {
        mTitleText = text;
        // Unlike the resource overload, an empty but non-null CharSequence still shows the title
        // view with no text.
        if (tipTextView != null && mTitleText != null) {
            tipTextView.setVisibility(View.VISIBLE);
            tipTextView.setText(mTitleText);
        } else if (tipTextView != null) {
            tipTextView.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Resolves the string at once through the context, so an invalid id throws here and not in
     * onCreate.
     */
    public CustomDialog setTitleText(int title) {
        mTitleText = context.getResources().getString(title);
        if (tipTextView != null && !TextUtils.isEmpty(mTitleText)) {
            tipTextView.setVisibility(View.VISIBLE);
            tipTextView.setText(mTitleText);
        } else if (tipTextView != null) {
            tipTextView.setVisibility(View.GONE);
        }
        return this;
    }

    public CustomDialog setContentText(CharSequence text) {
        mContentText = text;
        // Null or empty content hides the message view, so a dialog with only a title shows no
        // blank message line.
        if (msgTextView != null && !TextUtils.isEmpty(mContentText)) {
            msgTextView.setVisibility(View.VISIBLE);
            msgTextView.setText(mContentText);
        } else if (msgTextView != null) {
            msgTextView.setVisibility(View.GONE);
        }
        return this;
    }

    public CustomDialog setContentText(int content) {
        mContentText = context.getResources().getString(content);
        if (msgTextView != null && !TextUtils.isEmpty(mContentText)) {
            msgTextView.setVisibility(View.VISIBLE);
            msgTextView.setText(mContentText);
        } else if (msgTextView != null) {
            msgTextView.setVisibility(View.GONE);
        }
        return this;
    }

    public CustomDialog setCancelClickListener(
            OnMyDialogClickListener listener) {
        mCancelClickListener = listener;
        return this;
    }

    public CustomDialog setConfirmClickListener(
            OnMyDialogClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    /**
     * Schedules dismiss() only when the mode is already PROGRESS_TYPE at call time; in normal mode
     * nothing is posted. The Handler is bound to the calling thread's Looper, so that thread must
     * have one.
     */
    public CustomDialog setDismissAfterPeroid(long delayMillis) {
        if (mThemeResId == PROGRESS_TYPE) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, delayMillis);
        }
        return this;
    }

    public int getmThemeResId() {
        return mThemeResId;
    }

    public CharSequence getTitleText() {
        return mTitleText;
    }

    public CharSequence getContentText() {
        return mContentText;
    }

    public String getOkButttonTitle() {
        return okButttonTitle;
    }

    public String getCancelButtonTtle() {
        return cancelButtonTtle;
    }

    public String getCancelText() {
        return cancelButtonTtle;
    }

    public String getConfirmText() {
        return okButttonTitle;
    }

    /**
     * Converts dp to pixels with the display density and truncates: at density 2.0, 240dp gives
     * 480px, and at 1.5 it gives 360px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getContext().getResources().getDisplayMetrics());
    }
}

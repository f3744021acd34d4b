/*
 * Common base for the setup fragments. It keeps the attached activity in mActivity and calls
 * initData from onCreate. In onCreateView it inflates getLayoutId() and runs initView only once,
 * reusing that cached view afterwards. It also keeps one progress dialog at a time and offers a
 * dialog that sends the user to this app's system settings page.
 */
package com.tornero.idogpotty.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.tornero.idogpotty.R;
import com.tornero.idogpotty.widget.CustomDialog;

public abstract class BaseFragment extends Fragment {
    /**
     * 跳转到应用设置界面
     */
    private static final int REQUEST_CODE_SETTING = 123;
    protected Activity mActivity;
    private View rootView;//缓存Fragment view
    protected boolean isUserOnline;
    protected CustomDialog pDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; subclasses use mActivity for dialogs, intents
        // and delegate casts.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so initData must not touch views.
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView runs only on the first inflation. When the view is recreated later, the cached
        // tree and its listeners are returned as they were, and savedInstanceState is not
        // reapplied.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), null);
            initView(rootView, savedInstanceState);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A view may have only one parent, so the cached view is detached from its old container
        // before being returned; adding it while still attached would throw.
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initView(View view, @Nullable Bundle savedInstanceState);

    protected void showProgress(String message, boolean canCancel) {
        // Dismisses any earlier dialog first, so pDialog refers to the one now on screen.
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
        pDialog = new CustomDialog(mActivity, CustomDialog.PROGRESS_TYPE);
        pDialog.setTitleText(message);
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // The default hook is empty; subclasses override it to react to a user cancel.
                onProgressDialogCanceled();
            }
        });
        pDialog.setCancelable(canCancel);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
    }

    protected void onProgressDialogCanceled() {

    }

    public void dismissProgress() {
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
    }

    /**
     * 到应用设置界面
     */
    protected void showDialogTipUserGoToAppSetting(@StringRes int message) {

        new CustomDialog(mActivity).setTitleText(message)
                .setContentText(R.string.open_permissions)
                .setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
                    @Override
                    public void onClick(CustomDialog sweetAlertDialog) {
                        goToAppSetting();
                    }
                })
                .setConfirmText(R.string.open)
                .setCancelText(R.string.cancel)
                .show();
    }

    private void goToAppSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI with this app's own name points the details screen at this app.
        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CODE_SETTING);
    }


}

/*
 * Third setup step. Building the view hides next step and immediately asks the host, cast to
 * AddWifiDevicePage, to connect, and the connection-result button repeats that request.
 * onConnected is the success hook: it shows a toast and reveals next step, which asks the delegate
 * for step four, while close goes back to step two.
 */
package com.tornero.idogpotty.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.tornero.idogpotty.R;
import com.tornero.idogpotty.activities.devicepages.AddWifiDevicePage;
import com.tornero.idogpotty.utils.ToastUtil;

public class AddWifiDeviceThreePage extends BaseFragment {
    private Button tv_connres;
    private  Button nextStep;

    public static AddWifiDeviceThreePage newInstance() {
        return new AddWifiDeviceThreePage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_add_wifi_device_three;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ImageButton closeBtn= view.findViewById(R.id.close);
        tv_connres= view.findViewById(R.id.tv_connres);
        nextStep= view.findViewById(R.id.next_step);
        // INVISIBLE rather than GONE keeps the button's space in the layout, so revealing it later
        // does not shift other views.
        nextStep.setVisibility(View.INVISIBLE);
        // Lets the user retry the same connect call made at the end of initView.
        tv_connres.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AddWifiDevicePage) mActivity).doConnect();
            }
        });
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActivity instanceof AddWifiDeviceDelegate) {
                    ((AddWifiDeviceDelegate) mActivity).showFragment(AddWifiDeviceDelegate.FRAGMENT_TWO, null);
                }
            }
        });
        nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActivity instanceof AddWifiDeviceDelegate) {
                    ((AddWifiDeviceDelegate) mActivity).showFragment(AddWifiDeviceDelegate.FRAGMENT_FOUR, null);
                }
            }
        });

        ((AddWifiDevicePage) mActivity).doConnect();
    }
    /**
     * Uses nextStep, so it must only run after initView has assigned it.
     */
    public void onConnected() {
        ToastUtil.showShortToast(mActivity, R.string.connect_success);
        nextStep.setVisibility(View.VISIBLE);
    }
}

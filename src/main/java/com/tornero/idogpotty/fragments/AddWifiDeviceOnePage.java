/*
 * Shows the first step of Wi‑Fi device setup. The next button stays dimmed and disabled until the
 * checkbox is ticked; tapping it then asks the hosting activity, if it implements
 * AddWifiDeviceDelegate, to show step two. A tip link leaves this flow for DevSearchPage and
 * finishes the activity, and close just finishes it. A SoundPlayer prompt plays when the view is
 * built and again when the page is shown after being hidden; it is paused in onPause, stopped when
 * hidden and released in onDestroy.
 */
package com.tornero.idogpotty.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tornero.idogpotty.R;
import com.tornero.idogpotty.activities.devicepages.DevSearchPage;
import com.tornero.idogpotty.utils.SoundPlayer;

public class AddWifiDeviceOnePage extends BaseFragment {
    public static final String TAG = "AddWifiDeviceTwoPage";
    private SoundPlayer mSoundPlayer;

    public static AddWifiDeviceOnePage newInstance() {
        return new AddWifiDeviceOnePage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_add_wifi_device_one;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ImageButton closeBtn = view.findViewById(R.id.close);
        Button btnNext = view.findViewById(R.id.next_step);
        TextView tvTipOther=view.findViewById(R.id.tv_tip_2);
        tvTipOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, DevSearchPage.class);
                startActivity(intent);
                mActivity.finish();
            }
        });
        CheckBox cbNext = view.findViewById(R.id.cb_next);
        // Starts in the unticked state; the 0.5 alpha is only a visual cue, and setEnabled is what
        // actually blocks clicks.
        btnNext.setEnabled(false);
        btnNext.setAlpha(0.5f);
        cbNext.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                btnNext.setEnabled(isChecked);
                btnNext.setAlpha(isChecked ? 1f : 0.5f);
            }
        });
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the host does not implement the delegate, the tap does nothing.
                if (mActivity instanceof AddWifiDeviceDelegate) {
                    ((AddWifiDeviceDelegate) mActivity).showFragment(AddWifiDeviceDelegate.FRAGMENT_TWO, null);
                }
            }
        });

        mSoundPlayer = SoundPlayer.getInstance(mActivity);
        mSoundPlayer.playStep1Sound();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden with a player: stop audio and return. Every other case, including hidden with no
        // player yet, fetches the player and replays the step-one prompt.
        if (hidden) {
            if (mSoundPlayer != null) {
                mSoundPlayer.stopAudio();
                return;
            }
        }
        mSoundPlayer = SoundPlayer.getInstance(mActivity);
        mSoundPlayer.playStep1Sound();
    }

    @Override
    public void onPause() {
        super.onPause();
        //暂停语音播放
        if (mSoundPlayer != null) {
            mSoundPlayer.pauseAudio();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initView never ran, for example when the fragment is destroyed before its view
        // was created.
        if (mSoundPlayer != null) {
            mSoundPlayer.release();
        }
    }


}

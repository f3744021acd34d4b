/*
 * Guides the user to the phone's Wi-Fi settings, then opens AddWifiDevicePage in AP-connect mode
 * with preset connection extras and closes itself. Its lifecycle and handler hooks are empty.
 */
package com.tornero.idogpotty.activities.devicepages;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.tornero.idogpotty.R;
import com.dratelor.base.BaseActivity;

public class MIUIActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void initUi() {
        setContentView(R.layout.activity_miui);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        ((TextView) findViewById(R.id.title)).setText(R.string.usercenter_set);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ImageView imageView = (ImageView) findViewById(R.id.iv_setUp);
        Button button = (Button) findViewById(R.id.next_step);
        imageView.setOnClickListener(this);
        button.setOnClickListener(this);
    }

    @Override
    protected void initSettings() {

    }

    @Override
    protected void saveSettings() {

    }

    @Override
    protected void freeMe() {

    }

    @Override
    public void onClick(View v) {
        // The image opens system Wi-Fi settings and keeps this page open, while next_step launches
        // the add page and finishes, so Back skips this page.
        switch (v.getId()) {
            case R.id.iv_setUp:
                //进入手机WiFi设置
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                break;
            case R.id.next_step:
                nextStep();
                finish();
                break;
        }
    }

    /**
     * The receiving page reads these keys: port "9101", user "admin", one channel, isApConnect
     * true. ip, devNum and password are passed empty.
     */
    private void nextStep() {
        Intent intent = new Intent(this, AddWifiDevicePage.class);
        intent.putExtra("ip", "");
        intent.putExtra("port", "9101");
        intent.putExtra("devNum", "");
        intent.putExtra("devUser", "admin");
        intent.putExtra("devPwd", "");
        intent.putExtra("devChannelCount", "1");
        intent.putExtra("connectChannel", "1");
        intent.putExtra("isApConnect", true);
        startActivity(intent);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onHandler(int what, int arg1, int arg2, Object obj) {

    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object obj) {

    }
}

/*
 * Alarm pop-up for a device notification that loads the snapshot from the store address with Glide
 * and, 1 second after opening, plays a sound and vibrates once when isNeedAlert is true and the
 * matching preference is on. Ignore closes it, and Open forwards a copy of the shown bitmap and
 * the HD image name to AlarmDetailPage after 500 ms. onNewIntent refreshes the fields, label and
 * picture for a new alarm while open, but does not schedule the alert again. onDestroy cancels a
 * pending alert before releasing the sound pool.
 */
package com.tornero.idogpotty.activities.devicepages;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.dratelor.base.BaseActivity;

public class AlarmDialogPage extends BaseActivity {

    /**
     * Each picture URL is this prefix followed by the apic extra.
     */
    private final String PREFIX = Http.storeAddress() + "/store//image/";

    private TextView alarm_device;
    private ImageView iv_alarm_image;
    private Button ignore, open;
    private String apic = "",mHDimage_url = "";
    private String devNum = "";

    private SoundPool mSoundPool;
    private Vibrator vibrator;
    private int soundID;
    /**
     * Pattern: wait 0 ms, vibrate 1000 ms; the repeat index -1 plays it once.
     */
    private long[] pattern = {0, 1000};
    private Handler mHandler = new Handler();
    private boolean isNeedAlert;

    @Override
    protected void initSettings() {
        apic = getIntent().getStringExtra("apic");
        mHDimage_url = getIntent().getStringExtra("HDimage_url");
        devNum = getIntent().getStringExtra("devNum");
        // A notification's data (MessagingService) carries it as text.
        isNeedAlert = Boolean.parseBoolean(String.valueOf(getIntent().getExtras() == null ? null : getIntent().getExtras().get("isNeedAlert")));
        initAlert();
    }

    @Override
    protected void initUi() {
        setContentView(R.layout.page_alarm_dialog);
        // Fixes the orientation to whichever one the page started in.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Touches outside the dialog do not close it; only Ignore, Open or Back do.
        setFinishOnTouchOutside(false);

        alarm_device = findViewById(R.id.alarm_device);
        iv_alarm_image = findViewById(R.id.alarm_detail);
        ProgressBar progressBar = findViewById(R.id.progress);
        ignore = findViewById(R.id.ignore);
        open = findViewById(R.id.open);

        iv_alarm_image.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);

        ignore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
            }
        });

        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(AlarmDialogPage.this, AlarmDetailPage.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // A copy of whatever drawable the view holds at that moment, either the
                        // loaded picture or the placeholder, is passed as a parcelable extra.
                        intent.putExtra("bitmap", setimage(iv_alarm_image));
                        intent.putExtra("mHDimage_url", mHDimage_url);
                        intent.putExtra("ip", "");
                        intent.putExtra("port", "9101");
                        intent.putExtra("devNum", devNum);
                        intent.putExtra("devUser", "admin");
                        intent.putExtra("devPwd", "");
                        intent.putExtra("devChannelCount", "1");
                        intent.putExtra("connectChannel", "1");
                        intent.putExtra("isApConnect", false);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                    }
                },500);
            }
        });

        if (!TextUtils.isEmpty(devNum)){
            alarm_device.setText("iDogpotty-" + devNum);

            final Runnable mCallRunnable = new Runnable(){
                @Override
                public void run(){
                    // Both preferences default to true when never set, so sound and vibration are
                    // on unless turned off.
                    if (PreferenceUtil.getInstance().getBooleanShareData("setting_alarm_switch.sound", true) && isNeedAlert)
                        mSoundPool.play(soundID, 1, 1, 0, 0, 1);
                    if (PreferenceUtil.getInstance().getBooleanShareData("setting_alarm_switch.vibrate", true) && isNeedAlert)
                        vibrator.vibrate(pattern, -1);
                }
            };
            // Posted on mHandler so that onDestroy can cancel it before the sound pool is
            // released.
            mHandler.postDelayed(mCallRunnable,1000);
        }

        Glide.with(this)
                .load(PREFIX + apic)
                .asBitmap()
                .placeholder(R.drawable.ic_alram_default)
                .error(R.drawable.ic_alram_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv_alarm_image);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        apic = intent.getStringExtra("apic");
        mHDimage_url = intent.getStringExtra("HDimage_url");
        devNum = intent.getStringExtra("devNum");
        // Same parsing as in initSettings: a missing extra gives the string "null", which parses
        // to false.
        isNeedAlert = Boolean.parseBoolean(String.valueOf(intent.getExtras() == null ? null : intent.getExtras().get("isNeedAlert")));
        if (!TextUtils.isEmpty(devNum)){
            alarm_device.setText("iDogpotty-" + devNum);
        }
        Glide.with(this)
                .load(PREFIX + apic)
                .asBitmap()
                .placeholder(R.drawable.ic_alram_default)
                .error(R.drawable.ic_alram_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv_alarm_image);
    }

    private void initAlert(){
        // One stream on the system audio stream; load is asynchronous, and soundID is the handle
        // the alert later plays.
        mSoundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM,5);
        soundID = mSoundPool.load(this, R.raw.sms_received6, 1);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    }


    @Override
    public void onHandler(int what, int arg1, int arg2, Object obj) {

    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object key) {

    }

    @Override
    protected void saveSettings() {

    }

    @Override
    protected void freeMe() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing pending callbacks first stops the alert from playing on a released pool.
        mHandler.removeCallbacksAndMessages(null);
        mSoundPool.release();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }

    private Bitmap setimage(ImageView imageView){
        BitmapDrawable bd = (BitmapDrawable) imageView.getDrawable();
        // Assumes the view holds a BitmapDrawable; the copy becomes the "bitmap" extra that
        // AlarmDetailPage shows as its thumbnail.
        return Bitmap.createBitmap(bd.getBitmap());
    }
}

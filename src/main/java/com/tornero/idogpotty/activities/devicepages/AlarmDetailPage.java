/*
 * Shows one device alarm snapshot, connects to the device, and lets the user start or stop
 * cleaning, save the image, or open the live control page. initSettings reads the intent extras
 * and installs a command listener that hands each raw reply buffer to ComDataHelper; parsed
 * results return as DataBeanEvents to onSubscriptionEventReceived, which drives the Move button.
 * After onConnected, downFile asks Ipc for the HD picture numbered by apic, and the picture is
 * written under AppConsts.ALARM_PATH only when Save is pressed. freeMe deletes savePath unless
 * isSave is set, and isGotoControlPage stops onStop from disconnecting a second time after
 * openVideo.
 */
package com.tornero.idogpotty.activities.devicepages;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.utils.ComDataHelper;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.ToastUtil;
import com.dratelor.AppConsts;
import com.xc.august.ipc.Ipc;
import com.xc.august.ipc.IpcConfigHelper;
import com.xc.august.ipc.bean.XCScreenshotInfo;
import com.xc.august.ipc.util.IpcSubscriber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import me.renranex.filepicker.config.FilePickerManager;

public class AlarmDetailPage extends ConnectBaseActivity implements View.OnClickListener {
    public static final String TAG = "idogpotty";
    private ImageView iv_alarm_image;
    private ImageButton mIbVideo;
    private Button mBtMove;
    private Button mBtSave;
    private ProgressBar mProgressBar;
    private TextView alarm_device;

    /**
     * File name of the HD picture, such as "1234.jpg"; it is empty when the extra is missing or
     * reads "No card found!", and downFile turns the part before the first dot into the screenshot
     * number.
     */
    private String apic;
    private String date_added;
    private Bitmap mBitmap, mBitmap1;
    /**
     * isCleaning is forwarded to ControlPageXc; isGotoControlPage is set only by openVideo.
     */
    private boolean isCleaning, isGotoControlPage;
    /**
     * Request code that onRequestPermissionsResult matches to tell its own storage request from
     * others.
     */
    private final int READ_EXTERNAL_STORAGE_PERMISSION_CODE = 999;
    private int position;
    /**
     * Set only inside downFile, so before onConnected's download starts it is null, and saveFile
     * and delFile then do nothing because both check TextUtils.isEmpty.
     */
    private String savePath;
    private int isAdmin;

    @Override
    protected void initSettings() {
        super.initSettings();
        Intent intent = getIntent();
        date_added = intent.getStringExtra("date_added");
        position = intent.getIntExtra("position", 0);
        apic = intent.getStringExtra("mHDimage_url");
        // Normalizing to "" lets initUi and onConnected rely on a single TextUtils.isEmpty check.
        if ("No card found!".equals(apic) || apic == null) {
            apic = "";
        }
        mBitmap = intent.getParcelableExtra("bitmap");
        isAdmin = intent.getIntExtra("isAdmin",0);
        initBroadcastReceiver();
        // Every raw reply is logged as hex, then offered to the clean, bind and stop parsers in
        // that order; the object is returned unchanged.
        IpcConfigHelper.Companion.getINSTANCE().setCmdListener(xcCustom -> {
            byte[] buffer = xcCustom.getBytes();
            int length = buffer.length;
            logHexBytes(buffer,length);
            ComDataHelper.getInstance().getCleanCallback(buffer);
            ComDataHelper.getInstance().getBindCallback(buffer);
            ComDataHelper.getInstance().stopClean(buffer);
            return xcCustom;
        });
    }

    private void initBroadcastReceiver(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_update_clean_status");
        // Registered here and unregistered in onDestroy; RECEIVER_NOT_EXPORTED means apps other
        // than this one cannot deliver to it.
        registerReceiver(mBroadcastReceiver,intentFilter,Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void initUi() {
        setContentView(R.layout.page_alarm_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");

        TextView title = findViewById(R.id.title);
        title.setText(R.string.alarm_detail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        iv_alarm_image = findViewById(R.id.imageView);
        mIbVideo = findViewById(R.id.ib_video);
        mBtMove = findViewById(R.id.bt_move);
        Button mBtStopMove = findViewById(R.id.bt_stop_move);
        mBtSave = findViewById(R.id.bt_save);
        Button mBtVideo = findViewById(R.id.bt_video);
        mProgressBar = findViewById(R.id.progress);
        alarm_device = findViewById(R.id.alarm_device);
        TextView mTvTime = findViewById(R.id.tv_time);
        // Position 0 shows the clean start and stop buttons; any other position shows only the
        // video button.
        if (position == 0){
            mBtMove.setVisibility(View.VISIBLE);
            mBtStopMove.setVisibility(View.VISIBLE);
        }else {
            mBtVideo.setVisibility(View.VISIBLE);
        }

        mTvTime.setText(date_added);

        // Move stays dimmed and disabled until onConnected enables it.
        mBtMove.setEnabled(false);
        mBtMove.setAlpha(0.5f);

        // With no file name the default picture and card message appear; otherwise the thumbnail
        // passed in the extras is shown until the HD picture replaces it.
        if (TextUtils.isEmpty(apic)) {
            loadImageFailed();
        } else {
            if (mBitmap != null)
                iv_alarm_image.setImageBitmap(mBitmap);
        }

        if (!TextUtils.isEmpty(devNum)){
        }

        mIbVideo.setOnClickListener(this);
        mBtMove.setOnClickListener(this);
        mBtSave.setOnClickListener(this);
        mBtStopMove.setOnClickListener(this);
        mBtVideo.setOnClickListener(this);

        connect();
    }

    /**
     * If the HD picture already exists in the alarm folder it counts as saved, so onStart shows
     * the preview label and freeMe keeps the file. With an empty apic the path is the folder
     * itself, isFile is false and nothing changes.
     */
    private void checkFileExist(){
        File file=new File(AppConsts.ALARM_PATH+apic);
        if (file.isFile() && file.exists()){
            isSave = true;
        }
    }

    private boolean isSave;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_move:
                // The timeout toast is queued before the command is sent; an EVENT_CLEAN reply
                // removes it, so the toast appears only if no reply arrives within 5 seconds.
                handler.postDelayed(mRunnable,5000);
                sendCMD(ComDataHelper.getInstance().buildCleanCMD());
                break;
            case R.id.bt_video:
            case R.id.ib_video:
                openVideo(v);
                break;
            case R.id.bt_stop_move:
                sendCMD(ComDataHelper.getInstance().stopCleanCMD());
                break;
            case R.id.bt_save:
                // Once saved, Save opens a read-only picker rooted at the alarm folder; if
                // listFiles returns null (folder missing or unreadable) it only shows a toast.
                if (isSave){
                    File file = new File(AppConsts.ALARM_PATH);
                    if (file.listFiles() != null){
                        FilePickerManager.INSTANCE
                                .from(this)
                                .storageType("STORAGE_CUSTOM_ROOT_PATH")
                                .disableChoice()
                                .disableItemLongClick()
                                .setCustomRootPath(AppConsts.ALARM_PATH)
                                .setTheme(R.style.FilePickerThemeWhite)
                                .show();
                    }else {
                        ToastUtil.showShortToastByString(this, getString(R.string.saved));
                    }
                }else {
                    // The flag is set before writing, and saveFile clears it on IOException. The
                    // HD bitmap wins over the thumbnail and the two use different toasts; if both
                    // are null, nothing is written but the flag stays set.
                    isSave = true;
                    if (mBitmap1 != null){
                        saveFile(mBitmap1,savePath, getString(R.string.save_success));
                    }else if (mBitmap != null){
                        saveFile(mBitmap,savePath, getString(R.string.save_thumbnail));
                    }
                }
                break;
        }
    }

    /**
     * The flag is set before disconnecting so onStop skips its own disconnect. ControlPageXc
     * starts 500 ms later, posted on the clicked view.
     */
    private void openVideo(View v){
        isGotoControlPage = true;
        disconnect();
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setClass(AlarmDetailPage.this, ControlPageXc.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("ip", "");
                intent.putExtra("port", "9101");
                intent.putExtra("devName", "");
                intent.putExtra("devNum", devNum);
                intent.putExtra("devUser", "admin");
                intent.putExtra("devPwd", "");
                intent.putExtra("devChannelCount", "1");
                intent.putExtra("connectChannel", "1");
                intent.putExtra("isApConnect", false);
                intent.putExtra("isCleaning", isCleaning);
                startActivity(intent);
            }
        },500);
    }

    @Override
    public void onHandler(int what, int arg1, int arg2, Object obj) {
        super.onHandler(what, arg1, arg2, obj);
    }

    @Override
    public void uartCallback(JSONObject jsonObject) {
        String decodeStr = jsonObject.getString("msg");
        ComDataHelper.getInstance().getCleanCallback(decodeStr);
        ComDataHelper.getInstance().getBindCallback(decodeStr);
        ComDataHelper.getInstance().stopClean(decodeStr);
    }

    @Override
    public void onSubscriptionEventReceived(DataBeanEvent dataBeanEvent) {
        super.onSubscriptionEventReceived(dataBeanEvent);
        switch (dataBeanEvent.getMsgType()){
            case ComDataHelper.EVENT_CLEAN:
                handler.removeCallbacks(mRunnable);
                byte[] temp = dataBeanEvent.getMsgBytes();
                // The second byte carries the state: 0 shows the cleaning label and disables Move,
                // 1 shows a toast and re-enables Move, 2 only shows the diaper prompt, and any
                // other value changes nothing.
                if (temp[1] == 0){
                    mBtMove.setText(R.string.device_cleaning);
                    mBtMove.setEnabled(false);
                    mBtMove.setAlpha(0.5F);
                    isCleaning = true;
                }
                if (temp[1] == 1){
                    ToastUtil.showShortToast(this,R.string.device_cleaned);
                    mBtMove.setText(R.string.device_clean);
                    mBtMove.setEnabled(true);
                    mBtMove.setAlpha(1f);
                    isCleaning = false;
                }
                if (temp[1] == 2){
                    ToastUtil.showShortToast(this,R.string.please_add_diapers_to_device);
                }
                break;
            case ComDataHelper.EVENT_BIND_STATE:
                // Recording the bind per devNum stops onConnected from sending the bind-state
                // command again on later visits.
                PreferenceUtil.getInstance().putBooleanShareData(devNum, true);
                break;
        }
    }

    @Override
    protected void onConnected() {
        super.onConnected();
        mBtMove.setEnabled(true);
        mBtMove.setAlpha(1f);
        Log.d(TAG, "onConnected()");
        if (!TextUtils.isEmpty(apic)) {
            downFile(apic);
        }

        // Only when isAdmin is 1 and no bind has been recorded for this device, the bind-state
        // command goes out 1 second after connecting.
        if (isAdmin == 1 && !PreferenceUtil.getInstance().getBooleanShareData(devNum)) {
            mBtMove.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendCMD(ComDataHelper.getInstance().buildBindStateCMD(1));
                }
            },1000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFolderExist();
        // The folder check runs first, so the file lookup sees a directory rather than a plain
        // file at ALARM_PATH.
        checkFileExist();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start while the permission is missing, so returning to the page can prompt
        // again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_EXTERNAL_STORAGE_PERMISSION_CODE);
        }
        if (isSave){
            mBtSave.setText(R.string.text_preview_image);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // When leaving for the control page, openVideo has already disconnected.
        if (!isGotoControlPage)
            disconnect();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == READ_EXTERNAL_STORAGE_PERMISSION_CODE) {
            // Re-prompts while the permission is denied and the system may still ask; after "don't
            // ask again" it does not. An empty result array does not re-prompt.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED
                    && shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_EXTERNAL_STORAGE_PERMISSION_CODE);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onDisConnected(String reason) {
        super.onDisConnected(reason);
    }
    
    /**
     * The request runs 50 ms later on the UI thread. For "1234.jpg", indexOf gives 4, the
     * substring is "1234" and the screenshot number is 1234. A name with no dot makes substring(0,
     * -1) throw, and non-digits make parseInt throw; both reach the catch and show the failure
     * picture. savePath is assigned before the request, so freeMe and Save target it even if the
     * download fails.
     */
    private void downFile(final String apic) {
        mBtMove.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    int len = apic.indexOf(".");
                    String sub_str = apic.substring(0, len);
                    int file = Integer.parseInt(sub_str);
                    Log.d(TAG,"file: " + sub_str);
                    savePath = AppConsts.ALARM_PATH + apic;
                    Ipc.Companion.getINSTANCE().screenshot(file, new IpcSubscriber<XCScreenshotInfo>() {
                        @Override
                        public void onNext(XCScreenshotInfo info) {
                            byte[] picturedata = info.getBody();
                            // A null or empty body is treated like a failed load.
                            if (picturedata != null && picturedata.length > 0){
                                // decodeByteArray returns null for undecodable bytes; the view is
                                // then cleared, and Save falls back to the thumbnail because
                                // mBitmap1 is null.
                                mBitmap1 = BitmapFactory.decodeByteArray(picturedata, 0, picturedata.length);
                                iv_alarm_image.setImageBitmap(mBitmap1);
                                iv_alarm_image.setVisibility(View.VISIBLE);
                                alarm_device.setText(R.string.load_hdlarge_image_successfully);
                            }else {
                                loadImageFailed();
                            }
                        }
                    });

                }catch (Exception e){
                    loadImageFailed();
                }
            }
        },50);
    }

    private void loadImageFailed(){
        iv_alarm_image.setVisibility(View.VISIBLE);
        iv_alarm_image.setImageResource(R.drawable.ic_alram_default);
        alarm_device.setText(R.string.check_card_connection);
    }

    @Override
    protected void freeMe() {
        super.freeMe();
        // Removes the file at savePath unless the user saved it or checkFileExist found it already
        // present.
        if (!isSave){
            delFile(savePath);
        }
    }

    private void delFile(String uri){
        if (!TextUtils.isEmpty(uri)){
            File file = new File(uri);
            if (file.exists()){
                file.delete();
            }
        }
    }

    /**
     * A plain file sitting at the folder path is deleted so that mkdirs can create the directory
     * in its place.
     */
    private void checkFolderExist(){
        File file = new File(AppConsts.ALARM_PATH);
        if (file.exists()){
            if (file.isFile()){
                file.delete();
            }
        }
        if (!file.exists()){
            file.mkdirs();
        }
    }

    /**
     * Writes JPEG at quality 100. On success it relabels Save as preview and broadcasts a
     * media-scan request so media apps can index the new file.
     */
    private void saveFile(Bitmap bitmap, String filePath, String toast){
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            try {
                FileOutputStream out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
                ToastUtil.showShortToastByString(this,toast);
                mBtSave.setText(R.string.text_preview_image);

                Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                localIntent.setData(Uri.fromFile(file));
                AlarmDetailPage.this.sendBroadcast(localIntent);

            } catch (IOException e) {
                isSave = false;
                ToastUtil.showShortToastByString(this,e.getLocalizedMessage());
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
        // The receiver is unregistered here to match its registration in initSettings.
        Ipc.Companion.getINSTANCE().relase(0);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Resets Move the same way as cleaning status 1, but without the toast.
            if (action.equals("action_update_clean_status")){
                mBtMove.setText(R.string.device_clean);
                mBtMove.setEnabled(true);
                mBtMove.setAlpha(1f);
                isCleaning = false;
            }
        }
    };

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            ToastUtil.showShortToast(AlarmDetailPage.this,R.string.connfailed_timeout);
        }
    };

    /**
     * Each byte is masked with 0xff so negative values print as unsigned: -1 becomes "ff" and 10
     * becomes "a", with no zero padding.
     */
    private void logHexBytes(byte[] bytes, int len){
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < len; i++) {
            int number = (bytes[i] & 0xff);
            stringBuffer.append(Integer.toHexString(number) + " ");
        }
        Log.d(TAG,"buf: " + stringBuffer.toString());
    }
}

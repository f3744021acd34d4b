/*
 * Runs a device control page: it connects to a camera device by its device number through the Ipc
 * SDK, plays the live video and audio, and sends clean, stop-clean and bind commands as
 * base64-wrapped custom commands. initSettings reads the launch extras and registers the SDK's
 * frame listener and custom-command listener. initUi binds the views, starts the bind check and
 * firmware requests, then calls connectDevice, whose success starts playVideo. The first video
 * I-frame marks the link as up, enables the clean button, saves a still and sends the bind
 * command. Device replies go through ComDataHelper and come back as DataBeanEvents in
 * onSubscriptionEventReceived, while the flags record, isSoundOn, isAudioPlay, isSpeak and start
 * keep recording, listening and talking from overlapping.
 */
package com.tornero.idogpotty.activities.devicepages;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.ComDataHelper;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.QMUIDisplayHelper;
import com.tornero.idogpotty.utils.ToastUtil;
import com.tornero.idogpotty.utils.Utilities;
import com.tornero.idogpotty.widget.CustomDialog;
import com.dratelor.AppConsts;
import com.dratelor.base.BaseActivity;
import com.dratelor.base.MainApplication;
import com.dratelor.bean.Channel;
import com.dratelor.bean.Device;
import com.queue.library.DispatchThread;
import com.queue.library.GlobalQueue;
import com.xc.august.ipc.Ipc;
import com.xc.august.ipc.IpcConfigHelper;
import com.xc.august.ipc.bean.AVPacket;
import com.xc.august.ipc.bean.Encrypt;
import com.xc.august.ipc.bean.XCAVInterface;
import com.xc.august.ipc.bean.XCAudioInfo;
import com.xc.august.ipc.bean.XCConnectStateInterface;
import com.xc.august.ipc.bean.XCCustom;
import com.xc.august.ipc.bean.XCVideoInfo;
import com.xc.august.ipc.util.Coding;
import com.xc.august.ipc.util.IpcSubscriber;
import com.xc.august.muxer.Muxer;
import com.minotia.player.XCVideoPlayerView;
import com.xiaowei.core.rx.RxBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Arrays;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Activity that holds one device connection at a time; sendCMD(byte[]) is the single path used to
 * send device commands from this page.
 */
public class ControlPageXc extends BaseActivity implements View.OnClickListener, TransformDataWithDevice {
    /**
     * Log tag used by every Log call on this page.
     */
    public static final String TAG = "idogpotty";
    public Context context = null;

    /**
     * Only doubleCall touches this channel, setting its single-voice flag to false.
     */
    protected Channel channel = new Channel();
    protected Device device;

    /** 摄像头ip地址 */
    private String ip;
    /** 摄像头端口号 */
    private String mPort;
    /** 设备号 */
    private String devNum;
    /** 摄像头登录用户名 */
    private String devUser;
    /** 摄像头登录密码 */
    private String devPwd;
    /** 便便桶容量 */
    private String size;
    /** 尿布剩余量 */
    private String loo_rest;
    /** 尿布总量 */
    private String loo_total;
    private String devName;

    /**
     * Read from the launch extras and only passed on to the settings page in upgradeMCU.
     */
    private String devChannelCount;
    private String mConnectChannel;//连接频道号
    /** 连接方式 是否是AP模式直连的方式 */
    protected boolean isApConnect;

    /**
     * Parsed from a string extra when the page starts.
     */
    private int alarmCount;//初始的硬件报警信息

    /** 归属类型 */
    private int share_notice;
    /** 该设备的固件版本 */
    private String ver_mcu;
    private int isAdmin;//是否是管理员 1:是
    /** 设备正在清理中标记 */
    protected boolean isCleaning;

    private TextView tvDevSort;
    private TextView linkState;
    private Button clean;
    private Button stop_clean;
    private XCVideoPlayerView mTextureView;
    private FrameLayout playView;
    private TextView sendingBtn;

    private ImageButton full_screen;
    private ImageButton photo;
    private ImageButton video;
    private ImageButton file;
    private ImageButton sound;
    private ImageButton speak;

    private Toolbar toolbar;
    private LinearLayout container;
    private LinearLayout ll_title;

    /**
     * True while the talk button is held down after a long press, and false again once the finger
     * lifts.
     */
    private boolean longClicking = false;

    /** 云端订阅信息 */
    private Subscription mSubscription;
    /**
     * Subscription for the firmware-version request; freeMe unsubscribes it together with
     * mSubscription.
     */
    private Subscription mMcuSubscription;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the weak reference already exists for any setup the base
        // class runs from onCreate.
        weakSelf = new WeakReference<ControlPageXc>(this);

        super.onCreate(savedInstanceState);
    }


    /**
     * Weak handle to this page for delayed work such as the icon reset in stopRecordVideo, so a
     * pending runnable does not keep a finished page in memory.
     */
    private WeakReference<ControlPageXc> weakSelf;

    @Override
    protected void initSettings() {
        Intent intent = getIntent();
        // Missing extras fall back to 0 or false, so by default the user is not an admin, the link
        // is not AP mode and the device is not cleaning.
        isAdmin = intent.getIntExtra("isAdmin", 0);
        isApConnect = intent.getBooleanExtra("isApConnect", false);

        isCleaning = intent.getBooleanExtra("isCleaning", false);
        String count = intent.getStringExtra("alarmCount");
        // The alarm count comes in as a string, and 0 is given as the fallback value for parsing.
        this.alarmCount = Utilities.parseInteger(count, 0);

        share_notice = intent.getIntExtra("share_notice", 0);

        ip = intent.getStringExtra("ip");
        mPort = intent.getStringExtra("port");
        // The parsed value is not kept; the call only throws NumberFormatException when the port
        // extra is absent or not a decimal integer, which stops setup at this point.
        Integer.parseInt(mPort);
        devNum = intent.getStringExtra("devNum");
        devUser = intent.getStringExtra("devUser");
        devPwd = intent.getStringExtra("devPwd");
        size = intent.getStringExtra("size");
        loo_rest = intent.getStringExtra("loo_rest");
        loo_total = intent.getStringExtra("loo_total");
        devName = intent.getStringExtra("devName");
        //通道数
        devChannelCount = intent.getStringExtra("devChannelCount");
        //连接频道号
        mConnectChannel = intent.getStringExtra("connectChannel");


        // Pool of up to 10 streams on the system stream, loaded with the shutter sound that
        // playAlertSound plays as sound ID 1, so this has to stay the pool's first load.
        soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        soundPool.load(this, R.raw.photo, 1);

        // Every frame from the SDK arrives here: formats 1 and 2 go to the video decoder and any
        // other format is treated as audio.
        IpcConfigHelper.Companion.getINSTANCE().setAvListener(new XCAVInterface() {

            @Override
            public void avCallback(AVPacket notification) {
                // The view is read once into a local so that the null check and the calls below
                // use the same reference; frames that arrive before the view is bound are dropped.
                XCVideoPlayerView playerView = mTextureView;
                if (playerView == null) {
                    return;
                }
                if (notification.getAvFormat() == 1 || notification.getAvFormat() == 2) {
                    //视频信号
                    videoType = notification.getAvFormat();
                    playerView.playVideoFrameCodec(notification.payload,
                            notification.getAvFormat());
                    // isHasVideo makes this block run once per connection; connectError clears it,
                    // so after a reconnect the next I-frame runs it again.
                    if (!isHasVideo) {
                        //第一次接收到视频I帧
                        if (notification.getAviFrame() == 1) {
                            isHasVideo = true;
                            dismissProgress();
                            // The view changes are posted to the UI thread. The clean button is
                            // only enabled here when the device is not already cleaning.
                            runOnUiThread(() -> {
                                reConnect.setVisibility(View.GONE);
                                linkState.setText(R.string.connect_ok);
                                if (!isCleaning) {
                                    clean.setEnabled(true);
                                    clean.setAlpha(1f);
                                }

                            });
                            // A still of this device is saved five seconds after the first
                            // I-frame, once the decoder has frames to copy.
                            screenShot(devNum);
                            bind();
                        }
                    }

                    // While recording, frames are skipped until an I-frame arrives, so the file
                    // starts with a frame that can be decoded on its own.
                    if (record) {
                        if (!didWriteIFrame) {
                            //等待I帧
                            if (notification.getAviFrame() == 1) {
                                didWriteIFrame = true;
                            }
                        }

                        // Called for each recorded frame, but audioPlay returns at once while
                        // isAudioPlay is set, so the audio stream is only requested once.
                        audioPlay(false);

                        // recordMuxer is copied to a local because stopRecordVideo can set the
                        // field to null between frames.
                        Muxer muxer = recordMuxer;
                        if (muxer == null) {
                            return;
                        }
                        if (didWriteIFrame) {
                            // Each frame is written with the device's own timestamp and the
                            // remembered video type.
                            muxer.writeData(videoType, notification.getPayload(), notification.getTimestamp());
                            GlobalQueue.getMainQueue().postRunnableBlocking(() -> {
                                video.setImageResource(R.drawable.ic_video_en);
                            });
                        }
                    }
                } else {
                    //音频信号
                    playerView.playAudioFrame(notification.payload);
                }

            }


            @Override
            public void netInstability() {

            }
        });
        // 处理自定义透传控制信息
        Log.d(TAG, "xcSetCustomCmdCallback");
        // Each custom reply is logged as hex and offered to all three ComDataHelper parsers, the
        // same way uartCallback handles text replies. The object is returned unchanged.
        IpcConfigHelper.Companion.getINSTANCE().setCmdListener(xcCustom -> {
            byte[] buf = xcCustom.getBytes();
            dumpBytes(buf, buf.length);
            ComDataHelper.getInstance().getCleanCallback(buf);
            ComDataHelper.getInstance().getBindCallback(buf);
            ComDataHelper.getInstance().stopClean(buf);
            return xcCustom;
        });
    }

    /**
     * Only admins send the bind-state command, and only until the EVENT_BIND_STATE reply has
     * stored true for this device number in preferences. The one-second delay is posted on the
     * clean button's queue.
     */
    private void bind() {
        if (isAdmin == 1 && !PreferenceUtil.getInstance().getBooleanShareData(devNum)) {
            clean.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendCMD(ComDataHelper.getInstance().buildBindStateCMD(1));
                }
            }, 1000);
        }
    }


    @Override
    protected void initUi() {
        // Lays out the page, wires up the listeners, starts the two server requests and finally
        // starts the device connection.
        setContentView(R.layout.page_control_page_xc);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        TextView title = findViewById(R.id.title);
        title.setText(R.string.page_dev_control);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        context = this;
        container = findViewById(R.id.content);
        ll_title = findViewById(R.id.ll_title);
        playView = findViewById(R.id.playView);
        clean = findViewById(R.id.move);
        stop_clean = findViewById(R.id.bt_stop_clean);
        photo = findViewById(R.id.ib_photo);
        video = findViewById(R.id.ib_video);
        sound = findViewById(R.id.ib_sound);
        speak = findViewById(R.id.ib_speak);
        file = findViewById(R.id.ib_file);
        mTextureView = findViewById(R.id.playSurface);
        linkState = findViewById(R.id.linkstate);
        tvDevSort = findViewById(R.id.tv_dev_sort);
        full_screen = findViewById(R.id.ib_scale_screen);
        ibSet = findViewById(R.id.ib_set);
        reConnect = findViewById(R.id.reConnect);
        
        sendingBtn = findViewById(R.id.sending);
        //录音监听
        sendingBtn.setOnTouchListener(callOnTouchListener);
        sendingBtn.setOnLongClickListener(callOnLongClickListener);

        // The clean button stays disabled at half alpha until the first video I-frame arrives in
        // avCallback.
        clean.setEnabled(false);
        clean.setAlpha(0.5f);

        // When the page opens during a clean, the label shows the cleaning state; avCallback
        // leaves the button disabled in that case.
        if (isCleaning) {
            clean.setText(R.string.device_cleaning);
        }

        stop_clean.setOnClickListener(this);
        clean.setOnClickListener(this);
        photo.setOnClickListener(this);
        video.setOnClickListener(this);
        sound.setOnClickListener(this);
        speak.setOnClickListener(this);
        file.setOnClickListener(this);
        reConnect.setOnClickListener(this);
        full_screen.setOnClickListener(this);
        ibSet.setOnClickListener(this);
        linkState.setTextColor(Color.GREEN);
        tvDevSort.setText(devNum);


        // Posted so the surface has been measured; the width is stored for the 16:9 resize and
        // reused when leaving landscape.
        mTextureView.post(new Runnable() {
            @Override
            public void run() {

                prePlaySurfaceWidth = mTextureView.getMeasuredWidth();
                reLayoutPlaySurfaceView();
            }
        });

        // Both requests run in the background; the bind check can close the page if the server
        // reports the device as not bound.
        selectBindInfo();
        getMCUVersion();

        // The decoder is set up for 8000 Hz, one channel and 16 bits, which match rate, track and
        // bit, and the last argument is the same 41 that the talk thread passes to writeAVData.
        Coding.INSTANCE.initDecode(8000, 1, 16, 41);

        // On a disconnect the SDK's two strings are shown in a dialog, and connectError shows the
        // reconnect button.
        Ipc.Companion.getINSTANCE().setConnListener(new XCConnectStateInterface() {

            @Override
            public void connCallback(String s, String s1) {
                //连接has disconnected
                Log.d(TAG, "连接has disconnected");
                runOnUiThread(() -> new CustomDialog(ControlPageXc.this)
                        .setContentText(String.format("initUi %s %s", s, s1))
                        .setConfirmText(R.string.sure)
                        .show());

                connectError();
            }
        });

        //连接设备
        connectDevice();

    }

    /**
     * Lifting, hover-move or cancel ends a talk: start is cleared so the microphone thread exits,
     * and audioPlay(false) asks for the device audio again. Returning false lets the view go on
     * detecting long presses.
     */
    View.OnTouchListener callOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_HOVER_MOVE
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                longClicking = false;
                sendingBtn.setText(R.string.press_to_talk);
                stopRecord();
                audioPlay(false);
            }
            return false;
        }
    };

    /**
     * Local playback is paused before the microphone starts. Returning true consumes the long
     * press so no click follows it.
     */
    View.OnLongClickListener callOnLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            longClicking = true;
            sendingBtn.setText(R.string.lose_to_stop);
            onAudioPause();
            startRecord();
            return true;
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        ((MainApplication) getApplication()).setCurrentNotifyer(this);
        mTextureView.onResume();


    }

    /**
     * Sets the surface to 16:9 at the stored width and centres it on a black background; for
     * example a width of 1080 gives 1080 / 1.777… = 607.5, cut to a height of 607.
     */
    private void reLayoutPlaySurfaceView() {
        playView.setBackgroundColor(0xFF000000);

        float desiredAspectWidth = 16;
        float desiredAspectHeight = 9;
        float aspect = (float) desiredAspectWidth / desiredAspectHeight;
        int playSurfaceHeight = (int) (prePlaySurfaceWidth / aspect);

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mTextureView.getLayoutParams();

        lp.gravity = Gravity.CENTER;
        lp.height = playSurfaceHeight;
        lp.width = prePlaySurfaceWidth;

        mTextureView.setLayoutParams(lp);
    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object obj) {
        // The call is turned into a Message and sent, so it is handled on the handler's thread and
        // not on the caller's.
        Message msg = handler.obtainMessage(what, arg1, arg2, obj);
        handler.sendMessage(msg);
    }

    @Override
    public void onHandler(int what, int arg1, int arg2, Object obj) {

    }

    @Override
    protected void saveSettings() {

    }

    @Override
    public void uartCallback(JSONObject jsonObj) {
        // Text replies use the "msg" field and are passed to the same three parsers as the byte
        // replies from the custom-command listener.
        String result = jsonObj.getString("msg");
        ComDataHelper.getInstance().getCleanCallback(result);
        ComDataHelper.getInstance().getBindCallback(result);
        ComDataHelper.getInstance().stopClean(result);
    }

    @Override
    public void onSubscriptionEventReceived(DataBeanEvent event) {
        super.onSubscriptionEventReceived(event);
        switch (event.getMsgType()) {
            case ComDataHelper.EVENT_CLEAN:
                // A clean reply cancels the five-second timeout toast that the clean click posted.
                handler.removeCallbacks(mRunnable);
                byte[] result = event.getMsgBytes();
                // The second byte gives the clean state, so the reply must hold at least two
                // bytes: 0x00 means the clean started, 0x01 means it finished, 0x02 means there
                // are no diapers, and any other value is ignored.
                if (result[1] == 0x00) {
                    //开始清理
                    clean.setText(R.string.device_cleaning);
                    clean.setEnabled(false);
                    clean.setAlpha(0.5f);
                    isCleaning = true;
                }
                if (result[1] == 0x01) {
                    //清理完成
                    ToastUtil.showShortToast(this, R.string.device_cleaned);
                    clean.setText(R.string.device_clean);
                    clean.setEnabled(true);
                    clean.setAlpha(1f);
                    isCleaning = false;
                    // On completion a broadcast with the action "action_update_clean_status" goes
                    // out, besides the button reset.
                    sendBroadcast(new Intent("action_update_clean_status"));
                }
                if (result[1] == 0x02) {
                    //无尿布 无法清理
                    ToastUtil.showShortToast(this, R.string.please_add_diapers_to_device);
                }
                break;
            case ComDataHelper.EVENT_BIND_STATE: //绑定状态更新
                // Storing true for this device number stops bind() from sending the bind command
                // on later connections.
                PreferenceUtil.getInstance().putBooleanShareData(devNum, true);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the page ends any talk and any video recording before the player pauses.
        stopRecord();
        stopRecordVideo();
        mTextureView.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sets the record icon back to its idle image.
        video.setImageResource(R.drawable.ic_video);
    }

    @Override
    protected void freeMe() {
        // Cleanup order: sound pool, server subscriptions, microphone, SDK connection, player
        // audio and video, cloud decode handle, and last the pending timeout toast.
        context = null;
        soundPool.release();
        // Stops the bind-info and firmware requests from calling back into a finished page.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        if (mMcuSubscription != null && !mMcuSubscription.isUnsubscribed()) {
            mMcuSubscription.unsubscribe();
        }

        // The recorder is only released here when it is still referenced; stopRecord clears the
        // reference, and after that the talk thread releases its own copy.
        releaseRecord();
        Ipc.Companion.getINSTANCE().relase(0);
        mTextureView.releaseAudioPlayer();
        mTextureView.releaseVideoCodec();
        Coding.INSTANCE.releaseCloudHandle();

        handler.removeCallbacks(mRunnable);
    }

    private void stopRecordVideo() {
        // The flags are cleared first so avCallback stops writing frames. A null path makes the
        // next recording create a new file name.
        videoFilePath = null;
        record = false;
        didWriteIFrame = false;

        // The icon goes back to idle after one second, through weakSelf so the page may already be
        // gone.
        GlobalQueue.getMainQueue().postRunnable(() -> {
            ControlPageXc host = weakSelf.get();
            if (host == null) {
                return;
            }
            host.video.setImageResource(R.drawable.ic_video);
        }, 1000L);

        Muxer muxer = recordMuxer;
        if (muxer == null) {
            return;
        }
        // The muxer is stopped and the field cleared only when a recording was set up.
        muxer.stopMux();
        recordMuxer = null;
    }

    private AudioRecord mAudioRecord;//创建AudioRecord对象
    /**
     * qoss and speeds are looked up by the stream row: row 0 sends qos 1 with speed 1024, and row
     * 2 sends qos 3 with speed 256.
     */
    private final int[] qoss = {1, 2, 3};
    private final int[] speeds = {1024, 512, 256};

    /**
     * True while talk mode is on; record() refuses to start while it is set.
     */
    private boolean isSpeak;
    /**
     * 开始录音
     */
    private void startRecord() {
        if( ActivityCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED){
            ToastUtil.showLongToastByString(this, getString(R.string.Need_microphone_permission));
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    1);
            return;
        }
        //缓冲区字节大小
        int bufferSizeinBytes = AudioRecord.getMinBufferSize(rate, track, bit);
        mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                rate, track, bit, bufferSizeinBytes);
        mAudioRecord.startRecording();
        start = true;
        final byte[] linreadData = new byte[bufferSizeinBytes];
        // The thread keeps its own reference, so stopRecord can clear mAudioRecord while the
        // thread still stops and releases this recorder.
        final AudioRecord recorder = mAudioRecord;
        // The loop runs until stopRecord clears start. The bytes read are sent on channel 0 with
        // codec 41, and a failed send is logged without ending the loop. The recorder is stopped
        // and released when the loop ends.
        new Thread(() -> {
            while (start) {
                int readSize = recorder.read(linreadData, 0, bufferSizeinBytes);
                if (readSize > 0) {
                    try {
                        //传递声音源
                        Ipc.Companion.getINSTANCE().writeAVData(0, Arrays.copyOf(linreadData, readSize), 41);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
            recorder.stop();
            recorder.release();
        }).start();
    }


    /**
     采样率
     */
    private int rate = 8000;
    /**
     * Passed to AudioRecord as the channel configuration.
     */
    private int track = 1;
    private int bit = 2;  //  2字节   16位输出
    /**
     * Written by the UI thread and read by the talk thread's loop on each pass.
     */
    private boolean start;



    private void playAlertSound() {
        // Plays sound ID 1 at full volume on both sides, with priority 0, no loop and normal
        // speed.
        soundPool.play(1, 1f, 1f, 0, 0, 1f);
    }

    private ImageButton ibSet;
    private SoundPool soundPool;
    /**
     * True while listen mode is shown to the user; record() refuses to start while it is set.
     */
    private boolean isSoundOn;
    private String videoFilePath;
    /**
     * Set by record() and cleared by stopRecordVideo; avCallback only writes through a local copy.
     */
    private Muxer recordMuxer;
    private boolean record;
    /**
     * Stays 0 until the first video frame comes in.
     */
    private int videoType = 0;
    private boolean didWriteIFrame = false;
    /**
     * True from the moment the audio stream is requested until audioPause succeeds, onAudioPause
     * runs, or the request fails.
     */
    private boolean isAudioPlay;

    /**
     * Saves the current frame as a JPEG. Without storage permission it asks with request code 2,
     * and a grant runs capture again.
     */
    private void capture() {
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.showLongToastByString(this, getString(R.string.requires_storage_permissions));
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    2);
            return;
        }
        File parentFile = new File(AppConsts.CAPTURE_PATH);
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        playAlertSound();
        // The file name is the current time in milliseconds, so each capture makes a new file.
        String fileName = AppConsts.CAPTURE_PATH + System.currentTimeMillis() + ".jpg";

        DispatchThread captureThread = DispatchThread.create("capture");
        // The frame is copied and compressed at quality 100 on a separate thread. A null image,
        // such as before the first decoded frame, ends the capture with no toast.
        captureThread.postRunnable(() -> {
            YuvImage image = mTextureView.saveImage();
            if (image == null) {
                return;
            }
            try (FileOutputStream stream = new FileOutputStream(fileName)) {
                image.compressToJpeg(new Rect(0, 0, image.getWidth(), image.getHeight()), 100, stream);
                GlobalQueue.getMainQueue().postRunnableBlocking(() -> {
                    ToastUtil.showShortToastByString(this, getString(R.string.Captured_successfully));
                });
            } catch (IOException e) {
                GlobalQueue.getMainQueue().postRunnableBlocking(() -> {
                    ToastUtil.showShortToastByString(this, getString(R.string.Capture_failed));
                });
            }
        });
    }

    /**
     * Switches video recording on or off, but not while talk or listen mode is on, which each show
     * a toast and return.
     */
    private void record() {

        if (isSpeak) {
            ToastUtil.showShortToastByString(this, getString(R.string.turn_off_intercom));
            return;
        }
        if (isSoundOn) {
            ToastUtil.showShortToastByString(this, getString(R.string.turn_off_listening));
            return;
        }

        if (record) {
            ToastUtil.showShortToastByString(this, getString(R.string.Stop_recording));
            // On stop, local playback is paused before the muxer closes.
            onAudioPause();

            stopRecordVideo();
        } else {
            Log.d(TAG, "record==1");
            // A path is only created when none is kept; after a stop the path is null, so each
            // recording gets a new file named by time.
            if (TextUtils.isEmpty(videoFilePath)) {
                File parentFile = new File(AppConsts.VIDEO_PATH);
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }
                videoFilePath = AppConsts.VIDEO_PATH + System.currentTimeMillis() + ".mp4";
            }

            Muxer muxer = Muxer.INSTANCE;
            recordMuxer = muxer;

            // Muxer.INSTANCE is a single shared muxer set up with the current video type and the
            // talk rate. Frames are only written after avCallback sees the next I-frame.
            muxer.initMux(videoFilePath, videoType, 101, rate, 1);

            record = true;
        }
    }

    private ImageButton reConnect;

    /**
     * Switches listen mode, but not while recording. When audio is already playing for talk mode,
     * only the icons move from talk to listen.
     */
    private void sound() {
        if (record) {
            ToastUtil.showShortToastByString(this, getString(R.string.close_record));
            return;
        }
        if (isSoundOn) {
            //关闭声音
            audioPause();
        } else {
            if (isAudioPlay) {
                //音频已在播放，只更新状态
                isSoundOn();
                isSpeakOff();
            } else {
                //默认操作获取音频流
                audioPlay(true);
            }
        }
    }

    /**
     * isAudioPlay is set before the async request so repeated calls return early; onError clears
     * it so a later call can try again.
     */
    private void audioPlay(boolean action) {
        if (isAudioPlay) {
            return;
        }
        isAudioPlay = true;


        Ipc.Companion.getINSTANCE().audioPlay(0, new IpcSubscriber<XCAudioInfo>() {
            @Override
            public void onNext(XCAudioInfo xcAudioInfo) {
                IpcConfigHelper.Companion.getINSTANCE().startThread();
                // The player uses the rate and channel count the device reports, with 2 for 16-bit
                // PCM. Only the listen button passes true, which sets the listen icon.
                mTextureView.startAudioPlayer(-1, xcAudioInfo.getRate(), xcAudioInfo.getTrack(), 2 /* PCM_16_bit*/);
                if (action) {
                    isSoundOn();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                isAudioPlay = false;
            }
        });
    }

    private void isSoundOn() {
        isSoundOn = true;
        sound.setImageResource(R.drawable.ic_sound_on);
    }

    private void audioPause() {
        // Turns device audio off through the SDK. The decoder and player are released and the
        // flags cleared only after the device acknowledges.
        Ipc.Companion.getINSTANCE().audioPause(0, new IpcSubscriber<Unit>() {
            @Override
            public void onNext(Unit unit) {
                //关闭声音的时候释放解码和播放器
                Coding.INSTANCE.release();
                // The SDK thread is shared with video, so it is only stopped when no video has
                // arrived.
                if (!isHasVideo) {
                    //如果没有视频帧的话，关闭音频时要停止线程
                    IpcConfigHelper.Companion.getINSTANCE().stopThread();
                }
                mTextureView.releaseAudioPlayer();
                isSoundOff();

                isAudioPlay = false;
            }
        });
    }

    private void isSoundOff() {
        isSoundOn = false;
        sound.setImageResource(R.drawable.ic_sound_off);
    }


    /**
     * Switches talk mode, but not while recording. Runtime permission checks apply from Android M
     * onward; on older versions talkback runs straight away.
     */
    private void singleCall() {
        if (record) {
            ToastUtil.showShortToastByString(this, getString(R.string.close_record));
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            } else {
                talkback();
            }
        } else {
            talkback();
        }
    }

    /**
     * When listen mode already has audio playing, only the icons change from listen to talk, and
     * no new stream is requested.
     */
    private void talkback() {
        if (isSpeak) {
            onTalkPause();
        } else {
            if (isAudioPlay) {
                isSoundOff();
                isSpeakOn();
            } else {
                onTalkPlay();
            }
        }
    }

    /**
     * Pauses playback locally without calling the SDK. Clearing isAudioPlay makes the next
     * audioPlay ask the device for audio again.
     */
    private void onAudioPause() {
        Coding.INSTANCE.release();
        mTextureView.pauseAudioPlayer();
        isAudioPlay = false;
    }

    /**
     * Requests the audio stream without the listen icon, then shows the hold-to-talk button.
     */
    private void onTalkPlay() {
        audioPlay(false);
        isSpeakOn();
    }

    private void isSpeakOn() {
        isSpeak = true;
        speak.setImageResource(R.drawable.ic_speak_on);
        sendingBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Ends talk mode: playback pauses and the hold-to-talk button is hidden.
     */
    private void onTalkPause() {
        onAudioPause();
        isSpeakOff();
    }

    private void isSpeakOff() {
        isSpeak = false;
        speak.setImageResource(R.drawable.ic_speak_off);
        sendingBtn.setVisibility(View.GONE);
    }

    /**
     * Saves a still named after the device in the external cache folder, replacing the previous
     * file for that device. getExternalCacheDir returns null when shared storage is not available,
     * and then nothing is saved.
     */
    private void screenShot(String devNum) {
        File parentFile = getExternalCacheDir();
        if (parentFile == null) {
            return;
        }
        String fileName = parentFile.getPath() + File.separator + devNum + ".jpg";
        DispatchThread thread = DispatchThread.create("capture");
        // Runs five seconds later on a separate thread. A null frame or a write error leaves no
        // file and shows no message.
        thread.postRunnable(() -> {
            YuvImage image = mTextureView.saveImage();
            if (image == null) {
                return;
            }
            try (FileOutputStream stream = new FileOutputStream(fileName)) {
                image.compressToJpeg(new Rect(0, 0, image.getWidth(), image.getHeight()), 100, stream);
            } catch (IOException e) {

            }
        }, 1000L * 5);
    }


    /**
     * With the microphone permission granted, it only sets the channel's single-voice flag to
     * false.
     */
    private void doubleCall() {
        if( ActivityCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED){
            ToastUtil.showLongToastByString(this, getString(R.string.Need_microphone_permission));
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    1);
            return;
        }

        channel.setSingleVoice(false);
    }

    /**
     * The row checked in the stream popup; playVideo sets it to the device's qos minus one, so qos
     * 1 to 3 map to rows 0 to 2.
     */
    private int changeIndex;

    /**
     * Timeout toast posted five seconds after a clean click; a clean reply or freeMe removes it
     * first.
     */
    private Runnable mRunnable = () -> {
        ToastUtil.showShortToast(this, R.string.connfailed_timeout);
    };


    /**
     * Shows a single-choice popup of stream qualities with the current row checked. The popup is
     * focusable and touchable outside, so a tap outside closes it.
     */
    private void changeStream() {

        String[] streams = getResources().getStringArray(R.array.streams);
        ListView contentView = new ListView(this);
        contentView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, streams);
        contentView.setAdapter(adapter);
        contentView.setItemChecked(changeIndex, true);

        int width = QMUIDisplayHelper.dpToPx(240);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        PopupWindow popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_dialog_redius_bg, null));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(container, Gravity.CENTER, 0, 0);
        contentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Holds the toast text from the click until the device acknowledges the change.
            String msg = "";
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                changeIndex = position;

                switch (changeIndex) {
                    case 0: {
                        msg = getString(R.string.switch_HD);
                    }
                    break;
                    case 1: {
                        msg = getString(R.string.Switch_SD);
                    }
                    break;
                    case 2: {
                        msg = getString(R.string.Switch_smooth);
                    }
                    break;
                }
                // The position indexes both arrays directly, so the list must have no more rows
                // than the three entries in qoss and speeds.
                int qos = qoss[changeIndex];
                int speed = speeds[changeIndex];
                Log.d(TAG, "qos: " + qos  + " speed: " + speed);
                // The toast and the dismissal only happen in onNext, so if the device does not
                // answer the popup stays open.
                Ipc.Companion.getINSTANCE().videoQosSet(0, qos, speed, new IpcSubscriber<Unit>() {
                    @Override
                    public void onNext(Unit unit) {
                        ToastUtil.showShortToastByString(ControlPageXc.this, msg);
                        popupWindow.dismiss();
                    }
                });

            }

        });

    }

    /**
     * Fixed arguments attached to every custom command; the arrays are static and shared by all
     * sends.
     */
    private static final int[] intArgs = new int[]{1};
    private static final String[] stringArgs = new String[]{"1"};

    /**
     * Logs the payload as hex, wraps it base64-encoded in an XCCustom and sends it. The direct
     * reply is only logged, because device answers are handled by the custom-command listener.
     */
    @Override
    public void sendCMD(byte[] data) {
        dumpBytes(data, data.length);
        XCCustom customer = new XCCustom();
        customer.setArg_bytes(Encrypt.INSTANCE.base64Encode(data));
        customer.setArg_int32(intArgs);
        customer.setArg_string(stringArgs);
        Ipc.Companion.getINSTANCE().customCmd(customer, new IpcSubscriber<XCCustom>() {
            @Override
            public void onNext(XCCustom custom) {
                Log.d(TAG, "xcCustom " + custom.toString());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                Log.d(TAG, "xcCustom onComplete()");
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                Log.d(TAG, "xcCustom onError: " + throwable.toString());
            }
        });
    }

    @Override
    public void sendCMD(String cmd) {

    }

    private void sendCmd() {

    }

    /**
     * Set by the first video I-frame and cleared by connectError; audioPause checks it before
     * stopping the SDK thread.
     */
    private boolean isHasVideo;

    @Override
    public void onBackPressed() {
        // In landscape the back key returns to portrait and the page stays open.
        if (isLandScape) {
            isLandScape = false;
            turnRoundPlaySurface(isLandScape);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onProgressDialogCanceled() {
        super.onProgressDialogCanceled();
        // Cancelling the connecting dialog shows the reconnect button.
        reConnect.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_stop_clean:
                sendCMD(ComDataHelper.getInstance().stopCleanCMD());
                break;
            case R.id.move:
                // The timeout toast is posted before the clean command goes out; a clean reply
                // within five seconds cancels it.
                handler.postDelayed(mRunnable, 5 * 1000);
                sendCMD(ComDataHelper.getInstance().buildCleanCMD());
                break;
            case R.id.ib_photo://拍照
                capture();
                break;
            case R.id.ib_video://录像

                record();

                break;
            case R.id.ib_sound://声音
                sound();
                break;
            case R.id.ib_speak://对讲
                singleCall();
                break;
            case R.id.ib_file://查看文件

                Intent intent3 = new Intent(this, FileReviewPage.class);
                startActivity(intent3);
                break;
            case R.id.ib_set://切换分辨率
                changeStream();
                break;
            case R.id.reConnect://重新连接
                // The button hides itself and the whole connect sequence runs again, with its
                // progress dialog.
                reConnect.setVisibility(View.GONE);
                connectDevice();
                break;
            case R.id.ib_scale_screen://旋转屏幕
                if (!isLandScape) {
                    // The portrait height is saved only before switching into landscape, so
                    // turnRoundPlaySurface can restore it later.
                    prePlayViewHeight = playView.getHeight();
                }
                isLandScape = !isLandScape;

                turnRoundPlaySurface(isLandScape);
                break;
            default:
                break;
        }
    }

    /**
     * Asks the user to confirm, then closes this page and opens the settings page with the same
     * extras this page received.
     */
    private void upgradeMCU() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitleText(R.string.warm_prompt)
                .setContentText(R.string.upgrade_mcu_hint)
                .setConfirmText(R.string.sure)
                .setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
                    @Override
                    public void onClick(CustomDialog dialog) {
                        finish();
                        Intent intent = new Intent(ControlPageXc.this, DevSettingPage.class);
                        intent.putExtra("isAdmin", isAdmin);
                        intent.putExtra("loo_rest", loo_rest);
                        intent.putExtra("loo_total", loo_total);
                        intent.putExtra("ip", ip);
                        intent.putExtra("devName", devName);
                        intent.putExtra("port", mPort);
                        intent.putExtra("devNum", devNum);
                        intent.putExtra("devUser", devUser);
                        intent.putExtra("devPwd", devPwd);
                        intent.putExtra("devChannelCount", devChannelCount);
                        intent.putExtra("share_notice", share_notice);
                        intent.putExtra("connectChannel", mConnectChannel);
                        intent.putExtra("isApConnect", isApConnect);
                        intent.putExtra("size", size);
                        startActivity(intent);
                    }
                })
                .setCancelText(R.string.cancel)
                .show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish() runs before the base navigation, so the up arrow always closes this page.
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Changed by the full-screen button and by back; turnRoundPlaySurface also stores it.
     */
    private boolean isLandScape;
    /**
     * Height of the play area before landscape, used to restore the portrait layout.
     */
    private int prePlayViewHeight;
    /**
     * Surface width measured once after the first layout; reLayoutPlaySurfaceView bases the 16:9
     * height on it.
     */
    private int prePlaySurfaceWidth;

    /**
     * Landscape hides every control, removes margins and padding, fills the window with the video,
     * locks the orientation and sets full-screen flags.
     */
    private void turnRoundPlaySurface(boolean isLandScape) {
        this.isLandScape = isLandScape;
        full_screen.setImageResource(isLandScape ? R.drawable.ic_scale_reverse : R.drawable.ic_video_scale);
        if (isLandScape) {
            //横屏
            toolbar.setVisibility(View.GONE);
            clean.setVisibility(View.GONE);
            stop_clean.setVisibility(View.GONE);
            ll_title.setVisibility(View.GONE);

            LinearLayout.LayoutParams lp0 = (LinearLayout.LayoutParams) container.getLayoutParams();
            lp0.setMargins(0, 0, 0, 0);
            container.setLayoutParams(lp0);
            container.setPadding(0, 0, 0, 0);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            playView.setLayoutParams(lp);
            mTextureView.setLayoutParams(lp2);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        } else {
            //竖屏
            toolbar.setVisibility(View.VISIBLE);
            clean.setVisibility(View.VISIBLE);
            stop_clean.setVisibility(View.VISIBLE);
            ll_title.setVisibility(View.VISIBLE);

            int margin = (int) getResources().getDimension(R.dimen.video_marging);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) container.getLayoutParams();
            lp.setMargins(margin, margin, margin, margin);
            container.setLayoutParams(lp);

            int padding = (int) getResources().getDimension(R.dimen.video_pading);
            container.setPadding(padding, padding, padding, padding);

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, prePlayViewHeight);
            playView.setLayoutParams(lp1);
            reLayoutPlaySurfaceView();

            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            // 清除横屏时添加的布局标志
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        }
    }

    /**
     * Sends the user token and device number as JSON to ask whether this device is still bound to
     * the account.
     */
    private void selectBindInfo() {
        JSONObject param = new JSONObject();
        param.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        param.put("mac", devNum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , param.toString());
        mSubscription = Http.getInstance().getNormalService().selectBindInfo(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        //未知错误
                        new CustomDialog(ControlPageXc.this)
                                .setContentText(String.format("selectBindInfo %s", e.getLocalizedMessage()))
                                .setConfirmText(R.string.sure)
                                .show();
                    }

                    @Override
                    public void onNext(String response) {
                        JSONObject object = JSON.parseObject(response);
                        // Code "03" posts a token-expired event. Code "02", or code "01" with
                        // isBind other than "1", refreshes the device list and closes the page.
                        // Other codes do nothing.
                        switch (object.getString("code")) {
                            case "03":
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                                break;
                            case "01":

                                String isBindString = object.getJSONObject("param").getString("isBind");
                                if (!isBindString.equals("1")) {
                                    //判断设备是否绑定
                                    RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_DEVICE_LIST_REFRESH));
                                    ToastUtil.showShortToastByString(ControlPageXc.this, getString(R.string.device_not_bound));
                                    finish();
                                }
                                break;
                            case "02":
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_DEVICE_LIST_REFRESH));
                                ToastUtil.showShortToastByString(ControlPageXc.this, getString(R.string.device_not_bound));
                                finish();
                                break;
                        }
                    }
                });
    }

    /**
     * Requests the firmware information for this device; code "01" stores the "param" value in
     * ver_mcu, and "03" posts a token-expired event.
     */
    private void getMCUVersion() {
        JSONObject param = new JSONObject();
        param.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        param.put("device_id", devNum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , param.toString());

        mMcuSubscription = Http.getInstance().getNormalService().checkFirmwareUpgrade(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        //未知错误
                        new CustomDialog(ControlPageXc.this)
                                .setContentText(String.format("getMCUVersion %s", e.getLocalizedMessage()))
                                .setConfirmText(R.string.sure)
                                .show();
                    }

                    @Override
                    public void onNext(String response) {
                        Log.d(TAG,"mcu version: " + response);
                        JSONObject object = JSON.parseObject(response);
                        switch (object.getString("code")) {
                            case "01":
                                ver_mcu = object.getString("param");
                                break;
                            case "03":
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                                break;
                        }
                    }
                });
    }

    private void playVideo() {
        // Starts the video stream once connected and starts the SDK worker thread that delivers
        // frames to avCallback.
        Ipc.Companion.getINSTANCE().videoPlay(0, 1, 0, new IpcSubscriber<XCVideoInfo>() {
            @Override
            public void onNext(XCVideoInfo videoInfo) {
                IpcConfigHelper.Companion.getINSTANCE().startThread();
                // The device's qos becomes the popup row; for example qos 2 checks row 1, the
                // second entry.
                changeIndex = videoInfo.getQos() - 1;
                Log.d(TAG, "changeIndex: " +  changeIndex);
            }

        });
    }

    /**
     * Shows the connecting state with a dialog the user can cancel, then connects by device
     * number. Success starts video, and failure shows the error and the reconnect button.
     */
    private void connectDevice() {
        Log.d(TAG, "connectDevice: " + devNum);
        linkState.setText(R.string.connecting);
        showProgress(getString(R.string.connecting), true);
        //Ipc连接设备
        Ipc.Companion.getINSTANCE().connect(devNum, new IpcSubscriber<Unit>() {
            @Override
            public void onNext(Unit unit) {
                //连接成功的回调
                Log.d(TAG, "connect onNext " + Thread.currentThread().getName());
                playVideo();


            }

            @Override
            public void onComplete() {
                super.onComplete();
                Log.d(TAG, "connect onComplete() " + Thread.currentThread().getName());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                new CustomDialog(ControlPageXc.this)
                        .setContentText(String.format("connectDevice %s", e.getLocalizedMessage()))
                        .setConfirmText(R.string.sure)
                        .show();
                Log.d(TAG, "connect onError " + Thread.currentThread().getName());

                connectError();
            }
        });
    }


    /**
     * Clearing isHasVideo lets the next successful stream rerun the first-frame setup. View
     * changes are posted to the UI thread because the callers may be on other threads.
     */
    private void connectError() {
        isHasVideo = false;
        dismissProgress();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                linkState.setText(R.string.device_connect_failed);
                reConnect.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Masking with 0xFF turns negative bytes into two hex digits, so (byte) -1 prints "ff". Values
     * are not zero-padded, so 0x05 prints "5". length must not be more than buf.length.
     */
    private void dumpBytes(byte[] buf, int length) {
        StringBuffer sb = new StringBuffer();
        // 16进制打印
        for(int i=0;i<length;i++){
            sb.append(Integer.toHexString(buf[i] & 0XFF)+" ");
        }
        Log.d(TAG, "buf: " + sb.toString());
    }


    /**
     * 停止录音
     */
    private void stopRecord() {
        // start is cleared so the reader thread leaves its loop. The reader thread stops and
        // releases the recorder once it leaves the loop.
        start = false;
        // With the field cleared, releaseRecord in freeMe finds nothing to release for this
        // recorder.
        if (mAudioRecord != null) {
            mAudioRecord = null;
        }

    }

    /**
     * Only acts while the field is still set, which is when a recorder was created and stopRecord
     * has not run since.
     */
    private void releaseRecord() {
        if (mAudioRecord != null) {
            mAudioRecord.stop();//释放资源
            mAudioRecord.release();
            mAudioRecord = null;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is used for the microphone requests, and a grant for it goes to
        // talkback(). Request code 2 is the storage request from capture().
        if (requestCode == 2) {
            // A storage grant runs capture again, and a denial shows the storage toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                capture();
            } else {
                ToastUtil.showShortToast(this, R.string.requires_storage_permissions);
            }
        } else if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                talkback();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions != null
                    && permissions.length > 0) {
                // After a microphone denial, a rationale that can still be shown gives a toast;
                // otherwise further requests will not prompt, so a dialog points the user to the
                // app settings.
                final boolean rationale = shouldShowRequestPermissionRationale(permissions[0]);
                if (rationale) {
                    ToastUtil.showShortToast(this, R.string.microphone_unavailable);
                } else {
                    showDialogTipUserGoToAppSetting(R.string.microphone_unavailable);
                }
            }
        }
    }

}

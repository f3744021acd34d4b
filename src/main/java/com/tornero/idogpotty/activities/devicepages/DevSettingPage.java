/*
 * Settings screen for one connected device that works over three channels: commands sent with
 * sendCMD, device replies that ComDataHelper turns into bus events, and JSON requests to the
 * server sent through Http and RxJava. Device replies reach onSubscriptionEventReceived, which
 * either moves a flow on to its next step or shows a result; the steps are saving an auto-clean
 * setting on the server, finishing a reset and driving the firmware transfer. Most server calls
 * share one pattern: code "01" applies the result, "03" posts a token-expired event, and any other
 * code shows the server's message. The fields isStartup, isStartAI, setCount, setAuto_setting_id
 * and initCount carry a user's choice from the device command to the later server save, so actions
 * set them before sending and the reply handlers read them. The MCU upgrade downloads and verifies
 * a file, then a handshake sends one block per device status reply.
 */
package com.tornero.idogpotty.activities.devicepages;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.domain.AutoSettingBean;
import com.tornero.idogpotty.domain.VersionBean;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.ComDataHelper;
import com.tornero.idogpotty.utils.Md5Utils;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.QMUIStatusBarHelper;
import com.tornero.idogpotty.utils.ToastUtil;
import com.tornero.idogpotty.widget.CustomDialog;
import com.tornero.idogpotty.widget.SwitchButton;
import com.dratelor.AppConsts;
import com.xc.august.ipc.Ipc;
import com.xc.august.ipc.IpcConfigHelper;
import com.xiaowei.core.rx.RxBus;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.ByteString;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * sendCMD, devNum, handler, pDialog, showProgress and dismissProgress are not declared here, so
 * they come from ConnectBaseActivity or TransformDataWithDevice. Most of this class's logic runs
 * on the main thread: Rx observers use AndroidSchedulers.mainThread(), and the IPC listener moves
 * its text update there with runOnUiThread.
 */
public class DevSettingPage extends ConnectBaseActivity implements View.OnClickListener, TransformDataWithDevice {
    public static final String TAG = "idogpotty";
    /**
     * Values for state. It starts at NOT_START, becomes STARTED when the device accepts an upgrade
     * start or reports an end error, and becomes FINISH after the device reports the update ended.
     */
    public static final int NOT_START = 0;
    public static final int STARTED = 1;
    public static final int FINISH = 2;
    private int state = 0;

    private RadioGroup mRadioGroup;
    private SwitchButton mSwitchButton;
    private SwitchButton mSbAI;
    private SwitchButton mBb_switch;
    private Button btn_reset;
    private Button btnUnbind;
    private TextView tv_version;
    private TextView tv_version2;
    private ImageView iv_new;
    private TextView tv_device_version;
    /**
     * Index-aligned with AutoSettingBeans, as onClick maps them: 0 is the often preset, 1 the
     * paper-heavy one, 2 the money-saving one and 3 the custom one.
     */
    private RadioButton[] mRadioButtons = new RadioButton[4];
    /**
     * Picker labels "1" to "50", filled in initSettings, so picker index i stands for a count of i
     * + 1.
     */
    private ArrayList<String> cardItem = new ArrayList<>();
    /**
     * Server push flag as received in deal(); the literal "0" turns the push switch off and any
     * other value, including null, turns it on.
     */
    private String isPush;
    /**
     * The count that the next clean-set command and devAutoCleanSet use, kept as a decimal string;
     * "0" means auto-clean is off. It is parsed with Integer.valueOf at each use, so a non-numeric
     * value skips the send.
     */
    private String setCount = "0";
    /**
     * Server id of the preset last chosen, sent with devAutoCleanSet so the server knows which of
     * the four entries the count belongs to.
     */
    private String setAuto_setting_id;
    /**
     * Presets loaded by deal(). Every preset action checks size() == 4 before indexing, so nothing
     * happens until exactly four entries are loaded.
     */
    private ArrayList<AutoSettingBean> AutoSettingBeans = new ArrayList<>();
    private String ver_mcu;//mcu固件版本
    private String ver_3518;// 3518E固件版本
    private String newversion_3518;// 3518E固件新版本
    /**
     * Download URL and check code for the 3518E upgrade, both filled by get3518eVersion from the
     * response's param object and read by the layout_version click branch.
     */
    private String url_3518;
    private String checkCode_3518;
    private String account;
    /**
     * Intent extra; only the value 1 makes onConnected send a bind-state command.
     */
    private int isAdmin;
    private int share_notice;
    /**
     * Parsed from the "loo_rest" extra and left at 0 when it is missing or not a number; a value
     * above 0 blocks the MCU upgrade while ver_mcu is below 2.24.
     */
    private int surplus_aps_count;
    /**
     * Auto-clean count reported by the server; -1 means deal() has not run yet, and onConnected
     * only syncs the device once it is no longer -1.
     */
    private int count = -1;
    private boolean isStartAI;//是否开启AI
    private boolean isStartup;//是否自动打开
    private boolean isCustom;//是否自定义
    private boolean isBind;//是否绑定设备
    private boolean isUpgradeNeed;// 是否升级固件
    private boolean isUpgrade3518E;//是否正升级固件
    private RelativeLayout layout_version;
    /**
     * True until the first clean-set reply has been seen or a user action has sent a clean-set
     * command. While it is true, the next EVENT_CLEAN_SET is swallowed, so the startup sync reply
     * is not saved back to the server.
     */
    private boolean initCount = true;
    /**
     * Cancelled and cleared by cancelQueFirVer once a firmware version frame arrives, and again in
     * onDestroy.
     */
    private Timer mTimer;
    private OptionsPickerView mOptionsPickerView;
    /**
     * Becomes true in onConnected; actions that send device commands check it first and show the
     * disconnect toast when it is false.
     */
    private boolean isConnected;
    private ComDataHelper mComDataHelper;

    /**
     * Reads the intent extras, builds the picker labels and registers the IPC command listener
     * before the UI exists. Raw device frames can therefore be parsed as soon as they arrive.
     */
    @Override
    protected void initSettings() {
        super.initSettings();
        share_notice = getIntent().getIntExtra("share_notice", 0);
        isAdmin = getIntent().getIntExtra("isAdmin", 0);
        String s = getIntent().getStringExtra("loo_rest");
        // Integer.parseInt(null) throws NumberFormatException, so a missing extra also ends up
        // here and surplus_aps_count stays 0.
        try {
            surplus_aps_count = Integer.parseInt(s);
        } catch (NumberFormatException ignored) {
        }

        for (int i = 1; i < 51; i++) {
            cardItem.add("" + i);
        }

        mComDataHelper = ComDataHelper.getInstance();
        Log.d(TAG, "xcSetCustomCmdCallback");
        // Each raw frame from the IPC channel is offered to every ComDataHelper parser in turn;
        // each parser picks out its own frame type. This is the byte-array counterpart of
        // uartCallback.
        IpcConfigHelper.Companion.getINSTANCE().setCmdListener(xcCustom -> {
            byte[] bytes = xcCustom.getBytes();
            logHexBytes(bytes, bytes.length);
            mComDataHelper.getCleanSetCallback(bytes);
            mComDataHelper.getBindCallback(bytes);
            mComDataHelper.factoryDataReset(bytes);
            mComDataHelper.deviceUpgrade3518(bytes);
            // The frame is turned into a hex string because getFirmwareVersion parses text. It
            // runs on the UI thread because it writes to tv_version.
            runOnUiThread(() -> getFirmwareVersion(ByteString.of(bytes).hex()));
            return xcCustom;
        });
    }

    /**
     * Binds the views and wires the listeners, then starts the server queries. The reset button
     * stays disabled and half transparent until onConnected enables it.
     */
    @Override
    protected void initUi() {
        setContentView(R.layout.page_dev_setting);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        TextView title = (TextView) findViewById(R.id.title);
        title.setText(R.string.page_dev_config);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        iv_new = findViewById(R.id.iv_new);
        tv_version = findViewById(R.id.tv_version);
        tv_version2 = findViewById(R.id.tv_version2);
        tv_device_version = findViewById(R.id.tv_device_version);
        btnUnbind = (Button) findViewById(R.id.btn_unbind);
        btn_reset = (Button) findViewById(R.id.btn_reset);
        RelativeLayout layout_3518E_upgrade = (RelativeLayout) findViewById(R.id.layout_3518E_upgrade);
        layout_version = (RelativeLayout) findViewById(R.id.layout_version);
        RelativeLayout layout_firmware_upgrade = (RelativeLayout) findViewById(R.id.layout_firmware_upgrade);
        mRadioGroup = (RadioGroup) findViewById(R.id.set_clean);
        mRadioButtons[0] = (RadioButton) findViewById(R.id.set_clean_often);
        mRadioButtons[1] = (RadioButton) findViewById(R.id.set_clean_expen);
        mRadioButtons[2] = (RadioButton) findViewById(R.id.set_clean_cheap);
        mRadioButtons[3] = (RadioButton) findViewById(R.id.set_clean_custom);
        mSwitchButton = (SwitchButton) findViewById(R.id.switchButton);
        mSbAI = (SwitchButton) findViewById(R.id.sb_AI);
        mBb_switch = (SwitchButton) findViewById(R.id.bb_switch);

        layout_firmware_upgrade.setOnClickListener(this);
        layout_version.setOnClickListener(this);

        // The auto-clean master switch; bbSwitch() flips isStartup itself, so the new checked
        // value b is not used.
        mBb_switch.setOnCheckedChangeListener((button, b) -> {
            Log.d(TAG, "onCheckedChanged " + button.isPressed());
            bbSwitch();
        });

        mSwitchButton.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                setPushSwitch("open");
            } else {
                setPushSwitch("close");
            }
        });

        // Turning AI off goes straight to sbAI(). Turning it on first asks for confirmation,
        // because sbAI() then also switches auto-clean off.
        mSbAI.setOnCheckedChangeListener((button, b) -> {
            if (isStartAI) {
                sbAI();
            } else {
                new CustomDialog(DevSettingPage.this).setContentText(R.string.content_ai).setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
                    @Override
                    public void onClick(CustomDialog customDialog) {
                        sbAI();
                    }
                }).setCancelClickListener(new CustomDialog.OnMyDialogClickListener() {
                    @Override
                    public void onClick(CustomDialog customDialog) {
                        // Cancelling puts the switch back to unchecked, so the switch does not
                        // show AI as on when the server was never asked.
                        mSbAI.setCheckedNoEvent(false);
                    }
                }).setConfirmText(R.string.experience).setCancelText(R.string.cancel).show();
            }
        });

        btnUnbind.setOnClickListener(this);
        btn_reset.setOnClickListener(this);
        layout_3518E_upgrade.setOnClickListener(this);
        mRadioButtons[0].setOnClickListener(this);
        mRadioButtons[1].setOnClickListener(this);
        mRadioButtons[2].setOnClickListener(this);
        mRadioButtons[3].setOnClickListener(this);
        btn_reset.setEnabled(false);
        btn_reset.setAlpha(0.5f);
        // These run at once on entry: the presets and switch states, both firmware versions, and
        // whether the server offers an upgrade. Their replies arrive later, in any order.
        queryAutoCleanSettings();
        getVersion();
        isUpdateEquipment();
        setShowReset();
        Log.d(TAG, "===================");
        // The superclass setup runs last, after every view and listener this class uses exists.
        super.initUi();
    }

    /**
     * Shows the reset button only when the stored user_tel matches one of the three listed values;
     * otherwise the visibility is left as it is.
     */
    private void setShowReset() {
        String tel = PreferenceUtil.getInstance().getShareData("user_tel", "");
        if (tel.equals("10000000001") || tel.equals("10000000002") || tel.equals("10000000003")) {
            btn_reset.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Text-channel twin of the IPC listener in initSettings: the "msg" field goes through the same
     * parsers, and then through the firmware-version check.
     */
    @Override
    public void uartCallback(JSONObject jsonObject) {
        super.uartCallback(jsonObject);
        String data = jsonObject.getString("msg");
        mComDataHelper.getCleanSetCallback(data);
        mComDataHelper.getBindCallback(data);
        mComDataHelper.factoryDataReset(data);
        mComDataHelper.deviceUpgrade3518(data);
        getFirmwareVersion(data);
    }

    //得到mcu固件版本号
    private void getFirmwareVersion(String data) {
        // The hex text is turned into one int per byte, so ints[0] is the head, ints[1] the
        // command and ints[2] the length byte.
        int[] ints = ComDataHelper.toInteger(data);
        // the device's answer is the frame itself: bb 06, length, the version's characters, checksum, 55
        if (ints.length > 2) {
            if (ints[0] == ComDataHelper.HEAD_DEVICE && ints[1] == ComDataHelper.CMD_FIRMWARE_VERSION) {
                // The length byte counts the version characters plus one more byte, so a length of
                // 5 gives 4 characters, read from ints[3] to ints[6].
                int versionLen = ints[2] - 1;
                byte[] version = new byte[versionLen];
                for (int i = 0; i < versionLen; i++) {
                    version[i] = (byte) ints[i + 3];
                }
                Log.d(TAG, "Version: " + new String(version));
                tv_version.setText(new String(version));
                // Once a version frame has been parsed, any timer stored in mTimer is no longer
                // needed.
                cancelQueFirVer();
            }
        }
    }

    /**
     * The device reply dispatcher. Each case matches a request sent earlier by this screen, and
     * getMsgBytes() holds the parsed frame with the result in index 1.
     */
    @Override
    public void onSubscriptionEventReceived(DataBeanEvent event) {
        super.onSubscriptionEventReceived(event);
        switch (event.getMsgType()) {
            case ComDataHelper.EVENT_RESET:
                // The device confirmed the reset, so the 10-second timeout posted by resetDev is
                // removed before the server is told.
                handler.removeCallbacks(mRunnableReset);
                resetDevice(devNum);
                break;
            case ComDataHelper.EVENT_CLEAN_SET:
                // The first clean-set reply is ignored, since it answers the startup sync from
                // onConnected. Later replies with result 1 save the choice on the server.
                if (initCount) {
                    initCount = false;
                } else {
                    byte[] cmdBytes = event.getMsgBytes();
                    if (cmdBytes.length > 1) {
                        if (cmdBytes[1] == 1) {
                            if (!isStartup) {
                                // With auto-clean off, the server must record 0 even if a preset
                                // was picked before the reply arrived.
                                setCount = "0";
                            }
                            devAutoCleanSet();
                        }
                    }
                }
                break;
            case ComDataHelper.EVENT_BIND_STATE:
                // isBind is set to true only in onConnected's delayed bind request, and every
                // onClick resets it to false. So this event stores the bound flag under devNum, or
                // clears it and opens the unbind dialog.
                handler.removeCallbacks(mRunnable);
                if (isBind) {
                    PreferenceUtil.getInstance().putBooleanShareData(devNum, true);
                } else {
                    PreferenceUtil.getInstance().putBooleanShareData(devNum, false);
                    deleteDev();
                }
                break;
            case ComDataHelper.EVENT_UPGRADE_START:
                // Step two of the MCU handshake: after sendUpdateStart, a result of 1 resets the
                // transfer counters so a retry starts at block 0, then loads the file.
                state = STARTED;
                byte[] cmdBytes1 = event.getMsgBytes();
                if (cmdBytes1.length > 1) {
                    if (cmdBytes1[1] == 1) {
                        Log.d(TAG, "MCU发送0x30(0x01)回应");
                        datalen = 0;
                        part = 0;
                        senddatalen = 0;
                        sendUpdateOK();
                    }
                }
                break;
            case ComDataHelper.EVENT_UPGRADE_STATUS:
                byte[] cmdBytes2 = event.getMsgBytes();
                if (cmdBytes2.length > 1) {
                    // Each status reply triggers the next frame: file size ready sends the size,
                    // block ready sends block 0, block OK sends the next block, and block error
                    // resends the current one.
                    if (cmdBytes2[1] == MCUUPDATE_STATUS_READY_FILESIZE) {
                        Log.d(TAG, "MCU发送0x31回应FileSize Ready");
                        sendFileSize();
                    } else if (cmdBytes2[1] == MCUUPDATE_STATUS_FILESIZE_ERROR) {
                        Log.d(TAG, "MCU发送0x31回应FileSize Error");
                    } else if (cmdBytes2[1] == MCUUPDATE_STATUS_READY_FILEBLOCK) {
                        Log.d(TAG, "MCU发送0x31回应Block Ready");
                        sendFileData();
                    } else if (cmdBytes2[1] == MCUUPDATE_STATUS_BLOCK_OK) {
                        Log.d(TAG, "MCU发送0x31回应Block OK");
                        // The block is acknowledged, so the offset moves forward by the size of
                        // the block just sent and the block number goes up by one. The next
                        // sendFileData then builds the following block.
                        datalen += senddatalen;
                        part++;
                        sendFileData();
                        // On the last acknowledgement datalen reaches the file length.
                        // sendFileData then returns without sending, and the finish frame goes out
                        // instead. With a 300-byte file, this happens after the third block brings
                        // datalen to 300.
                        if (datas != null && (datalen >= datas.length)) {
                            sendFinish();
                        }
                        if (pDialog != null && datas != null) {
                            double total = datas.length;
                            // Percentage of bytes acknowledged: with 256 of 300 bytes done, 256 /
                            // 300.0 * 100 = 85.33, shown as 85.
                            int i = (int) ((datalen / total) * 100);
                            pDialog.setTitleText("升级中(" + i + "%)");
                            if (!pDialog.isShowing()) {
                                pDialog.show();
                            }
                        }
                    } else if (cmdBytes2[1] == MCUUPDATE_STATUS_BLOCK_ERROR) {
                        Log.d(TAG, "MCU发送0x31回应Block Error");
                        // datalen and part were not advanced, so the same block is built and sent
                        // again.
                        sendFileData();
                    } else if (cmdBytes2[1] == MCUUPDATE_STATUS_UPDATE_END) {
                        // Asking for the firmware version again means the reply refreshes
                        // tv_version through getFirmwareVersion, showing the new version.
                        sendCMD(mComDataHelper.getFirmwareVersionCMD());
                        state = FINISH;
                        Log.d(TAG, "升级成功");
                        dismissProgress();
                        ToastUtil.showShortToastByString(this, getString(R.string.update_successed));
                    } else if (cmdBytes2[1] == MCUUPDATE_STATUS_UPDATE_END_ERROR) {
                        Log.d(TAG, "MCU发送0x31回应UPDATE_END_ERROR");
                        // An end error restarts the whole transfer: the counters go back to zero
                        // and sendUpdateOK reloads the file and sends the prepare command again.
                        state = STARTED;
                        datalen = 0;
                        part = 0;
                        senddatalen = 0;
                        sendUpdateOK();
                    }
                }
                break;
            case ComDataHelper.EVENT_UPGRADE_3518:
                byte[] cmdBytes4 = event.getMsgBytes();
                if (cmdBytes4.length > 1) {
                    // The result byte is signed, so rescode covers -128 to 127; values other than
                    // the six listed show nothing.
                    int rescode = cmdBytes4[1];
                    if (rescode == -1) {
                        ToastUtil.showShortToastByString(this, getString(R.string.download_failed));
                    } else if (rescode == 1) {
                        ToastUtil.showShortToastByString(this, getString(R.string.update_successed));
                    } else if (rescode == 2) {
                        ToastUtil.showShortToastByString(this, getString(R.string.upgrade_failed));
                    } else if (rescode == 3) {
                        ToastUtil.showShortToastByString(this, getString(R.string.latest_version));
                    } else if (rescode == 4) {
                        ToastUtil.showShortToastByString(this, getString(R.string.check_failure));
                    } else if (rescode == 5) {
                        ToastUtil.showShortToastByString(this, getString(R.string.Burn_failed));
                    }
                }
                break;
        }
    }

    /**
     * Enables device actions once the link is up. Two delayed posts follow, at 1000 ms and 1500
     * ms, so the bind request and the sync command do not go out in the same instant.
     */
    @Override
    protected void onConnected() {
        super.onConnected();
        Log.d(TAG, "===================2");
        if (isAdmin == 1) {
            // Only an admin whose device has not yet been recorded as bound under devNum sends the
            // bind request. The EVENT_BIND_STATE reply then stores the flag.
            if (!PreferenceUtil.getInstance().getBooleanShareData(devNum)) {
                if (btnUnbind != null) {
                    btnUnbind.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isBind = true;
                            sendCMD(mComDataHelper.buildBindStateCMD(1));
                        }
                    }, 1000);
                }
            }
        }

        if (btnUnbind != null) {
            btnUnbind.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "count: " + count + " initCount: " + initCount);
                    // This sync sends the server's count to the device only if deal() has already
                    // run (count is not -1) and no user action has sent a clean-set yet. If the
                    // server reply comes later than 1.5 s, no sync is sent.
                    if (!(count == -1) && initCount) {
                        sendCMD(mComDataHelper.buildCleanSetCMD(3, count));
                        Log.d(TAG, "count: " + count);
                    }
                }
            }, 1500);
        }

        if (btn_reset != null) {
            btn_reset.setEnabled(true);
            btn_reset.setAlpha(1.0f);
        }
        isConnected = true;
    }

    /**
     * Idempotent: safe to call when no timer exists, and it clears the field so a second call does
     * nothing.
     */
    private void cancelQueFirVer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onClick(View view) {
        // These flags are reset on every click, so isCustom is true only after the custom radio. A
        // bind-state reply arriving after any click takes the unbind branch.
        isCustom = false;
        isBind = false;
        switch (view.getId()) {
            // Same steps as sbAI(), including the disconnect check and switching auto-clean off
            // when AI is turned on.
            case R.id.sb_AI:
                if (!isConnected) {
                    ToastUtil.showShortToast(this, R.string.disconnect);
                    return;
                }
                if (isStartAI) {
                    setAISwitch("CLOSE");
                } else {
                    setAISwitch("OPEN");
                    if (isStartup) {
                        setCount = "0";
                        try {
                            initCount = false;
                            sendCMD(mComDataHelper.buildCleanSetCMD(3, Integer.valueOf(setCount)));
                        } catch (NumberFormatException ignored) {
                        }
                        isStartup = false;
                    }
                }
                break;
            // Same steps as bbSwitch(): turning auto-clean off sends count 0, and turning it on
            // selects preset 0, sends its count and closes AI.
            case R.id.bb_switch:
                if (isConnected) {
                    isStartup = !isStartup;
                    if (!isStartup) {
                        setCount = "0";
                        try {
                            showProgress(getResources().getString(R.string.loading), true);
                            initCount = false;
                            sendCMD(mComDataHelper.buildCleanSetCMD(3, Integer.valueOf(setCount)));
                        } catch (NumberFormatException ignored) {
                        }
                    } else {
                        if (AutoSettingBeans.size() == 4) {
                            setCount = AutoSettingBeans.get(0).getCount();
                            setAuto_setting_id = AutoSettingBeans.get(0).getAuto_setting_id();
                            mRadioGroup.check(mRadioButtons[0].getId());
                            try {
                                showProgress(getResources().getString(R.string.loading), true);
                                initCount = false;
                                sendCMD(mComDataHelper.buildCleanSetCMD(3, Integer.valueOf(setCount)));
                            } catch (NumberFormatException ignored) {
                            }
                        }
                        if (isStartAI) {
                            setAISwitch("CLOSE");
                        }
                    }
                } else {
                    ToastUtil.showShortToast(this, R.string.disconnect);
                }
                break;
            // The three fixed presets only record the preset id and open a confirmation dialog.
            // The count is sent to the device from hintDialog's confirm button.
            case R.id.set_clean_often://常用
                if (AutoSettingBeans.size() == 4) {
                    AutoSettingBean autoSettingBean = AutoSettingBeans.get(0);
                    setAuto_setting_id = autoSettingBean.getAuto_setting_id();
                    isStartup = true;
                    hintDialog(mRadioButtons[0], autoSettingBean.getCount());
                }
                break;
            case R.id.set_clean_expen://耗纸
                if (AutoSettingBeans.size() == 4) {
                    AutoSettingBean autoSettingBean1 = AutoSettingBeans.get(1);
                    setAuto_setting_id = autoSettingBean1.getAuto_setting_id();
                    isStartup = true;
                    hintDialog(mRadioButtons[1], autoSettingBean1.getCount());
                }
                break;
            case R.id.set_clean_cheap://省钱
                if (AutoSettingBeans.size() == 4) {
                    AutoSettingBean autoSettingBean2 = AutoSettingBeans.get(2);
                    setAuto_setting_id = autoSettingBean2.getAuto_setting_id();
                    isStartup = true;
                    hintDialog(mRadioButtons[2], autoSettingBean2.getCount());
                }
                break;
            // The custom preset picks its count from the 1-to-50 picker. isCustom makes
            // devAutoCleanSet copy the saved count into AutoSettingBeans.get(3).
            case R.id.set_clean_custom://自定义
                if (AutoSettingBeans.size() == 4) {
                    isCustom = true;
                    isStartup = true;
                    AutoSettingBean autoSettingBean3 = AutoSettingBeans.get(3);
                    setAuto_setting_id = autoSettingBean3.getAuto_setting_id();
                    showCustomOptionPicker();
                }
                break;
            case R.id.btn_reset:
                resetDev();
                break;
            case R.id.btn_unbind:
                deleteDev();
                break;
            case R.id.switchButton:
                if (mSwitchButton.isChecked()) {
                    setPushSwitch("open");
                } else {
                    setPushSwitch("close");
                }
                break;
            case R.id.layout_firmware_upgrade:
                if (!isConnected) {
                    ToastUtil.showShortToast(this, R.string.disconnect);
                    return;
                }
                TextUtils.isEmpty(tv_version.getText().toString());
                checkUpgrade();

                break;
            case R.id.layout_3518E_upgrade:
                if (!isConnected) {
                    ToastUtil.showShortToast(this, R.string.disconnect);
                    return;
                }
                upgrade();
                break;
            case R.id.layout_version:
                if (!isConnected) {
                    ToastUtil.showShortToast(this, R.string.disconnect);
                    return;
                }
                // The literal "updating" is the server's version value while an upgrade is
                // running, so no new upgrade is offered then.
                if (!TextUtils.isEmpty(ver_mcu) && ver_mcu.equals("updating")) {
                    ToastUtil.showShortToastByString(this, getString(R.string.device_upgrading));
                    return;
                }
                if (!TextUtils.isEmpty(ver_3518) && ver_3518.equals("updating")) {
                    ToastUtil.showShortToastByString(this, getString(R.string.device_upgrading));
                    return;
                }
                try {
                    // Double.parseDouble(null) throws NullPointerException, so a version not yet
                    // received also lands in the catch. For example, ver_mcu "2.10" with 1
                    // remaining blocks the upgrade.
                    if (Double.parseDouble(ver_mcu) < 2.24 && surplus_aps_count > 0) {
                        ToastUtil.showShortToastByString(this, getString(R.string.upgrade_using_diaper));
                        return;
                    }
                } catch (Exception e) {
                    ToastUtil.showShortToastByString(this, getString(R.string.getting_version_number));
                    return;
                }
                // isUpgradeNeed comes from isUpdateEquipment; codes "01" and "04" set it.
                if (isUpgradeNeed) {
                    if (!TextUtils.isEmpty(ver_3518) && ver_3518.equals("updating")) {
                        ToastUtil.showShortToastByString(this, getString(R.string.device_upgrading));
                        return;
                    }
                    Double aDouble = null;
                    try {
                        aDouble = Double.parseDouble(ver_3518);
                    } catch (Exception e) {
                        ToastUtil.showShortToastByString(this, getString(R.string.getting_version_number));
                        return;
                    }
                    // Versions up to 3.12 are upgraded by the app, which sends the download URL
                    // and check code to the device. Newer ones are started by the server through
                    // equipmentUpdateControl.
                    if (!TextUtils.isEmpty(ver_3518) && aDouble <= 3.12) {
                        if (TextUtils.isEmpty(checkCode_3518) || checkCode_3518.length() < 10) {
                            ToastUtil.showShortToastByString(this, getString(R.string.server_busy));
                            return;
                        }
                        // Characters 2-3, 4-5, 6-7 and 8-9 are read as four hex bytes. For
                        // example, the pair "FF" parses to 255 and narrows to the byte -1. The
                        // length check above makes sure substring(8, 10) fits.
                        String b1 = checkCode_3518.substring(2, 4);
                        String b2 = checkCode_3518.substring(4, 6);
                        String b3 = checkCode_3518.substring(6, 8);
                        String b4 = checkCode_3518.substring(8, 10);
                        byte n1 = (byte) Integer.parseInt(b1, 16);
                        byte n2 = (byte) Integer.parseInt(b2, 16);
                        byte n3 = (byte) Integer.parseInt(b3, 16);
                        byte n4 = (byte) Integer.parseInt(b4, 16);
                        // isUpgrade3518E is set before sending, so the disconnect that follows is
                        // reported as the upgrade finishing in onDisConnected.
                        new CustomDialog(DevSettingPage.this).setTitleText(R.string.version_update).setContentText(getString(R.string.discover_new_version) + "Ver" + newversion_3518).setConfirmClickListener(customDialog -> {
                            showProgress(getString(R.string.upgrading), false);
                            isUpgrade3518E = true;
                            sendCMD(mComDataHelper.upgrade3518CMD(url_3518.getBytes(), n1, n2, n3, n4));
                        }).setConfirmText(getString(R.string.upgrade)).setCancelText(R.string.cancel).show();
                    } else {
                        new CustomDialog(DevSettingPage.this).setTitleText(R.string.device_upgrade_hint).setContentText(getString(R.string.device_upgrage_warn)).setConfirmClickListener(customDialog -> equipmentUpdateControl()).setConfirmText(R.string.sure).setCancelText(R.string.cancel).show();
                    }
                } else {
                    ToastUtil.showShortToastByString(this, getString(R.string.no_new_version));
                }
                break;
        }
    }

    /**
     * Turning AI on also turns auto-clean off on the device by sending count 0. The reply then
     * saves isStartup false, so the two modes are never both on after a successful save.
     */
    private void sbAI() {
        if (!isConnected) {
            ToastUtil.showShortToast(this, R.string.disconnect);
            return;
        }
        if (isStartAI) {
            setAISwitch("CLOSE");
        } else {
            setAISwitch("OPEN");
            if (isStartup) {
                setCount = "0";
                try {
                    initCount = false;
                    sendCMD(mComDataHelper.buildCleanSetCMD(3, Integer.valueOf(setCount)));
                } catch (NumberFormatException ignored) {
                }
                isStartup = false;
            }
        }
    }

    /**
     * Toggles the local isStartup first and sends the matching clean-set. The switch's final state
     * is set only when devAutoCleanSet succeeds.
     */
    private void bbSwitch() {
        if (isConnected) {
            isStartup = !isStartup;
            if (!isStartup) {
                setCount = "0";
                try {
                    showProgress(getResources().getString(R.string.loading), true);
                    initCount = false;
                    sendCMD(mComDataHelper.buildCleanSetCMD(3, Integer.valueOf(setCount)));
                } catch (NumberFormatException ignored) {
                }
            } else {
                // Turning auto-clean on always falls back to preset 0 and checks its radio. If the
                // four presets have not loaded, no command is sent and only the flag changes.
                if (AutoSettingBeans.size() == 4) {
                    setCount = AutoSettingBeans.get(0).getCount();
                    setAuto_setting_id = AutoSettingBeans.get(0).getAuto_setting_id();
                    mRadioGroup.check(mRadioButtons[0].getId());
                    try {
                        showProgress(getResources().getString(R.string.loading), true);
                        initCount = false;
                        sendCMD(mComDataHelper.buildCleanSetCMD(3, Integer.valueOf(setCount)));
                    } catch (NumberFormatException ignored) {
                    }
                }
                if (isStartAI) {
                    setAISwitch("CLOSE");
                }
            }
        } else {
            ToastUtil.showShortToast(this, R.string.disconnect);
        }
    }

    /**
     * Asks the server for the 3518E version entry and offers an upgrade when version differs from
     * newversion. Unlike get3518eVersion, this reads url and checkCode from the first urlList
     * entry.
     */
    private void upgrade() {
        showProgress(getString(R.string.loading), true);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        jsonObject.put("device_id", devNum);
        Http.getInstance().getNormalService().upgradeDev(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {
                dismissProgress();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgress();
            }

            @Override
            public void onNext(String s) {
                JSONObject object = JSON.parseObject(s);
                switch (object.getString("code")) {
                    case "01":
                        JSONObject object1 = object.getJSONObject("param");
                        JSONArray urlList = object1.getJSONArray("urlList");
                        if (urlList.size() > 0) {
                            JSONObject jsonObject = urlList.getJSONObject(0);
                            String version = jsonObject.getString("version");
                            tv_version2.setText(version);
                            String newversion = jsonObject.getString("newversion");
                            String url = jsonObject.getString("url");
                            String checkCode = jsonObject.getString("checkCode");
                            // Returns with no message when checkCode is shorter than 10
                            // characters, because the four two-digit hex slices need indices 2 to
                            // 9.
                            if (checkCode.length() < 10) return;
                            String b1 = checkCode.substring(2, 4);
                            String b2 = checkCode.substring(4, 6);
                            String b3 = checkCode.substring(6, 8);
                            String b4 = checkCode.substring(8, 10);
                            byte n1 = (byte) Integer.parseInt(b1, 16);
                            byte n2 = (byte) Integer.parseInt(b2, 16);
                            byte n3 = (byte) Integer.parseInt(b3, 16);
                            byte n4 = (byte) Integer.parseInt(b4, 16);

                            if (!version.equals(newversion)) {
                                new CustomDialog(DevSettingPage.this).setTitleText(R.string.version_update).setContentText(getString(R.string.discover_new_version) + "Ver" + newversion).setConfirmClickListener(customDialog -> {
                                    showProgress(getString(R.string.upgrading), false);
                                    isUpgrade3518E = true;
                                    sendCMD(mComDataHelper.upgrade3518CMD(url.getBytes(), n1, n2, n3, n4));
                                }).setConfirmText(R.string.upgrade).setCancelText(R.string.cancel).show();
                            } else {
                                ToastUtil.showShortToastByString(DevSettingPage.this, getString(R.string.latest_version));
                            }
                        }
                        break;
                    case "03":
                        RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                        break;
                    default:
                        ToastUtil.showShortToastByString(DevSettingPage.this, object.getString("message"));
                        break;
                }
            }
        });
    }

    /**
     * Queries the server for the MCU firmware and compares its version, trimmed, with the one the
     * device reported in tv_version. An empty URL is treated as nothing to install.
     */
    private void checkUpgrade() {
        showProgress(getString(R.string.loading), true);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Http.getInstance().getNormalService().checkFirmwareUpgrade(requestBody).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {
                dismissProgress();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgress();
            }

            @Override
            public void onNext(String s) {
                JSONObject object = JSON.parseObject(s);
                switch (object.getString("code")) {
                    case "01":
                        JSONObject object1 = object.getJSONObject("param");
                        JSONArray urlList = object1.getJSONArray("urlList");
                        if (urlList.size() > 0) {
                            VersionBean versionBean = urlList.getObject(0, VersionBean.class);
                            if (!tv_version.getText().toString().trim().equals(versionBean.getVersion().trim()) && !TextUtils.isEmpty(versionBean.getUrl())) {

                                new CustomDialog(DevSettingPage.this)
                                        .setTitleText(R.string.version_update)
                                        .setContentText(R.string.upgrade)
                                        .setConfirmClickListener(customDialog -> {
                                            // fileSize must be a decimal string; it is parsed when
                                            // the user confirms, before the download starts.
                                            download(versionBean.getUrl(), versionBean.getMd5(), Integer.parseInt(versionBean.getFileSize()));
                                        })
                                        .setConfirmText(R.string.sure)
                                        .setCancelText(R.string.cancel)
                                        .show();
                            } else {
                                ToastUtil.showShortToastByString(DevSettingPage.this, getString(R.string.latest_version));
                            }
                        }
                        break;
                    case "03":
                        RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                        break;
                    default:
                        ToastUtil.showShortToastByString(DevSettingPage.this, object.getString("message"));
                        break;
                }
            }
        });
    }

    /**
     * Called when the link drops. During a 3518E upgrade the device is expected to disconnect, so
     * the flag is cleared and a completion toast is shown before the base handling runs.
     */
    @Override
    protected void onDisConnected(String device) {
        if (isUpgrade3518E) {
            isUpgrade3518E = false;
            ToastUtil.showShortToastByString(this, getString(R.string.update_completed));
        }
        super.onDisConnected(device);
    }

    /**
     * setCount is set at once, even if the dialog is dismissed. Only the confirm button sends the
     * command and checks the radio, and the server save waits for the device's reply.
     */
    private void hintDialog(RadioButton view, String count) {
        setCount = count;
        CustomDialog customDialog = new CustomDialog(this).setTitleText(R.string.device_auto_clean_set)
                .setContentText(String.format(getString(R.string.automatic_cleaning_after_alarm), count))
                .setConfirmText(R.string.sure).setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
                    @Override
                    public void onClick(CustomDialog customDialog) {
                        if (isConnected) {
                            try {
                                showProgress(getResources().getString(R.string.loading), true);
                                initCount = false;
                                sendCMD(mComDataHelper.buildCleanSetCMD(3, Integer.valueOf(setCount)));
                                setView(view, 1);
                            } catch (NumberFormatException ignored) {
                            }
                        } else {
                            ToastUtil.showShortToast(DevSettingPage.this, R.string.disconnect);
                        }
                    }
                });
        customDialog.setCancelable(true);
        customDialog.show();
    }

    /**
     * Saves the push switch on the server, sending "open" or "close" under device_mac. The switch
     * itself is not changed back when the call fails.
     */
    private void setPushSwitch(String action) {
        showProgress(getResources().getString(R.string.loading), false);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        jsonObject.put("device_mac", devNum);
        jsonObject.put("action", action);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Http.getInstance().getNormalService().devPush(requestBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {
                dismissProgress();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgress();
            }

            @Override
            public void onNext(String s) {
                JSONObject jsonObject = JSON.parseObject(s);
                String code = jsonObject.getString("code");
                switch (code) {
                    case "01":
                        ToastUtil.showShortToast(DevSettingPage.this, R.string.usercenter_set_success);
                        break;
                    case "03":
                        RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                        break;
                    default:
                        ToastUtil.showShortToastByString(DevSettingPage.this, jsonObject.getString("message"));
                        break;
                }
            }
        });
    }

    /**
     * Saves the AI mode ("OPEN"/"CLOSE") on the server. isStartAI and the switch change only on
     * code "01", so a failed call leaves the previous state.
     */
    private void setAISwitch(String action) {
        showProgress(getResources().getString(R.string.loading), false);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        jsonObject.put("device_id", devNum);
        jsonObject.put("status", action);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Http.getInstance().getNormalService().devAI(requestBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {
                dismissProgress();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgress();
            }

            @Override
            public void onNext(String s) {
                JSONObject jsonObject = JSON.parseObject(s);
                switch (jsonObject.getString("code")) {
                    case "01":
                        if (action.equals("OPEN")) {
                            isStartAI = true;
                            mSbAI.setCheckedNoEvent(true);
                        } else {
                            isStartAI = false;
                            mSbAI.setCheckedNoEvent(false);
                        }
                        ToastUtil.showShortToast(DevSettingPage.this, R.string.usercenter_set_success);
                        break;
                    case "03":
                        RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                        break;
                    default:
                        ToastUtil.showShortToastByString(DevSettingPage.this, jsonObject.getString("message"));
                        break;
                }
            }
        });
    }

    /**
     * Builds a fresh picker on every call. The selection callback only stores the chosen label in
     * setCount; the finish button sends the command.
     */
    private void showCustomOptionPicker() {
        mOptionsPickerView = new OptionsPickerBuilder(DevSettingPage.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes cardItem, so index 0 gives "1" and index 49 gives "50".
                String s = cardItem.get(options1);
                if (TextUtils.isEmpty(s)) return;
                setCount = s;
            }
        }).setLayoutRes(R.layout.layout_pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                tv_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData fires onOptionsSelect first, so setCount holds the picked
                        // value before it is parsed and sent.
                        mOptionsPickerView.returnData();
                        if (isConnected) {
                            isStartup = true;
                            try {
                                showProgress(getResources().getString(R.string.loading), true);
                                initCount = false;
                                sendCMD(mComDataHelper.buildCleanSetCMD(3, Integer.valueOf(setCount)));
                                setView(mRadioButtons[3], 1);
                            } catch (NumberFormatException ignored) {
                            }
                        } else {
                            ToastUtil.showShortToast(DevSettingPage.this, R.string.disconnect);
                        }
                        mOptionsPickerView.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOptionsPickerView.dismiss();
                    }
                });
            }
        }).isDialog(true).build();
        mOptionsPickerView.setPicker(cardItem);
        // Preselects the stored custom count when it is the default; a count of "7" selects index
        // 6. A count outside 1 to 50 would fall outside the list.
        if (AutoSettingBeans.size() == 4) {
            AutoSettingBean autoSettingBean = AutoSettingBeans.get(3);
            if (autoSettingBean.getIsDefault() == 1) {
                mOptionsPickerView.setSelectOptions(Integer.parseInt(autoSettingBean.getCount()) - 1);
            }
        }
        mOptionsPickerView.show();
    }

    /**
     * Saves the current preset on the server after the device accepted it. On success it brings
     * the master switch, radios and AI flag in line with isStartup.
     */
    private void devAutoCleanSet() {
        JSONObject object = new JSONObject();
        object.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        object.put("device_mac", devNum);
        object.put("auto_setting_id", setAuto_setting_id);
        // If setCount is not numeric, the count key is left out of the request and the rest is
        // still sent.
        try {
            object.put("count", Integer.valueOf(setCount));
        } catch (NumberFormatException ignored) {
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        Http.getInstance().getNormalService().devAutoCleanSet(requestBody).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onCompleted() {
                dismissProgress();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgress();
            }

            @Override
            public void onNext(String s) {
                JSONObject object1 = JSON.parseObject(s);
                String code = object1.getString("code");
                switch (code) {
                    case "01":
                        // A saved "off" state also clears the radio group and resets setCount to
                        // "0" through setViewColse. A saved "on" state closes AI, keeping the two
                        // modes apart.
                        if (!isStartup) {
                            mBb_switch.setCheckedNoEvent(false);
                            setViewColse();
                        } else {
                            mBb_switch.setCheckedNoEvent(true);
                            if (isStartAI) {
                                setAISwitch("CLOSE");
                            }
                        }
                        // The local custom preset is updated so the picker preselects this count
                        // next time without another server query.
                        if (isCustom) {
                            AutoSettingBean autoSettingBean = AutoSettingBeans.get(3);
                            autoSettingBean.setCount(setCount);
                            autoSettingBean.setIsDefault(1);
                        }
                        // setCount may have been reset to "0" by setViewColse just above, in which
                        // case the plain success toast is shown.
                        if (setCount.equals("0")) {
                            ToastUtil.showShortToast(DevSettingPage.this, R.string.usercenter_set_success);
                        } else {
                            String msg = String.format(getString(R.string.automatic_cleaning_after_alarm), setCount);
                            ToastUtil.showShortToastByString(DevSettingPage.this, msg);
                        }
                        break;
                    case "03":
                        RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                        break;
                    default:
                        ToastUtil.showShortToastByString(DevSettingPage.this, object1.getString("message"));
                        break;
                }
            }
        });
    }

    private void queryAutoCleanSet(String auto_setting_id, String count) {
        JSONObject object = new JSONObject();
        object.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        object.put("device_mac", devNum);
        object.put("auto_setting_id", auto_setting_id);
        object.put("count", count);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        Http.getInstance().getNormalService().devAutoCleanSetQuery(requestBody).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(String s) {
                JSONObject object = JSON.parseObject(s);
            }
        });
    }

    /**
     * Loads the presets and switch states once at start; errors and completion are ignored here,
     * and deal() applies the result.
     */
    private void queryAutoCleanSettings() {
        JSONObject object = new JSONObject();
        object.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        object.put("device_mac", devNum);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        Http.getInstance().getNormalService().devAutoCleanSetQuery(requestBody).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(String s) {
                JSONObject object = JSON.parseObject(s);
                switch (object.getString("code")) {
                    case "01":
                        JSONObject object1 = object.getJSONObject("param");
                        deal(object1);
                        break;
                    case "03":
                        RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                        break;
                    default:
                        ToastUtil.showShortToastByString(DevSettingPage.this, object.getString("message"));
                        break;
                }
            }
        });
    }

    /**
     * Applies the server state: the AI, auto-clean and push switches, the displayed version, and
     * the four presets with their radios. Switches are set with setCheckedNoEvent, so their
     * listeners do not fire.
     */
    private void deal(JSONObject object1) {
        isStartup = object1.getBoolean("isStartup");
        isPush = object1.getString("isPush");
        String newVersion = object1.getString("newVersion");
        if (object1.getString("aiControl").equals("OPEN")) {
            isStartAI = true;
            mSbAI.setCheckedNoEvent(true);
        } else {
            isStartAI = false;
            mSbAI.setCheckedNoEvent(false);
        }

        if (!TextUtils.isEmpty(newVersion)) {
            tv_version2.setText(newVersion);
        }
        // count becomes 0 when auto-clean is off. When it is on, it stays -1 until the loop below
        // finds the default preset.
        if (!isStartup) {
            mBb_switch.setCheckedNoEvent(false);
            count = 0;
        } else {
            mBb_switch.setCheckedNoEvent(true);
        }
        if ("0".equals(isPush)) {
            mSwitchButton.setCheckedNoEvent(false);
        } else {
            mSwitchButton.setCheckedNoEvent(true);
        }
        // Entries are appended to AutoSettingBeans and paired with mRadioButtons by position. The
        // list is expected to hold four entries; a fifth would index past the array.
        JSONArray autoSettingList = object1.getJSONArray("autoSettingList");
        for (int i = 0; i < autoSettingList.size(); i++) {
            AutoSettingBean autoSettingBean = autoSettingList.getObject(i, AutoSettingBean.class);
            AutoSettingBeans.add(autoSettingBean);
            int aDefault = autoSettingBean.getIsDefault();
            // The default entry's count is what onConnected syncs to the device. For example, a
            // default entry with count "3" gives count 3.
            if (aDefault == 1) {
                count = Integer.parseInt(autoSettingBean.getCount());
            }
            autoSettingBean.getType();
            setView(mRadioButtons[i], aDefault);
        }
    }

    /**
     * Returns the screen to the off state: no preset checked and a count of "0".
     */
    private void setViewColse() {
        setCount = "0";
        mRadioGroup.clearCheck();
    }

    /**
     * Any value other than 1 unchecks the button.
     */
    private void setView(RadioButton rb, int isChecked) {
        if (isChecked == 1) {
            rb.setChecked(true);
        } else {
            rb.setChecked(false);
        }
    }

    /**
     * Asks for confirmation first. The unbind itself is the server call in delDev, which closes
     * the screen on success.
     */
    private void deleteDev() {
        CustomDialog dialog = new CustomDialog(this, CustomDialog.NORMAL_TYPE);
        dialog.setTitleText(R.string.device_unbind)
                .setContentText(getString(R.string.delete) + " " + devNum + " ?")
                .setConfirmText(android.R.string.ok)
                .setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
                    @Override
                    public void onClick(CustomDialog sDialog) {
                        delDev(devNum);
                    }
                })
                .setCancelText(android.R.string.cancel)
                .show();
    }

    /**
     * Removes the device from the account by MAC. On success it refreshes the device list through
     * RxBus and finishes; other codes keep the screen open.
     */
    private void delDev(String mac) {
        showProgress(getResources().getString(R.string.loading), false);

        String token = PreferenceUtil.getInstance().getShareData("user_token");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", token);
        jsonObject.put("mac", mac);
        Http.getInstance().getNormalService().delDev(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {
                dismissProgress();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgress();
            }

            @Override
            public void onNext(String s) {
                JSONObject jsonObject = JSON.parseObject(s);
                String code = jsonObject.getString("code");
                switch (code) {
                    case "01":
                        ToastUtil.showShortToastByString(DevSettingPage.this, getString(R.string.Delete_device_successfully));
                        RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_DEVICE_LIST_REFRESH));
                        finish();
                        break;
                    case "03":
                        RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                        break;
                    default:
                        ToastUtil.showShortToastByString(DevSettingPage.this, jsonObject.getString("message"));
                        break;
                }
            }
        });
    }

    /**
     * Shows the unbind hint when run; the bind-state event and onDestroy remove any pending post
     * of it.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            ToastUtil.showShortToast(DevSettingPage.this, R.string.unbing_hint);
        }
    };

    /**
     * Sends the factory reset to the device and arms a 10-second timeout. The server is told only
     * after the EVENT_RESET reply.
     */
    private void resetDev() {
        CustomDialog customDialog = new CustomDialog(this, CustomDialog.NORMAL_TYPE)
                .setTitleText(R.string.device_reset)
                .setContentText(getResources().getString(R.string.reset) + devNum + "?")
                .setConfirmText(android.R.string.ok)
                .setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
                    @Override
                    public void onClick(CustomDialog customDialog) {
                        showProgress(getResources().getString(R.string.loading), true);
                        // The timeout is posted before the command is sent, so a fast reply can
                        // still remove it in onSubscriptionEventReceived.
                        handler.postDelayed(mRunnableReset, 10000);
                        sendCMD(mComDataHelper.resetCMD());
                    }
                })
                .setCancelText(android.R.string.cancel);
        customDialog.show();
    }

    /**
     * Runs only if no EVENT_RESET arrived within 10 seconds: it hides the progress and shows the
     * reset hint.
     */
    private Runnable mRunnableReset = new Runnable() {
        @Override
        public void run() {
            dismissProgress();
            ToastUtil.showShortToast(DevSettingPage.this, R.string.reset_hint);
        }
    };

    /**
     * Tells the server the device was reset. Success refreshes the device list and closes this
     * screen.
     */
    private void resetDevice(String mac) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        jsonObject.put("device_id", mac);
        Http.getInstance().getNormalService().resetDev(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {
                dismissProgress();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgress();
            }

            @Override
            public void onNext(String s) {
                JSONObject jsonObject = JSON.parseObject(s);
                switch (jsonObject.getString("code")) {
                    case "01":
                        RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_DEVICE_LIST_REFRESH));
                        ToastUtil.showShortToastByString(DevSettingPage.this, getString(R.string.Reset_device_successfully));
                        finish();
                        break;
                    case "03":
                        RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                        break;
                    default:
                        ToastUtil.showShortToastByString(DevSettingPage.this, jsonObject.getString("message"));
                        break;
                }
            }
        });
    }

    /**
     * Downloads the MCU firmware with OkHttp, replaces the local file, then checks both the size
     * and the MD5 before starting the device handshake. A mismatch deletes the file.
     */
    private void download(String url, String md5, int size) {
        showProgress("升级中", true);
        // 创建一个Request
        final Request request = new Request.Builder().url(url).build();
        OkHttpClient okHttpClient = new OkHttpClient();
        // enqueue runs the callbacks on an OkHttp worker thread, so every UI change is wrapped in
        // runOnUiThread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> dismissProgress());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                File directory = new File(AppConsts.APP_PATH);
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                // A fixed file name is used, so each download replaces the previous one, and
                // getDataFromFile later reads the same path.
                File file = new File(AppConsts.APP_PATH + "Dogpotty.bin");
                if (file.exists()) {
                    boolean delete = file.delete();
                    Log.d(TAG, "delete: " + delete);
                }

                byte[] buff = new byte[2048];
                // 将下载的资源流写入到指定的文件
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(file);
                    // 获取服务器响应体
                    InputStream inputStream = response.body().byteStream();
                    Log.d(TAG, "total: " + response.body().contentLength());
                    while (true) {
                        // 读数据
                        int len = inputStream.read(buff);
                        if (len == -1) {
                            break;
                        }
                        // 写数据
                        fileOutputStream.write(buff, 0, len);
                    }

                    //文件保存完毕后的操作
                    fileOutputStream.flush();
                    inputStream.close();
                    fileOutputStream.close();
                } catch (IOException e) {
                    runOnUiThread(() -> dismissProgress());
                    // The exception is rethrown after the progress is hidden, so the verification
                    // steps below do not run on a partial file.
                    throw e;
                } finally {
                    response.close();
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                Log.d(TAG, "下载文件成功");
                String fileMd5 = Md5Utils.checkMd5(file);
                Log.d(TAG, "md5: " + md5 + " thisMd5: " + fileMd5);
                // Both checks must pass: the byte length must equal fileSize and the computed MD5
                // must equal the server value, compared case-sensitively with equals.
                if (file.length() == size && fileMd5 != null && fileMd5.equals(md5)) {
                    // Called on the worker thread. The device's reply then arrives as
                    // EVENT_UPGRADE_START and continues the handshake.
                    sendUpdateStart();
                } else {
                    file.delete();
                    runOnUiThread(() -> {
                        dismissProgress();
                        ToastUtil.showShortToastByString(DevSettingPage.this, "升级文件损坏，请检查后再试");
                    });
                }
            }
        });
    }

    /**
     * Stops everything this screen started: the timer, the device link, the two delayed runnables
     * and the IPC instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelQueFirVer();
        disconnect();
        handler.removeCallbacks(mRunnable);
        handler.removeCallbacks(mRunnableReset);
        Ipc.Companion.getINSTANCE().relase(0);
    }

    /**
     * Status codes carried in index 1 of the device's upgrade status reply, compared against in
     * onSubscriptionEventReceived.
     */
    public static final byte MCUUPDATE_STATUS_READY_FILESIZE = 1;    //Ready File Size
    public static final byte MCUUPDATE_STATUS_FILESIZE_ERROR = 2; //FileSize Error
    public static final byte MCUUPDATE_STATUS_READY_FILEBLOCK = 3; //Ready File Block
    public static final byte MCUUPDATE_STATUS_BLOCK_OK = 4;   //Block Ok
    public static final byte MCUUPDATE_STATUS_BLOCK_ERROR = 5; //Block Error
    public static final byte MCUUPDATE_STATUS_UPDATE_END = 6;   //Update End
    public static final byte MCUUPDATE_STATUS_UPDATE_END_ERROR = 7;  //Update error

    /**
     * First step of the MCU handshake, sent only after the downloaded file passed its size and MD5
     * check.
     */
    public void sendUpdateStart() {
        Log.d(TAG, "App发送0x30启动升级");
        sendCMD(mComDataHelper.startUpgradeCMD());
    }

    /**
     * Loads the whole file into datas before telling the device it may proceed, so later size and
     * block frames read from memory. A missing or short file ends the upgrade with a toast.
     */
    private void sendUpdateOK() {
        datas = getDataFromFile();
        if (datas == null) {
            Log.d(TAG, "升级失败，请重新下载升级文件");
            dismissProgress();
            ToastUtil.showShortToastByString(this, getString(R.string.upgrade_failed_hint));
            return;
        }
        Log.d(TAG, "APP发送0x32升级准备OK");
        sendCMD(mComDataHelper.prepareUpgradeCMD());
    }

    /**
     * The size is sent as datas.length, which equals the verified file length.
     */
    private void sendFileSize() {
        if (datas != null) {
            int size = datas.length;
            Log.d(TAG, "APP发送0x33文件大小");
            sendCMD(mComDataHelper.fileSizeCMD(size));
        }
    }

    /**
     * Transfer state shared by the status handlers: datas is the file, datalen counts the bytes
     * acknowledged, part is the block number and senddatalen is the size of the block in flight.
     */
    byte[] datas;
    int datalen = 0;
    int part = 0;
    int senddatalen = 0;

    /**
     * Builds one data frame for the block starting at datalen, without advancing anything. Only a
     * BLOCK_OK status advances, so a resend rebuilds the same bytes.
     */
    private void sendFileData() {
        if (datas == null) {
            return;
        }
        // Nothing is left to send, which lets the BLOCK_OK handler call this and sendFinish back
        // to back.
        if (datalen >= datas.length) {
            return;
        }
        // Blocks are 128 bytes except the last. A 300-byte file is sent as parts 0 and 1 of 128
        // bytes and part 2 of 44 bytes.
        if (datalen + 128 <= datas.length) {
            senddatalen = 128;
        } else {
            senddatalen = datas.length - datalen;
        }
        // Seven bytes surround the payload: head, command, length, two block-number bytes,
        // checksum and tail. A 44-byte last block gives a 51-byte frame.
        byte[] sendData = new byte[senddatalen + 7];
        int i = 0;
        sendData[i] = (byte) (ComDataHelper.HEAD_APP & 0xFF);
        i++;
        sendData[i] = (byte) (ComDataHelper.CMD_UPGRADE_DATA & 0xFF);
        i++;
        // The length byte counts the payload plus three, 131 for a full block, so it fits in one
        // byte.
        sendData[i] = (byte) ((senddatalen + 3) & 0xFF);
        i++;
        // The block number is big-endian over two bytes; part 2 is sent as 0x00, 0x02.
        sendData[i] = (byte) ((part >> 8) & 0xFF);
        i++;
        sendData[i] = (byte) (part & 0xFF);
        i++;
        // payload is XOR-ed with the low byte of the file length
        for (int j = 1; j <= senddatalen; j++) {
            // For a 300-byte file the key is 300 & 0xFF = 44, and the same key is used for every
            // block.
            sendData[i] = (byte) (datas[datalen + j - 1] ^ (byte) datas.length);
            i++;
        }

        // The checksum adds the two block-number bytes and the payload as signed bytes and keeps
        // the low 8 bits. This equals the unsigned sum mod 256: bytes 0x00, 0x01, 0xFF, 0x02 sum
        // to 2 signed and 258 unsigned, giving 0x02 both ways.
        int crc = 0;
        for (int j = 3; j < senddatalen + 5; j++) {
            crc += sendData[j];
        }
        sendData[5 + senddatalen] = (byte) (crc & 0xFF);
        sendData[6 + senddatalen] = (byte) (ComDataHelper.TAIL & 0xFF);
        Log.d(TAG, "APP发送0x34升级数据帧");
        sendCMD(sendData);
    }

    /**
     * A fixed five-byte frame sent once every byte has been acknowledged. The device answers with
     * UPDATE_END or UPDATE_END_ERROR.
     */
    private void sendFinish() {
        Log.d(TAG, "APP发送0x35升级成功");
        sendCMD(new byte[]{(byte) ComDataHelper.HEAD_APP, ComDataHelper.CMD_UPGRADE_FINISH, 1, 0, ComDataHelper.TAIL});
    }

    /**
     * Reads the downloaded firmware fully into memory. It returns null when the file is missing, a
     * read fails or fewer bytes than file.length() arrive.
     */
    private byte[] getDataFromFile() {
        byte[] buffer;
        File file = new File(AppConsts.APP_PATH + "Dogpotty.bin");
        if (!file.exists()) return null;
        int len = (int) file.length();
        buffer = new byte[len];
        BufferedInputStream fileInputStream = null;
        try {
            fileInputStream = new BufferedInputStream(new FileInputStream(file));
            int offset = 0;
            int read;
            // read may return fewer bytes than asked, so the loop keeps filling from offset until
            // the buffer is full or the stream ends.
            while (offset < len && (read = fileInputStream.read(buffer, offset, len - offset)) >= 0) {
                offset += read;
            }

            // A short read is turned into an IOException so the catch below returns null rather
            // than a partly filled buffer.
            if (offset != len)
                throw new IOException(
                        "Could not completely read file " + file.getName());
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException ignored) {

                }
            }
        }
        return buffer;
    }

    /**
     * Starts two independent queries; each reply updates the combined version label once the other
     * version is known.
     */
    private void getVersion() {
        getMCUVersion();
        get3518eVersion();
    }

    /**
     * Fetches the MCU version into ver_mcu. Parsing errors and unknown codes are ignored silently,
     * so ver_mcu stays null and the upgrade click reports that the version is still loading.
     */
    private void getMCUVersion() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        jsonObject.put("device_id", devNum);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Http.getInstance().getNormalService().checkFirmwareUpgrade(requestBody).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(String s) {
                try {
                    Log.d(TAG, "mcu version: " + s);
                    JSONObject object = JSON.parseObject(s);
                    switch (object.getString("code")) {
                        case "01":
                            ver_mcu = object.getString("param");

                            if (!TextUtils.isEmpty(ver_3518) && !TextUtils.isEmpty(ver_mcu)) {
                                tv_device_version.setText(String.format(Locale.getDefault(), "M%s/E%s", ver_mcu, ver_3518));
                            }

                            // This second block replaces the text set just above whenever both
                            // versions exist: "2.30" and "3.12" give "M2.30/EV3.12", and
                            // "updating" gives "M2.30/updating".
                            if (!TextUtils.isEmpty(ver_3518) && !TextUtils.isEmpty(ver_mcu)) {
                                if (ver_3518.equals("updating")) {
                                    tv_device_version.setText(String.format(Locale.getDefault(), "M%s/%s", ver_mcu, ver_3518));
                                } else {
                                    tv_device_version.setText(String.format(Locale.getDefault(), "M%s/EV%s", ver_mcu, ver_3518));
                                }
                            }
                            break;
                        case "03":
                            RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                            break;
                    }
                } catch (Exception ignored) {

                }
            }
        });
    }

    /**
     * Fetches the 3518E version and upgrade data from the first urlList entry, with url and
     * checkCode read from the param object. A reply with no entries changes nothing.
     */
    private void get3518eVersion() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        jsonObject.put("device_id", devNum);

        Http.getInstance().getNormalService().upgradeDev(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(String s) {
                try {
                    Log.d(TAG, "3518e version: " + s);
                    JSONObject object = JSON.parseObject(s);
                    switch (object.getString("code")) {
                        case "01":
                            JSONObject object1 = object.getJSONObject("param");
                            JSONArray urlList = object1.getJSONArray("urlList");
                            if (urlList.size() > 0) {
                                JSONObject jsonObject = urlList.getJSONObject(0);
                                String version = jsonObject.getString("version");
                                // A leading "EV" is stripped, so "EV3.12" is stored as "3.12" and
                                // can be parsed as a number; "EV" alone is kept as it is.
                                if (version.length() > 2 && version.startsWith("EV")) {
                                    ver_3518 = version.substring(2);
                                } else {
                                    ver_3518 = version;
                                }
                                newversion_3518 = jsonObject.getString("newversion");
                                url_3518 = object1.getString("url");
                                checkCode_3518 = object1.getString("checkCode");

                                // The raw version, prefix included, is shown here, so "EV3.12"
                                // gives the same "M2.30/EV3.12" label as getMCUVersion.
                                if (!TextUtils.isEmpty(ver_mcu) && !TextUtils.isEmpty(version)) {
                                    tv_device_version.setText(String.format(Locale.getDefault(), "M%s/%s", ver_mcu, version));
                                }
                            }
                            break;
                        case "03":
                            RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                            break;
                    }
                } catch (Exception ignored) {

                }
            }
        });
    }

    /**
     * Asks the server whether this device has an upgrade; codes "01" and "04" both show the
     * new-version marker and allow the layout_version upgrade.
     */
    private void isUpdateEquipment() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("device_id", devNum);
        Http.getInstance().getNormalService().isUpdateEquipment(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(String s) {
                Log.d(TAG, "isUpdateEquipment: " + s);
                JSONObject object = JSON.parseObject(s);
                switch (object.getString("code")) {
                    case "01":
                        //需要升级
                        iv_new.setVisibility(View.VISIBLE);
                        isUpgradeNeed = true;
                        break;
                    case "02":
                        //不需要升级
                        iv_new.setVisibility(View.GONE);
                        isUpgradeNeed = false;
                        break;
                    case "03":
                        RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                        break;
                    case "04":
                        iv_new.setVisibility(View.VISIBLE);
                        isUpgradeNeed = true;
                        break;
                    default:
                        ToastUtil.showShortToastByString(DevSettingPage.this, object.getString("message"));
                        break;
                }
            }
        });
    }

    /**
     * Asks the server to start the device upgrade itself, for 3518E versions above 3.12; the app
     * only shows the result.
     */
    private void equipmentUpdateControl() {
        showProgress(getString(R.string.loading), true);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("device_id", devNum);
        Http.getInstance().getNormalService().equipmentUpdateControl(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {
                dismissProgress();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgress();
            }

            @Override
            public void onNext(String s) {
                Log.d(TAG, "equipmentUpdateControl: " + s);
                JSONObject object = JSON.parseObject(s);
                switch (object.getString("code")) {
                    case "01":
                        ToastUtil.showLongToast(DevSettingPage.this, R.string.device_upgrade);
                        break;
                    case "03":
                        RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                        break;
                    default:
                        ToastUtil.showShortToastByString(DevSettingPage.this, object.getString("message"));
                        break;
                }
            }
        });
    }

    /**
     * Logs the first len bytes as unpadded lowercase hex separated by spaces, so 0x0B shows as
     * "b".
     */
    private void logHexBytes(byte[] bytes, int len) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < len; i++) {
            buffer.append(Integer.toHexString(bytes[i] & 0xFF) + " ");
        }
        Log.d(TAG, "buf: " + buffer.toString());
    }

}

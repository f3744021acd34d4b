/*
 * Base activity for device pages: it reads connection details from the intent, registers a
 * connection-state listener on the shared Ipc singleton, and connects to the device by its number
 * while showing a progress dialog. A successful connect calls onConnected; a failed one, or a
 * later disconnect callback, shows a reconnect dialog through onDisConnected unless the page is
 * paused or isDoDisconnect is set. Raw byte commands go out through Ipc's custom-command call, and
 * incoming text data with flag 0 and extend_type EX_COMTRANS_RESV is handed to uartCallback.
 * Subclasses override onConnected, uartCallback and onHandler; freeMe marks the page disconnected
 * and clears the shared listener when it is still this page's.
 */
package com.tornero.idogpotty.activities.devicepages;

import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.widget.CustomDialog;
import com.dratelor.base.BaseActivity;
import com.dratelor.bean.Channel;
import com.dratelor.bean.Device;
import com.xc.august.ipc.Ipc;
import com.xc.august.ipc.bean.Encrypt;
import com.xc.august.ipc.bean.XCConnectStateInterface;
import com.xc.august.ipc.bean.XCCustom;
import com.xc.august.ipc.util.IpcSubscriber;

import kotlin.Unit;

public class ConnectBaseActivity extends BaseActivity {

    private static final String TAG="idogpotty";

    /**
     * Fixed single-element arguments attached to every custom command sent by sendCMD(byte[]);
     * shared by all instances.
     */
    private static final String[] stringArgs = new String[]{"1"};

    private static final int[] int32Args = new int[]{1};

    protected String devNum;
    protected int channelIndex;
    protected boolean isApConnect;
    protected Device device;
    protected Channel channel;
    protected SurfaceView playSurface = null;
    protected SurfaceHolder surfaceHolder;
    /**
     * Created on the first onDisConnected call and reused afterwards.
     */
    private CustomDialog dialog = null;

    /**
     * True between onResume and onPause; the reconnect dialog is shown only while it is set.
     */
    private boolean isActivityRunning;
    /**
     * Set by disconnect() and by cancelling the progress dialog to suppress the reconnect dialog;
     * connect() clears it.
     */
    private boolean isDoDisconnect;
    /**
     * Kept so freeMe can tell whether Ipc still holds this page's listener.
     */
    private XCConnectStateInterface connListener;

    /**
     * extend_type value that handleTextData routes to uartCallback.
     */
    protected static final int EX_COMTRANS_RESV = 39;
    private static final int EX_COMTRANS_SEND = 38;

    static final int RC_EX_COMTRANS = 18;

    @Override
    protected void initSettings() {
        isApConnect = getIntent().getBooleanExtra("isApConnect", false);
        String ip = getIntent().getStringExtra("ip");
        // Integer.parseInt throws NumberFormatException when the extra is missing or not a number,
        // so "port", "devChannelCount" and "connectChannel" must always be sent as numeric
        // strings.
        int port = Integer.parseInt(getIntent().getStringExtra("port"));
        devNum = getIntent().getStringExtra("devNum");
        String devUser = getIntent().getStringExtra("devUser");
        String devPwd = getIntent().getStringExtra("devPwd");
        int channelCount = Integer.parseInt(getIntent().getStringExtra("devChannelCount"));
        int currentPlayChannel = Integer.parseInt(getIntent().getStringExtra("connectChannel"));

        // Ipc is a singleton, so this replaces any listener another page set; the callback may
        // arrive off the main thread, hence runOnUiThread.
        Ipc.Companion.getINSTANCE().setConnListener(connListener = new XCConnectStateInterface() {
            @Override
            public void connCallback(String uid, String did) {
                Log.d(TAG, "连接has disconnected " + Thread.currentThread().getName() + " uid: " + uid + " did: " + did);
                runOnUiThread(ConnectBaseActivity.this::connectError);
            }
        });
    }

    private void connectError() {
        dismissProgress();
        onDisConnected(getString(R.string.connect_failed));
    }

    protected void onConnected() {
    }

    @Override
    protected void initUi() {
        // Subclasses that override initUi without calling super do not connect.
        connect();
    }

    protected void connect() {
        // Cleared so a failure in this attempt, including one started from the reconnect dialog,
        // can show the dialog again.
        isDoDisconnect = false;
        showConnectProgress();
        Log.d(TAG, "连接设备: " + devNum);
        Ipc.Companion.getINSTANCE().connect(devNum, new IpcSubscriber<Unit>() {
            @Override
            public void onNext(@Nullable Unit unit) {
                Log.d(TAG, "连接成功" + "connect onNext " + Thread.currentThread().getName());
                dismissProgress();
                onConnected();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                Log.d(TAG, "connect onComplete() " + Thread.currentThread().getName());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.d(TAG, "connect onError " + Thread.currentThread().getName());
                connectError();
            }
        });
    }

    private void logHexBytes(byte[] buf, int bufLen) {
        StringBuffer sbuffer = new StringBuffer();
        for (int i = 0; i < bufLen; i++) {
            // Masking with 0xFF stops sign extension: byte -16 prints as "f0" rather than
            // "fffffff0". Values are not zero-padded, so 0x05 prints as "5".
            sbuffer.append(Integer.toHexString(buf[i] & 0xFF) + " ");
        }
        Log.d(TAG, "buf: " + sbuffer.toString());
    }

    public void sendCMD(byte[] cmdData) {
        logHexBytes(cmdData, cmdData.length);
        XCCustom xcCustom = new XCCustom();
        // The payload is base64-encoded before it goes to Ipc; the reply is ignored by the empty
        // onNext.
        xcCustom.setArg_bytes(Encrypt.INSTANCE.base64Encode(cmdData));
        xcCustom.setArg_int32(int32Args);
        xcCustom.setArg_string(stringArgs);
        final IpcSubscriber<XCCustom> ipcSubscriber = new IpcSubscriber<XCCustom>() {
            @Override
            public void onNext(@Nullable XCCustom xcCustom) {

            }
        };
        Ipc.Companion.getINSTANCE().customCmd(xcCustom, ipcSubscriber);
    }

    protected void disconnect() {
        // Only sets the flag that suppresses the reconnect dialog; nothing here closes the Ipc
        // connection.
        isDoDisconnect = true;
    }


    public void sendCMD(String cmd) {
    }

    /**
     * Returns only the letters of the given string.
     */
    public static String getGroup(String strData) {
        StringBuffer strbuf = new StringBuffer();
        // strData must not be null; an empty string yields "". Example: "AB12cd" gives "ABcd".
        if (!"".equalsIgnoreCase(strData)) {
            for (int i = 0; i < strData.length(); i++) {
                if (Character.isLetter(strData.charAt(i))) {
                    strbuf = strbuf.append(strData.charAt(i));
                }
            }

        }

        return strbuf.toString();
    }

    /**
     * Parses the digits of the given string as a number, or returns 0 if it has none.
     */
    public static int getYST(String strData) {
        int yst = 0;
        StringBuffer strbufnum = new StringBuffer();
        if (!"".equalsIgnoreCase(strData)) {
            for (int i = 0; i < strData.length(); i++) {
                if (Character.isDigit(strData.charAt(i))) {
                    strbufnum = strbufnum.append(strData.charAt(i));
                }
            }
        }
        // Example: "AB123" gives 123 and a string with no digits gives 0; more digits than an int
        // can hold make parseInt throw NumberFormatException.
        if (!"".equalsIgnoreCase(strbufnum.toString())) {
            yst = Integer.parseInt(strbufnum.toString());
        }
        return yst;
    }

    protected void uartCallback(JSONObject result) {

    }

    protected void handleTextData(int sid, int arg1, int arg2, Object obj,
                                  String resultJson) {
        JSONObject jo = JSON.parseObject(resultJson);
        // fastjson's getIntValue returns 0 for a missing key, so data without "flag" is handled as
        // flag 0.
        int flag = jo.getIntValue("flag");
        int extendType = jo.getIntValue("extend_type");
        switch (flag) {
            case 0:
                switch (extendType) {
                    case EX_COMTRANS_RESV:
                        uartCallback(jo);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }



    @Override
    protected void saveSettings() {

    }




    protected void showConnectProgress() {
        showProgress(getString(R.string.connecting), true);
    }

    protected void onDisConnected(String message) {
        // The message from the first call is kept; later calls show the same dialog without
        // changing its text.
        if(dialog == null){
            dialog = new CustomDialog(this, CustomDialog.NORMAL_TYPE).setContentText(message)
                    .setConfirmText(R.string.do_reconnect)
                    .setCancelText(getResources().getString(android.R.string.cancel))
                    .setConfirmClickListener(
                            new CustomDialog.OnMyDialogClickListener() {
                                @Override
                                public void onClick(CustomDialog dialog) {
                                    connect();
                                }
                            });
        }

        // Both gates must hold: the page is in the foreground and the user has not chosen to stop
        // connecting.
        if (isActivityRunning & !isDoDisconnect) {
            dialog.show();
        }
    }

    @Override
    protected void onProgressDialogCanceled() {
        isDoDisconnect = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActivityRunning = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityRunning = true;
    }

    @Override
    protected void freeMe() {
        disconnect();
        // A page opened on top may have set its own listener already; only this page's is cleared.
        if (Ipc.Companion.getINSTANCE().getConnListener() == connListener) {
            Ipc.Companion.getINSTANCE().setConnListener(null);
        }
    }

    @Override
    public void onNotify(int mSessionID, int command, int result, Object obj) {
        // Repackages the callback as a Message with what set to the session id, arg1 to the
        // command and arg2 to the result, queued on the handler inherited from BaseActivity.
        handler.sendMessage(handler.obtainMessage(mSessionID, command, result,
                obj));
    }

    @Override
    public void onHandler(int what, int arg1, int arg2, Object obj) {

    }
}

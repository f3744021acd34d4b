package com.tornero.idogpotty.utils;

import com.tornero.idogpotty.event.DataBeanEvent;
import com.xiaowei.core.rx.RxBus;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The byte protocol between the app and the litter device's controller, carried in the custom
 * commands of the device connection.
 * <p>
 * Every frame is: head, command, length, payload, checksum, 0x55. The app sends head 0xAA, the
 * device answers with head 0xBB and the command it answers. The length counts the payload and the
 * checksum; the checksum is the low byte of the sum of the payload bytes.
 * <p>
 * The parsers take what the device sent (the bytes, or the same bytes as hex text), and post the
 * frames they are meant for on RxBus as DataBeanEvent(type, {command, payload...}), so byte [1]
 * of an event is the first payload byte (the status).
 */
public class ComDataHelper {

    public static final int HEAD_APP = 0xAA;
    public static final int HEAD_DEVICE = 0xBB;
    public static final int TAIL = 0x55;

    public static final int CMD_CLEAN = 0x01;
    public static final int CMD_STOP_CLEAN = 0x02;
    public static final int CMD_BIND_STATE = 0x03;
    public static final int CMD_CLEAN_SET = 0x04;
    public static final int CMD_ADD_LOO = 0x05;
    public static final int CMD_FIRMWARE_VERSION = 0x06;
    public static final int CMD_RESET = 0x07;
    public static final int CMD_UPGRADE_3518 = 0x08;
    public static final int CMD_UPGRADE_START = 0x30;
    public static final int CMD_UPGRADE_STATUS = 0x31;
    public static final int CMD_UPGRADE_PREPARE = 0x32;
    public static final int CMD_UPGRADE_FILE_SIZE = 0x33;
    public static final int CMD_UPGRADE_DATA = 0x34;
    public static final int CMD_UPGRADE_FINISH = 0x35;

    /** Clean state: [1] 0 started, 1 finished or stopped, 2 no diapers. */
    public static final int EVENT_CLEAN = 1001;
    /** Diapers added: [1] the roll count the device took. */
    public static final int EVENT_ADD_LOO = 1002;
    /** Auto-clean preset set: [1] 1 done. */
    public static final int EVENT_CLEAN_SET = 1003;
    /** Bind state set: [1] the state the device holds. */
    public static final int EVENT_BIND_STATE = 1004;
    /** MCU upgrade started: [1] 1 ready. */
    public static final int EVENT_UPGRADE_START = 1005;
    /** MCU upgrade status: [1] 1 to 7 (DevSettingPage.MCUUPDATE_STATUS_*). */
    public static final int EVENT_UPGRADE_STATUS = 1006;
    /** Factory reset done. */
    public static final int EVENT_RESET = 1007;
    /** 3518 upgrade result: [1] -1 download failed, 1 done, 2 failed, 3 latest, 4 check failed, 5 burn failed. */
    public static final int EVENT_UPGRADE_3518 = 1008;

    public int type_add_loo = CMD_ADD_LOO;

    private static final ComDataHelper INSTANCE = new ComDataHelper();

    public static ComDataHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Builds one app frame for a command and its payload.
     */
    public static byte[] buildFrame(int cmd, byte... payload) {
        byte[] frame = new byte[payload.length + 5];
        frame[0] = (byte) HEAD_APP;
        frame[1] = (byte) cmd;
        frame[2] = (byte) (payload.length + 1);
        System.arraycopy(payload, 0, frame, 3, payload.length);
        frame[3 + payload.length] = checksum(payload, 0, payload.length);
        frame[4 + payload.length] = (byte) TAIL;
        return frame;
    }

    public static byte checksum(byte[] data, int from, int count) {
        int sum = 0;
        for (int i = from; i < from + count; i++) {
            sum += data[i];
        }
        return (byte) (sum & 0xFF);
    }

    /**
     * The frames with the given head found in the bytes, each as {command, payload...}; bytes
     * that do not form a whole frame with a right checksum are skipped.
     */
    public static List<byte[]> frames(byte[] buf, int head) {
        List<byte[]> result = new ArrayList<>();
        if (buf == null) {
            return result;
        }
        int i = 0;
        while (i + 4 < buf.length) {
            int len = buf[i + 2] & 0xFF;
            int end = i + 3 + len;
            if ((buf[i] & 0xFF) == head && len > 0 && end < buf.length && (buf[end] & 0xFF) == TAIL
                    && buf[end - 1] == checksum(buf, i + 3, len - 1)) {
                byte[] data = new byte[len];
                data[0] = buf[i + 1];
                System.arraycopy(buf, i + 3, data, 1, len - 1);
                result.add(data);
                i = end + 1;
            } else {
                i++;
            }
        }
        return result;
    }

    /**
     * Reads hex text such as "bb 1 2 0 0 55" or "bb0102000055" as byte values 0-255.
     */
    public static int[] toInteger(String data) {
        List<Integer> values = new ArrayList<>();
        if (data != null) {
            for (String token : data.trim().split("[^0-9a-fA-F]+")) {
                String digits = token.length() % 2 == 0 ? token : "0" + token;
                for (int i = 0; i + 2 <= digits.length(); i += 2) {
                    values.add(Integer.parseInt(digits.substring(i, i + 2), 16));
                }
            }
        }
        int[] ints = new int[values.size()];
        for (int i = 0; i < ints.length; i++) {
            ints[i] = values.get(i);
        }
        return ints;
    }

    private static byte[] toBytes(String data) {
        int[] ints = toInteger(data);
        byte[] bytes = new byte[ints.length];
        for (int i = 0; i < ints.length; i++) {
            bytes[i] = (byte) ints[i];
        }
        return bytes;
    }

    /**
     * The payload of the first device frame of the given command type in the hex text, as values
     * 0-255; empty when there is none.
     */
    public int[] getData(int type, String data) {
        for (byte[] frame : frames(toBytes(data), HEAD_DEVICE)) {
            if ((frame[0] & 0xFF) == type) {
                int[] payload = new int[frame.length - 1];
                for (int i = 1; i < frame.length; i++) {
                    payload[i - 1] = frame[i] & 0xFF;
                }
                return payload;
            }
        }
        return new int[0];
    }

    private void post(byte[] buf, int cmd, int eventType) {
        for (byte[] frame : frames(buf, HEAD_DEVICE)) {
            if ((frame[0] & 0xFF) == cmd) {
                RxBus.getInstance().post(new DataBeanEvent(eventType, frame));
            }
        }
    }

    public void getCleanCallback(byte[] buf) {
        post(buf, CMD_CLEAN, EVENT_CLEAN);
    }

    public void getCleanCallback(String data) {
        getCleanCallback(toBytes(data));
    }

    /** The device's answer to stop clean ends the clean, so it is posted as a clean state. */
    public void stopClean(byte[] buf) {
        post(buf, CMD_STOP_CLEAN, EVENT_CLEAN);
    }

    public void stopClean(String data) {
        stopClean(toBytes(data));
    }

    public void getBindCallback(byte[] buf) {
        post(buf, CMD_BIND_STATE, EVENT_BIND_STATE);
    }

    public void getBindCallback(String data) {
        getBindCallback(toBytes(data));
    }

    public void getCleanSetCallback(byte[] buf) {
        post(buf, CMD_CLEAN_SET, EVENT_CLEAN_SET);
    }

    public void getCleanSetCallback(String data) {
        getCleanSetCallback(toBytes(data));
    }

    public void getAddLooCallback(byte[] buf) {
        post(buf, CMD_ADD_LOO, EVENT_ADD_LOO);
    }

    public void factoryDataReset(byte[] buf) {
        post(buf, CMD_RESET, EVENT_RESET);
    }

    public void factoryDataReset(String data) {
        factoryDataReset(toBytes(data));
    }

    /**
     * The answers of both firmware upgrades: the 3518 result, and the MCU upgrade's start and
     * status frames.
     */
    public void deviceUpgrade3518(byte[] buf) {
        post(buf, CMD_UPGRADE_3518, EVENT_UPGRADE_3518);
        post(buf, CMD_UPGRADE_START, EVENT_UPGRADE_START);
        post(buf, CMD_UPGRADE_STATUS, EVENT_UPGRADE_STATUS);
    }

    public void deviceUpgrade3518(String data) {
        deviceUpgrade3518(toBytes(data));
    }

    public byte[] buildCleanCMD() {
        return buildFrame(CMD_CLEAN, (byte) 1);
    }

    public byte[] stopCleanCMD() {
        return buildFrame(CMD_STOP_CLEAN, (byte) 1);
    }

    /** State 1 binds the device to the account, 0 unbinds it. */
    public byte[] buildBindStateCMD(int state) {
        return buildFrame(CMD_BIND_STATE, (byte) state);
    }

    /** Auto-clean preset: the mode and the count (0 turns auto-clean off). */
    public byte[] buildCleanSetCMD(int mode, int count) {
        return buildFrame(CMD_CLEAN_SET, (byte) mode, (byte) count);
    }

    /** The number of diaper rolls now in the device; 0 clears them. */
    public byte[] buildAddLooCMD(int count) {
        return buildFrame(CMD_ADD_LOO, (byte) count);
    }

    public byte[] resetCMD() {
        return buildFrame(CMD_RESET, (byte) 1);
    }

    public byte[] getFirmwareVersionCMD() {
        return buildFrame(CMD_FIRMWARE_VERSION);
    }

    public byte[] startUpgradeCMD() {
        return buildFrame(CMD_UPGRADE_START, (byte) 1);
    }

    public byte[] prepareUpgradeCMD() {
        return buildFrame(CMD_UPGRADE_PREPARE, (byte) 1);
    }

    /** The firmware file's size in four bytes, high byte first. */
    public byte[] fileSizeCMD(int size) {
        return buildFrame(CMD_UPGRADE_FILE_SIZE, (byte) (size >> 24), (byte) (size >> 16),
                (byte) (size >> 8), (byte) size);
    }

    /** The download address of the 3518 firmware followed by its four check bytes. */
    public byte[] upgrade3518CMD(byte[] url, byte check1, byte check2, byte check3, byte check4) {
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        payload.write(url, 0, url.length);
        payload.write(check1);
        payload.write(check2);
        payload.write(check3);
        payload.write(check4);
        return buildFrame(CMD_UPGRADE_3518, payload.toByteArray());
    }
}

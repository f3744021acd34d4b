package com.dratelor;

import android.os.Environment;

import java.io.File;

/**
 * Folders on the external storage where the app keeps its files. Each path ends with a separator,
 * so a file name can be appended directly.
 */
public class AppConsts {
    private static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "LitterBox" + File.separator;
    /** Photos taken from the live video. */
    public static final String CAPTURE_PATH = ROOT_PATH + "capture" + File.separator;
    /** Videos recorded from the live video. */
    public static final String VIDEO_PATH = ROOT_PATH + "video" + File.separator;
    /** HD alarm pictures saved from the device. */
    public static final String ALARM_PATH = ROOT_PATH + "alarm" + File.separator;
    /** Downloads: firmware and app updates. */
    public static final String APP_PATH = ROOT_PATH + "app" + File.separator;
}

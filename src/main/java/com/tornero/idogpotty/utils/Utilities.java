package com.tornero.idogpotty.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dratelor.AppConsts;
import com.tornero.idogpotty.country.Country;

import java.io.File;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

public class Utilities {
    /**
     * The hardware address of the named network interface as "AA:BB:CC:DD:EE:FF", or "" when the
     * interface is missing or has none.
     */
    public static String getMACAddress(String interfaceName) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (interfaceName != null && !networkInterface.getName().equalsIgnoreCase(interfaceName)) {
                    continue;
                }
                byte[] mac = networkInterface.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : mac) {
                    if (builder.length() > 0) {
                        builder.append(':');
                    }
                    builder.append(String.format(Locale.US, "%02X", b));
                }
                return builder.toString();
            }
        } catch (SocketException | NullPointerException e) {
            return "";
        }
        return "";
    }

    /**
     * The country of the phone, for the dialling code shown first: the SIM's country, else the
     * country of the phone's locale; null when neither is in the country list.
     */
    public static Country getCountryZipCode(Context context) {
        String region = null;
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            region = telephony.getSimCountryIso();
        }
        if (TextUtils.isEmpty(region)) {
            region = Locale.getDefault().getCountry();
        }
        if (TextUtils.isEmpty(region)) {
            return null;
        }
        for (Country country : Country.getAll(context, null)) {
            if (region.equalsIgnoreCase(country.locale)) {
                return country;
            }
        }
        return null;
    }

    /**
     * value as an int, or defaultValue when it is null or not a number.
     */
    public static int parseInteger(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** The photos taken from the live video (AppConsts.CAPTURE_PATH), newest first. */
    public static ArrayList<String> loadPhotoList() {
        return loadFiles(AppConsts.CAPTURE_PATH, ".jpg");
    }

    /** The videos recorded from the live video (AppConsts.VIDEO_PATH), newest first. */
    public static ArrayList<String> loadVideoList() {
        return loadFiles(AppConsts.VIDEO_PATH, ".mp4");
    }

    private static ArrayList<String> loadFiles(String folder, String extension) {
        ArrayList<String> paths = new ArrayList<>();
        File[] files = new File(folder).listFiles();
        if (files == null) {
            return paths;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        for (File file : files) {
            if (file.isFile() && file.getName().toLowerCase(Locale.US).endsWith(extension)) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }
}

/*
 * Wraps one private SharedPreferences file with typed getters that fall back to defaults and
 * setters that each commit a single value at once. getInstance returns a shared instance tied to
 * MainApplication's instance, while the public constructor opens the same file through any other
 * Context. serialize and deSerialization turn a Serializable object into a URL-encoded string and
 * back, so the object can be stored with putShareData.
 */
package com.tornero.idogpotty.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.dratelor.base.MainApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Set;

public class PreferenceUtil {
    /**
     * Name of the preferences file; every instance opens this same file whatever Context it is
     * given.
     */
    private final static String KEY = "com.naughty";
    private Context mConext;
    private SharedPreferences mSharedPreferences;
    private static PreferenceUtil mInstance;

    /**
     * Created on the first call with the application context, and again when the running
     * application is another one than it was made for.
     */
    public static PreferenceUtil getInstance() {
        if (mInstance == null || mInstance.mConext != MainApplication.getInstance()) {
            mInstance = new PreferenceUtil(MainApplication.getInstance());
        }
        return mInstance;
    }

    @SuppressLint("CommitPrefEdits")
    public PreferenceUtil(Context context) {
        mConext = context;
        mSharedPreferences = context.getSharedPreferences(KEY, Context.MODE_PRIVATE);
    }

    @SuppressLint("NewApi")
    private void clearAll() {
        // apply() writes in the background, whereas the put methods below use commit(), which
        // writes on the calling thread before returning.
        mSharedPreferences.edit().clear().apply();
    }

    public String getShareData(String key) {
        // A missing key reads as the empty string here; the int, long and boolean overloads
        // without a default return 0, 0L and false.
        return mSharedPreferences.getString(key, "");
    }

    public String getShareData(String key, String defaultStr) {
        return mSharedPreferences.getString(key, defaultStr);
    }

    public int getIntShareData(String key, int defaultInt) {
        return mSharedPreferences.getInt(key, defaultInt);
    }

    public long getLongShareData(String key) {
        return mSharedPreferences.getLong(key, 0L);
    }

    public long getLongShareData(String key, long defaultLong) {
        return mSharedPreferences.getLong(key, defaultLong);
    }

    public int getIntShareData(String key) {
        return mSharedPreferences.getInt(key, 0);
    }

    public boolean getBooleanShareData(String key) {
        return mSharedPreferences.getBoolean(key, false);
    }

    public boolean getBooleanShareData(String key, boolean defaut_boolean) {
        return mSharedPreferences.getBoolean(key, defaut_boolean);
    }

    public Set<String> getStringSetShareData(String key) {
        return mSharedPreferences.getStringSet(key, new HashSet<String>());
    }

    public void putShareData(String key, String value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public void putIntShareData(String key, int value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public void putlongShareData(String key, long value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public void putBooleanShareData(String key, boolean value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void putStringSetShareData(String key, Set<String> value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putStringSet(key, value);
        editor.commit();
    }

    /**
     * 把任意 Object 转成 String 类型
     *
     * @throws IOException
     */
    public String serialize(Object object) throws IOException {
        // 序列化
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputSteam = new ObjectOutputStream(baos);
        objectOutputSteam.writeObject(object);
        // ISO-8859-1 maps each byte from 0 to 255 to exactly one char, so the bytes survive the
        // trip through a String. URL-encoding then makes the text ASCII; for example, the stream's
        // first byte 0xAC becomes "%C2%AC".
        String serStr = baos.toString("ISO-8859-1");
        // 序列化->编码
        serStr = URLEncoder.encode(serStr, "UTF-8");
        objectOutputSteam.close();
        baos.close();
        return serStr;
    }

    /**
     * 把 String 类型强化成任意 Object object = deSerialization(被任意Object转成的String);
     */
    public Object deSerialization(String str) throws IOException, ClassNotFoundException {// 反序列
        // 解码
        String redStr = URLDecoder.decode(str, "UTF-8");
        // Reverses serialize step by step: URL-decoding restores the chars, and ISO-8859-1 turns
        // each char back into its original byte. Input not produced by serialize fails here or in
        // readObject with an exception.
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(redStr.getBytes("ISO-8859-1"));
        ObjectInputStream oInputStream = new ObjectInputStream(byteArrayInputStream);
        Object obj = oInputStream.readObject();
        oInputStream.close();
        byteArrayInputStream.close();
        return obj;
    }
}

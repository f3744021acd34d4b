/*
 * Serializable device record that mixes binding and count data with the same status fields
 * DeviceBean carries. Most setters store values as given. setAlarmCount turns any numeric count
 * above 99 into the display text "99+". compareTo sorts by binding_time from greatest to least.
 */
package com.tornero.idogpotty.domain;

import java.io.Serializable;

public class DeviceInfo implements Serializable, Comparable<DeviceInfo> {
    private String mac;
    /**
     * aps_count and surplus_aps_count are strings, while stock_aps_count below is an int, so code
     * that compares them must convert types.
     */
    private String aps_count;
    private String surplus_aps_count;
    private String equipment_status_name;
    /**
     * Read directly by compareTo on both objects, so it must be non-null on every element before a
     * sort, or a NullPointerException is thrown.
     */
    private String binding_time;
    /**
     * isAdmin and share_notice are plain ints, 0 unless they are set.
     */
    private int isAdmin;
    private int share_notice;
    /**
     * An int here, but LooBean holds the same name as a String, so copying between them needs
     * parsing.
     */
    private int stock_aps_count;

    private String deviceUserName;
    private String devicePassword;
    private String deviceType;
    private String dev_netstr;
    private String dev_net;
    private int online;
    /**
     * Starts as "1", as in DeviceBean, and stays so until the setter overrides it.
     */
    private String deviceChannel = "1";
    private int deviceSdcard;
    private int battery;
    private int cloudStorage;
    private int csSwitch;

    private String deviceVersion;

    /**
     * May hold the literal "99+" instead of a number, so callers must not assume it parses.
     */
    private String alarmCount;
    private String size;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getAps_count() {
        return aps_count;
    }

    public void setAps_count(String aps_count) {
        this.aps_count = aps_count;
    }

    public String getSurplus_aps_count() {
        return surplus_aps_count;
    }

    public void setSurplus_aps_count(String surplus_aps_count) {
        this.surplus_aps_count = surplus_aps_count;
    }

    public String getEquipment_status_name() {
        return equipment_status_name;
    }

    public void setEquipment_status_name(String equipment_status_name) {
        this.equipment_status_name = equipment_status_name;
    }

    public String getBinding_time() {
        return binding_time;
    }

    public void setBinding_time(String binding_time) {
        this.binding_time = binding_time;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public int getShare_notice() {
        return share_notice;
    }

    public void setShare_notice(int share_notice) {
        this.share_notice = share_notice;
    }

    public int getStock_aps_count() {
        return stock_aps_count;
    }

    public void setStock_aps_count(int stock_aps_count) {
        this.stock_aps_count = stock_aps_count;
    }

    public String getDeviceUserName() {
        return deviceUserName;
    }

    public void setDeviceUserName(String deviceUserName) {
        this.deviceUserName = deviceUserName;
    }

    public String getDevicePassword() {
        return devicePassword;
    }

    public void setDevicePassword(String devicePassword) {
        this.devicePassword = devicePassword;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDev_netstr() {
        return dev_netstr;
    }

    public void setDev_netstr(String dev_netstr) {
        this.dev_netstr = dev_netstr;
    }

    public String getDev_net() {
        return dev_net;
    }

    public void setDev_net(String dev_net) {
        this.dev_net = dev_net;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public String getDeviceChannel() {
        return deviceChannel;
    }

    public void setDeviceChannel(String deviceChannel) {
        this.deviceChannel = deviceChannel;
    }

    public int getDeviceSdcard() {
        return deviceSdcard;
    }

    public void setDeviceSdcard(int deviceSdcard) {
        this.deviceSdcard = deviceSdcard;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public int getCloudStorage() {
        return cloudStorage;
    }

    public void setCloudStorage(int cloudStorage) {
        this.cloudStorage = cloudStorage;
    }

    public int getCsSwitch() {
        return csSwitch;
    }

    public void setCsSwitch(int csSwitch) {
        this.csSwitch = csSwitch;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getAlarmCount() {
        return alarmCount;
    }

    /**
     * Parses the input; a value above 99 is replaced by "99+", so "150" and "100" both become
     * "99+", while "99" and "42" stay as they are. Null or non-numeric input throws inside the
     * try, is printed, and is then stored unchanged. Negative numbers pass through.
     */
    public void setAlarmCount(String alarmCount) {
        try {
            if (Integer.valueOf(alarmCount) > 99) {
                alarmCount = "99+";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.alarmCount = alarmCount;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Calls the other object's binding_time compareTo with this one's, which reverses String order
     * so greater strings come first. The comparison is by characters, not by time, so it matches
     * chronological order only when every value uses one fixed-width format.
     */
    @Override
    public int compareTo(DeviceInfo s) {
        return s.binding_time.compareTo(binding_time);
    }

}

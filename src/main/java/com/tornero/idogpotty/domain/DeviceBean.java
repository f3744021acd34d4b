/*
 * Serializable holder of one device's identity, credentials, network text, status numbers and
 * several short string attributes. Each field has a matching getter and setter. The only logic is
 * the field defaults: deviceChannel starts as "1", the other strings start null, the numbers 0 and
 * the flag false. Because it has no validation, any value, including null, can be stored.
 */
package com.tornero.idogpotty.domain;

import java.io.Serializable;

/**
 * Every non-transient field is written by Java serialization, including the credential strings and
 * the focus flag.
 */
public class DeviceBean implements Serializable {

    /**
     * Has no value until a setter or a parser fills it; the class never creates one.
     */
    private String deviceGuid;
    private String deviceVersion;
    private String permission;
    private String deviceName;
    private String deviceUserName;
    private String devicePassword;
    private String deviceType;
    /**
     * dev_netstr and dev_net are two separate strings; setting one never changes the other.
     */
    private String dev_netstr;
    private String dev_net;
    private String deviceAddTime;
    /**
     * Kept as an int, so a bean that has never been filled reads 0, not "unknown".
     */
    private int online;
    /**
     * Defaults to "1"; the setter replaces it with any value, null included, and nothing restores
     * the default.
     */
    private String deviceChannel = "1";
    /**
     * The sdcard, battery, cloudStorage and csSwitch ints all default to 0 and are stored exactly
     * as given.
     */
    private int deviceSdcard;
    private int battery;
    private int cloudStorage;
    private int csSwitch;
    /**
     * atss, apic, atype, avd and aguid are plain strings with getter and setter pairs and no
     * checks.
     */
    private String atss;
    private String apic;
    private String atype;
    private String avd;
    private String aguid;

    /**
     * Raw string whose content is never interpreted here.
     */
    private String uartData;


    /**
     * Only a path string is held; no file is opened or checked.
     */
    private String screenShotPath;

    /**
     * Defaults to false; the accessors are named isFocused and setFocused, which makes "focused"
     * the bean property name.
     */
    private boolean isFocused;

    public void setDeviceGuid(String deviceGuid) {
        this.deviceGuid = deviceGuid;
    }

    public void setDeviceAddTime(String deviceAddTime) {
        this.deviceAddTime = deviceAddTime;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceUserName(String deviceUserName) {
        this.deviceUserName = deviceUserName;
    }

    public void setDevicePassword(String devicePassword) {
        this.devicePassword = devicePassword;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDev_netstr(String dev_netstr) {
        this.dev_netstr = dev_netstr;
    }

    public void setDev_net(String dev_net) {
        this.dev_net = dev_net;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    /**
     * No check against the "1" default; passing null leaves getDeviceChannel returning null.
     */
    public void setDeviceChannel(String deviceChannel) {
        this.deviceChannel = deviceChannel;
    }

    public void setDeviceSdcard(int deviceSdcard) {
        this.deviceSdcard = deviceSdcard;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public void setCloudStorage(int cloudStorage) {
        this.cloudStorage = cloudStorage;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setAtss(String atss) {
        this.atss = atss;
    }

    public void setApic(String apic) {
        this.apic = apic;
    }

    public void setAvd(String avd) {
        this.avd = avd;
    }

    public void setCsSwitch(int csSwitch) {
        this.csSwitch = csSwitch;
    }


    public void setScreenShotPath(String screenShotPath) {
        this.screenShotPath = screenShotPath;
    }

    public String getDeviceGuid() {
        return deviceGuid;
    }

    public String getPermission() {
        return permission;
    }

    public String getDeviceAddTime() {
        return deviceAddTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceUserName() {
        return deviceUserName;
    }

    public String getDevicePassword() {
        return devicePassword;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDev_netstr() {
        return dev_netstr;
    }

    public String getDev_net() {
        return dev_net;
    }

    public int getOnline() {
        return online;
    }

    public String getDeviceChannel() {
        return deviceChannel;
    }

    public int getDeviceSdcard() {
        return deviceSdcard;
    }

    public int getBattery() {
        return battery;
    }

    public int getCloudStorage() {
        return cloudStorage;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public String getAtss() {
        return atss;
    }

    public String getApic() {
        return apic;
    }

    public String getAvd() {
        return avd;
    }

    public int getCsSwitch() {
        return csSwitch;
    }

    public String getAtype() {
        return atype;
    }

    public void setAtype(String atype) {
        this.atype = atype;
    }

    public String getAguid() {
        return aguid;
    }

    public void setAguid(String aguid) {
        this.aguid = aguid;
    }

    public String getUartData() {
        return uartData;
    }

    public void setUartData(String uartData) {
        this.uartData = uartData;
    }

    public String getScreenShotPath() {
        return screenShotPath;
    }

    public boolean isFocused() {
        return isFocused;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no "this.".
     */
    public void setFocused(boolean focused) {
        isFocused = focused;
    }


}

/*
 * Serializable record of one alarm entry, holding its id, status, device MAC, media URLs, time and
 * count. Every field except the status is a string and is stored without any parsing. Only
 * compareTo reads a value as a number: it parses the id so that sorting a list puts the newest,
 * highest-id alarms first.
 */
package com.tornero.idogpotty.domain;

import java.io.Serializable;

public class AlarmInfo implements Comparable<AlarmInfo>, Serializable {
    private String equipment_alarm_id;// 告警记录的id，
    private int equipment_alarm_status;
    private String device_mac;// 设备的唯一值，
    private String image_url;// 告警记录截图的网络URL地址，
    /**
     * Public with no getter or setter, so callers read and write it directly; unlike the other
     * fields it can be changed without going through a method.
     */
    public String HDimage_url;
    private String video_url;
    private String date_added;// 日期和时间
    /**
     * Stored as text, like the id, and never parsed here.
     */
    private String count;

    public AlarmInfo() {
    }

    /**
     * Sets only the device and the image URL; the id, the URLs and the date stay null, and the
     * status stays 0.
     */
    public AlarmInfo(String device_mac, String image_url) {
        this.device_mac = device_mac;
        this.image_url = image_url;
    }

    public String getEquipment_alarm_id() {
        return equipment_alarm_id;
    }

    public void setEquipment_alarm_id(String equipment_alarm_id) {
        this.equipment_alarm_id = equipment_alarm_id;
    }

    public int getEquipment_alarm_status() {
        return equipment_alarm_status;
    }

    public void setEquipment_alarm_status(int equipment_alarm_status) {
        this.equipment_alarm_status = equipment_alarm_status;
    }

    public String getDevice_mac() {
        return device_mac;
    }

    public void setDevice_mac(String device_mac) {
        this.device_mac = device_mac;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getDate_added() {
        return date_added;
    }

    public void setDate_added(String date_added) {
        this.date_added = date_added;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Parses both ids and subtracts this id from the other's, which gives a descending order: with
     * this id "5" and the other "9", 9 - 5 = 4 > 0, so this one sorts after. If either id is null
     * or not numeric, the parse exception is caught and printed, and 0 is returned, so that pair
     * counts as equal.
     */
    @Override
    public int compareTo(AlarmInfo order) {
        int id = 0;
        try {
            id = Integer.valueOf(order.getEquipment_alarm_id()) - Integer.valueOf(getEquipment_alarm_id());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }
}

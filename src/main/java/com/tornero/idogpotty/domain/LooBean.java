/*
 * Holds one equipment's id, size and three counts, all as strings, with getters and setters and no
 * parsing or checks. Unlike DeviceInfo, it is not Serializable and has no ordering.
 */
package com.tornero.idogpotty.domain;

public class LooBean {
    /**
     * The counts stay text here, so any arithmetic must parse them first.
     */
    private String surplus_aps_count;
    private String equipment_id;
    private String size;
    private String aps_count;
    /**
     * A String here but an int in DeviceInfo, so moving a value between the two needs conversion.
     */
    private String stock_aps_count;

    public String getEquipment_id() {
        return equipment_id;
    }

    public void setEquipment_id(String equipment_id) {
        this.equipment_id = equipment_id;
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

    public String getStock_aps_count() {
        return stock_aps_count;
    }

    public void setStock_aps_count(String stock_aps_count) {
        this.stock_aps_count = stock_aps_count;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}

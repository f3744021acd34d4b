package com.tornero.idogpotty.domain;

/**
 * 自动清理预设 (one auto-clean preset of settingList.php: how many uses before the device cleans)
 */
public class AutoSettingBean {
    private String auto_setting_id;
    private String count;
    private int isDefault;
    private String type;

    public String getAuto_setting_id() {
        return auto_setting_id;
    }

    public void setAuto_setting_id(String auto_setting_id) {
        this.auto_setting_id = auto_setting_id;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

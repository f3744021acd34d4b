package com.tornero.idogpotty.domain;

/**
 * 固件版本 (a firmware file offered by checkEquipmentVersion.php)
 */
public class VersionBean {
    private String version;
    private String url;
    private String md5;
    private String fileSize;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }
}

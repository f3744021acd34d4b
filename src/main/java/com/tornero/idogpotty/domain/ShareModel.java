/*
 * Serializable holder for the sharer's full name and telephone, both plain strings that start as
 * null.
 */
package com.tornero.idogpotty.domain;

import java.io.Serializable;

/**
 * 分享者的信息
 */

public class ShareModel implements Serializable {
    private String share_fullname;//姓名
    private String share_telephone;//电话

    public String getShare_fullname() {
        return share_fullname;
    }

    public void setShare_fullname(String share_fullname) {
        this.share_fullname = share_fullname;
    }

    public String getShare_telephone() {
        return share_telephone;
    }

    public void setShare_telephone(String share_telephone) {
        this.share_telephone = share_telephone;
    }
}

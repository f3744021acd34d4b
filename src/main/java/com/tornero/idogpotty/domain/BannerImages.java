package com.tornero.idogpotty.domain;

/**
 * One store banner; image is a file name under the store's image folder.
 */
public class BannerImages {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}

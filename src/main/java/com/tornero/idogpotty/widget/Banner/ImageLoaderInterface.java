/*
 * Declares a serializable contract for creating a banner item view and then loading an image path
 * into it.
 */
package com.tornero.idogpotty.widget.Banner;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {
    void displayImage(Context context, Object path, T imageView);
    T createImageView(Context context);
}

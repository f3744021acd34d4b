/*
 * Declares an abstract image loader that builds plain ImageView instances and leaves displayImage
 * for subclasses to implement.
 */
package com.tornero.idogpotty.widget.Banner;

import android.content.Context;
import android.widget.ImageView;

public abstract class BannerImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}

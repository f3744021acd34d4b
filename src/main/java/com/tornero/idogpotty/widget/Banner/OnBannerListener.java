/*
 * Single-method callback that receives the position of a clicked banner.
 */
package com.tornero.idogpotty.widget.Banner;

public interface OnBannerListener {
    void OnBannerClick(int position);
}

/*
 * Deprecated single-method callback that receives the clicked banner position.
 */
package com.tornero.idogpotty.widget.Banner;

@Deprecated
public interface OnBannerClickListener {
    public void OnBannerClick(int position);
}

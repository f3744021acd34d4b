/*
 * Single-method listener that receives the Country chosen by a picker.
 */
package com.tornero.idogpotty.country;

public interface OnPick {
    void onPick(Country country);
}

/*
 * Lets a host activity switch between the numbered pages of the add-device flow, with an optional
 * argument object.
 */
package com.tornero.idogpotty.fragments;

public interface AddWifiDeviceDelegate {
    int FRAGMENT_ONE = 1;
    int FRAGMENT_TWO = 2;
    int FRAGMENT_THREE = 3;
    int FRAGMENT_FOUR = 4;
    int FRAGMENT_FIVE = 5;

    void showFragment(int fragmentIndex, Object object);
}

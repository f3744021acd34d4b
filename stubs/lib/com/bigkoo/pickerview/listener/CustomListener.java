/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: only the members the app
 * calls. Hands the caller's own layout to it once inflated, so it can wire its buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}

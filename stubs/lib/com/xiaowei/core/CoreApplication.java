// Stand-in for com.xiaowei.core.CoreApplication (an outside base library no registry serves):
// the base Application class that MainApplication extends; the app calls none of its own members.
// Each application that starts gets its own event bus (a host such as Robolectric starts a new one
// per test in the same process; pages of an earlier one no longer hear its events).
package com.xiaowei.core;

import android.app.Application;

import com.xiaowei.core.rx.RxBus;

public class CoreApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        RxBus.reset();
    }
}

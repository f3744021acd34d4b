// Stand-in for com.xiaowei.core.CoreApplication (an outside base library no registry serves):
// the base Application class that MainApplication extends; the app calls none of its own members.
package com.xiaowei.core;

import android.app.Application;

public class CoreApplication extends Application {
}

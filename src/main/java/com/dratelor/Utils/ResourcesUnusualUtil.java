package com.dratelor.Utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Keeps the layouts at their designed size when the system font size is not the default: the
 * activity's resources are put back to a font scale of 1.
 */
public class ResourcesUnusualUtil {
    public static void register(Activity activity) {
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}

/*
 * Stand-in for the file picker library (me.renranex.filepicker, not served by any registry): only the members
 * the app calls. from(activity) starts a configuration; show() opens FilePickerActivity on the custom root path.
 */
package me.renranex.filepicker.config;

import android.app.Activity;
import android.content.Intent;

import me.renranex.filepicker.FilePickerActivity;

public final class FilePickerManager {
    public static final FilePickerManager INSTANCE = new FilePickerManager();

    private FilePickerManager() {
    }

    public FilePickerConfig from(Activity activity) {
        return new FilePickerConfig(activity);
    }

    public static final class FilePickerConfig {
        private final Activity activity;
        private String storageType;
        private String rootPath;
        private int theme;
        private boolean choice = true;
        private boolean itemLongClick = true;

        FilePickerConfig(Activity activity) {
            this.activity = activity;
        }

        public FilePickerConfig storageType(String storageType) {
            this.storageType = storageType;
            return this;
        }

        public FilePickerConfig disableChoice() {
            choice = false;
            return this;
        }

        public FilePickerConfig disableItemLongClick() {
            itemLongClick = false;
            return this;
        }

        public FilePickerConfig setCustomRootPath(String rootPath) {
            this.rootPath = rootPath;
            return this;
        }

        public FilePickerConfig setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public void show() {
            Intent intent = new Intent(activity, FilePickerActivity.class);
            intent.putExtra(FilePickerActivity.EXTRA_ROOT, rootPath);
            intent.putExtra(FilePickerActivity.EXTRA_THEME, theme);
            intent.putExtra(FilePickerActivity.EXTRA_CHOICE, choice);
            activity.startActivity(intent);
        }
    }
}

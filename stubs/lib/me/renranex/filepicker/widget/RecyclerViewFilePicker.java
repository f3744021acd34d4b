/*
 * Stand-in for the file picker library's list view (me.renranex.filepicker, not served by any registry):
 * a plain RecyclerView, as the committed view binding only finds and holds it.
 */
package me.renranex.filepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewFilePicker extends RecyclerView {
    public RecyclerViewFilePicker(Context context) {
        super(context);
    }

    public RecyclerViewFilePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

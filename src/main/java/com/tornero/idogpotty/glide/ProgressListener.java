/*
 * Declares a single callback that receives a total, a byte count and a done flag.
 */
package com.tornero.idogpotty.glide;

public interface ProgressListener {
    void progress(long total, long bytes, boolean done);
}

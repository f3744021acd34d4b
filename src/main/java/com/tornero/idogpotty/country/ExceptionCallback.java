/*
 * Gives callers one handler per failure kind, IO errors and JSON parse errors, and subclasses must
 * implement both.
 */
package com.tornero.idogpotty.country;

import java.io.IOException;

import org.json.JSONException;

public abstract class ExceptionCallback {
    public abstract void onIOException(IOException e);

    public abstract void onJSONException(JSONException e);
}

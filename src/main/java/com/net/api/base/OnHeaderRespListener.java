package com.net.api.base;

/**
 * Gets the result code of each call, on the main thread: 0 for success, else the cloud's error code
 * (see ErrorCode), or -1 when no answer came.
 */
public interface OnHeaderRespListener {
    void onHeadResp(int code);
}

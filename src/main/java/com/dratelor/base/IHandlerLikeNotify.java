package com.dratelor.base;

/**
 * Receives the notifications MainApplication routes to the current notifyer (what, arg1, arg2,
 * key), on the caller's thread.
 */
public interface IHandlerLikeNotify {
    void onNotify(int what, int arg1, int arg2, Object key);
}

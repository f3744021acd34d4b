package com.dratelor.base;

/**
 * Receives the messages an activity's handler takes off its queue (what, arg1, arg2, obj).
 */
public interface IHandlerNotify {
    void onHandler(int what, int arg1, int arg2, Object obj);
}

package com.xc.august.ipc.bean

/**
 * Alarm switches of a channel, in the order alarmGet builds it; the names stay capitalised as
 * alarmSet reads them.
 */
class XCAlarmInfo(var Motion: Int, var Sound: Int, var Smoke: Int, var Shadow: Int)

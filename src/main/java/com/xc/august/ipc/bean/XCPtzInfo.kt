package com.xc.august.ipc.bean

/**
 * One PTZ command: func_code is a PtzCtrlType value, para1 and para2 its parameters.
 */
class XCPtzInfo(var func_code: Int, var para1: Int, var para2: Int)

package com.xc.august.ipc.bean

/**
 * One area of a motion zone; each coordinate lies in (0, 1), left/top is the upper left corner.
 */
class XCPoint(var pointLeft: Float, var pointTop: Float, var pointRight: Float, var pointBottom: Float)

package com.xc.august.ipc.bean

/**
 * The JSON reply of notifyGet and sent by notifySet, parsed with Gson. No caller reads a field of it, so it names none.
 */
class XCTime

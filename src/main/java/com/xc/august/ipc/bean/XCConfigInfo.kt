package com.xc.august.ipc.bean

/**
 * The JSON reply of configGet, parsed with Gson. No caller reads a field of it, so it names none.
 */
class XCConfigInfo

package com.xc.august.ipc.bean

/**
 * One time span of an XCTimeTask, parsed with Gson. No caller reads a field of it, so it names none.
 */
class XCTimeInfo

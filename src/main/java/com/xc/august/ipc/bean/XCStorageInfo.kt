package com.xc.august.ipc.bean

/**
 * The JSON reply of storageInfo, parsed with Gson. No caller reads a field of it, so it names none.
 */
class XCStorageInfo

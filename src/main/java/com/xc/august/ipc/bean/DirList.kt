package com.xc.august.ipc.bean

/**
 * The JSON reply of dirList, parsed with Gson. No caller reads a field of it, so it names none.
 */
class DirList

/*
 * Groups a directory path, several file ids and one attr value.
 */
package com.xc.august.ipc.bean

class AttrSetReq(
    var dir_path: String,
    var file_ids:LongArray,
    var attr: Int
)

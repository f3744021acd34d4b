/*
 * Carries one file's metadata together with its body; toString prints every body byte, so large
 * bodies produce very long strings.
 */
package com.xc.august.ipc.bean

class FileAddReq(

    var dir_path:String,

    var file_id:Long,

    var file_name:String,

    var file_suffix:String,

    var create_timesec:Long,

    var total_size:Int,

    var file_body:ByteArray
 ) {
    override fun toString(): String {
        return "FileAddReq(dir_path='$dir_path', file_id=$file_id, file_name='$file_name', file_suffix='$file_suffix', create_timesec=$create_timesec, total_size=$total_size, file_body=${file_body.contentToString()})"
    }
}

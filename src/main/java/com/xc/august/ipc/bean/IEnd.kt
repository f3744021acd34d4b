package com.xc.august.ipc.bean

/**
 * Told by Coding when a recording it writes has ended.
 */
interface IEnd {
    fun callback()
}

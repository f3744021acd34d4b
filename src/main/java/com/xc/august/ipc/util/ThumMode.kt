package com.xc.august.ipc.util

/**
 * 缩略图获取方式
 * @property type Int 值, handed to FTConn.fileThumList
 */
enum class ThumMode(var type: Int) {
    ONE(1)
}

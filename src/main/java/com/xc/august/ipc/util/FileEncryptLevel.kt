package com.xc.august.ipc.util

/**
 * 文件加密等级
 * @property type Int 值, handed to FTConn.setFileEncryptClass
 */
enum class FileEncryptLevel(var type: Int) {
    NONE(0),
    ENCRYPT(1)
}

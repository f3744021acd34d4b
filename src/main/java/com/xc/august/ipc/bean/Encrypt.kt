/*
 * Encodes and decodes Base64 through android.util.Base64, and produces a lowercase hex MD5 of a
 * string.
 */
package com.xc.august.ipc.bean

import android.util.Base64

import java.security.MessageDigest

object Encrypt {

    private val hexDigits = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    )

    fun base64Encode(b : ByteArray) : String{
        // Base64.DEFAULT wraps the output into lines and ends it with a newline.
        return Base64.encodeToString(b,Base64.DEFAULT)
    }

    fun base64Decode(b : String) :ByteArray{
        return Base64.decode(b,Base64.DEFAULT)
    }




    fun getStringMD5(data:String):String{
        var messageDigest: MessageDigest
        try {
            messageDigest = MessageDigest.getInstance("MD5")
        } catch (e : Exception) {
            e.printStackTrace()
            return ""
        }
        val chars = data.toCharArray()
        val bytes = kotlin.ByteArray(chars.size)
        for (i in chars.indices) {
            // Each char keeps only its low 8 bits, so '中' (U+4E2D) becomes 0x2D and the digest
            // differs from an MD5 of the UTF-8 bytes.
            bytes[i] = chars[i].toByte()
        }
        val md5Bytes = messageDigest.digest(bytes)
        val hexValue=StringBuffer()
        md5Bytes.forEach {
            // The mask maps each signed byte to 0..255 (-1 becomes 255, giving "ff"), and values
            // below 16 get a leading zero (10 gives "0a").
            var t=it.toInt() and 255
            if (t<16){
                hexValue.append("0")
            }
            hexValue.append(Integer.toString(t,16))
        }
        return hexValue.toString()
    }
}

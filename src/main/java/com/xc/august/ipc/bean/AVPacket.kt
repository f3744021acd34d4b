/*
 * Holds one audio/video frame built from a CallAVPacket by copy. For avFormat 41, 21 or 91 the
 * payload goes through Coding.toAAc, and the whole packet is dropped if that returns null. Other
 * formats keep the payload as received.
 */
package com.xc.august.ipc.bean

import com.xc.august.ipc.util.Coding

import user.CallAVPacket

class AVPacket {
    /**
     * The lateinit fields are set only in copy; reading them on an instance made elsewhere throws
     * until they are assigned.
     */
    lateinit var payload: ByteArray
    lateinit var did: String
    var aviFrame = 0
    var avFormat = 0
    var avChannel = 0
    var avSeq = 0
    var timestamp = 0L
    var source = 0
    var fileId = 0L
    var extData : ByteArray? = null


    companion object {
        fun copy(d: CallAVPacket?): AVPacket? {
            if (d == null) {
                return null
            }
            val packet = AVPacket()
            // these formats carry audio that is converted to AAC
            if(d.avFormat == 41 || d.avFormat == 21 || d.avFormat == 91 ){
                val payload = d.payload
                // A failed conversion makes copy return null rather than a packet without a
                // payload.
                val toAAc = Coding.toAAc(payload)?:return null
                packet.payload = toAAc
            }else{
                val payload = d.payload
                packet.payload = payload

            }
            val did = d.did
            packet.did = did
            packet.aviFrame = d.aviFrame
            packet.avFormat = d.avFormat
            packet.avChannel = d.avChannel
            packet.avSeq = d.avSeq
            packet.timestamp = d.timestamp
            packet.source = d.source
            packet.fileId = d.fileID
            packet.extData = d.extData
            return packet

        }
    }
}

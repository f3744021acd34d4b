/*
 * Keeps one AudioDecoder: preparing stops the previous one before creating a new one, and calls
 * made before any prepare do nothing.
 */
package com.minotia.player

import com.minotia.player.media.AudioDecoder

class XCPlayer() {
    private var mAudioDecoder : AudioDecoder? = null

    suspend fun prepareAudioPlayer(audioSessionId : Int,sampleRate : Int,channelCount : Int, deep : Int){
        mAudioDecoder?.stopAudio()
        val decoder = AudioDecoder(audioSessionId,sampleRate,channelCount,deep)
        mAudioDecoder = decoder
        decoder.prepare()
    }

    fun playAudioFrame(frame : ByteArray) {
        mAudioDecoder?.decode(frame)
    }

    fun stopAudio(){
        mAudioDecoder?.stopAudio()
    }
}

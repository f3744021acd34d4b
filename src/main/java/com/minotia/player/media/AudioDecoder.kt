/*
 * Decodes ADTS-framed AAC-LC audio with MediaCodec and plays the PCM output through a streaming
 * AudioTrack. Callers push encoded frames with decode, from any thread, onto a queue. prepare is a
 * suspend call that does not return while playback runs: it builds the track and the codec, then
 * loops on the IO dispatcher, polling the queue, feeding the codec and writing every available
 * output buffer to the track. stopAudio clears mConfig to end that loop and releases both objects,
 * and cancelling the coroutine that runs prepare also ends the loop and calls stopAudio.
 */
package com.minotia.player.media

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.util.Log
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class AudioDecoder(
    private val audioSessionId: Int,
    private val sampleRate: Int,
    private val channelCount: Int,
    private val deep: Int) {

    private var mAudioTrack: AudioTrack? = null
    /**
     * Unbounded queue of encoded frames, filled by decode and drained one frame per pass of the
     * loop in prepare.
     */
    private val queue = LinkedBlockingQueue<ByteArray>()
    private var mMediaCodec: MediaCodec? = null
    /**
     * Keeps the decode loop running; stopAudio sets it to false to end the loop.
     */
    private var mConfig = false

    suspend fun prepare() {
        // A second call returns at once while a track exists, so the codec is not created twice.
        if (mAudioTrack != null) return
        val channel = if(channelCount == 1) {
            AudioFormat.CHANNEL_OUT_MONO
        }else {
            AudioFormat.CHANNEL_OUT_STEREO
        }
        // deep is passed unchanged as the AudioTrack encoding, so it must already be an
        // AudioFormat ENCODING constant and not a bit count.
        val trackBufferSizeInBytes = AudioTrack.getMinBufferSize(
            sampleRate,
            channel,
            deep)
        Log.e("msg", "trackBufferSizeInBytes = $trackBufferSizeInBytes")

        // -1 means no session ID is given, so the constructor without one is used.
        if (audioSessionId == -1) {
            mAudioTrack = AudioTrack(
                AudioManager.STREAM_VOICE_CALL,
                sampleRate, channel, deep, trackBufferSizeInBytes, AudioTrack.MODE_STREAM
            )
        }else {
            mAudioTrack = AudioTrack(
                AudioManager.STREAM_VOICE_CALL,
                sampleRate, channel, deep, trackBufferSizeInBytes,
                AudioTrack.MODE_STREAM, audioSessionId
            )
        }
        try {
            //必须启动播放   才能立即播放
            mAudioTrack?.play()
        }catch (e: IllegalStateException) {
            // A track that failed to initialize is released and prepare returns before any codec
            // is created, so frames sent to decode then just collect in the queue.
            Log.e("mAudioTrack", "play() called on uninitialized AudioTrack.")
            mAudioTrack?.release()
            mAudioTrack = null
            return
        }

        // 创建MediaCodec AAC解码器
        val mime = "audio/mp4a-latm"
        val mediaFormat = MediaFormat()
        mediaFormat.setString(MediaFormat.KEY_MIME, mime)
        mediaFormat.setInteger(MediaFormat.KEY_IS_ADTS, 1)
        mediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
        mediaFormat.setInteger(MediaFormat.KEY_SAMPLE_RATE, sampleRate)
        mediaFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, channelCount)
        try {
            mMediaCodec = MediaCodec.createDecoderByType(mime)
        }catch (e: IOException) {
            throw RuntimeException("Failed to create codec", e)
        }
        // csd-0 is the two-byte AudioSpecificConfig; profile 2 is the AAC LC object type, matching
        // KEY_AAC_PROFILE above.
        mediaFormat.setByteBuffer("csd-0", ByteBuffer.wrap(getAdtsCsd0(
            profile = 2,
            frequency = sampleRate,
            channels = channelCount)))

        mMediaCodec?.reset()
        mediaFormat.also {
            mMediaCodec?.configure(it, null, null, 0)
            mMediaCodec?.start()
        }

        mConfig = true
        withContext(Dispatchers.IO) {
            while (mConfig && isActive) {
                // When the queue is empty the loop runs again at once without waiting.
                if (queue.size > 0) {
                    val buff = queue.poll()
                    try {
                        val inputBuffers = mMediaCodec!!.inputBuffers
                        // The timeout is 0, so if no input buffer is free the frame already polled
                        // is not queued and is lost.
                        val inputBufferIndex = mMediaCodec!!.dequeueInputBuffer(0)
                        if (inputBufferIndex >= 0) {
                            val inputBuffer = inputBuffers[inputBufferIndex]
                            inputBuffer.clear()
                            inputBuffer.put(buff!!, 0, buff.size)
                            // Input timestamps are the current time in microseconds, not times
                            // taken from the stream.
                            mMediaCodec!!.queueInputBuffer(inputBufferIndex, 0, buff.size, System.nanoTime() / 1000, 0)
                        }

                        // 获取ByteBuffer
                        val bufferInfo = MediaCodec.BufferInfo()
                        var outputBufferIndex = mMediaCodec!!.dequeueOutputBuffer(bufferInfo, 0)
                        var outputBuffer: ByteBuffer
                        // Drains every output buffer ready now, writing each one's PCM to the
                        // track before releasing it back to the codec.
                        while (outputBufferIndex >= 0) {
                            // 获取解码后的ByteBuffer
                            outputBuffer = mMediaCodec!!.getOutputBuffer(outputBufferIndex)!!
                            val chunkPCM = ByteArray(bufferInfo.size)
                            // 用来保存解码后的数据
                            outputBuffer[chunkPCM]
                            // 清空缓存
                            outputBuffer.clear()
                            // 播放解码后的PCM数据
                            mAudioTrack!!.write(chunkPCM, 0, chunkPCM.size)
                            // 释放getOutputBuffer(outputBufferIndex)内存
                            mMediaCodec!!.releaseOutputBuffer(outputBufferIndex, false)
                            outputBufferIndex = mMediaCodec!!.dequeueOutputBuffer(bufferInfo, 0)
                        }
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Cancellation ends the loop without stopAudio being called, so playback resources are
            // released here.
            if (!isActive) stopAudio()
        }
    }

    fun decode(buf: ByteArray) {
        try {
            queue.put(buf)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * Only drops queued frames; the codec, the track and the decode loop keep running.
     */
    fun pauseAudio() {
        queue.clear()
    }

    fun stopAudio() {
        mConfig = false
        queue.clear()
        mMediaCodec?.release()
        mMediaCodec = null
        mAudioTrack?.let {
            // A track that is not initialized is left as it is and not set to null.
            if (it.state == AudioTrack.STATE_INITIALIZED) {
                it.stop()
                it.release()
                mAudioTrack = null
            }
        }
    }

    /**
     * Packs the AudioSpecificConfig bits: 5 bits of profile, 4 bits of frequency index, 4 bits of
     * channel count and 3 zero bits. For profile 2, 48000 Hz (index 3) and 2 channels this gives
     * 0x11 then 0x90.
     */
    fun getAdtsCsd0(profile: Int, frequency: Int, channels: Int): ByteArray {
        val bytes = ByteArray(2)
        val freq = getFrequencyByte(frequency)
        bytes[0] = ((profile shl 3) or (freq shr 1)).toByte()
        // toByte keeps only the low 8 bits, so freq shl 7 puts only the frequency index's lowest
        // bit into bit 7.
        bytes[1] = ((channels shl 3) or (freq shl 7)).toByte()
        return bytes
    }

    companion object {
        fun getFrequencyByte(frequency: Int): Int {
            // Any rate not in the table below gets index 11.
            var index = 11
            index = when (frequency) {
                96000 -> 0
                88200 -> 1
                64000 -> 2
                48000 -> 3
                44100 -> 4
                32000 -> 5
                24000 -> 6
                22050 -> 7
                16000 -> 8
                12000 -> 9
                11025 -> 10
                else -> 11
            }
            return index
        }
    }
}

/*
 * Shows decoded video on an OpenGL ES 2.0 surface and routes encoded video frames to OpenGL and
 * audio frames to an XCPlayer. A YUV callback, registered in onResume, keeps the latest Y, U and V
 * planes, hands them to the GlRender and asks for a redraw. getImage later packs those saved
 * planes into an NV21 snapshot. outImage_flag links the two streams: audio is only forwarded once
 * the first video frame has arrived, which also notifies the OutImageInterface listener.
 */
package com.minotia.player

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.YuvImage
import android.media.AudioFormat
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class XCVideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
    ) : GLSurfaceView(context, attrs) {

    private val mPlayer = XCPlayer()

    // 协程类
    val mScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    
    val render: GlRender = GlRender()

    /**
     * With RENDERMODE_WHEN_DIRTY the renderer draws only after requestRender, which the YUV
     * callback issues once per decoded frame.
     */
    init {
        setEGLContextClientVersion(2)
        setRenderer(render)
        renderMode = RENDERMODE_WHEN_DIRTY
        preserveEGLContextOnPause = true
    }

    /**
     * Stays true until the first decoded frame after onResume; while true, playAudioFrame drops
     * audio.
     */
    private var outImage_flag = true

    /**
     * Planes and size of the most recent decoded frame, overwritten by the YUV callback and read
     * by getImage.
     */
    var y: ByteArray? = null
    var u: ByteArray? = null
    var v: ByteArray? = null
    var yuv420: ByteArray? = null
    var yuvWidth = 0
    var yuvHeight = 0

    // 执行视频截图, 生成一个YuvImage对象
    fun getImage(): YuvImage? {
        var image: YuvImage? = null
        if (y != null && v != null && u != null) {
            // NV21 puts all Y bytes first, then V and U bytes interleaved. For 640x480, Y is
            // 307200 bytes, vu is 153600 and yuv420 is 460800.
            val vu = ByteArray(yuvWidth * yuvHeight / 2)
            val data = u!!.size
            for (i in 0 until data) {
                vu[2 * i] = v!![i]
                vu[2 * i + 1] = u!![i]
            }
            // 分配数组空间
            yuv420 = ByteArray(yuvWidth * yuvHeight * 3 / 2)
            // 拷贝Y
            System.arraycopy(y!!, 0, yuv420!!, 0, y!!.size)
            // 拷贝交织的UV
            System.arraycopy(vu, 0, yuv420!!, y!!.size, vu.size)
            // 类型转换
            image = YuvImage(yuv420, ImageFormat.NV21, yuvWidth, yuvHeight, null)
            return image
        }
        return image
    }

    fun releaseAudioPlayer() {
        mPlayer.stopAudio()
    }

    fun releaseVideoCodec() {
        OpenGL.releaseVideoDecode()
    }

    fun release() {
        mPlayer.stopAudio()
        OpenGL.releaseVideoDecode()
    }

    override fun onResume() {
        outImage_flag = true
        OpenGL.setYuvCallback(object : FFYuv {
            override fun callback(
                Y: ByteArray,
                U: ByteArray,
                V: ByteArray,
                width: Int,
                height: Int
            ) {
                // Only the first frame after onResume, or after setOutImage(true) takes effect,
                // notifies the listener and lets audio through.
                if (outImage_flag) {
                    outImage_flag = false
                    outImage?.outImage()
                }
                yuvHeight = height
                yuvWidth = width
                y = Y
                u = U
                v = V
                render.setYUVData(width, height, Y, U, V)
                requestRender()
            }
        })
        // The callback is registered before super.onResume, so frames decoded during the resume
        // reach the renderer.
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    fun pauseAudioPlayer() {
        mPlayer.stopAudio()
    }

    fun startAudioPlayer(
        audioSessionId: Int,
        sampleRate: Int,
        channelCount: Int,
        deep: Int
    ) {
        mScope.launch(Dispatchers.Main) {
            // Any depth other than 8 falls back to 16-bit PCM.
            val bit = if (deep == 8) {
                AudioFormat.ENCODING_PCM_8BIT
            } else {
                AudioFormat.ENCODING_PCM_16BIT
            }
            mPlayer.prepareAudioPlayer(audioSessionId, sampleRate, channelCount, bit)
        }
    }

    // 播放音频数据
    fun playAudioFrame(frame: ByteArray) {
        if (!outImage_flag) {
            mPlayer.playAudioFrame(frame)
        }
    }

    fun playVideoFrameCodec(frame: ByteArray, type: Int) {
        // A result of -1 makes the view re-create the decoder once, with half the processor count
        // (4 threads on 8 cores), and feed the same frame again.
        if (OpenGL.videoDecode(frame) == -1) {
            Log.d("ffmpeg", "重新创建ffmpeg")
            OpenGL.initVideoDecode(
                type,
                Runtime.getRuntime().availableProcessors() / 2)
            OpenGL.videoDecode(frame)
        }
    }

    // 执行视频截图
    fun saveImage(): YuvImage? {
        return getImage()
    }

    override fun onDetachedFromWindow() {
        // Once the scope is cancelled, later startAudioPlayer and setOutImage calls launch
        // nothing.
        mScope.cancel()
        super.onDetachedFromWindow()
    }

    interface OutImageInterface {
        fun outImage()
    }

    var outImage: OutImageInterface? = null

    fun setOutImageListener(listener: OutImageInterface) {
        this.outImage = listener
    }

    fun setOutImage(flag: Boolean) {
        // The flag changes one second after the call, not at once.
        mScope.launch {
            delay(1000)
            outImage_flag = flag
        }
    }

}

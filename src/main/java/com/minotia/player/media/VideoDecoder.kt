/*
 * Decodes H.264 or H.265 frames with a MediaCodec decoder, copies each decoded picture into a
 * planar I420 byte array and passes it, with its crop size, to the Iyuv callback. configure must
 * run first: it creates, configures and starts the codec and sets isConfig, which decodeFrame
 * checks before touching the codec. shot arms a one-time capture, so the next decoded frame is
 * also converted to NV21 and saved as a JPEG. releaseCodec and qosChange release the codec and
 * clear isConfig, so configure must run again before decoding resumes.
 */
package com.minotia.player.media

import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import android.media.MediaCodec
import android.media.MediaFormat
import android.util.Log
import android.view.Surface
import com.minotia.player.Iyuv
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer

class VideoDecoder {

    private var mVideoCodec: MediaCodec? = null

    companion object {
        /**
         * Selector values for getDataFromImage: 1 gives planar Y, U, V; 2 gives Y followed by
         * interleaved V and U.
         */
        private const val COLOR_FormatI420 = 1

        private const val COLOR_FormatNV21 = 2
    }

    private var path = ""

    private var yuv: Iyuv? = null

    fun setYuv(yuv: Iyuv?) {
        this.yuv = yuv
    }

    private var screen = false

    var isConfig = false
        private set

    fun shot(path: String) {
        this.path = path
        // Read and cleared by decodeFrame, so only the next decoded frame is saved.
        screen = true
    }


    fun configure(surface: Surface?, type: Int, width: Int, height: Int, csd0: ByteBuffer?, csd1: ByteBuffer?) {
        // A type of 1 selects AVC; any other value selects HEVC.
        val mimeType = if (type == 1) "video/avc" else "video/hevc"
        val mediaFormat = MediaFormat.createVideoFormat(mimeType, width, height)
        mediaFormat.setInteger("bitrate-mode", 0)
        val typeString = if (type == 1) "video/avc" else "video/hevc"
        try {
            mVideoCodec = MediaCodec.createDecoderByType(typeString)
        } catch (e: IOException) {
            throw RuntimeException("Failed to create codec", e)
        }
        // Either codec-specific data buffer may be null, in which case that key is simply left
        // unset.
        if (csd0 != null) {
            mediaFormat.setByteBuffer("csd-0", csd0)
        }
        if (csd1 != null) {
            mediaFormat.setByteBuffer("csd-1", csd1)
        }
        if (mVideoCodec != null) {
            mVideoCodec!!.reset()
        }
        if (mVideoCodec != null) {
            // The codec is configured with no surface, so decoded frames stay in buffers that
            // decodeFrame reads with getOutputImage.
            mVideoCodec!!.configure(mediaFormat, null, null, 0)
        }
        if (mVideoCodec != null) {
            mVideoCodec!!.start()
        }
        isConfig = true
    }

    var isOutImage = true

    interface  OnOutImageListener{
        fun onoutimage()
    }

    var onOutImageListener:OnOutImageListener?=null

    fun decodeFrame(frame: ByteArray) {
        if (!isConfig) return
        try {
            val inputBuffers = mVideoCodec!!.inputBuffers
            // Waits up to 1000 microseconds; if no input buffer is free, this frame is dropped
            // rather than queued.
            val inputIndex = mVideoCodec!!.dequeueInputBuffer(1000L)
            if (inputIndex >= 0) {
                val inputBuffer = inputBuffers!![inputIndex]
                inputBuffer.clear()
                inputBuffer.put(frame, 0, frame.size)
                //将需要解码的数据传入解码器中,开始解码
                mVideoCodec!!.queueInputBuffer(inputIndex, 0, frame.size, 0, 0)
            }
            val info = MediaCodec.BufferInfo()
            var infoIndex = -1
            try {
                // A zero timeout takes at most one ready output frame per call without waiting, so
                // output can trail input; a negative index, such as a format change, is ignored.
                infoIndex = mVideoCodec!!.dequeueOutputBuffer(info, 0L)
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
            if (infoIndex >= 0) {
                val outImage = mVideoCodec!!.getOutputImage(infoIndex)
                //保存图片
                if (screen) {
                    // Cleared before dumping so that a failure while saving does not repeat on
                    // later frames.
                    screen = false
                    dumpFile(outImage, path)
                }
                val crop = outImage.cropRect
                val out = getDataFromImage(outImage, crop.width(), crop.height(), 1)
                yuv?.callback(out,crop.width(), crop.height())
                // Released with render set to false because no surface is attached.
                mVideoCodec!!.releaseOutputBuffer(infoIndex, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("msg", "decode fail $e")
        }
    }

    fun releaseCodec() {
        if (mVideoCodec != null) {
            mVideoCodec!!.release()
        }
        isConfig = false
        // Unlike qosChange, this also drops the listener.
        onOutImageListener = null
    }

    fun qosChange() {
        if (mVideoCodec != null) {
            mVideoCodec!!.release()
        }
        // The codec reference is kept, but decodeFrame stays idle until configure creates a new
        // one.
        isConfig = false
    }

    private fun dumpFile(image: Image, fileName: String) {
        val crop = image.cropRect
        // NV21 is used because YuvImage is built from NV21 data, and compressToJpeg writes the
        // crop area at quality 100.
        val out = getDataFromImage(image, crop.width(), crop.height(), 2)
        val file = File(fileName)
        try {
            FileOutputStream(file).use { fos ->
                val yuvImage = YuvImage(
                    out, ImageFormat.NV21,
                    crop.width(), crop.height(), null
                )
                yuvImage.compressToJpeg(crop, 100, fos)
            }
            Log.e("msg", "save  ==" + file.path)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
    }

    // 将图像平面按 I420 或 NV21 排布拷贝到字节数组
    private fun getDataFromImage(image: Image, width:Int, height:Int, colorFormat: Int): ByteArray {
        // Any selector other than the two constants is rejected with IllegalArgumentException.
        require(!(colorFormat != COLOR_FormatI420 && colorFormat != COLOR_FormatNV21)) { "only support COLOR_FormatI420 " + "and COLOR_FormatNV21" }
        if (!isImageFormatSupported(image)) {
            throw RuntimeException("can't convert Image to byte array, format " + image.format)
        }
        val crop = image.cropRect
        val format = image.format
        val imageCropWidth = width
        val imageCropHeight = height
        val planes = image.planes
        // The scratch row is sized to the luma row stride; chroma reads of (w/2 - 1) * pixelStride
        // + 1 bytes fit in it when pixelStride is at most 2.
        val maxRowLength = planes[0].rowStride
        // YUV_420_888 reports 12 bits per pixel, so 1280x720 gives 1,382,400 bytes: 921,600 of
        // luma plus two chroma quarters of 230,400.
        val totalLength = imageCropWidth * imageCropHeight * ImageFormat.getBitsPerPixel(format) / 8
        val data = ByteArray(totalLength)
        var channelOffset = 0
        var outputStride = 1
        val rowData = ByteArray(maxRowLength)
        for (i in planes.indices) {
            when (i) {
                0 -> {
                    channelOffset = 0
                    outputStride = 1
                }
                1 -> when (colorFormat) {
                    COLOR_FormatI420 -> {
                        // For I420, U follows the luma block and V follows U; at 1280x720 they
                        // start at 921,600 and 1,152,000.
                        channelOffset = imageCropWidth * imageCropHeight
                        outputStride = 1
                    }
                    COLOR_FormatNV21 -> {
                        // For NV21, V starts at w*h and U one byte later, and a stride of 2
                        // interleaves them as VUVU.
                        channelOffset = imageCropWidth * imageCropHeight + 1
                        outputStride = 2
                    }
                }
                2 -> when (colorFormat) {
                    COLOR_FormatI420 -> {
                        channelOffset = (imageCropWidth * imageCropHeight * 1.25).toInt()
                        outputStride = 1
                    }
                    COLOR_FormatNV21 -> {
                        channelOffset = imageCropWidth * imageCropHeight
                        outputStride = 2
                    }
                }
            }
            val buffer = planes[i].buffer
            val rowStride = planes[i].rowStride
            val pixelStride = planes[i].pixelStride
            // Chroma planes are subsampled by two in each direction, so 1280x720 becomes 640x360
            // for planes 1 and 2.
            val shift = if (i == 0) 0 else 1
            val w = imageCropWidth shr shift
            val h = imageCropHeight shr shift
            // Moves to the crop origin, scaled into this plane's coordinates.
            buffer.position(rowStride * (crop.top shr shift) + pixelStride * (crop.left shr shift))
            for (row in 0 until h) {
                var length: Int
                // Contiguous source and destination allow one bulk copy per row.
                if (pixelStride == 1 && outputStride == 1) {
                    length = w
                    buffer[data, channelOffset, length]
                    channelOffset += length
                } else {
                    // Reads only up to the row's last sample rather than a full stride, so the
                    // final row never reads past the buffer end; w 640 with pixelStride 2 reads
                    // 1279 bytes.
                    length = (w - 1) * pixelStride + 1
                    buffer[rowData, 0, length]
                    for (col in 0 until w) {
                        data[channelOffset] = rowData[col * pixelStride]
                        channelOffset += outputStride
                    }
                }
                // Skips row padding to reach the next row, except after the last row, where the
                // buffer may end.
                if (row < h - 1) {
                    buffer.position(buffer.position() + rowStride - length)
                }
            }
        }
        return data
    }

    //判断图片是否是支持的格式
    private fun isImageFormatSupported(image: Image): Boolean {
        val format = image.format
        when (format) {
            // Any other image format makes getDataFromImage throw.
            ImageFormat.YUV_420_888, ImageFormat.NV21, ImageFormat.YV12 -> return true
        }
        return false
    }
}

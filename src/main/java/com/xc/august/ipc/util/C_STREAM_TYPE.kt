/*
 * Defines stream codec codes as Int constants and an IntDef annotation, so lint flags annotated
 * Int values that are not one of them. Video codecs use 1 to 4, audio codecs use 21 and above, and
 * 0 marks an invalid type.
 */
package com.xc.august.ipc.util

import androidx.annotation.IntDef

/**
 * flag = false makes the values exclusive choices, so lint reports them if they are combined with
 * a bitwise or; any constant added to the companion must also be listed here to be accepted.
 */
@IntDef(
    flag = false, value = [
        C_STREAM_TYPE.INVALID,
        C_STREAM_TYPE.H264,
        C_STREAM_TYPE.H265,
        C_STREAM_TYPE.MPEG,
        C_STREAM_TYPE.MJPEG,
        C_STREAM_TYPE.G711A,
        C_STREAM_TYPE.ULAW,
        C_STREAM_TYPE.G711U,
        C_STREAM_TYPE.ADPCM,
        C_STREAM_TYPE.OPUS,
        C_STREAM_TYPE.G721,
        C_STREAM_TYPE.G723,
        C_STREAM_TYPE.G726,
        C_STREAM_TYPE.SPEEX,
        C_STREAM_TYPE.AAC,
        C_STREAM_TYPE.PCM
    ]
)

annotation class C_STREAM_TYPE{
    /**
     * The constants live in the companion, so callers write C_STREAM_TYPE.H264 while the same name
     * also serves as the annotation.
     */
    companion object{
        /**
         * 无效值
         */
        const val INVALID = 0

        /**
         * 视频
         *
         * H.264
         */
        const val H264 = 1

        /**
         * 视频
         *
         * H.265
         */
        const val H265 = 2

        /**
         * 视频
         *
         * MPEG
         */
        const val MPEG = 3

        /**
         * 视频
         *
         * MJPEG
         */
        const val MJPEG = 4

        /**
         * 音频
         *
         * PCMA
         */
        const val G711A = 21

        /**
         * 音频
         *
         * PCMU
         */
        const val ULAW = 31

        /**
         * 音频
         * G711U
         */
        const val G711U = 41

        /**
         * 音频
         *
         * ADPCM
         */
        const val ADPCM = 61

        /**
         * 音频
         *
         * Opus
         */
        const val OPUS = 51

        /**
         * 音频
         *
         * G721
         */
        const val G721 = 71

        /**
         * 音频
         *
         * G723
         */
        const val G723 = 81

        /**
         * 音频
         *
         * G726
         */
        const val G726 = 91

        /**
         * 音频
         *
         * SPEEX
         */
        const val SPEEX = 111

        /**
         * 音频
         *
         * AAC
         */
        const val AAC = 101

        /**
         * 音频
         *
         * PCM
         */
        const val PCM = 121



    }
}

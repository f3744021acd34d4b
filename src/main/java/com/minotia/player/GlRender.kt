/*
 * Renders planar YUV frames on a GLSurfaceView with an OpenGL ES 2.0 shader that converts them to
 * RGB. Zoom and pan work by moving and resizing the GL viewport, not by changing the geometry.
 * setYUVData stores the planes, and each onDrawFrame uploads them as three luminance textures and
 * draws a full-screen quad into the viewport at bottomX, bottomY with size topX by topY. calMargin
 * must run before scaleAndTranslate, because it sets the lateinit center; scaleAndTranslate, moveX
 * and moveY then keep the viewport covering the whole surface.
 */
package com.minotia.player

import android.graphics.Point
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class GlRender : GLSurfaceView.Renderer {

    /**
     * Current surface size in pixels, set by onSurfaceChanged; zoom and pan clamp the viewport
     * against it.
     */
    var mWidth = 0
    var mHeight = 0
    var program = 0
    var vPosition = 0
    var fPosition = 0
    private var yuv_width = 0
    private var yuv_height = 0
    lateinit var center: Point
    private var y: ByteBuffer? = null
    private var u: ByteBuffer? = null
    private var v: ByteBuffer? = null
    var sampler_y = 0
    var sampler_u = 0
    var sampler_v = 0
    /**
     * Viewport origin in GL window coordinates, where y counts from the bottom; zero or negative
     * while zoomed, so the part of the frame beyond the left or bottom edge is cut off.
     */
    var bottomX = 0
    var bottomY = 0
    /**
     * Viewport width and height, despite the names; zero until calMargin seeds them from the
     * surface size.
     */
    var topX = 0
    var topY = 0
    /**
     * Sum of the zoom steps, reset to 0 when zooming out returns to full size; this class never
     * reads it.
     */
    var scale = 0f
    /**
     * Full-screen quad in clip space as a triangle strip: top-left, bottom-left, top-right,
     * bottom-right.
     */
    var vertexData = floatArrayOf(
        -1f, 1f, -1f, -1f, 1f, 1f, 1f, -1f
    )
    /**
     * Pairs t = 0 with the top of the quad, so the first row of each uploaded plane is drawn at
     * the top.
     */
    var textureData = floatArrayOf(
        0f, 0f,
        0f, 1f,
        1f, 0f,
        1f, 1f
    )
    val vertex =
        "attribute vec4 v_Position;\n" + "attribute vec2 f_Position;\n" + "varying vec2 ft_Position;\n" + "void main() {\n" + "    ft_Position = f_Position;\n" + "    gl_Position = v_Position;\n" + "}"
    /**
     * Subtracts 0.5 from u and v to centre them; the half-size chroma textures are stretched over
     * the whole quad by linear filtering.
     */
    val fragment =
        "precision mediump float;\n" + "varying vec2 ft_Position;\n" + "uniform sampler2D sampler_y;\n" + "uniform sampler2D sampler_u;\n" + "uniform sampler2D sampler_v;\n" + "void main() {\n" + "   float y,u,v;\n" + "   y = texture2D(sampler_y,ft_Position).x;\n" + "   u = texture2D(sampler_u,ft_Position).x - 0.5;\n" + "   v = texture2D(sampler_v,ft_Position).x - 0.5;\n" + "\n" + "   vec3 rgb;\n" + "   rgb.r = y + 1.403 * v;\n" + "   rgb.g = y - 0.344 * u - 0.714 * v;\n" + "   rgb.b = y + 1.770 * u;\n" + "\n" + "   gl_FragColor = vec4(rgb,1);\n" + "}"
    val samplers = IntArray(3)
    /**
     * glVertexAttribPointer needs direct, native-order buffers of 4 bytes per float; position(0)
     * rewinds after put so GL reads from the first vertex.
     */
    private val vertexBuffer =
        ByteBuffer.allocateDirect(vertexData.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
            .put(vertexData).apply {
                position(0)
            }
    private val textureBuffer = ByteBuffer.allocateDirect(textureData.size * 4)
        .order(ByteOrder.nativeOrder()).asFloatBuffer().put(textureData).apply {
            position(0)
        }
    var initial = true

    /**
     * value is the zoom focus in view coordinates with y growing downwards; scaleAndTranslate
     * reads it.
     */
    fun calMargin(value: Point) {
        center = value
        if (topX == 0 && topY == 0) {
            topX = mWidth
            topY = mHeight
        }
    }

    /**
     * A positive s grows the viewport by the factor 1 + s around center, and a negative s shrinks
     * it by s times its size. scale and initial change even when an early return follows.
     */
    fun scaleAndTranslate(s: Float) {
        scale += s
        initial = false
        if (s > 0) {
            var width = (topX * (1 + s)).toInt()
            var height = (topY * (1 + s)).toInt()
            // Caps zoom at three times the surface area; on a 1000x500 surface, 1500x750 passes
            // and 1800x900 stops here.
            if (width * height >= mWidth * mHeight * 3) return
            // adjust bottomX and bottomY
            var bX = bottomX - ((center.x - bottomX) * s).toInt()
            // The origin moves away from the focus by s times their distance, so the focus stays
            // in place; y uses mHeight - center.y because GL counts from the bottom. Example: full
            // 1000x500 viewport, center (400, 200), s = 0.5 gives bX -200, bY -150.
            var bY = bottomY - ((mHeight - center.y - bottomY) * s).toInt()
            if (bX > 0) bottomX = 0 else bottomX = bX
            if (bY > 0) bottomY = 0 else bottomY = bY
            // to adjust topX and topY
            var remainW = (mWidth - bottomX - width)
            var x = width
            // remainW is the gap on the right after growing; if it is non-negative, the origin
            // slides right to close it, or, if that passes 0, the width snaps to the surface. In
            // the example remainW = 1000 + 200 - 1500 = -300, so the width stays 1500.
            if (remainW >= 0) {
                if (bottomX + remainW < 0) {
                    bottomX += remainW
                } else {
                    bottomX = 0
                    x = mWidth
                }
            }
            var remainH = mHeight - bottomY - height
            var y = height
            if (remainH >= 0) {
                if (bottomY + remainH < 0) {
                    bottomY += remainH
                } else {
                    y = mHeight
                    bottomY = 0
                }
            }
            topX = x
            topY = y
        } else {
            // At full size or smaller on either axis, zooming out resets to the unzoomed state; s
            // = 0 also lands here. Past this check, topX - mWidth and topY - mHeight are positive,
            // so the divisions below never divide by zero.
            if (topX <= mWidth || topY <= mHeight) {
                topX = mWidth
                topY = mHeight
                bottomX = 0
                bottomY = 0
                initial = true
                scale = 0f
                return
            }
            var widthDiff = -(topX * s).toInt()
            var heightDiff = -(topY * s).toInt()
            if (topX - widthDiff < mWidth) {
                topX = mWidth
                topY = mHeight
                bottomX = 0
                bottomY = 0
                initial = true
                scale = 0f
            } else {
                // shift the origin back in proportion to the shrink
                val totalWidthDiff = topX - mWidth + bottomX
                // The denominator works out to topX - mWidth, the total overhang, and the origin
                // takes the left overhang's share of the shrink. Example: mWidth 1000, topX 1500,
                // bottomX -200, s = -0.1 gives widthDiff 150, bottomX -200 + 200 * 150 / 500 =
                // -140 and topX 1350, so the left keeps 40 percent.
                bottomX += -bottomX * widthDiff / (-bottomX + totalWidthDiff)
                topX -= widthDiff
                val totalHeightDiff = topY - mHeight + bottomY
                bottomY += -bottomY * heightDiff / (totalHeightDiff - bottomY)
                topY -= heightDiff
            }
        }
    }

    /**
     * Pans three pixels per unit of xMove; the origin never rises above 0, and the right edge
     * bottomX + topX never falls below mWidth. Example: mWidth 1000, topX 1500, bottomX -200,
     * xMove -150 gives target -650, clamped to -500.
     */
    fun moveX(xMove: Float) {
        val move = (xMove * 3).toInt()
        if (move > 0) {
            val target = bottomX + move
            if (target > 0) {
                bottomX = 0
            } else {
                bottomX = target
            }
        } else {
            val target = bottomX + move
            if (mWidth - target > topX) {
                bottomX = mWidth - topX
            } else {
                bottomX = target
            }
        }
    }

    /**
     * Mirrors moveX with the sign reversed for bottom-up GL rows; bottomY stays between mHeight -
     * topY and 0.
     */
    fun moveY(xMove: Float) {
        val move = (xMove * 3).toInt()
        if (move > 0) {
            val target = bottomY - move
            if (mHeight - target > topY) {
                bottomY = mHeight - topY
            } else {
                bottomY = target
            }
        } else {
            val target = bottomY - move
            if (target > 0) {
                bottomY = 0
            } else {
                bottomY = target
            }
        }
    }

    override fun onDrawFrame(gl: GL10?) {
        GLES20.glClearColor(0f, 0f, 0f, 0f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)

        GLES20.glUseProgram(program)

        GLES20.glEnableVertexAttribArray(vPosition)
        GLES20.glVertexAttribPointer(vPosition, 2, GLES20.GL_FLOAT, false, 8, vertexBuffer)

        GLES20.glEnableVertexAttribArray(fPosition)
        GLES20.glVertexAttribPointer(fPosition, 2, GLES20.GL_FLOAT, false, 8, textureBuffer)

        // Once a size is set, the zoomed viewport is applied every frame; otherwise the one from
        // onSurfaceChanged stays.
        if (topX != 0 && topY != 0) GLES20.glViewport(bottomX, bottomY, topX, topY)

        if (yuv_width > 0 && yuv_height > 0) {

            y?.apply {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, samplers[0])
                GLES20.glTexImage2D(
                    GLES20.GL_TEXTURE_2D,
                    0,
                    GLES20.GL_LUMINANCE,
                    yuv_width,
                    yuv_height,
                    0,
                    GLES20.GL_LUMINANCE,
                    GLES20.GL_UNSIGNED_BYTE,
                    y
                )
                GLES20.glUniform1i(sampler_y, 0)
            }
            u?.apply {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE1)
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, samplers[1])
                // Chroma planes are half the luma width and height, so u and v must each hold
                // (width / 2) * (height / 2) bytes.
                GLES20.glTexImage2D(
                    GLES20.GL_TEXTURE_2D,
                    0,
                    GLES20.GL_LUMINANCE,
                    yuv_width / 2,
                    yuv_height / 2,
                    0,
                    GLES20.GL_LUMINANCE,
                    GLES20.GL_UNSIGNED_BYTE,
                    u
                )
                GLES20.glUniform1i(sampler_u, 1)
            }
            v?.apply {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE2)
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, samplers[2])
                GLES20.glTexImage2D(
                    GLES20.GL_TEXTURE_2D,
                    0,
                    GLES20.GL_LUMINANCE,
                    yuv_width / 2,
                    yuv_height / 2,
                    0,
                    GLES20.GL_LUMINANCE,
                    GLES20.GL_UNSIGNED_BYTE,
                    v
                )
                GLES20.glUniform1i(sampler_v, 2)
            }

            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
            // clear() only resets position and limit, so the same frame is uploaded again unless
            // setYUVData replaces it.
            y?.clear()
            u?.clear()
            v?.clear()

            GLES20.glDisableVertexAttribArray(vPosition)
            GLES20.glDisableVertexAttribArray(fPosition)
        }
    }

    override fun onSurfaceChanged(gl: GL10?, wt: Int, hg: Int) {
        if (topX != 0 && topY != 0) {
            // While zoomed, size and origin scale by the new-to-old ratio. Example: 1000x500 to
            // 500x1000 turns 1500x750 at (-200, -150) into 750x1500 at (-100, -300).
            val widthRatio = wt.toFloat() * 1.0f / mWidth.toFloat()
            val heightRatio = hg.toFloat() * 1.0f / mHeight.toFloat()
            val width = (topX * widthRatio).toInt()
            val height = (topY * heightRatio).toInt()
            val bX = (bottomX * widthRatio).toInt()
            val bY = (bottomY * heightRatio).toInt()

            topX = width
            topY = height
            bottomX = bX
            bottomY = bY

            mWidth = wt
            mHeight = hg

            GLES20.glViewport(bX, bY, width, height)
        } else {
            mWidth = wt
            mHeight = hg
            GLES20.glViewport(0, 0, wt, hg)
        }
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        program = createProgram()
        vPosition = GLES20.glGetAttribLocation(program, "v_Position")
        fPosition = GLES20.glGetAttribLocation(program, "f_Position")
        sampler_y = GLES20.glGetUniformLocation(program, "sampler_y")
        sampler_u = GLES20.glGetUniformLocation(program, "sampler_u")
        sampler_v = GLES20.glGetUniformLocation(program, "sampler_v")

        // Plane rows are tightly packed; alignment 1 lets widths that are not a multiple of 4
        // upload correctly.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1)
        GLES20.glGenTextures(3, samplers, 0)
        samplers.forEach {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, it)
            GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_WRAP_S,
                GLES20.GL_CLAMP_TO_EDGE
            )
            GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_WRAP_T,
                GLES20.GL_CLAMP_TO_EDGE
            )
            // Linear filtering without mipmaps keeps the textures complete, and OpenGL ES 2.0
            // needs clamp-to-edge for non-power-of-two sizes.
            GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MIN_FILTER,
                GLES20.GL_LINEAR
            )
            GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MAG_FILTER,
                GLES20.GL_LINEAR
            )
        }
    }

    /**
     * Compile status is not checked here; a failed compile shows up as the link failure that
     * createProgram checks.
     */
    fun loadShader(shaderType: Int, code: String): Int {
        val shaderId = GLES20.glCreateShader(shaderType)
        GLES20.glShaderSource(shaderId, code)
        GLES20.glCompileShader(shaderId)
        return shaderId
    }

    private fun createProgram(): Int {
        val vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertex)
        if (vertexShader == 0) return 0
        val fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragment)
        if (fragmentShader == 0) return 0
        val program = GLES20.glCreateProgram()
        if (program != 0) {
            GLES20.glAttachShader(program, vertexShader)
            GLES20.glAttachShader(program, fragmentShader)
            GLES20.glLinkProgram(program)
            val status = IntArray(1)
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0)
            if (status[0] != GLES20.GL_TRUE) {
                GLES20.glDeleteProgram(program)
                return 0
            }
        }
        return program
    }

    /**
     * ByteBuffer.wrap shares the arrays without copying, so they must stay unchanged until the
     * next onDrawFrame uploads them.
     */
    fun setYUVData(width: Int, height: Int, y: ByteArray, u: ByteArray, v: ByteArray) {
        this.yuv_width = width
        this.yuv_height = height
        this.y = ByteBuffer.wrap(y)
        this.u = ByteBuffer.wrap(u)
        this.v = ByteBuffer.wrap(v)
    }
}

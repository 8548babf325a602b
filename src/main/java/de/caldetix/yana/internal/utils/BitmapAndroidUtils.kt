/*
 * Holds bitmap helpers: one downloads and decodes an image over HTTP, and the other draws a bitmap
 * onto a new one of the same size and config with rounded corners.
 */
package de.caldetix.yana.internal.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/**
 * Bitmap utility class
 */
object BitmapAndroidUtils {

    /**
     * Downloads a bitmap from the specific url
     * @param srcUrl url of the bitmap resource
     */
    fun getBitmap(srcUrl: String): Bitmap? {
        return try {
            // This is a synchronous call on the calling thread, routed through Firebase
            // Performance's OkHttp wrapper. The use block closes the response, and the method
            // yields null when the body is missing, decoding fails, or an IOException is caught.
            FirebasePerfOkHttpClient.execute(
                OkHttpClient().newCall(
                    Request.Builder()
                        .url(srcUrl)
                        .build()
                )
            ).use { response ->
                response.body?.byteStream()?.let {
                    BitmapFactory.decodeStream(it)
                }
            }
        } catch (exception: IOException) {
            Timber.w(exception, "Cannot download bitmap.")
            null
        }
    }


    /**
     * Rounds the corners of the bitmap
     * @param source bitmap resource
     * @param ration corner radius
     */
    fun roundCorners(source: Bitmap?, ration: Int): Bitmap? {
        if (source == null) return null

        // For an immutable bitmap and a full-size region, Android can return the same instance
        // here, which is why the identity check below exists.
        val sourceBitmap: Bitmap = Bitmap.createBitmap(source, 0, 0, source.width, source.height)

        val paint = Paint().apply {
            shader = BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            isAntiAlias = true
        }

        // The shader clamps the copied pixels onto this target, and drawRoundRect uses ration as
        // both corner radii; for example, a 100 by 100 image with ration 16 gets 16-pixel arcs.
        val targetBitmap: Bitmap = Bitmap.createBitmap(source.width, source.height, source.config)

        val canvas: Canvas = Canvas(targetBitmap)
        val rectF = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        canvas.drawRoundRect(rectF, ration.toFloat(), ration.toFloat(), paint)

        // Either way the source ends up recycled, because when the copy is the same object the
        // next line recycles it, so callers must not use source afterwards.
        if (sourceBitmap != source) {
            source.recycle()
        }
        sourceBitmap.recycle()

        return targetBitmap
    }
}

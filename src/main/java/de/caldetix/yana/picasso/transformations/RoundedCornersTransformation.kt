/*
 * Redraws the image into a new bitmap of equal size and config. It paints a rounded rectangle
 * filled through a clamped shader over a copy of the source. Pixels outside the corner arcs are
 * never drawn. Both the copy and the source are recycled afterwards.
 */
package de.caldetix.yana.picasso.transformations

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.squareup.picasso.Transformation

/**
 * A [com.squareup.picasso.Transformation] that draws round corners
 * using [Canvas.drawRoundRect].
 */
class RoundedCornersTransformation(private val radius: Int)  : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        // The shader needs its own bitmap, since the source is recycled later in this method.
        val sourceCopy = Bitmap.createBitmap(source, 0, 0, source.width, source.height)
        val shader = BitmapShader(
                sourceCopy, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val paint = Paint().apply {
            this.shader = shader
            this.isAntiAlias = true
        }

        val result = Bitmap.createBitmap(
                source.width, source.height, source.config)
        Canvas(result).apply {
            val rect = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())

            // The same radius is used on both axes, so the corners are circular arcs.
            drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)

            // The copy may be the source itself, and then only the single recycle below runs.
            if (sourceCopy != source) {
                source.recycle()
            }
            sourceCopy.recycle()
        }

        return result
    }

    override fun key(): String {
        // The radius is part of the key, so results for different radii never share a cache entry.
        return "RoundedCornersTransformation($radius)"
    }
}

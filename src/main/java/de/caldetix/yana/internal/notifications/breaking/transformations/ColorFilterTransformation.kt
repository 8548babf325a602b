/*
 * Tints images loaded through Picasso. The source is drawn onto a new bitmap of the same size and
 * config through a SRC_ATOP colour filter, so the colour covers only where the source has alpha
 * and transparent areas stay transparent.
 */
package de.caldetix.yana.internal.notifications.breaking.transformations

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import com.squareup.picasso.Transformation

/**
 * A [Transformation] that lays the given colour over the image.
 */
class ColorFilterTransformation(private val color: Int) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(source.width, source.height, source.config)
        val paint = Paint().apply {
            isAntiAlias = true
            colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
        Canvas(result).drawBitmap(source, 0f, 0f, paint)
        // Only result is returned, so the source bitmap is recycled once it has been drawn.
        if (result != source) {
            source.recycle()
        }
        return result
    }

    /**
     * The colour is part of the key, so cached results for different colours stay apart.
     */
    override fun key(): String = "color-filter($color)"
}

/*
 * Crops the largest centered square out of the image and recycles the original whenever a new
 * bitmap was produced.
 */
package de.caldetix.yana.picasso.transformations

import android.graphics.Bitmap

import com.squareup.picasso.Transformation

import kotlin.math.min

/**
 * A [com.squareup.picasso.Transformation] that crops an image
 * to a centered square.
 */
class CropSquareTransformation : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        // Example: 400×300 gives size 300, x 50 and y 0.
        val size = min(source.width, source.height)
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2
        val result = Bitmap.createBitmap(source, x, y, size, size)
        // createBitmap can return the source itself, and recycling it would destroy the result.
        if (result != source) {
            source.recycle()
        }
        return result
    }

    override fun key(): String {
        return "CropSquareTransformation"
    }
}

package de.caldetix.yana.imagepreview.ui

import android.graphics.Bitmap

import com.squareup.picasso.Transformation

/**
 * Implementation of [Transformation] to supply no transformation to
 * image processing.
 */
class NoTransformation : Transformation {
    /**
     * The source bitmap is returned unchanged, so it must not be recycled here.
     */
    override fun transform(source: Bitmap) = source

    /**
     * Picasso builds cache keys from this, so it must stay distinct from other transformations'
     * keys.
     */
    override fun key() = "notransformation"
}

/*
 * This Picasso transformation paints a resource drawable, stretched over the whole bitmap, onto a
 * copy of the incoming bitmap.
 */
package de.caldetix.yana.internal.ui.transformations

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.squareup.picasso.Transformation

class ApplyDrawableTransformation(
        private val context: Context,
        @param:DrawableRes @field:DrawableRes private val drawableResId: Int) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        // The copy is mutable so Canvas can draw into it. If the drawable resolves to null, the
        // copy is returned unchanged.
        val copy = source.copy(source.config, true)

        ContextCompat.getDrawable(context, drawableResId)?.apply {
            setBounds(0, 0, copy.width, copy.height)
            draw(Canvas(copy))
        }

        source.recycle()
        return copy
    }

    /**
     * The resource id is part of the key, so cached results are kept apart for each drawable.
     */
    override fun key(): String = ApplyDrawableTransformation::class.java.simpleName + "(" + drawableResId + ")"
}

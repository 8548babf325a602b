/*
 * Reads strings, colors, dimensions, integers, booleans and drawables from the wrapped Context for
 * callers of IResourceProvider, so they never touch Context themselves; each value is looked up
 * when the method is called.
 */
package de.caldetix.yana.internal.providers

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

class ResourceProvider(private val context: Context) : IResourceProvider {

    override fun getString(id: Int) = context.getString(id)

    override fun getString(resId: Int, vararg formatArgs: Any?) = context.getString(resId, *formatArgs)

    override fun getDimensionInPixel(id: Int) = context.resources.getDimensionPixelSize(id)

    override fun getColor(resId: Int) = ContextCompat.getColor(context, resId)

    /**
     * Unlike getDimensionInPixel, this returns the dimension divided by display density: 48 px at
     * density 3.0 gives 16.
     */
    override fun getDimension(id: Int) = pixelsToDp(context.resources.getDimension(id))

    override fun getInteger(id: Int) = context.resources.getInteger(id)

    override fun getBoolean(id: Int) = context.resources.getBoolean(id)

    /**
     * The non-null assertion turns a null from ContextCompat into a NullPointerException here, so
     * callers receive a non-nullable Drawable.
     */
    override fun getDrawable(id: Int) = ContextCompat.getDrawable(context, id)!!

    /**
     * Converts a value in pixels into dp (density independent pixels) depending on device density.
     */
    private fun pixelsToDp(dp: Float): Float {
        return dp / context.resources.displayMetrics.density
    }
}

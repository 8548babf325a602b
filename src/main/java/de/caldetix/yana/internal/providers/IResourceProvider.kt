/*
 * Declares lookups of app values by resource id, so callers get strings, formatted strings,
 * dimensions, colors, integers, booleans and drawables without holding an Android context.
 */
package de.caldetix.yana.internal.providers

import android.graphics.drawable.Drawable

/**
 * Reads the app's resources.
 */
interface IResourceProvider {

    fun getString(id: Int): String

    fun getString(resId: Int, vararg formatArgs: Any?): String

    fun getDimensionInPixel(id: Int): Int

    fun getColor(resId: Int): Int

    /**
     * The dimension in dp.
     */
    fun getDimension(id: Int): Float

    fun getInteger(id: Int): Int

    fun getBoolean(id: Int): Boolean

    fun getDrawable(id: Int): Drawable
}

package de.caldetix.yana.internal.utils

import android.graphics.Bitmap

/**
 * [IBitmapFactoryProvider] is an interface for decoding a resource to a [Bitmap]
 */
interface IBitmapFactoryProvider {
    /**
     * Decode a resource into a bitmap.
     *
     * @param resId The resource ID.
     * @return The decoded bitmap.
     */
    fun decodeResource(resId: Int): Bitmap
}

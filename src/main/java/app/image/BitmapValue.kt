/*
 * Pairs a bitmap with an untyped map of extras; equality and hashing use both.
 */
package app.image

import android.graphics.Bitmap

data class BitmapValue(val bitmap: Bitmap, val extras: Map<*, *>) {
    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}

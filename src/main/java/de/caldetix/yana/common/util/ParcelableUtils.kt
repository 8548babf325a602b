/*
 * Turns Parcelables into raw Parcel bytes and back, and reads typed Parcelables from a Bundle on
 * both old and new Android versions.
 */
package de.caldetix.yana.common.util

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

object ParcelableUtils {
    @JvmStatic
    fun marshall(parcelable: Parcelable): ByteArray {
        val parcel = Parcel.obtain()
        parcelable.writeToParcel(parcel, 0)
        val bytes = parcel.marshall()
        parcel.recycle()

        return bytes
    }

    @JvmStatic
    fun unmarshall(bytes: ByteArray) =
        Parcel.obtain().apply {
            unmarshall(
                bytes,
                0,
                bytes.size
            )
            // Rewinds to the start so createFromParcel reads from the first byte instead of past
            // the data just written.
            setDataPosition(0)
        }

    @JvmStatic
    fun <T> unmarshall(
        bytes: ByteArray,
        creator: Parcelable.Creator<T>
    ) :T =
        unmarshall(bytes).let {
            val t = creator.createFromParcel(it)
            it.recycle()

            t
        }

    fun <T : Parcelable> Bundle.parcelable(key: String, clazz: Class<T>): T?  = when {
        // A missing key returns null before any version-specific lookup.
        !containsKey(key) -> null
        // From API 33 the class-typed getter is used; older versions fall back to the deprecated
        // untyped one.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, clazz)
        else -> @Suppress("DEPRECATION") getParcelable<T>(key)
    }
}

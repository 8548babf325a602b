@file:JvmName("ParcelableUtils")

package de.caldetix.yana.internal.utils

import android.os.Parcel
import android.os.Parcelable

/**
 * Marshalls the given [Parcelable] object.
 */
fun marshall(parcelable: Parcelable): ByteArray {
    val parcel = Parcel.obtain()
    parcelable.writeToParcel(parcel, 0)
    val bytes = parcel.marshall()
    parcel.recycle()

    return bytes
}

/**
 * Unmarshalls the given bytes into a [Parcel] object.
 */
fun unmarshall(bytes: ByteArray): Parcel =
    Parcel.obtain().apply {
        unmarshall(bytes, 0, bytes.size)
        // Unmarshalling leaves the read position at the end, so rewind it for readers to start at
        // the first byte. The caller owns this parcel and must recycle it.
        setDataPosition(0)
    }

/**
 * Unmarshalls the given bytes using the given [Parcelable.Creator].
 */
fun <T> unmarshall(bytes: ByteArray, creator: Parcelable.Creator<T>): T {
    val parcel = unmarshall(bytes)
    val result = creator.createFromParcel(parcel)
    // The result is taken before recycling, so the returned object is not read from a recycled
    // parcel.
    parcel.recycle()

    return result
}

/*
 * Parcelable holder for a pushed payload's id string; create gives Java callers a static factory.
 */
package de.caldetix.yana.internal.beans.cloud

import android.os.Parcel
import android.os.Parcelable

/**
 * The id of a pushed payload.
 */
data class PayloadId(
    @get:JvmName("value") val value: String
) : Parcelable {

    class Creator : Parcelable.Creator<PayloadId> {
        /**
         * value is non-null, so a null from readString is replaced by an empty string to keep that
         * rule.
         */
        override fun createFromParcel(parcel: Parcel) = PayloadId(parcel.readString() ?: "")

        override fun newArray(size: Int) = arrayOfNulls<PayloadId?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PayloadId> = Creator()

        /**
         * JvmStatic lets Java call PayloadId.create(v) without going through Companion.
         */
        @JvmStatic fun create(value: String) = PayloadId(value)
    }
}

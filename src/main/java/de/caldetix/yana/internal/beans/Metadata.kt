/*
 * Carries an article's optional raw JSON through Android Parcels by writing and reading a single
 * nullable string, so null survives the round trip.
 */
package de.caldetix.yana.internal.beans

import android.os.Parcel
import android.os.Parcelable

/**
 * The raw JSON metadata of an article.
 */
data class Metadata(
    @get:JvmName("json") val json: String?
) : Parcelable {

    class Creator : Parcelable.Creator<Metadata> {
        /**
         * readString returns what writeToParcel wrote, including null, so no fallback is needed.
         */
        override fun createFromParcel(parcel: Parcel) = Metadata(parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<Metadata?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(json)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField val CREATOR: Parcelable.Creator<Metadata> = Creator()
    }
}

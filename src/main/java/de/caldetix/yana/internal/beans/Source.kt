/*
 * Parcelable news source with a database id, a name and a source id; it sorts by name ignoring
 * case, while equality still covers all three fields.
 */
package de.caldetix.yana.internal.beans

import android.os.Parcel
import android.os.Parcelable

data class Source(
    private val databaseId: Long = 0L,
    val source: String,
    val sourceId: String
) : Comparable<Source>, Parcelable {

    class Creator : Parcelable.Creator<Source> {
        override fun createFromParcel(parcel: Parcel) = Source(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Source?>(size)
    }

    /**
     * Compares only by name and ignores case, so "alpha" and "Alpha" compare as 0 yet are not
     * equal; sorted collections treat them as duplicates.
     */
    override fun compareTo(other: Source) = source.compareTo(other.source, ignoreCase = true)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(databaseId)
            writeString(source)
            writeString(sourceId)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Source> = Creator()
    }
}

/*
 * Parcelable note type with an id and an optional localized name; CREATOR rebuilds it from a
 * Parcel.
 */
package de.caldetix.yana.internal.beans

import android.os.Parcel
import android.os.Parcelable

data class NoteType(
    val id: String,
    val localizedName: String?
) : Parcelable {

    class Creator : Parcelable.Creator<NoteType> {
        /**
         * Reads the fields in the order writeToParcel writes them, id and then localizedName;
         * changing one order without the other swaps the values.
         */
        override fun createFromParcel(parcel: Parcel) = NoteType(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<NoteType?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(localizedName)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NoteType> = Creator()
        fun create(id: String, localizedName: String?) = NoteType(id, localizedName)
    }
}

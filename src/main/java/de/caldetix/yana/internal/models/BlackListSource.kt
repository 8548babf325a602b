/*
 * Holds a source plus an article's id and title, and implements Parcelable by hand, so
 * writeToParcel and the nested Creator must keep the same field order.
 */
package de.caldetix.yana.internal.models

import android.os.Parcel
import android.os.Parcelable

import de.caldetix.yana.internal.beans.Source

data class BlackListSource(
        val source: Source,
        val articleId: String,
        val articleTitle: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here (source, id, title) must match the reads in createFromParcel, or fields
        // come back shifted or fail to unmarshal.
        parcel.writeParcelable(source, flags)
        parcel.writeString(articleId)
        parcel.writeString(articleTitle)
    }

    companion object {
        /**
         * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<BlackListSource> = Creator()
    }

    class Creator : Parcelable.Creator<BlackListSource> {
        override fun createFromParcel(parcel: Parcel) =
                BlackListSource(
                        parcel.readParcelable<Source>(
                                BlackListSource::class.java.classLoader),
                        parcel.readString(),
                        parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<BlackListSource?>(size)
    }
}

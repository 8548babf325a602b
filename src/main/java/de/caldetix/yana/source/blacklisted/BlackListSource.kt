/*
 * Parcelable holder for a source together with the article it was blocked from, written and read
 * field by field in a fixed order.
 */
package de.caldetix.yana.source.blacklisted

import android.os.Parcel
import android.os.Parcelable

import de.caldetix.yana.internal.beans.Source

/**
 * Source item to be blacklisted. It contains article and source information.
 */
data class BlackListSource(
        val source: Source,
        val articleId: String,
        val articleTitle: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order here must match createFromParcel: source first, then article id, then title.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(source, flags)
        out.writeString(articleId)
        out.writeString(articleTitle)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<BlackListSource> {
            // Each read is asserted non-null, so a parcel missing any field throws instead of
            // yielding a partial item.
            override fun createFromParcel(parcel: Parcel): BlackListSource {
                return BlackListSource(
                        parcel.readParcelable<Source>(BlackListSource::class.java.classLoader)!!,
                        parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<BlackListSource?> = arrayOfNulls(size)
        }
    }
}

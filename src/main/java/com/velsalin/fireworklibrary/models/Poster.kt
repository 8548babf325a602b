/*
 * Describes a video poster that can be read from JSON via Gson and passed through an Android
 * Parcel. Two JSON keys map to private fields through SerializedName. writeToParcel and Creator
 * must agree on field order, and equality, hashing and text form cover all five fields.
 */
package com.velsalin.fireworklibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Poster(
    @SerializedName("aspect_ratio")
    private val ratio: String?,
    val format: String?,
    val id: String?,
    val url: String?,
    @SerializedName("video_poster_type")
    private val posterType: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Poster) return false

        if (ratio != other.ratio) return false
        if (format != other.format) return false
        if (id != other.id) return false
        if (url != other.url) return false
        if (posterType != other.posterType) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, so a poster with every field null hashes to 0.
        var result = ratio?.hashCode() ?: 0
        result = 31 * result + (format?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (posterType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Poster(ratio=$ratio, format=$format, id=$id, url=$url, posterType=$posterType)"
    }

    /**
     * Writes ratio, format, id, url and posterType in that order. createFromParcel reads five
     * strings back positionally into the same constructor order. Reordering either side without
     * the other shifts values into the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(ratio)
        writeString(format)
        writeString(id)
        writeString(url)
        writeString(posterType)
    }

    class Creator : Parcelable.Creator<Poster> {
        override fun createFromParcel(parcel: Parcel): Poster = with(parcel) {
            Poster(readString(), readString(), readString(), readString(), readString())
        }

        override fun newArray(size: Int): Array<Poster?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which the Parcelable mechanism looks
         * up by that name.
         */
        @JvmField val CREATOR: Parcelable.Creator<Poster> = Creator()
    }

}

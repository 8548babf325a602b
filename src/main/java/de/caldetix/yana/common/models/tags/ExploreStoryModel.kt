/*
 * Holds five values (type, text, request id, optional edition and a consent flag) and passes them
 * between Android components as a Parcelable. writeToParcel and Creator share one field order, and
 * CREATOR is the entry point Android uses to rebuild an instance. equals, hashCode and toString
 * all cover the same five fields.
 */
package de.caldetix.yana.common.models.tags

import android.os.Parcel
import android.os.Parcelable

class ExploreStoryModel(
        val type: String,
        val text: String,
        val requestId: String,
        val edition: String? = null,
        val consent: Boolean = true

) : Parcelable {

    /**
     * This field order is the wire format. Creator reads the fields back in exactly this order,
     * and consent travels as an int: 1 for true, 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(text)
        parcel.writeString(requestId)
        parcel.writeString(edition)
        parcel.writeInt(if (consent) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {

        /**
         * Reads a layout that starts with one extra string, which it discards, followed by four
         * strings. It never reads the consent int, so consent always takes its default of true.
         * Null strings become empty, except edition, which stays nullable.
         */
        private class RedundantCreator : Parcelable.Creator<ExploreStoryModel> {
            override fun createFromParcel(parcel: Parcel): ExploreStoryModel {
                parcel.readString()
                val type: String = parcel.readString() ?: ""
                val text: String = parcel.readString() ?: ""
                val requestId: String = parcel.readString() ?: ""
                val edition: String? = parcel.readString()
                return ExploreStoryModel(type, text, requestId, edition)
            }

            override fun newArray(size: Int) = arrayOfNulls<ExploreStoryModel>(size)
        }

        /**
         * Matches exactly against eight fixed strings and is case-sensitive, so "Local" or "local
         * " return false.
         */
        fun isValidType(type: String): Boolean {
            return type == "local"
                    || type == "all_top_news"
                    || type == "category"
                    || type == "recommended"
                    || type == "topic"
                    || type == "collection"
                    || type == "subcategory"
                    || type == "publisher"
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ExploreStoryModel> = Creator()
        val REDUNDANT_CREATOR: Parcelable.Creator<ExploreStoryModel> = RedundantCreator()
    }

    class Creator : Parcelable.Creator<ExploreStoryModel> {
        override fun createFromParcel(parcel: Parcel) = ExploreStoryModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<ExploreStoryModel?>(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExploreStoryModel) return false

        if (type != other.type) return false
        if (text != other.text) return false
        if (requestId != other.requestId) return false
        if (edition != other.edition) return false
        if (consent != other.consent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + requestId.hashCode()
        result = 31 * result + (edition?.hashCode() ?: 0)
        result = 31 * result + (if (consent) 1 else 0)
        return result
    }

    override fun toString(): String =
            "ExploreStoryModel(type=$type, text=$text, requestId=$requestId, edition=$edition, " +
                    "consent=$consent)"
}

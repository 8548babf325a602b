/*
 * Defines a closed set of six topic kinds. Each is a singleton object holding a string value, can
 * travel through Parcels, and can be looked up from that string. Each object parcels only a
 * placeholder int, and its Creator returns the existing singleton rather than building a new one,
 * so identity comparisons keep working after unparceling. The companion's invoke turns a stored
 * string back into its object.
 */
package de.caldetix.yana.common.models.tags

import android.os.Parcel
import android.os.Parcelable

sealed class TopicType(val value: String) : Parcelable {

    object Local: TopicType("local") {

        override fun describeContents() = 0

        /**
         * As in every object below, only a placeholder 1 is written. When parceled through
         * writeParcelable, as Topic does, the class name written first identifies the object, and
         * value is never written.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField val CREATOR: Parcelable.Creator<Local> = Creator()

        class Creator : Parcelable.Creator<Local> {
            // Must consume exactly the one int that writeToParcel wrote, so that any fields
            // parceled after this one stay aligned. The value read is ignored.
            override fun createFromParcel(parcel: Parcel): Local {
                parcel.readInt()
                return Local
            }

            override fun newArray(size: Int): Array<Local?> = arrayOfNulls(size)
        }
    }

    object Category: TopicType("category") {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField val CREATOR: Parcelable.Creator<Category> = Creator()

        class Creator : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                parcel.readInt()
                return Category
            }

            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }
    }

    /**
     * Its value is "sub_category" with an underscore, and that is the exact string invoke expects
     * for this kind.
     */
    object SubCategory: TopicType("sub_category") {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField val CREATOR: Parcelable.Creator<SubCategory> = Creator()

        class Creator : Parcelable.Creator<SubCategory> {
            override fun createFromParcel(parcel: Parcel): SubCategory {
                parcel.readInt()
                return SubCategory
            }

            override fun newArray(size: Int): Array<SubCategory?> = arrayOfNulls(size)
        }
    }

    object Collection: TopicType("collection") {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField val CREATOR: Parcelable.Creator<Collection> = Creator()

        class Creator : Parcelable.Creator<Collection> {
            override fun createFromParcel(parcel: Parcel): Collection {
                parcel.readInt()
                return Collection
            }

            override fun newArray(size: Int): Array<Collection?> = arrayOfNulls(size)
        }
    }

    object Publisher: TopicType("publisher") {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField val CREATOR: Parcelable.Creator<Publisher> = Creator()

        class Creator : Parcelable.Creator<Publisher> {
            override fun createFromParcel(parcel: Parcel): Publisher {
                parcel.readInt()
                return Publisher
            }

            override fun newArray(size: Int): Array<Publisher?> = arrayOfNulls(size)
        }
    }

    object Tag: TopicType("tag") {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField val CREATOR: Parcelable.Creator<Tag> = Creator()

        class Creator : Parcelable.Creator<Tag> {
            override fun createFromParcel(parcel: Parcel): Tag {
                parcel.readInt()
                return Tag
            }

            override fun newArray(size: Int): Array<Tag?> = arrayOfNulls(size)
        }
    }

    /**
     * Matching is exact: for example, invoke("sub_category") returns SubCategory, while
     * "subcategory" or "Local" throw.
     */
    companion object {
        /**
         * Maps a stored value string back to its object; unknown strings throw IllegalArgumentException.
         */
        operator fun invoke(value: String): TopicType = when (value) {
            Local.value -> Local
            Category.value -> Category
            SubCategory.value -> SubCategory
            Collection.value -> Collection
            Publisher.value -> Publisher
            // Each branch compares against the object's own value, so changing a value string also
            // changes what this lookup accepts.
            Tag.value -> Tag
            else -> throw IllegalArgumentException("no TopicType associated with $value")
        }
    }
}

/*
 * Immutable category list entry that exposes id as itemId and is Parcelable, so writeToParcel and
 * CREATOR must keep the same field order.
 */
package de.caldetix.yana.common.upvote.model

import android.os.Parcel
import android.os.Parcelable

import de.caldetix.yana.mvi.ViewModelId

data class CategoryItemViewModel(val id: String,
                                          val name: String,
                                          val enabled: Boolean,
                                          val enabledDetails: String? = null,
                                          private val thumbnail: String? = null) :
    ViewModelId, Parcelable {

    /**
     * Gets the item id
     */
    override val itemId: String
        get() = id

    /**
     * Restore the category from parcel.
     */
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryItemViewModel> {

            // Reads fields in the same order writeToParcel wrote them; id and name are asserted
            // non-null, so a parcel holding null there throws.
            override fun createFromParcel(parcel: Parcel): CategoryItemViewModel =
                CategoryItemViewModel(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    enabled = parcel.readInt() != 0,
                    enabledDetails = parcel.readString(),
                    thumbnail = parcel.readString())

            override fun newArray(size: Int): Array<CategoryItemViewModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Describes the contents.
     */
    override fun describeContents(): Int = 0

    /**
     * Write the item to the parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(name)
            // The Boolean is stored as an int, 1 for true and 0 for false; createFromParcel treats
            // any nonzero value as true.
            writeInt(if (enabled) 1 else 0)
            writeString(enabledDetails)
            writeString(thumbnail)
        }
    }
}

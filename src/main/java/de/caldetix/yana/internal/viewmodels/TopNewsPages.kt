/*
 * Wraps a position and a list of Displayable items so the pair can be passed as an Android
 * Parcelable. writeToParcel writes the position, then the list size, then each item, and Creator
 * reads them back in the same order, so the two methods must change together. Equality and hashing
 * use both fields.
 */
package de.caldetix.yana.internal.viewmodels

import android.os.Parcel
import android.os.Parcelable

import de.caldetix.yana.internal.pojos.Displayable

class TopNewsPages(
    private val position: Int,
    private val displayables: List<Displayable>)
    : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopNewsPages) return false

        if (position != other.position) return false
        if (displayables != other.displayables) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier hash, so a different position or a different list hash
        // gives a different result.
        var result = position
        result = 31 * result + displayables.hashCode()
        return result
    }

    override fun toString(): String {
        return "TopNewsPages(position=$position, displayables=$displayables)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(position)
        // The count tells the reader how many items follow. For example, position 3 with two items
        // writes 3, 2, item, item.
        out.writeInt(displayables.size)
        displayables.forEach {
            out.writeParcelable(it, flags)
        }
    }

    class Creator : Parcelable.Creator<TopNewsPages> {
        override fun createFromParcel(parcel: Parcel): TopNewsPages {
            val position = parcel.readInt()
            // This is the count that writeToParcel wrote. A zero count leaves the list empty.
            val contributions = parcel.readInt()
            val displayables: MutableList<Displayable> = mutableListOf()
            (0 until contributions).forEach { _ ->
                displayables.add(parcel.readParcelable(TopNewsPages::class.java.classLoader))
            }
            return TopNewsPages(position, displayables)
        }

        override fun newArray(size: Int) = arrayOfNulls<TopNewsPages>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopNewsPages> = TopNewsPages.Creator()
    }
}

/*
 * Carries a list of displayable items and an optional page position through a Parcel, and
 * writeToParcel and createFromParcel must read and write the fields in the same order.
 */
package de.caldetix.yana.common.viewmodels.pojos

import android.os.Parcel
import android.os.Parcelable
import de.caldetix.yana.internal.pojos.Displayable

data class ViewPagerInstruction(
    val displayables: List<Displayable>,
    val forcedPosition: Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ViewPagerInstruction> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ViewPagerInstruction {
            return ViewPagerInstruction(
                List(parcel.readInt()) { parcel.readParcelable<Parcelable>(ViewPagerInstruction::class.java.classLoader) } as List<Displayable>,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ViewPagerInstruction?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(displayables.size)
        // Each item is cast to Parcelable, so every Displayable stored here must implement it or
        // writing throws.
        displayables.forEach { out.writeParcelable(it as Parcelable, flags) }
        if (forcedPosition == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(forcedPosition)
        }
    }

    override fun describeContents() = 0
}

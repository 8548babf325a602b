/*
 * Carries an explore story model plus two nullable transition names through an Android Parcel;
 * both creators rebuild it by reading the fields back in the order they were written.
 */
package de.caldetix.yana.internal.stream

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import de.caldetix.yana.common.models.tags.ExploreStoryModel

@SuppressLint("ParcelCreator")
data class StreamActivityPayload(val model: ExploreStoryModel,
                                 val backgroundTransitionName: String?,
                                 val textTransitionName: String?) : Parcelable {

    override fun describeContents() = 0
    /**
     * The write order is model, then background name, then text name; each creator reads back in
     * exactly this order, so reordering any of these lines breaks unparceling.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(model, flags)
        out.writeString(backgroundTransitionName)
        out.writeString(textTransitionName)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StreamActivityPayload> = Creator()
        val REDUNDANT_CREATOR: Parcelable.Creator<StreamActivityPayload> = object : Parcelable.Creator<StreamActivityPayload> {
            override fun newArray(size: Int) = arrayOfNulls<StreamActivityPayload>(size)

            override fun createFromParcel(input: Parcel): StreamActivityPayload {
                // Reads the model through ExploreStoryModel's own REDUNDANT_CREATOR instead of
                // readParcelable, then reads the two nullable strings.
                val model = ExploreStoryModel.REDUNDANT_CREATOR.createFromParcel(input)
                val backgroundTransitionName = input.readString()
                val textTransitionName = input.readString()
                return StreamActivityPayload(model, backgroundTransitionName, textTransitionName)
            }

        }
    }

    class Creator : Parcelable.Creator<StreamActivityPayload> {
        override fun createFromParcel(parcel: Parcel): StreamActivityPayload {
            // The !! throws a NullPointerException if the parcel held a null model, while either
            // transition name may come back null.
            return StreamActivityPayload(
                    parcel.readParcelable<ExploreStoryModel>(StreamActivityPayload::class.java.classLoader)!!,
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(i: Int): Array<StreamActivityPayload?> {
            return arrayOfNulls(i)
        }
    }
}

/*
 * Carries an explore story model and two nullable transition names through an Android Parcel.
 * writeToParcel writes the model, then the background name, then the text name. Creator reads them
 * back in that same order, so a change on one side must be made on the other too.
 */
package de.caldetix.yana.internal.stream

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import de.caldetix.yana.common.models.tags.ExploreStoryModel

@SuppressLint("ParcelCreator")
data class DeepLinkPayload(
    val model: ExploreStoryModel,
    val backgroundTransitionName: String?,
    val textTransitionName: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(model, flags)
        out.writeString(backgroundTransitionName)
        out.writeString(textTransitionName)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DeepLinkPayload> = Creator()

        /**
         * Builds the model through ExploreStoryModel's own creator instead of readParcelable.
         */
        val REDUNDANT_CREATOR: Parcelable.Creator<DeepLinkPayload> = object : Parcelable.Creator<DeepLinkPayload> {
            override fun createFromParcel(input: Parcel): DeepLinkPayload = DeepLinkPayload(
                ExploreStoryModel.REDUNDANT_CREATOR.createFromParcel(input),
                input.readString(),
                input.readString()
            )

            override fun newArray(size: Int): Array<DeepLinkPayload?> = arrayOfNulls(size)
        }
    }

    class Creator : Parcelable.Creator<DeepLinkPayload> {
        override fun createFromParcel(parcel: Parcel) =
            DeepLinkPayload(
                parcel.readParcelable(DeepLinkPayload::class.java.classLoader),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<DeepLinkPayload?> = arrayOfNulls(size)
    }
}

/*
 * Holds an ad slot's type, list position, category and optional multi-ad position, and packs them
 * into a Parcel. createFromParcel must read fields in the same order writeToParcel writes them:
 * type, position, category, then a flag followed by the multi-ad position.
 */
package de.caldetix.yana.internal.advertisement

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import de.caldetix.yana.ads.AdvertisementType

/**
 * A data model for an advertisement.
 *
 * @param advertisementType The advertisement type.
 * @param position Position of the article in the list.
 * @param category Category of the article.
 */
@SuppressLint("ParcelCreator")
data class AdvertisementModel(
    val advertisementType: AdvertisementType,
    val position: Int = -1,
    val category: String? = null,
    val multipleAdPosition: Int? = null
) : Parcelable {

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeValue(advertisementType)
            writeInt(position)
            writeString(category)
            // The flag 1 or 0 tells the reader whether a value follows, so null survives the round
            // trip; for example 3 is written as 1 then 3, and null as just 0.
            if (multipleAdPosition != null) {
                writeInt(1)
                writeInt(multipleAdPosition)
            } else {
                writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AdvertisementModel> {
        override fun createFromParcel(parcel: Parcel): AdvertisementModel {
            return AdvertisementModel(
                    parcel.readValue(AdvertisementType::class.java.classLoader) as AdvertisementType,
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null
                )
        }

        override fun newArray(size: Int): Array<AdvertisementModel?> {
            return arrayOfNulls(size)
        }
    }
}

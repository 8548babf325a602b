/*
 * Carries what an ad view needs (type, list position and category) and can pass through a Parcel;
 * equality, hashing and toString all cover the same three fields.
 */
package de.caldetix.yana.ads

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Data that we need for creation advertisement views.
 *
 * @param advertisementType - Type of advertisement
 * @param position - Position in list of articles (if needed)
 * @param category - Category of article
 */
@SuppressLint("ParcelCreator")
class AdvertisementModel(
    val advertisementType: AdvertisementType,
    val position: Int = -1,
    val category: String? = null,
) : Parcelable {

    /**
     * Nothing in the parcel needs special handling, so the contents flags are 0.
     */
    @SuppressWarnings("EmptyFunctionBlock")
    override fun describeContents() = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AdvertisementModel) return false

        if (advertisementType != other.advertisementType) return false
        if (position != other.position) return false
        if (category != other.category) return false

        return true
    }

    override fun hashCode(): Int {
        var result = advertisementType.hashCode()
        result = 31 * result + position
        result = 31 * result + (category?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdvertisementModel(advertisementType=$advertisementType, position=$position, category=$category)"
    }

    /**
     * The write order here must match the read order in Creator: type, then position, then
     * category.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // writeValue stores the enum as a Serializable, which is why createFromParcel reads it
        // back with readValue and a cast.
        writeValue(advertisementType)
        writeInt(position)
        writeString(category)
    }

    @SuppressWarnings("PublicApiImplicitType")
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by that exact name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AdvertisementModel> = Creator()
    }

    class Creator : Parcelable.Creator<AdvertisementModel> {
        override fun createFromParcel(parcel: Parcel) = AdvertisementModel(parcel.readValue(
            AdvertisementModel::class.java.classLoader
        ) as AdvertisementType,
            parcel.readInt(),
            parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<AdvertisementModel?>(size)
    }
}

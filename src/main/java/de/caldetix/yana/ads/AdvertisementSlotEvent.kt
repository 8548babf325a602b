/*
 * Value object for an ad type reached at a list position; equality and hashing use both fields, so
 * two events with the same type and position are equal.
 */
package de.caldetix.yana.ads

class AdvertisementSlotEvent(
    val advertisementType: AdvertisementType,
    val position: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AdvertisementSlotEvent) return false

        if (advertisementType != other.advertisementType) return false
        if (position != other.position) return false

        return true
    }

    override fun hashCode(): Int {
        var result = advertisementType.hashCode()
        result = 31 * result + position
        return result
    }

    override fun toString(): String {
        return "AdvertisementSlotEvent(advertisementType=$advertisementType, position=$position)"
    }
}

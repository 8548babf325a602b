/*
 * Value type for an ad's stream position and type, whose implementation AutoValue generates, so
 * callers build instances through create.
 */
package de.caldetix.yana.internal.beans

import com.google.auto.value.AutoValue
import de.caldetix.yana.ads.AdvertisementType

@AutoValue
abstract class StreamAdvertisementPositionData {
    companion object {
        fun create(position: Int, type: AdvertisementType): StreamAdvertisementPositionData = AutoValue_StreamAdvertisementPositionData(position, type)
    }

    abstract fun position(): Int
    abstract fun type(): AdvertisementType
}

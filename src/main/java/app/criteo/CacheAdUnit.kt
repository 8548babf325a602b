/*
 * Value object that identifies one ad unit by its size, placement ID and ad type.
 */
package app.criteo

import app.device.AdType2
import com.criteo.publisher.model.AdSize

data class CacheAdUnit(
    val size: AdSize,
    val placementId: String,
    val adUnitType: AdType2
)

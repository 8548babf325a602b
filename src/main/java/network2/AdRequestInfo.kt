package network2

import ads.mediation.SasAdPlacement
import android.location.Location

/**
 * Convenience class for encapsulating the properties required to request an ad.
 *
 * @param adPlacement The [SasAdPlacement] of the ad request.
 * @param location The optional [Location] for the ad request.
 * @param formatType The format type of the ad request.
 */
class AdRequestInfo(adPlacement: SasAdPlacement, location: Location?, val formatType: Int) {
    val adPlacement: SasAdPlacement
    val location: Location?
    val timestamp: String

    /** 创建一个新的[AdRequestInfo]实例*/
    init {
        // Epoch milliseconds at construction, kept as a decimal string, so it marks creation time
        // rather than send time.
        this.timestamp = "${System.currentTimeMillis()}"
        this.adPlacement = adPlacement
        this.location = location
    }
}

/*
 * Setters write a developer setting and the matching stream or getter reads it back; the two ad
 * test properties read and write directly.
 */
package de.caldetix.yana

import io.reactivex.Observable

interface IDevPreferenceProvider {
    fun setSpecialCardPositions(value: String)
    val specialCardPositionsStream: Observable<String>
    fun setAdvertisementServer(server: String)
    fun getAdvertisementServer(): String
    val advertisementServerStream: Observable<String>
    fun setDfpAdSizes(server: String)
    val dfpAdSizesStream: Observable<String>
    var adsDevicesTestIds: String

    var enableAdsDevicesTest: Boolean
}

/*
 * Keeps developer settings in the injected SharedPreferences through RxSharedPreferences. Each
 * setter writes one key, and the matching stream emits the stored value and then every later
 * change. Each accessor builds a fresh preference wrapper on every call from the same key
 * constant, so the setter, getter and stream for one key all see one stored value.
 */
package de.caldetix.yana

import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Observable
import javax.inject.Inject

class DevPreferenceProvider @Inject constructor(sharedPreferences: SharedPreferences) : IDevPreferenceProvider {
    private val rxPreferences: RxSharedPreferences = RxSharedPreferences.create(sharedPreferences)

    companion object {
        // These three keys are public and readable outside the class, while the ad device keys
        // stay private.
        const val SPECIAL_CARD_POSITIONS = "SPECIAL_CARD_POSITIONS"
        const val ADVERTISEMENT_SERVER = "ADVERTISEMENT_SERVER"
        const val DFP_AD_SIZES = "DFP_AD_SIZES"
        private const val AD_DEVICE_IDS = "AD_DEVICE_IDS"
        private const val ENABLE_AD_DEVICE = "ENABLE_AD_DEVICE"
    }

    override fun setSpecialCardPositions(value: String) {
        rxPreferences.getString(SPECIAL_CARD_POSITIONS).set(value)
    }

    override val specialCardPositionsStream: Observable<String>
        get() = rxPreferences.getString(SPECIAL_CARD_POSITIONS).asObservable()
    override fun setAdvertisementServer(server: String) {
        rxPreferences.getString(ADVERTISEMENT_SERVER).set(server)
    }

    /**
     * An unset key yields the library's default string, not null.
     */
    override fun getAdvertisementServer(): String = rxPreferences.getString(ADVERTISEMENT_SERVER).get()

    override val advertisementServerStream: Observable<String>
        get() = rxPreferences.getString(ADVERTISEMENT_SERVER).asObservable()
    override fun setDfpAdSizes(server: String) {
        rxPreferences.getString(DFP_AD_SIZES).set(server)
    }

    override val dfpAdSizesStream: Observable<String>
        get() = rxPreferences.getString(DFP_AD_SIZES).asObservable()
    override var adsDevicesTestIds: String
        get() = rxPreferences.getString(AD_DEVICE_IDS).get()
        set(value) {
            rxPreferences.getString(AD_DEVICE_IDS).set(value)
        }

    /**
     * Reads false when the flag was never stored; the setter's wrapper has no default, which only
     * matters for reads.
     */
    override var enableAdsDevicesTest: Boolean
        get() = rxPreferences.getBoolean(ENABLE_AD_DEVICE, false).get()
        set(value) {
            rxPreferences.getBoolean(ENABLE_AD_DEVICE).set(value)
        }
}

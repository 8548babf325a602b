/*
 * Contract for an observable stream of native ad size values.
 */
package de.caldetix.yana.home.usecase

import de.caldetix.yana.ads.ui.NativeAdSize
import io.reactivex.Observable

interface IGetNativeAdSizeConfig {
    operator fun invoke(): Observable<NativeAdSize>
}

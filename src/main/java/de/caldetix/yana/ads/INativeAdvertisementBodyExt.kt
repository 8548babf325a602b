package de.caldetix.yana.ads

import io.reactivex.Observable

/**
 * Default for native advertisement bodies: no media view ratio is emitted.
 */

@Suppress("unused")
fun INativeAdvertisementBody.observeFbMediaViewRatio(network: AdvertisementNetwork): Observable<Float> =
        Observable.empty()

package de.caldetix.yana.ads.dfp.banners

import android.content.Context
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.dfp.DfpServerParams
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider
import io.reactivex.Single

/**
 * Loads one banner; the returned Single emits once, either the loaded ad or an error.
 */
interface IDfpRequesterProvider {
    /**
     * Creates an advertisementview inside the given context, preloads the advertisement and provides the view via a
     * RX Single
     *
     * @param context the current context where the view can be created
     * @param disposableManagerProvider the stream provides to automatically destroy the view if not needed anymore
     * @param params the dfp server params for the request
     * @param requestPosition the requested position within the list
     */
    fun request(
        context: Context,
        disposableManagerProvider: IActivityDisposableProvider,
        params: DfpServerParams,
        requestPosition: Int
    ): Single<IAdvertisement>
}

/*
 * Adapts the Outbrain requester to the advertisement view factory contract. For each model, its
 * position is forwarded together with the injected stream name and disposable provider. The
 * Android context is read from the wrapper anew on every request rather than held directly.
 */
package de.caldetix.yana.ads.outbrain

import android.content.Context

import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.IAdvertisementViewFactory
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider
import de.caldetix.yana.internal.providers.IWrapper

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Class for creating new Outbrain view
 */
class OutbrainViewFactory @Inject constructor(
        private val context: IWrapper<Context>,
        private val stream: String,
        private val outbrainRequesterProvider: IOutbrainRequesterProvider,
        private val disposableManagerProvider: IActivityDisposableProvider) : IAdvertisementViewFactory {

    override fun createNewInstance(model: AdvertisementModel): Observable<IAdvertisement> {
        // The Single becomes an Observable that emits one ad and completes, or fails with the
        // request's error.
        return requestAd(model.position).toObservable()
    }

    private fun requestAd(requestPosition: Int) = outbrainRequesterProvider.request(context.provide(),
            disposableManagerProvider,
            stream,
            requestPosition)
}

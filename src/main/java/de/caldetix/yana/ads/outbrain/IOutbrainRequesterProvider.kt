/*
 * Contract for asynchronously producing one Outbrain advertisement for a stream name and list
 * position; the returned Single emits that ad or an error.
 */
package de.caldetix.yana.ads.outbrain

import android.content.Context

import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider

import io.reactivex.Single

/**
 * Interface for IOutbrainRequesterProvider
 */
interface IOutbrainRequesterProvider {
    fun request(context: Context,
                disposableManagerProvider: IActivityDisposableProvider,
                stream: String,
                requestPosition: Int): Single<IAdvertisement>
}

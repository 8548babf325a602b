/*
 * Common base of every advertisement, exposing its view, server, network and requested position.
 */
package de.caldetix.yana.ads

import android.view.View

import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.internal.utils.rx.Unit

import io.reactivex.Observable

sealed class IAdvertisement : IDisposable {
    abstract val view: View

    abstract val server: String

    abstract val network: AdvertisementNetwork

    abstract val requestedPosition: Int

    /**
     * Both streams default to never emitting, and dispose does nothing unless overridden.
     */
    open fun impressionStream(): Observable<Unit> = Observable.never()

    open fun clickedStream(): Observable<Unit> = Observable.never()

    override fun dispose() {}
}

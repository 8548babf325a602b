/*
 * Enables the push service class on each main activity init intention, as a processor that emits
 * no results.
 */
package de.caldetix.yana.unified_stream.processors

import de.caldetix.yana.common.providers.IFcmServiceClassProvider
import de.caldetix.yana.common.providers.IServiceEnablerProvider
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.unified_stream.MainActivityInitIntention
import de.caldetix.yana.unified_stream.MainActivityResult

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class StartPushServiceProcessor @Inject constructor(
    private val enabler: IServiceEnablerProvider,
    private val classProvider: IFcmServiceClassProvider
) : IProcessor<MainActivityResult> {

    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<MainActivityResult> =
        intentions
        .ofType(MainActivityInitIntention::class.java)
        .flatMapCompletable {
            // fromAction defers the call until subscription, so it runs on the thread that
            // delivers the intention, and an exception thrown here ends the returned stream with
            // an error.
            Completable.fromAction {
                // The class provider is invoked as a function on every init, so repeated inits
                // call enableService again.
                enabler.enableService(classProvider(), true)
            }
        }.toObservable()
}

/*
 * Enables the push messaging service on each main activity init. The service class comes from the
 * class provider and is passed to the enabler with the enabled flag set to true. The stream never
 * emits results, and errors thrown by the enabler travel down the stream as errors.
 */
package de.caldetix.yana.main.processors

import de.caldetix.yana.common.providers.IFcmServiceClassProvider
import de.caldetix.yana.common.providers.IServiceEnablerProvider
import de.caldetix.yana.main.MainActivityInitIntention
import de.caldetix.yana.main.MainActivityResult
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class StartPushServiceProcessor @Inject constructor(
        private val enabler: IServiceEnablerProvider,
        private val classProvider: IFcmServiceClassProvider
) : IProcessor<MainActivityResult> {

    @Suppress("ReturnCount")
    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> {
        return intentions.ofType(MainActivityInitIntention::class.java)
                .flatMapCompletable {
                    Completable.fromAction {
                        // The class provider is called again for each init, so the enabled class
                        // is looked up each time.
                        enabler.enableService(classProvider(),
                                true)
                    }
                }
                .toObservable()
    }
}

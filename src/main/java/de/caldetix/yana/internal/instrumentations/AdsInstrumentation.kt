/*
 * Starts advertisement setup through the injected provider and logs success or failure with
 * Timber. initialise stores the subscription that dispose later cancels, so initialise must run
 * first: disposable is lateinit, and calling dispose before initialise throws.
 */
package de.caldetix.yana.internal.instrumentations

import de.caldetix.yana.ads.IAdvertisementManagerProvider
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class AdsInstrumentation @Inject constructor(
    private val advertisementManagerProvider: IAdvertisementManagerProvider
) : Instrumentation {

    private lateinit var disposable: Disposable

    override fun initialise() {
        disposable = advertisementManagerProvider.init()
            .subscribe({
                Timber.d("Advertisements initialized")
            }, { e ->
                Timber.e(e, "Failed to init advertisements")
            })
    }

    override fun dispose() {
        disposable.dispose()
    }
}

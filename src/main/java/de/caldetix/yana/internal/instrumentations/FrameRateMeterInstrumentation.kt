/*
 * Keeps a frame-rate meter in step with the stored preference. initialise subscribes to the
 * preference stream, drops values while the app cannot draw overlays, and shows or hides the meter
 * on the UI scheduler. The single subscription lives in a SerialDisposable, so calling initialise
 * again disposes the previous subscription and replaces it.
 */
package de.caldetix.yana.internal.instrumentations

import de.caldetix.yana.common.providers.interfaces.IFrameRateMeterProvider
import de.caldetix.yana.internal.providers.IContextProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

/**
 * Instrumentation which takes care of refresh rate meter
 * @property frameRateMeterProvider provider to operate with (external library)
 * @property preferences to get values from
 * @property schedulers to be able control thread
 */
class FrameRateMeterInstrumentation @Inject internal constructor(
    private val frameRateMeterProvider: IFrameRateMeterProvider,
    private val preferences: IPreferenceProvider,
    private val schedulers: ISchedulers,
    private val contextProvider: IContextProvider
) : Instrumentation {

    override fun initialise() {
        subscription.set(
            preferences
                .isFrameRateMeterEnabledOnceAndStream()
                .subscribeOn(schedulers.computation)
                .filter { contextProvider.canDrawOverlays() }
                .observeOn(schedulers.ui)
                .subscribe(Consumer {
                    when (it) {
                        true -> frameRateMeterProvider.show()
                        else -> frameRateMeterProvider.hide()
                    }
                }, { error -> Timber.e(error, "Failed to enabled frame meter.") })
        )
    }

    private val subscription = SerialDisposable()
}

/*
 * Emits, for each initial intention, whether the load-more feature is available, which is true
 * exactly when the device is not a tablet.
 */
package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.topnews.mvi.LoadMoreFeatureAvailableResult
import de.caldetix.yana.topnews.mvi.TopNewsInitialIntention
import de.caldetix.yana.topnews.mvi.TopNewsResult
import io.reactivex.Observable
import javax.inject.Inject

class LoadMoreFeatureAvailableProcessor @Inject constructor(
    private val deviceCapabilitiesProvider: IDeviceCapabilitiesProvider
) : IProcessor<TopNewsResult> {

    /**
     * isTablet is read inside map, so each initial intention gets the provider's value at that
     * moment rather than a value captured at construction.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        intentions.ofType(TopNewsInitialIntention::class.java)
            .map { LoadMoreFeatureAvailableResult(!deviceCapabilitiesProvider.isTablet) }
}

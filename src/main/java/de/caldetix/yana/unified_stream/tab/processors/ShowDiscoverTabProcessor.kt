/*
 * Emits whether the Discover tab is shown, driven only by the enabled use case, and never reads
 * the incoming intentions. Each boolean from the use case is first sent to Braze as the
 * DISCOVER_ENABLED property and then wrapped in a ShowDiscoverResult.
 */
package de.caldetix.yana.unified_stream.tab.processors

import de.caldetix.yana.analytics.DimensionId
import de.caldetix.yana.analytics.Value
import de.caldetix.yana.braze.IBrazeProvider
import de.caldetix.yana.discover.usecase.IDiscoverEnabledUseCase
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.unified_stream.tab.HomeTabContainerResult
import de.caldetix.yana.unified_stream.tab.ShowDiscoverResult

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Show or hide the Discover tab
 */
class ShowDiscoverTabProcessor @Inject constructor(
    private val discoverEnabledUseCase: IDiscoverEnabledUseCase,
    private val braze: IBrazeProvider
) : IProcessor<HomeTabContainerResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<HomeTabContainerResult> =
        discoverEnabledUseCase()
            .doOnNext {
                braze.sendProperty(DimensionId.DISCOVER_ENABLED, Value.BooleanValue(it))
            }
            .map { ShowDiscoverResult(it) }
}

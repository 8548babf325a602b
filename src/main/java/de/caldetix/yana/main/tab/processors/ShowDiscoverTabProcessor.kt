/*
 * Publishes whether the Discover tab should be shown, following the discover-enabled use case.
 * Each boolean it emits is first sent to Braze as the DISCOVER_ENABLED property and then wrapped
 * in a ShowDiscoverResult.
 */
package de.caldetix.yana.main.tab.processors

import de.caldetix.yana.analytics.DimensionId
import de.caldetix.yana.analytics.Value
import de.caldetix.yana.braze.IBrazeProvider
import de.caldetix.yana.discover.usecase.IDiscoverEnabledUseCase
import de.caldetix.yana.main.tab.HomeTabContainerResult
import de.caldetix.yana.main.tab.ShowDiscoverResult
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

class ShowDiscoverTabProcessor @Inject constructor(
    private val discoverEnabledUseCase: IDiscoverEnabledUseCase,
    private val braze: IBrazeProvider
) : IProcessor<HomeTabContainerResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<HomeTabContainerResult> {
        return discoverEnabledUseCase()
            .doOnNext {
                braze.sendProperty(
                    DimensionId.DISCOVER_ENABLED,
                    Value.BooleanValue(it)
                )
            }.map { ShowDiscoverResult(it) }
    }
}

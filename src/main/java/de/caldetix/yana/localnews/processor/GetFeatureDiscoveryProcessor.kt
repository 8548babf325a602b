/*
 * Turns the first initial-tabs intention into at most one ShowFeatureDiscoveryResult. The counter
 * use case is asked once with 4 and the config key, and its Boolean answer decides whether a
 * result is emitted. Later initial intentions are ignored.
 */
package de.caldetix.yana.localnews.processor

import de.caldetix.yana.featurediscovery.usecases.IFeatureDiscoveryCounterUseCase
import de.caldetix.yana.localnews.mvi.tabs.LocalNewsTabsInitialIntention
import de.caldetix.yana.localnews.mvi.tabs.LocalNewsTabsResult
import de.caldetix.yana.localnews.mvi.tabs.ShowFeatureDiscoveryResult
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

internal class GetFeatureDiscoveryProcessor @Inject constructor(
    private val featureDiscoveryCounterUseCase: IFeatureDiscoveryCounterUseCase
) : IProcessor<LocalNewsTabsResult> {

    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<LocalNewsTabsResult> =
        intentions.ofType(LocalNewsTabsInitialIntention::class.java)
            .take(1)
            .flatMapSingle {
                featureDiscoveryCounterUseCase.invoke(
                    4,
                    LOCAL_NEWS_CONFIG
                )
            }
            .filter { it }
            .map { ShowFeatureDiscoveryResult }

    private companion object {
        const val LOCAL_NEWS_CONFIG = "LOCAL_NEWS_CONFIG"
    }
}

/*
 * Turns the main screen's deep link into a local-news tab result. Each initial intention starts a
 * stream of MainActivityViewState, with the current state first. The deep link is reduced to a
 * region and an optional article id, then checked against the onboarded region from preferences.
 * Repeated pairs are dropped, and the rest are wrapped as DeepLinkResult.
 */
package de.caldetix.yana.localnews.processor

import de.caldetix.yana.common.models.common.Region
import de.caldetix.yana.common.util.getArticleId
import de.caldetix.yana.common.util.getRegionId
import de.caldetix.yana.common.util.getRegionName
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.localnews.mvi.tabs.DeepLinkResult
import de.caldetix.yana.localnews.mvi.tabs.LocalNewsTabsInitialIntention
import de.caldetix.yana.localnews.mvi.tabs.LocalNewsTabsResult
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.unifiedstream.tabs.LocalNewsTabViewModel
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState

import io.reactivex.Observable

import javax.inject.Inject

class HandleLocalNewsDeepLinkProcessor @Inject constructor(
    private val prefs: IPreferenceProvider
) : IProcessor<LocalNewsTabsResult> {

    override fun processIntentions(intentions: Observable<Any>, stateStore: IStateStore)
            : Observable<LocalNewsTabsResult> =
        intentions
            .ofType(LocalNewsTabsInitialIntention::class.java)
            .flatMap {
                // startWith emits the stored state right away, so a deep link set before the
                // intention arrived is handled without waiting for the next state change.
                stateStore.observeState(MainActivityViewState::class.java)
                    .startWith(stateStore.getState(MainActivityViewState::class.java))
            }
            .map { it.deepLink.get() }
            .map {
                if (it == Option.NONE)
                    // With no deep link, the result is the none region and no article.
                    Pair(Region.none, null)
                else {
                    val region = Region(
                        it.getRegionId().orDefault { "" } as String,
                        it.getRegionName().orDefault { "" } as String
                    )
                    // The article id is null when the link carries none.
                    val articleId = it.getArticleId().orNull()
                    Pair(region, articleId)
                }
            }
            .switchMap(::filterTheSameRegionAsOnboarded)
            .distinctUntilChanged()
            .map { DeepLinkResult(LocalNewsTabViewModel(it.first, it.second)) }

    // A deep link to the region that is already onboarded is replaced by the "none" region.
    private fun filterTheSameRegionAsOnboarded(deepLinkRegion: Pair<Region, String?>) =
        prefs.localNewsRegionStream
            .map {
                // This runs again on each preference emission, so onboarding the linked region
                // later turns a pending link into none. The caller's switchMap drops this
                // subscription when a new link arrives.
                if (deepLinkRegion.first == it) Pair(Region.none, null) else deepLinkRegion
            }
}

/*
 * Turns local news intentions and state changes into results that either ask for onboarding or
 * show a region. Three streams are merged: initial intentions, each later change of the stored
 * region, and the deep link of every emitted main activity state. A deep link carrying both a
 * region id and a region name wins over the stored region. Onboarding is requested only when
 * neither the stored region nor such a deep link gives a region.
 */
package de.caldetix.yana.localnews.processor

import de.caldetix.yana.common.models.common.Region
import de.caldetix.yana.common.util.getRegionId
import de.caldetix.yana.common.util.getRegionName
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.localnews.mvi.LocalNewsInitialIntention
import de.caldetix.yana.localnews.mvi.LocalNewsResult
import de.caldetix.yana.localnews.mvi.OnBoardResult
import de.caldetix.yana.localnews.mvi.RegionChangeResult
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Processor to handle new results for the local news feed
 */
class LocalNewsViewProcessor @Inject constructor(
    private val prefs: IPreferenceProvider
) : IProcessor<LocalNewsResult> {

    /**
     * The three sources emit independently, and distinctUntilChanged compares each result with the
     * previous one through its equals, so a repeated result from any source is dropped.
     */
    override fun processIntentions(
        intentions: Observable<Any>,
        stateStore: IStateStore
    ): Observable<LocalNewsResult> =
        Observable.merge(
            showViewOnInitialIntention(intentions, stateStore),
            resetLocalNewsViewOnRegionChange(stateStore),
            showTabsOnDeepLink(stateStore))
            .distinctUntilChanged()

    private fun showViewOnInitialIntention(
        it: Observable<Any>,
        store: IStateStore
    ): Observable<LocalNewsResult> =
        it.ofType(LocalNewsInitialIntention::class.java)
            .map { m -> m.intent }
            .map { intent ->
                when {
                    // Since the stored region must be none in both branches of noRegionData, a
                    // stored region always leads to RegionChangeResult here.
                    noRegionData(intent, store) ->
                        OnBoardResult(true)
                    else ->
                        RegionChangeResult(prefs.localNewsRegion)
                }
            }

    /**
     * skip(1) drops the first emitted region, so only later changes produce a result.
     */
    private fun resetLocalNewsViewOnRegionChange(store: IStateStore): Observable<LocalNewsResult> =
        prefs.localNewsRegionStream
            .skip(1)
            .map { region ->
                getRegionOnBoardResult(region, store)
            }

    private fun getRegionOnBoardResult(region: Region, store: IStateStore) =
        when {
            // A cleared region still shows the feed when the current state's deep link holds a
            // full region, which showTabsOnDeepLink handles.
            region.isNone() && !hasDeeplinkDataWithRegion(
                store.getState(MainActivityViewState::class.java).deepLink.get()
            ) ->
                OnBoardResult(true)
            else ->
                RegionChangeResult(region)
        }

    private fun showTabsOnDeepLink(store: IStateStore) =
        store.observeState(MainActivityViewState::class.java)
            .map { state -> state.deepLink.get() }
            .map {
                when {
                    // An empty Option or a link missing id or name falls back to the stored
                    // preference.
                    it.isSome() && hasDeeplinkDataWithRegion(it) ->
                        RegionChangeResult(getRegionData(it))
                    else -> getResultBasedOnLocalRegion()
                }
            }

    /**
     * The empty defaults are not reached from showTabsOnDeepLink, which calls this only after both
     * values were found non-empty.
     */
    private fun getRegionData(deeplinkIntent: Option<IntentImmutable>) =
        Region(
            deeplinkIntent.getRegionId().orDefault { "" },
            deeplinkIntent.getRegionName().orDefault { "" })

    private fun getResultBasedOnLocalRegion() =
        when {
            prefs.localNewsRegion.isNone() ->
                OnBoardResult(true)
            else ->
                RegionChangeResult(prefs.localNewsRegion)
        }

    /**
     * In effect this is true only when no region is stored, the intent is empty or lacks region
     * data, and the deep link has no full region; an intent with region data but nothing stored
     * gives false.
     */
    private fun noRegionData(
        intent: Option<IntentImmutable>,
        store: IStateStore
    ) = (((prefs.localNewsRegion.isNone() && hasIntentDataWithoutRegion(intent))
            || intentIsEmpty(intent))
            && prefs.localNewsRegion.isNone()
            && !hasDeeplinkDataWithRegion(store.getState(MainActivityViewState::class.java).deepLink.get()))

    private fun intentIsEmpty(intent: Option<IntentImmutable>) =
        intent == Option.none<IntentImmutable>()

    private fun hasIntentDataWithoutRegion(
        intent: Option<IntentImmutable>
    ) =
        intent.isSome() && !isRegionIntentData(intent.orNull())

    private fun hasDeeplinkDataWithRegion(deeplink: Option<IntentImmutable>?) =
        deeplink != null && deeplink.isSome() && isRegionIntentData(deeplink?.orNull())

    /**
     * Both values must be non-empty, and a missing value defaults to "": id "a" with no name gives
     * false.
     */
    private fun isRegionIntentData(intent: IntentImmutable?): Boolean {
        val regionId = intent.asObj().getRegionId().orDefault { "" }
        if (regionId.isNotEmpty()) {
            val regionName = intent.asObj().getRegionName().orDefault { "" }
            if (regionName.isNotEmpty()) {
                return true
            }
        }
        return false
    }
}

/*
 * Turns load intentions into region results: each intention implementing LoadLocalNewsIntention
 * starts a fetch through the regions use case. It emits a loading result first, then an items
 * result built from the fetched list or an error result. The region stored in preferences decides
 * which item is marked chosen.
 */
package de.caldetix.yana.profile.local.mvi

import de.caldetix.yana.common.helpers.getErrorType
import de.caldetix.yana.common.models.common.Region
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.network.api.json.LocalNewsRegionData
import de.caldetix.yana.profile.local.usecase.IGetLocalNewsRegionsUseCase
import de.caldetix.yana.profile.local.viewmodel.LocalItemViewModel
import io.reactivex.Observable
import javax.inject.Inject

internal class FetchRegionsProcessor @Inject constructor(
    internal val prefs: IPreferenceProvider,
    private val getRegions: IGetLocalNewsRegionsUseCase
) : IProcessor<LocalNewsProfileResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<LocalNewsProfileResult> =
        intentions.ofType(LoadLocalNewsIntention::class.java)
            .switchMap {
                // switchMap disposes a fetch that is still running when another load intention
                // arrives, so a retry replaces it. Errors become a result instead of ending the
                // stream.
                getRegions()
                    .map<LocalNewsProfileResult> { LocalNewsProfileItemsResult(it.toViewModel(prefs.localNewsRegion)) }
                    .onErrorResumeNext(::error)
                    .startWith(LocalNewsProfileLoadResult)
            }

    /**
     * Map List of [LocalNewsRegionData] to [List] of [LocalItemViewModel]
     */
    internal fun List<LocalNewsRegionData>.toViewModel(
        chosenRegion: Region?
    ): List<LocalItemViewModel> = this
        .map { localNewsRegion ->
            val region = Region(
                localNewsRegion.id,
                localNewsRegion.name,
                localNewsRegion.parentId,
                localNewsRegion.tag)
            // Chosen uses Region equality against the stored region, so a null stored region marks
            // no item.
            LocalItemViewModel(
                region,
                region == chosenRegion,
                !region.hasParent)
        }

    /**
     * Map exception to an error result
     */
    private fun error(e: Throwable) =
        Observable.just(
            LocalNewsProfileErrorResult(e.getErrorType())
        )
}

/*
 * Chooses a local news region automatically, at most once per call, and only when the
 * auto-onboarding flag is on, local news is enabled and no region is stored yet. The fetched
 * region is written to the preferences and its id is passed to the save use case, so both hold the
 * same choice.
 */
package de.caldetix.yana.localnews.usecase

import de.caldetix.yana.common.models.common.Region
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.regions.ILocalNewsInteractor
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class SuggestedRegionUseCase @Inject constructor(
    private val fetch: IFetchSuggestedRegionUseCase,
    private val prefs: IPreferenceProvider,
    private val localNews: ILocalNewsInteractor,
    private val flags: IFeatureFlagsProvider,
    private val schedulers: ISchedulers,
    private val saveRegionUseCase: ISaveRegionUseCase
) : ISuggestedRegionUseCase {

    override fun invoke(): Single<Region> {
        return Single.just(flags.autoOnboardingLocalNews)
            .filter { it }
            .observeOn(schedulers.computation)
            .flatMapObservable { localNews.enabled }
            .take(1)
            .filter { it }
            .filter { prefs.localNewsRegion.isNone() }
            .flatMapSingle { fetch() }
            .doOnNext {
                prefs.localNewsRegion = it
                saveRegionUseCase(it.id)
            }
            .single(Region.none)
            .doOnError { e -> Timber.e(e, "Error SuggestedRegionUseCase") }
    }
}

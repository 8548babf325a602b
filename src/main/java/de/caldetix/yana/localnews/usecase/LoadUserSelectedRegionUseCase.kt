/*
 * Chains three use cases into one Completable: the user's region id decides which Region source
 * runs, and the resulting Region goes into preferences.
 */
package de.caldetix.yana.localnews.usecase

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import io.reactivex.Completable
import javax.inject.Inject

class LoadUserSelectedRegionUseCase @Inject constructor(
        private val getUserRegionUseCase: IGetUserRegionUseCase,
        private val fetchSuggestedRegionUseCase: IFetchSuggestedRegionUseCase,
        private val getRegionByIdUseCase: IGetRegionByIdUseCase,
        private val preferences: IPreferenceProvider
) : ILoadUserSelectedRegionUseCase {

    override fun loadRegion(): Completable {
        return getUserRegionUseCase.invoke()
                .flatMap { if (it.isEmpty()) fetchSuggestedRegionUseCase.invoke() else getRegionByIdUseCase.invoke(it) }
                .flatMapCompletable {
                    // fromAction defers the preference write until subscription and turns a
                    // throwing setter into an error.
                    Completable.fromAction { preferences.localNewsRegion = it }
                }
    }
}

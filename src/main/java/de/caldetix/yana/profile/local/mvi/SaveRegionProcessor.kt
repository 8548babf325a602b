/*
 * Handles each region-chosen intention by storing the region in preferences and then handing its
 * id to the save use case. Only after both steps complete is LocalNewsProfileRegionSavedResult
 * emitted.
 */
package de.caldetix.yana.profile.local.mvi

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.localnews.usecase.ISaveRegionUseCase
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class SaveRegionProcessor @Inject constructor(
    private val prefs: IPreferenceProvider,
    private val saveRegionUseCase: ISaveRegionUseCase
) : IProcessor<LocalNewsProfileResult> {
    /**
     * Because nothing catches errors here, a failing preference write or use case ends the whole
     * result stream.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<LocalNewsProfileResult> =
        intentions.ofType(LocalNewsProfileChosenIntention::class.java)
            .map { it.region }
            .flatMap { region ->
                Completable
                    .fromAction { prefs.localNewsRegion = region }
                    .andThen(saveRegionUseCase(region.id))
                    .andThen(Observable.just(Unit))
            }.map { LocalNewsProfileRegionSavedResult }
}

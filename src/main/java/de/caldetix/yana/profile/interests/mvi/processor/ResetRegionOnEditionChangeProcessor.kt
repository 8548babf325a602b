package de.caldetix.yana.profile.interests.mvi.processor

import de.caldetix.yana.internal.regions.ILocalNewsInteractor
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.profile.mvi.ProfileResult
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Side effect processor to handle edition related changes of the regions.
 *
 * The [IProcessor] subscribes to needsOnboardStream of [ILocalNewsInteractor]
 * and emits no results of its own.
 */
internal class ResetRegionOnEditionChangeProcessor @Inject constructor(
    private val interactor: ILocalNewsInteractor
) : IProcessor<ProfileResult> {

    /**
     * This subscribes to the needsOnboardStream of [ILocalNewsInteractor]
     * and ignores its elements.
     *
     * @param intentions The intentions to process; not used here.
     * @return The [IProcessor] observable.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<ProfileResult> =
        interactor
            .needsOnboardStream
            .ignoreElements()
            .toObservable()
}

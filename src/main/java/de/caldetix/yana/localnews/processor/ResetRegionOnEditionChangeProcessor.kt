package de.caldetix.yana.localnews.processor

import de.caldetix.yana.internal.regions.ILocalNewsInteractor
import de.caldetix.yana.localnews.mvi.LocalNewsResult
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

/**
 * This processor takes care on reset region selector on edition change
 * @property interactor to be able to reset region
 */
class ResetRegionOnEditionChangeProcessor @Inject internal constructor(
    private val interactor: ILocalNewsInteractor
) : IProcessor<LocalNewsResult> {

    /**
     * Intentions are ignored; this subscribes to needsOnboardStream, drops its items and emits no
     * results, only completing or failing with it.
     */
    override fun processIntentions(intentions: Observable<Any>)
        = interactor
        .needsOnboardStream
        .ignoreElements()
        .toObservable<LocalNewsResult>()
}

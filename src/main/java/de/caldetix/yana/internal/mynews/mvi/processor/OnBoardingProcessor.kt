/*
 * Starts the category refinement setup when the view selects a LOADING displayable while category
 * onboarding is not yet done. It watches the same selection intention as the processor that marks
 * onboarding done, but reacts to a different displayable type and emits no results.
 */
package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.common.services.article.ICategoryRefinementTrigger
import de.caldetix.yana.internal.mynews.mvi.MyDisplayableSelectedIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Processor that is responsible of triggering the onboarding setup
 */
class OnBoardingProcessor @Inject constructor(
    private val categoryRefinementOperation: ICategoryRefinementTrigger,
    private val preferenceProvider: IPreferenceProvider
) : IProcessor<MyNewsResult> {

    /**
     * Comparing enum constants by identity works the same as equality. Consecutive equal
     * selections start the setup at most once in a row.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
        intentions.ofType(MyDisplayableSelectedIntention::class.java)
            .distinctUntilChanged()
            .filter { it.displayable.type() === Displayable.Type.LOADING }
            .filter { !preferenceProvider.isCategoryOnBoardingDone }
            .flatMapCompletable { onBoard() }
            .toObservable()

    private fun onBoard() =
        Completable.fromAction {
            categoryRefinementOperation.apply()
        }
}

/*
 * Marks category onboarding as done when the view selects a WTK displayable while onboarding is
 * still open. The preference write runs inside a Completable, so the returned stream emits no
 * results, only completion or error.
 */
package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.internal.mynews.mvi.MyDisplayableSelectedIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Marks the category onboarding as done once a WTK displayable is selected
 */
class OnBoardingDoneProcessor @Inject constructor(
    private val preferenceProvider: IPreferenceProvider
) : IProcessor<MyNewsResult> {

    /**
     * Consecutive equal selections are dropped. The preference is read on each selection, so once
     * it is true, later selections do nothing.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
        intentions.ofType(MyDisplayableSelectedIntention::class.java)
            .distinctUntilChanged()
            .filter { !preferenceProvider.isCategoryOnBoardingDone }
            .filter { it.displayable.type() == Displayable.Type.WTK }
            .flatMapCompletable { onBoardDone() }
            .toObservable()

    private fun onBoardDone() =
        Completable.fromAction {
            preferenceProvider.isCategoryOnBoardingDone = true
        }
}

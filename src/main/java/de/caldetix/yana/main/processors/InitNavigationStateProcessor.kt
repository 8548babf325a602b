/*
 * On every resume intention, resets home navigation to the top news page, passing false as the
 * second argument, purely as a side effect.
 */
package de.caldetix.yana.main.processors

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.main.MainActivityResult
import de.caldetix.yana.main.MainActivityResumeIntention
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

import javax.inject.Inject

class InitNavigationStateProcessor
@Inject constructor(private val navigationInteractor: IHomeNavigationInteractor) : IProcessor<MainActivityResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> =
        intentions.ofType<MainActivityResumeIntention>()
            .flatMapCompletable {
                Completable.fromAction {
                    navigationInteractor.initialize(HomePage.TOPNEWS, false)
                }
            }.toObservable()
}

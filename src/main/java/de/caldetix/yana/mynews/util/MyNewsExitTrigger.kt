package de.caldetix.yana.mynews.util

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.processor.IExitScreenTrigger
import de.caldetix.yana.mynews.mvi.MyNewsStopIntention
import io.reactivex.Observable
import javax.inject.Inject

/**
 * My News is left when the user goes to another page, or when the view stops while My News is
 * the current page.
 */
class MyNewsExitTrigger @Inject constructor(
    private val nav: IHomeNavigationInteractor
) : IExitScreenTrigger {

    override fun invoke(intentions: Observable<Any>): Observable<Unit> =
        Observable.merge(leftMyNews(), viewStopped(intentions)).map { }

    private fun leftMyNews() = nav.navigatePageStreamV2
        .filter { it.oldPage == HomePage.MYNEWS && it.newPage != HomePage.MYNEWS }
        .toObservable()

    private fun viewStopped(intentions: Observable<Any>) = intentions
        .ofType(MyNewsStopIntention::class.java)
        .filter { nav.currentPage.filter { it == HomePage.MYNEWS }.isSome() }
}

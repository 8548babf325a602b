package de.caldetix.yana.topnews.mvi.util

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.processor.IExitScreenTrigger
import de.caldetix.yana.topnews.mvi.TopNewsStopIntention
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The [TopNewsExitTrigger] trigger detects the event the user exited the [HomePage.TOPNEWS]:
 * Or because another page was navigated to
 * or because the view was stopped while [HomePage.TOPNEWS] was the current page.
 */
class TopNewsExitTrigger @Inject constructor(
    private val nav: IHomeNavigationInteractor
) : IExitScreenTrigger {

    /**
     * Both causes map to Unit, so subscribers learn only that top news was left, not why.
     */
    override fun invoke(intentions: Observable<Any>) = Observable.merge(
        leftTopNews(),
        viewStopped(intentions)
    ).map { }

    /**
     * Only moves away from TOPNEWS count; staying on TOPNEWS emits nothing.
     */
    private fun leftTopNews() = nav.navigatePageStreamV2
            .filter { it.oldPage == HomePage.TOPNEWS && it.newPage != HomePage.TOPNEWS }
            .toObservable()

    /**
     * A stop counts only while TOPNEWS is current; an empty currentPage drops it.
     */
    private fun viewStopped(intentions: Observable<Any>) = intentions
            .ofType(TopNewsStopIntention::class.java)
            .filter { nav.currentPage.filter { it == HomePage.TOPNEWS }.isSome() }
}

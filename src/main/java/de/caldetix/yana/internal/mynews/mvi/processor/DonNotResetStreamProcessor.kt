/*
 * Emits no results and ignores the intentions it receives. It checks only the first navigation
 * event. If that event opens MyNews through an intent, the WTK article receiver is told it is no
 * longer on its first receive.
 */
package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.common.services.article.IWtkArticleReceiver
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.OpenedBy
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

class DonNotResetStreamProcessor @Inject constructor(
    private val homeNavigationProvider: IHomeNavigationInteractor,
    private val wtkArticleReceiver: IWtkArticleReceiver
) : IProcessor<MyNewsResult> {

    /**
     * take(1) comes before the filter, so a later MyNews-by-intent navigation has no effect.
     * ignoreElements then turns the stream into one that only completes or errors.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
        homeNavigationProvider
            .navigatePageStreamV2
            .take(1)
            .filter { it.newPage == HomePage.MYNEWS && it.openedBy == OpenedBy.INTENT }
            .doOnNext { wtkArticleReceiver.setIsFirstReceive(false) }
            .ignoreElements()
            .toObservable()
}

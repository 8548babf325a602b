/*
 * Forwards each id from the home navigation's open stream as a select result, starting at the
 * first initial intention.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.MyNewsInitialIntention
import de.caldetix.yana.mynews.mvi.MyNewsResult
import de.caldetix.yana.mynews.mvi.SelectIdResult

import io.reactivex.Observable

import javax.inject.Inject

class SelectMyNewsDisplayableProcessor @Inject constructor(
        private val homeNavigationProvider: IHomeNavigationInteractor)
    : IProcessor<MyNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> {
        // take(1) lets only the first initial intention subscribe. That one subscription lasts as
        // long as the navigation stream and is never restarted.
        return intentions.ofType(MyNewsInitialIntention::class.java)
                .take(1)
                .flatMap { selectArticle() }
    }

    private fun selectArticle(): Observable<MyNewsResult> =
            homeNavigationProvider.myNewsOpenStream.map { SelectIdResult(it) }
}

/*
 * Maps the read-it-later unread-count stream to badge visibility results once an initial intention
 * arrives.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.common.readitlater.IReadItLaterUnreadCountUseCase
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.MyNewsInitialIntention
import de.caldetix.yana.mynews.mvi.MyNewsResult
import de.caldetix.yana.mynews.mvi.RilBadgeVisibilityResult

import io.reactivex.Observable

import javax.inject.Inject

class RilBadgeVisibilityProcessor @Inject constructor(
        private val readItLaterUnreadCountUseCase: IReadItLaterUnreadCountUseCase
) : IProcessor<MyNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> {
        // A repeated initial intention restarts the use case stream and drops the old one.
        // distinctUntilChanged then suppresses any result that equals the previous one, even
        // across restarts.
        return intentions.ofType(MyNewsInitialIntention::class.java)
                .switchMap { rilBadgeVisibilityResult() }
                .distinctUntilChanged()
    }

    private fun rilBadgeVisibilityResult(): Observable<MyNewsResult> =
            readItLaterUnreadCountUseCase.execute().map {
                RilBadgeVisibilityResult(it.visible)
            }
}

/*
 * Turns system navigation bar visibility changes into top-news results once the screen has sent
 * its initial intention. Every initial intention adds one more subscription to the visibility
 * stream.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.common.interactors.streams.interfaces.ISysNavBarVisibilityInteractor
import de.caldetix.yana.common.topnews.mvi.SysNavBarVisibilityResult
import de.caldetix.yana.common.topnews.mvi.TopNewsInitialIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

class SysNavBarProcessor @Inject constructor(
    private val sysNavBarVisibilityInteractor: ISysNavBarVisibilityInteractor
) : IProcessor<TopNewsResult> {

    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<TopNewsResult> {
        return intentions
            .ofType(TopNewsInitialIntention::class.java)
            .flatMap {
                sysNavBarVisibilityInteractor.getSystemNavigationBarVisibilityStream()
            }
            .skip(1)
            .map {
                SysNavBarVisibilityResult(it)
            }
    }
}

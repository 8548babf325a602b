/*
 * Turns system navigation bar visibility values into SysNavBarVisibilityResult once a top news
 * initial intention arrives, passing every value after the first.
 */
package de.caldetix.yana.internal.topnews.mvi.processor

import de.caldetix.yana.internal.interactors.streams.interfaces.ISysNavBarVisibilityInteractor
import de.caldetix.yana.internal.topnews.mvi.SysNavBarVisibilityResult
import de.caldetix.yana.internal.topnews.mvi.TopNewsInitialIntention
import de.caldetix.yana.internal.topnews.mvi.TopNewsResult
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

class SysNavBarProcessor @Inject constructor(
    private val sysNavBarVisibilityInteractor: ISysNavBarVisibilityInteractor
) : IProcessor<TopNewsResult> {
    /**
     * skip(1) comes after flatMap, so it drops only the first value across all merged streams, not
     * the first value for each intention.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> {
        return intentions.ofType(TopNewsInitialIntention::class.java)
            .flatMap {
                sysNavBarVisibilityInteractor.systemNavigationBarVisibilityStream
            }
            .skip(1)
            .map {
                SysNavBarVisibilityResult(it)
            }
    }
}

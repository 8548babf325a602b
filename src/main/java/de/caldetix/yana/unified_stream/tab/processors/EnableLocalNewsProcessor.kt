/*
 * Turns the interactor's local-news enabled stream into results, one EnableLocalNewsResult per
 * emitted value; the incoming intentions are never subscribed or read, so the output follows the
 * interactor alone.
 */
package de.caldetix.yana.unified_stream.tab.processors

import de.caldetix.yana.internal.regions.ILocalNewsInteractor
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.unified_stream.tab.EnableLocalNewsResult
import de.caldetix.yana.unified_stream.tab.HomeTabContainerResult

import io.reactivex.Observable

import javax.inject.Inject

internal class EnableLocalNewsProcessor @Inject constructor(
        private val interactor: ILocalNewsInteractor) : IProcessor<HomeTabContainerResult> {

    /**
     * Completion and errors of interactor.enabled pass through unchanged; only the items are
     * mapped.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<HomeTabContainerResult> =
            interactor.enabled.map(::EnableLocalNewsResult)
}

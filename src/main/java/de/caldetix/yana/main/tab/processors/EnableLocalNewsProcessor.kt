/*
 * Ignores the incoming intentions and turns each value of the local news interactor's enabled
 * stream into an EnableLocalNewsResult for the home tab container.
 */
package de.caldetix.yana.main.tab.processors

import de.caldetix.yana.internal.regions.ILocalNewsInteractor
import de.caldetix.yana.main.tab.EnableLocalNewsResult
import de.caldetix.yana.main.tab.HomeTabContainerResult
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Emits whether local news is enabled, independent of the intentions.
 */
class EnableLocalNewsProcessor @Inject constructor(
    private val interactor: ILocalNewsInteractor
) : IProcessor<HomeTabContainerResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<HomeTabContainerResult> {
        // Nothing is de-duplicated here, so every emission from the interactor, repeated or not,
        // becomes a result.
        return interactor.enabled
            .map { enabled -> EnableLocalNewsResult(enabled) }
    }
}

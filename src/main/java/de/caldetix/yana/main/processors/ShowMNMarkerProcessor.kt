/*
 * On each resume intention, subscribes to the marker use case and wraps every value it emits in
 * ShowMNMarkerResult for the home tab container.
 */
package de.caldetix.yana.main.processors

import de.caldetix.yana.main.MainActivityResumeIntention
import de.caldetix.yana.main.tab.HomeTabContainerResult
import de.caldetix.yana.main.tab.ShowMNMarkerResult
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.usecase.IShowMNMarkerUseCase
import io.reactivex.Observable
import javax.inject.Inject

class ShowMNMarkerProcessor @Inject constructor(
    private val showMNMarkerUseCase: IShowMNMarkerUseCase
) : IProcessor<HomeTabContainerResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<HomeTabContainerResult> {
        // flatMap starts a fresh use case stream on every resume and keeps earlier ones
        // subscribed, so their values merge into the output.
        return intentions
            .ofType(MainActivityResumeIntention::class.java)
            .flatMap { showMNMarkerUseCase() }
            .map { ShowMNMarkerResult(it) }
    }
}

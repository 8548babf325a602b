/*
 * On each activity resume, queries the My News marker use case and wraps every value it emits into
 * a ShowMNMarkerResult.
 */
package de.caldetix.yana.unified_stream.processors

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.usecase.IShowMNMarkerUseCase
import de.caldetix.yana.unified_stream.MainActivityResumeIntention
import de.caldetix.yana.unified_stream.tab.HomeTabContainerResult
import de.caldetix.yana.unified_stream.tab.ShowMNMarkerResult
import io.reactivex.Observable
import javax.inject.Inject

class ShowMNMarkerProcessor @Inject constructor(
    private val showMNMarkerUseCase: IShowMNMarkerUseCase
) : IProcessor<HomeTabContainerResult> {

    /**
     * flatMap keeps earlier use-case streams subscribed, so values from several resumes can
     * interleave.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<HomeTabContainerResult> = intentions
            .ofType(MainActivityResumeIntention::class.java)
            .flatMap { showMNMarkerUseCase() }
            .map { ShowMNMarkerResult(it) }
}

/*
 * For each initial local news intention, calls the suggested region use case and wraps its value
 * in a snack bar result. switchMapSingle disposes a pending call when a newer intention arrives,
 * so only the latest intention's suggestion is emitted.
 */
package de.caldetix.yana.localnews.processor

import de.caldetix.yana.localnews.mvi.LocalNewsInitialIntention
import de.caldetix.yana.localnews.mvi.LocalNewsResult
import de.caldetix.yana.localnews.mvi.SnackBarResult
import de.caldetix.yana.localnews.usecase.ISuggestedRegionUseCase
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Processor to handle new results for the local news feed
 */
class SuggestedRegionProcessor @Inject constructor(
    private val useCase: ISuggestedRegionUseCase
) : IProcessor<LocalNewsResult> {

    /**
     * An error from the use case's Single is passed on by switchMapSingle and ends this stream.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<LocalNewsResult> =
        intentions.ofType(LocalNewsInitialIntention::class.java)
            .switchMapSingle { useCase() }
            .map { SnackBarResult(it) }
}

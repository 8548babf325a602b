/*
 * Factory functions that build the tablet top-news processors, each returned as
 * IProcessor<TopNewsResult> so all of them feed one result type. Each one adapts a generic shared
 * processor to TopNews by passing it TopNews intention or state classes and TopNews result
 * wrappers.
 */
package de.caldetix.yana.topnews.mvi.injections

import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase
import de.caldetix.yana.common.readitlater.mvi.processor.ReadItLaterClickProcessor
import de.caldetix.yana.common.readitlater.mvi.processor.RilFeedbackProcessor
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.share.mvi.processor.ShareArticleProcessor
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase
import de.caldetix.yana.topnews.mvi.EmptyTopNewsResult
import de.caldetix.yana.topnews.mvi.RilFeedbackResult
import de.caldetix.yana.topnews.mvi.TopNewsResult
import de.caldetix.yana.topnews.mvi.TopNewsRilIntention
import de.caldetix.yana.topnews.mvi.TopNewsShareIntention
import de.caldetix.yana.topnews.mvi.TopNewsState

interface TopNewsTabletFragmentBindsModule {

    companion object {
        /**
         * Handles TopNewsShareIntention through the share use case on the given schedulers,
         * passing a lambda that yields EmptyTopNewsResult.
         */
        fun providesShareArticleProcessor(
            case: IShareArticleUseCase,
            schedulers: ISchedulers
        ): IProcessor<TopNewsResult> =
            ShareArticleProcessor(TopNewsShareIntention::class.java, { EmptyTopNewsResult }, case, schedulers)

        /**
         * Reacts to TopNewsRilIntention through the read-it-later click use case.
         */
        fun providesRilProcessor(case: IReadItLaterClickUseCase): IProcessor<TopNewsResult> =
            ReadItLaterClickProcessor(TopNewsRilIntention::class.java, case)

        /**
         * Keyed on TopNewsState instead of an intention class, and wraps each feedback value in
         * RilFeedbackResult.
         */
        fun providesRilFeedbackProcessor(): IProcessor<TopNewsResult> =
            RilFeedbackProcessor(TopNewsState::class.java) { result ->
                RilFeedbackResult(result)
            }
    }
}

/*
 * Logs an impression for the first content card among the visible list items when that changes.
 * Intentions are deduplicated, cut to the visible slice, reduced to card items and deduplicated
 * again. No results are emitted.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.contentcard.usecase.ILogContentCardImpressionUseCase
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.mynews.mvi.MyNewsBannerContentCardItemViewModel
import de.caldetix.yana.mynews.mvi.MyNewsCaptionedContentCardItemViewModel
import de.caldetix.yana.mynews.mvi.MyNewsContentCardItemViewModel
import de.caldetix.yana.mynews.mvi.MyNewsItemsVisibilityChangeIntention
import de.caldetix.yana.mynews.mvi.MyNewsResult

import io.reactivex.Observable

import javax.inject.Inject

class ContentCardImpressionProcessor @Inject constructor(
    private val logContentCardImpressionUseCase: ILogContentCardImpressionUseCase
) : IProcessor<MyNewsResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
        intentions
            .ofType(MyNewsItemsVisibilityChangeIntention::class.java)
            .distinctUntilChanged(this::distinctIntentions)
            .map { intention ->
                intention
                    .items
                    .subList(intention.fromIndex, intention.toIndex + 1)
                    .filterIsInstance<MyNewsContentCardItemViewModel>()
            }
            .filter(List<*>::isNotEmpty)
            .distinctUntilChanged()
            .map { viewModels -> viewModels.first() }
            .map { viewModel ->
                when (viewModel) {
                    is MyNewsBannerContentCardItemViewModel -> viewModel.contentCard
                    is MyNewsCaptionedContentCardItemViewModel -> viewModel.contentCard
                }
            }
            .flatMapCompletable(logContentCardImpressionUseCase::invoke)
            .toObservable()

    /**
     * Items are compared by id only, so changed content under the same ids counts as unchanged.
     */
    private fun distinctIntentions(
        intention: MyNewsItemsVisibilityChangeIntention,
        intentionAgain: MyNewsItemsVisibilityChangeIntention
    ) = (
        intention.fromIndex == intentionAgain.fromIndex &&
        intention.toIndex == intentionAgain.toIndex &&
        intention.items.map(ViewModelId::itemId) ==
        intentionAgain.items.map(ViewModelId::itemId)
        )
}

/*
 * Tells a pager page whether its feed element is the first or the last one in the repository,
 * emitting one FeedElementState for each onViewCreated call on a single-event flow.
 */
package com.zendevia.player.common

import androidx.lifecycle.ViewModel
import com.zendevia.common.feed.FeedElement
import com.zendevia.utility.SingleEventFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

internal class PlayerPagerSharedViewModel(
    private val basicFeedElementRepository: BasicFeedElementRepository
): ViewModel() {

    private val _lastFeedItemFlow: MutableSharedFlow<FeedElementState> = SingleEventFlow<FeedElementState>()
    val lastFeedItemFlow: SharedFlow<FeedElementState> = _lastFeedItemFlow


    internal data class FeedElementState(
        val isFirstFeedElement: Boolean,
        val isLastFeedElement: Boolean
    )

    /**
     * Elements are matched by elementId; when the repository has no first or last element the
     * null-safe comparison gives false. The result of tryEmit is not checked.
     */
    fun onViewCreated(feedElement: FeedElement) {
        val firstFeedElement = basicFeedElementRepository.getFirstFeedElement()
        val lastFeedElement = basicFeedElementRepository.getLastFeedElement()

        _lastFeedItemFlow.tryEmit(
            FeedElementState(
                isFirstFeedElement = firstFeedElement?.elementId == feedElement.elementId,
                isLastFeedElement = lastFeedElement?.elementId == feedElement.elementId
            )
        )
    }
}

package com.zendevia.videofeed

/**
 * Sealed, so a when over these states is exhaustive; Loading and LoadData carry no data.
 */
sealed interface FeedViewState {
    object Loading : FeedViewState
    data class Error(val message: String) : FeedViewState
    object LoadData : FeedViewState

    data class ScrollToPosition(
        val position: Int
    ) : FeedViewState

    /**
     * Represents a state of a feed view.
     *
     * @property id The ID of the feed element.
     * @property variant The variant of the feed element.
     * @property videoPosterId The ID of the video poster.
     * @property index The index of the feed element in the list.
     */
    data class OpenFeedElementAtIndex(
        val id: String,
        val variant: String,
        val videoPosterId: String,
        val index: Int
    ) : FeedViewState
}

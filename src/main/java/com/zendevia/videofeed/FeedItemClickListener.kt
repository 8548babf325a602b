package com.zendevia.videofeed

/**
 * A fun interface, so a Kotlin lambda can be passed as the listener.
 */
fun interface FeedItemClickListener {
    fun onItemClicked(item: FeedItem)

    /**
     * Represents a feed item.
     *
     * @param id The ID of the feed item.
     * @param title The title of the feed item.
     * @param indexInTheList The index of the feed item in the list.
     * @param duration The duration of the feed item.
     */
    data class FeedItem(
        val id: String,
        val title: String,
        val indexInTheList: Int,
        val duration: Long
    )
}

/*
 * Flips one item's bookmark: it saves or removes the teaser in the bookmarked article source,
 * marks the item selected or not, shows a toast and tracks an analytics event.
 */
package app.topnews

import android.content.Context
import de.caldetix.yana.R

internal class BookmarkToggle(
        private val item: NewsItem,
        private val repository: TopNewsViewModel,
        private val context: Context) {

    suspend operator fun invoke() {
        val tracker = repository.tracker
        val bookmarkedArticleSource = repository.bookmarkedArticleSource

        item.teaser.apply {
            // The branch follows the item's current flag, so each call takes the opposite action
            // to the last state.
            if (!item.bookmarked) {
                bookmarkedArticleSource.save(this)
                repository.setTeaserSelected(item, true)
                repository.toaster.showToast(R.string.added_bookmark, context)
                tracker.analytics.track("yana_topnews_onBookmarkClicked")
            } else {
                bookmarkedArticleSource.remove(this)
                repository.setTeaserSelected(item, false)
                repository.toaster.showToast(R.string.removed_bookmark, context)
                tracker.analytics.track("yana_topnews_onUnbookmarkClicked")
            }
        }
    }
}

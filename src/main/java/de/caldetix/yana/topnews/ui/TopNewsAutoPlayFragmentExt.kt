package de.caldetix.yana.topnews.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.recyclerview.childAttachStateChangeEvents
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges
import de.caldetix.yana.internal.utils.NetworkAndroidUtils
import de.caldetix.yana.ui.base.children
import de.caldetix.yana.ui.utils.VisibilityTest
import de.caldetix.yana.ui.utils.visibleItems
import de.caldetix.yana.uikit.organisms.ScrollVideoArticleView
import io.reactivex.disposables.Disposable

/**
 * Plays the first fully visible video in top news
 * once scrolling is idle and wifi is connected.
 */
internal fun TopNewsScrollableFragment.autoplay(): Disposable {
    // Scroll states are watched only once the first video card is attached; take(1) stops later
    // attachments from restarting the stream.
    return cards.childAttachStateChangeEvents()
        .filter { it.child is ScrollVideoArticleView }
        .take(1)
        .switchMap {
            // startWith emits the current state, so a list that is already idle can autoplay
            // without a scroll.
            cards
                .scrollStateChanges()
                .startWith(cards.scrollState)
                .subscribeOn(schedulers.ui)
        }
        .filter { it == RecyclerView.SCROLL_STATE_IDLE }
        .filter {
            NetworkAndroidUtils.isConnectedWifi(requireContext())
        }
        .observeOn(schedulers.ui)
        .subscribe {
            cards
                .children
                .filterIsInstance<ScrollVideoArticleView>()
                // find first view that is fully visible, the rest is ignored
                .firstOrNull { VisibilityTest().isVisible(it.videoView, 98) }
                ?.let {
                    playVideo(it)
                }
        }
}

private fun TopNewsScrollableFragment.playVideo(view: ScrollVideoArticleView) {
    // currentPlayingVideo is a layout position, -1 when nothing plays; then, or when that card is
    // off screen, the holder is null and the new video plays.
    val holderOfCurrentlyPlayingCard = cards.findViewHolderForLayoutPosition(currentPlayingVideo)
    // A playing video that is still fully visible keeps playing, and the new one is not started.
    if (!isCurrentlyPlayVideoFullyVisible(holderOfCurrentlyPlayingCard?.itemView)) {
        view.videoView.play()
        currentPlayingVideo = cards.getChildLayoutPosition(view)
    }
}

/**
 * Tells whether [currentCard] is a [ScrollVideoArticleView] whose video is fully visible
 */
private fun isCurrentlyPlayVideoFullyVisible(currentCard: View?): Boolean {
    return currentCard is ScrollVideoArticleView && VisibilityTest().isVisible(currentCard.videoView, 98)
}

/**
 * Pauses videos in top news that are not fully visible,
 * or that are not the currently playing one while a video is playing.
 */
internal fun TopNewsScrollableFragment.autopause(): Disposable {
    return cards.visibleItems(0).subscribe { views ->
        views.filterIsInstance<ScrollVideoArticleView>()
            .filter {
                (isCurrentlyPayingCard(it) && isPLayingVideo()) || !isFullyVisible(it.videoView)
            }
            .forEach {
                it.videoView.pause()
                // Resetting to -1 lets the next idle scroll start another video.
                if (cards.getChildLayoutPosition(it) == currentPlayingVideo)
                    currentPlayingVideo = -1
            }
    }
}

/**
 * Tells whether [view] is not the card of the currently playing video
 */
private fun TopNewsScrollableFragment.isCurrentlyPayingCard(view: ScrollVideoArticleView): Boolean {
    // True for every card except the playing one, so while a video plays all other visible cards
    // are paused.
    return cards.getChildLayoutPosition(view) != currentPlayingVideo
}

/**
 * Tells whether there is any video that is currently playing.
 */
private fun TopNewsScrollableFragment.isPLayingVideo(): Boolean {
    return currentPlayingVideo != -1
}

private fun isFullyVisible(view: View): Boolean {
    return VisibilityTest().isVisible(view, 98)
}

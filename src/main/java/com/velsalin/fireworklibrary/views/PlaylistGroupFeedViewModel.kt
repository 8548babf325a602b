/*
 * Builds a playlist-group feed from the feed type and a group id, then turns it into paged
 * results. _Feed rebuilds the feed when either input changes. _feedResult registers each new feed
 * and loads its first page, and loads more from the last feed on a load-next signal. feedResult
 * follows only the newest load.
 */
package com.velsalin.fireworklibrary.views

import android.app.Application
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.velsalin.fireworklibrary.FeedType
import com.velsalin.fireworklibrary.models.FeedResult
import com.velsalin.fireworklibrary.models.PlaylistItem

class PlaylistGroupFeedViewModel(application: Application) :
    FeedViewModel<PlaylistItem>(application) {

    private val _playlistGroupId = MutableLiveData<String>()

    /**
     * The captured locals keep the latest value of each source, so either change can rebuild the
     * feed with both values.
     */
    override val _Feed: MediatorLiveData<AbstractFeed<PlaylistItem>> = MediatorLiveData<AbstractFeed<PlaylistItem>>().apply {
        var feedType: FeedType? = null
        var groupId: String? = null

        addSource(_feedType) {
            feedType = it
            updateFeed(this, feedType, groupId)
        }

        addSource(_playlistGroupId) {
            groupId = it
            updateFeed(this, feedType, groupId)
        }
    }

    private val _feedResult = MediatorLiveData<LiveData<FeedResult<PlaylistItem>>>().apply {
        var feed: AbstractFeed<PlaylistItem>? = null

        addSource(_Feed) {
            // A null feed is skipped, so the previous results stay in place.
            if (it != null) {
                setFeed(it)
                feed = it
                loadFeed(feed, this, pageSize)
            }
        }

        addSource(_loadNext) {
            if (it) {
                // Before any feed has arrived, feed is null and loadFeed does nothing.
                loadFeed(feed, this, 10)
            }
        }
    }

    override val feedResult: LiveData<FeedResult<PlaylistItem>> = _feedResult.switchMap { it }

    fun setPlaylistGroupId(playlistGroupId: String?) {
        _playlistGroupId.value = playlistGroupId
    }

    private fun updateFeed(
        feedLiveData: MediatorLiveData<AbstractFeed<PlaylistItem>>,
        feedType: FeedType?,
        groupId: String?
    ) {
        var feed: PlaylistGroupFeed? = null

        if (feedType != null) {
            // The id is generated once, stored in feedId and reused on later rebuilds.
            val id = feedId ?: View.generateViewId().also { feedId = it }
            if (feedType == FeedType.PLAYLIST_GROUP && groupId != null)
                feed = FeedFactory.getPlaylistGroupFeed(id, groupId)
        }

        // This is null unless the type is PLAYLIST_GROUP and a group id is set.
        feedLiveData.value = feed
    }

    override fun setFeed(feed: AbstractFeed<PlaylistItem>) {
        embedInstance.value?.playlistGroupFeed = feed
        embedInstance.value?.presentationType = mode
    }

    private fun loadFeed(
        feed: AbstractFeed<PlaylistItem>?,
        result: MediatorLiveData<LiveData<FeedResult<PlaylistItem>>>,
        pageSize: Int
    ) {
        feed?.also {
            result.value = liveData {
                try {
                    val audioFeed: FeedResult<PlaylistItem> = feed.getFeed(pageSize)
                    emit(audioFeed)
                } catch (exception: Exception) {
                    // A failure is emitted as an Error holding the exception's text, so observers
                    // get a result rather than a thrown exception.
                    emit(FeedResult.Error(exception.toString()))
                }

            }
        }
    }
}

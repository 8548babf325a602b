/*
 * Drives the UI state of one livestream video in a feed, merging a one-shot details fetch with
 * live chat updates into LiveData that views observe. The init block seeds `video` and launches
 * coroutines: one fetches details and applies them through `consume`, and two forward product
 * enable/disable events to `videoViewModel`. Most flags derive from `currentLivestreamStatus`,
 * some combined with `_userActive` or the product count. `activateUser` is the one user-driven
 * entry point; it flips `_userActive`, notifying chat and disabling feed swiping.
 */
package com.velsalin.fireworklibrary.livestream.viewmodels

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velsalin.fireworklibrary.FireworkLiveStream
import com.velsalin.fireworklibrary.PlaybackViewModel
import com.velsalin.fireworklibrary.VideoViewModel
import com.velsalin.fireworklibrary.chat.data.ChatRepository
import com.velsalin.fireworklibrary.livestream.data.LivestreamRepositoryImpl
import com.velsalin.fireworklibrary.livestream.data.model.Livestream
import com.velsalin.fireworklibrary.models.LiveStreamStatus
import com.velsalin.fireworklibrary.models.Video
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LivestreamViewModel constructor(
    private val feedId: Int,
    private val index: Int = 0,
    private val playbackViewModel: PlaybackViewModel,
    val videoViewModel: VideoViewModel,
    livestreamRepositoryImpl: LivestreamRepositoryImpl,
    val chatRepository: ChatRepository
) : ViewModel() {

    /**
     * Assigned in the init block; the property initializers below read `video.stream`, so the init
     * block must stay above them.
     */
    lateinit var video : Video

    init {
        video = videoViewModel.video

        viewModelScope.launch {
            // A null result ends the coroutine, leaving every value at what the video and chat
            // sources supply.
            val livestream : Livestream = livestreamRepositoryImpl.getLivestreamDetails() ?: return@launch
            consume(livestream)
        }

        viewModelScope.launch {
            chatRepository.disabledEntity.collect{
                videoViewModel.disableProduct(it.id)
            }
        }
        viewModelScope.launch {
            chatRepository.enabledEntity.collect{
                videoViewModel.enableProduct(it.id)
            }
        }
    }

    //  WATCHERS
    private val _enableChatFeature = MutableLiveData<Boolean>(false)
    val enableChatFeature: LiveData<Boolean> = _enableChatFeature

    // Highlighted product
    private val highlightEntityId = MutableLiveData<String?>()
    /**
     * The value is whichever source emitted last: a chat highlight event, a chat unhighlight
     * event, or the id applied by `consume`.
     */
    private val _highlightEntity  = MediatorLiveData<String?>().apply {
            addSource(chatRepository.highlightEntity) { this.value = it?.id }
            addSource(chatRepository.unHighlightEntity){ this.value = it?.id }
            addSource(highlightEntityId){ this.value = it }
    }
    val highlightEntity: LiveData<String?> = _highlightEntity

    // Pinned message
    private val pinnedMessage = MutableLiveData<String?>()
    private val _pinnedMessageText = MediatorLiveData<String?>().apply {
        addSource(chatRepository.pinnedMessage) { this.value = it?.message }
        addSource(pinnedMessage) { this.value = it }
    }
    val pinnedMessageText: LiveData<String?> = _pinnedMessageText
    /**
     * Null text maps to null, an empty string to false, and any other text to true.
     */
    val pinnedMessageVisibility: LiveData<Boolean?> = Transformations.map(pinnedMessageText){ it?.isNotEmpty()}

    // Replay url
    val replayUrl: LiveData<String?> = chatRepository.replayUrl

    // Viewer count
    private val viewerCountUpdates = MutableLiveData<Int?>()
    private val heartCountUpdates = MutableLiveData<Int?>()
    private val _viewerCount = MediatorLiveData<Int?>().apply {
            addSource(chatRepository.viewerCount) { this.value = it }
            addSource(viewerCountUpdates) { this.value = it }
    }
    val viewerCount: LiveData<Int?> = _viewerCount

    // Heart count
    private val _heartCount = MediatorLiveData<Int?>().apply {
        addSource(chatRepository.heartCount) { this.value = it }
        addSource(heartCountUpdates) { this.value = it }
    }
    val heartCount: LiveData<Int?> = _heartCount

    // Livestream Stream Status
    val currentLivestreamStatus: MediatorLiveData<LiveStreamStatus?> =
        MediatorLiveData<LiveStreamStatus?>().apply {
            // Seeded from the video's own stream so observers see a status before chat or details
            // arrive; with no stream it starts as IDLE.
            value = video.stream?.status ?: LiveStreamStatus.IDLE
            // Writes the chat status back into `video.stream` as well, keeping the stream object
            // in step with the LiveData.
            addSource(chatRepository.livestreamStatus) { status ->
                video.stream?.status = status
                value = status
            }
        }

    private val _isLive: LiveData<Boolean?> =
        Transformations.map(currentLivestreamStatus) {
            // Only ACTIVE and PAUSED count as live; REPLAY, COMPLETED, IDLE and null all give
            // false.
            when(it) {
                LiveStreamStatus.ACTIVE,
                LiveStreamStatus.PAUSED -> true
                else -> false
            }
        }
    val isLive: LiveData<Boolean?> = _isLive

    private val _userActive: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val userActive: LiveData<Boolean> = _userActive

    /**
     * Chat stays enabled for ACTIVE, PAUSED, REPLAY, COMPLETED and IDLE; any other status,
     * including null, disables it.
     */
    private val _chatEnabled: MediatorLiveData<Boolean?> = MediatorLiveData<Boolean?>().apply {
        var status: LiveStreamStatus? = null
        fun update() {
            value = when (status) {
                LiveStreamStatus.ACTIVE,
                LiveStreamStatus.PAUSED,
                LiveStreamStatus.REPLAY,
                LiveStreamStatus.COMPLETED,
                LiveStreamStatus.IDLE -> true
                else -> false
            }
        }
        addSource(currentLivestreamStatus) {
            status = it
            update()
        }
    }
    val chatEnabled: LiveData<Boolean?> = _chatEnabled

    /**
     * The heart is enabled only while the stream is ACTIVE or PAUSED and the user has tapped in.
     * For example, ACTIVE with no tap gives false, and after `activateUser` it gives true.
     */
    private val _enableHeart : MediatorLiveData<Boolean?> = MediatorLiveData<Boolean?>().apply {
        var status: LiveStreamStatus? = video.stream?.status
        var userActive = false

        fun update() {
            value = when (status) {
                LiveStreamStatus.ACTIVE,
                LiveStreamStatus.PAUSED -> userActive
                else -> false
            }
        }
        addSource(currentLivestreamStatus) {
            status = it
            update()
        }
        addSource(_userActive) {
            userActive = it
            update()
        }
    }
    val enableHeart: LiveData<Boolean?> = _enableHeart


    /**
     * Recomputed when the user flag, status or product list changes. With zero or null products
     * the cart is hidden. With 3 products it shows in REPLAY regardless of the user, shows in
     * ACTIVE or PAUSED only after the user tapped in, and is hidden otherwise.
     */
    private val _enableShoppingCart : MediatorLiveData<Boolean?> = MediatorLiveData<Boolean?>().apply {
        var userActive = false
        var status: LiveStreamStatus? = video.stream?.status
        var products_count = 0

        fun update() {
            value = if(products_count == 0) {
                false
            } else {
                when (status) {
                    LiveStreamStatus.ACTIVE,
                    LiveStreamStatus.PAUSED -> userActive
                    LiveStreamStatus.REPLAY -> true
                    else -> false
                }
            }
        }
        addSource(_userActive) {
            userActive = it
            update()
        }
        addSource(currentLivestreamStatus) {
            status = it
            update()
        }
        addSource(videoViewModel.products) {
            products_count = it?.size ?: 0
            update()
        }

    }
    val enableShoppingCart: LiveData<Boolean?> = _enableShoppingCart

    private val _isLivestreamPaused: LiveData<Boolean?> = Transformations.map(currentLivestreamStatus) {
        when(it) {
            LiveStreamStatus.PAUSED -> true
            else -> false
        }
    }
    val isLivestreamPaused: LiveData<Boolean?> = _isLivestreamPaused

    /**
     * Picks the replay URL for REPLAY and the playback URL for ACTIVE or PAUSED, falling back to
     * the plain file URL whenever the stream value is missing.
     */
    val videoUrl: LiveData<String?> = Transformations.map(currentLivestreamStatus) {
        when(it) {
            LiveStreamStatus.REPLAY -> video.stream?.replay?.url ?: video.fileUrl
            LiveStreamStatus.PAUSED,
            LiveStreamStatus.ACTIVE -> video.stream?.playbackUrl ?: video.fileUrl

            else -> video.fileUrl
        }
    }

    /**
     * Sharing is hidden only for IDLE; a null status still shows it.
     */
    private val _displayLiveShare: LiveData<Boolean?> = Transformations.map(currentLivestreamStatus) {
        when(it) {
            LiveStreamStatus.IDLE -> false
            else -> true
        }
    }

    val displayLiveShare: LiveData<Boolean?> = _displayLiveShare

    // tap to enter UI
    private val _showTapToEnter : MediatorLiveData<Boolean?> = MediatorLiveData<Boolean?>().apply {
        // The inverse of the heart rule during ACTIVE or PAUSED: the prompt shows until the user
        // taps in. In any other status it is hidden.
        var status: LiveStreamStatus? = video.stream?.status
        var userActive = false
        fun update() {
            value = when (status) {
                LiveStreamStatus.ACTIVE,
                LiveStreamStatus.PAUSED -> !userActive
                else -> false
            }
        }
        addSource(currentLivestreamStatus) {
            status = it
            update()
        }
        addSource(_userActive){
            userActive = it
            update()
        }
    }
    val showTapToEnter : LiveData<Boolean?> = _showTapToEnter

    /**
     * Sets `.value` directly, so it must run on the main thread. The stream is stored on `video`
     * before the status changes, so status-derived mappings such as `videoUrl` read the new
     * stream.
     */
    internal fun consume(livestream: Livestream) {
        video.stream = livestream
        currentLivestreamStatus.value = livestream.status
        video.products = livestream.products

        // Disabled entities from the details response are applied right away, along with those
        // that arrive later through the chat flow.
        livestream.disableEntities?.forEach {
            videoViewModel.disableProduct(it.id)
        }

        _enableChatFeature.value = livestream.chatEnabled
        highlightEntityId.value = livestream.highlightEntity?.id
        pinnedMessage.value = livestream.pinnedMessage
        _viewerCount.value = livestream.insights?.currentViewerCount
        // Updating the products refreshes `videoViewModel.products`, which recomputes
        // `_enableShoppingCart` via its source.
        videoViewModel.updateProducts(livestream.products)
        // Also written through `highlightEntityId`; both paths set the same id.
        _highlightEntity.value = livestream.highlightEntity?.id
    }

    /**
     * Flipping `_userActive` recomputes the heart, cart and tap-to-enter flags. It then sends a
     * connect event whose topic is "live_stream:" plus the stream id, or "live_stream:" alone when
     * no stream is loaded.
     */
    private fun setUserActive(active:Boolean) {
        _userActive.value = active;
        val ev_details: Map<String, Any?> = mapOf(
            "event" to "connect",
            "topic" to "live_stream:${video.stream?.livestreamId ?: ""}",
            "ref" to "1",
            "payload" to null
        )
        chatRepository.userActive(ev_details)
        // Locks feed swiping once the user has joined the stream.
        playbackViewModel.disableSwipe()
    }

    /**
     * Hides the tapped view, marks the user active, then records the stream id on
     * `FireworkLiveStream` before reporting the join, using an empty id when no stream is loaded.
     */
    fun activateUser(view: View) {
        view.visibility = View.GONE
        setUserActive(true)
        with(FireworkLiveStream) {
            liveStreamEventDetails.id = video.stream?.livestreamId ?: ""
            userJoined()
        }
    }


}

/*
 * Holds the UI state of one feed video as LiveData, seeded from the Video and the global
 * VideoPlayerProperties flags. The init block sets videoType once, and three mediators derive from
 * it whether share, the volume button and fading overlay elements apply. The click handlers take a
 * View, toggle the pause and detail-view state, or post one-shot Event values for observers. The
 * product methods change video.products in place and republish the map. The top-level functions
 * format a viewer count for a TextView and set a view's selected state.
 */
package com.velsalin.fireworklibrary

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.velsalin.fireworklibrary.data.Product
import com.velsalin.fireworklibrary.models.Event
import com.velsalin.fireworklibrary.models.LiveStreamStatus
import com.velsalin.fireworklibrary.models.Video
import android.widget.TextView
import kotlin.math.floor

class VideoViewModel(
    application: Application,
    val video: Video,
    private val playbackViewModel: PlaybackViewModel) : AndroidViewModel(application) {

    private val _pause = MutableLiveData<Boolean>()
    val pause: MutableLiveData<Boolean> = _pause

    private val _videoType = MutableLiveData<String>()
    val videoType: MutableLiveData<String> = _videoType

    private val _products = MutableLiveData<LinkedHashMap<String, Product>?>(video.products)
    val products: LiveData<LinkedHashMap<String, Product>?> = _products

    /**
     * Share is off for "open_auction_ad" items or when the global share flag is false; the flag is
     * read each time the type emits.
     */
    private val _share = MediatorLiveData<Boolean>().apply{
        addSource(videoType) { type ->
            setValue(type != "open_auction_ad" && VideoPlayerProperties.share)
        }
    }
    val share: MediatorLiveData<Boolean> = _share

    private val _shareEvent = MutableLiveData<Event<Video>>()
    val shareEvent: MutableLiveData<Event<Video>> = _shareEvent

    private val _playerState = MutableLiveData(0)
    private val playerState: MutableLiveData<Int> = _playerState

    val ctaViewTag = MutableLiveData<Event<String>>()

    private val _detailViewVisible = MutableLiveData(false)
    val detailViewVisible: MutableLiveData<Boolean> = _detailViewVisible

    val branding : ObservableBoolean = ObservableBoolean(VideoPlayerProperties.branding)

    private val _showVolumeButton = MediatorLiveData<Boolean>().apply {
        // live stream status as it was when the view model was created
        val liveStreamStatus = video.stream?.status
        // Live streams that were ACTIVE, PAUSED or REPLAY when this model was built always show
        // the button; every other case follows enableOneTouchMute.
        addSource(videoType) { type ->
            if (type == "live_stream") {
                setValue(
                    when (liveStreamStatus) {
                        LiveStreamStatus.ACTIVE, LiveStreamStatus.PAUSED, LiveStreamStatus.REPLAY-> true
                        LiveStreamStatus.IDLE -> VideoPlayerProperties.enableOneTouchMute
                        else -> VideoPlayerProperties.enableOneTouchMute
                    }
                )

            } else {
                setValue(
                    VideoPlayerProperties.enableOneTouchMute
                )
            }
        }
    }
    val showVolumeButton: MediatorLiveData<Boolean> = _showVolumeButton

    private val _fadeOutElements = MediatorLiveData<Boolean>().apply {
        // live stream status as it was when the view model was created
        val liveStreamStatus = video.stream?.status
        // Elements fade out in every case except a live stream that is ACTIVE, PAUSED or REPLAY.
        addSource(videoType) { type ->
            setValue(
                if (type == "live_stream"){
                    when (liveStreamStatus) {
                        LiveStreamStatus.ACTIVE, LiveStreamStatus.PAUSED, LiveStreamStatus.REPLAY-> false
                        else -> true
                    }
                } else true
            )
        }
    }
    val fadeOutElements: MediatorLiveData<Boolean> = _fadeOutElements

    private val _viewerCount = MutableLiveData(0)
    val viewerCount: MutableLiveData<Int> = _viewerCount

    private val _videoDurationDisplay = MutableLiveData<String>()
    val videoDurationDisplay: MutableLiveData<String> = _videoDurationDisplay

    private val _videoProgressDisplay = MutableLiveData<String>()
    val videoProgressDisplay: MutableLiveData<String> = _videoProgressDisplay

    /**
     * Runs after the mediators above are declared, so they receive this value once they are
     * observed; a null type becomes "unknown", which each mediator treats as a non-live video.
     */
    init {
        videoType.value = video.videoType ?: "unknown"
    }

    private fun setVideoType(type : String) {
        _videoType.setValue(type)
    }

    fun updateProducts(products: LinkedHashMap<String, Product>) {
        video.products = products
        _products.value = products
    }

    fun setPlayerState(state : Int) {
        _playerState.setValue(state)
    }

    fun shareClicked(view: View, video: Video) {
        _shareEvent.value = Event(video)
    }

    fun pauseClicked(view : View, video: Video) {
        // A null value counts as not paused, so the first press sets pause to true.
        _pause.setValue(_pause.value != true)
    }

    /**
     * Toggles pause and records player state 2 when the view is selected and 1 otherwise.
     */
    fun onPlayPausePressed(view: View) {
        _pause.setValue(_pause.value != true)
        if (view.isSelected) {
            setPlayerState(2)
        } else {
            setPlayerState(1)
        }
    }

    /**
     * Posts only when the view has a tag; a tag that is not a String throws ClassCastException at
     * the cast.
     */
    fun onCtaClickHandler(view: View) {
        view.tag?.let{
            ctaViewTag.value = Event(it as String)
        }
    }

    /**
     * Dismissing first resets pause to false and hides the detail view before the share event is
     * posted.
     */
    fun shareAndDismissDetailView(view: View, video: Video) {
        dismissDetailView(view)
        shareClicked(view, video)
    }

    fun dismissDetailView(view: View) {
        _pause.setValue(false)
        _detailViewVisible.setValue(false)
    }

    fun displayDetailView(view: View) {
        _pause.setValue(true)
        _detailViewVisible.setValue(true)
    }

    fun ignoreClickEvent(view : View){}

    /**
     * An unknown id or null products changes nothing, but the map is still republished so
     * observers refresh.
     */
    fun disableProduct(productId: String) {
        video.products?.get(productId)?.available = false
        _products.setValue(video.products)
    }

    fun enableProduct(productId: String) {
        video.products?.get(productId)?.available = true
        _products.setValue(video.products)
    }

    fun setVideoDurationDisplay(durationDisplay: String) {
        _videoDurationDisplay.setValue(durationDisplay)
    }

    fun setVideoProgressDisplay(progressDisplay: String) {
        _videoProgressDisplay.setValue(progressDisplay)
    }
}

// Set viewer count text
fun setCount(view: TextView, count: Int) {
    // Below 1000 the exact count is shown, e.g. 999 -> "999"; below a million it is shown in
    // thousands, e.g. 1500 -> "1.5"; otherwise in millions, e.g. 2500000 -> "2.5".
    val context = view.context
    view.text = when {
        count < 1000 -> context.getString(R.string.fw_viewers_count, "%d".format(count))
        count < 1000000 -> context.getString(
            R.string.fw_viewers_count_k,
            (count / 1000f).formatWithoutZero()
        )

        else -> context.getString(
            R.string.fw_viewers_count_m,
            (count / 1000000f).formatWithoutZero()
        )
    }
}

/**
 * Whole values drop the decimal part (2.0 -> "2") and others keep one rounded decimal (1.5 ->
 * "1.5"), formatted in the default locale.
 */
private fun Float.formatWithoutZero(): String {
    if (this == floor(this)) {
        return "%.0f".format(this)
    } else {
        return "%.1f".format(this)
    }
}

fun isSelected(v: View, selected: Boolean) {
    v.isSelected = selected
}

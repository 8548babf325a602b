/*
 * Holds player state as LiveData: the mute state with a save-and-restore step, plus swipe,
 * feed-over, current index, tooltip, story-block and detail-view flags. Two MediatorLiveData
 * values derive decisions. closePlayer compares feed-over and the index against feedSize, and
 * displayToolTip combines the tooltip flag with the video type. Volume and mute changes also clear
 * VideoPlayerProperties.launchPlayerWithMute. Setters assign .value, so they must run on the main
 * thread.
 */
package com.velsalin.fireworklibrary

import android.app.Application
import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.velsalin.fireworklibrary.models.FeedLayout

class PlaybackViewModel(application: Application): AndroidViewModel(application) {

    private val _isMute: MutableLiveData<Boolean> = MutableLiveData()
    val isMute: MutableLiveData<Boolean>
        get() = _isMute

    /**
     * Saved by the first setMute that changes the state. restoreVolume applies it and then clears
     * it to null.
     */
    var lastVolumeState: Boolean? = null

    private var lastVolume: Int = -1
    fun volumeChanged(volume: Int) {
        // Negative volumes leave the mute state alone but are still stored in lastVolume.
        if (volume == 0) {
            _isMute.value = true
        } else if (volume > 0) {
            // Null and true both switch to false. An existing false is not set again, so observers
            // are not notified twice.
            if (_isMute.value != false) {
                _isMute.value = false
            }
        }
        lastVolume = volume

        if (VideoPlayerProperties.launchPlayerWithMute)
            VideoPlayerProperties.launchPlayerWithMute = false
    }

    fun restoreVolume(){
        lastVolumeState?.let {
            setMute(it)
            lastVolumeState = null
        }
    }

    fun toggleVolume() {
        // A null state counts as unmuted, so the first toggle mutes. This method never touches
        // lastVolumeState.
        _isMute.value = !(_isMute.value == true)
        if (VideoPlayerProperties.launchPlayerWithMute)
            VideoPlayerProperties.launchPlayerWithMute = false

        VideoPlayerProperties.latestVolumeState = _isMute.value
    }

    fun setMute(mute: Boolean) {
        // Example: starting unmuted, setMute(true) saves false and mutes. A second setMute(true)
        // returns here. restoreVolume then calls setMute(false), which unmutes without overwriting
        // the saved value, and then clears it.
        if (_isMute.value == mute){
            return
        }
        if (lastVolumeState == null) {
            lastVolumeState = _isMute.value
        }
        _isMute.value = mute
        if (VideoPlayerProperties.launchPlayerWithMute)
            VideoPlayerProperties.launchPlayerWithMute = false
    }

    private val _swipeEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    val swipeEnabled: MutableLiveData<Boolean>
        get() = _swipeEnabled


    /**
     * Disables vertical swipe.
     */
    fun disableSwipe() {
        _swipeEnabled.value = false
    }

    private val _feedOver: MutableLiveData<Boolean> = MutableLiveData(false)
    val feedOver: MutableLiveData<Boolean>
        get() = _feedOver
    fun setFeedOver(feedOver: Boolean) {
        _feedOver.value = feedOver
    }

    private val _currentIndex: MutableLiveData<Int> = MutableLiveData(-1)
    val currentIndex: LiveData<Int> = _currentIndex
    fun setCurrentIndex(index: Int) {
        _currentIndex.value = index
    }

    var feedSize: Int = 10

    /**
     * Emits only once both sources have delivered a value. feedSize is read at each check but is
     * not observed. With feedSize 10 and feedOver true, index 10 gives true and index 9 gives
     * false.
     */
    val closePlayer = MediatorLiveData<Boolean>().also { med ->
        var isFeedOver: Boolean? = null
        var currentItemIndex: Int? = null
        fun checkClose() {
            if (isFeedOver != null && currentItemIndex != null)
                med.value = (isFeedOver!! && currentItemIndex!! >= feedSize)
        }
        med.addSource(_feedOver) {
            isFeedOver = it
            checkClose()
        }
        med.addSource(currentIndex) {
            currentItemIndex = it
            checkClose()
        }
    }

    private val _tooltipAlreadyDisplayed: MutableLiveData<Boolean> = MutableLiveData(true)
    private val _videoType: MutableLiveData<String> = MutableLiveData()
    val displayToolTip: LiveData<Boolean> = MediatorLiveData<Boolean>().also { med ->
        var tooltipAlreadyDisplayed: Boolean? = null
        // "NOT_SET" marks that no video type has arrived yet, because null is itself a valid type.
        // _videoType starts without a value, so nothing is emitted until setVideoType is called.
        var videoType: String? = "NOT_SET"
        fun checkDisplay() {
            if (tooltipAlreadyDisplayed != null && videoType != "NOT_SET")
                // True only when the tooltip has not been shown and the type is null or
                // "frameless".
                med.value = (tooltipAlreadyDisplayed == false &&
                        (videoType == null || videoType == "frameless"))
        }
        med.addSource(_tooltipAlreadyDisplayed) {
            tooltipAlreadyDisplayed = it
            checkDisplay()
        }
        med.addSource(_videoType) {
            videoType = it
            checkDisplay()
        }
    }
    fun setTooltipDisplayed(tooltipDisplayed: Boolean) {
        _tooltipAlreadyDisplayed.value = tooltipDisplayed
    }

    fun setVideoType(type: String?) {
        _videoType.value = type
    }

    private val _storyBlockEnbled: MutableLiveData<Boolean> = MutableLiveData(false)
    val storyBlockEnbled: MutableLiveData<Boolean>
        get() = _storyBlockEnbled

    fun setLayoutType(layoutType: FeedLayout?) {
        // Null and every other layout give false.
        _storyBlockEnbled.value = layoutType == FeedLayout.STORYBLOCK
    }

    private val _detailViewShown = MutableLiveData<Boolean>(false)
    fun setDetailViewVisibility(shown: Boolean) {
        _detailViewShown.value = shown
    }
    val detailViewShown: MutableLiveData<Boolean> = _detailViewShown

    class SettingsContentObserver protected constructor() : ContentObserver(null) {
        private lateinit var context: Context
        private lateinit var playbackViewModel: PlaybackViewModel

        /**
         * Reads the music stream volume and routes it through volumeChanged. Both lateinit fields
         * must be assigned before the first change, or accessing them throws.
         */
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)

            playbackViewModel.volumeChanged(
                (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
                    .getStreamVolume(AudioManager.STREAM_MUSIC)
            )
        }
    }
}

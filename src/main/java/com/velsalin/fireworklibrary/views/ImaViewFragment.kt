package com.velsalin.fireworklibrary.views

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.velsalin.fireworklibrary.EmbedInstance
import com.velsalin.fireworklibrary.FwSDK
import com.velsalin.fireworklibrary.R
import com.velsalin.fireworklibrary.databinding.FwFragmentImaViewBinding
import com.velsalin.fireworklibrary.models.Video
import com.velsalin.fireworkplayer.FireworkExoPlayer
import io.reactivex.disposables.Disposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hosts the IMA ad view and calls SkipImaListener when the ad completes, is skipped, errors or
 * times out. Coroutines run on the main thread under parentJob, which onDestroyView cancels.
 */
internal class ImaViewFragment : Fragment(), CoroutineScope , FireworkExoPlayer.ImaListener {

    private var playerView: ImaVideoView? = null
    lateinit var binding : FwFragmentImaViewBinding
    private var rootView : View? = null
    private var mVideo : Video? = null
    private var embedInstance : EmbedInstance? = null
    private var videoId : String? = null
    private var adLoaded = false
    private var errorReported = false
    private var disposable: Disposable? = null

    /**
     * Five seconds for the ad to load or fail, counted from when this video becomes the one now
     * playing.
     */
    private val TIMEOUT_IMA: Long = 5000
    private val parentJob = Job()

    interface SkipImaListener{
        fun onSkipIma()
    }

    private val skipHandler: Handler = Handler(Looper.getMainLooper())
    private var skipImaListener: SkipImaListener? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + parentJob

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FwFragmentImaViewBinding>(inflater, R.layout.fw_fragment_ima_view, container, false)
        binding.executePendingBindings()

        rootView = binding.root
        rootView?.let { root ->
            playerView = root.findViewById(R.id.imaVideoView)
        }

        // setVideo must run before the view is created, or the player never receives the video
        // here.
        mVideo?.let { video->
            playerView?.setVideo(video, this)
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // peekContent only reads the id. contentIfNotHandled is reached only on a match because &&
        // short-circuits. Disposing after the first match means the timeout starts at most once.
        disposable = FwSDK.nowPlayingDataModel.nowPlayingFlowable.subscribe { event ->
            if (event.peekContent() == videoId && event.contentIfNotHandled != null) {
                launch { timeoutImaLoading(TIMEOUT_IMA) }
                embedInstance?.setVideoCountSinceAdPlayed(0)
                disposable?.dispose()
            }
        }
    }

    // Skips the ad when it has neither loaded nor failed within the given time.
    private suspend fun timeoutImaLoading(delayedTime: Long){
        delay(delayedTime)
        // A load or error that has already arrived suppresses the skip. onAdError has already
        // called the listener, and onAdLoaded has started playback.
        if(!errorReported && !adLoaded) {
            skipImaListener?.onSkipIma()
        }
    }

    override fun onDestroyView() {
        skipImaListener = null
        // Cancelling here stops a pending timeout from calling onSkipIma once the view is gone.
        parentJob.cancel()
        skipHandler.removeCallbacksAndMessages(null)
        binding.eventHandler = null
        playerView?.removeImaAdListener()
        playerView = null
        rootView = null
        disposable?.dispose()
        super.onDestroyView()
    }

    /**
     * videoId is matched against now-playing events to start the ad timeout.
     */
    fun setVideo(video: Video, videoId : String, embedInstance: EmbedInstance?) {
        mVideo = video
        this.videoId = videoId
        this.embedInstance = embedInstance
    }

    fun setSkipImaListener(skipImaListener: SkipImaListener) {
        this.skipImaListener = skipImaListener
    }

    override fun onAdComplete() {
        skipImaListener?.onSkipIma()
    }

    override fun onSkipClick() {
        skipImaListener?.onSkipIma()
    }

    override fun onAdLoaded() {
        adLoaded = true
        playerView?.triggerStart()
    }

    override fun onAdError() {
        errorReported = true
        skipImaListener?.onSkipIma()
    }

}

/*
 * Builds a video ad's player, layers and views, suspends until the data holder delivers its load
 * result, then adds the buttons, close control, measurement session and progress tracking. The
 * function assigns many AdPlayerHost fields as it goes, so the order matters: the player must
 * exist before the layers factory receives it. The post-video layout and buttons layout are always
 * created; the background, mute and progress parts exist only when their config flags are set.
 * Later steps reach those optional parts through ?. calls.
 */
package ad.video

import ads.omid.MediaVolumeAction
import ad.visibility.MuteControlledAdView
import android.content.Context
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.media3.common.MediaItem
import app.ads.DefaultLayerAction
import app.ads.mainHandler
import app.util.ViewFinder
import kotlinx.coroutines.launch

/** Builds the complete video ad render tree and returns its root layout. */
internal suspend fun AdPlayerHost.setupVideoAd(context: Context): AdRootLayout {
    // Taken once, so the code before and after the suspension at awaitResult uses the same holder,
    // presenter, ad and config objects.
    val holder = dataSource
    val presenter = reasonPresenter
    val ad = nativeVideoAd
    val layoutCfg = adConfig

    // 1. ExoPlayer — created via injectable factory seam
    exoPlayer = exoPlayerFactory(context)
    // The listener is attached before prepare() below, so state changes that preparation causes
    // reach playerListener.
    exoPlayer.addListener(playerListener)

    // 2. Layer controller — via injectable factory seam
    videoLayersController = videoLayersFactory(context, exoPlayer, ad)

    // 3. Media source
    with(exoPlayer) {
            setMediaItem(MediaItem.fromUri(ad.url))
            // Playback starts silent; toggleMute is the path that sets the volume to 1 on unmute.
            setVolume(0F)
            // The start time comes from the request handle's own clock, just before prepare().
            adRequestHandle.startTime = adRequestHandle.clock()
            prepare()
        }

    // 4. Root layout
    rootLayout = AdRootLayout(context, this, 1).also {
            it.isFocusable = true
            it.isFocusableInTouchMode = true

            // Layer 0: video surface
            it.addView(
                videoLayersController.surfaceView,
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
            )

            // Layer 1: video container
            it.addView(
                videoLayersController.container,
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply { addRule(RelativeLayout.CENTER_IN_PARENT) }
            )

            // Layer 2: tap handler
            it.setOnTouchListener(VideoTouchListener(::onVideoAdClicked))

            // Layer 3: post-video overlay
            buttonsLayout = LinearLayout(context)
            postVideoLayoutController = postVideoFactory(context, layoutCfg.postVideoConfig)
            // The host listens for post-video events before that layout is attached.
            postVideoLayoutController.setPostVideoLayoutControllerListener(this)
            it.addView(postVideoLayoutController.postVideoLayout)

            // Layer 4: background
            if (layoutCfg.hasBackground) {
                val background = backgroundFactory(context)
                backgroundController = background
                // The background controller is started before its view is attached.
                background.start()
                it.addView(background.view)
            }

            // Layer 5: mute button
            if (layoutCfg.hasMuteControl) {
                val mute = muteFactory(context)
                muteController = mute
                mute.setMuteControllerListener(
                    object : MuteControlledAdView.MuteControllerListener {
                        override fun onMuteActionPerform(mute: Boolean) {
                            // Taps on the mute view are passed to the host's onMuteChanged.
                            onMuteChanged(mute)
                        }
                    }
                )
                it.addView(mute.view)
                ViewFinder.setCollectionItemInfo(
                    mute.view, 5,
                    DefaultLayerAction
                )
            }

            // Layer 6: progress bar
            if (layoutCfg.hasProgress) {
                val progress = progressFactory(context)
                progressView = progress
                it.addView(progress.view)
                ViewFinder.setCollectionItemInfo(
                    progress.view, 4,
                    DefaultLayerAction
                )
            }
        }

    // Wait for the load result; a delivered exception aborts the setup
    holder.awaitResult()?.let { throw it }
    // A non-null throwable from awaitResult leaves this function, so this completion call and
    // every step below run only when the result was null.
    holder.complete(null)

    // 5. Buttons (report + close)
    rootLayout.addView(
        buttonsLayout,
        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply { addRule(RelativeLayout.ALIGN_PARENT_TOP); addRule(RelativeLayout.ALIGN_PARENT_RIGHT) }
    )
    // The buttons layout was created during layout setup but is attached only here, after the load
    // result, and it is tagged with index 3 as the mute and progress views were tagged with 5 and
    // 4.
    ViewFinder.setCollectionItemInfo(
        buttonsLayout, 3,
        ButtonsAction(this, 4)
    )

    // ReportAdsButton
    presenter?.also { it.setReportAdsClickListener(this) }

    // Close mode 1 passes -100 instead of the ad duration
    videoCloseController = videoCloseFactory(
        context, exoPlayer.duration(),
        if (layoutCfg.closeMode == 1) -100L
        else layoutCfg.durationMs,
        layoutCfg.closeButtonDelay
    )
    // The owner is set before the close view is added and before refreshLayout runs.
    videoCloseController.owner = this

    // The report button is added first, so in the horizontal LinearLayout it sits left of the
    // close view.
    presenter?.also { buttonsLayout.addView(it.reportAdButton) }
    buttonsLayout.addView(videoCloseController.view)
    refreshLayout()

    // 6. OMID
    sessionManager.createSession(
        videoLayersController.container,
        ad.friendlyObstructions,
        contentUrl = true,
        hasVideo = false,
        owner = adRequestHandle
    )?.also {
        // The close view is posted with code 2, the background, mute and progress views with 1,
        // and the report button with 4; views that were not created are skipped.
        it.postViewAction(2, videoCloseController.view)
        backgroundController?.also { bc -> it.postViewAction(1, bc.view) }
        muteController?.also { mc -> it.postViewAction(1, mc.view) }
        progressView?.also { pv -> it.postViewAction(1, pv.view) }
        presenter?.also { p -> it.postViewAction(4, p.reportAdButton) }
        // Here the duration is passed with flag 1, whereas toggleMute passes the player volume
        // with 0.
        mainHandler.post(
            MediaVolumeAction(it, layoutCfg.durationMs.toFloat(), 1)
        )
    }

    // 7. Progress
    progressView?.also { pv ->
        val position = exoPlayer.contentPosition()
        // The position is read before launch, so tracking starts from the position at setup time
        // and runs in the progress view's own scope.
        pv.scope.launch { pv.trackProgress(position) }
    }

    rootLayout.setBackgroundColor(ad.backgroundColor)
    // The returned layout is the same instance stored in rootLayout.
    return rootLayout
}

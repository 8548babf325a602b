/*
 * Full-bleed playback screen that feeds the video, its position, the ad label type and itself as
 * event handler into data binding, then caches the layout's views in fields inherited from
 * BaseVideoViewFragment. Once the view exists, a one-shot layout listener on the CTA records the
 * animated container's height and the root height. When playback reports playing and the video's
 * product list is empty, a posted task reveals overlay views, labels the CTA and starts the reveal
 * animation. onDestroyView drops pending posts, the listener, animations and view references.
 */
package com.velsalin.fireworklibrary.views

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.ViewTreeObserver.OnGlobalLayoutListener

import com.velsalin.fireworklibrary.R
import com.velsalin.fireworklibrary.VideoFeedProperties
import com.velsalin.fireworklibrary.databinding.FwPlaybackItemVideoFullBleedBinding

import java.util.Locale

/**
 * Full bleed video playback template.
 */
class FullBleedVideoViewFragment : BaseVideoViewFragment<FwPlaybackItemVideoFullBleedBinding>() {
    var ctaContainer: View? = null
    private var descriptionContainer: View? = null
    private var ctaOnGlobalLayoutListener: OnGlobalLayoutListener? = null
    private var viewTreeObserver: ViewTreeObserver? = null

    override val layoutId = R.layout.fw_playback_item_video_full_bleed

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The super result is ignored; the view returned is the binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        viewDataBinding?.video = mVideo
        viewDataBinding?.pos = index
        viewDataBinding?.adLabelType = VideoFeedProperties.customAdLabelType
        viewDataBinding?.eventHandler = this
        // Inside apply, findViewById searches rootView while each assignment sets a fragment
        // field.
        rootView?.apply {
            playerView = findViewById(R.id.player_view)
            ctaContainer = findViewById(R.id.cta_container)
            cta = findViewById(R.id.cta)
            animatedContainer = findViewById(R.id.animated_container)
            descriptionContainer = findViewById(R.id.description_container)
            colorful = findViewById(R.id.colorful)
            light = findViewById(R.id.light)
            bannerContainer = findViewById<ViewGroup>(R.id.ad_parent_layout)
            captionView = findViewById(R.id.caption)
            profileContainerView = findViewById(R.id.profile_back_container)
            revealContainer = findViewById(R.id.reveal_container)
            shareView = findViewById(R.id.share)
            detailInfoLayout = findViewById<ViewGroup>(R.id.detailInfoLayout)
            volumeButton = findViewById(R.id.volume)
            videoToolsPauseBtn = findViewById(R.id.video_pause)
            emojiGridView = findViewById(R.id.video_chat_emoji)
            chatInputEditText = findViewById(R.id.chat_input)
            starView = findViewById(R.id.live_heart)
            extendToPlayer = findViewById(R.id.extend_to_player)
            backBtn = findViewById(R.id.back_button)
            playerBottomGradient = findViewById(R.id.player_bottom_gradient)
            playerContainerView = findViewById(R.id.outer_parent_layout)
        }
        return viewDataBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Also removes the task posted by displayCtaButton, so it cannot touch views after
        // destruction.
        handler.removeCallbacksAndMessages(null)
        cta?.viewTreeObserver?.removeOnGlobalLayoutListener(ctaOnGlobalLayoutListener)
        viewDataBinding?.eventHandler = null
        animatorSet?.cancel()
        heightAnimator?.addUpdateListener(null)
        alphaAnimator?.addUpdateListener(null)
        fadeOutAnimator?.addUpdateListener(null)
        playerView?.addVideoPlaybackStatusListener(null)
        bannerContainer?.removeAllViews()
        adView = null
        rootView = null
        revealDisposable?.dispose()
    }



    override fun handlePlaying() {
        displayCtaButton()
    }

    private fun displayCtaButton() {
        // Only a non-null, empty product list shows the CTA here; with null products or, say, two
        // products, nothing is posted.
        if (mVideo.products?.isEmpty() == true) {
            handler.post {
                profileContainerView?.alpha = 1f
                revealContainer?.alpha = 1f
                shareView?.alpha = 1f
                val actionType = mVideo.actionType
                // With no action type, the CTA keeps its existing text, and that text alone
                // decides the animate flag below.
                if (actionType != null && actionType.isNotEmpty()) {
                    if (context != null) {
                        cta?.let {
                            // Action types are lowercased with the default locale, so "BUY"
                            // becomes "buy" and gets fw_buy; any unmatched type sets an empty
                            // label.
                            it.text = when (actionType.lowercase(Locale.getDefault())) {
                                "book" -> {
                                    context?.getString(R.string.fw_book_now)
                                }
                                "buy" -> {
                                    context?.getString(R.string.fw_buy)
                                }
                                "view" -> {
                                    context?.getString(R.string.fw_see_more)
                                }
                                "download" -> {
                                    context?.getString(R.string.fw_download)
                                }
                                else -> {
                                    ""
                                }
                            }
                        }
                    }
                    // A non-empty translation overrides the mapped label and also sets the spoken
                    // description to the translation followed by fw_talkback_playback_btn.
                    mVideo.actionTypeTranslation?.let { actionTypeTranslation ->
                        if (actionTypeTranslation.isNotEmpty()){
                            cta?.text = actionTypeTranslation
                            cta?.contentDescription =
                                actionTypeTranslation + getString(R.string.fw_talkback_playback_btn)
                        }
                    }
                }

                // Height and fade animators are added only when the CTA has text. buildAnimatorSet
                // reuses its first result, so the first call's flag holds for every later start.
                buildAnimatorSet(!cta?.text.isNullOrEmpty())?.start()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView?.apply {
            this@FullBleedVideoViewFragment.viewTreeObserver = cta?.viewTreeObserver
            cta?.let { ctaButton ->
                ctaOnGlobalLayoutListener = OnGlobalLayoutListener {
                    mVideo.actionType?.let { actionType ->
                        ctaButton.tag = actionType.lowercase(Locale.getDefault())
                    }
                    animatedContainer?.let {
                        animatedHeight = it.height
                        // Inside rootView.apply, height is the root view's height, not the
                        // container's.
                        initialMargin = height
                        ctaButton.viewTreeObserver.removeOnGlobalLayoutListener(ctaOnGlobalLayoutListener)
                        it.visibility = View.VISIBLE
                        resetCtaButton()
                    }
                }
                this@FullBleedVideoViewFragment.viewTreeObserver?.addOnGlobalLayoutListener(ctaOnGlobalLayoutListener)
            }
        }
        viewDataBinding?.videoViewModel = videoViewModel
        // Livestream and chat models are bound only when livestreamId is non-null.
        if (livestreamId != null) {
            viewDataBinding?.livestreamViewModel = livestreamViewModel
            viewDataBinding?.chatViewModel = chatViewModel
        }
        viewDataBinding?.productViewModel = productViewModel
        // Gives the binding a lifecycle owner so LiveData expressions in the layout update, then
        // flushes pending bindings at once.
        viewDataBinding?.lifecycleOwner = this
        viewDataBinding?.executePendingBindings()

        // A false value cancels any running fade-out and restores the profile container to full
        // opacity; true is not handled here.
        videoViewModel.fadeOutElements.observe(viewLifecycleOwner) { visible ->
            if (!visible) {
                fadeOutAnimator?.cancel()
                profileContainerView?.visibility = View.VISIBLE
                profileContainerView?.alpha = 1f
            }
        }

    }

    /**
     * Builds the set once and caches it in animatorSet, and later calls return it whatever animate
     * is. The medium animation duration set here applies to each child animator.
     */
    private fun buildAnimatorSet(animate: Boolean): AnimatorSet? {
        if (animatorSet == null) {
            animatorSet = AnimatorSet().apply {
                duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
                if (animate) {
                    // Both animators start with the set. The height animator runs from 0 to
                    // animatedHeight after 1000 ms, and the alpha one from 0 to 1 after 1500 ms.
                    // animatedHeight is read when the set is built.
                    alphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                        startDelay = 1500L
                        addUpdateListener(alphaAnimatorUpdater)
                    }
                    heightAnimator = ValueAnimator.ofInt(0, animatedHeight).apply {
                        startDelay = 1000
                        addUpdateListener(heightAnimatorUpdater)
                    }
                    play(heightAnimator)
                    play(alphaAnimator)
                }
            }
        }
        return animatorSet
    }
}

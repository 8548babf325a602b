/*
 * Shows a call-to-action button for the current video feed element. onViewCreated must run first:
 * it stores the embed instance id, wires the animation callbacks, obtains the view model and
 * starts collecting its view state flow. Until then, onPlayerVisibilityChanged and clicks do
 * nothing. Both emit CtaButtonViewState values into that flow, and the single collector turns each
 * one into view changes, an animation start or opening a URL.
 */
package com.zendevia.cta

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.analyticsevents.cta.CtaButtonClickAnalyticsEvent
import com.zendevia.common.feed.Video
import com.zendevia.common.openUrl
import com.zendevia.cta.databinding.FwCtaBtnCtaBinding
import com.zendevia.cta.internal.CtaAnimationManager
import com.zendevia.cta.internal.CtaViewModel
import com.zendevia.datatracking.TrackingEvent
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.common.Key
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.mainFactories
import com.zendevia.di.parameter.ParametersHolder
import com.zendevia.uikit.getBadge
import com.zendevia.uikit.hasCta
import com.zendevia.uikit.isAd
import com.zendevia.uikit.toPlayable
import com.zendevia.utility.setOnSingleClick
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class CtaButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = FwCtaBtnCtaBinding.inflate(LayoutInflater.from(context))
    /**
     * Null until onViewCreated runs; every handler checks it with let, so calls made earlier are
     * ignored.
     */
    private var viewModel: CtaViewModel? = null
    /**
     * Holds the current view state collector so that a repeated onViewCreated can cancel it before
     * launching another.
     */
    private var viewStateJob: Job? = null

    // Resolved from the DI graph, scoped to the embed instance
    private val ctaAnimationManager: CtaAnimationManager by SynchronizedLazyImpl({
        // Reads embedInstanceId, so the first access must come after onViewCreated assigns it; an
        // earlier access throws because the property is lateinit.
        val key = Key(CtaAnimationManager::class.java, "", embedInstanceId)
        (mainFactories[key] as TypeFactory<*>?)?.build(ParametersHolder()) as CtaAnimationManager
    }, null)
    private lateinit var embedInstanceId: String

    init {
        addView(binding.root)
    }

    /**
     * For a video with no products and a non-null CTA text, emits StartAnimation or Show; any
     * other video, or a hidden player, emits Hide.
     */
    fun onPlayerVisibilityChanged(isVisible: Boolean) {
        viewModel?.let {
            if (isVisible) {
                val feedElement = it.feedElementProvider.getCurrentFeedElement()
                // A non-video element returns without emitting, leaving whatever state was shown
                // last.
                if (feedElement !is Video) {
                    return
                }

                if (feedElement.products.isNullOrEmpty()) {
                    val ctaText = it.ctaText(video = feedElement)
                    if (ctaText != null) {

                        // isVisible turns true only in the onViewVisible callback, so a repeat
                        // visibility event after the animation has revealed the button shows it at
                        // full alpha instead of animating again.
                        if (!it.isVisible.get()) {
                            it.viewStateFlow.tryEmit(CtaButtonViewState.StartAnimation(text = ctaText))
                        } else {
                            it.viewStateFlow.tryEmit(CtaButtonViewState.Show(text = ctaText))
                        }
                        return
                    }
                }
            }
            it.viewStateFlow.tryEmit(CtaButtonViewState.Hide)
        }
    }

    fun onViewCreated(embedInstanceId: String, videoDurationInMillis: Long) {
        this.embedInstanceId = embedInstanceId
        ctaAnimationManager.onViewVisible = {
            viewModel?.let { ctaViewModel ->
                if (!ctaViewModel.ctaVisitedTracked) {
                    ctaViewModel.feedElementProvider.getCurrentFeedElement()?.let { element ->
                        ctaViewModel.tracker.track(
                            TrackingEvent.VisitorEvent.CtaVisited(
                                variant = element.elementVariant,
                                id = element.elementId,
                            ),
                        )
                        ctaViewModel.ctaVisitedTracked = true
                    }
                }
                ctaViewModel.isVisible.set(true)
            }
        }

        // The animation drives the button alpha directly, so StartAnimation fades the text in
        // without setting alpha itself.
        ctaAnimationManager.onAnimatedValueChanged = { animatedValue: Float ->
            binding.cta.alpha = animatedValue
        }

        val viewTreeLifecycleOwner =
            this.findViewTreeLifecycleOwner() ?: throw IllegalArgumentException("Cannot find LifecycleOwner")
        // The view model is fetched only once; a later call with a different embed instance id
        // keeps the existing one.
        if (viewModel == null) {
            // The view model factory comes from the DI graph, keyed by the embed instance
            val key = Key(CtaViewModel::class.java, "", embedInstanceId)
            // The factory must be registered under this key; if it is missing, the non-null
            // assertion below throws.
            val factory = (mainFactories[key] as? TypeFactory<*>)?.build(ParametersHolder()) as ViewModelProvider.Factory?
            val viewModelStoreOwner =
                findNearestViewModelStoreOwner() ?: throw IllegalArgumentException("Cannot find ViewModelStoreOwner")
            // The key derived from the embed instance id scopes the view model within the nearest
            // store owner, so the same owner returns the same instance.
            viewModel = ViewModelProvider(viewModelStoreOwner, factory!!).get(key.getViewModelKey(), CtaViewModel::class.java)
        }

        viewStateJob?.cancel()
        // collectLatest cancels handling of a state when a newer one arrives; the job runs in the
        // view tree lifecycle scope, so it stops when that lifecycle is destroyed.
        viewStateJob = viewTreeLifecycleOwner.lifecycleScope.launch {
            viewModel?.viewStateFlow?.collectLatest {
                when (it) {
                    is CtaButtonViewState.StartAnimation -> {
                        binding.root.visibility = VISIBLE
                        ctaAnimationManager.startAnimation(videoDurationInMillis = videoDurationInMillis)
                        binding.cta.text = it.text
                    }
                    is CtaButtonViewState.Show -> {
                        binding.root.visibility = VISIBLE
                        binding.cta.alpha = 1.0f
                        binding.cta.text = it.text
                    }
                    is CtaButtonViewState.Hide -> {
                        binding.cta.alpha = 0.0f
                        binding.root.visibility = GONE
                    }
                    is CtaButtonViewState.OpenUrl -> {
                        (context as? Activity)?.openUrl(it.url)
                    }
                }
            }
        }

        binding.cta.setOnSingleClick {
            viewModel?.let { ctaViewModel ->
                val feedElement = ctaViewModel.feedElementProvider.getCurrentFeedElement()
                // Click info exists only for a video with a callToAction and a non-null CTA text;
                // otherwise the click does nothing.
                val ctaClickInfo = (feedElement as? Video)?.let { video ->
                    video.callToAction?.let { callToAction ->
                        ctaViewModel.ctaText(video = video)?.let { ctaText ->
                            CtaViewModel.CtaClickInfo(
                                ctaText,
                                callToAction.actionUrl,
                                callToAction.type,
                                callToAction.trackUrl,
                                video.id,
                                feedElement,
                            )
                        }
                    }
                }

                if (ctaClickInfo != null) {
                    ctaViewModel.tracker.track(
                        TrackingEvent.VisitorEvent.CtaClicked(
                            feedElementId = ctaClickInfo.id,
                            actionUrl = ctaClickInfo.actionUrl,
                            type = ctaClickInfo.type.name,
                            trackUrl = ctaClickInfo.trackUrl,
                        ),
                    )

                    // The element is read again here; analytics are reported only if one is still
                    // present, while the tracking event above is always sent.
                    ctaViewModel.feedElementProvider.getCurrentFeedElement()?.let { currentFeedElement ->
                        val playable = currentFeedElement.toPlayable()

                        ctaViewModel.analyticsReporter.report(
                            CtaButtonClickAnalyticsEvent(
                                ctaText = ctaClickInfo.ctaText,
                                ctaUrl = ctaClickInfo.actionUrl,
                                videoInfo = VideoInfo(
                                    playable.id,
                                    playable.title,
                                    playable.duration,
                                    currentFeedElement.getBadge(),
                                    playable.height,
                                    playable.width,
                                    currentFeedElement.hasCta() ?: false,
                                    currentFeedElement.isAd(),
                                ),
                            ),
                        )
                    }

                    // The URL is opened through the collector, which needs the context to be an
                    // Activity; with shouldOpenUrl false, only tracking and analytics happen.
                    if (ctaViewModel.shouldOpenUrl) {
                        ctaViewModel.viewStateFlow.tryEmit(CtaButtonViewState.OpenUrl(ctaClickInfo.actionUrl))
                    }
                }
            }
        }
    }
}

/*
 * Article-bottom card that inflates a layout holding a placeholder and a swipe-up hint, and on
 * bind pulses the placeholder while requesting a native ad from its view model. The request runs
 * on the computation scheduler and its result is handled on the UI scheduler. On success the
 * placeholder fades out and the ad view is detached from any old parent, bound, added and faded
 * in. On failure the error is logged, and once the placeholder has faded the swipe-up hint fades
 * in and slides upward. Attaching calls the base subscribe() and detaching calls dispose(), while
 * onBind adds the ad request to the composite subscription it is handed.
 */
package de.caldetix.yana.internal.ui.views.advertising

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import de.caldetix.yana.R
import de.caldetix.yana.ads.NativeAd
import de.caldetix.yana.internal.advertisement.ArticleBottomNativeAdvertisementBody
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.internal.utils.rx.extensions.toV1Subscription
import de.caldetix.yana.internal.viewmodels.ArticleBottomNativeAdViewModel
import de.caldetix.yana.viewmodel.IViewModel
import de.caldetix.yana.viewmodel.views.BindableCardLayout

import rx.subscriptions.CompositeSubscription

import timber.log.Timber

private const val ALPHA_INVISIBLE = 0F

private const val ALPHA_VISIBLE = 1F

private const val ALPHA_HALF_VISIBLE = 0.5F

/**
 * Length of every fade and of each pulse half-step, so one full pulse cycle takes 1000 ms.
 */
private const val ANIMATION_STEP_DURATION_IN_MILLIS = 500L

@SuppressLint("ViewConstructor")
class ArticleBottomNativeAdView(
    context: Context,
    private val viewModel: ArticleBottomNativeAdViewModel,
    private val schedulers: ISchedulers
) : BindableCardLayout(context) {
    init {
        FrameLayout.inflate(context, R.layout.article_bottom_ad, this)
        setupCardParams()
    }

    private fun setupCardParams() {
        id = R.id.native_ads_view
        // Height wraps content, so the card's height follows whichever of placeholder, hint or ad
        // is laid out inside it.
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        elevation = resources.getDimension(R.dimen.article_elevation)
        setRadius(resources.getDimension(R.dimen.article_corner_radius))
    }

    override fun getViewModel(): IViewModel = viewModel

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscribe()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dispose()
    }

    override fun onBind(subscription: CompositeSubscription) {
        super.onBind(subscription)
        startPulseDownAnimation()
        // Stored in the given composite subscription, so the ad request is released together with
        // the rest of the binding.
        subscription += viewModel.getNativeAd()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.ui)
            .subscribe(
                { showAd(it) },
                { adFailedToLoad(it) }
            ).toV1Subscription()
    }

    private fun showAd(ad: NativeAd) {
        hidePlaceholder()
        // An ad view that still has a parent would make addView throw IllegalStateException, so it
        // is removed from that parent first.
        ad.view.parent?.let { (it as ViewGroup).removeView(ad.view) }
        ad.bind(ArticleBottomNativeAdvertisementBody(context = context))
        // Added fully transparent so showAdView can fade it in from 0 to 1.
        ad.view.alpha = ALPHA_INVISIBLE
        addView(ad.view)
        showAdView(ad.view)
    }

    private fun adFailedToLoad(e: Throwable) {
        Timber.e(e, "Failed to load ad")
        // The hint is shown only from the placeholder fade's end action, so the two never animate
        // at the same time.
        hidePlaceholder { showSwipeUp() }
    }

    private fun showAdView(view: View) {
        view.animate()
            .alpha(ALPHA_VISIBLE)
            .setDuration(ANIMATION_STEP_DURATION_IN_MILLIS)
            .start()
    }

    private fun showSwipeUp() {
        findViewById<LinearLayout>(R.id.article_bottom_ad_swipe_up).animate()
            .alpha(ALPHA_VISIBLE)
            .setDuration(ANIMATION_STEP_DURATION_IN_MILLIS)
            .yBy(-(height - findViewById<LinearLayout>(R.id.article_bottom_ad_swipe_up).height) / 2f)
            .start()
    }

    private fun hidePlaceholder(
        endAction: () -> Unit = { }
    ) {
        findViewById<ConstraintLayout>(R.id.article_bottom_ad_placeholder).animate()
            .alpha(ALPHA_INVISIBLE)
            .setDuration(ANIMATION_STEP_DURATION_IN_MILLIS)
            .withEndAction { endAction() }
            .start()
    }

    /**
     * This and startPulseUpAnimation start each other from their end actions, cycling the
     * placeholder alpha between 0.5 and 1 with no end condition of their own.
     */
    private fun startPulseDownAnimation() {
        findViewById<ConstraintLayout>(R.id.article_bottom_ad_placeholder).animate()
            .setDuration(ANIMATION_STEP_DURATION_IN_MILLIS)
            .alpha(ALPHA_HALF_VISIBLE)
            .withEndAction { startPulseUpAnimation() }
            .start()
    }

    private fun startPulseUpAnimation() {
        findViewById<ConstraintLayout>(R.id.article_bottom_ad_placeholder).animate()
            .setDuration(ANIMATION_STEP_DURATION_IN_MILLIS)
            .alpha(ALPHA_VISIBLE)
            .withEndAction { startPulseDownAnimation() }
            .start()
    }
}

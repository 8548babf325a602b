/*
 * Binds a TopNewsArticleViewModel to the top-news card layout on top of the shared ArticleView
 * behaviour. onBind fills the source texts, wires clicks to view-model actions and applies the
 * breaking-news look. It then subscribes to the view-model streams: tag, page number, breaking
 * label, photo-credit state and text, the swipe-up-next hint and the bottom native ad. Each result
 * is applied on the UI scheduler, and every subscription goes into the CompositeSubscription
 * passed in. Photo credits are shown and hidden by cross-fading between the credits container and
 * the content group. dispose undoes the texts and listeners that onBind set.
 */
package de.caldetix.yana.internal.ui.views.ntk

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Build
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import de.caldetix.yana.R
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.activities.StreamActivity
import de.caldetix.yana.common.utils.kotlin.setIsVisible
import de.caldetix.yana.internal.injections.activities.home.HomeActivityComponent
import de.caldetix.yana.internal.injections.activities.stream.StreamActivityComponent
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.ui.views.ArticleView
import de.caldetix.yana.internal.ui.views.advertising.ArticleBottomNativeAdViewFactory
import de.caldetix.yana.internal.ui.views.advertising.InCardAdType
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.internal.utils.rx.extensions.toV1Observable
import de.caldetix.yana.internal.utils.rx.extensions.toV1Subscription
import de.caldetix.yana.internal.viewmodels.TopNewsArticleViewModel
import de.caldetix.yana.lookandfeel.TypefaceTextView
import de.caldetix.yana.ui.base.ViewAndroidUtils

import io.reactivex.BackpressureStrategy

import rx.subscriptions.CompositeSubscription

import timber.log.Timber

/**
 * The base class receives the card layout and the ids of the hero image, teaser, date, share and
 * read-later views, and exposes them to this class as heroImageView, previewTextView,
 * publishTimeTextView and the like.
 */
@SuppressLint("ViewConstructor")
class TopNewsArticleView(
    context: IWrapper<Context>,
    private val articleBottomNativeAdViewFactory: ArticleBottomNativeAdViewFactory
) : ArticleView<TopNewsArticleViewModel>(
    context.provide(),
    R.layout.top_news_article_view,
    R.id.hero_image,
    R.id.teaser_text,
    R.id.publishing_date,
    R.id.share_button,
    R.id.bottom_bar_read_later_button
) {
    companion object {
        /**
         * Duration handed to ViewAndroidUtils.animateVisibility when the swipe-up-next container
         * fades out.
         */
        const val ALPHA_ANIMATION_DURATION: Int = 300
    }

    @SuppressLint("WrongConstant")
    override fun inject() {
        // The component is looked up under a custom service name rather than a Context constant,
        // which is why WrongConstant is suppressed; any host other than HomeActivity or
        // StreamActivity throws.
        val activityComponent = context.getSystemService("ActivityComponent")
        when (context) {
            is HomeActivity -> (activityComponent as
                HomeActivityComponent).inject(this)
            is StreamActivity -> (activityComponent as
                StreamActivityComponent).inject(this as ArticleView<*>)
            else -> throw IllegalArgumentException("Unknown activity $context")
        }
    }

    /**
     * Resolved once on first access from top_news_share_button and null when the layout lacks it;
     * the same optional lookup is used for the next two views.
     */
    override val shareView: View? by lazy {
        ViewAndroidUtils.findOptionalView<View>(this, R.id.top_news_share_button).orNull()
    }

    private val readItLaterView: View? by lazy {
        ViewAndroidUtils.findOptionalView<View>(this, R.id.bottom_bar_read_later_button).orNull()
    }

    private val pagerNumberView: TextView? by lazy {
        ViewAndroidUtils.findOptionalView<TextView>(this, R.id.page_number).orNull()
    }

    /**
     * A saturation of zero maps every colour to gray; the filter is built lazily once and reused
     * for each grayscale toggle.
     */
    private val grayScaleFilter: ColorMatrixColorFilter by lazy {
        val grayScaleMatrix = ColorMatrix().apply {
            setSaturation(0.toFloat())
        }
        ColorMatrixColorFilter(grayScaleMatrix)
    }

    /**
     * Reading this property is what applies it: the first access clones body_layout, rewires the
     * teaser bottom and applies the result straight back to body_layout, so it happens at most
     * once per view instance.
     */
    private val bottomAreaConstraintSet: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(findViewById<ConstraintLayout>(R.id.body_layout))
            adjustBottomAreaConstraints(this)
        }
    }

    override fun onBind(s: CompositeSubscription) {
        val viewModel = articleViewModel
        super.onBind(s)

        findViewById<TypefaceTextView>(R.id.top_news_source_intro)?.text = viewModel.sourceIntro
        findViewById<TypefaceTextView>(R.id.top_news_source_name)?.text = viewModel.sourceName

        setupListeners(viewModel)
        // Runs after the listeners are set and before any stream emits, so the breaking theme and
        // bottom constraints exist before the tag, label or credits updates arrive.
        setArticleAppearance()

        s += viewModel
            .tagOnce
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                tag = it
            }, {
                Timber.d(it, "Unable to set tag.")
            })

        // RxJava 2 streams use schedulersV2 and are converted with toV1Subscription so they can
        // share the same RxJava 1 CompositeSubscription as the other streams.
        s += viewModel
            .positionTextOnceAndStream
            .subscribeOn(schedulersV2.computation)
            .observeOn(schedulersV2.ui)
            .subscribe({
                pagerNumberView?.text = it
            }, {
                Timber.e(it, "Cannot show current page number")
            })
            .toV1Subscription()

        s += viewModel
            .breakingNewsLabel
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                setBreakingNewsLabel(it)
            }, {
                Timber.e(it, "Cannot set breaking news label")
            })

        s += viewModel
            .photoCreditsStateOnceAndStream
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                changePhotoCreditsState(it)
            }, {
                Timber.e(it, "Cannot change button state.")
            })

        s += viewModel
            .photoCreditsText
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe({ setPhotoCreditsText(it) },
                { Timber.e(it, "Cannot change photo credits text.") })

        s += viewModel
            .shouldDisplaySwipeUpNext()
            .subscribeOn(schedulersV2.computation)
            .observeOn(schedulersV2.ui)
            .subscribe({
                setupShowUpNextLayout(it)
            }, {
                Timber.e(it, "Failed to check if weather to display show up next or not.")
            })
            .toV1Subscription()

        // Converted to an RxJava 1 observable keeping only the latest item; every emission just
        // hides the hint, the same as a false from shouldDisplaySwipeUpNext.
        s += viewModel
            .removeSwipeUpNextView()
            .toV1Observable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                setupShowUpNextLayout(false)
            }, {
                Timber.e(it, "Failed to remove the Swipe Up Next View")
            })

        s += articleViewModel
            .shouldAddBottomNativeAd()
            .subscribeOn(schedulersV2.computation)
            .observeOn(schedulersV2.ui)
            .subscribe({
                addAdvertisementView(it)
            }, {
                Timber.e(it, "Failed to add bottom native ad for TN article")
            })
            .toV1Subscription()
    }

    @Suppress("LongMethod")
    private fun addAdvertisementView(adType: InCardAdType) {
        // Removes any ad added by an earlier emission or bind, so a new ad type replaces the old
        // one instead of stacking; this relies on the factory view carrying the id
        // article_bottom_native_ad_view.
        findViewById<View>(R.id.article_bottom_native_ad_view)?.apply {
            removeView(this)
        }

        val adView = articleBottomNativeAdViewFactory.create(adType)
        addView(adView)

        // Constraints are cloned from the whole card, not body_layout, because the ad is a direct
        // child; the ad sits between bottom_area_stub and the parent bottom, with the stub's own
        // bottom margin zeroed.
        ConstraintSet().apply {
            clone(this@TopNewsArticleView)
            connect(R.id.bottom_area_stub, ConstraintSet.BOTTOM,
                R.id.article_bottom_native_ad_view, ConstraintSet.TOP)
            connect(R.id.article_bottom_native_ad_view, ConstraintSet.TOP,
                R.id.bottom_area_stub, ConstraintSet.BOTTOM)
            connect(R.id.article_bottom_native_ad_view, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

            setMargin(R.id.bottom_area_stub, ConstraintSet.BOTTOM, 0)
            setMargin(R.id.article_bottom_native_ad_view, ConstraintSet.START,
                resources.getDimensionPixelSize(R.dimen.article_card_margin))
            setMargin(R.id.article_bottom_native_ad_view, ConstraintSet.END,
                resources.getDimensionPixelSize(R.dimen.article_card_margin))
            setMargin(R.id.article_bottom_native_ad_view, ConstraintSet.TOP,
                resources.getDimensionPixelSize(R.dimen.margin_default))
            setMargin(R.id.article_bottom_native_ad_view, ConstraintSet.BOTTOM,
                resources.getDimensionPixelSize(R.dimen.article_bottom_margin))

            applyTo(this@TopNewsArticleView)
        }
    }

    private fun setupListeners(viewModel: TopNewsArticleViewModel) {
        // Unlike the other lookups this one is not null-safe, so the layout must contain
        // body_layout.
        findViewById<ConstraintLayout>(R.id.body_layout).setOnClickListener {
            viewModel.onArticleClicked()
        }

        readItLaterView?.setOnClickListener {
            viewModel.markArticleAsReadItLater()
        }

        findViewById<View>(R.id.photo_credits_overlay)?.setOnClickListener {
            viewModel.photoCreditsClosedPressed()
        }

        findViewById<ImageView>(R.id.photo_credits_info_button)?.setOnClickListener {
            viewModel.photoCreditsInfoPressed()
        }
    }

    private fun setArticleAppearance() {
        // The breaking theme is only applied, never reverted here; non-tablets also trigger the
        // one-time bottom-area constraint change below.
        if (articleViewModel.isBreakingNewsLabelVisible) {
            setBreakingNewsTheme()
        }

        if (!(articleViewModel.isTablet)) {
            bottomAreaConstraintSet
        }
    }

    private fun setBreakingNewsLabel(s: String) {
        findViewById<TypefaceTextView>(R.id.new_article_text)?.text = s
    }

    private fun setBreakingNewsTheme() {
        setPreviewTextColor()
        findViewById<View>(R.id.hero_image_overlay)?.apply {
            setBackgroundResource(R.drawable.breaking_news_picture_overlay)
        }
        publishTimeTextView.setTextColor(resourcesProvider.getColor(R.color.breaking_publish_time))
        setGrayScale()
    }

    @SuppressLint("ObsoleteSdkInt")
    @TargetApi(Build.VERSION_CODES.M)
    private fun setPreviewTextColor() {
        // setTextAppearance(int) exists only from Android M on, so older devices keep the default
        // teaser appearance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            previewTextView.setTextAppearance(R.style.YanaTheme_TopNews_Teaser_BreakingContent)
    }

    private fun setGrayScaleImage(isGrayScale: Boolean) {
        heroImageView.colorFilter = getColorFilter(isGrayScale)
    }

    private fun setGrayScale() {
        // It reads articleViewModel and also runs from the cross-fade end callback, so it does
        // nothing while the view is unbound.
        if (!isBound()) {
            return
        }

        // Gray only when both hold: for example monochromatic=true with isArticleBN=false gives a
        // null filter and a colour image.
        setGrayScaleImage(
            resources.getBoolean(R.bool.monochromatic) && articleViewModel.isArticleBN)
    }

    private fun getColorFilter(isGrayScale: Boolean) =
        if (isGrayScale) grayScaleFilter else null

    /**
     * Written as a when expression over the enum, so the compiler demands a branch for every
     * PhotoCreditsState; HIDDEN_INFO and GONE share the hide path.
     */
    private fun changePhotoCreditsState(state: TopNewsArticleViewModel.PhotoCreditsState) =
        when (state) {
            TopNewsArticleViewModel.PhotoCreditsState.HIDDEN_INFO,
            TopNewsArticleViewModel.PhotoCreditsState.GONE -> hidePhotoCredits()
            TopNewsArticleViewModel.PhotoCreditsState.SHOWN_INFO -> showPhotoCredits()
        }

    private fun setPhotoCreditsText(s: String) {
        // A blank text such as "  " hides the credits panel and the info button; the text view
        // still receives the blank value.
        if (s.isBlank()) hidePhotoCredits()

        findViewById<ImageView>(R.id.photo_credits_info_button)?.
            setIsVisible(!(s.isBlank()))

        findViewById<TypefaceTextView>(R.id.photo_credits_text)?.text = s
    }

    private fun hidePhotoCredits() {
        val bodyLayout = findViewById<ConstraintLayout>(R.id.body_layout)

        TopNewsTransitions.crossFade(
            container = bodyLayout,
            hidingViews = intArrayOf(R.id.photo_credits_container),
            showingViews = wholeContentGroup,
            postCrossFadeEndFunction = {
                setGrayScale()
            })
    }

    /**
     * Rebuilt on every access; the breaking-label container is included only when that label is
     * visible, so non-breaking cards never fade it in.
     */
    private val wholeContentGroup: IntArray
        get() {
            val wholeContent = mutableListOf(R.id.hero_image_overlay, R.id.teaser_bottom_shadow)
            if (articleViewModel.isBreakingNewsLabelVisible) {
                wholeContent.add(R.id.new_article_text_container)
            }
            return wholeContent.toIntArray()
        }

    private fun showPhotoCredits() {
        val bodyLayout = findViewById<ConstraintLayout>(R.id.body_layout)

        TopNewsTransitions.crossFade(
            container = bodyLayout,
            hidingViews = wholeContentGroup,
            showingViews = intArrayOf(R.id.photo_credits_container),
            postCrossFadeStartFunction = {
                setGrayScaleImage(false)
            })
    }

    /**
     * Clears the texts and listeners from onBind so a reused view shows nothing stale; the
     * subscriptions live in the CompositeSubscription given to onBind.
     */
    override fun dispose() {
        super.dispose()

        findViewById<TypefaceTextView>(R.id.top_news_source_intro)?.text = ""
        findViewById<TypefaceTextView>(R.id.top_news_source_name)?.text = ""
        findViewById<TypefaceTextView>(R.id.page_number)?.text = ""

        readItLaterView?.setOnClickListener(null)
        findViewById<ConstraintLayout>(R.id.body_layout).setOnClickListener(null)
        findViewById<View>(R.id.photo_credits_overlay)?.setOnClickListener(null)
        findViewById<ImageView>(R.id.photo_credits_info_button)?.setOnClickListener(null)
    }

    private fun setupShowUpNextLayout(shouldShow: Boolean) {
        if (shouldShow) {
            (findViewById<ViewStub>(R.id.swipe_up_next_viewstub))?.inflate()?.let {
                setShowUpNextClickListener(it)
            }
        } else {
            // Fades out the inflated container if present; when the stub was never inflated there
            // is nothing to hide.
            ViewAndroidUtils.findOptionalView<View>(this, R.id.swipe_up_next_container)
                .ifSome {
                    ViewAndroidUtils.animateVisibility(it, false,
                        ALPHA_ANIMATION_DURATION)
                }
        }
    }

    private fun setShowUpNextClickListener(view: View) {
        // Dismissal only notifies the view model; hiding happens when removeSwipeUpNextView emits.
        view.findViewById<Button>(R.id.button_ok).setOnClickListener {
            articleViewModel.onSwipeUpNextViewDismissed()
        }
    }

    private fun adjustBottomAreaConstraints(constraintSet: ConstraintSet) =
        constraintSet.run {
            clear(R.id.teaser_text, ConstraintSet.BOTTOM)
            // With the bottom area enabled the teaser ends above source_end_barrier, otherwise
            // above page_number.
            connect(R.id.teaser_text, ConstraintSet.BOTTOM,
                if (isBottomAreaEnabled) R.id.source_end_barrier else R.id.page_number,
                ConstraintSet.TOP)
            applyTo(findViewById<ConstraintLayout>(R.id.body_layout))
        }

    /**
     * Chooses which bottom-area layout the base class uses, depending on whether the new variant
     * is requested.
     */
    override fun getBottomAreaLayoutRes(isNewBottomArea: Boolean): Int =
        if (isNewBottomArea) {
            R.layout.top_news_article_view_new_bottom_area
        } else {
            R.layout.top_news_article_view_old_bottom_area
        }

    /**
     * Declares that children do not overlap, so alpha fades such as the cross-fades can be drawn
     * without an offscreen layer.
     */
    override fun hasOverlappingRendering() = false
}

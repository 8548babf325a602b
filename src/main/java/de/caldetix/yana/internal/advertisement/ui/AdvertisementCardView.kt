/*
 * Shows one advertisement as a card inside a RecyclerView item and keeps the card in step with an
 * AdvertisementCardViewModel. bind hands a Displayable to the view model, takes an advertisement
 * and attaches its view through bindView and initAdView. onBind puts streams for clicks, ad
 * changes, background tint, disposal and media ratio into the supplied subscription. Separately,
 * viewabilityDisposable runs from attach to detach and fills a bottom progress bar until the card
 * has been at least half visible for over a second; isViewed then stops further tracking. dispose
 * removes the ad view and takes the card out of the activity's disposable pool.
 */
package de.caldetix.yana.internal.advertisement.ui

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.R
import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.NativeAd
import de.caldetix.yana.common.models.ColorUiModel
import de.caldetix.yana.common.providers.ViewLayoutChangeEvent
import de.caldetix.yana.common.providers.interfaces.IPaletteProvider
import de.caldetix.yana.common.providers.interfaces.IViewBitmapProvider
import de.caldetix.yana.common.providers.interfaces.PaletteModel
import de.caldetix.yana.common.utils.kotlin.layoutChangeEvents
import de.caldetix.yana.internal.advertisement.NativeInStreamAdvertisementBody
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.ui.views.IBlockedViewInteractor
import de.caldetix.yana.internal.ui.views.card.CardStyleDecorator
import de.caldetix.yana.internal.utils.IViewVisibilityProvider
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.internal.utils.rx.extensions.toV1Observable
import de.caldetix.yana.internal.viewmodels.AdvertisementCardViewModel
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.ui.base.isDisplayingAtLeast
import de.caldetix.yana.viewmodel.views.BindableCardLayout

import io.reactivex.BackpressureStrategy

import javax.inject.Inject

import rx.Observable
import rx.Single
import rx.schedulers.TimeInterval
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

/**
 * The card is built by injection from a wrapped Context, not through the framework's view
 * constructors, so that lint check is suppressed.
 */
@SuppressLint("ViewConstructor")
class AdvertisementCardView @Inject constructor(context: IWrapper<Context>,
                                                private val viewModel: AdvertisementCardViewModel,
                                                private val disposableManagerProvider: IActivityDisposableProvider,
                                                private val viewBitmapProvider: IViewBitmapProvider,
                                                private val paletteProvider: IPaletteProvider,
                                                private val schedulerProvider: ISchedulerProvider,
                                                private val blockedViewInteractor: IBlockedViewInteractor)
    : BindableCardLayout(context.provide()),
        IViewVisibilityProvider,
        IBindableView<Displayable> {

    /**
     * Shows how much of the one-second viewability window has passed; it stays hidden until
     * updateViewability shows it, and max 100 makes progress a percentage of that second.
     */
    private val progressIndicator: ProgressBar = ProgressBar(
        context.provide(),
        null,
        android.R.attr.progressBarStyleHorizontal
    ).apply {
        visibility = View.GONE
        isIndeterminate = false
        progressTintList = ColorStateList.valueOf(Color.parseColor("#C4C4C4"))
        progressBackgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        setBackgroundColor(Color.TRANSPARENT)
        max = 100
        // The height of 10 is in pixels, as LayoutParams take raw pixels, and it is pinned to the
        // card's bottom edge.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            10
        ).apply { gravity = Gravity.BOTTOM }
    }

    /**
     * A non-null value means an ad view is already a child of this card, which bindView checks
     * before attaching another.
     */
    private var adView: View? = null
    private var viewabilityDisposable = CompositeSubscription()
    /**
     * Once true, onAttachedToWindow no longer starts viewability tracking for this card.
     */
    private var isViewed = false

    init {
        initView()
    }

    private fun initView() {
        id = R.id.card_container
        ViewCompat.setElevation(
            this@AdvertisementCardView,
            resources.getDimension(R.dimen.article_elevation)
        )
        radius = resources.getDimension(R.dimen.article_corner_radius)
        CardStyleDecorator.applyVisibleParams(this@AdvertisementCardView)
    }

    /**
     * Does nothing without an advertisement; otherwise it publishes the impression and starts
     * playback only for display ads.
     */
    override fun viewShown() = Timber.d("Advertisement shown").apply {
        viewModel.advertisement.ifSome { advertisement ->
            viewModel.publishAdvertImpression(
                typeOfAd = viewModel.advertisementType(advertisement),
                provider = viewModel.adProvider
            )
            if (advertisement is DisplayAd) {
                advertisement.play()
            }
        }
    }

    private fun initAdView(adView: View) {
        // addView throws if a view is already a child, so both are removed from this card first.
        removeView(adView)
        removeView(progressIndicator)
        // The ad fills the whole card, centred.
        val lp = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT)
            .apply { gravity = Gravity.CENTER }
        adView.layoutParams = lp

        addView(adView)
        // Added after the ad view, so the progress bar is drawn on top of it.
        addView(progressIndicator)
    }

    /**
     * Runs from bind when the pool rejects the card and from the view model's dispose stream; the
     * ad view is torn down before the base disposal, and the card leaves the pool last.
     */
    override fun dispose() {
        Timber.d("ad view dispose ${viewModel.adId} for view $this")
        viewModel.advertisement.ifSome(this::disposeView)
        super.dispose()
        disposableManagerProvider.remove(this)
    }

    private fun disposeView(advertisement: IAdvertisement) {
        adView?.let { removeView(it) }
        // Clearing the reference lets a later bindView attach a new ad view.
        adView = null
        advertisement.dispose()
        clearAnimation()
    }

    override fun bind(displayable: Displayable) {
        // Rebinding the same item keeps the current ad instead of re-initialising the view model.
        if (displayable.id() == viewModel.adId) return
        tag = displayable.id()
        viewModel.init(displayable)
        Timber.d("ad view bind ${viewModel.adId} for view $this")
        consumeAdViewIfNeeded()
        // If the activity pool refuses the card, it is disposed at once so the ad is not left
        // without an owner.
        if (disposableManagerProvider.add(this).not()) {
            Timber.d("Can not add AdCardView to disposable pool - disposing ad")
            dispose()
        }
    }

    override fun getViewModel() = viewModel

    private fun consumeAdViewIfNeeded() {
        // Consumes a new advertisement only while none is held, so repeated binds never take a
        // second one.
        if (viewModel.advertisement.isSome()) {
            return
        }

        viewModel.consumeAdvertisement()
        subscribe()
        bindView()
    }

    /**
     * Every stream below joins the given subscription and shares its lifetime.
     */
    override fun onBind(subscription: CompositeSubscription) {
        super.onBind(subscription)

        // Only the latest click is kept when converting to the v1 stream, and each click publishes
        // a click event for the current ad.
        subscription += viewModel.advertisementWithCurrentMaybe.flatMap {
            it.clickedStream().toV1Observable(BackpressureStrategy.LATEST)
        }.subscribe({ sendClickEvent() },
            { Timber.e(it, "Cannot send ad click event.") })

        // bindView is a no-op while adView is set, so only the first usable emission attaches a
        // view.
        subscription += viewModel
            .advertisementMaybe
            .observeOn(schedulerProvider.ui())
            .subscribe({ bindView() },
                { Timber.e(it, "Cannot set ad") })

        // For display ads, waits for the first real layout change, renders the ad to a bitmap,
        // derives a palette and then a background colour, and applies it on the UI thread.
        subscription += viewModel.displayAdvertisementMaybe
            .flatMap { getAdViewLayoutChangeEventsStream(it) }
            .flatMap { generateBackgroundColor(it) }
            .observeOn(schedulerProvider.ui())
            .subscribe(this::processColorUiModel,
                { Timber.e(it, "Cannot set background color.") })

        // After disposing, setVisibility applies whichever card params match the view model's
        // advertisement state and asks the list to redraw the item.
        subscription += viewModel.disposeStream
            .observeOn(schedulerProvider.ui())
            .subscribe({
                dispose()
                setVisibility()
            },
                { Timber.e(it, "Failed to hide and dispose advertisement") })

        // Each ratio is paired with its own ad, so the update reaches the ad that emitted it.
        subscription += viewModel.advertisementWithCurrentMaybe
            .ofType(NativeAd::class.java)
            .flatMap { nativeAd ->
                nativeAd.observeFbMediaViewRatio()
                    .toV1Observable(BackpressureStrategy.LATEST)
                    .map { it to nativeAd }
            }
            .observeOn(schedulerProvider.ui())
            .subscribe({ it.second.updateFbMediaViewRatio(it.first) },
                {Timber.e(it, "Failed to update ratio for FB ad")})
    }

    private fun sendClickEvent() = viewModel.advertisement.ifSome {
        viewModel.publishAdvertClicked(
            typeOfAd = viewModel.advertisementType(it),
            provider = viewModel.adProvider
        )
    }

    private fun generateBackgroundColor(event: ViewLayoutChangeEvent)
        = viewModel.getBackgroundColorStream(generatePalette(event.view)).toObservable()

    /**
     * Chains two asynchronous steps: the bitmap of the rendered view feeds palette generation.
     */
    private fun generatePalette(view: View): Single<PaletteModel> {
        return viewBitmapProvider
            .generateViewBitmap(view)
            .flatMap { paletteProvider.generatePalette(it, true) }
    }

    /**
     * Only the first layout pass whose bounds actually moved is taken, so a pass with unchanged
     * bounds does not trigger bitmap capture; it subscribes on the UI scheduler because it
     * registers a listener on the view.
     */
    private fun getAdViewLayoutChangeEventsStream(adView: IAdvertisement): Observable<ViewLayoutChangeEvent> {
        return adView.view
            .layoutChangeEvents()
            .filter { it.left != it.oldLeft
                || it.right != it.oldRight
                || it.top != it.oldTop
                || it.bottom != it.oldBottom }
            .take(1)
            .toV1Observable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulerProvider.ui())
    }

    private fun processColorUiModel(it: ColorUiModel) {
        when (it) {
            is ColorUiModel.ColorUiModelSuccess -> {
                animateProcessedColor(colorUiModel = it)
            }
            is ColorUiModel.ColorUiModelFail -> viewModel.whiteCardDetected()
        }
    }

    private fun animateProcessedColor(colorUiModel: ColorUiModel.ColorUiModelSuccess) {
        // A detached card would not show the animation, so the final colour is set directly.
        if (this.isAttachedToWindow.not()) {
            setCardBackgroundColor(colorUiModel.color)
            return
        }
        val colorFrom = Color.WHITE
        val colorTo = colorUiModel.color

        // Fades from white to the target colour over 500 ms; at fraction 0.5, ArgbEvaluator gives
        // each ARGB channel halfway between the two colours.
        val animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(500)
        val evaluator = ArgbEvaluator()
        animator.addUpdateListener {
            setCardBackgroundColor(
                evaluator.evaluate(
                    it.animatedFraction,
                    colorFrom,
                    colorTo
                ) as Int
            )
            // On the last frame the ad view becomes the last child of this card, above the
            // progress bar, and takes focus.
            if (it.animatedFraction == 1f) {
                viewModel.advertisement.ifSome { advertisement ->
                    advertisement.view.bringToFront()
                    advertisement.view.requestFocus()
                }
            }
        }
        animator.start()
    }

    private fun bindView() {
        // The ad view is already attached to this card
        if (adView != null) return

        viewModel.advertisement.ifSome {
            adView = getView(it)
            adView?.let(this::initAdView)
        }

        // Reached only when no ad view was attached before, whether or not one was attached now.
        setVisibility()
    }

    private fun getView(ad: IAdvertisement): View {
        // A native ad is first bound to a new body view created on each call, then its view is
        // returned like any other ad's.
        return if (ad is NativeAd) {
            ad.bind(
                NativeInStreamAdvertisementBody(context)
            )
            ad.view
        } else {
            ad.view
        }
    }

    private fun setVisibility() {
        // Visible params when an advertisement is held, gone params otherwise.
        viewModel.advertisement.matchAction(
            { CardStyleDecorator.applyVisibleParams(this@AdvertisementCardView) },
            { CardStyleDecorator.applyGoneParams(this) }
        )
        updateCard()
    }

    private fun updateCard() {
        val parent = this.parent
        if (parent !is RecyclerView) return

        // notifyItemChanged makes the RecyclerView lay the item out again with the new card
        // params; outside a RecyclerView nothing happens.
        val position = parent.getChildAdapterPosition(this)
        parent.adapter?.notifyItemChanged(position)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isViewed) return

        // The view model samples the 50% visibility check; unsubscribing unblocks the card, so a
        // cleared subscription never leaves it blocked.
        viewabilityDisposable += viewModel.observeCardViewability { this.isDisplayingAtLeast(50) }
            .doOnUnsubscribe { blockedViewInteractor.unBlockView(this) }
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.computation())
            .subscribe({ updateViewability(it) },
                { Timber.e(it, "Cannot update viability") })
    }

    /**
     * For example, 400 ms visible sets progress to 40, shows the bar and blocks the card; 1500 ms
     * visible unblocks it, hides the bar, stops tracking and marks it viewed. Exactly 1000 ms, or
     * any interval while not visible, falls to the last branch.
     */
    private fun updateViewability(interval: TimeInterval<Boolean>) {
        when {
            interval.intervalInMilliseconds < 1000 && interval.value -> {
                progressIndicator.visibility = View.VISIBLE
                progressIndicator.progress =
                    ((interval.intervalInMilliseconds / 1000.0f) * 100).toInt()
                blockedViewInteractor.blockView(this)
            }

            interval.intervalInMilliseconds > 1000 && interval.value -> {
                blockedViewInteractor.unBlockView(this)
                progressIndicator.visibility = View.GONE
                viewabilityDisposable.clear()
                isViewed = true
            }
            else -> {
                blockedViewInteractor.unBlockView(this)
                progressIndicator.visibility = View.GONE
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops tracking while detached; the next attach starts again unless the card has already
        // been viewed.
        viewabilityDisposable.clear()
    }
}

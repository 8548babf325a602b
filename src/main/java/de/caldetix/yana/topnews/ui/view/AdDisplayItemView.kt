/*
 * Shows a display ad inside a pager item, over a blurred copy of the ad itself. The constructor
 * adds the blur image, a fixed overlay drawable and the ad container in that order, so the
 * container is drawn on top. bind clears the previous ad and starts the blur pipeline, and render
 * moves the ad's view into the container. The pipeline captures the ad view as a bitmap after draw
 * passes, blurs it on the computation scheduler and sets it on the UI scheduler. Its subscription
 * is kept in disposables.
 */
package de.caldetix.yana.topnews.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.common.providers.interfaces.IViewBitmapProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.internal.utils.rx.extensions.toV2Single
import de.caldetix.yana.topnews.ui.R
import de.caldetix.yana.uikit.extension.onMargin
import de.caldetix.yana.viewmodel.AdDisplayItemViewModel

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import jp.wasabeef.picasso.transformations.BlurTransformation

import timber.log.Timber

@SuppressLint("ViewConstructor")
internal class AdDisplayItemView(
    context: Context,
    schedulers: ISchedulers,
    private val viewBitmapProvider: IViewBitmapProvider,
    dispatchIntention: (Any) -> Unit
) : AdItemView<AdDisplayItemViewModel>(context, schedulers, dispatchIntention) {

    companion object {
        private const val BITMAP_THROTTLE_MILLISECONDS = 200L
        private const val BITMAP_THROTTLE_TOLERANCE = 5L
        private const val BLUR_RADIUS = 25
        private const val BLUR_SAMPLING = 2
    }

    private val adContainer: FrameLayout
    private val blurImage: ImageView
    private val overlayImage: ImageView

    init {
        adContainer = FrameLayout(context).apply {
            // Starting margins keep the ad clear of the toolbar above and the collapsed swiper
            // below; onAttachedToWindow recomputes them once window insets are known.
            val param = MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            param.topMargin = context.resources
                .getDimensionPixelSize(R.dimen.toolbar_height)
            param.bottomMargin = context.resources
                .getDimensionPixelSize(R.dimen.swiper_default_collapsed_height)

            layoutParams = param
        }

        blurImage = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        }

        overlayImage = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setImageResource(R.drawable.display_ad_overlay)
            scaleType = ImageView.ScaleType.FIT_XY
        }

        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        addView(blurImage)
        addView(overlayImage)
        addView(adContainer)
    }

    override fun bind(model: AdDisplayItemViewModel) {
        // Clearing first drops the previous ad view and its blurred bitmap before the new model is
        // bound, so a reused item never shows the old ad's background.
        dispose()
        super.bind(model)
        generateBlurBackground()
    }

    override fun dispose() {
        blurImage.setImageBitmap(null)
        adContainer.removeAllViews()
        super.dispose()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        adContainer.onMargin {
            // The top margin adds the status-bar inset: a 63 px inset and a 147 px toolbar give
            // 210 px, and missing insets count as 0.
            topMargin = (rootWindowInsets?.systemWindowInsetTop ?: 0) +
                context.resources.getDimensionPixelSize(R.dimen.toolbar_height)
            // The bottom margin is corner radius + half the swiper size + swiper top margin, for
            // example 24 + 48/2 + 16 = 64 px.
            bottomMargin = resources.run {
                getDimensionPixelSize(R.dimen.mynews_header_corner_radius) +
                    getDimensionPixelOffset(R.dimen.mynews_header_swiper_size) / 2 +
                    getDimensionPixelOffset(R.dimen.mynews_header_swiper_margin_top)
            }
        }

    }

    fun render() {
        model?.also { model ->
            model.ad?.also { ad ->
                ad.view?.also { view ->
                    if (view.parent != null && adContainer != view.parent) {
                        (view.parent as? ViewGroup)?.removeView(view)
                    }
                    if (view.parent == null) {
                        view.layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                        adContainer.addView(view)
                        bringChildToFront(view)
                    }
                }
            }
        }

        generateBlurBackground()
    }

    private fun generateBlurBackground() {
        model?.also { viewModel ->
            viewModel.ad?.also { ad ->
                ad.view?.also { adView ->
                    disposables += adView.getAdViewLayoutChangeEventsStream()
                        .observeOn(schedulers.computation)
                        .flatMapSingle {
                            // flatMapSingle lets captures overlap when one takes longer than the
                            // throttle interval; ARGB_8888 keeps full colour and alpha.
                            viewBitmapProvider.generateViewBitmap(adView, Bitmap.Config.ARGB_8888)
                                .toV2Single()
                        }
                        .map { bitmap ->
                            BlurTransformation(context, BLUR_RADIUS, BLUR_SAMPLING)
                                .transform(bitmap)
                        }
                        .subscribeOn(schedulers.computation)
                        .observeOn(schedulers.ui)
                        .subscribe(
                            this::setBlurBackground
                        ) { error ->
                            Timber.e(error, "Cannot set blur background.")
                        }
                }
            }
        }
    }

    private fun setBlurBackground(bitmap: Bitmap) {
        blurImage.setImageBitmap(bitmap)
    }

    // Emits on every draw of the view, throttled and limited to a few events
    private fun View.getAdViewLayoutChangeEventsStream() =
        Observable.create<Unit> { emitter ->

            val listener = ViewTreeObserver.OnDrawListener {
                // The listener is removed only later through post, so draws can still arrive after
                // disposal; this check drops them.
                if (!emitter.isDisposed) {
                    emitter.onNext(Unit)
                }
            }

            emitter.setCancellable {
                // ViewTreeObserver does not allow removing an OnDrawListener while onDraw is being
                // dispatched, so removal is deferred to the view's message queue.
                post {
                    viewTreeObserver.removeOnDrawListener(listener)
                }
            }

            viewTreeObserver.addOnDrawListener(listener)
        }
            .throttleLatest(BITMAP_THROTTLE_MILLISECONDS, TimeUnit.MILLISECONDS)
            .take(BITMAP_THROTTLE_TOLERANCE)
            .subscribeOn(schedulers.ui)

}

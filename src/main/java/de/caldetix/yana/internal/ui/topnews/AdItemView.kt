/*
 * Base view for recycler ad items. It sends each ad click to the current model as an intention
 * and, for models with `hasBlocking`, measures how long the ad stays displayed above
 * `VIEWABILITY_SIZE`. While the view is attached, a 32 ms ticker checks visibility on the UI
 * thread and adds up consecutive visible ticks. Each running total moves the progress bar and
 * blocks or unblocks the view through the interactor. Once the total passes
 * `VIEWABILITY_DURATION`, the ad counts as viewed and is not measured again until a different
 * model is bound.
 */
package de.caldetix.yana.internal.ui.topnews

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout

import de.caldetix.yana.home.ui.views.decorator.IBottomDivider
import de.caldetix.yana.intention.AdClickIntention
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.ui.views.IBlockedViewInteractor
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.ui.base.isDisplayingAtLeast
import de.caldetix.yana.viewmodel.AdItemViewModel

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Timed

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * The view for (all types) of advertisement.
 */
@SuppressLint("ViewConstructor")
abstract class AdItemView<T : AdItemViewModel<*>>(
    context: Context,
    protected val schedulers: ISchedulers,
    protected val blockedViewInteractor: IBlockedViewInteractor,
    protected val dispatchIntention: (Any) -> Unit,
) : FrameLayout(context), IBindableView<T>, IBottomDivider {

    protected var model: T? = null
    private val viewabilityDisposable = CompositeDisposable()
    /**
     * Set once the ad has been seen for long enough; it skips measuring on later attaches.
     */
    private var isViewed: Boolean = false

    protected val progressIndicator = AdProgressBar(context)
        .also { it.visibility = GONE }

    protected val disposables = CompositeDisposable()

    override fun bind(model: T) {
        // A different model resets the viewed flag so a recycled view measures again; binding the
        // same model again keeps it.
        if(this.model != model) {
            isViewed = false
        }
        this.model = model
        // Drops the click subscription of the earlier model, so clicks are sent only for the
        // current one.
        disposables.clear()
        disposables += model.ad.clickedStream()
            .observeOn(schedulers.computation)
            .subscribe ( {
                dispatchIntention.invoke(AdClickIntention(model))
            }, { e ->
                Timber.e(e, "Failed to update ratio for FB ad")
            })
    }

    override fun dispose() {
        disposables.clear()
        model = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if(isViewed) {
            return
        }
        // With no model, or a model without blocking, the chain completes empty and nothing is
        // measured or blocked.
        viewabilityDisposable += (model?.let { Observable.just(it) } ?: Observable.empty())
            .filter { x -> x.hasBlocking }
            .switchMap { Observable.interval(32, TimeUnit.MILLISECONDS, schedulers.time()) }
            .observeOn(schedulers.ui)
            .map { isDisplayingAtLeast(VIEWABILITY_SIZE) }
            .observeOn(schedulers.computation)
            .timeInterval()
            .scan(::aggregateTimeIntervals)
            .skip(1)
            .doOnDispose { blockedViewInteractor.unBlockView(this) }
            .observeOn(schedulers.ui)
            .subscribeOn(schedulers.computation)
            .subscribe ({
                updateViewability(it)
            }, { e ->
                Timber.e(e, "Cannot update viability")
            })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing fires `doOnDispose`, so a view that leaves the window mid-measurement is always
        // unblocked.
        viewabilityDisposable.clear()
    }

    private fun updateViewability(interval: Timed<Boolean>) {
        when {
            // While visible and still under one second, progress is shown and the view stays
            // blocked.
            interval.time(TimeUnit.MILLISECONDS) < VIEWABILITY_DURATION &&
                interval.value() -> {
                progressIndicator.visibility = VISIBLE
                // Progress is the share of the one-second goal; for example, 640 ms gives 64.
                progressIndicator.progress = ((interval.time(TimeUnit.MILLISECONDS) /
                        VIEWABILITY_DURATION.toFloat()) * 100)
                    .toInt()
                blockedViewInteractor.blockView(this)
            }
            // A total of exactly 1000 ms falls through to the last branch; the next visible tick
            // passes it.
            interval.time(TimeUnit.MILLISECONDS) > VIEWABILITY_DURATION &&
                interval.value() -> {
                blockedViewInteractor.unBlockView(this)
                progressIndicator.visibility = GONE
                // Ends the ticker for good on this attach; its `doOnDispose` unblocks again.
                viewabilityDisposable.clear()
                isViewed = true
            }
            else -> {
                blockedViewInteractor.unBlockView(this)
                progressIndicator.visibility = GONE
            }
        }
    }

    // Sums up consecutive visible intervals; any non-visible interval resets the sum.
    private fun aggregateTimeIntervals(timeInterval: Timed<Boolean>, currentInterval: Timed<Boolean>): Timed<Boolean> {
        // For example, visible ticks of 32, 32 and 30 ms give totals of 32, 64 and 94. A hidden
        // tick gives 0, and the next visible tick starts again from its own interval.
        return if(currentInterval.value()) {
            Timed(
                true,
                timeInterval.time(TimeUnit.MILLISECONDS) +
                currentInterval.time(TimeUnit.MILLISECONDS),
                TimeUnit.MILLISECONDS)
        } else {
            Timed(false, 0, TimeUnit.MILLISECONDS)
        }
    }

    companion object {
        /**
         * Visible time in milliseconds needed before the ad counts as viewed.
         */
        private const val VIEWABILITY_DURATION = 1000L
        private const val VIEWABILITY_SIZE = 50
    }
}

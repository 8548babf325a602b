/*
 * Tracks, on each scroll of a RecyclerView, how much of the leading top-news item is on screen and
 * whether the list has reached its end. onScrolled computes this state and publishes it through
 * three RxProxy channels. The stream getters expose those channels on the UI or computation
 * scheduler, while the is-getters read the cached flags directly.
 */
package de.caldetix.yana.internal.ui

import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.ui.topnews.TopNewsItemView
import de.caldetix.yana.internal.utils.rx.RxProxy

import rx.Observable

/**
 * Calculates visibility percentage value for first item on RecyclerView
 */
class ItemViewVisibilityListener(private val schedulerProvider: ISchedulerProvider) : RecyclerView.OnScrollListener(),
        IFirstViewVisibilityProvider, ILastViewVisibilityProvider {

    companion object {

        /**
         * The threshold of how almost item should be visible, that will be regarded as invisible
         */
        private const val ALMOST_INVISIBLE = 0.02f
    }

    /**
     * Carries raw fractions; duplicate values are filtered only on the consumer side by
     * distinctUntilChanged.
     */
    private val displayablePercentProxy = RxProxy.create<Float>()
    private val visibilityProxy = RxProxy.create<Boolean>()
    private val lastItemVisibilityProxy = RxProxy.create<Boolean>()

    /**
     * Changes only on transitions, so visibilityProxy publishes a value only when the state flips.
     */
    private var visibility: Boolean = true //Initial state is visible
    private var lastItemVisibility: Boolean = false // Initial state is not visible

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recyclerView.childCount > 0) {
            val childAt = recyclerView.getChildAt(0)
            when {
                // Only a first attached child at adapter position 0 that is a TopNewsItemView gets
                // measured; any other first child is treated as hidden by the next branch.
                recyclerView.getChildAdapterPosition(childAt) == 0 && childAt is TopNewsItemView<*> -> {
                    // We need to calculate visibility of the item on the screen in percentage
                    val itemHeight: Float = childAt.height.toFloat()
                    // Fraction of the height still below the top edge: height 400 with top -100
                    // gives 300/400 = 0.75, and top -400 gives 0.
                    val percentageVisible: Float = (childAt.top + itemHeight * 1f) / itemHeight
                    // A child pushed down with a positive top yields more than 1 and is not
                    // published.
                    if (percentageVisible in 0f..1f) {
                        displayablePercentProxy.publish(percentageVisible)
                    }
                    when {
                        // Both comparisons are strict, so a value of exactly 0.02 leaves the state
                        // unchanged.
                        percentageVisible > ALMOST_INVISIBLE && !visibility -> {
                            visibility = true
                            visibilityProxy.publish(visibility)
                        }
                        visibility && percentageVisible < ALMOST_INVISIBLE -> {
                            visibility = false
                            visibilityProxy.publish(visibility)
                        }
                    }
                }
                visibility -> {
                    visibility = false
                    visibilityProxy.publish(visibility)
                }
            }
            // Being unable to scroll further down means the end of the list is reached; this is
            // published on every scroll and deduplicated in the stream below.
            lastItemVisibility = !recyclerView.canScrollVertically(1)
            // Publish last item visibility state to all subs
            lastItemVisibilityProxy.publish(lastItemVisibility)
        }
    }

    override fun getItemVisibilityStream(): Observable<Boolean> = visibilityProxy.asObservable(schedulerProvider.ui())

    override fun getItemDisplayedPercentageStream() = displayablePercentProxy.asObservable(schedulerProvider.ui())
            .distinctUntilChanged()

    override fun isFirstItemVisible(): Boolean = visibility

    override fun getLastVisibilityStream(): Observable<Boolean> = lastItemVisibilityProxy.asObservable(schedulerProvider.computation())
            .distinctUntilChanged()

    override fun isLastItemVisible() = lastItemVisibility
}

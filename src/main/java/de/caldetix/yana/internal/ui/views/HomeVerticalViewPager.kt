/*
 * Hosts the home screen's fragment pages in a vertical pager that the view model steers, rather
 * than the user. The adapter is built once from viewModel.pages. Each page the pager selects is
 * reported back to the view model. bind subscribes to four view-model streams: a page to jump to,
 * and begin, scroll and end signals for a fake drag. Those streams are handled on the UI scheduler
 * and kept in one CompositeSubscription, which is released when the view leaves the window. The
 * context must be a HomeActivity, or the cast in init throws.
 */
package de.caldetix.yana.internal.ui.views

import android.content.Context
import android.util.AttributeSet

import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.ui.adapters.VerticalFragmentPagerAdapter
import de.caldetix.yana.internal.ui.adapters.toPageComponent
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.internal.viewmodels.HomeViewPagerViewModel
import de.caldetix.yana.recyclerview.NativeVerticalViewPager

import rx.subscriptions.CompositeSubscription

import timber.log.Timber

internal class HomeVerticalViewPager @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int = 0,
        private val viewModel: HomeViewPagerViewModel,
        private val schedulers: ISchedulerProvider,
        private val pageTransformer: NativeVerticalViewPager.PageTransformer) : VerticalViewPager(context, attrs) {

    /**
     * Holds every stream subscription made in bind, so one unsubscribe call on detach releases
     * them all.
     */
    private var subscription = CompositeSubscription()

    init {
        val fragmentManager = (context as HomeActivity).supportFragmentManager
        adapter = VerticalFragmentPagerAdapter(fragmentManager).apply {
            setPages(viewModel.pages.map { it.toPageComponent() })
        }
        // Scrolling is switched off, so page moves come from setCurrentItem and fake drags driven
        // by the view model.
        setIsScrollable(false)
        setPageTransformer(false, pageTransformer)
        addOnPageChangeListener(object : NativeVerticalViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Preconditions.get(viewModel).publishNewPage(position)
            }
        })

        bind()
    }

    private fun bind() {
        // An unsubscribed CompositeSubscription unsubscribes anything added to it at once, so a
        // fresh one is needed before adding streams.
        if (subscription.isUnsubscribed) {
            subscription = CompositeSubscription()
        }

        viewModel.subscribeToDataStore()

        // navigate to page stream
        subscription += viewModel.navigatePageOnceAndStream
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.ui())
                .subscribe({ navigateToPage(it) },
                        { Timber.e(it, "Cannot navigate to page") })

        // scroll viewpager stream
        subscription += viewModel.scrollViewPagerStream
                .onBackpressureLatest()
                .observeOn(schedulers.ui())
                .filter { this.isFakeDragging }
                .subscribe({
                    fakeDragBy(it)
                }, { Timber.e(it, "Cannot retrieve scroll value") })

        // triggers begin drag viewpager stream
        subscription += viewModel.beginDragViewPagerStream
                .observeOn(schedulers.ui())
                .subscribe({ beginFakeDrag() },
                        { Timber.e(it, "Cannot execute begin drag") })

        // triggers end drag viewpager stream
        subscription += viewModel.endDragViewPagerStream
                .observeOn(schedulers.ui())
                .filter { this.isFakeDragging }
                .subscribe({ endFakeDrag() },
                        { Timber.e(it, "Cannot execute end drag") })

    }

    private fun navigateToPage(it: Int) {
        // Passing false jumps straight to the page with no scroll animation.
        setCurrentItem(it, false)
    }

    override fun onDetachedFromWindow() {
        subscription.unsubscribe()
        super.onDetachedFromWindow()
    }
}

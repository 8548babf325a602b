package de.caldetix.yana.common.providers

import de.caldetix.yana.common.providers.interfaces.IViewPagerInfoProvider
import de.caldetix.yana.common.providers.interfaces.IViewPagerInfoSetter
import de.caldetix.yana.internal.ui.pojos.ViewPagerInfo
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.rx.RxProxy

import javax.inject.Inject

import rx.Observable

import timber.log.Timber

/**
 * The same instance serves as both setter and provider, so published info only reaches subscribers
 * of that instance.
 */
internal class ViewPagerInfoProvider @Inject constructor(
        private val schedulerProvider : ISchedulerProvider)
    : IViewPagerInfoSetter, IViewPagerInfoProvider{

    // Proxy for View Pager Info stream
    private val viewPagerInfoStream = RxProxy.create<ViewPagerInfo>()

    // setup observable to provide view pager info stream
    override fun getViewPagerInfoStream(): Observable<ViewPagerInfo> =
            viewPagerInfoStream.asObservable(schedulerProvider.computation())

    /**
     * Set new list of view pager items and perform page scrolling.
     * @param displayables new list to be set.
     * @param position position to scroll pager to.
     */
    override fun setViewPagerInfo(displayables: Collection<Displayable>, position: Int) {

        Timber.d("Set new items to View Pager %d and position %d.", displayables.size, position)

        // invoke Proxy to post View Pager Info stream with list of types
        viewPagerInfoStream.publish(ViewPagerInfo(displayables.types, position))
    }

    /**
     * Extension to get types from each displayable item.
     */
    private val Collection<Displayable>.types: List<Displayable.Type>
        get() = map {
            // The types keep the order in which the collection is iterated.
            it.type()
        }.toList()
}

package de.caldetix.yana.common.usecase

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.internal.navigation.HomePageChange
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import io.reactivex.Completable
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Triggers an event to analytics when the bottom navigation bar was clicked.
 */
class ReportNavBarEventsUseCase @Inject constructor(
    private val eventAnalytics: IEventsAnalytics
) : IReportNavBarEventsUseCase {

    /**
     * Tags one event per nav-bar page change, with the new page's enum name under "Type". The
     * returned Completable buffers page changes without limit and never emits items.
     */
    private fun reportNavBarEvent(homePageChange: HomePageChange)
        = eventAnalytics.tagEvent("Bottom Navigation Bar Clicked",
        mapOf("Type" to homePageChange.newPage.name))

    /**
     * Analytics trigger logics for the bottom navigation bar clicks.
     */
    override fun invoke(pageChangeStream: Flowable<HomePageChange>): Completable
        = pageChangeStream.onBackpressureBuffer()
            .filter { it.openedBy == IHomeNavigationInteractor.OpenedBy.NAV_BAR }
            .doOnNext { reportNavBarEvent(it) }
            .ignoreElements()
}

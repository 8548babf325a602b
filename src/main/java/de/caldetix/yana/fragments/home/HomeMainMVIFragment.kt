/*
 * Shows the home feed as a vertical RecyclerView inside a swipe-to-refresh layout, draws each
 * MainState it is given, and reports which feed positions the user can see as intentions. The
 * fragment methods must run in order: onViewCreated assigns the two lateinit views,
 * onActivityCreated configures them and registers a view factory for each item view-model class,
 * and onBind subscribes to scroll events using those views. render pushes the state's items and
 * refreshing flag into the views and then sends the visibility intentions again. Intentions go out
 * through the dispatcher on refresh, first start, resume and stop.
 */
package de.caldetix.yana.fragments.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView
import com.squareup.picasso.Picasso
import de.caldetix.yana.R
import de.caldetix.yana.comcard.view.ComCardWebView
import de.caldetix.yana.common.providers.interfaces.IDisplayProvider
import de.caldetix.yana.home.mvi.MainInitialIntention
import de.caldetix.yana.home.mvi.MainItemsVisibilityChangeIntention
import de.caldetix.yana.home.mvi.MainItemsVisibleIntention
import de.caldetix.yana.home.mvi.MainRefreshIntention
import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.home.mvi.MainResumeIntention
import de.caldetix.yana.home.mvi.MainState
import de.caldetix.yana.home.mvi.MainStopIntention
import de.caldetix.yana.home.mvi.viewmodel.MainAdContentItemMediumViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainAdContentItemSmallViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainAdDisplayViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainBannerContentCardItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainComCardItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainDiscoveryItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainEmptyArticleItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainFollowTopicsItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainLargeMyNewsItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainLargeTopNewsItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainMyNewsHeaderItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainOnBoardingItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainSmallMyNewsItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainSmallTopNewsItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainSwipeViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainTopNewsHeaderItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainWellDoneItemViewModel
import de.caldetix.yana.home.ui.views.MainArticlePlaceHolderItemView
import de.caldetix.yana.home.ui.views.MainBannerContentCardItemView
import de.caldetix.yana.home.ui.views.MainComCardItemView
import de.caldetix.yana.home.ui.views.MainDiscoveryItemView
import de.caldetix.yana.home.ui.views.MainFollowedTopicsItemView
import de.caldetix.yana.home.ui.views.MainLargeMyNewsItemView
import de.caldetix.yana.home.ui.views.MainLargeTopNewsItemView
import de.caldetix.yana.home.ui.views.MainMyNewsHeaderItemView
import de.caldetix.yana.home.ui.views.MainOnBoardingItemView
import de.caldetix.yana.home.ui.views.MainSmallMyNewsItemView
import de.caldetix.yana.home.ui.views.MainSmallTopNewsItemView
import de.caldetix.yana.home.ui.views.MainSwipeUpItemView
import de.caldetix.yana.home.ui.views.MainTopNewsHeaderItemView
import de.caldetix.yana.home.ui.views.MainWellDoneCardItemView
import de.caldetix.yana.home.ui.views.ads.MainAdContentItemViewMedium
import de.caldetix.yana.home.ui.views.ads.MainAdContentItemViewSmall
import de.caldetix.yana.home.ui.views.ads.MainAdDisplayItemView
import de.caldetix.yana.home.ui.views.adapter.HomeFactoryViewAdapter
import de.caldetix.yana.home.ui.views.decorator.HomeSeparatorDecorator
import de.caldetix.yana.home.usecase.HomeTeaserViewableDirection
import de.caldetix.yana.home.usecase.IGetHomeTeaserViewablePercentUseCase
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.mvi.ui.BaseMviFragment
import de.caldetix.yana.recyclerview.FactoryViewAdapter
import de.caldetix.yana.recyclerview.NativeVerticalViewPager
import de.caldetix.yana.recyclerview.OverScrollRecyclerView
import de.caldetix.yana.ui.base.isDisplayingAtLeast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Handles MainState as its view state and MainResult as its result type through BaseMviFragment.
 */
class HomeMainMVIFragment : BaseMviFragment<MainState, MainResult>() {

    /**
     * Dependency injection sets these lateinit fields; reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var schedulers: ISchedulers
    @Inject lateinit var picasso: Picasso
    @Inject lateinit var resourceProvider: IResourceProvider
    @Inject lateinit var timeDifferenceProvider: ITimeDifferenceProvider
    @Inject lateinit var comCardWebViewFactory: ComCardWebView.Factory
    @Inject lateinit var displayProvider: IDisplayProvider
    @Inject lateinit var getHomeTeaserViewablePercentUseCase: IGetHomeTeaserViewablePercentUseCase
    @Inject lateinit var overScrollCallback: NativeVerticalViewPager.OverScrollCallback

    /**
     * Assigned in onViewCreated; every later use (onBind, render, setup) depends on that having
     * happened first.
     */
    private lateinit var recyclerView: OverScrollRecyclerView
    private lateinit var swipeRefresh: SwipeRefreshLayout

    /**
     * Created on first access and kept for the fragment's lifetime, so the registration guards in
     * setupAdapter stop the same view type from being added twice.
     */
    private val adapter: FactoryViewAdapter by lazy { HomeFactoryViewAdapter() }

    /**
     * Subscribes two scroll streams into the given disposables: one reports the raw visible range
     * on every change, the other reports a throttled range that counts an edge item only once
     * enough of it shows.
     */
    override fun onBind(disposables: CompositeDisposable) {
        super.onBind(disposables)

        // The cast throws ClassCastException if the recycler has any other layout manager, and
        // throws NullPointerException if it has none.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        // The map queries the layout manager before observeOn, so it runs on the thread that emits
        // scroll events. distinctUntilChanged then drops scrolls that leave the same first/last
        // pair, so one intention is sent per change of range.
        disposables += RxRecyclerView.scrollEvents(recyclerView)

            .map { getAllVisiblePositions(layoutManager) }
            .observeOn(schedulers.getComputation())
            .distinctUntilChanged()
            .subscribe(::sendItemsVisibilityChangeIntention)

        // throttleLast emits only the latest scroll event in each 250 ms window, on the main
        // thread, so the costlier visible-percent check runs at most about four times a second.
        disposables += RxRecyclerView.scrollEvents(recyclerView)

            .throttleLast(250, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .map { getCompletelyVisiblePositions(layoutManager) }
            .observeOn(schedulers.getComputation())
            .distinctUntilChanged()
            .subscribe(::sendVisibleItems)
    }

    /**
     * Inflates with attachToRoot set to false because the fragment manager adds the returned view
     * to the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.home_new_main_fragment, container, false)
    }

    /**
     * Both ids must exist in the inflated layout; findViewById returns null otherwise and the
     * assignment to a non-null property fails.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = requireView().findViewById(R.id.home_view_pager)
        swipeRefresh = requireView().findViewById(R.id.refresh_main)
    }

    /**
     * Sets up the recycler, the refresh layout and the adapter factories in that order. The
     * factories are registered only while the fragment is attached to an activity, because they
     * capture its context.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initViewPager()
        setupSwipeRefreshLayout()
        activity?.also { setupAdapter(it) }
    }

    private fun initViewPager() {
        recyclerView.init()
        recyclerView.setOverScrollCallback(overScrollCallback)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(true)
        // The non-null assertion throws if either drawable resource cannot be resolved.
        val listDivider = ContextCompat.getDrawable(recyclerView.context, R.drawable.home_list_divider_background)!!
        val sectionDivider = ContextCompat.getDrawable(recyclerView.context, R.drawable.home_section_divider)!!
        // Both dividers go to one decorator that draws the separators between feed items.
        recyclerView.addItemDecoration(HomeSeparatorDecorator(listDivider, sectionDivider, resourceProvider))
    }

    private fun setupSwipeRefreshLayout() {
        swipeRefresh.setColorSchemeResources(R.color.upday_primary)
        // Both values are pixel sizes. With a 56 px toolbar and a 64 px swipe size, the spinner
        // starts at 56 and travels to 120, so it appears below the toolbar.
        val defaultOffset = swipeRefresh.resources.getDimensionPixelSize(R.dimen.toolbar_size)
        val swipeSize = swipeRefresh.resources.getDimensionPixelSize(R.dimen.home_main_refresh_swipe_size)
        swipeRefresh.setProgressViewOffset(true, defaultOffset, defaultOffset + swipeSize)
        // The spinner stays visible until a later render receives isRefreshing set to false.
        swipeRefresh.setOnRefreshListener { dispatcher.dispatchIntention(MainRefreshIntention) }
    }

    /**
     * Each field is applied only when get returns non-null for this state, so a state can update
     * the items, the refresh flag, both or neither.
     */
    override fun render(viewState: MainState) {

        viewState.items.get(viewState)?.also {
            adapter.setItems(it)
            // The adapter is attached on the first non-null items, so the recycler stays without
            // an adapter until content arrives.
            if (recyclerView.adapter == null) {
                recyclerView.adapter = adapter
            }

            // A data change does not always produce a scroll event, so the visibility intentions
            // are recomputed directly from the new layout.
            notifyRecyclerItemsChanged()
        }

        // Switching isRefreshing off here is the only place shown that hides the refresh spinner.
        viewState.isRefreshing.get(viewState)?.also { swipeRefresh.isRefreshing = it }
    }

    override fun autoInit() {
        dispatcher.dispatchIntention(MainInitialIntention)
    }

    /**
     * The current activity intent is passed in, null if the fragment is detached, so the resume
     * handling can read how the screen was opened.
     */
    override fun resumeIntent() {
        dispatcher.dispatchIntention(MainResumeIntention(IntentImmutableAndroidUtils.from(activity?.intent)))
    }

    /**
     * Both positions are -1 (RecyclerView.NO_POSITION) when nothing is laid out, for example while
     * the list is empty.
     */
    private fun getAllVisiblePositions(manager: LinearLayoutManager) =
        Pair(manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition())

    /**
     * Gets the viewable-percent threshold for the vertical direction, then widens the completely
     * visible range at each edge. Example: item 3 is partly visible and passes the threshold, and
     * item 4 is the first completely visible item, so first becomes 3; if item 3 fails the
     * threshold, first stays 4.
     */
    private fun getCompletelyVisiblePositions(manager: LinearLayoutManager): Pair<Int, Int> {
        val viewablePercent = getHomeTeaserViewablePercentUseCase(HomeTeaserViewableDirection.VERTICAL)

        val visibleCompleteFirst = manager.findFirstCompletelyVisibleItemPosition()
        val visibleCompleteLast = manager.findLastCompletelyVisibleItemPosition()

        // Partially visible edge items count as visible once enough of them is shown
        val firstVisible = manager.findViewByPosition(manager.findFirstVisibleItemPosition())
        // findViewByPosition returns null for -1 or for a position not currently laid out, and the
        // completely visible position is used instead.
        val visibleFirst = if (firstVisible != null && isDisplayingAtLeast(
                firstVisible,
                viewablePercent
            )
        ) {
            manager.findFirstVisibleItemPosition()
        } else {
            visibleCompleteFirst
        }

        val lastVisible = manager.findViewByPosition(manager.findLastVisibleItemPosition())
        // Same check at the bottom edge. If no item is completely visible and neither edge passes
        // the threshold, both values stay -1.
        val visibleLast = if (lastVisible != null && isDisplayingAtLeast(lastVisible, viewablePercent)) {
            manager.findLastVisibleItemPosition()
        } else {
            visibleCompleteLast
        }

        // The result can hold -1 on either side; sendVisibleItems discards such pairs.
        return Pair(visibleFirst, visibleLast)
    }

    override fun onStop() {
        super.onStop()
        // Dispatched after super.onStop, so the stop intention follows the base class's own stop
        // handling.
        dispatcher.dispatchIntention(MainStopIntention)
    }

    /**
     * Sends the pair as given, including -1 values, together with the adapter's current items so
     * that positions can be matched to entries.
     */
    private fun sendItemsVisibilityChangeIntention(itemsVisibility: Pair<Int, Int>) {
        dispatchIntention(
            MainItemsVisibilityChangeIntention(
                itemsVisibility.first, itemsVisibility.second, adapter.items
            )
        )
    }

    private fun sendVisibleItems(visibleItems: Pair<Int, Int>) {
        // Positions of -1 mean nothing qualifies as visible, so no visible-items intention is sent
        // for that range.
        if (visibleItems.first >= 0 && visibleItems.second >= 0) {
            dispatchIntention(MainItemsVisibleIntention(visibleItems.first, visibleItems.second, adapter.items))
        }
    }

    /**
     * Uses the same two calculations as the scroll streams but skips their throttling and
     * deduplication.
     */
    private fun notifyRecyclerItemsChanged() {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        sendItemsVisibilityChangeIntention(getAllVisiblePositions(layoutManager))
        sendVisibleItems(getCompletelyVisiblePositions(layoutManager))
    }

    /**
     * Registers one view factory per item view-model class. The view type is the map size before
     * insertion, because the right-hand side is evaluated before the put. For example, the first
     * class gets type 0 and factory index 0, and the second gets 1, so each type equals its
     * factory's index in viewFactories. The containsKey guard skips both the add and the put
     * together, which keeps the two collections aligned.
     */
    @Suppress("LongMethod")
    private fun setupAdapter(context: Context) {
        if (!adapter.viewTypes.containsKey(MainLargeTopNewsItemViewModel::class.java)) {
            adapter.viewFactories.add { MainLargeTopNewsItemView(context, picasso, resourceProvider, timeDifferenceProvider, dispatchIntention) }
            adapter.viewTypes[MainLargeTopNewsItemViewModel::class.java] = adapter.viewTypes.size
        }

        if (!adapter.viewTypes.containsKey(MainSmallTopNewsItemViewModel::class.java)) {
            adapter.viewFactories.add { MainSmallTopNewsItemView(context, picasso, resourceProvider, timeDifferenceProvider, dispatchIntention) }
            adapter.viewTypes[MainSmallTopNewsItemViewModel::class.java] = adapter.viewTypes.size
        }

        if (!adapter.viewTypes.containsKey(MainLargeMyNewsItemViewModel::class.java)) {
            adapter.viewFactories.add { MainLargeMyNewsItemView(context, picasso, resourceProvider, timeDifferenceProvider, dispatchIntention) }
            adapter.viewTypes[MainLargeMyNewsItemViewModel::class.java] = adapter.viewTypes.size
        }

        if (!adapter.viewTypes.containsKey(MainSmallMyNewsItemViewModel::class.java)) {
            adapter.viewFactories.add { MainSmallMyNewsItemView(context, picasso, resourceProvider, timeDifferenceProvider, dispatchIntention) }
            adapter.viewTypes[MainSmallMyNewsItemViewModel::class.java] = adapter.viewTypes.size
        }

        if (!adapter.viewTypes.containsKey(MainFollowTopicsItemViewModel::class.java)) {
            adapter.viewFactories.add { MainFollowedTopicsItemView(context, resourceProvider, dispatchIntention) }
            adapter.viewTypes[MainFollowTopicsItemViewModel::class.java] = adapter.viewTypes.size
        }

        if (!adapter.viewTypes.containsKey(MainDiscoveryItemViewModel::class.java)) {
            // The discovery view also receives the recycler itself plus the threshold use case, so
            // it can measure its own visibility.
            adapter.viewFactories.add { MainDiscoveryItemView(context, displayProvider, getHomeTeaserViewablePercentUseCase, resourceProvider, picasso, recyclerView, schedulers, dispatchIntention) }
            adapter.viewTypes[MainDiscoveryItemViewModel::class.java] = adapter.viewTypes.size
        }

        if (!adapter.viewTypes.containsKey(MainComCardItemViewModel::class.java)) {
            // Communication cards are built through the injected web-view factory and receive
            // schedulers for their async work.
            adapter.viewFactories.add { MainComCardItemView(context, comCardWebViewFactory, resourceProvider, schedulers, dispatchIntention) }
            adapter.viewTypes[MainComCardItemViewModel::class.java] = adapter.viewTypes.size
        }

        if (!adapter.viewTypes.containsKey(MainTopNewsHeaderItemViewModel::class.java)) {
            adapter.viewFactories.add { MainTopNewsHeaderItemView(context) }
            adapter.viewTypes[MainTopNewsHeaderItemViewModel::class.java] = adapter.viewTypes.size
        }

        if (!adapter.viewTypes.containsKey(MainMyNewsHeaderItemViewModel::class.java)) {
            adapter.viewFactories.add { MainMyNewsHeaderItemView(context) }
            adapter.viewTypes[MainMyNewsHeaderItemViewModel::class.java] = adapter.viewTypes.size
        }

        if (!adapter.viewTypes.containsKey(MainEmptyArticleItemViewModel::class.java)) {
            adapter.viewFactories.add { MainArticlePlaceHolderItemView(context) }
            adapter.viewTypes[MainEmptyArticleItemViewModel::class.java] = adapter.viewTypes.size
        }

        if (!adapter.viewTypes.containsKey(MainSwipeViewModel::class.java)) {
            adapter.viewFactories.add { MainSwipeUpItemView(context) }
            adapter.viewTypes[MainSwipeViewModel::class.java] = adapter.viewTypes.size
        }
        if (!adapter.viewTypes.containsKey(MainOnBoardingItemViewModel::class.java)) {
            adapter.viewFactories.add { MainOnBoardingItemView(context, dispatchIntention) }
            adapter.viewTypes[MainOnBoardingItemViewModel::class.java] = adapter.viewTypes.size
        }
        if (!adapter.viewTypes.containsKey(MainWellDoneItemViewModel::class.java)) {
            adapter.viewFactories.add { MainWellDoneCardItemView(context, dispatchIntention) }
            adapter.viewTypes[MainWellDoneItemViewModel::class.java] = adapter.viewTypes.size
        }
        if (!adapter.viewTypes.containsKey(MainAdContentItemSmallViewModel::class.java)) {
            // Ad views receive only the context and schedulers, and dispatch no intentions from
            // their constructors.
            adapter.viewFactories.add { MainAdContentItemViewSmall(context, schedulers) }
            adapter.viewTypes[MainAdContentItemSmallViewModel::class.java] = adapter.viewTypes.size
        }
        if (!adapter.viewTypes.containsKey(MainAdContentItemMediumViewModel::class.java)) {
            adapter.viewFactories.add { MainAdContentItemViewMedium(context, schedulers) }
            adapter.viewTypes[MainAdContentItemMediumViewModel::class.java] = adapter.viewTypes.size
        }
        if (!adapter.viewTypes.containsKey(MainAdDisplayViewModel::class.java)) {
            adapter.viewFactories.add { MainAdDisplayItemView(context) }
            adapter.viewTypes[MainAdDisplayViewModel::class.java] = adapter.viewTypes.size
        }
        if (!adapter.viewTypes.containsKey(MainBannerContentCardItemViewModel::class.java)) {
            // Like the other factories, this lambda runs only when the adapter needs a new view of
            // this type, not during registration.
            adapter.viewFactories.add {
                MainBannerContentCardItemView(
                    context,
                    picasso,
                    resourceProvider,
                    dispatchIntention
                )
            }
            adapter.viewTypes[MainBannerContentCardItemViewModel::class.java] = adapter.viewTypes.size
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Hosts a scrollable feed of videos whose data, loading state and visible position live in a
 * FeedViewModel shared through the nearest ViewModelStoreOwner. init must run first: it merges the
 * options, loads dependency modules scoped to this view's random instance id, builds the view
 * model, adapter and layout manager, and starts the collectors and load coroutines. Scroll, click
 * and accessibility events go back into the view model as coroutines. View model state comes back
 * as list updates, scrolls, loading indicators or a player activity launch. Impression and click
 * events go to the scoped event tracker, and destroy cancels the jobs and ends the scope.
 */
package com.zendevia.videofeed

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.common.feed.FeedLayout
import com.zendevia.common.feed.Video
import com.zendevia.common.isTalkbackEnabled
import com.zendevia.datatracking.EventTracker
import com.zendevia.datatracking.TrackingEvent
import com.zendevia.datatracking.scopedEventTrackingServiceModule
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.common.Key
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.functions.loadModules
import com.zendevia.di.functions.stopScope
import com.zendevia.di.mainFactories
import com.zendevia.di.parameter.DiParameter
import com.zendevia.di.parameter.ParametersHolder
import com.zendevia.error.FwErrorListener
import com.zendevia.errorreporting.FwErrorObservable
import com.zendevia.errorreporting.scopedErrorReportingServiceModule
import com.zendevia.imageloading.ImageLoader
import com.zendevia.logger.Logger
import com.zendevia.player.common.PipHelper
import com.zendevia.player.di.scopedPlayerCoreModule
import com.zendevia.player.pager.PlayerActivity
import com.zendevia.player.pager.scopedFeedViewDataModule
import com.zendevia.player.pager.scopedPlayerOrchestratorModule
import com.zendevia.uikit.FireworkImageView
import com.zendevia.uikit.util.impressions.ItemViewReadyCriterion
import com.zendevia.uikit.util.impressions.RecyclerViewItemsImpressionsTracker
import com.zendevia.uikit.util.impressions.ViewImpressionsTracker
import com.zendevia.videofeed.databinding.FwVideoFeedViewVideoFeedBinding
import com.zendevia.videofeed.internal.AutoplayPlayerManager
import com.zendevia.videofeed.internal.FeedViewModel
import com.zendevia.videofeed.internal.LoadFeedCoroutine
import com.zendevia.videofeed.internal.LoadMoreFeedCoroutine
import com.zendevia.videofeed.internal.ObserveFeedStateCoroutine
import com.zendevia.videofeed.internal.RefreshFeedCoroutine
import com.zendevia.videofeed.internal.UpdateVisibleIndexCoroutine
import com.zendevia.videofeed.internal.adapters.FeedAdapterItem
import com.zendevia.videofeed.internal.adapters.FeedListAdapter
import com.zendevia.videofeed.internal.adapters.GridFeedAdapter
import com.zendevia.videofeed.internal.adapters.HorizontalFeedAdapter
import com.zendevia.videofeed.internal.adapters.VerticalFeedAdapter
import com.zendevia.videofeed.internal.common.LoadMoreScrollListener
import com.zendevia.videofeed.internal.decoration.FeedTouchListener
import com.zendevia.videofeed.internal.decoration.ItemSpacingDecoration
import com.zendevia.videofeed.internal.layoutmanagerwrappers.GridLayoutManagerWrapper
import com.zendevia.videofeed.internal.layoutmanagerwrappers.LinearLayoutManagerWrapper
import com.zendevia.videofeed.options.ViewOptionsAttributesMapper
import com.zendevia.videofeed.options.ViewOptionsMerger
import com.zendevia.viewoptions.LayoutOption
import com.zendevia.viewoptions.ViewOptions
import com.zendevia.viewoptions.scopedViewOptionsModule
import com.zendevia.ads.scopedAdsServiceModule
import com.zendevia.cta.scopedCtaFeatureModule
import com.zendevia.feed.scopedFeedServiceModule
import com.zendevia.videofeed.di.scopedVideoFeedFeatureModule
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Custom view to display feed of videos from Firework.
 *
 * @constructor Creates a view to display video feed.
 * The appearance of the view can be customized using [ViewOptions].
 */
@Suppress("LongMethod")
public class FwVideoFeedView
@JvmOverloads
public constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), VideoFeedController {

    // A fresh id for each view instance. It keys the scoped modules, the view model, the player
    // activity intent and PiP handling, so two feeds on one screen stay apart.
    private val embedInstanceId = UUID.randomUUID().toString()

    private val binding = FwVideoFeedViewVideoFeedBinding.inflate(LayoutInflater.from(context), this, true)
    // Starts from XML attributes; init may merge caller options into it before anything reads it.
    private var viewOptions: ViewOptions = ViewOptionsAttributesMapper.from(context, attrs)

    // View model needs to be initialized in init method
    private lateinit var viewModel: FeedViewModel

    // Only one listener of each kind is kept; a later setter replaces the earlier one.
    private var feedViewStateListener: FeedViewStateListener? = null
    private var feedItemClickListener: FeedItemClickListener? = null

    // Lazy delegates like this resolve on first access, so they must not be touched before init
    // has loaded the modules for embedInstanceId.
    private val eventTracker: EventTracker by lazy { resolve<EventTracker>(embedInstanceId) }

    private val clientErrorObservable: FwErrorObservable by lazy {
        resolve<FwErrorObservable>(embedInstanceId)
    }

    // Shared PiP state; init and destroy compare or pass embedInstanceId to act only on this
    // view's PiP session.
    internal val pipHelper: PipHelper by lazy { resolve<PipHelper>("") }

    // Tracks the whole view with the 50 percent and 1000 ms thresholds from the companion, passed
    // under string qualifiers.
    private val viewImpressionsTracker: ViewImpressionsTracker by lazy {
        resolve<ViewImpressionsTracker>(
            "",
            ParametersHolder(
                listOf(
                    DiParameter(IMPRESSION_VISIBILITY_PERCENTAGE, "IMPRESSION_VISIBILITY_PERCENTAGE_THRESHOLD_QUALIFIER"),
                    DiParameter(IMPRESSION_DURATION_MILLIS, "IMPRESSION_DURATION_MILLIS_QUALIFIER")
                )
            )
        )
    }

    // Tracks individual list items with the same thresholds; its viewport positions are also read
    // when a video is clicked.
    private val recyclerViewItemsImpressionsTracker: RecyclerViewItemsImpressionsTracker by lazy {
        resolve<RecyclerViewItemsImpressionsTracker>(
            "",
            ParametersHolder(
                listOf(
                    DiParameter(IMPRESSION_VISIBILITY_PERCENTAGE, "IMPRESSION_VISIBILITY_PERCENTAGE_THRESHOLD_QUALIFIER"),
                    DiParameter(IMPRESSION_DURATION_MILLIS, "IMPRESSION_DURATION_MILLIS_QUALIFIER")
                )
            )
        )
    }

    // Ids of videos whose impressions were already sent
    private val trackedImpressions = mutableSetOf<String>()

    // SupervisorJob keeps one failed collector from cancelling the others; the scope runs on the
    // main thread and destroy cancels it.
    private val uiScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }

    // Stays true across repeated init calls, so the embed-created event is tracked once per view
    // instance.
    private var isEmbedCreatedImpressionEventSent = false
    // Resolved eagerly at construction, unlike the lazy members.
    private val logger: Logger = resolve<Logger>("")

    private val autoplayPlayerManager: AutoplayPlayerManager by lazy {
        resolve<AutoplayPlayerManager>(embedInstanceId)
    }

    /**
     * Looks up the factory registered for [T] in the given scope and builds an instance.
     */
    private inline fun <reified T : Any> resolve(
        scopeId: String,
        parametersHolder: ParametersHolder = ParametersHolder()
    ): T {
        // The key is the requested class, an empty qualifier and the scope id; the factory builds
        // a new object from the given parameters.
        val factory = mainFactories[Key(T::class.java, "", scopeId)] as TypeFactory<*>?
        return factory?.build(parametersHolder) as T
    }

    /**
     * Cancels all running jobs and releases the resources of this view.
     */
    public fun destroy() {
        // Methods that use viewModel need init to have run; otherwise Kotlin throws
        // UninitializedPropertyAccessException.
        viewModel.apply {
            visibleIndexJob?.cancel()
            feedJobs.cancelAll()
            // Cancels the visible-index job and all feed jobs and clears repository data before
            // cancelling the scope they were launched in.
            feedRepository.clearData()
            viewModelScope.cancel()
        }
        // The scope for this id is stopped last, after every step that uses the view model and the
        // resolved objects.
        pipHelper.closePip(embedInstanceId)
        uiScope.cancel()
        recyclerViewItemsImpressionsTracker.destroy()
        stopScope(embedInstanceId)
    }

    /**
     * Initializes the view with the given [options].
     */
    @JvmOverloads
    public fun init(options: ViewOptions? = null) {
        if (options != null) {
            // Merges caller options with the attribute-derived ones before any module or adapter
            // reads viewOptions.
            viewOptions = ViewOptionsMerger.prioritizedMerge(options, viewOptions)
        }

        // Stops any scope left under this id before loading modules again, so calling init twice
        // reloads them; destroy ends with the same call.
        stopScope(embedInstanceId)
        loadScopedModules()

        val viewModelKey = Key(FeedViewModel::class.java, "", embedInstanceId)
        // The factory comes from the scoped modules just loaded; the !! below throws
        // NullPointerException if none was registered.
        val viewModelFactory = (mainFactories[viewModelKey] as? TypeFactory<*>)
            ?.build(ParametersHolder()) as ViewModelProvider.Factory?
        val viewModelStoreOwner = requireNotNull(findNearestViewModelStoreOwner(this)) {
            "Cannot find ViewModelStoreOwner"
        }
        // getViewModelKey turns the scoped key into the store key, so each embed id gets its own
        // FeedViewModel in a shared store.
        viewModel =
            ViewModelProvider(
                viewModelStoreOwner,
                viewModelFactory!!
            ).get(
                getViewModelKey(viewModelKey),
                FeedViewModel::class.java
            )

        viewOptions.layoutOption.backgroundColor?.let {
            binding.parentLayout.setBackgroundColor(it)
        }

        // The adapter type depends on the layout and must match the layout manager that
        // setupRecyclerView chooses from the same options.
        val adapter = getAdapter(viewOptions)
        setupRecyclerView(adapter = adapter)

        uiScope.launch {
            // collectLatest drops an unfinished update when a newer list arrives; after each
            // submit, the first visible item is rechecked because the list content moved.
            viewModel.feedItems.collectLatest { feedData ->
                adapter.submitList(feedData)
                notifyFirstVisibleItemChange()
            }
        }

        uiScope.launch {
            // Follows the repository's current element, which changes outside this view, and keeps
            // the list on it.
            viewModel.feedRepository.currentFeedElementIndex.collectLatest {
                withContext(Dispatchers.Main) {
                    // While this embed's feed is shown in PiP, the list is not scrolled.
                    val isCurrentPipFeed = pipHelper.embedInstanceId == embedInstanceId &&
                        pipHelper.isInPipModeStateFlow.value
                    if (!isCurrentPipFeed) {
                        binding.recyclerView.scrollToPosition(it)
                    }
                }
            }
        }

        (context as? LifecycleOwner)?.let {
            // State is observed only when the context is a LifecycleOwner; otherwise no loading
            // UI, state callbacks, player launches or scroll requests happen.
            viewModel.feedViewState.observe(it) { state ->
                when (state) {
                    is FeedViewState.Error -> {
                        // Error and LoadData both end loading; the listener gets the state in both
                        // cases.
                        setLoading(adapter = adapter, isLoading = false)
                        feedViewStateListener?.onLoadStateChanged(state)
                    }

                    is FeedViewState.LoadData -> {
                        setLoading(adapter = adapter, isLoading = false)
                        feedViewStateListener?.onLoadStateChanged(state)
                    }

                    FeedViewState.Loading -> {
                        setLoading(adapter = adapter, isLoading = true)
                        feedViewStateListener?.onLoadStateChanged(state)
                    }

                    is FeedViewState.OpenFeedElementAtIndex -> {
                        // Opening an element starts the player activity; the listener is not told.
                        startPlayerPager(state)
                    }

                    is FeedViewState.ScrollToPosition -> {
                        binding.recyclerView.scrollToPosition(state.position)
                    }
                }
            }
        }

        // Needs the adapter and layout manager set above, since the item tracker reads the
        // recycler view.
        setupImpressionsTracking()

        // Send the embed creation impression only once
        if (!isEmbedCreatedImpressionEventSent) {
            eventTracker.track(TrackingEvent.VisitorEvent.EmbedInstanceCreatedImpression)
            isEmbedCreatedImpressionEventSent = true
        }

        // Set before the load coroutines start so they see the autoplay flag.
        viewModel.autoplayEnabled = isAutoplayEnabled(viewOptions)
        // Loading the feed and observing feed state run in the view model scope, so destroy's
        // scope cancel stops them.
        viewModel.viewModelScope.launch(block = LoadFeedCoroutine(viewModel))
        viewModel.viewModelScope.launch(block = ObserveFeedStateCoroutine(viewModel))
    }

    /**
     * Clears the list and reloads the feed.
     */
    override fun refresh() {
        // Submitting null empties the list at once, before new data arrives.
        getRecyclerViewAdapter()?.submitList(null)
        // Resetting to 0 makes the next scroll check compare against the top of the list.
        viewModel.visibleItemIndex.value = 0
        // Pending loads are cancelled so their results cannot mix with the refreshed feed.
        viewModel.feedJobs.cancelAll()
        viewModel.viewModelScope.launch(block = RefreshFeedCoroutine(viewModel))
    }

    private fun getRecyclerViewAdapter(): FeedListAdapter<*>? {
        return binding.recyclerView.adapter as? FeedListAdapter<*>
    }

    /**
     * Notifies the view when the window focus changes
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        // Focus toggles playback only when autoplay is on; e.g. opening the player activity drops
        // focus and stops inline playback.
        revalidateAutoplayState(hasWindowFocus)

        if (hasWindowFocus) {
            // On regaining focus, the repository's current index is posted as a scroll request,
            // which the state observer in init applies.
            viewModel.feedViewState.value =
                FeedViewState.ScrollToPosition(viewModel.feedRepository.currentFeedElementIndex.value)
        }
    }

    private fun revalidateAutoplayState(windowHasFocus: Boolean) {
        // With autoplay off, playbackEnabled is left untouched.
        if (viewModel.autoplayEnabled) viewModel.playbackEnabled.value = windowHasFocus
    }

    private fun getFirstCompletelyVisibleItemPosition(): Int {
        // GridLayoutManager extends LinearLayoutManager, so both branches call the same method;
        // other or missing managers give 0.
        return when (val layoutManager = binding.recyclerView.layoutManager) {
            is GridLayoutManager -> layoutManager
            is LinearLayoutManager -> layoutManager
            else -> return 0
        }.findFirstCompletelyVisibleItemPosition()
    }

    /**
     * Notifies the view about possible change of the first visible item
     */
    internal fun notifyFirstVisibleItemChange() {
        var itemPosition = getFirstCompletelyVisibleItemPosition()

        // NO_POSITION (-1) means no item is fully visible, e.g. an empty list or an item larger
        // than the viewport, and is treated as the first item.
        if (itemPosition == RecyclerView.NO_POSITION) {
            itemPosition = 0
        }

        val isTalkbackEnabled = isTalkbackEnabled(context)

        // With TalkBack on, scrolling does not move the index; onAccessibilityFocused updates it
        // instead.
        if (itemPosition != viewModel.visibleItemIndex.value && !isTalkbackEnabled) {
            // The previous update job is cancelled so only the latest position is applied.
            viewModel.visibleIndexJob?.cancel()
            viewModel.visibleIndexJob = viewModel.viewModelScope.launch(
                block = UpdateVisibleIndexCoroutine(viewModel, itemPosition)
            )
        }
    }

    // Each module is created for this view's id; the feed-view-data and view-options modules also
    // take the current merged options.
    private fun loadScopedModules() {
        loadModules(
            scopedFeedViewDataModule(embedInstanceId, viewOptions),
            scopedViewOptionsModule(embedInstanceId, viewOptions),
            scopedPlayerOrchestratorModule(embedInstanceId),
            scopedPlayerCoreModule(embedInstanceId),
            scopedAdsServiceModule(embedInstanceId),
            scopedErrorReportingServiceModule(embedInstanceId),
            scopedEventTrackingServiceModule(embedInstanceId),
            scopedFeedServiceModule(embedInstanceId),
            scopedCtaFeatureModule(embedInstanceId),
            scopedVideoFeedFeatureModule(embedInstanceId)
        )
    }

    private fun setupRecyclerView(adapter: FeedListAdapter<*>) {
        binding.recyclerView.apply {
            // The roundedCorner value is passed straight to setClipToPadding.
            viewOptions.layoutOption.roundedCorner?.let { setClipToPadding(it) }

            setHasFixedSize(true)

            this.adapter = adapter
            if (viewOptions.layoutOption.feedLayout == FeedLayout.HORIZONTAL) {
                // The extra touch listener is added only for the horizontal layout.
                addOnItemTouchListener(FeedTouchListener(this))
            }
            // Setup FeedListAdapter
            adapter.apply {
                // Feed jobs are cancelled before the open request is posted; postValue delivers it
                // on the main thread to the state observer.
                onItemClicked = { feedItem, position ->
                    val feedElement = feedItem.feedElement
                    // Cancel running feed jobs
                    viewModel.feedJobs.cancelAll()
                    viewModel.feedViewState.postValue(
                        FeedViewState.OpenFeedElementAtIndex(
                            id = feedElement.elementId,
                            variant = feedElement.elementVariant,
                            videoPosterId = feedElement.elementVideoPosterId,
                            index = position
                        )
                    )

                    // Notify listener about the clicked item
                    val feedItemData = FeedItemClickListener.FeedItem(
                        feedElement.elementId,
                        (feedElement as? Video)?.caption.orEmpty(),
                        position,
                        (feedElement as? Video)?.duration?.toLong() ?: 0L
                    )
                    feedItemClickListener?.onItemClicked(feedItemData)
                }

                // Used as the TalkBack path for moving the visible index; it runs only when the
                // focused position differs from the stored one.
                onAccessibilityFocused = { position ->
                    if (position != viewModel.visibleItemIndex.value) {
                        viewModel.visibleIndexJob?.cancel()
                        viewModel.visibleIndexJob = viewModel.viewModelScope.launch(
                            block = UpdateVisibleIndexCoroutine(viewModel, position)
                        )
                    }
                }
            }
            setHorizontalScrollBarEnabled(true)

            // Load more feed items while scrolling through a non-empty list
            addOnScrollListener(
                LoadMoreScrollListener {
                    // The adapter was set above, so the !! holds; an empty list triggers no
                    // load-more, leaving the first load to LoadFeedCoroutine.
                    if (binding.recyclerView.adapter!!.isNotEmpty()) {
                        viewModel.viewModelScope.launch(block = LoadMoreFeedCoroutine(viewModel))
                    }
                }
            )
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        // The visible item is rechecked only when scrolling stops, not on every
                        // scrolled frame.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            notifyFirstVisibleItemChange()
                        }
                    }
                }
            )
            // Set after the adapter; its orientation must agree with the adapter chosen in init.
            layoutManager = getLayoutManager(viewOptions)

            val itemSpacing = viewOptions.layoutOption.itemSpacing
            // Spacing is converted with toInt before it goes to the decoration.
            itemSpacing?.let { addItemDecoration(ItemSpacingDecoration(it.toInt())) }
        }
    }

    private fun getLayoutManager(options: ViewOptions): LinearLayoutManager {
        // A missing layout falls back to LayoutOption.DEFAULT_FEED_LAYOUT, the same default
        // getAdapter uses, so adapter and manager match.
        val feedLayout = options.layoutOption.feedLayout ?: LayoutOption.DEFAULT_FEED_LAYOUT
        // Column count defaults to 2 and is only used for the grid.
        val columnCount = options.layoutOption.columnCount?.toInt() ?: 2

        // The return type is LinearLayoutManager because the grid wrapper, as a GridLayoutManager,
        // is one too.
        return when (feedLayout) {
            FeedLayout.VERTICAL -> {
                LinearLayoutManagerWrapper(context, LinearLayoutManager.VERTICAL)
            }

            FeedLayout.HORIZONTAL -> {
                LinearLayoutManagerWrapper(context, LinearLayoutManager.HORIZONTAL)
            }

            FeedLayout.GRID -> {
                GridLayoutManagerWrapper(context, columnCount)
            }
        }
    }

    private fun startPlayerPager(state: FeedViewState.OpenFeedElementAtIndex) {
        (context as? Activity)?.let {
            // The player gets this view's id and the clicked index, so it shares this feed's
            // scoped data. Without an Activity context, nothing opens and no click event is
            // tracked.
            it.startActivity(
                PlayerActivity.getIntent(
                    it,
                    embedInstanceId,
                    PlayerActivity.EntryPoint.FEED_VIEW,
                    state.index
                )
            )

            val impressedElementIds = JSONArray()
            // Collects the element ids at the item tracker's viewport positions; an item with no
            // id still adds an entry.
            recyclerViewItemsImpressionsTracker.getViewPortItemsPositions().forEach { position ->
                val adapter: FeedListAdapter<*>? = binding.recyclerView.adapter as? FeedListAdapter<*>
                val feedItemElement: FeedAdapterItem? = adapter?.getItemAt(position)
                impressedElementIds.put(feedItemElement?.feedElement?.elementId)
            }

            eventTracker.track(
                TrackingEvent.VisitorEvent.VideoClicked(
                    state.id,
                    state.variant,
                    state.videoPosterId,
                    impressedElementIds,
                )
            )
        }
    }

    private fun getAdapter(options: ViewOptions): FeedListAdapter<*> {
        val imageLoader: ImageLoader = resolve<ImageLoader>("")
        val feedLayout = options.layoutOption.feedLayout ?: LayoutOption.DEFAULT_FEED_LAYOUT
        return when(feedLayout) {
            // All three adapters take the same dependencies; only the item layout differs by feed
            // layout.
            FeedLayout.VERTICAL -> VerticalFeedAdapter(context, embedInstanceId, imageLoader, options, autoplayPlayerManager)
            FeedLayout.HORIZONTAL -> HorizontalFeedAdapter(context, embedInstanceId, imageLoader, options, autoplayPlayerManager)
            FeedLayout.GRID -> GridFeedAdapter(context, embedInstanceId, imageLoader, options, autoplayPlayerManager)
        }
    }

    private fun setLoading(
        adapter: FeedListAdapter<*>,
        isLoading: Boolean
    ) {
        // With items present, loading shows as the adapter's last item. E.g. with 10 items and
        // isLoading true, the progress bar hides, the flag is set and position 9 is redrawn.
        if(adapter.isNotEmpty()) {
            // Show the loading item at the end of the list while loading more
            binding.progressBar.visibility = View.GONE
            adapter.isLoading = isLoading
            adapter.notifyItemChanged(adapter.itemCount - 1)
        } else {
            // Show progress bar when initially loading the feed
            adapter.isLoading = false
            adapter.notifyItemChanged(adapter.itemCount - 1)
            binding.progressBar.visibility =
                if(isLoading) View.VISIBLE else View.GONE
        }
    }

    private fun isAutoplayEnabled(options: ViewOptions): Boolean {
        // A null autoplay option counts as disabled.
        return options.playerOption.autoplay ?: false
    }

    private fun RecyclerView.Adapter<*>.isNotEmpty() = itemCount > 0

    /**
     * Sets listener for errors related to Firework player, ads etc.
     */
    override fun setOnErrorListener(listener: FwErrorListener) {
        // The observable is resolved lazily with this view's id on the first call.
        clientErrorObservable.addListener(listener)
    }

    override fun setOnFeedViewStateListener(feedViewStateListener: FeedViewStateListener) {
        this.feedViewStateListener = feedViewStateListener
    }

    override fun setOnFeedItemClickListener(feedItemClickListener: FeedItemClickListener) {
        this.feedItemClickListener = feedItemClickListener
    }

    private fun setupImpressionsTracking() {
        val feedItemsReadyCriterion = object : ItemViewReadyCriterion() {
            override fun isItemViewReady(itemView: View): Boolean {
                // An item counts as ready only once its thumbnail image has loaded; an item with
                // no thumbnail view is never ready.
                val thumbnailView: FireworkImageView? = itemView.findViewById(R.id.thumbnail)
                return thumbnailView?.isLoaded() ?: false
            }
        }

        // Tracks the feed creation impression once the whole view passes the tracker's thresholds.
        viewImpressionsTracker.init(this) {
            eventTracker.track(TrackingEvent.VisitorEvent.FeedCreationImpression)
        }

        recyclerViewItemsImpressionsTracker.init(
            binding.recyclerView,
            listOf(feedItemsReadyCriterion),
            true
        ) { visibleFeedItemPositions ->
            val feedAdapter: FeedListAdapter<*>? = getRecyclerViewAdapter()
            feedAdapter?.let {
                // Positions map to feed elements, and only Video elements count for thumbnail
                // impressions.
                val fwVideos = visibleFeedItemPositions
                    .map { itemPosition -> feedAdapter.getItemAt(itemPosition).feedElement }
                    .filterIsInstance<Video>()
                // Drops videos already reported; e.g. if visible ids are a, b and c and a was sent
                // before, only b and c are sent.
                val filteredFwVideos = fwVideos.filter { !trackedImpressions.contains(it.id) }
                if (filteredFwVideos.isNotEmpty()) {
                    logger.i("Impressions sent ${filteredFwVideos.map { it.caption }}")
                    sendThumbnailImpressions(filteredFwVideos)
                }
            }
        }
    }

    private fun sendThumbnailImpressions(fwVideos: List<Video>) {
        // Ids are recorded before tracking so later callbacks skip them; refresh does not clear
        // this set.
        trackedImpressions.addAll(fwVideos.map { it.id })
        eventTracker.track(
            TrackingEvent.VisitorEvent.ThumbnailImpression(
                fwVideos.map {
                    TrackingEvent.VisitorEvent.ThumbnailImpression.Video(
                        it.id,
                        it.variant,
                        it.videoPosters.find { poster ->
                            poster.format == JPG
                        }?.id ?: ""
                    )
                }
            )
        )
    }

    companion object {
        /**
         * Thresholds for the impression trackers: at least 50 percent visible for 1000 ms.
         */
        private const val IMPRESSION_VISIBILITY_PERCENTAGE = 50
        private const val IMPRESSION_DURATION_MILLIS = 1000L
        /**
         * Poster format matched when building thumbnail impressions.
         */
        private const val JPG = "jpg"
    }
}

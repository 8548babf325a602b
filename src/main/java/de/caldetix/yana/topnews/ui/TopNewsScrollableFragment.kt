/*
 * Shows the top news feed as a RecyclerView inside an MVI fragment. render takes each TopNewsState
 * and applies its items, loading and error views, first-article scroll, screen-on flag and
 * transition requests to the views. Scroll events from the list become visibility ranges and
 * per-card appear or disappear events, which go back to the state machine as intentions through
 * dispatchIntention. Video item views built by the adapter are collected in a shared list, so
 * lifecycle callbacks and pauseOtherPlayers can reach every player. setupAdapter and
 * initRecyclerView run in onViewCreated, before onBind subscribes to the list, because both read
 * the binding and the adapter.
 */
package de.caldetix.yana.topnews.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import android.view.animation.OvershootInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.recyclerview.scrollEvents
import com.squareup.picasso.Picasso
import de.caldetix.yana.ads.ui.ComposeAdDisplayItemView
import de.caldetix.yana.ads.ui.OutbrainItemView
import de.caldetix.yana.ads.ui.ScrollAdNativeItem
import de.caldetix.yana.common.providers.interfaces.ILayoutManagerProvider
import de.caldetix.yana.common.providers.interfaces.IViewBitmapProvider
import de.caldetix.yana.common.state.ArticlesError
import de.caldetix.yana.common.state.ArticlesLoading
import de.caldetix.yana.contentcard.mvi.BannerContentCardItemModel
import de.caldetix.yana.contentcard.mvi.CaptionedContentCardItemModel
import de.caldetix.yana.contentcard.mvi.intention.GetContentCardsIntention
import de.caldetix.yana.contentcard.ui.ContentCardBannerItem
import de.caldetix.yana.contentcard.ui.ContentCardCaptionedItem
import de.caldetix.yana.featurediscovery.FeatureDiscovery
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.providers.IHtmlProvider
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.mvi.ui.BaseMviFragment
import de.caldetix.yana.recyclerview.FactoryViewAdapter
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.topnews.mvi.ErrorFirstArticleViewState
import de.caldetix.yana.topnews.mvi.FirstArticleViewState
import de.caldetix.yana.topnews.mvi.LastItemSelectedIntention
import de.caldetix.yana.topnews.mvi.LoadedFirstArticleViewState
import de.caldetix.yana.topnews.mvi.LoadingFirstArticleViewState
import de.caldetix.yana.topnews.mvi.SwapFirstArticleViewState
import de.caldetix.yana.topnews.mvi.TopNewsBreakingNewsTextItemViewModel
import de.caldetix.yana.topnews.mvi.TopNewsBreakingNewsVideoItemViewModel
import de.caldetix.yana.topnews.mvi.TopNewsCardFullVisibleIntention
import de.caldetix.yana.topnews.mvi.TopNewsCardVisibleIntention
import de.caldetix.yana.topnews.mvi.TopNewsInitialIntention
import de.caldetix.yana.topnews.mvi.TopNewsItemsFullVisibilityChangeIntention
import de.caldetix.yana.topnews.mvi.TopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.topnews.mvi.TopNewsNewsItemViewModel
import de.caldetix.yana.topnews.mvi.TopNewsNewsVideoItemViewModel
import de.caldetix.yana.topnews.mvi.TopNewsPauseIntention
import de.caldetix.yana.topnews.mvi.TopNewsResult
import de.caldetix.yana.topnews.mvi.TopNewsResumeIntention
import de.caldetix.yana.topnews.mvi.TopNewsRetryIntention
import de.caldetix.yana.topnews.mvi.TopNewsState
import de.caldetix.yana.topnews.mvi.TopNewsStopIntention
import de.caldetix.yana.topnews.mvi.TopNewsToMyNewsTransitionIntention
import de.caldetix.yana.topnews.mvi.util.isArticle
import de.caldetix.yana.topnews.ui.databinding.TopnewsScrollableFragmentBinding
import de.caldetix.yana.topnews.ui.view.ComposeBreakingTopNewsItem
import de.caldetix.yana.topnews.ui.view.ComposeTopNewsItem
import de.caldetix.yana.topnews.ui.view.ScrollTopNewsBreakingVideoItem
import de.caldetix.yana.topnews.ui.view.ScrollTopNewsVideoItem
import de.caldetix.yana.ui.base.DEFAULT_SCROLL_STEP
import de.caldetix.yana.ui.base.setIsVisible
import de.caldetix.yana.ui.base.view.decorator.StreamArticleSeparatorDecorator
import de.caldetix.yana.ui.base.visibleChildren
import de.caldetix.yana.ui.base.adapter.ViewModelFactoryViewAdapter
import de.caldetix.yana.ui.utils.appearedItemsFlat
import de.caldetix.yana.ui.utils.disappearedItemsFlat
import de.caldetix.yana.ui.utils.findFirstVisiblePosition
import de.caldetix.yana.ui.utils.findLastCompletelyVisiblePosition
import de.caldetix.yana.ui.utils.findLastVisiblePosition
import de.caldetix.yana.ui.utils.item
import de.caldetix.yana.ui.utils.itemAndPosition
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.extension.gone
import de.caldetix.yana.uikit.extension.scrollTo
import de.caldetix.yana.uikit.extension.setupToolbar
import de.caldetix.yana.uikit.extension.show
import de.caldetix.yana.uikit.util.IPreviewProvider
import de.caldetix.yana.video.mvi.viewmodel.isPlayList
import de.caldetix.yana.video.provider.IVideoPlayer
import de.caldetix.yana.viewmodel.AdDisplayItemViewModel
import de.caldetix.yana.viewmodel.AdNativeItemViewModel
import de.caldetix.yana.viewmodel.OutbrainItemModel
import de.caldetix.yana.viewmodel.isAd
import io.reactivex.disposables.CompositeDisposable
import me.dkzwm.widget.srl.RefreshingListenerAdapter
import me.dkzwm.widget.srl.SmoothRefreshLayout
import javax.inject.Inject
import kotlin.ranges.IntRange

internal class TopNewsScrollableFragment :
    BaseMviFragment<TopNewsState, TopNewsResult>(),
    IVideoFragment {

    private var videoPlayerOn = false

    override fun isVideoPlayerOn() = videoPlayerOn

    @Inject
    lateinit var schedulers: ISchedulers

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var htmlProvider: IHtmlProvider

    @Inject
    lateinit var preview: IPreviewProvider

    @Inject
    lateinit var timeDifferenceProvider: ITimeDifferenceProvider

    @Inject
    lateinit var layoutManagerProvider: ILayoutManagerProvider

    @Inject
    lateinit var remoteConfig: IRemoteConfigService

    @Inject
    lateinit var viewBitmapProvider: IViewBitmapProvider

    @Inject
    lateinit var resourceProvider: IResourceProvider

    private lateinit var binding: TopnewsScrollableFragmentBinding

    /**
     * Created lazily once per fragment instance, so it outlives view recreation. setupAdapter
     * therefore checks viewTypes before registering, so that a second onViewCreated does not add
     * duplicate factories.
     */
    private val adapter: FactoryViewAdapter by lazy { ViewModelFactoryViewAdapter() }

    private var onPlayerChange: (Boolean) -> Unit = {}

    /**
     * Called from render when the state asks for the move to My News. The default does nothing
     * until the owner assigns a handler.
     */
    var onTransition: () -> Unit = {}

    /**
     * Reads the binding on every access, so it throws if used before onCreateView has inflated the
     * layout.
     */
    internal val cards: RecyclerView get() = binding.recyclerview

    /**
     * The video item factories in setupAdapter add to this list each time one builds a view, and
     * onDestroyView clears it. The lifecycle callbacks and pauseOtherPlayers iterate it.
     */
    private val videoPlayers = mutableListOf<IVideoPlayer>()

    var currentPlayingVideo = -1

    /**
     * Sets up the adapter to have all view types
     *
     * @param context Context for which the adapter should be created
     */
    private fun setupAdapter(context: Context) {
        // Each block appends a factory and maps the model class to an index. size is read before
        // the new key is inserted, so the first registered class gets 0, the next gets 1, and so
        // on. This matches the factory's position in viewFactories as long as both collections
        // grow together.
        if (!adapter.viewTypes.containsKey(TopNewsNewsItemViewModel::class.java)) {
            // The factory captures dispatchIntention, so the item view sends its intentions back
            // through this fragment.
            adapter.viewFactories.add {
                ComposeTopNewsItem(
                    context,
                    childFragmentManager,
                    timeDifferenceProvider,
                    dispatchIntention)
            }
            adapter.viewTypes[TopNewsNewsItemViewModel::class.java] = adapter.viewTypes.size
        }

        if (!adapter.viewTypes.containsKey(TopNewsBreakingNewsTextItemViewModel::class.java)) {
            adapter.viewFactories.add {
                ComposeBreakingTopNewsItem(
                    context,
                    childFragmentManager,
                    timeDifferenceProvider,
                    dispatchIntention)
            }
            adapter.viewTypes[TopNewsBreakingNewsTextItemViewModel::class.java] = adapter.viewTypes.size
        }

        if (!adapter.viewTypes.containsKey(TopNewsNewsVideoItemViewModel::class.java)) {
            adapter.viewFactories.add {
                // Passing pauseOtherPlayers lets this item stop the other registered players. Its
                // headerView is added to videoPlayers right after construction, so the lifecycle
                // calls reach it.
                ScrollTopNewsVideoItem(
                    context,
                    picasso,
                    timeDifferenceProvider,
                    dispatchIntention,
                    ::pauseOtherPlayers)
                .apply { videoPlayers.add(headerView) }
            }
            adapter.viewTypes[TopNewsNewsVideoItemViewModel::class.java] = adapter.viewTypes.size
        }

        if (!adapter.viewTypes.containsKey(TopNewsBreakingNewsVideoItemViewModel::class.java)) {
            adapter.viewFactories.add {
                // Registered the same way as the plain video item, so breaking-news players also
                // take part in pausing and lifecycle forwarding.
                ScrollTopNewsBreakingVideoItem(
                    context,
                    picasso,
                    timeDifferenceProvider,
                    dispatchIntention,
                    ::pauseOtherPlayers)
                .apply { videoPlayers.add(headerView) }
            }
            adapter.viewTypes[TopNewsBreakingNewsVideoItemViewModel::class.java] = adapter.viewTypes.size
        }

        if (!adapter.viewTypes.containsKey(AdNativeItemViewModel::class.java)) {
            adapter.viewFactories.add {
                ScrollAdNativeItem(
                    context,
                    schedulers,
                    dispatchIntention)
            }
            adapter.viewTypes[AdNativeItemViewModel::class.java] = adapter.viewTypes.size
        }

        if (!adapter.viewTypes.containsKey(BannerContentCardItemModel::class.java)) {
            adapter.viewFactories.add {
                ContentCardBannerItem(
                    context,
                    picasso,
                    dispatchIntention)
            }
            adapter.viewTypes[BannerContentCardItemModel::class.java] = adapter.viewTypes.size
        }

        if (!adapter.viewTypes.containsKey(CaptionedContentCardItemModel::class.java)) {
            adapter.viewFactories.add {
                ContentCardCaptionedItem(
                    context,
                    picasso,
                    dispatchIntention)
            }
            adapter.viewTypes[CaptionedContentCardItemModel::class.java] = adapter.viewTypes.size
        }

        if (!adapter.viewTypes.containsKey(AdDisplayItemViewModel::class.java)) {
            adapter.viewFactories.add {
                ComposeAdDisplayItemView(
                    context,
                    schedulers,
                    dispatchIntention)
            }
            adapter.viewTypes[AdDisplayItemViewModel::class.java] = adapter.viewTypes.size
        }

        if (!adapter.viewTypes.containsKey(OutbrainItemModel::class.java)) {
            adapter.viewFactories.add {
                OutbrainItemView(
                    context,
                    schedulers,
                    dispatchIntention)
            }
            adapter.viewTypes[OutbrainItemModel::class.java] = adapter.viewTypes.size
        }
    }

    override fun onBind(disposables: CompositeDisposable) {
        super.onBind(disposables)
        // The map runs on the thread that emits scroll events, so the layout is queried there.
        // distinctUntilChanged then drops ranges equal to the previous one, because IntRange
        // equality compares the bounds: scrolling while 2..5 stays visible sends one intention,
        // not one per event. cards.post moves the dispatch back to the main thread.
        disposables += cards.scrollEvents()
            .map {
                IntRange(cards.findFirstVisiblePosition(), cards.findLastVisiblePosition())
            }
            .observeOn(schedulers.computation)
            .distinctUntilChanged()
            .subscribe { cards.post { sendItemsVisibilityChangeIntention(it) } }

        // Same pipeline, but the upper bound is the last completely visible position, so a
        // half-shown card at the bottom is left out. This subscription dispatches directly from
        // the computation scheduler, without posting.
        disposables += cards.scrollEvents()
            .map {
                IntRange(
                    cards.findFirstVisiblePosition(),
                    cards.findLastCompletelyVisiblePosition()
                )
            }
            .observeOn(schedulers.computation)
            .distinctUntilChanged()
            .subscribe { sendItemsCompleteVisibilityChangeIntention(it) }

        // Sends a visible or hidden toggle for each card that enters or leaves the list.
        // dispatchVisibleIntention then filters these by model type.
        disposables += cards.onCardVisibility { view, isVisible ->
            dispatchVisibleIntention(view, isVisible)
        }

        // Cards that have fully appeared are looked up and dispatched on the main thread.
        disposables += cards.appearedItemsFlat(95, DEFAULT_SCROLL_STEP)
            .observeOn(schedulers.computation)
            .subscribe { cards.post { dispatchFullyAppearedIntention(it) } }

        // Autoplay is wired only when remote config enables it. Autopause is added in every case.
        if (remoteConfig.isVideoAutoPlayEnabled().asConstant()) {
            disposables += autoplay()
        }

        disposables += autopause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Applied with force set to true before inflating, so the inflated views resolve this
        // style's attributes over the current theme.
        context?.theme?.applyStyle(R.style.UpdayMasterAppTheme, true)
        binding = TopnewsScrollableFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped when the fragment has no activity, which leaves the adapter without view types.
        activity?.let {
            setupAdapter(it)
        }
        // Runs after setupAdapter and before setupToolbar. The adapter itself is attached later,
        // in render, once items arrive.
        initRecyclerView()
        setupToolbar()
    }

    override fun onDestroyView() {
        // Drops the players tied to this view hierarchy. New ones are added again as the factories
        // build views.
        videoPlayers.clear()
        FeatureDiscovery.getInstance().unregisterRecyclerView(cards)
        super.onDestroyView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Builds a fresh layout manager for the new configuration and puts it on the same list in
        // place of the old one.
        cards.layoutManager = layoutManagerProvider.invoke(cards.context)
    }

    override fun render(viewState: TopNewsState) {
        // When load more is unavailable, no footer is installed and loading more is disabled
        // instead.
        viewState.loadMoreFeatureAvailable {
            if (it) {
                setupFooterView()
            } else {
                binding.topNewsLoadMore.setDisableLoadMore(true)
            }
        }
        viewState.items(viewState) {
            // Items are set before the adapter is attached, and the adapter is attached only when
            // the first items arrive. Later states just replace the data.
            adapter.setItems(it)
            if (binding.recyclerview.adapter == null) {
                binding.recyclerview.adapter = adapter
            }
        }
        viewState.viewVisibility(viewState) {
            // Both views are driven from the same value. Each one shows only while the value has
            // its type, and neither shows for any other value.
            binding.loadingView.setIsVisible(it is ArticlesLoading)
            binding.errorView.setIsVisible(it is ArticlesError)
            if (it is ArticlesError) {
                bindErrorView(it)
            }
        }
        viewState.firstArticleState(viewState, ::setFirstArticle)
        viewState.adToDestroy { videoAd ->
            videoAd.dispose()
        }
        viewState.goToTop {
            // Returns the list to position 0.
            binding.recyclerview.scrollTo(0)
        }
        // The flag is set on the activity window, so it stays in effect until a later state clears
        // it.
        viewState.keepScreenOn(viewState) { keepOn ->
            if (keepOn) {
                activity?.window?.addFlags(FLAG_KEEP_SCREEN_ON)
            } else {
                activity?.window?.clearFlags(FLAG_KEEP_SCREEN_ON)
            }
        }
        viewState.transitionToMyNews {
            onTransition()
        }
        viewState.rilFeedback {
            animateRilFeedback(it)
        }
    }

    private fun setupFooterView() {
        // The footer shown when pulling past the end is a transition message. A load-more pull
        // dispatches the transition intention rather than loading more items.
        binding.topNewsLoadMore.setFooterView(
            TransitionMessageView(
                layoutInflater,
                requireContext()))
        binding.topNewsLoadMore.setOnRefreshListener(object : RefreshingListenerAdapter() {
            override fun onLoadingMore() {
                dispatchIntention(TopNewsToMyNewsTransitionIntention)
            }
        })
        // An overshoot with tension 2 makes the layout spring slightly past its rest position when
        // released.
        binding.topNewsLoadMore.setSpringBackInterpolator(OvershootInterpolator(2f))
    }

    private fun bindErrorView(e: ArticlesError) =
        binding.errorView.bind(
            e.errorType,
            ItemAction {
                // Retry only dispatches the intention. The error view is hidden by a later state
                // whose visibility is not an error.
                dispatchIntention(TopNewsRetryIntention)
            })

    private fun initRecyclerView() {
        cards.apply {
            // This registration is undone in onDestroyView.
            FeatureDiscovery.getInstance().registerRecyclerView(this)
            setHasFixedSize(true) // Allows for certain performance assumptions.
            itemAnimator = DefaultItemAnimator().apply {
                // Change animations are off, so an updated item is redrawn in place instead of
                // cross-fading between old and new views.
                supportsChangeAnimations = false
            }
            addItemDecoration(StreamArticleSeparatorDecorator(resourceProvider))
            // Uses the same provider as onConfigurationChanged, so both paths produce the same
            // kind of layout manager.
            layoutManager = layoutManagerProvider.invoke(cards.context)
        }
    }

    override fun autoInit() {
        // Passes the activity's launch intent, wrapped for the state machine, and then requests
        // content cards, in that dispatch order.
        dispatchIntention(TopNewsInitialIntention(IntentImmutableAndroidUtils.from(activity?.intent)))
        dispatchIntention(GetContentCardsIntention)
    }

    override fun resumeIntent() {
        dispatcher.dispatchIntention(TopNewsResumeIntention(IntentImmutableAndroidUtils.from(activity?.intent)))
    }

    override fun onPause() {
        // Players pause first. The cards still on screen are then reported visible again right
        // before the pause intention, since no scroll event would report them.
        videoPlayers.forEach { it.onActivityPause() }
        dispatchVisibleCardsIntention()
        dispatchIntention(TopNewsPauseIntention)
        super.onPause()
    }

    private fun animateRilFeedback(itemId: String) {
        // The item's index in the adapter is used as a layout position. When no holder is bound at
        // that position, nothing happens.
        val index = adapter.items.indexOfFirst { (it as ViewModelId).itemId == itemId }
        cards.findViewHolderForLayoutPosition(index)?.let { viewHolder ->
            schedulers.computation.scheduleDirect {
                preview.set(viewHolder.itemView)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // super runs first, then the players resume and the visible cards are reported again. This
        // is the reverse of the order in onPause.
        videoPlayers.forEach { it.onActivityResume() }
        dispatchVisibleCardsIntention()
    }

    override fun onStop() {
        // Players stop before the stop intention, and super runs last.
        videoPlayers.forEach { it.onActivityStop() }
        dispatchIntention(TopNewsStopIntention)
        super.onStop()
    }

    /**
     * Scrolls to chosen article, taking into account if the first card should be skipped or not
     *
     * @param state State of the first article
     */
    internal fun setFirstArticle(state: FirstArticleViewState) {
        // The error and loading objects are compared by equality, and the loaded and swap states
        // by type. Any other state leaves the view untouched. The error case hides the spinner
        // without scrolling.
        when {
            state == ErrorFirstArticleViewState ->
                binding.loadingFirstArticleView.gone()
            state == LoadingFirstArticleViewState ->
                binding.loadingFirstArticleView.show()
            state is LoadedFirstArticleViewState ->
                goToFirstArticle(state.skip)
            state is SwapFirstArticleViewState ->
                goToFirstArticle(state.skip)
        }
    }

    private fun goToFirstArticle(skip: Boolean) {
        // The whole list is rebound before scrolling. With skip true the list lands on position 1,
        // past the first card; otherwise it lands on 0.
        adapter.notifyDataSetChanged()
        cards.scrollTo(if (skip) {
            1
        } else {
            0
        })
        binding.loadingFirstArticleView.gone()
    }

    /**
     * Sets up the article toolbar.
     */
    private fun setupToolbar() =
        (activity as AppCompatActivity).setupToolbar(
            binding.toolbar.toolbar, R.string.top_news_header_title)

    /**
     * Send items visibility change intentions
     */
    internal fun sendItemsVisibilityChangeIntention(range: IntRange) {
        adapter.items.apply {
            // Nothing is sent for an empty list, or when either bound is negative, as when the
            // layout reports no visible position.
            if (isNotEmpty() &&
                range.first > -1 &&
                range.last > -1)
            {
                dispatchIntention(
                    createItemsVisibilityChangeIntention(
                            range.first,
                            range.last,
                            this))
            }
        }
    }

    /**
     * Only ViewModelId items count. When the last visible index reaches the end of that filtered
     * list (for example last 9 with 10 models), the load-more layout is reset and
     * LastItemSelectedIntention is sent with the full adapter size. This happens before the
     * visibility intention is returned.
     */
    private fun createItemsVisibilityChangeIntention(first: Int, last: Int, items: List<Any>): Any {
        val viewModels = items.filterIsInstance<ViewModelId>()
        // Reaching the last card resets the load-more layout and reports it
        if (last + 1 == viewModels.size) {
            // Resets the pull state so that a later pull at the end can trigger load more again.
            binding.topNewsLoadMore.forceReset()
            dispatchIntention(LastItemSelectedIntention(adapter.items.size))
        }
        return TopNewsItemsVisibilityChangeIntention(
            first,
            last,
            viewModels)
    }

    /**
     * Send completed items visibility change intention
     */
    internal fun sendItemsCompleteVisibilityChangeIntention(range: IntRange) {
        adapter.items.apply {
            // Uses the same guards as the partial-visibility path, but with no load-more check.
            if (isNotEmpty() &&
                range.first > -1 &&
                range.last > -1) {
                dispatchIntention(
                    createItemsFullVisibilityChangeIntention(
                        range.first,
                        range.last,
                        this))
            }
        }
    }

    private fun createItemsFullVisibilityChangeIntention(first: Int, last: Int, items: List<Any>): Any =
        TopNewsItemsFullVisibilityChangeIntention(
            first,
            last,
            items.filterIsInstance<ViewModelId>())

    /**
     * Both streams go into one CompositeDisposable, so the caller adds and disposes them as a
     * single unit.
     */
    private fun RecyclerView.onCardVisibility(
            onVisibilityChanged: (View, Boolean) -> Unit) =
        CompositeDisposable().apply {
            this += appearedItemsFlat(step = DEFAULT_SCROLL_STEP)
                .subscribe { onVisibilityChanged(it, true) }
            this += disappearedItemsFlat(step = DEFAULT_SCROLL_STEP)
                .subscribe { onVisibilityChanged(it, false) }
        }

    /**
     * Views without a ViewModelId model are ignored. The position is the view's adapter position
     * at dispatch time, read on the main thread after the post in onBind.
     */
    private fun dispatchFullyAppearedIntention(view: View) =
        cards.item<ViewModelId>(view)?.let {
            val position = cards.getChildAdapterPosition(view)
            dispatchIntention(TopNewsCardFullVisibleIntention(it, position))
        }

    private fun dispatchVisibleCardsIntention() {
        // Reports every currently visible child as visible. Used on pause and resume, when no
        // scroll happens.
        cards.visibleChildren()
            .forEach { dispatchVisibleIntention(it, true) }
    }

    private fun dispatchVisibleIntention(
            view: View,
            visible: Boolean
    ) = getModelAndPosition(view)?.let { (model, position) ->
            when {
                // Only articles, ads and playlists are reported. Other models, and views without a
                // model, send nothing.
                model.isArticle() || model.isAd || model.isPlayList() ->
                    dispatchIntention(TopNewsCardVisibleIntention(model, position, visible))
            }
        }

    /**
     * Returns specified View View model and its position in adapter
     */
    private fun getModelAndPosition(view: View): Pair<ViewModelId, Int>? =
        cards.itemAndPosition(view)

    private fun SmoothRefreshLayout.forceReset() {
        // Switching enabled off and back on is how this extension resets the layout's load-more
        // state.
        isEnabled = false
        isEnabled = true
    }

    internal fun pauseOtherPlayers(playerToKeepPlaying: IVideoPlayer) {
        // Equality decides which player keeps playing. Every other registered player is paused,
        // including those whose views are off screen.
        videoPlayers.filter { videoPlayer-> playerToKeepPlaying != videoPlayer }
            .forEach(IVideoPlayer::pause)
    }

}

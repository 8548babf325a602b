/*
 * Shows a paged top-news feed in a ViewPager2 backed by a view-model factory adapter, turns each
 * TopNews2State into view changes, and sends user and lifecycle events back to the MVI layer as
 * intentions. onCreateView inflates the binding and wires the pull-past-end footer to a transition
 * intention. onViewCreated registers the page-selected handler, the per-type view factories and
 * the progress indicator. Video item views register their players in videoPlayers so lifecycle
 * callbacks reach them. The video-on flag is shared by the page handler, the video items and the
 * host through onPlayerChange. Binding must be assigned before pager is first read, since pager
 * lazily wraps binding.viewpager.
 */
package de.caldetix.yana.topnews.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.squareup.picasso.Picasso
import de.caldetix.yana.common.providers.interfaces.IViewBitmapProvider
import de.caldetix.yana.common.state.ArticlesError
import de.caldetix.yana.common.state.ArticlesLoading
import de.caldetix.yana.common.state.beans.ErrorType
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.providers.IHtmlProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.mvi.ui.BaseMviFragment
import de.caldetix.yana.recyclerview.FactoryViewAdapter
import de.caldetix.yana.topnews.mvi.ErrorFirstArticleViewState
import de.caldetix.yana.topnews.mvi.FirstArticleViewState
import de.caldetix.yana.topnews.mvi.LoadedFirstArticleViewState
import de.caldetix.yana.topnews.mvi.LoadingFirstArticleViewState
import de.caldetix.yana.topnews.mvi.SwapFirstArticleViewState
import de.caldetix.yana.topnews.mvi.TopNews2InitialIntention
import de.caldetix.yana.topnews.mvi.TopNews2Result
import de.caldetix.yana.topnews.mvi.TopNews2RetryIntention
import de.caldetix.yana.topnews.mvi.TopNews2State
import de.caldetix.yana.topnews.mvi.TopNewsBreakingNewsTextItemViewModel
import de.caldetix.yana.topnews.mvi.TopNewsBreakingNewsVideoItemViewModel
import de.caldetix.yana.topnews.mvi.TopNewsChangedPageIntention
import de.caldetix.yana.topnews.mvi.TopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.topnews.mvi.TopNewsNewsItemViewModel
import de.caldetix.yana.topnews.mvi.TopNewsNewsVideoItemViewModel
import de.caldetix.yana.topnews.mvi.TopNewsResumeIntention
import de.caldetix.yana.topnews.mvi.TopNewsStopIntention
import de.caldetix.yana.topnews.mvi.TopNewsToMyNewsTransitionIntention
import de.caldetix.yana.topnews.ui.databinding.Topnews2FragmentBinding
import de.caldetix.yana.topnews.ui.view.AdDisplayItemView
import de.caldetix.yana.topnews.ui.view.AdNativeItemView
import de.caldetix.yana.topnews.ui.view.TopNews2BreakingTextItem
import de.caldetix.yana.topnews.ui.view.TopNews2BreakingVideoItem
import de.caldetix.yana.topnews.ui.view.TopNews2TextItem
import de.caldetix.yana.topnews.ui.view.TopNews2VideoItem
import de.caldetix.yana.ui.base.adapter.ViewModelFactoryViewAdapter
import de.caldetix.yana.ui.base.setIsVisible
import de.caldetix.yana.uikit.base.input.ButtonStringId
import de.caldetix.yana.uikit.base.input.DrawableId
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.StringId
import de.caldetix.yana.uikit.extension.fadeIn
import de.caldetix.yana.uikit.extension.fadeOut
import de.caldetix.yana.uikit.extension.fullScreen
import de.caldetix.yana.uikit.extension.recyclerView
import de.caldetix.yana.uikit.extension.gone
import de.caldetix.yana.uikit.extension.onMargin
import de.caldetix.yana.uikit.extension.show
import de.caldetix.yana.uikit.organisms.FullVideoArticleView
import de.caldetix.yana.uikit.util.Expandable
import de.caldetix.yana.uikit.util.IPreviewProvider
import de.caldetix.yana.video.provider.IVideoPlayer
import de.caldetix.yana.viewmodel.AdDisplayItemViewModel
import de.caldetix.yana.viewmodel.AdItemViewModel
import de.caldetix.yana.viewmodel.AdNativeItemViewModel
import me.dkzwm.widget.srl.RefreshingListenerAdapter
import javax.inject.Inject

class TopNews2Fragment : BaseMviFragment<TopNews2State, TopNews2Result>(), IVideoFragment {

    /**
     * Filled by the video item factories in setupAdapter; onPause, onResume and onStop forward the
     * matching lifecycle call to each entry.
     */
    internal val videoPlayers = mutableListOf<IVideoPlayer>()

    /**
     * Shared by the view pager and the progress indicator; viewTypes maps an item view-model class
     * to the index of its factory in viewFactories.
     */
    val adapter: FactoryViewAdapter by lazy { ViewModelFactoryViewAdapter() }

    /**
     * Assigned in onCreateView; any member that touches binding, including the lazy pager, fails
     * if reached before that.
     */
    internal lateinit var binding: Topnews2FragmentBinding

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var schedulers: ISchedulers

    @Inject
    lateinit var timeDifferenceProvider: ITimeDifferenceProvider

    @Inject
    lateinit var preview: IPreviewProvider

    @Inject
    lateinit var viewBitmapProvider: IViewBitmapProvider

    @Inject
    lateinit var htmlProvider: IHtmlProvider

    /**
     * Changed only through setVideoPlayerOn, so the progress fade, the host callback and the
     * fullscreen state stay in step with it.
     */
    private var isVideoPlayerOn = false

    /**
     * Created on first access, which is setUpViewPager in onViewCreated, after binding has been
     * assigned.
     */
    private val pager: TopNewsPagerHelper by lazy {
        TopNewsPagerHelper(binding.viewpager)
    }

    /**
     * Receives the new flag on every setVideoPlayerOn call; defaults to doing nothing.
     */
    var onPlayerChange: (Boolean) -> Unit = {}

    /**
     * Called when a rendered state carries transitionToMyNews.
     */
    var onTransition: () -> Unit = {}

    // Registers a view factory once per item view model type
    private fun setupAdapter(context: Context) {

        // A new type's index is viewTypes.size taken before insertion, which matches the position
        // of the factory just appended while both collections grow together: the first type gets
        // 0, the next 1. The guard stops repeated calls, one per onViewCreated while the adapter
        // outlives the view, from appending duplicate factories.
        if (!adapter.viewTypes.containsKey(TopNewsNewsItemViewModel::class.java)) {
            adapter.viewFactories.add { TopNews2TextItem(context, picasso, childFragmentManager, timeDifferenceProvider, dispatchIntention, ::fadeProgress, schedulers) }
            adapter.viewTypes[TopNewsNewsItemViewModel::class.java] = adapter.viewTypes.size
        }

        if (!adapter.viewTypes.containsKey(TopNewsBreakingNewsTextItemViewModel::class.java)) {
            adapter.viewFactories.add { TopNews2BreakingTextItem(context, picasso, childFragmentManager, timeDifferenceProvider, dispatchIntention, ::fadeProgress, schedulers) }
            adapter.viewTypes[TopNewsBreakingNewsTextItemViewModel::class.java] = adapter.viewTypes.size
        }

        if (!adapter.viewTypes.containsKey(TopNewsNewsVideoItemViewModel::class.java)) {
            adapter.viewFactories.add {
                TopNews2VideoItem(
                    context,
                    picasso,
                    timeDifferenceProvider,
                    dispatchIntention,
                    ::setVideoPlayerOn,
                    ::fadeProgress
                ).apply {
                    // Records the item's header player so fragment lifecycle events reach it.
                    videoPlayers.add(headerView)
                }
            }
            adapter.viewTypes[TopNewsNewsVideoItemViewModel::class.java] = adapter.viewTypes.size
        }

        if (!adapter.viewTypes.containsKey(TopNewsBreakingNewsVideoItemViewModel::class.java)) {
            adapter.viewFactories.add {
                TopNews2BreakingVideoItem(
                    context,
                    picasso,
                    timeDifferenceProvider,
                    dispatchIntention,
                    ::setVideoPlayerOn,
                    ::fadeProgress
                ).apply {
                    videoPlayers.add(headerView)
                }
            }
            adapter.viewTypes[TopNewsBreakingNewsVideoItemViewModel::class.java] = adapter.viewTypes.size
        }

        if (!adapter.viewTypes.containsKey(AdNativeItemViewModel::class.java)) {
            adapter.viewFactories.add { AdNativeItemView(context, schedulers, dispatchIntention) }
            adapter.viewTypes[AdNativeItemViewModel::class.java] = adapter.viewTypes.size
        }

        if (!adapter.viewTypes.containsKey(AdDisplayItemViewModel::class.java)) {
            adapter.viewFactories.add { AdDisplayItemView(context, schedulers, viewBitmapProvider, dispatchIntention) }
            adapter.viewTypes[AdDisplayItemViewModel::class.java] = adapter.viewTypes.size
        }
    }

    override fun isVideoPlayerOn() = isVideoPlayerOn

    /**
     * Stores the flag, hides the progress when the player is on (or shows it when off), tells the
     * host, then toggles fullscreen on the activity only if one is attached.
     */
    private fun setVideoPlayerOn(isVideoPlayerOn: Boolean) {
        this.isVideoPlayerOn = isVideoPlayerOn

        // Make fading of progress
        fadeProgress(isVideoPlayerOn)

        onPlayerChange.invoke(isVideoPlayerOn)

        activity?.let { it.fullScreen(isVideoPlayerOn) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The style is forced onto the context theme (force = true overrides existing attributes)
        // before the layout is inflated.
        context?.theme?.applyStyle(R.style.UpdayMasterAppTheme, true)
        binding = Topnews2FragmentBinding.inflate(inflater, container, false)

        // Pulling past the last page triggers onLoadingMore, which asks for the My News
        // transition; the page handler calls refreshComplete to reset this footer.
        binding.topNewsLoadMore.setFooterView(TransitionMessageView(inflater, requireContext()))
        binding.topNewsLoadMore.setOnRefreshListener(object : RefreshingListenerAdapter() {
            override fun onLoadingMore() {
                dispatchIntention(
                    TopNewsToMyNewsTransitionIntention
                )
            }
        })
        // Tension 2f lets the spring-back overshoot its rest position before settling.
        binding.topNewsLoadMore.setSpringBackInterpolator(OvershootInterpolator(2f))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page handler is registered first, and factories are registered only when an activity
        // is attached; with no activity no item view types are known to the adapter.
        setUpViewPager()
        activity?.let { setupAdapter(it) }
        initViewPager()
        // The predicate tests the range before indexing, so positions at or past the end never
        // read items; e.g. with 5 items, position 5 is true and position 2 is true only if it
        // holds an ad.
        binding.progress.bindAdapter(adapter) { it >= adapter.items.size || adapter.items[it] is AdItemViewModel }
        // Top margin = status bar inset + toolbar height + the 8 margin dimension, e.g. 63 + 168 +
        // 24 = 255 px; a missing context counts those two dimensions as 0. The insets are returned
        // unchanged so they still reach other views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.progress) { _, insets ->
            binding.progress.onMargin {
                topMargin = insets.systemWindowInsetTop +
                        (context?.resources?.getDimensionPixelSize(R.dimen.toolbar_height) ?: 0) +
                        (context?.resources?.getDimensionPixelSize(R.dimen.margin_8) ?: 0)
            }
            insets
        }
    }

    override fun render(viewState: TopNews2State) {
        viewState.items {
            (viewState.resetStream() != null).let { clear ->
                adapter.setItems(it, clear)

                // The adapter is attached only once items first arrive, and is not attached again
                // afterwards.
                if (binding.viewpager.adapter == null)
                    binding.viewpager.adapter = adapter

                if (clear)
                    binding.viewpager.setCurrentItem(0)
            }
        }

        viewState.viewVisibility {
            binding.loadingView.setIsVisible(it is ArticlesLoading)
            binding.errorView.setIsVisible(it is ArticlesError)
            // The error view gets its content only when the state is an error; for loading it is
            // merely hidden.
            if (it is ArticlesError) {
                val e: ArticlesError = it
                bindErrorView(e)
            }
        }

        viewState.firstArticleState(::setFirstArticle)

        // Each ad the state marks for destruction is disposed here.
        viewState.adToDestroy { it.dispose() }

        viewState.goToTop {
            binding.viewpager.setCurrentItem(0)
        }

        viewState.keepScreenOn {
            // The flag keeps the display awake while this window is visible; a false value clears
            // it.
            if (it) activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) else {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
        viewState.transitionToMyNews {
            onTransition.invoke()
        }
        viewState.rilFeedback {
            animateRilFeedback(it)
        }
    }

    private fun bindErrorView(it: ArticlesError) {
        // Offline errors get a retry button that dispatches TopNews2RetryIntention; every other
        // error type is bound with false and no action.
        when (it.errorType) {
            ErrorType.OFFLINE -> {
                binding.errorView.bind(
                    DrawableId(R.drawable.ic_ghost_error_connection),
                    StringId(R.string.top_news_connection_error_title),
                    StringId(R.string.top_news_connection_error_message),
                    true,
                    ButtonStringId(R.string.article_offline_retry),
                    ItemAction {
                        dispatchIntention(TopNews2RetryIntention)
                    }
                )
            }
            else -> {
                binding.errorView.bind(
                    DrawableId(R.drawable.ic_ghost_error_other),
                    StringId(R.string.error_backend),
                    StringId(R.string.top_news_other_error_no_cached_message),
                    false)
            }
        }
    }

    /**
     * Change animations are off, so item change notifications rebind in place without a
     * cross-fade; offscreenPageLimit 1 keeps one page on each side of the current one created and
     * laid out.
     */
    private fun initViewPager(): ViewPager2 {
        return binding.viewpager.apply {
            // Disable change animations in the recycler view
            recyclerView.itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
            offscreenPageLimit = 1
        }
    }

    private fun setUpViewPager() {
        // On every page change: render a display ad, sync the video flag, collapse the previous
        // card, move the progress, report the page and visibility, and reset the load-more footer.
        pager.onPageSelected { current: Int, previous: Int ->

            val view = pager.view(current)

            (view as? AdDisplayItemView)?.render()

            // The flag follows the new page: only a full video article whose own player is on
            // keeps it true; any other page turns it off, which shows the progress again and
            // leaves fullscreen.
            setVideoPlayerOn(view is FullVideoArticleView && view.isVideoPlayerOn())

            // Every time the user changes the page, the previous card gets collapsed
            collapse(previous)

            // Handles the onscreen progress bar
            binding.progress.go(current)

            dispatchIntention(
                TopNewsChangedPageIntention(
                    current,
                    if (current < 0 || current >= adapter.items.size) {
                        // A plain object goes in place of an item when current is negative or past
                        // the last index.
                        Any() // a workaround on the edge case
                    } else {
                        adapter.items[current]
                    }
                )
            )

            // Sends current as both first and last visible position, with every item that
            // implements ViewModelId.
            if (adapter.items.isNotEmpty()) {
                dispatchIntention(
                    TopNewsItemsVisibilityChangeIntention(
                        current,
                        current,
                        adapter.items.filterIsInstance<ViewModelId>()
                    )
                )
            }
            // Ends any load-more refresh the footer may have started.
            binding.topNewsLoadMore.refreshComplete()
        }
        (binding.viewpager.recyclerView.layoutManager as? LinearLayoutManager)?.setRecycleChildrenOnDetach(true)
    }

    private fun animateRilFeedback(s: String) {
        // Finds the first item whose itemId equals s and hands that page's view, when the pager
        // returns one, to preview.set.
        adapter.items.indexOfFirst { (it as ViewModelId).itemId == s }.also { index ->
            pager.view(index)?.let { preview.set(it) }
        }
    }

    override fun autoInit() {
        dispatchIntention(TopNews2InitialIntention)
    }

    override fun resumeIntent() {
        // Passes the host activity's intent, or null when detached, through
        // IntentImmutableAndroidUtils.from before dispatching.
        dispatcher.dispatchIntention(
            TopNewsResumeIntention(
                IntentImmutableAndroidUtils.from(activity?.intent)
            )
        )
    }

    override fun onPause() {
        super.onPause()
        videoPlayers.forEach { it.onActivityPause() }
    }

    override fun onResume() {
        super.onResume()
        videoPlayers.forEach { it.onActivityResume() }
        // After resuming, scrolls the layout manager back to the pager's current item.
        binding.viewpager.recyclerView.layoutManager?.scrollToPosition(binding.viewpager.currentItem)
    }

    override fun onStop() {
        super.onStop()
        videoPlayers.forEach { it.onActivityStop() }
        // The stop intention goes out after every player has received onActivityStop.
        dispatchIntention(TopNewsStopIntention)
    }

    internal fun setFirstArticle(state: FirstArticleViewState) {
        // Error hides the first-article loading overlay and loading shows it; loaded and swap
        // states both jump to the first article.
        when {
            state == ErrorFirstArticleViewState -> binding.loadingFirstArticleView.gone()
            state == LoadingFirstArticleViewState -> binding.loadingFirstArticleView.show()
            state is LoadedFirstArticleViewState -> goToFirstArticle(state.skip)
            state is SwapFirstArticleViewState -> goToFirstArticle(state.skip)
        }
    }

    private fun goToFirstArticle(skip: Boolean) {
        // Refreshes every bound page first, then jumps without smooth scrolling: skip true lands
        // on page 1, false on page 0.
        adapter.notifyDataSetChanged()
        binding.viewpager.setCurrentItem(if (skip) 1 else 0, false)
        binding.loadingFirstArticleView.gone()
    }

    /**
     * True fades the progress out over 200 ms and false fades it back in; setVideoPlayerOn passes
     * its flag straight through, so a running video hides the progress.
     */
    internal fun fadeProgress(isVisible: Boolean) {
        if (isVisible) {
            binding.progress.fadeOut(200L)
        } else {
            binding.progress.fadeIn(200L)
        }
    }

    /**
     * Overload for callers that only ever turn the player on.
     */
    internal fun setVideoPlayerOn() {
        setVideoPlayerOn(true)
    }

    private fun collapse(previous: Int) {
        // Only a page view that implements Expandable is collapsed; any other view is left as it
        // is.
        val view = pager.view(previous)
        if (view is Expandable) view.setExpanded(false)
    }

    companion object {

    }
}

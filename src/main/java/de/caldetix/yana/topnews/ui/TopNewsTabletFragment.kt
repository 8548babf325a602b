/*
 * Shows top news on tablets as a paged RecyclerView list, with the state and intention flow
 * handled by BaseMviFragment. onCreateView inflates the layout and binds the error card to the
 * same root. onViewCreated then registers item view factories on the adapter and configures the
 * pager. render pushes state items into the adapter and switches between the pager and the error
 * card. User actions and lifecycle steps are sent out as intentions: initial, resume with the
 * activity intent, stop, page changes, last item reached and profile button taps.
 */
package de.caldetix.yana.topnews.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import de.caldetix.yana.common.providers.interfaces.IViewBitmapProvider
import de.caldetix.yana.common.state.ArticlesError
import de.caldetix.yana.common.state.ArticlesShow
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.providers.IHtmlProvider
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.mvi.ui.BaseMviFragment
import de.caldetix.yana.navigation.GoToProfileIntention
import de.caldetix.yana.recyclerview.FactoryViewAdapter
import de.caldetix.yana.recyclerview.IOnItemChangeListener
import de.caldetix.yana.recyclerview.OverScrollRecyclerView
import de.caldetix.yana.topnews.mvi.LastItemSelectedIntention
import de.caldetix.yana.topnews.mvi.TopNewsBreakingNewsTextItemViewModel
import de.caldetix.yana.topnews.mvi.TopNewsChangedPageIntention
import de.caldetix.yana.topnews.mvi.TopNewsInitialIntention
import de.caldetix.yana.topnews.mvi.TopNewsNewsItemViewModel
import de.caldetix.yana.topnews.mvi.TopNewsResult
import de.caldetix.yana.topnews.mvi.TopNewsResumeIntention
import de.caldetix.yana.topnews.mvi.TopNewsState
import de.caldetix.yana.topnews.mvi.TopNewsStopIntention
import de.caldetix.yana.topnews.ui.databinding.TabletEmptyCardViewBinding
import de.caldetix.yana.topnews.ui.databinding.TopnewsTabletFragmentBinding
import de.caldetix.yana.topnews.ui.view.tablet.CardSeparatorDecorator
import de.caldetix.yana.topnews.ui.view.tablet.ItemAnimator
import de.caldetix.yana.topnews.ui.view.tablet.TopNewsTabletArticleTextItemView
import de.caldetix.yana.topnews.ui.view.tablet.TopNewsTabletBreakingTextItemView
import de.caldetix.yana.ui.base.adapter.ViewModelFactoryViewAdapter
import de.caldetix.yana.ui.base.darkStatusBar
import de.caldetix.yana.ui.base.setIsVisible
import de.caldetix.yana.ui.utils.findLastVisiblePosition
import de.caldetix.yana.uikit.extension.gone
import javax.inject.Inject

/**
 * The Tablet implementation of the TopNews fragment.
 */
class TopNewsTabletFragment : BaseMviFragment<TopNewsState,
    TopNewsResult>() {

    /**
     * This reads binding each time, so it is the current view's pager and must not be touched
     * before onCreateView has assigned binding.
     */
    private val pager: OverScrollRecyclerView
        get() = binding.topNewsViewPager as OverScrollRecyclerView

    /**
     * Created lazily once per fragment instance, so it outlives view recreation. That is why
     * setupAdapter checks viewTypes before adding factories again.
     */
    val adapter: FactoryViewAdapter by lazy { ViewModelFactoryViewAdapter() }

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var htmlProvider: IHtmlProvider

    @Inject
    lateinit var timeDifferenceProvider: ITimeDifferenceProvider

    @Inject
    lateinit var schedulersV2: ISchedulers

    @Inject
    lateinit var viewBitmapProvider: IViewBitmapProvider

    @Inject
    lateinit var resourceProvider: IResourceProvider

    /**
     * Added as a listener to each new pager in setupAdapter.
     */
    @Inject
    lateinit var onTopNewsScrollListener: RecyclerView.OnScrollListener

    /**
     * Both bindings are assigned in onCreateView, so onViewCreated and render must not run before
     * it.
     */
    private lateinit var errorView: TabletEmptyCardViewBinding
    private lateinit var binding: TopnewsTabletFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Applies the style with force set to true before inflating, so the layout resolves its
        // attributes against this theme.
        context?.theme?.applyStyle(R.style.UpdayMasterAppTheme, true)
        binding = TopnewsTabletFragmentBinding.inflate(inflater, container, false)
        // Binds to the fragment's own root, so the error card views are found inside the same
        // inflated layout instead of being inflated separately.
        errorView = TabletEmptyCardViewBinding.bind(binding.root)
        binding.homeMenuButton.setOnClickListener { dispatchIntention(GoToProfileIntention) }
        activity?.darkStatusBar(R.color.black_20_opacity)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts hidden; only a state whose visibility is ArticlesError shows it again.
        errorView.topNewsErrorItem.gone()
        // Uses the activity as the context for the item views. If the fragment has no activity,
        // neither the adapter nor the pager is configured.
        activity?.setupAdapter()
    }

    private fun Context.setupAdapter() {
        with(adapter) {
            // The stored type is the map size before insertion. On an empty adapter, article items
            // therefore get type 0 and breaking items type 1, which matches the order in which
            // their factories are appended. The guards stop duplicate factories when the view is
            // recreated with the same adapter.
            if (!viewTypes.containsKey(TopNewsNewsItemViewModel::class.java)) {
                viewFactories.add {
                    TopNewsTabletArticleTextItemView(
                        context = this@setupAdapter,
                        schedulersV2 = schedulersV2,
                        picasso = picasso,
                        resourceProvider = resourceProvider,
                        timeDifferenceProvider = timeDifferenceProvider,
                        dispatchIntention = dispatchIntention
                    )
                }
                viewTypes[TopNewsNewsItemViewModel::class.java] = viewTypes.size
            }

            if (!viewTypes.containsKey(TopNewsBreakingNewsTextItemViewModel::class.java)) {
                viewFactories.add {
                    TopNewsTabletBreakingTextItemView(
                        context = this@setupAdapter,
                        schedulersV2 = schedulersV2,
                        picasso = picasso,
                        resourceProvider = resourceProvider,
                        timeDifferenceProvider = timeDifferenceProvider,
                        dispatchIntention = dispatchIntention
                    )
                }
                viewTypes[TopNewsBreakingNewsTextItemViewModel::class.java] = viewTypes.size
            }
            // Runs on every call because each onCreateView yields a new pager, even when the
            // adapter is reused.
            this@TopNewsTabletFragment.pager.init()
            // On each page change, sends the position together with the item at that position. It
            // then checks whether the list end is visible. For example, with 10 items and last
            // visible position 9, 9 + 1 equals 10, so LastItemSelectedIntention(10) is sent.
            this@TopNewsTabletFragment.pager.addOnItemChangeListener(object : IOnItemChangeListener {
                override fun onCurrentItemChange(currentPosition: Int) {
                    val items: List<Any> = this@TopNewsTabletFragment.adapter.items
                    dispatchIntention(
                        TopNewsChangedPageIntention(
                        currentPosition,
                        items[currentPosition]
                    ))
                    val size = items.size
                    if (size == this@TopNewsTabletFragment.pager.findLastVisiblePosition() + 1) {
                        dispatchIntention(LastItemSelectedIntention(size))
                    }
                }
            })
            this@TopNewsTabletFragment.pager.itemAnimator = ItemAnimator()
            this@TopNewsTabletFragment.pager.addOnScrollListener(onTopNewsScrollListener)
            this@TopNewsTabletFragment.pager.setHasFixedSize(true)
            this@TopNewsTabletFragment.pager.addItemDecoration(CardSeparatorDecorator(0, 0))
        }
    }

    override fun render(viewState: TopNewsState) {
        viewState.items {
            adapter.setItems(it)
            // The adapter is attached to each view's pager only once, on the first state that
            // carries items. Later states only replace the items.
            if (this@TopNewsTabletFragment.pager.adapter == null) {
                this@TopNewsTabletFragment.pager.adapter = adapter
            }
        }
        // The pager shows only for ArticlesShow and the error card only for ArticlesError; any
        // other visibility value hides both.
        viewState.viewVisibility {
            binding.topNewsViewPager.setIsVisible(it is ArticlesShow)
            errorView.topNewsErrorItem.setIsVisible(it is ArticlesError)
        }
    }

    override fun autoInit() {
        dispatchIntention(TopNewsInitialIntention)
    }

    override fun resumeIntent() {
        // Wraps the activity's current intent. When there is no activity, null is passed to
        // IntentImmutableAndroidUtils.from.
        dispatcher.dispatchIntention(
            TopNewsResumeIntention(IntentImmutableAndroidUtils.from(activity?.intent))
        )
    }

    override fun onStop() {
        super.onStop()
        // Sent after the base class has handled onStop.
        dispatchIntention(TopNewsStopIntention)
    }
}

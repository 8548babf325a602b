/*
 * Shows a scrolling stream of article cards, ads, a last-item row and a well-done row, and drives
 * it through an MVI loop: user actions, scrolling and card visibility are turned into intentions
 * and dispatched, and `render` applies each incoming `StreamState`. `setupAdapter` maps each row
 * view model class to a view factory. `onBind` subscribes the scroll and visibility streams into
 * the disposables handed in by the base class. `render` switches between the error, loading and
 * well-done views and handles one-shot state events such as disposing ads or dismissing the bottom
 * sheet. The story model that sets the stream type is read from the activity intent first, with
 * the fragment arguments as the fallback.
 */
package de.caldetix.yana.stream.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding3.recyclerview.scrollEvents

import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.common.state.ArticlesError
import de.caldetix.yana.common.state.ArticlesLoading
import de.caldetix.yana.common.state.ArticlesWellDone
import de.caldetix.yana.common.state.beans.LastItemViewModel
import de.caldetix.yana.common.state.beans.WellDoneViewModel
import de.caldetix.yana.internal.ArticleViewedExtras
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.BundleImmutable
import de.caldetix.yana.internal.models.utils.BundleImmutableConverterAndroidUtils
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.mvi.LocalDispatch
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.mynews.mvi.MyNewsCardVisibleIntention
import de.caldetix.yana.mynews.mvi.MyNewsItemViewModel
import de.caldetix.yana.mynews.mvi.isArticle
import de.caldetix.yana.mynews.ui.R.drawable
import de.caldetix.yana.mynews.ui.R.string
import de.caldetix.yana.mynews.ui.view.ArticleCardItem
import de.caldetix.yana.mynews.ui.view.ErrorView
import de.caldetix.yana.navigation.GoToMyInterestsIntention
import de.caldetix.yana.recyclerview.FactoryViewAdapter
import de.caldetix.yana.stream.isPublisherStoryModel
import de.caldetix.yana.stream.toStoryModel
import de.caldetix.yana.stream.mvi.LastVisibleArticleChangedIntention
import de.caldetix.yana.stream.mvi.OpenStreamIntention
import de.caldetix.yana.stream.mvi.StreamBlockSourceIntention
import de.caldetix.yana.stream.mvi.StreamCardFullVisibleIntention
import de.caldetix.yana.stream.mvi.StreamInitialIntention
import de.caldetix.yana.stream.mvi.StreamItemsVisibilityChangeIntention
import de.caldetix.yana.stream.mvi.StreamOpenArticleIntention
import de.caldetix.yana.stream.mvi.StreamOpenPublisherIntention
import de.caldetix.yana.stream.mvi.StreamPauseIntention
import de.caldetix.yana.stream.mvi.StreamResult
import de.caldetix.yana.stream.mvi.StreamResumeIntention
import de.caldetix.yana.stream.mvi.StreamRetryIntention
import de.caldetix.yana.stream.mvi.StreamRilIntention
import de.caldetix.yana.stream.mvi.StreamShareIntention
import de.caldetix.yana.stream.mvi.StreamState
import de.caldetix.yana.stream.mvi.StreamVoteIntention
import de.caldetix.yana.stream.ui.databinding.Stream2FragmentBinding
import de.caldetix.yana.ui.base.BaseArticlesFragment
import de.caldetix.yana.ui.base.setIsVisible
import de.caldetix.yana.ui.base.DEFAULT_SCROLL_STEP
import de.caldetix.yana.ui.base.visibleChildren
import de.caldetix.yana.ui.utils.appearedItemsFlat
import de.caldetix.yana.ui.utils.findLastVisiblePosition
import de.caldetix.yana.ui.utils.item
import de.caldetix.yana.ui.utils.itemAndPosition
import de.caldetix.yana.uikit.base.input.ButtonStringId
import de.caldetix.yana.uikit.base.input.DrawableId
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.StringId
import de.caldetix.yana.uikit.model.IconTextTextButtonItem
import de.caldetix.yana.uikit.molecules.ArticleBottomSheetDialogFragment
import de.caldetix.yana.uikit.molecules.ArticlesShimmerView
import de.caldetix.yana.uikit.organisms.IconTextTextButtonView
import de.caldetix.yana.uikit.organisms.UpVoteDialogFragment
import de.caldetix.yana.uikit.styles.IconStyle
import de.caldetix.yana.uikit.util.IPreviewProvider
import de.caldetix.yana.viewmodel.AdDisplayItemViewModel
import de.caldetix.yana.viewmodel.isAd
import de.caldetix.yana.viewmodel.AdNativeItemViewModel
import de.caldetix.yana.ads.ui.ComposeAdDisplayItemView
import de.caldetix.yana.ads.ui.ScrollAdNativeItem
import de.caldetix.yana.mynews.ui.view.LastItem
import de.caldetix.yana.mynews.ui.view.WellDoneItem
import de.caldetix.yana.ui.base.adapter.ViewModelFactoryViewAdapter
import de.caldetix.yana.ads.IAdvertisement

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

@LocalDispatch
open class StreamFragment : BaseArticlesFragment<StreamState, StreamResult>() {

    /**
     * Receives the item view of the card whose id matches a read-it-later feedback event in
     * `animateRilFeedback`, so it must be injected before such a state is rendered.
     */
    @Inject
    lateinit var preview: IPreviewProvider

    /**
     * Assigned in `onCreateView`; the view getters below read it, so touching them before the view
     * is created throws `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: Stream2FragmentBinding

    /**
     * The getter is open, so a subclass can return a different view; `render` only uses whatever
     * these getters return.
     */
    open val loadingView: ArticlesShimmerView get() = binding.loadingView

    override val layoutId: Int = R.layout.stream2_fragment

    open val wellDone: IconTextTextButtonView get() = binding.wellDone

    internal open val errorView: ErrorView get() = binding.errorFull

    /**
     * Lazy, so one adapter is built on first access and kept for the fragment's lifetime;
     * `setupAdapter` registers its row types on it.
     */
    override val adapter: FactoryViewAdapter by lazy { ViewModelFactoryViewAdapter() }

    override fun setupAdapter(context: Context) {
        with(adapter) {
            // every view model type gets its view factory registered only once
            val articleItemFactory = {
                ArticleCardItem(
                    context,
                    resourceProvider,
                    dispatchIntention,
                    this@StreamFragment::dispatchOpenIntention,
                    if (!isPublisherStream()) ::StreamBlockSourceIntention else null,
                    { article: Article -> StreamShareIntention(article, "Card", false) },
                    ::StreamRilIntention,
                    if (!isPublisherStream()) ::StreamOpenPublisherIntention else null,
                    ::StreamVoteIntention,
                    activity?.supportFragmentManager,
                    timeDifferenceProvider
                )
            }
            // The view type is the map size before insertion, so it matches the factory's index
            // only if both collections were the same size. Starting empty, the five types get 0
            // (article), 1 (display ad), 2 (native ad), 3 (last item) and 4 (well done).
            if (!viewTypes.containsKey(MyNewsItemViewModel::class.java)) {
                viewFactories.add(articleItemFactory)
                viewTypes[MyNewsItemViewModel::class.java] = viewTypes.size
            }

            val adDisplayItemFactory = {
                ComposeAdDisplayItemView(context, schedulers, dispatchIntention)
            }
            if (!viewTypes.containsKey(AdDisplayItemViewModel::class.java)) {
                viewFactories.add(adDisplayItemFactory)
                viewTypes[AdDisplayItemViewModel::class.java] = viewTypes.size
            }

            val adNativeItemFactory = {
                ScrollAdNativeItem(context, schedulers, dispatchIntention)
            }
            if (!viewTypes.containsKey(AdNativeItemViewModel::class.java)) {
                viewFactories.add(adNativeItemFactory)
                viewTypes[AdNativeItemViewModel::class.java] = viewTypes.size
            }

            val lastItemFactory = {
                LastItem(context, dispatchIntention)
            }
            if (!viewTypes.containsKey(LastItemViewModel::class.java)) {
                viewFactories.add(lastItemFactory)
                viewTypes[LastItemViewModel::class.java] = viewTypes.size
            }

            val wellDoneItemFactory = {
                WellDoneItem(context, dispatcher::dispatchIntention)
            }
            if (!viewTypes.containsKey(WellDoneViewModel::class.java)) {
                viewFactories.add(wellDoneItemFactory)
                viewTypes[WellDoneViewModel::class.java] = viewTypes.size
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Applied before inflation so the inflated views resolve attributes from this style;
        // `true` makes it override attributes the theme already sets.
        context?.theme?.applyStyle(R.style.StreamUpdayAppTheme, true)
        // `attachToRoot` is false because the fragment framework attaches the returned root
        // itself.
        binding = Stream2FragmentBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Casts the host to `AppCompatActivity`, so hosting this fragment in any other activity
        // throws here.
        setupToolbar()
    }

    override fun onBind(disposables: CompositeDisposable) {
        super.onBind(disposables)
        // Copied to a local so every subscription below captures the same instance.
        val recyclerView = recyclerView
        // Each scroll event is reduced to the last visible position, and `distinctUntilChanged`
        // drops repeats. For example, positions 5, 5, 6 dispatch only 5 and 6. The position is
        // read before `observeOn`, on the thread the scroll events arrive on.
        disposables += recyclerView
            .scrollEvents()
            .map { recyclerView.findLastVisiblePosition() }
            .observeOn(schedulers.computation)
            .distinctUntilChanged()
            .subscribe { sendLastItemChangedIntention(it) }

        // Forwards every card visibility change, in both directions, to
        // `dispatchVisibleIntention`.
        disposables += recyclerView
            .onCardVisibility { itemView, isVisible ->
                dispatchVisibleIntention(itemView, isVisible)
            }

        // Rows whose item is null are filtered out before dispatch, which is what keeps the
        // `model!!` below from throwing.
        disposables += recyclerView
            .appearedItemsFlat(95, DEFAULT_SCROLL_STEP)
            .map { view ->
                (recyclerView.item(view) as ViewModelId?) to recyclerView.getChildAdapterPosition(view)
            }
            .filter { it.first != null }
            .observeOn(schedulers.computation)
            .subscribe { (model, position) ->
                dispatchIntention(StreamCardFullVisibleIntention(model!!, position))
            }
    }

    /**
     * The position may be null; the stream type comes from the story model lookup in
     * `getStoryModel`.
     */
    private fun dispatchOpenIntention(article: Article, position: Int?) {
        dispatchIntention(
            StreamOpenArticleIntention(
                article,
                ArticleViewedExtras(position, null, getStreamType())
            )
        )
    }

    /**
     * Each state field is invoked with a callback. `super.render` runs last, after the
     * fragment-specific views and events are handled.
     */
    override fun render(viewState: StreamState) {
        viewState.getTitle().invoke(viewState) {
            activity?.setTitle(it)
        }
        viewState.scrollToPosition.invoke(recyclerView::scrollToPosition)
        viewState.viewVisibility.invoke(viewState) {
            // All three placeholders are recomputed on every visibility update, so a view shown
            // for the previous state is hidden again once the state changes.
            errorView.setIsVisible(it is ArticlesError)
            if (it is ArticlesError) {
                // The error view is rebound on each error state, and its retry action dispatches
                // `StreamRetryIntention`.
                errorView.bind(it.errorType, ItemAction {
                    dispatchIntention(StreamRetryIntention)
                })
            }
            loadingView.setIsVisible(it is ArticlesLoading)

            // configure well done placeholder
            wellDone.setIsVisible(it is ArticlesWellDone)
            if (it is ArticlesWellDone) {
                bindWellDone()
            }
        }

        // Ads named in the state are disposed here; the remaining fields are one-shot events
        // handled by the private helpers below.
        viewState.adToDestroy.invoke(IAdvertisement::dispose)
        viewState.hideBottomSheet.invoke { hideBottomSheet() }
        viewState.showFirstUpVoteMessage.invoke { showFirstUpVoteMessage() }
        viewState.rilFeedback.invoke(::animateRilFeedback)
        super.render(viewState)
    }

    /**
     * Replacing items fires no scroll event, so the cards already on screen are reported again
     * here.
     */
    override fun notifyRecyclerItemsChanged() {
        super.notifyRecyclerItemsChanged()
        dispatchVisibleCardsIntention()
    }

    /**
     * Looks up the sheet by tag in the activity's fragment manager; if none is shown, nothing
     * happens.
     */
    private fun hideBottomSheet() {
        val bottomSheetFragment: ArticleBottomSheetDialogFragment? =
            activity?.supportFragmentManager?.findFragmentByTag("ArticleBottomSheetDialogFragment")
                as ArticleBottomSheetDialogFragment?
        bottomSheetFragment?.dismiss()
    }

    private fun getStreamType(): String? {
        return getStoryModel()?.type
    }

    /**
     * The activity intent wins. For example, if the intent carries no story model, the one in the
     * fragment arguments is used, and null comes back when neither has one.
     */
    @Suppress("ReturnCount")
    private fun getStoryModel(): ExploreStoryModel? {
        val immutableIntent = IntentImmutableAndroidUtils
            .from(activity?.intent)
            .orNull()
        if (immutableIntent != null) {
            val storyModel = immutableIntent.bundle?.toStoryModel()?.orNull()
            if (storyModel != null) {
                return storyModel
            }
        }
        val immutableBundle: BundleImmutable? = BundleImmutableConverterAndroidUtils
            .from(arguments)
            .orNull()
        return immutableBundle?.toStoryModel()?.orNull()
    }

    /**
     * Only the activity intent is consulted, not the arguments, and the result is false when no
     * intent wrapper can be built.
     */
    private fun isPublisherStream(): Boolean =
        IntentImmutableAndroidUtils.from(activity?.intent)
            .match({ it.isPublisherStoryModel() }, { false })

    /**
     * Binds the end-of-stream placeholder. Its button dispatches `GoToMyInterestsIntention`
     * through the dispatcher rather than this fragment's `dispatchIntention`.
     */
    private fun bindWellDone() = wellDone.bind(
        IconTextTextButtonItem(
            imageResourceId = DrawableId(drawable.ic_well_done),

            iconStyle = IconStyle.BIG,
            subtitle = StringId(string.my_news_end_of_stream_choose_interests),
            buttonText = ButtonStringId(string.add_more_interests),

            action = ItemAction {
                dispatcher.dispatchIntention(GoToMyInterestsIntention)
            }
        )
    )

    /**
     * Only items that are `ViewModelId` are passed on, so other row objects are dropped from the
     * intention while the start and last indices stay as given.
     */
    override fun createItemsVisibilityChangeIntention(
        appearedItemsStart: Int,
        appearedItemsLast: Int,
        appearedItems: List<Any>
    ): Any = StreamItemsVisibilityChangeIntention(
        appearedItemsStart, appearedItemsLast, appearedItems.filterIsInstance<ViewModelId>()
    )

    /**
     * The initial intention is always sent first. `OpenStreamIntention` follows only when the
     * arguments convert to an immutable bundle.
     */
    override fun autoInit() {
        dispatchIntention(StreamInitialIntention)
        BundleImmutableConverterAndroidUtils.from(arguments)
            .ifSome { bundleStoryModel ->
                dispatchIntention(OpenStreamIntention(bundleStoryModel))
            }
    }

    /**
     * Passes the activity intent wrapper as is, even when it is empty because there is no intent.
     */
    override fun resumeIntent() {
        dispatchIntention(
            StreamResumeIntention(
                IntentImmutableAndroidUtils.from(activity?.intent)
            )
        )
    }

    override fun onPause() {
        super.onPause()
        dispatchIntention(StreamPauseIntention)
    }

    /**
     * Pairs the position with the current adapter size. For example, index 8 with 10 items
     * dispatches (8, 10).
     */
    private fun sendLastItemChangedIntention(index: Int) {
        dispatcher.dispatchIntention(
            LastVisibleArticleChangedIntention(
                index, adapter.itemCount
            )
        )
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity)
            .supportActionBar
            ?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Every visible child is reported as visible. The children returned by `visibleChildren(95)`
     * also get a full-visibility intention, mirroring the two streams set up in `onBind`.
     */
    private fun dispatchVisibleCardsIntention(): RecyclerView {
        val recyclerView: RecyclerView = recyclerView
        recyclerView
            .visibleChildren()
            .forEach { dispatchVisibleIntention(it, true) }
        recyclerView.visibleChildren(95)
            .forEach { dispatchFullyAppearedIntention(it) }
        return recyclerView
    }

    /**
     * Rows whose item is null are skipped, so no full-visibility intention is sent for them.
     */
    private fun dispatchFullyAppearedIntention(view: View) = (recyclerView
        .item(view) as ViewModelId?)
        ?.let {
            val adapterPosition = recyclerView.getChildAdapterPosition(view)
            dispatchIntention(StreamCardFullVisibleIntention(it, adapterPosition))
        }

    /**
     * Only article and ad models lead to an intention; other rows, and views with no model, are
     * ignored.
     */
    private fun dispatchVisibleIntention(
        view: View,
        isVisible: Boolean
    ) = view.getModelAndPosition()
        ?.let { (model, position) ->
            if (model.isArticle() || model.isAd) {
                dispatchIntention(
                    MyNewsCardVisibleIntention(
                        model, position, isVisible
                    )
                )
            }
        }

    /**
     * Resolves through the fragment's `recyclerView` rather than the view's own parent.
     */
    private fun View.getModelAndPosition(): Pair<ViewModelId, Int>? = recyclerView.itemAndPosition(this)

    private fun showFirstUpVoteMessage() {
        // Shown in the child fragment manager, so it is tied to this fragment's lifecycle.
        UpVoteDialogFragment()
            .show(childFragmentManager, "UPVOTE_TAG")
    }

    /**
     * Finds the first item with the matching id. If none matches, the index is -1; then, as with a
     * card that is not on screen, no view holder is found and no preview is set.
     */
    private fun animateRilFeedback(id: String) {
        val position = adapter.items.indexOfFirst {
            (it as ViewModelId).itemId == id
        }
        recyclerView.findViewHolderForLayoutPosition(position)?.let {
            preview.set(it.itemView)
        }
    }
}

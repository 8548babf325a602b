/*
 * Renders the personal My News feed. It inflates its layout through view binding, registers a card
 * factory for each item view model class, and turns taps, card visibility and lifecycle events
 * into intentions. Each state is rendered in two steps. First, this class toggles the full-screen
 * error, loading and well-done views and acts on the ad to dispose, the bottom-sheet hide request
 * and the deep-dive request that the state carries. Then it passes the state on to the base class
 * render. Initialization dispatches the feed's initial intention followed by a content-card
 * request, and resume and stop dispatch their own intentions.
 */
package de.caldetix.yana.mynews.ui

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.ui.ComposeAdDisplayItemView
import de.caldetix.yana.ads.ui.ScrollAdNativeItem
import de.caldetix.yana.common.state.ArticlesError
import de.caldetix.yana.common.state.ArticlesLoading
import de.caldetix.yana.common.state.ArticlesWellDone
import de.caldetix.yana.common.state.beans.LastItemViewModel
import de.caldetix.yana.common.state.beans.WellDoneViewModel
import de.caldetix.yana.imagepreview.ui.BlurTransformation
import de.caldetix.yana.imagepreview.usecase.TakeScreenshotUseCase
import de.caldetix.yana.internal.ArticleViewedExtras
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.mynews.mvi.DeepDiveDialogState
import de.caldetix.yana.contentcard.mvi.BannerContentCardItemModel
import de.caldetix.yana.mynews.mvi.MyNewsBlockClickIntention
import de.caldetix.yana.contentcard.mvi.CaptionedContentCardItemModel
import de.caldetix.yana.contentcard.mvi.intention.GetContentCardsIntention
import de.caldetix.yana.mynews.mvi.MyNewsCardVisibleIntention
import de.caldetix.yana.mynews.mvi.MyNewsInitialIntention
import de.caldetix.yana.mynews.mvi.MyNewsItemViewModel
import de.caldetix.yana.mynews.mvi.MyNewsItemsVisibilityChangeIntention
import de.caldetix.yana.mynews.mvi.MyNewsResult
import de.caldetix.yana.mynews.mvi.MyNewsResumeIntention
import de.caldetix.yana.mynews.mvi.MyNewsRetryInitIntention
import de.caldetix.yana.mynews.mvi.MyNewsRilIntention
import de.caldetix.yana.mynews.mvi.MyNewsShareIntention
import de.caldetix.yana.mynews.mvi.MyNewsState
import de.caldetix.yana.mynews.mvi.MyNewsStopIntention
import de.caldetix.yana.mynews.mvi.MyNewsVoteIntention
import de.caldetix.yana.mynews.mvi.YourFeedOpenArticleIntention
import de.caldetix.yana.mynews.mvi.YourFeedOpenPublisherIntention
import de.caldetix.yana.mynews.ui.databinding.ArticlesUnifiedFragmentBinding
import de.caldetix.yana.mynews.ui.decorator.MyNewsUnifiedSeparatorDecorator
import de.caldetix.yana.mynews.ui.view.ArticleCardItem
import de.caldetix.yana.contentcard.ui.ContentCardBannerItem
import de.caldetix.yana.contentcard.ui.ContentCardCaptionedItem
import de.caldetix.yana.mynews.ui.view.LastItem
import de.caldetix.yana.mynews.ui.view.WellDoneItem
import de.caldetix.yana.navigation.GoToMyInterestsIntention
import de.caldetix.yana.recyclerview.FactoryViewAdapter
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.ui.base.BaseArticlesFragment
import de.caldetix.yana.ui.base.adapter.ViewModelFactoryViewAdapter
import de.caldetix.yana.ui.base.setIsVisible
import de.caldetix.yana.ui.utils.itemAndPosition
import de.caldetix.yana.uikit.base.input.ButtonStringId
import de.caldetix.yana.uikit.base.input.DrawableId
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.StringId
import de.caldetix.yana.uikit.model.IconTextTextButtonItem
import de.caldetix.yana.uikit.molecules.ArticleBottomSheetDialogFragment
import de.caldetix.yana.uikit.styles.IconStyle
import de.caldetix.yana.uikit.util.IPreviewProvider
import de.caldetix.yana.viewmodel.AdDisplayItemViewModel
import de.caldetix.yana.viewmodel.AdNativeItemViewModel

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * "Your feed", the first tab of My News: the personal stream with its ads and content cards.
 */
class MyNewsUnifiedFragment : BaseArticlesFragment<MyNewsState, MyNewsResult>() {

    @Inject
    lateinit var takeScreenshotUseCase: TakeScreenshotUseCase

    @Inject
    lateinit var preview: IPreviewProvider

    /**
     * Set only in onCreateView. render reads it, so a render before the view exists would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ArticlesUnifiedFragmentBinding

    /**
     * Built on first access and reused on every later access, so each register call in
     * setupAdapter fills the same instance.
     */
    override val adapter: FactoryViewAdapter by lazy { ViewModelFactoryViewAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because onCreateView returns the root and the fragment framework
        // attaches it to the container itself.
        binding = ArticlesUnifiedFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAddItemDecoration(recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(MyNewsUnifiedSeparatorDecorator(resourceProvider))
    }

    override fun setupAdapter(context: Context) = with(adapter) {
        // Each view model type gets its factory once; the type id is its index in viewFactories.
        register(MyNewsItemViewModel::class.java) {
            // Constructor references such as ::MyNewsRilIntention hand the card the intention
            // constructors themselves, so the card builds each intention from its own arguments.
            // Shares are tagged "Card", and openArticle adds the list position.
            ArticleCardItem(
                context,
                resourceProvider,
                dispatchIntention,
                ::openArticle,
                ::MyNewsBlockClickIntention,
                { article: Article -> MyNewsShareIntention(article, "Card", false) },
                ::MyNewsRilIntention,
                ::YourFeedOpenPublisherIntention,
                ::MyNewsVoteIntention,
                activity?.supportFragmentManager,
                timeDifferenceProvider
            )
        }
        register(AdDisplayItemViewModel::class.java) { ComposeAdDisplayItemView(context, schedulers, dispatchIntention) }
        register(AdNativeItemViewModel::class.java) { ScrollAdNativeItem(context, schedulers, dispatchIntention) }
        register(BannerContentCardItemModel::class.java) { ContentCardBannerItem(context, picasso, dispatchIntention) }
        register(CaptionedContentCardItemModel::class.java) { ContentCardCaptionedItem(context, picasso, dispatchIntention) }
        // Only one of LastItemViewModel and WellDoneViewModel is in a list at a time. mergeItems
        // adds a single item with id last_item, and only while articles are not empty.
        register(LastItemViewModel::class.java) { LastItem(context, dispatchIntention) }
        register(WellDoneViewModel::class.java) { WellDoneItem(context, dispatcher::dispatchIntention) }
    }

    /**
     * Does nothing when the class is already registered, so a repeated setupAdapter adds no
     * duplicate factories. viewTypes.size is read before the new entry is stored, so the first
     * class gets 0 and the second gets 1. These ids match the factory indexes only while both
     * collections grow together.
     */
    private fun FactoryViewAdapter.register(type: Class<*>, factory: () -> IBindableView<*>) {
        if (!viewTypes.containsKey(type)) {
            viewFactories.add(factory)
            viewTypes[type] = viewTypes.size
        }
    }

    /**
     * position may be null. It goes into ArticleViewedExtras with the other two extras left null.
     */
    private fun openArticle(article: Article, position: Int?) =
        dispatchIntention(YourFeedOpenArticleIntention(article, ArticleViewedExtras(position, null, null)))

    override fun onBind(disposables: CompositeDisposable) {
        super.onBind(disposables)
        // Maps each card visibility change back to its view model and adapter position; when
        // itemAndPosition gives null, nothing is dispatched. The subscription is added to
        // disposables, so it is disposed together with the base subscriptions.
        disposables += recyclerView.onCardVisibility { view, isVisible ->
            recyclerView.itemAndPosition<ViewModelId>(view)?.let { (model, position) ->
                dispatchIntention(MyNewsCardVisibleIntention(model, position, isVisible))
            }
        }
    }

    override fun render(viewState: MyNewsState) {
        // Each full-screen view is visible only for its own case. Any other visibility value, such
        // as ArticlesShow, hides all three and leaves the list to the base class.
        viewState.viewVisibility.invoke(viewState) {
            binding.errorFull.setIsVisible(it is ArticlesError)
            if (it is ArticlesError) {
                // Rebound on every render while the error is shown, so the view always reflects
                // the current error type.
                binding.errorFull.bind(it.errorType, ItemAction { dispatchIntention(MyNewsRetryInitIntention) })
            }
            binding.loadingView.setIsVisible(it is ArticlesLoading)
            binding.wellDone.setIsVisible(it is ArticlesWellDone)
            if (it is ArticlesWellDone) {
                // The same item that WellDoneItem binds as a list card, shown here as the
                // full-screen view when the whole feed is done.
                binding.wellDone.bind(
                    IconTextTextButtonItem(
                        imageResourceId = DrawableId(R.drawable.ic_well_done),
                        iconStyle = IconStyle.BIG,
                        subtitle = StringId(R.string.my_news_end_of_stream_choose_interests),
                        buttonText = ButtonStringId(R.string.add_more_interests),
                        action = ItemAction { dispatchIntention(GoToMyInterestsIntention) }
                    )
                )
            }
        }
        // IAdvertisement::dispose is the callback, so the ad that the state carries is disposed
        // here in the view layer.
        viewState.adToDestroy.invoke(IAdvertisement::dispose)
        viewState.hideBottomSheet.invoke { hideBottomSheet() }
        viewState.showDeepDive.invoke(::showDeepDiveItems)
        super.render(viewState)
    }

    /**
     * Finds the bottom sheet through the activity's fragment manager by its tag. With no activity
     * or no fragment under that tag, the ?. chain does nothing.
     */
    private fun hideBottomSheet() {
        (activity?.supportFragmentManager?.findFragmentByTag("ArticleBottomSheetDialogFragment")
            as ArticleBottomSheetDialogFragment?)?.dismiss()
    }

    private fun showDeepDiveItems(state: DeepDiveDialogState) {
        val fragment = DeepDiveTagsFragment.createInstance(state, dispatchIntention)
        // Shown through parentFragmentManager under the tag DeepDiveTagsFragment, before the
        // screenshot is taken.
        fragment.show(parentFragmentManager, "DeepDiveTagsFragment")
        // The blurred screenshot of the feed becomes the dialog's background.
        takeScreenshotUseCase.invoke(activity) { img ->
            activity?.let { a ->
                fragment.dialog?.window?.let { w ->
                    BlurTransformation(a, radius = 25, rounds = 5).transform(img)
                    // The activity and the dialog window are checked again inside the callback
                    // because either may be null by the time the screenshot arrives. The blur uses
                    // radius 25 and 5 rounds.
                    w.setBackgroundDrawable(BitmapDrawable(resources, img))
                }
            }
        }
    }

    /**
     * Keeps only the ViewModelId items of the visible range and drops any other objects; the first
     * and last positions pass through unchanged.
     */
    override fun createItemsVisibilityChangeIntention(firstPosition: Int, lastPosition: Int, items: List<Any>) =
        MyNewsItemsVisibilityChangeIntention(firstPosition, lastPosition, items.filterIsInstance<ViewModelId>())

    override fun autoInit() {
        // activity?.intent is null when the fragment has no activity, and that null is passed to
        // from as it is. The content-card request follows, and ContentCardItemsResult merges its
        // cards into the feed.
        dispatcher.dispatchIntention(MyNewsInitialIntention(IntentImmutableAndroidUtils.from(activity?.intent)))
        dispatcher.dispatchIntention(GetContentCardsIntention)
    }

    /**
     * Reads the activity's intent afresh on each call, in the same way as autoInit.
     */
    override fun resumeIntent() =
        dispatcher.dispatchIntention(MyNewsResumeIntention(IntentImmutableAndroidUtils.from(activity?.intent)))

    override fun onStop() {
        super.onStop()
        // Dispatched on every stop, after super.onStop has returned.
        dispatchIntention(MyNewsStopIntention)
    }
}

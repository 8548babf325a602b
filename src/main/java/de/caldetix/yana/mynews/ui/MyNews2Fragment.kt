/*
 * Shows the personalised news feed as a vertical over-scrolling list and turns incoming
 * MyNewsState objects into UI actions. setupAdapter maps each item view-model class to a view
 * factory, so the base adapter can build the right row for each item. render reads each state
 * field through get() and acts only on the non-null ones: it shows the like snackbar, dismisses
 * the article bottom sheet, updates the read-it-later badge, opens the deep-dive dialog, scrolls,
 * or toggles the loading and well-done views. User actions go back out as intentions through
 * dispatchIntention or the dispatcher, starting with the initial and resume intentions.
 */
package de.caldetix.yana.mynews.ui

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.snackbar.Snackbar

import de.caldetix.yana.common.readitlater.ui.IRilBadgeProvider
import de.caldetix.yana.common.state.ArticlesLoading
import de.caldetix.yana.common.state.ArticlesWellDone
import de.caldetix.yana.common.state.beans.LastItemViewModel
import de.caldetix.yana.common.state.beans.WellDoneViewModel
import de.caldetix.yana.imagepreview.ui.BlurTransformation
import de.caldetix.yana.imagepreview.usecase.TakeScreenshotUseCase
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.mynews.mvi.DeepDiveDialogState
import de.caldetix.yana.mynews.mvi.MyNewsInitialIntention
import de.caldetix.yana.mynews.mvi.MyNewsItemViewModel
import de.caldetix.yana.mynews.mvi.MyNewsItemsVisibilityChangeIntention
import de.caldetix.yana.mynews.mvi.MyNewsResult
import de.caldetix.yana.mynews.mvi.MyNewsResumeIntention
import de.caldetix.yana.mynews.mvi.MyNewsState
import de.caldetix.yana.mynews.mvi.RemoveInterestIntention
import de.caldetix.yana.mynews.ui.view.AdDisplayItem
import de.caldetix.yana.mynews.ui.view.AdNativeItem
import de.caldetix.yana.mynews.ui.view.FakeItem
import de.caldetix.yana.mynews.ui.view.LastItem
import de.caldetix.yana.mynews.ui.view.WellDoneItem
import de.caldetix.yana.recyclerview.FactoryViewAdapter
import de.caldetix.yana.recyclerview.NativeVerticalViewPager
import de.caldetix.yana.recyclerview.OverScrollRecyclerView
import de.caldetix.yana.ui.base.BaseArticlesFragment
import de.caldetix.yana.ui.base.adapter.ViewModelFactoryViewAdapter
import de.caldetix.yana.ui.base.setIsVisible
import de.caldetix.yana.uikit.extension.scrollTo
import de.caldetix.yana.uikit.extension.setMargins
import de.caldetix.yana.uikit.extension.setTextSize
import de.caldetix.yana.uikit.molecules.ArticleBottomSheetDialogFragment
import de.caldetix.yana.uikit.molecules.ArticlesShimmerView
import de.caldetix.yana.uikit.organisms.IconTextTextButtonView
import de.caldetix.yana.viewmodel.AdDisplayItemViewModel
import de.caldetix.yana.viewmodel.AdNativeItemViewModel

import javax.inject.Inject

class MyNews2Fragment : BaseArticlesFragment<MyNewsState, MyNewsResult>() {

    /**
     * Attached to the item list in setupAdapter, and only if the view already exists at that
     * point.
     */
    @Inject
    lateinit var overScrollCallback: NativeVerticalViewPager.OverScrollCallback

    /**
     * Supplies the screenshot that is blurred into the deep-dive dialog's background.
     */
    @Inject
    lateinit var takeScreenshotUseCase: TakeScreenshotUseCase

    /**
     * The host activity must implement IRilBadgeProvider, or the cast fails the first time render
     * gets a non-null badge visibility.
     */
    private val rilBadge
        by lazy { (activity as IRilBadgeProvider).getRilBadge() }

    /**
     * This is resolved on each use and requires the view to exist at that point.
     */
    private val viewPager: OverScrollRecyclerView
        get() = view?.findViewById<OverScrollRecyclerView>(R.id.item_list)!!

    /**
     * Kept so the undo action can dismiss the current snackbar; cleared in onDestroy.
     */
    private var snackBar: Snackbar? = null

    override val adapter: FactoryViewAdapter by lazy { ViewModelFactoryViewAdapter() }

    /**
     * Each type index is taken from viewTypes.size before the insert, so it matches its factory's
     * position in viewFactories. Starting from empty, the indices are MyNewsItem 0, LastItem 1,
     * AdDisplay 2, AdNative 3 and WellDone 4. The containsKey guards stop a repeated call from
     * adding duplicate factories.
     */
    override fun setupAdapter(context: Context) = with(adapter) {
        view?.findViewById<OverScrollRecyclerView>(R.id.item_list)
                ?.setOverScrollCallback(overScrollCallback)

        if (!viewTypes.containsKey(MyNewsItemViewModel::class.java)) {
            // MyNewsItemViewModel rows are built by FakeItem.
            viewFactories.add { FakeItem(
                    context,
                    picasso,
                    resourceProvider,
                    dispatchIntention,
                    activity?.supportFragmentManager,
                    timeDifferenceProvider) }
            viewTypes[MyNewsItemViewModel::class.java] = viewTypes.size
        }

        if (!viewTypes.containsKey(LastItemViewModel::class.java)) {
            viewFactories.add { LastItem(context, dispatchIntention) }
            viewTypes[LastItemViewModel::class.java] = viewTypes.size
        }

        if (!viewTypes.containsKey(AdDisplayItemViewModel::class.java)) {
            viewFactories.add { AdDisplayItem(context, schedulers, dispatchIntention) }
            viewTypes[AdDisplayItemViewModel::class.java] = viewTypes.size
        }

        if (!viewTypes.containsKey(AdNativeItemViewModel::class.java)) {
            viewFactories.add { AdNativeItem(context, schedulers, dispatchIntention) }
            viewTypes[AdNativeItemViewModel::class.java] = viewTypes.size
        }

        if (!viewTypes.containsKey(WellDoneViewModel::class.java)) {
            viewFactories.add { WellDoneItem(context, dispatchIntention) }
            viewTypes[WellDoneViewModel::class.java] = viewTypes.size
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The style is applied before super inflates the layout, so the inflated views pick it up;
        // true lets it override attributes already set.
        context?.theme?.applyStyle(R.style.UpdayAppTheme, true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The base class renders first; the steps below then apply side effects for whichever fields
     * are non-null.
     */
    override fun render(viewState: MyNewsState) {
        super.render(viewState)
        viewState.showLikedMessage.get()?.let { showLikeMessage(it) }
        viewState.hideBottomSheet.get()
                ?.let { hideBottomSheet() }
        viewState.isRilBadgeVisible.get()
                ?.let { rilBadge.show(it) }
        viewState.showDeepDive.get()?.let(::showDeepDiveItems)
        // Unlike the fields above, this getter and viewVisibility take the whole state as an
        // argument.
        viewState.selectedPosition.get(viewState)
                ?.let { scroll(it) }

        viewState.viewVisibility.get(viewState)
                ?.let {
                    // Needs the view to exist; the loading and well-done views each show only for
                    // their matching visibility state, so at most one of them is visible.
                    view!!.findViewById<ArticlesShimmerView>(R.id.loading_view).setIsVisible(it is ArticlesLoading)
                    view!!.findViewById<IconTextTextButtonView>(R.id.well_done).setIsVisible(it is ArticlesWellDone)
                }
    }

    /**
     * The dialog is shown only when a fragment manager is present. The screenshot callback sets
     * the background only if the activity is still attached and the dialog has a window by the
     * time the callback runs.
     */
    private fun showDeepDiveItems(state: DeepDiveDialogState) {
        val fragment = DeepDiveTagsFragment.createInstance(state, dispatchIntention)
        fragmentManager?.let { fragment.show(it, "DeepDiveTagsFragment") }
        takeScreenshotUseCase.invoke(activity) { img ->
            activity?.let { a ->
                fragment.dialog?.window?.let { w ->
                    val resources = resources
                    BlurTransformation(a, blur = 25, downscale = 5).transform(img)
                    w.setBackgroundDrawable(BitmapDrawable(resources, img))
                }
            }
        }
    }

    /**
     * Does nothing if no fragment with this tag is found in the activity's fragment manager.
     */
    private fun hideBottomSheet() {
        activity?.supportFragmentManager
                ?.findFragmentByTag("ArticleBottomSheetDialogFragment")
                ?.let { it as ArticleBottomSheetDialogFragment }
                ?.dismiss()
    }

    private fun scroll(position: Int) {
        // The current scroll is stopped first so that momentum does not carry the list away from
        // the target position.
        viewPager.stopScroll()
        viewPager.scrollTo(position)
    }

    /**
     * Only items that implement ViewModelId are passed on; all other items in the visible range
     * are dropped.
     */
    override fun createItemsVisibilityChangeIntention(
        bottom: Int,
        top: Int,
        items: List<Any>
    ) = MyNewsItemsVisibilityChangeIntention(bottom, top, items.filterIsInstance<ViewModelId>())

    /**
     * Does nothing without a view. The snackbar stays for 5000 ms, and its undo action dismisses
     * it and sends RemoveInterestIntention for the same article.
     */
    private fun showLikeMessage(article: Article) {
        view?.let { view ->
            snackBar = Snackbar.make(view,
                                     R.string.my_news_interested_feedback,
                                     5000)
                    .setAction(R.string.blacklist_source_undo_button) {
                        hideSnackBar()
                        dispatchIntention(RemoveInterestIntention(article))
                    }.also {
                        it.setActionTextColor(resources.getColor(R.color.updayBlue))
                        it.setTextSize(R.dimen.snack_bar_text_size)
                        it.setMargins()
                    }

            snackBar?.show()
        }
    }

    /**
     * Returns null when no snackbar was ever shown.
     */
    private fun hideSnackBar() = snackBar?.dismiss()

    override fun autoInit() = dispatcher
            .dispatchIntention(MyNewsInitialIntention)

    /**
     * The activity's launch intent is wrapped by IntentImmutableAndroidUtils; if the fragment is
     * detached, null is passed instead.
     */
    override fun resumeIntent() = dispatcher.dispatchIntention(
        MyNewsResumeIntention(IntentImmutableAndroidUtils.from(activity?.intent)))

    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference so the destroyed fragment no longer holds the snackbar.
        snackBar = null
    }
}

/*
 * Shows the My News feed as a vertical pager whose items come from an injected adapter and whose
 * state is owned by an injected view model. onViewCreated hands the pager to the base class, then
 * onActivityCreated requests the first articles and configures the pager. onBind wires view-model
 * streams to the UI: instructions replace adapter items and move the pager, and other streams
 * toggle the more button, the ril badge and feature discovery. Position changes flow back to the
 * view model through notifyViewModelWithNewViewPagerInfo. That method reads the same
 * adapter.allItems and viewPager.currentPosition that the incoming instructions change.
 */
package de.caldetix.yana.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.R
import de.caldetix.yana.common.interactors.featurediscovery.IViewFeatureDiscoveryInteractor
import de.caldetix.yana.common.providers.interfaces.IFeatureDiscoveryProvider
import de.caldetix.yana.internal.ui.viewpager.IViewPagerSelectedPositionListener
import de.caldetix.yana.common.usecase.SelectedDisplayable
import de.caldetix.yana.common.viewmodels.pojos.ViewPagerInstruction
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.ui.adapters.DisplayablesRecyclerViewPageAdapter
import de.caldetix.yana.internal.ui.adapters.getOptionItem
import de.caldetix.yana.internal.ui.views.BadgeRil
import de.caldetix.yana.internal.ui.views.CardSeparatorDecorator
import de.caldetix.yana.internal.ui.views.IBlockedViewInteractor
import de.caldetix.yana.internal.ui.views.ItemAnimator
import de.caldetix.yana.internal.ui.views.VerticalRecyclerViewPager
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.internal.utils.rx.extensions.toV1Subscription
import de.caldetix.yana.internal.viewmodels.IMyNewsViewModel
import de.caldetix.yana.recyclerview.NativeVerticalViewPager
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.ui.base.ViewAndroidUtils
import de.caldetix.yana.viewmodel.IViewModel

import javax.inject.Inject


import rx.subscriptions.CompositeSubscription

import timber.log.Timber

class HomeMyNewsFragment : DisplayableRecyclerViewPagerFragment() {

    @Inject internal lateinit var viewModel: IMyNewsViewModel
    @Inject internal lateinit var adapter: DisplayablesRecyclerViewPageAdapter
    @Inject lateinit var blockedViewInteractor: IBlockedViewInteractor
    @Inject lateinit var schedulerProvider: ISchedulerProvider
    @Inject lateinit var selectedPositionListener: IViewPagerSelectedPositionListener
    @Inject internal lateinit var featureDiscoveryViewInteractor: IViewFeatureDiscoveryInteractor
    @Inject internal lateinit var featureDiscoveryProvider: IFeatureDiscoveryProvider

    /**
     * Looked up in the activity's view tree, not the fragment's, on first access. Kotlin's lazy
     * caches the result, so a null found then stays null for the fragment's lifetime.
     */
    private val moreButton: View? by lazy { activity?.findViewById<View>(R.id.button_more) }

    private val rilBadge: BadgeRil? by lazy { activity?.findViewById<BadgeRil>(R.id.ril_badge) }

    /**
     * Read once from resources and reused by every fade of the more button in homeBtnVisibility.
     */
    private val animationDuration by lazy {
        resources.getInteger(R.integer.menu_button_fade_duration)
    }

    @Inject lateinit var recyclerViewListener: RecyclerView.OnScrollListener

    @Inject lateinit var overScrollCallback: NativeVerticalViewPager.OverScrollCallback

    @Inject lateinit var remoteConfig: IRemoteConfigService

    @Inject lateinit var schedulersV2: ISchedulers

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.my_news_fragment, container, false)

    public override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initViewPager, which reads viewPager; the fragment lifecycle calls
        // onViewCreated before onActivityCreated, which keeps that order.
        setViewPager(my_news_view_pager)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Requested before the pager is configured; the loaded items reach the adapter later
        // through viewPagerInstructionStream in onBind.
        viewModel.fetchInitialArticles(IntentImmutableAndroidUtils.from(activity?.intent))

        initViewPager()
    }

    /**
     * Initializes viewPager for My News section
     */
    private fun initViewPager() {
        with(viewPager) {
            adapter = this@HomeMyNewsFragment.adapter
            initializeViewModelWithRefreshPageListener(this@HomeMyNewsFragment.adapter)
            setOverScrollCallback(overScrollCallback)
            itemAnimator = ItemAnimator()
            addOnScrollListener(recyclerViewListener)
            addOnItemChangeListener(selectedPositionListener)
            setHasFixedSize(true)
            addItemDecoration(
                    CardSeparatorDecorator(
                            resources.getDimensionPixelOffset(
                                    R.dimen.article_card_top_divider_height
                            ),
                            resources.getDimensionPixelOffset(
                                    R.dimen.article_full_card_bottom_divider_height
                            )
                    )
            )
            // Pool limits are keyed by the ordinal of each Displayable.Type. A limit of 0 keeps no
            // recycled holders of that type, so each is inflated again; loading holders keep at
            // most one.
            with(recycledViewPool) {
                setMaxRecycledViews(Displayable.Type.ADVERTISEMENT.ordinal, 0)
                setMaxRecycledViews(Displayable.Type.LOADING.ordinal, 1)
                setMaxRecycledViews(Displayable.Type.EMPTY.ordinal, 0)
                setMaxRecycledViews(Displayable.Type.WELL_DONE.ordinal, 0)
                setMaxRecycledViews(Displayable.Type.ONBOARDING_CATEGORIES.ordinal, 0)
            }

            (viewPager as? VerticalRecyclerViewPager)?.setBlockedViewInteractor(blockedViewInteractor)
        }
    }

    override fun onPause() {
        // Pause analytics are sent only while the fragment is visible, but the view model is told
        // about the pause in every case.
        if (isVisible) {
            viewModel.setPauseAnalytics()
        }
        viewModel.setActivityPaused()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.setActivityResumed(IntentImmutableAndroidUtils.from(activity?.intent))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the two listeners added in initViewPager.
        viewPager.removeOnScrollListener(recyclerViewListener)
        viewPager.removeOnItemChangeListener(selectedPositionListener)
    }

    override fun getViewModel(): IViewModel = this.viewModel

    /**
     * Every subscription goes into s, so all of them end together when s is cleared. The first
     * four use the v1 scheduler provider, with work on computation and delivery on the UI thread.
     * The last three come from v2 streams and are wrapped with toV1Subscription to fit the
     * CompositeSubscription.
     */
    override fun onBind(s: CompositeSubscription) {
        super.onBind(s)
        s += viewModel.isMoreButtonVisibleOnceAndStream
                        .subscribeOn(schedulerProvider.computation())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                { homeBtnVisibility(it) },
                                { Timber.e(it, "Unable to change home button visibility.") }
                        )
        s += viewModel.isRilBadgeVisibleOnceAndStream
                        .subscribeOn(schedulerProvider.computation())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                { rilBadgeVisibility(it) },
                                { Timber.e(it, "Unable to change ril badge visibility.") }
                        )
        // Each instruction replaces the adapter items and may move the pager; see
        // updateViewPagerModel.
        s += viewModel.viewPagerInstructionStream
                        .subscribeOn(schedulerProvider.computation())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                { updateViewPagerModel(it) },
                                { Timber.e(it, "Unable to update view pager with new model") }
                        )
        s += viewModel.scrollToNextItemStream
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        { scrollToNextViewPagerItem() },
                        { Timber.e(it, "Cannot scroll to next position") }
                )
        // This stream is observed on the UI scheduler, so this path runs on the UI thread, as
        // does the same call in updateViewPagerModel.
        s += selectedPositionListener.selectedPositionStream
                .observeOn(schedulersV2.ui)
                .subscribe(
                        { notifyViewModelWithNewViewPagerInfo(it) },
                        { Timber.e(it, "Can not notify current position") })
                .toV1Subscription()
        s += viewModel.showFeatureDiscovery()
                .observeOn(schedulersV2.ui)
                .subscribe(
                        { featureDiscoveryViewInteractor.showFeatureDiscovery(it) },
                        { Timber.e(it, "Failed to show feature discovery for HomeMyNewsFragment") }
                )
                .toV1Subscription()

        // Hides any feature discovery shown by the preceding subscription once the user leaves My
        // News.
        s += viewModel.didNavigateAwayFromMyNews()
                .observeOn(schedulersV2.ui)
                .subscribe(
                        { featureDiscoveryProvider.hide() },
                        { Timber.e(it, "Failed to remove feature discovery") }
                )
                .toV1Subscription()
    }

    private fun scrollToNextViewPagerItem() {
        // Moves one page past the current position with animation.
        viewPager.smoothScrollToPosition(viewPager.currentPosition + 1)
    }

    /**
     * Adapter items are replaced only when the new list is not equal to the current one. A forced
     * position is applied and then reported: forcedPosition 5 scrolls to 5 and notifies with 5.
     * Without one, the current position is reported unchanged; if the pager is on 2, it notifies
     * with 2.
     */
    private fun updateViewPagerModel(instruction: ViewPagerInstruction) {
        Timber.d("Update My News items to point to <%s>.", instruction.forcedPosition)
        if (instruction.displayables != adapter.allItems) {
            adapter.update(instruction.displayables)
        }
        // A forced position moves the pager; otherwise the current position is reported
        instruction.forcedPosition.asObj()
                .ifSome {
                    updatePosition(it)
                }
                .orOption { Option.ofObj(viewPager.currentPosition) }
                .ifSome {
                    notifyViewModelWithNewViewPagerInfo(it)
                }
    }

    private fun updatePosition(pos: Int) {
        with(viewPager) {
            // Nothing happens when the pager is already on pos, except for 0, which is always
            // scrolled to again. Positions 0 to 2 jump directly with scrollToPosition, while 3 and
            // above use quickScrollToPosition. Example: current 4, pos 4 does nothing; pos 7 calls
            // quickScrollToPosition(7).
            if (currentPosition != pos || pos == 0) {
                Timber.d("Scroll from <%s> to <%s>.", currentPosition, pos)
                if (pos < 3) {
                    viewPager.scrollToPosition(pos)
                } else {
                    quickScrollToPosition(pos)
                }
            }
        }
    }

    private fun homeBtnVisibility(show: Boolean) {
        // Does nothing when the activity has no more button.
        moreButton?.let {
            ViewAndroidUtils.animateVisibility(
                    it,
                    show,
                    animationDuration)
        }
    }

    private fun rilBadgeVisibility(show: Boolean) {
        // GONE also removes the badge from layout, not only from sight.
        rilBadge?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun notifyViewModelWithNewViewPagerInfo(position: Int) {
        Timber.d("Select new position in My News <%d>.", position)

        val items = adapter.allItems
        // The stored position is first passed through getValidViewPagerPosition with the item
        // count. The raw position is still used for the lookups below.
        viewModel.setCurrentViewPagerInfo(items, viewModel.getValidViewPagerPosition(position, items.size))
        // getDisplayable is called twice, once for each view-model callback. Each callback runs
        // only when a displayable exists at that position.
        getDisplayable(position)
                .ifSome(viewModel::setCurrentDisplayableInViewPager)

        getDisplayable(position)
            .ifSome(viewModel::newPageSelected)

        onPositionSelected(position)
    }

    private fun onPositionSelected(position: Int) {
        // Negative positions are dropped. A SelectedDisplayable intention is dispatched only when
        // getOptionItem yields an item for the position.
        position
                .asObj()
                .filter { it >= 0 }
                .flatMap { adapter.getOptionItem(it) }
                .ifSome { sendDisplayableSelected(it, position) }
    }

    private fun sendDisplayableSelected(displayable: Displayable, position: Int) {
        viewModel.dispatchIntention(
                SelectedDisplayable(displayable, position)
        )
    }
}

/**
 * Looks the pager up in the fragment's view on every access. requireView throws when the fragment
 * has no view, so this is usable only between onCreateView and onDestroyView.
 */
private val HomeMyNewsFragment.my_news_view_pager: VerticalRecyclerViewPager get() = requireView().findViewById(R.id.my_news_view_pager)

/*
 * Shows a vertical pager of displayable cards and keeps it in step with an injected stream view
 * model. The view model emits ViewPagerInstructions, which are applied on the UI scheduler: the
 * adapter gets the new items, the pager may be scrolled to a forced position, and the resulting
 * position is reported back. Pager item changes take the reverse path through
 * currentPositionStream into the same reporting method. The pager is looked up in onViewCreated
 * and configured in onActivityCreated, and onBind attaches the three subscriptions to the supplied
 * CompositeSubscription.
 */
package de.caldetix.yana.fragments.stream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.R
import de.caldetix.yana.internal.ui.viewpager.IViewPagerSelectedPositionListener
import de.caldetix.yana.common.usecase.SelectedDisplayable
import de.caldetix.yana.common.viewmodels.pojos.ViewPagerInstruction
import de.caldetix.yana.fragments.home.DisplayableRecyclerViewPagerFragment
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.IToastProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.stream.IStreamFragmentViewModel
import de.caldetix.yana.internal.stream.StreamResumeIntention
import de.caldetix.yana.internal.ui.adapters.DisplayablesRecyclerViewPageAdapter
import de.caldetix.yana.internal.ui.adapters.getOptionItem
import de.caldetix.yana.internal.ui.views.CardSeparatorDecorator
import de.caldetix.yana.internal.ui.views.EmptyOverScrollCallback
import de.caldetix.yana.internal.ui.views.IBlockedViewInteractor
import de.caldetix.yana.internal.ui.views.ItemAnimator
import de.caldetix.yana.internal.ui.views.VerticalRecyclerViewPager
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.RxCacheProxy
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.recyclerview.IOnItemChangeListener
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.viewmodel.IViewModel

import javax.inject.Inject

import rx.subscriptions.CompositeSubscription

import timber.log.Timber

class StreamFragment :
        DisplayableRecyclerViewPagerFragment() {

    /**
     * Read once, on first access, from the host activity's intent extras. It is null when there is
     * no activity, intent, extras or "article_id" entry, and later intent changes are not seen.
     */
    private val selectedArticleId: String? by lazy {
        activity?.intent?.extras?.getString("article_id")
    }

    @Inject
    lateinit var viewModel: IStreamFragmentViewModel

    @Inject
    internal lateinit var adapter: DisplayablesRecyclerViewPageAdapter

    @Inject
    lateinit var toastProvider: IToastProvider

    @Inject
    lateinit var selectedPositionListener: IViewPagerSelectedPositionListener

    @Inject
    lateinit var remoteConfig: IRemoteConfigService

    @Inject
    lateinit var schedulersV2: ISchedulers

    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    @Inject
    lateinit var blockedViewInteractor: IBlockedViewInteractor

    /**
     * Carries pager item-change callbacks, which arrive as plain listener calls, into an
     * observable that onBind subscribes to.
     */
    private val currentPositionStream: RxCacheProxy<Int> = RxCacheProxy.create()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.stream_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView throws if the view is gone, and requireNotNull throws
        // IllegalArgumentException if the layout lacks stream_view_pager.
        setViewPager(
                requireNotNull(requireView().findViewById<VerticalRecyclerViewPager>(R.id.stream_view_pager)))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.setActionBar()

        // This relies on the viewPager set in onViewCreated, which the lifecycle runs before
        // onActivityCreated.
        initViewPager()

        val vp = viewPager
        // Only a VerticalRecyclerViewPager accepts the blocked-view interactor, so other pager
        // types skip this step.
        if (vp is VerticalRecyclerViewPager) {
            vp.setBlockedViewInteractor(blockedViewInteractor)
        }

        // Only an intent that carried an article id preselects that article in the view model.
        selectedArticleId?.let {
            viewModel.selectArticleId(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // This is sent on every resume, not only the first, and wraps whatever intent the activity
        // holds at that moment, which may be null.
        viewModel.dispatchIntention(
                StreamResumeIntention(
                        IntentImmutableAndroidUtils.from(
                                activity?.intent)))
    }

    private fun initViewPager(): RecyclerView.RecycledViewPool {
        val vp = viewPager
        vp.setAdapter(adapter)
        initializeViewModelWithRefreshPageListener(adapter)
        vp.setItemAnimator(ItemAnimator())

        // Every current-item change publishes the new index, for example 4, into
        // currentPositionStream. The injected selectedPositionListener is registered as a second,
        // independent listener.
        vp.addOnItemChangeListener(object : IOnItemChangeListener {
            override fun onCurrentItemChange(position: Int) {
                currentPositionStream.publish(position)
            }
        })
        vp.addOnItemChangeListener(selectedPositionListener)
        vp.setHasFixedSize(true)

        vp.setOverScrollCallback(EmptyOverScrollCallback)
        vp.addItemDecoration(CardSeparatorDecorator(
                vp.resources.getDimensionPixelOffset(R.dimen.article_card_top_divider_height),
                vp.resources.getDimensionPixelOffset(R.dimen.article_full_card_bottom_divider_height)))

        // The caps are keyed by Displayable.Type ordinals, so they only apply if the adapter uses
        // those ordinals as view types. Advertisement holders are never pooled, so each ad binds
        // to a fresh holder, while at most one loading and one empty holder are kept.
        val pool = vp.recycledViewPool
        pool.setMaxRecycledViews(Displayable.Type.ADVERTISEMENT.ordinal, 0)
        pool.setMaxRecycledViews(Displayable.Type.LOADING.ordinal, 1)
        pool.setMaxRecycledViews(Displayable.Type.EMPTY.ordinal, 1)
        return pool
    }

    override fun getViewModel(): IViewModel = viewModel

    override fun onBind(s: CompositeSubscription) {
        super.onBind(s)

        // Instructions are produced on the computation scheduler but applied on the UI scheduler,
        // because applying them updates the adapter and may scroll the pager.
        s += viewModel.getViewPagerInstructionStream()
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        this::updateViewPagerModel,
                        { e -> Timber.e(e, "Unable to update view pager with new model") })

        // Position events are handled on the computation scheduler, not the UI scheduler.
        s += currentPositionStream.asObservable(schedulerProvider.computation())
                .subscribe(
                        this::notifyViewModelWithNewViewPagerInfo,
                        { e -> Timber.e(e, "Can not notify current position") })

        // Any emission from this stream shows a short backend-error toast and finishes the host
        // activity.
        s += viewModel.hasErrorForFirstPageStream()
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        { showErrorAndFinish() },
                        { e -> Timber.e(e, "Couldn't set sys nav bar visibility") })
    }

    private fun showErrorAndFinish() {
        toastProvider.showToast(
                getString(R.string.snackbar_error_backend), IToastProvider.Length.SHORT)
        activity?.finish()
    }

    /**
     * Suppose forcedPosition holds 3. The pager scrolls to 3 and 3 is reported to the view model.
     * Without a forced position, the pager's current position is reported instead, so the view
     * model learns the position after each model update.
     */
    private fun updateViewPagerModel(instruction: ViewPagerInstruction) {
        Timber.d("Update Stream News items to point to <%s>.", instruction.forcedPosition)
        adapter.update(instruction.displayables)

        instruction.forcedPosition
                .asObj()
                .ifSome(this::updatePosition)
                .orOption {
                    Option.ofObj(viewPager.currentPosition)
                }.ifSome(this::notifyViewModelWithNewViewPagerInfo)
    }

    private fun updatePosition(position: Int) {
        val vp = viewPager
        // A scroll is requested only when the target differs from the current position.
        if (vp.currentPosition != position) {
            Timber.d("Scroll from <%s> to <%s>.", vp.currentPosition, position)
            vp.quickScrollToPosition(position)
        }
    }

    /**
     * Only setCurrentViewPagerInfo receives the position after validation against the item count.
     * The displayable lookup and onPositionSelected use the raw position.
     */
    private fun notifyViewModelWithNewViewPagerInfo(position: Int) {
        Timber.d("Select new position in Stream News <%d>.", position)
        val items = adapter.allItems
        // validate the position against the current item count
        val validPosition = viewModel.getValidViewPagerPosition(position, items.size)
        viewModel.setCurrentViewPagerInfo(items, validPosition)
        getDisplayable(position).ifSome {
            viewModel.newPageSelected(it)
        }
        onPositionSelected(position)
    }

    /**
     * Negative positions are dropped. Otherwise the intention is sent only when getOptionItem
     * yields an item at that index.
     */
    private fun onPositionSelected(position: Int) {
        position
                .asObj()
                .filter { it >= 0 }
                .flatMap { adapter.getOptionItem(it) }
                .ifSome { displayable ->
                    sendDisplayableSelected(displayable, position)
                }
    }

    /**
     * Pairs the displayable with the pager index it was selected at and dispatches both to the
     * view model as one intention.
     */
    private fun sendDisplayableSelected(displayable: Displayable, pagerPosition: Int) {
        viewModel.dispatchIntention(SelectedDisplayable(displayable, pagerPosition))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

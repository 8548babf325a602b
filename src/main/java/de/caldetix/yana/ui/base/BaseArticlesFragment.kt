/*
 * Base fragment for MVI article lists. It inflates a layout holding a RecyclerView and configures
 * that list in onViewCreated. In render it pushes the state's items into the subclass's adapter,
 * attaching the adapter the first time. Whenever items are rendered or scrolling changes the
 * visible range, it asks the subclass to build a visibility intention from the first and last
 * visible positions and dispatches it. Subclasses supply the adapter, its setup and that
 * intention. The FeatureDiscovery registration made while initialising the list is undone in
 * onDestroyView.
 */
package de.caldetix.yana.ui.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.recyclerview.scrollEvents
import com.squareup.picasso.Picasso
import de.caldetix.yana.common.providers.interfaces.ILayoutManagerProvider
import de.caldetix.yana.common.state.ArticlesState
import de.caldetix.yana.featurediscovery.FeatureDiscovery
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.ui.BaseMviFragment
import de.caldetix.yana.recyclerview.FactoryViewAdapter
import de.caldetix.yana.ui.base.view.decorator.StreamArticleSeparatorDecorator
import de.caldetix.yana.ui.utils.appearedItemsFlat
import de.caldetix.yana.ui.utils.disappearedItemsFlat
import de.caldetix.yana.ui.utils.findFirstVisiblePosition
import de.caldetix.yana.ui.utils.findLastVisiblePosition
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BaseArticlesFragment<State : ArticlesState, Result : IResult<State>> : BaseMviFragment<State, Result>() {

    abstract val adapter: FactoryViewAdapter

    @Inject lateinit var layoutManagerProvider: ILayoutManagerProvider
    @Inject lateinit var picasso: Picasso
    @Inject lateinit var resourceProvider: IResourceProvider
    @Inject lateinit var schedulers: ISchedulers
    @Inject lateinit var timeDifferenceProvider: ITimeDifferenceProvider

    /**
     * Open so subclasses can inflate a different layout, which must still contain a RecyclerView
     * with id item_list.
     */
    open val layoutId = R.layout.articles_fragment

    /**
     * Looks the list up again on every access and throws through requireView when no view exists,
     * so use it only between onViewCreated and onDestroyView.
     */
    val recyclerView: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.item_list)

    /**
     * Nullable lookup for onDestroyView, where the view may already be gone.
     */
    private val itemList get() = view?.findViewById<RecyclerView?>(R.id.item_list)

    override fun onBind(disposables: CompositeDisposable) {
        super.onBind(disposables)

        // Each scroll event is mapped to the visible range on the emitting thread, before the
        // switch to the computation scheduler. distinctUntilChanged then drops repeats, so
        // scrolling that keeps the range at 3..7 sends nothing new.
        disposables += recyclerView
            .scrollEvents()
            .map { recyclerView.findFirstVisiblePosition()..recyclerView.findLastVisiblePosition() }
            .observeOn(schedulers.computation)
            .distinctUntilChanged()
            .subscribe {
                // Runs on the computation scheduler, not the main thread.
                sendItemsVisibilityChangeIntention(it)
            }
    }

    open fun onAddItemDecoration(recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(StreamArticleSeparatorDecorator(resourceProvider))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            layoutId,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        // The adapter is set up only while an activity is attached, and after the RecyclerView
        // already has its layout manager.
        activity?.let { context ->
            setupAdapter(context)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Replaces the layout manager with a fresh one built for the list's current context, so
        // the layout can follow the new configuration.
        recyclerView.layoutManager = layoutManagerProvider.invoke(recyclerView.context)
    }

    protected open fun initRecyclerView(): RecyclerView = recyclerView.also {
        // A fixed size lets adapter updates skip re-measuring the list itself.
        it.setHasFixedSize(true)
        // Without change animations, an item replaced in place is not cross-faded.
        it.itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
        onAddItemDecoration(it)
        // Paired with the unregister call in onDestroyView.
        FeatureDiscovery.getInstance().registerRecyclerView(it)
        it.layoutManager = layoutManagerProvider.invoke(it.context)
    }

    override fun render(viewState: State) {
        viewState.items(viewState) {
            adapter.setItems(it)
            // Attaches the adapter only on the first render; later renders just replace its items.
            recyclerView.adapter ?: run {
                recyclerView.adapter = adapter
            }
            // Reports the visible range after every item update, since items can change without
            // any scroll event.
            notifyRecyclerItemsChanged()
        }
        viewState.goToTop {
            recyclerView.scrollToPosition(0)
        }
    }

    abstract fun setupAdapter(context: Context)

    fun sendItemsVisibilityChangeIntention(range: IntRange) {
        // Requires only non-empty items and non-negative ends, with no upper bound, unlike
        // validatePosition. For example, -1..-1 is dropped and 2..5 with ten items is dispatched.
        adapter.items.takeIf { it.isNotEmpty() && range.first > -1 && range.last > -1 }
            ?.let {
                dispatchIntention(createItemsVisibilityChangeIntention(range.first, range.last, adapter.items))
            }
    }

    abstract fun createItemsVisibilityChangeIntention(
        firstPosition: Int,
        lastPosition: Int,
        items: List<Any>
    ): Any

    protected open fun notifyRecyclerItemsChanged() {
        val firstVisiblePosition = recyclerView.findFirstVisiblePosition()
        val lastVisiblePosition = recyclerView.findLastVisiblePosition()
        // Both ends must pass validatePosition, or no intention is sent.
        if (validatePosition(firstVisiblePosition) && validatePosition(lastVisiblePosition)) {
            dispatchIntention(
                createItemsVisibilityChangeIntention(
                    firstVisiblePosition,
                    lastVisiblePosition,
                    adapter.items
                )
            )
        }
    }

    /**
     * Returns a CompositeDisposable owning both subscriptions, which the caller must dispose. Each
     * view is passed with true when it appears and with false when it disappears; both streams use
     * DEFAULT_SCROLL_STEP as their step.
     */
    protected fun RecyclerView.onCardVisibility(next: (view: View, isVisible: Boolean) -> Unit) = CompositeDisposable().apply {
        this += this@onCardVisibility
            .appearedItemsFlat(step = DEFAULT_SCROLL_STEP)
            .subscribe { next(it, true) }
        this += this@onCardVisibility
            .disappearedItemsFlat(step = DEFAULT_SCROLL_STEP)
            .subscribe { next(it, false) }
    }

    /**
     * Accepts 0 <= position < size. With 5 items, 0 to 4 pass while 5 and -1 fail.
     */
    private fun validatePosition(position: Int): Boolean =
        adapter.items.isNotEmpty()
            && position < adapter.items.size
            && position >= 0

    override fun onDestroyView() {
        // Unregisters through the nullable lookup before super, while the view may still be
        // reachable.
        itemList?.apply {
            FeatureDiscovery.getInstance().unregisterRecyclerView(this)
        }
        super.onDestroyView()
    }
}

/*
 * Shows a card with a grid of checkable category cells driven by the view model. When bound, each
 * category list from the view model rebuilds the grid on the UI thread. Each category's thumbnail
 * address is then looked up on the computation scheduler and loaded into its cell on the UI
 * thread. Cell toggles go back to the view model through a click proxy, info text sets the title,
 * and size changes are passed to the view model. All subscriptions join the composite given to
 * onBind, so they end when it is unsubscribed.
 */
package de.caldetix.yana.internal.ui.views.communication

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.gridlayout.widget.GridLayout
import de.caldetix.yana.R
import de.caldetix.yana.common.models.events.SizeChanged
import de.caldetix.yana.common.models.utils.LayoutParametersAndroidUtils
import de.caldetix.yana.internal.ui.pojos.CategoryItem
import de.caldetix.yana.internal.models.LayoutParameters
import de.caldetix.yana.internal.models.Size
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.services.interfaces.IBinder
import de.caldetix.yana.internal.ui.views.card.CardStyleDecorator
import de.caldetix.yana.internal.ui.views.communication.cell.CategoryRefinementCellView
import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.internal.utils.rx.IRxProxy
import de.caldetix.yana.internal.utils.rx.RxProxy
import de.caldetix.yana.internal.viewmodels.CategoryRefinementViewModel
import de.caldetix.yana.picasso.IPicassoProvider
import de.caldetix.yana.ui.base.ViewAndroidUtils
import de.caldetix.yana.viewmodel.views.BindableCardLayout
import javax.inject.Inject
import rx.Completable
import rx.Observable
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

@SuppressLint("ViewConstructor")
class CategoryRefinementView @Inject constructor(
    context: IWrapper<Context>,
    private val picassoProvider: IPicassoProvider,
    private val schedulerProvider: ISchedulerProvider,
    private val viewModel: CategoryRefinementViewModel
) : BindableCardLayout(Preconditions.get(context.provide())), IDisposable, IBinder {

    /**
     * Cell check listeners publish here; onBind forwards each published item to the view model on
     * the computation scheduler.
     */
    private val clickStream: IRxProxy<CategoryItem> = RxProxy.create()
    private val loadingView: View
    private val contentView: View
    private val titleTextView: TextView
    private val gridLayout: GridLayout

    /**
     * Inflating with this as the root attaches the layout to the card itself. The row count is
     * read from the view model once, here, and is not refreshed when categories change.
     */
    init {
        val view = LayoutInflater.from(context.provide())
            .inflate(R.layout.category_refinement_card_layout, this)
        id = R.id.article_card
        val resources = resources
        ViewCompat.setElevation(this, resources.getDimension(R.dimen.article_elevation))
        radius = resources.getDimension(R.dimen.article_corner_radius)
        CardStyleDecorator.applyVisibleParams(this)
        loadingView = ViewAndroidUtils.find(view, R.id.onboarding_cell_progressbar)
        contentView = ViewAndroidUtils.find(view, R.id.onboarding_cell_layout)
        titleTextView = ViewAndroidUtils.find(view, R.id.cat_ref_title)
        gridLayout = ViewAndroidUtils.find(view, R.id.refinement_gridlayout)
        with(gridLayout) {
            orientation = GridLayout.VERTICAL
            columnCount = GRID_LAYOUT_COLUMN
            rowCount = viewModel.rowCount
        }
    }

    /**
     * Adds three independent subscriptions to the caller's composite: categories with thumbnails,
     * click forwarding, and the title text.
     */
    override fun onBind(subscription: CompositeSubscription) {
        // The switch to the UI scheduler before the first flatMap is required, because
        // provideMainCategories touches views and asserts it runs on the UI thread. Any error is
        // logged and ends this chain, so later category lists are then ignored.
        subscription.add(viewModel.mainCategoriesStream
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .flatMap {
                Observable.from(provideMainCategories(it))
            }
            .observeOn(schedulerProvider.computation())
            .map {
                // The category is never null here, because each pair is built from an element of
                // the list. The thumbnail address may be null and is dropped by the filter below,
                // so that cell keeps no image.
                Pair.create(
                    getThumbnailUri(it.first!!),
                    it.second
                )
            }
            .filter { it.first != null }
            .observeOn(schedulerProvider.ui())
            .flatMapCompletable {
                // Emits no items; it only finishes once the image loads complete, so the success
                // handler stays empty.
                loadImage(
                    it.first!!,
                    it.second!!
                )
            }
            .subscribe(
                { },
                { Timber.e(it, "Error retrieving categories") }
            ))

        subscription.add(clickStream
            .asObservable(schedulerProvider.computation())
            .subscribe(
                { viewModel.setMainCategoryItemChanged(it) },
                { Timber.e(it, "Error toggling category selection.") }
            ))

        subscription.add(viewModel.infoStream
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { titleTextView.text = it },
                { Timber.e(it, "Error setting info text.") }
            ))
    }

    private fun loadImage(url: String, cell: CategoryRefinementCellView): Completable =
        picassoProvider.load(url)
            .into(cell.cellImageView)

    /**
     * Clearing the grid first keeps repeated emissions from stacking old cells on top of new ones.
     */
    private fun provideMainCategories(items: List<CategoryItem>): Set<Pair<CategoryItem, CategoryRefinementCellView>> {
        de.caldetix.yana.android.utils.helpers.Preconditions.assertUiThread()
        hideLoadingScreen()
        gridLayout.removeAllViews()

        // One layout is computed from the grid's current size and shared by every cell.
        val layoutParameters = viewModel.createCellLayout(Size.create(gridLayout.width, gridLayout.height))
        val pairs = mutableSetOf<Pair<CategoryItem, CategoryRefinementCellView>>()
        for (categories in items) {
            val gridLayoutCell = createGridCell(this.context, layoutParameters, categories)
            val pair = Pair.create(categories, gridLayoutCell)
            pairs.add(pair)
            gridLayout.addView(gridLayoutCell)
        }
        return pairs
    }

    /**
     * The cell starts checked according to the category's isSelected and reports each toggle to
     * refinementClicked.
     */
    private fun createGridCell(context: Context, parameters: LayoutParameters, category: CategoryItem) =
        CategoryRefinementCellView(
            context, category.title, category.isSelected
        ) { isChecked ->
            refinementClicked(category, isChecked)
        }.apply {
            layoutParams = LayoutParametersAndroidUtils.toGridLayout(parameters)
        }

    private fun refinementClicked(category: CategoryItem, isChecked: Boolean) {
        // Builds a new item that copies every field but replaces the selection with the new
        // checked state, leaving the original item unchanged. For example, checking an unselected
        // item publishes a copy whose isSelected is true.
        clickStream.publish(CategoryItem(category.id, category.title, isChecked, category.thumbnailUrl, category.info, category.weight))
    }

    /**
     * orNull yields null when there is no thumbnail, which the filter in onBind then removes.
     */
    private fun getThumbnailUri(category: CategoryItem) =
        viewModel.getCategoryThumbnail(category).orNull() as String?

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Both the old and the new size go to the view model before the base class handles the
        // change.
        viewModel.setPageSize(SizeChanged(Size.create(oldw, oldh), Size.create(w, h)))
        super.onSizeChanged(w, h, oldw, oldh)
    }

    private fun hideLoadingScreen() {
        // The loader fades out while the content fades in, both over the same duration.
        val itemAnimDuration = resources.getInteger(R.integer.onboarding_anim_duration)
        ViewAndroidUtils.animateVisibility(loadingView, false, itemAnimDuration)
        ViewAndroidUtils.animateVisibility(contentView, true, itemAnimDuration)
    }

    override fun bind() {
        subscribe()
    }

    companion object {
        /**
         * Fixed number of grid columns; the row count comes from the view model.
         */
        private const val GRID_LAYOUT_COLUMN = 3
    }
}

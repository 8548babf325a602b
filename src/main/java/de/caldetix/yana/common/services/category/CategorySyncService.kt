/*
 * Detects whether a category selection actually changed between a start signal and a completion
 * signal, then reports it. startedCategoryChange and completedCategoryChange push into two
 * proxies. Each start id takes a snapshot of the selected items, waits for the next completion,
 * takes a second snapshot and compares the two. The resulting CategoryChange goes to one shared
 * stream. Every change is tagged in analytics, and only real changes trigger category refinement.
 */
package de.caldetix.yana.common.services.category

import dagger.Lazy
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.common.services.article.ICategoryRefinementTrigger
import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.models.ICategoryDataModel
import de.caldetix.yana.internal.models.Id
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.ListUtils
import de.caldetix.yana.internal.utils.rx.RxProxy
import de.caldetix.yana.internal.utils.rx.Unit
import rx.Observable
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import java.util.Collections

class CategorySyncService(
    private val refinementTrigger: Lazy<ICategoryRefinementTrigger>,
    private val eventsAnalytics: Lazy<IEventsAnalytics>,
    private val categoryDataModel: ICategoryDataModel,
    private val schedulerProvider: ISchedulerProvider,
) : ICategorySyncService {

    /**
     * All subscriptions are attached to this single object
     */
    private val subscription: CompositeSubscription = CompositeSubscription()

    /**
     * Holds the start categories selection stream.
     */
    private val startedChangeStream: RxProxy<Id> = RxProxy.create()

    /**
     * Holds the stop categories selection stream.
     */
    private val completedChangeStream: RxProxy<Unit> = RxProxy.create()

    /**
     * Returns a stream of category changes used for user selection.
     */
    private val selectionCompletedStream: Observable<CategoryChange>
        get() = startedChangeStream.asObservable(schedulerProvider.computation())
            .switchMap { startedCategoryId ->
                categoriesChangeOnce(startedCategoryId)
                    .map { changed -> CategoryChange(changed, startedCategoryId) }
            }

    init {
        // The subscriptions are wired at construction, so signals published afterwards are handled
        // without a separate setup call.
        bind(subscription)
    }

    /**
     * The result holds the subcategories followed by the category itself, so the category's own
     * selection flag takes part in the before/after comparison.
     */
    private fun getCategoryItems(category: Category): List<Category> {
        val subcategories = category.subCategories().toTypedArray()
        return listOf(*subcategories, category)
    }

    private fun bind(subscription: CompositeSubscription) {
        // share() lets the analytics and refinement subscribers use one upstream subscription, so
        // each start id is evaluated only once rather than once per subscriber.
        val selectionCompletedStream = this.selectionCompletedStream.share()

        // Send analytics event
        subscription.add(selectionCompletedStream
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.computation())
            .subscribe(
                { change -> sendCategorySelectionEvent(change) },
                { e -> Timber.e(e, "Cannot send category selection event.") }
            ))

        // Start categories sync
        subscription.add(
            selectionCompletedStream
                .filter { it.isChanged }
                .subscribe(
                    { refinementTrigger.get().apply() },
                    { e -> Timber.e(e, "Cannot sync categories.") })
        )
    }

    override fun initialise() {}

    override fun startedCategoryChange(categoryId: Id) {
        startedChangeStream.publish(categoryId)
    }

    override fun completedCategoryChange() {
        completedChangeStream.publish(Unit.DEFAULT)
    }

    override fun dispose() {
        // This ends both pipelines, including any pending wait for a completion signal; later
        // start or completion calls then produce no events.
        subscription.unsubscribe()
    }

    /**
     * isChanged is true when the selected items differ between the two snapshots; categoryId is
     * the id passed at the start.
     */
    data class CategoryChange(val isChanged: Boolean, val categoryId: Id)

    /**
     * For example, a category is selected with subcategory A. Before, the list is [A, category];
     * after B is also selected, it is [A, B, category]. The lists differ, so the result is true.
     * Because of switchMap, a new start id drops this pending comparison.
     */
    private fun categoriesChangeOnce(categoryId: Id): Observable<Boolean> {
        return getSelectedSubcategoriesOnce(categoryId)
            .switchMap { prevList ->
                getSelectedSubcategoriesOnPauseOnce(categoryId).map { newList ->
                    !ListUtils.areEqual(prevList, newList)
                }
            }
    }

    private fun getSelectedSubcategoriesOnce(id: Id): Observable<List<Category>> {
        return categoryDataModel.getCategoryOnce(id)
            .filter { category -> isMainCategoryValid(category) }
            .map { category -> getCategoryItems(category) }
            .flatMap { data -> getSelectedItemsOnce(data) }
    }

    /**
     * A selected category with no selected subcategory fails this check, so that snapshot emits
     * nothing and no change is reported for that id.
     */
    private fun isMainCategoryValid(category: Category): Boolean =
        !category.isSelected || !isNoSubcategorySelected(category)

    private fun isNoSubcategorySelected(category: Category): Boolean =
        !category.subCategories().any { it.isSelected }

    private fun getSelectedSubcategoriesOnPauseOnce(categoryId: Id): Observable<List<Category>> {
        // first() takes only the next completion signal after the first snapshot, and the second
        // snapshot is loaded only then.
        return completedChangeStream.asObservable(schedulerProvider.computation())
            .first()
            .switchMap { getSelectedSubcategoriesOnce(categoryId) }
    }

    private fun getSelectedItemsOnce(list: List<Category>) =
        Observable.from(list)
            .filter { x -> x.isSelected }
            .toList()

    private fun sendCategorySelectionEvent(change: CategoryChange) {
        eventsAnalytics.get().tagEvent(
            "Category Selection in Settings",
            createCategorySelectionEvent(change)
        )
    }

    private fun createCategorySelectionEvent(change: CategoryChange): Map<String, String> =
        Collections.singletonMap("Category", change.categoryId.id())
}

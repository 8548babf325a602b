/*
 * Watches each category editing session and decides whether the selected items changed between its
 * start and its completion. startedCategoryChange pushes an id, which triggers a snapshot of the
 * selection; completedCategoryChange then triggers a second snapshot. The two snapshots are
 * compared into a CategoryChange. That result is shared by two subscribers: one tags an analytics
 * event for every session, and the other runs the refinement trigger only when the selection
 * differs. dispose ends both subscriptions.
 */
package de.caldetix.yana.internal.services.category;

import androidx.annotation.NonNull;

import dagger.Lazy;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.models.Id;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.services.article.ICategoryRefinementTrigger;
import de.caldetix.yana.internal.utils.ListUtils;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.IRxProxy;
import de.caldetix.yana.internal.utils.rx.RxProxy;
import de.caldetix.yana.internal.utils.rx.Unit;

import ix.Ix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public final class CategorySyncService implements ICategorySyncService {
    /**
     * Holds both subscriptions created in bind, so that a single unsubscribe in dispose stops them
     * together.
     */
    private final CompositeSubscription mSubscription = new CompositeSubscription();

    /**
     * Carries category ids from startedCategoryChange; the companion stream below carries
     * completion signals from completedCategoryChange.
     */
    private final IRxProxy<Id> mStartedChangeStream = RxProxy.create();
    private final IRxProxy<Unit> mCompletedChangeStream = RxProxy.create();

    private final Lazy<ICategoryRefinementTrigger> mRefinementTrigger;
    private final Lazy<IEventsAnalytics> mEventsAnalytics;
    private final ICategoryDataModel mCategoryDataModel;
    private final ISchedulerProvider mSchedulerProvider;

    /**
     * The outcome of one editing session: which category it was, and whether its selected items
     * differed at completion.
     */
    abstract static class CategoryChange {
        abstract Id categoryId();
        abstract boolean isChanged();

        public static CategoryChange create(final Id id, final boolean isChanged) {
            return new AutoValue_CategorySyncService_CategoryChange(id, isChanged);
        }
    }

    /**
     * Category change service constructor.
     * @param refinementTrigger - an article refinement trigger which should be used to signal articles refinement mechanism
     *              to retrigger articles refinement.
     * @param eventsAnalytics - events analytics which should be used to track category selection changes.
     * @param categoryDataModel - a category data model which should be used to get streams of category changes.
     * @param schedulerProvider - scheduler provider which should be used to control concurrent operations.
     */
    public CategorySyncService(@NonNull final Lazy<ICategoryRefinementTrigger> refinementTrigger,
                               @NonNull final Lazy<IEventsAnalytics> eventsAnalytics,
                               @NonNull final ICategoryDataModel categoryDataModel,
                               @NonNull final ISchedulerProvider schedulerProvider) {

        mRefinementTrigger = Preconditions.get(refinementTrigger);
        mEventsAnalytics = Preconditions.get(eventsAnalytics);
        mCategoryDataModel = Preconditions.get(categoryDataModel);
        mSchedulerProvider = Preconditions.get(schedulerProvider);

        // Subscriptions are wired in the constructor, which is why initialise has nothing to do.
        bind(mSubscription);
    }

    private void bind(@NonNull final CompositeSubscription subscription) {
        // share lets both subscribers below reuse one pipeline, so each session reads the data
        // model and waits for completion once instead of twice.
        final Observable<CategoryChange> selectionCompleted =
                getSelectionCompletedStream()
                .share();

        // Analytics are sent for every finished session, whether or not the selection changed.
        subscription.add(
                selectionCompleted
                        .subscribeOn(mSchedulerProvider.computation())
                        .observeOn(mSchedulerProvider.computation())
                        .subscribe(categorySelection -> sendCategorySelectionEvent(categorySelection),
                                e -> Timber.e(e, "Cannot send category selection event.")));

        // Only sessions whose selection differs reach the refinement trigger; the trigger instance
        // is first obtained through the Lazy here.
        subscription.add(
                selectionCompleted
                        .filter(CategoryChange::isChanged)
                        .subscribe(_null -> mRefinementTrigger.get().apply(),
                (e) -> Timber.e(e, "Cannot sync categories.")));
    }

    /**
     * switchMap drops a pending comparison whenever a new id arrives. For example, if A starts and
     * then B starts before completion, only B's result is emitted.
     */
    private Observable<CategoryChange> getSelectionCompletedStream() {
        return mStartedChangeStream
                .asObservable(mSchedulerProvider.computation())
                .switchMap(id -> categoriesChangeOnce(id)
                        .map(isChanged -> CategoryChange.create(id, isChanged)));
    }

    @Override
    public void initialise() { }

    @Override
    public void startedCategoryChange(@NonNull final Id categoryId) {
        mStartedChangeStream.publish(categoryId);
    }

    @Override
    public void completedCategoryChange() {
        mCompletedChangeStream.publish(Unit.DEFAULT);
    }

    @Override
    public void dispose() {
        mSubscription.unsubscribe();
    }

    /**
     * Takes the selection snapshot at start, then waits for the completion signal, takes a second
     * snapshot, and maps the pair to true when they differ.
     */
    private Observable<Boolean> categoriesChangeOnce(@NonNull final Id id) {
        return getSelectedSubcategoriesOnce(id)
                .switchMap(previousSelectedSubcategories ->
                        getSelectedSubcategoriesOnPauseOnce(id)
                        .map(areCategoriesDifferent(previousSelectedSubcategories)));
    }

    /**
     * @return Observable -> List of selected items among the subcategories and the main category.
     */
    private Observable<List<Category>> getSelectedSubcategoriesOnce(@NonNull final Id id) {
        // If the category fails the validity filter, nothing is emitted. This means either
        // snapshot being invalid suppresses the whole CategoryChange for that session.
        return mCategoryDataModel
                .getCategoryOnce(id)
                .filter(CategorySyncService::isMainCategoryValid)
                .map(this::getCategoryItems)
                .flatMap(CategorySyncService::getSelectedItemsOnce);
    }

    /**
     * A main category is valid if it is not selected or at least one of its subcategories is selected.
     */
    private static boolean isMainCategoryValid(@NonNull final Category category) {
        // A main category that is not selected is always valid. A selected one is valid only when
        // at least one subcategory is also selected.
        return !category.isSelected() || !isNoSubcategorySelected(category);
    }

    /**
     * all over an empty subcategory list yields true, so a selected main category with no
     * subcategories is treated as invalid.
     */
    private static Boolean isNoSubcategorySelected(@NonNull final Category mainCategory) {
        return Ix.from(mainCategory.subCategories())
                .all(item -> !item.isSelected())
                .single();
    }

    /**
     * @return Observable -> List of selected items, read once the category change is completed.
     */
    private Observable<List<Category>> getSelectedSubcategoriesOnPauseOnce(@NonNull final Id id) {
        // Waits for the first completed category change signal
        return mCompletedChangeStream
                .asObservable(mSchedulerProvider.computation())
                .first()
                .switchMap(_null -> getSelectedSubcategoriesOnce(id));
    }

    /**
     * Captures the start snapshot and returns a function that maps a later snapshot to true when
     * ListUtils does not consider the two lists equal.
     */
    private static Func1<List<Category>, Boolean> areCategoriesDifferent(@NonNull final List<Category> initialCategories) {
        return updatedSubcategories -> !ListUtils.areEqual(initialCategories, updatedSubcategories);
    }

    @NonNull
    private List<Category> getCategoryItems(@NonNull final Category mainCategory) {
        // Subcategories come first and the main category last; both snapshots are built in this
        // same order before they are compared.
        return new ArrayList<Category>() {{
            addAll(mainCategory.subCategories());
            add(mainCategory);
        }};
    }

    /**
     * toList emits exactly one list, which is empty when nothing is selected.
     */
    private static Observable<List<Category>> getSelectedItemsOnce(@NonNull final List<Category> categoryItems) {
        return Observable
                .from(categoryItems)
                .filter(Category::isSelected)
                .toList();
    }

    private void sendCategorySelectionEvent(@NonNull final CategoryChange categorySelection) {
        mEventsAnalytics.get().tagEvent("Category Selection in Settings",
                createCategorySelectionEvent(categorySelection));
    }

    @NonNull
    private static Map<String, String> createCategorySelectionEvent(@NonNull final CategoryChange categorySelection) {
        // Produces an immutable single-entry map whose key is "Category" and whose value is the id
        // string of the changed category.
        return Collections.singletonMap("Category", categorySelection.categoryId().id());
    }
}

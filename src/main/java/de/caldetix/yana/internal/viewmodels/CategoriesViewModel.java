/*
 * Serves the main categories screen. When subscribed it sets the toolbar title and tags the
 * screen, and it turns the user's language and the category list into sorted CategoryItem lists.
 * Every new user emission restarts the work for that user's language: fetching categories, keeping
 * main categories and turning them into items. A category click opens that category's
 * subcategories through the navigation provider.
 */
package de.caldetix.yana.internal.viewmodels;

import androidx.core.util.Pair;

import de.caldetix.yana.R;
import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.common.providers.interfaces.IMyInterestNavigationProvider;
import de.caldetix.yana.common.rx.MainCategoryFilter;
import de.caldetix.yana.common.rx.MainCategoryItemTransformer;
import de.caldetix.yana.internal.ui.pojos.CategoryItem;
import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.lookandfeel.IActionbarProvider;
import de.caldetix.yana.viewmodel.AbstractViewModel;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public final class CategoriesViewModel extends AbstractViewModel {

    private final IResourceProvider mResourceProvider;
    private final IDataModel mDataModel;
    private final ICategoryDataModel mCategoryDataModel;
    private final ICategoryTranslationProvider mTranslationProvider;
    private final IActionbarProvider mActionbarProvider;
    private final IEventsAnalytics mEventsAnalytics;
    private final IMyInterestNavigationProvider mMyInterestNavigationProvider;
    private final IPreferenceProvider mPreferenceProvider;

    @Inject
    public CategoriesViewModel(final IResourceProvider resourceProvider,
                               final IDataModel dataModel,
                               final ICategoryDataModel categoryDataModel,
                               final ICategoryTranslationProvider translationProvider,
                               final IActionbarProvider actionbarProvider,
                               final IEventsAnalytics eventsAnalytics,
                               final IMyInterestNavigationProvider myInterestNavigationProvider,
                               final IPreferenceProvider preferenceProvider,
                               final ISchedulerProvider schedulerProvider) {
        super(schedulerProvider, true);
        Preconditions.get(resourceProvider);
        mResourceProvider = resourceProvider;
        Preconditions.get(dataModel);
        mDataModel = dataModel;
        Preconditions.get(categoryDataModel);
        mCategoryDataModel = categoryDataModel;
        Preconditions.get(translationProvider);
        mTranslationProvider = translationProvider;
        Preconditions.get(actionbarProvider);
        mActionbarProvider = actionbarProvider;
        Preconditions.get(eventsAnalytics);
        mEventsAnalytics = eventsAnalytics;
        Preconditions.get(myInterestNavigationProvider);
        mMyInterestNavigationProvider = myInterestNavigationProvider;
        Preconditions.get(preferenceProvider);
        mPreferenceProvider = preferenceProvider;
    }

    /**
     * The title is set on a UI-scheduler worker, and that worker's subscription is added so it is
     * cancelled along with the rest. The screen is tagged each time subscribeToData runs.
     */
    @SuppressWarnings("PMD.AvoidCatchingGenericException")
    @Override
    protected void subscribeToData(final CompositeSubscription subscription) {
        subscription.add(
                getSchedulers().ui().createWorker().schedule(
                        () -> mActionbarProvider.setTitle(getTitle())));
        reportScreenOpened();
    }

    private void reportScreenOpened() {
        Preconditions.get(mEventsAnalytics).tagScreen("MAIN CATEGORIES");
    }

    private String getTitle() {
        return mResourceProvider.getString(R.string.settings_my_interests);
    }

    /**
     * Always emits a single false and completes.
     */
    public Observable<Boolean> getShowMainSwitch() {
        return Observable.just(false);
    }

    /**
     * Bridges the RxJava 2 user stream to RxJava 1 with LATEST backpressure, so if the consumer
     * lags only the newest user is kept. switchMap drops the work for an older user when a new one
     * arrives, so a language change during a fetch discards the stale list.
     */
    public Observable<List<CategoryItem>> getCategoryItemsStream() {
        return RxJavaInterop.toV1Observable(
                mDataModel.getUserOnceAndStream(),
                BackpressureStrategy.LATEST)
                .map(user -> user.language())
                .switchMap(language ->
                        process(language)
        );
    }

    /**
     * Each call fetches categories once and emits exactly one sorted list, then completes. The
     * language is paired with every category before the transformer runs. The row size of 3 and
     * the offset of 45 are passed to the transformer unchanged.
     */
    private Observable<List<CategoryItem>> process(final Option<String> language) {
        final int offsets = 45;
        final int itemsPerRow = 3;
        return mCategoryDataModel.getOrFetchCategoriesOnce().flatMap(Observable::from)
                .filter(new MainCategoryFilter())
                .map(category -> Pair.create(language, category))
                .compose(new MainCategoryItemTransformer(
                        mTranslationProvider,
                        itemsPerRow,
                        offsets))
                .toSortedList();
    }

    /**
     * Rejects a null category before navigating.
     */
    public void categoryClicked(final String category) {
        Preconditions.checkNotNull(category);
        mMyInterestNavigationProvider.goToSubcategories(true, true, category);
    }

    /**
     * Read from preferences on each call rather than streamed.
     */
    public boolean getShowReaderScore() {
        return mPreferenceProvider.getShowReaderScore();
    }
}

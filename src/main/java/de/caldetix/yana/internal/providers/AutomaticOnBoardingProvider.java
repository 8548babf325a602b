/*
 * Runs the one-time category onboarding. It reads every category under the wildcard id, keeps the
 * main ones marked as selected, then saves and uploads them. Afterwards it records onboarding
 * flags in preferences, triggers an initial article reload and tags an analytics event.
 * onBoardIfNeededOnce runs this only when the stored onboarding state and the auto-onboarding flag
 * pass its filters. onBoard runs it unconditionally. forceOnBoardIfNeeded waits for the onboarding
 * state to pass its filter, onboards from the first non-empty category list and marks onboarding
 * done. Preference, category and analytics collaborators are Dagger Lazy handles, resolved on
 * first get() and reused afterwards.
 */
package de.caldetix.yana.internal.providers;

import android.support.annotation.NonNull;

import dagger.Lazy;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.beans.helpers.CategoryHelper;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.models.Id;
import de.caldetix.yana.internal.providers.interfaces.IAutomaticOnBoardingProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.services.article.IArticleUpdater;
import de.caldetix.yana.internal.services.article.Trigger;
import de.caldetix.yana.internal.utils.Functional;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Completable;
import rx.Observable;

/**
 * Provides logic for automatic OnBoarding and Forced OnBoarding
 */
public final class AutomaticOnBoardingProvider implements IAutomaticOnBoardingProvider {
    private final Lazy<IPreferenceProvider> mPreferenceProvider;
    private final Lazy<ICategoryDataModel> mCategoryDataModel;
    private final IArticleUpdater mArticleUpdater;
    private final Lazy<IEventsAnalytics> mEventsAnalytics;

    /**
     * @param preferenceProvider {@link IPreferenceProvider}
     * @param categoryDataModel {@link ICategoryDataModel}
     * @param articleUpdater {@link IArticleUpdater}
     * @param eventsAnalytics {@link IEventsAnalytics}
     */
    public AutomaticOnBoardingProvider(
            final Lazy<IPreferenceProvider> preferenceProvider,
            final Lazy<ICategoryDataModel> categoryDataModel,
            final IArticleUpdater articleUpdater,
            final Lazy<IEventsAnalytics> eventsAnalytics) {
        mPreferenceProvider = Preconditions.get(preferenceProvider);
        mCategoryDataModel = Preconditions.get(categoryDataModel);
        mArticleUpdater = Preconditions.get(articleUpdater);
        mEventsAnalytics = Preconditions.get(eventsAnalytics);
    }

    @NonNull
    @Override
    public Observable<Unit> onBoardIfNeededOnce() {
        // take(1) reads only the current onboarding state, so later changes do not retrigger. If
        // the state or the auto-onboarding check fails its filter, the result completes without
        // emitting, and no save, preference write or reload happens. The doOnNext side effects run
        // only after the upload completes and Unit.DEFAULT is emitted.
        return getIsNotOnBoardedOnce()
                .filter(unit -> isAutomaticOnBoarding())
                .flatMap(unit -> automaticallyOnBoardUserOnce())
                .doOnNext(unit -> onBoardUserAndFetchData());
    }

    @NonNull
    @Override
    public Completable onBoard() {
        // toCompletable drops the emitted Unit. With doOnCompleted, flags are written and articles
        // reloaded only when fetch, save and upload all succeed, never on error.
        return automaticallyOnBoardUserOnce()
                .toCompletable()
                .doOnCompleted(this::onBoardUserAndFetchData);
    }

    @Override
    @NonNull
    public Completable forceOnBoardIfNeeded() {
        // first() keeps waiting on the stream until a value passes the filter; if the stream
        // completes without one, it fails with NoSuchElementException and the rest of the chain
        // never runs. Unlike onBoard, this path sets only the category-onboarding flag, not the
        // auto-onboarded flag.
        return mPreferenceProvider.get()
                .isCategoryOnBoardingDoneOnceAndStream()
                .filter(Functional.ifFalse())
                .first() // we want to force on boarding only once
                .toCompletable()
                .andThen(onBoardUserOnce())
                .andThen(setForcedOnBoardAndFetchArticles())
                .doOnCompleted(this::sendForceOnboardingCompletedEvent);
    }

    private void sendForceOnboardingCompletedEvent() {
        mEventsAnalytics.get().tagEvent("Force onboarding completed");
    }

    @NonNull
    private Observable<Boolean> getIsNotOnBoardedOnce() {
        return mPreferenceProvider.get()
                .isCategoryOnBoardingDoneOnceAndStream()
                .take(1)
                .filter(Functional.ifFalse());
    }

    private boolean isAutomaticOnBoarding() {
        return mPreferenceProvider.get().isAutoOnBoardingInProgress();
    }

    @NonNull
    private Observable<Unit> automaticallyOnBoardUserOnce() {
        // Any error from fetching, saving or uploading propagates. Unit.DEFAULT is emitted only
        // after uploadCategories completes, so callers chaining on this value run after the upload
        // has finished.
        return mCategoryDataModel.get()
            .getCategoriesOnce(Id.from("*"))
            .map(this::markMainCategoriesSelected)
            .flatMap(mainCategories -> mCategoryDataModel.get().saveAllOnce(mainCategories))
            .flatMap(_unit -> mCategoryDataModel.get()
                .uploadCategories()
                .andThen(Observable.just(Unit.DEFAULT)));
    }

    @NonNull
    private Completable onBoardUserOnce() {
        // startWith puts the one-shot read ahead of the live stream, so existing categories are
        // used right away when present. Empty lists are skipped until a non-empty one arrives. If
        // the sources complete with only empty lists, first() errors and nothing is saved or
        // uploaded.
        return mCategoryDataModel.get()
            .getAllCategoryStream(Id.from("*"))
            .startWith(mCategoryDataModel.get().getCategoriesOnce(Id.from("*")))
            .filter(categories -> !categories.isEmpty()) // filter empty collections but go on
            .first() // we want to force on boarding only once
            .map(this::markMainCategoriesSelected)
                .flatMap(mCategoryDataModel.get()::saveAllOnce)
                .toCompletable()
            .andThen(mCategoryDataModel.get().uploadCategories());
    }

    /**
     * Non-main categories are dropped rather than deselected, and input order is kept. Five
     * categories of which two are main yield a list of those two, each passed through
     * setCategorySelection with true. Empty input gives an empty list.
     */
    private List<Category> markMainCategoriesSelected(Collection<Category> categories) {
        final List<Category> mainCategories = new ArrayList<>(categories.size());
        for (Category category : categories) {
            if (category.isMainCategory()) {
                mainCategories.add(CategoryHelper.setCategorySelection(category, true));
            }
        }
        return mainCategories;
    }

    @NonNull
    private Completable setForcedOnBoardAndFetchArticles() {
        // fromAction defers the preference write and the reload until subscription, so in the
        // andThen chain they run only after onBoardUserOnce completes.
        return Completable.fromAction(() -> {
            mPreferenceProvider.get().setCategoryOnBoardingDone(true);
            mArticleUpdater.reloadArticles(Trigger.FETCH_INITIAL);
        });
    }

    /**
     * Both flags are written before the reload is requested; the analytics tag comes last.
     */
    private void onBoardUserAndFetchData() {
        mPreferenceProvider.get().setUserAutoOnBoarded(true);
        mPreferenceProvider.get().setCategoryOnBoardingDone(true);
        mArticleUpdater.reloadArticles(Trigger.FETCH_INITIAL);
        mEventsAnalytics.get().tagEvent("Auto Onboarding completed");
    }
}

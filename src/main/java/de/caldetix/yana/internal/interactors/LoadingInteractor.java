/*
 * Decides when a single loading card should appear, emitting Option.of a LOADING Displayable to
 * show it and Option.none to hide it. getLoadingStream merges an add branch and a remove branch.
 * The add branch fires while online with a fetch in progress, or before category on-boarding is
 * done with at least three categories selected. The remove branch fires when a fetch stops, when
 * fewer than three categories are selected before on-boarding is done, or when the last response
 * was empty after a fetch stopped. Each private stream subscribes to the injected streams on its
 * own.
 */
package de.caldetix.yana.internal.interactors;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import de.caldetix.yana.internal.interactors.interfaces.ILoadingInteractor;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.services.article.IEmptyResponseInteractor;
import de.caldetix.yana.internal.services.article.IFetchStatusInteractor;
import de.caldetix.yana.internal.services.article.Progress;
import de.caldetix.yana.internal.utils.Functional;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.rx.Unit;

import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;

public final class LoadingInteractor implements ILoadingInteractor {

    private final IFetchStatusInteractor mFetchStatusInteractor;

    private final IEmptyResponseInteractor mEmptyResponseInteractor;

    private final INetworkStatusProvider mNetworkStatusProvider;

    private final ICategoryDataModel mCategoryDataModel;

    private final IPreferenceProvider mPreferenceProvider;

    @Inject
    public LoadingInteractor(
            final IFetchStatusInteractor fetchStatusInteractor,
            final IEmptyResponseInteractor emptyResponseInteractor,
            final INetworkStatusProvider networkStatusProvider,
            final ICategoryDataModel categoryDataModel,
            final IPreferenceProvider preferenceProvider) {

        mFetchStatusInteractor = Preconditions.get(fetchStatusInteractor);
        mEmptyResponseInteractor = Preconditions.get(emptyResponseInteractor);
        mNetworkStatusProvider = Preconditions.get(networkStatusProvider);
        mCategoryDataModel = Preconditions.get(categoryDataModel);
        mPreferenceProvider = Preconditions.get(preferenceProvider);
    }

    @Override
    @CheckResult
    @NonNull
    public Observable<Option<Displayable>> getLoadingStream() {
        // Both branches are live at once, so the latest emission from either wins. For example,
        // with 3 categories selected before on-boarding the add branch emits, and dropping to 2
        // makes the remove branch emit none. distinctUntilChanged then drops a value equal to the
        // one just emitted.
        return Observable.merge(
                // adds a new loading indicator when
                // - the device is online and
                //   there are currently articles being fetched
                // - enough categories are selected before the category on-boarding is done
                getAddLoadingStream(),

                // removes loading indicator when
                // - there's no fetch in progress
                // - not enough categories are selected before the category on-boarding is done
                // - the last response was empty
                getRemoveLoadingOnceAndStream())
                                .distinctUntilChanged();
    }

    private Observable<Option<Displayable>> getAddLoadingStream() {
        // Either trigger produces a fresh loading Displayable; the Unit carries only the timing,
        // not data.
        return Observable.merge(articlesLoadingAndOnlineStream(),
                        addWhenEnoughCategoriesSelectedBeforeOnBoardingStream())
                .map(unit -> Option.ofObj(createLoadingDisplayable()));
    }

    @NonNull
    private static Displayable createLoadingDisplayable() {
        final Displayable.Builder builder = Displayable.builder();
        builder.model(Option.none());
        builder.type(Displayable.Type.LOADING);
        // Builds the fixed id LOADING_0 from the type name and 0; Locale.ROOT keeps the number
        // formatting independent of the device locale.
        builder.id(String.format(Locale.ROOT, "%s_%d", Displayable.Type.LOADING.name(), 0));
        return builder.build();
    }

    @NonNull
    @CheckResult
    private Observable<Unit> articlesLoadingAndOnlineStream() {
        // switchMap drops the fetch-status subscription whenever connectivity reports false and
        // replaces it with never, so fetches that run offline add nothing; reconnecting subscribes
        // again. Only in-progress values pass the filter.
        return mNetworkStatusProvider.isConnectedOnceAndStream()
                .switchMap(connected ->
                        (connected) ?
                                mFetchStatusInteractor.getFetchInProgressOnceAndStream() :
                                Observable.never())
                .map(Progress::isInProgress)
                .filter(Functional.ifTrue())
                .map(Unit::asUnit);
    }


    @NonNull
    @CheckResult
    private Observable<Unit> addWhenEnoughCategoriesSelectedBeforeOnBoardingStream() {
        // distinctUntilChanged stops a repeated on-boarding flag from restarting the count
        // subscription. Once on-boarding is done the branch switches to never. Before that, every
        // count of three or more fires, so 3, 4 and 5 each emit.
        return mPreferenceProvider.isCategoryOnBoardingDoneOnceAndStream()
                .distinctUntilChanged()
                .switchMap(categoryOnBoardingDone ->
                        (categoryOnBoardingDone) ?
                                Observable.never() :
                                mCategoryDataModel.getCategorySelectedCountOnceAndStream())
                .filter(LoadingInteractor::minimumSelectedCategories)
                .map(Unit::asUnit);
    }

    @NonNull
    @CheckResult
    private Observable<Option<Displayable>> getRemoveLoadingOnceAndStream() {
        // All three triggers collapse to Option.none, so downstream cannot tell which one fired.
        return removeLoadingCardWhenFetchIsNotInProgressAndIsNotCurrentCardStream()
                .mergeWith(removeWhenNotEnoughCategoriesSelectedBeforeOnboarding())
                .mergeWith(removeLoadingCardWhenEmptyWtkReturnedFeatureFlagged())
                .map(unit -> Option.none());
    }

    @NonNull
    @CheckResult
    private Observable<Unit> removeWhenNotEnoughCategoriesSelectedBeforeOnboarding() {
        // This mirrors the add-side category branch with the opposite filter. For each count
        // emitted before on-boarding is done, exactly one of the two branches fires: 2 removes and
        // 3 adds.
        return mPreferenceProvider.isCategoryOnBoardingDoneOnceAndStream()
                .distinctUntilChanged()
                .switchMap(categoryOnBoardingDone ->
                        (categoryOnBoardingDone) ?
                                Observable.never() :
                                mCategoryDataModel.getCategorySelectedCountOnceAndStream())
                .filter(LoadingInteractor::lessThanMinimumSelectedCategories)
                .map(Unit::asUnit);
    }

    @NonNull
    @CheckResult
    private Observable<Unit> removeLoadingCardWhenFetchIsNotInProgressAndIsNotCurrentCardStream() {
        // Emits Unit each time the de-duplicated progress flag is false, including a first value
        // of false; true values produce nothing.
        return isFetchInProgressOnceAndStream()
                .flatMap(isFetchIsInProgress ->
                        (isFetchIsInProgress) ?
                                Observable.empty() :
                                Observable.just(Unit.DEFAULT));
    }

    @NonNull
    @CheckResult
    private Observable<Unit> removeLoadingCardWhenEmptyWtkReturnedFeatureFlagged() {
        return removeLoadingCardWhenEmptyWtkReturned();
    }

    @NonNull
    private Observable<Unit> removeLoadingCardWhenEmptyWtkReturned() {
        // Each time the progress flag becomes false, switchMap restarts the subscription to the
        // empty-response stream and emits whenever it reports true. A later true progress value is
        // filtered out before switchMap, so it does not cancel that subscription.
        return isFetchInProgressOnceAndStream()
                .filter(Functional.ifFalse())
                .switchMap(p -> mEmptyResponseInteractor.isLastResponseEmptyOnceAndStream()
                        .filter(Functional.ifTrue())
                        .map(Unit::asUnit));
    }

    @NonNull
    @CheckResult
    private Observable<Boolean> isFetchInProgressOnceAndStream() {
        // Each caller gets its own subscription. distinctUntilChanged turns progress into edges,
        // so two false reports in a row count once.
        return mFetchStatusInteractor.getFetchInProgressOnceAndStream()
                .map(Progress::isInProgress)
                .distinctUntilChanged();
    }

    private static boolean lessThanMinimumSelectedCategories(int selectedCategories) {
        // Three is the threshold for both category checks, and the two predicates are
        // complementary, so every count triggers exactly one branch.
        return selectedCategories < 3;
    }

    private static boolean minimumSelectedCategories(int selectedCategories) {
        return selectedCategories >= 3;
    }
}

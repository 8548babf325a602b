/*
 * Combines the network, fetch-progress, empty-response, category-selection and onboarding streams
 * into one stream of Option<Displayable>. A present value is the loading card to show, and none
 * means hide it. getLoadingStream merges two streams: an add stream that maps each trigger to a
 * newly built loading card, and a remove stream that maps each trigger to none. Consecutive
 * repeats are then dropped. Every source is an RxJava 1 once-and-stream observable, so the output
 * keeps emitting as any input changes.
 */
package de.caldetix.yana.common.interactors;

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

/**
 *
 *
 * In this Interactor we define when the progress loading should show up and
 * when it should disappear.
 *
 * Loading interactor sends displayable loading in case when:
 * <ul>
 * <li> the device is online and a fetch is in progress </li>
 * <li> category on-boarding is not done and the minimum of categories is selected </li>
 * </ul>
 *
 * it will hide loading in case when
 * <ul>
 * <li> no fetch is in progress </li>
 * <li> the last response is empty </li>
 * <li> category on-boarding is not done and fewer than the minimum of categories are selected </li>
 * </ul>
 *
 */
public final class LoadingInteractor implements ILoadingInteractor {

    /**
     * Threshold shared by the add and remove category checks. A count of 3 or more adds the card
     * before onboarding, and a count of 2 or less removes it.
     */
    private static final int MIN_AMOUNT_OF_SELECTED_CATEGORIES = 3;

    private final IFetchStatusInteractor mFetchStatusInteractor;
    private final IEmptyResponseInteractor mEmptyResponseInteractor;
    private final INetworkStatusProvider mNetworkStatusProvider;
    private final ICategoryDataModel mCategoryDataModel;
    private final IPreferenceProvider mPreferenceProvider;

    @Inject
    public LoadingInteractor(final IFetchStatusInteractor fetchStatusInteractor,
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
    public Observable<Option<Displayable>> getLoadingStream() {
        // Because both branches are merged, the latest emission wins. For example, a fetch
        // starting emits the card, and the same fetch ending emits none.
        return getAddLoadingStream().mergeWith(
                getRemoveLoadingOnceAndStream())
                .distinctUntilChanged();
    }

    private Observable<Option<Displayable>> getAddLoadingStream() {
        return articlesLoadingAndOnlineStream().mergeWith(
                addWhenEnoughCategoriesSelectedBeforeOnBoardingStream())
                .map(unit -> Option.ofObj(createLoadingDisplayable()));
    }

    /**
     * The id is always LOADING_0, made from the enum name and a fixed 0, so every card built here
     * has the same id. Locale.ROOT keeps the digit ASCII.
     */
    private static Displayable createLoadingDisplayable() {
        final Displayable.Builder builder = Displayable.builder();
        builder.model(Option.none());
        builder.type(Displayable.Type.LOADING);
        builder.id(String.format(
                Locale.ROOT,
                "%s_%d",
                Displayable.Type.LOADING.name(),
                0));
        return builder.build();
    }

    private Observable<Unit> articlesLoadingAndOnlineStream() {
        // switchMap drops the fetch-progress subscription when the device goes offline and
        // replaces it with never(), so no card is added while offline. Going back online
        // resubscribes and reads progress again. Only in-progress values pass.
        return mNetworkStatusProvider.isConnectedOnceAndStream()
                .switchMap(x -> x ? mFetchStatusInteractor.getFetchInProgressOnceAndStream()
                        : Observable.never())
                .map(Progress::isInProgress)
                .filter(Functional.ifTrue())
                .map(ig -> Unit.DEFAULT);

    }

    private Observable<Unit> addWhenEnoughCategoriesSelectedBeforeOnBoardingStream() {
        // distinctUntilChanged stops repeated onboarding flags from restarting the count
        // subscription. Once onboarding is done, never() ends all further adds from this source.
        return mPreferenceProvider.isCategoryOnBoardingDoneOnceAndStream()
                .distinctUntilChanged()
                .switchMap(x -> x ? Observable.never()
                        : mCategoryDataModel.getCategorySelectedCountOnceAndStream())
                .filter(LoadingInteractor::minimumSelectedCategories)
                .map(ig -> Unit.DEFAULT);
    }

    private Observable<Option<Displayable>> getRemoveLoadingOnceAndStream() {
        // There are three separate reasons to hide the card: the fetch has stopped, too few
        // categories are selected before onboarding, or the fetch has stopped and the last
        // response was empty. Each one ends as none.
        return removeLoadingCardWhenFetchIsNotInProgressAndIsNotCurrentCardStream()
                .mergeWith(removeWhenNotEnoughCategoriesSelectedBeforeOnBoarding())
                .mergeWith(removeLoadingCardWhenEmptyWtkReturnedFeatureFlagged())
                .map(u -> Option.none());
    }

    private Observable<Unit> removeWhenNotEnoughCategoriesSelectedBeforeOnBoarding() {
        return mPreferenceProvider.isCategoryOnBoardingDoneOnceAndStream()
                .distinctUntilChanged()
                .switchMap(x -> x ? Observable.never()
                        : mCategoryDataModel.getCategorySelectedCountOnceAndStream())
                .filter(LoadingInteractor::lessThanMinimumSelectedCategories)
                .map(ig -> Unit.DEFAULT);
    }

    private Observable<Unit> removeLoadingCardWhenFetchIsNotInProgressAndIsNotCurrentCardStream() {
        // Emits one Unit each time progress changes to not in progress, including the first value
        // if it is false. A true value emits nothing.
        return isFetchInProgressOnceAndStream()
                .flatMap(x -> x ? Observable.empty()
                        : Observable.just((Unit.DEFAULT)));
    }

    private Observable<Unit> removeLoadingCardWhenEmptyWtkReturnedFeatureFlagged() {
        return removeLoadingCardWhenEmptyWtkReturned();
    }

    private Observable<Unit> removeLoadingCardWhenEmptyWtkReturned() {
        // While the fetch is not in progress, this follows the empty-response stream and emits
        // each time that stream reports empty. A true value is filtered out before switchMap, so
        // the inner subscription stays active until the next false.
        return isFetchInProgressOnceAndStream()
                .filter(Functional.ifFalse())
                .switchMap(x -> mEmptyResponseInteractor.isLastResponseEmptyOnceAndStream()
                        .filter(Functional.ifTrue())
                        .map(ig -> Unit.DEFAULT));
    }

    private Observable<Boolean> isFetchInProgressOnceAndStream() {
        return mFetchStatusInteractor.getFetchInProgressOnceAndStream()
                .map(Progress::isInProgress)
                .distinctUntilChanged();
    }

    /**
     * Exact complement of minimumSelectedCategories, so for any count exactly one of the add or
     * remove category streams passes it.
     */
    private static boolean lessThanMinimumSelectedCategories(final int selectedCategoriesCount) {
        return selectedCategoriesCount < MIN_AMOUNT_OF_SELECTED_CATEGORIES;
    }

    private static boolean minimumSelectedCategories(final int selectedCategoriesCount) {
        return selectedCategoriesCount >= MIN_AMOUNT_OF_SELECTED_CATEGORIES;
    }
}

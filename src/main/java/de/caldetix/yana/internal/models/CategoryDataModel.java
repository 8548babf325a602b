/*
 * Serves categories from the local store and keeps them in line with the server. Reads come from
 * the store. When the store is empty, or the server reports a categories version that differs from
 * the one saved in preferences, the full list is fetched, the store is wiped and refilled, and the
 * new version is saved. An upload first records the connection state as the category upload status
 * and then sends the stored list to the server. The version fetch, the interests fetch and the
 * upload all retry through an ExponentialDelay built from the shared mRetryArguments and the
 * scheduler provider's time source.
 */
package de.caldetix.yana.internal.models;

import de.caldetix.yana.internal.beans.CategoriesVersion;
import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.models.stores.StorePutAllOperator;
import de.caldetix.yana.internal.models.stores.StorePutOperator;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.rx.ExponentialDelay;
import de.caldetix.yana.internal.rx.MainCategoryFilter;
import de.caldetix.yana.internal.rx.Transformers;
import de.caldetix.yana.internal.services.article.FetchOrUploadErrorType;
import de.caldetix.yana.internal.services.category.CategoryUploadFailure;
import de.caldetix.yana.internal.services.category.ICategoryUploadStatusSetter;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.rx.Unit;
import de.caldetix.yana.internal.utils.time.Seconds;
import de.caldetix.yana.internal.utils.time.Time;
import de.caldetix.yana.network.api.IYanaApiGateway;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;
import rx.Single;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * {@link ICategoryDataModel} implementation.
 */
public class CategoryDataModel implements ICategoryDataModel {
    private static final Time RETRY_INTERVAL_TIME = Seconds.seconds(1L);
    private final ISchedulerProvider mSchedulerProvider;
    private final ICategoryUploadStatusSetter mCategoryUploadStatusSetter;
    private final IStore<Category> mCategoryStore;
    /**
     * Shared by every ExponentialDelay this model creates, so all three retrying calls follow the
     * same settings.
     */
    private final ExponentialDelay.RetryArguments mRetryArguments;
    private final IYanaApiGateway mYanaApiGateway;
    private final IPreferenceProvider mPreferenceProvider;
    private final INetworkStatusProvider mNetworkStatusProvider;

    /**
     * Constructor.
     * @param categoryStore the {@link IStore} used to store the {@link Category}
     * @param yanaApi api client
     * @param schedulerProvider schedulers
     * @param networkStatusProvider network status provider
     * @param categoryUploadStatusSetter category upload status used to set whether the upload fails
     * @param preferenceProvider preference provider
     */
    @Inject
    public CategoryDataModel(final IStore<Category> categoryStore,
                             final IYanaApiGateway yanaApi,
                             final ISchedulerProvider schedulerProvider,
                             final INetworkStatusProvider networkStatusProvider,
                             final ICategoryUploadStatusSetter categoryUploadStatusSetter,
                             final IPreferenceProvider preferenceProvider) {
        // The injected path fixes the retry arguments, while the package-private constructor lets
        // code in this package pass other ones.
        this(
            categoryStore,
            yanaApi,
            schedulerProvider,
            ExponentialDelay.RetryArguments.create(30, RETRY_INTERVAL_TIME),
            networkStatusProvider,
            categoryUploadStatusSetter,
            preferenceProvider);
    }

    /**
     * Constructor with explicit retry arguments.
     */
    /* package */ CategoryDataModel(final IStore<Category> categoryStore,
                                    final IYanaApiGateway yanaApi,
                                    final ISchedulerProvider schedulerProvider,
                                    final ExponentialDelay.RetryArguments retryArguments,
                                    final INetworkStatusProvider networkStatusProvider,
                                    final ICategoryUploadStatusSetter categoryUploadStatusSetter,
                                    final IPreferenceProvider preferenceProvider) {
        mCategoryStore = Preconditions.get(categoryStore);
        mYanaApiGateway = Preconditions.get(yanaApi);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
        mRetryArguments = Preconditions.get(retryArguments);
        mNetworkStatusProvider = Preconditions.get(networkStatusProvider);
        mCategoryUploadStatusSetter = Preconditions.get(categoryUploadStatusSetter);
        mPreferenceProvider = Preconditions.get(preferenceProvider);
    }

    @Override
    public Observable<Category> getCategoryOnceAndStream(final Id id) {
        Preconditions.checkNotNull(id, "Id cannot be null.");

        // An absent category becomes Category.EMPTY, and that case starts a full fetch that keeps
        // only categories whose id() equals id.id(). An id the server does not return therefore
        // yields nothing for that emission. Each store emission that maps to EMPTY starts its own
        // fetch.
        return mCategoryStore
                .getOnceAndStream(id)
                .map(category -> category.orDefault(() -> Category.EMPTY))
                .flatMap(category -> Category.EMPTY.equals(category)
                    ? fetchAndUpdateOnce().filter(it -> it.id().equals(id.id()))
                    : Observable.just(category));
    }

    @Override
    public Observable<Collection<Category>> getAllCategoryStream(final Id id) {
        return mCategoryStore.getAllStream(id);
    }

    @Override
    public Observable<Integer> getCategorySelectedCountOnceAndStream() {
        // mergeWith subscribes to the change stream and the one-time read together, so the first
        // count arrives without waiting for a change. Each collection is counted after the
        // MainCategoryFilter and isSelected filters.
        return getAllCategoryStream(Id.from("*"))
                .mergeWith(getCategoriesOnce(Id.from("*")))
                .flatMap((final Collection<Category> categories) ->
                    Observable
                        .from(categories)
                        .filter(new MainCategoryFilter())
                        .filter(Category::isSelected)
                        .count()
                        .distinctUntilChanged());
    }

    @Override
    public Observable<Category> getCategoryOnce(final Id id) {
        Preconditions.get(id);

        // first() takes the first category and unsubscribes. A completion without any category
        // becomes an error.
        return getCategoryOnceAndStream(id).first();
    }

    @Override
    public Observable<Collection<Category>> fetchCategoriesOnce() {
        return getCategoriesVersionOnce().map(CategoriesVersion::version)
                .compose(Transformers.choose())
                .flatMap(this::getCategoriesFromServerOrFromStoreOnce);
    }

    private Observable<Collection<Category>> getCategoriesFromServerOrFromStoreOnce(final String version) {
        return shouldRequestForCategoriesOnce(version).flatMap(b -> b
            ? getCategoriesFromServerAndSaveVersionOnce(version)
            : mCategoryStore.getAllOnce(Id.from("*"))
        );
    }

    private Observable<Collection<Category>> getCategoriesFromServerAndSaveVersionOnce(final String version) {
        // The version is saved only after getInterests succeeds, so a failed fetch keeps the old
        // version and the next call checks again.
        return getInterests()
            .doOnSuccess(c -> setCurrentVersion(version))
            .toObservable();
    }

    private void setCurrentVersion(final String version) {
        setCurrentCategoriesVersion(version);
    }

    @Override
    public Observable<Unit> save(final Category category) {
        // Both the emission and the put run on the computation scheduler. The caller learns of
        // completion only through the Unit emitted afterwards.
        return Observable.just(category)
                .observeOn(mSchedulerProvider.computation())
                .lift(new StorePutOperator<>(mCategoryStore))
                .subscribeOn(mSchedulerProvider.computation())
                .map(Unit::asUnit);
    }

    @Override
    public Completable clear() {

        // The removal with the "*" id happens only when the Completable is subscribed.
        return Completable.fromAction(() -> mCategoryStore.remove(Id.from("*")));
    }

    @Override
    public Observable<Unit> saveAllOnce(final List<Category> categories) {
        Preconditions.get(categories);

        // Unlike save there is no observeOn, so the put runs on the computation thread that just()
        // emits on.
        return Observable.just(categories)
                .lift(new StorePutAllOperator<>(mCategoryStore))
                .subscribeOn(mSchedulerProvider.computation())
                .map(Unit::asUnit);
    }

    @Override
    public Observable<Collection<Category>> getCategoriesOnce(final Id id) {
        Preconditions.checkNotNull(id, "Id cannot be null.");

        return mCategoryStore
            .getAllOnce(id);
    }

    @Override
    public Observable<List<Category>> getOrFetchCategoriesOnce() {
        // An empty store triggers fetchAndUpdateOnce. Either way, the categories are gathered into
        // one list.
        return mCategoryStore
            .getAllOnce(Id.from("*"))
                .flatMap(x -> x.isEmpty()
                        ? fetchAndUpdateOnce()
                        : Observable.from(x))
            .toList();
    }

    @Override
    public Completable uploadCategories() {
        // The connection check and status update finish before the upload starts.
        return errorIfOfflineOnce().andThen(uploadCategoriesWithRetry());
    }

    public Observable<CategoriesVersion> getCategoriesVersionOnce() {
        // Retries the version request under the "Interests Version Fetch" label, then delivers the
        // result on the computation scheduler.
        return RxJavaInterop.toV1Single(mYanaApiGateway.getCategoriesVersion())
            .toObservable()
            .retryWhen(someTimeHasPassed("Interests Version Fetch"))
            .observeOn(mSchedulerProvider.computation());
    }

    private Completable uploadCategoriesWithRetry() {
        // The stored collection is copied into an ArrayList to fit updateInterests. toSingle
        // errors if the store read completes empty or emits more than once. A retry resubscribes
        // the whole chain, so each attempt reads the store again, and the upload status is cleared
        // only after the server accepts the list.
        return getCategoriesOnce(Id.from("*"))
                .map(ArrayList::new)
                .toSingle()
                .flatMapCompletable(this::updateCategories)
                .retryWhen(someTimeHasPassed("Interests Upload"))
                .doOnCompleted(this::setCategoryUploadStatusConnected);
    }

    private Completable updateCategories(final List<Category> categories) {
        return RxJavaInterop.toV1Completable(mYanaApiGateway.updateInterests(categories));
    }

    private Completable errorIfOfflineOnce() {
        // Reads the connection state once and writes the matching upload status before completing.
        return mNetworkStatusProvider
                .isConnectedOnce()
                .doOnSuccess(this::updateCategoryUploadStatus)
                .toCompletable();
    }

    private void updateCategoryUploadStatus(final boolean isConnected) {
        if (isConnected) {
            setCategoryUploadStatusConnected();
        } else {
            setCategoryUploadStatusDisconnected();
        }
    }

    private void setCategoryUploadStatusDisconnected() {
        // Offline is reported as a CategoryUploadFailure of type OFFLINE with no further detail. A
        // connected state resets the status to none.
        mCategoryUploadStatusSetter.setCategoryUploadStatus(Option.ofObj(
            CategoryUploadFailure.create(FetchOrUploadErrorType.OFFLINE, Option.none())
        ));
    }

    private void setCategoryUploadStatusConnected() {
        mCategoryUploadStatusSetter.setCategoryUploadStatus(Option.none());
    }

    private Observable<Category> fetchAndUpdateOnce() {
        // The fetched collection is ignored and the whole store is read again, so callers see what
        // the store holds after the fetch.
        return fetchCategoriesOnce()
                .flatMap(x -> mCategoryStore.getAllOnce(Id.from("*")))
                .flatMap(Observable::from);
    }

    /**
     * num carries a label such as "Interests Fetch". Each call builds a new ExponentialDelay for
     * one retryWhen.
     */
    private Func1<Observable<? extends Throwable>, Observable<?>> someTimeHasPassed(String num) {
        return new ExponentialDelay(
                mRetryArguments,
                num,
                mSchedulerProvider.time());
    }

    @Override
    public Single<Collection<Category>> getInterests() {
        // The old categories are removed in doOnSuccess before the new list goes through
        // StorePutAllOperator, so stale entries do not remain. A failed request is retried without
        // touching the store, and the put runs on the computation scheduler.
        return RxJavaInterop.toV1Single(mYanaApiGateway.getInterests())
                .doOnSuccess(removeOldCategories())
                .retryWhen(someTimeHasPassed("Interests Fetch"))
                .observeOn(mSchedulerProvider.computation())
                .lift(new StorePutAllOperator<>(mCategoryStore))
                .subscribeOn(mSchedulerProvider.computation());
    }

    private Action1<List<Category>> removeOldCategories() {
        return e -> mCategoryStore.remove(Id.from("*"));
    }

    private Option<String> getCurrentCategoriesVersion() {
        return mPreferenceProvider.getCategoriesVersion();
    }

    private void setCurrentCategoriesVersion(final String version) {
        // Writes the preference only when the new version differs from the saved one or no version
        // is saved.
        if (areCategoriesVersionsDifferent(version, getCurrentCategoriesVersion())) {
            mPreferenceProvider.setCategoriesVersion(version);
        }
    }

    private Observable<Boolean> shouldRequestForCategoriesOnce(final String version) {
        return mCategoryStore.getAllOnce(Id.from("*"))
                .map(x -> shouldRefreshCategories(version, x));
    }

    /**
     * Example: a saved version "3", a server version "3" and a non-empty store give false, so the
     * stored categories are used. A server version of "4", or an empty store, gives true and a
     * server fetch.
     */
    private boolean shouldRefreshCategories(final String version, final Collection<Category> x) {
        return x.isEmpty() || areCategoriesVersionsDifferent(version, getCurrentCategoriesVersion());
    }

    private static boolean areCategoriesVersionsDifferent(final String newVersion, final Option<String> currentVersion) {
        // A missing saved version counts as different, so a first run with no saved version always
        // fetches.
        return currentVersion.map(v -> !newVersion.equals(v)).orDefault(() -> true);
    }
}

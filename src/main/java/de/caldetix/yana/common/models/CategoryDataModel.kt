/*
 * All reads go through the category store. fetchCategoriesOnce asks the server for the categories
 * version, then either fetches all categories or reads the store. A fetch clears the store when
 * the response arrives, puts the new categories and then saves the version. Uploads first set the
 * upload status from connectivity and then send categories. Every server call is retried with an
 * exponential delay built from retryArguments, and ALL addresses the whole store.
 */
package de.caldetix.yana.common.models

import de.caldetix.yana.common.services.category.ICategoryUploadStatusSetter
import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.models.ICategoryDataModel
import de.caldetix.yana.internal.models.Id
import de.caldetix.yana.internal.models.stores.StorePutAllOperator
import de.caldetix.yana.internal.models.stores.StorePutOperatorV2
import de.caldetix.yana.internal.models.stores.interfaces.IStore
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.ExponentialDelay
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.services.article.FetchOrUploadErrorType
import de.caldetix.yana.internal.services.categories.CategoryUploadFailure
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.time.Seconds
import de.caldetix.yana.network.api.IYanaApiGateway
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import javax.inject.Inject

/**
 * [ICategoryDataModel] implementation: categories are kept in the category store and fetched from
 * the server when the store is empty or the server's categories version differs from the saved one.
 */
class CategoryDataModel @Inject constructor(
    private val categoryStore: IStore<Category>,
    private val yanaApiGateway: IYanaApiGateway,
    private val schedulers: ISchedulers,
    private val networkStatusProvider: INetworkStatusProvider,
    private val categoryUploadStatusSetter: ICategoryUploadStatusSetter,
    private val preferenceProvider: IPreferenceProvider
) : ICategoryDataModel {

    /**
     * These arguments are shared by every retried server call; each someTimeHasPassed call builds
     * its own ExponentialDelay from them.
     */
    private val retryArguments = ExponentialDelay.RetryArguments(30, Seconds.seconds(1L))

    /**
     * The whole store is emptied on subscription, and the saved categories version is left as it
     * is.
     */
    override fun clear(): Completable =
        Completable.fromAction { categoryStore.remove(ALL) }

    /**
     * A missing category triggers a fetch; only the fetched category with the same id is emitted.
     */
    override fun getCategoryOnceAndStream(id: Id): Observable<Category> =
        categoryStore.getOnceAndStream(id)
            .map { it.orDefault { Category.EMPTY } }
            .flatMap { category ->
                if (Category.EMPTY == category) {
                    // fetchAndUpdateOnce emits every stored category after the fetch, and the
                    // filter keeps only the one with the requested id. If no fetched category has
                    // that id, nothing is emitted for this empty result.
                    fetchAndUpdateOnce().filter { it.id == id.id() }
                } else {
                    // A stored category is emitted without any server call.
                    Observable.just(category)
                }
            }

    /**
     * This is the first emission of the stream, whether it comes from the store or from a fetch.
     */
    override fun getCategoryOnce(id: Id): Single<Category> =
        getCategoryOnceAndStream(id).firstOrError()

    override fun getCategoriesOnce(id: Id): Observable<Collection<Category>> =
        categoryStore.getAllOnce(id)

    /**
     * Stored categories are removed only when the response arrives, so a failed fetch removes nothing.
     */
    override fun getInterests(): Single<Collection<Category>> =
        yanaApiGateway.getInterests()
            .doOnSuccess { categoryStore.remove(ALL) }
            .retryWhen(someTimeHasPassed("Interests Fetch"))
            .observeOn(schedulers.computation)
            .toObservable()
            .map { it as Collection<Category> }
            .lift(StorePutAllOperator(categoryStore))
            .firstOrError()
            .subscribeOn(schedulers.computation)

    /**
     * The server's version decides whether categories come from the server or from the store.
     */
    override fun fetchCategoriesOnce(): Observable<Collection<Category>> =
        getCategoriesVersionOnce()
            .map { it.version }
            .toObservable()
            .choose()
            .flatMap { version ->
                shouldRequestForCategoriesOnce(version).flatMap { request ->
                    if (request) {
                        // The version is saved only after the fetch succeeds.
                        getInterests().doOnSuccess { setCurrentCategoriesVersion(version) }.toObservable()
                    } else {
                        // The store is read when it is not empty and the server's version equals
                        // the saved one.
                        categoryStore.getAllOnce(ALL)
                    }
                }
            }

    /**
     * Only an empty store triggers a fetch; stored or fetched categories are flattened and then
     * collected into one list.
     */
    override fun getOrFetchCategoriesOnce(): Single<List<Category>> =
        categoryStore.getAllOnce(ALL)
            .flatMap { if (it.isEmpty()) fetchAndUpdateOnce() else Observable.fromIterable(it) }
            .toList()

    /**
     * concatWith subscribes to the store stream only after the first list has been emitted and
     * completed, so the first value is always the get-or-fetch result, followed by every later
     * store change.
     */
    override fun getOrFetchCategoriesOnceAndStream(): Observable<List<Category>> =
        getOrFetchCategoriesOnce().toObservable()
            .concatWith(categoryStore.getAllStream(ALL).map { it.toList() })

    /**
     * StorePutOperatorV2 puts the single category into the store on the computation scheduler; the
     * caller gets only completion or an error.
     */
    override fun save(category: Category): Completable =
        Single.just(category)
            .observeOn(schedulers.computation)
            .lift(StorePutOperatorV2(categoryStore))
            .subscribeOn(schedulers.computation)
            .ignoreElement()

    /**
     * The categories go to StorePutAllOperator as one collection.
     */
    override fun saveAllOnce(categories: List<Category>): Completable =
        Observable.just<Collection<Category>>(categories)
            .lift(StorePutAllOperator(categoryStore))
            .subscribeOn(schedulers.computation)
            .ignoreElements()

    /**
     * The connectivity check only sets the upload status; the upload of all stored categories
     * follows it.
     */
    override fun uploadCategories(): Completable =
        errorIfOfflineOnce().andThen(
            getCategoriesOnce(ALL)
                .firstOrError()
                .flatMapCompletable { yanaApiGateway.updateInterests(it.toList()) }
                .retryWhen(someTimeHasPassed("Interests Upload"))
                .doOnComplete { setCategoryUploadStatusConnected() }
        )

    /**
     * The given list is sent instead of the stored categories, with the same connectivity step and
     * retry.
     */
    override fun uploadCategoriesUpdate(categories: List<Category>): Completable =
        errorIfOfflineOnce().andThen(
            yanaApiGateway.updateInterests(categories)
                .retryWhen(someTimeHasPassed("Interests Update Upload"))
                .doOnComplete { setCategoryUploadStatusConnected() }
        )

    /**
     * The version request is retried like the other server calls, and its result is delivered on
     * the computation scheduler.
     */
    private fun getCategoriesVersionOnce() =
        yanaApiGateway.getCategoriesVersion()
            .retryWhen(someTimeHasPassed("Interests Version Fetch"))
            .observeOn(schedulers.computation)

    /**
     * After each emission of fetchCategoriesOnce, the whole store is read again and emitted
     * category by category.
     */
    private fun fetchAndUpdateOnce(): Observable<Category> =
        fetchCategoriesOnce()
            .flatMap { categoryStore.getAllOnce(ALL) }
            .flatMap { Observable.fromIterable(it) }

    /**
     * When connected, the failure status is cleared; when offline, an OFFLINE failure is set. The
     * Boolean itself is dropped, so the Completable completes in both cases.
     */
    private fun errorIfOfflineOnce(): Completable =
        networkStatusProvider.isConnectedOnce()
            .doOnSuccess { connected ->
                if (connected) setCategoryUploadStatusConnected() else setCategoryUploadStatusDisconnected()
            }
            .ignoreElement()

    /**
     * This is an OFFLINE failure that carries no further detail.
     */
    private fun setCategoryUploadStatusDisconnected() =
        categoryUploadStatusSetter.setCategoryUploadStatus(
            Option.ofObj(CategoryUploadFailure(FetchOrUploadErrorType.OFFLINE, Option.none()))
        )

    /**
     * None means that there is no upload failure.
     */
    private fun setCategoryUploadStatusConnected() =
        categoryUploadStatusSetter.setCategoryUploadStatus(Option.none())

    /**
     * Retries with an exponentially growing delay, as [ExponentialDelay] counts the attempts.
     */
    private fun someTimeHasPassed(task: String): Function<Flowable<Throwable>, Publisher<Int>> {
        // The delay uses the scheduler that schedulers.time gives for this task name, so each
        // retried call is timed on its own.
        val delay = ExponentialDelay(retryArguments, task, schedulers.time(task))
        // The error stream is turned into an Observable for ExponentialDelay and back into a
        // Flowable that keeps the latest value. Each emitted Int resubscribes the source, and the
        // end of this stream ends the retries.
        return Function { errors -> delay.apply(errors.toObservable()).toFlowable(BackpressureStrategy.LATEST) }
    }

    /**
     * Example: a stored list with saved version "3" and server version "4" gives true, matching
     * versions give false, and an empty store gives true whatever the versions are.
     */
    private fun shouldRequestForCategoriesOnce(version: String): Observable<Boolean> =
        categoryStore.getAllOnce(ALL)
            .map { it.isEmpty() || areVersionsDifferent(version, preferenceProvider.categoriesVersion) }

    /**
     * Writes only when the versions differ, which includes having no saved version.
     */
    private fun setCurrentCategoriesVersion(version: String) {
        if (areVersionsDifferent(version, preferenceProvider.categoriesVersion)) {
            preferenceProvider.setCategoriesVersion(version)
        }
    }

    /**
     * No saved version counts as different, so none vs "5" gives true, "5" vs "5" gives false and
     * "6" vs "5" gives true.
     */
    private fun areVersionsDifferent(newVersion: String, currentVersion: Option<String>): Boolean =
        currentVersion.map { newVersion != it }.orDefault { true }

    private companion object {
        /**
         * The wildcard id used for every whole-store read, write and removal.
         */
        val ALL: Id = Id.from("*")
    }
}

/*
 * Turns a batch of WTK articles into store writes. receiveArticles builds the work in
 * processWtkArticles, subscribes to it and keeps only the latest run in a SerialDisposable. If the
 * caller asks to remove existing data, or this is the first receive of the instance, the chain
 * first deletes the WTK articles and the seenMyNewsArticleStore entries, then saves the new batch.
 * On success, the removeExisting flag is emitted on wtkInvalidatedStream.
 */
package de.caldetix.yana.common.services.article

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.SeenMyNewsArticle
import de.caldetix.yana.internal.models.IArticleDataModel
import de.caldetix.yana.internal.models.Id
import de.caldetix.yana.internal.models.StoreUtils
import de.caldetix.yana.internal.models.stores.StoreRemoveOperator
import de.caldetix.yana.internal.models.stores.interfaces.IStore
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.rx.Unit
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import timber.log.Timber

class WtkArticleReceiver @Inject constructor(
    private val articleDataModel: IArticleDataModel,
    private val seenMyNewsArticleStore: IStore<SeenMyNewsArticle>,
    private val schedulerProvider: ISchedulerProvider
) : IWtkArticleReceiver {

    /**
     * set() disposes the previous disposable, so a new receive cancels a run that is still in
     * progress.
     */
    private val subscription = SerialDisposable()
    /**
     * As a PublishSubject, it reaches only subscribers present when a run completes.
     */
    private val wtkInvalidatedStream = PublishSubject.create<Boolean>()
    /**
     * Forces the removal steps on the first receive, even when removeExisting is false; it is
     * cleared while the chain is built, whatever the run's outcome.
     */
    private var isFirstReceive = true

    /**
     * Processing WTK articles thread-safely by serializing all incoming requests.
     */
    @Synchronized
    override fun receiveArticles(wtkArticles: List<Article>, removeExisting: Boolean) {
        // ignoreElements drops the Unit items, so success is reported once, after every removal
        // and save has ended.
        processWtkArticles(wtkArticles, removeExisting)
            .ignoreElements()
            .subscribe(
                {
                    Timber.d("Received WTK articles have been processed")
                    wtkInvalidatedStream.onNext(removeExisting)
                },
                { Timber.e(it, "Unable to process received WTK articles") }
            ).let(subscription::set)
    }

    override fun initialise() { }

    @Synchronized
    override fun clearArticles() {
        // The lock is reentrant, so this nested call does not block; an empty list saves nothing
        // and only runs the removals.
        receiveArticles(emptyList(), true)
    }

    private fun processWtkArticles(wtkArticles: List<Article>, removeExisting: Boolean): Observable<Unit> {
        Timber.i("Saving WTK articles in database. Count: ${wtkArticles.size}")
        var observable = Observable.just(wtkArticles)
            .filter { it.isNotEmpty() }
            .concatMap { articleDataModel.save(it).toV2Observable() }

        // concat subscribes to the parts one after another, so all deletions finish before the
        // save begins.
        if (isFirstReceive || removeExisting) {
            observable = Observable.concat(
                    removeAllWtkArticles(),
                    removeAllUnseenMyNewsArticlesOnce(),
                    observable
            )
        }
        isFirstReceive = false

        return observable
    }

    private fun removeAllWtkArticles(): Observable<Unit> {
        return articleDataModel.removeArticle(StoreUtils.createId("*", "wtk"))
    }

    private fun removeAllUnseenMyNewsArticlesOnce(): Observable<Unit> {
        // Built as an RxJava 1 stream so it can use StoreRemoveOperator with the "*" id, then
        // converted to RxJava 2.
        val seenMyNewsArticleStoreObservable = rx.Observable.just(Id.from("*"))
            .observeOn(schedulerProvider.computation())
            .lift(StoreRemoveOperator(seenMyNewsArticleStore))
            .subscribeOn(schedulerProvider.computation())
            .map { Unit.asUnit(it) }

        return seenMyNewsArticleStoreObservable.toV2Observable()
    }
}

/*
 * Saves incoming WTK articles through the article data model. On the first batch, or whenever
 * draining is requested, it first clears stored WTK articles and every entry in the seen-My-News
 * store. receiveArticles builds the pipeline with processWtkArticles, subscribes to it and keeps
 * the subscription in a SerialDisposable. A newer call therefore disposes an earlier one that is
 * still running, and dispose stops the current one. On completion the drain flag is pushed to an
 * internal subject; failures are only logged.
 */
package de.caldetix.yana.mynews

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.SeenMyNewsArticle
import de.caldetix.yana.internal.models.IArticleDataModel
import de.caldetix.yana.internal.models.Id
import de.caldetix.yana.internal.models.StoreUtils
import de.caldetix.yana.internal.models.stores.StoreRemoveOperator
import de.caldetix.yana.internal.models.stores.interfaces.IStore
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.rx.Unit

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import timber.log.Timber

class WtkArticleReceiver @Inject constructor(
    private val articleDataModel: IArticleDataModel,
    private val seenMyNewsArticleStore: IStore<SeenMyNewsArticle>,
    private val schedulerProvider: ISchedulers
) : IWtkArticleReceiver {

    /**
     * Emits the drainPending flag of each batch whose processing completed, for example true after
     * clearArticles.
     */
    private val wtkInvalidatedStream = PublishSubject.create<Boolean>()
    private val subscription = SerialDisposable()
    /**
     * Read and cleared while the pipeline is built, not when it runs, so only the first call
     * drains even if its subscription is disposed before running.
     */
    private var isFirstReceive = true

    @Synchronized
    override fun receiveArticles(wtkArticles: List<Article>, drainPending: Boolean) {
        processWtkArticles(wtkArticles, drainPending).ignoreElements().subscribe({
            Timber.d("Received WTK articles have been processed")
            wtkInvalidatedStream.onNext(drainPending)
        }, { error ->
            Timber.e(error, "Unable to process received WTK articles")
        }).also(subscription::set)
    }

    private fun processWtkArticles(wtkItems: List<Article>, drainPending: Boolean): Observable<Unit> {
        Timber.i("Saving WTK articles in database. Count: ${wtkItems.size}")
        val news = Observable.just(wtkItems)
            .filter { it.isNotEmpty() }
            .concatMap(articleDataModel::save)

        // On the first receive or when requested, stored WTK and unseen articles are removed before saving
        val process = if (isFirstReceive || drainPending) {
            // concat subscribes to each source only after the previous one completes, so the
            // wildcard removals finish before the new articles are saved.
            Observable.concat(
                removeAllWtkArticles(),
                removeAllUnseenMyNewsArticlesOnce(),
                news
            )
        } else {
            news
        }
        isFirstReceive = false
        return process
    }

    @Synchronized
    override fun clearArticles() {
        // The empty list is filtered out before saving, so this only runs both removals and then
        // emits true.
        receiveArticles(emptyList(), true)
    }

    private fun removeAllWtkArticles(): Observable<Unit> =
        articleDataModel
            .removeArticle(StoreUtils.createId("*", "wtk"))

    private fun removeAllUnseenMyNewsArticlesOnce(): Observable<Unit> {
        val srvItemsRemoval = Observable.just(Id.from("*"))
            .observeOn(schedulerProvider.computation)
            .lift(StoreRemoveOperator(seenMyNewsArticleStore))
            .subscribeOn(schedulerProvider.computation)
        return srvItemsRemoval.map { Unit.asUnit(it) }
    }

    override fun initialise() {
    }

    override fun dispose() {
        subscription.dispose()
    }
}

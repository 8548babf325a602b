/*
 * On the first TopNewsInitialIntention, subscribes to the fetch notifier's signal stream. For each
 * item that stream emits, it runs articleUpdater.updateMyNewsIfExpired synchronously inside a
 * Completable. No results are emitted, so the returned observable only completes or errors.
 */
package de.caldetix.yana.internal.topnews.mvi.processor

import de.caldetix.yana.internal.services.article.IArticleUpdater
import de.caldetix.yana.internal.services.article.IMyNewsFetchNotifier
import de.caldetix.yana.internal.topnews.mvi.TopNewsInitialIntention
import de.caldetix.yana.internal.topnews.mvi.TopNewsResult
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class MyNewsFetchTriggerProcessor @Inject constructor(
    private val myNewsFetchNotifier: IMyNewsFetchNotifier,
    private val articleUpdater: IArticleUpdater ) : IProcessor<TopNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
            intentions.ofType(TopNewsInitialIntention::class.java)
                    .take(1)
                    .flatMap { myNewsFetchNotifier.shouldUpdateMyNewsIfExpired() }
                    .flatMapCompletable { Completable.fromAction { articleUpdater.updateMyNewsIfExpired() } }
                    .toObservable<TopNewsResult>()
}

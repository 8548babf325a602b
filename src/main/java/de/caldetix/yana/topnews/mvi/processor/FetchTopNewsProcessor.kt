/*
 * Fetches top-news articles through ITopNewsArticlesService when triggered from the intention
 * stream, but produces no results itself. One trigger is the first initial intention; the other is
 * an intent-carrying intention that differs from the one before it and holds a push notification
 * with an id. Both triggers are merged, and each runs a fetch inside a Completable, so the
 * returned observable only completes or errors.
 */
package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.notifications.models.PushNotificationAddedMessage
import de.caldetix.yana.topnews.mvi.ITopNewsIntentIntention
import de.caldetix.yana.topnews.mvi.TopNewsInitialIntention
import de.caldetix.yana.topnews.mvi.TopNewsResult
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class FetchTopNewsProcessor @Inject constructor(
    private val topNewsArticlesService: ITopNewsArticlesService
) : IProcessor<TopNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> {
        // take(1) keeps only the first TopNewsInitialIntention, so later initial intentions never
        // fetch again.
        val initialIntention = intentions
            .ofType(TopNewsInitialIntention::class.java)
            .take(1)

        // distinctUntilChanged drops an intention that equals the previous one, so the same intent
        // sent twice in a row fetches once.
        val distinctUntilChangedIntention = intentions
            .ofType(ITopNewsIntentIntention::class.java)
            .distinctUntilChanged()

        return Observable
            .merge(
                initialIntention,
                distinctUntilChangedIntention.filter { shouldRefreshArticle(it.intent) }
            )
            .flatMapCompletable {
                fetchArticles()
            }
            .toObservable()
    }

    private fun fetchArticles() = Completable.fromAction { topNewsArticlesService.fetchArticles() }

    /**
     * True only if the option holds an intent whose new_push_notification extra is a
     * PushNotificationAddedMessage with a non-null id; an empty option, a missing extra or another
     * type gives false.
     */
    private fun shouldRefreshArticle(option: Option<IntentImmutable>) =
        option
            .orNull()
            ?.extra("new_push_notification")
            ?.ofType(PushNotificationAddedMessage::class.java)
            ?.map { it.id }
            ?.orNull() != null
}

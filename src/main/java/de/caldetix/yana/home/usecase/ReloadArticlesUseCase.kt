/*
 * Defers an article reload, triggered as an initial fetch, plus a manual-refresh analytics tag
 * into a Completable; neither runs until subscription.
 */
package de.caldetix.yana.home.usecase

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.internal.services.article.IArticleUpdater
import de.caldetix.yana.internal.services.article.Trigger

import io.reactivex.Completable

import javax.inject.Inject

/**
 * This use case is used to trigger the reload of all articles.
 *
 */
class ReloadArticlesUseCase @Inject constructor(
    private val articleUpdater: IArticleUpdater,
    private val eventsAnalytics: IEventsAnalytics
) : IReloadArticlesUseCase {

    /**
     * Reloads all articles.
     */
    override fun invoke() : Completable
        = reloadArticles()

    fun reloadArticles(): Completable
        = Completable.fromAction {
            articleUpdater.reloadArticles(Trigger.FETCH_INITIAL)

            // Tagged only after reloadArticles returns; a throw there errors the Completable and
            // skips the tag.
            eventsAnalytics.tagEvent("manual refresh")
        }
}

/*
 * Reports licensed article analytics as RxJava Completables. A view is forwarded to the article
 * view event interactor, while a close goes directly to the events analytics as an articleClosed
 * event. Both tag the view type NativeView. They also share helpers that map local articles to the
 * source "local" and exit kinds to fixed strings.
 */
package de.caldetix.yana.article.licensed.interactor

import de.caldetix.yana.analytics.EventFactory
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.analytics.getContentTypeEventAttr
import de.caldetix.yana.browser.IArticleViewEventInteractor
import de.caldetix.yana.common.repositories.IArticlePushRepository
import de.caldetix.yana.internal.ArticleViewedExtras
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.toBrowsableArticle

import io.reactivex.Completable

import javax.inject.Inject

class LicensedEventInteractor @Inject constructor(
    private val articleViewEvent: IArticleViewEventInteractor,
    private val events: IEventsAnalytics,
    private val articlePushRepository: IArticlePushRepository
) : ILicensedEventInteractor {

    /**
     * The last argument is true only when the pushed article ID equals this article's ID.
     */
    override fun articleViewed(article: Article, position: Int?): Completable {
        return articleViewEvent.tagEvent(
            article.toBrowsableArticle(),
            "NativeView",
            ArticleViewedExtras(
                position,
                null,
                getLocalSource(article),
                isLicensed = article.isLicensed
            ),
            articlePushRepository.articleId.equals(article.id)
        )
    }

    override fun articleClosed(
        article: Article,
        duration: Long,
        exit: ILicensedEventInteractor.Exit
    ): Completable {
        // fromAction defers tagging until subscription, so nothing is recorded unless the returned
        // Completable is subscribed, and each subscription tags the event once more.
        return Completable.fromAction {
            events.tagEvent(
                EventFactory.articleClosed(
                    article.id,
                    "NativeView",
                    article.streamType,
                    article.isLicensed,
                    article.getContentTypeEventAttr(),
                    getLocalSource(article),
                    duration,
                    getFormatted(exit)
                )
            )
        }
    }

    /**
     * Yields "local" for local articles and null for all others; both the view and close events
     * use it.
     */
    private fun getLocalSource(article: Article) = if (article.isLocal) "local" else null

    /**
     * The when is exhaustive over the enum, so adding an Exit value forces a new mapping here; for
     * example, Key becomes back_key.
     */
    private fun getFormatted(exit: ILicensedEventInteractor.Exit) = when (exit) {
        ILicensedEventInteractor.Exit.Icon -> "back_icon"
        ILicensedEventInteractor.Exit.Key -> "back_key"
        ILicensedEventInteractor.Exit.Other -> "other"
    }

}

package de.caldetix.yana.share

import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Sends the share intent for an article or a given URL.
 */
interface IShareInteractor {
    /**
     * Shares the provided url
     * @param url article url
     * @param theme article theme
     */
    fun shareUrl(url: Option<String>, theme: String?): Completable

    /**
     * Shares the article if present or provided url otherwise.
     */
    fun shareArticleElseUrl(sharedArticle: Option<BrowsableArticle>, url: Option<String>, theme: String?, fromPushLandingPage: Boolean): Completable

    /**
     * Shares the given article.
     * @param article Article to share including URL and theme
     */
    fun share(article: BrowsableArticle, theme: String?, fromPushLandingPage: Boolean): Single<Unit>
}

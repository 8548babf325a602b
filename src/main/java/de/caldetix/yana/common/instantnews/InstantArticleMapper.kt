/*
 * Turns a browsable article into a copy whose url is a shortened instant-news link. It builds an
 * InstantArticle from the article's optional id and stream type, formats an instant-news URL, and
 * asks the shortener gateway to shorten it, together with a desktop web link and optional social
 * preview info. If no InstantArticle can be built, the article is returned as it is. If shortening
 * fails or is too slow, the article keeps its own URL.
 */
package de.caldetix.yana.common.instantnews

import de.caldetix.yana.common.providers.interfaces.ShortenLinkInfo
import de.caldetix.yana.common.providers.interfaces.ShortenLinkSocialInfo
import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.internal.providers.ILanguagePreferenceProvider
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.Single
import rx.functions.Func2

import timber.log.Timber

class InstantArticleMapper @Inject constructor(
    private val shortenerGateway: IUrlShortenerGateway,
    private val languagePreferenceProvider: ILanguagePreferenceProvider,
    private val instantNewsUrlBase: String,
    private val sharedUrlBase: String
    ) : IInstantArticleMapper{

    override fun toInstantBrowsableArticle(article: BrowsableArticle): Single<BrowsableArticle> {
        return convertToShortenedUrl(article)
    }

    /**
     * The Option holds a Single once both steps have run. orDefault supplies the unchanged article
     * when the Option is empty.
     */
    private fun convertToShortenedUrl(article: BrowsableArticle): Single<BrowsableArticle> {
        return getInstantArticle(article)
            .map(this::constructInstantNewsUrl)
            .map { url -> this.shortenUrl(article, url) }
            .orDefault { Single.just(article) }
    }

    private fun shortenUrl(article: BrowsableArticle, url: String): Single<BrowsableArticle> {
        // The timeout sits upstream of onErrorReturn, so a slow shortener is handled like a
        // failure. For example, a reply after 2 s becomes a TimeoutException at 1.5 s, and the
        // article's own URL is used instead.
        return shortenerGateway.shortenUrl(toShortenLinkInfo(article, url))
            .timeout(1500, TimeUnit.MILLISECONDS)
            .onErrorReturn { e -> handleError(e, article) }
            .map { shortenedUrl -> article.copy(url = shortenedUrl.asObj()) }
    }

    private fun handleError(
        e: Throwable,
        article: BrowsableArticle
    ): String {
        Timber.e(e, "Error during shortening URL with Google Shortener")
        // Falls back to the original URL, or "" if the article has none, so the chain never
        // errors.
        return article.url.orDefault { "" }
    }

    private fun constructInstantNewsUrl(article: InstantArticle): String {
        return if (article.streamType == "ctk") {
            String.format(
                instantCategoryNewsUrlBase,
                urlEncode(article.title),
                article.categoryID,
                this.getEdition(),
                article.id,
                urlEncode(article.url),
                article.licensed)
        } else {
            String.format(
                "%sindex.html?streamType=%s&edition=%s&teaserId=%s&articleUrl=%s&licensed=%s",
                this.instantNewsUrlBase,
                article.streamType,
                this.getEdition(),
                article.id,
                urlEncode(article.url),
                article.licensed
            )
        }
    }

    private fun getEdition(): String {
        return this.languagePreferenceProvider.savedOrDefault
    }

    /**
     * Uses form encoding, so spaces become "+" and "/" becomes %2F. The checked encoding exception
     * is rethrown unchecked.
     */
    private fun urlEncode(url: String): String {
        try {
            return URLEncoder.encode(url, "utf-8")
        } catch (ex: UnsupportedEncodingException) {
            throw IllegalArgumentException("Unsupported UTF-8 encoding.", ex)
        }
    }

    private fun getInstantArticle(article: BrowsableArticle): Option<InstantArticle> {
        // Combines the optional id and stream type with lift, passing them to toInstantArticle.
        return article.id.lift(
            article.streamType,
            this.toInstantArticle(article))
    }

    /**
     * A missing url or category ID becomes "" instead of blocking the conversion.
     */
    private fun toInstantArticle(
        article: BrowsableArticle
    ) = Func2 { id: String, streamType: String ->
        InstantArticle(
            id = id,
            url = article.url.orDefault { "" },
            streamType = streamType,
            title = article.title,
            categoryID = article.categoryId.orDefault { "" },
            licensed = article.licensed
        )
    }

    private fun toShortenLinkInfo(
        article: BrowsableArticle,
        url: String
    ): ShortenLinkInfo {
        // Social preview info is built by lifting imageUrl together with previewText. The title
        // always comes from the article.
        val shareBundle = article.imageUrl
            .lift(article.previewText) { imageUrl, previewText -> ShortenLinkSocialInfo(
                previewImageUrl = imageUrl!!,
                previewImageDescription = previewText!!,
                previewTitle = article.title
            )
        }
        val webUrl = createWebLink(
            article.streamType,
            this.getEdition(),
            article.id,
            article.url,
            article.licensed
        )
        return ShortenLinkInfo(
            instantArticleUrl = url,
            desktopUrl = webUrl,
            socialInfo = shareBundle
        )
    }

    private fun createWebLink(
        streamType: Option<String>,
        edition: String,
        teaserId: Option<String>,
        url: Option<String>,
        licensed: Boolean
    ): String {
        val webUrl: String
        // A shared web link is built only when both stream type and teaserId are present.
        // Otherwise the raw article URL is used, or "" if there is none. sharedUrlBase is followed
        // directly by "?", so it must not already carry a query.
        if (streamType.isSome && teaserId.isSome) {
            webUrl = (this.sharedUrlBase +
                    "?streamType=" +
                    streamType.orDefault { "" } +
                    "&edition=" +
                    edition +
                    "&teaserId=" +
                    teaserId.orDefault { "" } +
                    "&articleUrl=" +
                    urlEncode(url.orDefault { "" }) +
                    "&licensed=" +
                    licensed)
        } else {
            webUrl = url.orDefault { "" }
        }
        return webUrl
    }

    private companion object {
        /**
         * The six %s slots are filled in order: title, categoryID, edition, id, URL and licensed,
         * matching the format arguments in constructInstantNewsUrl.
         */
        private const val instantCategoryNewsUrlBase =
            "https://www.news-app.example/streamview?title=%s&type=category&content=%s&edition=%s&&article_id=%s&articleURL=%s&licensed=%s"
    }
}

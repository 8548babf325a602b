package de.caldetix.yana.common.sharedarticle

import de.caldetix.yana.common.providers.interfaces.ShortenLinkInfo
import de.caldetix.yana.common.providers.interfaces.ShortenLinkSocialInfo
import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.internal.providers.ILanguagePreferenceProvider
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Single

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Maps a browsable article to a copy whose url is a shortened shared link.
 * @param shortenerGateway a url shortener gateway
 * @param languagePreferenceProvider a provider to get the current language
 * @param sharedArticleUrlBase a base of the shared url for top news and breaking articles
 * @param sharedUrlBase a base of the web link passed to the url shortener
 */
class SharedArticleMapper
/**
 * sharedArticleUrlBase is put directly before "index.html", so it must end with a slash.
 * sharedUrlBase is followed by "?".
 */
@Inject constructor(
    private val shortenerGateway: IUrlShortenerGateway,
    private val languagePreferenceProvider: ILanguagePreferenceProvider,
    private val sharedArticleUrlBase: String,
    private val sharedUrlBase: String
) : ISharedArticleMapper {

    override fun toSharedBrowsableArticle(article: BrowsableArticle): Single<BrowsableArticle> =
        convertToShortenedUrl(article)

    /**
     * Shortens the shared URL of the article, or emits the article unchanged
     * when its id or stream type is missing.
     */
    private fun convertToShortenedUrl(article: BrowsableArticle) =
        getSharedArticle(article)
            .map { constructSharedArticleUrl(it) }
            .map { shortenUrl(article, it) }
            .orDefault { Single.just(article) }

    // Emits within 1500 ms at most. A provider error or timeout yields the original url instead,
    // so this Single does not fail because of shortening.
    private fun shortenUrl(article: BrowsableArticle, url: String) =
        shortenerGateway
            .shortenUrl(toShortenLinkInfo(article, url))
            .timeout(1500, TimeUnit.MILLISECONDS)
            .onErrorReturn { e -> handleError(e, article) }
            .map { t -> article.copy(url = t) }

    // Fallback keeps the unshortened article url, or an empty string when the article has none.
    private fun handleError(e: Throwable, article: BrowsableArticle): String {
        Timber.e(e, "Error during shortening URL with Google Shortener")
        return (article.url ?: "")
    }

    /**
     * Constructs a URL for a given article with the parameters
     * required to open this article.
     * @param s a shared article. See [SharedArticle] for details.
     * @return A string representing a new link.
     */
    private fun constructSharedArticleUrl(s: SharedArticle) =
        if (isTopNewsOrBreaking(s.streamType)) {
            "" +
                "${this.sharedArticleUrlBase}index.html?" +
                    "streamType=${s.streamType}" +
                    "&edition=$edition" +
                    "&teaserId=${s.id}" +
                    "&articleUrl=${urlEncode(s.url)}" +
                    "&licensed=${s.licensed}"
        } else {
            "" +
                "https://www.shared-stream.example/streamview?" +
                    "title=${urlEncode(s.title)}" +
                    "&type=category" +
                    "&content=${s.categoryID}" +
                    "&edition=$edition" +
                    "&&article_id=${s.id}" +
                    "&articleURL=${urlEncode(s.url)}" +
                    "&licensed=${s.licensed}"
        }

    // Only top news and breaking streams use the index.html link on sharedArticleUrlBase; every
    // other stream gets the stream view link built from its category.
    private fun isTopNewsOrBreaking(streamType: String) =
        streamType == STREAM_TYPE_TOP_NEWS ||
            streamType == STREAM_TYPE_BREAKING

    // Read on every access, so a changed language preference applies to the next link built.
    private val edition: String
        get() = languagePreferenceProvider.savedOrDefault

    // URLEncoder uses form encoding, so "a b/c" becomes "a+b%2Fc". Every JVM supports UTF-8, so
    // the catch is not expected to run.
    private fun urlEncode(value: String): String =
        try {
            URLEncoder.encode(value, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            throw IllegalArgumentException("Unsupported UTF-8 encoding.", e)
        }

    /**
     * Makes sure that all obligatory properties are
     * set in the article being shared.
     * @param article the source article.
     * @return a wrapper meaning there are no text varuables in null state
     */
    private fun getSharedArticle(article: BrowsableArticle): Option<SharedArticle> =
        article.id.asObj()
            .lift(
                article.streamType.asObj(),
                { teaserId, streamType ->
                    SharedArticle(
                        teaserId,
                        article.url ?: "",
                        streamType,
                        article.title,
                        article.categoryId ?: "",
                        article.licensed
                    )
                }
            )

    // The social preview is built only when both the image url and the preview text are present;
    // otherwise it stays empty.
    private fun toShortenLinkInfo(
        article: BrowsableArticle,
        url: String
    ) =
        article.imageUrl.asObj()
            .lift(
                article.previewText.asObj(),
                { image, previewText ->
                    ShortenLinkSocialInfo(
                        image!!,
                        previewText!!,
                        article.title)
                }
            ).let {
                // Carries the shared link built by constructSharedArticleUrl together with a web
                // link built from sharedUrlBase.
                ShortenLinkInfo(
                    url,
                    createWebLink(
                        article.streamType.asObj(),
                        this.edition,
                        article.id.asObj(),
                        article.url.asObj(),
                        article.licensed
                    ),
                    it
                )
            }

    /**
     * Constructs a web link for an article based on [sharedUrlBase],
     * or falls back to the article URL when the stream type
     * or the teaser id is missing.
     * @param streamType the stream type of the article
     * @param edition a language editon
     * @param teaserId an identifier of the target article
     * @param articleUrl a url of the article, if any. Can be omited
     * @param licensed an flag determining either an article is licesed or not
     */
    private fun createWebLink(
        streamType: Option<String>,
        edition: String,
        teaserId: Option<String>,
        articleUrl: Option<String>,
        licensed: Boolean
    ): String =
        when {
            // Needs both stream type and teaser id. Otherwise the raw article url is used, or an
            // empty string when that is missing too.
            streamType.isSome && teaserId.isSome ->
                "${this.sharedUrlBase}?" +
                    "streamType=${streamType.orDefault { "" }}" +
                    "&edition=$edition" +
                    "&teaserId=${teaserId.orDefault { "" }}" +
                    "&articleUrl=${urlEncode(articleUrl.orDefault { "" })}" +
                    "&licensed=$licensed"
            else -> articleUrl.orDefault { "" }
        }

    private companion object {
        /**
         * Stream type values that select the index.html link.
         */
        const val STREAM_TYPE_TOP_NEWS = "ntk"
        const val STREAM_TYPE_BREAKING = "breaking"
    }
}

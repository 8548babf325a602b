package de.caldetix.yana.common.interactors

import de.caldetix.yana.common.providers.interfaces.IShareProvider
import de.caldetix.yana.common.sharedarticle.ISharedArticleMapper
import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.option.OptionUnsafe
import de.caldetix.yana.share.IShareInteractor
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.net.URLDecoder
import javax.inject.Inject

/**
 * Decides what is shared, an article or an url, and hands it to the [IShareProvider]. An article is
 * first mapped to its shared form (its short shared url). [theme] names the screen the share
 * comes from.
 */
class ShareInteractor @Inject constructor(
    private val shareProvider: IShareProvider,
    private val sharedArticleMapper: ISharedArticleMapper
) : IShareInteractor {

    override fun shareUrl(url: Option<String>, theme: String?): Completable =
        Completable.fromAction { url.ifSome { shareProvider.share("", it) } }

    override fun share(article: BrowsableArticle, theme: String?, fromPushLandingPage: Boolean): Single<Unit> =
        sharedArticleMapper.toSharedBrowsableArticle(article)
            .flatMapCompletable {
                shareProvider.share(it, theme.orEmpty(), it.type == BrowsableArticle.Type.ARTICLE)
            }
            .toSingleDefault(Unit)

    /**
     * With both an article and an url, the article is shared when the url is the article's own,
     * else the url; with one of them, that one; with none, an error.
     */
    override fun shareArticleElseUrl(
        sharedArticle: Option<BrowsableArticle>,
        url: Option<String>,
        theme: String?,
        fromPushLandingPage: Boolean
    ): Completable = when {
        sharedArticle.isSome && url.isSome -> {
            val article = OptionUnsafe.getUnsafe(sharedArticle)
            val currentUrl = OptionUnsafe.getUnsafe(url)
            if (article.url.orEmpty().isSameUrlAs(currentUrl)) {
                share(article, theme, fromPushLandingPage).ignoreElement()
            } else {
                shareUrl(url, theme)
            }
        }
        sharedArticle.isSome -> share(OptionUnsafe.getUnsafe(sharedArticle), theme, fromPushLandingPage).ignoreElement()
        url.isSome -> shareUrl(url, theme)
        else -> Completable.error(IllegalArgumentException("Both provided article and url options are none"))
    }

    /**
     * Urls match when, decoded, they have the same top private domain and path.
     */
    private fun String.isSameUrlAs(other: String): Boolean {
        val thisUrl = decodeUrl(this).map<HttpUrl?> { it.toHttpUrlOrNull() }
        val otherUrl = decodeUrl(other).map<HttpUrl?> { it.toHttpUrlOrNull() }
        val hostEquals = thisUrl.map { it?.topPrivateDomain() } == otherUrl.map { it?.topPrivateDomain() }
        val pathEquals = thisUrl.map { it?.encodedPath } == otherUrl.map { it?.encodedPath }
        return hostEquals && pathEquals
    }

    private fun decodeUrl(url: String): Option<String> = Option.tryAsOption { URLDecoder.decode(url, "UTF-8") }
}

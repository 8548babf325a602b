/*
 * Decides what to share and leaves the sharing itself to shareProvider. An article is first
 * converted by instantArticleMapper and then shared, with RxJava 1 and 2 types bridged along the
 * way. shareStream follows a successful share of an ARTICLE-typed item with an analytics event.
 * shareArticleElseUrl prefers the article when its URL matches the current one, otherwise shares
 * the URL, and fails when both options are empty.
 */
package de.caldetix.yana.internal.interactors

import de.caldetix.yana.analytics.Analytics
import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.internal.beans.Event
import de.caldetix.yana.internal.instantnews.IInstantArticleMapper
import de.caldetix.yana.internal.providers.interfaces.IShareProvider
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.option.OptionUnsafe
import de.caldetix.yana.internal.utils.rx.extensions.toV1Single
import de.caldetix.yana.internal.utils.rx.extensions.toV2Single
import de.caldetix.yana.network.api.json.BrowsableArticleUserEventProvider
import de.caldetix.yana.share.IShareInteractor
import io.reactivex.Single
import okhttp3.HttpUrl
import rx.Completable
import rx.Observable
import java.net.URLDecoder
import javax.inject.Inject

/**
 * Implementation of a class that can handle sharing business logic.
 * It is responsible to share either an article or a url.
 * It uses a shareProvider to perform the actual sharing.
 * @param shareProvider The shareProvider which know how to share whereas this object know "when".
 */
class ShareInteractor
@Inject constructor(
    private val shareProvider: IShareProvider,
    eventAnalytics: Analytics<in Event>,
    private val eventProviderFactory: BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory,
    private val instantArticleMapper: IInstantArticleMapper
) : IShareInteractor {

    private val eventAnalytics: Analytics<Event> = eventAnalytics as Analytics<Event>

    override fun shareUrl(url: Option<String>, from: String) =
        Observable.just(url)
            .choose()
            .doOnNext { shareProvider.share(it, from) }
            .take(1)
            .toCompletable()

    // The mapper's RxJava 1 Single is converted to RxJava 2 and the mapped article is shared. Unit
    // is emitted once sharing completes, and errors from mapping or sharing propagate.
    override fun share(article: BrowsableArticle, from: String): Single<Unit> =
        instantArticleMapper
            .toInstantBrowsableArticle(article).toV2Single()
            .flatMapCompletable { shareProvider.share(it, from) }
            .toSingleDefault(Unit)

    // Branch order matters: the combined check comes first so that an article that has a current
    // URL always goes through the URL comparison.
    override fun shareArticleElseUrl(article: Option<BrowsableArticle>, currentUrl: Option<String>, from: String): Completable =
        when {
            // if we have non empty article and non empty url we will try to check if we can use share from article.
            article.isSome && currentUrl.isSome
                -> {
                // These getUnsafe calls are only reached after both isSome checks have passed.
                val a = OptionUnsafe.getUnsafe(article)
                val u = OptionUnsafe.getUnsafe(currentUrl)
                getCompletableFromArticleAndUrl(a, u, from)
            }
            // take(1) ends the Completable after the first emission, which is the Unit emitted by
            // share.
            article.isSome -> shareStream(article, from).take(1).toCompletable()
            currentUrl.isSome ->  shareUrl(currentUrl, from)
            else -> Completable.error(IllegalArgumentException("Both provided article and url options are none"))
        }

    // concat subscribes to the event stream only after the share Single succeeds, so a failed
    // share sends no event.
    fun shareStream(article: Option<BrowsableArticle>, from: String): Observable<Unit> =
        Observable.just(article)
        .choose()
        .flatMap { a ->
           Observable.concat(
                    share(a, from).toV1Single().toObservable(),
                    shareHasBeenProcessedStream(a)
           )
        }

    // Items of any type other than ARTICLE are filtered out, which leaves an empty stream and
    // sends no event.
    private fun shareHasBeenProcessedStream(article: BrowsableArticle): Observable<Unit> =
        Observable.just(article)
            .filter { it.type() == BrowsableArticle.Type.ARTICLE }
            .flatMap(::getSendShare)

    // fromCallable defers sending the event until subscription and emits the Unit that
    // sendShareEvent returns.
    private fun getSendShare(article: BrowsableArticle): Observable<Unit> =
        Observable.fromCallable {
            sendShareEvent(article)
        }

    private fun getCompletableFromArticleAndUrl(article: BrowsableArticle, currentUrl: String, from: String): Completable =
        if (article.url().areTwoUrlsEquals(currentUrl)) {
            // if urls are equal we share the article
            share(article, from).toV1Single()
                .toCompletable()
        } else {
            // if urls do not match we share the current url
            shareUrl(Option.ofObj(currentUrl), from)
        }

    private fun sendShareEvent(article: BrowsableArticle) {
        eventAnalytics.send(
                eventProviderFactory
                        .create("article_share_displayed")
                        .from(article)
        )
    }

    private fun String.areTwoUrlsEquals(other: String): Boolean {

        val optionThisUrl = decodeURL(this).map<HttpUrl>(HttpUrl::parse)
        val optionOtherUrl = decodeURL(other).map<HttpUrl>(HttpUrl::parse)

        val hostEquals = optionThisUrl.map { it.topPrivateDomain() } == optionOtherUrl.map { it.topPrivateDomain() }
        val pathEquals = optionThisUrl.map { it.encodedPath() } == optionOtherUrl.map { it.encodedPath() }

        return hostEquals && pathEquals
    }

    // URLDecoder.decode throws on a malformed escape such as a lone %, so tryAsOption turns that
    // failure into an Option instead of an exception.
    private fun decodeURL(url: String): Option<String> = Option.tryAsOption { URLDecoder.decode(url, "UTF-8") }

}

/*
 * Handles instant-news deep links by reading streamType and teaserId out of the URL text. For
 * breaking or ntk streams with a non-empty teaser id, it switches the home screen to Top News and
 * opens that article. Links of any other stream type complete without navigating.
 */
package de.caldetix.yana.internal.interactors

import de.caldetix.yana.common.instantnews.InstantNewsUrlBase
import de.caldetix.yana.common.interactors.interfaces.IInstantNewsDeepLinkInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.utils.option.Option

import javax.inject.Inject

import rx.Completable
import rx.Observable

class InstantNewsDeepLinkInteractor @Inject constructor(
    private val instantNewsUrlBase: InstantNewsUrlBase,
    private val navigator: IHomeNavigationInteractor
) : IInstantNewsDeepLinkInteractor {
    /**
     * isTopNews runs immediately, while navigation runs inside map on subscription. filter drops
     * other links, so the Completable simply completes.
     */
    override fun onInstantNewsDeepLink(url: String): Completable =

            Observable.just(isTopNews(url))
            .filter { it }
            .map { getTeaserId(url) }
            .map { showTopNews(it, url) }
            .toCompletable()

    private fun isTopNews(url: String)
        = when(getStreamType(url)) {
            TOP_NEWS_STREAM_TYPE_BREAKING,
            TOP_NEWS_STREAM_TYPE_NTK -> true
            else -> false
        }

    /**
     * Uses string slicing, not URI parsing. For base plus "a=1&streamType=ntk&x=2" it yields
     * "ntk".
     */
    private fun getStreamType(url: String) = url.removePrefix(instantNewsUrlBase.base)
        .substringAfter("streamType=")
        .substringBefore("&")

    private fun getTeaserId(url: String) =  url.removePrefix(instantNewsUrlBase.base)
        .substringAfter("teaserId=")
        .substringBefore("&")

    private fun showTopNews(teaserId: String, url: String) {
        if (teaserId.isEmpty()) return
        navigator.initialize(IHomeNavigationInteractor.HomePage.TOPNEWS,
            true)
        navigator.goToTopNewsArticle(teaserId, Option.ofObj(url), IHomeNavigationInteractor.OpenedBy.INTENT)
    }

    private companion object {
        private const val TOP_NEWS_STREAM_TYPE_BREAKING = "breaking"
        private const val TOP_NEWS_STREAM_TYPE_NTK = "ntk"
    }

}

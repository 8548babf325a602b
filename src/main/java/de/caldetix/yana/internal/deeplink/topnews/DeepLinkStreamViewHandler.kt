/*
 * Parses a stream-view deep link and opens the stream screen. openStreamDeepLink strips one of
 * three known base prefixes and reads the type, title, content, edition, consent and article_id
 * query values by plain substring search. From these it builds an ExploreStoryModel and an
 * IntentImmutable that carries the model in a StreamActivityPayload, plus edition and article id
 * when present. The stream activity opens alone when the link came from the interactor's issuer or
 * the app itself, otherwise on top of the main activity.
 */
package de.caldetix.yana.internal.deeplink.topnews

import de.caldetix.yana.R
import de.caldetix.yana.common.interactors.interfaces.ICarnivalDeepLinkInteractor
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.AnalyticsEvents
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.navigation.IDeepLinkStreamViewHandler
import de.caldetix.yana.internal.providers.IMainActivityClassProvider
import de.caldetix.yana.internal.providers.INavigationProvider
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.IStreamActivityClassProvider
import de.caldetix.yana.internal.stream.StreamActivityPayload
import de.caldetix.yana.network.util.UrlUtil

import java.net.URLDecoder

import javax.inject.Inject

import kotlin.text.Charsets

import timber.log.Timber

/**
 * This class is handling a deeplink pointing to a stream view.
 */
class DeepLinkStreamViewHandler @Inject constructor(
        private val navigationProvider: INavigationProvider,
        private val resourceProvider: IResourceProvider,
        private val carnivalDeepLinkInteractor: ICarnivalDeepLinkInteractor,
        private val mainActivityProvider: IMainActivityClassProvider,
        private val streamActivityClassProvider: IStreamActivityClassProvider
) : IDeepLinkStreamViewHandler {

    companion object

    override fun openStreamDeepLink(url: String) {
        // An unknown type makes getStoryModel throw IllegalArgumentException, which reaches the
        // caller before any screen opens.
        onExploreStoryModelClick(url, getStoryModel(url), getArticleId(url), getEdition(url))
    }

    private fun getStoryModel(url: String): ExploreStoryModel {

        Timber.d("Parsing url: $url")

        // Read first because title and content depend on it, and an invalid type ends parsing
        // here.
        val streamType = getStreamType(url)
        val streamTitle = getTitle(url, streamType)
        val streamContent = getStreamContent(url, streamType)
        val edition = getEdition(url)
        val consent = getConsent(url)

        Timber.d("Parsing url: type=$streamType title=$streamTitle content=$streamContent edition=${edition
                ?: "Not Found"}")
        return ExploreStoryModel(
                streamType,
                streamTitle,
                streamContent,
                edition,
                consent)
    }

    private fun getTitle(url: String, streamType: String): String {

        // Two types use a localized title; for the rest, the decoded title value is used, e.g.
        // "title=Top%20Stories" gives "Top Stories", and URLDecoder also turns "+" into a space.
        return when (streamType) {
            "all_top_news" -> resourceProvider.getString(R.string.stream_all_top_news_title)
            "football" -> resourceProvider.getString(R.string.stream_football_title)
            else -> {
                URLDecoder.decode(
                        removeBaseUrl(url)
                                .substringAfter("title=")
                                .substringBefore("&"),
                        Charsets.UTF_8.name())
            }
        }
    }

    private fun getStreamType(url: String): String {
        // Example: "?type=football&edition=de" gives "football&edition=de" after "type=", then
        // "football" before "&".
        val streamType = removeBaseUrl(url)
                .substringAfter("type=")
                .substringBefore("&")

        val finalStreamType =
                if (ExploreStoryModel.isValidType(streamType)) {
                    streamType
                } else {
                    null
                }

        return finalStreamType ?: throw IllegalArgumentException("Unknown stream type in url $url")
    }

    private fun getEdition(url: String): String? {
        // The empty default makes a link without "edition=" return null; when edition is the last
        // parameter, substringBefore finds no "&" and returns the whole rest.
        val rawEdition = removeBaseUrl(url)
                .substringAfter("edition=", "")
        return if (rawEdition.isNotEmpty()) {
            rawEdition.substringBefore("&")
        } else {
            null
        }
    }

    private fun getConsent(url: String): Boolean {
        val consentString = removeBaseUrl(url)
                .substringAfter("consent=")
                .substringBefore("&")
        // Consent defaults to true; only a value equal to "false" in any case, such as
        // "consent=FALSE", yields false, and a link without "consent=" yields true.
        return !consentString.equals("false", ignoreCase = true)
    }

    private fun getStreamContent(url: String, streamType: String) : String {
        // These three types carry no content value; any other type takes the UTF-8-decoded content
        // parameter.
        return when (streamType) {
            "recommended" ->
                ""
            "all_top_news" ->
                ""
            "football" ->
                ""
            else ->
                URLDecoder.decode(
                        removeBaseUrl(url)
                                .substringAfter("content=")
                                .substringBefore("&"),
                        Charsets.UTF_8.name())
        }
    }

    private fun onExploreStoryModelClick(
            url: String,
            exploreStoryModel: ExploreStoryModel,
            articleId: String?,
            edition: String?) {
        val streamActivityPayload = StreamActivityPayload(exploreStoryModel, null, null)

        val intent = IntentImmutable.Builder()
                .withFlags(carnivalDeepLinkInteractor.intentFlagsForBackKeyUseCase(url))
                .withData(url)
                .withExtra("stream_data", streamActivityPayload)

        edition?.let {
            intent.withExtra("edition", it)
        }

        // getArticleId returns "" when the link has no article_id, so an empty id becomes null and
        // no article_id extra is added.
        val articleIdTrimmed = articleId?.let { articleId ->
            if (articleId.isNotEmpty()) {
                articleId
            } else {
                null
            }
        }

        articleIdTrimmed?.let {
            intent.withExtra("article_id", it)
        }

        // Both checks use the full url, including its base prefix.
        if (carnivalDeepLinkInteractor.issuedByCarnival(url) || isDeeplinkFromApp(url)) {
            // Deep links issued by Carnival or by the app itself open the stream screen directly
            navigationProvider.openActivity(
                    intent.build(),
                    streamActivityClassProvider()
            )
        } else {
            // Other deep links open the stream screen on top of the main activity
            navigationProvider.openActivity(
                    intent.build(),
                    streamActivityClassProvider(),
                    mainActivityProvider()
            )
        }
    }

    private fun isDeeplinkFromApp(url: String) =
            UrlUtil.Query.source(url).equals(AnalyticsEvents.DeepLinkClient.APP.name, ignoreCase = true)

    private fun getArticleId(url: String): String {
        // Example: "?article_id=42&type=x" gives "42"; when article_id is last, the fallback of
        // substringBefore returns the whole rest.
        val rawArticleId = removeBaseUrl(url).substringAfter("article_id=", "")
        return rawArticleId.substringBefore("&", rawArticleId)
    }

    private fun removeBaseUrl(url : String): String =
            when {
                url.startsWith("newsapp://news.example/streamview") ->
                    url.removePrefix("newsapp://news.example/streamview")
                url.startsWith("http://www.news.example/streamview") ->
                    url.removePrefix("http://www.news.example/streamview")
                url.startsWith("https://www.news.example/streamview") ->
                    url.removePrefix("https://www.news.example/streamview")
                else ->
                    url
            }
}

/*
 * Parses a stream deep link into an ExploreStoryModel, with a title and content that depend on the
 * stream type, and opens StreamActivity with it. Launch flags and the back-stack choice both
 * depend on where the link came from. Carnival links (checked through ICarnivalDeepLinkInteractor)
 * and links whose source is APP open StreamActivity alone. All others also pass HomeActivity to
 * the navigation provider.
 */
package de.caldetix.yana.internal.deeplink

import de.caldetix.yana.R
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.AnalyticsEvents.DeepLinkClient
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.navigation.IDeepLinkStreamViewHandler
import de.caldetix.yana.internal.providers.INavigationProvider
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.stream.DeepLinkPayload
import de.caldetix.yana.network.util.UrlUtil
import de.caldetix.yana.stream.ui.StreamActivity
import java.net.URLDecoder
import javax.inject.Inject
import kotlin.text.Charsets
import timber.log.Timber

class DeepLinkStreamViewHandler @Inject constructor(
    private val navigationProvider: INavigationProvider,
    private val resourceProvider: IResourceProvider,
    private val carnivalDeepLinkInteractor: ICarnivalDeepLinkInteractor
) : DeepLinkViewHandler(), IDeepLinkStreamViewHandler {

    override fun openStreamDeepLink(url: String) {
        onExploreStoryModelClick(
            url,
            getStoryModel(url),
            getArticleId(url)
        )
    }

    fun getStoryModel(url: String): ExploreStoryModel {
        Timber.d("Parsing url: $url")
        val streamType = getStreamType(url)
        val streamTitle = url.getTitle(streamType)
        val streamContent = url.getStreamContent(streamType)
        val edition = getEdition(url)
        val consentSection = getConsent(url)
        Timber.d("Parsing url: type=$streamType title=$streamTitle content=$streamContent edition=${edition ?: "Not Found"}")
        return ExploreStoryModel(
            streamType,
            streamTitle,
            streamContent,
            edition,
            consentSection)
    }

    /**
     * all_top_news and recommended streams carry no content value and get an empty string. Any
     * other type decodes the content parameter, up to the next "&".
     */
    private fun String.getStreamContent(streamType: String): String {
        val streamContentParam = "content="
        val streamContent = when (streamType) {
            "all_top_news",
            "recommended" -> ""
            else -> URLDecoder.decode(removeBaseUrl().substringAfter(streamContentParam).substringBefore("&"), Charsets.UTF_8.name())
        }
        return streamContent
    }

    /**
     * all_top_news takes its title from a string resource, whatever the URL says. Other types
     * decode the title parameter, so "title=Top+Stories&x=1" becomes "Top Stories".
     */
    private fun String.getTitle(streamType: String): String {
        val streamTitleParam = "title="
        val streamTitle = when (streamType) {
            "all_top_news" -> resourceProvider.getString(R.string.stream_all_top_news_title)
            else -> URLDecoder.decode(removeBaseUrl().substringAfter(streamTitleParam).substringBefore("&"), Charsets.UTF_8.name())
        }
        return streamTitle
    }

    fun onExploreStoryModelClick(
        url: String,
        exploreStoryModel: ExploreStoryModel,
        articleId: String?
    ) {
        val streamData = DeepLinkPayload(exploreStoryModel, null, null)
        // The interactor returns NEW_TASK|CLEAR_TASK for Carnival links and its default flags
        // otherwise.
        val intentData = IntentImmutable.Builder()
            .withFlags(carnivalDeepLinkInteractor.intentFlagsForBackKeyUseCase(url))
            .withData(url)
            .withExtra("stream_data", streamData)

        articleId?.takeIf { it.isNotEmpty() }?.let {
            intentData.withExtra("article_id", it)
        }

        when {
            // The URL is checked for Carnival a second time here, separately from the flag choice
            // above. Both checks read the same source parameter, so they agree.
            carnivalDeepLinkInteractor.issuedByCarnival(url) || url.isDeeplinkFromApp() ->
                navigationProvider.openActivity(intentData.build(), StreamActivity::class.java)
            else ->
                navigationProvider.openActivity(
                    intentData.build(),
                    StreamActivity::class.java,
                    HomeActivity::class.java
                )
        }
    }

    /**
     * Compares the source query value with DeepLinkClient.APP's name, ignoring case.
     */
    private fun String.isDeeplinkFromApp(): Boolean {
        return UrlUtil.Query.source(this).equals(
            DeepLinkClient.APP.name, true)
    }
    companion object
}

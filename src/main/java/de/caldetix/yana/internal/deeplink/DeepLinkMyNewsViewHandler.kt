/*
 * Turns a My News deep link URL into an ExploreStoryModel and opens HomeActivity with it. Stream
 * type, edition, consent and article id come from the inherited DeepLinkViewHandler helpers, and
 * content is decoded locally. onExploreStoryModelClick packs the model, the raw URL and the
 * model's request id into an IntentImmutable before handing it to INavigationProvider.
 */
package de.caldetix.yana.internal.deeplink

import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.navigation.IDeepLinkMyNewsViewHandler
import de.caldetix.yana.internal.providers.INavigationProvider
import de.caldetix.yana.internal.stream.DeepLinkPayload
import java.net.URLDecoder
import javax.inject.Inject
import kotlin.text.Charsets
import timber.log.Timber

class DeepLinkMyNewsViewHandler @Inject constructor(
    private val navigationProvider: INavigationProvider
) : DeepLinkViewHandler(), IDeepLinkMyNewsViewHandler {

    override fun openDeepLink(url: String) {
        onExploreStoryModelClick(
            url,
            getStoryModel(url),
            getArticleId(url)
        )
    }

    /**
     * The title is always an empty string here; only the stream handler fills it.
     */
    fun getStoryModel(url: String): ExploreStoryModel {
        Timber.d("Parsing url: $url")
        val streamType = getStreamType(url)
        val streamContent = url.getStreamContent()
        val edition = getEdition(url)
        val consentSection = getConsent(url)
        Timber.d("Parsing url: type=$streamType content=$streamContent edition=${edition ?: "Not Found"}")
        return ExploreStoryModel(
            streamType,
            "",
            streamContent,
            edition,
            consentSection)
    }

    /**
     * Example: a remainder of "?type=x&content=a%20b+c&edition=de" yields "a%20b+c&edition=de",
     * then "a%20b+c", and finally decodes to "a b c". URLDecoder turns both %20 and + into spaces.
     */
    private fun String.getStreamContent(): String {
        val streamContentParam = "content="
        return URLDecoder.decode(removeBaseUrl().substringAfter(streamContentParam).substringBefore("&"), Charsets.UTF_8.name())
    }

    /**
     * REORDER_TO_FRONT|CLEAR_TASK is applied together with the stream payload and the request id,
     * so HomeActivity receives the model both as a DeepLinkPayload and through the my_news_content
     * extra.
     */
    fun onExploreStoryModelClick(
        url: String,
        exploreStoryModel: ExploreStoryModel,
        articleId: String?
    ) {
        val streamData = DeepLinkPayload(exploreStoryModel, null, null)
        val intentData = IntentImmutable.Builder()
            .withFlags(FLAG_ACTIVITY_REORDER_TO_FRONT.or(FLAG_ACTIVITY_CLEAR_TASK))
            .withData(url)
            .withExtra("stream_data", streamData)
            .withExtra("my_news_content", exploreStoryModel.requestId)

        // A null or empty article id adds no article_id extra at all, so the receiver can treat
        // the extra's absence as "no article".
        articleId?.takeIf { it.isNotEmpty() }?.let {
            intentData.withExtra("article_id", it)
        }

        navigationProvider.openActivity(intentData.build(), HomeActivity::class.java)
    }
}

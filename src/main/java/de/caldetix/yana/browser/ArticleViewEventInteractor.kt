/*
 * Records an "Article Viewed" analytics event with attributes built from the article, the browser
 * name, optional list extras, the network state and a push flag. tagEvent checks connectivity
 * once, then builds and tags the attribute map inside a Completable, so nothing is sent until that
 * Completable is subscribed. getAttributes starts from the factory's article attributes and then
 * adds or overwrites keys. Its small helpers add a key only when their input is present.
 */
package de.caldetix.yana.browser

import de.caldetix.yana.analytics.IEventAttributesFactory
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.analytics.getContentTypeEventAttr
import de.caldetix.yana.analytics.getPushStreamType
import de.caldetix.yana.internal.AnalyticsEvents
import de.caldetix.yana.internal.ArticleViewedExtras
import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.internal.interactors.browser.IRegionAttributeProvider
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import io.reactivex.Completable
import javax.inject.Inject

class ArticleViewEventInteractor @Inject constructor(
    private val eventsAnalytics: IEventsAnalytics,
    private val eventAttributesFactory: IEventAttributesFactory,
    private val networkStatusProvider: INetworkStatusProvider,
    private val regionAttributeProvider: IRegionAttributeProvider,
    private val cfg: IRemoteConfigService) : IArticleViewEventInteractor {

    override fun tagEvent(
        article: BrowsableArticle,
        browser: String,
        extras: ArticleViewedExtras?,
        pushedArticle: Boolean?)
        : Completable {
        return networkStatusProvider
                .isConnectedOnce()
                .onErrorReturn { false }
                .flatMapCompletable { isConnected ->
                    Completable.fromAction {
                        eventsAnalytics.tagEvent(
                                "Article Viewed",
                                getAttributes(
                                        article,
                                        browser,
                                        extras,
                                        INetworkStatusProvider.NetworkState.getNetworkState(isConnected),
                                        pushedArticle) as Map<String, Any>)
                    }
                }
    }

    private fun getAttributes(
        article: BrowsableArticle,
        browser: String,
        extras: ArticleViewedExtras?,
        network: String,
        pushedArticle: Boolean?): MutableMap<String, Any?> {
        // A HashMap is used because values may be null, for example pushedArticle when the caller
        // passes null.
        val map = HashMap<String, Any?>()
        map.putAll(eventAttributesFactory.browsableArticleEventAttributes(article))
        map["Browser"] = browser
        // Keys written later override earlier ones of the same name, so the region attributes
        // added with streamType can replace factory or "Type" values.
        updateStreamAttribute(map, streamType(article, extras))
        updateStreamTypeAttribute(map, extras?.sourceStreamType)
        addCardSizeAttribute(map, extras?.cardSize)
        extras?.position?.let { map["Position"] = it }
        // "licensed" is set whenever extras exist, while "Position" is set only when a position is
        // present.
        extras?.let { map["licensed"] = it.isLicensed }
        map["contentType"] = article.getContentTypeEventAttr()
        map["Network"] = network
        map["pushedArticle"] = pushedArticle
        return map
    }

    /**
     * Returns null when extras are null. When the remote flag is on and the position is 0, the
     * article's push stream type wins, falling back to sourceStream if it is absent. For example,
     * position 3, or the flag off, yields sourceStream.
     */
    private fun streamType(article: BrowsableArticle, extras: ArticleViewedExtras?): String? {
        return extras?.run {
            if (cfg.integratedPushPageEnabled.asConstant()) {
                position?.let { position ->
                    if (position.toInt() == 0) {
                        return@run article.getPushStreamType().orNull() ?: sourceStream
                    }
                }
            }
            return@run sourceStream
        }
    }

    private fun addCardSizeAttribute(attributes: HashMap<String, Any?>, cardTypeSize: AnalyticsEvents.CardTypeSize?) {
        cardTypeSize?.let {
            attributes["cardType"] = it.name
        }
    }

    private fun updateStreamAttribute(attributes: HashMap<String, Any?>, sourceStream: String?) {
        sourceStream?.let {
            attributes["Type"] = it
        }
    }

    private fun updateStreamTypeAttribute(attributes: HashMap<String, Any?>, sourceStreamType: String?) {
        sourceStreamType?.run {
            // An empty stream type adds nothing, neither "streamType" nor any region attributes.
            if (length > 0) {
                attributes["streamType"] = this
                attributes += regionAttributeProvider.getAttributes(this)
            }
        }
    }
}

/*
 * Turns a cloud message type and its JSON payload into an optional CmsMessage. Three of the
 * handled types parse the JSON into a network model and hand it to a provider that builds the
 * message. The NTK type builds a tickle message from the payload's language, and the force-fetch
 * type ignores the JSON. Unsupported types are logged and yield an empty Option.
 */
package de.caldetix.yana.internal.providers

import dagger.Lazy

import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.common.providers.IGcmArticleProvider
import de.caldetix.yana.common.providers.interfaces.ICmsCloudMessageFactory
import de.caldetix.yana.feature.samsung.breakingnews.ISamsungGcmArticleProvider
import de.caldetix.yana.internal.beans.cloud.CmsMessage
import de.caldetix.yana.internal.beans.cloud.CmsMessageType
import de.caldetix.yana.internal.beans.cloud.NtkTickleMessage
import de.caldetix.yana.internal.beans.cloud.RemoteConfigForceFetchMessage
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.network.api.json.GcmArticle
import de.caldetix.yana.network.api.json.GcmNtkNotification
import de.caldetix.yana.network.api.json.RemovedGcmArticle
import de.caldetix.yana.network.api.json.SamsungGcmArticle

import javax.inject.Inject

import timber.log.Timber

/**
 * Deserializes cloud messages of the given type into [CmsMessage]s.
 */
class CmsCloudMessageFactory
/**
 * dagger.Lazy defers creating each article provider until a message of its type first arrives,
 * then reuses that instance.
 */
@Inject constructor(private val jsonModelProvider: IJsonModelProvider,
                    private val articleProvider: Lazy<IGcmArticleProvider>,
                    private val samsungArticleProvider: Lazy<ISamsungGcmArticleProvider>) : ICmsCloudMessageFactory {
    override fun create(type: CmsMessageType, json: String): Option<CmsMessage> {
        Preconditions.assertWorkerThread()

        return when (type) {
            // The chain is empty if parsing gives nothing, if the provider returns nothing, or if
            // ofType drops a result that is not a CmsMessage.
            CmsMessageType.NEW_BREAKING_NEWS -> jsonModelProvider
                .fromJson(json, GcmArticle::class.java)
                .flatMap { articleProvider.get().create(it) }
                .ofType(CmsMessage::class.java)
            CmsMessageType.DELETE_BREAKING_NEWS -> jsonModelProvider
                .fromJson(json, RemovedGcmArticle::class.java)
                .flatMap { articleProvider.get().create(it) }
                .ofType(CmsMessage::class.java)
            CmsMessageType.NEW_SAMSUNG_BREAKING_NEWS -> jsonModelProvider
                .fromJson(json, SamsungGcmArticle::class.java)
                .flatMap { samsungArticleProvider.get().create(it) }
                .ofType(CmsMessage::class.java)
            CmsMessageType.NTK_AVAILABLE -> jsonModelProvider
                .fromJson(json, GcmNtkNotification::class.java)
                .flatMap { asObj(it.language) }
                .map { NtkTickleMessage.create(it) }
            // No parsing happens here, because the json argument is not read for a force-fetch
            // message.
            CmsMessageType.REMOTE_CONFIG_FORCE_FETCH -> Option
                .ofObj(RemoteConfigForceFetchMessage.create())
            else -> {
                // Other types are logged as errors and mapped to an empty Option rather than
                // thrown.
                Timber.e("Unsupported GCM message type: %s", type)
                Option.none()
            }
        }
    }
}

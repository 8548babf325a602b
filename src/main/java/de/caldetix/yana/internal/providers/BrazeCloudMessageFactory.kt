/*
 * Turns a Braze push bundle into an optional top-news added or removed result. create reads the
 * "extra" string and keeps it only while both Braze remote-config flags are on. It then parses the
 * string as a GcmBrazeMessage and builds the result through the article provider. Any step that
 * yields none leaves the chain empty and is logged. Added articles must also match the last
 * content language, otherwise an exclusion event is sent.
 */
package de.caldetix.yana.internal.providers

import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.internal.beans.cloud.PushNotificationAddedMessage
import de.caldetix.yana.internal.models.IBundle
import de.caldetix.yana.internal.notifications.targeted.TargetTopNews
import de.caldetix.yana.internal.notifications.targeted.TargetedTopNewsAdded
import de.caldetix.yana.internal.notifications.targeted.TargetedTopNewsRemoved
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ITargetedPushCloudMessageFactory
import de.caldetix.yana.internal.providers.interfaces.IUserEventNotification
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.network.api.json.GcmArticle
import de.caldetix.yana.network.api.json.GcmBrazeMessage
import de.caldetix.yana.network.api.json.RemovedGcmArticle
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.asConstant

import javax.inject.Inject

import timber.log.Timber

/**
 * Handles Cloud messages from Braze and converts JSON strings to typed Braze Cloud messages.
 */
class BrazeCloudMessageFactory @Inject constructor(
    private val jsonModel: IJsonModelProvider,
    private val articleProvider: IGcmArticleProvider,
    private val preferencesProvider: IPreferenceProvider,
    private val userEventNotification: IUserEventNotification,
    private val remoteConfig: IRemoteConfigService
) : ITargetedPushCloudMessageFactory {

    /**
     * Creates a [TargetTopNews] from the Braze cloud message [gcmBundle].
     */
    override fun create(gcmBundle: IBundle): Option<TargetTopNews> {
        Preconditions.assertWorkerThread()

        return gcmBundle.getString("extra")
                .filter {
                    // Both flags are checked on every call, so remote changes apply to the next
                    // message. If either flag is off, the result is none before any JSON is
                    // parsed.
                    remoteConfig.isBrazeEnabled().asConstant()
                }
                .filter {
                    remoteConfig.isBrazeTargetedPushEnabled().asConstant()
                }
                .flatMap { json ->
                    getTopNewsPush(json, gcmBundle)
                }.ifNone {
                    // This log fires for every empty outcome: disabled flags, a missing extra,
                    // unparsable JSON, a message with neither article kind, or a language
                    // mismatch.
                    Timber.e("Unable to parse Braze message: $gcmBundle.")
                }
    }

    private fun getTopNewsPush(
            json: String,
            bundle: IBundle
    ): Option<TargetTopNews> {
        return parseBrazeMessageJson(json).flatMap { message ->
            createPushMessage(message, bundle)
        }
    }

    private fun createPushMessage(
            message: GcmBrazeMessage,
            bundle: IBundle
    ): Option<TargetTopNews> {
        return when {
            // topNews is checked first, so a message carrying both an added and a removed article
            // becomes an added result and the removed one is ignored.
            message.topNews().isSome() -> createTopNewsAdded(
                    bundle,
                    message.topNews()
            )
            message.topNewsRemoved().isSome() -> createTopNewsRemoved(
                    bundle,
                    message.topNewsRemoved()
            )
            else -> Option.none()
        }
    }

    private fun createTopNewsAdded(
            bundle: IBundle,
            article: Option<GcmArticle>
    ): Option<TargetTopNews> {
        // Example: if the article language is "de" and the last content language is "en", the
        // result is none and one exclusion event is sent. Matching languages give a
        // TargetedTopNewsAdded with the default id 0.
        return article.flatMap { a ->
            articleProvider.create(a)
        }.filter(::isSameLanguage)
                .map { s ->
                    TargetedTopNewsAdded(
                            extras = bundle,
                            pushNotification = s
                    )
                }
    }

    private fun isSameLanguage(message: PushNotificationAddedMessage): Boolean {
        // Each mismatch sends one event as a side effect of the filter, so every evaluation of
        // this check reports.
        val result = message.language() == preferencesProvider.getLastContentLanguage()
        if (!result) {
            userEventNotification.sendTopNewsPushContentLanguageExcluded(message)
        }
        return result
    }

    private fun createTopNewsRemoved(
            bundle: IBundle,
            article: Option<RemovedGcmArticle>
    ): Option<TargetTopNews> {
        // Removed articles skip the language check.
        return article.flatMap { a ->
            articleProvider.create(a)
        }.map { s ->
            TargetedTopNewsRemoved(
                    extras = bundle,
                    pushNotification = s
            )
        }
    }

    /**
     * Deserialisation is left to the JSON model provider; an empty result here ends the chain in
     * create.
     */
    private fun parseBrazeMessageJson(json: String): Option<GcmBrazeMessage> =
            jsonModel.fromJson(json, GcmBrazeMessage::class.java)

    companion object
}

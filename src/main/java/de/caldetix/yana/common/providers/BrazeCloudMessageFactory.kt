/*
 * Turns an incoming push bundle into an optional targeted top-news message. The JSON under the
 * "extra" key is used only while both the Braze and the Braze targeted-push remote-config switches
 * are on. It is parsed into a message model, and the article provider converts its topNews or
 * topNewsRemoved part into an added or removed message that carries the original bundle as extras.
 * Added messages whose language differs from the last content language are dropped and reported as
 * dismissed.
 */
package de.caldetix.yana.common.providers

import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.common.providers.interfaces.ITargetedPushCloudMessageFactory
import de.caldetix.yana.common.providers.interfaces.IUserEventNotification
import de.caldetix.yana.internal.Constants.FirebaseAnalyticsEvents.NotificationDismissedReason
import de.caldetix.yana.internal.models.IBundle
import de.caldetix.yana.internal.providers.IJsonModelProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.network.api.json.GcmArticle
import de.caldetix.yana.network.api.json.GcmBrazeMessage
import de.caldetix.yana.network.api.json.RemovedGcmArticle
import de.caldetix.yana.notifications.models.PushNotificationAddedMessage
import de.caldetix.yana.notifications.models.TargetTopNews
import de.caldetix.yana.notifications.models.TargetedTopNewsAdded
import de.caldetix.yana.notifications.models.TargetedTopNewsRemoved
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.PropertyUnsafe

import javax.inject.Inject

import timber.log.Timber

/**
 * Creates a [TargetTopNews] from the
 * given [IBundle].
 */
class BrazeCloudMessageFactory
@Inject constructor(private val jsonModel: IJsonModelProvider,
                    private val articleProvider: IGcmArticleProvider,
                    private val preferencesProvider: IPreferenceProvider,
                    private val userEventNotification: IUserEventNotification,
                    private val remoteConfig: IRemoteConfigService)
    : ITargetedPushCloudMessageFactory {

    /**
     * Creates a [TargetTopNews] from the
     * given [IBundle]
     * @param [gcmBundle] GCM bundle.
     * @return [Option] optional push notification message;
     */
    override fun create(gcmBundle: IBundle): Option<TargetTopNews> {
        // Must be called from a worker thread, which the precondition helper checks before
        // anything else runs.
        Preconditions.assertWorkerThread()

        // A missing extra, either switch being off, a parse failure or a model with no usable part
        // all end as none, and each of these cases logs the whole bundle at error level.
        return gcmBundle.getString(GCM_PARAM_KEY_EXTRA)
            .filter { PropertyUnsafe.asConstant(remoteConfig.isBrazeEnabled()) }
            .filter { PropertyUnsafe.asConstant(remoteConfig.isBrazeTargetedPushEnabled()) }
            .flatMap { getTopNewsPush(it, gcmBundle) }
            .ifNone { Timber.e("Unable to parse Braze message: $gcmBundle.") }
    }

    private fun getTopNewsPush(jsonString: String, bundle: IBundle) =
        parseBrazeMessageJson(jsonString)
            .flatMap { createPushMessage(it, bundle) }

    // When both parts are present, topNews wins and topNewsRemoved is ignored; a model with
    // neither part yields none.
    private fun createPushMessage(model: GcmBrazeMessage, bundle: IBundle): Option<TargetTopNews> =
        when {
            model.topNews.isSome() ->
                createTopNewsAdded(bundle, model.topNews)
            model.topNewsRemoved.isSome() ->
                createTopNewsRemoved(bundle, model.topNewsRemoved)
            else ->
                Option.none()
        }

    private fun createTopNewsAdded(bundle: IBundle, topNews: Option<GcmArticle>): Option<TargetTopNews> =
        topNews.flatMap(articleProvider::create)
            .filter(::isSameLanguage)
            .map { TargetedTopNewsAdded(extras = bundle, pushNotification = it) }

    // The comparison result is returned as is; apply only adds the side effect of sending a
    // dismissed event with the edition-mismatch reason whenever the languages differ.
    private fun isSameLanguage(message: PushNotificationAddedMessage) =
        (message.language == preferencesProvider.lastContentLanguage)
            .apply { if (!this) userEventNotification
                .sendTopNewsDismissed(message,
                        NotificationDismissedReason.edition_mismatch)
            }

    // Removals skip the language check, so a removal passes whatever its language.
    private fun createTopNewsRemoved(bundle: IBundle, topNewsRemoved: Option<RemovedGcmArticle>): Option<TargetTopNews> =
        topNewsRemoved.flatMap(articleProvider::create)
                      .map { TargetedTopNewsRemoved(extras = bundle, pushNotification = it) }

    private fun parseBrazeMessageJson(jsonString: String) =
        jsonModel.fromJson(jsonString, GcmBrazeMessage::class.java)

    companion object {
        private const val GCM_PARAM_KEY_EXTRA = "extra"
    }
}

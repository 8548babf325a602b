/*
 * Turns an incoming cloud push bundle into a typed CMS message and runs the work for that type.
 * handleGcmMessage finds the first known key that carries a value and reads that value as the JSON
 * payload. It maps the key to a message type and asks the factory to build the message. Processing
 * continues only when the type and payload both exist and the factory succeeds. Each type then
 * drives one or more injected collaborators, and every result is exposed as Observable<Unit>.
 */
package de.caldetix.yana.common.interactors

import de.caldetix.yana.common.feature.samsung.ISamsungBreakingNewsDistributor
import de.caldetix.yana.common.feature.samsung.SamsungBreakingNewsAddedMessage
import de.caldetix.yana.common.interactors.interfaces.IBreakingNotificationInteractor
import de.caldetix.yana.common.interactors.interfaces.INtkUpdateInteractor
import de.caldetix.yana.common.providers.interfaces.ICmsCloudMessageFactory
import de.caldetix.yana.internal.beans.cloud.CmsMessage
import de.caldetix.yana.internal.beans.cloud.CmsMessageType
import de.caldetix.yana.internal.beans.cloud.NtkTickleMessage
import de.caldetix.yana.internal.gcm.IGoogleCloudMessageInteractor
import de.caldetix.yana.internal.models.IBundle
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.notifications.models.PushNotificationAddedMessage
import de.caldetix.yana.notifications.models.PushNotificationRemovedMessage
import de.caldetix.yana.remoteconfig.IRemoteConfigProvider
import de.caldetix.yana.widget.usecase.IWidgetUpdaterUseCase

import io.reactivex.Observable

import javax.inject.Inject

import timber.log.Timber

/**
 * The class holds no mutable state of its own; it only keeps the injected collaborators.
 */
class CmsGcmInteractor @Inject constructor(
    private val ntkTickleInteractor: INtkUpdateInteractor,
    private val notificationInteractor: IBreakingNotificationInteractor,
    private val cmsCloudMessageFactory: ICmsCloudMessageFactory,
    private val samsungBreakingNewsDistributor: ISamsungBreakingNewsDistributor,
    private val remoteConfigProvider: IRemoteConfigProvider,
    private val widgetUpdater: IWidgetUpdaterUseCase
) : IGoogleCloudMessageInteractor {

    /**
     * One key drives both lookups: a bundle with "breaking_news" set to a JSON string yields the
     * type NEW_BREAKING_NEWS and that same string as its payload.
     */
    override fun handleGcmMessage(gcmBundle: IBundle): Observable<Unit> {
        Timber.d("Received CMS GCM to be processed $gcmBundle")

        val push = getPushType(gcmBundle)
        val json = gcmBundle.string(push)
        val action = getMessageTypeFromKey(push)

        // When no message can be built, intentNotSupported throws at once while handleGcmMessage
        // runs, so no Observable is returned.
        return createCloudMessage(action, json).match(
                { data ->
                    data.processCloudMessage()
                },
                { intentNotSupported(action, json, gcmBundle) })
    }

    // Ignores empty values and the literal "null"
    private fun IBundle.string(key: String) = this
            .getString(key)
            .filter { it.isNotEmpty() && it != "null" }

    private fun createCloudMessage(action: Option<CmsMessageType>,
                                   data: Option<String>): Option<CmsMessage> {
        // lift calls the factory only when both options hold a value; the factory itself returns
        // an Option, so flatMap flattens the nested result and gives none when the factory rejects
        // the JSON.
        return action.lift(data, { type, json ->
            cmsCloudMessageFactory.create(type, json)
        }).flatMap { it }
    }

    private fun CmsMessage.processCloudMessage(): Observable<Unit> {
        // The message's type field chooses the branch, and each cast assumes the factory built the
        // matching class; any type without a branch throws IllegalStateException.
        return when (type) {
            CmsMessageType.NEW_BREAKING_NEWS -> {

                // The steps run in sequence: the notification is created, then the widget refresh
                // runs, then the NTK stream is notified; map turns each emitted value into Unit.
                val message = this as PushNotificationAddedMessage
                notificationInteractor
                        .create(message)
                        .andThen(widgetUpdater())
                        .andThen(ntkTickleInteractor.notifyStream(message.language))
                        .map { }

            }
            CmsMessageType.NTK_AVAILABLE -> (this as NtkTickleMessage)
                    .let { msg -> ntkTickleInteractor.notifyStream(msg.language) }
                    .map {  }

            CmsMessageType.DELETE_BREAKING_NEWS -> notificationInteractor
                    .remove(this as PushNotificationRemovedMessage)
                    .toObservable()

            CmsMessageType.REMOTE_CONFIG_FORCE_FETCH -> remoteConfigProvider
                    .forceFetch()
                    .toObservable()

            // send gives back a completable step with no value, so a single Unit is emitted after
            // it finishes.
            CmsMessageType.NEW_SAMSUNG_BREAKING_NEWS -> samsungBreakingNewsDistributor
                    .send(this as SamsungBreakingNewsAddedMessage)
                    .andThen(Observable.just(Unit))

            else -> throw IllegalStateException(UnsupportedOperationException("Unable to handle the message type: " +
                    "${this.type}")
                    .toString())
        }
    }

    /**
     * The message includes both options and the bundle text so the rejected input can be seen in
     * the log.
     */
    private fun intentNotSupported(action: Option<CmsMessageType>, data: Option<String>, bundle: IBundle): Observable<Unit> = throw IllegalStateException(IllegalArgumentException(
            "Invalid CMS GCM action $action or data $data in bundle: $bundle.")
            .toString())

    /**
     * Maps the given string to the communication types.
     */
    private fun getMessageTypeFromKey(stringValue: String): Option<CmsMessageType> {
        // Each listed key maps to exactly one type, and any unlisted key gives none.
        return when (stringValue) {
            "breaking_news" -> CmsMessageType.NEW_BREAKING_NEWS.asObj()
            "breaking_news_removed" -> CmsMessageType.DELETE_BREAKING_NEWS.asObj()
            "remote_config_force_fetch" -> CmsMessageType.REMOTE_CONFIG_FORCE_FETCH.asObj()
            "samsung_breaking_news" -> CmsMessageType.NEW_SAMSUNG_BREAKING_NEWS.asObj()
            "ntk_changed" -> CmsMessageType.NTK_AVAILABLE.asObj()
            else -> Option.none()
        }
    }

    /**
     * Get the GCM push type as string.
     */
    private fun getPushType(bundle: IBundle): String = when {
        // The checks run in this order, so when several keys carry values the first listed one
        // wins: a bundle holding both "breaking_news" and "ntk_changed" is handled only as
        // breaking news. Empty values and "null" count as absent.
        bundle.string("breaking_news").isSome() -> "breaking_news"
        bundle.string("breaking_news_removed").isSome() -> "breaking_news_removed"
        bundle.string("samsung_breaking_news").isSome() -> "samsung_breaking_news"
        bundle.string("ntk_changed").isSome() -> "ntk_changed"
        bundle.string("remote_config_force_fetch").isSome() -> "remote_config_force_fetch"
        else -> ""
    }
}

/*
 * Turns an incoming cloud push bundle into a typed CMS message and runs the matching work as an
 * Observable<Unit>. handleGcmMessage picks the first known key present in the bundle and reads
 * that key's non-empty string payload. It maps the key to a message type and asks the factory to
 * build a message from the type and the data. If any of these steps yields nothing, the result is
 * an error Observable; otherwise processCloudMessage hands the message to the breaking-news, NTK,
 * remote-config or Samsung collaborator.
 */
package de.caldetix.yana.internal.interactors

import de.caldetix.yana.feature.samsung.breakingnews.ISamsungBreakingNewsDistributor
import de.caldetix.yana.feature.samsung.breakingnews.SamsungBreakingNewsAddedMessage
import de.caldetix.yana.internal.beans.cloud.CmsMessage
import de.caldetix.yana.internal.beans.cloud.CmsMessageType
import de.caldetix.yana.internal.beans.cloud.CmsMessageType.*
import de.caldetix.yana.internal.beans.cloud.NtkTickleMessage
import de.caldetix.yana.internal.beans.cloud.PushNotificationAddedMessage
import de.caldetix.yana.internal.beans.cloud.PushNotificationRemovedMessage
import de.caldetix.yana.internal.interactors.interfaces.IBreakingNotificationInteractor
import de.caldetix.yana.internal.interactors.interfaces.IGoogleCloudMessageInteractor
import de.caldetix.yana.internal.interactors.interfaces.INtkUpdateInteractor
import de.caldetix.yana.internal.models.IBundle
import de.caldetix.yana.internal.providers.interfaces.ICmsCloudMessageFactory
import de.caldetix.yana.internal.utils.Functional
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.remoteconfig.IRemoteConfigProvider

import javax.inject.Inject

import rx.Observable

import timber.log.Timber

class CmsGcmInteractor @Inject constructor(
        private val ntkTickleInteractor: INtkUpdateInteractor,
        private val notificationInteractor: IBreakingNotificationInteractor,
        private val cmsCloudMessageFactory: ICmsCloudMessageFactory,
        private val samsungBreakingNewsDistributor: ISamsungBreakingNewsDistributor,
        private val remoteConfigProvider: IRemoteConfigProvider) :
        IGoogleCloudMessageInteractor {
    /**
     * Key lookup, payload reading and the factory call run when this method is called, not when
     * the returned Observable is subscribed.
     */
    override fun handleGcmMessage(gcmBundle: IBundle): Observable<Unit> {
        Timber.d("Received CMS GCM to be processed $gcmBundle")

        // Yields an empty string when no known key is present, which then maps to no message type.
        val key = getKeyFromBundle(gcmBundle)
        val gcmData = getGcmDataForKey(key, gcmBundle)
        val messageType = getMessageTypeFromKey(key)

        val cloudMessageOption = createCloudMessage(messageType, gcmData)

        // When the message is present it is processed; otherwise the error names both the type and
        // data options.
        return cloudMessageOption.match(
                this::processCloudMessage,
                { intentNotSupported(messageType, gcmData) }
        )
    }

    /**
     * A key that is present but holds an empty string counts as missing, so a bundle with
     * "breaking_news" set to "" takes the error path.
     */
    private fun getGcmDataForKey(key: String, bundle: IBundle): Option<String> =
            bundle.getString(key).filter { it.isNotEmpty() }

    private fun createCloudMessage(
            gcmMessageTypeOption: Option<CmsMessageType>,
            dataOption: Option<String>): Option<CmsMessage> {
        // The factory runs only when both type and data are present; flatMap with identity
        // flattens the factory's own Option result into a single Option<CmsMessage>.
        return gcmMessageTypeOption.lift(dataOption, { type, data -> cmsCloudMessageFactory.create(type, data) })
                .flatMap(Functional.identity())
    }

    private fun processCloudMessage(message: CmsMessage): Observable<Unit> {
        // Dispatch uses the type reported by the built message. Each cast relies on the factory
        // returning the subclass that matches that type.
        return when (message.type()) {
            NEW_BREAKING_NEWS -> {
                val addedMessage = message as PushNotificationAddedMessage
                // The notification is created first, and only then is the NTK stream for the same
                // language notified; each item it emits becomes Unit.
                notificationInteractor.create(addedMessage).andThen(
                        ntkTickleInteractor.notifyStream(addedMessage.language())
                ).map { _ -> Unit }
            }
            DELETE_BREAKING_NEWS -> {
                val removedMessage = message as PushNotificationRemovedMessage
                notificationInteractor.remove(removedMessage)
                        .map { _ -> Unit }
            }
            NTK_AVAILABLE -> {
                val tickleMessage = message as NtkTickleMessage
                ntkTickleInteractor.notifyStream(tickleMessage.language())
                        .map { _ -> Unit }
            }
            REMOTE_CONFIG_FORCE_FETCH -> remoteConfigProvider.forceFetch().toObservable()
            NEW_SAMSUNG_BREAKING_NEWS -> {
                val addedMessage = message as SamsungBreakingNewsAddedMessage
                // Emits exactly one Unit, after the send completes.
                samsungBreakingNewsDistributor.send(addedMessage)
                        .andThen(Observable.just(Unit))
            }
            else -> Observable.error(UnsupportedOperationException("Unable to handle the message type: ${message.type()}"))
        }
    }

    private fun intentNotSupported(gcmType: Option<CmsMessageType>,
                                   gcmData: Option<String>)
            : Observable<Unit> =
            Observable.error(IllegalArgumentException("Invalid CMS GCM action $gcmType or data $gcmData."))

    private fun getMessageTypeFromKey(key: String): Option<CmsMessageType> = when (key) {
        BREAKING_NEWS_KEY -> asObj(NEW_BREAKING_NEWS)
        BREAKING_NEWS_REMOVED_KEY -> asObj(DELETE_BREAKING_NEWS)
        SAMSUNG_BREAKING_NEWS_KEY -> asObj(NEW_SAMSUNG_BREAKING_NEWS)
        NTK_CHANGED_KEY -> asObj(NTK_AVAILABLE)
        REMOTE_CONFIG_FORCE_FETCH_KEY -> asObj(REMOTE_CONFIG_FORCE_FETCH)
        else -> Option.none()
    }

    /**
     * Only presence is checked here, in a fixed priority: a bundle carrying both "breaking_news"
     * and "ntk_changed" is treated as breaking news.
     */
    private fun getKeyFromBundle(data: IBundle): String {
        return when {
            data.getString(BREAKING_NEWS_KEY).isSome() -> BREAKING_NEWS_KEY
            data.getString(BREAKING_NEWS_REMOVED_KEY).isSome() -> BREAKING_NEWS_REMOVED_KEY
            data.getString(SAMSUNG_BREAKING_NEWS_KEY).isSome() -> SAMSUNG_BREAKING_NEWS_KEY
            data.getString(NTK_CHANGED_KEY).isSome() -> NTK_CHANGED_KEY
            data.getString(REMOTE_CONFIG_FORCE_FETCH_KEY).isSome() -> REMOTE_CONFIG_FORCE_FETCH_KEY
            else -> ""
        }
    }

    /**
     * Each key must match in both getKeyFromBundle and getMessageTypeFromKey, or its messages fall
     * through to the error path.
     */
    companion object {
        private const val NTK_CHANGED_KEY = "ntk_changed"
        private const val BREAKING_NEWS_KEY = "breaking_news"
        private const val SAMSUNG_BREAKING_NEWS_KEY = "samsung_breaking_news"
        private const val BREAKING_NEWS_REMOVED_KEY = "breaking_news_removed"
        private const val REMOTE_CONFIG_FORCE_FETCH_KEY = "remote_config_force_fetch"
    }
}

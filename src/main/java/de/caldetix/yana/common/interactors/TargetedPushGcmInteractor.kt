/*
 * Turns an incoming targeted push bundle into one of three message kinds and acts on it: it
 * removes an article, shows a long toast, or posts a top-news notification and then refreshes the
 * widget. A top-news notification is shown only when its system notification channel is enabled
 * and the daily limit from remote config is not yet reached. The stored push count and last push
 * time are read from preferences before the check runs and written back once it is decided.
 * Analytics events for received, displayed and dismissed pushes are sent along the way.
 */
package de.caldetix.yana.common.interactors

import de.caldetix.yana.common.providers.interfaces.INotificationUseCase
import de.caldetix.yana.common.providers.interfaces.ITargetedPushCloudMessageFactory
import de.caldetix.yana.common.providers.interfaces.IUserEventNotification
import de.caldetix.yana.internal.Constants.FirebaseAnalyticsEvents.NotificationDismissedReason
import de.caldetix.yana.internal.gcm.IGoogleCloudMessageInteractor
import de.caldetix.yana.internal.models.IArticleDataModel
import de.caldetix.yana.internal.models.IBundle
import de.caldetix.yana.internal.models.Id
import de.caldetix.yana.internal.providers.ITimeProvider
import de.caldetix.yana.internal.providers.IToastProvider
import de.caldetix.yana.internal.providers.IToastProvider.Length
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.option.orThrowUnsafe
import de.caldetix.yana.internal.utils.time.Days
import de.caldetix.yana.internal.utils.time.Milliseconds.Companion.milliseconds
import de.caldetix.yana.internal.utils.time.Time
import de.caldetix.yana.notifications.IGetNotificationChannelStatusUseCase
import de.caldetix.yana.notifications.models.PushNotificationAddedMessage
import de.caldetix.yana.notifications.models.PushNotificationRemovedMessage
import de.caldetix.yana.notifications.models.TargetTopNews
import de.caldetix.yana.notifications.models.TargetedMessage
import de.caldetix.yana.notifications.models.TargetedTopNewsAdded
import de.caldetix.yana.notifications.models.TargetedTopNewsRemoved
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.widget.usecase.IWidgetUpdaterUseCase

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class TargetedPushGcmInteractor @Inject constructor(
    private val notificationUseCase: INotificationUseCase,
    private val prefs: IPreferenceProvider,
    private val configService: IRemoteConfigService,
    private val timeProvider: ITimeProvider,
    private val events: IUserEventNotification,
    private val toast: IToastProvider,
    private val brazeFactory: ITargetedPushCloudMessageFactory,
    private val widgetUpdaterUseCase: IWidgetUpdaterUseCase,
    private val articleDataModel: IArticleDataModel,
    private val notificationChannelStatus: IGetNotificationChannelStatusUseCase
) : IGoogleCloudMessageInteractor {

    /**
     * Parsing runs inside Single.fromCallable, so an invalid bundle surfaces as an error on the
     * returned stream rather than as an exception thrown by this call. The stream emits a single
     * Unit once processing has completed.
     */
    override fun handleGcmMessage(gcmBundle: IBundle): Observable<Unit> {
        Timber.d("Targeted push message received with bundle %s", gcmBundle)

        return Single.fromCallable { getTargetedMessage(gcmBundle) }
            .flatMapObservable { targetedMessage ->
                process(targetedMessage).andThen(Observable.just(Unit))
            }
    }

    /**
     * Only the added top-news case also triggers the widget update, and it runs after the
     * notification step completes.
     */
    private fun process(news: TargetTopNews): Completable {
        return when (news) {
            is TargetedTopNewsRemoved ->
                removeArticle(news.pushNotification)
            is TargetedTopNewsAdded ->
                sendTopNewsPushNotification(news)
                    .andThen(widgetUpdaterUseCase())
            is TargetedMessage ->
                showSimpleMessage(news)
        }
    }

    private fun removeArticle(
        message: PushNotificationRemovedMessage
    ): Completable {
        // ignoreElements drops whatever the removal emits, so the Completable only reports when
        // removal finishes or fails.
        return articleDataModel
            .removeArticle(id = Id.from(message.id))
            .ignoreElements()
    }

    private fun showSimpleMessage(message: TargetedMessage): Completable {
        return Completable.fromAction {
            toast.showToast(message.message, Length.LONG)
        }
    }

    private fun sendTopNewsPushNotification(news: TargetedTopNewsAdded): Completable {
        // This event is sent when the method is called, before the presentability check has run.
        events.sendTopNewsPushReceivedEvent(news.pushNotification)
        // doOnSuccess runs for both true and false, and notifyIfPresentable branches on the value.
        return isPresentable(news.pushNotification)
            .doOnSuccess { presentable -> notifyIfPresentable(presentable, news) }
            .ignoreElement()
    }

    private fun notifyIfPresentable(presentable: Boolean, news: TargetedTopNewsAdded) {
        if (presentable) {
            notificationUseCase.sendTargetedNotification(news)
            events.sendTopNewsPushDisplayedEvent(news.pushNotification)
        } else {
            Timber.i("Number of pushes exceed.")
        }
    }

    /**
     * The factory's result is unwrapped; when it holds no message, the IllegalArgumentException
     * built below is used instead.
     */
    private fun getTargetedMessage(gcmBundle: IBundle) =
        orThrowUnsafe(
            gcmBundle.getTargetedPushFactory().create(gcmBundle),
            createWrongBundleException(gcmBundle)
        )

    private fun createWrongBundleException(gcmBundle: IBundle) =
        IllegalArgumentException("Targeted push notification not shown. " +
            "Invalid bundle: $gcmBundle or feature not activate")

    /**
     * A bundle without an "extra" string fails here, before the factory is asked to parse it.
     * Otherwise the same injected factory is always returned.
     */
    private fun IBundle.getTargetedPushFactory(): ITargetedPushCloudMessageFactory {
        if (!this.getString("extra").isSome) {
            throw createWrongBundleException(this)
        }
        return brazeFactory
    }

    private fun isPresentable(message: PushNotificationAddedMessage): Single<Boolean> {
        // Both values are captured when this method is called, not when the returned Single is
        // subscribed.
        val receivedPushes = prefs.numberOfTopNewsPushes
        val stale = isLastPushStale()
        // If the channel is disabled, the filters leave the stream empty and first(false) yields
        // false. take(1) uses only the first limit the config emits.
        return isTopNewsToggled(message = message)
            .filter { toggled -> toggled }
            .flatMap { configService.maxNumberOfDailyTopNewsPushes.asObservable() }
            .map { it.toInt() }
            .take(1)
            .flatMapSingle { present(
                message = message,
                receivedPushes = receivedPushes,
                isStale = stale,
                maxDailyPushes = it) }
            .first(false)
    }

    private fun isTopNewsToggled(message: PushNotificationAddedMessage): Observable<Boolean> {
        return isSysEnabled(message = message)
            .filter { isEnabled -> isEnabled }
            .toObservable()
    }

    private fun isSysEnabled(message: PushNotificationAddedMessage): Single<Boolean> {
        // When the channel is off, a dismissed event with the sys reason is sent as a side effect,
        // and false is still passed downstream.
        return notificationChannelStatus("no_sound_top_news_notification_channel_id")
            .map { isEnabled ->
                if (!isEnabled) {
                    sendTopNewsNotificationsDisabled(
                        message = message,
                        reason = NotificationDismissedReason.sys)
                }
                isEnabled
            }
    }

    private fun sendTopNewsNotificationsDisabled(
        message: PushNotificationAddedMessage,
        reason: NotificationDismissedReason,
    ) {
        events.sendTopNewsDismissed(message, reason)
    }

    private fun isLastPushStale(): Boolean {
        // With no stored time, the epoch (0 ms) is used, so the first push counts as stale and the
        // counter starts over.
        val daysSinceLastReceivedPush = daysSincePushTime(
            prefs.lastTopNewsPushTime
        )
        return daysSinceLastReceivedPush > 0
    }

    private fun present(
        message: PushNotificationAddedMessage,
        receivedPushes: Int,
        isStale: Boolean,
        maxDailyPushes: Int
    ): Single<Boolean> {
        // Preferences are updated first, then any daily-limit dismissal event is sent, and only
        // then is the decision emitted.
        return isReceivedPushesNumberAllowed(receivedPushes, maxDailyPushes, isStale)
            .flatMap { isAllowed ->
                updatePreferences(receivedPushes, isStale, isAllowed)
                    .andThen(sendTopNewsDailyLimitDismissIfNotEnabled(message, isAllowed))
                    .toSingle { isAllowed }
            }
    }

    private fun sendTopNewsDailyLimitDismissIfNotEnabled(
        message: PushNotificationAddedMessage,
        isAllowed: Boolean
    ): Completable {
        return Completable.fromAction {
            if (!isAllowed) events.sendTopNewsDismissed(
                message = message,
                reason = NotificationDismissedReason.daily_limit)
        }
    }

    private fun daysSincePushTime(option: Option<Time>): Long {
        // The result is the difference between the whole-day values that Days.from gives for now
        // and for the stored time. For example, day 19000 minus day 18999 gives 1, which
        // isLastPushStale treats as stale.
        return Days.from(milliseconds(timeProvider.nowMillis())).days() -
                Days.from(option.orDefault { milliseconds(0) }).days()
    }

    private fun updatePreferences(pushes: Int, isStale: Boolean, isPresentable: Boolean) =
        Completable.fromAction {
            // A stale counter is treated as zero. For example, pushes 2 with stale true and
            // presentable true stores count 1 and sets the last push time to now.
            val numberOfPushes = if (isStale) 0 else pushes
            if (isPresentable) prefs.setLastTopNewsPushTime(milliseconds(timeProvider.nowMillis()))
            // A rejected push leaves the count as it is, or resets it to 0 if it was stale, and
            // does not change the last push time.
            prefs.numberOfTopNewsPushes = if (isPresentable) numberOfPushes + 1 else numberOfPushes
        }

    private fun isReceivedPushesNumberAllowed(
        receivedPushes: Int,
        maxDailyPushes: Int,
        isLastTopNewsPushStale: Boolean
    ): Single<Boolean> {
        // Staleness overrides the limit. For example, with a maximum of 3 and 3 pushes received,
        // the result is false the same day and true once the last push is stale.
        val isAllowed = receivedPushes < maxDailyPushes || isLastTopNewsPushStale
        return Single.just(isAllowed)
    }
}

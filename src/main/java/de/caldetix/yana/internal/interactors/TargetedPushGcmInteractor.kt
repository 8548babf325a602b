/*
 * Handles a targeted push bundle by turning it into one of three message kinds and acting on it:
 * showing a toast, showing a top-news notification, or cancelling one. A bundle must carry an
 * "extra" string and be accepted by the injected factory, or the returned stream fails with
 * IllegalArgumentException. An added top-news push must pass a gate built from the remote feature
 * flag, the user's toggle and a daily limit. The limit is kept in preferences as a push count plus
 * the time of the last shown push. Both values are read when the gate is built, and written only
 * after the gate reaches a verdict.
 */
package de.caldetix.yana.internal.interactors

import de.caldetix.yana.internal.beans.cloud.PushNotificationAddedMessage
import de.caldetix.yana.internal.interactors.interfaces.IGoogleCloudMessageInteractor
import de.caldetix.yana.internal.models.IBundle
import de.caldetix.yana.internal.notifications.targeted.TargetTopNews
import de.caldetix.yana.internal.notifications.targeted.TargetedMessage
import de.caldetix.yana.internal.notifications.targeted.TargetedTopNewsAdded
import de.caldetix.yana.internal.notifications.targeted.TargetedTopNewsRemoved
import de.caldetix.yana.internal.providers.ITimeProvider
import de.caldetix.yana.internal.providers.IToastProvider
import de.caldetix.yana.internal.providers.interfaces.INotificationUseCase
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ITargetedPushCloudMessageFactory
import de.caldetix.yana.internal.providers.interfaces.IUserEventNotification
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.option.OptionUnsafe
import de.caldetix.yana.internal.utils.time.Days
import de.caldetix.yana.internal.utils.time.Milliseconds
import de.caldetix.yana.internal.utils.time.Time
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import javax.inject.Inject

import kotlin.Unit

import rx.Completable
import rx.Observable
import rx.Single

import timber.log.Timber

class TargetedPushGcmInteractor
@Inject constructor(
    private val notificationUseCase: INotificationUseCase,
    private val preferenceProvider: IPreferenceProvider,
    private val configService: IRemoteConfigService,
    private val timeProvider: ITimeProvider,
    private val topNewsArticlesService: ITopNewsArticlesService,
    private val userEventNotification: IUserEventNotification,
    private val toast: IToastProvider,
    private val brazeFactory: ITargetedPushCloudMessageFactory
) : IGoogleCloudMessageInteractor {

    // Parsing runs lazily in fromCallable, so a bad bundle becomes an error on subscription rather
    // than a throw here; once the chosen action completes, exactly one Unit is emitted.
    override fun handleGcmMessage(gcmBundle: IBundle): Observable<Unit> {
        Timber.d("Targeted push message received with bundle %s", gcmBundle)
        return Single.fromCallable { getTargetedMessage(gcmBundle) }
            .flatMapObservable { message ->
                process(message)
                    .andThen(Observable.just(Unit))
            }
    }

    // The when has no else branch, so as an expression it compiles only if these three types cover
    // every TargetTopNews.
    @Suppress("IMPLICIT_CAST_TO_ANY")
    private fun process(message: TargetTopNews): Completable =
        when (message) {
            is TargetedMessage -> showSimpleMessage(message)
            is TargetedTopNewsAdded -> sendTopNewsPushNotification(message)
            is TargetedTopNewsRemoved -> cancelTopNewsPushNotification(message)
        }

    private fun showSimpleMessage(message: TargetedMessage): Completable =
        Completable
            .fromAction {
                toast.showToast(message.message, IToastProvider.Length.LONG)
            }

    // The return value of the received-event call is replaced by the gate's Single<Boolean>, and
    // notifyIfPresentable uses that Boolean to show or skip the push.
    private fun sendTopNewsPushNotification(message: TargetedTopNewsAdded) =
        userEventNotification.sendTopNewsPushReceivedEvent(message.pushNotification)
            .let { isPresentable(message.pushNotification) }
            .doOnSuccess {
                notifyIfPresentable(it, message)
            }.toCompletable()

    // Both steps run on subscription, in this order: the notification is cancelled first, then the
    // cancelled event is reported.
    private fun cancelTopNewsPushNotification(message: TargetedTopNewsRemoved) =
        Single.fromCallable {
            notificationUseCase.cancelTargetedNotification(message.pushNotification)
            userEventNotification.sendTopNewsPushNotificationCancelledEvent(message.pushNotification)
        }.toCompletable()

    // If the push passes, the article fetch, the notification and the displayed event are
    // triggered in that order; if it fails, only a log line is written.
    private fun notifyIfPresentable(shouldShow: Boolean, targetedMessageAdded: TargetedTopNewsAdded) =
        if (shouldShow) {
            topNewsArticlesService.fetchArticles()
            notificationUseCase.sendTargetedNotification(targetedMessageAdded)
            userEventNotification.sendTopNewsPushDisplayedEvent(targetedMessageAdded.pushNotification)
        } else {
            Timber.i("Number of pushes exceed.")
        }

    // The factory returns an Option, and an empty one is turned into the same
    // IllegalArgumentException that a missing "extra" key gives.
    private fun getTargetedMessage(bundle: IBundle): TargetTopNews {
        return OptionUnsafe.orThrowUnsafe(getTargetedPushFactory(bundle).create(bundle),
                                          createWrongBundleException(bundle))
    }

    // Only the presence of an "extra" string is checked here; its content is left to the factory.
    private fun getTargetedPushFactory(bundle: IBundle): ITargetedPushCloudMessageFactory {
        if (!bundle.getString("extra").isSome) {
            throw createWrongBundleException(bundle)
        }
        return brazeFactory
    }

    private fun createWrongBundleException(bundle: IBundle) =
        IllegalArgumentException("Targeted push notification not shown. Invalid bundle: $bundle or feature not activate")

    // Example with a daily limit of 5: a stored count of 4 gives true, while a count of 5 gives
    // false unless the day difference makes the counter stale.
    private fun isPresentable(message: PushNotificationAddedMessage): Single<Boolean> {
        val lastPushTime = preferenceProvider.getLastTopNewsPushTime()
        val receivedPushes = preferenceProvider.getNumberOfTopNewsPushes()
        // A positive day difference marks the stored count as belonging to an earlier day; a
        // missing last push time is measured from zero milliseconds.
        val isStale = daysBetweenPushes(lastPushTime) > 0
        // If the feature or the user toggle is off, nothing passes the filter and the push counts
        // as not presentable, so nothing is shown and the counters stay unchanged. take(1) keeps
        // only the first maximum so the chain can end as a Single.
        return configService
            .isTopNewsPushEnabled()
            .asObservable()
            .filter { enabled -> enabled && isTopNewsToogled(message) }
            .flatMap { configService.getMaxNumberOfDailyTopNewsPushes().asObservable() }
            .map(Long::toInt)
            .take(1)
            .flatMap { present(receivedPushes, isStale, it).toObservable() }
            .defaultIfEmpty(false)
            .toSingle()
    }

    // The disabled event is reported each time the toggle is found off, which happens inside the
    // filter once for every true flag emission.
    private fun isTopNewsToogled(message: PushNotificationAddedMessage): Boolean =
        preferenceProvider.isTopNewsNotificationsEnabled()
            .also { isEnabled ->
                if (!isEnabled) {
                    userEventNotification.sendTopNewsPushNotificationsDisabledEvent(message)
                }
            }

    // The maximum arrives here already converted from Long by map, and the preferences are written
    // only after the verdict is known.
    private fun present(receivedPushes: Int,
                        isStale: Boolean,
                        maxNumberOfDailyPushes: Int?): Single<Boolean> =
        isPresentable(receivedPushes, maxNumberOfDailyPushes!!, isStale)
            .doOnSuccess { presentable -> updatePreferences(receivedPushes, isStale, presentable) }

    // Takes the days() value of the current time and subtracts that of the last push, both
    // obtained through Days.from.
    private fun daysBetweenPushes(lastPush: Option<Time>) =
        Milliseconds.milliseconds(timeProvider.nowMillis())
            .let { now ->
                Days.from(now).days() - Days.from(lastPush.orDefault { Milliseconds.milliseconds(0) }).days()
            }

    // A stale counter starts again from zero; a shown push is counted and its time stored.
    private fun updatePreferences(receivedPushes: Int, isStale: Boolean, presentable: Boolean) =
        receivedPushes.let {
            // Example: a stale counter with 3 earlier pushes starts again at 0 before this push is
            // counted.
            if (isStale) { 0 } else { it }
        }.let {
            // Example: a presentable push after a stale reset stores the current time and a count
            // of 1; a held-back push stores the count unchanged.
            if (presentable) { preferenceProvider.setLastTopNewsPushTime(Milliseconds.milliseconds(timeProvider.nowMillis()))
                it + 1 } else { it }
        }.also { updates ->
            preferenceProvider.setNumberOfTopNewsPushes(updates)
        }

    // Staleness overrides the limit. With a limit of 3 and 3 pushes counted, a push is refused
    // while the counter is current, but accepted once the counter is stale.
    private fun isPresentable(receivedPushes: Int, maxDailyPushes: Int, isStale: Boolean): Single<Boolean> =
        Single.just(receivedPushes < maxDailyPushes || isStale)
}

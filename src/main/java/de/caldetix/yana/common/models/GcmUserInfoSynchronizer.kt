/*
 * Keeps the user's push registration (instance id, token and topic subscription edition) in sync
 * with the Yana API. There are two triggers, and they are merged. One is a user emission whose
 * values differ from those last saved in preferences, debounced by 5 seconds. The other is a daily
 * ticker that fires at a time of day chosen at random and then persisted. Each trigger switches
 * into a one-shot read of the current user, an API update, and a save of the values that were
 * sent. Preferences are the shared state: they are written after each successful update and read
 * by both the change check and the delay calculation.
 */
package de.caldetix.yana.common.models

import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.providers.ITimeProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.ExponentialDelay
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.services.subscription.SubscriptionsContentType
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.Unit
import de.caldetix.yana.internal.utils.time.Days
import de.caldetix.yana.internal.utils.time.Hours
import de.caldetix.yana.internal.utils.time.Milliseconds
import de.caldetix.yana.internal.utils.time.Seconds
import de.caldetix.yana.internal.utils.time.Time
import de.caldetix.yana.network.api.IYanaApiGateway
import de.caldetix.yana.network.api.json.UserGcmData
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Class for synchronizing the user GCM information with the Yana API.
 *
 * Updates the user GCM registration every 24 hours. The initial time is random between now and
 * the next 24 hours window and the subsequent time is at the same point randomly selected.
 */
class GcmUserInfoSynchronizer @Inject constructor(
    private val dataModel: IDataModel,
    private val preferences: IPreferenceProvider,
    private val yanaApi: IYanaApiGateway,
    private val schedulers: ISchedulers,
    private val randomProvider: IRandomProvider,
    private val timeProvider: ITimeProvider
) : IGcmUserInfoSynchronizer {

    /**
     * Because switchMap is used, a new trigger disposes any update still running, so only the
     * latest trigger's update can finish.
     */
    override fun synchronizeStream(): io.reactivex.Observable<Unit> {
        return Observable.merge(
            gcmDataChangedStream(),
            refreshTickerStream()
        )
            .switchMap {
                // The first materialize and log pass reports each failed attempt before retryWhen
                // sees it. The second pass logs a failure that ends the retries. The filter then
                // drops error and completion events, so the outer stream is never terminated by a
                // failed sync.
                updateTopics()
                    .materialize()
                    .doOnNext(::notifyIfError)
                    .dematerialize<UserGcmData>()
                    .retryWhen(retryStrategy())
                    .materialize()
                    .doOnNext(::notifyIfError)
                    .filter({ it.isOnNext })
            }.map { Unit.asUnit(it) }
    }

    private fun retryStrategy() = ExponentialDelay(
        ExponentialDelay.RetryArguments(Integer.MAX_VALUE, Seconds.seconds(2)),
        "Syncing GCM topics.",
        schedulers.time("Syncing GCM topics")
    )

    fun <T> notifyIfError(beforeLog: Notification<T>) {
        if (beforeLog.isOnError) {
            Timber.w(beforeLog.error, "Unable to refresh FCM topics.")
        }
    }

    /**
     * take(1) reads the current user once per trigger. Preferences are saved only after the API
     * call succeeds.
     */
    private fun updateTopics() = dataModel.userOnceAndStream
        .take(1)
        .map(::getUserGcmData)
        .doOnNext {
            it.ifNone({
                Timber.i("Cannot refresh as data is incomplete.")
            })
        }
        .choose()
        .flatMapSingle(::updateGcmProperties)
        .doOnNext(::saveGcmInfoInSharedPreferences)

    /**
     * andThen re-emits the same data once the update completes, so exactly what was sent gets
     * saved.
     */
    fun updateGcmProperties(data: UserGcmData): Single<UserGcmData> {
        return yanaApi.updateGcmProperties(data, SubscriptionsContentType.TEXT_AND_VIDEO.type)
            .andThen(Single.just(data))

    }

    private fun getUserGcmData(user: User): Option<UserGcmData> {
        return user.googleInstanceId.lift(user.googleInstanceIdGcmToken, { instanceId, instanceIdToken ->
            getUserGcmData(user.gcmTopicSubscriptionEdition, instanceId, instanceIdToken)
        })
    }

    /**
     * An absent or empty edition becomes an empty list, and a non-empty edition becomes a
     * one-element list.
     */
    private fun getUserGcmData(
        subscription: Option<String>,
        instanceId: String,
        instanceIdToken: String
    ) = UserGcmData(
        instanceId = instanceId,
        instanceIdToken = instanceIdToken,
        subscriptions = subscription.filter { it.isNotEmpty() }.map { listOf(it) }.orDefault { emptyList<String>() }
    )

    fun saveGcmInfoInSharedPreferences(data: UserGcmData) {
        Timber.i("Refreshed FCM data.")
        preferences.googleInstanceId = data.instanceId
        preferences.googleInstanceIdToken = data.instanceIdToken
        // An empty list is stored as "", which matches the "" default in hasDataChange. An absent
        // edition therefore does not count as a change later.
        preferences.gcmTopicSubscriptionEdition = data.subscriptions.firstOrNull() ?: ""
    }

    /**
     * The first tick comes after getDelay, and each later tick follows one day after the previous
     * one.
     */
    private fun refreshTickerStream() = io.reactivex.Observable
        .interval(
            getDelay().milliseconds(),
            Days.days(1).milliseconds(),
            TimeUnit.MILLISECONDS,
            schedulers.time(SYNCHRONIZATION_DELAY)
        )
        .map { Unit.asUnit(it) }
        .doOnNext {
            Timber.d("FCM timer expired. Need to refresh.")
        }

    /**
     * Example: stored time 03:00 (10,800,000 ms) and now 20:00 (72,000,000 ms). The difference is
     * -61,200,000, which is not positive, so 86,400,000 is added, giving 25,200,000 ms, which is 7
     * hours. A difference of exactly 0 also rolls over to the next day.
     */
    private fun getDelay(): Time {
        return generateDelay()
            .subtract(Milliseconds.milliseconds(timeProvider.millisSinceMidnight()))
            .let({
                if (it.milliseconds() > 0) it else it.add(Days.days(1))
            })
            .apply({
                Timber.d("Refresh token in %s hours.", Hours.from(this).hours())
            })
    }

    /**
     * The random time is created once and persisted, so every start refreshes at the same time of
     * day.
     */
    private fun generateDelay() =
        preferences.userGcmInfoSyncTime.orDefault { createAndSaveRandomDelay() }

    private fun createAndSaveRandomDelay() =
        getRandomPointInNext24Hours().apply {
            preferences.setUserGcmSyncTime(this)
        }

    /**
     * The random float is scaled by a day's milliseconds. For example, 0.5 gives 43,200,000 ms,
     * which is noon.
     */
    private fun getRandomPointInNext24Hours() =
        Milliseconds.milliseconds((randomProvider.nextFloat() * Days.days(1).milliseconds()).toLong())

    /**
     * Emits only when the user's values differ from the saved ones. The 5 second debounce
     * collapses bursts into one refresh.
     */
    private fun gcmDataChangedStream() = dataModel.userOnceAndStream
        .filter(::hasDataChange)
        .debounce(5, TimeUnit.SECONDS, schedulers.time(DEBOUNCE_DELAY))
        .doOnNext {
            Timber.d("FCM data has changed. Need to refresh.")
        }
        .map { Unit.asUnit(it) }

    /**
     * A user missing an instance id or token is treated as unchanged.
     */
    fun hasDataChange(user: User): Boolean {
        return user.googleInstanceId.lift(user.googleInstanceIdGcmToken) { instanceId, token ->
            hasDataChange(user, instanceId, token)
        }.orDefault { false }
    }

    private fun hasDataChange(
        user: User,
        instanceId: String,
        token: String
    ): Boolean = hasDataChange(
        instanceId = instanceId,
        token = token,
        subscription = user.gcmTopicSubscriptionEdition.orDefault { "" }
    )

    private fun hasDataChange(
        instanceId: String,
        token: String,
        subscription: String
    ): Boolean {
        // These values are compared with what saveGcmInfoInSharedPreferences last wrote.
        return instanceId != preferences.googleInstanceId
            || token != preferences.googleInstanceIdToken
            || subscription != preferences.gcmTopicSubscriptionEdition
    }

    companion object {
        /**
         * These names select the named time schedulers used for the ticker and the debounce.
         */
        private val SYNCHRONIZATION_DELAY =
            GcmUserInfoSynchronizer::class.java.simpleName + "_synchronization_delay"
        private val DEBOUNCE_DELAY = GcmUserInfoSynchronizer::class.java.simpleName + "_debounce_delay"
    }
}

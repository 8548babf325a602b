/*
 * Keeps the app's background synchronisation running between initialise and dispose:
 * content-language upload, session startup-threshold analytics, user ID and notification-setting
 * dimensions, top news refreshes and several synchronizers. initialise subscribes each stream once
 * and adds every Disposable to one CompositeDisposable, and dispose clears it. The language chain
 * shares state with IPreferenceProvider, reading and writing the last uploaded language. The
 * session chain shares state with ISessionThresholdProvider, reading and writing timing and the
 * recorded flag as events arrive. An error in any chain is logged through Timber and ends only
 * that subscription.
 */
package de.caldetix.yana.common.services

import de.caldetix.yana.analytics.DimensionId
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.analytics.ISessionAnalytics
import de.caldetix.yana.analytics.NotificationSettings
import de.caldetix.yana.analytics.SessionEvent
import de.caldetix.yana.analytics.Value
import de.caldetix.yana.common.interactors.interfaces.ITopNewsUpdateIndicator
import de.caldetix.yana.common.models.IGcmUserInfoSynchronizer
import de.caldetix.yana.common.models.synchronizers.BlacklistedSourcesSynchronizer
import de.caldetix.yana.common.models.synchronizers.Synchronizer
import de.caldetix.yana.common.models.synchronizers.interfaces.IGcmSynchronizer
import de.caldetix.yana.common.providers.ISessionThresholdProvider
import de.caldetix.yana.common.services.interfaces.IReactiveSyncService
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.providers.IBuildConfigProvider
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.IPackageProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.RetryWithDelayV2
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.services.article.IArticleUpdater
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService
import de.caldetix.yana.internal.services.article.Trigger
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.network.api.IYanaApiGateway
import de.caldetix.yana.notifications.IGetNotificationChannelStatusUseCase
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * The API gateway and top news service are injected as dagger.Lazy, so they are only created on
 * the first get() call, which happens inside a stream handler rather than at construction.
 */
class ReactiveSyncService @Inject constructor(
    private val dataModel: IDataModel,
    private val yanaApiLazy: dagger.Lazy<IYanaApiGateway>,
    private val blacklistedSourcesSynchronizer: BlacklistedSourcesSynchronizer,
    private val gcmSynchronizer: IGcmSynchronizer,
    private val preferences: IPreferenceProvider,
    private val networkStatus: INetworkStatusProvider,
    private val topNewsArticleStreamServiceLazy: dagger.Lazy<ITopNewsArticlesService>,
    private val eventsAnalytics: IEventsAnalytics,
    private val sessionAnalytics: ISessionAnalytics,
    private val topNewsUpdate: ITopNewsUpdateIndicator,
    private val schedulersV2: ISchedulers,
    private val gcmUserInfoSynchronizer: IGcmUserInfoSynchronizer,
    private val randomProvider: IRandomProvider,
    private val sessionThresholdProvider: ISessionThresholdProvider,
    private val packageProvider: IPackageProvider,
    private val buildConfigProvider: IBuildConfigProvider,
    private val articleUpdater: IArticleUpdater,
    private val notificationChannelStatus: IGetNotificationChannelStatusUseCase
) : IReactiveSyncService {

    /**
     * Holds every subscription made in initialise; calling initialise twice without dispose would
     * run each stream twice.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Starts listening to the sync updates
     */
    @SuppressWarnings("LongMethod")
    override fun initialise() {

        // onboarding state is read when each language emits, not when initialise runs, so
        // languageUpdated sees the state at upload time.
        subscriptions +=
                synchronizeContentLanguageStream()
                        .map { language ->
                            LanguageSyncModel(
                                preferences.isCategoryOnBoardingDone,
                                language
                            )
                        }
                        .observeOn(schedulersV2.computation)
                        .subscribe(
                                { this.languageUpdated(it) },
                                { Timber.e(it, "Unable to update the language") }
                        )

        // doOnNext runs before the filter and switchMap, so the provider's timings are updated
        // before postDelayedSessionMarker reads the remaining wait time. Because of switchMap, any
        // later event that passes the filter cancels a pending delayed marker. A SESSION_CLOSING
        // event maps to never(), which stops the timer from an earlier open.
        subscriptions +=
                sessionAnalytics
                        .sessionEventStream
                        .toObservable()
                        .doOnNext { updateTimesForSessionThresholdTracking(it) }
                        // This filter is needed because STARTUP_THRESHOLD event
                        // must be fired and reported only once per user session
                        .filter { !sessionThresholdProvider.isSessionAlreadyRecorded() }
                        .switchMap { recordOpenedSession(it) }
                        .subscribeOn(schedulersV2.computation)
                        .subscribe(
                                { updateAnalyticsWithStartupThreshold(it) },
                                { Timber.e(it, "Unable to send STARTUP_THRESHOLD") }
                        )

        // Users with an empty id are skipped, so analytics is never given an empty user ID.
        subscriptions +=
                dataModel.userOnceAndStream
                        .map { user -> user.id }
                        .filter { it.isNotEmpty() }
                        .subscribe(
                                { updateAnalyticsWithUserID(it) },
                                { Timber.e(it, "Unable to update userID") }
                        )

        // Each emission refetches top news; the emitted value itself is ignored.
        subscriptions +=
                topNewsUpdate.updateStream()
                        .subscribeOn(schedulersV2.computation)
                        .subscribe(
                                { updateTopNews() },
                                { Timber.e(it, "Unable to update top News") }
                        )

        // Emissions are ignored; only a failure is logged, after which this stream stays stopped
        // until the next initialise.
        subscriptions +=
                gcmUserInfoSynchronizer.synchronizeStream()
                        .subscribeOn(schedulersV2.computation)
                        .subscribe(
                                { },
                                {
                                    Timber.e(it, "Unable to update FCM properties. " +
                                            "Stream is broken.")
                                }
                        )

        subscriptions += createSynchronizerSubscription(
                blacklistedSourcesSynchronizer,
                "Unable to synchronizeStream blacklisted sources")

        subscriptions +=
                gcmSynchronizer.synchronize()
                        .subscribeOn(schedulersV2.computation)
                        .subscribe(
                                { Timber.d("FCM token synchronized ") },
                                { Timber.e(it, "Unable to synchronize GCM") }
                        )

        // disableNotificationsStream is evaluated once here, so build and preference checks
        // reflect the state at initialise time.
        subscriptions +=
                disableNotificationsStream()
                        .subscribeOn(schedulersV2.newThread)
                        .subscribe(
                                { disablePushNotifications() },
                                { Timber.e(it,
                                        "Unable to try disabling notifications.") }
                        )

        // combineLatest emits only after both channel statuses have emitted once, then on every
        // change of either.
        subscriptions +=
                Observable.combineLatest(
                        notificationChannelStatus("no_sound_breaking_news_notification_channel_id")
                            .toObservable(),
                        notificationChannelStatus("no_sound_top_news_notification_channel_id")
                            .toObservable(),
                        this::combineBreakingNewsAndTopNewsNotificationValues)
                    .subscribeOn(schedulersV2.computation)
                    .observeOn(schedulersV2.computation)
                    .subscribe(
                            { updateNotificationSettingsCustomDimensions(it) },
                            { Timber.e(it,
                                    "Unable to update notification custom dimensions ") }
                    )
    }

    /**
     * Maps the two channel states to one setting; for example, bn = false and tn = true gives
     * ONLY_TN_ENABLED. The order of the branches matters, because the both-enabled case must be
     * checked first.
     */
    private fun combineBreakingNewsAndTopNewsNotificationValues(
        bn: Boolean, tn: Boolean
    ): NotificationSettings {
        return when {
            bn && tn -> NotificationSettings.BN_AND_TN_ENABLED
            bn       -> NotificationSettings.ONLY_BN_ENABLED
            tn       -> NotificationSettings.ONLY_TN_ENABLED
            else     -> NotificationSettings.BN_AND_TN_DISABLED
        }
    }

    internal fun updateNotificationSettingsCustomDimensions(settings: NotificationSettings) {
        eventsAnalytics.setCustomDimension(
                DimensionId.NOTIFICATION_SETTINGS,
                Value.StringValue(settings.tag))
    }

    private fun disablePushNotifications() {
        Timber.i("Disable Push Notifications as only Zeropage should receive those.")
        preferences.setNotificationDisabledDueToZeropage()
    }

    /**
     * Emits at most once, and only when the named package is reported installed. When this is the
     * Zeropage build, or notifications were already disabled for that reason, it completes empty
     * and nothing is disabled.
     */
    private fun disableNotificationsStream(): Observable<Boolean> =
            if (!buildConfigProvider.isZeropage() &&
                    !preferences.isNotificationDisabledDueToZeropage) {
                packageProvider.isPackageInstalled("de.caldetix.yana.zeropage")
                        .toObservable()
                        .filter { it }
            } else {
                Observable.empty()
            }

    /**
     * Other SessionEvent values are logged and still pass on to the filter and switchMap in the
     * session chain.
     */
    private fun updateTimesForSessionThresholdTracking(event: SessionEvent) {
        when (event) {
            SessionEvent.SESSION_OPENED    -> sessionThresholdProvider.resetTimesWhenSessionOpened()
            SessionEvent.SESSION_CLOSING   -> sessionThresholdProvider.trackTimesWhenSessionClosing()
            SessionEvent.SESSION_CONTINUED -> sessionThresholdProvider.trackTimesWhenSessionContinued()
            else              -> Timber.e("Event " + event +
                                          " is unrecognised and won't be handled.")
        }
    }

    /**
     * Subscribes a generic synchronizer on the computation scheduler; successful emissions are
     * ignored and failures are logged with the given message.
     */
    private fun createSynchronizerSubscription(
        synchronizer: Synchronizer<*>, errorMessage: String
    ): Disposable {
        return synchronizer.synchronize()
                .subscribeOn(schedulersV2.computation)
                .subscribe(
                        { },
                        { Timber.e(it, errorMessage) }
                )
    }

    private fun updateTopNews() {
        Timber.d("Update Top news.")
        topNewsArticleStreamServiceLazy.get().fetchArticles()
    }

    /**
     * SESSION_OPENED emits "<6" at once and then ">6" after the remaining wait time.
     * SESSION_CONTINUED emits only the delayed ">6".
     */
    private fun recordOpenedSession(event: SessionEvent): Observable<String> {
        return when (event) {
            SessionEvent.SESSION_OPENED    -> postDelayedSessionMarker()
                    .startWith(preDelayedSessionMarker())
            SessionEvent.SESSION_CONTINUED -> postDelayedSessionMarker()
            else              -> Observable.never()
        }
    }

    /**
     * interval's first tick comes after one period, and take(1) stops it there; so a remaining
     * time of 4 gives a single ">6" after 4 seconds on the computation scheduler.
     */
    private fun postDelayedSessionMarker(): Observable<String> =
        Observable.interval(
                        sessionThresholdProvider.remainedTimeToWaitInSeconds.toLong(),
                        TimeUnit.SECONDS,
                        schedulersV2.computation)
                .map { ">6" }
                .take(1)

    internal fun updateAnalyticsWithUserID(s: String) {
        sessionAnalytics.setUserId(s)
    }

    /**
     * Each marker updates the same dimension, so a later ">6" overwrites an earlier "<6".
     */
    internal fun updateAnalyticsWithStartupThreshold(s: String) {
        updateSessionAlreadyRecordedState(s)
        eventsAnalytics.setCustomDimension(DimensionId.STARTUP_THRESHOLD, Value.StringValue(s))
    }

    /**
     * Only ">6" sets the flag. After that, the filter in initialise drops every later session
     * event until the provider reports otherwise.
     */
    private fun updateSessionAlreadyRecordedState(s: String) {
        if (s == ">6") {
            sessionThresholdProvider.setSessionAlreadyRecorded(true)
        }
    }

    /**
     * The preference is written only after a successful upload. A failed upload leaves the old
     * value, so the language is sent again on the next reconnect.
     */
    internal fun languageUpdated(model: LanguageSyncModel) {
        Timber.d("Language has been updated: " + model.contentLanguage +
                " on-boarded: " + model.onboardingDone)
        preferences.lastContentLanguage = model.contentLanguage
        if (model.onboardingDone) {
            articleUpdater.reloadArticles(Trigger.LANGUAGE_CHANGE)
        } else {
            updateTopNews()
        }
    }

    /**
     * Users whose id or token equals User.NONE's are dropped before the language is read.
     * distinctUntilChanged keeps repeated user emissions with the same language from triggering
     * another upload.
     */
    private fun getContentLanguage(): Observable<String> {
        return dataModel.userOnceAndStream
                .filter { it.id != User.NONE.id }
                .filter { it.userToken != User.NONE.userToken }
                .map { it.language }
                .choose()
                .distinctUntilChanged()
    }

    /**
     * combineLatest pairs the latest language with each connection event. A reconnect re-emits the
     * current language, but the filter below lets it through only if it still differs from the
     * stored one. switchMap drops an upload still in progress when a newer language arrives.
     */
    fun synchronizeContentLanguageStream(): Observable<String> {

        return Observable.combineLatest(
                networkConnectedStream(),
                getContentLanguage(),
                { _: Unit, language: String -> language })
                .filter { contentLanguage ->
                    val lastContentLanguage = preferences.lastContentLanguage
                    contentLanguage != lastContentLanguage
                }
                .switchMap { contentLanguage -> uploadContentLanguageOnce(contentLanguage) }
    }

    /**
     * Only "connected" values pass, mapped to Unit so the combiner ignores them.
     */
    private fun networkConnectedStream(): Observable<Unit> =
        networkStatus.isConnectedOnceAndStream()
                .filter { it }
                .map {  }

    /**
     * A new retry policy is built for each upload, using the time scheduler and random provider
     * given to RetryWithDelayV2.
     */
    private fun getRetryWithDelay(): RetryWithDelayV2 {
        return RetryWithDelayV2(RetryWithDelayV2.RetryArguments.createDefault(), schedulersV2.time(),
                randomProvider)
    }

    /**
     * Emits the language once after the API call completes. If the call still fails after retries,
     * materialize turns the error into a notification that the filter drops, so the result
     * completes empty and the outer stream keeps running.
     */
    internal fun uploadContentLanguageOnce(contentLanguage: String): Observable<String> {
        return yanaApiLazy.get().updateContentLanguage(contentLanguage)
                .retryWhen(getRetryWithDelay())
                .andThen(Observable.just(contentLanguage))
                .materialize()
                .filter { it.isOnNext }
                .map { it.value }
    }

    /**
     * Carries the uploaded language together with the onboarding state captured when it was
     * emitted.
     */
    data class LanguageSyncModel(
            val onboardingDone: Boolean,
            val contentLanguage: String
    )

    private fun preDelayedSessionMarker() = "<6"

    /**
     * clear disposes every subscription but leaves the container usable, so initialise can be
     * called again later.
     */
    override fun dispose() {
        subscriptions.clear()
    }
}

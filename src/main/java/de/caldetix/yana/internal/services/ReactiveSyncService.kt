/*
 * Keeps the app's server state and analytics in step with local user, session, network and
 * preference streams by starting a set of long-lived subscriptions in initialise and ending them
 * all in dispose. In the content-language path, connectivity and the user's language are combined.
 * A new language is uploaded with retries, then stored, and either articles are reloaded or top
 * news is fetched. Session events update threshold timing and emit "<6" and ">6" markers into a
 * custom analytics dimension. Notification preferences become another dimension and may be
 * switched off when a separate package is installed. RxJava 1 and 2 streams are mixed and bridged
 * with the conversion extensions.
 */
package de.caldetix.yana.internal.services

import dagger.Lazy
import de.caldetix.yana.analytics.DimensionId
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.analytics.ISessionAnalytics
import de.caldetix.yana.analytics.NotificationSettings
import de.caldetix.yana.analytics.SessionEvent
import de.caldetix.yana.analytics.Value
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.analytics.GearAnalytics
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.interactors.interfaces.ITopNewsUpdateIndicator
import de.caldetix.yana.internal.models.IGcmUserInfoSynchronizer
import de.caldetix.yana.internal.models.synchronizers.BlacklistedSourcesSynchronizer
import de.caldetix.yana.internal.models.synchronizers.Synchronizer
import de.caldetix.yana.internal.models.synchronizers.interfaces.IGcmSynchronizer
import de.caldetix.yana.internal.providers.IBuildConfigProvider
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.IPackageProvider
import de.caldetix.yana.internal.providers.ISessionThresholdProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.RetryWithDelayV2
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.services.article.IArticleUpdater
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService
import de.caldetix.yana.internal.services.article.Trigger
import de.caldetix.yana.internal.services.interfaces.IReactiveSyncService
import de.caldetix.yana.internal.utils.rx.ObservableEx
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.internal.utils.rx.extensions.toV1Subscription
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.network.api.IYanaApiGateway
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import rx.Subscription
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

/**
 * This service synchronizes database with server
 * @param dataModel               User model
 * @param yanaApiLazy                Api LAZY helper
 * @param blacklistedSourcesSynchronizer Crud sync service for blacklisted sources
 * @param gcmSynchronizer          Crud sync service for firebase cloud messaging id
 * @param preferences             Preference provider
 * @param networkStatus           Connectivity status provider
 * @param topNewsArticleStreamServiceLazy   Topnews stream service lazy
 * @param eventsAnalytics         Event analytics
 * @param topNewsUpdate           Top news update indicator
 */
class ReactiveSyncService @Inject
/**
 * The Dagger Lazy dependencies (API gateway and top news service) are created only on their first
 * get() call, so building this service does not build them.
 */
constructor(
        private val dataModel: IDataModel,
        private val yanaApiLazy: Lazy<IYanaApiGateway>,
        private val blacklistedSourcesSynchronizer: BlacklistedSourcesSynchronizer,
        private val gcmSynchronizer: IGcmSynchronizer,
        private val preferences: IPreferenceProvider,
        private val networkStatus: INetworkStatusProvider,
        private val topNewsArticleStreamServiceLazy: Lazy<ITopNewsArticlesService>,
        private val eventsAnalytics: IEventsAnalytics,
        private val sessionAnalytics: ISessionAnalytics,
        private val topNewsUpdate: ITopNewsUpdateIndicator,
        private val schedulersV2: ISchedulers,
        private val schedulers: ISchedulerProvider,
        private val gearAnalytics: GearAnalytics,
        private val gcmUserInfoSynchronizer: IGcmUserInfoSynchronizer,
        private val randomProvider: IRandomProvider,
        private val sessionThresholdProvider: ISessionThresholdProvider,
        private val packageProvider: IPackageProvider,
        private val buildConfigProvider: IBuildConfigProvider,
        private val articleUpdater: IArticleUpdater) : IReactiveSyncService {

    // Every subscription started in initialise is added here so dispose can end them together; an
    // RxJava 1 CompositeSubscription that is already unsubscribed unsubscribes anything added
    // later at once.
    private val subscriptions = CompositeSubscription()

    // Each call subscribes anew, so calling it twice runs every stream twice; call it once before
    // dispose.
    override fun initialise() {
        // The onboarding flag is read when an upload has succeeded, not at subscribe time, and
        // languageUpdated then runs on the computation scheduler.
        this.subscriptions.add(this.synchronizeContentLanguageStream()
                .map { LanguageSyncModel(
                        preferences.isCategoryOnBoardingDone, it)
                }
                .observeOn(schedulersV2.computation)
                .subscribe(
                        { this.languageUpdated(it) },
                        { Timber.e(it, "Unable to update the language") }).toV1Subscription()
        )

        // doOnNext runs before the filter, so timing is tracked for every event even after the
        // session is recorded. switchMap drops a pending ">6" when the next event arrives, e.g.
        // OPENED then CLOSING before the wait ends yields only "<6".
        this.subscriptions.add(sessionAnalytics.sessionEventStream
                .toObservable()
                .doOnNext { updateTimesForSessionThresholdTracking(it) }
                .filter { !sessionThresholdProvider.isSessionAlreadyRecorded }
                .switchMap { analyticsEvent -> recordOpenedSession(analyticsEvent) }
                .subscribeOn(schedulersV2.computation)
                .subscribe(
                        {
                            // Each marker updates the dimension; ">6" also sets the recorded flag,
                            // after which the filter above blocks further events.
                            updateAnalyticsWithStartupThreshold(it)
                        },
                        { Timber.e(it, "Unable to send STARTUP_THRESHOLD") }).toV1Subscription()
        )

        // Empty ids are skipped so analytics keeps the last non-empty user id.
        this.subscriptions.add(dataModel.userOnceAndStream
                .map { it.id() }
                .filter { !it.isEmpty() }
                .subscribe(
                        {
                            updateAnalyticsWithUserID(it)
                        },
                        { Timber.e(it, "Unable to update userID") }).toV1Subscription()
        )

        // The emitted value is ignored; each emission just triggers a top news fetch.
        this.subscriptions += topNewsUpdate.updateStream().subscribeOn(schedulers.computation()).subscribe(
                { updateTopNews() },
                { Timber.e(it, "Unable to update top News") }
        )

        // Items are ignored and only errors are logged; an error ends this subscription for good.
        this.subscriptions += gcmUserInfoSynchronizer.synchronizeStream().subscribeOn(schedulers.computation()).subscribe(
                { },
                { Timber.e(it, "Unable to update FCM properties. Stream is broken.") })

        // Errors are logged with the given message; emitted items are ignored.
        this.subscriptions += createSynchronizerSubscription(this.blacklistedSourcesSynchronizer,
                "Unable to synchronizeStream blacklisted sources")

        this.subscriptions += gcmSynchronizer.synchronize().subscribeOn(schedulers.computation()).subscribe(
                { Timber.d("FCM token synchronized ") },
                { Timber.e(it, "Unable to synchronize GCM") })

        // disableNotificationsStream emits only true, so each emission switches both notification
        // kinds off.
        this.subscriptions += disableNotificationsStream().subscribeOn(schedulersV2.newThread)
                .subscribe({ disablePushNotifications() },
                        { Timber.e(it, "Unable to try disabling notifications.") }).toV1Subscription()

        // combineLatest emits only after both preferences have produced a value, then recomputes
        // the combined setting on every change of either one.
        this.subscriptions += Observable.combineLatest(
                preferences.isBreakingNewsEnabledOnceAndStream().toV2Observable(),
                preferences.topNewsNotificationsEnabledOnceAndStream.toV2Observable(),
                BiFunction<Boolean, Boolean, NotificationSettings>(
                        { breakingNewsEnabled, topNewsEnabled ->
                            combineBreakingNewsAndTopNewsNotificationValues(breakingNewsEnabled, topNewsEnabled)
                        }))
                .subscribeOn(schedulersV2.computation)
                .observeOn(schedulersV2.computation)
                .subscribe(
                        { updateNotificationSettingsCustomDimensions(it) },
                        { Timber.e(it, "Unable to update notification custom dimensions ") }).toV1Subscription()
    }

    private fun updateNotificationSettingsCustomDimensions(settings: NotificationSettings) {
        eventsAnalytics.setCustomDimension(DimensionId.NOTIFICATION_SETTINGS, Value.StringValue(settings.tag))
    }

    // Called when the zeropage package is found installed and this build is not zeropage.
    private fun disablePushNotifications() {
        Timber.i("Disable Push Notifications as only Zeropage should receive those.")
        preferences.isBreakingNewsEnabled = false
        // This flag makes disableNotificationsStream return empty on later initialise calls, so
        // user changes made afterwards are not overwritten again.
        preferences.setNotificationDisabledDueToZeropage()
        preferences.isTopNewsNotificationsEnabled = false
    }

    // Returns empty for a zeropage build or when notifications were already disabled this way;
    // otherwise it passes only a true install check.
    private fun disableNotificationsStream(): Observable<Boolean> {
        if (buildConfigProvider.isZeropage) {
            return Observable.empty()
        }
        if (preferences.isNotificationDisabledDueToZeropage) {
            return Observable.empty()
        }
        return packageProvider
                .isPackageInstalled("de.caldetix.yana.zeropage")
                .toObservable()
                .filter { it }
    }

    // Updates the timing state in sessionThresholdProvider, which postDelayedSessionMarker reads
    // for its delay; unrecognised events are only logged.
    private fun updateTimesForSessionThresholdTracking(event: SessionEvent) {
        when (event) {
            SessionEvent.SESSION_OPENED -> sessionThresholdProvider.resetTimesWhenSessionOpened()
            SessionEvent.SESSION_CLOSING -> sessionThresholdProvider.trackTimesWhenSessionClosing()
            SessionEvent.SESSION_CONTINUED -> sessionThresholdProvider.trackTimesWhenSessionContinued()
            else -> Timber.e("Event " + event + " is unrecognised and won't be handled.")
        }
    }

    // Subscribes on the computation scheduler, ignores items and logs any error with errorMessage.
    private fun createSynchronizerSubscription(synchronizer: Synchronizer<*>, errorMessage: String): Subscription {
        return synchronizer.synchronize()
                .subscribeOn(schedulers.computation())
                .subscribe(
                        { },
                        { Timber.e(it, errorMessage) })
    }

    // The first call here also creates the lazily injected top news service.
    private fun updateTopNews() {
        Timber.d("Update Top news.")
        topNewsArticleStreamServiceLazy.get().fetchArticles()
    }

    // OPENED emits "<6" at once and ">6" after the remaining wait; CONTINUED emits only ">6";
    // other events return never(), which keeps switchMap idle until the next event.
    private fun recordOpenedSession(analyticsEvent: SessionEvent): Observable<String> {
        when (analyticsEvent) {
            SessionEvent.SESSION_OPENED -> {
                return postDelayedSessionMarker()
                        .startWith(preDelayedSessionMarker())
            }
            SessionEvent.SESSION_CONTINUED -> return postDelayedSessionMarker()
            else -> return Observable.never()
        }
    }

    // The wait is read each time this is called, which happens after doOnNext has updated the
    // timing for the same event.
    private fun postDelayedSessionMarker() = ObservableEx
            .delayInSeconds(
                    ">6",
                    sessionThresholdProvider.remainedTimeToWaitInSeconds,
                    schedulers.computation()).toV2Observable()

    private fun preDelayedSessionMarker() = "<6"

    private fun updateAnalyticsWithUserID(deviceUserId: String) {
        sessionAnalytics.userId = deviceUserId
    }

    private fun updateAnalyticsWithStartupThreshold(thresholdMarker: String) {
        updateSessionAlreadyRecordedState(thresholdMarker)
        eventsAnalytics.setCustomDimension(DimensionId.STARTUP_THRESHOLD, Value.StringValue(thresholdMarker))
        gearAnalytics.update()
    }

    // Only ">6" marks the session as recorded; "<6" leaves it open so later events still reach the
    // threshold logic.
    private fun updateSessionAlreadyRecordedState(thresholdMarker: String) {
        //the session was already long enough if it's greater than 6 seconds
        if (thresholdMarker == ">6") {
            sessionThresholdProvider.setSessionAlreadyRecorded(true)
        }
    }

    // Storing the language first makes the filter in synchronizeContentLanguageStream drop it when
    // it is emitted again.
    private fun languageUpdated(model: LanguageSyncModel) {
        Timber.d("Language has been updated: " + model.contentLanguage + " on-boarded: " + model.onboardingDone)
        preferences.setLastContentLanguage(model.contentLanguage)
        // After onboarding, a full article reload is triggered; before it, only top news is
        // refreshed.
        if (model.onboardingDone) {
            articleUpdater.reloadArticles(Trigger.LANGUAGE_CHANGE)
        } else {
            updateTopNews()
        }
    }

    // Users whose id or token equals User.NONE's are dropped, and distinctUntilChanged stops a
    // repeated language from restarting an upload.
    private fun getContentLanguage(): Observable<String> {
        return dataModel.userOnceAndStream
                .filter { it.id != User.NONE.id }
                .filter { it.userToken != User.NONE.userToken }
                .map { it.language() }
                .choose()
                .distinctUntilChanged()
    }

    // Emits whenever connectivity or language emits, keeping only the language. Example: stored
    // "de", user switches to "en" while connected, so "en" is uploaded; a later reconnect re-emits
    // "en", which is filtered out once languageUpdated has stored it.
    fun synchronizeContentLanguageStream(): Observable<String> {
        return Observable
                .combineLatest(this.networkConnectedStream(),
                        this.getContentLanguage(),
                        BiFunction<Unit, String, String>({ _, language -> language }))
                .filter { it != preferences.lastContentLanguage }
                .switchMap { language ->
                    uploadContentLanguageOnce(language)
                }
    }

    // False values are dropped, so a disconnect emits nothing and combineLatest keeps its last
    // Unit.
    private fun networkConnectedStream(): Observable<Unit> {
        return networkStatus.isConnectedOnceAndStream
                .toV2Observable()
                .filter({ it })
                .map { Unit }
    }

    // Pairs the onboarding flag read after the upload with the uploaded language.
    data class LanguageSyncModel(val onboardingDone: Boolean, val contentLanguage: String)

    // A fresh retry handler is built for each upload from the default arguments, the time
    // scheduler and the random provider.
    private fun getRetryWithDelay() = RetryWithDelayV2(
                    RetryWithDelayV2.RetryArguments.createDefault(),
                    schedulersV2.time(),
                    randomProvider)

    // materialize plus the isOnNext filter turns a final upload error into a silent completion, so
    // the outer stream survives and a later language or connectivity emission can try again;
    // switchMap cancels an in-flight upload when a newer language arrives.
    private fun uploadContentLanguageOnce(language: String): Observable<String> {
        /**
         * The upload is retried by RetryWithDelayV2, and the language is emitted only after the
         * call completes.
         */
        return yanaApiLazy.get().updateContentLanguage(language)
                .retryWhen(getRetryWithDelay())
                .andThen(Observable.just(language))
                .materialize()
                .filter { it.isOnNext }
                .map { it.value }
    }

    // For example, true and false gives ONLY_BN_ENABLED, and false and false gives
    // BN_AND_TN_DISABLED.
    private fun combineBreakingNewsAndTopNewsNotificationValues(
            breakingNewsEnabled: Boolean,
            topNewsEnabled: Boolean): NotificationSettings {
        return when {
            breakingNewsEnabled && topNewsEnabled -> NotificationSettings.BN_AND_TN_ENABLED
            breakingNewsEnabled -> NotificationSettings.ONLY_BN_ENABLED
            topNewsEnabled -> NotificationSettings.ONLY_TN_ENABLED
            else -> NotificationSettings.BN_AND_TN_DISABLED
        }
    }

    // Ends every subscription from initialise; the composite stays unsubscribed afterwards.
    override fun dispose() {
        subscriptions.unsubscribe()
    }
}

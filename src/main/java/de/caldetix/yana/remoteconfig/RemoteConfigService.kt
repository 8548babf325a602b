/*
 * Exposes typed remote-config values and runs a fetch pipeline that refreshes them. Most getters
 * pass one RemoteKey id to the injected provider and return its typed Property: boolean, long,
 * string, a JSON-decoded model, or a list. A fetch starts when requestFetch pushes onto a trigger
 * subject. bind, called from initialise, subscribes that subject through switchMap, so a newer
 * request replaces a fetch still in flight. After each fetch, whether it succeeded or failed, the
 * whole property map is read through the use case and published on a replaying stream. A second
 * stream records whether the last fetch succeeded.
 */
package de.caldetix.yana.remoteconfig

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.services.interfaces.IService
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.remoteconfig.models.AdUnitChildNames
import de.caldetix.yana.remoteconfig.models.OutbrainRemoteConfig
import de.caldetix.yana.remoteconfig.models.PubMaticConfig
import de.caldetix.yana.remoteconfig.models.Update
import de.caldetix.yana.remoteconfig.models.VideoAdSchedule

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import timber.log.Timber

class RemoteConfigService @Inject constructor(
    private val remoteConfig: IRemoteConfigProvider,
    private val schedulers: ISchedulers,
    private val getAllRemoteConfigUseCase: IGetAllRemoteConfigUseCase
) : IRemoteConfigService, IService {
    /**
     * A PublishSubject keeps no values, so a trigger sent while nothing is bound is lost. Binding
     * must therefore happen before the first request.
     */
    private val triggerFetchStream = PublishSubject.create<Unit>()
    /**
     * Replays the latest property map to each new subscriber. It stays empty until the first fetch
     * has finished.
     */
    private val fetchedPropertiesStream = BehaviorSubject.create<Map<String, String>>()
    /**
     * Each set call disposes the subscription it replaces. Calling bind again therefore leaves at
     * most one live pipeline.
     */
    private val subscription = SerialDisposable()

    /**
     * Has no value until the first fetch ends. After that it holds true if the last fetch
     * completed and false if it failed.
     */
    private val synced = BehaviorSubject.create<Boolean>()

    /**
     * Late subscribers receive the latest fetch outcome at once, because the subject behind it
     * replays its last value.
     */
    override fun getSynced(): Observable<Boolean> = synced

    /**
     * Getters like this one call the provider each time they run. This class keeps no copy, so
     * values depend on whatever the provider holds at that moment.
     */
    override fun isAdvertisementEnabledProperty() =
        remoteConfig.getBooleanProperty(RemoteKey.ADVERTISEMENT_ENABLED.id)

    override fun getInStreamSpecialCardPositionsProperty() =
        remoteConfig.getStringProperty(RemoteKey.INSTREAM_SPECIAL_CARD_POSITIONS.id)

    override fun getAlternativeInStreamSpecialCardPositionsProperty() =
        remoteConfig.getStringProperty(
            RemoteKey.ALTERNATIVE_INSTREAM_SPECIAL_CARD_POSITIONS.id
        )

    override fun getMyNewsFetchLimitPeriodInSecProperty() =
        remoteConfig.getLongProperty(RemoteKey.MY_NEWS_FETCH_LIMIT_PERIOD_IN_SEC.id)

    override fun getTopNewsFetchLimitPeriodInSecProperty() =
        remoteConfig.getLongProperty(RemoteKey.TOP_NEWS_FETCH_LIMIT_PERIOD_IN_SEC.id)

    override fun getMyNewsDeepDiveOptionsSortKeys() =
        remoteConfig.getStringProperty(RemoteKey.MY_NEWS_DEEPDIVE_SORT_KEYS.id)

    override fun getAdvertisementServerProperty() =
        remoteConfig.getStringProperty(RemoteKey.ADVERTISEMENT_SERVER.id)

    override fun getDfpAdUnitIdForMyNews() =
        remoteConfig.getStringProperty(RemoteKey.DFP_AD_UNIT_ID_MYNEWS.id)

    override fun getDfpAdUnitIdForTopNews() =
        remoteConfig.getStringProperty(RemoteKey.DFP_AD_UNIT_ID_TOPNEWS.id)

    override fun getDfpAdUnitIdForStream() =
        remoteConfig.getStringProperty(RemoteKey.DFP_AD_UNIT_ID_STREAM.id)

    override fun getDfpAdUnitIdForTopNewsPush() =
        remoteConfig.getStringProperty(RemoteKey.DFP_AD_UNIT_ID_TOPNEWS_PUSH.id)

    override fun getDfpAdUnitIdForPushPage() =
        remoteConfig.getStringProperty(RemoteKey.DFP_AD_UNIT_ID_PUSH_PAGE.id)

    override fun getMaxNumberOfDailyTopNewsPushes() =
        remoteConfig.getLongProperty(RemoteKey.NUMBER_OF_TOP_NEWS_PUSHES_PER_DAY.id)

    override fun isKeepNotificationsEnabled() =
        remoteConfig.getBooleanProperty(RemoteKey.KEEP_NOTIFICATIONS_ENABLED.id)

    override fun isShortcutCreationEnabled() =
        remoteConfig.getBooleanProperty(RemoteKey.SHORTCUT_CREATION_ENABLED.id)

    /**
     * Unlike its neighbours, this getter hands callers an Observable instead of the Property
     * itself.
     */
    override fun getDfpBannerSizes() =
        remoteConfig.getStringProperty(RemoteKey.DFP_AD_SIZES.id).asObservable()

    override fun getAdPrefetchOffsetProperty() =
        remoteConfig.getLongProperty(RemoteKey.ADS_PRETECH_OFFSET.id)

    override fun getExperiments() = remoteConfig.getStringProperty(RemoteKey.EXPERIMENTS.id)
    /**
     * Switches only the subscription step to the computation scheduler. A new subscriber gets the
     * last published map straight away.
     */
    override fun getUpdatesStream(): Observable<Map<String, String>> =
        fetchedPropertiesStream.subscribeOn(schedulers.computation)

    override fun getSnowplowForegroundSessionTimeout() =
        remoteConfig.getLongProperty(RemoteKey.SNOWPLOW_FOREGROUND_SESSION_TIMEOUT.id)

    override fun isBrazeEnabled() =
        remoteConfig.getBooleanProperty(RemoteKey.BRAZE_TOP_LEVEL_ENABLED.id)

    override fun isBrazeInAppMessagesEnabled(): Property<Boolean> =
        remoteConfig.getBooleanProperty(RemoteKey.BRAZE_IN_APP_MESSAGES_ENABLED.id)

    override fun isBrazeTargetedPushEnabled() =
        remoteConfig.getBooleanProperty(RemoteKey.BRAZE_TARGETED_PUSH_ENABLED.id)

    override fun getBrazeSessionTimeout() =
        remoteConfig.getLongProperty(RemoteKey.BRAZE_SESSION_TIMEOUT.id)

    override fun getBackendExperimentName() =
        remoteConfig.getStringProperty(RemoteKey.BACKEND_EXPERIMENT_NAME.id)

    override fun getBackendExperimentConfig() =
        remoteConfig.getStringProperty(RemoteKey.BACKEND_EXPERIMENT_CONFIG.id)

    override fun getAdCTAColorCode() =
        remoteConfig.getStringProperty(RemoteKey.AD_CTA_COLOR_CODE.id)

    override fun getScrollableTopNewsEnabled() =
        remoteConfig.getBooleanProperty(RemoteKey.SCROLLABLE_TOP_NEWS_ENABLED.id)

    override fun getAdInterstitialMode() =
        remoteConfig.getStringProperty(RemoteKey.AD_INTERSTITIAL_MODE.id)

    override fun getPushAdInterstitialAdUnit() =
        remoteConfig.getStringProperty(RemoteKey.PUSH_AD_INTERSTITIAL_AD_UNIT.id)

    override fun getAppOpenAdUnit() =
        remoteConfig.getStringProperty(RemoteKey.APP_OPEN_AD_UNIT.id)

    override fun getAppOpenAdPeriod() =
        remoteConfig.getLongProperty(RemoteKey.APP_OPEN_AD_PERIOD.id)

    override fun getAppOpenAdPrefetch() =
        remoteConfig.getBooleanProperty(RemoteKey.APP_OPEN_AD_PREFETCH.id)

    override fun getTimeOffsetSinceLastInterstitialAdShown() =
        remoteConfig.getLongProperty(
            RemoteKey.TIME_OFFSET_SINCE_LAST_INTERSTITIAL_AD_SHOWN.id
        )

    override fun getDfpCustomKeyValues() =
        remoteConfig.getStringProperty(RemoteKey.DFP_CUSTOM_KEY_VALUES.id)

    override fun getAdvertisementRequestTimeout() =
        remoteConfig.getLongProperty(RemoteKey.ADVERTISEMENT_REQUEST_TIMEOUT.id)

    override fun getIvwWhitelistedEditions() =
        remoteConfig.getStringProperty(RemoteKey.IVW_WHITELIST.id)

    override fun getBixbyRefreshAfterNotification() =
        remoteConfig.getLongProperty(RemoteKey.BIXBY_REFRESH_AFTER_NOTIFICATION.id)

    override fun isAmazonEnabled() =
        remoteConfig.getBooleanProperty(RemoteKey.AMAZON_ENABLED.id)

    override fun getAmazonAppId() =
        remoteConfig.getStringProperty(RemoteKey.AMAZON_APP_ID.id)

    override fun getAmazonDisplaySlots() =
        remoteConfig.getStringProperty(RemoteKey.AMAZON_DISPLAY_SLOTS.id)

    override fun getAmazonInterstitialSlot() =
        remoteConfig.getStringProperty(RemoteKey.AMAZON_INTERSTITIAL_SLOT.id)

    /**
     * The overall timeout is read as a long, but the ad-unit timeout below is read as a string.
     * Any parsing of that string is left to callers.
     */
    override fun getAmazonTimeout() =
        remoteConfig.getLongProperty(RemoteKey.AMAZON_TIMOUT.id)

    override fun getAmazonAdunitTimeout() =
        remoteConfig.getStringProperty(RemoteKey.AMAZON_ADUNIT_TIMOUT.id)

    /**
     * JSON getters pass the model class so the provider can decode the value. As the declared type
     * of getPubMaticConfig shows, the result comes wrapped in Option.
     */
    override fun getVideoAdSchedule() =
        remoteConfig.getJsonProperty(
            RemoteKey.VIDEO_AD_SCHEDULE.id,
            VideoAdSchedule::class.java
        )

    override fun getSendPushEventsToSnowplowEnabled() =
        remoteConfig.getBooleanProperty(RemoteKey.SEND_PUSH_EVENTS_TO_SNOWPLOW_ENABLED.id)

    override fun getBetaVersions() =
        remoteConfig.getStringProperty(RemoteKey.BETA_VERSIONS.id)

    override fun getAbTestNewUserHours() =
        remoteConfig.getLongProperty(RemoteKey.ABTEST_NEW_USER_HOURS.id)

    override fun getAdUnitChildStreamNames() =
        remoteConfig.getJsonProperty(
            RemoteKey.ADUNIT_CHILD_STREAM_NAMES.id,
            AdUnitChildNames::class.java
        )

    override fun getPubMaticConfig(): Property<Option<PubMaticConfig>> {
        return remoteConfig.getJsonProperty(RemoteKey.PUBMATIC.id, PubMaticConfig::class.java) }

    /**
     * The list getter is given String as the element type for the decoded entries.
     */
    override fun getLocalNewsEditions() = remoteConfig.getListProperty(
        RemoteKey.LOCAL_NEWS_EDITIONS.id,
        String::class.java
    )

    override fun getLsrAdUnit() =
        remoteConfig.getStringProperty(RemoteKey.LSR_AD_UNIT.id)

    override fun getLsrEnabled() =
        remoteConfig.getBooleanProperty(RemoteKey.LSR_ENABLED.id)

    override fun isVideoAutoPlayEnabled(): Property<Boolean>  =
        remoteConfig.getBooleanProperty(RemoteKey.VIDEO_AUTOPLAY_ENABLED.id)

    override fun getOutbrainRemoteConfig() =
        remoteConfig.getJsonProperty(
            RemoteKey.OUTBRAIN.id,
            OutbrainRemoteConfig::class.java
        )

    override fun getIntegratedPushPageEnabled() =
        remoteConfig.getBooleanProperty(RemoteKey.INTEGRATED_PUSH_PAGE_ENABLED.id)

    override fun getUpdate() =
        remoteConfig.getJsonProperty(RemoteKey.UPDATE.id, Update::class.java)

    override fun getAdsMuted() =
        remoteConfig.getBooleanProperty(RemoteKey.ADS_MUTED.id)

    override fun getGamificationCountsEnabled() =
        remoteConfig.getBooleanProperty(RemoteKey.GAMIFICATION_COUNTS_ENABLED.id)

    override fun getNotificationNewDesign() =
        remoteConfig.getBooleanProperty(RemoteKey.NOTIFICATION_NEW_DESIGN.id)

    override fun getShowNewUserConsentDialog() =
        remoteConfig.getBooleanProperty(RemoteKey.SHOW_NEW_USER_CONSENT_DIALOG.id)

    override fun getLandingPageAds(): Property<Long> =
        remoteConfig.getLongProperty(RemoteKey.LANDING_PAGE_ADS.id)

    override fun getComscoreEnabled(): Property<Boolean> =
        remoteConfig.getBooleanProperty(RemoteKey.COMSCORE_ENABLED.id)

    /**
     * The order matters: bind subscribes to the trigger subject first, so the fetch requested next
     * is not dropped.
     */
    override fun initialise() {
        bind(schedulers)
        requestFetch()
    }

    /**
     * Stops the fetch pipeline; a later initialise binds it again.
     */
    override fun dispose() {
        // Only the inner subscription is disposed by setting null. Disposing the SerialDisposable
        // itself would make every later set dispose its new value at once, and initialise could no
        // longer bind.
        subscription.set(null)
    }

    /**
     * Every trigger is moved to the computation scheduler. switchMap then disposes any fetch still
     * running and starts a new one, which reads the refresh threshold from the current config at
     * that point. The fetch emits no items, so the empty onNext handler never does any work.
     */
    private fun bind(schedulers: ISchedulers) = subscription
        .set(triggerFetchStream.observeOn(schedulers.computation)
            .switchMap { fetch().toObservable<Unit>() }
            .subscribe({ }, {
                // fetch swallows its own errors, so this handler only sees failures raised
                // elsewhere, such as from onFetched. Once it runs, the stream has ended, and
                // requestFetch does nothing until bind is called again.
                Timber.e(it, "Cannot fetch config. Stream killed!") }))

    // A failed fetch marks the config as not synced and is then swallowed,
    // so the trigger stream keeps running and the current values are still published.
    private fun fetch() = remoteConfig
        .fetch(remoteConfig.getLong(RemoteKey.REFRESH_THRESHOLD.id))
        .doOnError { synced.onNext(false) }
        .doOnComplete { synced.onNext(true) }
        .onErrorResumeNext { ignoreError(it) }
        .doOnComplete { onFetched() }

    /**
     * Turning the error into completion lets the downstream doOnComplete still call onFetched.
     * Subscribers therefore receive the current values even when the network fetch fails.
     */
    private fun ignoreError(e: Throwable): Completable {
        Timber.w(e, "Remote config is temporary not available")
        return Completable.complete()
    }

    /**
     * This call has no effect before initialise or after dispose. A call made while a fetch is
     * running restarts that fetch rather than queuing a second one.
     */
    override fun requestFetch() {
        triggerFetchStream.onNext(Unit)
    }

    /**
     * Publishes after every finished fetch, even when no value changed. Subscribers must therefore
     * cope with repeated identical maps.
     */
    private fun onFetched() {
        val properties = getAllRemoteConfigUseCase()
        // Logs the full property map at info level on every fetch.
        Timber.i("Properties:\n%s", properties)
        fetchedPropertiesStream.onNext(properties)
    }
}

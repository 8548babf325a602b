/*
 * Keeps the app's persisted settings in an RxJava-wrapped Preferences DataStore and exposes each
 * one as a typed property, a setter or an Observable. At construction it blocks for the first
 * snapshot into pref, keeps pref current by following later snapshots, and writes each edit queued
 * on editSubject in arrival order. Synchronous getters and setters go through get and set with a
 * per-key default, stream properties go through getAsync with a default, and Completable setters
 * wrap setAsync. A stored version number drives a small migration that runs as the last step of
 * construction.
 */
package de.caldetix.yana.internal.utils

import android.annotation.SuppressLint
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.rxjava2.RxDataStore
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import de.caldetix.yana.common.models.common.Region
import de.caldetix.yana.internal.providers.interfaces.IDataStoreFactory
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.internal.utils.time.Days
import de.caldetix.yana.internal.utils.time.Milliseconds
import de.caldetix.yana.internal.utils.time.Time
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.Date
import javax.inject.Inject

/**
 * The lint suppression targets commit warnings for preference editors; the accessors below write
 * through set, setAsync and remove.
 */
@SuppressLint("CommitPrefEdits")
class YanaStorePreferences @Inject constructor(
        private val moshi: Moshi,
        factory: IDataStoreFactory
) : IPreferenceProvider, IDisposable, UpdayDataStore {

    /**
     * One store is created by the factory per instance; every read and write in this class goes
     * through it.
     */
    override val rxDataStore: RxDataStore<Preferences> = factory.create()
    override val editSubject: PublishSubject<UpdayDataStore.Pref<*>> = PublishSubject.create()
    private val disposable = CompositeDisposable()

    /**
     * Stops following the store and writing the queued edits.
     */
    override fun dispose() = disposable.dispose()

    /**
     * Holds the latest Preferences snapshot. It is lateinit, so it must be assigned before
     * anything reads it.
     */
    override lateinit var pref: Preferences

    init {
        // Blocks the constructing thread until the store emits its first snapshot. If the data
        // stream fails instead, blockingFirst throws and construction fails.
        pref = rxDataStore.data().blockingFirst()

        // Replaces pref with every later snapshot. An error is logged and ends this subscription,
        // after which pref keeps the last snapshot it received.
        disposable += rxDataStore.data().subscribe(
            { pref = it },
            { Timber.e(it, "Failed to refresh preferences") })

        // concatMapSingle starts the next setAsync only after the previous one finishes, so queued
        // edits reach the store one at a time and in order. A failed write is logged and turned
        // back into its edit by onErrorReturnItem, so the chain keeps running for later edits. The
        // outer error handler is reached only if editSubject itself errors.
        disposable += editSubject.concatMapSingle { p ->
            setAsync(p).map { p }
                .doOnError { Timber.e(it, "Failed to update preferences") }
                .onErrorReturnItem(p)
        }
            .subscribe({ }, { Timber.e(it, "Failed to update preferences") })

        // Runs on every construction, after pref is loaded and both subscriptions are in place.
        this.updatePreferences()
    }

    /**
     * Lazy, so the Moshi adapter is built on the first Region read or write. It is declared after
     * init, and init never touches it.
     */
    private val adapter: JsonAdapter<Region> by lazy { moshi.adapter(Region::class.java) }

    /**
     * Missing key reads as the empty string.
     */
    override var lastContentLanguage: String
        get() = get(LANG_LAST_USED_BY_THE_APP_PREF, "")
        set(contentLanguage) {
            set(LANG_LAST_USED_BY_THE_APP_PREF, contentLanguage)
        }

    /**
     * Same key and default as lastContentLanguage, so both views agree when nothing is stored.
     */
    override val lastContentLanguageOnceAndStream: Observable<String>
        get() = getAsync(LANG_LAST_USED_BY_THE_APP_PREF, "")

    /**
     * Read-only here; only setNotificationDisabledDueToZeropage writes it, and only with true.
     */
    override val isNotificationDisabledDueToZeropage: Boolean
        get() = get(NOTIFICATION_DISABLED_DUE_TO_ZEROPAGE_PREF, false)

    override val isCategoryOnBoardingDoneOnceAndStream: Observable<Boolean>
        get() = getAsync(CATEGORY_ONBOARDING_DONE, false)

    override var isCategoryOnBoardingDone: Boolean
        get() = get(CATEGORY_ONBOARDING_DONE, false)
        set(value) {
            set(CATEGORY_ONBOARDING_DONE, value)
        }

    override val availableContentLanguagesOnceAndStream: Observable<Set<String>>
        get() = getAsync(AVAILABLE_CONTENT_LOCALES, emptySet())

    /**
     * Stored under MOST_RECENT_WTK_DOWNLOAD_TIME_MS. A default of 0 means no download time is
     * stored.
     */
    override var mostRecentMyNewsDownloadTimeMs: Long
        get() = get(MOST_RECENT_WTK_DOWNLOAD_TIME_MS, 0L)
        set(value) {
            set(MOST_RECENT_WTK_DOWNLOAD_TIME_MS, value)
        }

    override var mostRecentTopNewsDownloadTimeMs: Long
        get() = get(MOST_RECENT_TOP_NEWS_DOWNLOAD_TIME_MS, 0L)
        set(value) {
            set(MOST_RECENT_TOP_NEWS_DOWNLOAD_TIME_MS, value)
        }

    /**
     * Stored as a Long under DEBUG_REQUEST_DELAY_IN_SECONDS; 0 when unset.
     */
    override var debugRequestDelay: Long
        get() = get(DEBUG_REQUEST_DELAY_IN_SECONDS, 0L)
        set(value) {
            set(DEBUG_REQUEST_DELAY_IN_SECONDS, value)
        }

    /**
     * Missing key reads as 0.
     */
    override var debugFailureProbabilityForAll: Int
        get() = get(DEBUG_FAILURE_PROBABILITY_FOR_ALL, 0)
        set(value) {
            set(DEBUG_FAILURE_PROBABILITY_FOR_ALL, value)
        }

    override var debugFailureProbabilityForTeaserJob: Int
        get() = get(DEBUG_FAILURE_PROBABILITY_FOR_TEASERJOB, 0)
        set(value) {
            set(DEBUG_FAILURE_PROBABILITY_FOR_TEASERJOB, value)
        }

    override val isTicklePendingOnceAndStream: Observable<Boolean>
        get() = getAsync(TICKLE_PENDING, false)

    override val isUserOptedOutOfTargetingOnceAndStream: Observable<Boolean>
        get() = getAsync(USER_OPTED_OUT_OF_TARGETING, false)

    /**
     * Writes the same key that isUserOptedOutOfTargetingOnceAndStream reads.
     */
    override fun setUserOptedOutOfTargeting(optedOut: Boolean) {
        set(USER_OPTED_OUT_OF_TARGETING, optedOut)
    }

    override var googleInstanceId: String
        get() = get(GOOGLE_INSTANCE_ID, "")
        set(googleInstanceId) {
            set(GOOGLE_INSTANCE_ID, googleInstanceId)
        }

    override var googleInstanceIdToken: String
        get() = get(GOOGLE_INSTANCE_ID_TOKEN, "")
        set(googleInstanceIdToken) {
            set(GOOGLE_INSTANCE_ID_TOKEN, googleInstanceIdToken)
        }

    override var gcmTopicSubscriptionEdition: String
        get() = get(GCM_TOPIC_SUBSCRIPTION_EDITION, "")
        set(topicSubscriptionEdition) {
            set(GCM_TOPIC_SUBSCRIPTION_EDITION, topicSubscriptionEdition)
        }

    override var isUserOptedOutOfCrashlytics: Boolean
        get() = get(USER_OPTED_OUT_OF_CRASHLYTICS, false)
        set(value) {
            set(USER_OPTED_OUT_OF_CRASHLYTICS, value)
        }

    override var isUserOptedOutOfIVW: Boolean
        get() = get(USER_OPTED_OUT_OF_IVW, false)
        set(value) {
            set(USER_OPTED_OUT_OF_IVW, value)
        }

    override val userOptOutOfIVWOnceAndStream: Observable<Boolean>
        get() = getAsync(USER_OPTED_OUT_OF_IVW, false)

    override var isUserOptedOutOfFirebaseReporting: Boolean
        get() = get(USER_OPTED_OUT_OF_FIREBASE_REPORTING, false)
        set(value) {
            set(USER_OPTED_OUT_OF_FIREBASE_REPORTING, value)
        }

    override val userOptedOutOfFirebaseReportingOnceAndStream: Observable<Boolean>
        get() = getAsync(USER_OPTED_OUT_OF_FIREBASE_REPORTING, false)

    /**
     * The 0 default and the filter map "never synced" to an empty Option. For example, a stored
     * 1500 becomes Milliseconds 1500, while a stored 0 yields nothing.
     */
    override val userGcmInfoSyncTime: Option<Time>
        get() = get(USER_GCM_INFO_SYNC_TIME, 0L)
            .asObj()
            .filter { it > 0L }
            .map { Milliseconds.milliseconds(it) }

    override var isEmptyWtkResponseDebug: Boolean
        get() = get(WTK_EMPTY_API_DEBUG, false)
        set(value) {
            set(WTK_EMPTY_API_DEBUG, value)
        }

    /**
     * An empty stored string, including the missing-key default, is reported as no version.
     */
    override val categoriesVersion: Option<String>
        get() = get(CATEGORIES_VERSION_PREF, "")
            .asObj()
            .filter { it.isNotEmpty() }

    /**
     * Same empty-on-0 rule as userGcmInfoSyncTime. A positive millisecond value is then converted
     * with Days.from.
     */
    override val lastTopNewsPushTime: Option<Time>
        get() = get(LAST_TOP_NEWS_PUSH_TIME_PREF, 0L)
            .asObj()
            .filter { it > 0L }
            .map { Days.from(Milliseconds.milliseconds(it)) }

    override var numberOfTopNewsPushes: Int
        get() = get(NUMBER_OF_PUSHES_ALREADY_RECEIVED_PREF, 0)
        set(value) {
            set(NUMBER_OF_PUSHES_ALREADY_RECEIVED_PREF, value)
        }

    /**
     * The missing-key default is "", which the filter turns into an empty Option. The same rule
     * applies to the other two ad unit getters below.
     */
    override val streamDfpAdUnit: Option<String>
        get() = Option.ofObj(get(DEBUG_STREAM_DFP_AD_UNIT, ""))
            .filter { it.isNotEmpty() }

    override val topNewsDfpAdUnit: Option<String>
        get() = Option.ofObj(get(DEBUG_TOP_NEWS_DFP_AD_UNIT, ""))
            .filter { it.isNotEmpty() }

    override val myNewsDfpAdUnit: Option<String>
        get() = Option.ofObj(get(DEBUG_MY_NEWS_DFP_AD_UNIT, ""))
            .filter { it.isNotEmpty() }

    override var isUserOptedOutOfComScore: Boolean
        get() = get(USER_OPTED_OUT_OF_COMSCORE, false)
        set(value) {
            set(USER_OPTED_OUT_OF_COMSCORE, value)
        }

    override val isUserOptedOutOfComScoreOnceAndStream: Observable<Boolean>
        get() = getAsync(USER_OPTED_OUT_OF_COMSCORE, false)

    override val userOptOutOfSnowplowOnceAndStream: Observable<Boolean>
        get() = getAsync(USER_OPTED_OUT_OF_SNOWPLOW, false)

    override var isUserOptedOutOfSnowplow: Boolean
        get() = get(USER_OPTED_OUT_OF_SNOWPLOW, false)
        set(value) {
            set(USER_OPTED_OUT_OF_SNOWPLOW, value)
        }

    override val userOptedOutBrazeOnceAndStream: Observable<Boolean>
        get() = getAsync(USER_OPTED_OUT_OF_BRAZE, false)

    override var isUserOptedOutOfBraze: Boolean
        get() = get(USER_OPTED_OUT_OF_BRAZE, false)
        set(value) {
            set(USER_OPTED_OUT_OF_BRAZE, value)
        }

    override val isFontScaleSentToFirebase: Boolean
        get() = get(FONT_SCALE_SENT_TO_FIREBASE, false)

    override var debugFailureProbabilityForAds: Int
        get() = get(DEBUG_FAILURE_PROBABILITY_FOR_ADS, 0)
        set(value) {
            set(DEBUG_FAILURE_PROBABILITY_FOR_ADS, value)
        }

    /**
     * Converts the Single from setAsync to a Completable that ends when that write ends. The
     * emitted value is dropped.
     */
    override fun setAvailableContentLanguages(languages: Set<String>): Completable =
        setAsync(UpdayDataStore.Pref(stringSetPreferencesKey(AVAILABLE_CONTENT_LOCALES), languages)).ignoreElement()

    /**
     * Reads and writes the key named by TOP_NEWS_THRESHOLD_SWIPER_EVENT_TIMESTAMP.
     */
    override var lastInterstitialAdShownTimeStamp: Long
        get() = get(TOP_NEWS_THRESHOLD_SWIPER_EVENT_TIMESTAMP, 0L)
        set(value) {
            set(TOP_NEWS_THRESHOLD_SWIPER_EVENT_TIMESTAMP, value)
        }

    /**
     * "0.0" is returned while no version has been stored.
     */
    override val availableContentLanguagesVersion: Observable<String>
        get() = getAsync(AVAILABLE_CONTENT_LOCALES_VERSION, "0.0")

    override fun setAvailableContentLanguagesVersion(version: String): Completable =
        setAsync(UpdayDataStore.Pref(stringPreferencesKey(AVAILABLE_CONTENT_LOCALES_VERSION), version)).ignoreElement()

    override fun clear(keys: List<String>): Completable {
        // Each name becomes a string key whatever type was stored under it. DataStore preference
        // keys compare by name, so entries of any type with that name are targeted.
        return removeAsync(keys.map { stringPreferencesKey(it) })
    }

    /**
     * One-way: only ever writes true.
     */
    override fun setNotificationDisabledDueToZeropage() {
        set(NOTIFICATION_DISABLED_DUE_TO_ZEROPAGE_PREF, true)
    }

    override fun setTicklePending(isPending: Boolean) {
        set(TICKLE_PENDING, isPending)
    }

    /**
     * Stored as epoch milliseconds, which userGcmInfoSyncTime reads back.
     */
    override fun setUserGcmSyncTime(time: Time) {
        set(USER_GCM_INFO_SYNC_TIME, time.milliseconds())
    }

    override fun setCategoriesVersion(version: String) {
        set(CATEGORIES_VERSION_PREF, version)
    }

    /**
     * Stored as milliseconds; lastTopNewsPushTime converts it back through Days.
     */
    override fun setLastTopNewsPushTime(time: Time) {
        set(LAST_TOP_NEWS_PUSH_TIME_PREF, time.milliseconds())
    }

    override fun setTopNewsDfpAdUnit(adUnit: String) {
        set(DEBUG_TOP_NEWS_DFP_AD_UNIT, adUnit)
    }

    override fun setMyNewsDfpAdUnit(adUnit: String) {
        set(DEBUG_MY_NEWS_DFP_AD_UNIT, adUnit)
    }

    override fun setFontScaleSentToFirebase() {
        set(FONT_SCALE_SENT_TO_FIREBASE, true)
    }

    /**
     * The key is the prefix plus the channel, so channel "news" maps to
     * "SysNotificationSetting_news".
     */
    override fun hasSavedSystemNotificationSettingFor(channel: String): Boolean {
        val channelPref = booleanPreferencesKey("$SYSTEM_NOTIFICATION_SETTING_PREFIX$channel")
        // Separates "never saved" from "saved as false", since getSystemNotificationSettingFor
        // returns false in both cases.
        return contains(channelPref)
    }

    override fun getSystemNotificationSettingFor(channel: String): Boolean {
        // Uses the same prefix and name as setSystemNotificationSettingFor, so both address one
        // key per channel.
        return get("$SYSTEM_NOTIFICATION_SETTING_PREFIX$channel", false)
    }

    override fun setSystemNotificationSettingFor(channel: String, enabled: Boolean) {
        set("$SYSTEM_NOTIFICATION_SETTING_PREFIX$channel", enabled)
    }

    override var notificationsOnboarded: Boolean
        get() = get(NOTIFICATIONS_ONBOARDED_PREF, false)
        set(value) {
            set(NOTIFICATIONS_ONBOARDED_PREF, value)
        }

    /**
     * Missing key reads as an empty set.
     */
    override var addedWidgetIds: Set<String>
        get() = get(ADDED_WIDGET_IDS, emptySet())
        set(value) {
            set(ADDED_WIDGET_IDS, value)
        }

    override val addedWidgetIdsOnceAndStream: Observable<Set<String>>
        get() = getAsync(ADDED_WIDGET_IDS, emptySet())

    override val isMarkedBetaOnce: Observable<Boolean>
        get() = getAsync(IS_MARKED_BETA, false)

    override fun setMarkedBeta(markedBeta: Boolean) {
        set(IS_MARKED_BETA, markedBeta)
    }

    /**
     * Null when the key is absent; otherwise a Date built from the stored epoch milliseconds.
     */
    override var abTestIsNewUserDate: Date?
        get() = if (contains(longPreferencesKey(AB_TEST_IS_NEW_USER_DATE))) Date(get(AB_TEST_IS_NEW_USER_DATE, 0L)) else null
        set(value) {
            // Assigning a Date stores its epoch milliseconds; assigning null removes the key, so
            // the getter returns null again.
            value?.let {
                set(AB_TEST_IS_NEW_USER_DATE, it.time)
            } ?: remove(longPreferencesKey(AB_TEST_IS_NEW_USER_DATE))
        }

    override var abTestIsNewUserHour: Int
        get() = get(AB_TEST_IS_NEW_USER_HOUR, 0)
        set(value) {
            set(AB_TEST_IS_NEW_USER_HOUR, value)
        }

    override var isDebugLogLevelEnabledDebug: Boolean
        get() = get(DEBUG_ENABLE_LOG_LEVEL_KEY, false)
        set(value) {
            set(DEBUG_ENABLE_LOG_LEVEL_KEY, value)
        }

    /**
     * -1 is the missing-key sentinel and maps to an empty Option. Any other value, including 0,
     * becomes a Date.
     */
    override val lastMyNewsActiveTimeStampStream: Observable<Option<Date>>
        get() = getAsync(LAST_TIME_ON_MYNEWS_ACTIVITY, -1L).map {
            // For example, a stored 0 yields a present Option holding the epoch Date, not an empty
            // one.
            if (it == -1L) Option.none() else Date(it).asObj()
        }

    override fun setLastMyNewsActiveTimeStamp(value: Date) {
        set(LAST_TIME_ON_MYNEWS_ACTIVITY, value.time)
    }

    /**
     * When the key is missing, the default JSON parses to a Region with empty id and name. The
     * setter stores the region's Moshi JSON under the same key.
     */
    override var localNewsRegion: Region
        get() = getRegion(get(LOCAL_NEWS_REGION, "{\"id\":\"\",\"name\":\"\"}"))
        set(region) {
            set(LOCAL_NEWS_REGION, getJson(region))
        }
    /**
     * Each emitted string is parsed by getRegion. An exception thrown there terminates the stream
     * with an error.
     */
    override val localNewsRegionStream: Observable<Region>
        get() = getAsync(LOCAL_NEWS_REGION, "{\"id\":\"\",\"name\":\"\"}")
            .map { getRegion(it) }

    /**
     * The only flag in this class whose default is true.
     */
    override var localNewsFirstTime: Boolean
        get() = get(LOCAL_NEWS_FIRST_TIME, true)
        set(value) {
            set(LOCAL_NEWS_FIRST_TIME, value)
        }

    override val upVotedFirstTime: Boolean
        get() = get(UP_VOTED_FIRST_TIME, false)

    /**
     * Sets the flag to true; nothing in this class sets it back to false.
     */
    override fun upVotedFirstTime(): Completable =
        setAsync(UpdayDataStore.Pref(booleanPreferencesKey(UP_VOTED_FIRST_TIME), true)).ignoreElement()

    override val transitionMnDone: Observable<Boolean>
        get() = getAsync(TRANSITION_MN_DONE, false)

    /**
     * One-way like upVotedFirstTime: only writes true.
     */
    override fun transitionMnDone(): Completable =
        setAsync(UpdayDataStore.Pref(booleanPreferencesKey(TRANSITION_MN_DONE), true)).ignoreElement()

    override val welcomeShown: Observable<Boolean>
        get() = getAsync(WELCOME_SHOWN, false)

    /**
     * One-way: only writes true.
     */
    override fun welcomeHasBeenShown(): Completable =
        setAsync(UpdayDataStore.Pref(booleanPreferencesKey(WELCOME_SHOWN), true)).ignoreElement()

    private fun updatePreferences() {
        // A missing version reads as 6, so a fresh store is treated like a version-6 store. The
        // USER_ACTIVATED removal then finds nothing, and version 7 is written.
        var version = get(APP_PREFERENCES_VERSION_KEY, 6)
        // Only version 6 is migrated. Any other stored value skips this block and is written back
        // unchanged.
        if (version == 6) {
            // version 6 -> version 7
            remove(USER_ACTIVATED)
            // A further migration step would follow this block, checking for version 7 so that
            // stores can upgrade through several versions in one run.
            version = 7
        }
        set(APP_PREFERENCES_VERSION_KEY, version)
    }

    private val userActivatedStream: Observable<Boolean> = getAsync(USER_ACTIVATED, false)

    private fun getRegion(regionString: String): Region {
        // Moshi returns null for the JSON literal null, which the !! turns into an exception.
        // Malformed JSON makes fromJson throw.
        return adapter.fromJson(regionString)!!
    }

    private fun getJson(region: Region): String = adapter.toJson(region)

    /**
     * These strings are the persisted key names. Changing one leaves its stored value behind under
     * the old name, and the getter then returns its default. Several keys are read by both a
     * synchronous property and a stream, so a single constant keeps both views on the same entry.
     */
    private companion object {
        const val LANG_LAST_USED_BY_THE_APP_PREF = "last_content_language"
        const val NOTIFICATION_DISABLED_DUE_TO_ZEROPAGE_PREF = "NOTIFICATION_DISABLED_DUE_TO_ZEROPAGE"
        const val CATEGORY_ONBOARDING_DONE = "category_onboarding_done"
        const val AVAILABLE_CONTENT_LOCALES = "available_content_languages"
        const val MOST_RECENT_WTK_DOWNLOAD_TIME_MS = "most_recent_wtk_download"
        const val MOST_RECENT_TOP_NEWS_DOWNLOAD_TIME_MS = "most_recent_top_news_download"
        const val DEBUG_REQUEST_DELAY_IN_SECONDS = "request_delay"
        const val DEBUG_FAILURE_PROBABILITY_FOR_ALL = "all_failure_probability"
        const val DEBUG_FAILURE_PROBABILITY_FOR_TEASERJOB = "teaser_job_failure_probability"
        const val TICKLE_PENDING = "tickle_pending"
        const val USER_OPTED_OUT_OF_TARGETING = "advert_opt_out_of_targeting"
        const val GOOGLE_INSTANCE_ID = "google_instance_id"
        const val GOOGLE_INSTANCE_ID_TOKEN = "google_instance_id_token"
        const val GCM_TOPIC_SUBSCRIPTION_EDITION = "gcm_topic_subscription_edition"
        const val USER_OPTED_OUT_OF_CRASHLYTICS = "crashlytics_opt_out"
        const val USER_OPTED_OUT_OF_IVW = "ivw_opt_out"
        const val USER_OPTED_OUT_OF_FIREBASE_REPORTING = "firebase_opt_out"
        const val USER_GCM_INFO_SYNC_TIME = "user_gcm_info_sync_time"
        const val WTK_EMPTY_API_DEBUG = "WTK_EMPTY_API_DEBUG"
        const val CATEGORIES_VERSION_PREF = "CATEGORIES_VERSION"
        const val LAST_TOP_NEWS_PUSH_TIME_PREF = "LAST_TOP_NEWS_PUSH_TIME"
        const val NUMBER_OF_PUSHES_ALREADY_RECEIVED_PREF = "NUMBER_OF_PUSHES_ALREADY_RECEIVED"
        const val DEBUG_STREAM_DFP_AD_UNIT = "DEBUG_STREAM_DFP_AD_UNIT"
        const val DEBUG_TOP_NEWS_DFP_AD_UNIT = "DEBUG_TOP_NEWS_DFP_AD_UNIT"
        const val DEBUG_MY_NEWS_DFP_AD_UNIT = "DEBUG_MY_NEWS_DFP_AD_UNIT"
        const val USER_OPTED_OUT_OF_COMSCORE = "comscore_opt_out"
        const val USER_OPTED_OUT_OF_SNOWPLOW = "snowplow_opt_out"
        const val USER_OPTED_OUT_OF_BRAZE = "braze_opt_out"
        const val FONT_SCALE_SENT_TO_FIREBASE = "FONT_SCALE_SENT_TO_FIREBASE"
        const val DEBUG_FAILURE_PROBABILITY_FOR_ADS = "FAILURE_PROBABILITY_FOR_ADS"
        const val TOP_NEWS_THRESHOLD_SWIPER_EVENT_TIMESTAMP = "TOP_NEWS_THRESHOLD_SWIPER_EVENT_TIMESTAMP"
        const val AVAILABLE_CONTENT_LOCALES_VERSION = "available_content_languages_version"
        // Combined with a channel name to form one key per channel.
        const val SYSTEM_NOTIFICATION_SETTING_PREFIX = "SysNotificationSetting_"
        const val NOTIFICATIONS_ONBOARDED_PREF = "notifications_onboarded"
        const val ADDED_WIDGET_IDS = "ADDED_WIDGET_IDS"
        const val IS_MARKED_BETA = "is_marked_beta"
        const val AB_TEST_IS_NEW_USER_DATE = "abtest.new_user_date"
        const val AB_TEST_IS_NEW_USER_HOUR = "abtest.new_user_hour"
        const val DEBUG_ENABLE_LOG_LEVEL_KEY = "debug_log_level"
        const val LAST_TIME_ON_MYNEWS_ACTIVITY = "mynews.last_activity_time"
        const val LOCAL_NEWS_REGION = "localnews.region"
        const val LOCAL_NEWS_FIRST_TIME = "localnews.first_time"
        const val UP_VOTED_FIRST_TIME = "up_voted_first_time"
        const val TRANSITION_MN_DONE = "transition_mn_done"
        const val WELCOME_SHOWN = "welcome_shown"
        // Read and rewritten by updatePreferences on every construction.
        const val APP_PREFERENCES_VERSION_KEY = "app_preferences_version"
        const val USER_ACTIVATED = "user_activated"
    }
}

/*
 * Keeps the app's settings, flags, timestamps and debug overrides in one SharedPreferences store
 * behind IPreferenceProvider. Plain getters read the store directly, most setters write through a
 * single shared Editor followed by apply, and the OnceAndStream methods wrap the same keys with
 * RxSharedPreferences so a subscriber gets the current value and then each later change. Building
 * an instance first migrates older stored data one version at a time up to preferences version 6.
 * The top news indicator methods keep a digest of each article id list and turn a changed list
 * into an unchecked article count.
 */
package de.caldetix.yana.internal.utils

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.f2prateek.rx.preferences.RxSharedPreferences
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.internal.providers.IDigestProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.internal.utils.time.Days
import de.caldetix.yana.internal.utils.time.Milliseconds
import de.caldetix.yana.internal.utils.time.Time
import de.caldetix.yana.preferences.IClearOnUserChangeUseCase
import java.util.Date
import javax.inject.Inject
import rx.Observable
import timber.log.Timber

class YanaPreferences
/**
 * The use case behind clearOnUserChange comes in as a dagger.Lazy, so it is only built when get()
 * is first called. The lint suppression covers the Editor being created in a field without an
 * immediate commit or apply.
 */
@Inject
@SuppressLint("CommitPrefEdits")
constructor(
    private val clearOnUserChangeUseCase: dagger.Lazy<IClearOnUserChangeUseCase>,
    deviceCapabilitiesProvider: IDeviceCapabilitiesProvider,
    private val preferences: SharedPreferences)
    : IPreferenceProvider {

    // One Editor is created once and reused by nearly every setter and by the migration steps, so
    // each put is followed by apply or commit on this same instance.
    private val editor = preferences.edit()
    // It wraps the same SharedPreferences, so values written by the setters show up in the
    // observables returned below.
    private val rxPreferences = RxSharedPreferences.create(preferences)

    // Kotlin runs initializers in declaration order, so editor and rxPreferences already exist
    // here; moving this block above those fields would leave editor null during the migration.
    init {
        updatePreferences()
    }

    // -1 marks "never connected" and is dropped by the filter; a stored value of 0 or more becomes
    // a Date.
    override fun getLastGearConnectionTimestamp() =
        preferences
            .getLong("last_gear_user_connection", -1)
            .asObj()
            .filter { it >= 0 }
            .map { Date(it) }

    override fun getLastContentLanguage() =
        preferences.getString("last_content_language", "") ?: ""

    override fun setLastContentLanguage(contentLanguage: String) =
        editor.putString("last_content_language", contentLanguage)
            .apply()

    // Emits the stored language right away, then again on each change made through
    // setLastContentLanguage.
    override fun getLastContentLanguageOnceAndStream(): Observable<String> =
            rxPreferences
                    .getString("last_content_language", "")
                    .asObservable()

    override fun isBreakingNewsEnabled() =
        preferences.getBoolean("notification", true)

    override fun setBreakingNewsEnabled(value: Boolean) = editor
        .putBoolean("notification", value)
        .apply()

    override fun isBreakingNewsEnabledOnceAndStream(): Observable<Boolean> =
            rxPreferences
                    .getBoolean("notification", true)
                    .asObservable()

    // Only ever set to true by setNotificationDisabledDueToZeropage; this class has no method that
    // resets it.
    override fun isNotificationDisabledDueToZeropage() =
        preferences.getBoolean("NOTIFICATION_DISABLED_DUE_TO_ZEROPAGE", false)

    override fun isCategoryOnBoardingDoneOnceAndStream(): Observable<Boolean> =
            rxPreferences
                .getBoolean("category_onboarding_done", false).asObservable()

    override fun isCategoryOnBoardingDone() =
        preferences.getBoolean("category_onboarding_done", false)

    override fun setCategoryOnBoardingDone(value: Boolean) =
        editor.putBoolean("category_onboarding_done", value).apply()

    override fun isFrameRateMeterEnabledOnceAndStream(): Observable<Boolean> =
        rxPreferences.getBoolean("FRAME_METER_SHOWN", false)
            .asObservable()

    // Not part of the interface; updateTopNewsWithBreakingIndicator reads it to add new breaking
    // articles on top of the current count.
    fun getUncheckedTopNewsCount() =
            preferences.getInt("unchecked_top_news_count", 0)

    override fun setUncheckedTopNewsCount(count: Int) =
            editor.putInt("unchecked_top_news_count", count).apply()

    // Digest of the last seen need-to-know id list, passed as getHash and setHash into
    // getNewsCount by updateTopNewsIndicator.
    fun getNtkHash() = preferences.getString("ntk_hash", "") ?: ""

    fun setNtkHash(hash: String) =
            editor.putString("ntk_hash", hash).apply()

    // Digest of the last seen breaking news id list, shared by both top news indicator methods.
    fun getBreakingHash() = preferences.getString("breaking_hash", "") ?: ""

    fun setBreakingHash(hash: String) =
        editor.putString("breaking_hash", hash).apply()

    override fun getUncheckedTopNewsCountOnceAndStream(): Observable<Int> =
            rxPreferences.getInteger("unchecked_top_news_count", 0)
                .asObservable()

    // No default value is passed here, unlike most other Rx reads in this class.
    override fun getAvailableContentLanguagesOnceAndStream(): Observable<Set<String>> =
        rxPreferences
            .getStringSet("available_content_languages")
            .asObservable()

    // 0 is the default when nothing has been downloaded yet.
    override fun getMostRecentMyNewsDownloadTimeMs() =
            preferences.getLong("most_recent_wtk_download", 0L)

    override fun setMostRecentMyNewsDownloadTimeMs(timeMs: Long) =
        editor.putLong("most_recent_wtk_download", timeMs)
            .apply()

    override fun getMostRecentTopNewsDownloadTimeMs() =
            preferences.getLong("most_recent_top_news_download", 0L)

    override fun setMostRecentTopNewsDownloadTimeMs(timeMs: Long) =
        editor.putLong("most_recent_top_news_download", timeMs)
            .apply()

    override fun getDebugRequestDelay(): Long =
        preferences.getLong("request_delay", 0L)

    override fun setDebugRequestDelay(value: Long) =
        editor.putLong("request_delay", value).apply()

    override fun getDebugFailureProbabilityForAll(): Int =
        preferences.getInt("all_failure_probability", 0)

    override fun setDebugFailureProbabilityForAll(value: Int) =
        editor.putInt("all_failure_probability", value).apply()

    override fun getDebugFailureProbabilityForTeaserJob(): Int =
        preferences.getInt("teaser_job_failure_probability", 0)

    override fun setDebugFailureProbabilityForTeaserJob(value: Int) =
        editor.putInt("teaser_job_failure_probability", value).apply()

    // Uses the same -1 convention as the gear timestamp: values below 0 come back as an empty
    // Option.
    override fun getLastUserInteractionBeforeInactivityTimestamp() =
        preferences.getLong("last_user_interaction_timestamp", -1)
                .asObj()
                .filter { it >= 0}

    // An empty Option is written as -1, which the getter above filters out again, so the pair
    // round-trips absence.
    override fun setLastUserInteractionBeforeInactivityTimestamp(timestampOption: Option<Long>) {
        editor.putLong("last_user_interaction_timestamp",
            timestampOption.match({ it as Long }, { -1L }))
            .apply()
    }

    override fun getDebugResetHomeTimeoutInMinutes(): Int =
        preferences.getInt("reset_home_timeout", 0)

    override fun setDebugResetHomeTimeoutInMinutes(value: Int) =
        editor.putInt("reset_home_timeout", value).apply()

    override fun isTicklePendingOnceAndStream(): Observable<Boolean> =
        rxPreferences.getBoolean("tickle_pending")
            .asObservable()

    override fun isUserOptedOutOfTargetingOnceAndStream(): Observable<Boolean> =
            rxPreferences.getBoolean("advert_opt_out_of_targeting", false)
                .asObservable()

    override fun setUserOptedOutOfTargeting(value: Boolean) {
        editor.putBoolean("advert_opt_out_of_targeting", value).apply()
    }

    override fun getGoogleInstanceId(): String =
            preferences.getString("google_instance_id", "") ?: ""

    override fun setGoogleInstanceId(googleInstanceId: String) =
        editor.putString("google_instance_id", googleInstanceId).apply()

    override fun getGoogleInstanceIdToken(): String =
        preferences.getString("google_instance_id_token", "") ?: ""

    override fun setGoogleInstanceIdToken(googleInstanceIdToken: String) =
        editor.putString("google_instance_id_token", googleInstanceIdToken).apply()

    override fun getGcmTopicSubscriptionEdition(): String =
            preferences.getString("gcm_topic_subscription_edition", "") ?: ""

    override fun setGcmTopicSubscriptionEdition(topicSubscriptionEdition: String) {
        editor.putString("gcm_topic_subscription_edition", topicSubscriptionEdition).apply()
    }

    override fun getTopNewsVideoEnabled(): Boolean =
        preferences.getBoolean("top_news_video_enabled", false)

    override fun setTopNewsVideoEnabled(value: Boolean) =
        editor.putBoolean("top_news_video_enabled", value)
            .apply()

    override fun isUserOptedOutOfCrashlytics(): Boolean =
            preferences.getBoolean("crashlytics_opt_out", false)

    override fun setUserOptedOutOfCrashlytics(value: Boolean) =
            editor.putBoolean("crashlytics_opt_out", value).apply()

    override fun isUserOptedOutOfIVW(): Boolean =
            preferences.getBoolean("ivw_opt_out", false)

    override fun setUserOptedOutOfIVW(value: Boolean) =
        editor.putBoolean("ivw_opt_out", value).apply()

    override fun getUserOptOutOfIVWOnceAndStream() =
            rxPreferences.getBoolean("ivw_opt_out", false)
                    .asObservable()

    override fun isUserOptedOutOfFirebaseReporting(): Boolean =
            preferences.getBoolean("firebase_opt_out", false)

    override fun setUserOptedOutOfFirebaseReporting(value: Boolean) =
            editor.putBoolean("firebase_opt_out", value).apply()

    override fun getUserOptedOutOfFirebaseReportingOnceAndStream(): Observable<Boolean> =
            rxPreferences
                    .getBoolean("firebase_opt_out", false)
                    .asObservable()

    // 0 means never synced and is filtered out; a positive value is wrapped as a Time in
    // milliseconds.
    override fun getUserGcmInfoSyncTime(): Option<Time> =
            preferences.getLong("user_gcm_info_sync_time", 0L)
                    .asObj()
                    .filter { it > 0 }
                    .map { Milliseconds.milliseconds(it) }

    override fun isUserAutoOnBoarded(): Boolean = preferences.getBoolean("is_user_auto_onboarded", false)

    override fun setUserAutoOnBoarded(value: Boolean) = editor.putBoolean("is_user_auto_onboarded", value).apply()

    override fun isUserAutoOnBoardedOnceAndStream(): Observable<Boolean> =
            rxPreferences
                    .getBoolean("is_user_auto_onboarded", false)
                    .asObservable()

    override fun isAutoOnBoardingInProgress(): Boolean = preferences.getBoolean("is_autoonboarding_in_progress", false)

    override fun setAutoOnBoardingInProgress(value: Boolean) = editor.putBoolean("is_autoonboarding_in_progress", value).apply()

    override fun isAutoOnBoardingInProgressOnceAndStream(): Observable<Boolean> = rxPreferences
            .getBoolean("is_autoonboarding_in_progress", false)
            .asObservable()

    // Unlike the other streams this one returns an RxJava 2 Observable, converted by
    // toV2Observable.
    override fun getUserHasAgreedToAutoOnBoardingDisclaimer(): io.reactivex.Observable<Boolean> = rxPreferences
            .getBoolean("is_user_agreed_to_onboarding_disclaimer", false)
            .asObservable()
            .toV2Observable()

    override fun getAskedAtLeastOnceForPhoneStatePermissionOnceAndStream(): Observable<Boolean> =
        rxPreferences
            .getBoolean("PERMISSION_PHONE_STATE_ASKED_AT_LEAST_ONCE", false)
            .asObservable()

    override fun isEmptyWtkResponseDebug(): Boolean =
        preferences.getBoolean("WTK_EMPTY_API_DEBUG", false)

    override fun setEmptyWtkResponseDebug(value: Boolean) =
        editor.putBoolean("WTK_EMPTY_API_DEBUG", value).apply()

    // Default is null, so an unset version gives an empty Option; the 4 to 5 migration removes
    // this key.
    override fun getCategoriesVersion() = preferences.getString("CATEGORIES_VERSION", null).asObj()

    override fun getLastLocationUpdateTime() = preferences.getLong("LAST_LOCATION_UPDATE_TIME", 0)

    override fun setLastLocationUpdateTime(time: Long) = editor.putLong("LAST_LOCATION_UPDATE_TIME", time).apply()

    override fun getLastUpdudleAnimationUpdateTime(): Long = preferences.getLong("last_updoodle_animation_update_time", 0L)

    override fun setLastUpdudleAnimationUpdateTime(time: Long) =
            editor.putLong("last_updoodle_animation_update_time", time).apply()

    override fun getUpdudleAnimation() =
            preferences.getString("updoodle_animation", null).asObj()

    // Stored as epoch milliseconds by setLastFacebookTokenRefreshTime; 0 means never, and a
    // positive value is passed through Days.from.
    override fun getLastFacebookTokenRefreshTime(): Option<Time> =
            preferences.getLong("last_facebook_token_refresh_time", 0)
                    .asObj()
                    .filter { it > 0 }
                    .map { Days.from(Milliseconds.milliseconds(it)) }

    override fun getLastTopNewsPushTime(): Option<Time> =
        preferences
            .getLong("LAST_TOP_NEWS_PUSH_TIME", 0)
            .asObj()
            .filter { it > 0 }
            .map { Days.from(Milliseconds.milliseconds(it)) }

    override fun getNumberOfTopNewsPushes(): Int =
        preferences.getInt("NUMBER_OF_PUSHES_ALREADY_RECEIVED", 0)

    override fun setNumberOfTopNewsPushes(count: Int) =
        editor.putInt("NUMBER_OF_PUSHES_ALREADY_RECEIVED", count).apply()

    override fun isTopNewsNotificationsEnabled(): Boolean =
            preferences.getBoolean("top_news_enabled", true)

    override fun setTopNewsNotificationsEnabled(enable: Boolean) =
            editor.putBoolean("top_news_enabled", enable).apply()

    override fun getTopNewsNotificationsEnabledOnceAndStream(): Observable<Boolean> =
            rxPreferences.getBoolean("top_news_enabled", true).asObservable()

    // Stores milliseconds, which getLastTopNewsPushTime reads back through the same Days.from
    // conversion.
    override fun setLastTopNewsPushTime(time: Time) =
        editor.putLong("LAST_TOP_NEWS_PUSH_TIME", time.milliseconds())
            .apply()

    // An empty stored string counts as no override, so writing an empty ad unit through the
    // matching setter clears it.
    override fun getStreamDfpAdUnit() =
            Option.ofObj(preferences.getString("DEBUG_STREAM_DFP_AD_UNIT", ""))
                    .filter { it.isNotEmpty() }

    override fun getTopNewsDfpAdUnit() =
            Option.ofObj(preferences.getString("DEBUG_TOP_NEWS_DFP_AD_UNIT", ""))
                    .filter { it.isNotEmpty() }

    override fun getMyNewsDfpAdUnit() =
            Option.ofObj(preferences.getString("DEBUG_MY_NEWS_DFP_AD_UNIT", ""))
                    .filter { it.isNotEmpty() }

    override fun getMainDfpAdUnit() =
            Option.ofObj(preferences.getString("DEBUG_MAIN_DFP_AD_UNIT", ""))
                    .filter { it.isNotEmpty() }

    override fun isUserOptedOutOfComScore(): Boolean =
        preferences.getBoolean("comscore_opt_out", false)

    override fun setUserOptedOutOfComScore(value: Boolean) =
        editor.putBoolean("comscore_opt_out", value)
            .apply()

    override fun isUserOptedOutOfComScoreOnceAndStream(): Observable<Boolean> =
            rxPreferences.getBoolean("comscore_opt_out", false).asObservable()

    // The Rx preference is read once with get() instead of subscribed to; the non-null assertion
    // relies on the 0 default being returned for a missing key.
    override fun getMyNewsSwiperEventTimestamp() =
            rxPreferences.getLong("MY_NEWS_THRESHOLD_SWIPER_EVENT_TIMESTAMP", 0L).get()!!

    override fun setMyNewsSwiperEventTimestamp(timestamp: Long) =
            editor.putLong("MY_NEWS_THRESHOLD_SWIPER_EVENT_TIMESTAMP", timestamp).apply()

    override fun isFootballWidgetStreamFirstTimeAccess() =
            rxPreferences.getBoolean("FIRST_FOOTBALL_WIDGET_ACCESS", false).get()!!

    override fun setFootballWidgetStreamFirstTimeAccess(value: Boolean) =
            editor.putBoolean("FIRST_FOOTBALL_WIDGET_ACCESS", value).apply()

    override fun getTopNewsSwiperEventTimestamp() =
            rxPreferences.getLong("TOP_NEWS_THRESHOLD_SWIPER_EVENT_TIMESTAMP", 0L).get()!!

    override fun setTopNewsSwiperEventTimestamp(timestamp: Long) =
            editor.putLong("TOP_NEWS_THRESHOLD_SWIPER_EVENT_TIMESTAMP", timestamp).apply()

    override fun getMyNewsInterestedFeedbackTimestamp() =
            preferences.getLong("MY_NEWS_INTERESTED_FEEDBACK_TIMESTAMP", 0L)

    override fun setMyNewsInterestedFeedbackTimestamp(timestamp: Long) =
            editor.putLong("MY_NEWS_INTERESTED_FEEDBACK_TIMESTAMP", timestamp).apply()

    override fun getMyNewsInterestedFeedbackCount() =
            preferences.getInt("MY_NEWS_INTERESTED_FEEDBACK_COUNT", 0)

    override fun getShowReaderScore() =
            preferences.getBoolean("SHOW_READER_SCORE", false)

    override fun setShowReaderScore(value: Boolean) =
            editor.putBoolean("SHOW_READER_SCORE", value).apply()

    override fun getUserOptOutOfSnowplowOnceAndStream(): Observable<Boolean> =
        rxPreferences.getBoolean("snowplow_opt_out", false).asObservable()

    override fun isUserOptedOutOfSnowplow() =
        preferences.getBoolean("snowplow_opt_out", false)

    override fun setUserOptedOutOfSnowplow(value: Boolean) =
        editor.putBoolean("snowplow_opt_out", value).apply()

    override fun getUserOptedOutBrazeOnceAndStream(): Observable<Boolean> =
        rxPreferences.getBoolean("braze_opt_out", false).asObservable()

    override fun isUserOptedOutOfBraze(): Boolean =
        preferences.getBoolean("braze_opt_out", false)

    override fun setUserOptedOutOfBraze(value: Boolean) =
        editor.putBoolean("braze_opt_out", value).apply()

    override fun isFontScaleSentToFirebase(): Boolean =
        preferences.getBoolean("FONT_SCALE_SENT_TO_FIREBASE", false)

    override fun getDebugFailureProbabilityForAds(): Int =
        preferences.getInt("FAILURE_PROBABILITY_FOR_ADS", 0)

    override fun setDebugFailureProbabilityForAds(value: Int) =
        editor.putInt("FAILURE_PROBABILITY_FOR_ADS", value).apply()

    override fun setFrameRateMeterEnabled(value: Boolean) =
        editor.putBoolean("FRAME_METER_SHOWN", value).apply()

    override fun setAvailableContentLanguages(value: Set<String>) {
        editor.putStringSet("available_content_languages", value).apply()
    }

    override fun getLastInterstitialAdShownTimeStamp() =
        rxPreferences.getLong("TOP_NEWS_THRESHOLD_SWIPER_EVENT_TIMESTAMP", 0L).get()!!

    override fun setLastInterstitialAdShownTimeStamp(timestamp: Long) =
        editor.putLong("TOP_NEWS_THRESHOLD_SWIPER_EVENT_TIMESTAMP", timestamp).apply()

    override fun isRilNotificationsEnabled(): Boolean =
        preferences.getBoolean("til_notification_enabled", true)

    override fun setRilNotificationsEnabled(enable: Boolean) =
        editor.putBoolean("til_notification_enabled", enable).apply()

    // Defers all clearing to the injected use case, which is only created on this first call.
    override fun clearOnUserChange() = clearOnUserChangeUseCase.get().clearOnUserChange()

    override fun setNotificationDisabledDueToZeropage() =
        editor.putBoolean("NOTIFICATION_DISABLED_DUE_TO_ZEROPAGE", true)
            .apply()

    override fun setLastGearConnectionTimestamp(connectionTimestamp: Date) =
        editor.putLong("last_gear_user_connection", connectionTimestamp.time)
            .apply()

    // The caller's key is used as is, so it shares one namespace with every fixed key in this
    // class.
    override fun isFeatureDiscoveryDone(key: String): Boolean =
            preferences.getBoolean(key, false)

    // Opens a new Editor instead of reusing the shared one, so this write is applied on its own.
    override fun setFeatureDiscoveryDone(key: String, value: Boolean) =
            preferences.edit().putBoolean(key, value).apply()

    // Digests each id list, compares it with its stored digest and sums the sizes of the lists
    // that changed. Example: 3 need-to-know ids with a new digest and 2 breaking ids with an
    // unchanged one give 3.
    override fun updateTopNewsIndicator(ntk: Collection<Article>,
                                        breakingNews: Collection<Article>,
                                        digestProvider: IDigestProvider) {

        // Each getNewsCount call also stores the new digest, so the same list passed again next
        // time counts 0.
        var newArticles = getNewsCount(ntk.map { it.id() },
                this::getNtkHash,
                this::setNtkHash,
                digestProvider)
        newArticles += getNewsCount(breakingNews.map { it.id() },
                this::getBreakingHash,
                this::setBreakingHash,
                digestProvider)

        // The count is replaced, not added to, and only when something changed; if both digests
        // match, the old unchecked count stays.
        if (newArticles != 0) {
            setUncheckedTopNewsCount(newArticles)
        }
    }

    // Adds to the existing count instead of replacing it. Example: a stored count of 4 and 2
    // breaking ids with a changed digest give 6; an unchanged digest rewrites 4.
    override fun updateTopNewsWithBreakingIndicator(breakingNewsIds: Collection<String>,
                                                    digestProvider: IDigestProvider) {

        setUncheckedTopNewsCount(getUncheckedTopNewsCount()
                + getNewsCount(breakingNewsIds,
                            this::getBreakingHash,
                            this::setBreakingHash,
                            digestProvider))
    }

    override fun setTicklePending(value: Boolean) {
        editor.putBoolean("tickle_pending", value).apply()
    }

    override fun setUserGcmSyncTime(time: Time) =
        editor.putLong("user_gcm_info_sync_time", time.milliseconds()).apply()

    // Generic pair with setValue for callers that bring their own int key; a missing key emits 0.
    override fun getIntOnceAndStream(key: String): Observable<Int> =
        rxPreferences.getInteger(key, 0).asObservable()

    override fun setValue(key: String, value: Int) =
        editor.putInt(key, value).apply()

    override fun setAskedAtLeastOnceForPhoneStatePermission(value: Boolean) =
        editor.putBoolean("PERMISSION_PHONE_STATE_ASKED_AT_LEAST_ONCE", value).apply()

    override fun setCategoriesVersion(version: String) {
        editor.putString("CATEGORIES_VERSION", version).apply()
    }

    override fun setUpdudleAnimation(animation: String) {
        editor.putString("updoodle_animation", animation).apply()
    }

    override fun setLastFacebookTokenRefreshTime(time: Time) =
        editor.putLong("last_facebook_token_refresh_time", time.milliseconds())
                .apply()

    override fun setMainDfpAdUnit(adUnit: String) =
            editor.putString("DEBUG_MAIN_DFP_AD_UNIT", adUnit).apply()

    override fun setTopNewsDfpAdUnit(adUnit: String) =
            editor.putString("DEBUG_TOP_NEWS_DFP_AD_UNIT", adUnit).apply()

    override fun setMyNewsDfpAdUnit(adUnit: String) =
            editor.putString("DEBUG_MY_NEWS_DFP_AD_UNIT", adUnit).apply()

    // Reads then writes the count, so the first call turns the default 0 into 1.
    override fun incrementMyNewsInterestedFeedbackCount() =
            editor.putInt("MY_NEWS_INTERESTED_FEEDBACK_COUNT",
                    getMyNewsInterestedFeedbackCount() + 1).apply()

    override fun setFontScaleSentToFirebase() =
        editor.putBoolean("FONT_SCALE_SENT_TO_FIREBASE", true).apply()

    // Lets callers tell a saved false apart from a channel that never had a setting, which
    // getSystemNotificationSettingFor cannot show because it returns false in both cases.
    override fun hasSavedSystemNotificationSettingFor(channel: String): Boolean =
        preferences.contains("SysNotificationSetting_" + channel)

    override fun getSystemNotificationSettingFor(channel: String): Boolean =
        preferences.getBoolean("SysNotificationSetting_" + channel, false)

    override fun setSystemNotificationSettingFor(channel: String, enabled: Boolean) =
        editor.putBoolean("SysNotificationSetting_" + channel, enabled).apply()

    override fun setAddedWidgetIds(set: Set<String>) =
        editor.putStringSet("ADDED_WIDGET_IDS", set).apply()

    // The emptySet default is what keeps the non-null assertion from failing when no widget ids
    // are stored.
    override fun getAddedWidgetIds(): Set<String> =
        rxPreferences.getStringSet("ADDED_WIDGET_IDS", emptySet()).get()!!

    override fun getAddedWidgetIdsOnceAndStream(): Observable<Set<String>> =
        rxPreferences.getStringSet("ADDED_WIDGET_IDS").asObservable()

    // Runs the migrations in sequence: each step that runs increments previousVersion so the next
    // check matches. Missing key defaults to 1, so a fresh store runs all five steps. Example: a
    // stored 4 runs 4 to 5 and 5 to 6, then writes 6.
    private fun updatePreferences() {
        // Determine previous version of preferences
        var previousVersion = preferences.getInt("app_preferences_version", 1)

        // update till current version
        if (previousVersion == 1) {
            // Each step commits on its own, synchronously, before the next one runs.
            updateVersion01to02()
            ++previousVersion
        }

        if (previousVersion == 2) {
            updateVersion02to03()
            ++previousVersion
        }

        if (previousVersion == 3) {
            updateVersion03to04()
            ++previousVersion
        }

        if (previousVersion == 4) {
            updateVersion04to05()
            ++previousVersion
        }

        if (previousVersion == 5) {
            updateVersion05to06()
            ++previousVersion
        }

        // Only write the version if it reached the current one.
        if(previousVersion == 6) {
            // A store already at 6 skips every step and just rewrites 6. Any other start value,
            // such as 0 or 7, matches no step and is never written.
            editor.putInt("app_preferences_version", previousVersion).commit()
        } else {
            // The stored version stays unchanged, so the same checks run again the next time an
            // instance is built.
            Timber.e("Cannot update preferences. The application might misbehave.")
        }
    }

    private fun updateVersion01to02(): Boolean {
        // remove 'wtk_content_language' and reset the onboarding progress
        return editor.remove("wtk_content_language")
                .remove("ntk_onboarding_done")
                .commit()
    }

    // Overwrites whatever the user had chosen, so stores migrated from version 2 start with
    // notifications on.
    private fun updateVersion02to03(): Boolean {
        // notifications are turned on by default
        return editor.putBoolean("notification", true)
            .commit()
    }

    private fun updateVersion03to04(): Boolean {
        // removing old google GCM registration data for device
        return editor
                .remove("gcm_registration_id")
                .remove("gcm_registration_version")
                .commit()
    }

    // After this step getCategoriesVersion returns an empty Option until setCategoriesVersion is
    // called.
    private fun updateVersion04to05(): Boolean {
        // removing the stored categories version
        return editor
                .remove("CATEGORIES_VERSION")
                .commit()
    }

    private fun updateVersion05to06(): Boolean {
        // removing the tracked app version
        return editor
            .remove("most_recent_app_version_tracked")
            .commit()
    }

    companion object {

        /**
         * Returns the size of the whole list, not just the new ids, whenever the digest differs
         * from the stored one, and saves the new digest in that case. An empty list that replaces
         * a non-empty one also changes the digest but adds 0.
         */
        private fun getNewsCount(ids: Collection<String>,
                         getHash: () -> String,
                         setHash: (String) -> Unit,
                         digestProvider: IDigestProvider) : Int {

            var newArticles = 0
            val breakingHash = toHash(ids, digestProvider)

            // Since the ids are sorted before hashing, the same ids in a different order give the
            // same digest and count as unchanged.
            if (getHash() != breakingHash) {
                newArticles += ids.size
                setHash(breakingHash)
            }

            return newArticles
        }

        /**
         * Sorts the ids, hands the sorted list to the digest provider and blocks the calling
         * thread until it gets a result. singleOrDefault gives the fallback if nothing is emitted
         * and throws if more than one value arrives.
         */
        private fun toHash(ids: Collection<String>,
                           digestProvider: IDigestProvider) =
                Observable.from(ids)
                        .toSortedList()
                        .switchMap { digestProvider.toHashOnce(it) }
                        .toBlocking()
                        .singleOrDefault("")

    }
}

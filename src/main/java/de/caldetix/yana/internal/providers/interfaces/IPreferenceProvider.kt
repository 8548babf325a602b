/*
 * Declares the stored settings as properties and explicit setters: a var reads and writes in one
 * member, a read-only val pairs with a set method, Option marks values that may be absent and
 * Completable setters signal completion of the write.
 */
package de.caldetix.yana.internal.providers.interfaces

import de.caldetix.yana.common.models.common.Region
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.time.Time
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.Date

/**
 * The app's stored settings. The *OnceAndStream values give the stored value on subscribe, then
 * each change.
 */
interface IPreferenceProvider {

    var lastContentLanguage: String
    val lastContentLanguageOnceAndStream: Observable<String>
    /**
     * setNotificationDisabledDueToZeropage takes no argument, so no setter here can store false
     * for this flag.
     */
    val isNotificationDisabledDueToZeropage: Boolean
    val isCategoryOnBoardingDoneOnceAndStream: Observable<Boolean>
    var isCategoryOnBoardingDone: Boolean
    /**
     * Kept as a set, so duplicate language codes collapse; the value is written through
     * setAvailableContentLanguages.
     */
    val availableContentLanguagesOnceAndStream: Observable<Set<String>>
    var mostRecentMyNewsDownloadTimeMs: Long
    var mostRecentTopNewsDownloadTimeMs: Long
    var debugRequestDelay: Long
    var debugFailureProbabilityForAll: Int
    var debugFailureProbabilityForTeaserJob: Int
    val isTicklePendingOnceAndStream: Observable<Boolean>
    val isUserOptedOutOfTargetingOnceAndStream: Observable<Boolean>
    /**
     * Targeting opt-out is written through this setter and read only as a stream; the interface
     * has no synchronous getter for it.
     */
    fun setUserOptedOutOfTargeting(optedOut: Boolean)
    var googleInstanceId: String
    var googleInstanceIdToken: String
    var gcmTopicSubscriptionEdition: String
    var isUserOptedOutOfCrashlytics: Boolean
    var isUserOptedOutOfIVW: Boolean
    val userOptOutOfIVWOnceAndStream: Observable<Boolean>
    var isUserOptedOutOfFirebaseReporting: Boolean
    val userOptedOutOfFirebaseReportingOnceAndStream: Observable<Boolean>
    /**
     * Read as an Option, but setUserGcmSyncTime takes a plain Time, so no setter here writes none
     * back.
     */
    val userGcmInfoSyncTime: Option<Time>
    var isEmptyWtkResponseDebug: Boolean
    val categoriesVersion: Option<String>
    val lastTopNewsPushTime: Option<Time>
    var numberOfTopNewsPushes: Int
    val streamDfpAdUnit: Option<String>
    val topNewsDfpAdUnit: Option<String>
    val myNewsDfpAdUnit: Option<String>
    var isUserOptedOutOfComScore: Boolean
    val isUserOptedOutOfComScoreOnceAndStream: Observable<Boolean>
    val userOptOutOfSnowplowOnceAndStream: Observable<Boolean>
    var isUserOptedOutOfSnowplow: Boolean
    val userOptedOutBrazeOnceAndStream: Observable<Boolean>
    var isUserOptedOutOfBraze: Boolean
    /**
     * setFontScaleSentToFirebase takes no argument, so through its setter this flag can only be
     * turned on.
     */
    val isFontScaleSentToFirebase: Boolean
    var debugFailureProbabilityForAds: Int
    fun setAvailableContentLanguages(languages: Set<String>): Completable
    var lastInterstitialAdShownTimeStamp: Long
    val availableContentLanguagesVersion: Observable<String>
    fun setAvailableContentLanguagesVersion(version: String): Completable
    fun clear(keys: List<String>): Completable
    fun setNotificationDisabledDueToZeropage()
    fun setTicklePending(isPending: Boolean)
    fun setUserGcmSyncTime(time: Time)
    fun setCategoriesVersion(version: String)
    fun setLastTopNewsPushTime(time: Time)
    fun setTopNewsDfpAdUnit(adUnit: String)
    fun setMyNewsDfpAdUnit(adUnit: String)
    fun setFontScaleSentToFirebase()
    /**
     * Check hasSavedSystemNotificationSettingFor first, since getSystemNotificationSettingFor
     * returns a plain Boolean that has no absent case.
     */
    fun hasSavedSystemNotificationSettingFor(channel: String): Boolean
    fun getSystemNotificationSettingFor(channel: String): Boolean
    fun setSystemNotificationSettingFor(channel: String, enabled: Boolean)
    var notificationsOnboarded: Boolean
    /**
     * Assigning replaces the whole set, so adding one id means assigning a copy of the current set
     * plus that id.
     */
    var addedWidgetIds: Set<String>
    val addedWidgetIdsOnceAndStream: Observable<Set<String>>
    val isMarkedBetaOnce: Observable<Boolean>
    fun setMarkedBeta(markedBeta: Boolean)
    /**
     * Nullable, so null is a storable state for this date.
     */
    var abTestIsNewUserDate: Date?
    var abTestIsNewUserHour: Int
    var isDebugLogLevelEnabledDebug: Boolean
    /**
     * Emits Option values, so subscribers get none as an emission of its own;
     * setLastMyNewsActiveTimeStamp takes a non-null Date only.
     */
    val lastMyNewsActiveTimeStampStream: Observable<Option<Date>>
    fun setLastMyNewsActiveTimeStamp(value: Date)
    var localNewsRegion: Region
    val localNewsRegionStream: Observable<Region>
    var localNewsFirstTime: Boolean
    val upVotedFirstTime: Boolean
    /**
     * Takes no argument and returns a Completable, so it stores no caller-given value; the Boolean
     * of the same name is read separately.
     */
    fun upVotedFirstTime(): Completable
    val transitionMnDone: Observable<Boolean>
    fun transitionMnDone(): Completable
    val welcomeShown: Observable<Boolean>
    fun welcomeHasBeenShown(): Completable
}

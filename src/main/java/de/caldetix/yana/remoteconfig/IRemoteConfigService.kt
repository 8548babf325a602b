package de.caldetix.yana.remoteconfig

import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.remoteconfig.models.AdUnitChildNames
import de.caldetix.yana.remoteconfig.models.OutbrainRemoteConfig
import de.caldetix.yana.remoteconfig.models.PubMaticConfig
import de.caldetix.yana.remoteconfig.models.Update
import de.caldetix.yana.remoteconfig.models.VideoAdSchedule

import io.reactivex.Observable

/**
 * Each Property can be read once with asConstant or observed with asObservable, which only emits
 * when the mapped value changes.
 */
interface IRemoteConfigService {

    /**
     * Plain stream rather than a Property, so it has no single-read form.
     */
    val synced: Observable<Boolean>

    /**
     * Emits whole maps of keys to string values instead of one typed value per key.
     */
    val updatesStream: Observable<MutableMap<String, String>>

    val isAdvertisementEnabledProperty: Property<Boolean>

    val advertisementServerProperty: Property<String>

    val alternativeInStreamSpecialCardPositionsProperty: Property<String>

    val appOpenAdUnit: Property<String>

    val advertisementRequestTimeout: Property<Long>

    val inStreamSpecialCardPositionsProperty: Property<String>

    val notificationNewDesign: Property<Boolean>

    val adPrefetchOffsetProperty: Property<Long>

    val maxNumberOfDailyTopNewsPushes: Property<Long>

    val isAmazonEnabled: Property<Boolean>

    val amazonTimeout: Property<Long>

    val amazonInterstitialSlot: Property<String>

    /**
     * Typed as String, unlike amazonTimeout, which is a Long.
     */
    val amazonAdunitTimeout: Property<String>

    val amazonAppId: Property<String>

    val amazonDisplaySlots: Property<String>

    val dfpAdUnitIdForMyNews: Property<String>

    val dfpAdUnitIdForTopNews: Property<String>

    val dfpAdUnitIdForStream: Property<String>

    val dfpAdUnitIdForPushPage: Property<String>

    val dfpAdUnitIdForTopNewsPush: Property<String>

    val pushAdInterstitialAdUnit: Property<String>

    val timeOffsetSinceLastInterstitialAdShown: Property<Long>

    val snowplowForegroundSessionTimeout: Property<Long>

    val bixbyRefreshAfterNotification: Property<Long>

    val isBrazeEnabled: Property<Boolean>

    val isKeepNotificationsEnabled: Property<Boolean>

    val brazeSessionTimeout: Property<Long>

    /**
     * Only available as a stream; there is no constant read.
     */
    val dfpBannerSizes: Observable<String>

    val localNewsEditions: Property<List<String>>

    val dfpCustomKeyValues: Property<String>
    
    val topNewsFetchLimitPeriodInSecProperty: Property<Long>

    val myNewsFetchLimitPeriodInSecProperty: Property<Long>

    val isBrazeTargetedPushEnabled: Property<Boolean>

    val myNewsDeepDiveOptionsSortKeys: Property<String>

    val comscoreEnabled: Property<Boolean>

    val experiments: Property<String>

    val backendExperimentName: Property<String>

    val backendExperimentConfig: Property<String>

    val sendPushEventsToSnowplowEnabled: Property<Boolean>

    val ivwWhitelistedEditions: Property<String>

    /**
     * Option-typed properties hold parsed model objects and can be empty.
     */
    val videoAdSchedule: Property<Option<VideoAdSchedule>>

    val adInterstitialMode: Property<String>

    val lsrEnabled: Property<Boolean>

    val lsrAdUnit: Property<String>

    val pubMaticConfig: Property<Option<PubMaticConfig>>

    val betaVersions: Property<String>

    val landingPageAds: Property<Long>

    val adsMuted: Property<Boolean>

    val gamificationCountsEnabled: Property<Boolean>

    val integratedPushPageEnabled: Property<Boolean>

    val update: Property<Option<Update>>

    val isBrazeInAppMessagesEnabled: Property<Boolean>

    val appOpenAdPrefetch: Property<Boolean>

    val appOpenAdPeriod: Property<Long>

    val adUnitChildStreamNames: Property<Option<AdUnitChildNames>>

    val isVideoAutoPlayEnabled: Property<Boolean>

    val outbrainRemoteConfig: Property<Option<OutbrainRemoteConfig>>

    val abTestNewUserHours: Property<Long>

    /**
     * Returns nothing, so the caller gets no completion or error signal from this call.
     */
    fun requestFetch()
}

/*
 * Declares the remote configuration values that the rest of the app reads, along with a way to ask
 * for a new fetch. Three members are plain Observables: the sync flag, the stream of key-to-value
 * maps, and the banner sizes. Every other getter returns a Property typed as Boolean, Long,
 * String, a list, or an Option of a parsed model. Callers can read each setting by itself and
 * never handle raw configuration keys, except when they read the update maps.
 */
package de.caldetix.yana.remoteconfig;

import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.remoteconfig.models.AdUnitChildNames;
import de.caldetix.yana.remoteconfig.models.OutbrainRemoteConfig;
import de.caldetix.yana.remoteconfig.models.PubMaticConfig;
import de.caldetix.yana.remoteconfig.models.Update;
import de.caldetix.yana.remoteconfig.models.VideoAdSchedule;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface IRemoteConfigService {

    /**
     * Emits the sync status as a stream, so callers can react whenever it changes instead of
     * reading it once.
     */
    Observable<Boolean> getSynced();

    /**
     * Each emission maps configuration keys to their raw string values, with no typing or parsing
     * applied.
     */
    Observable<Map<String, String>> getUpdatesStream();

    Property<Boolean> isAdvertisementEnabledProperty();

    Property<String> getAdvertisementServerProperty();

    Property<String> getAlternativeInStreamSpecialCardPositionsProperty();

    Property<String> getAppOpenAdUnit();

    Property<Long> getAdvertisementRequestTimeout();

    Property<String> getInStreamSpecialCardPositionsProperty();

    Property<Boolean> getNotificationNewDesign();

    Property<Boolean> getShowNewUserConsentDialog();

    Property<Long> getAdPrefetchOffsetProperty();

    Property<Long> getMaxNumberOfDailyTopNewsPushes();

    Property<Boolean> isAmazonEnabled();

    Property<Long> getAmazonTimeout();

    Property<String> getAmazonInterstitialSlot();

    Property<String> getAmazonAdunitTimeout();

    Property<String> getAmazonAppId();

    Property<String> getAmazonDisplaySlots();

    Property<String> getDfpAdUnitIdForMyNews();

    Property<String> getDfpAdUnitIdForTopNews();

    Property<String> getDfpAdUnitIdForStream();

    Property<String> getDfpAdUnitIdForPushPage();

    Property<String> getDfpAdUnitIdForTopNewsPush();

    Property<String> getPushAdInterstitialAdUnit();

    Property<Long> getTimeOffsetSinceLastInterstitialAdShown();

    Property<Long> getSnowplowForegroundSessionTimeout();

    Property<Long> getBixbyRefreshAfterNotification();

    Property<Boolean> isBrazeEnabled();

    Property<Boolean> isKeepNotificationsEnabled();

    Property<Boolean> isShortcutCreationEnabled();

    Property<Long> getBrazeSessionTimeout();

    /**
     * Unlike the other ad settings, the banner sizes come as an Observable of String instead of a
     * Property.
     */
    Observable<String> getDfpBannerSizes();

    /**
     * The only list-typed value; each element is a String.
     */
    Property<List<String>> getLocalNewsEditions();

    Property<String> getDfpCustomKeyValues();

    Property<Long> getTopNewsFetchLimitPeriodInSecProperty();

    Property<Long> getMyNewsFetchLimitPeriodInSecProperty();

    Property<Boolean> isBrazeTargetedPushEnabled();

    Property<String> getMyNewsDeepDiveOptionsSortKeys();

    Property<Boolean> getComscoreEnabled();

    Property<String> getExperiments();

    Property<String> getBackendExperimentName();

    Property<String> getBackendExperimentConfig();

    Property<Boolean> getSendPushEventsToSnowplowEnabled();

    Property<String> getIvwWhitelistedEditions();

    /**
     * This value holds a parsed VideoAdSchedule wrapped in Option instead of a raw string, as the
     * other Option-typed getters below do.
     */
    Property<Option<VideoAdSchedule>> getVideoAdSchedule();

    Property<String> getAdInterstitialMode();

    Property<Boolean> getLsrEnabled();

    Property<String> getLsrAdUnit();

    Property<Option<PubMaticConfig>> getPubMaticConfig();

    Property<String> getBetaVersions();

    Property<Long> getLandingPageAds();

    Property<Boolean> getAdsMuted();

    Property<Boolean> getGamificationCountsEnabled();

    Property<Boolean> getIntegratedPushPageEnabled();

    Property<Option<Update>> getUpdate();

    Property<Boolean> isBrazeInAppMessagesEnabled();

    Property<Boolean> getAppOpenAdPrefetch();

    Property<Long> getAppOpenAdPeriod();

    /**
     * The AdUnitChildNames model maps stream names to child names, and its JSON field "names" is
     * required.
     */
    Property<Option<AdUnitChildNames>> getAdUnitChildStreamNames();

    Property<Boolean> isVideoAutoPlayEnabled();

    Property<Option<OutbrainRemoteConfig>> getOutbrainRemoteConfig();

    Property<Long> getAbTestNewUserHours();

    /**
     * Returns nothing, so within this interface the result of a fetch can only be seen through the
     * streams and properties declared here.
     */
    void requestFetch();


    /** Colour (#RRGGBB) of the call-to-action button of native ads. */
    Property<String> getAdCTAColorCode();

    Property<Boolean> getScrollableTopNewsEnabled();
}

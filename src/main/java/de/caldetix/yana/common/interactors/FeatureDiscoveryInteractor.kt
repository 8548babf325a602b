/*
 * Decides when to show one-time feature discovery hints. A hint is offered only if the remote
 * config turns feature discovery on, lists the hint's key among the enabled items, and the user
 * has not already completed it, and only if no other hint is on screen. The currentlyShowing
 * reference is a single shared slot: shouldShow claims it with compare-and-set, and the emitted
 * dismiss action frees it. Callers must call dismiss or markAsDone on that action. Until they do,
 * every other hint stays blocked.
 */
package de.caldetix.yana.common.interactors

import android.support.annotation.ColorRes
import android.support.annotation.Dimension
import android.support.annotation.Dimension.DP
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes

import de.caldetix.yana.common.R
import de.caldetix.yana.common.interactors.featurediscovery.FeatureDiscoveryDismissAction
import de.caldetix.yana.common.interactors.interfaces.IFeatureDiscoveryInteractor
import de.caldetix.yana.internal.parsers.ICSVParser
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Observable

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

class FeatureDiscoveryInteractor @Inject constructor(
        private val preferenceProvider: IPreferenceProvider,
        private val remoteConfigService: IRemoteConfigService,
        private val csvParser: ICSVParser) : IFeatureDiscoveryInteractor {

    /**
     * Each entry ties a key, which is used both in the remote list and in preferences, to its
     * display resources. Unless an entry overrides them, it animates the status bar color, uses
     * the secondary circle color and has a 60 dp radius.
     */
    enum class FeatureDiscoveryConfig constructor(val key: String,
                                                  @StringRes val titleRes: Int,
                                                  @StringRes val descriptionRes: Int,
                                                  @DrawableRes val innerIcon: Int?,
                                                  val animateStatusBarColor: Boolean = true,
                                                  @ColorRes val circleColor: Int = R.color.upday_secondary,
                                                  @Dimension(unit = DP) val radius: Int = 60) {
        DEEP_DIVE_ICON("deep_dive_icon",
                R.string.deep_dive_feature_discovery_title,
                R.string.deep_dive_feature_discovery_subtitle,
                R.drawable.ic_deep_dive_expand),

        MY_NEWS_INTERESTED_ICON(
                "my_news_like_icon",
                R.string.interested_feature_discovery_title,
                R.string.interested_feature_discovery_subtitle,
                R.drawable.ic_favorite,
                radius = 40,
                animateStatusBarColor = false),

        MY_NEWS_BLACKLIST_ICON(
                "my_news_blacklist_icon",
                R.string.blacklisting_feature_discovery_title,
                R.string.blacklisting_feature_discovery_subtitle,
                R.drawable.ic_not_interested_light_grey,
                radius = 40,
                animateStatusBarColor = false),

        THREE_DOTS_MENU(
                "three_dots_menu",
                R.string.three_dots_feature_discovery_title,
                R.string.three_dots_feature_discovery_subtitle,
                R.drawable.ic_feature_discovery_more_vert,
                radius = 40),

        STREAM_VIEW_FOLLOW_TOPICS(
                "stream_view_follow_topics",
                R.string.follow_topics_feature_discovery_title,
                R.string.follow_topics_feature_discovery_subtitle,
                R.drawable.ic_follow,
                circleColor = R.color.upday_secondary,
                radius = 40);

        companion object {
            /**
             * This is a linear, case-sensitive scan of all entries. For example, "three_dots_menu"
             * gives THREE_DOTS_MENU, and any key that no entry has gives null.
             */
            fun fromKey(key: String): FeatureDiscoveryConfig? {
                return FeatureDiscoveryConfig.values().firstOrNull({ it.key == key })
            }
        }
    }

    /**
     * Holds the hint currently shown, or null when the slot is free. The atomic compare-and-set
     * stops two concurrent shouldShow calls from both claiming the slot.
     */
    private val currentlyShowing: AtomicReference<FeatureDiscoveryConfig> = AtomicReference()

    /**
     * One shared instance is handed to whichever caller claimed the slot.
     */
    private val dismissAction = object : FeatureDiscoveryDismissAction {
        override fun dismiss() {
            currentlyShowing.set(null)
        }

        override fun markAsDone() {
            // The slot is read before it is cleared, so the key stored as done belongs to the hint
            // being finished. If the slot is already empty, nothing is persisted.
            currentlyShowing.get()?.let { feature ->
                preferenceProvider.setFeatureDiscoveryDone(feature.key, true)
            }
            currentlyShowing.set(null)
        }
    }

    /**
     * Emits the dismiss action only when every check passes; otherwise the inner stream completes
     * empty. Each new emission from the remote config re-runs all the checks, so a hint that lost
     * the slot earlier can claim it on a later emission once the slot is free.
     */
    override fun shouldShow(config: FeatureDiscoveryConfig): Observable<FeatureDiscoveryDismissAction> =
            remoteConfigService
                    .isFeatureDiscoveryEnabled()
                    .filter { it == true }
                    .switchMap { featureDiscoveryEnabledItems() }
                    .filter { features -> features.contains(config) }
                    .switchMap {
                        when {
                            // The done check runs before the claim, so a completed hint never
                            // occupies the slot.
                            preferenceProvider.isFeatureDiscoveryDone(config.key) -> Observable.empty()
                            // The claim succeeds only while the slot is null. If another config is
                            // already showing, this one gets an empty stream.
                            currentlyShowing.compareAndSet(null, config) -> Observable.just(dismissAction)
                            else -> Observable.empty()
                        }
                    }

    /**
     * Trims the raw remote string before parsing it and trims each parsed key, then drops keys
     * that match no entry. For example, " deep_dive_icon , unknown " becomes [DEEP_DIVE_ICON].
     */
    private fun featureDiscoveryEnabledItems(): Observable<List<FeatureDiscoveryConfig>> =
            remoteConfigService.getFeatureDiscoveryEnabledItems()
                    .map { csvParser.parse(it.trim()) }
                    .map { remoteKeys ->
                        remoteKeys.flatMap {
                            // Unknown keys map to an empty list, and flatMap then leaves them out
                            // of the result.
                            FeatureDiscoveryConfig
                                    .fromKey(it.trim())
                                    .let { feature -> if (feature == null) emptyList() else listOf(feature) }
                        }
                    }
}

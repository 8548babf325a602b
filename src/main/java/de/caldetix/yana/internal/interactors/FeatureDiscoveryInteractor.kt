/*
 * Decides whether a given feature discovery hint may be shown, using a remote on/off switch, a
 * remotely supplied CSV list of enabled keys and locally stored done flags. shouldShow chains
 * these checks in one observable and, when all pass, claims a shared slot so only one hint is
 * active at a time, then emits the shared dismiss action. That action frees the slot, and
 * markAsDone first persists the done flag, so the slot must be released through it before another
 * hint can be shown.
 */
package de.caldetix.yana.internal.interactors

import de.caldetix.yana.R
import de.caldetix.yana.internal.interactors.featurediscovery.FeatureDiscoveryDismissAction
import de.caldetix.yana.internal.interactors.interfaces.IFeatureDiscoveryInteractor
import de.caldetix.yana.internal.parsers.ICSVParser
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class FeatureDiscoveryInteractor @Inject constructor(
    // Dependencies
    private val preferenceProvider: IPreferenceProvider,
    private val remoteConfigService: IRemoteConfigService,
    private val csvParser: ICSVParser) : IFeatureDiscoveryInteractor {

    // This holds a reference to the currently showing discovery config.
    // It will be used for the dismiss and mark as done action.
    private val currentlyShowing = AtomicReference<FeatureDiscoveryConfig>()

    /**
     * One shared action object serves every hint; it acts on whichever config currentlyShowing
     * holds, not on the config it was emitted for.
     */
    private val dismissAction = object : FeatureDiscoveryDismissAction {
        override fun dismiss() {
            currentlyShowing.set(null)
        }

        override fun markAsDone() {
            currentlyShowing.get()?.let {
                // Done flags are stored by key, so marking DEEP_DIVE_ICON or NEW_DEEP_DIVE_ICON
                // done also hides the other, since both use deep_dive_icon.
                preferenceProvider.setFeatureDiscoveryDone(it.key, true)
            }
            currentlyShowing.set(null)
        }
    }

    /**
     * Emits nothing unless the switch is true, the config is in the enabled list, it is not done
     * and no other hint holds the slot; switchMap drops the previous inner stream whenever the
     * switch or the list emits again.
     */
    override fun shouldShow(config: FeatureDiscoveryConfig): Observable<FeatureDiscoveryDismissAction> {
        return remoteConfigService.isFeatureDiscoveryEnabled()
            .filter { it }
            .switchMap { featureDiscoveryEnabledItems() }
            .filter { it.contains(config) }
            .switchMap {
                // compareAndSet claims the slot atomically, so two callers racing for it cannot
                // both get the dismiss action; a caller whose config already holds the slot also
                // gets empty.
                when {
                    // If it's already marked as done, then return empty.
                    preferenceProvider.isFeatureDiscoveryDone(config.key) -> Observable.empty()

                    // If no other feature discovery is currently showing,
                    // then return the dismiss action with the config.
                    currentlyShowing.compareAndSet(null, config) ->
                        Observable.just(dismissAction)

                    // If any other feature discovery is currently showing,
                    // then don't show this one, and return an empty
                    // observable.
                    else -> Observable.empty()
                }
            }
    }

    private fun featureDiscoveryEnabledItems() =
        remoteConfigService.getFeatureDiscoveryEnabledItems().map {
            csvParser.parse(it.trim())
        }.map {
            // Unknown keys are dropped here because fromKey throws NoSuchElementException when no
            // constant matches. For example, if the parser yields deep_dive_icon, three_dots_menu
            // and unknown, the result is DEEP_DIVE_ICON, NEW_DEEP_DIVE_ICON, THREE_DOTS_MENU.
            it.filter { key ->
                FeatureDiscoveryConfig.values().any { config -> config.key == key.trim() }
            }.flatMap {
                // fromKey returns the first constant in declaration order, so deep_dive_icon
                // always resolves to DEEP_DIVE_ICON and NEW_DEEP_DIVE_ICON is reached only through
                // the expansion below.
                when (val config = FeatureDiscoveryConfig.fromKey(it.trim())) {
                    // If we are getting deep_dive_icon key for feature discovery,
                    // then we need to return both DEEP_DIVE_ICON and NEW_DEEP_DIVE_ICON.
                    FeatureDiscoveryConfig.DEEP_DIVE_ICON ->
                        listOf(
                            FeatureDiscoveryConfig.DEEP_DIVE_ICON,
                            FeatureDiscoveryConfig.NEW_DEEP_DIVE_ICON)
                    // If we get any other config keys then just return list with only that element.
                    else -> listOf(config)
                }
            }
        }

    /**
     * Each constant pairs its remote key with display resources; unless overridden, the circle
     * uses upday_secondary, radius 60, and the status bar colour animates.
     */
    enum class FeatureDiscoveryConfig(
        val key: String,
        val titleRes: Int,
        val descriptionRes: Int,
        val innerIcon: Int? = null,
        val animateStatusBarColor: Boolean = true,
        val circleColor: Int = R.color.upday_secondary,
        val radius: Int = 60) {
        DEEP_DIVE_ICON(
            key = "deep_dive_icon",
            titleRes = R.string.deep_dive_feature_discovery_title,
            descriptionRes = R.string.deep_dive_feature_discovery_subtitle,
            innerIcon = R.drawable.ic_deep_dive_expand
        ),
        /**
         * Shares its key with DEEP_DIVE_ICON and differs only in the inner icon.
         */
        NEW_DEEP_DIVE_ICON(
            key = "deep_dive_icon",
            titleRes = R.string.deep_dive_feature_discovery_title,
            descriptionRes = R.string.deep_dive_feature_discovery_subtitle,
            innerIcon = R.drawable.ic_new_deep_dive_expand
        ),
        MY_NEWS_INTERESTED_ICON(
            key = "my_news_like_icon",
            titleRes = R.string.interested_feature_discovery_title,
            descriptionRes = R.string.interested_feature_discovery_subtitle,
            innerIcon = R.drawable.ic_favorite,
            animateStatusBarColor = false,
            radius = 40),
        MY_NEWS_BLACKLIST_ICON(
            key = "my_news_blacklist_icon",
            titleRes = R.string.blacklisting_feature_discovery_title,
            descriptionRes = R.string.blacklisting_feature_discovery_subtitle,
            innerIcon = R.drawable.ic_not_interested_light_grey,
            animateStatusBarColor = false,
            radius = 40),
        THREE_DOTS_MENU(
            key = "three_dots_menu",
            titleRes = R.string.three_dots_feature_discovery_title,
            descriptionRes = R.string.three_dots_feature_discovery_subtitle,
            innerIcon = R.drawable.ic_feature_discovery_more_vert,
            animateStatusBarColor = true,
            radius = 40);

        companion object {
            /**
             * Callers must pass a key that matches some constant.
             */
            fun fromKey(key: String) = FeatureDiscoveryConfig.values().first {
                it.key == key
            }
        }
    }

    companion object
}

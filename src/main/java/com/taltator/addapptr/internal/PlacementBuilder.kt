/*
 * Keeps a registry of ad placements keyed by name and serves as the factory for each placement
 * type. Every registering create call first runs findAndLog, which scans the list through
 * findPlacement. A same-named entry of the requested type (and size, where one is given) is
 * returned as is. A same-named entry that differs produces a Failure and a null result. A free
 * name is validated before a new placement is built and passed to handlePlacementCreated, which
 * registers it and pushes the delegate's current settings and any already downloaded config into
 * it.
 */
package com.taltator.addapptr.internal

import android.app.Activity
import android.app.Application
import android.util.Log
import android.util.Pair
import com.taltator.addapptr.AATKit
import com.taltator.addapptr.AppOpenAdPlacement
import com.taltator.addapptr.AutoLoadBannerPlacement
import com.taltator.addapptr.AutoLoadMultiSizeBannerPlacement
import com.taltator.addapptr.BannerCache
import com.taltator.addapptr.BannerCacheConfiguration
import com.taltator.addapptr.BannerConfiguration
import com.taltator.addapptr.BannerPlacementSize
import com.taltator.addapptr.BannerSize
import com.taltator.addapptr.FullscreenPlacement
import com.taltator.addapptr.InfeedBannerPlacement
import com.taltator.addapptr.MultiSizeBannerPlacement
import com.taltator.addapptr.NativeAdPlacement
import com.taltator.addapptr.RewardedAdSSVInfo
import com.taltator.addapptr.RewardedVideoPlacement
import com.taltator.addapptr.StickyBannerPlacement
import com.taltator.addapptr.internal.config.Config
import com.taltator.addapptr.internal.module.Logger
import java.util.regex.Pattern

/**
 * As a Kotlin object there is one instance per process, so the placements list and delegate are
 * shared by every caller.
 */
object PlacementBuilder {
    /**
     * The create paths query each getter when they run and cache nothing, so a new placement gets
     * the values current at its creation.
     */
    interface Delegate {
        /**
         * May return null when no activity is available; handlePlacementCreated then skips
         * onResume, and createBannerPlacementForCache returns a Pair whose second value is null.
         */
        fun getActivity(): Activity?
        fun getApplication(): Application
        fun getAdChoicesIconPosition(): AATKit.AdChoicesIconPosition
        fun getRewardedAdSSVInfo(): RewardedAdSSVInfo?
        fun getLastDownloadedConfig(): Config?
        fun getVideoAdsMuted(): Boolean
    }

    // supplies the activity, application and settings applied to new placements
    lateinit var delegate: Delegate
    /**
     * Computed on every read. Because delegate is lateinit, reading this or application before the
     * delegate is assigned throws UninitializedPropertyAccessException.
     */
    private val activity: Activity? get() = delegate.getActivity()
    private val application: Application get() = delegate.getApplication()

    /**
     * Kept in creation order. Name lookups stop at the first entry with a matching name, and only
     * placements passed through handlePlacementCreated are added here.
     */
    val placements = mutableListOf<InternalPlacement>()
    // this pattern allows only letters, digits, spaces, brackets: ( ) and the characters - . / : _
    private val PLACEMENT_NAME_PATTERN =
            Pattern.compile("[\\x{0020}\\x{0028}-\\x{0029}\\x{002D}-\\x{003A}\\x{005F}a-zA-Z]+")

    /**
     * Destroys each registered placement, then empties the list so later lookups treat every name
     * as free again.
     */
    fun destroy() {
        placements.forEach { it.destroy() }
        placements.clear()
    }

    /**
     * Maps each registered entry to the placement that is reported. A banner cache contributes its
     * inner bannerPlacement, and an auto-load banner contributes the bannerPlacement of its cache,
     * if any. Other PlacementImplementation entries are added unchanged. The when takes the first
     * matching branch, so the wrapper cases are checked before the general one, and entries that
     * resolve to null are dropped.
     */
    fun getReportablePlacements(): List<PlacementImplementation> {
        val reportablePlacements = mutableListOf<PlacementImplementation>()
        placements.forEach { placement ->
            val explicitPlacement: PlacementImplementation? = when(placement) {
                is BannerCacheImplementation -> placement.bannerPlacement
                is AutoLoadBanner -> placement.bannerCache?.bannerPlacement
                is PlacementImplementation -> placement
                else -> null
            }
            explicitPlacement?.let { reportablePlacements.add(it) }
        }
        return reportablePlacements
    }

    /**
     * The two outcomes that carry no placement are typed with Nothing and T is covariant, so
     * NotFound and Failure can be returned as a FindPlacementStatus of any type.
     */
    sealed class FindPlacementStatus<out T> {
        object NotFound : FindPlacementStatus<Nothing>()
        data class Failure(val error: String?) : FindPlacementStatus<Nothing>()
        data class Found<T>(val placement: T) : FindPlacementStatus<T>()
    }

    /**
     * Must be inline with a reified T because findPlacement tests entries with is T. It turns the
     * lookup into three outcomes: Found for a reusable entry, NotFound for a free and valid name,
     * and Failure when anything throws, whether a type or size clash or a rejected name.
     */
    private inline fun <reified T> findAndLog(name: String, size: BannerSize?): FindPlacementStatus<T> {
        try {
            val placement: T? = findPlacement(name, size)
            if (placement != null) {
                if (Logger.isLoggable(Log.VERBOSE)) {
                    Logger.log(Log.VERBOSE, Logger.formatMessage(this, "Placement named $name already exists, returning it"))
                }
                return FindPlacementStatus.Found(placement)
            } else {
                // The name is validated only when no entry matched. An existing placement is
                // therefore returned without its name being checked again.
                validatePlacementName(name)
            }
        } catch (e: Exception) {
            if (Logger.isLoggable(Log.ERROR)) {
                Logger.log(Log.ERROR, Logger.formatMessage(this, "Error looking for placement $name"), e)
            }
            return FindPlacementStatus.Failure(e.message)
        }
        return FindPlacementStatus.NotFound
    }

    /**
     * Returns the first entry whose name equals the given one, or null when none does. It throws
     * instead of returning a mismatched entry, so a name stays bound to one type and, for sized
     * lookups, one size.
     */
    private inline fun <reified T> findPlacement(name: String, size: BannerSize?): T? {
        var foundPlacement: T? = null
        for (placement in placements) {
            if (placement.name == name) {
                // Here T is the concrete class or interface chosen by the caller. For example,
                // asking for a fullscreen placement under a name held by a native placement fails
                // at this check.
                if (placement !is T) {
                    throw Exception("Placement name $name exists with different type")
                } else {
                    // A null size skips the size comparison entirely. It is passed by the app
                    // open, banner cache, fullscreen, native and rewarded paths.
                    if (size != null) {
                        if (placement is AutoLoadBanner) {
                            if (placement.size != size) {
                                throw Exception("Placement name $name exists with different size")
                            }
                        } else {
                            // An entry that is neither an AutoLoadBanner nor a
                            // PlacementImplementation has no size to compare, so it is accepted on
                            // type alone.
                            val explicitPlacement: PlacementImplementation? = placement as? PlacementImplementation
                            if (explicitPlacement != null && explicitPlacement.getSize() != size) {
                                throw Exception("Placement name $name exists with different size")
                            }
                        }
                    }
                }
                // Names are checked for uniqueness when added, so the first match is the only one.
                foundPlacement = placement
                break
            }
        }
        return foundPlacement
    }

    /**
     * Runs only for newly built placements. Each step reads the delegate at this moment, so
     * settings changed later are not applied here.
     */
    private fun handlePlacementCreated(placement: InternalPlacement) {
        // Registration comes before the remaining setup, so the placement is already findable by
        // name and included in destroy().
        placements.add(placement)
        // set RewardedAdSSVInfo for rewarded video placement
        if (placement is RewardedVideoPlacementImplementation) {
            placement.rewardedAdSSVInfo = delegate.getRewardedAdSSVInfo()
        }
        // apply the video mute setting to fullscreen placements, the AdChoices icon position to native ones
        if (placement is FullscreenPlacementAbstract) {
            placement.muteVideoAds(delegate.getVideoAdsMuted())
        } else if (placement is NativePlacementImplementation) {
            placement.adChoicesIconPosition = delegate.getAdChoicesIconPosition()
        }
        // if config has already been downloaded, apply config for new placement
        val downloadedConfig = delegate.getLastDownloadedConfig()
        if (downloadedConfig != null) {
            // When the downloaded config has no entry for this name, the lookup yields null, and
            // onConfigDownloaded receives that null.
            val configElement = downloadedConfig.placementConfigs[placement.name]
            // The three config calls follow the same order each time: the per-name element, then
            // the size-based distribution of the whole config, and then the completion signal.
            placement.onConfigDownloaded(configElement)
            placement.distributeAdConfigsWithSize(downloadedConfig)
            placement.configsFinishedDownloading()
        }

        // Resumed last, after settings and config are in place, and only when an activity is
        // currently available.
        delegate.getActivity()?.let { placement.onResume(it) }
    }

    /**
     * Throws instead of returning a flag, so findAndLog reports the reason as a Failure. For
     * example, " Top" fails the first check and a name containing a comma fails the pattern.
     */
    private fun validatePlacementName(name: String) {
        // A leading or trailing space is rejected here on its own, with a separate message, even
        // though the pattern accepts spaces.
        if (name.startsWith(" ") || name.endsWith(" ")) {
            throw Exception("Placement name cannot start nor end with space.")
        }
        if (!PLACEMENT_NAME_PATTERN.matcher(name).matches()) {
            throw Exception("Name: \"$name\" is not a valid name for placement.")
        }
        placements.forEach {
            if (it.name == name) {
                throw Exception("Placement with name $name already exists!")
            }
        }
    }

    /**
     * Every registering create method follows this shape: reuse a matching entry, return null on
     * Failure, otherwise build, log at DEBUG and register. The return inside the NotFound branch
     * leaves the function with the new placement.
     */
    fun createAppOpenAdPlacement(name: String): AppOpenAdPlacement? {
        return when (val findStatus = findAndLog<AppOpenAdPlacementImplementation>(name, null)) {
            is FindPlacementStatus.Failure -> {
                // error handled inside findAndLog
                null
            }
            is FindPlacementStatus.Found -> findStatus.placement
            is FindPlacementStatus.NotFound -> {
                if (Logger.isLoggable(Log.DEBUG)) {
                    Logger.log(Log.DEBUG, Logger.formatMessage(this, "Creating new AppOpenAd placement with name: $name"))
                }
                return AppOpenAdPlacementImplementation(name).also {
                    handlePlacementCreated(it)
                }
            }
        }
    }

    /**
     * The size is taken from bannerPlacementSize and used both for the duplicate check and for
     * construction. Asking for an existing name with another size therefore returns null instead
     * of a second placement.
     */
    fun createAutoLoadBannerPlacement(name: String, bannerPlacementSize: BannerPlacementSize): AutoLoadBannerPlacement? {
        return when (val findStatus = findAndLog<AutoLoadBannerPlacementImplementation>(name, bannerPlacementSize.getPlacementSize())) {
            is FindPlacementStatus.Failure -> {
                // error handled inside findAndLog
                null
            }
            is FindPlacementStatus.Found -> findStatus.placement
            is FindPlacementStatus.NotFound -> {
                if (Logger.isLoggable(Log.DEBUG)) {
                    Logger.log(Log.DEBUG, Logger.formatMessage(this, "Creating new AutoLoad placement with name: $name"))
                }
                return AutoLoadBannerPlacementImplementation(name, bannerPlacementSize.getPlacementSize(), application.applicationContext).also {
                    handlePlacementCreated(it)
                }
            }
        }
    }

    /**
     * The lookup uses the public interface type, so any registered entry of that interface with
     * this name counts as a match. MultipleSizes is the size it must report.
     */
    fun createAutoLoadMultiSizeBannerPlacement(name: String): AutoLoadMultiSizeBannerPlacement? {
        return when (val findStatus = findAndLog<AutoLoadMultiSizeBannerPlacement>(name, BannerSize.MultipleSizes)) {
            is FindPlacementStatus.Failure -> {
                // error handled inside findAndLog
                null
            }
            is FindPlacementStatus.Found -> findStatus.placement
            is FindPlacementStatus.NotFound -> {
                if (Logger.isLoggable(Log.DEBUG)) {
                    Logger.log(Log.DEBUG, Logger.formatMessage(this, "Creating new AutoLoad placement with name: $name"))
                }
                return AutoLoadMultiSizeBannerPlacementImplementation(name).also {
                    handlePlacementCreated(it)
                }
            }
        }
    }

    /**
     * The configuration's placementName is the registry key, so two configurations with the same
     * name share one cache.
     */
    fun createBannerCache(configuration: BannerCacheConfiguration): BannerCache? {
        val placementName = configuration.placementName
        return when (val findStatus = findAndLog<BannerCacheImplementation>(placementName, null)) {
            is FindPlacementStatus.Failure -> {
                // error handled inside findAndLog
                null
            }
            is FindPlacementStatus.Found -> findStatus.placement
            is FindPlacementStatus.NotFound -> {
                if (Logger.isLoggable(Log.DEBUG)) {
                    Logger.log(Log.DEBUG, Logger.formatMessage(this, "Creating new banner cache placement with configuration: $configuration"))
                }
                return BannerCacheImplementation(configuration).also {
                    handlePlacementCreated(it)
                }
            }
        }
    }

    /**
     * The result is not added to placements, so it is not found by name lookups, reported, or
     * destroyed by destroy().
     */
    fun createBannerCacheForAutoLoad(cacheConfiguration: BannerCacheConfiguration, infeedPlacementData: InfeedPlacementData, shouldUseFC: Boolean): BannerCacheImplementation {
        return BannerCacheImplementation(cacheConfiguration, infeedPlacementData, shouldUseFC)
    }

    /**
     * Builds an infeed banner placement without registering it and pairs it with the activity
     * current at the call. The activity may be null.
     */
    fun createBannerPlacementForCache(placementName: String, configuration: BannerConfiguration?, cache: BannerCacheImplementation, infeedPlacementData: InfeedPlacementData): Pair<InfeedBannerPlacementImplementation, Activity?> {
        val infeedBannerPlacement = InfeedBannerPlacementImplementation(placementName, application.applicationContext, configuration, infeedPlacementData)
        val placement = Pair(infeedBannerPlacement, delegate.getActivity())
        return placement
    }

    fun createFullscreenPlacement(name: String): FullscreenPlacement? {
        return when (val findStatus = findAndLog<FullscreenPlacementImplementation>(name, null)) {
            is FindPlacementStatus.Failure -> {
                // error handled inside findAndLog
                null
            }
            is FindPlacementStatus.Found -> findStatus.placement
            is FindPlacementStatus.NotFound -> {
                if (Logger.isLoggable(Log.DEBUG)) {
                    Logger.log(Log.DEBUG, Logger.formatMessage(this, "Creating new fullscreen video placement with name: $name"))
                }
                return FullscreenPlacementImplementation(name).also {
                    handlePlacementCreated(it)
                }
            }
        }
    }

    /**
     * Size matching uses the size held in infeedPlacementData.
     */
    fun createInfeedBannerPlacement(name: String, configuration: BannerConfiguration?, infeedPlacementData: InfeedPlacementData): InfeedBannerPlacement? {
        return when (val findStatus = findAndLog<InfeedBannerPlacementImplementation>(name, infeedPlacementData.size)) {
            is FindPlacementStatus.Failure -> {
                // error handled inside findAndLog
                null
            }
            is FindPlacementStatus.Found -> findStatus.placement
            is FindPlacementStatus.NotFound -> {
                if (Logger.isLoggable(Log.DEBUG)) {
                    Logger.log(Log.DEBUG, Logger.formatMessage(this, "Creating new infeed banner placement with name: $name and configuration: $configuration"))
                }
                return InfeedBannerPlacementImplementation(name, application.applicationContext, configuration, infeedPlacementData).also {
                    handlePlacementCreated(it)
                }
            }
        }
    }

    /**
     * The lookup requires any existing same-named multi-size placement to report MultipleSizes.
     */
    fun createMultiSizeBannerPlacement(name: String): MultiSizeBannerPlacement? {
        return when (val findStatus = findAndLog<MultiSizeBannerPlacementImplementation>(name, BannerSize.MultipleSizes)) {
            is FindPlacementStatus.Failure -> {
                // error handled inside findAndLog
                null
            }
            is FindPlacementStatus.Found -> findStatus.placement
            is FindPlacementStatus.NotFound -> {
                if (Logger.isLoggable(Log.DEBUG)) {
                    Logger.log(Log.DEBUG, Logger.formatMessage(this, "Creating new placement with name: $name and size: MultiSizeBanner"))
                }
                return MultiSizeBannerPlacementImplementation(name, application.applicationContext).also {
                    handlePlacementCreated(it)
                }
            }
        }
    }

    /**
     * Only the name is compared on reuse. A later call with a different supportsMainImage value
     * returns the existing placement unchanged.
     */
    fun createNativeAdPlacement(name: String, supportsMainImage: Boolean): NativeAdPlacement? {
        return when (val findStatus = findAndLog<NativePlacementImplementation>(name, null)) {
            is FindPlacementStatus.Failure -> {
                // error handled inside findAndLog
                null
            }
            is FindPlacementStatus.Found -> findStatus.placement
            is FindPlacementStatus.NotFound -> {
                if (Logger.isLoggable(Log.DEBUG)) {
                    Logger.log(Log.DEBUG, Logger.formatMessage(this, "Creating new native ad placement with name: $name, supporting main images:$supportsMainImage"))
                }
                return NativePlacementImplementation(name, supportsMainImage).also {
                    handlePlacementCreated(it)
                }
            }
        }
    }

    /**
     * The SSV info is attached after construction by handlePlacementCreated, not by this method.
     */
    fun createRewardedVideoPlacement(name: String): RewardedVideoPlacement? {
        return when (val findStatus = findAndLog<RewardedVideoPlacementImplementation>(name, null)) {
            is FindPlacementStatus.Failure -> {
                // error handled inside findAndLog
                null
            }
            is FindPlacementStatus.Found -> findStatus.placement
            is FindPlacementStatus.NotFound -> {
                if (Logger.isLoggable(Log.DEBUG)) {
                    Logger.log(Log.DEBUG, Logger.formatMessage(this, "Creating new rewarded video placement with name: $name"))
                }
                return RewardedVideoPlacementImplementation(name).also {
                    handlePlacementCreated(it)
                }
            }
        }
    }

    /**
     * For example, calling this twice with "Top" and the same size returns one instance. A second
     * call with a different size hits the size check and returns null.
     */
    fun createStickyBannerPlacement(name: String, size: BannerPlacementSize): StickyBannerPlacement? {
        return when (val findStatus = findAndLog<StickyBannerPlacementImplementation>(name, size.getPlacementSize())) {
            is FindPlacementStatus.Failure -> {
                // error handled inside findAndLog
                null
            }
            is FindPlacementStatus.Found -> findStatus.placement
            is FindPlacementStatus.NotFound -> {
                if (Logger.isLoggable(Log.DEBUG)) {
                    Logger.log(Log.DEBUG, Logger.formatMessage(this, "Creating new placement with name: $name and size: ${size.getPlacementSize()}"))
                }
                return StickyBannerPlacementImplementation(name, size.getPlacementSize(), application.applicationContext).also {
                    handlePlacementCreated(it)
                }
            }
        }
    }

    /**
     * Only unregisters the cache. It does not call destroy on it, and an absent cache leaves the
     * list unchanged.
     */
    fun destroyBannerCache(cache: BannerCacheImplementation) {
        placements.remove(cache)
    }
}

/*
 * Keeps a bounded queue of preloaded banners for one placement, loads them through an infeed
 * banner placement created in init, and hands them out through consume. fillCache works out how
 * many requests to start from the configured size minus queued banners, running requests and
 * pending retries. Each request gets its own completion listener, which queues or destroys the
 * banner, counts no-fills, notifies the delegate once, and posts a delayed retry when nothing is
 * loaded or pending. A frequency-capping handler can block both consumption and loading, and a
 * timer then tries filling again later. Pausing cancels requests and timers, and resuming resets
 * the no-fill count and refills.
 */
package com.taltator.addapptr.internal

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.taltator.addapptr.AATKit
import com.taltator.addapptr.BannerCache
import com.taltator.addapptr.BannerCacheConfiguration
import com.taltator.addapptr.BannerConfiguration
import com.taltator.addapptr.BannerPlacementLayout
import com.taltator.addapptr.BannerRequest
import com.taltator.addapptr.BannerRequestCompletionListener
import com.taltator.addapptr.BannerSize
import com.taltator.addapptr.CollapsibleBannerOptions
import com.taltator.addapptr.ImpressionListener
import com.taltator.addapptr.internal.config.Config
import com.taltator.addapptr.internal.config.PlacementConfig
import com.taltator.addapptr.internal.module.Logger
import com.taltator.addapptr.internal.module.ObservableQueue
import com.taltator.addapptr.internal.module.PlacementHistoryInfo
import com.taltator.addapptr.internal.module.Timer
import com.taltator.addapptr.internal.module.debugscreen.PlacementDebugInfo
import java.util.Optional

/**
 * With shouldUseFC false, no frequency-capping handler exists and every cap check in the class
 * treats that as no cap at all.
 */
internal class BannerCacheImplementation(
    cacheConfiguration: BannerCacheConfiguration,
    infeedPlacementData: InfeedPlacementData = InfeedPlacementData(InfeedConfigsHandler(), BannerSize.MultipleSizes, false),
    shouldUseFC: Boolean = true
) : BannerCache, InternalPlacement, ObservableQueue.Listener {

    /**
     * Null when shouldUseFC is false; every use is null-guarded, so a missing handler never blocks
     * consume or fillCache.
     */
    private val frequencyCapHandler: FrequencyCappingHandler? = if (shouldUseFC) FrequencyCappingHandler(cacheConfiguration.placementName) else null
    /**
     * One-shot timer that calls fillCache again once the frequency cap is about to end; onPause
     * destroys it and clears the reference.
     */
    private var fillCacheFCTimer: Timer? = null
    /**
     * Ready banners in arrival order; this object is passed as the queue's listener, and its
     * onListSizeChanged turns empty/non-empty transitions into delegate callbacks.
     */
    internal val loadedBanners: ObservableQueue<BannerPlacementLayout> = ObservableQueue(this)

    override var cacheStatusDelegate: BannerCache.CacheStatusDelegate? = null

    /**
     * Built from the passed configuration through its constructor; the delegate, the request
     * configuration and the additional-ad flag are later read and changed on this object.
     */
    private val configuration: BannerCacheConfiguration = BannerCacheConfiguration(cacheConfiguration)

    /**
     * Bound to the looper of the constructing thread, or to the main looper when that thread has
     * none; every delegate callback and delayed retry runs there.
     */
    private val handler: Handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
    /**
     * Requests handed to the placement that have no result yet; entries leave in finishRequest or
     * cancelRunningRequests.
     */
    private val runningRequests: MutableList<BannerRequest> = ArrayList()
    /**
     * Delayed retries posted to the handler; fillCache and requestAd count each one as an occupied
     * slot, like a running request.
     */
    private val bannerReloadRunnables: MutableList<Runnable> = ArrayList()
    /**
     * Stays null when placement creation fails in init, and checkDestroyedOrFailedToInitialize
     * then makes the public methods log and return.
     */
    internal val bannerPlacement: InfeedBannerPlacementImplementation?

    override val name: String = cacheConfiguration.placementName

    /**
     * Lets onCacheReady fire only once, after creation or after a refreshing
     * updateRequestConfiguration sets it back to true.
     */
    private var shouldNotifyDelegate = true
    /**
     * Failed requests since the last success or resume; requestAd compares it with the cache size
     * to hold back new requests.
     */
    private var noFills = 0
    /**
     * Configured in seconds and kept in milliseconds, e.g. 30 becomes 30000.
     */
    private val retryInterval: Int = cacheConfiguration.retryInterval * 1000
    private var destroyed = false

    /**
     * Time of the last consume that returned a banner; starting at 0 means the first consume
     * always passes the minimum delay.
     */
    private var consumptionTimestamp: Long = 0

    /**
     * finishRequest reads this to schedule a retry only when no other request or retry is pending.
     */
    internal val isRunning: Boolean
        get() {
            return runningRequests.isNotEmpty() || bannerReloadRunnables.isNotEmpty()
        }

    override var collapsibleBannerOptions: CollapsibleBannerOptions? = null
        set(collapsibleBannerOptions) {
            field = collapsibleBannerOptions
            bannerPlacement?.collapsibleBannerOptions = collapsibleBannerOptions
        }

    /**
     * Reads from the placement, so it is null whenever the placement could not be created.
     */
    override var statisticsListener: AATKit.StatisticsListener?
        get() = bannerPlacement?.statisticsListener
        set(statisticsListener) {
            if (checkDestroyedOrFailedToInitialize("setStatisicsListener")) {
                return
            }
            if (Logger.isLoggable(Log.VERBOSE)) {
                Logger.log(
                    Log.VERBOSE,
                    Logger.formatMessage(
                        this,
                        "Setting statistics listener $statisticsListener for cache $this."
                    )
                )
            }
            bannerPlacement?.statisticsListener = statisticsListener
        }

    override var impressionListener: ImpressionListener?
        get() = bannerPlacement?.impressionListener
        set(impressionListener) {
            if (checkDestroyedOrFailedToInitialize("setImpressionListener")) {
                return
            }
            if (Logger.isLoggable(Log.VERBOSE)) {
                Logger.log(
                    Log.VERBOSE,
                    Logger.formatMessage(
                        this,
                        "Setting impression listener $impressionListener for cache $this"
                    )
                )
            }
            bannerPlacement?.impressionListener = impressionListener
        }

    /**
     * Null when the placement is missing.
     */
    override val creativeHistory: Array<PlacementHistoryInfo>?
        get() = bannerPlacement?.creativeHistory

    override fun enableCreativeHistory(size: Int) {
        bannerPlacement?.enableCreativeHistory(size)
    }

    /**
     * False when the placement is missing, which also stops retries and replacement requests.
     */
    override val isActivityResumed: Boolean
        get() = bannerPlacement?.isActivityResumed == true

    /**
     * Picks the config for this placement's name and applies it to both the frequency-capping
     * handler and the placement.
     */
    override fun onConfigDownloaded(placementConfigs: List<PlacementConfig>) {
        val selectedConfig = PlacementConfigPicker.selectPlacementConfig(
            placementConfigs,
            name
        )
        applyPlacementConfig(selectedConfig)
    }

    /**
     * Goes through consume(false) to consume(true, false): ad space is counted and the minimum
     * delay is respected.
     */
    @Synchronized
    override fun consume(): BannerPlacementLayout? {
        return consume(false)
    }

    @Synchronized
    override fun consume(force: Boolean): BannerPlacementLayout? {
        return consume(true, force)
    }

    /**
     * Checks run in this order: destroyed or failed init, impression cap, minimum delay unless
     * forced, ad space counting, then the poll. For example, with minDelayMillis 5000, a banner
     * consumed at t=10000 and a call at t=13000, 3000 < 5000 returns null before counting or
     * refilling; force=true skips this check. Each call that gets past the checks counts an ad
     * space and refills, even when the queue is empty.
     */
    internal fun consume(
        shouldCountAdSpace: Boolean,
        force: Boolean
    ): BannerPlacementLayout? {
        if (checkDestroyedOrFailedToInitialize("consume")) {
            return null
        }
        if (Logger.isLoggable(Log.VERBOSE)) {
            Logger.log(
                Log.VERBOSE,
                Logger.formatMessage(
                    this,
                    "Called consume method with param force=$force"
                )
            )
        }
        // Returns before any ad space counting and before refilling.
        if (frequencyCapHandler != null && frequencyCapHandler.isImpressionFrequencyCapReached()) {
            if (Logger.isLoggable(Log.VERBOSE)) {
                Logger.log(
                    Log.VERBOSE,
                    Logger.formatMessage(
                        this,
                        "Frequency cap reached, consume method returning null"
                    )
                )
            }
            return null
        }
        val now = System.currentTimeMillis()
        if (now - consumptionTimestamp < configuration.minDelayMillis && !force) {
            if (Logger.isLoggable(Log.VERBOSE)) {
                Logger.log(
                    Log.VERBOSE,
                    Logger.formatMessage(
                        this,
                        "Minimum delay between \"consume\" calls not reached, returning null"
                    )
                )
            }
            return null
        }
        // The ad space is counted before it is known whether a banner is available, and only while
        // the adspace cap is not reached or no handler exists.
        if (shouldCountAdSpace &&
            (frequencyCapHandler == null || !frequencyCapHandler.isAdspaceFrequencyCapReached())
        ) {
            bannerPlacement?.countAdSpace()
            frequencyCapHandler?.onNewAdspaceDuringSession()
            frequencyCapHandler?.onNewAdspace()
        }
        val poppedBanner = loadedBanners.poll()
        if (Logger.isLoggable(Log.VERBOSE)) {
            Logger.log(
                Log.VERBOSE,
                Logger.formatMessage(
                    this,
                    "Consuming banner from cache:$this, returning:$poppedBanner"
                )
            )
        }
        // Remove ad expiration listener from the returned banner
        if (poppedBanner != null) {
            // Detaching the listener keeps handleAdExpired from removing and destroying a banner
            // that now belongs to the caller.
            poppedBanner.expirationListener = null
            // Updated only when a banner is actually returned, so an empty consume does not
            // restart the delay.
            consumptionTimestamp = now
            frequencyCapHandler?.handleAdShown()
        }
        // Requests banners for the slot just freed, or for slots still empty.
        fillCache()
        return poppedBanner
    }

    override fun updateRequestConfiguration(
        requestConfiguration: BannerRequest?,
        shouldRefresh: Boolean
    ) {
        if (checkDestroyedOrFailedToInitialize("updateRequestConfiguration")) {
            return
        }
        if (Logger.isLoggable(Log.VERBOSE)) {
            Logger.log(
                Log.VERBOSE,
                Logger.formatMessage(
                    this,
                    "Updating request configuration with configuration:$requestConfiguration, shouldRefresh:$shouldRefresh for cache:$this"
                )
            )
        }
        // Stored even without a refresh; requestAd copies its fields into every later request.
        configuration.requestConfiguration = requestConfiguration

        // Destroy old ads and fill cache again
        if (shouldRefresh) {
            // Re-enables the ready notification, destroys queued banners and cancels pending work
            // before filling, so fillCache counts zero running requests and retries and requests a
            // full cache.
            shouldNotifyDelegate = true
            clearCache()
            cancelRunningRequests()
            fillCache()
        }
    }

    /**
     * After this, destroyed is true, public methods log a warning and return, and handleAdExpired
     * and requestAd ignore calls.
     */
    override fun destroy() {
        if (checkDestroyedOrFailedToInitialize("destroy")) {
            return
        }
        if (Logger.isLoggable(Log.VERBOSE)) {
            Logger.log(
                Log.VERBOSE,
                Logger.formatMessage(this, "Destroying cache:$this")
            )
        }
        // Unregisters the cache before its requests and banners are torn down.
        PlacementBuilder.destroyBannerCache(this)
        cancelRunningRequests()
        clearCache()
        // Remove references for GC
        configuration.delegate = null
        configuration.requestConfiguration = null
        destroyed = true
    }

    /**
     * Cancels pending requests and retries and drops the frequency-cap timer so nothing loads
     * while paused; banners already queued are kept.
     */
    override fun onPause() {
        bannerPlacement?.onPause()
        frequencyCapHandler?.onPause()
        cancelRunningRequests()
        fillCacheFCTimer?.destroy()
        fillCacheFCTimer = null
    }

    /**
     * Clearing noFills lifts the requestAd throttle, so the refill after resuming is not held back
     * by failures from before the pause.
     */
    override fun onResume(activity: Activity) {
        bannerPlacement?.onResume(activity)
        frequencyCapHandler?.onResume()
        noFills = 0
        fillCache()
    }

    /**
     * Forwards the same config to the frequency-capping handler and to the placement; either may
     * be absent.
     */
    fun applyPlacementConfig(placementConfig: PlacementConfig?) {
        frequencyCapHandler?.applyPlacementConfig(placementConfig)
        bannerPlacement?.applyPlacementConfig(placementConfig)
    }

    /**
     * Falls back to zero, empty or false values for placement fields when no placement exists.
     */
    override val debugInfo: PlacementDebugInfo
        get() {
            return PlacementDebugInfo(
                name,
                "BannerCache",
                frequencyCapHandler?.debugInfo,
                0L,
                bannerPlacement?.initialDelay ?: 0,
                bannerPlacement?.remainingTimeBeforeStartLoading ?: 0,
                bannerPlacement?.loadedAdNames ?: "",
                bannerPlacement?.provider?.isLoading ?: false,
                bannerPlacement?.isAdQualityActive ?: false,
                bannerPlacement?.placementHistory?.toTypedArray(),
                bannerPlacement?.lastShownAd
            )
        }

    /**
     * Destroys each queued banner before emptying the queue, so no discarded banner stays alive.
     */
    @Synchronized
    private fun clearCache() {
        for (banner in loadedBanners) {
            banner.destroy()
        }
        loadedBanners.clear()
    }

    override fun distributeAdConfigsWithSize(config: Config) {
        bannerPlacement?.distributeAdConfigsWithSize(config)
    }

    override fun configsFinishedDownloading() {
        bannerPlacement?.configsFinishedDownloading()
    }

    /**
     * True when the placement is missing (logged as an error) or the cache is destroyed (logged as
     * a warning); callers return at once when it is true.
     */
    private fun checkDestroyedOrFailedToInitialize(methodName: String): Boolean {
        if (bannerPlacement == null) {
            if (Logger.isLoggable(Log.ERROR)) {
                Logger.log(
                    Log.ERROR, Logger.formatMessage(
                        this, "Cannot execute method " + methodName
                                + ", BannerCache was not created properly."
                    )
                )
            }
            return true
        }
        if (destroyed) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.log(
                    Log.WARN, Logger.formatMessage(
                        this, "Cannot execute method " + methodName
                                + ", BannerCache is already destroyed!"
                    )
                )
            }
        }
        return destroyed
    }

    /**
     * Empties runningRequests before calling cancel on each copied request, and removes every
     * posted retry from the handler, so isRunning is false afterwards.
     */
    @Synchronized
    private fun cancelRunningRequests() {
        if (Logger.isLoggable(Log.VERBOSE)) {
            Logger.log(Log.VERBOSE, Logger.formatMessage(this, "Canceling running requests"))
        }
        val requests: List<BannerRequest> = ArrayList(runningRequests)
        runningRequests.clear()
        for (request in requests) {
            bannerPlacement?.cancel(request)
        }
        for (bannerReloadRunnable in bannerReloadRunnables) {
            handler.removeCallbacks(bannerReloadRunnable)
        }
        bannerReloadRunnables.clear()
    }

    /**
     * Each listener captures its own request, so finishRequest removes exactly that entry from
     * runningRequests.
     */
    private fun createRequestCompletionListener(request: BannerRequest): BannerRequestCompletionListener {
        return object : BannerRequestCompletionListener {

            override fun onSuccess(banner: BannerPlacementLayout) {
                if (Logger.isLoggable(Log.VERBOSE)) {
                    Logger.log(
                        Log.VERBOSE, Logger.formatMessage(
                            this@BannerCacheImplementation,
                            "Banner request succeeded, banner:$banner, request:$request"
                        )
                    )
                }
                // Posted to the handler thread, and sent for every loaded banner, even one that is
                // destroyed below because the cache is full.
                handler.post { listener?.onNewBannerLoaded(banner) }

                // With a single slot, the older queued banner is destroyed so the new one replaces
                // it.
                if (configuration.size == 1) {
                    clearCache()
                }
                // Banners beyond capacity are destroyed. For example, with size 2 and the
                // additional ad at start, three requests run, and the third result is destroyed if
                // two are already queued.
                if (loadedBanners.size < configuration.size) {
                    loadedBanners.add(banner)
                    // On expiry the banner is removed, destroyed and replaced through
                    // handleAdExpired, unless consume has detached this listener.
                    banner.expirationListener = BannerPlacementLayout.ExpirationListener {
                        handleAdExpired(
                            banner
                        )
                    }
                } else {
                    if (Logger.isLoggable(Log.VERBOSE)) {
                        Logger.log(
                            Log.VERBOSE,
                            Logger.formatMessage(
                                this@BannerCacheImplementation,
                                "Cache is full (" + loadedBanners.size + " elements), banner will be destroyed:" + banner
                            )
                        )
                    }
                    banner.destroy()
                }
                // A success resets the failure count that throttles requestAd.
                noFills = 0
                finishRequest()
            }

            override fun onNoAd(
                code: AdResponseCode,
                occ: Optional<NoAdReason>,
                nc: Optional<AdNetworkConfig>?
            ) {
                if (Logger.isLoggable(Log.VERBOSE)) {
                    Logger.log(
                        Log.VERBOSE, Logger.formatMessage(
                            this@BannerCacheImplementation, "Banner request error, code:" + code +
                                    ", occ:" + occ + ",  nc:" + nc + ", request:" + request
                        )
                    )
                }
                handler.post {
                    listener?.onFailedToLoadAd(code)
                }
                // Counts toward the requestAd throttle, which applies once noFills reaches the
                // cache size.
                noFills++
                finishRequest()
            }

            /**
             * Read on every callback, so after destroy nulls the delegate, later results notify no
             * one.
             */
            private val listener
                get() = configuration.delegate

            /**
             * Removes this request, then either sends the one-time ready notification or, if the
             * cache is still empty and idle, schedules a single retry.
             */
            private fun finishRequest() {
                runningRequests.remove(request)
                val delegate = listener
                if (loadedBanners.size > 0
                    && shouldNotifyDelegate
                    && delegate != null
                ) {
                    if (Logger.isLoggable(Log.VERBOSE)) {
                        Logger.log(
                            Log.VERBOSE,
                            Logger.formatMessage(
                                this@BannerCacheImplementation,
                                "Notifying cache:${this@BannerCacheImplementation} availability"
                            )
                        )
                    }
                    handler.post { delegate.onCacheReady(this@BannerCacheImplementation) }
                    shouldNotifyDelegate = false
                } else {
                    // A retry is posted only when no request or retry is pending, nothing is
                    // queued and the activity is resumed, so at most one retry chain exists. With
                    // retryInterval 30000, fillCache runs again 30 s later.
                    if (!isRunning && loadedBanners.isEmpty() && isActivityResumed) {
                        // The runnable removes itself before calling fillCache, so its own slot is
                        // not counted as occupied.
                        bannerReloadRunnables.add(object : Runnable {
                            override fun run() {
                                bannerReloadRunnables.remove(this)
                                fillCache()
                            }
                        })
                        if (Logger.isLoggable(Log.VERBOSE)) {
                            Logger.log(
                                Log.VERBOSE, Logger.formatMessage(
                                    this@BannerCacheImplementation,
                                    "Will try filling the cache after retry interval:" + retryInterval + "ms"
                                )
                            )
                        }
                        // Posts the runnable just appended, which is the last element of the list.
                        handler.postDelayed(
                            bannerReloadRunnables[bannerReloadRunnables.size - 1],
                            retryInterval.toLong()
                        )
                    }
                }
            }
        }
    }

    /**
     * When the frequency cap blocks loading, no request is made and a timer is scheduled instead.
     */
    @Synchronized
    private fun fillCache() {
        if (frequencyCapHandler != null && !frequencyCapHandler.canLoadAdsForCache()) {
            if (Logger.isLoggable(Log.VERBOSE)) {
                Logger.log(
                    Log.VERBOSE,
                    Logger.formatMessage(
                        this,
                        "Frequency cap reached, ads will not be loaded"
                    )
                )
            }
            prepareFrequencyCapTimer()
            return
        }
        if (bannerPlacement?.isActivityResumed == false) {
            if (Logger.isLoggable(Log.VERBOSE)) {
                Logger.log(
                    Log.VERBOSE,
                    Logger.formatMessage(this, "Cannot fill cache, activity is paused")
                )
            }
            return
        }
        // Free slots equal the size minus queued, running and retrying. For example, size 3 with 1
        // queued, 1 running and 0 retries gives 1, or 2 when the additional ad at start is still
        // flagged. The flag is cleared on the first positive count, so the extra ad is requested
        // only once.
        var adsToLoad =
            configuration.size - loadedBanners.size - runningRequests.size - bannerReloadRunnables.size
        if (adsToLoad > 0) {
            if (configuration.shouldCacheAdditionalAdAtStart()) {
                adsToLoad++
            }
            if (Logger.isLoggable(Log.VERBOSE)) {
                Logger.log(
                    Log.VERBOSE,
                    Logger.formatMessage(this, "Banner cache $this will request:$adsToLoad banners.")
                )
            }
            configuration.setShouldCacheAdditionalAdAtStart(false)
            // Request needed amount of ads
            for (i in 0 until adsToLoad) {
                requestAd()
            }
        }
    }

    /**
     * Schedules fillCache one minute before the cap ends: a remaining 300000 ms gives a 240000 ms
     * timer. Does nothing without a handler or when no end time is reported.
     */
    private fun prepareFrequencyCapTimer() {
        if (frequencyCapHandler != null) {
            val remainingCap = frequencyCapHandler.frequencyCapEndsAfter()
            if (remainingCap != null) {
                val capTimeAfterOneMinute = remainingCap - 60000

                if (Logger.isLoggable(Log.VERBOSE)) {
                    Logger.log(
                        Log.VERBOSE, Logger.formatMessage(
                            this,
                            "Will try filling the cache after ${capTimeAfterOneMinute / 1000}s"
                        )
                    )
                }
                fillCacheFCTimer =
                    Timer(capTimeAfterOneMinute, { fillCache() }, false, false).also { it.start() }
            }
        }
    }

    /**
     * Only the empty to non-empty and non-empty to empty transitions notify the status delegate; a
     * change from 2 to 1 sends nothing.
     */
    override fun onListSizeChanged(oldSize: Int, newSize: Int) {
        if (Logger.isLoggable(Log.VERBOSE)) {
            Logger.log(
                Log.VERBOSE, Logger.formatMessage(
                    this,
                    "Cache size changed, old size: $oldSize, new size: $newSize"
                )
            )
        }
        val delegate: BannerCache.CacheStatusDelegate? = cacheStatusDelegate
        if (delegate != null) {
            if (0 == oldSize && newSize > 0) {
                if (Logger.isLoggable(Log.VERBOSE)) {
                    Logger.log(
                        Log.VERBOSE,
                        Logger.formatMessage(this, "Cache is no longer empty")
                    )
                }
                handler.post { delegate.cacheIsNoLongerEmpty() }
            } else if (oldSize > 0 && 0 == newSize) {
                if (Logger.isLoggable(Log.VERBOSE)) {
                    Logger.log(
                        Log.VERBOSE,
                        Logger.formatMessage(this, "Cache became empty")
                    )
                }
                handler.post { delegate.cacheIsEmpty() }
            }
        }
    }

    /**
     * Ignored after destroy; otherwise the expired banner is removed and destroyed, and a
     * replacement is requested while the activity is resumed.
     */
    @Synchronized
    private fun handleAdExpired(banner: BannerPlacementLayout) {
        if (destroyed) {
            if (Logger.isLoggable(Log.VERBOSE)) {
                Logger.log(
                    Log.VERBOSE,
                    Logger.formatMessage(
                        this,
                        "Ad expiration ignored, banner cache has been destroyed"
                    )
                )
            }
            return
        }
        if (Logger.isLoggable(Log.VERBOSE)) {
            Logger.log(
                Log.VERBOSE,
                Logger.formatMessage(this, "Ad has expired ad will be removed from cache")
            )
        }
        loadedBanners.remove(banner)
        banner.destroy()
        if (isActivityResumed) {
            requestAd()
        }
    }

    /**
     * Held back when paused, when destroyed, or when failures reach the cache size while any
     * request or retry is pending. For example, with size 2, noFills 2 and one retry posted, no
     * request is made; with nothing pending, the request goes ahead.
     */
    @Synchronized
    private fun requestAd() {
        if (bannerPlacement?.isActivityResumed == false) {
            if (Logger.isLoggable(Log.VERBOSE)) {
                Logger.log(
                    Log.VERBOSE,
                    Logger.formatMessage(this, "Cannot request ad, activity is paused")
                )
            }
            return
        }
        if (destroyed) {
            if (Logger.isLoggable(Log.VERBOSE)) {
                Logger.log(
                    Log.VERBOSE,
                    Logger.formatMessage(this, "Cannot request ad, cache is destroyed")
                )
            }
            return
        }
        if (noFills >= configuration.size && runningRequests.size + bannerReloadRunnables.size >= 1) {
            if (Logger.isLoggable(Log.VERBOSE)) {
                Logger.log(
                    Log.VERBOSE,
                    Logger.formatMessage(this, "Ad will not be requested due to number of failed requests:" + noFills + " and reload request already being posted (Running requests: " + runningRequests.size + ", reload runnables posted: " + bannerReloadRunnables.size + ").")
                )
            }
            return
        }
        // Each request is new and takes its delegate and targeting fields from the stored request
        // configuration; if that configuration is null, all of them are null.
        val request =
            BannerRequest(configuration.requestConfiguration?.delegate).apply {
                bannerSizes = configuration.requestConfiguration?.bannerSizes
                targetingInformation = configuration.requestConfiguration?.targetingInformation
                contentTargetingUrl = configuration.requestConfiguration?.contentTargetingUrl
                multiContentTargetingUrls = configuration.requestConfiguration?.multiContentTargetingUrls
            }
        // Registered before the placement call so that finishRequest can find and remove it when
        // the result arrives.
        runningRequests.add(request)
        bannerPlacement?.requestAd(request, createRequestCompletionListener(request))
    }

    override fun toString(): String {
        return "BannerCache{configuration=$configuration}"
    }

    /**
     * Runs after all property initializers above, so the handler, lists and frequency-capping
     * handler already exist when onResume triggers fillCache. Manual ad space counting is enabled,
     * and consume counts ad spaces through countAdSpace.
     */
    init {
        val config = BannerConfiguration().apply {
            manualAdSpaceCounting = true
        }

        // Gives back the placement paired with an activity; a null pair or a null placement leaves
        // bannerPlacement null, and the cache stays inert.
        val bannerPlacementPair = AATKit.createBannerPlacementForCache(
            cacheConfiguration.placementName, config, this,
            infeedPlacementData
        )
        if (bannerPlacementPair == null) {
            if (Logger.isLoggable(Log.ERROR)) {
                Logger.log(
                    Log.ERROR, Logger.formatMessage(
                        this,
                        "Failed to create banner placement with name:" + cacheConfiguration.placementName + " for banner cache:" + this + ", cache will not work."
                    )
                )
            }
            bannerPlacement = null
        } else {
            bannerPlacement = bannerPlacementPair.first
            if (bannerPlacement == null) {
                if (Logger.isLoggable(Log.ERROR)) {
                    Logger.log(
                        Log.ERROR, Logger.formatMessage(
                            this,
                            "Failed to create banner placement with name:" + cacheConfiguration.placementName + " for banner cache:" + this + ", cache will not work."
                        )
                    )
                }
            } else if (Logger.isLoggable(Log.VERBOSE)) {
                Logger.log(
                    Log.VERBOSE, Logger.formatMessage(
                        this,
                        "Created banner cache:" + this + " with placement name:" + cacheConfiguration.placementName
                    )
                )
            }
            // When an activity is available, onResume runs at once and starts filling the cache.
            val activity = bannerPlacementPair.second
            if (activity != null) {
                onResume(activity)
            }
        }
    }
}

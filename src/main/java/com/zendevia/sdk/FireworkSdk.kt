package com.zendevia.sdk

import android.content.ActivityNotFoundException
import android.content.pm.PackageManager
import com.zendevia.bus.FwReadOnlyBus
import com.zendevia.di.common.Key
import com.zendevia.di.functions.loadModule
import com.zendevia.di.functions.module
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.mainFactories
import com.zendevia.di.parameter.ParametersHolder
import com.zendevia.error.player.PipEnterError
import com.zendevia.player.pager.PlayerActivity
import com.zendevia.shopping.Shopping
import com.zendevia.sdk.internal.PlayerLauncher
import com.zendevia.sdk.internal.PlayerParams
import com.zendevia.viewoptions.ViewOptions
import java.net.URL

/**
 * The public interface of the Firework SDK
 *
 * `FireworkSdk` is the primary entry point to access different features of the Firework VideoSDK
 * such as video playback and tracking analytics events
 **/
object FireworkSdk {

    /**
     * Analytic bus that holds all the analytics events
     */
    val analytics: FwReadOnlyBus by SynchronizedLazyImpl({
        // Resolved on first access. If no factory is registered for the key, the non-null cast
        // throws instead of returning null.
        val key = Key(FwReadOnlyBus::class.java, "", "")
        mainFactories[key]?.build(ParametersHolder()) as FwReadOnlyBus
    }, null)

    /**
     * Shopping class that holds all the shoppable products logic
     */
    @JvmStatic
    val shopping: Shopping by SynchronizedLazyImpl({
        val key = Key(Shopping::class.java, "", "")
        mainFactories[key]?.build(ParametersHolder()) as Shopping
    }, null)

    private val playerLauncher: PlayerLauncher by SynchronizedLazyImpl({
        val key = Key(PlayerLauncher::class.java, "", "")
        mainFactories[key]?.build(ParametersHolder()) as PlayerLauncher
    }, null)

    /**
     * Start the sdk with configuration needed for the sdk
     * @param fireworkSdkConfig Initialization config for the sdk
     * @param onComplete callback that is triggered when initialization progress completes
     * successfully
     * @param onError callback that is triggered when initialization progress completes with error.
     */
    @JvmStatic
    @JvmOverloads
    @Throws(PackageManager.NameNotFoundException::class)
    fun init(
        fireworkSdkConfig: FireworkSdkConfig,
        onComplete: (() -> Unit)? = null,
        onError: ((error: FireworkInitError) -> Unit)? = null
    ) {
        FireworkIoc.init(fireworkSdkConfig, onComplete, onError)
    }

    /**
     * Starts the player activity for an video url
     * @param viewOptions describes which options can be controlled in player
     * @param url which the player needs to play
     * @return [PlayerLaunchResult] to check if activity start was successful or resulted in error.
     * 'fw_video' word of url is mandatory
     */
    fun startPlayer(viewOptions: ViewOptions, url: String): PlayerLaunchResult {
        // A malformed url throws MalformedURLException here rather than returning Failure.
        val urlObject = URL(url)
        // Fails when the url has no query or "fw_video" appears nowhere in it. The match is a
        // plain substring check, so "?x=fw_video1" also passes.
        if (urlObject.query?.contains("fw_video") != true) {
            return PlayerLaunchResult.Failure("Url not supported: $url")
        }

        val uuid = playerLauncher.uuidProvider.getUUID()
        val playerParams = PlayerParams(
            uuid,
            viewOptions,
            url
        )

        // Loaded before the activity is started, and it stays loaded even if the launch below
        // fails.
        loadModule(module(playerParams))

        // Only ActivityNotFoundException becomes a Failure. Any other exception from the launch
        // reaches the caller.
        try {
            val launchIntent = PlayerActivity.getIntent(
                context = playerLauncher.context,
                uuid = uuid,
                entryPoint = PlayerActivity.EntryPoint.DEEP_LINK,
                0
            )

            playerLauncher.context.startActivity(launchIntent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            playerLauncher.logger.e(
                "PlayerActivity not found: ${activityNotFoundException.message}"
            )
            return PlayerLaunchResult.Failure("Can not find the PlayerActivity")
        }

        return PlayerLaunchResult.Success
    }

    /**
     * Enters PIP mode
     * @param onSuccess callbacks is called if pip is started starting
     * @param onError callback is called with error message if we can not start pip
     */
    @JvmOverloads
    fun enterPip(
        onSuccess: ((Boolean) -> Unit)? = null,
        onError: ((PipEnterError) -> Unit)? = null
    ) {
        FireworkIoc.enterPip(onSuccess, onError)
    }

    /**
     * Closes PIP instance
     */
    fun closePip() {
        FireworkIoc.closePip()
    }
}

/*
 * Starts the Display.io SDK once per process from an "appId:placementId" ad id, returns the
 * placement id, and maps AATKit targeting onto a Display.io request builder. The first valid call
 * stores the app id and begins SDK initialization. Later calls must carry the same app id, or they
 * get an error without touching the SDK. The init outcome is only logged, so a placement id can be
 * returned before initialization has finished.
 */
package com.taltator.addapptr.internal.ad.networkhelpers

import android.content.Context
import android.util.Log
import com.calsavex.ads.Controller
import com.calsavex.ads.exceptions.DIOError
import com.calsavex.ads.listeners.SdkInitListener
import com.calsavex.ads.request.AdRequestBuilder
import com.calsavex.ads.request.Gender
import com.taltator.addapptr.AATKitGender
import com.taltator.addapptr.internal.module.ActionResult
import com.taltator.addapptr.internal.module.Logger
import com.taltator.addapptr.internal.module.TargetingInformation

internal object DisplayIoHelper {

    /**
     * Set by the first valid call and never cleared here, so that key fixes the app id for the
     * rest of the process.
     */
    private var appIdUsed: String? = null

    private fun mapGender(gender: AATKitGender): Gender = when(gender) {
        AATKitGender.MALE -> Gender.M
        AATKitGender.FEMALE -> Gender.F
        AATKitGender.OTHER -> Gender.O
    }

    /**
     * Synchronized so two concurrent loads cannot both see appIdUsed as null and initialize twice.
     */
    @Synchronized
    fun initializeAndExtractPlacementId(context: Context, adId: String): ActionResult {
        // For example, "app1:place9" gives ["app1", "place9"]; any segments after the second are
        // ignored.
        val parts = adId.split(Regex(":")).toTypedArray()

        if (parts.size < 2) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.log(Log.WARN, Logger.formatMessage(DisplayIoHelper::class.java, "not enough arguments for Display.io config"))
            }
            return ActionResult.Error("Not enough arguments in adId.")
        }
        if (appIdUsed != null && parts[0] != appIdUsed) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.log(
                    Log.WARN,
                    Logger.formatMessage(
                        DisplayIoHelper::class.java,
                        "Display.io already initialized with different appId. Check your network key configuration."
                    )
                )
            }
            return ActionResult.Error("Display.io already initialized with different appId.")
        }

        val placementId = parts[1]
        if (appIdUsed == null) {
            // Set before init is called, so the non-null assertion below holds and a second caller
            // sees the stored id.
            appIdUsed = parts[0]
            with(Controller.getInstance()) {
                setMultipleProcessApp(true)
                init(context, appIdUsed!!, object : SdkInitListener {
                    override fun onInit() {
                        if (Logger.isLoggable(Log.DEBUG)) {
                            Logger.log(Log.DEBUG, Logger.formatMessage(DisplayIoHelper::class.java, "Display.io SDK initialized"))
                        }
                    }

                    override fun onInitError(error: DIOError?) {
                        if (Logger.isLoggable(Log.ERROR)) {
                            Logger.log(
                                Log.ERROR,
                                Logger.formatMessage(DisplayIoHelper::class.java, "Display.io SDK failed to initialize: $error")
                            )
                        }
                    }
                })
            }
        }
        // Success is returned on both the first and later matching calls, regardless of whether
        // SDK init has completed.
        return ActionResult.Success(placementId)
    }

    fun AdRequestBuilder.setupTargeting(targetingInformation: TargetingInformation?) {
        // Each field is applied only when present, so null targeting leaves the builder unchanged.
        targetingInformation?.contentTargetingUrl?.also {
            setContentUrl(it)
        }
        targetingInformation?.userTargeting?.yearOfBirth?.also {
            setYob(it.toInt())
        }
        targetingInformation?.userTargeting?.userID?.also {
            setUserId(it)
        }
        targetingInformation?.userTargeting?.gender?.also {
            setGender(mapGender(it))
        }
        targetingInformation?.userTargeting?.keywords?.also {
            // Keywords are joined with commas, so ["news", "sport"] becomes "news,sport".
            setKeywords(it.joinToString(","))
        }
    }
}

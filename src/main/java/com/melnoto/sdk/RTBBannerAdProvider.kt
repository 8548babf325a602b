package com.melnoto.sdk

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import banner.BannerEventListener
import banner.BannerView2

import ad.callbacks.ResponseStore

import app.consent.RtbConsentHelper

import core.SdkInitializer
import core.TaggedTask

import display.DisplayUtils

import logging.Logger2

import model.AdResponse

import ad.request.ActionTask
import ad.request.CallbackHolder
import ad.request.ContentParams
import request.RequestCallback

import java.io.IOException

/**
 * Loads banner ads and builds the views that display them.
 */
public object RTBBannerAdProvider {

    @JvmField
    internal val logger: TaggedTask = ResponseStore(16)

    @JvmStatic
    public fun tag(): String = "RTBBannerAdProvider"

    /**
     * Returns a BannerView that is ready to be displayed.
     *
     * @param context Context used to create the view
     * @param bannerBid The banner bid containing the ad data which will be used to generate the BannerView
     * @param listener Delegate to get information about banner related events
     * @return Returns a BannerView ready to be displayed.
     */
    public fun getBannerView(
        context: Context,
        bannerBid: RTBBannerBid,
        listener: RTBBannerAdInteractionDelegate?,
    ): View {
        if (Logger2.isLoggable(Log.DEBUG)) {
            Logger2.log(Log.DEBUG, Logger2.formatMessage(logger, "Returning banner view"))
        }
        val adResponse = bannerBid.response
        val bannerSize = bannerBid.bannerSize
        // networkName reaches every callback but is never forwarded. The listener may be null, and
        // then events are only logged.
        val abstractBannerView = BannerView2(context, bannerSize, adResponse, object :
            BannerEventListener {
            override fun abstractBannerDidClick(networkName: String) {
                if (Logger2.isLoggable(Log.DEBUG)) {
                    Logger2.log(Log.DEBUG, Logger2.formatMessage(logger, "Banner recorded click"))
                }
                listener?.bannerAdDidRecordClick()
            }

            override fun abstractBannerDidFailToRender(error: String, networkName: String) {
                if (Logger2.isLoggable(Log.DEBUG)) {
                    Logger2.log(Log.DEBUG, Logger2.formatMessage(logger, "Banner did fail to render with error: $error"))
                }
                listener?.bannerAdDidFailToRender(error)
            }

            override fun abstractBannerDidPauseForAd(networkName: String) {
                if (Logger2.isLoggable(Log.DEBUG)) {
                    Logger2.log(Log.DEBUG, Logger2.formatMessage(logger, "Banner did pause for ad"))
                }
                listener?.bannerAdDidPauseForAd()
            }

            override fun abstractBannerDidResumeAfterAd(networkName: String) {
                if (Logger2.isLoggable(Log.DEBUG)) {
                    Logger2.log(Log.DEBUG, Logger2.formatMessage(logger, "Banner did resume after ad"))
                }
                listener?.bannerAdDidResumeAfterAd()
            }

        })

        // Existing params are resized rather than replaced, keeping whatever params type is
        // already set. Sizes are dp converted to pixels.
        if (abstractBannerView.layoutParams != null) {
            abstractBannerView.layoutParams.width = DisplayUtils.dpToPx(bannerSize.width)
            abstractBannerView.layoutParams.height = DisplayUtils.dpToPx(bannerSize.height)
        } else {
            // FrameLayout params are created only when the view has none yet.
            abstractBannerView.layoutParams = FrameLayout.LayoutParams(
                DisplayUtils.dpToPx(bannerSize.width),
                DisplayUtils.dpToPx(bannerSize.height)
            )
        }
        // The view is returned only after showAd has been called on it.
        abstractBannerView.showAd(null)
        return abstractBannerView
    }

    /**
     * Performs a fetch.
     *
     * @param context Context whose application context is used to initialize the SDK
     * @param bannerSize A valid banner size
     * @param configuration Input configuration for the ad request
     * @param loadListener Delegate to get information about banner related events
     */
    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    public fun loadBannerAd(
        context: Context,
        bannerSize: RTBBannerSize,
        configuration: RTBBannerRequestConfiguration,
        loadListener: RTBBannerAdLoadDelegate,
    ) {
        // Initialization gets the application context instead of the passed one, so a short-lived
        // context is not what it receives.
        SdkInitializer.initialize(context.applicationContext)
        if (Logger2.isLoggable(Log.DEBUG)) {
            Logger2.log(Log.DEBUG, Logger2.formatMessage(logger, "Load method called with configuration $configuration"))
        }
        // The callback is stored before the task is built, so the task has it whether it runs now
        // or later from the queue.
        val callbackHolder: CallbackHolder = ContentParams(0)
        callbackHolder.value = object : RequestCallback {
            override fun requestDidSuccess(response: AdResponse) {
                // The bid keeps the requested size, and getBannerView later sizes the view from
                // it.
                val bannerBid = RTBBannerBid(response, bannerSize)
                if (Logger2.isLoggable(Log.DEBUG)) {
                    Logger2.log(Log.DEBUG, Logger2.formatMessage(logger, "Banner did load with bid: $bannerBid"))
                }
                loadListener.bannerAdDidReceiveAd(bannerBid)
            }

            override fun requestDidFail(errorMessage: String) {
                if (Logger2.isLoggable(Log.DEBUG)) {
                    Logger2.log(Log.DEBUG, Logger2.formatMessage(logger, "Banner failed to load with error: $errorMessage"))
                }
                loadListener.bannerAdDidFailToReceiveAd(errorMessage)
            }
        }
        val task = ActionTask(callbackHolder, configuration, bannerSize, null, 0)
        // runs the request now if the helper is ready, otherwise queues it
        synchronized(RtbConsentHelper) {
            // The readiness check and the queue add happen under one lock on RtbConsentHelper, so
            // no other holder of that lock can run between them.
            if (RtbConsentHelper.isReady) {
                // Runs on the calling thread while the lock is still held.
                task.invoke()
            } else {
                RtbConsentHelper.pendingTasks.add(task)
            }
        }
    }
}

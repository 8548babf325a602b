/*
 * Forwards the outcome of an ad request to a banner load delegate. A success wraps the response
 * with the stored banner size into an RTBBannerBid, and a failure passes its message through
 * unchanged. Each path logs at debug level, only if that level is loggable, before calling the
 * delegate.
 */
package com.melnoto.sdk

import android.util.Log

import logging.Logger2

import model.AdResponse

import request.RequestCallback

internal class LoadTestAdCallback(
    private val bannerSize: RTBBannerSize,
    private val loadListener: RTBBannerAdLoadDelegate,
) : RequestCallback {

    override fun requestDidSuccess(response: AdResponse) {
        val bannerBid = RTBBannerBid(response, bannerSize)
        if (Logger2.isLoggable(Log.DEBUG)) {
            Logger2.log(Log.DEBUG, Logger2.formatMessage(RTBBannerAdProvider.logger, "Banner did load with bid: $bannerBid"))
        }
        loadListener.bannerAdDidReceiveAd(bannerBid)
    }

    override fun requestDidFail(errorMessage: String) {
        if (Logger2.isLoggable(Log.DEBUG)) {
            Logger2.log(Log.DEBUG, Logger2.formatMessage(RTBBannerAdProvider.logger, "Banner failed to load with error: $errorMessage"))
        }
        loadListener.bannerAdDidFailToReceiveAd(errorMessage)
    }
}

/*
 * Fetches an ad for the banner and posts either the model or the caught SASException to the main
 * handler as a TaskRunnable.
 */
package com.callara.displaysdk.ad.banner

import aw.CloseControllerFactory
import com.callara.displaysdk.exception.SASException
import app.dispatch3.TaskRunnable

internal suspend fun loadAd(bv: SASBannerView, controller: CloseControllerFactory) {
    try {
        val model = bv.fetchAd(controller)
        bv.mainHandler.post(TaskRunnable(22, bv, model))
    } catch (e: SASException) {
        bv.mainHandler.post(TaskRunnable(23, e, bv))
    }
    // Reached after either outcome; another exception type would skip it.
    bv.loadJob = null
}

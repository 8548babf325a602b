/*
 * Holds the assets of a native ad and handles its impression and click tracking. The host calls
 * trackImpression with its views, which installs click handlers and hands the impression tracker
 * URLs to RtbGetRequest. A click opens the ad link, notifies the listener of the click and the
 * pause, and reports the resume when an activity next resumes.
 */
package com.melnoto.sdk

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.URLUtil

import core.TaggedTask

import logging.Logger2

import rtb.request.RtbGetRequest

import java.io.Serializable

class RTBNativeAd(
        val title: String?,
        val callToAction: String?,
        val body: String?,
        val iconUrl: String?,
        val imageUrl: String?,
        val rating: Int?,
        val sponsered: String?,
        private val linkUrl: String?,
        private val clickTrackers: List<String>,
        private val impressionTrackers: List<String>
) : Serializable, TaggedTask {
    /**
     * Optional; callbacks are skipped while it is null.
     */
    var listener: RTBNativeAdInteractionDelegate? = null

    override fun getTag(): String = "RTBNativeAd"

    fun trackImpression(view: View) {
        trackImpression(view, null)
    }

    fun trackImpression(conteinerView: View, clickableViews: List<View>?) {
        // A set, so a container that is also listed among clickableViews gets one listener rather
        // than two.
        mutableSetOf(conteinerView).apply {
            if (clickableViews != null) {
                addAll(clickableViews)
            }

            // Any existing click listener on each of these views is replaced.
            forEach { view ->
                view.setOnClickListener { onClick(view) }
            }
        }

        // Runs on every call, so calling trackImpression twice hands the trackers over twice.
        impressionTrackers.forEach { RtbGetRequest(it, null, null) }
    }

    private fun onClick(view: View) {
        val context = view.context

        // An invalid or null link opens nothing and notifies no one; only an error is logged.
        if (URLUtil.isValidUrl(linkUrl)) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)))

            // The resume callback needs an Application; with any other application context, the
            // listener never gets nativeAdDidResumeAfterAd.
            context.applicationContext.let { applicationContext ->
                (applicationContext as? Application)?.run {
                    // Report the resume once the user returns from the opened link
                    registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                        override fun onActivityPaused(activity: Activity) {}
                        override fun onActivityStarted(activity: Activity) {}
                        override fun onActivityDestroyed(activity: Activity) {}
                        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                        override fun onActivityStopped(activity: Activity) {}
                        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                        // Fires on the first resume of any activity after the click, then removes
                        // itself so the resume is reported once.
                        override fun onActivityResumed(activity: Activity) {
                            (activity.applicationContext as? Application)?.unregisterActivityLifecycleCallbacks(this)

                            listener?.nativeAdDidResumeAfterAd(this@RTBNativeAd, "Gravite")
                        }
                    })
                }
            }

            // Click and pause are reported right after the link is started, before the user
            // returns.
            listener?.nativeAdDidRecordClick(this, "Gravite")
            listener?.nativeAdDidPauseForAd(this, "Gravite")

            clickTrackers.forEach { RtbGetRequest(it, null, null) }
        } else if (Logger2.isLoggable(Log.ERROR)) {
            Logger2.log(Log.ERROR, Logger2.format(this, "Failed to open url: $linkUrl"))
        }
    }
}

/*
 * Feeds a ViewPager2 with one page per video in `videoList`, and shows a pending ad in place of a
 * video page. Ads are queued by setAd (an AdModel, or a Video wrapped as VIDEO_AD) or by
 * checkForPreRollAd, which fetches a synchronous IMA ad for the embed's first preroll tag.
 * createFragment consumes the pending ad: the page created while the ad applies becomes an
 * AdContainerFragment, and all ad state is then cleared. Other pages are video fragments that get
 * only the feed id and index, or a not-available page when the video lacks a fileUrl.
 */
package com.velsalin.fireworklibrary.adapters

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.velsalin.fireworkadsservice.models.AdType
import com.velsalin.fireworklibrary.EmbedInstance
import com.velsalin.fireworklibrary.FwSDK
import com.velsalin.fireworklibrary.VideoPlayerProperties
import com.velsalin.fireworklibrary.models.AdModel
import com.velsalin.fireworklibrary.models.Video
import com.velsalin.fireworklibrary.views.AdContainerFragment
import com.velsalin.fireworklibrary.views.BaseVideoViewFragment
import com.velsalin.fireworklibrary.views.FullBleedVideoViewFragment
import com.velsalin.fireworklibrary.views.VideoNotAvailableFragment
import com.velsalin.fireworklibrary.views.VideoViewFragment

internal class PlaybackAdapter constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle)
    : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Pending-ad flag, raised by setAd and cleared once an ad page is created.
     */
    private var displayAd = false
    private var rewardedAd: RewardedAd? = null
    private var nativeAd: UnifiedNativeAd? = null
    private var adVideo: Video? = null
    private var currentAd: AdModel? = null
    private var embedInstance: EmbedInstance? = null
    var feedId = 0
    var currentVideo = -1
    private var feedOver = false
    /**
     * Page index at which an IMA preroll ad should appear; compared with each created index.
     */
    private var prerollPos = 0
    var videoList = ArrayList<Video>()

    fun setEmbedInstance(embedInstance: EmbedInstance?) {
        this.embedInstance = embedInstance
    }

    fun setFeedOver(feedOver: Boolean) {
        this.feedOver = feedOver
    }

    fun setDisplayAd(displayAd: Boolean) {
        this.displayAd = displayAd
    }

    /**
     * Stores prerollPos even when no ad is found. Returns true only if the embed's ad config has a
     * "preroll" entry with a non-empty tag list and getImaSyncAd returns a model for the first
     * tag.
     */
    fun checkForPreRollAd(prerollPos: Int) : Boolean {
        this.prerollPos = prerollPos
        var isPreAd = false
        run model@{
            embedInstance?.let { instance ->
                instance.adConfig?.let {config ->
                    val ad = config.adMap.get("preroll")
                    ad?.let {
                        run outer@{
                            it.adTags.let {  tags ->
                                tags.let { adTags ->
                                    if (!adTags.isEmpty()) {
                                        val adTag = adTags.get(0)
                                        val model = FwSDK.getImaSyncAd(adTag.tag)
                                        model?.let { ads ->
                                            isPreAd = true
                                            setAd(ads)
                                            // setAd raises the flag, but it is dropped here, so
                                            // the IMA preroll shows only at prerollPos through the
                                            // index test in displayAd(i), not on whichever page is
                                            // created next.
                                            displayAd = false
                                            // Exits the whole nested chain as soon as the first ad
                                            // is taken.
                                            return@model
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return isPreAd
    }

    /**
     * Appends without removing duplicates, then rebinds every page.
     */
    fun addData(videos: List<Video>) {
        videoList.addAll(videos)
        notifyDataSetChanged()
    }

    fun setAd(currentAd: AdModel) {
        displayAd = true
        this.currentAd = currentAd
    }

    fun setAd(videoAd: Video) {
        displayAd = true
        // A bare video ad is represented as a VIDEO_AD model, and the video itself is kept in
        // `adVideo` for the container.
        currentAd = AdModel(AdType.VIDEO_AD)
        this.adVideo = videoAd
    }

    /**
     * For IMA ads, either the index must match prerollPos or the flag must be set; other ads, or
     * no ad, follow only the flag. For example, after checkForPreRollAd(3) succeeds, page 3
     * becomes the ad while pages 1 and 2 do not.
     */
    private fun displayAd(i: Int) = if (currentAd?.adType == AdType.IMA_AD) {
        (prerollPos == i) || displayAd
    }  else {
        displayAd
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun createFragment(i: Int): Fragment {
        return if (displayAd(i)) {
            val containerFragment = AdContainerFragment()
            // The container pairs the video at `i` with the pending ad. Clearing the ad state
            // afterwards means a later re-creation of this index yields a plain video page.
            containerFragment.setParams(0, i, videoList[i], embedInstance, currentAd, adVideo)
            displayAd = false
            containerFragment.retainInstance = false
            adVideo = null
            currentAd = null
            containerFragment
        } else {
            val baseVideoViewFragment: BaseVideoViewFragment
            // The size check guards the lookup; a video without a fileUrl gets the not-available
            // page instead of a player.
            if (videoList.size > i && videoList[i]?.fileUrl == null) {
                return VideoNotAvailableFragment()
            }

            if (VideoPlayerProperties.fullScreenPlayer) {
                baseVideoViewFragment = FullBleedVideoViewFragment()
            } else {
                baseVideoViewFragment = VideoViewFragment()
            }

            // Video pages receive only "feed_id" and "index" as arguments, not the Video object.
            baseVideoViewFragment.arguments = Bundle().apply {
                putInt("feed_id", feedId)
                putInt("index", i)
            }
            baseVideoViewFragment
        }
    }

    /**
     * Destroys the native ad and drops the ad references; `currentAd` and `displayAd` are left
     * unchanged.
     */
    fun cleanUp() {
        nativeAd?.destroy()
        nativeAd = null
        rewardedAd = null
        adVideo = null
    }

}

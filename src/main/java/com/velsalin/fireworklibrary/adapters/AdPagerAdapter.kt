/*
 * Supplies a ViewPager2 with two pages (an ad, then the main video) or with one page (just the
 * main video), depending on the mutable `pages` count, which starts at 2. At construction, only
 * the ad type is taken from the optional AdModel. On page 0 that type selects an IMA fragment, a
 * video-ad fragment built from `videoAd`, or an AdMob fragment for any other type, including null.
 * Page 1, and the only page when `pages` is 1, plays `video` at `videoPos`.
 */
package com.velsalin.fireworklibrary.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.velsalin.fireworkadsservice.models.AdType
import com.velsalin.fireworklibrary.EmbedInstance
import com.velsalin.fireworklibrary.FwSDK
import com.velsalin.fireworklibrary.VideoPlayerProperties
import com.velsalin.fireworklibrary.models.AdModel
import com.velsalin.fireworklibrary.models.Video
import com.velsalin.fireworklibrary.views.AdContainerFragment
import com.velsalin.fireworklibrary.views.AdmobFragment
import com.velsalin.fireworklibrary.views.BaseVideoViewFragment
import com.velsalin.fireworklibrary.views.FullBleedVideoViewFragment
import com.velsalin.fireworklibrary.views.ImaViewFragment
import com.velsalin.fireworklibrary.views.VideoViewFragment

class AdPagerAdapter(
        private val containerFragment: AdContainerFragment,
        private val skipListener: ImaViewFragment.SkipImaListener,
        private val videoPos: Int,
        val video: Video,
        val embedInstance: EmbedInstance?,
        model: AdModel?,
        private val videoAd: Video?,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle)
    : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var adType: AdType? = null
    /**
     * Read by both getItemCount and createFragment: 2 means ad plus video, 1 means video only.
     * Nothing in this class notifies the pager when it is changed.
     */
    var pages = 2
    private var adVideo: Video? = null

    init {
        if (model != null) {
            adType = model.adType
        }
    }

    /**
     * With `pages` at 2, index 0 is the ad and index 1 is the main video; with `pages` at 1, every
     * index yields the main video.
     */
    override fun createFragment(i: Int): Fragment {
        if (pages == 1) {
            return videoViewFragment()
        } else {
            if (i == 0) {
                // A null adType (no model given) falls through to the else branch and gets the
                // AdMob fragment.
                return when (adType) {
                    AdType.IMA_AD -> imaViewFragment()
                    AdType.VIDEO_AD -> videoAdFragment(videoAd)
                    else -> admobFragment()
                }
            } else {
                return videoViewFragment()
            }
        }
    }

    override fun getItemCount(): Int = pages

    /**
     * The AdMob page receives only arguments: the ad type as a Serializable under "ad_type" and
     * the main video's encoded_id under "video_id".
     */
    private fun admobFragment() = AdmobFragment().apply {
        arguments = Bundle().apply {
            putSerializable("ad_type", this@AdPagerAdapter.adType)
            putString("video_id", this@AdPagerAdapter.video.encoded_id)
        }
        retainInstance = false
    }

    private fun imaViewFragment() = ImaViewFragment().apply {
        // The IMA ad comes from the global FwSDK.imaVideoAd, not from the constructor's `videoAd`,
        // and is also stored in `adVideo`; when it is null, setVideo is skipped.
        val ad = FwSDK.imaVideoAd
        this@AdPagerAdapter.adVideo = ad
        ad?.let {
            setVideo(it, this@AdPagerAdapter.video.encoded_id, this@AdPagerAdapter.embedInstance)
        }
        retainInstance = false
        setSkipImaListener(skipListener)
        // Building this page disables swiping on the container fragment as a side effect of
        // createFragment.
        containerFragment.disableSwipe()
    }

    private fun videoAdFragment(video: Video?): Fragment {
        // The player class is chosen by the global fullScreenPlayer flag at the moment the page is
        // created.
        val baseVideoViewFragment: BaseVideoViewFragment = if (VideoPlayerProperties.fullScreenPlayer) FullBleedVideoViewFragment() else VideoViewFragment()
        // The ad video is given the main video's `videoPos`; a null `videoAd` leaves the fragment
        // without any setVideo call.
        video?.let { baseVideoViewFragment.setVideo(video, videoPos, embedInstance) }
        return baseVideoViewFragment
    }

    private fun videoViewFragment(): Fragment {
        val baseVideoViewFragment: BaseVideoViewFragment = if (VideoPlayerProperties.fullScreenPlayer) FullBleedVideoViewFragment() else VideoViewFragment()
        baseVideoViewFragment.setVideo(video, videoPos, embedInstance)
        return baseVideoViewFragment
    }


}

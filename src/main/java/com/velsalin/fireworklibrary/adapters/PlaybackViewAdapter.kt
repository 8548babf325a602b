/*
 * A classic ViewPager adapter that inflates fw_playbackview_item for each entry in `videoList`,
 * paints it a random opaque colour, and uses the inflated layout itself as the page key. If the
 * layout has a first child, that child is cast to VideoView and given a status listener whose
 * callbacks do nothing. Pages are added to the container in instantiateItem and removed in
 * destroyItem.
 */
package com.velsalin.fireworklibrary.adapters

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.velsalin.fireworklibrary.EmbedInstance
import com.velsalin.fireworklibrary.R
import com.velsalin.fireworklibrary.models.VideoMetaData
import com.velsalin.fireworklibrary.views.VideoView

import java.util.Random

/**
 * Pager adapter that inflates a playback item view for each video.
 */
class PlaybackViewAdapter : PagerAdapter() {

    private var currentVideo = 0
    private lateinit var context: Context
    private var videoList : ArrayList<VideoMetaData> = ArrayList()
    private var embedInstance : EmbedInstance ?= null

    /**
     * The object returned by instantiateItem is the page view itself, so an equality check
     * identifies it.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(collection: ViewGroup, i: Int): Any {
        val data = videoList[i]

        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.fw_playbackview_item, collection, false) as ViewGroup

        layout.background = ColorDrawable(getRandomColor())

        // Assumes the first child is a VideoView; any other view type there throws
        // ClassCastException.
        val videoView = if (layout.childCount > 0) layout.getChildAt(0) as VideoView else null

        videoView?.let { player ->
            player.addVideoPlaybackStatusListener(object : VideoView.VideoPlaybackStatusListener{
                override fun currentPosition(position: Long) {
                }

                override fun paused() {
                }

                override fun buffering() {
                }

                override fun playing() {
                }

                override fun duration(duration: Long) {
                }

            })
        }

        // Under PagerAdapter, adding the page to the container is the adapter's job; destroyItem
        // removes the same view.
        collection.addView(layout)
        return layout

    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        return videoList.size
    }

    private fun getRandomColor(): Int {
        val random = Random()
        // Alpha is fixed at 0xff, and nextInt(0xff) gives each channel a value from 0 to 254. For
        // example, draws of 10, 20 and 30 produce 0xFF0A141E.
        val backgroundColor = (0xff shl 24) or (random.nextInt(0xff) shl 16) or (random.nextInt(0xff) shl 8) or random.nextInt(0xff)
        return backgroundColor
    }
}

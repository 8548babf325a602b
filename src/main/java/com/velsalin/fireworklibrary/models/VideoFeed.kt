/*
 * Holds a list of videos with optional paging data. Equals and hashCode compare both fields, and
 * ArrayList compares the videos element by element.
 */
package com.velsalin.fireworklibrary.models

import java.util.ArrayList

class VideoFeed(
    private val paging: Paging?,
    private var videos: ArrayList<Video>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoFeed) return false

        if (paging != other.paging) return false
        if (videos != other.videos) return false

        return true
    }

    override fun hashCode(): Int {
        var result = paging?.hashCode() ?: 0
        result = 31 * result + videos.hashCode()
        return result
    }

    override fun toString(): String {
        return "VideoFeed(paging=$paging, videos=$videos)"
    }

    /**
     * Returns the held list itself, so changes made through it alter this feed's equals and
     * hashCode results.
     */
    fun getVideos(): ArrayList<Video> {
        return videos
    }
}

package de.caldetix.yana.widget

import java.util.Date

interface IWidgetResourceProvider {
    /**
     * Drawable id shown when a row has no image URL or the image fails to load.
     */
    val topNewsDefaultImageResource: Int
    val topNewsHeaderTextColor: Int
    val topNewsPublisherTextColor: Int
    val topNewsImageRadius: Int

    /**
     * Calculates time difference between provided date and now in human readable format
     *
     * @param now date that the method user should use as current date
     * @param timestamp date up to which time difference should be calculated
     */
    fun timeDifference(timestamp: Date, now: Date): String?
}

/*
 * Supplies the widget's colours, image corner radius and fallback image by passing resource IDs to
 * the injected IResourceProvider. It also formats the time between two dates through TimeHelper,
 * using the same provider.
 */
package de.caldetix.yana.internal.widget

import de.caldetix.yana.R
import de.caldetix.yana.common.utils.helpers.TimeHelper
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.widget.IWidgetResourceProvider

import java.util.Date

import javax.inject.Inject

/**
 * A widget specific resource provider
 */
class WidgetResourceProvider @Inject constructor(private val resourceProvider: IResourceProvider) : IWidgetResourceProvider {

    /**
     * Each property uses a getter, so the value is looked up on every read rather than stored.
     */
    override val topNewsHeaderTextColor get() =
            this.resourceProvider.getColor(R.color.widget_header_textColor)

    override val topNewsPublisherTextColor get() =
            this.resourceProvider.getColor(R.color.widget_publisher_textColor)

    /**
     * Returns a pixel size that the provider works out from the dimension resource.
     */
    override val topNewsImageRadius get() =
            this.resourceProvider.getDimensionInPixel(R.dimen.widget_topnews_image_corner)

    /**
     * Returns the raw drawable resource ID, not a loaded drawable.
     */
    override val topNewsDefaultImageResource get() = R.drawable.notification_icon

    /**
     * orNull() gives null when TimeHelper yields no difference text, and that null is passed
     * through to callers.
     */
    override fun timeDifference(oldDate: Date, newDate: Date): String? =
            TimeHelper.getTimeDifference(oldDate, newDate, this.resourceProvider).orNull()
}

/*
 * Bundles a start timestamp, an interval in minutes and a tag string.
 */
package de.caldetix.yana.common.readitlater.model

data class RilNotificationDateTimeModel(
        val startDateTime: Long,
        val minuteInterval: Long,
        val timeConfigTag: String
)
